/*
 * Handles the account login response. The activity's loading dialog wraps the call, code 200 saves
 * the returned data, and code 271 opens the activation popup prefilled with the phone and SMS code
 * given to the constructor. Any other code toasts the server message.
 */
package com.brasavo.ydsocial.login

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.LoginAccountApi
import okhttp3.Call

class LoginAccountCallback constructor(activity: LoginBySmsActivity,phone : String?,smsCode : String?) : HttpCallback<LoginAccountApi.LoginData>(activity) {

    private val activity : LoginBySmsActivity?=activity
    private val phone : String?= phone
    private val inputSms : String?=smsCode
    override fun onStart(call: Call) {
        activity?.showDialog("正在加载中")

    }

    override fun onEnd(call: Call) {
        activity?.hideDialog()
    }

    override fun onSucceed(result: LoginAccountApi.LoginData?) {
        // Codes are compared as strings, so "200" must match exactly; a null result fails both
        // checks and falls to the toast branch.
        if (StringUtils.equals(result?.code, "200")){
            //登录成功保存用户信息
            activity?.saveLoginAccountInfo(result?.data!!)
        }else if (result?.code.equals("271")){
            //需要提示激活 并且显示当前手机号
            //输入的手机号或者输入的验证码


           activity?.apply {
               sendAccountActivationPop("","","",phone,inputSms)
           }
        }else{
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }
}
