package com.brasavo.ydsocial.utils

/**
 * 网格间距，即 lib_base 的 GridItemDecoration。
 */
typealias GridItemDecoration = com.brasavo.lib_base.utils.GridItemDecoration
