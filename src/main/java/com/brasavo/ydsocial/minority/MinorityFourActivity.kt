/*
 * Shows a final screen whose title-bar back arrow, submit button and hardware back key each start
 * MainActivity and then finish this activity. onCreate binds the layout and styles the status bar
 * before initData wires the two click listeners.
 */
package com.brasavo.ydsocial.minority

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMinorityFourBinding

class MinorityFourActivity : AppActivity() {

    private var binding:ActivityMinorityFourBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_minority_four)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
    }

    /**
     * Runs through binding?.run, so no listener is set if binding is null, and tvSubmit is also
     * reached null-safely.
     */
    private fun initData() = binding?.run {
        viewTitle?.tvTitle?.text = "未成年人消费纠纷"
        viewTitle?.back?.setOnClickListener {
            ActivityUtil.startActivity(this@MinorityFourActivity,MainActivity::class.java)
            finish()
        }
        tvSubmit?.setOnClickListener {
            ActivityUtil.startActivity(this@MinorityFourActivity,MainActivity::class.java)
            finish()
        }
    }

    /**
     * Returning true consumes the back key so the default back handling does not also run. Every
     * other key goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtil.startActivity(this@MinorityFourActivity,MainActivity::class.java)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
