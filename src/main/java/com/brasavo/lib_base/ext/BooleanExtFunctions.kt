package com.brasavo.lib_base.ext

/**
 * block runs only when true, e.g. (x > 0).yes { 1 }.otherwise { 2 }.
 */
inline infix fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return when {
        this -> com.brasavo.lib_base.ext.Success(block())
        else -> com.brasavo.lib_base.ext.OtherWise
    }
}

inline infix fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return when {
        this -> com.brasavo.lib_base.ext.OtherWise
        else -> com.brasavo.lib_base.ext.Success(block())
    }
}

/**
 * block runs only for OtherWise; Success returns its stored data.
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is com.brasavo.lib_base.ext.Success -> data
        com.brasavo.lib_base.ext.OtherWise -> block()
    }
}

class Success<out T>(val data: T) : com.brasavo.lib_base.ext.BooleanExt<T>()
