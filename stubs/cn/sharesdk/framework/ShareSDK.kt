// Stand-in for Mob ShareSDK (cn.sharesdk, not served): hands out platforms by name; their shares
// always fail (see Platform).
package cn.sharesdk.framework

object ShareSDK {
    @JvmStatic
    fun getPlatform(name: String): Platform = Platform(name)
}
