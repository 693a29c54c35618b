/*
 * Forwards a share to the given strategy; the strategy's info type must match shareInfo.
 */
package com.lc.third.share

import android.app.Activity

import com.lc.third.share.base.IShareInfo
import com.lc.third.share.base.IShareStrategy
import com.lc.third.share.callback.IShareCallBack

object ShareUtils {

    fun <T : IShareInfo> share(
        shareWay: IShareStrategy<T>,
        activity: Activity,
        shareInfo: T,
        callBack: IShareCallBack
    ) {
        shareWay.share(activity, shareInfo, callBack)
    }
}
