/*
 * Checks that sharing to WeChat, when it is not installed, ends with the toast asking the user to
 * install it.
 */
package com.brasavo.ydsocial.sharesdk

import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import com.mob.MobSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OneSharePlatformTest {
    @Test
    fun withoutWeChatTheUserIsAskedToInstallIt() {
        // MobSDK is initialized with the test application before the share platform is built.
        MobSDK.init(RuntimeEnvironment.getApplication())
        val data = SimpleShareData.Builder().setTitle("来爱宇宙").setLink("https://h5.example/x").build()
        OneSharePlatform(data).shareParamsWX()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }
}
