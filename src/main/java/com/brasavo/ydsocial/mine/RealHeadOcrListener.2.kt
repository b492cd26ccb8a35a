/*
 * Receives the OCR SDK's access-token initialisation result and only logs it: a success line when
 * the token is non-empty, and any error with its code and message.
 */
package com.brasavo.ydsocial.mine

import android.text.TextUtils
import android.util.Log
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken

class RealHeadOcrListener : OnResultListener<AccessToken> {
    override fun onResult(result: AccessToken) {
        if (!TextUtils.isEmpty(result.accessToken)) {
            Log.d("ocr callback", "ocr init success!")
        }
    }

    override fun onError(error: OCRError) {
        Log.d("ocr callback", "resultCode:" + error.errorCode + ",resultMsg:" + error.message)
    }
}
