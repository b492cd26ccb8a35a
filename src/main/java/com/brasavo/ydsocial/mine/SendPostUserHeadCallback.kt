/*
 * Handles the reply to uploading a new avatar from the settings screen and keeps a loading dialog
 * open from onStart until onEnd. On a 200 code, the avatar is refreshed in one of two ways. If the
 * activity has no avatarFrame, the personal settings are reloaded. Otherwise, the page's
 * replaceAvatar JavaScript function runs in the activity's web view with the URL given at
 * construction. A 401 code logs out, and other codes or failures show a toast.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendPostUserHeadCallback(val settingActivity: SettingActivity, val headSculptureUrl: String?) : HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData>(settingActivity) {


    override fun onStart(call: Call?) {
        settingActivity.showDialog("正在加载中")
    }

    override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
        if (StringUtils.equals(result?.code,"200")){
            if (settingActivity.avatarFrame.isNullOrEmpty()){
                settingActivity.getPersonalSetting()
            }else{
                // The URL is placed between single quotes so the page receives it as a JavaScript
                // string argument.
                settingActivity.binding?.webView?.loadUrl("javascript:replaceAvatar('"+headSculptureUrl+"')")
            }
        }else if ("401" == result?.code){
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
        settingActivity.hideDialog()

    }


}
