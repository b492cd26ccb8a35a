/*
 * Applies the server's reply to a location-status change to SettingActivity's img17 toggle. The
 * icon follows activity.location as it stands when the reply arrives. A value other than "0" also
 * re-runs the activity's location setup and its Android version check.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.PositioningStatusApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class LocationFlagCallback(private val activity: SettingActivity,private val type:String):HttpCallback<PositioningStatusApi.PositioningStatusData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: PositioningStatusApi.PositioningStatusData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Only type "1" shows the server message, so other types update without a toast.
            if (type == "1"){
                ToastUtils.showShort(result?.msg)
            }
            // For example, location "0" shows the open icon and nothing else runs. Location "1"
            // shows the closed icon, then calls initLocation before checkingAndroidVersion.
            if (activity.location=="0"){
                activity.binding?.img17?.setImageResource(R.mipmap.ic_open)
            }else{
                activity.binding?.img17?.setImageResource(R.mipmap.ic_close)
                activity.initLocation()
                activity.checkingAndroidVersion()
            }
        }else{
            if ("401".equals(result?.code)) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
