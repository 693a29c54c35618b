/*
 * Maps Alipay resultStatus strings to numbers and to Chinese messages for display.
 */
package com.lc.third.pay.ali

/**
 * 支付宝返回码（resultStatus）及其说明
 */
object AlPayCode {

    /**
     * resultStatus as a number; a missing or non-numeric status gives -1.
     */
    fun getIntCodeByString(code: String?): Int {
        // "9000" gives 9000, while null or "abc" gives -1.
        return code?.toIntOrNull() ?: -1
    }

    fun getTextByCode(code: String?): String {
        // Any unlisted code, and null, falls through to the generic error text.
        return when (code) {
            "9000" -> "订单支付成功"
            "8000" -> "正在处理中，支付结果未知，请查询订单的支付状态"
            "4000" -> "订单支付失败"
            "5000" -> "重复请求"
            "6001" -> "用户中途取消"
            "6002" -> "网络连接出错"
            "6004" -> "支付结果未知，请查询订单的支付状态"
            else -> "其它支付错误"
        }
    }
}
