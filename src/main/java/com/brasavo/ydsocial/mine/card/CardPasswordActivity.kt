/*
 * Lets the user activate a card code with an optional password. Tapping con1 or con2 toggles the
 * soft keyboard and focuses the matching field. Tapping con3 hides the keyboard, rejects a blank
 * code and posts both fields through sendCardPassword. The code string in the response body then
 * picks the outcome: "200" clears the fields and opens the CardPasswordPop popup, "401" runs the
 * login-expiry quit, and any other value toasts the server message.
 */
package com.brasavo.ydsocial.mine.card

import android.os.Bundle
import android.view.Gravity
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityCardPasswordBinding
import com.brasavo.ydsocial.model.ExchangeCardApi
import com.brasavo.ydsocial.model.ExchangeCardApi.ExchangeCardData
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CardPasswordActivity : AppActivity() {
    internal var binding: ActivityCardPasswordBinding? = null
    /**
     * Assigned only inside CardPasswordPop, so reading it before the first "200" response would
     * throw; each later success replaces it with a new popup.
     */
    lateinit var mCardPasswordPop: BasePopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_password)
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener { onBackPressed() }
            viewTitle.tvTitle.text = "卡密激活"
            con1.setOnClickListener {
                // toggleSoftInput flips the keyboard state, so a tap while the keyboard is already
                // open can hide it instead of showing it.
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                edt1.requestFocus()
            }
            con2.setOnClickListener {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                edt2.requestFocus()
            }
            con3.setOnClickListener {
                // Both fields are asked to hide the keyboard, since either one may hold focus.
                if( KeyboardUtils.isKeyBoardShowed(activity)){
                    KeyboardUtils.hideKeyboard(edt1)
                    KeyboardUtils.hideKeyboard(edt2)
                }
                // Only the code is required. Whitespace-only input such as "   " counts as empty
                // and stops here with a toast, while an empty password is still sent. The
                // untrimmed text is what gets posted.
                if (StringUtils.isTrimEmpty(edt1.text.toString())) {
                    ToastUtils.showShort("卡密不能为空")
                    return@setOnClickListener
                }
                sendCardPassword(edt1.text.toString(), edt2.text.toString())
            }

        }
    }

    private fun sendCardPassword(code: String, password: String) {
        EasyHttp.post(this)
            .api(ExchangeCardApi().apply {
                this.code = code
                this.password = password
            })
            .request(object : HttpCallback<ExchangeCardData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ExchangeCardData?) {
                    // A null result fails both string comparisons and falls through to the else
                    // branch.
                    if (StringUtils.equals(result?.code, "200")) {
                        binding?.apply {
                            // Clearing the code means a second tap on con3 hits the blank-code
                            // check instead of resending the same code.
                            edt1.setText("")
                            edt2.setText("")
                        }
                        CardPasswordPop()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@CardPasswordActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Network or parsing errors come here rather than to onSucceed, and only the
                // exception message is toasted.
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Builds a fresh popup on every call and overwrites mCardPasswordPop with it.
     */
    internal fun CardPasswordPop() {
        val view = layoutInflater.inflate(R.layout.dialog_card_password_success, null)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        // The lambda reads mCardPasswordPop when clicked, not when created, so it finds the popup
        // assigned just below instead of an uninitialised lateinit.
        con4.setOnClickListener {
            mCardPasswordPop.dismiss()
        }
        // The popup slides up from the bottom to show and slides back down on dismiss, while its
        // gravity keeps it centred on screen.
        mCardPasswordPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }

        }
        mCardPasswordPop.setContentView(view)
        mCardPasswordPop.setPopupGravity(Gravity.CENTER)
        mCardPasswordPop.showPopupWindow()

    }
}
