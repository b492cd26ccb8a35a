/*
 * Runs the diamond withdrawal screen: the user picks an amount tier from a server-loaded grid,
 * picks WeChat, Alipay or a bank card, ticks the service agreement and submits. Each resume
 * reloads the tiers, the bank card list and the agreement URL, so data changed on the screens this
 * one opens shows up on return. Submitting goes to checkMethod if status is "1"; otherwise a
 * signing request leads to OCR token setup, permission requests, face liveness and an upload of
 * its result, whose success also calls checkMethod. checkMethod sends the user to a bind prompt or
 * a card picker, or on to the confirmation popup that posts the withdrawal. The steps share
 * mPayType, the amount fields, bindId, alipayNo, openId, status and isSelect.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.lib_base.R as BaseR
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityDiamondWithdrawalBinding
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.mine.detailsTransfer.DetailsTransferActivity
import com.brasavo.ydsocial.mine.moreinfo.MaterialsMoreActivity
import com.brasavo.ydsocial.model.ApiUserSignApi
import com.brasavo.ydsocial.model.DiamondPriceApi
import com.brasavo.ydsocial.model.GainagreementApi
import com.brasavo.ydsocial.model.QueryBankInfoListApi
import com.brasavo.ydsocial.model.UpdateRealPersonInfoApi
import com.brasavo.ydsocial.model.WithdrawDiamondCashApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import razerdp.basepopup.BasePopupWindow

/**
 * 钻石提现
 **/
class DiamondWithdrawalActivity : AppActivity() {
    /**
     * Replaced by a new popup on every sendCashdrawalPop call; the field always points at the
     * latest one, which its own click and dismiss handlers close.
     */
    lateinit var mSendCashdrawalPop: BasePopupWindow
    lateinit var mBindWxPayPop: BasePopupWindow
    lateinit var mBindAliPayPop: BasePopupWindow
    lateinit var mBoundAliPayPop: BasePopupWindow// 已绑定支付宝弹框
    lateinit var mBankCardListPop: BasePopupWindow
    /**
     * Created by getRealNameAuthenticationDialog when the withdrawal request returns 408 or 409;
     * stays null until then.
     */
    var mRealNameAuthenticationPop: BasePopupWindow?=null
    /**
     * Set in onCreate by setContentView; every later access goes through ?. so nothing runs
     * against a missing layout.
     */
    var binding: ActivityDiamondWithdrawalBinding? = null
    /**
     * The num of the selected tier. It is sent as the withdrawal amount and shown in the
     * confirmation popup; while it is 0.0 the submit button only shows the "insufficient amount"
     * toast.
     */
    private var cashWithdrawable = 0.0;//钻石金额
    /**
     * The cashoutNum of the selected tier, shown in the confirmation popup as the amount paid out.
     */
    private var cashWithdrawableNum = 0.0;//兑换金额
    /**
     * Id of the bank card picked in the card dialog. Closing the confirmation popup in any way
     * resets it to "", so each bank withdrawal needs a fresh pick.
     */
    private var bindId = ""//银行卡id
    /**
     * "-1" means no method has been chosen, and checkMethod stops there with a toast; the tile
     * click handlers set "0", "1" or "2".
     */
    private var mPayType = "-1"//提现类型（微信：0 支付宝：1 银行：2）
    /**
     * Shown with "%" appended in the confirmation popup, for example 5.0 becomes "5.0%".
     */
    private var serviceFreePercent = 0.0;//服务费
    /**
     * Bank cards from the last successful list request; index i here matches index i in list,
     * which the card picker relies on.
     */
    private var records: List<QueryBankInfoListApi.QueryBankInfoListChildData>? = null
    var openId = "";//微信用户唯一标识
    var alipayNo = "";//支付宝账号，支付宝提现时必须传

    /**
     * Only the exact string "1" counts as signed; any other value sends both the submit button and
     * ticking the agreement into the signing and face-liveness path.
     */
    var status = ""//是否签署用户签约协议 1.是 0.否
    /**
     * State of the agreement checkbox. It must be true before the bank tile can be selected and
     * before a withdrawal can be submitted.
     */
    var isSelect=false;
    /**
     * Only the view wiring happens here; all network loading is left to onResume, which also runs
     * right after the first onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diamond_withdrawal)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Reloading on every resume refreshes the tiers, cards and agreement link after the user
     * returns from the binding, add-card or authentication screens.
     */
    override fun onResume() {
        super.onResume()
        getInfomationData()
        getQueryBankInfoListData()
        getAgreementUrl()
    }

