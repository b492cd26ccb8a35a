/*
 * Measures and clears the app's internal and external cache directories. Both public methods walk
 * context.cacheDir. They also walk context.externalCacheDir, but only while the external storage
 * state equals MEDIA_MOUNTED. The recursive helpers do the walking. The total byte count is then
 * turned into a short text with two decimal places.
 */
package com.brasavo.ydsocial.utils

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.math.BigDecimal

object CacheDataManager {
    /**
     * 获取缓存大小
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir!!)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除所有缓存
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * 删除指定目录下的文件（目录本身保留）
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (!dir.isDirectory) {
            return dir.delete()
        }
        val children = dir.list() ?: return false
        // Recurses into every child entry. Only plain files are deleted, so every directory is
        // kept, both the given one and all nested ones.
        for (i in children.indices) {
            deleteDir(File(dir, children[i]))
        }
        return false
    }

    /**
     * 获取文件夹大小
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // A folder that cannot be listed counts as 0. If an exception is thrown midway, it is
            // logged and the size summed so far is returned.
            val fileList = file.listFiles() ?: return 0
            for (i in fileList.indices) {
                // 如果下面还有文件
                if (fileList[i].isDirectory) {
                    size = size + getFolderSize(fileList[i])
                } else {
                    size = size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        return size
    }

    /**
     * Scales a byte count by powers of 1024 and rounds half up to two places. For example, 1536
     * gives 1536/1024 = 1.5, shown as "1.50K", and 3221225472 gives 3.00GB.
     */
    fun getFormatSize(size: Double): String {
        val KB = (1024).toDouble()
        val MB = KB * KB
        val GB = MB * KB
        // Anything below 1024 bytes, including 0, is shown as "0K".
        if (size < KB) {
            return "0K"
        }
        if (size < MB) {
            return BigDecimal(size / KB).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"
        }
        if (size < GB) {
            return BigDecimal(size / MB).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"
        }
        // Values of 1024 GB or more fall through to the TB branch.
        if (size < GB * KB) {
            return BigDecimal(size / GB).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        return BigDecimal(size / (GB * KB)).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }
}
