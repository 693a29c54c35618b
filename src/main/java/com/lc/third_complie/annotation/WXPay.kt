package com.lc.third_complie.annotation

import kotlin.annotation.AnnotationRetention

//微信支付
@Retention(AnnotationRetention.BINARY)
annotation class WXPay(val packageName: String)
