/*
 * Runs a withdrawal screen: the user picks a payout channel (WeChat, Alipay or bank card), ticks
 * the service agreement and submits the balance for payout. Each onResume starts EasyHttp requests
 * for amounts, bound cards and the agreement link, and hands each response to a callback object
 * that receives this activity. Shared fields carry state between steps: mPayType, bindId, openId,
 * alipayNo, status and isSelect decide which popup checkMethod opens. Submitting runs txt15's
 * checks, then checkMethod, then a channel popup, then sendCashdrawalPop and finally
 * sendCashdrawal. A separate chain, getRealHead → initFace → startFaceLiveness → handleResult →
 * updateRealPersonInfo, runs face liveness and posts its result.
 */
package com.brasavo.ydsocial.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.baidu.ocr.sdk.OCR
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.R as BaseR
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityCashWithdrawalBinding
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.mine.detailsTransfer.DetailsTransferActivity
import com.brasavo.ydsocial.mine.moreinfo.MaterialsMoreActivity
import com.brasavo.ydsocial.model.ApiUserSignApi
import com.brasavo.ydsocial.model.GainagreementApi
import com.brasavo.ydsocial.model.QueryBankInfoListApi
import com.brasavo.ydsocial.model.QueryCashInfoListApi
import com.brasavo.ydsocial.model.UpdateRealPersonInfoApi
import com.brasavo.ydsocial.model.WithdrawCashApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit

import razerdp.basepopup.BasePopupWindow

class CashWithdrawalActivity : AppActivity() {
    private val languageType: String = "ZH_CN" //活体语言类型
    internal var binding: ActivityCashWithdrawalBinding? = null
    /**
     * Read when the withdrawal is validated, shown and sent; this class only reads it, so it stays
     * 0.0 until something else assigns it, and txt15 rejects a 0.0 amount.
     */
    internal var cashWithdrawable = 0.0//可提现金额
    internal var cashWithdrawableNum = 0.0//实际到账
    private var consoleConfig: ConsoleConfig? = null
    /**
     * Raw bank-card entries from the last successful card query; list holds their labels in the
     * same order, and the card picker relies on that to map a label back to a card id.
     */
    private var records: List<QueryBankInfoListApi.QueryBankInfoListChildData>? = null
    internal var cashMaxWithdrawable = 0.0//最高可提现金额
    internal var isSelect = false//是否勾选协议
    internal var serviceFreePercent = 0.0// 提现服务费比例
    private var bindId: String = ""// 银行卡ID
    /**
     * "-1" means no channel is chosen yet and blocks checkMethod; only the three tile click
     * handlers change it.
     */
    private var mPayType: String = "-1"//提现方式 0为微信1为支付宝2为银行卡
    //微信代码
    internal var openId = ""
    //支付宝代码
    internal var alipayNo = ""
    /**
     * Only the exact string "1" counts as verified; any other value, including the initial empty
     * string, sends the submit button and the agreement tick to the signing request.
     */
    internal var status = ""//是否认证 1为已经认证
    internal var url = ""//协议
    /**
     * Picker labels built in queryBankInfoData, one per entry of records, in the same index order.
     */
    var list: MutableList<String> = mutableListOf()

