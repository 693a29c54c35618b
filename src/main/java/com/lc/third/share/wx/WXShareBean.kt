package com.lc.third.share.wx

import android.graphics.Bitmap

import com.lc.third.share.base.IShareInfo

/**
 * 微信分享的信息
 * @property url 要分享的页面链接
 * @property title 标题
 * @property description 描述
 * @property bitmap 图片
 * @property bitmapUrl 图片的链接
 * @property scene 分享场景
 */
data class WXShareBean(
    var url: String?,
    var title: String?,
    var description: String,
    var bitmap: Bitmap?,
    var bitmapUrl: String?,
    var scene: Int
) : IShareInfo
