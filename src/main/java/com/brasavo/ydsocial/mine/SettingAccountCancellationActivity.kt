/*
 * First step of account cancellation: it shows the signed-in user's masked phone, requests an SMS
 * code for it as soon as the screen opens, and runs a 60-second resend countdown. The countdown
 * label doubles as state: while mJob runs it shows the seconds left, and a click resends only once
 * it reads the idle label again. When the separated input is filled, the typed code is passed as
 * the "code" extra to SettingAccountCancellation2Activity, which sends the actual cancellation
 * request.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.kenny.separatededittext.SeparatedEditText
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingAccountCancellationBinding
import com.brasavo.ydsocial.model.SendLoginApi

import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.Job

import okhttp3.Call

/**
* [注销登录页面]
*/
class SettingAccountCancellationActivity : AppActivity() {

    private var binding: ActivitySettingAccountCancellationBinding? = null
    /**
     * Holds the running countdown so that a second request does not start a second timer while one
     * is active.
     */
    var mJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_setting_account_cancellation
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.run {
            viewTitle.run {
                back.setOnClickListener {
                    onBackPressed()
                }

                tvTitle.gone()
            }

            // 根据userName来获取phone，手机号
            val userName = UserManager.getUserName()
            // Shows the first three and last four characters of the user name with four stars
            // between them, so an 11-character name keeps 7 of its characters visible.
            this.phone.text =
                "+86 ${userName?.substring(0, 3)}****${userName?.substring(userName.length - 4)}"

            // 获取验证码请求
            sendSmsCodeGetHttp(userName.toString())

            //重新验证的点击事件
            time.setOnClickListener {
                // The label equals this text only after the countdown ends, so clicks during the
                // countdown do nothing.
                if (time.text.toString() == "获取验证码") {
                    sendSmsCodeGetHttp(userName.toString())
                }
            }

            editSolid.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
                override fun textCompleted(mText: CharSequence?) {
                    // Fires once every box is filled; the whole entered code is forwarded, and
                    // this screen stays on the back stack.
                    startActivity(Intent(this@SettingAccountCancellationActivity,SettingAccountCancellation2Activity::class.java).putExtra("code",binding?.editSolid?.getTextZ()))
                }

                override fun textChanged(changeText: CharSequence?) {
                }
            })
        }
    }

    /**
     * [验证码请求]
     */
    private fun sendSmsCodeGetHttp(phone: String) {
        EasyHttp.get(this)
            .api(SendLoginApi(phone, "11"))
            .request(object : HttpCallback<HttpData<String>>(this) {
                // The toast and countdown start when the request begins, before any server reply;
                // a new timer starts only if mJob is null or has finished.
                override fun onStart(call: Call) {
                    ToastUtils.showShort("验证码已经发送")
                    when {
                        mJob == null || !mJob?.isActive!! -> {
                            startTime()
                        }
                        else -> {

                        }
                    }


                }

                override fun onEnd(call: Call) {
                }

                override fun onSucceed(result: HttpData<String>?) {

                }

                // A failed send shows the error, but a countdown already started in onStart keeps
                // running.
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * 启动倒计时
     */
    fun startTime() {
        // The tick callback receives the remaining count and writes it before the resend suffix in
        // grey. The finish callback restores the idle label, enables the view, and sets the
        // highlight color, which lets the click listener resend.
        mJob = startTimeCountCoroutine(
            60,
            {
                // 倒计时中
                binding?.run {
                    time.text = String.format("%s%s%s", "", it, "s后重新发送")
                    time.setTextColor(resources.getColor(R.color.c_999999))
                }
            },
            {
                // 倒计时结束
                binding?.run {
                    time.setText("获取验证码")
                    time.isEnabled = true
                    time.setTextColor(resources.getColor(R.color.c_f858a5))
                }
            },
            this@SettingAccountCancellationActivity
        )
    }
}
