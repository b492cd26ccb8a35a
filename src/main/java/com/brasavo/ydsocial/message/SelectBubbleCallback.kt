/*
 * Loads chat bubble settings before opening a one-to-one chat. When the server answers "200", it
 * stores through UserManager the bubble number and text color for the target user and for the
 * current user, then opens the NIM peer-to-peer session with contactId. A missing bubble object or
 * a missing field falls back to "13" and "#333333". Code "401" runs the login-expiry exit, and
 * other codes or a failed request show a toast. A loading dialog spans the request.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SelectBubbleCallback(fragment: MessageCloseFriendFragment, contactId: String) :
    HttpCallback<BubbleGetDetailApi.BubbleGetDetailData?>(fragment) {

    /**
     * Account id of the chat partner that is handed to startP2PSession.
     */
    private var contactId:String = contactId
    private var fragment:MessageCloseFriendFragment = fragment

    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Each field falls back on its own; for example, a targetBubble with androidNum 5 and
            // a null textColor saves "5" and "#333333".
            if(result?.data?.targetBubble == null){
                UserManager.saveTargetBubble("13")
                UserManager.saveTargetBubbleColor("#333333")
            }else{
                if(result.data?.targetBubble?.androidNum == null){
                    UserManager.saveTargetBubble("13")
                }else{
                    UserManager.saveTargetBubble(result.data?.targetBubble?.androidNum.toString())
                }
                if(result.data?.targetBubble?.textColor == null){
                    UserManager.saveTargetBubbleColor("#333333")
                }else{
                    UserManager.saveTargetBubbleColor(result.data?.targetBubble?.textColor.toString())
                }
            }
            // The current user's bubble gets the same fallbacks, independent of the target's.
            if(result?.data?.userBubble == null){
                UserManager.saveUserBubble("13")
                UserManager.saveUserBubbleColor("#333333")
            }else{
                if(result.data?.userBubble?.androidNum == null){
                    UserManager.saveUserBubble("13")
                }else{
                    UserManager.saveUserBubble(result.data?.userBubble?.androidNum.toString())
                }
                if(result.data?.userBubble?.textColor == null){
                    UserManager.saveUserBubbleColor("#333333")
                }else{
                    UserManager.saveUserBubbleColor(result.data?.userBubble?.textColor.toString())
                }
            }


            // The session opens only on code "200", after both bubble pairs have been saved.
            NimUIKit.startP2PSession(fragment.activity, contactId, null)
        } else if("401" ==result?.code){
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }
}
