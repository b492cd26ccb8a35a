/*
 * Lets a Boolean read as an expression: yes and no run the block only on their own branch and wrap
 * its result in Success, or else return OtherWise, and otherwise unwraps a Success or runs its
 * fallback block.
 */
package com.brasavo.lib_base.ext

/**
 * block runs only when true, e.g. (x > 0).yes { 1 }.otherwise { 2 }.
 */
inline infix fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return when {
        this -> Success(block())
        else -> OtherWise
    }
}

inline infix fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return when {
        this -> OtherWise
        else -> Success(block())
    }
}

/**
 * block runs only for OtherWise; Success returns its stored data.
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Success -> data
        OtherWise -> block()
    }
}

class Success<out T>(val data: T) : BooleanExt<T>()
