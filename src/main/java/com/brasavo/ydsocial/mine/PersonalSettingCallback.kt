/*
 * Passes the personal settings payload to SettingActivity.getPersonalSettingData, keeping a
 * loading dialog visible from the start of the request to its end.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.PersonalSettingApi
import okhttp3.Call

//个人设置页面请求个人信息回调
class PersonalSettingCallback(private val activity: SettingActivity): HttpCallback<HttpData<PersonalSettingApi.PersonalSettingData>>(activity) {
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<PersonalSettingApi.PersonalSettingData>?) {
        // A null result or null data is ignored without any message, so the page keeps what it
        // already showed. The reply code is not checked here.
        if (result != null) {
            result.data?.let { activity.getPersonalSettingData(it) }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

}
