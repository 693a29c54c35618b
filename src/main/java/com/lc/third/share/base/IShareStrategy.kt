/*
 * Contract each share platform implements; `in T` lets a strategy accept subtype info.
 */
package com.lc.third.share.base

import android.app.Activity

import com.lc.third.share.callback.IShareCallBack

/**
 * 分享策略接口类
 */
fun interface IShareStrategy<in T : IShareInfo> {
    fun share(activity: Activity, shareInfo: T, shareCallBack: IShareCallBack)
}
