/*
 * Handles the response to saving a changed profile field, and the type string decides what a 200
 * code leads to. A loading dialog is shown on start and hidden on end. A 200 may open the reward
 * dialog and posts "success" on EventBus. A 401 runs the login-expiry quit flow, and any other
 * code toasts the response message.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * 修改个人完善信息
 */
class MaterialsMoreSendPutMoreMaterialsCallback : HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData> {

    private var activity: MaterialsMoreActivity
    /**
     * Chooses the success branch: "head", "interestTag" or anything else.
     */
    private var type: String=""

    constructor(activity: MaterialsMoreActivity,type:String) : super(activity) {
        this.activity = activity
        this.type=type
    }

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")

    }

    override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
        // The code field of the response picks the branch, not the transport result.
        if (StringUtils.equals(result?.code,"200")) {
            val data = result?.data

            if (type == "head") {
                if (data != null) {
                    if (data.haveReward) {
                        // A reward dialog is only requested when none is already showing, so
                        // repeated saves do not stack popups.
                        if (activity!!.mPerfectRewardPop != null && activity!!.mPerfectRewardPop!!.isShowing) {
                        } else {
                            activity.getPerfectRewardDialog(data.taskReward)
                        }
                    }
                }
                // When avatarFrame is set, a review notice is toasted and no success event is
                // posted.
                if (!activity.avatarFrame.isNullOrEmpty()) {
                    ToastUtils.showShort("头像上传成功，等待系统审核！")
                } else {
                    EventBus.getDefault().post("success")
                }
            } else if(type=="interestTag"){
                // Interest tags skip the reward check.
                EventBus.getDefault().post("success")
            }else {
                if (data != null) {
                    if (data.haveReward) {
                        if (activity!!.mPerfectRewardPop != null && activity!!.mPerfectRewardPop!!.isShowing) {
                        } else {
                            activity.getPerfectRewardDialog(data.taskReward)
                        }
                    }
                }
                EventBus.getDefault().post("success")
            }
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
