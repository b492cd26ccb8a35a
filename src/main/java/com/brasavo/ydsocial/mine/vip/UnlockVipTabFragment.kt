/*
 * Shows one VIP tier, chosen from a parcelable VipPriceData by an index passed through
 * newInstance, as grids of benefits and bonus gifts, and sells it from a bottom-sheet dialog. The
 * sheet's listeners share mutable string flags for the red-envelope choice, whether its balance
 * covers the price, and the pay type, plus the selected tier's id and money, which the purchase
 * methods read into VipPurchaseApi. Confirm checks the agreement and pay choice, routes prices
 * over 200 through a notice popup, then posts one of three purchase requests. A face-liveness
 * chain ends by uploading a photo and posting the purchase again with its URL.
 */
package com.brasavo.ydsocial.mine.vip

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.hjq.http.EasyHttp
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.lib_base.R as BaseR
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ArithUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterDialogUnlockVip2PayBinding
import com.brasavo.ydsocial.databinding.FragmentUnlockVipTabBinding
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.face.FaceException
import com.brasavo.ydsocial.face.PoliceCheckResultParser
import com.brasavo.ydsocial.mine.MineAssetPoolRechargeActivity
import com.brasavo.ydsocial.mine.SettingActivity
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.model.VipPriceApi
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.ui.WebViewActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow

/**
 * 先解锁VIP拼一下
 */
class UnlockVipTabFragment : AppFragment<MainActivity>() {
    /**
     * Set in onCreateView; every use goes through a safe call, so code that runs before the view
     * exists does nothing.
     */
    private var binding: FragmentUnlockVipTabBinding? = null
    /**
     * Read once, on first access, from the "vipData" argument; if the fragment was not built by
     * newInstance, requireArguments or the non-null assertion throws.
     */
    private val mData:VipPriceApi.VipPriceData by lazy {
        requireArguments().getParcelable("vipData")!!
    }
    /**
     * Index into mData.data for the tier this tab shows; a missing argument reads as 0.
     */
    private val position1: Int by lazy {
        requireArguments().getInt("position")
    }

    /**
     * Assigned in getVideoRechargePop before the popup is shown, and the popup's button is the
     * only place that dismisses it, so the field is set whenever that button can fire.
     */
    lateinit var mVideoRechargePop: BasePopupWindow

    /**
     * Replaced with a fresh popup on every LimitPopup call; the dismiss handlers always act on the
     * latest one.
     */
    private var mLimitPop:BasePopupWindow? = null

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Local path of the liveness image, set just before the cloud upload starts.
     */
    private var headSculpture = ""
    /**
     * URL of the uploaded liveness image. Confirm clears it, so a purchase carries an image only
     * after an upload finishes within the same confirm round.
     */
    private var sculptureUrl = ""

    /**
     * Bound to the looper of the thread that builds the fragment; the non-null assertion throws if
     * that thread has no looper.
     */
    internal val mHandler = object : Handler(Looper.myLooper()!!) {}

