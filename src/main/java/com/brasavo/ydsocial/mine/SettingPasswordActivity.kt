/*
 * Changes the password for the phone number passed in the launch intent. Tapping send requests an
 * SMS code and disables the send button; on success a 60-step countdown coroutine, kept in mJob,
 * drives the button until it is re-enabled. Tapping next runs checkParams, then posts the phone,
 * code and new password and branches on the returned code string. isSendCodeClick links the two
 * flows, since checkParams refuses to pass until send has been tapped. onDestroy cancels mJob only
 * if a countdown was ever started.
 */
package com.brasavo.ydsocial.mine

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
import com.brasavo.ydsocial.databinding.ActivitySettingPasswordBinding
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.model.UpdatePasswordApi
import com.brasavo.ydsocial.utils.CheckUtil
import kotlinx.coroutines.Job
import okhttp3.Call

class SettingPasswordActivity : AppActivity() {

    var binding: ActivitySettingPasswordBinding? = null
    /**
     * Set true as soon as send is tapped, before the phone checks, so it records a tap rather than
     * a delivered code.
     */
    private var isSendCodeClick = false
    private var mSMSCode: String? = null
    private var mEtInputPhonePassword: String? = null
    private var mEtInputPhonePasswordAgain: String? = null
    /**
     * Assigned only in startTime, so every reader checks ::mJob.isInitialized first to avoid an
     * UninitializedPropertyAccessException.
     */
    lateinit var mJob: Job
    /**手机号*/
    private val phone by lazy { intent.getStringExtra("phone")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySettingPasswordBinding>(
            this,
            R.layout.activity_setting_password
        )

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
    }

