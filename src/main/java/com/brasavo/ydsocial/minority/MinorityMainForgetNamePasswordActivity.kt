/*
 * Handles the identity check for a forgotten minor-mode password. It collects a name and an ID
 * card number, requires the agreement to be ticked, and posts them through
 * UserInfoForgetThePasswordApi. If the reply's code is "200", it opens
 * MinorityMainPasswordActivity and closes itself. The isSelect flag is shared state: the two
 * toggle listeners write it, and the submit check reads it.
 */
package com.brasavo.ydsocial.minority

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityMinorityForgetNameMainPasswordBinding
import com.brasavo.ydsocial.model.UserInfoForgetThePasswordApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class MinorityMainForgetNamePasswordActivity: AppActivity() {
    private var binding: ActivityMinorityForgetNameMainPasswordBinding? = null
    /**
     * Read lazily, and only inside the success callback, where it is forwarded unchanged, so the
     * extra must be present by then.
     */
    private val isNonage by lazy { intent.getStringExtra("isNonage")!! }
    /**
     * Starts false, so submitting is blocked until the user ticks the agreement at least once.
     */
    private var isSelect=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@MinorityMainForgetNamePasswordActivity, R.layout.activity_minority_forget_name_main_password)
        QMUIStatusBarHelper.setStatusBarLightMode(this@MinorityMainForgetNamePasswordActivity)
        QMUIStatusBarHelper.translucent(this@MinorityMainForgetNamePasswordActivity)
        initData()
    }
    private fun initData() {
        binding?.apply {
            viewTitle?.tvTitle?.text = "输入密码"
            viewTitle?.back?.setOnClickListener {
                finish()
            }
            // Acts as the submit button; every check happens in UserInfoSetNonage before anything
            // is sent.
            con4.setOnClickListener {
                UserInfoSetNonage()
            }
            // Toggle the agreement checkbox
            con3.setOnClickListener {
                if (isSelect){
                    isSelect=false
                    ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.normal_agree_new)
                }else{
                    isSelect=true
                    ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
                }
            }
            // Tapping the agreement text flips the same flag as con3, so either view can tick or
            // untick it.
            txtAgain.setOnClickListener {
                if (isSelect){
                    isSelect=false
                    ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.normal_agree_new)
                }else{
                    isSelect=true
                    ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
                }
            }
            // Opens the user agreement in WebViewActivity, passing the page address as "url" and a
            // title as "type".
            txtAgainSecond?.setOnClickListener {
                startActivity(
                    Intent(this@MinorityMainForgetNamePasswordActivity,
                        WebViewActivity::class.java)
                        .putExtra("url", AppConfig.h5GAMEUrl+"/#/pages/privacy?platform=1&type=1")
                        .putExtra("type", "用户协议")
                )
            }
        }
    }
    private fun UserInfoSetNonage() {
        // The checks run in order: name, then ID card, then agreement. The first failure shows a
        // toast and returns without sending anything. isTrimEmpty also rejects input made only of
        // spaces, such as "   ".
        if (StringUtils.isTrimEmpty(binding?.edtNickName?.getTextZ())) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        if (StringUtils.isTrimEmpty(binding?.edtIdCard?.getTextZ())) {
            ToastUtils.showShort("请输入身份证号码")
            return
        }
        if (!isSelect){
            ToastUtils.showShort("请阅读并勾选来爱宇宙用户协议")
            return
        }
        EasyHttp.post(this@MinorityMainForgetNamePasswordActivity)
            .api(UserInfoForgetThePasswordApi().apply {
                // Both fields are sent as typed, without trimming, so surrounding spaces reach the
                // server.
                userName=binding?.edtNickName?.getTextZ()
                userCard=binding?.edtIdCard?.getTextZ()
            })
            .request(object :
                HttpCallback<UserInfoForgetThePasswordApi.UserInfoForgetThePasswordData>(this@MinorityMainForgetNamePasswordActivity) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: UserInfoForgetThePasswordApi.UserInfoForgetThePasswordData?) {
                    // The outcome depends on the code in the response body. For example, code
                    // "200" moves on, and any other code stays on this screen.
                    if (StringUtils.equals(result?.code, "200")) {
                        // Passes status "1" and isNotShow "0", and forwards isNonage as this
                        // screen received it.
                        startActivity(
                            Intent(this@MinorityMainForgetNamePasswordActivity,
                                MinorityMainPasswordActivity::class.java)
                                .putExtra("status", "1")
                                .putExtra("isNonage", isNonage)
                                .putExtra("isNotShow", "0")

                        )
                        // Finishing here means Back from the next screen skips this form.
                        finish()
                    } else if(StringUtils.equals(result?.code, "401")) {
                        // Code "401" hands control to the shared login-expiry handling.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MinorityMainForgetNamePasswordActivity)
                    } else {
                        // For any other code, the server's msg is shown as it is, and the user can
                        // edit and submit again.
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Network or parsing failures show the exception message, and the form stays open.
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
