/*
 * Shares a web page to WeChat through the OpenSDK and reports the outcome to an IShareCallBack.
 * share stores the callback and rejects a missing bean or url. It then builds a message with a
 * square JPEG thumbnail, taken from the bean's bitmap or downloaded from bitmapUrl, and sends it
 * with doShare. The IWXAPI is created lazily before the first send. The result arrives later
 * through onResp, which reports it to the stored callback and clears it, so only one share can be
 * awaited at a time.
 */
package com.lc.third.share.wx

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect

import com.lc.third.share.base.IShareStrategy
import com.lc.third.share.callback.IShareCallBack
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 微信分享实现类
 */
object WXShare : IShareStrategy<WXShareBean> {
    /**
     * Guards initWXApi so the API is created and registered only once while this object lives.
     */
    private var isInitialize = false
    private lateinit var wxApi: IWXAPI
    /**
     * Set true after each send and reset to false in onResp.
     */
    internal var isShare = false
    /**
     * Callback of the share in progress; a new share overwrites it and onResp nulls it after
     * reporting.
     */
    private var shareCallBack: IShareCallBack? = null

    private fun initWXApi(context: Context, appId: String) {
        wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId)
        wxApi.registerApp(appId)
        isInitialize = true
    }

    internal fun doShare(req: SendMessageToWX.Req) {
        // minimum WeChat API level required for sending this request
        if (wxApi.wxAppSupportAPI >= Build.TIMELINE_SUPPORTED_SDK_INT) {
            wxApi.sendReq(req)
        } else {
            // Nothing is sent here; code 1000 is reported with the text WXShareCode gives for it.
            shareCallBack?.failed(
                1000,
                WXShareCode.getMessageByCode(1000)
            )
        }
    }

    private fun shareWeb(activity: Activity, bean: WXShareBean?, callback: IShareCallBack) {
        shareCallBack = callback
        // A null bean or a null or empty url fails at once with code 1001, before the API is
        // initialized.
        if (bean == null || bean.url.isNullOrEmpty()) {
            shareCallBack?.failed(
                1001,
                WXShareCode.getMessageByCode(1001)
            )
            return
        }

        // One share each time: a bitmap in hand is used as it is, else the picture is fetched from
        // bitmapUrl, and without one (or when it fails) the page goes without a thumbnail.
        if (bean.bitmap != null) {
            loadShareBitmapImage(activity, bean)
        } else {
            loadShareImage(activity, bean)
        }
    }

    private fun loadShareImage(activity: Activity, bean: WXShareBean) {
        val appId = "WECHAT_APP_ID_PLACEHOLDER"
        if (!isInitialize) {
            initWXApi(activity.applicationContext, appId)
        }
        // Downloads on the IO dispatcher, then builds and sends the request on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            val bitmap = withContext(Dispatchers.IO) {
                loadImage(bean.bitmapUrl)
            }
            // Both branches build the same request; only thumbData differs, being null when the
            // download gave nothing.
            if (bitmap != null) {
                bean.bitmap = bitmap
                val webpage = WXWebpageObject()
                webpage.webpageUrl = bean.url
                val message = WXMediaMessage(webpage)
                message.title = bean.title
                message.description = bean.description
                //设置缩略图
                message.thumbData = bmpToByteArray(bitmap, true)

                // 构造一个Req
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("webpage")
                req.message = message
                req.scene = bean.scene
                doShare(req)
                isShare = true
            } else {
                val webpage = WXWebpageObject()
                webpage.webpageUrl = bean.url
                val message = WXMediaMessage(webpage)
                message.title = bean.title
                message.description = bean.description
                //设置缩略图
                message.thumbData = null

                // 构造一个Req
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("webpage")
                req.message = message
                req.scene = bean.scene
                doShare(req)
                isShare = true
            }
        }
    }

    /**
     * Blocking, so it must run off the main thread. A null or malformed url throws
     * MalformedURLException, an IOException, and yields null, as does a read failure.
     */
    internal fun loadImage(url: String?): Bitmap? {
        var bitmap: Bitmap?
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.doInput = true
            conn.connect()
            val ins = conn.inputStream
            bitmap = BitmapFactory.decodeStream(ins)
            ins.close()
        } catch (e: IOException) {
            bitmap = null
        }
        return bitmap
    }


    /**
     * Crops rather than scales: the side is the shorter edge and the rect starts at the top-left,
     * so a 400x300 bitmap yields its left 300x300 area, stored as RGB_565 JPEG at quality 10.
     */
    internal fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        var i: Int
        var j: Int
        if (bmp.height > bmp.width) {
            i = bmp.width
            j = bmp.width
        } else {
            i = bmp.height
            j = bmp.height
        }
        val bitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565)
        val localCanvas = Canvas(bitmap)
        while (true) {
            localCanvas.drawBitmap(
                bmp,
                Rect(0, 0, i, j),
                Rect(0, 0, i, j),
                null
            )
            // With needRecycle true the caller's bitmap is unusable after this call.
            if (needRecycle) bmp.recycle()
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, output)
            bitmap.recycle()
            val result = output.toByteArray()
            try {
                output.close()
                return result
            } catch (e: Exception) {
                i = bmp.height
                j = bmp.height
            }

        }
    }

    private fun loadShareBitmapImage(activity: Activity, bean: WXShareBean) {
        // shareWeb only routes here when bitmap is non-null.
        val bitmap = bean.bitmap!!
        val appId = "WECHAT_APP_ID_PLACEHOLDER"
        if (!isInitialize) {
            initWXApi(activity.applicationContext, appId)
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = bean.url
        val message = WXMediaMessage(webpage)
        message.title = bean.title
        message.description = bean.description
        //设置缩略图
        message.thumbData = bmpToByteArray(bitmap, true)

        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = message
        req.scene = bean.scene
        doShare(req)
        isShare = true
    }

    /**
     * Request id is the type followed by the current millisecond count; a null or empty type gives
     * the bare count.
     */
    internal fun buildTransaction(type: String?): String {
        return if (type.isNullOrEmpty()) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    override fun share(activity: Activity, shareInfo: WXShareBean, shareCallBack: IShareCallBack) {
        shareWeb(activity, shareInfo, shareCallBack)
    }

    /**
     * Must be given the error code of WeChat's response to finish a share. ERR_OK maps to success
     * and ERR_USER_CANCEL to cancel. Every other code, ERR_COMM included, goes to failed with the
     * same code and message.
     */
    fun onResp(errorCode: Int, errorMsg: String?) {
        isShare = false
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                shareCallBack?.success()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                shareCallBack?.cancel()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                shareCallBack?.failed(errorCode, errorMsg)
            }
            else -> {
                shareCallBack?.failed(errorCode, errorMsg)
            }
        }
        // A repeated response for the same share then reaches no callback.
        shareCallBack = null
    }
}
