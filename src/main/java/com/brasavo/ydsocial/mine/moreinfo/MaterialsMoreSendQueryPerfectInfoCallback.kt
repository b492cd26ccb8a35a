/*
 * Handles the query for the user's profile completion info. A loading dialog shows while the
 * request runs. On success the response data, which may be null, goes to the activity's
 * initQueryPerfectInfo, and a failure toasts the exception message.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.QueryPerfectInfoApi
import okhttp3.Call

/**
 * 查询个人完善信息回调
 */
class MaterialsMoreSendQueryPerfectInfoCallback : HttpCallback<HttpData<QueryPerfectInfoApi.QueryPerfectInfoData>> {

    private var activity: MaterialsMoreActivity

    constructor(activity: MaterialsMoreActivity) : super(activity) {
        this.activity = activity
    }

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<QueryPerfectInfoApi.QueryPerfectInfoData>?) {
        val data = result?.data
            // There is no null check here, so initQueryPerfectInfo must accept a null payload.
            activity.initQueryPerfectInfo(data)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)}

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

}
