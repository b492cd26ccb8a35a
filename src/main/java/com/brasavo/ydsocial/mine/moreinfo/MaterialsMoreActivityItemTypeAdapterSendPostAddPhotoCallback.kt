/*
 * Handles the reply to ItemTypeAdapter's add-photo post. Code "200" posts the string "success" on
 * the default EventBus, "401" ends the login through LoginExpireQuit, and any other code or a null
 * result toasts msg. A network failure calls super and then toasts the exception message.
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
 * The adapter is kept only for its context in the 401 branch, and it is also passed to the
 * HttpCallback constructor.
 */
class MaterialsMoreActivityItemTypeAdapterSendPostAddPhotoCallback(private val adapter: MaterialsMoreActivity.ItemTypeAdapter): HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData>(adapter) {

    /**
     * Neither method calls super, so any start or end handling in HttpCallback is skipped.
     */
    override fun onStart(call: Call?) {

    }

    override fun onEnd(call: Call?) {

    }

    override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
        // Success only posts the "success" event, with no reward handling.
        if (StringUtils.equals(result?.code, "200")){
            //上传添加成功
           EventBus.getDefault().post("success")
        } else{
            // Code "401" ends the session through QuitLogin instead of toasting. Any other code,
            // or a null result, just toasts msg.
            if ("401" == result?.code){
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(adapter.context)
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

}
