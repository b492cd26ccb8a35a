/*
 * Backs the profile tab. onViewCreated wires each entry to a destination screen, builds three
 * four-column menu grids, and sends the user-info, task-window and banner requests, each answered
 * by a callback object that receives this fragment. Almost every handler first asks
 * LoginExpireQuit.IsMinority() and stops if it is true. The VIP sheet keeps its state in shared
 * string fields (tier id, money, red-envelope and pay-type flags) that its listeners read and
 * write before one of three purchase requests is posted. A face-liveness path uploads an image,
 * stores its URL in sculptureUrl, then posts the purchase again.
 */
package com.brasavo.ydsocial.mine

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.hjq.http.EasyHttp
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.event.BadgeChange4Event
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ArithUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMineNewBinding
import com.brasavo.ydsocial.event.MineBackRefreshEvent
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.face.FaceException
import com.brasavo.ydsocial.face.PoliceCheckResultParser
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity
import com.brasavo.ydsocial.ktv.InteractionRecordActivity
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.mine.broadcast.MyBroadcastActivity
import com.brasavo.ydsocial.mine.cooperation.BusinessCooperationActivity
import com.brasavo.ydsocial.mine.gift.MineGiftReceiveActivity
import com.brasavo.ydsocial.mine.grade.MyGradeActivity
import com.brasavo.ydsocial.mine.hellosetting.HelloSettingActivity
import com.brasavo.ydsocial.mine.moreinfo.MaterialsMoreActivity
import com.brasavo.ydsocial.mine.personality.PersonalityDressUpActivity
import com.brasavo.ydsocial.mine.securitycenter.SecurityCenterActivity
import com.brasavo.ydsocial.mine.securitycenter.ViolationRecordActivity
import com.brasavo.ydsocial.mine.team.MineTeamActivity
import com.brasavo.ydsocial.mine.team.MineTeamNewActivity
import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter
import com.brasavo.ydsocial.mine.visits.LikeMineActivity
import com.brasavo.ydsocial.mine.visits.MineLikeActivity
import com.brasavo.ydsocial.mine.visits.RecentVisitsActivity
import com.brasavo.ydsocial.minority.MinorityMainForgetPasswordActivity
import com.brasavo.ydsocial.minority.MinorityMainPasswordActivity
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.GetSelectPropertyApi
import com.brasavo.ydsocial.model.MineBannerListInfoApi
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.model.TaskWindowApi
import com.brasavo.ydsocial.model.UserInfoIsNonageApi
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow

/**
 * Implements OnRefreshLoadMoreListener so that the pull-to-refresh layout calls onRefresh on this
 * fragment. onLoadMore has an empty body.
 */
