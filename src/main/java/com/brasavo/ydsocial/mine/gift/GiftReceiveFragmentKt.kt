@file:JvmName("GiftReceiveFragmentKt")

package com.brasavo.ydsocial.mine.gift

/**
 * Bundle keys shared by newInstance and onCreate, so both must use these constants.
 */
internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
