/*
 * Video cache category; typeStr names its subdirectory under the cache root.
 */
package com.brasavo.lib_base.utils

object StorageTypeVideo : StorageType(){
    const val typeStr = "Video"
}
