/*
 * Inflates the activity_ktv_languages layout through data binding, switches the status bar to dark
 * mode, makes it translucent, then calls initData.
 */
package com.brasavo.ydsocial.ktv

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvLanguagesBinding

class KtvLanguagesActivity : AppActivity() {

    private var binding: ActivityKtvLanguagesBinding? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding stays null until this assignment, so anything that uses it must run after
        // this point in onCreate.
        binding = DataBindingUtil.setContentView<ActivityKtvLanguagesBinding>(
            this, R.layout.activity_ktv_languages
        )
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {}
}
