/*
 * Receives the article detail response. On code "200" it hands the data to
 * ImageTextWebViewActivity.initView. On "401" it ends the login session. Other codes hide con1 and
 * toast the server message, while transport failures only toast.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.ydsocial.model.ArticleDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendArticleDetailCallback(
    private val activity: ImageTextWebViewActivity
) :
    HttpCallback<ArticleDetailApi.ArticleDetailData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: ArticleDetailApi.ArticleDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // result.data may still be null here; initView receives it as is.
            activity.initView(result?.data)
        } else if("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        }
        else {
            // con1 is hidden only on this branch, not when the request fails.
            activity.binding?.con1?.gone()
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
