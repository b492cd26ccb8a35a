/*
 * The main screen after login. onCreate binds the layout, builds the tab pager, sets up calls and
 * sends the version, user-info and certification requests; their callbacks get this activity and
 * reach back through the public methods here. The VIP sheet keeps its choice in fields (tier id
 * and money, envelope and pay-type flags), and purchase() turns them into an Alipay, WeChat or
 * envelope-only order; codes 502 and 503 detour through face or real-name checks that resend the
 * order. EventBus subscribers keep the message badge and the current tab in step and play gift
 * effects.
 */
package com.brasavo.ydsocial

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ArithUtils
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.ActivityMainBinding
import com.brasavo.ydsocial.event.BadgeChange2Event
import com.brasavo.ydsocial.event.BadgeChange3Event
import com.brasavo.ydsocial.event.BadgeChangeEvent
import com.brasavo.ydsocial.event.HomeLoginEvent
import com.brasavo.ydsocial.event.HomeSuccess1DialogEvent
import com.brasavo.ydsocial.event.HomeSuccess2DialogEvent
import com.brasavo.ydsocial.event.HomeSuccessDialogEvent
import com.brasavo.ydsocial.event.LoginMessageEvent
import com.brasavo.ydsocial.event.MessageDataEvent
import com.brasavo.ydsocial.event.MineBackRefreshEvent
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.face.FaceException
import com.brasavo.ydsocial.face.PoliceCheckResultParser
import com.brasavo.ydsocial.mine.SettingActivity
import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter
import com.brasavo.ydsocial.model.AuditApi
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.GetAppInfoApi
import com.brasavo.ydsocial.model.GetCertificateStatusApi
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import com.alipay.sdk.app.PayTask
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.business.ali.PayResult
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.hjq.permissions.XXPermissions
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nim.uikit.business.session.activity.AudioCallerUIActivity
import com.netease.nim.uikit.business.session.activity.VideoCallerUIActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The home screen: a ViewPager2 over the five tabs of MainActivityFragmentsProvider (home, dynamics,
 * entertainment, messages, mine) with the bottom bar. At start it checks the app version, refreshes
 * the user's VIP flag and certification state and sets up calls; it holds the VIP purchase sheet
 * and the popups its helper callbacks open.
 */
class MainActivity : AppActivity(), IAnimListener {

    companion object {
        /** 2 while a KTV room is being left (CreateKtvRoomFragment), else 0. */
        var INTENT_STATE: Int = 0
    }

    /**
     * Null until onCreate sets it; tabViews() uses binding!!, so it must only run after that.
     */
    private var binding: ActivityMainBinding? = null
    /**
     * Built on first use by MainActivityFragmentsProvider; initView reads its size for the pager's
     * offscreen limit.
     */
    val fragments: List<AppFragment<MainActivity>> by lazy(MainActivityFragmentsProvider)

    /** Today as "yyyy-MM-dd", the form the once-a-day popups save. */
    val now: String get() = TimeUtil.getCurrentDate()

    /**
     * Price data from the last VIP price request; its money is the red-envelope balance the sheet
     * draws on, parsed as a number wherever it is used.
     */
    var mData: VipPriceH5Api.VipPriceH5ChildData? = null
    /**
     * Tier list kept across openings of the sheet; each item's isSelected marks the chosen tier,
     * and only one is set at a time.
     */
    val mUnlockVipPayAdapter: RechargeCenterLastAdapter by lazy(MainActivityUnlockVipPayAdapterProvider)
    /**
     * mPayTypeAli and mPayTypeWechat are "1" while that row is ticked, and mPayType names the
     * ticked one; choosePayType keeps at most one of them at "1".
     */
    var mPayType = ""
    var mPayTypeAli = "0"
    var mPayTypeWechat = "0"
    private var mRedEnvelopeFlag = "0"
    private var mRedEnvelopeFlagNum = "0"
    /**
     * The chosen tier's config id and price as strings; money feeds the displayed amounts, the
     * envelope comparisons and the over-200 check.
     */
    private var id = ""
    private var money = "0"
    /**
     * Address of the uploaded liveness photo; once set, every later order built by vipPurchaseApi
     * carries it.
     */
    private var sculptureUrl: String? = ""
    private var consoleConfig: ConsoleConfig? = null

    /**
     * Kept so click handlers and eventChange can dismiss the popup they belong to; each is
     * replaced by a new popup object whenever its builder runs.
     */
    var mInitShowFirstRechargePop: BasePopupWindow? = null
    var mInitShowSecondRechargePop: BasePopupWindow? = null
    private var mUnlockVipPop: BasePopupWindow? = null
    private var mVideoRechargePop: BasePopupWindow? = null
    private var mLimitPop: BasePopupWindow? = null
    private var mUpdateVersionPop: BasePopupWindow? = null
    private var mShuMeiPop: BasePopupWindow? = null
    private var mNotificationPermissionPop: BasePopupWindow? = null

