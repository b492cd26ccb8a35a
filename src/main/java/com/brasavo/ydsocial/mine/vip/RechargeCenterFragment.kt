/*
 * Builds both tier grids and keeps the user's choice as isSelected flags on the tier items
 * themselves, which the pay actions read back. Replies come from separate callback classes, which
 * call back into the public methods here: RubyResult, RubyLastResult, mWxPayData, mWxPayData1,
 * checkSelfPermissionFace, startFaceLiveness and LimitPopup. mPayType decides which route
 * sendRecharge takes. onResume reloads both lists, and onDestroyView drops the binding so that
 * late replies do not touch dead views.
 */
package com.brasavo.ydsocial.mine.vip

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.mine.SettingActivity
import com.brasavo.ydsocial.model.RealTokenApi
import razerdp.basepopup.BasePopupWindow
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.business.ali.PayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentRechargeCenterBinding
import com.brasavo.ydsocial.mine.MineAssetPoolRechargeActivity
import com.brasavo.ydsocial.model.RealUserPaymentApi
import com.brasavo.ydsocial.model.RubyRechargeApi
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 充值中心: the ruby balance and recharge tiers (RubyRechargeApi); the chosen tier is paid with
 * Alipay or WeChat through RealUserPaymentApi. Whether a payment went through is the server's
 * word: the balance is read again when the page comes back. Below them the VIP tiers
 * (VipPriceH5Api), bought with WeChat (VipPurchaseApi) or the red-envelope balance (VipPurchaseRedEnvelopeApi).
 */
class RechargeCenterFragment : AppFragment<MineAssetPoolRechargeActivity>() {

    companion object {
        fun newInstance() = RechargeCenterFragment()
    }

