/*
 * Receives the result of OCR SDK token setup and only logs it; the token itself is not stored or
 * passed on.
 */
package com.brasavo.ydsocial.mine

import android.text.TextUtils
import android.util.Log
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken

class RealHeadOcrListener : OnResultListener<AccessToken> {
    override fun onResult(accessToken: AccessToken) {
        // 调用成功，返回AccessToken对象
        val mAccessToken = accessToken.accessToken
        // Success is logged only when the token text is non-empty.
        if (!TextUtils.isEmpty(mAccessToken)) {
            Log.d("ocr callback", "ocr init success!")
        }
    }

    override fun onError(error: OCRError) {
        // 调用失败，返回OCRError对象
        Log.d("ocr callback", "resultCode:" + error.errorCode + "," + "resultMsg:" + error.message)
    }
}
