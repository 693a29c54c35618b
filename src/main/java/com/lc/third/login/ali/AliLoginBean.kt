/*
 * Carries the Alipay auth info string that AliLogin passes to authV2.
 */
package com.lc.third.login.ali

import com.lc.third.login.base.ILoginInfo

data class AliLoginBean(var loginInfo: String?) : ILoginInfo
