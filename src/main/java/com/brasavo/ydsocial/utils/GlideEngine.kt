package com.brasavo.ydsocial.utils

/**
 * PictureSelector 的图片加载（Glide），即 lib_base 的 GlideEngine。
 */
typealias GlideEngine = com.brasavo.lib_base.utils.GlideEngine
