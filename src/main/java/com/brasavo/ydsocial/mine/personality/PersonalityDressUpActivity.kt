/*
 * Shows the user's avatar, frame and VIP state, and runs a VIP purchase from a bottom sheet. The
 * choices made in the sheet are kept in activity fields: tier id and price, envelope flag and
 * payment channel. showAmounts, purchase and purchaseApi read these fields afresh on every call,
 * so the click handlers must set them before a purchase is sent. handleItemClick must run before
 * confirm so that money and id hold the chosen tier. After a 502 reply, the flow goes from the
 * face check to a JPEG file, then an upload and sendUploadManager, which stores the image URL and
 * resends the purchase with it.
 */
package com.brasavo.ydsocial.mine.personality

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Message
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityPersonalityDressUpBinding
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.face.PoliceCheckResultParser
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.mine.PayResultHandler
import com.brasavo.ydsocial.mine.SettingActivity
import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import java.io.File
import java.math.BigDecimal

/**
 * 个性装扮: the head with its avatar frame and the VIP state; the dress-ups are VIP privileges.
 * Tapping the VIP line loads the tiers (VipPriceH5Api, VipPriceCallback), which opens the pay sheet:
 * a tier (PersonalityDressUpItemClickListener → handleItemClick), the channels open for its price
 * (SelectAmountCallback), then Alipay, WeChat (VipPurchaseWeChatCallback) or the red-envelope balance
 * (VipPurchaseRedEnvelopeCallback). The reply codes 502 (face check: AccessTokenCallback,
 * UploadLiveCallback), 503 (real name) and 504/505 (limits) are the callbacks'.
 * webView: the dress-up H5 page is not in the tree; a red-envelope purchase calls its vipInit().
 */
class PersonalityDressUpActivity : AppActivity() {

    /**
     * Set once in onCreate. The nullable type is why onCreate shadows it with a non-null local.
     */
    var binding: ActivityPersonalityDressUpBinding? = null
    /**
     * Built on first use by UnlockVipPayAdapterFactory and reused each time the sheet opens, so
     * its items and their isSelected flags outlive any one sheet.
     */
    val mUnlockVipPayAdapter by lazy(UnlockVipPayAdapterFactory)

