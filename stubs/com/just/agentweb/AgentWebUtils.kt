// Stand-in for AgentWeb's AgentWebUtils (com.just.agentweb, not served): creates an empty, uniquely
// named JPEG file in the app's pictures folder (the cache folder when external storage is missing).
package com.just.agentweb

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

object AgentWebUtils {

    @JvmStatic
    fun createImageFile(context: Context): File? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        return try {
            dir.mkdirs()
            File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir)
        } catch (e: IOException) {
            null
        }
    }
}
