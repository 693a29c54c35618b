/*
 * Holds the order string that AliPay hands to the SDK's payV2 call.
 */
package com.lc.third.pay.ali

import com.lc.third.pay.base.IPayInfo

data class AliPayInfoImp(var orderInfo: String?) : IPayInfo
