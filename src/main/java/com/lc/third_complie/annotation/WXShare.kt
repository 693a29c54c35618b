package com.lc.third_complie.annotation

import kotlin.annotation.AnnotationRetention

//微信分享
@Retention(AnnotationRetention.BINARY)
annotation class WXShare(val packageName: String)
