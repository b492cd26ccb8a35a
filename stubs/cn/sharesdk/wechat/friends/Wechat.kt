// Stand-in for Mob ShareSDK's WeChat-friends platform (cn.sharesdk, not served).
package cn.sharesdk.wechat.friends

import cn.sharesdk.framework.Platform

class Wechat : Platform(NAME) {
    companion object {
        const val NAME = "Wechat"
    }
}
