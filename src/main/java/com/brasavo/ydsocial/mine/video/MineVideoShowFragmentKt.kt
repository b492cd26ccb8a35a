@file:JvmName("MineVideoShowFragmentKt")

package com.brasavo.ydsocial.mine.video

/**
 * Argument key names, visible only inside this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
