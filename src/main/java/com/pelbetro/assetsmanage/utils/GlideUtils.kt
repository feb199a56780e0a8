/*
 * Loads the full URL but keys Glide's cache on the text before the first '?', or on the whole URL
 * when there is no '?'.
 */
package com.pelbetro.assetsmanage.utils

import com.bumptech.glide.load.model.GlideUrl

/**
 * Glide 图片地址：OSS 签名地址每次的查询参数（Expires、Signature 等）都不同，
 * 缓存键只取问号前的部分，同一张图片就能命中缓存
 */
class GlideUtils(private val mUrl: String) : GlideUrl(mUrl) {

    override fun getCacheKey(): String = mUrl.substringBefore('?')
}
