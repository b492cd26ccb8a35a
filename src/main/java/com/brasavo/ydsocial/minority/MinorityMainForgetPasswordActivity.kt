/*
 * Asks for the minor-mode password and switches minor mode to the opposite of its state on entry.
 * Three intent extras control it: isNonage chooses the prompt text and the request type, isNotShow
 * hides or shows the forgotten-password link, and status is only passed on through that link.
 * Confirming validates the password and posts UserInfoSetNonageApi. On code "200" it stores the
 * flipped flag, posts BadgeChange3Event(0), opens MainActivity and finishes.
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
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMinorityForgetMainPasswordBinding
import com.brasavo.ydsocial.event.BadgeChange3Event
import com.brasavo.ydsocial.model.UserInfoSetNonageApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class MinorityMainForgetPasswordActivity: AppActivity() {
    private var binding: ActivityMinorityForgetMainPasswordBinding? = null
    /**
     * isNonage and isNotShow are read in initData, so those extras must be present when the screen
     * is created.
     */
    private val isNonage by lazy { intent.getStringExtra("isNonage")!! }
    /**
     * Used only as an extra for the forgotten-password screen.
     */
    private val status by lazy { intent.getStringExtra("status")!! }
    private val isNotShow by lazy { intent.getStringExtra("isNotShow")!! }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@MinorityMainForgetPasswordActivity, R.layout.activity_minority_forget_main_password)
        QMUIStatusBarHelper.setStatusBarLightMode(this@MinorityMainForgetPasswordActivity)
        QMUIStatusBarHelper.translucent(this@MinorityMainForgetPasswordActivity)
        initData()
    }
    private fun initData() {
       binding?.apply {
           viewTitle?.tvTitle?.text = "忘记密码"
           viewTitle?.back?.setOnClickListener {
               finish()
           }
           // The right side of the title bar becomes the confirm button that submits the password.
           viewTitle?.tvRight?.visible()
           viewTitle?.tvRight?.text="确认"
           viewTitle?.tvRight?.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
           viewTitle?.tvRight?.setOnClickListener {
               UserInfoSetNonage()
           }
           // Goes to the identity check, carrying isNonage and status along.
           txt2?.setOnClickListener {
               startActivity(
                   Intent(
                       this@MinorityMainForgetPasswordActivity,
                       MinorityMainForgetNamePasswordActivity::class.java
                   )
                       .putExtra("isNonage",isNonage)
                       .putExtra("status",status)
               )
           }
           // "0" shows the prompt to turn minor mode on; any other value shows the prompt to turn
           // it off.
           if (isNonage=="0"){
               txt1.text="开启青少年模式，需输入该密码"
           }else{
               txt1.text="关闭青少年模式，需输入该密码"
           }

           // Only "0" hides the forgotten-password link; any other value shows it.
           if (isNotShow=="0"){
               txt2.gone()
           }else{
               txt2.visible()
           }
       }
    }

    private fun UserInfoSetNonage() {
        // The blank check runs before the length check, so an empty field gets its own message.
        if (StringUtils.isTrimEmpty(binding?.editSolid?.getTextZ())) {
            ToastUtils.showShort("请输入密码")
            return
        }
        // At least 4 characters are required, counting spaces. For example, "123" is rejected and
        // "1234" passes.
        if (binding?.editSolid?.getTextZ()?.length!!<4) {
            ToastUtils.showShort("密码位数不正常")
            return
        }
        EasyHttp.post(this@MinorityMainForgetPasswordActivity)
            .api(UserInfoSetNonageApi().apply {
                // Request the opposite of the current minor-mode state
                if (isNonage=="0"){
                    type="1"
                }else{
                    type="0"
                }
                // Always sent as "0", whatever status extra the activity received.
                status="0"
                password=binding?.editSolid?.getTextZ()
            })
            .request(object :
                HttpCallback<UserInfoSetNonageApi.UserInfoSetNonageData>(this@MinorityMainForgetPasswordActivity) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: UserInfoSetNonageApi.UserInfoSetNonageData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // The stored flag is flipped: an entry value of "1" saves "0", and any
                        // other value saves "1".
                        if (this@MinorityMainForgetPasswordActivity.isNonage=="1"){
                            UserManager.saveNonAge("0")
                        }else{
                            UserManager.saveNonAge("1")
                        }
                        // Listeners get BadgeChange3Event(0) before MainActivity is started and
                        // this screen finishes.
                        EventBus.getDefault().post(BadgeChange3Event(0))
                        ActivityUtil.startActivity(this@MinorityMainForgetPasswordActivity,MainActivity::class.java)
                        finish()
                    } else if(StringUtils.equals(result?.code, "401")) {
                        // Code "401" triggers the shared login-expiry handling.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MinorityMainForgetPasswordActivity)
                    } else {
                        // For any other code, the server's msg is shown, and the stored flag is
                        // left unchanged.
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Network or parsing failures show the exception message, and nothing is
                    // saved.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }
}
