package com.lc.third.login.wx.data

/**
 * WeChat's sns/userinfo answer, parsed by Gson; WXLogin copies it into UserInfoBean.
 */
data class WXUserInfo(
    var nickname: String? = null,
    var headimgurl: String? = null,
    var openid: String? = null,
    var unionid: String? = null
)
