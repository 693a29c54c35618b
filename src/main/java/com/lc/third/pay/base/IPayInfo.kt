package com.lc.third.pay.base

/**
 * 支付所需要的数据实体
 */
interface IPayInfo
