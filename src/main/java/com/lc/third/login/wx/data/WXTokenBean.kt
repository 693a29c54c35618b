package com.lc.third.login.wx.data

/**
 * WeChat's oauth2/access_token answer, parsed by Gson; only the fields WXLogin reads.
 */
data class WXTokenBean(
    var access_token: String? = null,
    var openid: String? = null
)
