/*
 * Handles the list reply for one dynamic item. On code "200" it opens the fragment's share popup
 * through PersonalCenterSharePop, passing the item and the returned data. Code "401" routes to
 * LoginExpireQuit, other codes toast the server message, and request failures toast the exception
 * message.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.model.VideoMyMateListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class VideoMyMateCallback(private val fragment: MineVideoShowFragment, private val item: MineTrendsListApi.DynamicVO) :
    HttpCallback<VideoMyMateListApi.VideoMyMateListData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: VideoMyMateListApi.VideoMyMateListData?) {

        if (StringUtils.equals(result?.code, "200")) {
            // A "200" reply must carry data, because the !! throws if it is null.
            fragment.PersonalCenterSharePop(item,result?.data!!)
        } else if (StringUtils.equals(result?.code,"401")) {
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
        super.onEnd(call)
    }
}