    /**
     * Only registers listeners and sets the title bar; none of the handlers run until the user
     * taps.
     */
    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener {
                onBackPressed()
            }
            viewTitle.tvTitle.text = "陨石奖励"
            viewTitle.tvRight.visible()
            viewTitle.tvRight.text = "明细"
            // Opens the detail list with type "1".
            viewTitle.tvRight.setOnClickListener {
                startActivity(
                    Intent(this@DiamondWithdrawalActivity, DetailsTransferActivity::class.java)
                        .putExtra("type", "1")
                )
            }

            // The three method tiles work as a radio group: each click sets mPayType and restyles
            // all three tiles, so only the clicked one keeps the highlighted background, colour
            // and tick.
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

            // Unlike the WeChat and Alipay tiles, the bank tile needs the agreement ticked first,
            // and selecting it opens the card picker straight away.
            clBank.setOnClickListener {
                if (!isSelect){
                    ToastUtils.showShort("请阅读并勾选提现服务协议")
                }else {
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
            }
            // Toggles the checkbox and its image. Ticking it while status is not "1" starts the
            // signing request at once, before anything is submitted.
            ivSelector.setOnClickListener {
                if (isSelect){
                    isSelect=false
                    ivSelector.setImageResource(BaseR.mipmap.normal_agree_new)
                }else {
                    isSelect=true
                    ivSelector.setImageResource(BaseR.mipmap.selector_agree_second)
                }
                    if (status!="1"&&isSelect){
                        getApiUserSignData()
                    }
            }
            // Checks run in this order: an amount other than 0.0, then the ticked agreement, then
            // the signing status. Each failed check shows a toast and stops.
            txt15.setOnClickListener {

                if (cashWithdrawable==0.0){
                    ToastUtils.showShort("提现金额不足")
                }else {
                    if (!isSelect){
                        ToastUtils.showShort("请阅读并勾选提现服务协议")
                    }else {
                        // Only a signed agreement (status "1") lets the withdrawal go on to the
                        // method checks; otherwise signing is requested, which leads to face
                        // liveness and then to the same method checks.
                        if (status=="1"){
                            checkMethod()
                        }else {
                            getApiUserSignData()
                        }
                    }
                }


            }
            // Passes whatever url holds at tap time; it stays "" until getAgreementUrl has
            // succeeded.
            txt20.setOnClickListener {
                startActivity(
                    Intent(this@DiamondWithdrawalActivity, WebViewActivity::class.java)
                        .putExtra("url", url)
                        .putExtra("type", "提现服务协议")
                )
            }


        }

    }
    /**
     * Passed as the liveness language in setFaceQualityConfig; the language switch is turned off
     * there, so this value is the only one used.
     */
    private val languageType: String = "ZH_CN"
    /**
     * Agreement page address, filled from the msg field of the agreement response.
     */
    var url=""
    /**
     * On code "200" the msg field is taken as the agreement URL; a null msg leaves url unchanged.
     * "401" logs the user out, any other code shows msg, and a transport failure is ignored.
     */
    private fun getAgreementUrl() {
        EasyHttp.get(this)
            .api(GainagreementApi())
            .request(object : OnHttpListener<GainagreementApi.AgreementUrlData> {
                override fun onHttpSuccess(result: GainagreementApi.AgreementUrlData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        result?.msg?.let { url = it }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@DiamondWithdrawalActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onHttpFail(e: Exception?) {

                }
            })
    }

    /**
     * Routes by payment method. WeChat with a blank openId shows the bind prompt, otherwise the
     * confirmation popup. Alipay with a blank alipayNo shows the bind prompt, otherwise the
     * bound-account popup, which then leads to confirmation. Bank with a blank bindId opens the
     * card picker, which sets bindId and opens confirmation. For example, mPayType "1" with
     * alipayNo "  " counts as blank under isTrimEmpty, so the bind prompt appears.
     */
    fun checkMethod() {
        if (mPayType == "-1") {
            ToastUtils.showShort("请选择提现方式")
            return
        }

        if (mPayType == "0") {
            if (StringUtils.isTrimEmpty(openId)) {
                getBindWxPayPop()
            } else {
                sendCashdrawalPop()
            }

        }
        if (mPayType == "1") {
            if (StringUtils.isTrimEmpty(alipayNo)) {
                getBindAliPayPop()
            } else {
                getBoundAliPayPop()
            }

        }
        if (mPayType == "2") {
            if (StringUtils.isTrimEmpty(bindId)) {
                getBankCardListDialog()
            }

        }

    }

    /**
     * Sends the tier request and hands the response to a DiamondPriceCallback that is given this
     * activity.
     */
    fun getInfomationData() {
        EasyHttp.get(this)
            .api(DiamondPriceApi())
            .request(DiamondPriceCallback(this))
    }
    /**
     * Needs a non-null data with a list, because of the !!. Each call makes a new adapter on a
     * 3-column grid. Tapping con1 or txt_money in a cell makes that tier the only checked one and
     * copies its num, cashoutNum and serviceFreePercent into the fields used by submit and the
     * popup. For example, tapping position 2 unchecks and redraws every item, checks item 2 and
     * sets cashWithdrawable to item 2's num.
     */
    fun DiamondDataShow(data: DiamondPriceApi.DiamondPriceData?) {
        val items: MutableList<DiamondPriceApi.DiamondPriceChildData> =
            data!!.list

        val adapter = ItemTypeAdapter(items)
        binding?.recyclerViewType?.layoutManager = GridLayoutManager(this, 3)
        binding?.recyclerViewType?.adapter = adapter
        //填加条目点击事件监听
        adapter.addChildClickViewIds(R.id.con1)
        adapter.addChildClickViewIds(R.id.txt_money)

        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->

            when (view.id) {
                R.id.con1, R.id.txt_money -> {
                    // Clears every item first, so at most one tier shows as checked after the tap.
                    for (i in 0 until adapter.getItemCount()) {
                        adapter.getItem(i)?.checked = false
                        adapter.notifyItemChanged(i);
                    }
                    // The hint shows the diamondNum of the tapped tier, the count that this
                    // withdrawal uses up.
                    binding?.txt16?.setText("（提现需销毁${adapter.getItem(position)?.diamondNum}个陨石）")

                    adapter.getItem(position)?.checked = true
                    adapter.notifyItemChanged(position)
                    // The tapped tier must have non-null num, cashoutNum and serviceFreePercent,
                    // or these !! throw.
                    cashWithdrawable=adapter.getItem(position)?.num!!.toDouble()
                    cashWithdrawableNum=adapter.getItem(position)?.cashoutNum!!.toDouble()
                    serviceFreePercent = adapter.getItem(position)?.serviceFreePercent!!
                }

            }

        })


        // Preselects the first tier so a user can submit without tapping. An empty list leaves the
        // fields as they were, which before any selection means 0.0 and the "insufficient amount"
        // toast.
        if (adapter.itemCount>0){
            cashWithdrawable= adapter.getItem(0)?.num!!.toDouble()
            cashWithdrawableNum= adapter.getItem(0)?.cashoutNum!!.toDouble()
            serviceFreePercent = adapter.getItem(0)?.serviceFreePercent!!
            binding?.txt16?.setText("（提现需销毁${adapter.getItem(0)?.diamondNum}个陨石）")
            adapter.getItem(0)?.checked=true
            adapter.notifyItemChanged(0);
        }



    }

    /**
     * Fetches the user's bank cards into records and list; a transport failure is ignored and the
     * previous cards stay.
     */
    private fun getQueryBankInfoListData() {
        EasyHttp.get(this)
            .api(QueryBankInfoListApi())
            .request(object : OnHttpListener<QueryBankInfoListApi.QueryBankInfoListData> {
                override fun onHttpSuccess(result: QueryBankInfoListApi.QueryBankInfoListData?) {
                    queryBankInfoData(result);
                }
                override fun onHttpFail(e: Exception) {

                }
            })
    }

    /**
     * On "200" it stores the cards and rebuilds list as "bank name(last four digits of the code)".
     * A null or empty list takes the Success branch, which only clears list, so the picker then
     * shows no cards. "401" logs out and any other code shows msg.
     */
    fun queryBankInfoData(result: QueryBankInfoListApi.QueryBankInfoListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            records = result?.data
            // 无银行卡时不生成选项
            val ext = if (records.isNullOrEmpty()) Success(Unit) else OtherWise
            when (ext) {
                is Success -> {
                    list.clear()
                }
                is OtherWise -> {
                    list.clear()
                    // Each label takes the last four characters of requireBankCode, for example
                    // name "X" and code "1234567890" gives substring(6, 10), so the label is
                    // "X(7890)".
                    for (i in records!!.indices) {
                        list.add("${records!![i].requireBankName}(${records?.get(i)?.requireBankCode?.substring(
                            records?.get(i)?.requireBankCode!!.length - 4,
                            records?.get(i)?.requireBankCode!!.length
                        )})")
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
     * Posts the signing request. "401" logs out, any other non-200 code shows msg, and a failure
     * is ignored, so the liveness step is reached only through code "200".
     */
    private fun getApiUserSignData() {

        EasyHttp.post(this)
            .api(ApiUserSignApi())
            .request(object : OnHttpListener<ApiUserSignApi.ApiUserSignData> {
                override fun onHttpSuccess(result: ApiUserSignApi.ApiUserSignData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // A signed agreement (code 200, as on the cash side) goes on to face liveness.
                        getRealHead()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@DiamondWithdrawalActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }
                override fun onHttpFail(e: Exception?) {}

            })
    }

    /**
     * Builds a new bottom popup showing amount, fee percent and payout. Confirm posts the
     * withdrawal and then closes the popup; the close icon and every dismissal clear bindId.
     */
    private fun sendCashdrawalPop() {
        val view = layoutInflater.inflate(R.layout.dialog_mine_withdrawal, null)
        val txt3 = view.findViewById<TextView>(R.id.txt3)
        val txt7 = view.findViewById<TextView>(R.id.txt7)
        val txt9 = view.findViewById<TextView>(R.id.txt9)
        val con6 = view.findViewById<ConstraintLayout>(R.id.con6)
        val img1 = view.findViewById<ImageView>(R.id.img1)
        txt3.text = cashWithdrawable.toString()
        txt7.text = "${serviceFreePercent}%"
        txt9.text = cashWithdrawableNum.toString()
        con6.setSingleClickListener {
            // sendCashdrawal builds its request, and reads bindId, before dismiss runs, so
            // clearing bindId in the dismiss listener does not affect the request being sent.
            sendCashdrawal()
            mSendCashdrawalPop.dismiss()
        }
        img1.setOnClickListener {
            bindId = ""
            mSendCashdrawalPop.dismiss()
        }
        mSendCashdrawalPop = object : BasePopupWindow(this) {}.apply {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
        }
        mSendCashdrawalPop.showPopupWindow()
        // Set after showPopupWindow and runs on every dismissal, including the one after confirm.
        mSendCashdrawalPop.onDismissListener =  object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                bindId = ""
                mSendCashdrawalPop.dismiss()
            }
        }
    }

    /**
     * Sends num as the Double's string form, for example 100.0 becomes "100.0", along with
     * mPayType. Alipay adds alipayNo, bank adds bindId, and WeChat adds nothing more. "200"
     * finishes the screen, "408" asks for real-name verification, "409" asks for a real-person
     * avatar, and "401" logs out.
     */
    private fun sendCashdrawal() {
        EasyHttp.post(this)
            .api(
                WithdrawDiamondCashApi().apply {
                    num = cashWithdrawable.toString()
                    payType = mPayType
                    when (mPayType) {
                        "0" -> {}
                        "1" -> setAlipayNo(this@DiamondWithdrawalActivity.alipayNo)
                        "2" -> setBindId(this@DiamondWithdrawalActivity.bindId)
                    }
                }
            )
            .request(object : OnHttpListener<WithdrawDiamondCashApi.WithdrawDiamondCashData> {
                override fun onHttpSuccess(result: WithdrawDiamondCashApi.WithdrawDiamondCashData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort("已申请提现，待审核")
                        finish()
                    } else if (StringUtils.equals(result?.code, "408")) {
                        ToastUtils.showShort(result?.msg)
                        getRealNameAuthenticationDialog("1")
                    } else if (StringUtils.equals(result?.code, "409")) {
                        ToastUtils.showShort(result?.msg)
                        getRealNameAuthenticationDialog("2")
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@DiamondWithdrawalActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onHttpFail(e: Exception?) {
                    ToastUtils.showShort((e.toString()))
                }

            })
    }

    /**
     * Type "1" sets up the real-name prompt and its confirm opens the authentication screen; any
     * other type sets up the avatar prompt, whose confirm opens the profile materials screen. A
     * new centred popup replaces the field each time.
     */
    fun getRealNameAuthenticationDialog(type:String){
        val view = layoutInflater.inflate(R.layout.dialog_real_name_authentication2, null)
        val tvEmpty1 = view.findViewById<TextView>(R.id.tvEmpty1)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        if (type=="1"){
            tvEmpty1.text="您还未完成实名认证，认证成功后开启专属提现服务！"
            confirm.text="立即认证"
        }else{
            tvEmpty1.text="您还未上传真人头像，上传成功后开启专属提现服务！"
            confirm.text="立即上传"
        }
        cancel.setOnClickListener {
            mRealNameAuthenticationPop?.dismiss()
        }
        confirm.setOnClickListener {
            if (type=="1"){
                startActivity(Intent(this, SocialRealNameAuthenticationAgainActivity::class.java))
            }else{
                startActivity(Intent(this, MaterialsMoreActivity::class.java))
            }

            mRealNameAuthenticationPop?.dismiss()
        }
        mRealNameAuthenticationPop = object : BasePopupWindow(this) {}.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        mRealNameAuthenticationPop?.showPopupWindow()

    }

    /**
     * Reuses the Alipay bind layout with the text changed to WeChat; confirm opens the WeChat
     * binding screen and closes the prompt.
     */
    private fun getBindWxPayPop() {
        val view = layoutInflater.inflate(R.layout.dialog_bind_alipay, null)
        view.findViewById<ImageView>(R.id.cancel).setOnClickListener {
            mBindWxPayPop?.dismiss()
        }
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        tvEmpty.text="您还未绑定微信哦"

        view.findViewById<TextView>(R.id.confirm).setOnClickListener {
            startActivity(Intent(this@DiamondWithdrawalActivity, SettingWeChatActivity::class.java))
            mBindWxPayPop?.dismiss()
        }
        mBindWxPayPop = object : BasePopupWindow(this) {}.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        mBindWxPayPop?.showPopupWindow()
    }

    /**
     * Shown when the Alipay method is chosen with no account on file; confirm opens the Alipay
     * setting screen.
     */
    private fun getBindAliPayPop() {
        val view = layoutInflater.inflate(R.layout.dialog_bind_alipay, null)
        view.findViewById<ImageView>(R.id.cancel).setOnClickListener {
            mBindAliPayPop?.dismiss()
        }
        view.findViewById<TextView>(R.id.tvEmpty).text="您还未绑定支付宝哦"

        view.findViewById<TextView>(R.id.confirm).setOnClickListener {
            startActivity(
                Intent(
                    this@DiamondWithdrawalActivity,
                    SettingAlipayActivity::class.java
                )
            )
            mBindAliPayPop?.dismiss()
        }
        mBindAliPayPop = object : BasePopupWindow(this) {}.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        mBindAliPayPop?.showPopupWindow()
    }

    /**
     * Shows the account on file. Confirm goes on to the withdrawal confirmation, and modify opens
     * the Alipay setting screen to change the account.
     */
    private fun getBoundAliPayPop() {
        val view = layoutInflater.inflate(R.layout.dialog_bound_alipay, null)
        view.findViewById<ImageView>(R.id.cancel).setOnClickListener {
            mBoundAliPayPop?.dismiss()
        }
        view.findViewById<TextView>(R.id.account).text = alipayNo

        view.findViewById<TextView>(R.id.confirm).setOnClickListener {
            sendCashdrawalPop()
            mBoundAliPayPop?.dismiss()
        }

        view.findViewById<TextView>(R.id.modify).setOnClickListener {
            startActivity(
                Intent(
                    this@DiamondWithdrawalActivity,
                    SettingAlipayActivity::class.java
                )
            )
            mBoundAliPayPop?.dismiss()
        }
        mBoundAliPayPop = object : BasePopupWindow(this) {}.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        mBoundAliPayPop?.showPopupWindow()
    }


    /**
     * Picker labels, rebuilt by queryBankInfoData in the same order as records.
     */
    var list: MutableList<String> = ArrayList()

    /**
     * With cards, the picker indexes 0 to size - 1 and confirm takes the record at the picked
     * index before opening the confirmation popup. Without cards, the picker is hidden and confirm
     * only closes the dialog. The add-card row opens the add-card screen, and the next onResume
     * reloads the list.
     */
    private fun getBankCardListDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_bank_card_list, null)
        val statusPicker = view.findViewById<NumberPickerView>(R.id.statusRv)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        val linea_add_card = view.findViewById<LinearLayoutCompat>(R.id.linea_add_card)
        img2.setOnClickListener { mBankCardListPop?.dismiss() }
        linea_add_card.setOnClickListener {
            mBankCardListPop?.dismiss()
            startActivity(
                Intent(
                    this@DiamondWithdrawalActivity,
                    SettingAddBankCardActivity::class.java
                )
            )
        }
        if (list.size > 0) {
            statusPicker.visible()
            // Stops the wheel from wrapping from the last card back to the first.
            statusPicker.setWrapSelectorWheel(false)//去掉循环滚动
            val displayedValues = list.toTypedArray()
            statusPicker.setDisplayedValues(displayedValues)//设置中间文字
            statusPicker.setMinValue(0)//设置下标最小值
            // For example, three cards give indices 0 to 2.
            statusPicker.setMaxValue(list.size - 1)//设置下标最大值
            view.findViewById<TextView>(R.id.txt_confirm).setOnClickListener {
                // The card id is taken from the record at the picked index, since list is built
                // from records in the same order.
                records?.getOrNull(statusPicker.value)?.let { bindId = it.id!! }
                sendCashdrawalPop()
                mBankCardListPop?.dismiss()
            }
        } else {
            statusPicker.gone()

            view.findViewById<TextView>(R.id.txt_confirm).setOnClickListener {
                mBankCardListPop?.dismiss()
            }
        }

        mBankCardListPop = object : BasePopupWindow(this) {}.apply {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
        }
        mBankCardListPop?.showPopupWindow()
    }


    /**
     * Starts the OCR access token setup with empty callbacks and then goes on to initFace at once,
     * without waiting for the token result.
     */
    private fun getRealHead() {
        OCR.getInstance(this).initAccessToken(
            object : OnResultListener<AccessToken> {
                override fun onResult(result: AccessToken?) {
                }

                override fun onError(error: OCRError?) {
                }
            }, applicationContext
        )
        // 安卓6.0以上版本，应适配动态权限。
        initFace()
    }

    /**
     * Requests camera and storage access. The face service is set up only when every requested
     * permission is granted, and its init callback logs the result code and message and then
     * starts liveness.
     */
    private fun initFace() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        FaceServiceManager.getInstance().init(
                            this@DiamondWithdrawalActivity,
                            "YOUR_FACE_LICENSE_ID",
                            "idl-license.face-android",
                            "idl-key.face-android"
                        ) { resultCode, resultMsg ->
                            Log.d(
                                "init callback",
                                "resultCode:$resultCode,resultMsg:$resultMsg"
                            )
                            // The logged-in user's access token is passed on as the access_token
                            // parameter.
                            startFaceLiveness(UserManager.getAccessToken().toString())
                        }
                    }
                }

                // never means the permissions were permanently denied, so the only remaining way
                // in is the app's system permission page.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@DiamondWithdrawalActivity, permissions)
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })
    }

    /**
     * 开始活体检测
     */
    private fun startFaceLiveness(mAccessToken: String) {
        // Must run first because it loads consoleConfig, whose planId is read with !! on the next
        // lines.
        setFaceQualityConfig()
        val params: MutableMap<String, String> = HashMap()
        params["access_token"] = mAccessToken
        params["plan_id"] = consoleConfig!!.planId
        FaceServiceManager.getInstance()
            .startFaceLiveness(this@DiamondWithdrawalActivity, params) { resultCode, resultMap ->
                runOnUiThread {
                    // Only result code 0 moves on to the upload; any other code is only logged.
                    if (resultCode == 0) {
                        handleResult(resultCode, resultMap)
                        // 激活成功
                        val s =
                            resultCode.toString() + ":" + resultMap["resultMsg"] + "," + resultMap["sKey"] + "," + resultMap["xDeviceId"]
                        Log.i("======s", "startFaceLiveness: $s --- $resultMap")
                    } else {
                        val s = resultMap["resultMsg"].toString()
                        Log.i("======ss", "startFaceLiveness: \$")
                    }
                }
            }
    }

    /**
     * 处理结果
     */
    private fun handleResult(resultCode: Int, map: Map<String, Any>) {
        // Reads sKey, xDeviceId and data from the liveness result and uploads them with app
        // "android". A missing key becomes the string "null" through toString.
        if (resultCode == 0) {
            // 激活成功
            val ssky = map["sKey"] as String?
            val deviceId = map["xDeviceId"] as String?
            val data = map["data"] as String?
            updateRealPersonInfo("android", ssky.toString(), deviceId.toString(), data.toString())
        } else {
            // 激活失败
            ToastUtils.showShort(resultCode.toString() + ":" + map["resultMsg"])
        }
    }

    /**
     * Null until setFaceQualityConfig loads it; the later liveness steps read it with !!.
     */
    private var consoleConfig: ConsoleConfig? = null

    /**
     * 配置活体检测质量检测
     */
    private fun setFaceQualityConfig() {
        // Fetched again on each liveness start. Any exception while copying the thresholds is
        // caught and printed, and setFaceLivenessConfig is then skipped.
        consoleConfig = ConsoleConfigManager.getInstance(this@DiamondWithdrawalActivity).config
        try {
            val faceLiveConfig = FaceLiveConfig()
            // The result view and recording are turned off; blur, lighting, occlusion and
            // head-pose limits are all copied from the console config.
            faceLiveConfig.isShowResultView = false
            faceLiveConfig.blurnessValue = consoleConfig!!.blur
            faceLiveConfig.brightnessValue = consoleConfig!!.illumination
            faceLiveConfig.brightnessMaxValue = consoleConfig!!.maxIllumination
            faceLiveConfig.occlusionLeftEyeValue = consoleConfig!!.leftEyeOcclu
            faceLiveConfig.occlusionRightEyeValue = consoleConfig!!.rightEyeOcclu
            faceLiveConfig.occlusionNoseValue = consoleConfig!!.noseOcclu
            faceLiveConfig.occlusionMouthValue = consoleConfig!!.mouthOcclu
            faceLiveConfig.occlusionLeftContourValue = consoleConfig!!.leftCheekOcclu
            faceLiveConfig.occlusionRightContourValue = consoleConfig!!.rightCheekOcclu
            faceLiveConfig.occlusionChinValue = consoleConfig!!.chinOcclu
            faceLiveConfig.headPitchValue = consoleConfig!!.pitch
            faceLiveConfig.headYawValue = consoleConfig!!.yaw
            faceLiveConfig.headRollValue = consoleConfig!!.roll
            faceLiveConfig.isOpenRecord = false
            faceLiveConfig.isShowTimeoutDialog = true
            faceLiveConfig.outputImageType = 0
            faceLiveConfig.isIgnoreRecordError = true
            faceLiveConfig.isActiveStrict = true
            faceLiveConfig.isChangeAction = false
            faceLiveConfig.livenessLanguage = languageType
            faceLiveConfig.isShowLanguageSwitch = false
            faceLiveConfig.name = ""
            faceLiveConfig.idcardNumber = ""
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 配置活体检测
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        // faceLiveType 0 turns on colour and action liveness with the configured actions. Type 1
        // uses actions only, plus a random action count, and type 2 uses neither, keeping only the
        // score. Type 3 uses colour only and leaves the model as it is. Any other value leaves
        // configModel null, and that null is what gets stored.
        try {
            var configModel: LivenessValueModel? = null
            if (consoleConfig!!.faceLiveType == 0) {
                // 颜色活体（FaceLivenessType.COLORLIVENESS）
                val faceLivenessType = FaceLivenessType.COLORLIVENESS
                faceLiveConfig.isOpenColorLive = true
                faceLiveConfig.isOpenActionLive = true
                configModel = faceLiveConfig.livenessValueModel
                configModel!!.actionList.addAll(consoleConfig!!.actions)
                configModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 1) {
                // 动作活体（FaceLivenessType.ACTIONLIVENESS）
                val faceLivenessType = FaceLivenessType.ACTIONLIVENESS
                faceLiveConfig.isOpenColorLive = false
                faceLiveConfig.isOpenActionLive = true
                configModel = faceLiveConfig.livenessValueModel
                configModel!!.actionList.addAll(consoleConfig!!.actions)
                configModel.actionRandomNumber = consoleConfig!!.faceActionNum
                configModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 2) {
                //无感活体（FaceLivenessType.SILENTLIVENESS）
                val faceLivenessType = FaceLivenessType.SILENTLIVENESS
                faceLiveConfig.isOpenColorLive = false
                faceLiveConfig.isOpenActionLive = false
                configModel = faceLiveConfig.livenessValueModel
                configModel!!.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 3) {
                // 反攻击模式
                faceLiveConfig.isOpenColorLive = true
                faceLiveConfig.isOpenActionLive = false
                configModel = faceLiveConfig.livenessValueModel
            }
            // Writes the changed model back and passes the whole config to FaceLiveManager before
            // the liveness screen starts.
            faceLiveConfig.livenessValueModel = configModel
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** 检测人脸更新
     */
    private fun updateRealPersonInfo(app: String, skey: String, deviceId: String, data: String) {
        // Uploads the liveness output. On "200" it shows msg and, as the branch below decides,
        // goes back to the method checks; "401" logs out, and other codes or failures show a
        // toast.
        EasyHttp.post(this@DiamondWithdrawalActivity)
            .api(
                UpdateRealPersonInfoApi().apply {
                    this.app = app
                    this.skey = skey
                    this.deviceId = deviceId
                    this.data = data
                }
            )
            .request(object : OnHttpListener<UpdateRealPersonInfoApi.UpdateRealPersonInfoData> {
                override fun onHttpSuccess(result: UpdateRealPersonInfoApi.UpdateRealPersonInfoData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort(result?.msg)
                        // Any non-null updateStatus runs the method checks whatever its
                        // value; null only shows the message.
                        when (result?.updateStatus) {
                            null -> {}
                            else -> {
                                checkMethod()
                            }
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@DiamondWithdrawalActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onHttpFail(e: Exception?) {
                    ToastUtils.showShort((e.toString()))
                }

            })
    }

    /**
     * Binds each tier's num into txt_money; the checked flag, which DiamondDataShow sets, chooses
     * the highlighted or grey style.
     */
    inner class ItemTypeAdapter(list: MutableList<DiamondPriceApi.DiamondPriceChildData>) :
        BaseQuickAdapter<DiamondPriceApi.DiamondPriceChildData, BaseViewHolder>(
            R.layout.adapter_withdrawal_amount_selection, list//加载item资源
        ) {

        override fun convert(holder: BaseViewHolder, item: DiamondPriceApi.DiamondPriceChildData) {
            //给每项条目设置值
            val con: ConstraintLayout = holder.getView(R.id.con1)
            val txt_money: TextView = holder.getView(R.id.txt_money)
            txt_money.setText(item.num.toString())
            // Checked cells get the purple background with white text; unchecked cells get the
            // grey background with grey text, so redrawn cells lose an earlier highlight.
            if (item.checked) {
                con.setBackgroundResource(BaseR.drawable.bg_radius_5dp_7d42ff)
                txt_money.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                con.setBackgroundResource(BaseR.drawable.bg_radius_5dp_f6f6f6)
                txt_money.setTextColor(Color.parseColor("#999999"))
            }

        }
    }
}
