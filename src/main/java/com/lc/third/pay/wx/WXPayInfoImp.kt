package com.lc.third.pay.wx

import com.google.gson.annotations.SerializedName
import com.lc.third.pay.base.IPayInfo

/**
 * 微信支付授权 订单需要参数实体类
 */
data class WXPayInfoImp(
    var sign: String?,
    @SerializedName("timeStamp")
    var timestamp: String?,
    var partnerid: String?,
    @SerializedName("package")
    var packageValue: String?,
    @SerializedName("appId")
    var appid: String?,
    var nonceStr: String?,
    @SerializedName("prepayid")
    var prepayId: String?
) : IPayInfo
