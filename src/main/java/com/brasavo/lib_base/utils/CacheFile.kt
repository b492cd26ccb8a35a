/*
 * Keeps, in process-wide mutable fields, the cache root and the subdirectory File for each storage
 * type, and builds a type's subdirectory path as root + "/" + the type's name. StorageUtil must
 * call initCacheParent first, then initCacheByType for each subdirectory it found or created.
 */
package com.brasavo.lib_base.utils

import java.io.File

object CacheFile {

    private var CACHE_PARENT: File? = null

    private var AudioCacheFile: File? =null
    private var VideoCacheFile: File? =null
    private var LogCacheFile: File? =null

    fun initCacheParent(cacheParent: File?) {
        CACHE_PARENT = cacheParent
    }

    fun initCacheByType(type: StorageType, file: File?) {
        when (type) {
            is StorageTypeAudio -> {
                AudioCacheFile = file
            }
            is StorageTypeVideo -> {
                VideoCacheFile = file
            }
            is StorageTypeLog -> {
                LogCacheFile = file
            }
        }
    }

    fun getCacheSubFileByType(type: StorageType): File {
        val subDirName = when (type) {
            is StorageTypeAudio -> {
                StorageTypeAudio.typeStr
            }
            is StorageTypeVideo -> {
                StorageTypeVideo.typeStr
            }
            is StorageTypeLog -> {
                StorageTypeLog.typeStr
            }
        }
        // With no root set, orEmpty yields an empty prefix, so Audio resolves to "/Audio" at the
        // filesystem root.
        return File("${CACHE_PARENT?.absolutePath.orEmpty()}${DELIMITER}$subDirName")
    }


    const val DELIMITER = "/"
}
