/*
 * Sets up the cache directory tree and checks free space in it. initStorageDir chooses the
 * external cache directory, falling back to the internal one, tries to create it, hands it to
 * CacheFile, then creates or registers the Audio, Video and Log subdirectories.
 * checkHasAvailableSizeStorage resolves paths through CacheFile's root, so it needs initStorageDir
 * to have run first. Filesystem errors are caught with runCatching and logged rather than thrown.
 */
package com.brasavo.lib_base.utils

import android.content.Context
import android.os.StatFs
import android.util.Log

class StorageUtil{
    companion object{
        const val TAG = "StorageUtil"
        /**
         * Free-space threshold of 10 MiB, 10,485,760 bytes.
         */
        private const val DEFAULT_REMAIN_SIZE = 10 * 1024 * 1024
    }

    constructor()
    private var mContext: Context? = null

    fun initStorageDir(context: Context) {
        mContext = context
        // getExternalCacheDir returns null when shared storage is unavailable.
        var dir = context.getExternalCacheDir()
        if (dir == null) {
            dir = mContext?.getCacheDir()
        }
        val dirExists = runCatching { dir?.exists() }.getOrNull()
        // null here means dir was null or exists() threw.
        if (dirExists == null || dirExists == false) {
            Log.i(TAG, "initStorageDir: get cache dir fail")
        }
        if (dirExists == false) {
            // Yields null only when dir is null or mkdir throws; a false return from mkdir is not
            // logged.
            if (runCatching { dir?.mkdir() }.getOrNull() == null){
                Log.i(TAG, "initStorageDir: create cache dir fail")
            }
        }
        // The root is handed on even if it is null or could not be created.
        CacheFile.initCacheParent(dir)
        initCacheSubFileByStorageType(StorageTypeAudio)
        initCacheSubFileByStorageType(StorageTypeVideo)
        initCacheSubFileByStorageType(StorageTypeLog)
    }

    fun checkHasAvailableSizeStorage(type: StorageType): Boolean {
        val acf = CacheFile.getCacheSubFileByType(type)
        // A missing subdirectory counts as not having enough space.
        if (runCatching { acf.exists() }.getOrNull() == true){
            val stat = StatFs(acf.absolutePath)
            val blockSize = stat.blockSizeLong
            val availableSize = stat.availableBlocksLong
            // Bytes free = block size × available blocks; 4096 × 3000 = 12,288,000 > 10,485,760,
            // so true.
            if (blockSize * availableSize > DEFAULT_REMAIN_SIZE) {
                return true
            }
        }
        return false
    }

    private fun initCacheSubFileByStorageType(type: StorageType) {
        val subDirInfo = CacheFile.getCacheSubFileByType(type)
        if (runCatching { subDirInfo.exists() }.getOrNull() == true) {
            CacheFile.initCacheByType(type, subDirInfo)
        }else{
            // mkdir returning false is not null, so the else branch still registers the
            // subdirectory; only a thrown exception skips it.
            if (runCatching { subDirInfo.mkdir() }.getOrNull() == null) {
                Log.i(TAG, "initStorageDir: create cache dir sub dir $type fail")
            }else{
                CacheFile.initCacheByType(type, subDirInfo)
            }
        }
    }
}
