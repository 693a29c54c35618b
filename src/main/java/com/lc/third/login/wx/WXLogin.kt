/*
 * Runs WeChat OAuth login in two phases. login sets up the SDK on first use, stores the caller's
 * callback in a shared field and sends an authorization request carrying a fresh random state. The
 * WeChat response arrives later through onResp, which reports a cancel or failure, or checks the
 * state and trades the code for user data. That trade runs in a coroutine on the main dispatcher:
 * it calls the token endpoint and then the user-info endpoint on the IO dispatcher, and maps the
 * profile into UserInfoBean. Each result reported from onResp or the coroutine clears
 * loginCallBack, so onResp ignores responses when no login is pending.
 */
package com.lc.third.login.wx

import android.app.Activity
import android.content.Context
import android.util.Log
import com.lc.third.login.base.ILoginStrategy
import com.lc.third.login.bean.UserInfoBean
import com.lc.third.login.callback.ILoginCallBack
import com.lc.third.login.wx.data.WXTokenBean
import com.lc.third.login.wx.data.WXUserInfo
import com.lc.third.login.wx.data.WeChatLoginBean
import com.lc.third.okhttp.OkHttpClientManager
import com.lc.third.share.wx.WXShareCode
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.SecureRandom

object WXLogin : ILoginStrategy<WXLoginInfoImp> {

    /**
     * Becomes true once initWXApi has created and registered wxApi; login checks it so setup runs
     * only on the first call.
     */
    private var isInitialize = false

    internal var loginCallBack: ILoginCallBack? = null

    private lateinit var wxApi: IWXAPI

    private val secureRandom = SecureRandom()

    // The state sent with the pending request; only a response carrying it is traded for a token.
    private var state: String? = null

    /**
     * Returns 16 random bytes as 32 lowercase hex characters, two per byte; for example, byte 10
     * becomes "0a".
     */
    private fun newState(): String {
        val bytes = ByteArray(16)
        secureRandom.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Passes the application context, so the API object held by this singleton does not keep the
     * activity.
     */
    private fun initWXApi(context: Context, appId: String) {
        wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId)
        wxApi.registerApp(appId)
        isInitialize = true
    }


    override fun login(activity: Activity, loginInfo: WXLoginInfoImp, loginCallBack: ILoginCallBack) {
        // Stored before the checks below so that onResp and the token coroutine can report to this
        // caller later.
        this.loginCallBack = loginCallBack

        if (!isInitialize) {
            initWXApi(activity.applicationContext, "YOUR_WX_APP_ID")
        }

        // Without the WeChat app no request can be sent, so failure code 1000 is reported at once.
        if (!wxApi.isWXAppInstalled) {
            loginCallBack.failed(1000, WXShareCode.getMessageByCode(1000))
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Each request gets a new state, saved so that onResp can match the response to this
        // request.
        req.state = newState()
        state = req.state
        wxApi.sendReq(req)
    }

    fun onResp(bean: WeChatLoginBean) {
        Log.e("TAG", "errorCode : " + bean.errorCode)
        // Drops the response when no login is pending, for example because its result was already
        // reported.
        if (loginCallBack == null) return

        when (bean.errorCode) {
            // A response whose state is missing or different is ignored and the callback stays
            // set; a match clears state, so the same response can't be traded twice.
            BaseResp.ErrCode.ERR_OK -> if (bean.state != null && bean.state == state) {
                state = null
                login(bean.code)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                loginCallBack?.cancel()
                loginCallBack = null
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                loginCallBack?.failed(bean.errorCode!!, "授权被拒绝")
                loginCallBack = null
            }
            else -> {
                loginCallBack?.failed(bean.errorCode ?: -1, "登录失败")
                loginCallBack = null
            }
        }
    }

    /**
     * Trades the authorization code for a token, then the token and openid for the profile; both
     * requests run on IO and the results are handled on Main.
     */
    private fun login(code: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            val tokenBean = withContext(Dispatchers.IO) {
                loadWXToken(code)
            }

            // A failed token request ends the login with code -1 and clears the callback.
            if (tokenBean == null) {
                loginCallBack?.failed(-1, "获取用户信息失败")
                loginCallBack = null
                return@launch
            }

            val userInfo = withContext(Dispatchers.IO) {
                getWXUserInfo(tokenBean.access_token, tokenBean.openid)
            }

            // The same failure handling applies when the profile request fails.
            if (userInfo == null) {
                loginCallBack?.failed(-1, "获取用户信息失败")
                loginCallBack = null
                return@launch
            }

            val userInfoBean = UserInfoBean().apply {
                avatar = userInfo.headimgurl
                userName = userInfo.nickname
                openId = userInfo.openid
                unionid = userInfo.unionid
            }

            // Success also clears the callback, so onResp drops any later response.
            loginCallBack?.success(userInfoBean)
            loginCallBack = null
        }
    }

    // 第一步 根据Code 获取 access_token 以及 openId 等信息
    internal fun loadWXToken(code: String?): WXTokenBean? = OkHttpClientManager.get(
        "https://api.weixin.qq.com/sns/oauth2/access_token",
        mutableMapOf(
            "appid" to "YOUR_WX_APP_ID",
            "secret" to "YOUR_WX_APP_SECRET",
            "code" to (code ?: ""),
            "grant_type" to "authorization_code",
        ), WXTokenBean::class.java
    )

    // 第二步 通过 access_token 和 openId 获取用户信息
    internal fun getWXUserInfo(token: String?, openId: String?): WXUserInfo? = OkHttpClientManager.get(
        url = "https://api.weixin.qq.com/sns/userinfo",
        param = mutableMapOf(
            "access_token" to token,
            "openid" to openId,
        ), WXUserInfo::class.java
    )

}
