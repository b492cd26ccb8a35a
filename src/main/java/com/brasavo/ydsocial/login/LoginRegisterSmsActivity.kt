/*
 * Registration screen where the user enters a phone number, requests an SMS code, types the code,
 * a password twice and an optional invite code, then registers. Tapping send-code checks the
 * phone, disables the button and sends SendLoginApi. On success a countdown keeps the button
 * disabled and shows the remaining time; on failure the button is enabled again. Tapping confirm
 * runs checkParams, posts RegisterByPasswordApi and, on code "200" or "508", opens
 * LoginBySmsActivity. The countdown job is kept in mJob so onDestroy can cancel it.
 */
package com.brasavo.ydsocial.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityLoginRegisterSmsBinding
import com.brasavo.ydsocial.model.RegisterByPasswordApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.utils.CheckUtil
import kotlinx.coroutines.Job
import okhttp3.Call

class LoginRegisterSmsActivity : AppActivity() {
    var binding: ActivityLoginRegisterSmsBinding? = null
    private var mPhoneNum: String? = null
    private var mSMSCode: String? = null
    /**
     * Set to true on any send-code tap, even one whose phone check or request then fails;
     * checkParams reads it to require that a tap happened.
     */
    private var isSendCodeClick = false
    private var mPassword: String? = null
    private var mPasswordAgain: String? = null
    /**
     * Countdown coroutine from startTime; onSucceed checks it so a running countdown is not
     * started twice, and onDestroy cancels it.
     */
    var mJob: Job? = null

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData, because every listener is attached through it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_login_register_sms,
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        // Flips the selected state of ivSelector on each tap; nothing else in this class reads
        // that state.
        binding?.ivSelector?.setOnClickListener {
            val select = binding!!.ivSelector.isSelected
            binding!!.ivSelector.isSelected = !select
        }
        binding?.tvSendCode?.setOnClickListener {
            isSendCodeClick = true
            var phoneNum: String = binding?.etPhone?.text.toString().trim()
            if (!CheckUtil.instance.isMatch(phoneNum, CheckUtil.instance.REG_PHONE)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }

            if (StringUtils.isTrimEmpty(phoneNum)) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps cannot send several codes; onFail or
            // the countdown's finish callback turns it back on.
            binding?.tvSendCode!!.isEnabled = false
            EasyHttp.get(this).api(SendLoginApi(phoneNum, "0"))
                .request(object : HttpCallback<HttpData<String>>(this) {
                    override fun onStart(call: Call) {
                        super.onStart(call)
                        showDialog("正在加载中")
                    }

                    override fun onEnd(call: Call) {
                        super.onEnd(call)
                        hideDialog()
                    }

                    override fun onSucceed(data: HttpData<String>?) {
                        // Start the countdown only if none is running yet
                        if (mJob?.isActive != true) {
                            startTime()
                        }
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)

                        binding?.tvSendCode?.apply {
                            isEnabled = true
                        }

                        ToastUtils.showShort(e?.message)
                    }


                })
        }
        binding?.confirm?.setOnClickListener {

            var phoneNum = binding?.etPhone?.text.toString().trim()
            var sms = binding?.etInputSms?.text.toString().trim()
            var password = binding?.etPassward?.text.toString().trim()

            // checkParams reads the fields again and stores them in the m-fields; the local copies
            // above are what gets sent.
            if (checkParams()) {

                var api = RegisterByPasswordApi()
                api.apply {
                    setUsername(phoneNum)
                    setCode(sms)
                    setPassword(password)
                    // The invite code is sent only when it is not blank, and it is sent untrimmed,
                    // unlike the other fields.
                    if (!StringUtils.isTrimEmpty(binding?.etInviteCode?.text.toString())) {
                        setInviteCode(binding?.etInviteCode?.text.toString())
                    }
                }

                EasyHttp.post(this).api(api)
                    .request(object :
                        HttpCallback<RegisterByPasswordApi.RegisterByPasswordData>(this) {
                        override fun onStart(call: Call) {
                            super.onStart(call)

                        }

                        override fun onSucceed(result: RegisterByPasswordApi.RegisterByPasswordData?) {

                            // Success only when the body's code equals the string "200"; its data
                            // field is shown as the toast text.
                            if (result?.code == "200") {
                                ToastUtils.showShort(result?.data)


                                var intent = Intent(activity, LoginBySmsActivity::class.java)
                                startActivity(intent)

                            } else {

                                // Code "508" clears the stored user data and drops the M-Token
                                // header so later requests go out without it, then opens the SMS
                                // login screen.
                                if (result?.code == "508") {
                                    ToastUtils.showShort(getString(R.string.http_token_error))
                                    UserManager.logoutClearData()
                                    EasyConfig.getInstance().removeHeader("M-Token");
                                    val intent = Intent(activity, LoginBySmsActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    // Any other code shows the server's msg text as a toast.
                                    ToastUtils.showShort(result?.msg)

                                }
                            }
                        }

                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            ToastUtils.showShort(e?.message)


                        }

                        override fun onEnd(call: Call) {
                            super.onEnd(call)

                        }


                    })
            }
        }

    }


    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false: phone
     * empty, phone format, code empty, code format, send-code tap, passwords empty, length, match.
     */
    private fun checkParams(): Boolean {
        mPhoneNum = binding?.etPhone?.text.toString().trim()
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        if (!CheckUtil.instance
                .isMatch(mPhoneNum, CheckUtil.instance.REG_PHONE)
        ) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }
        mSMSCode = binding?.etInputSms?.text.toString().trim()
        if (TextUtils.isEmpty(mSMSCode)) {
            ToastUtils.showShort("请输入验证码")
            return false
        }
        if (!CheckUtil.instance.isMatch(mSMSCode, CheckUtil.instance.REG_SMS)) {
            ToastUtils.showShort("验证码位数不正确")
            return false
        }
        // When AppConfig.isLogEnable() is true, a code can be submitted without tapping send-code
        // first.
        if (!AppConfig.isLogEnable() && !isSendCodeClick) {
            ToastUtils.showShort("请先发送短信验证码")
            return false
        }
        mPassword = binding?.etPassward?.text.toString().trim()
        mPasswordAgain = binding?.etAgainPassward?.text.toString().trim()
        if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mPasswordAgain)) {
            ToastUtils.showShort("请输入密码")
            return false
        }

        // Both entries must have 8 to 16 characters after trimming; for example, 7 characters
        // fails and 16 passes.
        if (mPassword!!.length < 8 || mPassword!!.length > 16 ||
            mPasswordAgain!!.length < 8 || mPasswordAgain!!.length > 16
        ) {
            ToastUtils.showShort("请输入8-16位密码")
            return false
        }


        // Equality is checked only after the length check, so two mismatched passwords of valid
        // length reach this step.
        if (mPassword != mPasswordAgain) {
            ToastUtils.showShort("两次输入密码不一致")
            return false
        }

        return true
    }

    fun startTime() {
        // The call passes 60, a per-tick lambda that gets the remaining time, a finish lambda and
        // this activity.
        mJob = startTimeCountCoroutine(
            60,
            { time ->
                binding?.tvSendCode?.apply {
                    // Shows the remaining time with a fixed prefix and suffix, and changes the
                    // text colour while the countdown runs.
                    text = String.format("%s%s%s", "剩余", time, "秒")
                }
                binding?.tvSendCode?.setTextColor(Color.parseColor("#C9C9C9"))

            },
            {
                // When the countdown ends, the label and the other colour come back and the button
                // is enabled, so another code can be requested.
                binding?.tvSendCode?.text = "获取验证码"
                binding?.tvSendCode?.isEnabled = true
                binding?.tvSendCode?.setTextColor(Color.parseColor("#6A32F4"))

            },
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a countdown that is still running so its callbacks no longer touch the views
        // after the activity is destroyed.
        mJob?.cancel()
    }
}
