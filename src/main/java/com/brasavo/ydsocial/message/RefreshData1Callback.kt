/*
 * Receives the result of a string-list request and ignores its code, its list and any exception.
 */
package com.brasavo.ydsocial.message

import com.netease.nimlib.sdk.RequestCallbackWrapper

class RefreshData1Callback : RequestCallbackWrapper<List<String?>?>() {
    override fun onResult(
        code: Int,
        result: List<String?>?,
        exception: Throwable?
    ) {

    }
}
