/*
 * Handles the response to saving the hometown. A loading dialog is shown on start and hidden on
 * end. A 200 code may open the reward dialog and posts "success" on EventBus, and for the hometown
 * type it also shows the chosen place in the layout. A 401 runs the login-expiry quit flow, and
 * any other code toasts the message.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.databinding.ActivityMaterialsMoreBinding
import com.brasavo.ydsocial.model.EditMyHometownApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * 修改个人完善信息
 */
class MaterialsMoreSendPutMyHomedownCallback : HttpCallback<EditMyHometownApi.EditMyHometownData> {

    private var activity: MaterialsMoreActivity
    /**
     * Only "myHometownType" triggers the layout update after success.
     */
    private var type: String=""

    constructor(activity: MaterialsMoreActivity,type:String) : super(activity) {
        this.activity = activity
        this.type=type
    }

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")

    }

    override fun onSucceed(result: EditMyHometownApi.EditMyHometownData?) {
        if (StringUtils.equals(result?.code,"200")) {
            val data = result?.data

            if (data != null) {
                if (data.haveReward) {
                    // Requests a reward dialog only when none is already showing.
                    if (activity!!.mPerfectRewardPop != null && activity!!.mPerfectRewardPop!!.isShowing) {
                    } else {
                        activity.getPerfectRewardDialog(data.taskReward)
                    }
                }
            }
            EventBus.getDefault().post("success")
            val binding: ActivityMaterialsMoreBinding? = activity.binding
            // The binding comes from the activity and may be null; in that case only the reward
            // and event steps happen.
            if(binding!=null){
                if(type=="myHometownType"){
                    //*******我的家乡*******
                    if(activity.mProvince==activity.mCity){
                        // When province and city are equal, the name is shown once: if both are
                        // "A", the text reads "A" rather than "AA".
                        binding.tvMyHometown.setText(activity.mProvince)
                    }else{
                        binding.tvMyHometown.setText(activity.mProvince+activity.mCity)
                    }
                    // Swaps the add control for the text and then disables the text view.
                    binding.tvMyHometown.visible()
                    binding.addMyHometown.gone()
                    binding.tvMyHometown.setEnabled(false)

                }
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
