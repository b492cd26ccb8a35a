/*
 * A singleton BooleanExt typed Nothing; because the parameter is covariant, it fits any
 * BooleanExt<T>.
 */
package com.brasavo.lib_base.ext

object OtherWise : BooleanExt<Nothing>()
