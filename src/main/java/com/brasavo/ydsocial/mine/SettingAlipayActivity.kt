/*
 * Binds an Alipay account from four inputs: real name, ID card, phone and SMS code. Tapping txt5
 * checks the phone, disables the button and asks SendLoginApi for a code. The request's onStart
 * launches a countdown held in mJob, and the countdown's finish callback re-enables the button.
 * Tapping con5 runs checkParams and, if it passes, posts AlipayBindingApi under a loading dialog,
 * then acts on the returned code. onDestroy cancels any countdown still running.
 */
package com.brasavo.ydsocial.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingAlipayBinding
import com.brasavo.ydsocial.model.AlipayBindingApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.utils.Check2Util
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit

import kotlinx.coroutines.Job

import okhttp3.Call

class SettingAlipayActivity : AppActivity() {

    /**
     * Null until onCreate sets it, so every view access goes through safe calls.
     */
    private var binding: ActivitySettingAlipayBinding? = null
    /**
     * Countdown job for the send-code button. It stays null until the first code request, onStart
     * checks it to avoid a second countdown, and onDestroy cancels it.
     */
    var mJob: Job? = null
    /**
     * These four fields are written only by checkParams, in order. A field stays unset when an
     * earlier check fails.
     */
    private var mRealName: String? = null
    private var mCard: String? = null
    private var mPhoneNum: String? = null
    private var mSMSCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because the listeners are attached through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_alipay)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "支付宝绑定"
        // Send-code button. The phone must match REG_PHONE before any request goes out.
        binding?.txt5?.setOnClickListener {
            val phone = binding?.edt3?.text.toString().trim()
            if (!CheckUtil.instance.isMatch(phone, CheckUtil.instance.REG_PHONE)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps send nothing more. Only the countdown's
            // finish callback enables it again.
            binding?.txt5!!.isEnabled = false
            EasyHttp.get(this).api(SendLoginApi(phone, "10"))
                    .request(object : HttpCallback<HttpData<String>>(this) {
                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            ToastUtils.showShort(e?.message)
                        }

                        override fun onStart(call: Call) {
                            ToastUtils.showShort("验证码已经发送")
                            // Start the countdown unless one is already running
                            when {
                                mJob == null -> {
                                    startTime()
                                }
                                // An active job means a countdown is already running, so none is
                                // started. A finished job falls to the else branch and is replaced
                                // by a new countdown.
                                mJob!!.isActive -> {
                                    OtherWise
                                }
                                else -> {
                                    startTime()
                                    Success(Unit)
                                }
                            }
                        }

                        override fun onSucceed(result: HttpData<String>?) {

                        }

                        override fun onEnd(call: Call) {

                        }
                    })
        }
        // Submit button. It reads the four inputs itself for the request body, while checkParams
        // reads them separately into the m-fields.
        binding?.con5?.setOnClickListener {
            val realName = binding?.edt1?.text.toString().trim()
            val card = binding?.edt2?.text.toString().trim()
            val phone = binding?.edt3?.text.toString().trim()
            val code = binding?.edt4?.text.toString().trim()
            when (checkParams()) {
                true -> {
                    // bindType is always "1" here. The other four values are the trimmed input
                    // texts.
                    EasyHttp.post(this).api(AlipayBindingApi().apply {
                        zfbName = realName
                        zfbIdCard = card
                        zfbPhone = phone
                        zfbCode = code
                        bindType = "1"
                    }).request(object :HttpCallback<AlipayBindingApi.AlipayBindingData>(this){
                        override fun onStart(call: Call?) {
                            showDialog("正在加载中")
                        }

                        override fun onSucceed(result: AlipayBindingApi.AlipayBindingData?) {
                            // The code is compared as a string. "200" closes the screen and "401"
                            // hands the activity to the login-expiry handler. Any other code,
                            // including a null result, shows the server's msg.
                            if (StringUtils.equals(result?.code,"200")){
                                finish()
                            }else if ("401" == result?.code) {
                                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingAlipayActivity)
                            }else {
                                ToastUtils.showShort(result?.msg)
                            }
                        }
                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            ToastUtils.showShort(e?.message)
                        }

                        // onEnd follows both success and failure, so the dialog opened in onStart
                        // is hidden either way.
                        override fun onEnd(call: Call?) {
                            super.onEnd(call)
                            hideDialog()
                        }
                    })
                }
                false -> {
                    OtherWise
                }
            }
        }
    }

    // 60-second countdown shown on the send-code button
    fun startTime() {
        // The first lambda gets the current second and writes e.g. 42 as "剩余42秒". The second
        // lambda restores the label and enables txt5, ready for another request.
        mJob = startTimeCountCoroutine(60, { second ->
            binding?.txt5?.let {
                it.text = String.format("%s%s%s", "剩余", second, "秒")
            }
            binding?.txt5?.setTextColor(Color.parseColor("#FFFFFF"))
        }, {
            binding?.txt5?.text = "获取验证码"
            binding?.txt5?.isEnabled = true
            binding?.txt5?.setTextColor(Color.parseColor("#FFFFFF"))
        }, this@SettingAlipayActivity)
    }

    /**
     * Checks name, ID card, phone and code in that order and stops at the first failure with
     * false. Most failures show their own toast.
     */
    private fun checkParams(): Boolean {
        mRealName = binding?.edt1?.text.toString().trim()
        if (TextUtils.isEmpty(mRealName)) {
            ToastUtils.showShort("请输入真实姓名")
            return false
        } else if (!Check2Util.isLegalName(mRealName)) {
            ToastUtils.showShort("姓名不合法")
            return false
        }
        mCard = binding?.edt2?.text.toString().trim()
        if (TextUtils.isEmpty(mCard)) {
            ToastUtils.showShort("请输入身份证")
            return false
        } else if (!CheckUtil.instance.isIdNO(mCard!!)) {
            return false
        }
        mPhoneNum = binding?.edt3?.text.toString().trim()
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        } else if (!CheckUtil.instance.isMatch(mPhoneNum, CheckUtil.instance.REG_PHONE)) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }
        mSMSCode = binding?.edt4?.text.toString().trim()
        if (TextUtils.isEmpty(mSMSCode)) {
            ToastUtils.showShort("请输入验证码")
            return false
        } else if (!CheckUtil.instance.isMatch(mSMSCode, CheckUtil.instance.REG_SMS)) {
            ToastUtils.showShort("验证码位数不正确")
            return false
        }

        return true
    }


    /**
     * Cancelling the countdown stops its callbacks from touching txt5 after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mJob?.cancel()
    }
}
