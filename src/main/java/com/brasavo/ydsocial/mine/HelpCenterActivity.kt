/*
 * Shows a help screen: it inflates its layout through data binding, switches the status bar to
 * dark mode and translucent, then wires the title bar's back button and sets the title text.
 */
package com.brasavo.ydsocial.mine

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityHelpCenterBinding

class HelpCenterActivity : AppActivity() {
    private var binding: ActivityHelpCenterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center)

        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
    }

    /**
     * Runs after onCreate has assigned the binding, so the safe calls skip work only if no binding
     * was produced.
     */
    private fun initData() {
        binding?.viewTitle?.back?.apply {
            setOnClickListener { onBackPressed() }
        }

        binding?.viewTitle?.tvTitle?.text = "帮助中心"
    }
}
