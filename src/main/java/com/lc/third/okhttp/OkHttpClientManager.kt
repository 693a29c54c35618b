package com.lc.third.okhttp

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

object OkHttpClientManager {

    private val client = OkHttpClient()

    private val gson = Gson()

    /**
     * Blocking GET with param as the query, the JSON body parsed into clazz. Any failure (bad url,
     * network, HTTP error, bad JSON) gives null, so call it off the main thread.
     */
    fun <T> get(url: String, param: Map<String, String?>, clazz: Class<T>): T? {
        return try {
            val httpUrl = url.toHttpUrl().newBuilder()
            for ((key, value) in param) {
                httpUrl.addQueryParameter(key, value)
            }
            val request = Request.Builder().url(httpUrl.build()).get().build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                gson.fromJson(response.body?.string(), clazz)
            }
        } catch (e: Exception) {
            null
        }
    }
}
