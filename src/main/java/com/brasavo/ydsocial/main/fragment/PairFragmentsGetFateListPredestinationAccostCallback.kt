/*
 * Reacts to a GreetFateMoreManApi response for PairFragments by branching on the code string in
 * the body. On "200" it refetches the fate list with type "4", whose callback shows the success
 * toast and refills the list. "401" logs the user out, "411" opens HelloSettingActivity, and
 * anything else toasts the server message. A loading dialog covers the call from onStart to onEnd.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.mine.hellosetting.HelloSettingActivity
import com.brasavo.ydsocial.model.GreetFateMoreManApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class PairFragmentsGetFateListPredestinationAccostCallback(private val fragment: PairFragments):HttpCallback<GreetFateMoreManApi.GreetFateMoreManData>(fragment) {
    override fun onStart(call: Call) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(data: GreetFateMoreManApi.GreetFateMoreManData?) {
        // StringUtils.equals and the == comparison both accept null, so a null body or code falls
        // through to the last branch, which then toasts a null msg.
        if(StringUtils.equals(data?.code, "200")){
            // mPageNumDS is set back to 1 before getFateListPredestination("4") runs, so that call
            // sees the reset value.
            fragment.mPageNumDS=1
            fragment.getFateListPredestination("4")
        }else if (StringUtils.equals(data?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        }else if("411" == data?.code){
            ActivityUtil.startActivity(fragment.activity, HelloSettingActivity::class.java)
        }else{
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        fragment.hideDialog()
    }

}
