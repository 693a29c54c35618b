/*
 * Declares compile-time string constants for the WeChat app ID and secret.
 */
package com.lc.third

//********************************************  WeChat ********************************************
const val WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID"
const val WE_CHAT_SECRET = "YOUR_WECHAT_SECRET"
