/*
 * Serializable user data a login returns; AliLogin fills only authCode, leaving other fields as
 * empty strings.
 */
package com.lc.third.login.bean

import java.io.Serializable

data class UserInfoBean(
    var openId: String? = "",
    var unionid: String? = "",
    var qqId: String? = "",
    var authCode: String? = "",
    var userName: String? = "",
    var phone: String? = "",
    var avatar: String? = ""
) : Serializable
