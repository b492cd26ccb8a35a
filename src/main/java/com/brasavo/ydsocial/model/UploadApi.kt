/*
 * Describes a file upload request carrying the File and a type string, with UploadData modelling
 * the returned name and url.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi
import java.io.File

/**
 * desc   : 文件上传
 */
data class UploadApi(val file: File,val type:String) : IRequestApi {

    override fun getApi(): String {
        return "/file/uploadQinExt"
    }

    data class UploadData(val name: String,val url:String)


}
