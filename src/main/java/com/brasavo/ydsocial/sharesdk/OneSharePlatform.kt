/*
 * Shares one SimpleShareData to a WeChat chat or to WeChat Moments through ShareSDK. Each public
 * method uses ShareUtils to check that WeChat is installed. If it is not, the method shows a toast
 * and returns. Otherwise it calls a private helper that builds Platform.ShareParams from data and
 * shares them through the platform ShareSDK returns for that name. Every share on an instance
 * reports errors and cancellation as toasts through one listener, and construction submits the
 * privacy-policy grant first.
 */
package com.brasavo.ydsocial.sharesdk

import android.util.Log
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import androidx.core.content.ContextCompat

import com.mob.MobSDK
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import com.brasavo.ydsocial.sharesdk.utils.ShareUtils

import java.util.HashMap

class OneSharePlatform(val data: SimpleShareData) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * listener is assigned and nothing called from here may use listener.
     */
    init {
        submitPolicyGrantResult()
    }

    /**
     * Every share call on this instance uses this listener; on success it only checks the platform
     * for null and does nothing more.
     */
    private val listener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            if (platform ==null){
                Toast.makeText(MobSDK.getContext(), "分享平台不能为Null", Toast.LENGTH_SHORT).show()
                return
            }

            if (platform.name == Wechat.NAME) {
            }

        }

        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            val context = MobSDK.getContext()
            // Posts to the main thread's executor so the toast shows whichever thread the SDK
            // reports the error on; a null throwable or null message falls back to the generic
            // error text.
            ContextCompat.getMainExecutor(context).execute {
                Toast.makeText(context, throwable?.message ?: "分享错误", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCancel(platform: Platform?, action: Int) {
            val context = MobSDK.getContext()
            ContextCompat.getMainExecutor(context).execute {
                // A null platform is concatenated as the text "null".
                Toast.makeText(context, "取消分享到" + platform?.name, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //提交隐私协议授权结果
    private fun submitPolicyGrantResult(){
        // Records the user's consent as granted on every construction and passes no callback for
        // the result.
        MobSDK.submitPolicyGrantResult(true, null)
    }

    /**
     * Shares the webpage-type params from setShareParams to a WeChat chat, or only shows the
     * install prompt when WeChat is not installed.
     */
    fun shareParamsWX() {
        val context = MobSDK.getContext()
        val isWeChat = ShareUtils.isWeChatInstalled(context)
        if (!isWeChat) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        shareParamsToWX()
    }

    fun shareParamsWXMoments() {
        val context = MobSDK.getContext()
        val isWeChat = ShareUtils.isWeChatInstalled(context)
        if (!isWeChat) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        shareParamsToWXMoments()
    }

    //分享图片到微信
    fun shareImageParamsWX() {
        val context = MobSDK.getContext()
        val isWe = ShareUtils.isWeChatAvailable(context)
        Log.i("======111", "shareImageParamsWX: $isWe")
        val isWeChat = ShareUtils.isWeChatInstalled(context)
        Log.i("======222", "shareImageParamsWX: $isWe")
        // Whether the share goes ahead depends on this installed check alone; isWe is only logged.
        if (!ShareUtils.isWeChatInstalled(context)) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        shareImageParamsToWX()
    }
    //分享图片到朋友圈
    fun shareImageParamsWXMoments() {
        val context = MobSDK.getContext()
        val isWeChat = ShareUtils.isWeChatInstalled(context)
        if (!isWeChat) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        shareImageParamsToWXMoments()
    }
    //分享链接到朋友圈
    fun shareUrlParamsWXMoments() {
        val context = MobSDK.getContext()
        val isWeChat = ShareUtils.isWeChatInstalled(context)
        if (!isWeChat) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        shareUrlParamsToWXMoments()
    }


    /**
     * Fills every text and link field from data and marks the share as a webpage; imageData is
     * assigned only when a bitmap is present, otherwise it is left unset.
     */
    private fun setShareParams(): Platform.ShareParams {
        val sp = Platform.ShareParams().apply {
            imageUrl = data.imageUrl
            text = data.text
            titleUrl = data.titleUrl
            title = data.title
            url = data.url
            shareType = Platform.SHARE_WEBPAGE
            if (data.imageBitmap != null){
                imageData = data.imageBitmap
            }
            site = data.site
            siteUrl = data.siteUrl
        }
        return sp
    }

    private fun setShareImageParams(): Platform.ShareParams {
        val sp = Platform.ShareParams().apply {
            imageUrl = data.imageUrl
            text = data.text
            shareType = Platform.SHARE_IMAGE
            imagePath = data.imagePath
            if (data.imageBitmap != null){
                imageData = data.imageBitmap
            }
        }
        return sp
    }

    /**
     * Builds the same image-type params as setShareImageParams, and only shareUrlParamsWXMoments
     * uses it.
     */
    private fun setShareUrlParams(): Platform.ShareParams {
        val sp = Platform.ShareParams().apply {
            imageUrl = data.imageUrl
            text = data.text
            shareType = Platform.SHARE_IMAGE
            imagePath = data.imagePath
            if (data.imageBitmap != null){
                imageData = data.imageBitmap
            }
        }
        return sp
    }

    //分享到微信好友
    private fun shareParamsToWX() {
        shareParamsTo(Wechat())
    }

    //分享到微信朋友圈
    private fun shareParamsToWXMoments() {
        shareParamsTo(WechatMoments())
    }
    //分享图片到微信
    private fun shareImageParamsToWX() {
        shareImageParamsTo(Wechat())
    }
    //分享图片到朋友圈
    private fun shareImageParamsToWXMoments() {
        shareImageParamsTo(WechatMoments())
    }

    //分享链接到朋友圈
    private fun shareUrlParamsToWXMoments() {
        shareUrlParamsTo(WechatMoments())
    }

    /**
     * The Wechat or WechatMoments instance is used only for its name; the share goes through the
     * platform object ShareSDK returns for that name, and the listener is set before share so
     * results reach it.
     */
    private fun shareParamsTo(absPlatform: Platform) {
        val sp = setShareParams()
        val platform = ShareSDK.getPlatform(absPlatform.name)
        platform.platformActionListener = listener
        platform.share(sp)
    }

    private fun shareImageParamsTo(absPlatform: Platform) {
        val sp = setShareImageParams()
        val platform = ShareSDK.getPlatform(absPlatform.name)
        platform.platformActionListener = listener
        platform.share(sp)
    }

    private fun shareUrlParamsTo(absPlatform: Platform) {
        val sp = setShareUrlParams()
        val platform = ShareSDK.getPlatform(absPlatform.name)
        platform.platformActionListener = listener
        platform.share(sp)
    }
}
