/*
 * Handles the my-mate list response for a share action. On "200" it opens the activity's
 * PersonalCenterSharePop with the row given at construction and the returned list. On "401" it
 * ends the login session. Other codes and failures toast a message.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.ArticleDetailApi
import com.brasavo.ydsocial.model.VideoMyMateListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendGetMyMateCallback(
    private val activity: ImageTextWebViewActivity,
    private val videoList: ArticleDetailApi.Row?
) :
    HttpCallback<VideoMyMateListApi.VideoMyMateListData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: VideoMyMateListApi.VideoMyMateListData?) {
        if(StringUtils.equals(result?.code, "200")) {
            // Both the row and result.data are asserted non-null, so the caller must supply a row.
            activity.PersonalCenterSharePop(videoList!!, result?.data!!)
        }else if(StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        }
        else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
