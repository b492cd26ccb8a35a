/*
 * Sealed conversation kind with an integer sessionValue, zero unless a subtype overrides it.
 */
package com.brasavo.ydsocial.uikit.data

sealed class ConversationType(open val sessionValue: Int = 0)