    private fun initData() {

        binding?.txtLoginSettingSmsPhone?.text = phone

        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "修改账号密码"

        binding?.tvSendCode?.setOnClickListener {

            isSendCodeClick = true
            // The pattern check runs first, so a blank number reaches the empty check below only
            // if REG_PHONE accepts blank text.
            if (!CheckUtil.instance.isMatch(phone, CheckUtil.instance.REG_PHONE)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }

            // Disabled before the request to block repeat taps; it is enabled again only by onFail
            // or by the countdown's finish block.
            binding?.tvSendCode!!.isEnabled = false

            EasyHttp.get(this).api(SendLoginApi(phone, "7")).request(object :
                HttpCallback<HttpData<String>>(this) {

                override fun onStart(call: Call) {
                    super.onStart(call)
                    showDialog("正在加载中")
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    hideDialog()
                }

                override fun onSucceed(result: HttpData<String>?) {
                    // A countdown that is still active is left running instead of being replaced,
                    // so two coroutines never write to the button at once.
                    var isJobCancel = false
                    if (::mJob.isInitialized) {
                        if (mJob.isActive) {
                            isJobCancel = true
                        }
                    }
                    if (isJobCancel) {
                        //如果计时模块还在计时，则不重新开始
                    } else {
                        startTime()
                    }
                }

                // No countdown starts on failure, so the button is re-enabled here to allow a
                // retry.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    binding?.tvSendCode?.isEnabled = true
                    ToastUtils.showShort(e?.message)
                }
            })
        }
        //下一步
        binding?.leaNext?.setOnClickListener {

            // This local phone shadows the lazy property and is read back from the label set in
            // initData, so it holds the same number.
            val phone = binding?.txtLoginSettingSmsPhone?.text.toString().trim()
            val sms = binding?.etInputSms?.text.toString().trim()
            val pwd = binding?.etInputPhonePassword?.text.toString().trim()
            // checkParams reads and trims the same fields again into member fields; the locals
            // above are what is actually sent.
            if (checkParams()) {
                //修改账号密码
                EasyHttp.post(this)
                    .api(UpdatePasswordApi().apply {
                        this.setUsername(phone)
                        this.setCode(sms)
                        this.setPassword(pwd)
                    })
                    .request(object : HttpCallback<UpdatePasswordApi.UpdatePasswordData>(this) {

                        override fun onStart(call: Call?) {
                            super.onStart(call)

                        }

                        override fun onSucceed(result: UpdatePasswordApi.UpdatePasswordData?) {

                            // The code is compared as a string; "200" shows the server message and
                            // closes this screen.
                            if (StringUtils.equals(result?.code, "200")) {
                                ToastUtils.showShort(result?.msg)
                                finish()
                            } else if (StringUtils.equals(result?.code, "508")) {
                                ToastUtils.showShort(getString(R.string.http_token_error))

                                UserManager.logoutClearData()
                                // 移除之前的授权
                                EasyConfig.getInstance().removeHeader("M-Token")
                                // 跳到登陆页
                                val intent = Intent(activity, LoginBySmsActivity::class.java)
                                startActivity(intent)
                            } else {
                                // Any other code, including a null result, only shows the message
                                // and keeps the form open.
                                ToastUtils.showShort(result?.msg)
                            }

                        }

                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            ToastUtils.showShort(e?.message)
                        }

                        override fun onEnd(call: Call?) {
                            super.onEnd(call)
                        }
                    })
            }
        }
    }

    /**
     * 校验参数
     */
    private fun checkParams(): Boolean {
        // Checks run in a fixed order: code present, code format, send tapped, both passwords
        // present, lengths, then equality; the first failure shows a toast and returns false.
        mSMSCode = binding?.etInputSms?.text.toString().trim()
        if (TextUtils.isEmpty(mSMSCode)) {
            ToastUtils.showShort("请输入验证码")
            return false
        }
        if (!CheckUtil.instance.isMatch(mSMSCode, CheckUtil.instance.REG_SMS)) {
            ToastUtils.showShort("验证码位数不正确")
            return false
        }
        if (!isSendCodeClick) {
            ToastUtils.showShort("请先发送短信验证码")
            return false
        }

        mEtInputPhonePassword = binding?.etInputPhonePassword?.text.toString().trim()
        mEtInputPhonePasswordAgain = binding?.etInputPhonePasswordAgain?.text.toString().trim()
        if (TextUtils.isEmpty(mEtInputPhonePassword) || TextUtils.isEmpty(
                mEtInputPhonePasswordAgain
            )
        ) {
            ToastUtils.showShort("请输入密码")
            return false
        }

        // The !! holds because toString never returns null here; bounds are inclusive, so 8 and 16
        // characters pass while "abcdefg" (7) or 17 characters fail.
        if ((mEtInputPhonePassword!!.length < 8) || (mEtInputPhonePassword!!.length > 16) || (mEtInputPhonePasswordAgain!!.length < 8) || (mEtInputPhonePasswordAgain!!.length > 16)) {
            ToastUtils.showShort("请输入8-16位密码")
            return false
        }

        // Both values were trimmed, so only inner spaces or other characters can make them differ.
        if (mEtInputPhonePassword != mEtInputPhonePasswordAgain) {
            ToastUtils.showShort("两次输入密码不一致")
            return false
        }
        return true
    }

    // 启动计时器
    fun startTime() {
        // The first block shows "剩余N秒" in grey for each count value it receives; the second
        // restores the label, re-enables the button and sets white text.
        mJob = startTimeCountCoroutine(
            60,
            {
                binding?.tvSendCode?.text = String.format("%s%s%s", "剩余", it, "秒")
                binding?.tvSendCode?.setTextColor(Color.parseColor("#C9C9C9"))
            },
            {
                binding?.tvSendCode?.text = "发送验证码"
                binding?.tvSendCode?.isEnabled = true
                binding?.tvSendCode?.setTextColor(Color.parseColor("#ffffff"))
            },
            this
        )
    }

    /**
     * 取消倒计时
     */
    override fun onDestroy() {
        super.onDestroy()

        // Skipped when no code was ever sent successfully, because mJob is then still unassigned.
        if (::mJob.isInitialized) {
            mJob.cancel()
        }
    }
}