    /** The tiers' last entry: its money is the red-envelope balance. */
    var mData: VipPriceH5Api.VipPriceH5ChildData? = null
    var mPayType = "" //支付类型：1-支付宝 0-微信
    var mPayTypeAli = "0" //支付宝选中：0-未选中、1-选中
    var mPayTypeWechat = "0" //微信选中：0-未选中、1-选中
    private var mRedEnvelopeFlag = "0" //是否使用红包
    /**
     * The chosen tier's id as text, set by handleItemClick and sent as vipConfigId.
     */
    private var id = ""
    /**
     * The chosen tier's price as text. It is empty until a tier is picked, and it is compared
     * against the envelope balance and the 200 threshold.
     */
    private var money = ""
    /**
     * URL of the uploaded face picture. Once it is set, every later purchaseApi carries it as
     * livingPreservationImg.
     */
    private var sculptureUrl = ""
    /**
     * Each of these popup fields is replaced whenever its popup is shown again, so dismiss calls
     * reach only the newest instance.
     */
    private var mUnlockVipPop: BasePopupWindow? = null
    private var mVideoRechargePop: BasePopupWindow? = null
    private var mLimitPop: BasePopupWindow? = null
    /**
     * Created lazily on the main looper so that the Alipay worker thread can hand its result back
     * to the UI thread.
     */
    private val mHandler by lazy { PayResultHandler(mainLooper) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personality_dress_up)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        val binding = binding ?: return
        binding.viewTitle.back.setOnClickListener { onBackPressed() }
        binding.viewTitle.tvTitle.text = "个性装扮"
        binding.head.loadCircleImage(UserManager.getHeadImg(), R.mipmap.def_head)
        if (!UserManager.getAvatarFrame().isNullOrEmpty()) {
            Glide.with(this).load(UserManager.getAvatarFrame()).into(binding.avatarFrame)
        }
        // Only the value "1" counts as VIP; any other value, null included, shows the unlock
        // prompt.
        binding.tvVip.text = if (UserManager.getIsVip() == "1") "会员装扮已解锁" else "开通会员解锁更多装扮"
        binding.tvVip.setOnClickListener { getVipPrice() }
    }

    //开通会员
    private fun getVipPrice() {
        // Only the tier request is sent here. The sheet's flags are reset later, in getUnlockVip2.
        EasyHttp.get(this)
            .api(VipPriceH5Api())
            .request(VipPriceCallback(this))
    }

    /** The pay sheet: the tiers, the red envelope, Alipay and WeChat, the agreement. */
    fun getUnlockVip2() {
        // These resets clear the envelope and channel choices every time the sheet opens. id and
        // money keep the last tier until handleItemClick runs.
        mRedEnvelopeFlag = "0"
        mPayType = ""
        mPayTypeAli = "0"
        mPayTypeWechat = "0"
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_unlock_vip_2, null)
        val vipPay: RecyclerView = dialogView.findViewById(R.id.recyclerView)
        val redEnvelopeNum: TextView = dialogView.findViewById(R.id.redEnvelopeNum)
        val balance: TextView = dialogView.findViewById(R.id.balance)
        val imgRedEnvelope: ImageView = dialogView.findViewById(R.id.imgRedEnvelope)
        val alipayNum: TextView = dialogView.findViewById(R.id.alipayNum)
        val wxChatNum: TextView = dialogView.findViewById(R.id.wxChatNum)
        val imgAlipay: ImageView = dialogView.findViewById(R.id.imgAlipay)
        val imgWeChat: ImageView = dialogView.findViewById(R.id.imgWeChat)
        val clAliPay: ConstraintLayout = dialogView.findViewById(R.id.clAliPay)
        val clWeChat: ConstraintLayout = dialogView.findViewById(R.id.clWeChat)
        val box = dialogView.findViewById<MaterialCheckBox>(R.id.iv_selector)
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener { mUnlockVipPop?.dismiss() }
        // The agreement state lives in isSelected, not isChecked. The confirm handler reads
        // isSelected, so the box and its label toggle the same flag.
        box.setOnClickListener { box.isSelected = !box.isSelected }
        dialogView.findViewById<View>(R.id.tv_agree).setOnClickListener { box.isSelected = !box.isSelected }
        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
        imgAlipay.setImageResource(R.mipmap.icon_pay_no)
        imgWeChat.setImageResource(R.mipmap.icon_pay_no)
        redEnvelopeNum.gone()
        balance.gone()

        vipPay.layoutManager = GridLayoutManager(this, 3)
        vipPay.adapter = mUnlockVipPayAdapter
        // Selection must be cleared first because handleItemClick returns early for a tier that is
        // already selected. Without this, the automatic pick of position 0 below would do nothing
        // on a reopened sheet.
        mUnlockVipPayAdapter.data.forEach { it.isSelected = false }
        mUnlockVipPayAdapter.setOnItemClickListener(
            PersonalityDressUpItemClickListener(
                this, redEnvelopeNum, balance, imgAlipay, imgWeChat, alipayNum, wxChatNum, clAliPay, clWeChat
            )
        )
        // Preselects the first tier so that money and id are set and the channels are requested.
        // If the adapter is empty, money keeps its previous value.
        if (mUnlockVipPayAdapter.itemCount > 0) {
            handleItemClick(redEnvelopeNum, balance, imgAlipay, imgWeChat, alipayNum, wxChatNum, clAliPay, clWeChat,
                mUnlockVipPayAdapter, null, 0)
        }
        imgRedEnvelope.setOnClickListener {
            // A balance that is missing, not numeric, or below 0.01 blocks the envelope. For
            // example, "0.005" shows the toast and leaves the flag off.
            if ((mData?.money?.toDoubleOrNull() ?: 0.0) < 0.01) {
                ToastUtils.showShort("暂无红包金额")
                return@setOnClickListener
            }
            mRedEnvelopeFlag = if (mRedEnvelopeFlag == "1") "0" else "1"
            imgRedEnvelope.setImageResource(
                if (mRedEnvelopeFlag == "1") R.mipmap.icon_red_envelope_yes else R.mipmap.icon_red_envelope_no
            )
            showAmounts(redEnvelopeNum, balance, alipayNum, wxChatNum)
        }
        // Alipay and WeChat exclude each other: choosing one clears the other. Tapping the chosen
        // one again leaves mPayType empty.
        clAliPay.setOnClickListener {
            mPayTypeWechat = "0"
            mPayTypeAli = if (mPayTypeAli == "1") "0" else "1"
            mPayType = if (mPayTypeAli == "1") "1" else ""
            imgAlipay.setImageResource(if (mPayTypeAli == "1") R.mipmap.ic_check_box_selected else R.mipmap.icon_pay_no)
            imgWeChat.setImageResource(R.mipmap.icon_pay_no)
            showAmounts(redEnvelopeNum, balance, alipayNum, wxChatNum)
        }
        clWeChat.setOnClickListener {
            mPayTypeAli = "0"
            mPayTypeWechat = if (mPayTypeWechat == "1") "0" else "1"
            mPayType = if (mPayTypeWechat == "1") "0" else ""
            imgWeChat.setImageResource(if (mPayTypeWechat == "1") R.mipmap.ic_check_box_selected else R.mipmap.icon_pay_no)
            imgAlipay.setImageResource(R.mipmap.icon_pay_no)
            showAmounts(redEnvelopeNum, balance, alipayNum, wxChatNum)
        }
        dialogView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            if (!box.isSelected) {
                ToastUtils.showShort("请阅读并勾选来爱宇宙会员协议")
                return@setOnClickListener
            }
            // The envelope is on, it falls short and no channel is chosen. For example, a balance
            // of 10 against a price of 30 is refused here, while a balance that covers the price
            // passes with no channel.
            if (mRedEnvelopeFlag == "1" && !envelopeCovers() && StringUtils.isTrimEmpty(mPayType)) {
                ToastUtils.showShort("红包余额不足")
                return@setOnClickListener
            }
            // Reached only when neither a channel nor the envelope has been chosen.
            if (StringUtils.isTrimEmpty(mPayType) && mRedEnvelopeFlag != "1") {
                ToastUtils.showShort("请选择支付方式")
                return@setOnClickListener
            }
            //支付金额大于200元时先弹出消费提示
            if ((money.toDoubleOrNull() ?: 0.0) > 200) getVideoRechargePop() else purchase()
            // The sheet is dismissed on both paths; above 200, purchase runs later from the
            // confirmation popup.
            mUnlockVipPop?.dismiss()
        }
        // A new popup is built on every call and replaces the previous reference.
        mUnlockVipPop = UnlockVip2BottomPopup(this)
        mUnlockVipPop?.contentView = dialogView
        mUnlockVipPop?.setPopupGravity(Gravity.BOTTOM)
        mUnlockVipPop?.showPopupWindow()
    }

    /** A tier picked in the sheet: it is selected, the amounts follow it, and its open channels are asked for. */
    fun handleItemClick(
        tvTotalGift: TextView, tvTotalPrice: TextView, imgAlipay: ImageView, imgWechat: ImageView,
        tvAlipay: TextView, tvWebchat: TextView, clAliPay: ConstraintLayout, clWeChat: ConstraintLayout,
        adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
    ) {
        // Tapping the tier that is already selected returns here, so no second channel request is
        // sent.
        val item = mUnlockVipPayAdapter.getItem(position)
        if (item.isSelected) return
        // Leaves exactly one item selected.
        mUnlockVipPayAdapter.data.forEachIndexed { i, it -> it.isSelected = i == position }
        mUnlockVipPayAdapter.notifyDataSetChanged()
        id = item.id.toString()
        money = item.priceSetting.price.toString()
        // The amounts are refreshed before the reply arrives. SelectAmountCallback receives the
        // channel rows and icons.
        showAmounts(tvTotalGift, tvTotalPrice, tvAlipay, tvWebchat)
        //接口：选了相应的档位，返回开放的支付方式
        EasyHttp.get(this)
            .api(RechargeLivingRecordApi().setAmount(money))
            .request(SelectAmountCallback(this, clAliPay, imgAlipay, clWeChat, imgWechat))
    }

    /**
     * Missing or non-numeric values count as 0. A balance of "50" against a price of "30" gives
     * true, a null balance against "30" gives false, and an empty price means any balance covers
     * it.
     */
    private fun envelopeCovers() = (mData?.money?.toDoubleOrNull() ?: 0.0) >= (money.toDoubleOrNull() ?: 0.0)

    /** With the envelope on it pays up to its balance (tvTotalGift) and Alipay/WeChat the rest. */
    private fun showAmounts(tvTotalGift: TextView, tvTotalPrice: TextView, tvAlipay: TextView, tvWebchat: TextView) {
        var rest = money
        if (mRedEnvelopeFlag == "1") {
            // Shows what the envelope actually pays: the full price when it covers it, otherwise
            // the whole balance. For example, price 30 with balance 50 shows -30.
            tvTotalGift.text = "-${if (envelopeCovers()) money else mData?.money}"
            tvTotalGift.visible()
            // BigDecimal avoids double rounding. Price 30 with balance 12.5 gives 17.5, and price
            // 30 with balance 10.00 gives 20 once trailing zeros are stripped.
            rest = if (envelopeCovers()) "0" else
                BigDecimal(money).subtract(BigDecimal(mData?.money ?: "0")).stripTrailingZeros().toPlainString()
            // The shortfall line shows only while the envelope falls short and no channel is
            // chosen.
            if (!envelopeCovers() && StringUtils.isTrimEmpty(mPayType)) tvTotalPrice.visible() else tvTotalPrice.gone()
        } else {
            tvTotalGift.gone()
            tvTotalPrice.gone()
        }
        // Both channel rows show the same remainder. With the envelope off and a price of 30, each
        // shows -30.
        tvAlipay.text = "-$rest"
        tvWebchat.text = "-$rest"
    }

    private fun purchase() {
        // A chosen channel takes priority, and its request still carries the envelope flag. With
        // no channel, the envelope pays alone only if it covers the full price; otherwise nothing
        // is sent.
        if (mPayType == "1") {
            initVipPurchaseAliPay()
        } else if (mPayType == "0") {
            initVipPurchaseWeChat()
        } else if (mRedEnvelopeFlag == "1" && envelopeCovers()) {
            initVipPurchaseRedEnvelope()
        }
    }

    //支付大于两百的提示：理性消费
    private fun getVideoRechargePop() {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_invite_pair_phone, null)
        dialogView.findViewById<TextView>(R.id.txt1).text = "消费提示"
        dialogView.findViewById<TextView>(R.id.txt2).text = "娱乐很重要，消费需理性"
        dialogView.findViewById<TextView>(R.id.txt3).text = "知道了"
        // con4 is the only view here that goes on to purchase.
        dialogView.findViewById<View>(R.id.con4).setOnClickListener {
            purchase()
            mVideoRechargePop?.dismiss()
        }
        mVideoRechargePop = VideoRechargeBottomPopup(this)
        mVideoRechargePop?.contentView = dialogView
        mVideoRechargePop?.setPopupGravity(Gravity.CENTER)
        mVideoRechargePop?.showPopupWindow()
    }

    /**
     * Shared by Alipay, WeChat and the resends. It is built fresh on each call, so it picks up the
     * current mPayType, id, envelope flag and sculptureUrl.
     */
    private fun purchaseApi() = VipPurchaseApi().apply {
        setCardType("1")
        setPriceType("1")
        setPayType(mPayType)
        setVipConfigId(id)
        setIsRedEnvelopePayment(mRedEnvelopeFlag)
        if (!StringUtils.isTrimEmpty(sculptureUrl)) setLivingPreservationImg(sculptureUrl)
    }

    private fun initVipPurchaseWeChat() {
        EasyHttp.post(this).api(purchaseApi()).request(VipPurchaseWeChatCallback(this))
    }

    /** Alipay: the signed order goes to the Alipay SDK on a worker thread; PayResultHandler shows its answer. */
    private fun initVipPurchaseAliPay() {
        EasyHttp.post(this).api(purchaseApi()).request(object : HttpCallback<VipPurchaseApi.VipPurchaseData3>(this) {
            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: VipPurchaseApi.VipPurchaseData3?) {
                when (result?.code) {
                    "200" -> Thread {
                        val payResult = PayTask(this@PersonalityDressUpActivity).payV2(result.data?.body, true)
                        mHandler.sendMessage(Message.obtain(mHandler, 0x89, payResult))
                    }.start()
                    "502" -> checkSelfPermissionFace()
                    "503" -> startActivityForResult(Intent(this@PersonalityDressUpActivity,
                        SocialRealNameAuthenticationMoneyAgainActivity::class.java), 200)
                    "504" -> LimitPopup("0")
                    "505" -> LimitPopup("1")
                    else -> ToastUtils.showShort(result?.msg)
                }
            }

            // Neither onFail nor onEnd here calls super; onEnd only closes the loading dialog that
            // onStart opened.
            override fun onFail(e: Exception?) {
                ToastUtils.showShort(e?.message)
            }

            override fun onEnd(call: Call?) {
                hideDialog()
            }
        })
    }

    private fun initVipPurchaseRedEnvelope() {
        // The envelope-only request sends no payType and no face image.
        EasyHttp.post(this)
            .api(VipPurchaseRedEnvelopeApi().apply {
                setCardType("1")
                setPriceType("1")
                setVipConfigId(id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
            })
            .request(VipPurchaseRedEnvelopeCallback(this))
    }

    /** Hands the server-signed order to the WeChat SDK. */
    fun mWxPayData(result: VipPurchaseApi.VipPurchaseData) {
        // Every field is copied unchanged from the server reply, and the API object is created
        // with that reply's appid.
        val req = PayReq()
        req.appId = result.appid
        req.partnerId = result.partnerId
        req.prepayId = result.prepayId
        req.packageValue = result.packageValue
        req.nonceStr = result.noncestr
        req.timeStamp = result.timestamp
        req.sign = result.sign
        WXAPIFactory.createWXAPI(this, result.appid).sendReq(req)
    }

    /** The real-name screen (503) came back done: the purchase is sent again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK triggers a resend, whatever requestCode is. An envelope-only purchase is
        // not resent.
        if (resultCode == Activity.RESULT_OK) {
            if (mPayType == "1") initVipPurchaseAliPay() else if (mPayType == "0") initVipPurchaseWeChat()
        }
    }

    /** "0": the platform's limit; any other: the user's own, with the way to settings. */
    fun LimitPopup(type: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_recharge_money_limit, null)
        val txt1: TextView = dialogView.findViewById(R.id.txt1)
        val txt2: TextView = dialogView.findViewById(R.id.txt2)
        if (type == "0") {
            txt1.text = "您的充值金额已达到 平台充值上限。"
            txt2.gone()
        } else {
            txt1.text = "您的充值金额已达到您设置的 充值上限，请前往“设置”中查看。"
            txt2.visible()
        }
        // cancel and txt3 only dismiss. Only txt2, which is shown for the user's own limit, opens
        // settings.
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener { mLimitPop?.dismiss() }
        txt2.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
            mLimitPop?.dismiss()
        }
        dialogView.findViewById<View>(R.id.txt3).setOnClickListener { mLimitPop?.dismiss() }
        mLimitPop = LimitPopupBottomPopup(this)
        mLimitPop?.contentView = dialogView
        mLimitPop?.setPopupGravity(Gravity.CENTER)
        mLimitPop?.showPopupWindow()
    }

    //----------------实名人脸认证 start---------------
    fun checkSelfPermissionFace() {
        // No permission is checked here. It requests a token and hands the reply to
        // AccessTokenCallback.
        EasyHttp.get(this).api(RealTokenApi()).request(AccessTokenCallback(this))
    }

    fun startFaceLiveness(accessToken: String) {
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        params["plan_id"] = ConsoleConfigManager.getInstance(this).config.planId
        // The SDK callback is moved to the UI thread before it touches views. Only resultCode 0 is
        // treated as a pass; a pass without an image ends silently.
        FaceServiceManager.getInstance().startFaceLiveness(this, params) { resultCode, result ->
            runOnUiThread {
                if (resultCode == 0) {
                    livenessImage(result["resultJson"] as String?)?.let { uploadLive(it) }
                } else {
                    ToastUtils.showShort("$resultCode:${result["resultMsg"]}")
                }
            }
        }
    }

    /** The face picture of a passed check, written to filesDir/image.jpg; null when the result has none. */
    private fun livenessImage(resultJson: String?): String? {
        // decImage is Base64-decoded, turned into a bitmap and re-encoded as a JPEG at quality
        // 100. Each call overwrites the same file.
        val decImage = PoliceCheckResultParser().parse(resultJson)?.decImage ?: return null
        val bytes = Base64.decode(decImage, Base64.DEFAULT)
        val file = File(filesDir, "image.jpg")
        file.outputStream().use { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    /**
     * ext is the text after the last dot, which is "jpg" for the file livenessImage writes.
     */
    private fun uploadLive(filePath: String) {
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("1").setExt(filePath.substringAfterLast('.', "")))
            .request(UploadLiveCallback(this, filePath))
    }

    /** Uploads the face picture; a done upload sends the purchase again with it. */
    fun sendUploadManager(filePath: String, uploadData: AuditUploadApi.AuditUploadData?) {
        // key and upToken are passed even when they are null. A failed upload does nothing and
        // shows no message.
        val uploadManager = UploadManager(AppConfig.uploadConfig().build())
        uploadManager.put(File(filePath), uploadData?.key, uploadData?.upToken, { _, info, _ ->
            if (info.isOK) {
                // This is set before the resend so that purchaseApi includes the image. The URL is
                // cdnDomain joined to key with a slash.
                sculptureUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                // Only a chosen channel is resent; an envelope-only purchase is not repeated here.
                if (mPayType == "1") initVipPurchaseAliPay() else if (mPayType == "0") initVipPurchaseWeChat()
            }
        }, null)
    }
    //-----------实名人脸认证 end---------------
}
