/*
 * Log cache category; typeStr names its subdirectory under the cache root.
 */
package com.brasavo.lib_base.utils

object StorageTypeLog : StorageType() {
    const val typeStr = "Log"
}
