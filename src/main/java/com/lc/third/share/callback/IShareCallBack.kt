package com.lc.third.share.callback

/**
 * 分享结果回调
 */
interface IShareCallBack {

    /**
     * 分享成功
     */
    fun success()

    /**
     * 分享失败
     * @param code 错误码
     * @param message 错误信息
     */
    fun failed(code: Int, message: String?)

    /**
     * 取消分享
     */
    fun cancel()
}
