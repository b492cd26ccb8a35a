// Stand-in for Mob ShareSDK's PlatformActionListener (cn.sharesdk, not served).
package cn.sharesdk.framework

import java.util.HashMap

interface PlatformActionListener {
    fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?)

    fun onError(platform: Platform?, action: Int, throwable: Throwable?)

    fun onCancel(platform: Platform?, action: Int)
}
