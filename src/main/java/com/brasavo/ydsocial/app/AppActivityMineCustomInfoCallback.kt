/*
 * Fetches the user's profile for AppActivity and, on success, opens the AI customer service
 * screen. onStart shows a loading dialog and onEnd hides it, so the dialog spans the whole
 * request; neither calls super. A "200" response copies head image, nickname and a VIP grade into
 * fields of the activity, then passes those fields as extras. A "401" runs the login-expiry quit,
 * and other codes toast the message.
 */
package com.brasavo.ydsocial.app

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.mine.AICustomerServiceActivity
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class AppActivityMineCustomInfoCallback(private val appActivity: AppActivity) :
    HttpCallback<MineUserInfoApi.MineUserInfoData>(appActivity) {
    override fun onStart(call: Call?) {
        appActivity.showDialog("正在加载中")
    }


    override fun onSucceed(result: MineUserInfoApi.MineUserInfoData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // toString() turns a missing head image or nickname into the text "null" rather than
            // leaving the field null.
            appActivity.headUrl = result?.data?.headImg.toString()
            appActivity.nickName = result?.data?.nickName.toString()
            // Any isVip other than "1", null included, is stored as grade "0".
            if (StringUtils.equals(result?.data?.isVip, "1")) {
                appActivity.vipGrade = "1"
            } else {
                appActivity.vipGrade = "0"
            }
            appActivity.startActivity(
                Intent(appActivity, AICustomerServiceActivity::class.java)
                    .putExtra("headUrl", appActivity.headUrl)
                    .putExtra("vipGrade", appActivity.vipGrade)
                    .putExtra("name", appActivity.nickName)
            )
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(appActivity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * On failure the exception message is toasted; onEnd still hides the dialog.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        appActivity.hideDialog()
    }


}
