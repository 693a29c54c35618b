/*
 * Forwards a payment request to the given strategy; the type parameter ties the order info type to
 * that strategy.
 */
package com.lc.third.pay

import android.app.Activity
import com.lc.third.pay.base.IPayInfo
import com.lc.third.pay.base.IPayStrategy
import com.lc.third.pay.callback.IPayCallBack

object PayUtils {
    fun <T : IPayInfo> pay(payWay: IPayStrategy<T>, activity: Activity, payInfo: T, callBack: IPayCallBack) {
        payWay.pay(activity, payInfo, callBack)
    }
}