    /**
     * This is nulled in onDestroyView, and every access outside onViewCreated uses a safe call for
     * that reason.
     */
    var binding: FragmentRechargeCenterBinding? = null
    /**
     * mAdapter backs the recharge tiers in recyclerView, and mAdapter1 backs the VIP tiers in
     * recyclerView1.
     */
    private val mAdapter by lazy(RechargeCenterAdapterProvider)
    private val mAdapter1 by lazy(RechargeCenterLastAdapterProvider)
    /**
     * Alipay is the default. The field outlives the view, so a recreated view gets the last choice
     * back through selectPayType.
     */
    private var mPayType = "1" //支付类型：1-支付宝 0-微信

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRechargeCenterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy, so the wiring below needs no safe calls.
        val binding = binding ?: return
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = mAdapter
        // This is a single choice: tapping position 2 of three rows sets the flags to false,
        // false, true. Two rows may change, so all of them are redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { i, item -> item.isSelected = i == position }
            mAdapter.notifyDataSetChanged()
        }
        binding.clAliPay.setOnClickListener { selectPayType("1") }
        binding.clWeChat.setOnClickListener { selectPayType("0") }
        binding.tvRecharge.setOnClickListener { sendRecharge() }
        binding.recyclerView1.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView1.adapter = mAdapter1
        mAdapter1.setOnItemClickListener { _, _, position ->
            mAdapter1.data.forEachIndexed { i, item -> item.isSelected = i == position }
            mAdapter1.notifyDataSetChanged()
        }
        binding.tvVipWeChat.setOnClickListener { initVipPurchaseWeChat() }
        binding.tvVipRedEnvelope.setOnClickListener { initVipPurchaseRedEnvelope() }
        selectPayType(mPayType)
    }

    override fun onResume() {
        super.onResume()
        // Each resume rebuilds both lists, so any earlier choice goes back to the first tier.
        // Returning from a payment app also re-reads the balance here.
        rubyRechargeData()
        rubyRechargeLastData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun selectPayType(payType: String) {
        mPayType = payType
        binding?.imgAliPay?.setImageResource(if (payType == "1") R.mipmap.ic_check_box_selected else R.mipmap.ic_check_box)
        binding?.imgWeChat?.setImageResource(if (payType == "0") R.mipmap.ic_check_box_selected else R.mipmap.ic_check_box)
    }

    fun rubyRechargeData() {
        EasyHttp.get(this)
            .api(RubyRechargeApi())
            .request(RubyRechargeDataCallback(this))
    }

    /** The recharge tiers of the reply; the first is chosen. */
    fun RubyResult(data: RubyRechargeApi.RubyRechargeData?) {
        data ?: return
        // Gson leaves fields the reply lacks null, whatever their Kotlin type.
        val list = (data.rubyConfigList as List<RubyRechargeApi.RubyRechargeChildData>?).orEmpty().toMutableList()
        // Marking the first tier lets the recharge button work without a tap. An empty reply
        // leaves nothing chosen, and sendRecharge then shows a toast.
        list.firstOrNull()?.isSelected = true
        mAdapter.setNewInstance(list)
    }

    fun rubyRechargeLastData() {
        EasyHttp.get(this).api(VipPriceH5Api()).request(RubyRechargeLastDataCallback(this))
    }

    /** The VIP tiers of the reply; the first is chosen. */
    fun RubyLastResult(data: VipPriceH5Api.VipPriceH5Data) {
        // Gson leaves a missing list null, whatever its Kotlin type.
        val list = (data.data as MutableList<VipPriceH5Api.VipPriceH5ChildData>?) ?: mutableListOf()
        list.firstOrNull()?.isSelected = true
        mAdapter1.setNewInstance(list)
    }

    /**
     * Returns null only after the toast, so callers can simply return.
     */
    private fun selectedVip(): VipPriceH5Api.VipPriceH5ChildData? {
        val item = mAdapter1.data.firstOrNull { it.isSelected }
        if (item == null) ToastUtils.showShort("请选择会员档位")
        return item
    }

    /**
     * Pay type "0" is WeChat, by the same coding as mPayType. Red-envelope payment is off, and the
     * card and price types are fixed.
     */
    private fun initVipPurchaseWeChat() {
        val item = selectedVip() ?: return
        EasyHttp.post(this)
            .api(VipPurchaseApi().apply {
                setCardType("1")
                setPriceType("1")
                setPayType("0")
                setVipConfigId(item.id)
                setIsRedEnvelopePayment("0")
            })
            .request(VipPurchaseWeChatCallback(this))
    }

    /**
     * Same card and price types as the WeChat purchase, but with the red-envelope flag set and no
     * pay type.
     */
    private fun initVipPurchaseRedEnvelope() {
        val item = selectedVip() ?: return
        EasyHttp.post(this)
            .api(VipPurchaseRedEnvelopeApi().apply {
                setCardType("1")
                setPriceType("1")
                setVipConfigId(item.id)
                setIsRedEnvelopePayment("1")
            })
            .request(VipPurchaseRedEnvelopeCallback(this))
    }

    /** Hands the server-signed VIP order to the WeChat SDK. */
    fun mWxPayData1(result: VipPurchaseApi.VipPurchaseData) {
        // Every field is copied from the server's reply as it is, and nothing is signed on the
        // device.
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

    private fun sendRecharge() {
        // Reads the flag set by a tap or by RubyResult's default.
        val item = mAdapter.data.firstOrNull { it.isSelected }
        if (item == null) {
            ToastUtils.showShort("请选择充值金额")
            return
        }
        val api = RealUserPaymentApi().apply {
            setPayType(mPayType)
            // Num carries the tier's id, not an amount.
            setNum(item.id)
        }
        // The Alipay reply is handled inline, while the WeChat reply goes to PostWeChatCallback.
        if (mPayType == "1") {
            EasyHttp.post(this).api(api).request(object : HttpCallback<RealUserPaymentApi.RealUserPaymentData4>(this) {
                override fun onSucceed(result: RealUserPaymentApi.RealUserPaymentData4?) {
                    // Only a "200" reply passes its signed order body on to aliPay.
                    if (payReply(result?.code, result?.msg)) aliPay(result?.data?.body)
                }
            })
        } else {
            EasyHttp.post(this).api(api).request(PostWeChatCallback(this))
        }
    }

    /** True for "200"; "401" logs out and any other code shows the server's message. */
    private fun payReply(code: String?, msg: String?): Boolean {
        when (code) {
            "200" -> return true
            "401" -> LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
            else -> ToastUtils.showShort(msg)
        }
        // Reached for every code except "200", after the logout or the toast.
        return false
    }

    private fun aliPay(body: String?) {
        // The activity is captured before the thread starts, so PayTask gets a non-null one. A
        // detached fragment starts no payment.
        val activity = activity ?: return
        // Handler on the main looper, so the toasts and the reload run on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread.
        Thread {
            val result = PayTask(activity).payV2(body, true)
            handler.post {
                // The status only picks the toast. The balance is re-read whatever the status,
                // because the server keeps the record.
                when (PayResult(result).resultStatus) {
                    "9000" -> ToastUtils.showShort("支付成功")
                    "6001" -> ToastUtils.showShort("用户取消支付")
                    else -> ToastUtils.showShort("支付失败")
                }
                rubyRechargeData()
            }
        }.start()
    }

    fun mWxPayData(data: RealUserPaymentApi.RealUserPaymentData?) {
        // A reply without data sends nothing to WeChat.
        data ?: return
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerId
        req.prepayId = data.prepayId
        req.packageValue = data.packageValue
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        WXAPIFactory.createWXAPI(activity, data.appid).sendReq(req)
    }

    /** 502: the real-person check; the token first, then the liveness check. */
    fun checkSelfPermissionFace() {
        // The token reply goes to GetAccessTokenCallback, which is expected to go on to
        // startFaceLiveness.
        EasyHttp.get(this).api(RealTokenApi()).request(GetAccessTokenCallback(this))
    }

    fun startFaceLiveness(accessToken: String) {
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        // plan_id comes from ConsoleConfigManager's config, and access_token from the token reply.
        params["plan_id"] = ConsoleConfigManager.getInstance(activity).config.planId
        FaceServiceManager.getInstance().startFaceLiveness(activity, params) { resultCode, result ->
            activity?.runOnUiThread {
                // A result code of 0 stays silent; any other code is shown with the SDK's
                // resultMsg. The callback may arrive off the UI thread, and a detached fragment
                // shows nothing.
                if (resultCode != 0) ToastUtils.showShort("$resultCode:${result["resultMsg"]}")
            }
        }
    }

    /**
     * Holds the popup last shown; each LimitPopup call replaces it, and the listeners dismiss
     * whichever is current.
     */
    private var mLimitPop: BasePopupWindow? = null

    /** 504: the platform's recharge limit; 505: the limit the user set (with the way to settings). */
    fun LimitPopup(type: String) {
        // Inflated with no parent, so the XML root's layout params are dropped, and the popup
        // decides the size.
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_recharge_money_limit, null)
        val txt1: TextView = dialogView.findViewById(R.id.txt1)
        val txt2: TextView = dialogView.findViewById(R.id.txt2)
        // Type "0" hides the settings link; any other value shows it.
        if (type == "0") {
            txt1.text = "您的充值金额已达到 平台充值上限。"
            txt2.gone()
        } else {
            txt1.text = "您的充值金额已达到您设置的 充值上限，请前往“设置”中查看。"
            txt2.visible()
        }
        // Cancel and txt3 only dismiss, while txt2 opens SettingActivity first.
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener { mLimitPop?.dismiss() }
        txt2.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
            mLimitPop?.dismiss()
        }
        dialogView.findViewById<View>(R.id.txt3).setOnClickListener { mLimitPop?.dismiss() }
        // An anonymous subclass hosted by this fragment, filled with dialogView and centred.
        mLimitPop = object : BasePopupWindow(this) {}
        mLimitPop?.contentView = dialogView
        mLimitPop?.setPopupGravity(Gravity.CENTER)
        mLimitPop?.showPopupWindow()
    }
}
