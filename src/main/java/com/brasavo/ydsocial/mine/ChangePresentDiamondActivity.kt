/*
 * Runs the screen for gifting diamonds to another account and redeeming a gift code. onCreate
 * binds the layout and initData wires every listener; onResume reloads the giftable balance and
 * the banner image each time the screen comes back. The screen has two panels, con2 for giving and
 * con8 for receiving, and they are swapped by clicks, by the "type" extra or by a result from the
 * details screen. On the giving panel, the friend's phone triggers a real-name check, the amount
 * triggers a fee quote, and the SMS button starts a shared countdown job. The create button then
 * validates all three fields and posts them, and a successful post opens a popup showing the
 * generated code. Each popup is rebuilt on every show and kept in a field so that its own click
 * listeners can dismiss it.
 */
package com.brasavo.ydsocial.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityChangePresentDiamondBinding
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.mine.detailsTransfer.TransferReceiveActivity
import com.brasavo.ydsocial.model.AddDiamondApi
import com.brasavo.ydsocial.model.AuthenticationApi
import com.brasavo.ydsocial.model.DiamondApi
import com.brasavo.ydsocial.model.DiamondGiveApi
import com.brasavo.ydsocial.model.DiamondUrlApi
import com.brasavo.ydsocial.model.ObtainApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SimpleTextWatcher
import kotlinx.coroutines.Job
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 转赠钻石
 */
