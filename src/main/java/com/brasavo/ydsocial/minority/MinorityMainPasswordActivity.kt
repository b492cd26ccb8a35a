/*
 * Screen where the user sets a password for minor mode and submits it to the server. The confirm
 * button in the title bar checks the entered text, builds a UserInfoSetNonageApi request from the
 * password and the three intent extras, and posts it. On a "200" code it opens
 * MinorityMainForgetPasswordActivity and passes the same extras on, without finishing this screen.
 * A "401" code goes to the login-expiry handler. Any other code, or a failed request, shows a
 * toast.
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
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMinorityMainPasswordBinding
import com.brasavo.ydsocial.model.UserInfoSetNonageApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class MinorityMainPasswordActivity : AppActivity() {
    /**
     * Stays null until onCreate sets the content view. Every use goes through ?., so a call made
     * before that does nothing.
     */
    private var binding: ActivityMinorityMainPasswordBinding? = null
    /**
     * Read on first access, and the !! throws if the launching intent lacks this extra. The value
     * is sent as the request status and passed on to the next screen.
     */
    private val status by lazy {
        intent.getStringExtra("status")!!
    }
    /**
     * Also required by !!. Its value flips the request type: "0" gives type "1", and any other
     * value gives "0".
     */
    private val isNonage by lazy {
        intent.getStringExtra("isNonage")!!
    }
    /**
     * Required by !!, but only passed on to the next screen. It is first read inside onSucceed.
     */
    private val isNotShow by lazy {
        intent.getStringExtra("isNotShow")!!
    }

    /**
     * The binding must be set before initData runs, because initData sets up its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_minority_main_password)
        QMUIStatusBarHelper.setStatusBarLightMode(this) //状态栏字体为黑色
        QMUIStatusBarHelper.translucent(this) //透明状态栏
        initData()

    }

    /**
     * The back arrow closes the screen. The right-hand title text becomes the confirm action that
     * starts the request.
     */
    private fun initData() {
        binding?.run {
            viewTitle?.tvTitle?.text = "设置密码"
            viewTitle?.back?.setOnClickListener {
                finish()
            }
            viewTitle?.tvRight?.visible()
            viewTitle?.tvRight?.text = "确认"
            viewTitle?.tvRight?.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
            viewTitle?.tvRight?.setOnClickListener {
                UserInfoSetNonage()
            }
        }
    }

    /**
     * The text is checked before any request is sent. Blank or whitespace-only input is rejected.
     * The length check then counts the untrimmed text, so " ab " (length 4) passes and "abc"
     * (length 3) is rejected.
     */
    private fun UserInfoSetNonage() {
        val password = binding?.editSolid?.getTextZ()
        if (StringUtils.isTrimEmpty(password)) {
            ToastUtils.showShort("请输入密码")
            return
        }
        val length = binding?.editSolid?.getTextZ()?.length

        // The !! here cannot fail on a null binding. A null binding gives a null password,
        // isTrimEmpty treats null as empty, and the method has already returned.
        if (length!! < 4) {
            ToastUtils.showShort("密码位数不正常")
            return
        }
        EasyHttp.post(this@MinorityMainPasswordActivity)
            .api(UserInfoSetNonageApi().apply {
                // The type is the inverse of isNonage. For example, isNonage "0" sends type "1",
                // and "1" sends type "0".
                if (this@MinorityMainPasswordActivity.isNonage == "0") {
                    type = "1"
                } else {
                    type = "0"
                }
                this.status = this@MinorityMainPasswordActivity.status
                this.password = binding?.editSolid?.getTextZ()
            })
            .request(object : HttpCallback<UserInfoSetNonageApi.UserInfoSetNonageData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: UserInfoSetNonageApi.UserInfoSetNonageData?) {
                    // The server code in the body decides the outcome, not the HTTP result. Only
                    // "200" moves on to the next screen.
                    if (StringUtils.equals(result?.code, "200")) {
                        startActivity(
                            Intent(
                                this@MinorityMainPasswordActivity,
                                MinorityMainForgetPasswordActivity::class.java
                            ).putExtra("isNonage", isNonage)
                                .putExtra("status", status)
                                .putExtra("isNotShow", isNotShow)
                        )
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@MinorityMainPasswordActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Handles transport or parsing failures, which never reach onSucceed. The toast
                // shows the exception message.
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
