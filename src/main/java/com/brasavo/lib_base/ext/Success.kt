package com.brasavo.lib_base.ext

/**
 * Holds data; out T lets a Success<Int> pass where BooleanExt<Any> is expected.
 */
class Success<out T>(val data: T) : BooleanExt<T>() {
}
