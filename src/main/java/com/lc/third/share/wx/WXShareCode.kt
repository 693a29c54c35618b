/*
 * Turns a local WeChat share result code into a Chinese message. 1000 and 1001 have their own
 * texts; every other code gets the generic failure.
 */
package com.lc.third.share.wx

/**
 * 微信分享的本地返回码（WXLogin 也用它报告未安装微信）
 */
object WXShareCode {

    fun getMessageByCode(code: Int): String {
        return when (code) {
            1000 -> "未安装微信或微信版本过低"
            1001 -> "分享参数错误或链接为空"
            else -> "分享失败"
        }
    }
}
