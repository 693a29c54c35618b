package com.lc.third.pay.callback

/**
 * 支付回调接口
 */
interface IPayCallBack {
    /**
     * 支付成功
     */
    fun success()

    /**
     * 支付取消
     */
    fun cancel()

    /**
     * 支付失败
     *
     * @param code    返回码，微信返回码参考 WXPayCode
     * @param message 返回描述
     */
    fun failed(code: Int, message: String?)
}
