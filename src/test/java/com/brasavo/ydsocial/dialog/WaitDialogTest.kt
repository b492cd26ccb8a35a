/*
 * Checks that a wait dialog built with setCancelable(false) ignores a back press and keeps showing
 * until dismiss() is called. It runs on a plain activity that Robolectric has taken through
 * create, start and resume.
 */
package com.brasavo.ydsocial.dialog

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaitDialogTest {
    @Test
    fun waitDialogStaysUntilDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built the way AppActivity.showDialog builds it.
        val dialog = WaitDialog.Builder(activity).setMessage("加载中").setCancelable(false).create()
        dialog.show()
        // On a cancelable dialog a back press would close it, so the next assertion is what shows
        // the flag took effect.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
