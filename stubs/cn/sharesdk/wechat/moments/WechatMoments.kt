// Stand-in for Mob ShareSDK's WeChat-Moments platform (cn.sharesdk, not served).
package cn.sharesdk.wechat.moments

import cn.sharesdk.framework.Platform

class WechatMoments : Platform(NAME) {
    companion object {
        const val NAME = "WechatMoments"
    }
}
