/*
 * Lets the user replace their phone number. The current number comes in as the "telephone" intent
 * extra and is shown at the top of the screen. The send button validates the new number, requests
 * an SMS code and runs a 60-second countdown on itself. The confirm area checks the number and the
 * code, then posts them with the user ID. A "200" reply closes the screen, "401" runs the
 * login-expiry quit, and any other reply shows the server message.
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
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingPhoneBinding
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.model.UpdateUserNameApi
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.Job
import okhttp3.Call

class SettingPhoneActivity : AppActivity() {

    /**
     * Assigned in onCreate, so every listener and callback reaches the views through it.
     */
    private var binding: ActivitySettingPhoneBinding? = null

    private var mTelephone: String = ""

    /**
     * Holds the running countdown so that a second SMS request does not start a parallel countdown
     * on the same button.
     */
    var mJob: Job? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_setting_phone)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.apply {
            viewTitle?.back?.setOnClickListener {
                onBackPressed()
            }
        }
        binding?.viewTitle?.tvTitle?.text = "手机号"
        // The `!!` throws if the activity was started without the "telephone" extra.
        mTelephone = intent?.getStringExtra("telephone")!!
        if (!StringUtils.isTrimEmpty(mTelephone)){
            binding?.apply {
                txt1.text = "您当前的手机号："+mTelephone
            }
        }
        binding?.txt2?.setOnClickListener {
            var telephone = binding?.edt1?.text.toString().trim()
            // The format check runs before the emptiness check, so "手机号不能为空" appears only if
            // REG_PHONE accepts a blank string.
            if (!CheckUtil.instance.isMatch(telephone, CheckUtil.instance.REG_PHONE)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(telephone)) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            // The button stays disabled until the countdown's finish callback re-enables it;
            // nothing else turns it back on.
            binding?.txt2!!.isEnabled = false
            //获取验证码
            sendSmsCodeGetHttp(telephone)
        }
        binding?.con4?.setOnClickListener {
            var telephone = binding?.edt1?.text.toString().trim()
            var etInputSms = binding?.edt2?.text.toString().trim()
            // On failure, checkParams has already shown its toast, so the else branch has nothing
            // left to do.
            if (checkParams(telephone, etInputSms)) {
                sendChangePostHttp(telephone, etInputSms)
                //网络发送回调
            } else {
                //参数检查异常
            }
        }
    }

    /**
     * 校验提交数据
     */
    private fun checkParams(phone: String, etInputSms: String): Boolean {
        // The checks run in order and stop at the first failure with its own toast: empty number,
        // bad number format, empty code, then code not matching REG_SMS.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        } else if (!CheckUtil.instance.isMatch(phone, CheckUtil.instance.REG_PHONE)) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        } else if (TextUtils.isEmpty(etInputSms)) {
            ToastUtils.showShort("请输入验证码")
            return false
        } else if (!CheckUtil.instance.isMatch(etInputSms, CheckUtil.instance.REG_SMS)) {
            ToastUtils.showShort("验证码位数不正确")
            return false
        }
        return true
    }

    /**
     * 验证码倒计时
     */
    fun startTime(){
        // This passes a count of 60, a per-tick callback, a finish callback and this activity.
        // With i = 59, the tick text reads "剩余59秒" in grey. The finish callback restores "获取验证码",
        // the purple colour and the enabled state.
        mJob = startTimeCountCoroutine(60,
            { i ->
                binding?.txt2?.let {
                    it.text = String.format("%s%s%s","剩余",i,"秒");
                }
                binding?.txt2?.let {
                    it.setTextColor(Color.parseColor("#C9C9C9"));
                }
            },
            {
                binding?.txt2?.let {
                    it.text = "获取验证码";
                }
                binding?.txt2?.isEnabled = true;
                binding?.txt2?.let {
                    it.setTextColor(Color.parseColor("#6A32F4"));
                }
            },
            this@SettingPhoneActivity)
    }

    /**
     * 获取验证码
     */
    private fun sendSmsCodeGetHttp(telephone: String) {
        // This sends a GET with the entered number and the fixed argument "3".
        EasyHttp.get(this)
            .api(SendLoginApi(telephone,"3"))
            .request(object : HttpCallback<HttpData<String>>(this) {
                // The countdown starts when the request starts, not on success, so a failed send
                // still keeps the button locked until the countdown ends.
                override fun onStart(call: Call) {
                    ToastUtils.showShort("验证码已经发送")
                    mJob?.run {
                        // This `return` leaves onStart itself, because run is inline, so startTime
                        // is skipped while a countdown is still active.
                        if (isActive){
                         return
                        }
                    }
                    startTime()
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {

                }

                // The reply body is ignored; only failures give feedback, through onFail.
                override fun onSucceed(result: HttpData<String>?) {

                }
            })

    }

    /**
     * 保存手机号
     */
    private fun sendChangePostHttp(phone: String, etInputSms: String) {
        // This posts the new number, the stored user ID as a string and the entered SMS code.
        EasyHttp.post(this)
            .api(
                UpdateUserNameApi(
                    phone,
                    UserManager.getUserID().toString(),
                    etInputSms,
                )
            )
            .request(object : HttpCallback<UpdateUserNameApi.UpdateUserNameData>(this) {
                override fun onStart(call: Call?) {
                    // The loading dialog shown here is closed in onEnd.
                    showDialog("正在加载中")
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
                override fun onEnd(call: Call?) {
                    hideDialog()
                }

                override fun onSucceed(result: UpdateUserNameApi.UpdateUserNameData) {
                    result.run {
                        // The code field is compared as a string, so only the exact text "200" or
                        // "401" picks the first two branches.
                        if (StringUtils.equals(code,"200")){
                            finish()

                        }else if ("401" == code) {
                            var loginExpireQuit = LoginExpireQuit.createLoginExpireQuit()
                            loginExpireQuit.QuitLogin(this@SettingPhoneActivity)
                        }else{
                            ToastUtils.showShort(msg)
                        }

                    }

                }

            })
    }
}
