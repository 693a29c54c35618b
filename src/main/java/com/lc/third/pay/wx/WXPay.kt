/*
 * Sends a WeChat Pay request built from a WXPayInfoImp and relays the result to the caller's
 * IPayCallBack. pay keeps the order and callback in this singleton, rejects orders with any empty
 * field, creates and registers the IWXAPI on first use, checks that WeChat can pay, then sends a
 * PayReq. The outcome arrives later through onResp, which must be called from outside with the
 * response code.
 */
package com.lc.third.pay.wx

import android.app.Activity
import android.content.Context
import com.lc.third.pay.base.IPayStrategy
import com.lc.third.pay.callback.IPayCallBack
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 第三方微信支付
 */
object WXPay : IPayStrategy<WXPayInfoImp> {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private lateinit var wxApi: IWXAPI
    /**
     * Once set, the API stays registered with the first order's appid; later orders with another
     * appid reuse it.
     */
    private var isInitialize = false
    private var payInfo: WXPayInfoImp? = null
    private var payCallback: IPayCallBack? = null

    private fun initWXApi(context: Context, appId: String) {
        wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId)
        wxApi.registerApp(appId)
        isInitialize = true
    }

    override fun pay(activity: Activity, payInfo: WXPayInfoImp, payCallback: IPayCallBack) {
        this.payInfo = payInfo
        this.payCallback = payCallback
        if (payInfo.appid.isNullOrEmpty()
            || payInfo.nonceStr.isNullOrEmpty()
            || payInfo.partnerid.isNullOrEmpty()
            || payInfo.packageValue.isNullOrEmpty()
            || payInfo.prepayId.isNullOrEmpty()
            || payInfo.sign.isNullOrEmpty()
            || payInfo.timestamp.isNullOrEmpty()
        ) {
            payCallback.failed(
                1001,
                WXPayCode.getMessageByCode(1001)
            )
            return
        }
        if (!isInitialize) {
            // appid is non-empty here because of the check above.
            initWXApi(activity, payInfo.appid!!)
        }
        if (!check()) {
            payCallback.failed(
                1000,
                WXPayCode.getMessageByCode(1000)
            )
            return
        }
        val request = PayReq()
        request.appId = payInfo.appid
        request.partnerId = payInfo.partnerid
        request.prepayId = payInfo.prepayId
        request.packageValue = payInfo.packageValue
        request.nonceStr = payInfo.nonceStr
        request.timeStamp = payInfo.timestamp
        request.sign = payInfo.sign
        wxApi.sendReq(request)
    }

    /**
     * 处理微信支付结果
     *
     * @param errorCode 取消 -2，失败 -1，成功 0
     * @param errorMsg  错误信息
     */
    fun onResp(errorCode: Int, errorMsg: String?) {
        // For example, -2 calls cancel, while -1 and any unlisted code call failed with the code
        // passed through.
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> payCallback?.success()
            BaseResp.ErrCode.ERR_COMM -> payCallback?.failed(errorCode, errorMsg)
            BaseResp.ErrCode.ERR_USER_CANCEL -> payCallback?.cancel()
            else -> payCallback?.failed(errorCode, errorMsg)
        }
        // Cleared so that a repeated response cannot fire the same callback twice.
        payCallback = null
    }

    // 微信已安装且支持支付接口
    private fun check(): Boolean {
        return wxApi.isWXAppInstalled &&
                wxApi.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
    }
}
