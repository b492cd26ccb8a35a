/*
 * Lets the user add a bank card by entering name, ID number, card number, bank, phone and SMS
 * code, then posting them to the server. The send-code button validates the phone, requests a code
 * with type "6" and starts a 60-step countdown that keeps the button disabled until it ends. The
 * bank field is not typed in: tapping it opens a picker screen, and the chosen name comes back
 * through onActivityResult. Submitting runs checkParams first and only posts SaveCardApi when
 * every check passes; a "200" reply closes the screen.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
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
import com.brasavo.ydsocial.databinding.ActivitySettingAddBankCardBinding
import com.brasavo.ydsocial.model.SaveCardApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.utils.Check2Util
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Call

class SettingAddBankCardActivity : AppActivity() {

    private var binding: ActivitySettingAddBankCardBinding? = null
    /**
     * Request code that pairs the bank picker launch with its result; onActivityResult ignores
     * results carrying any other code.
     */
    private var SettingAddBankCardCode = 200

    //倒计时Job
    private var mJob: Job? = null

    /**
     * These fields are filled by checkParams as it validates, one per input, in the order the
     * checks run.
     */
    private var mBank: String? = null //选择的银行
    private var mBankCard: String? = null //输入的银行卡号
    private var mCard: String? = null //输入的身份证号
    private var mRealName: String? = null //输入的真实姓名
    private var mPhoneNum: String? = null//填写的手机号码
    private var mSMSCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData runs, since every listener and title update goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_add_bank_card);
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.let {
            it.viewTitle?.back?.let { v ->
                v.setOnClickListener {
                    onBackPressed()
                }
            }
        }

        binding?.viewTitle?.tvTitle?.text = "添加银行卡"
        binding?.apply {
            txt5.setOnClickListener {
                // Local copy read at tap time, so it shadows the mPhoneNum field, which this
                // listener leaves unchanged.
                val mPhoneNum: String = edt3.text.toString().trim()
                if (!CheckUtil.instance.isMatch(mPhoneNum, CheckUtil.instance.REG_PHONE)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@setOnClickListener
                }
                if (StringUtils.isTrimEmpty(mPhoneNum)) {
                    ToastUtils.showShort("手机号不能为空")
                    return@setOnClickListener
                }
                // Disabled before the request so repeated taps cannot send several codes; only the
                // countdown's finish callback enables it again.
                txt5.isEnabled = false
                EasyHttp.get(this@SettingAddBankCardActivity)
                    .api(SendLoginApi(mPhoneNum, "6"))
                    .request(object : HttpCallback<HttpData<String>>(this@SettingAddBankCardActivity) {
                        override fun onStart(call: Call) {
                            ToastUtils.showShort("验证码已经发送")
                            // Copied into a local val so the null check and isActive read the same
                            // Job even if mJob is reassigned.
                            val mResult: Job? = mJob
                            // 倒计时未在进行时才重新开始
                            val mBoolean: Boolean = mResult != null && mResult.isActive
                            if (mBoolean) {
                                OtherWise
                            } else {
                                // With no Job yet or a finished one, a new countdown begins, e.g.
                                // a second tap after the 60 steps end restarts it.
                                startTime()
                                Success(Unit)
                            }
                        }

                        override fun onEnd(call: Call) {}
                        override fun onSucceed(result: HttpData<String>?) {}
                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            ToastUtils.showShort(e?.message)
                        }
                    })
            }

            con5.setOnClickListener {
                // These trimmed values are the ones sent; checkParams reads the same fields again
                // into the m* properties, so both hold equal text.
                val realName = edt1.text.toString().trim()
                val card = edt2.text.toString().trim()
                val phoneNum = edt3.text.toString().trim()
                val smsCode = edt4.text.toString().trim()
                val bankCard = edt10.text.toString().trim()
                val bank = edt11.text.toString().trim()
                val mResult = checkParams()
                // Nothing is posted when any check fails; the failing check has already shown its
                // own message, if it has one.
                if (mResult) {
                    EasyHttp.post(this@SettingAddBankCardActivity)
                        .api(SaveCardApi(realName, card, phoneNum, smsCode, bankCard, bank))
                        .request(object : HttpCallback<SaveCardApi.SaveCardData>(this@SettingAddBankCardActivity) {

                            override fun onSucceed(result: SaveCardApi.SaveCardData?) {
                                // The reply code is compared as a string: "200" shows the message
                                // and closes the screen, "401" hands off to the login-expiry flow,
                                // any other code just shows the message.
                                if (StringUtils.equals(result?.code, "200")) {
                                    ToastUtils.showShort(result?.msg)
                                    finish()
                                } else {
                                    if (result?.code == "401") {
                                        LoginExpireQuit.createLoginExpireQuit()
                                            .QuitLogin(this@SettingAddBankCardActivity)
                                    } else {
                                        ToastUtils.showShort(result?.msg)
                                    }
                                }
                            }

                            override fun onStart(call: Call?) {
                                // The loading dialog opened here is closed in onEnd, which the
                                // callback runs after success or failure alike.
                                showDialog("正在加载中")
                            }

                            override fun onEnd(call: Call?) {
                                super.onEnd(call)
                                hideDialog()
                            }

                            override fun onFail(e: Exception?) {
                                super.onFail(e)
                                ToastUtils.showShort(e?.message)
                            }
                        })
                    Success(Unit)
                } else {
                    OtherWise
                }
            }

            edt11.setOnClickListener {
                // The picker's result lands in onActivityResult, which fills this field; the user
                // cannot otherwise set the bank.
                startActivityForResult(
                    Intent(this@SettingAddBankCardActivity, SettingSelectBankCardActivity::class.java),
                    SettingAddBankCardCode
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves the current bank text as it was.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == SettingAddBankCardCode) {
                    // The picker returns the bank's display name under the "bankCardName" extra,
                    // and that text is what gets submitted as the bank.
                    val mString: String? = data?.getStringExtra("bankCardName")
                    binding?.edt11?.setText(mString)
                }
            }
        }
    }

    internal fun startTime() {
        // The activity serves as the scope, so the countdown is tied to this screen; mJob keeps
        // the handle for cancelling.
        val mCoroutine: CoroutineScope = this
        mJob = startTimeCountCoroutine(60, {
            val mText = binding?.txt5
            // Each tick shows the value it receives as the seconds left, e.g. "剩余45秒" when 45
            // remain.
            val mString = "剩余${it}秒"
            mText?.text = mString
            binding?.txt5?.setTextColor(Color.parseColor("#FFFFFF"))
        }, {
            // Finish callback restores the label and re-enables the button that the send-code
            // listener disabled.
            binding?.txt5?.text = "获取验证码"
            binding?.txt5?.isEnabled = true
            binding?.txt5?.setTextColor(Color.parseColor("#FFFFFF"))
        }, mCoroutine)
    }

    /**
     * Checks run in a fixed order: name, ID, card number, bank, phone, SMS code. The first failure
     * stops the rest and returns false, so only one message shows per tap.
     */
    private fun checkParams(): Boolean {
        //验证
        //验证1：姓名
        mRealName = binding?.edt1?.text.toString().trim()
        if (TextUtils.isEmpty(mRealName)) {
            ToastUtils.showShort("请输入真实姓名")
            return false
        }
        if (!Check2Util.isLegalName(mRealName)) {
            ToastUtils.showShort("姓名不合法")
            return false
        }
        //验证：身份证号
        mCard = binding?.edt2?.text.toString().trim()
        if (TextUtils.isEmpty(mCard)) {
            ToastUtils.showShort("请输入身份证")
            return false
        }

        // No message is shown here when the ID number is rejected; the method just returns false.
        if (!CheckUtil.instance.isIdNO(mCard!!)) {
            return false
        }

        //银行卡号
        mBankCard = binding?.edt10?.text.toString().trim()
        if (TextUtils.isEmpty(mBankCard)) {
            ToastUtils.showShort("请输入银行卡号")
            return false
        }

        //选择银行
        mBank = binding?.edt11?.text.toString().trim()
        if (TextUtils.isEmpty(mBank)) {
            ToastUtils.showShort("请选择所属银行")
            return false
        }
        //验证3：手机号码
        mPhoneNum = binding?.edt3?.text.toString().trim()
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        // The same phone rule is used by the send-code button, so a number accepted there also
        // passes here.
        if (!CheckUtil.instance.isMatch(mPhoneNum, CheckUtil.instance.REG_PHONE)) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }

        //接下来是验证码
        mSMSCode = binding?.edt4?.text.toString().trim()
        if (TextUtils.isEmpty(mSMSCode)) {
            ToastUtils.showShort("请输入验证码")
            return false
        }
        // The code must match REG_SMS, so a non-empty code of the wrong length is still rejected.
        if (!CheckUtil.instance.isMatch(mSMSCode, CheckUtil.instance.REG_SMS)) {
            ToastUtils.showShort("验证码位数不正确")
            return false
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later countdown callbacks from updating views on a destroyed screen.
        mJob?.cancel()
    }
}