    /**
     * Joined in getUnlockVip2, where span positions are taken from these lengths, so only the
     * second string becomes the link.
     */
    private val login_agree01 = "我已详细阅读并同意"
    private val login_agree02 = "《来爱宇宙会员协议》"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both sets the content view and returns the binding, so binding is
        // non-null from here on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initView()
        initG2Options()
        sendPostUpdate()
        getUserInfo()
        sendPostCertificateStatus()
        // Asks only when notifications are off for the whole app; the popup requests the
        // permission only if the user agrees.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            mNotificationPermissionPop()
        }
    }

    private fun initView() {
        val tabs = tabViews()
        binding?.viewPager2?.adapter = MainActivityInitViewPagerAdapter(this)
        // An offscreen limit equal to the page count keeps every tab's fragment alive, so
        // switching tabs does not rebuild them.
        binding?.viewPager2?.offscreenPageLimit = fragments.size
        // Swiping is off: pages change only through selectTab.
        binding?.viewPager2?.isUserInputEnabled = false
        // Tab index equals page index, in the order tabViews() returns.
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index) }
        }
        selectTab(0)
    }

    /**
     * The order here must match the pager's page order, since selectTab uses one index for both.
     */
    private fun tabViews(): List<TextView> = binding!!.run {
        listOf(tabHome, tabDynamic, tabEntertainment, tabMessage, tabMine)
    }

    private fun selectTab(index: Int) {
        // Without smooth scrolling the pager jumps straight to the page; isSelected then drives
        // each tab's selected look.
        binding?.viewPager2?.setCurrentItem(index, false)
        tabViews().forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back on another tab returns to the home tab; on the home tab the app goes to the back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A null currentItem (no binding) also counts as not being on home.
            if (binding?.viewPager2?.currentItem != 0) {
                selectTab(0)
            } else {
                moveTaskToBack(true)
            }
            // Back is consumed on every tab, so super never finishes this activity.
            return true
        }
        // Any other key gets the default handling.
        return super.onKeyDown(keyCode, event)
    }

    // ---------------- start: calls, version, user info ----------------

    private fun initG2Options() {
        // No IM account yet: calls are not set up; loginMessageEvent runs this again after the IM
        // login.
        if (StringUtils.isTrimEmpty(UserManager.getImAccount())) return
        // An unanswered call times out after 30 s (30 * 1000 ms); the NERtc caller activities
        // handle video and audio calls.
        val options: CallKitUIOptions = CallKitUIOptions.Builder()
            .rtcAppKey("YOUR_NERTC_APP_KEY")
            .p2pVideoActivity(VideoCallerUIActivity::class.java)
            .p2pAudioActivity(AudioCallerUIActivity::class.java)
            .currentUserAccId(UserManager.getImAccount().toString())
            .timeOutMillisecond((30 * 1000).toLong())
            .resumeBGInvitation(true)
            .rtcSdkOption(NERtcOption())
            .initRtcMode(1)
            .soundHelper(MainActivityInitG2OptionsSoundHelper())
            .build()
        // Initialised with the application context, so the call UI outlives this activity.
        CallKitUI.init(applicationContext, options)
    }

    private fun sendPostUpdate() {
        EasyHttp.post(this)
            .api(GetAppInfoApi().setPlatform("1"))
            .request(MainActivitySendPostUpdateCallback(this))
    }

    private fun getUserInfo() {
        EasyHttp.get(this)
            .api(MineUserInfoApi().setUserId(UserManager.getUserID().toString()))
            .request(MainActivityGetUserInfoCallback(this))
    }

    private fun sendPostCertificateStatus() {
        EasyHttp.get(this)
            .api(GetCertificateStatusApi())
            .request(MainActivitySendPostCertificateStatusCallback(this))
    }

    /** force: the update can't be put off; the popup has no close button and stays up. */
    fun updateVersionPop(bean: GetAppInfoApi.GetAppInfoData, force: Boolean) {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_update_version, null)
        val txtContent: TextView = dialogView.findViewById(R.id.txtContent)
        val cancel: TextView = dialogView.findViewById(R.id.cancel)
        val confirm: TextView = dialogView.findViewById(R.id.confirm)
        // Only a String updateInfo is shown; any other value leaves the message empty.
        txtContent.text = (bean.updateInfo as? String) ?: ""
        // Forced updates hide cancel, and below, outside taps and back are disabled too.
        if (force) cancel.gone() else cancel.visible()
        cancel.setOnClickListener { mUpdateVersionPop?.dismiss() }
        confirm.setOnClickListener {
            // Opens downloadUrl in whatever app handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.downloadUrl)))
            // A forced popup stays open after the link is opened, so the user can tap it again.
            if (!force) mUpdateVersionPop?.dismiss()
        }
        mUpdateVersionPop = MainActivityUpdateVersionPopup(this)
        mUpdateVersionPop?.contentView = dialogView
        mUpdateVersionPop?.setOutSideDismiss(!force)
        mUpdateVersionPop?.setBackPressEnable(!force)
        mUpdateVersionPop?.setPopupGravity(Gravity.CENTER)
        mUpdateVersionPop?.showPopupWindow()
    }

    // ---------------- first-recharge popups ----------------

    /** The newcomer gift pack: opening VIP leads to the purchase sheet; closing it offers it once more. */
    fun initShowFirstRecharge() {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_newcome_gift_package_1, null)
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener {
            // Closing the first offer opens the second; closing the second ends the chain.
            mInitShowFirstRechargePop?.dismiss()
            initShowSecondRecharge()
        }
        dialogView.findViewById<View>(R.id.confirm).setOnClickListener {
            mInitShowFirstRechargePop?.dismiss()
            // Confirm goes through the price request rather than opening the sheet here.
            getVipPrice()
        }
        mInitShowFirstRechargePop = MainActivityInitShowFirstRechargePopup(this)
        mInitShowFirstRechargePop?.contentView = dialogView
        mInitShowFirstRechargePop?.setPopupGravity(Gravity.CENTER)
        mInitShowFirstRechargePop?.showPopupWindow()
    }

    private fun initShowSecondRecharge() {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_newcome_gift_package_2, null)
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener {
            mInitShowSecondRechargePop?.dismiss()
        }
        dialogView.findViewById<View>(R.id.confirm).setOnClickListener {
            mInitShowSecondRechargePop?.dismiss()
            getVipPrice()
        }
        mInitShowSecondRechargePop = MainActivityInitShowSecondRechargePopup(this)
        mInitShowSecondRechargePop?.contentView = dialogView
        mInitShowSecondRechargePop?.setPopupGravity(Gravity.CENTER)
        mInitShowSecondRechargePop?.showPopupWindow()
    }

    // ---------------- VIP purchase sheet ----------------

    fun getVipPrice() {
        EasyHttp.get(this)
            .api(VipPriceH5Api())
            .request(MainActivityGetVipPriceCallback(this))
    }

    /**
     * The membership purchase sheet, as on the mine tab: tiers, red envelope, Alipay / WeChat and
     * the agreement. mRedEnvelopeFlag "1": the envelope is applied; mRedEnvelopeFlagNum "1": it
     * covers the whole price; mPayType "1" Alipay, "0" WeChat, "" none. All reset on each opening.
     */
    fun getUnlockVip2() {
        mRedEnvelopeFlag = "0"
        mRedEnvelopeFlagNum = "0"
        mPayType = ""
        mPayTypeAli = "0"
        mPayTypeWechat = "0"
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_unlock_vip_2, null)
        val cancel: ImageView = dialogView.findViewById(R.id.cancel)
        val vipPay: RecyclerView = dialogView.findViewById(R.id.recyclerView)
        val redEnvelopeNum: TextView = dialogView.findViewById(R.id.redEnvelopeNum)
        val balance: TextView = dialogView.findViewById(R.id.balance)
        val imgRedEnvelope: ImageView = dialogView.findViewById(R.id.imgRedEnvelope)
        val alipayNum: TextView = dialogView.findViewById(R.id.alipayNum)
        val wxChatNum: TextView = dialogView.findViewById(R.id.wxChatNum)
        val agree: AppCompatTextView? = dialogView.findViewById(R.id.tv_agree)
        val imgAlipay: ImageView = dialogView.findViewById(R.id.imgAlipay)
        val imgWeChat: ImageView = dialogView.findViewById(R.id.imgWeChat)
        val confirm: TextView = dialogView.findViewById(R.id.confirm)
        val box = dialogView.findViewById<MaterialCheckBox>(R.id.iv_selector)
        val clAliPay: ConstraintLayout = dialogView.findViewById(R.id.clAliPay)
        val clWeChat: ConstraintLayout = dialogView.findViewById(R.id.clWeChat)
        cancel.setOnClickListener { mUnlockVipPop?.dismiss() }
        // The agreement tick is kept in isSelected, not the box's checked state; confirm reads the
        // same flag, and tapping the text toggles it as well.
        box?.setOnClickListener { box.isSelected = !box.isSelected }
        agree?.setOnClickListener { box.isSelected = !box.isSelected }

        // Tiers are laid out three per row.
        vipPay.layoutManager = GridLayoutManager(this, 3)
        vipPay.adapter = mUnlockVipPayAdapter
        // With tiers loaded, the first is preselected and its id and price stored, then the pay
        // methods for that amount are fetched; with none loaded, id and money keep their earlier
        // values.
        if (mUnlockVipPayAdapter.itemCount > 0) {
            for (i in 0 until mUnlockVipPayAdapter.itemCount) {
                mUnlockVipPayAdapter.getItem(i).isSelected = false
                mUnlockVipPayAdapter.notifyItemChanged(i)
            }
            mUnlockVipPayAdapter.getItem(0).isSelected = true
            mUnlockVipPayAdapter.notifyItemChanged(0)
            id = mUnlockVipPayAdapter.getItem(0).id.toString()
            money = mUnlockVipPayAdapter.getItem(0).priceSetting.price.toString()
            sendSelectAmount(money, clAliPay, clWeChat, imgAlipay, imgWeChat)
        }
        // Replaced on each opening so the listener points at this sheet's views.
        mUnlockVipPayAdapter.setOnItemClickListener(
            MainActivityItemClickListener(
                this, redEnvelopeNum, imgAlipay, imgWeChat, balance, alipayNum, wxChatNum,
                clAliPay, clWeChat
            )
        )
        // The sheet always starts with the envelope off and its amount and the balance view
        // hidden.
        mRedEnvelopeFlag = "0"
        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
        redEnvelopeNum.gone()
        balance.gone()
        imgRedEnvelope.setOnClickListener {
            // A balance under 0.01 (missing counts as "0") is refused, e.g. "0.005" only toasts.
            if ((mData?.money ?: "0").toDouble() < 0.01) {
                ToastUtils.showShort("暂无红包金额")
                return@setOnClickListener
            }
            if (mRedEnvelopeFlag == "0") {
                mRedEnvelopeFlag = "1"
                imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_yes)
                applyRedEnvelope(redEnvelopeNum, imgAlipay, imgWeChat, balance, alipayNum, wxChatNum)
            } else {
                mRedEnvelopeFlag = "0"
                imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
                redEnvelopeNum.gone()
                balance.gone()
                // Envelope switched off: both methods show the full price again.
                alipayNum.text = "-${money}"
                wxChatNum.text = "-${money}"
            }
            // Only the ticked method's amount is shown; with neither ticked, visibility is left as
            // it is.
            showPayNum(alipayNum, wxChatNum)
        }
        clAliPay.setOnClickListener {
            choosePayType("1", imgRedEnvelope, redEnvelopeNum, imgAlipay, imgWeChat, balance, alipayNum, wxChatNum)
        }
        clWeChat.setOnClickListener {
            choosePayType("0", imgRedEnvelope, redEnvelopeNum, imgAlipay, imgWeChat, balance, alipayNum, wxChatNum)
        }
        // Checks run in order: agreement ticked, then envelope short with no method, then no way
        // to pay at all.
        confirm.setOnClickListener {
            if (!box.isSelected) {
                ToastUtils.showShort("请阅读并勾选来爱宇宙会员协议")
                return@setOnClickListener
            }
            // Envelope applied but short of the price and no method ticked: nothing would pay the
            // rest.
            if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "0" && StringUtils.isTrimEmpty(mPayType)) {
                ToastUtils.showShort("红包余额不足")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(mPayType) && mRedEnvelopeFlag != "1") {
                ToastUtils.showShort("请选择支付方式")
                return@setOnClickListener
            }
            //支付金额大于200元时先弹出消费提示
            if (money.toDouble() > 200) {
                getVideoRechargePop()
            } else {
                purchase()
            }
            // The sheet closes on confirm either way; over 200 the order is sent only from the tip
            // popup.
            mUnlockVipPop?.dismiss()
        }
        val allString = login_agree01 + login_agree02
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(
                    Intent(this@MainActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=4")
                        .putExtra("type", "来爱宇宙会员协议")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Not calling super skips the default link colour and underline, so the
                // ForegroundColorSpan's colour shows; the background is cleared as well.
                ds.bgColor = Color.parseColor("#00000000")
            }
        }
        // The first part and the link get separate colours and only the link is clickable;
        // changing either string moves these bounds with it.
        val start = login_agree01.length
        val end = start + login_agree02.length
        val spannedString: Spannable = SpannableStringBuilder(allString)
        spannedString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(ForegroundColorSpan(Color.parseColor("#F858A5")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // No press highlight behind the link.
        agree?.highlightColor = Color.TRANSPARENT
        agree?.text = spannedString
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        agree?.movementMethod = LinkMovementMethod.getInstance()

        // Shown from the bottom, as a new popup each time the sheet opens.
        mUnlockVipPop = MainActivityGetUnlockVip2Popup(this)
        mUnlockVipPop?.contentView = dialogView
        mUnlockVipPop?.setPopupGravity(Gravity.BOTTOM)
        mUnlockVipPop?.showPopupWindow()
    }

    /** A tier picked in the sheet (MainActivityItemClickListener). */
    fun handleItemClick(
        redEnvelopeNum: TextView, imgAlipay: ImageView, imgWeChat: ImageView, balance: TextView,
        alipayNum: TextView, wxChatNum: TextView, clAliPay: ConstraintLayout, clWeChat: ConstraintLayout,
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Tapping the tier already chosen does nothing, so pay methods are not fetched again.
        if (mUnlockVipPayAdapter.getItem(position).isSelected) return
        for (i in 0 until mUnlockVipPayAdapter.itemCount) {
            mUnlockVipPayAdapter.getItem(i).isSelected = false
            mUnlockVipPayAdapter.notifyItemChanged(i)
        }
        mUnlockVipPayAdapter.getItem(position).isSelected = true
        id = mUnlockVipPayAdapter.getItem(position).id.toString()
        money = mUnlockVipPayAdapter.getItem(position).priceSetting.price.toString()
        mUnlockVipPayAdapter.notifyItemChanged(position)
        // With the envelope on, amounts are recomputed through applyRedEnvelope, which may switch
        // it between partial and full cover for the new price.
        if (mRedEnvelopeFlag == "1") {
            applyRedEnvelope(redEnvelopeNum, imgAlipay, imgWeChat, balance, alipayNum, wxChatNum)
        } else {
            alipayNum.text = "-${money}"
            wxChatNum.text = "-${money}"
        }
        // Available pay methods depend on the amount, so they are fetched again for each new tier.
        sendSelectAmount(money, clAliPay, clWeChat, imgAlipay, imgWeChat)
    }

    /**
     * The envelope is on: it covers the price (mRedEnvelopeFlagNum "1", any third-party method is
     * cleared) or leaves the rest to Alipay/WeChat. The envelope line shows the smaller of the two.
     */
    private fun applyRedEnvelope(
        redEnvelopeNum: TextView, imgAlipay: ImageView, imgWeChat: ImageView, balance: TextView,
        alipayNum: TextView, wxChatNum: TextView
    ) {
        // Parsed on each call, so a refreshed mData takes effect at once.
        val envelope = mData?.money!!.toDouble()
        // Example: money "30", envelope "10": 30 > 10, so the methods show -20 and the envelope
        // line -10; with money "8" the envelope covers it all and shows -8.
        if (money.toDouble() > envelope) {
            mRedEnvelopeFlagNum = "0"
            // The balance view shows only while neither method is ticked, i.e. the rest is still
            // unpaid.
            if (mPayTypeAli == "0" && mPayTypeWechat == "0") balance.visible() else balance.gone()
            // BigDecimal subtraction keeps 30.5 - 10.2 at 20.3, without Double rounding.
            val rest = ArithUtils.sub(money, mData?.money)
            alipayNum.text = "-$rest"
            wxChatNum.text = "-$rest"
            redEnvelopeNum.text = "-${mData?.money}"
        } else {
            // Full cover: both methods are unticked and their amounts hidden, since nothing is
            // left to pay.
            mRedEnvelopeFlagNum = "1"
            balance.gone()
            mPayType = ""
            mPayTypeAli = "0"
            mPayTypeWechat = "0"
            imgAlipay.setImageResource(R.mipmap.ic_check_box)
            imgWeChat.setImageResource(R.mipmap.ic_check_box)
            alipayNum.gone()
            wxChatNum.gone()
            redEnvelopeNum.text = "-${money}"
        }
        // Shown in both cases, since the envelope is applied either way.
        redEnvelopeNum.visible()
    }

    /** payType "1" Alipay, "0" WeChat: a second click on the chosen one clears the choice. */
    private fun choosePayType(
        payType: String, imgRedEnvelope: ImageView, redEnvelopeNum: TextView, imgAlipay: ImageView,
        imgWeChat: ImageView, balance: TextView, alipayNum: TextView, wxChatNum: TextView
    ) {
        // chosen tells whether the tapped method was already ticked; e.g. Alipay ticked and WeChat
        // tapped gives chosen false, so Ali becomes "0" and WeChat "1".
        val chosen = if (payType == "1") mPayTypeAli == "1" else mPayTypeWechat == "1"
        mPayTypeAli = if (payType == "1" && !chosen) "1" else "0"
        mPayTypeWechat = if (payType == "0" && !chosen) "1" else "0"
        // Both ticks are cleared first; the chosen one is set again below.
        imgAlipay.setImageResource(R.mipmap.ic_check_box)
        imgWeChat.setImageResource(R.mipmap.ic_check_box)
        // Unticking leaves no method, so both amounts hide; with the envelope on, its line shows
        // and the balance view tells whether part is still unpaid.
        if (chosen) {
            mPayType = ""
            alipayNum.gone()
            wxChatNum.gone()
            if (mRedEnvelopeFlag == "1") {
                redEnvelopeNum.visible()
                if (money.toDouble() > mData?.money!!.toDouble()) balance.visible() else balance.gone()
            }
            return
        }
        // Setting mPayType here is what purchase() later routes on.
        mPayType = payType
        (if (payType == "1") imgAlipay else imgWeChat).setImageResource(R.mipmap.ic_check_box_selected)
        if (mRedEnvelopeFlag == "1" && money.toDouble() <= mData?.money!!.toDouble()) {
            // The envelope alone would cover the price: picking a method switches it off.
            mRedEnvelopeFlag = "0"
            mRedEnvelopeFlagNum = "0"
            imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
            redEnvelopeNum.gone()
        }
        balance.gone()
        // The envelope still on here means it covers only part, so the method pays the rest.
        if (mRedEnvelopeFlag == "1") {
            val rest = ArithUtils.sub(money, mData?.money)
            alipayNum.text = "-$rest"
            wxChatNum.text = "-$rest"
        } else {
            alipayNum.text = "-${money}"
            wxChatNum.text = "-${money}"
        }
        showPayNum(alipayNum, wxChatNum)
    }

    private fun showPayNum(alipayNum: TextView, wxChatNum: TextView) {
        // Neither "1" nor "0": the views are left as they are.
        if (mPayType == "1") {
            alipayNum.visible()
            wxChatNum.gone()
        } else if (mPayType == "0") {
            alipayNum.gone()
            wxChatNum.visible()
        }
    }

    //接口：选了相应的档位，返回可用的支付方式
    private fun sendSelectAmount(
        cashNum: String, clAliPay: ConstraintLayout, clWeChat: ConstraintLayout,
        imgAlipay: ImageView, imgWeChat: ImageView
    ) {
        // Sent again on each tier change; the callback receives both method rows and their tick
        // images.
        EasyHttp.get(this)
            .api(RechargeLivingRecordApi().setAmount(cashNum))
            .request(MainActivitySendSelectAmountCallback(this, clAliPay, imgAlipay, clWeChat, imgWeChat))
    }

    private fun purchase() {
        // A ticked method wins even with the envelope partly applied; the envelope-only order is
        // sent only when it covers the whole price, and otherwise nothing is sent.
        if (mPayType == "1") {
            initVipPurchaseAliPay()
        } else if (mPayType == "0") {
            initVipPurchaseWeChat()
        } else if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "1") {
            initVipPurchaseRedEnvelope()
        }
    }

    //支付大于两百的提示：理性消费
    private fun getVideoRechargePop() {
        // Reuses dialog_invite_pair_phone with its three texts replaced.
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_invite_pair_phone, null)
        val con4: ConstraintLayout = dialogView.findViewById(R.id.con4)
        dialogView.findViewById<TextView>(R.id.txt1).text = "消费提示"
        dialogView.findViewById<TextView>(R.id.txt2).text = "娱乐很重要，消费需理性"
        dialogView.findViewById<TextView>(R.id.txt3).text = "知道了"
        // Only this button sends the order.
        con4.setOnClickListener {
            purchase()
            mVideoRechargePop?.dismiss()
        }
        mVideoRechargePop = MainActivityGetVideoRechargePopup(this)
        mVideoRechargePop?.contentView = dialogView
        mVideoRechargePop?.setPopupGravity(Gravity.CENTER)
        mVideoRechargePop?.showPopupWindow()
    }

    /**
     * Built fresh for each order from the current fields, so a resend after the face or real-name
     * check carries the latest choices and sculptureUrl.
     */
    private fun vipPurchaseApi(): VipPurchaseApi = VipPurchaseApi()
        .setCardType("1")
        .setPriceType("1")
        .setPayType(mPayType)
        .setVipConfigId(id)
        .setIsRedEnvelopePayment(mRedEnvelopeFlag)
        .apply { if (!StringUtils.isTrimEmpty(sculptureUrl)) setLivingPreservationImg(sculptureUrl) }

    /**
     * The Alipay order: the signed body goes to Alipay's PayTask (it blocks, so on a worker
     * thread); "9000" is a paid order. The other codes are answered as for WeChat.
     */
    private fun initVipPurchaseAliPay() {
        EasyHttp.post(this)
            .api(vipPurchaseApi())
            .request(object : HttpCallback<VipPurchaseApi.VipPurchaseData3>(this) {
                override fun onStart(call: Call?) {
                    // Paired with hideDialog in onEnd, which runs after success and failure alike.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: VipPurchaseApi.VipPurchaseData3?) {
                    // 401 logs out; 502 starts the camera permission and face check, 503 opens
                    // real-name verification with request 200 (handled in onActivityResult), and
                    // 504 and 505 show the platform or user recharge limit.
                    when (result?.code) {
                        "200" -> Thread {
                            val payResult = PayResult(PayTask(this@MainActivity).payV2(result.data.body, true))
                            runOnUiThread {
                                // Called directly with the same string eventChange receives after
                                // a WeChat payment, so both paths end the same way.
                                if (payResult.resultStatus == "9000") eventChange("SuccessPaymentVip")
                                else ToastUtils.showShort("支付失败")
                            }
                        }.start()
                        "401" -> LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MainActivity)
                        "502" -> checkSelfPermissionFace()
                        "503" -> startActivityForResult(
                            Intent(this@MainActivity, SocialRealNameAuthenticationMoneyAgainActivity::class.java), 200
                        )
                        "504" -> LimitPopup("0")
                        "505" -> LimitPopup("1")
                        else -> ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    private fun initVipPurchaseWeChat() {
        EasyHttp.post(this)
            .api(vipPurchaseApi())
            .request(MainActivityInitVipPurchaseWeChatCallback(this))
    }

    /**
     * No pay type and no liveness image: the envelope pays the whole price.
     */
    private fun initVipPurchaseRedEnvelope() {
        EasyHttp.post(this)
            .api(
                VipPurchaseRedEnvelopeApi()
                    .setCardType("1")
                    .setPriceType("1")
                    .setVipConfigId(id)
                    .setIsRedEnvelopePayment(mRedEnvelopeFlag)
            )
            .request(MainActivityInitVipPurchaseRedEnvelopeCallback(this))
    }

    /** Hands the server-signed order to the WeChat SDK. */
    fun mWxPayData(result: VipPurchaseApi.VipPurchaseData?) {
        // The fields are copied unchanged from the server's order, since the WeChat app checks
        // them against the sign.
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, result?.appid)
        val req = PayReq()
        req.appId = result?.appid
        req.partnerId = result?.partnerId
        req.prepayId = result?.prepayId
        req.packageValue = result?.packageValue
        req.nonceStr = result?.noncestr
        req.timeStamp = result?.timestamp
        req.sign = result?.sign
        // sendReq only hands the request to the WeChat app; the pay result arrives later, outside
        // this method.
        api.sendReq(req)
    }

    /** Back from the real-name screen (request 200): the purchase is sent again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return resends, and only for a ticked method; an envelope-only order is
        // not sent again here.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (mPayType == "1") {
                initVipPurchaseAliPay()
            } else if (mPayType == "0") {
                initVipPurchaseWeChat()
            }
        }
    }

    /** type "0": the platform's recharge limit; else the user's own, with a link to the settings. */
    fun LimitPopup(type: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_recharge_money_limit, null)
        val cancel: ImageView = dialogView.findViewById(R.id.cancel)
        val txt1: TextView = dialogView.findViewById(R.id.txt1)
        val txt2: TextView = dialogView.findViewById(R.id.txt2)
        val txt3: TextView = dialogView.findViewById(R.id.txt3)
        if (type == "0") {
            txt1.text = "您的充值金额已达到 平台充值上限。"
            txt2.gone()
        } else {
            txt1.text = "您的充值金额已达到您设置的 充值上限，请前往“设置”中查看。"
            txt2.visible()
        }
        cancel.setOnClickListener { mLimitPop?.dismiss() }
        txt2.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
            mLimitPop?.dismiss()
        }
        txt3.setOnClickListener { mLimitPop?.dismiss() }
        mLimitPop = MainActivityLimitPopup(this)
        mLimitPop?.contentView = dialogView
        mLimitPop?.setPopupGravity(Gravity.CENTER)
        mLimitPop?.showPopupWindow()
    }

    //----------------实名人脸认证 start---------------
    fun checkSelfPermissionFace() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : com.hjq.permissions.OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // The face SDK is initialised on every grant; its callback only logs the
                    // result and asks for the token whatever the code is.
                    FaceServiceManager.getInstance().init(
                        this@MainActivity, "YOUR_FACE_LICENSE_ID", "idl-license.face-android",
                        "idl-key.face-android"
                    ) { resultCode, resultMsg ->
                        Log.d("init callback", "resultCode:$resultCode,resultMsg:$resultMsg")
                        sendGetAccessToken()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means a permanent denial, so the system settings page is opened for
                    // the user to grant it.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })
    }

    private fun sendGetAccessToken() {
        EasyHttp.get(this)
            .api(RealTokenApi())
            .request(MainActivitySendGetAccessTokenCallback(this))
    }

    fun startFaceLiveness(accessToken: String) {
        // The plan id from this config and the token from RealTokenApi are the two parameters; a
        // null config makes the !! below throw.
        consoleConfig = ConsoleConfigManager.getInstance(this).getConfig()
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        params["plan_id"] = consoleConfig!!.planId
        FaceServiceManager.getInstance().startFaceLiveness(this, params) { resultCode, result ->
            runOnUiThread {
                if (resultCode == 0) {
                    handleResult(result)
                } else {
                    ToastUtils.showShort(resultCode.toString() + ":" + result["resultMsg"])
                }
            }
        }
    }

    /** The liveness image (Base64 in the result) is written as a JPEG and uploaded. */
    private fun handleResult(resultMap: Map<String?, Any?>) {
        val resultJson = resultMap["resultJson"] as String?
        try {
            // A null parse result stops here without a message; a FaceException while parsing is
            // only logged.
            val myResult = PoliceCheckResultParser().parse(resultJson) ?: return
            val decode = Base64.decode(myResult.decImage, Base64.DEFAULT)
            val bmp = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            // Always the same name in the app's files dir, so each check overwrites the last
            // photo.
            val file = File(filesDir, "image.jpg")
            try {
                FileOutputStream(file).use { out -> bmp.compress(Bitmap.CompressFormat.JPEG, 100, out) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            uploadLive(file.absolutePath)
        } catch (e: FaceException) {
            e.printStackTrace()
        }
    }

    private fun uploadLive(filePath: String) {
        // "/data/x/image.jpg" gives "jpg"; a path without a dot after the first character gives an
        // empty ext.
        val i = filePath.lastIndexOf('.')
        val ext = if (i > 0) filePath.substring(i + 1) else ""
        // The answer's key, upToken and cdnDomain are what sendUploadManager then uses.
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("1").setExt(ext))
            .request(MainActivityUploadLiveCallback(this, filePath))
    }

    /** Only a successful upload sets sculptureUrl and sends the purchase again. */
    fun sendUploadManager(filePath: String, uploadData: AuditUploadApi.AuditUploadData?) {
        val config: Configuration = AppConfig.uploadConfig()
            .build()
        // The last argument passes no upload options.
        UploadManager(config).put(
            File(filePath), uploadData?.key, uploadData?.upToken,
            object : UpCompletionHandler {
                override fun complete(k: String?, rinfo: ResponseInfo, response: JSONObject?) {
                    if (rinfo.isOK) {
                        // The stored address is cdnDomain and key joined by a slash; a failed
                        // upload leaves it and the order untouched.
                        sculptureUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                        if (mPayType == "1") {
                            initVipPurchaseAliPay()
                        } else if (mPayType == "0") {
                            initVipPurchaseWeChat()
                        }
                    }
                }
            }, null
        )
    }
    //-----------实名人脸认证 end---------------

    // ---------------- women's daily avatar reward ----------------

    /** The day's avatar check (the date is kept as TodayAvatarDate); a reward is then offered. */
    fun sendShuMeiMoney() {
        EasyHttp.post(this)
            .api(AuditApi().setTextOrUrl(UserManager.getHeadImg()))
            .request(MainActivitySendShuMeiMoneyCallback(this))
    }

    fun ShuMeiPop(reward: String?) {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_public_submit, null)
        // reward is shown as given; a null reward prints as "null".
        dialogView.findViewById<TextView>(R.id.txt_public_title).text = "恭喜获得奖励 $reward"
        // Cancel is hidden, leaving a single-button notice.
        dialogView.findViewById<TextView>(R.id.txt_public_cancel).gone()
        dialogView.findViewById<TextView>(R.id.txt_public_submit).setOnClickListener {
            mShuMeiPop?.dismiss()
        }
        mShuMeiPop = MainActivityShuMeiPopup(this)
        mShuMeiPop?.contentView = dialogView
        mShuMeiPop?.setPopupGravity(Gravity.CENTER)
        mShuMeiPop?.showPopupWindow()
    }

    // ---------------- notification permission ----------------

    private fun mNotificationPermissionPop() {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_public_submit, null)
        dialogView.findViewById<TextView>(R.id.txt_public_title).text = "开启通知权限，及时收到消息和来电提醒"
        dialogView.findViewById<TextView>(R.id.txt_public_cancel).setOnClickListener {
            mNotificationPermissionPop?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.txt_public_submit).setOnClickListener {
            mNotificationPermissionPop?.dismiss()
            // The permission is asked only after the user agrees in this popup.
            XXPermissions.with(this)
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .request(MainActivityNotificationPermissionCallback(this))
        }
        mNotificationPermissionPop = MainActivityNotificationPermissionPopup(this)
        mNotificationPermissionPop?.contentView = dialogView
        mNotificationPermissionPop?.setPopupGravity(Gravity.CENTER)
        mNotificationPermissionPop?.showPopupWindow()
    }

    // ---------------- events ----------------

    /** Unread chats counted by the home tab: the badge on the messages tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun badgeChangeEvent(event: BadgeChangeEvent) {
        // A null count is treated as 0, which hides the badge.
        showBadge(event.badge ?: 0)
    }

    /** Messages were read or deleted elsewhere: the badge is counted again from the IM. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun badgeChange2Event(event: BadgeChange2Event) {
        refreshBadge()
    }

    /** Youth mode switched: back to the tab given (the home tab). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun badgeChange3Event(event: BadgeChange3Event) {
        // A null index or one outside fragments.indices falls back to the home tab; e.g. 7 selects
        // 0.
        selectTab(event.badge?.takeIf { it in fragments.indices } ?: 0)
    }

    /** Back on the other tabs (and the youth-mode notice) returns to the home tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mineBackRefreshEvent(event: MineBackRefreshEvent) {
        selectTab(0)
    }

    /** A new account has completed its profile: its VIP and certification state are read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeLoginEvent(event: HomeLoginEvent) {
        getUserInfo()
        sendPostCertificateStatus()
    }

    /** A notice list was read: the messages badge is counted again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageDataEvent(event: MessageDataEvent) {
        refreshBadge()
    }

    /** The IM login was made again: calls are set up again and the badge recounted. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginMessageEvent(event: LoginMessageEvent) {
        // initG2Options returns at once without an IM account, so this is also where calls get set
        // up after login.
        initG2Options()
        refreshBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeSuccessDialogEvent(event: HomeSuccessDialogEvent) {
        // All three success events play the effect whose address they carry in isDialog.
        showGift(event.isDialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeSuccess1DialogEvent(event: HomeSuccess1DialogEvent) {
        showGift(event.isDialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeSuccess2DialogEvent(event: HomeSuccess2DialogEvent) {
        showGift(event.isDialog)
    }

    /** WeChat pay results: a VIP purchase marks the user recharged and VIP and closes the offers. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventChange(str: String) {
        // Any other string posted on the bus is ignored.
        if (!StringUtils.isTrimEmpty(str) && "SuccessPaymentVip" == str) {
            UserManager.saveIsRechargeOrVip("1")
            UserManager.saveIsVip("1")
            mInitShowFirstRechargePop?.dismiss()
            mInitShowSecondRechargePop?.dismiss()
        }
    }

    private fun refreshBadge() {
        // The IM SDK's unread total across all sessions.
        showBadge(NIMClient.getService(MsgService::class.java).totalUnreadCount)
    }

    private fun showBadge(count: Int) {
        // Nothing happens before binding exists.
        binding?.tvMessageBadge?.apply {
            if (count > 0) {
                // Counts above 99 are capped: 150 shows "99+", 7 shows "7".
                text = if (count > 99) "99+" else count.toString()
                visible()
            } else {
                gone()
            }
        }
    }

    // ---------------- gift effect ----------------

    /** Plays a sent gift's effect over the tabs: the file is fetched, then played. */
    private fun showGift(effectUrl: String) {
        // A blank address plays nothing and leaves the view as it was.
        if (StringUtils.isTrimEmpty(effectUrl)) return
        binding?.isShowWebp?.visible()
        // This activity listens so onVideoComplete and onFailed can hide the view again.
        binding?.isShowWebp?.setAnimListener(this)
        val request = Request.Builder().url(effectUrl).get().build()
        // The download runs on OkHttp's thread; only hiding and playback return to the UI thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { binding?.isShowWebp?.gone() }
            }

            override fun onResponse(call: Call, response: Response) {
                // External app files, or the internal files dir when getExternalFilesDir returns
                // null.
                val f = File(getExternalFilesDir(null) ?: filesDir, "gift.mp4")
                response.body?.byteStream()?.use { input ->
                    FileOutputStream(f).use { out -> input.copyTo(out) }
                }
                runOnUiThread { binding?.isShowWebp?.startPlay(f) }
            }
        })
    }

    /**
     * true lets playback go ahead with the config as read.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean = true

    /**
     * Nothing to do on start, per frame or on destroy; only completion and failure hide the view.
     */
    override fun onVideoStart() {}

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    override fun onVideoComplete() {
        // runOnUiThread runs at once when already on the UI thread, so hiding works from any
        // caller.
        runOnUiThread { binding?.isShowWebp?.gone() }
    }

    override fun onVideoDestroy() {}

    override fun onFailed(errorType: Int, errorMsg: String?) {
        runOnUiThread { binding?.isShowWebp?.gone() }
    }
}
