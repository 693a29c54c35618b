/*
 * Lets each login strategy take an activity, its own login info type and a callback.
 */
package com.lc.third.login.base

import android.app.Activity
import com.lc.third.login.callback.ILoginCallBack

interface ILoginStrategy<T : ILoginInfo> {

    fun login(activity: Activity, loginInfo: T, loginCallBack: ILoginCallBack)

}
