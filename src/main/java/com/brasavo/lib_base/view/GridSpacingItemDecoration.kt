package com.brasavo.lib_base.view

/** The grid spacing (spanCount, spacing in px, includeEdge) of lib_base's GridItemDecoration. */
typealias GridSpacingItemDecoration = com.brasavo.lib_base.utils.GridItemDecoration
