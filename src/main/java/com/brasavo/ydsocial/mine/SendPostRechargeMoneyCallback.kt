/*
 * Handles the reply to saving a daily recharge amount from the settings screen. The amount string
 * is captured at construction, so on a 200 code the activity's txt24 label is shown and filled
 * with it. A 401 code logs the user out through LoginExpireQuit, and other codes or failed
 * requests show a toast.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.UserInfoSetRechargeMoneyApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendPostRechargeMoneyCallback(val settingActivity: SettingActivity, val moneyString: String?) : HttpCallback<UserInfoSetRechargeMoneyApi.UserInfoSetRechargeMoneyData>(settingActivity){

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: UserInfoSetRechargeMoneyApi.UserInfoSetRechargeMoneyData?){
        if (StringUtils.equals(result?.code,"200")){
            ToastUtils.showShort(result?.msg)
            settingActivity.binding?.txt24?.visible()
            // The label is built from the captured amount plus the yuan-per-day suffix. For
            // example, a moneyString of "50" displays as 50元/天.
            settingActivity.binding?.txt24?.text = "${moneyString}元/天"

        }else if (StringUtils.equals(result?.code, "401")){
            //登录过期
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(settingActivity)
        }else{
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
