/*
 * Turns a local WeChat Pay result code into a Chinese message. 1000 and 1001 have their own texts;
 * every other code gets the generic failure.
 */
package com.lc.third.pay.wx

/**
 * 微信支付的本地返回码
 */
object WXPayCode {

    fun getMessageByCode(code: Int): String {
        return when (code) {
            1000 -> "未安装微信或微信版本过低"
            1001 -> "支付参数错误"
            else -> "支付失败"
        }
    }
}
