package com.brasavo.ydsocial.game

/**
 * Keys for the two fragment arguments, private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