class MineNewFragment : AppFragment<MainActivity>(),
    OnRefreshLoadMoreListener {

    /**
     * Set in onCreateView. Most code reads it with ?., but initMenu, initMenu2 and initMenu3 use
     * !!, so those must run only after onCreateView, as they do from onViewCreated.
     */
    var binding: FragmentMineNewBinding? = null

    //头像
    var headUrl: String? = ""
    //是否vip
    var isVip: String? = ""
    /**
     * Read in this class only as the vipGrade extra passed to the customer-service screen. Like
     * headUrl and isVip, it keeps its initial value until some other code assigns it.
     */
    var vipGrade: String? = "0"

    //轮播图
    var records: MutableList<MineBannerListInfoApi.PlatformBannerData>? = null

    /**
     * Filled by setFaceQualityConfig from ConsoleConfigManager. startFaceLiveness and
     * setFaceLivenessConfig dereference it with !!, so setFaceQualityConfig has to run before
     * either of them reads it.
     */
    private var consoleConfig: ConsoleConfig? = null

    //开通会员
    var mData: VipPriceH5Api.VipPriceH5ChildData? = null
    /**
     * Assigned only at the end of getUnlockVip2. The sheet's click handlers call dismiss on it,
     * which is safe because they can fire only after the sheet is shown. Touching it before the
     * first getUnlockVip2 call throws UninitializedPropertyAccessException.
     */
    lateinit var mUnlockVipPop: BasePopupWindow
    /**
     * Assigned in getVideoRechargePop just before it is shown. The confirm handler of that popup
     * dismisses it through this field.
     */
    lateinit var mVideoRechargePop: BasePopupWindow
    /**
     * Lazily created once and reused every time the sheet opens, so tier items and their
     * isSelected flags outlive any one sheet. getUnlockVip2 and handleItemClick therefore clear
     * every item's selection before marking one.
     */
    val mUnlockVipPayAdapter: RechargeCenterLastAdapter by lazy { RechargeCenterLastAdapter() }
    /**
     * Set to "1" when the user turns on the red envelope in the sheet. It is sent as
     * isRedEnvelopePayment with every purchase request.
     */
    private var mRedEnvelopeFlag = "0"//是否使用红包：0-否、1-是
    /**
     * Set to "1" only when the selected tier's money is at most mData.money. In that case the
     * envelope alone pays and the red-envelope purchase path is used.
     */
    private var mRedEnvelopeFlagNum = "0"//红包是否足够支付：0-否、1-是
    /**
     * "" means no pay method is chosen. The confirm handler, the over-200 prompt, onActivityResult
     * and sendUploadManager each branch on this value to choose between the Alipay and WeChat
     * requests.
     */
    var mPayType = "" //支付类型：1-支付宝 0-微信
    /**
     * mPayTypeAli and mPayTypeWechat are toggle flags for the two pay rows. Each row's click
     * handler sets the other flag to "0", so at most one of them is "1".
     */
    var mPayTypeAli = "" //支付宝选中：零-未选中、1-选中
    var mPayTypeWechat = "" //微信选中：零-未选中、1-选中
    /**
     * The selected tier's id as a string, sent as the vipConfigId in the purchase requests.
     */
    private var id = ""
    private var money ="" //总金额
    val SDK_PAY_FLAG = 0x89
    /**
     * The two halves of the agreement line in the VIP sheet. The length of the first half is where
     * the clickable, coloured span starts.
     */
    private val login_agree01 = "我已详细阅读并同意"
    private val login_agree02 = "《来爱宇宙会员协议》"

    //实名认证弹窗
    private lateinit var mRealNameAuthenticationPop: BasePopupWindow
    /**
     * Nullable and replaced with a new popup on each LimitPopup call. Its buttons dismiss
     * whichever popup is current.
     */
    private var mLimitPop: BasePopupWindow? = null

    //资产库是否展开
    private var assetPoolOpenBoolean = false

    /**
     * Rebuilt on every MinorityMainModePopup call, and dismissed through this field by that
     * popup's buttons.
     */
    var mMinorityMainModePop: BasePopupWindow? = null

    /**
     * Created when the fragment is constructed, using the constructing thread's Looper. The !!
     * throws if that thread has no Looper, so the fragment must be built on a Looper thread such
     * as the main thread.
     */
    val mHandler = PayResultHandler(Looper.myLooper()!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMineNewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // Opens the invite web page with an empty id and the type "invite".
            imgMineAddFriend.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                // The minority-mode guard: when IsMinority() returns true, the click does nothing
                // more. The same guard is repeated in nearly every handler below. The Settings
                // entry, the minority-mode entry and the VIP sheet's controls skip it.
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireActivity(),
                        MineInviteWebViewActivity::class.java
                    ).putExtra("id", "").putExtra("type", "invite")
                )
            }

            // Opens the grade screen.
            grade.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(Intent(requireContext(), MyGradeActivity::class.java))
            }

            // Passes isVip and headUrl as they stand now. Until they are assigned elsewhere they
            // are the initial empty strings.
            imgSignIn.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        SignInActivity::class.java
                    ).putExtra("isVip", isVip)
                        .putExtra("head", headUrl)
                )
            }

            // The avatar opens the same profile-details screen as clEditInfo below.
            head.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        MaterialsMoreActivity::class.java
                    )
                )
            }

            clEditInfo.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        MaterialsMoreActivity::class.java
                    )
                )
            }

            con9.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        MineLikeActivity::class.java
                    )
                )
            }

            con10.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        RecentVisitsActivity::class.java
                    )
                )
            }

            con11.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        LikeMineActivity::class.java
                    )
                )
            }

            // Opens the team screen with the type extra "0".
            con12.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        MineTeamActivity::class.java
                    ).putExtra("type", "0")
                )
            }

            //去开通
            clMember.setSingleClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setSingleClickListener
                // Clears any earlier liveness image URL, so a purchase started from here sends
                // none until sendUploadManager sets a new one.
                sculptureUrl = ""
                // Requests the VIP price list. The response goes to VipPriceCallback, which
                // receives this fragment.
                getVipPrice()
            }

            // Opens the asset-pool recharge screen.
            clRecharge.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        MineAssetPoolRechargeActivity::class.java
                    )
                )
            }

            conAssetPool.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                startActivity(
                    Intent(
                        requireContext(),
                        MineAssetPoolActivity::class.java
                    )
                )
            }

            tvAssetPoolOpen.setOnClickListener {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return@setOnClickListener
                // When expanding, it shows conAssetPool and fetches the property data again each
                // time. When collapsing, it only hides the panel and flips the label back.
                if (!assetPoolOpenBoolean) {
                    tvAssetPoolOpen.text = "收起"
                    conAssetPool.visible()
                    assetPoolOpenBoolean = true
                    getSelectProperty()
                } else {
                    tvAssetPoolOpen.text = "展开"
                    conAssetPool.gone()
                    assetPoolOpenBoolean = false
                }
            }

            // ViewBinding types this field as nullable, which means the view is missing from at
            // least one layout configuration. The listener is attached only when the view exists.
            conProhibition?.let {
                it.setOnClickListener {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnClickListener
                    startActivity(
                        Intent(activity, ViolationRecordActivity::class.java).putExtra(
                            "flag",
                            "flag1"
                        )
                    )
                }
            }

            // Sets only the refresh listener. No load-more listener is attached here, and
            // onLoadMore is empty.
            smartRefreshLayout.setOnRefreshListener(this@MineNewFragment)
        }

        // The menu grids are built before the network calls. The three requests do not depend on
        // one another and can finish in any order.
        initMenu()
        initMenu2()
        initMenu3()
        getMineUserInfo()
        //获取任务弹窗
        getTaskWindow()

        getPlatformBannerList()
    }

    //获取任务弹窗
    private fun getTaskWindow() {
        // The response is handed to TaskWindowCallback together with this fragment.
        EasyHttp.get(this)
            .api(TaskWindowApi())
            .request(TaskWindowCallback(this))
    }

    /**
     * Builds and shows the task dialog. A sort of 1 or 2 picks a background and hides the reward
     * number. Only a sort of 3 shows sumTaskReward. Any other sort keeps the layout's default
     * image and the default visibility of the number.
     */
    fun getTaskWindow(sort: Int, sumTaskReward: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_task_window, null)
        val imgBg: ImageView = dialogView.findViewById(R.id.imgBg)
        val cancel: ImageView = dialogView.findViewById(R.id.cancel)
        val num: TextView = dialogView.findViewById(R.id.num)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            .setView(dialogView)
        val mTaskWindowPop = builder.create()
        val window = mTaskWindowPop.window
        // A transparent window background lets only dialogView's own drawing show, not the
        // dialog's default frame.
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent)
        }
        when (sort) {
            1 -> {
                imgBg.setImageResource(com.brasavo.lib_base.R.mipmap.icon_task_window_bg_1)
                num.gone()
            }
            2 -> {
                imgBg.setImageResource(com.brasavo.lib_base.R.mipmap.icon_task_window_bg_2)
                num.gone()
            }
            3 -> {
                imgBg.setImageResource(com.brasavo.lib_base.R.mipmap.icon_task_window_bg_3)
                num.visible()
                num.text = sumTaskReward
            }
        }
        // Tapping the image opens sign-in with the same extras as imgSignIn, then closes the
        // dialog. The minority guard leaves the dialog open.
        imgBg.setOnClickListener {
            val hasInterPropt: Boolean =
                LoginExpireQuit.createLoginExpireQuit()
                    .IsMinority()
            if (hasInterPropt) return@setOnClickListener
            startActivity(
                Intent(
                    requireContext(),
                    SignInActivity::class.java
                ).putExtra("isVip", isVip)
                    .putExtra("head", headUrl)
            )
            mTaskWindowPop.dismiss()
        }
        cancel.setOnClickListener {
            mTaskWindowPop.dismiss()
        }
        // Not cancelable, so the back key and outside touches do not close it. Only the cancel
        // icon or the image does.
        mTaskWindowPop.setCancelable(false)
        mTaskWindowPop.show()
        // The width is set after show(). At that point the window exists and the layout set here
        // is not replaced by show(). Example: a 1080 px wide display gives (1080 × 0.9).toInt() =
        // 972 px.
        val mWindow = mTaskWindowPop.window
        val dm: Display = this@MineNewFragment.requireActivity().windowManager.defaultDisplay
        val p = mWindow?.attributes
        p?.width = (dm.width * 0.9).toInt()
        p?.gravity = Gravity.CENTER
        mWindow?.attributes = p
    }

    override fun onResume() {
        super.onResume()
        // 1、设置焦点，并获取焦点
        if (requireView() != null) {
            // The root view must be focusable and hold focus, otherwise the key listener below
            // never receives the back key.
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            // 2、接收监听器并使其对键盘事件进行监听
            requireView().setOnKeyListener { v, keyCode, event ->
                when {
                    // Reacts to ACTION_UP only, so one press posts one MineBackRefreshEvent and
                    // not one per down and up. Returning true consumes the event. All other keys
                    // fall through.
                    event.action === KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> {
                        EventBus.getDefault().post(MineBackRefreshEvent(""))
                        true
                    }
                    else -> false
                }
            }
        }

        // Collapses the asset pool on every resume, and the flag below is reset so it matches the
        // now-hidden panel.
        binding?.run {
            tvAssetPoolOpen.text = "展开"
            conAssetPool.gone()
        }
        assetPoolOpenBoolean = false
    }

    //获取用户信息
    fun getMineUserInfo() {
        // The user id from UserManager is converted to a string for the request. The result goes
        // to MineNewFragmentGetMineUserInfoCallback.
        EasyHttp.get(this)
            .api(MineUserInfoApi().apply { setUserId(UserManager.getUserID().toString()) })
            .request(MineNewFragmentGetMineUserInfoCallback(this))
    }

    //获取资产库信息
    private fun getSelectProperty() {
        // Sent each time the asset pool is expanded. The result goes to SelectPropertyCallback.
        EasyHttp.get(this)
            .api(GetSelectPropertyApi())
            .request(SelectPropertyCallback(this))
    }

    //轮播查询列表
    private fun getPlatformBannerList() {
        // Requests banners with the status "0". The result goes to PlatformBannerListCallback.
        EasyHttp.get(this)
            .api(MineBannerListInfoApi().setStatus("0"))
            .request(PlatformBannerListCallback(this))
    }

    /**
     * Chooses a target by the banner's type string: "0" feedback, "1" violation records, "2" the
     * anti-fraud web page, "3" feedback with the banner's linkUrl. Null records or an unknown type
     * do nothing. A position outside the list makes get throw.
     */
    fun bannerEnterDetail(records: MutableList<MineBannerListInfoApi.PlatformBannerData>?, position: Int) {
        when (records?.get(position)?.type) {
            //type 0-意见反馈 1-违规记录 2-防诈骗指南
            "0" -> {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return
                startActivity(Intent(activity, MineFeedbackActivity::class.java))
            }
            "1" -> {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return
                startActivity(
                    Intent(activity, ViolationRecordActivity::class.java).putExtra(
                        "flag",
                        "flag1"
                    )
                )
            }
            "2" -> {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return
                startActivity(
                    Intent(activity, WebViewActivity::class.java)
                        .putExtra(
                            "url",
                            AppConfig.getH5GAMEUrl() + "/#/pages/privacy?platform=1&type=3"
                        )
                        .putExtra("type", "防诈骗指南")
                )
            }
            "3" -> {
                //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                val hasInterPropt: Boolean =
                    LoginExpireQuit.createLoginExpireQuit()
                        .IsMinority()
                if (hasInterPropt) return
                startActivity(
                    Intent(activity, MineFeedbackActivity::class.java)
                        .putExtra("url", records?.get(position)?.linkUrl)
                )
            }
        }
    }

    /**
     * Builds the dialog again on every call. Both buttons refer to the field, not a local
     * variable, so they close the popup assigned a few lines below.
     */
    private fun getRealNameAuthenticationDialog() {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_real_name_authentication2, null)
        val btnCancel: ImageView = dialogView.findViewById(R.id.cancel)
        val tvConfirm: TextView = dialogView.findViewById(R.id.confirm)
        btnCancel.setOnClickListener {
            mRealNameAuthenticationPop.dismiss()
        }
        tvConfirm.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    SocialRealNameAuthenticationAgainActivity::class.java
                )
            )
            mRealNameAuthenticationPop.dismiss()
        }
        mRealNameAuthenticationPop = RealNameAuthenticationDialogPopup(this)
        mRealNameAuthenticationPop.setContentView(dialogView)
        mRealNameAuthenticationPop.setPopupGravity(Gravity.CENTER)
        mRealNameAuthenticationPop.showPopupWindow()
    }

    /**
     * name is shown in the menu grid and is also the key that the click listeners match in their
     * when blocks. Renaming a label means changing the matching branch too.
     */
    data class Menus(var name: String, var icon: Int)

    /**
     * Binds each Menus item's name and icon into adapter_mine_new_menu.
     */
    class MenuAdapter(list: MutableList<Menus>) :
        BaseQuickAdapter<Menus, BaseViewHolder>(R.layout.adapter_mine_new_menu, list) {
        override fun convert(holder: BaseViewHolder, item: Menus) {
            holder.setText(R.id.name, item.name)
            holder.setImageResource(R.id.icon, item.icon)
        }
    }

    /**
     * Four items in a four-column grid make a single row.
     */
    private fun initMenu() {

        val menus = mutableListOf<Menus>()
        menus.add(Menus("我的好友", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu_1))
        menus.add(Menus("安全中心", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu_2))
        menus.add(Menus("我的广播", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu_3))
        menus.add(Menus("我的资产库", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu_4))
        val adapter = MenuAdapter(menus)
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding!!.recyclerView.adapter = adapter
        // Dispatches on the item name, not on the position, so reordering the list keeps each
        // click pointing at the right screen.
        adapter.setOnItemClickListener { _, _, position ->
            when (menus[position].name) {
                "我的资产库" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            requireActivity(),
                            MineAssetPoolActivity::class.java
                        )
                    )
                }
                "安全中心" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            requireActivity(),
                            SecurityCenterActivity::class.java
                        )
                    )
                }
                "我的好友" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            requireActivity(),
                            MineTeamNewActivity::class.java
                        )
                    )
                }
                "我的广播" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            requireActivity(),
                            MyBroadcastActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Eight items in four columns make two rows.
     */
    private fun initMenu2() {

        val menus = mutableListOf<Menus>()
        menus.add(Menus("咨费设置", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_1))
        menus.add(Menus("打招呼设置", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_2))
        menus.add(Menus("美颜设置", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_3))
        menus.add(Menus("个性装扮", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_4))
        menus.add(Menus("直播记录", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_5))
        menus.add(Menus("互动记录", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_6))
        menus.add(Menus("礼物记录", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_7))
        menus.add(Menus("违规记录", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu2_6))
        val adapter = MenuAdapter(menus)
        binding!!.recyclerView2.layoutManager = GridLayoutManager(requireContext(), 4)
        binding!!.recyclerView2.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            when (menus[position].name) {
                "咨费设置" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    // Fee settings need UserManager.getCertificated() to be exactly true. If it is
                    // false or null, the real-name prompt opens instead.
                    if (UserManager.getCertificated() == true)
                        startActivity(
                            Intent(
                                requireActivity(),
                                PostageSettingActivity::class.java
                            )
                        )
                    else
                        getRealNameAuthenticationDialog()


                }
                "打招呼设置" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            requireActivity(),
                            HelloSettingActivity::class.java
                        )
                    )
                }
                "美颜设置" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    // Checks the camera and audio permissions before opening the beauty screen.
                    getBeauty()

                }
                "个性装扮" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(activity, PersonalityDressUpActivity::class.java).putExtra(
                            "type",
                            "0"
                        )
                    )
                }
                "直播记录" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    // This entry only shows a "coming soon" toast.
                    ToastUtils.showShort("敬请期待~")
                }
                "互动记录" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(Intent(activity, InteractionRecordActivity::class.java))
                }
                "礼物记录" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            requireActivity(),
                            MineGiftReceiveActivity::class.java
                        )
                    )
                }
                "违规记录" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            activity,
                            ViolationRecordActivity::class.java
                        ).putExtra("flag", "flag1")
                    )
                }
            }
        }
    }

    private fun initMenu3() {

        val menus = mutableListOf<Menus>()
        menus.add(Menus("官方客服", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu3_1))
        menus.add(Menus("商务合作", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu3_2))
        menus.add(Menus("青少年模式", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu3_3))
        menus.add(Menus("设置", com.brasavo.lib_base.R.mipmap.icon_mine_new_menu3_4))
        val adapter = MenuAdapter(menus)
        binding!!.recyclerView3.layoutManager = GridLayoutManager(requireContext(), 4)
        binding!!.recyclerView3.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            when (menus[position].name) {
                "设置" -> {
                    // This entry has no minority guard, so Settings stays reachable in minority
                    // mode.
                    ActivityUtils.startActivity(
                        Intent(
                            requireActivity(),
                            SettingActivity::class.java
                        )
                    )
                }
                "商务合作" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    startActivity(
                        Intent(
                            requireActivity(),
                            BusinessCooperationActivity::class.java
                        )
                    )
                }
                "官方客服" -> {
                    //青少年模式下点击任何功能/处理任何页面效果：拦截提示
                    val hasInterPropt: Boolean =
                        LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    if (hasInterPropt) return@setOnItemClickListener
                    // Passes the avatar, the grade and the name currently shown on screen to the
                    // AI customer-service screen.
                    startActivity(
                        Intent(
                            context,
                            AICustomerServiceActivity::class.java
                        )
                            .putExtra("headUrl", headUrl)
                            .putExtra("vipGrade", vipGrade)
                            .putExtra("name", binding?.name?.text.toString())
                    )
                }
                "青少年模式" -> {
                    //青少年设置信息
                    SelectMinorityMainMode()
                }
            }
        }
    }

    private fun getBeauty() {
        // Runtime permissions exist only from API 23. On older versions the beauty screen opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                  .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                  .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // The beauty screen opens only when every requested permission is
                            // granted. A partial grant does nothing.
                            if (allGranted) {
                                startActivity(
                                    Intent(
                                    context, FaceBeautyActivity::class.java
                                ))
                            }
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // If a permission is permanently denied, a toast is shown and the
                            // system permission page for this app is opened. Otherwise only a
                            // failure toast is shown.
                            if (doNotAskAgain) {
                                Toast.makeText(activity, "被永久拒绝授权，请手动授予读取相机或录音权限", Toast.LENGTH_SHORT).show()
                                XXPermissions.startPermissionActivity(requireActivity(), permissions)
                            } else {
                                Toast.makeText(activity, "获取读取相机或录音失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                  })
        } else {
            startActivity(Intent(context, FaceBeautyActivity::class.java))
        }
    }

    private fun SelectMinorityMainMode(){
        // The answer goes to MineNewFragmentSelectMinorityMainModeCallback.
        EasyHttp.get(this)
            .api(UserInfoIsNonageApi())
            .request(MineNewFragmentSelectMinorityMainModeCallback(this))
    }

    //选择青少年模式弹窗
    fun MinorityMainModePopup(data: UserInfoIsNonageApi.UserInfoIsNonageChildData?){
        // Builds the minority-mode dialog from data. A null data value falls through to the
        // non-"0" branches below, because String?.equals(null, "0") is false.
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_minority_mode, null)
        val btnCancel: ImageView = dialogView.findViewById(R.id.cancel)
        val con4: ConstraintLayout = dialogView.findViewById(R.id.con4)
        val txt4: TextView = dialogView.findViewById(R.id.txt4)

        btnCancel.setOnClickListener {
            mMinorityMainModePop?.dismiss()
        }

        con4.setOnClickListener {
            // A password of "0" opens the password screen with isNotShow "0". Any other value,
            // including null, opens the forgot-password screen with isNotShow "1". Both get status
            // "0" and the current isNonage value.
            if (data?.password.equals("0")){
                startActivity(
                    Intent(
                    requireActivity(),
                    MinorityMainPasswordActivity::class.java
                )
                    .putExtra("isNonage", data?.isNonage)
                    .putExtra("status", "0")
                    .putExtra("isNotShow", "0"))
            }else{
                startActivity(
                    Intent(
                        requireActivity(),
                        MinorityMainForgetPasswordActivity::class.java
                    )
                        .putExtra("isNonage", data?.isNonage)
                        .putExtra("status", "0")
                        .putExtra("isNotShow", "1"))
            }
            mMinorityMainModePop?.dismiss()
        }

        // isNonage "0" labels the button "turn on minority mode". Any other value, including null,
        // labels it "turn off".
        if (data?.isNonage.equals("0")){
            txt4.text = "开启青少年模式"
        }else{
            txt4.text = "关闭青少年模式"
        }

        mMinorityMainModePop = MineNewFragmentMinorityMainModePopup(this)
        mMinorityMainModePop?.contentView = dialogView
        mMinorityMainModePop?.setPopupGravity(Gravity.CENTER)
        mMinorityMainModePop?.showPopupWindow()
    }

    /**
     * Delivered on the main thread. Only the exact string "SuccessPaymentVip" acts, and it stores
     * "1" for both the recharge-or-VIP flag and the VIP flag in UserManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventChange(str: String) {
        if (!StringUtils.isTrimEmpty(str) && "SuccessPaymentVip" == str) {
            UserManager.saveIsRechargeOrVip("1")
            UserManager.saveIsVip("1")
        }
    }

    //开通会员
    private fun getVipPrice() {
        // The response goes to VipPriceCallback.
        EasyHttp.get(this)
            .api(VipPriceH5Api())
            .request(VipPriceCallback(this))
    }

    /**
     * Resets every selection flag, so choices from an earlier sheet do not carry over. The pay-row
     * flags become "0" and not "", because the handlers below compare them with "0".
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
        //判断协议是否选中
        val box = dialogView.findViewById<MaterialCheckBox>(R.id.iv_selector)
        val clAliPay: ConstraintLayout = dialogView.findViewById(R.id.clAliPay)
        val clWeChat: ConstraintLayout = dialogView.findViewById(R.id.clWeChat)
        cancel.setOnClickListener {
            mUnlockVipPop.dismiss()
        }
        box?.setOnClickListener {
            box.isSelected = !box.isSelected
        }
        agree?.setOnClickListener {
            box.isSelected = !box.isSelected
        }

        vipPay.layoutManager = GridLayoutManager(activity, 3)
        vipPay.adapter = mUnlockVipPayAdapter
        // When tiers are loaded, it clears every item, selects the first, copies its id and price
        // into id and money, and reports that amount. With an empty adapter, id and money keep
        // whatever they held before.
        if (mUnlockVipPayAdapter.itemCount > 0) {
            for (i in 0 until mUnlockVipPayAdapter.itemCount) {
                mUnlockVipPayAdapter.getItem(i).isSelected = false
                mUnlockVipPayAdapter.notifyItemChanged(i)
            }
            mUnlockVipPayAdapter.getItem(0).isSelected = true
            mUnlockVipPayAdapter.notifyItemChanged(0)
            id = mUnlockVipPayAdapter.getItem(0).id.toString()
            money = mUnlockVipPayAdapter.getItem(0).priceSetting.price.toString()

            //接口：选了相应的档位，返回列表
            sendSelectAmount(money,clAliPay,clWeChat,imgAlipay,imgWeChat)
        }
        // Tier clicks go through MineNewFragmentGetUnlockVip2ItemClickListener. Per the KDoc on
        // handleItemClick, that listener does the reselection and recalculation there.
        mUnlockVipPayAdapter.setOnItemClickListener(
            MineNewFragmentGetUnlockVip2ItemClickListener(
                this, redEnvelopeNum, balance, imgAlipay, imgWeChat, alipayNum, wxChatNum, clAliPay, clWeChat
            )
        )
        // The sheet opens with the red envelope off, its amount and balance rows hidden.
        mRedEnvelopeFlag = "0"
        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
        redEnvelopeNum.gone()
        balance.gone()
        imgRedEnvelope.setOnClickListener {
            // mData must be non-null here. A red-envelope balance below 0.01 only shows a toast
            // and leaves the flag unchanged.
            if (mData?.money!!.toDouble() < 0.01){
                ToastUtils.showShort("暂无红包金额")
                return@setOnClickListener
            }
            if (mRedEnvelopeFlag == "0") {
                mRedEnvelopeFlag = "1"
                imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_yes)
                // Shows the part the envelope pays: the whole balance if the price is higher,
                // otherwise the whole price. Example: price 30 with balance 10 shows -10, and
                // price 8 with balance 10 shows -8.
                if (money.toDouble() > mData?.money!!.toDouble()){
                    redEnvelopeNum.text = "-${mData?.money}"
                }else{
                    redEnvelopeNum.text = "-${money}"
                }
                // If the price exceeds the balance, the envelope pays part and flagNum stays "0".
                // The balance row shows only while no pay row is chosen. If the envelope covers
                // the whole price, flagNum becomes "1" and any chosen pay method is cleared,
                // because nothing is left to pay.
                if (money.toDouble() > mData?.money!!.toDouble()) {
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
                    imgAlipay.setImageResource(R.mipmap.ic_check_box)
                    imgWeChat.setImageResource(R.mipmap.ic_check_box)
                }
                // In the partial case, both pay rows show the ArithUtils.sub result of the price
                // and the balance. In the full-cover case, both amount rows are hidden.
                if (mRedEnvelopeFlagNum == "0"){
                    val alipay = ArithUtils.sub(money,mData?.money)
                    alipayNum.text = "-$alipay"
                    wxChatNum.text = "-$alipay"
                } else if (mRedEnvelopeFlagNum == "1"){
                    alipayNum.gone()
                    wxChatNum.gone()
                }
            } else {
                // Turning the envelope off shows the full price on both rows. The two branches
                // give the same text.
                mRedEnvelopeFlag = "0"
                imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
                redEnvelopeNum.gone()
                balance.gone()
                if (mRedEnvelopeFlagNum == "0"){
                    alipayNum.text = "-${money}"
                    wxChatNum.text = "-${money}"
                } else if (mRedEnvelopeFlagNum == "1"){
                    alipayNum.text = "-${money}"
                    wxChatNum.text = "-${money}"
                }
            }
            // Shows only the amount row of the chosen method. With no method chosen, visibility is
            // left as it is.
            if (mPayType == "1") {
                alipayNum.visible()
                wxChatNum.gone()
            } else if (mPayType == "0") {
                alipayNum.gone()
                wxChatNum.visible()
            }
        }

        clAliPay.setOnClickListener {
            // Selecting this row while the envelope covers the whole price turns the envelope off,
            // so a single source pays. A partial envelope stays on and this row pays the
            // remainder.
            if (mPayTypeAli == "0") {
                mPayTypeAli = "1"
                if (mRedEnvelopeFlag == "1") {
                    //点了红包
                    if (money.toDouble() <= mData?.money!!.toDouble()) {
                        mRedEnvelopeFlag = "0"
                        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
                        redEnvelopeNum.gone()
                        balance.gone()
                        mPayType = "1"
                        imgAlipay.setImageResource(R.mipmap.ic_check_box_selected)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box)
                    } else {
                        redEnvelopeNum.visible()
                        balance.gone()
                        mPayType = "1"
                        imgAlipay.setImageResource(R.mipmap.ic_check_box_selected)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box)
                    }
                } else {
                    mPayType = "1"
                    imgAlipay.setImageResource(R.mipmap.ic_check_box_selected)
                    imgWeChat.setImageResource(R.mipmap.ic_check_box)
                }
                // The amount is the remainder when a partial envelope is on, otherwise the full
                // price.
                if (mRedEnvelopeFlagNum == "0"){
                    if (mRedEnvelopeFlag == "1") {
                        //点了红包
                        val alipay = ArithUtils.sub(money,mData?.money)
                        alipayNum.text = "-$alipay"
                        wxChatNum.text = "-$alipay"
                    } else {
                        alipayNum.text = "-${money}"
                        wxChatNum.text = "-${money}"
                    }
                } else if (mRedEnvelopeFlagNum == "1"){
                    alipayNum.text = "-${money}"
                    wxChatNum.text = "-${money}"
                }
                if (mPayType == "1") {
                    alipayNum.visible()
                    wxChatNum.gone()
                } else if (mPayType == "0") {
                    alipayNum.gone()
                    wxChatNum.visible()
                }
            } else {
                // Deselecting this row leaves no method chosen. If a partial envelope is still on,
                // the balance row is shown again to mark the uncovered remainder.
                mPayTypeAli = "0"
                alipayNum.gone()
                if (mRedEnvelopeFlag == "1") {
                    //点了红包
                    if (money.toDouble() > mData?.money!!.toDouble()) {
                        redEnvelopeNum.visible()
                        balance.visible()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.ic_check_box)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box)
                    } else {
                        redEnvelopeNum.gone()
                        balance.gone()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.ic_check_box)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box)
                    }
                } else {
                    mPayType = ""
                    imgAlipay.setImageResource(R.mipmap.ic_check_box)
                    imgWeChat.setImageResource(R.mipmap.ic_check_box)
                }
            }
            // Clears the other row's flag, so the two pay rows act as a single choice.
            mPayTypeWechat = "0"
        }

        clWeChat.setOnClickListener {
            // Mirrors the clAliPay handler, with pay type "0" and the WeChat check box selected.
            if (mPayTypeWechat == "0") {
                mPayTypeWechat = "1"
                if (mRedEnvelopeFlag == "1") {
                    //点了红包
                    if (money.toDouble() <= mData?.money!!.toDouble()) {
                        mRedEnvelopeFlag = "0"
                        imgRedEnvelope.setImageResource(R.mipmap.icon_red_envelope_no)
                        redEnvelopeNum.gone()
                        balance.gone()
                        mPayType = "0"
                        imgAlipay.setImageResource(R.mipmap.ic_check_box)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box_selected)
                    } else {
                        redEnvelopeNum.visible()
                        balance.gone()
                        mPayType = "0"
                        imgAlipay.setImageResource(R.mipmap.ic_check_box)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box_selected)
                    }
                } else {
                    mPayType = "0"
                    imgAlipay.setImageResource(R.mipmap.ic_check_box)
                    imgWeChat.setImageResource(R.mipmap.ic_check_box_selected)
                }
                if (mRedEnvelopeFlagNum == "0"){
                    if (mRedEnvelopeFlag == "1") {
                        //点了红包
                        val alipay = ArithUtils.sub(money,mData?.money)
                        alipayNum.text = "-$alipay"
                        wxChatNum.text = "-$alipay"
                    } else {
                        alipayNum.text = "-${money}"
                        wxChatNum.text = "-${money}"
                    }
                } else if (mRedEnvelopeFlagNum == "1"){
                    alipayNum.text = "-${money}"
                    wxChatNum.text = "-${money}"
                }
                if (mPayType == "1") {
                    alipayNum.visible()
                    wxChatNum.gone()
                } else if (mPayType == "0") {
                    alipayNum.gone()
                    wxChatNum.visible()
                }
            } else {
                wxChatNum.gone()
                mPayTypeWechat = "0"
                if (mRedEnvelopeFlag == "1") {
                    //点了红包
                    if (money.toDouble() > mData?.money!!.toDouble()) {
                        redEnvelopeNum.visible()
                        balance.visible()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.ic_check_box)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box)
                    } else {
                        redEnvelopeNum.visible()
                        balance.gone()
                        mPayType = ""
                        imgAlipay.setImageResource(R.mipmap.ic_check_box)
                        imgWeChat.setImageResource(R.mipmap.ic_check_box)
                    }

                } else {
                    mPayType = ""
                    imgAlipay.setImageResource(R.mipmap.ic_check_box)
                    imgWeChat.setImageResource(R.mipmap.ic_check_box)
                }
            }
            // Clears the other row's flag, mirroring clAliPay.
            mPayTypeAli = "0"
        }

        confirm.setOnClickListener {
            // Checks run in order: agreement ticked; a partial envelope with no pay method is
            // refused; no method and no envelope is refused. Only then is payment started.
            if (!box?.isSelected!!) {
                ToastUtils.showShort("请阅读并勾选来爱宇宙会员协议")
                return@setOnClickListener
            }
            // A partial envelope (flagNum "0") with no pay method is refused, because the
            // remainder has no one to pay it.
            if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "0" && StringUtils.isTrimEmpty(mPayType)) {
                ToastUtils.showShort("红包余额不足")
                return@setOnClickListener
            }

            if (StringUtils.isTrimEmpty(mPayType) && mRedEnvelopeFlag != "1") {
                ToastUtils.showShort("请选择支付方式")
                return@setOnClickListener
            }

            //支付金额大于200元时先弹出消费提示
            if (money.toDouble() > 200){
                // A price above 200 first shows the spending-reminder popup, which then starts the
                // same purchase. Example: "299" shows the reminder, while "30" pays at once.
                getVideoRechargePop()
                mUnlockVipPop.dismiss()
            }else{
                // Pay type "1" posts the Alipay request and "0" the WeChat request. With no method
                // chosen, a full-cover envelope posts the red-envelope-only request. The sheet is
                // then closed.
                if (mPayType == "1") {
                    initVipPurchaseAliPay()
                    mUnlockVipPop.dismiss()
                } else if (mPayType == "0") {
                    initVipPurchaseWeChat()
                    mUnlockVipPop.dismiss()
                } else if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "1") {
                    initVipPurchaseRedEnvelope()
                    mUnlockVipPop.dismiss()
                }
            }
        }

        //多彩协议
        //设置部分字体效果
        //点击部分文字触发
        val allString = login_agree01 + login_agree02
        // Tapping the agreement span opens the VIP agreement web page.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(
                    Intent(activity, WebViewActivity::class.java)
                        .putExtra(
                            "url",
                            AppConfig.getH5GAMEUrl() + "/#/pages/privacy?platform=1&type=4"
                        )
                        .putExtra("type", "来爱宇宙会员协议")
                )
            }

            // Does not call super, so the span applies neither the default link colour nor the
            // underline. The foreground span supplies the colour.
            override fun updateDrawState(ds: TextPaint) { //清除下划线
                ds.bgColor = Color.parseColor("#00000000")
            }
        }

        //设置字体效果
        val foregroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#F858A5"))
        val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#F858A5"))
        val foregroundColorSpan3 = ForegroundColorSpan(Color.parseColor("#333333"))
        val foregroundColorSpan4 = ForegroundColorSpan(Color.parseColor("#333333"))
        // 需设置的字符串起始位置
        val start = login_agree01.length
        // Indexes into allString. The first half has 9 characters and the second 10, so black
        // covers 0..9 and the pink clickable span covers 9..19, end exclusive.
        val end = start + login_agree02.length
        val spannedString: Spannable = SpannableStringBuilder(allString)
        spannedString.setSpan(foregroundColorSpan4, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight stops the tapped span from flashing a background.
        agree?.highlightColor = resources.getColor(android.R.color.transparent) // 设置点击后背景颜色效果
        agree?.text = spannedString
        // LinkMovementMethod is what delivers taps on the TextView to the ClickableSpan. Without
        // it the agreement text cannot be clicked.
        agree?.movementMethod = LinkMovementMethod.getInstance()

        // Created after every listener is attached. It is anchored to the bottom of the screen.
        mUnlockVipPop = UnlockVip2Popup(this)
        mUnlockVipPop.contentView = dialogView
        mUnlockVipPop.setPopupGravity(Gravity.BOTTOM)
        mUnlockVipPop.showPopupWindow()
    }

    //支付大于两百的提示：理性消费
    private fun getVideoRechargePop() {
        // Reuses the dialog_invite_pair_phone layout and overwrites its three texts with the
        // spending reminder.
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_invite_pair_phone, null)
        val con4 : ConstraintLayout = dialogView.findViewById(R.id.con4)
        val txt1 : TextView = dialogView.findViewById(R.id.txt1)
        val txt2 : TextView = dialogView.findViewById(R.id.txt2)
        val txt3 : TextView = dialogView.findViewById(R.id.txt3)

        txt1.text = "消费提示"
        txt2.text = "娱乐很重要，消费需理性"
        txt3.text = "知道了"

        con4.setOnClickListener {
            // Uses the same choice as the sheet's confirm button, reading the flags that the
            // closed sheet left behind, then closes the reminder.
            if (mPayType == "1") {
                initVipPurchaseAliPay()
            } else if (mPayType == "0") {
                initVipPurchaseWeChat()
            } else if (mRedEnvelopeFlag == "1" && mRedEnvelopeFlagNum == "1") {
                initVipPurchaseRedEnvelope()
            }
            mVideoRechargePop.dismiss()
        }

        mVideoRechargePop = VideoRechargePopup(this)
        mVideoRechargePop.contentView = dialogView
        mVideoRechargePop.setPopupGravity(Gravity.CENTER)
        mVideoRechargePop.showPopupWindow()
    }

    /**
     * Card type and price type are fixed at "1". The pay type comes from mPayType. The liveness
     * image URL is added only when sculptureUrl is not blank. The request is identical to
     * initVipPurchaseWeChat apart from the callback class that handles the reply.
     */
    fun initVipPurchaseAliPay() {
        EasyHttp.post(this)
            .api(VipPurchaseApi().apply {
                setCardType("1")
                setPriceType("1")
                setPayType(mPayType)
                setVipConfigId(this@MineNewFragment.id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
                if (!StringUtils.isTrimEmpty(sculptureUrl)){
                    setLivingPreservationImg(sculptureUrl)
                }
            })
            .request(VipPurchaseAliPayCallback(this))
    }

    /**
     * Same body as initVipPurchaseAliPay. The reply goes to VipPurchaseWeChatCallback instead.
     */
    fun initVipPurchaseWeChat() {
        EasyHttp.post(this)
            .api(VipPurchaseApi().apply {
                setCardType("1")
                setPriceType("1")
                setPayType(mPayType)
                setVipConfigId(this@MineNewFragment.id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
                if (!StringUtils.isTrimEmpty(sculptureUrl)){
                    setLivingPreservationImg(sculptureUrl)
                }
            })
            .request(VipPurchaseWeChatCallback(this))
    }

    /**
     * Uses a separate API and sends neither a pay type nor a liveness image. This path is taken
     * when the red envelope covers the whole price.
     */
    fun initVipPurchaseRedEnvelope() {
        EasyHttp.post(this)
            .api(VipPurchaseRedEnvelopeApi().apply {
                setCardType("1")
                setPriceType("1")
                setVipConfigId(this@MineNewFragment.id)
                setIsRedEnvelopePayment(mRedEnvelopeFlag)
            })
            .request(VipPurchaseRedEnvelopeCallback(this))
    }

    /**
     * Copies the order fields from the server response into a WeChat PayReq. The IWXAPI is built
     * with the same appid before sendReq hands the payment to WeChat.
     */
    fun mWxPayData(result: VipPurchaseApi.VipPurchaseData?) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, result?.appid)
        val req = PayReq()
        req.appId = result?.appid
        req.partnerId  = result?.partnerId
        req.prepayId = result?.prepayId
        req.packageValue = result?.packageValue
        req.nonceStr = result?.noncestr
        req.timeStamp = result?.timestamp
        req.sign = result?.sign
        api.sendReq(req)
    }

    /**
     * Any RESULT_OK, whatever the requestCode, posts the purchase again for the current mPayType.
     * A red-envelope-only purchase is not repeated here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (mPayType == "1") {
                initVipPurchaseAliPay()
            } else if (mPayType == "0") {
                initVipPurchaseWeChat()
            }
        }
    }

    /**
     * A type of "0" is the platform limit, and the link to Settings is hidden. Any other type is
     * the user's own limit, and the link to Settings is shown.
     */
    fun LimitPopup(type: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_recharge_money_limit, null)
        val cancel: ImageView = dialogView.findViewById(R.id.cancel)
        val txt1: TextView = dialogView.findViewById(R.id.txt1)
        val txt2: TextView = dialogView.findViewById(R.id.txt2)
        val txt3: TextView = dialogView.findViewById(R.id.txt3)

        if (type == "0"){
            txt1.text = "您的充值金额已达到 平台充值上限。"
            txt2.gone()
        }else{
            txt1.text = "您的充值金额已达到您设置的 充值上限，请前往“设置”中查看。"
            txt2.visible()
        }

        cancel.setOnClickListener {
            mLimitPop?.dismiss()
        }
        txt2.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    SettingActivity::class.java
                )
            )
            mLimitPop?.dismiss()
        }

        txt3.setOnClickListener {
            mLimitPop?.dismiss()
        }

        mLimitPop = MineNewFragmentLimitPopup(this)
        mLimitPop?.contentView = dialogView
        mLimitPop?.setPopupGravity(Gravity.CENTER)
        mLimitPop?.showPopupWindow()
    }

    //接口：选了相应的档位，返回列表
    private fun sendSelectAmount(cashNum: String,clAliPay: ConstraintLayout,clWeChat: ConstraintLayout,
                                 imgAlipay: ImageView,imgWeChat: ImageView){
        // Sends the selected tier's amount. SendSelectAmountCallback receives the pay rows and
        // their check images along with this fragment.
        EasyHttp.get(this)
            .api(RechargeLivingRecordApi().apply {
                setAmount(cashNum)
            })
            .request(SendSelectAmountCallback(this,clAliPay,imgAlipay,clWeChat,imgWeChat))
    }

    //----------------实名人脸认证 start---------------
    fun checkSelfPermissionFace() {
        // Public entry to the face flow: permissions, SDK init, token, liveness, image upload,
        // then the purchase.
        initFace()
    }

    private fun initFace() {
        // The SDK is initialised only after camera and storage are granted. Its init callback logs
        // the result and then requests the access token, so the token request always follows init.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    FaceServiceManager.getInstance().init(activity, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", "idl-key.face-android") { resultCode, resultMsg ->
                        Log.d("init callback", "resultCode:$resultCode,resultMsg:$resultMsg")
                        sendGetAccessToken()
                    }
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    // If a permission is permanently denied, the system permission page for the
                    // app is opened. Otherwise only a toast asks the user to grant it.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })
    }

    private fun sendGetAccessToken() {
        // SendGetAccessTokenCallback receives this fragment.
        EasyHttp.get(this)
            .api(RealTokenApi())
            .request(SendGetAccessTokenCallback(this))
    }

    fun startFaceLiveness(accessToken: String) {
        // Must come first: it loads consoleConfig, whose planId is read with !! on the next lines.
        setFaceQualityConfig()
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        params["plan_id"] = consoleConfig!!.planId
        FaceServiceManager.getInstance().startFaceLiveness(activity, params) { resultCode, reult ->
            if (activity != null) {
                requireActivity().runOnUiThread {
                    if (resultCode == 0) { //成功
                        handleResult(resultCode, reult)
                        Log.i("======s", "startFaceLiveness: " + resultCode.toString() + ":" +
                                reult["resultMsg"])
                    }
                    else { //失败
                        val s = resultCode.toString() + ":" + reult["resultMsg"]
                        Log.i("======ss", "startFaceLiveness: $s")
                    }
                }
            }
        }
    }

    /**
     * Parses resultJson and stops quietly if the parser returns null. Otherwise it decodes
     * decImage from Base64 into a bitmap, writes it as JPEG at quality 100 to filesDir/image.jpg,
     * replacing any earlier file, and uploads it.
     */
    private fun handleResult(resultCode: Int, resultMap: Map<String?, Any?>) {
        if (resultCode == 0) {
            val resultJson = resultMap["resultJson"] as String?
            val policeCheckResultParser = PoliceCheckResultParser()
            try {
                val myResult = policeCheckResultParser.parse(resultJson) ?: return
                val decImage = myResult.decImage
                val decode = Base64.decode(decImage, Base64.DEFAULT)
                val bmp = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                val filename = "image.jpg"
                val file = File(activity?.filesDir, filename)
                // A write failure is only logged. The upload below is still attempted with the
                // same path.
                try {
                    FileOutputStream(file).use { out -> bmp.compress(Bitmap.CompressFormat.JPEG, 100, out) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                uploadLive(file.absolutePath)
            } catch (e: FaceException) {
                e.printStackTrace()
            }
        } else {
            val message = resultCode.toString() + ":" + resultMap["resultMsg"]
            ToastUtils.showShort(message)
        }
    }

    private fun uploadLive(filePath: String) {
        var ext = ""
        // The extension is the text after the last dot. Example: "…/files/image.jpg" gives "jpg".
        // A path with no dot, or with its only dot at index 0, gives "".
        val i = filePath.lastIndexOf('.')
        if (i > 0) {
            ext = filePath.substring(i + 1)
        }
        // The type "1" plus the extension are sent to get upload credentials. UploadLiveCallback
        // also receives the local path.
        EasyHttp.get(activity)
            .api(AuditUploadApi().setType("1").setExt(ext))
            .request(UploadLiveCallback(this, filePath))
    }
    /**
     * headSculpture holds the local file path being uploaded. sculptureUrl holds the remote URL
     * that the purchase requests attach.
     */
    private var headSculpture: String? = ""
    private var sculptureUrl: String? = ""
    /**
     * Uploads the file using the key and upToken from the audit response. On success, sculptureUrl
     * becomes cdnDomain + "/" + key, and the purchase is posted again for the current mPayType. A
     * failed upload does nothing further.
     */
    fun sendUploadManager(filePath: String?, uploadData: AuditUploadApi.AuditUploadData?) {
        val config: Configuration =
            AppConfig.uploadConfig() // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                .build()
        headSculpture = filePath
        val file = File(headSculpture)
        val uploadManager = UploadManager(config)
        uploadManager.put(
            file,
            uploadData?.key,
            uploadData?.upToken,
            object : UpCompletionHandler {
                override fun complete(k: String, rinfo: ResponseInfo, response: JSONObject) {
                    if (rinfo.isOK) {
                        sculptureUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                        //上传成功后发起支付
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

    //人脸质量配置
    private fun setFaceQualityConfig() {
        // Every threshold is copied from consoleConfig. Any exception is logged and swallowed, so
        // startFaceLiveness carries on even if the config step fails partway.
        consoleConfig = ConsoleConfigManager.getInstance(activity).getConfig() //获取实体类
        try {
            val faceLiveConfig = FaceLiveConfig()
            // The SDK's own result page is turned off because handleResult processes the result.
            faceLiveConfig.isShowResultView = false //关闭百度默认结果页
            faceLiveConfig.setBlurnessValue(consoleConfig!!.blur)
            faceLiveConfig.setBrightnessValue(consoleConfig!!.illumination)
            faceLiveConfig.setBrightnessMaxValue(consoleConfig!!.getMaxIllumination())
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig!!.getLeftEyeOcclu())
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig!!.getRightEyeOcclu())
            faceLiveConfig.setOcclusionNoseValue(consoleConfig!!.getNoseOcclu())
            faceLiveConfig.setOcclusionMouthValue(consoleConfig!!.getMouthOcclu())
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig!!.getLeftCheekOcclu())
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig!!.getRightCheekOcclu())
            faceLiveConfig.setOcclusionChinValue(consoleConfig!!.getChinOcclu())
            faceLiveConfig.setHeadPitchValue(consoleConfig!!.getPitch())
            faceLiveConfig.setHeadYawValue(consoleConfig!!.getYaw())
            faceLiveConfig.setHeadRollValue(consoleConfig!!.getRoll())
            faceLiveConfig.setOpenRecord(false)
            faceLiveConfig.setIsShowTimeoutDialog(true)
            faceLiveConfig.setOutputImageType(0)
            faceLiveConfig.setIgnoreRecordError(true)
            faceLiveConfig.isActiveStrict = true
            faceLiveConfig.setChangeAction(false)
            faceLiveConfig.setLivenessLanguage(languageType)
            faceLiveConfig.isShowLanguageSwitch = false
            faceLiveConfig.name = ""
            faceLiveConfig.idcardNumber = ""
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps consoleConfig's live type: 0 is colour plus action, 1 is action with a random action
     * count, 2 is silent, and 3 is colour only. Type 3 assigns no FaceLivenessType. Any other
     * value leaves livenessValueModel null when it is set back on the config.
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        try {
            var faceLivenessType: FaceLivenessType? = null
            var livenessValueModel: LivenessValueModel? = null
            if (consoleConfig!!.getFaceLiveType() == 0) { //颜色活体
                faceLivenessType = FaceLivenessType.COLORLIVENESS
                faceLiveConfig.setIsOpenColorLive(true) //是否打开颜色活体
                faceLiveConfig.setIsOpenActionLive(true) //是否打开Dynamic动作活体
                livenessValueModel = faceLiveConfig.getLivenessValueModel() //获取LivenessValueModel实体类
                livenessValueModel.actionList.addAll(consoleConfig!!.getActions())
                livenessValueModel.livenessScore = consoleConfig!!.getLiveScore()
            } else if (consoleConfig!!.getFaceLiveType() == 1) { //动作活体
                faceLivenessType = FaceLivenessType.ACTIONLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.getLivenessValueModel() //获取LivenessValueModel实体类
                livenessValueModel.actionList.addAll(consoleConfig!!.getActions())
                livenessValueModel.actionRandomNumber = consoleConfig!!.getFaceActionNum()
                livenessValueModel.livenessScore = consoleConfig!!.getLiveScore()
            } else if (consoleConfig!!.getFaceLiveType() == 2) { //静默活体
                faceLivenessType = FaceLivenessType.SILENTLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.getLivenessValueModel() //获取LivenessValueModel实体类
                livenessValueModel!!.livenessScore = consoleConfig!!.getLiveScore()
            } else if (consoleConfig!!.getFaceLiveType() == 3) { //混合活体(颜色+静默)
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.getLivenessValueModel() //获取LivenessValueModel实体类
            }
            faceLiveConfig.setLivenessValueModel(livenessValueModel)
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passed to setLivenessLanguage while the face config is built.
     */
    private val languageType = "ZH_CN"


    /**
     * Sends the same three requests as onViewCreated. The spinner is stopped at once, without
     * waiting for their replies.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getMineUserInfo()
        getTaskWindow()

        getPlatformBannerList()

        binding?.smartRefreshLayout?.finishRefresh()
    }

    /**
     * Uses EventBus's default POSTING mode, so it runs on whatever thread posts the event. It then
     * reloads the user info.
     */
    @Subscribe
    fun badgeChange4Event(event: BadgeChange4Event) {
        getMineUserInfo()
    }

    /**
     * Empty, and no load-more listener is registered in this class.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Pairs with the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /** A tier clicked in the VIP pay sheet (through [MineNewFragmentGetUnlockVip2ItemClickListener]). */
        @JvmStatic
        fun handleItemClick(
            fragment: MineNewFragment,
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
            // Reselecting the current tier does nothing. Otherwise every item is cleared, the
            // tapped one is marked, and id and money are taken from it.
            if (mUnlockVipPayAdapter.getItem(position).isSelected) return@with
            for (i in 0 until mUnlockVipPayAdapter.itemCount) {
                mUnlockVipPayAdapter.getItem(i).isSelected = false
                mUnlockVipPayAdapter.notifyItemChanged(i)
            }
            mUnlockVipPayAdapter.getItem(position).isSelected = true
            id = mUnlockVipPayAdapter.getItem(position).id.toString()
            money = mUnlockVipPayAdapter.getItem(position).priceSetting.price.toString()
            mUnlockVipPayAdapter.notifyItemChanged(position)
            // With the envelope on, this repeats the toggle's split for the new price. Example:
            // new price 8 with balance 10 sets flagNum to "1" and clears the pay method. With the
            // envelope off, both rows show the full price, and the two branches are identical.
            if (mRedEnvelopeFlag == "1"){
                if (money.toDouble() > mData?.money!!.toDouble()) {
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
                    imgAlipay.setImageResource(R.mipmap.ic_check_box)
                    imgWeChat.setImageResource(R.mipmap.ic_check_box)
                }
                if (mRedEnvelopeFlagNum == "0"){
                    val alipay = ArithUtils.sub(money,mData?.money)
                    alipayNum.text = "-$alipay"
                    wxChatNum.text = "-$alipay"
                } else if (mRedEnvelopeFlagNum == "1"){
                    alipayNum.gone()
                    wxChatNum.gone()
                }
                if (money.toDouble() > mData?.money!!.toDouble()){
                    redEnvelopeNum.text = "-${mData?.money}"
                }else{
                    redEnvelopeNum.text = "-${money}"
                }
            }else{
                if (mRedEnvelopeFlagNum == "0"){
                    alipayNum.text = "-${money}"
                    wxChatNum.text = "-${money}"
                } else if (mRedEnvelopeFlagNum == "1"){
                    alipayNum.text = "-${money}"
                    wxChatNum.text = "-${money}"
                }
            }
            // Reports the newly selected amount, as getUnlockVip2 does for the first tier.
            sendSelectAmount(money,clAliPay,clWeChat,imgAlipay,imgWeChat)
        }

        /**
         * Builds a fragment without an arguments bundle. All of its state comes from requests made
         * after the view exists.
         */
        @JvmStatic
        fun newInstance(): MineNewFragment {
            val fragment = MineNewFragment()
            return fragment
        }

    }
}
