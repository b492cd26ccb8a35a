package com.brasavo.ydsocial.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyFlagAndDeviceIdTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun privacyFlagSavedByGuideIsWhatLauncherReads() {
        // LauncherActivity shows the privacy dialog until GuideActivity has saved "1".
        assertNotEquals("1", SharePreferenceUtil.getString(context, "SecretFlag"))
        SharePreferenceUtil.saveString(context, "SecretFlag", "1")
        assertEquals("1", SharePreferenceUtil.getString(context, "SecretFlag"))
    }

    @Test
    fun deviceIdIsStoredOnceAndReused() {
        val first = DeviceUtil.instance.getIMEI(context)
        assertTrue(!first.isNullOrEmpty())
        assertEquals(first, DeviceUtil.instance.getIMEI(context))
        assertEquals(first, SharePreferenceUtil.getString(context, "deviceId"))
    }
}
