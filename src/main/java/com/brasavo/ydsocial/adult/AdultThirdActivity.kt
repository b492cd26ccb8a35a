/*
 * Closing screen of the refund flow, which routes every exit to MainActivity. The back arrow, the
 * submit button and the hardware back key each start MainActivity and then finish this activity,
 * so the user never returns to the earlier refund steps.
 */
package com.brasavo.ydsocial.adult

import android.os.Bundle
import android.view.KeyEvent

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityAdultThirdBinding

class AdultThirdActivity : AppActivity() {

    private var binding: ActivityAdultThirdBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adult_third)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.run {
            viewTitle.tvTitle.text = "退款申请"
            viewTitle.back.setOnClickListener {//返回
                ActivityUtil.startActivity(this@AdultThirdActivity, MainActivity::class.java)
                finish()
            }
            tvSubmit.setOnClickListener {//返回
                ActivityUtil.startActivity(this@AdultThirdActivity, MainActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Returning true consumes the back key, so the default back handling, which would only finish
     * this screen, never runs. All other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//捕获返回键 切不要super.onKeyDown(keyCode, event);
            ActivityUtil.startActivity(this@AdultThirdActivity, MainActivity::class.java)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
