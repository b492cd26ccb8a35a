/*
 * Drives a screen where a phone number, an SMS code and a new password are entered and submitted
 * together. Tapping the send-code button validates the number, disables itself and requests a
 * code; a successful request starts a 60-step countdown held in mJob, which re-enables the button
 * when it finishes. Tapping next runs checkParams and, if it passes, posts the number, code and
 * password. It then branches on the string code in the response to show one of two popups, end the
 * login or toast the server message. onDestroy cancels mJob so the countdown stops updating views
 * once the screen is gone.
 */
package com.brasavo.ydsocial.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityLoginNewSmsBinding
import com.brasavo.ydsocial.model.ForgetPasswordApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit

import kotlinx.coroutines.Job

import okhttp3.Call

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class LoginNewSmsActivity : AppActivity() {
    /**
     * Assigned once in onCreate before any listener is attached; every later access goes through
     * safe calls.
     */
    private var binding: ActivityLoginNewSmsBinding? = null
    /**
     * Set on any tap of the send-code button, even one that then fails validation or whose request
     * fails, and never cleared; checkParams only reads it when logging is disabled.
     */
    private var isSendCodeClick: Boolean = false
    private var mInputPhoneNum: String? = null
    private var mInputSMSCode: String? = null
    /**
     * Replaced with a new window on every call to sendAccountActivationPop; its click listeners
     * read this field when tapped, so they dismiss the window currently shown.
     */
    lateinit var mSendAccountActivationPop: BasePopupWindow
    /**
     * Shares its name with the method mLoginNewSmsPop(); inside that method the bare name refers
     * to this property, and the call form refers to the method.
     */
    lateinit var mLoginNewSmsPop: BasePopupWindow
    /**
     * Countdown job; onSucceed checks whether it is active and onDestroy cancels it.
     */
    var mJob: Job? = null

    /**
     * Filled by checkParams with the trimmed first password field; mSMSCode holds the repeat
     * field, and the two must match.
     */
    private var mPhoneNum: String? = null
    private var mSMSCode: String? = null
    /**
     * The content view is bound before initData, because initData attaches listeners to views
     * reached through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_new_sms)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()

    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.gone()
        binding?.tvSendCode?.setOnClickListener {
            // The flag is set before the number is checked, so a tap with an invalid number still
            // counts as having sent a code.
            isSendCodeClick = true
            if (!CheckUtil.instance.isMatch(
                    binding?.etInputPhone?.text.toString().trim(),
                    CheckUtil.instance.REG_PHONE
                )
            ) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(binding?.etInputPhone?.text.toString().trim())) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            // Disabling the button blocks repeat requests while one is in flight; onFail or the
            // end of the countdown turns it back on.
            binding?.tvSendCode!!.apply {
                isEnabled = false
            }
            // The second argument is passed to SendLoginApi unchanged alongside the trimmed
            // number.
            EasyHttp.get(this)
                .api(
                    SendLoginApi(
                        binding?.etInputPhone?.text.toString().trim(),
                        "7"
                    )
                )
                .request(object : HttpCallback<HttpData<String>>(this) {
                    override fun onStart(call: Call) {
                        super.onStart(call)
                        showDialog("正在加载中")
                    }

                    override fun onEnd(call: Call) {
                        super.onEnd(call)
                        hideDialog()
                    }

                    override fun onSucceed(result: HttpData<String>?) {
                        // Only start a new countdown when none is running
                        if (mJob?.isActive != true) {
                            startTime()
                        }
                    }

                    // Re-enabling here lets the user retry right away, because no countdown was
                    // started.
                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        binding?.tvSendCode?.apply {
                            isEnabled = true
                        }
                        ToastUtils.showShort(e?.message)
                    }
                })

        }

        binding?.leaNext?.setOnClickListener {
            if (checkParams()) {

                // The request body reads the views again rather than the values checkParams
                // stored; both read the same trimmed text.
                EasyHttp.post(this)
                    .api(ForgetPasswordApi().apply {
                        username = binding?.etInputPhone?.text.toString().trim()
                        code = binding?.etInputSms?.text.toString().trim()
                        password = binding?.etInputPhonePassword?.text.toString().trim()
                    })
                    .request(object : HttpCallback<ForgetPasswordApi.ForgetPasswordData>(this) {
                        override fun onStart(call: Call?) {
                            super.onStart(call)
                        }

                        override fun onSucceed(result: ForgetPasswordApi.ForgetPasswordData?) {
                            // Response codes are compared as strings, and a null result falls
                            // through to the else branch with a null message.
                            when (result?.code) {
                                "200" -> {
                                    // The keyboard is hidden first so it does not cover the
                                    // centred popup.
                                    if (KeyboardUtils.isKeyBoardShowed(getActivity())) {
                                        KeyboardUtils.hideKeyboard(binding?.etInputPhone)
                                        KeyboardUtils.hideKeyboard(binding?.etInputSms)
                                    }
                                    // Calls the method, which builds and shows a new popup, not
                                    // the property of the same name.
                                    mLoginNewSmsPop()
                                }
                                "401" -> {
                                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(
                                        this@LoginNewSmsActivity
                                    )
                                    return
                                }
                                "271" -> {
                                    // Shows a popup whose every clickable view only dismisses it.
                                    sendAccountActivationPop()
                                }
                                else -> {
                                    ToastUtils.showShort(result?.msg)
                                }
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
     * Inflates the layout without a parent and wires three views to dismiss. The window is created
     * after the listeners, which is allowed because they read the field only when tapped and the
     * window is shown before any tap.
     */
    fun sendAccountActivationPop() {
        val mTopView = layoutInflater.inflate(R.layout.dialog_login_reactivate, null)
        val txt4 = mTopView.findViewById<TextView>(R.id.txt4)
        val con4 = mTopView.findViewById<ConstraintLayout>(R.id.con4)
        val img2 = mTopView.findViewById<ImageView>(R.id.img2)
        img2.setOnClickListener {
            mSendAccountActivationPop.dismiss()
        }
        txt4.setOnClickListener {
            mSendAccountActivationPop.dismiss()
        }
        con4.setOnClickListener {
            mSendAccountActivationPop.dismiss()
        }
        // Slides in from the bottom on show and slides out to the bottom on dismiss, while being
        // centred by popupGravity.
        mSendAccountActivationPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mSendAccountActivationPop.contentView = mTopView
        mSendAccountActivationPop.popupGravity = Gravity.CENTER
        mSendAccountActivationPop.showPopupWindow()
    }


    /**
     * Builds a popup whose only exit is con4, which dismisses it and opens LoginBySmsActivity.
     */
    fun mLoginNewSmsPop() {
        val mTopView = layoutInflater.inflate(R.layout.dialog_forget_password, null)
        val con4 = mTopView.findViewById<ConstraintLayout>(R.id.con4)
        con4.setOnClickListener {
            mLoginNewSmsPop.dismiss()
            startActivity(Intent(getActivity(), LoginBySmsActivity::class.java))
        }
        mLoginNewSmsPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mLoginNewSmsPop.contentView = mTopView
        mLoginNewSmsPop.popupGravity = Gravity.CENTER
        // With back press and outside taps both disabled, con4 is the only way to close this
        // window.
        mLoginNewSmsPop.setBackPressEnable(false)
        mLoginNewSmsPop.setOutSideDismiss(false)
        mLoginNewSmsPop.showPopupWindow()
    }

    /**
     * Runs its checks in a fixed order: phone empty, phone pattern, code empty, code pattern, the
     * send flag, then the two password fields. The first failing check shows a toast and returns
     * false. It also stores the trimmed inputs in the fields as it goes.
     */
    private fun checkParams(): Boolean {
        mInputPhoneNum = binding?.etInputPhone?.text.toString().trim()
        if (TextUtils.isEmpty(mInputPhoneNum)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        if (!CheckUtil.instance.isMatch(mInputPhoneNum, CheckUtil.instance.REG_PHONE)) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }
        mInputSMSCode = binding?.etInputSms?.text.toString().trim()
        if (TextUtils.isEmpty(mInputSMSCode)) {
            ToastUtils.showShort("请输入验证码")
            return false
        }
        if (!CheckUtil.instance.isMatch(mInputSMSCode, CheckUtil.instance.REG_SMS)) {
            ToastUtils.showShort("验证码位数不正确")
            return false
        }

        // With logging enabled the code may be entered without sending one first
        if (!AppConfig.isLogEnable()) {
            // With logging disabled, the send-code button must have been tapped at least once
            // during this screen's life.
            if (!isSendCodeClick) {
                ToastUtils.showShort("请先发送短信验证码")
                return false
            }
        }

        // Both password fields must be non-empty, each must be 8 to 16 characters long, and they
        // must be equal.
        mPhoneNum = binding?.etInputPhonePassword?.text.toString().trim()
        mSMSCode = binding?.etInputPhoneAgain?.text.toString().trim()
        return if (TextUtils.isEmpty(mSMSCode) || TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort("请输入密码")
            false
        } else if (mPhoneNum!!.length < 8 || mPhoneNum!!.length > 16 || mSMSCode!!.length < 8 || mSMSCode!!.length > 16) {
            ToastUtils.showShort("请输入8-16位密码(字母和数字,可包含!@#_)")
            false
        } else if (mPhoneNum != mSMSCode) {
            ToastUtils.showShort("两次输入密码不一致")
            false
        } else {
            true
        }

    }


    /**
     * Counts from 60 and passes the current value i to the first lambda, which shows it between
     * the two text pieces; i = 42 gives "剩余42秒". The second lambda restores the label and
     * re-enables the button. The returned job is stored so it can be checked and cancelled.
     */
    fun startTime() {
        mJob = startTimeCountCoroutine(
            60, { i ->
                binding?.tvSendCode?.apply {
                    text = String.format(
                        "%s%s%s",
                        "剩余",
                        i,
                        "秒"
                    )
                }
                binding?.tvSendCode?.setTextColor(Color.parseColor("#333333"))
            },
            {
                binding?.tvSendCode?.apply {
                    text = "获取验证码"
                }
                binding?.tvSendCode?.isEnabled = true
                binding?.tvSendCode?.setTextColor(Color.parseColor("#333333"))
            },
            this
        )

    }

    /**
     * Cancelling the job keeps its callbacks from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mJob?.cancel()
    }

}
