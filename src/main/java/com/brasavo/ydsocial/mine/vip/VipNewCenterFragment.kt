/*
 * onViewCreated sets up the three-column tier grid and starts two loads, the tiers and the user's
 * info, and RubyLastResult fills the grid from the tiers. The confirm button sends the selected
 * tier's price to ask which channels are open, and getUnlockVip2 builds the pay sheet from that
 * reply's data. The sheet's choices live in mPayType and mRedEnvelopeFlag. The purchase requests
 * read these when they are sent, so later resends from onActivityResult or a finished liveness
 * upload reuse them. startFaceLiveness needs the token that checkSelfPermissionFace requests, and
 * sendUploadManager stores the picture's address in sculptureUrl.
 */
package com.brasavo.ydsocial.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.google.android.material.checkbox.MaterialCheckBox
import com.hjq.http.EasyHttp
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentVipNewCenterBinding
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.mine.SettingActivity
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import org.json.JSONObject
import java.io.File

/**
 * VIP中心 (the asset pool's VIP page), written from its callbacks: the VIP state (MineUserInfoApi),
 * the tiers (VipPriceH5Api), the channels open for the chosen price (RechargeLivingRecordApi), then
 * the purchase with WeChat (VipPurchaseApi) or the red-envelope balance (VipPurchaseRedEnvelopeApi). The
 * reply codes 502 (face check), 503 (real name), 504/505 (limits) are the callbacks'.
 */
class VipNewCenterFragment : AppFragment<AppActivity>() {

    companion object {
        fun newInstance() = VipNewCenterFragment()
    }

