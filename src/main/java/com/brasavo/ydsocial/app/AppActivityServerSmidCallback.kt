/*
 * Receives the result of SmAntiFraud device-fingerprint generation. On success the fingerprint id
 * is added to EasyConfig's shared request headers and saved in UserManager; errors are ignored.
 */
package com.brasavo.ydsocial.app

import com.hjq.http.EasyConfig
import com.ishumei.smantifraud.SmAntiFraud
import com.brasavo.lib_base.constant.UserManager

class AppActivityServerSmidCallback : SmAntiFraud.IServerSmidCallback {
    override fun onSuccess(boxId: String) {
        //设备指纹id生成成功，可以通过getDeviceId接口获取到设备指纹id
        EasyConfig.getInstance().addHeader(
            "ShuMeiFingerprintId",
            SmAntiFraud.getDeviceId()
        )
        UserManager.saveSmAntiFraudDeviceId(SmAntiFraud.getDeviceId())
    }

    /**
     * An error code changes nothing: no header is added and no id is saved.
     */
    override fun onError(code: Int) {

    }
}
