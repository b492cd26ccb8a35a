/*
 * Handles the query for the user's extra profile details. A loading dialog is shown on start and
 * hidden on end. The data from a successful response is stored in the activity's mData, and then
 * initViewResume fills the screen from it.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.MoreInformationApi
import okhttp3.Call

/**
 * 查询个人完善信息回调
 */
class MaterialsMoreSendGetMoreMaterialsCallback : HttpCallback<HttpData<MoreInformationApi.MoreInformationData>> {

    private var activity: MaterialsMoreActivity

    constructor(activity: MaterialsMoreActivity) : super(activity) {
        this.activity = activity
    }

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<MoreInformationApi.MoreInformationData>?) {
        var result = result?.data
        // This is stored first, so mData already matches what initViewResume is given, including
        // when it is null.
        activity.mData=result

        activity.initViewResume(result)

        Log.i("======",  "onSucceed: "+result)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)}

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

}
