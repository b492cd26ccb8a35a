/*
 * Handles the response to submitting a game account. A loading dialog shows around the request. A
 * 200 code may open the reward dialog, posts "success" on EventBus and dismisses the activity's
 * game account popup. A 401 runs the login-expiry quit flow, and any other code toasts the
 * response message.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.SubmitGameAccountApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * 提交游戏账号回调
 */
class MaterialsMoreSubmitGameAccountCallback : HttpCallback<SubmitGameAccountApi.SubmitGameAccountData> {

    private var activity: MaterialsMoreActivity

    constructor(activity: MaterialsMoreActivity) : super(activity) {
        this.activity = activity
    }

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: SubmitGameAccountApi.SubmitGameAccountData?) {
        if(StringUtils.equals(result?.code,"200")){
            val data = result?.data
                if (data != null) {
                    if (data.haveReward) {
                        // Opens the reward dialog only when one is not already showing.
                        if (activity!!.mPerfectRewardPop != null && activity!!.mPerfectRewardPop!!.isShowing) {
                        } else {
                            activity.getPerfectRewardDialog(data.taskReward)
                        }
                    }
                }
                EventBus.getDefault().post("success")
                // The popup is closed only on a 200 code, so after any other code it stays open.
                activity.mGameAccountPop.dismiss()
        }else if ("401"==result?.code){
            LoginExpireQuit.createLoginExpireQuit()
                .QuitLogin(activity)
        }else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)}

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

}