    /**
     * Each show method creates a new popup and assigns it to its field before showing it; the
     * click lambdas read the field only when clicked, so they always dismiss the popup created in
     * that call.
     */
    lateinit var mBindWxPayPop: BasePopupWindow
    lateinit var mBindAliPayPop: BasePopupWindow
    lateinit var mBoundAliPayPop: BasePopupWindow
    lateinit var mBankCardListPop: BasePopupWindow
    internal var mRealNameAuthenticationPop: BasePopupWindow? = null
    lateinit var mSendCashdrawalPop: BasePopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_withdrawal)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Runs again each time the screen returns to the foreground, so amounts, cards and the
     * agreement link are fetched again after returning from the bind, add-card or verification
     * screens started here.
     */
    override fun onResume() {
        super.onResume()
        getSelectMaxData()
        getQueryBankInfoListData()
        getAgreementUrl()
    }

    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener { onBackPressed() }
            with(viewTitle.tvTitle) {
                text = "红包奖励"
            }
            viewTitle.tvRight.visible()
            viewTitle.tvRight.text = "明细"
            viewTitle.tvRight.setOnClickListener {
                startActivity(Intent(this@CashWithdrawalActivity, DetailsTransferActivity::class.java).putExtra("type", "3"))
            }
            // The three channel tiles act as a single-choice group: each handler sets mPayType,
            // highlights its own tile and check mark, and resets the other two.
            clWxPay.setOnClickListener {
                mPayType = "0"
                clWxPay.setBackgroundResource(BaseR.drawable.bg_radius_5dp_7d42ff_white_stroke)
                clAliPay.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                clBank.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                tvWxPay.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
                tvAliPay.setTextColor(resources.getColor(R.color.c_8b8b8b))
                tvBank.setTextColor(resources.getColor(R.color.c_8b8b8b))
                ivSelectWxPay.visible()
                ivSelectAliPay.gone()
                ivSelectBank.gone()
            }
            clAliPay.setOnClickListener {
                mPayType = "1"
                clWxPay.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                clAliPay.setBackgroundResource(BaseR.drawable.bg_radius_5dp_7d42ff_white_stroke)
                clBank.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                tvWxPay.setTextColor(resources.getColor(R.color.c_8b8b8b))
                tvAliPay.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
                tvBank.setTextColor(resources.getColor(R.color.c_8b8b8b))
                ivSelectWxPay.gone()
                ivSelectAliPay.visible()
                ivSelectBank.gone()
            }
            // Unlike the other two tiles, the bank tile needs the agreement ticked first, and it
            // opens the card picker at once so a card can be chosen.
            clBank.setOnClickListener {
                if (!isSelect) {
                    ToastUtils.showShort("请阅读并勾选提现服务协议")
                    return@setOnClickListener
                }
                mPayType = "2"
                clWxPay.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                clAliPay.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                clBank.setBackgroundResource(BaseR.drawable.bg_radius_5dp_7d42ff_white_stroke)
                tvWxPay.setTextColor(resources.getColor(R.color.c_8b8b8b))
                tvAliPay.setTextColor(resources.getColor(R.color.c_8b8b8b))
                tvBank.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
                ivSelectWxPay.gone()
                ivSelectAliPay.gone()
                ivSelectBank.visible()
                getBankCardListDialog()
            }
            // Toggles the agreement tick; ticking it while status is not "1" also starts the
            // user-signing request at once.
            ivSelector.setOnClickListener {
                if (isSelect) {
                    isSelect = false
                    ivSelector.setImageResource(BaseR.mipmap.normal_agree_new)
                } else {
                    isSelect = true
                    ivSelector.setImageResource(BaseR.mipmap.selector_agree_second)
                }
                if (status != "1" && isSelect) {
                    getApiUserSignData()
                }
            }
            // Checks run in this order: amount above the maximum, zero amount, agreement not
            // ticked, then verification. For example, 120.0 against a maximum of 100.0 stops at
            // the first toast.
            txt15.setOnClickListener {
                if (cashWithdrawable > cashMaxWithdrawable) {
                    ToastUtils.showShort("提现金额不能超过可提现金额")
                    return@setOnClickListener
                }
                // An exact comparison with 0.0 catches only a zero balance; a positive amount
                // below any minimum still passes this check.
                if (cashWithdrawable == 0.0) {
                    ToastUtils.showShort("提现金额不足")
                    return@setOnClickListener
                }
                if (!isSelect) {
                    ToastUtils.showShort("请阅读并勾选提现服务协议")
                    return@setOnClickListener
                }
                // A verified user goes on to the channel popups; an unverified one is sent to the
                // signing request instead.
                if (status == "1") {
                    // 是否认证
                    checkMethod()
                } else {
                    getApiUserSignData()
                }

            }
            txt20.setOnClickListener {
                if (url != null) {
                    startActivity(Intent(this@CashWithdrawalActivity, WebViewActivity::class.java).putExtra("url", url).putExtra("type", "提现服务协议"))
                }
            }
        }
    }

    /**
     * 获取提现协议地址
     */
    private fun getAgreementUrl(){
        // The response is handled by AgreementUrlCallback, which receives this activity.
        EasyHttp.get(this)
            .api(GainagreementApi())
            .request(AgreementUrlCallback(this))
    }

    /**
     * Chooses the next popup from mPayType. WeChat goes straight to the confirm sheet if openId is
     * non-blank, else to the bind prompt. Alipay shows the bound-account popup if alipayNo is
     * non-blank, else the bind prompt.
     */
    fun checkMethod() {
        if (mPayType == "-1") {
            ToastUtils.showShort("请选择提现方式")
            return
        }
        if (mPayType == "0") {
            if (StringUtils.isTrimEmpty(openId)) {
                //微信
                getBindWxPayPop()
            } else {
                sendCashdrawalPop()
            }
        }
        if (mPayType == "1") {
            if (StringUtils.isTrimEmpty(alipayNo)) {
                //未绑定支付宝
                getBindAliPayPop()
            } else {
                //已绑定支付宝
                getBoundAliPayPop()
            }
        }
        // The card picker opens only when no card is chosen. Dismissing the confirm sheet clears
        // bindId, so after a cancelled withdrawal the next call reopens the picker.
        if (mPayType == "2") {
            //银行卡
            if (StringUtils.isTrimEmpty(bindId)) {
                getBankCardListDialog()
            }
        }
    }

    /**
     * Fetches the withdrawal amount data; SelectMaxDataCallback handles the response.
     */
    internal fun getSelectMaxData() {
        EasyHttp.get(this)
            .api(QueryCashInfoListApi())
            .request(SelectMaxDataCallback(this))
    }

    //银行卡列表
    private fun getQueryBankInfoListData() {
        EasyHttp.get(this)
            .api(QueryBankInfoListApi())
            .request(QueryBankInfoListCallback(this))
    }

    /**
     * Handles the card-list response. Code "200" refreshes records and list, "401" logs the user
     * out, and any other code shows the server message as a toast.
     */
    internal fun queryBankInfoData(result: QueryBankInfoListApi.QueryBankInfoListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            //显示数据
            records = result?.data
            // A non-empty result rebuilds list; an empty result clears it.
            val ext = if (records.isNullOrEmpty()) {
                //数据为空
                Success(Unit)
            } else {
                OtherWise
            }
            when (ext) {
                is Success -> list.clear()
                OtherWise -> {
                    list.clear()
                    for (i in 0 until records!!.size) {
                        // Each label is the bank name followed by the last four characters of the
                        // card code. For example, name "X" with code "6222020200001234" gives
                        // "X(1234)". A code shorter than four characters makes substring throw.
                        list.add(records!![i].requireBankName + "(" + records?.get(i)?.requireBankCode?.substring(records?.get(i)?.requireBankCode!!.length - 4, records?.get(i)?.requireBankCode!!.length) + ")")
                    }
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Response goes to ApiUserSignCallback; status, which gates withdrawal, is not changed
     * anywhere in this class.
     */
    private fun getApiUserSignData(){
        EasyHttp.post(this)
                .api(ApiUserSignApi())
                .request(ApiUserSignCallback(this))
    }
    //提现未认证时
    @SuppressLint("ClickableViewAccessibility")
    internal fun getRealNameAuthenticationDialog(type:String) {
        // type "1" asks for real-name verification; any other value asks for a real-person avatar
        // upload. The confirm button opens the matching screen and closes the dialog.
        val view = layoutInflater.inflate(R.layout.dialog_real_name_authentication2, null)
        val tvEmpty1 = view.findViewById<TextView>(R.id.tvEmpty1)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        //type:=1为提现认证，type不为1时为头像上传
        if(type == "1"){
            tvEmpty1.text = "您还未完成实名认证，认证成功后开启专属提现服务！"
            confirm.text = "立即认证"
        }else{
            tvEmpty1.text = "您还未上传真人头像，上传成功后开启专属提现服务！"
            confirm.text = "立即上传"
        }
        cancel.setOnClickListener {
            mRealNameAuthenticationPop?.dismiss()
        }
        confirm.setOnClickListener {
            if(type == "1"){
                //实名认证
                startActivity(Intent(this@CashWithdrawalActivity,SocialRealNameAuthenticationAgainActivity::class.java))
            }else{
                //头像认证
                startActivity(Intent(this@CashWithdrawalActivity,MaterialsMoreActivity::class.java))
            }
            mRealNameAuthenticationPop?.dismiss()
        }
        mRealNameAuthenticationPop = RealNameAuthenticationPopup(this)
        mRealNameAuthenticationPop!!.contentView = view
        mRealNameAuthenticationPop!!.popupGravity = Gravity.CENTER
        mRealNameAuthenticationPop!!.showPopupWindow()
    }

    /**
     * Builds the bottom confirmation sheet showing the amount, the fee rate and the amount
     * received. For example, serviceFreePercent 5.0 is shown as "5.0%".
     */
    private fun sendCashdrawalPop() {
        val view = layoutInflater.inflate(R.layout.dialog_mine_withdrawal, null)

        val txt3: TextView = view.findViewById(R.id.txt3)
        val txt7: TextView = view.findViewById(R.id.txt7)
        val txt9: TextView = view.findViewById(R.id.txt9)
        val con6: ConstraintLayout = view.findViewById(R.id.con6)
        //返回
        view.findViewById<ImageView>(R.id.img1).setOnClickListener {
            // Clearing bindId here and on dismiss means a chosen card does not carry over to a
            // later attempt.
            bindId = ""
            mSendCashdrawalPop.dismiss()
        }
        //提现金额
        txt3.text = cashWithdrawable.toString()
        //提现比例
        txt7.text = "$serviceFreePercent%"
        //实际到账
        txt9.text = cashWithdrawableNum.toString()

        // The request must be built before the dismiss, because dismissing triggers the listener
        // below, which clears bindId. sendCashdrawal reads bindId synchronously while building the
        // request.
        con6.setSingleClickListener {
            sendCashdrawal()
            mSendCashdrawalPop.dismiss()
        }
        mSendCashdrawalPop= CashWithdrawalSendCashdrawalPop(this)
        mSendCashdrawalPop.contentView = view
        mSendCashdrawalPop.popupGravity = Gravity.BOTTOM
        mSendCashdrawalPop.showPopupWindow()

        mSendCashdrawalPop.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
            override fun onDismiss() {
                bindId = ""
                mSendCashdrawalPop.dismiss()
            }
        })
    }

    private fun sendCashdrawal() {
        // Sends the withdrawal. WeChat adds nothing beyond payType, Alipay adds alipayNo and bank
        // card adds the chosen bindId.
        EasyHttp.post(this)
            .api(
                WithdrawCashApi().apply {
                    // The amount is sent as Double text, so 50.0 is sent as "50.0".
                    num = cashWithdrawable.toString()
                    payType = mPayType
                    when (mPayType) {
                        "0" -> {}
                        "1" -> setAlipayNo(this@CashWithdrawalActivity.alipayNo)
                        "2" -> setBindId(this@CashWithdrawalActivity.bindId)
                    }
                }
            )
            .request(CashWithdrawalSendCashdrawalCallback(this))
    }


    /**
     * Prompts the user to bind WeChat. Its confirm button opens the WeChat settings screen, and
     * returning there triggers onResume's refresh.
     */
    private fun getBindWxPayPop() {
        val view = layoutInflater.inflate(R.layout.dialog_bind_alipay, null)
        val cancel: ImageView = view.findViewById(R.id.cancel)
        cancel.setOnClickListener { mBindWxPayPop.dismiss() }

        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
        tvEmpty.text = "您还未绑定微信哦"
        val confirm: TextView = view.findViewById(R.id.confirm)
        confirm.setOnClickListener {
            startActivity(Intent(this@CashWithdrawalActivity, SettingWeChatActivity::class.java))
            mBindWxPayPop.dismiss()
        }

        mBindWxPayPop = BindWxPayPopup(this)
        mBindWxPayPop.contentView = view
        mBindWxPayPop.popupGravity = Gravity.CENTER
        mBindWxPayPop.showPopupWindow()
    }

    /**
     * Shares the dialog_bind_alipay layout with the WeChat prompt and changes only its message and
     * target screen.
     */
    private fun getBindAliPayPop() {
        val view = layoutInflater.inflate(R.layout.dialog_bind_alipay, null)
        val cancel: ImageView = view.findViewById(R.id.cancel)
        cancel.setOnClickListener { mBindAliPayPop.dismiss() }

        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
        tvEmpty.text = "您还未绑定支付宝哦"
        val confirm: TextView = view.findViewById(R.id.confirm)
        confirm.setOnClickListener {
            startActivity(Intent(this@CashWithdrawalActivity, SettingAlipayActivity::class.java))
            mBindAliPayPop.dismiss()
        }

        mBindAliPayPop = BindAliPayPopup(this)
        mBindAliPayPop.contentView = view
        mBindAliPayPop.popupGravity = Gravity.CENTER
        mBindAliPayPop.showPopupWindow()
    }

    /**
     * Shows the bound Alipay account. Confirm goes on to the withdrawal sheet, and modify opens
     * the Alipay settings screen to rebind.
     */
    private fun getBoundAliPayPop() {
        val view = layoutInflater.inflate(R.layout.dialog_bound_alipay, null)
        val cancel: ImageView = view.findViewById(R.id.cancel)
        cancel.setOnClickListener { mBoundAliPayPop.dismiss() }

        val account: TextView = view.findViewById(R.id.account)
        account.text = alipayNo

        val confirm: TextView = view.findViewById(R.id.confirm)
        confirm.setOnClickListener {
            sendCashdrawalPop()
            mBoundAliPayPop.dismiss()
        }

        val modify: TextView = view.findViewById(R.id.modify)
        modify.setOnClickListener {
            startActivity(Intent(this@CashWithdrawalActivity, SettingAlipayActivity::class.java))
            mBoundAliPayPop.dismiss()
        }

        mBoundAliPayPop = BoundAliPayPopup(this)
        mBoundAliPayPop.contentView = view
        mBoundAliPayPop.popupGravity = Gravity.CENTER
        mBoundAliPayPop.showPopupWindow()
    }

    /**
     * Bottom sheet for picking a bank card, with an entry to add a new card.
     */
    private fun getBankCardListDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_bank_card_list, null)
        //选择器
        val statusRv: NumberPickerView = view.findViewById(R.id.statusRv)
        //关闭
        val img2: ImageView = view.findViewById(R.id.img2)
        //添加银行卡
        val llAddCard: LinearLayoutCompat = view.findViewById(R.id.linea_add_card)

        //关闭
        img2.setOnClickListener { mBankCardListPop.dismiss() }

        //添加银行卡
        llAddCard.setOnClickListener {
            startActivity(Intent(this@CashWithdrawalActivity, SettingAddBankCardActivity::class.java))
            mBankCardListPop.dismiss()
        }
        val txtConfirm: TextView = view.findViewById(R.id.txt_confirm)
        // With no labels the picker is hidden and confirm only closes the sheet, so no card is
        // chosen.
        if (!(list.size <= 0 || list == null)) {
            statusRv.visible()
            // Indices run from 0 to list.size - 1 without wrapping. For example, three cards give
            // values 0, 1 and 2.
            statusRv.wrapSelectorWheel = false
            val mCheckStatus = list?.toTypedArray<String>()
            statusRv.displayedValues = mCheckStatus
            statusRv.setMinValue(0)
            statusRv.setMaxValue(list!!.size - 1)
            txtConfirm.setOnClickListener {
                //遍历选中的value 获取id
                val s=statusRv.getContentByCurrValue()
                // Maps the picked label back to a card by comparing text, so if two cards share a
                // label, for example the same bank and last four digits, the first one wins. If no
                // label matches, bindId stays empty while the sheet still opens.
                for (i in records!!.indices) {
                    if (s == list[i]) {
                        bindId = records!![i].id
                        break
                    }
                }
                sendCashdrawalPop()
                mBankCardListPop.dismiss()
            }
        } else {
            statusRv.gone()
            txtConfirm.setOnClickListener { mBankCardListPop.dismiss() }
        }
        mBankCardListPop= BankCardListPopup(this)
        mBankCardListPop.contentView = view
        mBankCardListPop.popupGravity = Gravity.BOTTOM
        mBankCardListPop.showPopupWindow()
    }

    /**
     * Starts OCR token setup and face setup together; initFace does not wait for the OCR listener.
     */
    private fun getRealHead(){
        OCR.getInstance(this).initAccessToken(RealHeadOcrListener(), getApplicationContext())
        initFace()
    }

    private fun initFace(){
        // Face detection needs the camera and storage permissions; the service is started only
        // when every requested permission is granted.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if(allGranted){
                        // The init callback starts liveness whatever code it reports; the code and
                        // message are only logged.
                        FaceServiceManager.getInstance().init(this@CashWithdrawalActivity, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", "idl-key.face-android")
                        { code, msg ->
                            Log.d("init callback", "resultCode:" + code + ",resultMsg:" + msg)
                            startFaceLiveness(UserManager.getAccessToken().toString())
                        }
                    }
                }

                // After a permanent denial the only way back is the system permission page, so the
                // user is sent there.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@CashWithdrawalActivity, permissions)
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }

            })
    }

    /**
     * setFaceQualityConfig must run first: it loads consoleConfig, which the next lines read with
     * !!.
     */
    private fun startFaceLiveness(accessToken:String){
        setFaceQualityConfig()
        val param: MutableMap<String, String> = HashMap()
        param["access_token"] = accessToken
        //这个plan_id读取的配置文件，你在百度AI这边自己设置的
        val planId = consoleConfig!!.planId
        param["plan_id"] = planId
        // The result arrives through a callback and is moved to the UI thread before handling.
        // Only resultCode 0 reaches handleResult; other codes are just logged.
        FaceServiceManager.getInstance()
            .startFaceLiveness(this@CashWithdrawalActivity, param) { resultCode, resultMap ->
                runOnUiThread {
                    if (resultCode == 0) {
                        handleResult(resultCode, resultMap)
                        val s = resultCode.toString() + ":" + resultMap["resultMsg"] + "," + resultMap["xDeviceId"]
                        Log.i("======s", "startFaceLiveness: $s")
                    } else {
                        Log.i("======ss", "startFaceLiveness: \$")
                    }
                }
            }
    }

    private fun handleResult(resultCode: Int, resultMap: Map<String, Any>) {
        if (resultCode == 0) {
            // Missing keys become null, and toString then sends the literal text "null" to the
            // server.
            val sKey = resultMap["sKey"] as String?
            val xDeviceID = resultMap["xDeviceId"] as String?
            val data = resultMap["data"] as String?

            updateRealPersonInfo("android",sKey.toString(), xDeviceID.toString(),data.toString())
        } else {
            ToastUtils.showShort(resultCode.toString() + ":" + resultMap["resultMsg"])
        }
    }

    /*************************************************识别人脸的配置文件**********************************************************************************/
    /**
     * 加载人脸检测配置
     */
    private fun setFaceQualityConfig() {
        // Copies the console's quality thresholds (blur, light, occlusion per face region, head
        // pose) into a new FaceLiveConfig. If any step throws, the trace is printed and no config
        // is applied.
        consoleConfig = ConsoleConfigManager.getInstance(this).config
        try {
            val config = FaceLiveConfig()
            config.setShowResultView(false)
            config.setBlurnessValue(consoleConfig!!.blur)
            config.setBrightnessValue(consoleConfig!!.illumination)
            config.setBrightnessMaxValue(consoleConfig!!.maxIllumination)
            config.setOcclusionLeftEyeValue(consoleConfig!!.leftEyeOcclu)
            config.setOcclusionRightEyeValue(consoleConfig!!.rightEyeOcclu)
            config.setOcclusionNoseValue(consoleConfig!!.noseOcclu)
            config.setOcclusionMouthValue(consoleConfig!!.mouthOcclu)
            config.setOcclusionLeftContourValue(consoleConfig!!.leftCheekOcclu)
            config.setOcclusionRightContourValue(consoleConfig!!.rightCheekOcclu)
            config.setOcclusionChinValue(consoleConfig!!.chinOcclu)
            config.setHeadPitchValue(consoleConfig!!.pitch)
            config.setHeadYawValue(consoleConfig!!.yaw)
            config.setHeadRollValue(consoleConfig!!.roll)
            config.setOpenRecord(false)
            config.setIsShowTimeoutDialog(true)
            config.setOutputImageType(0)
            config.setIgnoreRecordError(true)
            config.setActiveStrict(true)
            config.setChangeAction(false)
            config.setLivenessLanguage(languageType)
            config.setShowLanguageSwitch(false)
            config.setName("")
            config.setIdcardNumber("")
            setFaceLivenessConfig(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载实时配置
     *
     * @param config
     */
    private fun setFaceLivenessConfig(config: FaceLiveConfig) {
        // faceLiveType picks the liveness mode: 0 is colour plus action, 1 is action only with a
        // random action count, 2 is silent, and 3 is colour only with the default model. Types 0
        // to 2 copy liveScore; types 0 and 1 add the configured actions.
        try {
            var value: LivenessValueModel? = null
            if (consoleConfig!!.faceLiveType == 0) {
                val livenessType = FaceLivenessType.COLORLIVENESS
                config.setIsOpenColorLive(true)
                config.setIsOpenActionLive(true)
                value = config.livenessValueModel
                value.actionList.addAll(consoleConfig!!.actions)
                value.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 1) {
                val livenessType = FaceLivenessType.ACTIONLIVENESS
                config.setIsOpenColorLive(false)
                config.setIsOpenActionLive(true)
                value = config.livenessValueModel
                value.actionList.addAll(consoleConfig!!.actions)
                value.actionRandomNumber = consoleConfig!!.faceActionNum
                value.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 2) {
                val livenessType = FaceLivenessType.SILENTLIVENESS
                config.setIsOpenColorLive(false)
                config.setIsOpenActionLive(false)
                value = config.livenessValueModel
                value.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 3) {
                config.setIsOpenColorLive(true)
                config.setIsOpenActionLive(false)
                value = config.livenessValueModel
            }
            // Any faceLiveType outside 0 to 3 leaves value null, and it is passed on as null.
            config.setLivenessValueModel(value)
            FaceLiveManager.getInstance().setFaceConfig(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //更新用户信息
    private fun updateRealPersonInfo(
        app: String,
        skey: String,
        xDeviceId: String,
        data: String
    ) {
        // Posts the liveness output under the "android" app tag;
        // CashWithdrawalUpdateRealPersonInfoCallback handles the response.
        EasyHttp.post(this)
                .api(UpdateRealPersonInfoApi().apply {
                    this.app = app
                    this.skey = skey
                    this.deviceId = xDeviceId
                    this.data = data
                })
                .request(CashWithdrawalUpdateRealPersonInfoCallback(this))
    }

    /**
     * RV
     */
    inner class ItemTypeAdapter(list: MutableList<QueryCashInfoListApi.QueryCashInfoListChildData>) :
        BaseQuickAdapter<QueryCashInfoListApi.QueryCashInfoListChildData, BaseViewHolder>(
            R.layout.adapter_withdrawal_amount_selection,
            list
        ) {
        /**
         * Binds one amount option; a checked item gets the purple background and white text, and
         * an unchecked one gets grey.
         */
        override fun convert(holder: BaseViewHolder, item: QueryCashInfoListApi.QueryCashInfoListChildData) {
            val con1 = holder.getView<ConstraintLayout>(R.id.con1)
            val txtMoney = holder.getView<TextView>(R.id.txt_money)
            txtMoney.text = item.num.toString()

            if (item.checked) {
                con1.setBackgroundResource(BaseR.drawable.bg_radius_5dp_7d42ff)
                txtMoney.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                con1.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                txtMoney.setTextColor(Color.parseColor("#999999"))
            }

        }
    }
}
