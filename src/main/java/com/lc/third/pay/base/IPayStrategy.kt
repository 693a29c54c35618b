package com.lc.third.pay.base

import android.app.Activity
import com.lc.third.pay.callback.IPayCallBack

/**
 * 支付策略接口
 */
interface IPayStrategy<T : IPayInfo> {

    /**
     * 支付
     *
     * @param activity    上下文
     * @param payInfo     各支付方的支付所需要的参数对象
     * @param payCallback 支付回调
     */
    fun pay(activity: Activity, payInfo: T, payCallback: IPayCallBack)
}
