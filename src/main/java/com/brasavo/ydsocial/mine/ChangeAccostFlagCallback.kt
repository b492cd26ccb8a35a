/*
 * Applies the result of changing the accost flag to SettingActivity's img16 toggle. The requested
 * value msgDisturb is fixed when the callback is built, so the icon shows what was asked for, not
 * anything read back from the reply.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.ChangeAccostFlagApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class ChangeAccostFlagCallback(private val activity: SettingActivity,private val msgDisturb:String):HttpCallback<ChangeAccostFlagApi.ChangeAccostFlagData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: ChangeAccostFlagApi.ChangeAccostFlagData?) {
        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort(result?.msg)
            // "0" shows the open icon and "1" the closed icon, and both leave the toggle enabled.
            // Any other value shows the open icon but disables the toggle.
            if (msgDisturb == "0"){
                activity.binding?.img16?.isEnabled = true
                activity.binding?.img16?.setImageResource(R.mipmap.ic_open)
            }else if (msgDisturb == "1"){
                activity.binding?.img16?.isEnabled = true
                activity.binding?.img16?.setImageResource(R.mipmap.ic_close)
            }else{
                activity.binding?.img16?.setImageResource(R.mipmap.ic_open)
                activity.binding?.img16?.isEnabled = false
            }
        }else{
            // Code "401" logs out through LoginExpireQuit. Other failure codes only toast the
            // server message and leave img16 as it was.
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
