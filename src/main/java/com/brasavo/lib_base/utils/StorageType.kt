/*
 * Sealed root of the cache categories, so when over them stays exhaustive.
 */
package com.brasavo.lib_base.utils

sealed class StorageType