    /**
     * Set to null in onDestroyView, so code that outlives the view must check it, as onViewCreated
     * does with its early return.
     */
    var binding: FragmentVipNewCenterBinding? = null
    private val mAdapter by lazy(RechargeAdapterProvider)
    private var mUnlockVipPop: UnlockVipPopup? = null
    private var mLimitPop: LimitPopupWindow? = null
    /**
     * An empty string means no method is chosen. Only the WeChat row sets it here, toggling
     * between "" and "0", and every new sheet resets it.
     */
    private var mPayType = "" //支付类型：0-微信
    /**
     * Sent as isRedEnvelopePayment. The envelope check image toggles it, and every new sheet
     * resets it to "0".
     */
    private var mRedEnvelopeFlag = "0" //是否使用红包
    /**
     * Empty until a liveness upload succeeds. After that, every WeChat purchase carries it as
     * livingPreservationImg.
     */
    private var sculptureUrl = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVipNewCenterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = mAdapter
        // Single choice: every item's flag is rewritten, so only the tapped tier stays selected.
        // The whole list is redrawn because two rows may change.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { i, item -> item.isSelected = i == position }
            mAdapter.notifyDataSetChanged()
        }
        binding.confirm.setOnClickListener {
            // With no tier selected, the user sees a toast and no request is sent.
            val item = selected() ?: return@setOnClickListener ToastUtils.showShort("请选择会员档位")
            EasyHttp.get(this)
                .api(RechargeLivingRecordApi().setAmount(item.priceSetting.price))
                .request(SelectAmountCallback(this))
        }
        rubyVipData()
        getMineUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun selected() = mAdapter.data.firstOrNull { it.isSelected }

    fun rubyVipData() {
        EasyHttp.get(this).api(VipPriceH5Api()).request(RubyVipDataCallback(this))
    }

    fun getMineUserInfo() {
        EasyHttp.get(this).api(MineUserInfoApi().setUserId(UserManager.getUserID().toString())).request(MineUserInfoCallback(this))
    }

    /**
     * The first tier is preselected so confirm works without a tap. With an empty list nothing is
     * selected, and confirm asks the user to choose.
     */
    fun RubyLastResult(result: VipPriceH5Api.VipPriceH5Data) {
        // Gson leaves a missing list null, whatever its Kotlin type.
        val list = (result.data as MutableList<VipPriceH5Api.VipPriceH5ChildData>?) ?: mutableListOf()
        list.firstOrNull()?.isSelected = true
        mAdapter.setNewInstance(list)
    }

    /** The pay sheet: WeChat where the server opens it, or the red-envelope balance. */
    fun getUnlockVip2(data: RechargeLivingRecordApi.RechargeLivingRecordChildData?) {
        // Without a selected tier the sheet is not built at all.
        val item = selected() ?: return
        // Choices from an earlier sheet are dropped, so each sheet starts with neither WeChat nor
        // the envelope chosen.
        mPayType = ""
        mRedEnvelopeFlag = "0"
        val dialogView = layoutInflater.inflate(R.layout.dialog_unlock_vip_2, null)
        val clAliPay: ConstraintLayout = dialogView.findViewById(R.id.clAliPay)
        val clWeChat: ConstraintLayout = dialogView.findViewById(R.id.clWeChat)
        val imgWeChat: ImageView = dialogView.findViewById(R.id.imgWeChat)
        val imgRedEnvelope: ImageView = dialogView.findViewById(R.id.imgRedEnvelope)
        val box = dialogView.findViewById<MaterialCheckBox>(R.id.iv_selector)
        // The Alipay row is always hidden here, whatever the reply says.
        clAliPay.gone()
        // WeChat shows only for wxOpen "1". A null reply hides it too.
        if (data?.wxOpen == "1") clWeChat.visible() else clWeChat.gone()
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener { mUnlockVipPop?.dismiss() }
        // The agreement state is the box's isSelected, flipped by the box and its label. The
        // confirm check reads only that flag.
        box.setOnClickListener { box.isSelected = !box.isSelected }
        dialogView.findViewById<View>(R.id.tv_agree).setOnClickListener { box.isSelected = !box.isSelected }
        clWeChat.setOnClickListener {
            mPayType = if (mPayType == "0") "" else "0"
            imgWeChat.setImageResource(if (mPayType == "0") R.mipmap.ic_check_box_selected else R.mipmap.ic_check_box)
        }
        imgRedEnvelope.setOnClickListener {
            mRedEnvelopeFlag = if (mRedEnvelopeFlag == "1") "0" else "1"
            imgRedEnvelope.setImageResource(if (mRedEnvelopeFlag == "1") R.mipmap.ic_check_box_selected else R.mipmap.ic_check_box)
        }
        dialogView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            if (!box.isSelected) {
                ToastUtils.showShort("请阅读并勾选来爱宇宙会员协议")
                return@setOnClickListener
            }
            // Compares the tier's money with its price as numbers, with unparsable text counting
            // as 0.0. For example, money "30" and price "68" give 30.0 >= 68.0, which is false.
            val envelopeCovers = (item.money.toDoubleOrNull() ?: 0.0) >= (item.priceSetting.price.toDoubleOrNull() ?: 0.0)
            // Refuses only an envelope-only choice that does not cover the price. If WeChat is
            // also chosen, the purchase goes ahead as a WeChat request with the flag "1".
            if (mRedEnvelopeFlag == "1" && !envelopeCovers && StringUtils.isTrimEmpty(mPayType)) {
                ToastUtils.showShort("红包余额不足")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(mPayType) && mRedEnvelopeFlag != "1") {
                ToastUtils.showShort("请选择支付方式")
                return@setOnClickListener
            }
            // For example, mPayType "0" with the flag "1" sends VipPurchaseApi with
            // isRedEnvelopePayment "1". An envelope-only choice sends VipPurchaseRedEnvelopeApi.
            if (mPayType == "0") initVipPurchaseWeChat() else initVipPurchaseRedEnvelope()
            // The sheet closes as soon as the request is sent. Its outcome arrives through the
            // callbacks.
            mUnlockVipPop?.dismiss()
        }
        // A new popup is made for every sheet, and the field keeps the latest one so its buttons
        // dismiss the popup that is shown.
        mUnlockVipPop = UnlockVipPopup(this)
        mUnlockVipPop?.contentView = dialogView
        mUnlockVipPop?.setPopupGravity(Gravity.BOTTOM)
        mUnlockVipPop?.showPopupWindow()
    }

    /**
     * Card and price type are fixed at "1". vipConfigId is read from the tier selected at send
     * time, which matters for resends.
     */
    private fun initVipPurchaseWeChat() {
        EasyHttp.post(this)
            .api(VipPurchaseApi().apply {
                setCardType("1")
                setPriceType("1")
                setPayType(mPayType)
                setVipConfigId(selected()?.id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
                // The picture's address is added only after a liveness upload has succeeded.
                if (!StringUtils.isTrimEmpty(sculptureUrl)) setLivingPreservationImg(sculptureUrl)
            })
            .request(WeChatPurchaseCallback(this))
    }

    /**
     * Unlike the WeChat request, no pay type and no liveness picture are sent.
     */
    private fun initVipPurchaseRedEnvelope() {
        EasyHttp.post(this)
            .api(VipPurchaseRedEnvelopeApi().apply {
                setCardType("1")
                setPriceType("1")
                setVipConfigId(selected()?.id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
            })
            .request(RedEnvelopePurchaseCallback(this))
    }

    /** Hands the server-signed order to the WeChat SDK. */
    fun mWxPayData1(result: VipPurchaseApi.VipPurchaseData) {
        // Copies the signed fields one to one into PayReq. The same appid both creates the API
        // object and goes into the request.
        val req = PayReq()
        req.appId = result.appid
        req.partnerId = result.partnerId
        req.prepayId = result.prepayId
        req.packageValue = result.packageValue
        req.nonceStr = result.noncestr
        req.timeStamp = result.timestamp
        req.sign = result.sign
        WXAPIFactory.createWXAPI(activity, result.appid).sendReq(req)
    }

    /** The real-name screen (503) came back done: the purchase is sent again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK resends, whatever the requestCode. Only a WeChat choice is resent; an
        // envelope-only choice is not.
        if (resultCode == Activity.RESULT_OK && mPayType == "0") initVipPurchaseWeChat()
    }

    /**
     * Type "0" shows the platform cap without the settings link. Any other type shows the user's
     * own cap, and txt2 opens SettingActivity.
     */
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
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener { mLimitPop?.dismiss() }
        txt2.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
            mLimitPop?.dismiss()
        }
        dialogView.findViewById<View>(R.id.txt3).setOnClickListener { mLimitPop?.dismiss() }
        mLimitPop = LimitPopupWindow(this)
        mLimitPop?.contentView = dialogView
        mLimitPop?.setPopupGravity(Gravity.CENTER)
        mLimitPop?.showPopupWindow()
    }

    /** 502: the real-person check; the token first, then the liveness check. */
    fun checkSelfPermissionFace() {
        EasyHttp.get(this).api(RealTokenApi()).request(AccessTokenCallback(this))
    }

    /**
     * The plan id comes from ConsoleConfigManager's config, and the access token comes from the
     * caller.
     */
    fun startFaceLiveness(accessToken: String) {
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        params["plan_id"] = ConsoleConfigManager.getInstance(activity).config.planId
        // The result is moved onto the UI thread before anything is shown. Once the fragment is
        // detached, activity is null and nothing appears.
        FaceServiceManager.getInstance().startFaceLiveness(activity, params) { resultCode, result ->
            activity?.runOnUiThread {
                // Only a passed check (0) goes on to the upload; anything else is shown.
                if (resultCode != 0) ToastUtils.showShort("$resultCode:${result["resultMsg"]}")
            }
        }
    }

    /** Uploads the liveness picture; a done upload sends the purchase with it. */
    fun sendUploadManager(filePath: String, uploadData: AuditUploadApi.AuditUploadData?) {
        // Each upload builds a new UploadManager from AppConfig's upload configuration.
        val uploadManager = UploadManager(AppConfig.uploadConfig().build())
        // The key and token come from the upload-token reply; a null reply passes null for both.
        // The final null means no upload options.
        uploadManager.put(File(filePath), uploadData?.key, uploadData?.upToken, object : UpCompletionHandler {
            override fun complete(key: String, info: ResponseInfo, response: JSONObject?) {
                if (info.isOK) {
                    // The address is the CDN domain, a slash and the key; for example, "cdn" and
                    // "a.jpg" give "cdn/a.jpg".
                    sculptureUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                    // Only a WeChat choice is resent. A failed upload changes nothing and shows no
                    // message.
                    if (mPayType == "0") initVipPurchaseWeChat()
                }
            }
        }, null)
    }
}
