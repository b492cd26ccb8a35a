/*
 * A linear scan that calls back synchronously, before find returns.
 */
package com.brasavo.ydsocial.widget

/**
 * Finds where a side-bar letter's group starts in a list sorted by pinyin initial.
 */
object AlphabetFinder {
    /**
     * Calls back with the index of the first item whose converted text starts with alphabet
     * (ignoring case), or -1 when no item does.
     */
    @JvmStatic
    fun <T> find(alphabet: String, list: List<T>, converter: (T) -> String?, callback: (Int) -> Unit) {
        // A null conversion never matches. For example, "b" over "A", "Bao", "bei" gives 1.
        callback(list.indexOfFirst { converter(it)?.startsWith(alphabet, true) == true })
    }
}
