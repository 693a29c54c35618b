/*
 * Picks the resultStatus, result and memo entries out of the map returned by the Alipay pay call
 * and ignores all other keys.
 */
package com.lc.third.pay.ali

import android.text.TextUtils

class AliPayResult(rawResult: Map<String, String>) {

    /**
     * 调用结果返回码。
     */
    var resultStatus: String? = null

    /**
     * 返回结果数据。
     */
    var result: String? = null

    /**
     * 对于调用结果返回码的补充说明。
     */
    var memo: String? = null

    /**
     * An absent key leaves its field null, and toString then prints null inside that field's
     * braces.
     */
    init {
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    override fun toString(): String {
        return ("resultStatus={" + resultStatus + "};memo={" + memo + "};result=" + "{" + result + "}")
    }

}
