/*
 * Holds two private keys for fragment argument entries.
 */
package com.brasavo.ydsocial.ktv

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
