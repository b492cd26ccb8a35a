/*
 * Second step of account cancellation. It reads the verification code passed in the "code" extra
 * and makes the user tick a consent selector. It then posts the code through UpdateLogoutApi. The
 * server's result code decides the outcome: "200" clears local user data and opens the SMS login
 * screen, "401" goes to LoginExpireQuit, and anything else shows the returned message.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingAccountCancellation2Binding
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.UpdateLogoutApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class SettingAccountCancellation2Activity : AppActivity() {
    /**
     * Set in onCreate; listeners and callbacks reach views through binding?.run.
     */
    private var binding: ActivitySettingAccountCancellation2Binding? = null
    /**
     * Filled once in initData before any click can happen, then sent by sendPostUpdateLogoutHttp.
     */
    private var mCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_account_cancellation2)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        // The starting intent must carry a "code" string extra, as
        // SettingAccountCancellationActivity supplies; without it the !! throws and the screen
        // does not open.
        mCode = intent?.getStringExtra("code")!!
        Log.i("======aaa", "initData: $mCode")
        binding?.run {
            viewTitle.back.setOnClickListener {
                onBackPressed()
            }

            ivSelector.setOnClickListener {
                // The selector's isSelected flag is the only record of consent: each tap flips it,
                // and confirm reads it.
                ivSelector.isSelected = !ivSelector.isSelected
            }

            confirm.setOnClickListener {
                // While unticked, confirm only shows a toast and returns, so no request is sent.
                if (!ivSelector.isSelected) {
                    ToastUtils.showShort("请阅读并勾选账号注销须知")
                    return@setOnClickListener
                }
                sendPostUpdateLogoutHttp()
            }
        }
    }


    /**
     * 注销
     */
    private fun sendPostUpdateLogoutHttp() {
        EasyHttp.post(this)
            .api(
                UpdateLogoutApi().apply {
                    code = mCode
                }
            )
            .request(object : HttpCallback<UpdateLogoutApi.UpdateLogoutData>(this) {
                // This pairs with hideDialog in onEnd, so the loading dialog covers the whole
                // request.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }

                override fun onSucceed(result: UpdateLogoutApi.UpdateLogoutData?) {
                    // StringUtils.equals accepts nulls, so a null result or code is not "200" and
                    // falls through to the later branches.
                    if (StringUtils.equals(result?.code, "200")) {
                        UserManager.logoutClearData()
                        startActivity(Intent(this@SettingAccountCancellation2Activity, LoginBySmsActivity::class.java))
                        ActivityUtils.finishActivity(LoginBySmsActivity::class.java)
                    } else if ("401" == result?.code) {
                        // A "401" code is treated as an expired login rather than a failed
                        // cancellation.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingAccountCancellation2Activity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }

                }

                // Network or parsing failures end up here rather than in onSucceed; the exception
                // message is shown after the base handling.
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
            })
    }


}
