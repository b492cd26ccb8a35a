/*
 * Handles the reply listing the recharge amounts the user may pick from on the settings screen. On
 * a 200 code, a non-empty list goes to the activity's recharge-amount dialog. An empty list
 * instead shows a toast saying no limit is set and support should be contacted. A 401 code logs
 * out, and other codes or failures show a toast.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UserInfoRechargeMoneyApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class UserInfoMoneyCallback(val settingActivity: SettingActivity) : HttpCallback<UserInfoRechargeMoneyApi.UserInfoRechargeMoneyData>(settingActivity)  {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: UserInfoRechargeMoneyApi.UserInfoRechargeMoneyData?) {
        if (StringUtils.equals(result?.code,"200")){
            val size = result?.data?.size
            // A size of 0 takes the else branch.
            if (size!!>0){
                settingActivity.getSettingRechargeMoneyDialog(result?.data!!)
            }else{
                ToastUtils.showShort("当前未设置限额，请联系客服")
            }

        }else if (StringUtils.equals(result?.code,"401")){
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
