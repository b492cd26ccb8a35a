/*
 * Audio cache category; typeStr names its subdirectory under the cache root.
 */
package com.brasavo.lib_base.utils

object StorageTypeAudio : StorageType(){
    const val typeStr = "Audio"
}
