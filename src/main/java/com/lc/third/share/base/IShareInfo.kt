package com.lc.third.share.base

/**
 * 分享信息基类
 */
interface IShareInfo
