/*
 * Declares a covariant sealed base type; OtherWise is one of its subclasses.
 */
package com.brasavo.lib_base.ext

sealed class BooleanExt<out T>
