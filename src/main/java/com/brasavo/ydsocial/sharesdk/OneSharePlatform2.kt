/*
 * Shares like OneSharePlatform but takes an onSuccess callback, which runs when the SDK reports a
 * completed share. Public methods check that WeChat is installed and, if it is not, toast and
 * return. Otherwise they build Platform.ShareParams from data and share through the SDK platform
 * looked up by name, with one listener per instance. Webpage shares carry no bitmap, and image
 * shares send a 200 by 200 copy of the bitmap.
 */
package com.brasavo.ydsocial.sharesdk

import android.graphics.Bitmap
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.mob.MobSDK
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import com.brasavo.ydsocial.sharesdk.utils.ShareUtils

import java.util.HashMap

/**
 * onSuccess defaults to an empty lambda, so callers that need no completion hook can omit it.
 */
class OneSharePlatform2(val data: SimpleShareData, val onSuccess: () -> Unit = {}) {
    init {
        submitPolicyGrantResult()
    }

    private val listener = object : PlatformActionListener {
        // onSuccess runs on whatever thread the SDK calls back on, and only when platform is
        // non-null; errors and cancellations never call it.
        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            if (platform ==null){
                Toast.makeText(MobSDK.getContext(), "分享平台不能为Null", Toast.LENGTH_SHORT).show()
                return
            }

            if (platform.name == Wechat.NAME) {
            }
            onSuccess()
        }

        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            val context = MobSDK.getContext()
            // Posting to the main executor lets the toast show whichever thread the SDK reports
            // on; the cancel toast below does the same.
            ContextCompat.getMainExecutor(context).execute {
                Toast.makeText(context, throwable?.message ?: "分享错误", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCancel(platform: Platform?, action: Int) {
            val context = MobSDK.getContext()
            ContextCompat.getMainExecutor(context).execute {
                Toast.makeText(context, "取消分享到" + platform?.name, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //提交隐私协议授权结果
    private fun submitPolicyGrantResult(){
        // Runs from init on every construction, so consent is granted before any share can start
        // on this instance.
        MobSDK.submitPolicyGrantResult(true, null)
    }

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
        val isWeChat = ShareUtils.isWeChatInstalled(context)
        if (!isWeChat) {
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

    // Unlike setShareImageParams, this sets no imageData, so a webpage share sends only the URLs,
    // texts and imageUrl.
    private fun setShareParams(): Platform.ShareParams {
        val sp = Platform.ShareParams().apply {
            imageUrl = data.imageUrl
            text = data.text
            titleUrl = data.titleUrl
            title = data.title
            url = data.url
            shareType = Platform.SHARE_WEBPAGE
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
            if (data.imageBitmap != null){
                // Scales to exactly 200x200 with filtering and ignores aspect ratio: a 1080x1920
                // bitmap becomes 200x200, its width shrunk 5.4 times and its height 9.6 times.
                val bitmapSmall = Bitmap.createScaledBitmap(data.imageBitmap!!, 200, 200, true)
                imageData = bitmapSmall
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

    private fun shareParamsTo(absPlatform: Platform) {
        val sp = setShareParams()
        val platform = ShareSDK.getPlatform(absPlatform.name)
        platform.platformActionListener = listener
        platform.share(sp)
    }

    // The Wechat or WechatMoments instance only supplies a name; the listener is attached to the
    // SDK's platform before share so a completed share reaches onSuccess.
    private fun shareImageParamsTo(absPlatform: Platform) {
        val sp = setShareImageParams()
        val platform = ShareSDK.getPlatform(absPlatform.name)
        platform.platformActionListener = listener
        platform.share(sp)
    }
}
