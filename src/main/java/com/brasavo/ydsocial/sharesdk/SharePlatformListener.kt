package com.brasavo.ydsocial.sharesdk

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat

import com.mob.MobSDK

import java.util.HashMap

/**
 * Toasts in onError and onCancel are posted to the main looper; onComplete shows its toast straight
 * from whatever thread calls it, unlike the listeners in OneSharePlatform, which post to the main executor.
 */
class SharePlatformListener:PlatformActionListener{
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
        if (platform ==null){
            Toast.makeText(MobSDK.getContext(), "分享平台不能为Null", Toast.LENGTH_SHORT).show()
            return
        }

        if (platform.name == Wechat.NAME) {
        }

    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(MobSDK.getContext(), throwable?.message?:"分享错误", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCancel(platform: Platform?, action: Int) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(MobSDK.getContext(), "取消分享到"+platform?.name, Toast.LENGTH_SHORT).show()
        }
    }

}
