/*
 * Runs an Alipay authorization and reports its outcome to a login callback. The blocking authV2
 * call runs on the IO dispatcher, while parsing and callbacks run on Main. Status 9000 with an
 * auth_code pair yields a UserInfoBean, 6001 means cancel, and any other status goes to failed
 * through AlPayCode. The activity, bean and callback sit in shared object fields that the next
 * login overwrites.
 */
package com.lc.third.login.ali

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.lc.third.login.base.ILoginStrategy
import com.lc.third.login.bean.UserInfoBean
import com.lc.third.login.callback.ILoginCallBack
import com.lc.third.pay.ali.AlPayCode
import com.lc.third.pay.ali.AliPayResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AliLogin : ILoginStrategy<AliLoginBean> {

    private var activity: Activity? = null
    private var loginBean: AliLoginBean? = null
    private var loginCallBack: ILoginCallBack? = null

    override fun login(
        activity: Activity,
        loginInfo: AliLoginBean,
        loginCallBack: ILoginCallBack
    ) {
        this.activity = activity
        this.loginBean = loginInfo
        this.loginCallBack = loginCallBack

        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                val alipay = AuthTask(activity)
                alipay.authV2(loginInfo.loginInfo, true)
            }
            val loginResult = AliPayResult(result)
            val resultInfo = loginResult.result
            val resultStatus = loginResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                var authCode = ""
                // The !! throws if a 9000 result has no result string. Every pair containing
                // auth_code is split on '=', and the last two-part match wins:
                // "success=true&auth_code=abc" gives "abc", while "auth_code=a=b" is skipped.
                val pairs = resultInfo!!.split("&")
                for (i in pairs.indices) {
                    if (pairs[i].contains("auth_code")) {
                        val resultValue = pairs[i].split("=")
                        if (resultValue.size == 2) {
                            authCode = resultValue[1]
                        }
                    }
                }
                if (TextUtils.isEmpty(authCode)) {
                    // 授权失败
                    loginCallBack.failed(AlPayCode.getIntCodeByString(resultStatus), "授权失败，授权码为空")
                } else {
                    val userInfoBean = UserInfoBean()
                    userInfoBean.authCode = authCode
                    loginCallBack.success(userInfoBean)
                }
            } else {
                // 6001 is taken as the user backing out, so it reports cancel rather than failed.
                if (TextUtils.equals(resultStatus, "6001")) {
                    loginCallBack.cancel()
                } else {
                    loginCallBack.failed(AlPayCode.getIntCodeByString(resultStatus), AlPayCode.getTextByCode(resultStatus))
                }
            }
            // The result is handed on, so the activity is not kept past it.
            AliLogin.activity = null
        }
    }

}
