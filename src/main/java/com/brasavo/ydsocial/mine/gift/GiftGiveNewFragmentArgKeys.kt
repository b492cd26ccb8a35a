/*
 * Declares file-private bundle keys "param1" and "param2" for fragment arguments.
 */
package com.brasavo.ydsocial.mine.gift

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