    override fun onResume() {
        super.onResume()
        // Asks for a new layout pass on the root view at every resume; before onCreateView the
        // view is null and nothing happens.
        view?.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration here is paired with unregistration in onDestroy; EventBus throws if the
        // same subscriber is registered twice without an unregister in between.
        super.onCreate(savedInstanceState)
        // 注册事件订阅
        EventBus.getDefault().register(this)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解绑事件订阅
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every String posted on the default bus; only the exact text "SuccessPaymentVip"
     * saves the VIP flag, and any other string is ignored.
     */
    @Subscribe
    fun eventChange(str: String) {
        if (!StringUtils.isTrimEmpty(str) && "SuccessPaymentVip" == str) {
            UserManager.saveIsVip("1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentUnlockVipTabBinding.inflate(inflater, container, false).let {
        // The binding is kept so the later init code and click handlers can reach the views; the
        // root becomes the fragment's view.
        binding = it
        binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps read the binding, so they must run after onCreateView has stored it.
        initData()
        initView()
    }

    /** 初始化 */
    private fun initData() {
        binding?.let {
            // Each click builds a new pay sheet with all of its choices reset.
            it.confirm.setOnClickListener {
                getUnlockVip2()
            }
            it.goToRechargeCenter.setOnClickListener {
                //前往充值中心
                startActivity(Intent(requireContext(),MineAssetPoolRechargeActivity::class.java))
            }
            // The same drawable serves as source, placeholder and error image, so the view never
            // shows a blank state while loading.
            Glide.with(this)
                .load(BaseR.mipmap.icon_dialog_unlock_vip_click_d)
                .error(BaseR.mipmap.icon_dialog_unlock_vip_click_d)
                .placeholder(BaseR.mipmap.icon_dialog_unlock_vip_click_d)
                .fitCenter()
                .into(it.img1)
        }
    }

    /** 初始化布局 */
    private fun initView() {
        initUnlockVipTitle()
        initUnlockVipGive()
        // Shows the price of the tab's own tier; if that element or its price is null, the
        // template prints "null".
        binding?.confirm?.text = "开通VIP特权  ¥${mData.data[position1]?.price}"
        // Each element of mData.data becomes one selectable price option in the pay sheet.
        mUnlockVipPayAdapter.setNewInstance(mData.data)
    }

    /**
     * One grid cell: an icon resource and two text lines, used by both the benefit grid and the
     * gift grid.
     */
    data class Menus(var icon: Int, var tvEmpty: String, var tvEmpty2: String)

    /**
     * Binds a Menus cell into the benefit layout; the cells come from initUnlockVipTitle.
     */
    class UnlockVipTitleAdapter(list: MutableList<Menus>) :
        BaseQuickAdapter<Menus, BaseViewHolder>(R.layout.adapter_dialog_unlock_vip, list) {
        override fun convert(holder: BaseViewHolder, item: Menus) {
            holder.setImageResource(R.id.icon, item.icon)
            holder.setText(R.id.tvEmpty, item.tvEmpty)
            holder.setText(R.id.tvEmpty2, item.tvEmpty2)
        }
    }

    /**
     * Maps each equity code of the tab's tier to a fixed icon and pair of labels; codes outside
     * "0" to "7" are skipped. For example, ["0", "3", "9"] yields two cells in a 3-column grid.
     */
    fun initUnlockVipTitle() {
        val list = mutableListOf<Menus>()
        mData.data[position1].equityList.forEach {
            when (it) {
                "0" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_1, "免广告", "会员尊享"))
                "1" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_2, "免手续费", "每日可享"))
                "2" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_3, "超级曝光", "每日10+"))
                "3" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_4, "喜欢我", "无限制查看"))
                "4" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_5, "开启兴趣", "优质推荐"))
                "5" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_6, "快速配对", "AI智能匹配"))
                "6" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_7, "开启访客", "谁来看过我"))
                "7" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_8, "主动打招呼", "高质量社交"))
            }
        }
        val adapter = UnlockVipTitleAdapter(list)
        binding?.let {
            it.rvTitle.layoutManager = GridLayoutManager(requireContext(), 3)
            it.rvTitle.adapter = adapter
        }
    }

    class UnlockVipGiveAdapter(list: MutableList<Menus>) :
        BaseQuickAdapter<Menus, BaseViewHolder>(R.layout.adapter_dialog_unlock_vip_2, list) {
        override fun convert(holder: BaseViewHolder, item: Menus) {
            holder.setImageResource(R.id.icon, item.icon)
            holder.setText(R.id.tvEmpty, item.tvEmpty)
            holder.setText(R.id.tvEmpty2, item.tvEmpty2)
        }
    }

    /**
     * Builds the bonus gift grid from the tier's bonusGift entries, two columns wide. Only types
     * "0" to "3" add a cell; for those types a null num throws at the non-null assertion, while
     * other types are dropped before num is read.
     */
    fun initUnlockVipGive() {
        val list = mutableListOf<Menus>()
        mData.data[position1].bonusGift.forEach {
            when (it.type) {
                "0" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_12, it.num!!, "玄铁矿石"))
                "1" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_11, it.num!!, "陨石"))
                "2" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_9, it.num!!, "暗物质"))
                "3" -> list.add(Menus(BaseR.mipmap.icon_dialog_unlock_vip_10, it.num!!, "反物质"))
            }
        }
        val adapter = UnlockVipGiveAdapter(list)
        binding?.let {
            it.rvGive.layoutManager = GridLayoutManager(requireContext(), 2)
            it.rvGive.adapter = adapter
        }
    }

    /**
     * 选择充值模块
     *
     */

    private val mUnlockVipPayAdapter by lazy { UnlockVipPayAdapter() }

    /**
     * One cell per price tier in the pay sheet. The name and price come from the item, and the
     * border reflects the item's isSelected flag, which callers flip before calling
     * notifyItemChanged.
     */
    inner class UnlockVipPayAdapter :
        BaseQuickAdapter<VipPriceApi.VipPriceChildData, BaseDataBindingHolder<AdapterDialogUnlockVip2PayBinding>>(R.layout.adapter_dialog_unlock_vip_2_pay){
        override fun convert(
            holder: BaseDataBindingHolder<AdapterDialogUnlockVip2PayBinding>,
            item: VipPriceApi.VipPriceChildData
        ) {
            val dataBinding = holder.dataBinding
            dataBinding?.let {
                it.name.text = item.name.toString()
                // Type "4" is priced per day and shows the extra tvEmpty label; every other type
                // is priced per month and hides it.
                if (item.type == "4") {
                    //1天
                    it.price.text = "¥${item.price}/天"
                    it.tvEmpty.visible()
                } else {
                    //1个月
                    it.price.text = "¥${item.price}/月"
                    it.tvEmpty.gone()
                }
                if (item.isSelected) {
                    it.clEmpty.setBackgroundResource(BaseR.drawable.bg_radius_6dp_e4c796__fef4e8_stroke)
                } else {
                    it.clEmpty.setBackgroundResource(BaseR.drawable.bg_radius_6dp_cccccc_stroke)
                }
            }
        }
    }

    /**
     * "1" while the red-envelope balance is applied in the open sheet, "0" otherwise; sent as
     * isRedEnvelopePayment.
     */
    private var mRedEnvelopeFlag = "0"//是否使用红包 默认不用
    /**
     * "1" when the red-envelope balance covers the selected price, "0" when it does not. It is
     * recomputed only when the envelope is switched on or a tier is clicked with it on.
     */
    private var mRedEnvelopeFlagNum = "0" //红包金额是否不足   默认不充足
    /**
     * "1" for Alipay, "0" for WeChat, empty for none; the purchase request and the retry paths
     * dispatch on this value.
     */
    internal var mPayType = "" // 默认使用支付方式是空
    /**
     * "1" while the Alipay row is switched on; a WeChat click always resets it to "0", so the two
     * rows exclude each other.
     */
    internal var mPayTypeAli = "" // 支付宝
    /**
     * "1" while the WeChat row is switched on; an Alipay click always resets it to "0".
     */
    internal var mPayTypeWechat = "" // 微信
    /**
     * vipConfigId of the selected tier, set together with money on the default selection and on
     * every tier click.
     */
    private var id = ""
    private var money = ""
    internal val SDK_PAY_FLAG = 0x89
    /**
     * The two halves of the agreement line; their lengths mark where the coloured and clickable
     * spans begin and end.
     */
    private val login_agree01 = "我已详细阅读并同意"
    private val login_agree02 = "《来爱宇宙充值协议》"

    /**
     * Builds and shows a new pay sheet on every call. The flags are reset first, so a new sheet
     * starts with no pay method and no red envelope, while the shared price adapter and its click
     * listener are reused and replaced.
     */
    private fun getUnlockVip2() {
        mRedEnvelopeFlag = "0"//是否使用红包 默认不用
        mRedEnvelopeFlagNum = "0" //红包金额是否不足   默认不充足
        mPayType = ""   // 默认使用支付方式是空
        mPayTypeAli = "0" //默认 0  支付选择支付宝   1 表示支付宝支付展示    0 表示不支付
        mPayTypeWechat = "0" //默认 不支付
        val dialogView = layoutInflater.inflate(R.layout.dialog_unlock_vip_2, null)
        val cancel: ImageView = dialogView.findViewById(R.id.cancel)
        val rvPay: RecyclerView = dialogView.findViewById(R.id.recyclerView)
        val redEnvelopeNum: TextView = dialogView.findViewById(R.id.redEnvelopeNum)
        val balance: TextView = dialogView.findViewById(R.id.balance)
        val imgRedEnvelope: ImageView = dialogView.findViewById(R.id.imgRedEnvelope)
        val alipayNum: TextView = dialogView.findViewById(R.id.alipayNum)//支付宝支付返回弹窗相应金额
        val wxChatNum: TextView = dialogView.findViewById(R.id.wxChatNum)//微信支付返回弹窗相应金额
        val imgAlipay: ImageView = dialogView.findViewById(R.id.imgAlipay)
        val imgWeChat: ImageView = dialogView.findViewById(R.id.imgWeChat)
        val confirm: TextView = dialogView.findViewById(R.id.confirm)
        val tvAgree: TextView = dialogView.findViewById(R.id.tv_agree)
        val clAliPay: ConstraintLayout = dialogView.findViewById(R.id.clAliPay)
        val clWeChat: ConstraintLayout = dialogView.findViewById(R.id.clWeChat)
        val box = dialogView.findViewById<MaterialCheckBox>(R.id.iv_selector)

        // Built from the inflated view; the dialog object is captured by every listener below so
        // each one can dismiss it.
        val dialogBuilder = AlertDialog.Builder(requireActivity())
            .setView(dialogView)
        val mAlertDialog = dialogBuilder.create()
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        mAlertDialog.window?.setBackgroundDrawableResource(R.color.transparent)

        cancel.setOnClickListener {
            mAlertDialog.dismiss()
        }
        // Agreement state is kept in isSelected rather than the checkbox's checked state, and
        // confirm reads isSelected; tapping the text toggles the same flag as tapping the box.
        box.setOnClickListener {
            box.isSelected = !box.isSelected
        }
        tvAgree.setOnClickListener {
            box.isSelected = !box.isSelected
        }
        // The same adapter instance is attached to every new sheet, in a 4-column grid.
        rvPay.layoutManager = GridLayoutManager(requireContext(), 4)
        rvPay.adapter = mUnlockVipPayAdapter

        // 默认选中第一项
        if (mUnlockVipPayAdapter.itemCount > 0) {
            for (i in 0 until mUnlockVipPayAdapter.itemCount) {
                mUnlockVipPayAdapter.getItem(i).isSelected = false
                mUnlockVipPayAdapter.notifyItemChanged(i)
            }
            mUnlockVipPayAdapter.getItem(0).isSelected = true
            mUnlockVipPayAdapter.notifyItemChanged(0)
            id = mUnlockVipPayAdapter.getItem(0).id.toString()
            money = mUnlockVipPayAdapter.getItem(0).price.toString()
            // The amount lookup for the default tier runs as soon as the sheet opens, before any
            // user click.
            sendSelectAmount(money, clAliPay, clWeChat, imgAlipay, imgWeChat)
        }

        // A new listener captures this sheet's views, replacing the one from any earlier sheet.
        mUnlockVipPayAdapter.setOnItemClickListener(
            UnlockVipTabFragmentItemClickListener(
                this, redEnvelopeNum, balance, imgAlipay, imgWeChat, alipayNum, wxChatNum, clAliPay, clWeChat
            )
        )

        //使用红包金额
        mRedEnvelopeFlag = "0"
        // The sheet opens with the envelope off and both envelope labels hidden.
        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_clicked_d)
        redEnvelopeNum.gone()
        balance.gone()
        // Toggles the red-envelope balance. With price 30 and balance 10, the envelope label shows
        // "-10", the covers flag becomes "0", and both pay rows show "-20". With balance 50, the
        // label shows "-30", the covers flag becomes "1", any chosen pay method is cleared, and
        // both pay rows are hidden.
        imgRedEnvelope.setOnClickListener {
            if (mData.data[position1].money!!.toDouble() < 0.01) {
                ToastUtils.showShort("暂无红包金额")
                return@setOnClickListener
            }
            if (mRedEnvelopeFlag == "0") {
                mRedEnvelopeFlag = "1"
                imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_clicked)
                // The label shows whichever is smaller, the price or the balance.
                if (money.toDouble() > mData.data[position1].money!!.toDouble()) {
                    redEnvelopeNum.text = "-${mData.data[position1].money}"
                } else {
                    redEnvelopeNum.text = "-$money"
                }
                if (money.toDouble() > mData.data[position1].money!!.toDouble()) { //红包金额不足
                    // The shortfall hint is shown only while no pay method is chosen; once one is
                    // chosen it covers the difference.
                    if (mPayTypeAli == "0" && mPayTypeWechat == "0") {
                        mRedEnvelopeFlagNum = "0"
                        balance.visible()
                    } else {
                        mRedEnvelopeFlagNum = "0"
                        balance.gone()
                    }
                    redEnvelopeNum.visible()
                } else {
                    mRedEnvelopeFlagNum = "1"
                    redEnvelopeNum.visible()
                    balance.gone()
                    mPayType = ""
                    mPayTypeAli = "0"
                    mPayTypeWechat = "0"
                    imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                    imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                }
                // The difference comes from ArithUtils.sub, price minus balance, and is shown on
                // both rows; visibility is decided afterwards by mPayType.
                if (mRedEnvelopeFlagNum == "0") { //红包金额不足
                    alipayNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                    wxChatNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                } else if (mRedEnvelopeFlagNum == "1") { //红包金额充足
                    alipayNum.gone()
                    wxChatNum.gone()
                }
            } else {
                /**不使用 红包*/
                mRedEnvelopeFlag = "0"
                // Turning the envelope off restores the full price on both rows, whether or not
                // the balance covered it.
                imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_clicked_d)
                redEnvelopeNum.gone()
                balance.gone()
                if (mRedEnvelopeFlagNum == "0") { //红包金额不足
                    alipayNum.text = "-$money"
                    wxChatNum.text = "-$money"
                } else if (mRedEnvelopeFlagNum == "1") { //红包金额充足
                    alipayNum.text = "-$money"
                    wxChatNum.text = "-$money"
                }
            }
            // Only the chosen method's row stays visible; with no method chosen, neither branch
            // runs and both rows keep their current visibility.
            if (mPayType == "1") { // 支付宝支付
                alipayNum.visible()
                wxChatNum.gone()
            } else if (mPayType == "0") { // 微信支付
                alipayNum.gone()
                wxChatNum.visible()
            }
        }


        // 支付宝支付
        clAliPay.setOnClickListener {
            // Turning Alipay on while the envelope already covers the whole price switches the
            // envelope off, so only one method pays. With a partial balance, the envelope stays on
            // and Alipay pays the rest.
            if (mPayTypeAli == "0") {
                mPayTypeAli = "1"
                if (mRedEnvelopeFlag == "1") {
                    if (money.toDouble() > mData.data[position1].money!!.toDouble()) {
                        redEnvelopeNum.visible()
                        balance.gone()
                        mPayType = "1"
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                    } else {
                        mRedEnvelopeFlag = "0"
                        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_clicked_d)
                        redEnvelopeNum.gone()
                        balance.gone()
                        mPayType = "1"
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                    }
                } else {
                    mPayType = "1"
                    imgAlipay.setImageResource(R.mipmap.icon_recharge_choose)
                    imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                }
                // Row amounts follow the envelope state: "-" plus the difference while a partial
                // envelope is on, otherwise the full price.
                if (mRedEnvelopeFlagNum == "0") { //使用红包 红包金额不足
                    if (mRedEnvelopeFlag == "1") {
                        alipayNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                        wxChatNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                    } else {
                        alipayNum.text = "-$money"
                        wxChatNum.text = "-$money"
                    }
                } else if (mRedEnvelopeFlagNum == "1") { //使用红包 红包金额充足
                    alipayNum.text = "-$money"
                    wxChatNum.text = "-$money"
                }
                if (mPayType == "1") { // 支付宝支付
                    alipayNum.visible()
                    wxChatNum.gone()
                } else if (mPayType == "0") { // 微信支付
                    alipayNum.gone()
                    wxChatNum.visible()
                }
            } else {
                // Turning Alipay off clears the pay type; with a partial envelope still on, the
                // shortfall hint appears again because nothing covers the rest.
                alipayNum.gone()
                mPayTypeAli = "0"
                if (mRedEnvelopeFlag == "1") {
                    if (money.toDouble() > mData.data[position1].money!!.toDouble()) {
                        redEnvelopeNum.visible()
                        balance.visible()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                    } else {
                        redEnvelopeNum.gone()
                        balance.gone()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                    }
                } else {
                    mPayType = ""
                    imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                    imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                }
            }
            // Resetting the WeChat flag means the next WeChat click always takes its switch-on
            // path.
            mPayTypeWechat = "0"
        }
        // 微信支付
        clWeChat.setOnClickListener {
            // Mirrors the Alipay row with pay type "0"; a full-covering envelope is likewise
            // switched off when WeChat is chosen.
            if (mPayTypeWechat == "0") {
                mPayTypeWechat = "1"
                if (mRedEnvelopeFlag == "1") {
                    if (money.toDouble() > mData.data[position1].money!!.toDouble()) {
                        mPayType = "0"
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose)
                        redEnvelopeNum.gone()
                        balance.gone()
                    } else {
                        mRedEnvelopeFlag = "0"
                        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_clicked_d)
                        redEnvelopeNum.gone()
                        balance.gone()
                        mPayType = "0"
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose)
                    }
                } else {
                    mPayType = "0"
                    imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                    imgWeChat.setImageResource(R.mipmap.icon_recharge_choose)
                }
                if (mRedEnvelopeFlagNum == "0") { //使用红包 红包金额不足
                    if (mRedEnvelopeFlag == "1") {
                        alipayNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                        wxChatNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                    } else {
                        alipayNum.text = "-$money"
                        wxChatNum.text = "-$money"
                    }
                } else if (mRedEnvelopeFlagNum == "1") { //使用红包 红包金额充足
                    alipayNum.text = "-$money"
                    wxChatNum.text = "-$money"
                }
                if (mPayType == "1") { // 支付宝支付
                    alipayNum.visible()
                    wxChatNum.gone()
                } else if (mPayType == "0") { // 微信支付
                    alipayNum.gone()
                    wxChatNum.visible()
                }
            } else {
                wxChatNum.gone()
                mPayTypeWechat = "0"
                if (mRedEnvelopeFlag == "1") {
                    if (money.toDouble() > mData.data[position1].money!!.toDouble()) {
                        redEnvelopeNum.visible()
                        balance.visible()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                    } else {
                        redEnvelopeNum.gone()
                        balance.gone()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                        imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                    }
                } else {
                    mPayType = ""
                    imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                    imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                }
            }
            // Resetting the Alipay flag keeps the two rows mutually exclusive.
            mPayTypeAli = "0"
        }
        confirm.setOnClickListener { //弹窗
            // Checks run in a fixed order: agreement first, then a partial envelope with no
            // method, then no method and no envelope. An envelope that covers the whole price with
            // no method passes all three.
            if (!box.isSelected) {
                ToastUtils.showShort("请阅读并勾选提现服务协议")
                return@setOnClickListener
            }
            if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "0" && StringUtils.isTrimEmpty(
                    mPayType
                )
            ) {
                ToastUtils.showShort("红包余额不足")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(mPayType) && mRedEnvelopeFlag != "1") {
                ToastUtils.showShort("请选择支付方式")
                return@setOnClickListener
            }
            // Purchases from this confirm go out without a liveness image until an upload in this
            // round sets the URL again.
            sculptureUrl = ""
            //金额大于200 调用弹窗
            if (money.toDouble() > 200) {
                getVideoRechargePop()
                mAlertDialog.dismiss()
            } else {
                // A chosen pay method takes precedence, and the envelope flag still travels with
                // that request; the envelope-only request is used only when no method is set and
                // the balance covers the price.
                if (mPayType == "1") { // 支付宝
                    initVipPurchaseAliPay()
                    mAlertDialog.dismiss()
                } else if (mPayType == "0") {//微信
                    initVipPurchaseWeChat()
                    mAlertDialog.dismiss()
                } else if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "1") { //红包余额充足使用红包
                    initVipPurchaseRedEnvelope()
                    mAlertDialog.dismiss()
                }
            }
        }
        // 设置协议点击事件
        val login_agree =
            """
                ${login_agree01}${login_agree02}
                """.trimIndent()
        // Opens the agreement page in WebViewActivity, passing the page URL and title as extras.
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(requireActivity(), WebViewActivity::class.java)
                        .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=5")
                        .putExtra("type", "来爱宇宙充值协议")
                    //5充值协议
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // A transparent background keeps a pressed link from being tinted.
                ds.bgColor = Color.parseColor("#00000000")//背景色
            }
        }
        val span1 = ForegroundColorSpan(Color.parseColor("#F858A5"))
        val span3 = ForegroundColorSpan(Color.parseColor("#333333"))
        // The spans depend on the text being exactly the two halves joined: [0, 9) gets the dark
        // colour and [9, 19) gets the pink colour and the click, since the halves are 9 and 10
        // characters long.
        val agree01len = login_agree01.length
        val url01start = agree01len;
        val url01end = agree01len + login_agree02.length
        val builder = SpannableStringBuilder(login_agree)
        //黑色
        builder.setSpan(span3, 0, agree01len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //粉色
        builder.setSpan(span1, url01start, url01end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(clickSpan, url01start, url01end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Removes the selection highlight that normally shows when a link is pressed.
        tvAgree.highlightColor = resources.getColor(android.R.color.transparent)//点击效果透明
        tvAgree.text = builder
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvAgree.movementMethod = LinkMovementMethod.getInstance()

        // Back presses and outside taps do not close the sheet; only the close icon or a purchase
        // path dismisses it.
        mAlertDialog.setCancelable(false)
        mAlertDialog.show()

        val window: Window? = mAlertDialog.window
        // Window attributes are applied after show: the width equals the display width, and the
        // sheet is anchored to the bottom.
        val display: Display = requireActivity().windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = (display.width * 1.0).toInt()
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    /**
     * Reuses another layout as a spending notice by overwriting its three texts. Its button runs
     * the same purchase dispatch as confirm and then dismisses, and outside taps do not close the
     * popup.
     */
    private fun getVideoRechargePop() {
        val contentView = layoutInflater.inflate(R.layout.dialog_invite_pair_phone, null)
        val con4: ConstraintLayout = contentView.findViewById(R.id.con4)
        val txt1: TextView = contentView.findViewById(R.id.txt1)
        val txt2: TextView = contentView.findViewById(R.id.txt2)
        val txt3: TextView = contentView.findViewById(R.id.txt3)
        txt1.text = "消费提示"
        txt2.text = "娱乐很重要，消费需理性"
        txt3.text = "知道了"
        con4.setOnClickListener {
            if (mPayType == "1") { // 支付宝支付
                initVipPurchaseAliPay()
            } else if (mPayType == "0") { // 微信支付
                initVipPurchaseWeChat()
            } else if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "1") { //红包余额充足使用红包
                initVipPurchaseRedEnvelope()
            }
            mVideoRechargePop.dismiss()
        }
        // A new popup is created on every call and replaces the field, so the button's dismiss
        // targets this instance.
        mVideoRechargePop = VideoRechargePopupWindow(this).apply {
            setOverlayStatusbar(true)
            setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            isOutSideTouchable = false
            setOutSideDismiss(false)
        }
        mVideoRechargePop.setContentView(contentView)
        mVideoRechargePop.setPopupGravity(Gravity.CENTER)
        mVideoRechargePop.showPopupWindow()
    }

    //vip充值 使用红包余额充足
    fun initVipPurchaseRedEnvelope() {
        EasyHttp.post(this)
            .api(VipPurchaseApi().apply {
                setCardType("1")
                setPriceType("1")
                setVipConfigId(id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
            })
            .request(RedEnvelopePurchaseListener(this))
    }

    /**
     * Same request as the Alipay path except for its listener. The liveness image is added only
     * when sculptureUrl is non-blank, which happens only after an upload in the current round.
     */
    fun initVipPurchaseWeChat() {
        EasyHttp.post(this)
            .api(VipPurchaseApi().apply {
                setCardType("1")
                setPriceType("1")
                setPayType(mPayType)
                setVipConfigId(id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
                if (!StringUtils.isTrimEmpty(sculptureUrl)) {
                    setLivingPreservationImg(sculptureUrl)
                }
            })
            .request(WeChatPurchaseListener(this))
    }

    /**
     * "0" shows the platform-limit text and hides the settings link; any other value shows the
     * user-limit text with a link that opens SettingActivity. All three controls dismiss the
     * current mLimitPop.
     */
    internal fun LimitPopup(type: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_recharge_money_limit, null)
        val cancel: ImageView = contentView.findViewById(R.id.cancel)
        val txt1: TextView = contentView.findViewById(R.id.txt1)
        val txt2: TextView = contentView.findViewById(R.id.txt2)
        val txt3: TextView = contentView.findViewById(R.id.txt3)
        if (type == "0") {
            txt1.text = "您的充值金额已达到 平台充值上限。"
            txt2.gone()
        } else {
            txt1.text = "您的充值金额已达到您设置的 充值上限，请前往“设置”中查看。"
            txt2.visible()
        }
        cancel.setOnClickListener { mLimitPop?.dismiss() }
        txt2.setOnClickListener {
            startActivity(
                Intent(activity, SettingActivity::class.java)
            )
            mLimitPop?.dismiss()
        }
        txt3.setOnClickListener { mLimitPop?.dismiss() }
        mLimitPop = LimitPopupWindow(this).apply {
            setOverlayStatusbar(true)
            setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            isOutSideTouchable = false
            setOutSideDismiss(false)
        }
        mLimitPop?.setContentView(contentView)
        mLimitPop?.setPopupGravity(Gravity.CENTER)
        mLimitPop?.showPopupWindow()
    }

    /**
     * Any request code with RESULT_OK posts the purchase again using the current mPayType. An
     * envelope-only purchase has no pay type, so it is not posted again here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (mPayType == "1") { // 支付宝支付
                initVipPurchaseAliPay()
            } else if (mPayType == "0") { // 微信支付
                initVipPurchaseWeChat()
            }
        }
    }

    /**
     * Copies each field of the order reply into a WeChat PayReq and sends it through an IWXAPI
     * created with the reply's appid. A null reply leaves every field null.
     */
    internal fun mWxPayData(result: VipPurchaseApi.VipPurchaseData?){
        val req = PayReq()
        req.appId = result?.appid
        req.partnerId = result?.partnerId
        req.prepayId = result?.prepayId
        req.packageValue = result?.packageValue
        req.nonceStr = result?.noncestr
        req.timeStamp = result?.timestamp
        req.sign = result?.sign
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, result?.appid)
        api.sendReq(req)
    }
    /**
     * The log shows the tab tier's id, which can differ from the selected id that the request
     * sends.
     */
    fun initVipPurchaseAliPay(){
        Log.i("======aaa", "initVipPurchaseAliPay: "+mData.data[position1].id)
        //阿里支付
        EasyHttp.post(this)
            .api(VipPurchaseApi().apply {
                setCardType("1")
                setPriceType("1")
                setPayType(mPayType)
                setVipConfigId(id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
                if (!StringUtils.isTrimEmpty(sculptureUrl)) {
                    setLivingPreservationImg(sculptureUrl)
                }
            })
            .request(AliPayPurchaseListener(this))
    }

    // 获取充值金额
    private fun sendSelectAmount(
        cashNum: String,
        clAliPay: ConstraintLayout,
        clWeChat: ConstraintLayout,
        imgAlipay: ImageView,
        imgWeChat: ImageView
    ) {
        // Queries RechargeLivingRecordApi with the selected amount and hands both pay rows and
        // their icons to SelectAmountListener along with the reply.
        EasyHttp.get(this)
            .api(RechargeLivingRecordApi().apply {
                setAmount(cashNum)

            })
            .request(SelectAmountListener(this, clAliPay, imgAlipay, clWeChat, imgWeChat))
    }

    /**
     * Loaded by setFaceQualityConfig and then read with non-null assertions, so that method must
     * run before any liveness step.
     */
    private var consoleConfig: ConsoleConfig? = null

    /**
     * Entry point of the liveness chain: permissions, face SDK init, access token, liveness, image
     * save, upload config, upload, and purchase again.
     */
    internal fun checkSelfPermissionFace() {
        initFace()
    }

    // 申请权限后初始化百度活体并获取AccessToken
    private fun initFace(){
        // Requests the camera and storage-read permissions. On grant, the face SDK is initialised
        // and the token request starts from its init callback, whatever result code that callback
        // reports.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    FaceServiceManager.getInstance().init(
                        activity,
                        "your-face-license-id",
                        "idl-license.face-android",
                        "idl-key.face-android"
                    ) { resultCode, resultMessage ->
                        Log.d("init callback","resultCode:$resultCode,resultMsg:$resultMessage")
                        sendGetAccessToken()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // A permanent denial opens the app's system permission page; any other denial
                    // only shows a toast.
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })
    }

    //获取accessToken
    private fun sendGetAccessToken(){
        // Fetches a liveness access token; the reply goes to GetAccessTokenListener.
        EasyHttp.get(this)
            .api(RealTokenApi())
            .request(GetAccessTokenListener(this))
    }

    /** 获取 accessToken 后执行实人活体检测回调 */
    internal fun startFaceLiveness(accessToken: String) {
        // Must come first: it loads consoleConfig, which the plan_id lookup below asserts is
        // non-null.
        this.setFaceQualityConfig()
        val param = HashMap<String, String?>()
        param["access_token"] = accessToken
        param["plan_id"] = this.consoleConfig!!.planId
        // The SDK callback is moved onto the UI thread through the activity; if the fragment has
        // no activity by then, the result is dropped.
        FaceServiceManager.getInstance().startFaceLiveness (
            activity, param
        ) { resultCode, resultMap ->
            activity?.runOnUiThread {
                // Only a zero result code reaches handleResult; any other code is only logged.
                if (resultCode == 0){
                    handleResult(resultCode, resultMap)
                    val s = "$resultCode:${resultMap["resultMsg"]},${resultMap["xDeviceId"]}"
                    Log.i("======s", "startFaceLiveness: $s")
                }else{
                    Objects.toString(resultMap["resultMsg"])
                    Log.i("======ss", "startFaceLiveness: \$")
                }
            }
        }
    }

    /**
     * Parses the liveness JSON, decodes its base64 image, and writes it as a quality-100 JPEG to
     * image.jpg in filesDir, overwriting the previous file. A null parse result ends the flow
     * silently, and a FaceException from parsing is printed and stops the upload.
     */
    private fun handleResult(resultCode: Int, resultMap: Map<String, Any>) {
        if (resultCode == 0) {
            val resultJson = resultMap["resultJson"] as String?
            val resultParser = PoliceCheckResultParser()
            try {
                val result = resultParser.parse(resultJson) ?: return
                val decodedBytes: ByteArray = Base64.decode(result.decImage, Base64.DEFAULT)
                val decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                // 指定文件保存路径，这里使用内部存储目录
                val file = File(activity?.filesDir, "image.jpg")
                try {
                    // 保存图片到文件
                    FileOutputStream(file).use { fos ->
                        decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Runs even when writing the file failed, since that IOException is caught above.
                uploadLive(file.absolutePath)
            } catch (e: FaceException) {
                e.printStackTrace()
            }
        } else {
            ToastUtils.showShort("$resultCode:${resultMap["resultMsg"]}")
        }
    }

    /**
     * 获取上传配置后上传图片到七牛云
     *
     * @param path 文件地址
     */
    private fun uploadLive(path: String) {
        var type = ""
        path?.let {
            val dotIndex = it.lastIndexOf('.')
            if (dotIndex > 0) {
                type = it.substring(dotIndex + 1)

            }
        }
        // Asks for upload settings of type "1" for that extension; UploadLiveListener receives the
        // reply along with the local path.
        EasyHttp.get(activity)
            .api(AuditUploadApi().setType("1").setExt(type)) // 获取上传配置信息
            .request(UploadLiveListener(this, path))

    }

    // 上传图片到七牛云
    internal fun sendUploadManager(path: String, result: AuditUploadApi.AuditUploadData?) {
        // Uploads the file with the key and token from the upload settings. On success, the image
        // URL is cdnDomain plus "/" plus key, for example "D/K", and the purchase is posted again
        // for the chosen pay method. A failed upload does nothing.
        val config: Configuration =
            AppConfig.uploadConfig()
                .build()
        headSculpture = path
        val uploadManager = UploadManager(config)
        val file = File(headSculpture)
        uploadManager.put(file, result?.key, result?.upToken, object : UpCompletionHandler {
            override fun complete(key: String, info: ResponseInfo, response: JSONObject?) {
                if (info.isOK) {
                    sculptureUrl = "${result?.cdnDomain}/${result?.key}"
                    if (mPayType == "1") { // 支付宝支付
                        initVipPurchaseAliPay()
                    } else if (mPayType == "0") { // 微信支付
                        initVipPurchaseWeChat()
                    }
                }
            }
        }, null)
    }

    /**
     * Loads the console config and copies its quality thresholds into a new FaceLiveConfig, then
     * adds the liveness settings. Any exception, including a null config, is printed and the
     * remaining steps are skipped.
     */
    private fun setFaceQualityConfig() {
        this.consoleConfig = ConsoleConfigManager.getInstance(activity).config
        try {
            val faceLiveConfig = FaceLiveConfig()
            faceLiveConfig.setShowResultView(false) // 不展示结果页面
            faceLiveConfig.setBlurnessValue(
                consoleConfig!!.blur
            )
            // 设置亮度阈值
            faceLiveConfig.setBrightnessValue(
                consoleConfig!!.illumination
            )
            // 设置亮度最大阈值
            faceLiveConfig.setBrightnessMaxValue(
                consoleConfig!!.maxIllumination
            )
            // 设置左眼遮挡阈值
            faceLiveConfig.setOcclusionLeftEyeValue(
                consoleConfig!!.leftEyeOcclu
            )
            // 设置右眼遮挡阈值
            faceLiveConfig.setOcclusionRightEyeValue(
                consoleConfig!!.rightEyeOcclu
            )
            // 设置鼻子遮挡阈值
            faceLiveConfig.setOcclusionNoseValue(
                consoleConfig!!.noseOcclu
            )
            // 设置嘴巴遮挡阈值
            faceLiveConfig.setOcclusionMouthValue(
                consoleConfig!!.mouthOcclu
            )
            // 设置左脸颊遮挡阈值
            faceLiveConfig.setOcclusionLeftContourValue(
                consoleConfig!!.leftCheekOcclu
            )
            // 设置右脸颊遮挡阈值
            faceLiveConfig.setOcclusionRightContourValue(
                consoleConfig!!.rightCheekOcclu
            )
            // 设置下颚遮挡阈值
            faceLiveConfig.setOcclusionChinValue(
                consoleConfig!!.chinOcclu
            )
            // 设置上下角度阈值
            faceLiveConfig.setHeadPitchValue(
                consoleConfig!!.pitch
            )
            // 设置左右角度阈值
            faceLiveConfig.setHeadYawValue(
                consoleConfig!!.yaw
            )
            // 设置偏头阈值
            faceLiveConfig.setHeadRollValue(
                consoleConfig!!.roll
            )
            // 设置录制开关，用户可配置是否录制。
            faceLiveConfig.setOpenRecord(false)
            // 设置超时弹窗Flag，用户可配置是否弹窗。
            faceLiveConfig.setIsShowTimeoutDialog(true)
            // 设置输出图片类型，0:BASE64
            faceLiveConfig.setOutputImageType(0)
            // 设置录制错误忽略开关
            faceLiveConfig.setIgnoreRecordError(true)
            faceLiveConfig.setActiveStrict(true)
            // 设置动作变化的开关，true:打开 false:关闭
            faceLiveConfig.setChangeAction(false)
            // 设置语言
            faceLiveConfig.setLivenessLanguage(languageType)
            // 设置切换语言按钮是否显示
            faceLiveConfig.setShowLanguageSwitch(false)
            // 设置姓名和身份证号
            faceLiveConfig.setName("")
            faceLiveConfig.setIdcardNumber("")
            // 设置活体检测分数以及动作数等
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Declared below its use, but field initialisers run during construction, so the value is set
     * before setFaceQualityConfig can run.
     */
    private val languageType = "ZH_CN"
    /**
     * 按控制台配置的活体类型配置活体检测流程
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        try {
            var livenessValueModel: LivenessValueModel? = null
            if (consoleConfig!!.faceLiveType == 0) { // 炫彩+动作
                val mainLivenessType = FaceLivenessType.COLORLIVENESS
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
                livenessValueModel.actionList.addAll(
                    consoleConfig!!.actions
                )
                livenessValueModel.livenessScore =
                    consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 1) { // 动作类型
                val mainLivenessType = FaceLivenessType.ACTIONLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
                livenessValueModel.actionList.addAll(
                    consoleConfig!!.actions
                )
                livenessValueModel.actionRandomNumber =
                    consoleConfig!!.faceActionNum
                livenessValueModel.livenessScore =
                    consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 2) { // 静默
                val mainLivenessType = FaceLivenessType.SILENTLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
                livenessValueModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 3) { // 炫彩
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
            }
            faceLiveConfig.setLivenessValueModel(livenessValueModel)
            // The finished config is stored in the FaceLiveManager singleton.
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * The only path that supplies the vipData and position arguments that mData and position1
         * require.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String,vipData: VipPriceApi.VipPriceData,position: Int) =
            UnlockVipTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putParcelable("vipData", vipData)
                    putInt("position", position)
                }
            }

        /** A tier clicked in the pay sheet (through [UnlockVipTabFragmentItemClickListener]). */
        @JvmStatic
        fun handleItemClick(
            fragment: UnlockVipTabFragment,
            redEnvelopeNum: TextView,
            balance: TextView,
            imgAlipay: ImageView,
            imgWeChat: ImageView,
            alipayNum: TextView,
            wxChatNum: TextView,
            clAliPay: ConstraintLayout,
            clWeChat: ConstraintLayout,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ): Unit = with(fragment) {
            // Clicking the tier that is already selected does nothing and triggers no amount
            // query. Otherwise the tier is selected and money and id are copied from it. With the
            // envelope on, the split is recalculated as in the envelope toggle: moving from a 30
            // tier to a 300 tier with a balance of 50 sets the covers flag to "0" and both rows to
            // "-250".
            if (mUnlockVipPayAdapter.getItem(position).isSelected) {
                return@with
            }
            for (i in 0 until mUnlockVipPayAdapter.itemCount) {
                mUnlockVipPayAdapter.getItem(i).isSelected = false
                mUnlockVipPayAdapter.notifyItemChanged(i)
            }
            mUnlockVipPayAdapter.getItem(position).isSelected = true
            mUnlockVipPayAdapter.notifyItemChanged(position)
            money = mUnlockVipPayAdapter.getItem(position).price.toString()
            id = mUnlockVipPayAdapter.getItem(position).id.toString()
            if (mRedEnvelopeFlag == "1") {//是否使用红包
                if (money.toDouble() > mData.data[position1].money!!.toDouble()) { //红包金额不足
                    if (mPayTypeAli == "0" && mPayTypeWechat == "0") {
                        mRedEnvelopeFlagNum = "0"
                        balance.visible()
                    } else {
                        mRedEnvelopeFlagNum = "0"
                        balance.gone()
                    }
                } else {
                    mRedEnvelopeFlagNum = "1"
                    redEnvelopeNum.gone()
                    balance.gone()
                    mPayType = ""
                    mPayTypeAli = "0"
                    mPayTypeWechat = "0"
                    imgAlipay.setImageResource(R.mipmap.icon_recharge_choose_d)
                    imgWeChat.setImageResource(R.mipmap.icon_recharge_choose_d)
                }
                redEnvelopeNum.visible()
                if (mRedEnvelopeFlagNum == "0") { //红包金额不足
                    alipayNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                    wxChatNum.text = "-" + ArithUtils.sub(money, mData.data[position1].money)
                } else if (mRedEnvelopeFlagNum == "1") { //红包金额充足
                    alipayNum.gone()
                    wxChatNum.gone()
                }
            } else { /**不使用 红包*/
                // With the envelope off, both rows show the full new price whatever the covers
                // flag holds.
                if (mRedEnvelopeFlagNum == "0") { //红包金额不足
                    alipayNum.text = "-$money"
                    wxChatNum.text = "-$money"
                } else if (mRedEnvelopeFlagNum == "1") { //红包金额充足
                    alipayNum.text = "-$money"
                    wxChatNum.text = "-$money"
                }
            }
            // Every real tier change runs a new amount lookup.
            sendSelectAmount(money, clAliPay, clWeChat, imgAlipay, imgWeChat)
        }
    }
}
