/*
 * Shows the platform-rules screen: three rows each open WebViewActivity on a page under
 * AppConfig.h5GAMEUrl, and a label shows the app version. onCreate assigns the binding before
 * initData runs, because every view access goes through binding?. and would be skipped silently
 * while the binding is null.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivitySettingAboutMineBinding
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.DeviceUtil

class SettingAboutMineActivity : AppActivity() {
    private var binding : ActivitySettingAboutMineBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_about_mine)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        // The title bar's back view behaves like the system back key through onBackPressed.
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "平台规则"

        //用户协议
        binding?.con4?.setOnClickListener {
            // The three pages differ only in type=1, 2 or 3 on the same route; the "type" extra
            // carries the heading text, here "用户协议".
            val intent = Intent(this, WebViewActivity::class.java)
                .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=1")
                .putExtra("type", "用户协议")
            startActivity(intent)
        }
        //隐私政策
        binding?.con5?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
                .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=2")
                .putExtra("type", "隐私政策")
            startActivity(intent)
        }
        //防诈骗
        binding?.con6?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
                .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=3")
                .putExtra("type", "防诈骗指南")
            startActivity(intent)
        }
        // DeviceUtil reads the version name through the application context, and it is shown after
        // the "版本号：" prefix.
        binding?.txt2?.text = "版本号：" + DeviceUtil.instance.getVersionName(application)
    }
}
