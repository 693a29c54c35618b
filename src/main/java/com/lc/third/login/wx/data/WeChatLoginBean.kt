package com.lc.third.login.wx.data

/**
 * WXEntryActivity builds it from a SendAuth response: errorCode is the response's errCode, code the
 * authorization code that WXLogin trades for a token, state the one its request was sent with.
 */
data class WeChatLoginBean(var errorCode: Int?, var code: String?, var state: String?)
