/*
 * Receives the greeting settings list for the voice hello setting screen, with a loading dialog
 * shown from onStart to onEnd. On success it logs the result, writes the item count over a limit
 * of 10, and passes the result to queryGreetSettingData; a failure toasts the exception message.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.GreetSettingApi
import okhttp3.Call

//声音打招呼的覆写
class GetDataCallback(activity: VoiceHelloSettingActivity?) : HttpCallback<GreetSettingApi.GreetSettingData>(activity){

    private val activity : VoiceHelloSettingActivity

    init {
      this.activity = activity!!
    }
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中");
    }

    override fun onSucceed(result: GreetSettingApi.GreetSettingData?) {
        Log.i("======result", "onSucceed: " + result)
        // A null result or null data makes the template print "null/10".
        activity.binding?.count?.text = "${result?.data?.size}" + "/10"
        activity.queryGreetSettingData(result)

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }



}