class ChangePresentDiamondActivity : AppActivity() {
    /**
     * Filled by checkParams from the amount field; nothing reads it outside that method.
     */
    private lateinit var mNumberDiamonds: String
    private lateinit var mSMSCode: String
    private lateinit var mPhoneNum: String
    /**
     * Assigned on each call to DialogChangePresentDiamondPop; its dismiss listeners are only
     * reachable after that assignment, so lateinit is never read unset.
     */
    lateinit var mChangePresentDiamondPop: BasePopupWindow
    lateinit var mDescriptionServiceChargePop: BasePopupWindow
    /**
     * Handle of the SMS countdown coroutine; it is checked with isActive so a second click does
     * not start a second timer, and onDestroy cancels it.
     */
    var mJob: Job? = null
    var binding: ActivityChangePresentDiamondBinding? = null
    private var mRealNameAuthenticationPop: BasePopupWindow? = null
    /**
     * Holds the string form of the giftable balance, "0" when the server omits it; the txt9 click
     * copies it into the amount field.
     */
    private var giveDiamondCount = ""
    /**
     * Request code passed to the details screen and matched in onActivityResult.
     */
    private var ChangePresentDiamondCode = 200
    /**
     * Highest number of digits allowed after the decimal point in the amount field, enforced in
     * onTextChanged.
     */
    private var behind = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_change_present_diamond
        )
        //状态栏深色字体
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        //状态栏透明
        QMUIStatusBarHelper.translucent(this)
        // Listeners are attached once here; the data itself is loaded in onResume.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is refreshed after returning from the details or
        // real-name screens.
        sendGetDiamond()
        // 获取图片
        sendPicture()
    }

    /**
     * Fetches one image URL and loads it into both img1 and img2 with the same crop, 8dp rounded
     * corners and bg4 as placeholder and error image.
     */
    private fun sendPicture() {
        EasyHttp.get(this)
            .api(
                DiamondUrlApi()
            )
            .request(object :
                HttpCallback<HttpData<DiamondUrlApi.DiamondUrlData?>>(this@ChangePresentDiamondActivity) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<DiamondUrlApi.DiamondUrlData?>) {
                    val data = result.data
                    // A null payload leaves both images untouched.
                    if (data != null) {
                        Glide.with(this@ChangePresentDiamondActivity)
                            .load(data.url)
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(SizeUtils.dp2px(8f))
                                    )
                            )
                            .error(R.mipmap.bg4)
                            .placeholder(R.mipmap.bg4)
                            .fitCenter()
                            .into(binding?.img1!!)
                        Glide.with(this@ChangePresentDiamondActivity)
                            .load(data.url)
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(SizeUtils.dp2px(8f))
                                    )
                            )
                            .error(R.mipmap.bg4)
                            .placeholder(R.mipmap.bg4)
                            .fitCenter()
                            .into(binding?.img2!!)
                    }
                }

                override fun onFail(e: Exception?) {
                    // 这边会回调父类的 onFail 方法来获取错误信息
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // 隐藏进度对话框
                    hideDialog()
                }
            })
    }

    /**
     * 用户账户钻余额
     */
    fun sendGetDiamond() {
        // Each response with data is handed to getCountDiamond; onStart and onEnd show and hide
        // the loading dialog around the request.
        EasyHttp.get(this)
            .api(
                DiamondApi()
            )
            .request(object :
                HttpCallback<HttpData<DiamondApi.DiamondData?>>(this@ChangePresentDiamondActivity) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<DiamondApi.DiamondData?>) {
                    val data = result.data
                    if (data != null) {
                        getCountDiamond(data)
                    }
                }

                override fun onFail(e: Exception?) {
                    // 这边会回调父类的 onFail 方法来获取错误信息
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // 隐藏进度对话框
                    hideDialog()
                }
            })
    }

    /**
     * Two server fields feed the screen: giveDiamondCount is only shown in txt2, while
     * giveDiamondCountStr is shown in txt1 and also stored for the fill-all button; each falls
     * back to "0" when null.
     */
    fun getCountDiamond(result: DiamondApi.DiamondData) {
        if (result.giveDiamondCount == null) {
            binding?.txt2?.text = "可转赠陨石：" + "0" + "个"
        } else {
            binding?.txt2?.text = "可转赠陨石：" + result.giveDiamondCount + "个"
        }
        if (result.giveDiamondCountStr == null) {
            giveDiamondCount = "0"
            binding?.txt1?.text = "0" + "个"
        } else {
            giveDiamondCount = result.giveDiamondCountStr!!
            binding?.txt1?.text = result.giveDiamondCountStr + "个"
        }

    }

    /**
     * Sets the title bar, the panel-switch clicks, the create, SMS, focus and redeem buttons, and
     * both text watchers.
     */
    private fun initData() {
        //返回键
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        //中间文本字符串
        binding?.viewTitle?.tvTitle?.text = "转赠"
        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.text = "明细"
        binding?.viewTitle?.tvRight?.setOnClickListener {
            // Opens the details screen with type "0"; an OK result switches this screen to the
            // receive panel.
            startActivityForResult(
                Intent(this, TransferReceiveActivity::class.java)
                    .putExtra("type", "0"),
                ChangePresentDiamondCode
            )

        }
        // txt4 and txt17 toggle between the give panel (con2) and the receive panel (con8).
        binding?.txt4?.setOnClickListener {
            binding?.con2?.hide()
            binding?.con8?.visible()
        }
        binding?.txt9?.setOnClickListener {
            // Fills the amount with the full giftable balance, which fires the amount watcher and
            // so a fee quote.
            binding?.edt2?.setText(giveDiamondCount)
        }
        //解释
        binding?.ivQuestion?.setOnClickListener {
            DialogDescriptionServiceChargePop()
        }
        binding?.txt17?.setOnClickListener {
            binding?.con2?.visible()
            binding?.con8?.hide()
        }
        // 生成转赠码
        binding?.con7?.setOnClickListener {
            // Only a true certified flag allows creation; false or null opens the real-name
            // prompt. The flag is read at click time, so completing certification elsewhere takes
            // effect on the next click.
            if (UserManager.getCertificated() == true) {
                getAddDiamond()
            } else {
                getRealNameAuthenticationDialog()
            }
        }
        //获取验证码
        binding?.txt24?.setOnClickListener {
            // The code is sent to the logged-in user's own number, not to the friend's number
            // typed in edt3.
            val phone = UserManager.getUserName()
            //1.验证手机号
            if (!CheckUtil.instance.isMatch(
                    phone,
                    CheckUtil.instance.REG_PHONE
                )
            ) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            //2.验证手机号不为空
            if (StringUtils.isTrimEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            //设置不能点击
            binding?.txt24!!.isEnabled = false
            //3.计时器
            if (mJob?.isActive ?: false) {
                OtherWise
            } else {
                startTime()
                Success(Unit)
            }
            //4.访问接口
            sendSmsCodeGetHttp(phone!!)

        }
        onClickPhone()
        onClickDeliver()
        // 聚焦转赠码输入框
        binding?.con10?.setOnClickListener {
            val im =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard open, then focuses the code field so the typed text goes
            // there.
            im.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
            binding?.edt4?.requestFocus() //获取焦点 光标出现
        }
        // 确认领取
        binding?.con11?.setOnClickListener {
            getObtainCode()
        }
        // A caller passing type "1" opens straight on the receive panel.
        val type = intent.getStringExtra("type")
        if (type == "1") {
            binding?.con2?.gone()
            binding?.con8?.visible()
        }
    }

    /**
     * 接收数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from the details screen leave the panels as they are.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == ChangePresentDiamondCode) {
            binding?.con2?.gone()
            binding?.con8?.visible()
        }

    }

    /**
     * 检查参数
     */
    private fun checkParams(): Boolean {
        // Fields are checked in order phone, SMS code, amount; the first failure shows a toast and
        // returns false, so later fields are not read.
        mPhoneNum = binding?.edt3?.text.toString().trim()
        //手机号
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        if (!CheckUtil.instance.isMatch(
                mPhoneNum,
                CheckUtil.instance.REG_PHONE
            )
        ) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }
        mSMSCode = binding?.edt1?.text.toString().trim()
        //短信验证码
        if (TextUtils.isEmpty(mSMSCode)) {
            ToastUtils.showShort("请输入验证码")
            return false
        }
        if (!CheckUtil.instance.isMatch(mSMSCode, CheckUtil.instance.REG_SMS)) {
            ToastUtils.showShort("验证码位数不正确")
            return false
        }
        mNumberDiamonds = binding?.edt2?.text.toString().trim()
        //转赠的钻石数
        if (TextUtils.isEmpty(mNumberDiamonds)) {
            ToastUtils.showShort("请输入需要转赠的陨石数")
            return false
        } else if (mNumberDiamonds == "0" ||
            mNumberDiamonds == "0.0" ||
            mNumberDiamonds == "0.00"
        ) {
            ToastUtils.showShort("转赠数量不能为0")
            return false
        }

        return true
    }

    // 获取转赠码
    private fun getObtainCode() {
        // An empty or blank code stops with a toast before any request.
        val code: String = binding?.edt4?.text.toString().trim()
        if (StringUtils.isTrimEmpty(code)) {
            ToastUtils.showShort("请输入转赠码")
            return
        }
        // Redeems the code for the current user with flag "1"; the response is read as a bare
        // object with its own code and msg, not wrapped in HttpData.
        EasyHttp.post(this)
            .api(ObtainApi().apply {
                targetId = UserManager.getUserID()
                this.code=code
                flag = "1"
            })
            .request(object : HttpCallback<ObtainApi.ObtainData?>(this@ChangePresentDiamondActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ObtainApi.ObtainData?) {
                    // "200" clears the field and shows the server message, "401" runs the
                    // login-expired logout, and any other code only shows the message.
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort(result?.msg)
                        binding?.edt4?.setText("")
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ChangePresentDiamondActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    // 这边会回调父类的 onFail 方法来获取错误信息
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // 隐藏进度对话框
                    hideDialog()
                }
            })

    }

    /**
     * 转赠钻石
     */
    private fun onClickDeliver() {
        // Every non-empty edit of the amount requests a new fee quote, so typing "12" sends two
        // requests; clearing the field resets both fee labels to "0.00" without a request.
        binding?.edt2?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    sendGetDiamondGive()
                } else {
                    binding?.txt11?.text = "0.00"
                    binding?.txt13?.text = "0.00"
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var s = s.toString()
                // substring(0) returns the whole trimmed text, so this only matches when the
                // entire field is ".", which becomes "0." with the cursor at the end.
                val substring = s.trim().substring(0)
                if (substring == ".") {
                    s = "0$s"
                    binding?.edt2?.setText(s)
                    binding?.edt2?.setSelection(s.length)
                }
                if (s.contains(".")) {
                    // Cuts excess decimals, e.g. "1.12345678901" has 11 digits after the dot (13 -
                    // 1 - 1), more than 10, so it is cut to its first 12 characters,
                    // "1.1234567890". The setText calls fire the watcher again, and that second
                    // pass changes nothing because the text no longer meets either condition.
                    if (s.length - 1 - s.indexOf(".") > behind) {
                        s = s.subSequence(0, s.indexOf(".") + behind + 1).toString()
                        binding?.edt2?.setText(s)
                        binding?.edt2?.setSelection(s.length)
                    }
                }
            }
        })
    }

    /**
     * 查询转赠的服务费及到账数量
     */
    private fun sendGetDiamondGive() {
        // Sends the raw text of the amount field; txt11 receives the service fee and txt13 the
        // amount credited, and a failure resets both to "0.00".
        EasyHttp.get(this)
            .api(
                DiamondGiveApi(
                    binding?.edt2?.text.toString()
                )
            )
            .request(object :
                HttpCallback<HttpData<DiamondGiveApi.DiamondGiveData?>>(this@ChangePresentDiamondActivity) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<DiamondGiveApi.DiamondGiveData?>) {
                    val data = result.data
                    binding?.txt11?.text = data?.serivcePrice
                    binding?.txt13?.text = data?.accountPrice
                }

                override fun onFail(e: Exception?) {
                    // 这边会回调父类的 onFail 方法来获取错误信息
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.txt11?.text = "0.00"
                    binding?.txt13?.text = "0.00"
                }

                override fun onEnd(call: Call?) {
                    // The only onEnd here that also calls the parent implementation.
                    super.onEnd(call)
                    // 隐藏进度对话框
                    hideDialog()
                }
            })
    }

    /**
     * 输入好友账号
     */
    private fun onClickPhone() {
        // The check fires only when the text is exactly 11 characters long; shorter or longer
        // input does nothing, and a length that fails the phone pattern only shows a toast.
        binding?.edt3?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 11) {
                    if (!CheckUtil.instance.isMatch(s.toString(), CheckUtil.instance.REG_PHONE)
                    ) {
                        ToastUtils.showShort("请输入正确的好友账号")
                        return
                    }
                    // 是否实名认证
                    sendGetAuthentication(binding?.edt3?.text.toString())
                }
            }
        })

    }

    /**
     * 账户好友是否实名认证显示
     */
    private fun sendGetAuthentication(userName: String) {
        // Shows in txt7 whether the friend's account is real-name verified.
        EasyHttp.get(this)
            .api(
                AuthenticationApi(
                    userName
                )
            )
            .request(object :
                HttpCallback<AuthenticationApi.AuthenticationData?>(this@ChangePresentDiamondActivity) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: AuthenticationApi.AuthenticationData?) {
                    // With code "200", data "0" shows unverified, "1" shows verified, and any
                    // other value only shows the server message.
                    if (StringUtils.equals(result?.code, "200")) {
                        if (StringUtils.equals(result?.data, "0")) {
                            binding?.txt7?.text = "未实名"
                            binding?.txt7?.visible()
                        } else if (StringUtils.equals(result?.data, "1")) {
                            binding?.txt7?.text = "已实名"
                            binding?.txt7?.visible()
                        } else if ("401" == result?.code) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ChangePresentDiamondActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ChangePresentDiamondActivity)
                    } else {
                        binding?.txt7?.text = "未实名"
                        binding?.txt7?.visible()
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    // 这边会回调父类的 onFail 方法来获取错误信息
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // 隐藏进度对话框
                    hideDialog()
                }
            })
    }

    /**
     * 开始计时器
     */
    fun startTime() {
        // Counts down from 60: the first lambda receives the remaining value and writes it into
        // the button text, and the second restores the button's label and enables it.
        mJob = startTimeCountCoroutine(60, {
            binding?.txt24?.text = "%s%s%s".format("剩余", it, "秒")
        }, {
            binding?.txt24?.text = "获取"
            binding?.txt24?.isEnabled = true
        }, this)
    }

    /**
     * 发送短信GET请求
     */
    private fun sendSmsCodeGetHttp(phone: String) {
        // Requests an SMS code for the given phone with type "2"; no loading dialog is shown, so
        // onEnd has nothing to hide.
        EasyHttp.get(this)
            .api(
                SendLoginApi(
                    phone,
                    "2"
                )
            )
            .request(object : HttpCallback<HttpData<String?>?>(this@ChangePresentDiamondActivity) {

                override fun onStart(call: Call) {
                    // The toast is shown when the request starts, before the server has replied.
                    ToastUtils.showShort("验证码已经发送")
                    if (mJob?.isActive ?: false) {
                        OtherWise
                    } else {
                        startTime()
                        Success(Unit)
                    }
                }

                override fun onSucceed(result: HttpData<String?>?) {
                }

                override fun onFail(e: Exception?) {
                    // 这边会回调父类的 onFail 方法来获取错误信息
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                }
            })
    }

    /**
     * 描述服务费弹框
     */
    private fun DialogDescriptionServiceChargePop() {
        // A new view and popup are built on each click and replace the field; the close icon and
        // the con6 area both dismiss it.
        val contentView =
            layoutInflater.inflate(R.layout.dialog_chang_present_code_second, null)
        val img1 = contentView.findViewById<ImageView>(R.id.img1)
        val conDescriptionServiceChargePop =
            contentView.findViewById<ConstraintLayout>(R.id.con6)
        img1.setOnClickListener {
            mDescriptionServiceChargePop.dismiss()
        }
        conDescriptionServiceChargePop.setOnClickListener {
            mDescriptionServiceChargePop.dismiss()
        }
        // Slides in from the bottom when shown and out to the bottom when dismissed, centred on
        // screen.
        mDescriptionServiceChargePop = object : BasePopupWindow(this) {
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
        mDescriptionServiceChargePop.setContentView(contentView)
        mDescriptionServiceChargePop.setPopupGravity(Gravity.CENTER)
        mDescriptionServiceChargePop.showPopupWindow()
    }

    /**
     * 显示转赠码弹框
     */
    private fun DialogChangePresentDiamondPop(code: String, time: String?) {
        // Shows the generated code and its expiry time; time may be null and is still put into the
        // label text.
        val contentView = layoutInflater.inflate(R.layout.dialog_chang_present_code, null)
        val tvCode = contentView.findViewById<TextView>(R.id.txt2)
        tvCode.text = code
        val tvTimeCode = contentView.findViewById<TextView>(R.id.txt4)
        tvTimeCode.text = "有效至：$time"
        val img1: ImageView = contentView.findViewById(R.id.img1)
        img1.setOnClickListener {
            mChangePresentDiamondPop.dismiss()
        }
        val conConversionPop: TextView = contentView.findViewById(R.id.txt3)
        conConversionPop.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", code))
            ToastUtils.showShort("复制成功")
        }
        val ConstraintLayout: ConstraintLayout = contentView.findViewById(R.id.con6)
        ConstraintLayout.setOnClickListener {
            mChangePresentDiamondPop.dismiss()
        }

        mChangePresentDiamondPop = object : BasePopupWindow(this) {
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
        mChangePresentDiamondPop.setContentView(contentView)
        mChangePresentDiamondPop.setPopupGravity(Gravity.CENTER)
        mChangePresentDiamondPop.showPopupWindow()
    }

    /**
     * Activity 销毁的时候停止计时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops the countdown once the screen is gone, so its callbacks no
        // longer run against the old views.
        mJob?.cancel()
    }

    /**
     * 生成转赠码
     */
    fun getAddDiamond() {
        // Validation runs first; on success, friend phone, amount and SMS code are posted in that
        // order.
        if (checkParams()) {
            EasyHttp.post(this)
                .api(
                    AddDiamondApi(
                        binding?.edt3?.text.toString(), binding?.edt2?.text
                            .toString(), binding?.edt1?.text.toString()
                    )
                )
                .request(object :
                    HttpCallback<HttpData<AddDiamondApi.AddDiamondData?>>(this@ChangePresentDiamondActivity) {

                    override fun onStart(call: Call?) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(result: HttpData<AddDiamondApi.AddDiamondData?>) {
                        val data = result.data
                        // Reloads the balance, then shows the code popup; the !! throws if the
                        // server returns no donation code.
                        sendGetDiamond()
                        DialogChangePresentDiamondPop(data?.donationCode!!, data.time)
                        binding?.txt11?.text = "0.00"
                        binding?.txt13?.text = "0.00"
                        binding?.edt1?.setText("")
                        // Clearing the amount fires its watcher, which also resets the fee labels;
                        // clearing the phone is below 11 characters, so no real-name check is
                        // sent.
                        binding?.edt2?.setText("")
                        binding?.edt3?.setText("")
                        // Hides the friend's verification label so a stale status is not shown for
                        // the next recipient.
                        binding?.txt7?.gone()
                    }

                    override fun onFail(e: Exception?) {
                        // 这边会回调父类的 onFail 方法来获取错误信息
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    override fun onEnd(call: Call?) {
                        // 隐藏进度对话框
                        hideDialog()
                    }
                })
            Success(Unit)
        } else {
            OtherWise
        }
    }

    /**
     * 实名认证跳转弹框
     */
    private fun getRealNameAuthenticationDialog() {
        val contentView =
            layoutInflater.inflate(R.layout.dialog_real_name_authentication2, null)
        val tvEmpty: TextView = contentView.findViewById(R.id.tvEmpty1)
        val imgCancel: ImageView = contentView.findViewById(R.id.cancel)
        val tvConfirm: TextView = contentView.findViewById(R.id.confirm)

        tvEmpty.text = "您还未完成实名认证，认证成功后进行转赠！"
        tvConfirm.text = "立即认证"

        imgCancel.setOnClickListener {
            mRealNameAuthenticationPop?.dismiss()
        }

        tvConfirm.setOnClickListener {
            startActivity(Intent(this, SocialRealNameAuthenticationAgainActivity::class.java))
            mRealNameAuthenticationPop?.dismiss()
        }

        // Replaces any earlier prompt in the field; the listeners above reach it through the
        // nullable field, so a click before assignment does nothing.
        mRealNameAuthenticationPop = object : BasePopupWindow(this) {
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
        mRealNameAuthenticationPop?.setContentView(contentView)
        mRealNameAuthenticationPop?.setPopupGravity(Gravity.CENTER)
        mRealNameAuthenticationPop?.showPopupWindow()
    }
}
