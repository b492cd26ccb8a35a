package com.brasavo.lib_base.widget.interfaces

/**
 * Decides whether an item is kept by filter(list, filter) in FunctionsKt.
 */
interface ContentFilter<T> {
    fun filter(t: T): Boolean
}
