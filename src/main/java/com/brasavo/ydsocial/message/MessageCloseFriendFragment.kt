/*
 * Shows the signed-in user's intimate-friend list and starts private-message checks, voice or
 * video calls and friend removal from it. getData loads the list using the onlyOnline filter, and
 * myIntimateListData either fills the adapter or shows the empty layout. A swipe-menu entry or a
 * row tap calls selectExpenses, which either falls back to selectBubble or opens the bottom dialog
 * built by sendVoiceVideoCall. In that dialog, clEmpty1 starts a CallKitUI call marked with
 * VideoNvite "1", and clEmpty3 first rewrites the stored p2p configuration and marks the call "2".
 * Removing a friend goes AttentionPop, then DeleteData, then getData again, and the three popup
 * fields keep the dialog that is currently open.
 */
package com.brasavo.ydsocial.message

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentCloseFriendMessageBinding
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.message.adapter.MessageCloseFriendItemAdapter
import com.brasavo.ydsocial.mine.MineAssetPoolRechargeActivity
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CancelRelationshipApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.MyIntimateListNewApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.ui.WebViewPicture3Activity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * Acts as its own refresh listener, but only onRefresh is wired, because onViewCreated registers
 * it with setOnRefreshListener alone.
 */
class MessageCloseFriendFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView and never reset in this class, so every view access below goes through a
     * null-safe call.
     */
    private var binding: FragmentCloseFriendMessageBinding?=null

    /**
     * Holds the last dialog built by sendVoiceVideoCall, and every click handler in that dialog
     * dismisses it through this field.
     */
    var mSendVoiceVideoCall: BasePopupWindow?=null

    /**
     * Replaced with a new popup each time ImContentNumPop runs, and its close button dismisses it
     * through this field.
     */
    private var mImContentNumPop: BasePopupWindow?=null
    /**
     * The swipe-menu delete option reads this field so that it does not open a second confirmation
     * while one is showing.
     */
    private var mLoginAttentionPop: BasePopupWindow?=null

    //可通话分钟数
    private var time = 0.0

    /**
     * Created on first use, which is initView attaching it to recycle1; the menu and row listeners
     * then read rows from it by adapter position.
     */
    val mAdapter: MessageCloseFriendItemAdapter by lazy { MessageCloseFriendItemAdapter() }

    /**
     * Holds "0" or "1" and is sent to MyIntimateListNewApi on every getData call. Only the txt1
     * and txt2 tabs change it, so a pull-to-refresh keeps the current filter.
     */
    private var onlyOnline = "0"
    //封号提示文案
    private val login_agree06 = "该用户因违反"
    /**
     * ImContentNumPop joins 06, 07 and 08 in that order and computes span offsets from their
     * lengths, so edited texts keep correct ranges. With 6, 10 and 4 characters, 07 covers [6, 16)
     * of a 20-character string.
     */
    private val login_agree07 = "《来爱宇宙用户协议》"
    private val login_agree08 = "已被封号"
    //底部协议文案
    private val login_agree01 = "查看"
    /**
     * sendVoiceVideoCall joins 01 to 05 in order and computes span offsets from their lengths.
     * With 2, 8, 1, 6 and 2 characters, the pieces cover [0,2), [2,10), [10,11), [11,17) and
     * [17,19).
     */
    private val login_agree02 = "《平台聊天规范》"
    private val login_agree03 = "和"
    private val login_agree04 = "《防诈指南》"
    private val login_agree05 = "内容"

    /**
     * Takes no arguments and sets no arguments Bundle, so all state begins at the field defaults.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MessageCloseFriendFragment()
    }
    //返回渲染view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentCloseFriendMessageBinding.inflate(inflater,container,false)
        return binding?.root
    }
    //返回渲染后设置view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView wires the list and tabs before the first getData, so the first response already
        // lands in an attached adapter.
        super.onViewCreated(view, savedInstanceState)
        //初始化渲染后view
        binding?.let { initView(it) }
        //添加刷新监听
        binding?.smartRefreshLayout?.setOnRefreshListener(this)

        //获取亲密好友列表数据
        getData()
    }

    /**
     * 获取亲密好友列表数据
     */
    private fun getData() {
        // Issues one GET per call with the current onlyOnline value. A failed request changes
        // nothing on screen, and a success is handed unchanged to myIntimateListData.
        EasyHttp.get(this)
            .api(MyIntimateListNewApi().setOnlyOnline(onlyOnline))
            .request(object : OnHttpListener<MyIntimateListNewApi.MyIntimateListNewData> {

                override fun onSucceed(result: MyIntimateListNewApi.MyIntimateListNewData?) {
                    myIntimateListData(result)
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * 处理亲密好友列表数据
     */
    private fun myIntimateListData(result: MyIntimateListNewApi.MyIntimateListNewData?) {
        // Compares the code string null-safely, so a null result skips both the 200 and 401
        // branches and ends in the toast branch.
        if (StringUtils.equals(result?.code, "200")) {
            val list = result?.data
            // A null or empty list only switches the layouts. The adapter is left untouched in
            // this branch.
            if (list.isNullOrEmpty()) {
                //页面展示  快去成长吧，每一次的努力都是为了更美的自己~
                pageMineLikeSpace()
            } else {
                //页面展示  我的亲密空间
                pageMineLikeSpace1()
                // Hands the whole list to the adapter in place of the previous rows; this class
                // has no paging, and onLoadMore is empty.
                mAdapter.setNewInstance(list)
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // A 401 code hands the hosting activity to QuitLogin instead of showing any list
            // state.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }
    /**
     * 页面展示  快去成长吧，每一次的努力都是为了更美的自己~
     */
    private fun pageMineLikeSpace() {
        // con3 and con2 are always switched together, so exactly one of them is visible after each
        // list response.
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * 页面展示  我的亲密空间
     */
    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    /**
     * Builds the same four right-side items for every row, because position is never read. Their
     * order defines the menuPosition values 0 to 3 that mMenuItemClickListener switches on, so
     * reordering here means changing that when block too.
     */
    private val swipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.di_70)

        //按顺序进行添加，想要放哪里就放在哪个位置
        run {
            // Index 0 leads to selectExpenses with type "1".
            val deleteItem = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_letter).setText("私信")
                .setTextColor(Color.parseColor("#666666"))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu?.addMenuItem(deleteItem) // 添加菜单到右侧。
        }
        run {
            // Index 1 leads to a voice check, with type "2".
            val deleteItem1 = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_call).setText("语音")
                .setTextColor(Color.parseColor("#666666"))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu?.addMenuItem(deleteItem1) // 添加菜单到右侧。
        }
        run {
            // Index 2 leads to a video check, with type "3".
            val deleteItem2 = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_video).setText("视频")
                .setTextColor(Color.parseColor("#666666"))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu?.addMenuItem(deleteItem2) // 添加菜单到右侧。
        }
        run {
            // Index 3, and any higher index, falls to the else branch that asks before deleting.
            val deleteItem3 = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_delete).setText("删除")
                .setTextColor(Color.parseColor("#666666"))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu?.addMenuItem(deleteItem3) // 添加菜单到右侧。
        }
    }

    /**
     * Closes the open menu before acting, so the row slides back before a popup appears or a
     * request starts. adapterPosition is used directly as the mAdapter index.
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 先关闭菜单
        menuBridge.closeMenu()
        // 左侧还是右侧菜单：
        val direction = menuBridge.direction
        // 菜单在Item中的Position：
        val menuPosition = menuBridge.position
        when (direction) {
            // Only right-side items exist, so the left branch is intentionally empty.
            SwipeRecyclerView.RIGHT_DIRECTION -> {
                when (menuPosition) {
                    0 -> {
                        // Type "1" does not record a call mode, unlike the voice and video
                        // entries.
                        selectExpenses(mAdapter.getItem(adapterPosition)?.imAccount,"1")
                    }
                    1 -> {
                        //记录是语音还是视频
                        UserManager.saveCallHangUp("2")
                        // The mode is saved before the request, so it stays stored even if the
                        // check then refuses the call.
                        selectExpenses(mAdapter.getItem(adapterPosition)?.imAccount,"2")
                    }
                    2 -> {
                        //记录是语音还是视频
                        UserManager.saveCallHangUp("3")
                        selectExpenses(mAdapter.getItem(adapterPosition)?.imAccount,"3")
                    }
                    else -> {//删除互动好友
                        // Reduces to "no popup yet, or the last one is closed", which keeps a
                        // second tap from stacking confirmations.
                        if (mLoginAttentionPop == null || (mLoginAttentionPop != null && !mLoginAttentionPop!!.isShowing)) {
                            // The delete dialog gets this row's userId and position, and
                            // DeleteData later reloads the whole list.
                            AttentionPop(mAdapter.getItem(adapterPosition)?.userId,adapterPosition)
                        }
                    }
                }
            }
            SwipeRecyclerView.LEFT_DIRECTION -> { }
        }
    }

    /**
     * Registers the swipe creator and menu listener before the adapter and layout manager are
     * attached. The recycler works on rows through the listeners given here.
     */
    private fun initView(viewBinding: FragmentCloseFriendMessageBinding) {
        //添加菜单
        binding?.recycle1?.setSwipeMenuCreator(swipeMenuCreator)
        //监听点击
        binding?.recycle1?.setOnItemMenuClickListener(mMenuItemClickListener)

        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.setLayoutManager(LinearLayoutManager(activity))
        // Adds vertical spacing of 10 dp, converted to pixels by dip2px.
        binding?.recycle1?.addItemDecoration(LinearSpacingDecoration(RecyclerView.VERTICAL,dip2px(10F),0,false))

        // Only views registered here are reported to the child click listener below, so a new
        // clickable id in the row layout must be added to this call.
        mAdapter.addChildClickViewIds(R.id.linear1,R.id.ivAvatar)
        mAdapter.setOnItemChildClickListener{ _, view, position ->
            if (view.getId() == R.id.linear1) {
                //私信，对方被封号时弹出提示
                if (mAdapter.getItem(position)?.whistleBanType != null) {
                    // Both a null whistleBanType and "0" go on to the message check. Any other
                    // value, for example "1", shows the banned-user popup and sends no request.
                    if (mAdapter.getItem(position)?.whistleBanType == "0") {
                        selectExpenses(mAdapter.getItem(position)?.imAccount,"1")
                    } else {
                        ImContentNumPop()
                    }
                } else {
                    selectExpenses(mAdapter.getItem(position)?.imAccount,"1")
                }
            } else if (view.getId() == R.id.ivAvatar) {
                val map = HashMap<String, String>()
                // Opens the profile screen with the tapped row's userId as the only extra.
                map["userId"] = mAdapter.getItem(position).userId
                ActivityUtil.startActivity(
                    activity,
                    MainSlideDetailResultActivity::class.java,
                    map
                )
            }
        }

        // The two tabs swap the highlighted background, set onlyOnline and reload. txt1 sends "0"
        // and txt2 sends "1".
        binding?.txt1?.setOnClickListener {
            binding?.txt1?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_f858a5)
            binding?.txt2?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_999999)
            onlyOnline = "0"
            getData()
        }

        binding?.txt2?.setOnClickListener {
            binding?.txt1?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_999999)
            binding?.txt2?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_f858a5)
            onlyOnline = "1"
            getData()
        }
    }

    /**
     * 对方已被封号提示
     */
    private fun ImContentNumPop() {
        // Inflates a new dialog view on every call, hides txt1 and uses txt3 as the only close
        // control, because back and outside taps are disabled below.
        val view =
            layoutInflater.inflate(R.layout.dialog_im_content, null)
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)

        txt1.hide()
        txt3.setOnClickListener {
            mImContentNumPop?.dismiss()
        }
        // With the 6, 10 and 4 character pieces, this gives a 20-character text. [0,6) and [16,20)
        // are grey, and [6,16) is purple and clickable.
        val spannableString = SpannableStringBuilder("$login_agree06$login_agree07$login_agree08")

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")), 0, login_agree06.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#7D42FF")), login_agree06.length, login_agree06.length+login_agree07.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Opens WebViewActivity with the agreement page URL and a type label. updateDrawState does
        // not call super, so no link colour or underline is drawn, and the purple
        // ForegroundColorSpan stays visible.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(activity, WebViewActivity::class.java)
                        .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=1")
                        .putExtra("type", "用户协议")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000")
            }
        }, login_agree06.length, login_agree06.length+login_agree07.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")), login_agree06.length+login_agree07.length, login_agree06.length+login_agree07.length+login_agree08.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The transparent highlight stops the tapped span from flashing a background.
        // LinkMovementMethod is what routes taps to the ClickableSpan.
        txt2.highlightColor = resources.getColor(android.R.color.transparent)
        txt2.text = spannableString
        txt2.movementMethod = LinkMovementMethod.getInstance()
        txt2.textSize = 16f
        txt2.gravity = Gravity.CENTER
        // Centres the popup and fades it in and out through getDefaultAlphaAnimation.
        mImContentNumPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation? {
                return getDefaultAlphaAnimation(true)
            }

            override fun onCreateDismissAnimation(): Animation? {
                return getDefaultAlphaAnimation(false)
            }
        }.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        // With back press and outside taps disabled, txt3 is the only way to close this popup.
        mImContentNumPop!!.setBackPressEnable(false)
        mImContentNumPop?.setOutSideDismiss(false)
        mImContentNumPop?.showPopupWindow()
    }
    /**
     * 拨打语音/视频电话校验
     */
    private fun selectExpenses(imAccount: String?,type:String) {
        // Asks the server whether a chat or call of this type is allowed with the target IM
        // account. A usable result opens sendVoiceVideoCall, and missing data or counts route to
        // selectBubble.
        EasyHttp.get(this)
            .api(CommunicateGetDetailApi()
                .setType(type)
                .setTargetImAccount(imAccount))
            .request(object : OnHttpListener<CommunicateGetDetailApi.CommunicateGetDetailData> {

                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    if (result?.code == "200") {
                        // A 200 response with no data goes to selectBubble instead of showing any
                        // dialog.
                        val communicateGetDetailChildData = result.data
                        if (communicateGetDetailChildData != null) {
                            // Kept as the other paths keep it: the call's extra info is this chat's settings.
                            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(communicateGetDetailChildData)
                            // Both counts must be present. For example, voiceCount 5 with a null
                            // videoCount still goes to selectBubble, even for a voice request.
                            val voice = communicateGetDetailChildData.voiceCount
                            val video = communicateGetDetailChildData.videoCount
                            if (voice == null){
                                selectBubble(imAccount)
                                return
                            }
                            if (video == null){
                                selectBubble(imAccount)
                                return
                            }
                            // Only the sign of the chosen type's count (videoCount for "3",
                            // otherwise voiceCount) decides whether the dialog opens: zero
                            // or more opens it, a negative value means the user has switched
                            // calling off. This check is made for every type passed in.
                            if ((if (type == "3") video else voice) >= 0) {
                                //获取语音 视频模式 and 展示对应的页面
                                sendVoiceVideoCall(type,communicateGetDetailChildData,imAccount)
                            } else {
                                ToastUtils.showShort("该用户暂不开启")
                            }
                        } else {
                            // The same selectBubble fallback as for missing counts.
                            selectBubble(imAccount)
                        }
                    } else if (result?.code == "401") {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * 拨打语音/视频电话气泡
     */
    fun selectBubble(contactId:String?) {
        // Only shows a message when the relationship check fails, meaning the data is missing or
        // contactStatus is not "2". When the status is "2" nothing else happens.
        EasyHttp.get(this)
            .api(BubbleGetDetailApi()
                .setTargetImAccount(contactId))
            .request(object : OnHttpListener<BubbleGetDetailApi.BubbleGetDetailData> {

                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (result?.code == "200") {
                        val dataData = result.data
                        // A null data object and a contactStatus other than "2" both show the same
                        // refusal toast.
                        if (dataData == null || dataData.contactStatus != "2") {
                            ToastUtils.showShort("您不是Ta的异性好友，无法拨打电话")
                        }
                    } else if (result?.code == "401") {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * 获取语音 视频模式 and 展示对应的页面
     */
    fun sendVoiceVideoCall(type:String,data:CommunicateGetDetailApi.CommunicateGetDetailChildData?,imAccount:String?) {
        // Builds the bottom call dialog. Type "2" gives the voice variant and any other type the
        // video variant. It fills the fee texts from data and wires clEmpty1, clEmpty3, clEmpty2
        // and img5, then shows the popup and finally styles the agreement line in txt5.
        val view = layoutInflater.inflate(R.layout.dialog_video_voice_call, null)
        val txt1= view.findViewById<TextView>(R.id.txt1)
        val txt2= view.findViewById<TextView>(R.id.txt2)
        val txt3= view.findViewById<TextView>(R.id.txt3)
        val txt4= view.findViewById<TextView>(R.id.txt4)
        val txt5= view.findViewById<TextView>(R.id.txt5)
        val txt6= view.findViewById<TextView>(R.id.txt6)

        val img5= view.findViewById<ImageView>(R.id.img5)

        val clEmpty1= view.findViewById<ConstraintLayout>(R.id.clEmpty1)
        val clEmpty2= view.findViewById<ConstraintLayout>(R.id.clEmpty2)
        val clEmpty3= view.findViewById<ConstraintLayout>(R.id.clEmpty3)

        val clEmpty5= view.findViewById<ConstraintLayout>(R.id.clEmpty5)

        //  是否已互动
        if (data?.isInvitation!=null){
            // clEmpty3, the callee-pays option, is hidden when isInvitation is null or "0".
            // Otherwise it shows only when intimateValue reaches the threshold for the user's sex:
            // interactionValueMan for sex "0", interactionValueWoman otherwise.
            if (data.isInvitation == "0"){
                clEmpty3.gone()
            } else {
                //判断 亲密度 是否满足 发起语音/视频电话的要求
                if (UserManager.getSex() == "0"){
                    // For example, intimateValue 30 against a threshold of 50 hides clEmpty3 and
                    // shows clEmpty5 with an invite text. At 50 or above, clEmpty3 is shown and
                    // clEmpty5 hidden.
                    if (data?.intimateValue!!.toInt() < data.interactionValueMan!!.toInt()){
                        clEmpty3.gone()
                        clEmpty5.visible()
                        //亲密度不足展示样式
                        if (type=="2"){
                            txt6.text = "邀请对方语音通话"
                        } else {
                            txt6.text = "邀请对方视频通话"
                        }
                    } else {
                        clEmpty3.visible()
                        clEmpty5.gone()
                    }
                } else {
                    if (data.intimateValue!!.toInt() < data.interactionValueWoman!!.toInt()){
                        clEmpty3.gone()
                        clEmpty5.visible()
                        //亲密度不足展示样式
                        if (type=="2"){
                            txt6.text = "邀请对方语音通话"
                        } else {
                            txt6.text = "邀请对方视频通话"
                        }
                    } else {
                        clEmpty3.visible()
                        clEmpty5.gone()
                    }
                }
            }
        } else {
            clEmpty3.gone()
        }

        // img5, the beauty-settings button, appears only in the video variant.
        if (type=="2"){
            img5.gone()
            txt1.text = "发起语音通话"
            // Values below 0.001 count as free, so 0.0 shows the free text. Otherwise the value
            // passes through convertStringToInt before display. The FormerCount fields fill txt2
            // and the FormerPrice fields fill txt4.
            if (data?.voiceFormerCount!!<0.001){
                txt2.text = "（对方资费：免费）"
            } else {
                txt2.text = "（对方资费："+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data.voiceFormerCount.toString())+"玄铁矿石/分钟）"
            }

            txt3.text = "邀请对方语音通话"
            if (data.voiceFormerPrice!!<0.001){
                txt4.text = "（我的资费：免费）"
            } else {
                txt4.text = "我的资费："+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data.voiceFormerPrice.toString())+"玄铁矿石/分钟（对方付费）"
            }

            // Places the icon on the left of each label at its intrinsic size.
            val drawable1= activity?.getDrawable(R.mipmap.ic_chat_list_voice_call)!!
            txt1.setCompoundDrawablesWithIntrinsicBounds(drawable1,null,null,null)
            val drawable2= activity?.getDrawable(R.mipmap.ic_chat_list_voice_call_send)!!
            txt3.setCompoundDrawablesWithIntrinsicBounds(drawable2,null,null,null)
        } else {
            img5.visible()

            txt1.text = "发起视频通话"
            if (data?.videoFormerCount!!<0.001){
                txt2.text = "（对方资费：免费）"
            } else {
                txt2.text = "（对方资费："+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data.videoFormerCount.toString())+"玄铁矿石/分钟）"
            }
            txt3.text = "邀请对方视频通话"
            if (data.videoFormerPrice!!<0.001){
                txt4.text = "（我的资费：免费）"
            } else {
                txt4.text = "我的资费："+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data.videoFormerPrice.toString())+"玄铁矿石/分钟（对方付费）"
            }

            val drawable1= activity?.getDrawable(R.mipmap.ic_chat_list_video_call)!!
            txt1.setCompoundDrawablesWithIntrinsicBounds(drawable1,null,null,null)
            val drawable2= activity?.getDrawable(R.mipmap.ic_chat_list_video_call_send)!!
            txt3.setCompoundDrawablesWithIntrinsicBounds(drawable2,null,null,null)
        }
        // Starts a call billed to the caller. A count below 0.001 starts it directly. Otherwise
        // the balance must cover at least one minute. The dialog is dismissed after the click in
        // every branch, including the low-balance toast.
        clEmpty1.setOnClickListener {
            if (type=="2"){
                if (data?.voiceCount!!<0.001){
                    //不用余额 发起者的语音钱包
                    val config = HashMap<String?, Any>()
                    // The push carries a fixed title line plus the caller's nickname, and its
                    // config map is empty.
                    val title = UserManager.getNickName()+":邀请你语音通话"
                    val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                    // The call's extra info is whatever p2p configuration is stored at this
                    // moment, as saved during selectExpenses.
                    val builder = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    // This option records "1", where the clEmpty3 option records "2". It is saved
                    // before startSingleCall.
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(requireActivity(), builder)
                } else {
                    // Gives whole minutes the balance covers. For example, (20 + 10) / 40 = 0.75
                    // means a toast and no call, while (20 + 10) / 30 = 1.0 starts it. The result
                    // is also kept in the time field.
                    time = data.let { (data?.sendRubyCount!!.toDouble() + data.rubyCount!!.toDouble())/data.voiceCount!!.toDouble() }
                    if (time < 1){
                        //本次通话时间不足1分钟
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        //使用余额 发起者的语音钱包
                        val config = HashMap<String?, Any>()
                        val title = UserManager.getNickName()+":邀请你语音通话"
                        val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                        val builder = CallParam.Builder()
                            .callType(NECallType.AUDIO)
                            .calledAccId(imAccount.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")
                        CallKitUI.startSingleCall(requireActivity(), builder)
                    }
                }
            } else {
                if (data?.videoCount!!<0.001){
                    // Every video path calls setBeauty before building the call parameters.
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()

                    //不用余额 发起者的视频钱包
                    val config = HashMap<String?, Any>()
                    val title = UserManager.getNickName()+":邀请你视频通话"
                    val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                    val builder = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(requireActivity(), builder)
                } else {
                    // The same minute calculation as the voice path, dividing by videoCount
                    // instead.
                    time = data.let { (data?.sendRubyCount!!.toDouble() + data.rubyCount!!.toDouble())/data.videoCount!!.toDouble() }
                    if (time < 1){
                        //本次通话时间不足1分钟
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        LoginExpireQuit.createLoginExpireQuit().setBeauty()

                        //使用余额 发起者的视频钱包
                        val config = HashMap<String?, Any>()
                        val title = UserManager.getNickName()+":邀请你视频通话"
                        val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                        val builder = CallParam.Builder()
                            .callType(NECallType.VIDEO)
                            .calledAccId(imAccount.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")
                        CallKitUI.startSingleCall(requireActivity(), builder)
                    }
                }
            }
            // Runs after every branch above, so the dialog closes even when only the recharge
            // toast was shown.
            mSendVoiceVideoCall?.dismiss()
        }
        // Starts a call billed to the callee. Both price branches perform the same steps, so the
        // below-0.001 test only selects which copy runs.
        clEmpty3.setOnClickListener {
            if (type=="2"){
                if (data?.voicePrice!!<0.001){
                    // The stored p2p configuration is parsed and these keys are overwritten before
                    // the call is built. callExtraInfo below reads UserManager.getP2pConfiguration()
                    // again, so the save has to come before the builder, or the call carries the
                    // old values.
                    val param: MutableMap<String, Any> = JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    param["baseCostUserImAccount"] = imAccount.toString()
                    // The stored voiceCount and videoCount keys are overwritten with this chat's
                    // voicePrice and videoPrice, and the callee's account becomes
                    // baseCostUserImAccount.
                    param["voiceCount"] = data?.voicePrice.toString()
                    param["videoCount"] = data?.videoPrice.toString()
                    val string: String = JSON.toJSONString(param)
                    UserManager.saveBaseCostUserId(imAccount.toString())
                    UserManager.saveP2pConfiguration(string)
                    //不用余额 被邀请者的语音钱包
                    val config = HashMap<String?, Any>()
                    val title = UserManager.getNickName()+":邀请你语音通话"
                    val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                    val builder = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    // Marks the call as the "2" variant, unlike the "1" stored by clEmpty1.
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(requireActivity(), builder)
                } else {
                    val param: MutableMap<String, Any> = JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    param["baseCostUserImAccount"] = imAccount.toString()
                    param["voiceCount"] = data?.voicePrice.toString()
                    param["videoCount"] = data?.videoPrice.toString()
                    val string: String = JSON.toJSONString(param)
                    UserManager.saveBaseCostUserId(imAccount.toString())
                    UserManager.saveP2pConfiguration(string)
                    //使用余额 被邀请者的语音钱包
                    val config = HashMap<String?, Any>()
                    val title = UserManager.getNickName()+":邀请你语音通话"
                    val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                    val builder = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(requireActivity(), builder)
                }
            } else {
                if (data?.videoPrice!!<0.001){
                    val param: MutableMap<String, Any> = JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    param["baseCostUserImAccount"] = imAccount.toString()
                    param["voiceCount"] = data?.voicePrice.toString()
                    param["videoCount"] = data?.videoPrice.toString()
                    val string: String = JSON.toJSONString(param)
                    UserManager.saveBaseCostUserId(imAccount.toString())
                    UserManager.saveP2pConfiguration(string)
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()

                    //不用余额 被邀请者的视频钱包
                    val config = HashMap<String?, Any>()
                    val title = UserManager.getNickName()+":邀请你视频通话"
                    val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                    val builder = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(requireActivity(), builder)
                } else {
                    val param: MutableMap<String, Any> = JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    param["baseCostUserImAccount"] = imAccount.toString()
                    param["voiceCount"] = data?.voicePrice.toString()
                    param["videoCount"] = data?.videoPrice.toString()
                    val string: String = JSON.toJSONString(param)
                    UserManager.saveBaseCostUserId(imAccount.toString())
                    UserManager.saveP2pConfiguration(string)
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()

                    //使用余额 被邀请者的视频钱包
                    val config = HashMap<String?, Any>()
                    val title = UserManager.getNickName()+":邀请你视频通话"
                    val pushConfig = NECallPushConfig("你收到了一条通话邀请",title,config)
                    val builder = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(requireActivity(), builder)
                }
            }
            mSendVoiceVideoCall?.dismiss()
        }
        //点击充值
        clEmpty2.setOnClickListener {
            // Opens recharge and closes the dialog, so the user has to start over after topping
            // up.
            startActivity(Intent(activity, MineAssetPoolRechargeActivity::class.java))
            mSendVoiceVideoCall?.dismiss()
        }

        // Below Android M, camera and microphone permissions are granted at install time, so the
        // beauty screen opens directly.
        img5.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The screen opens only when every requested permission is granted. A
                            // partial grant or a denial leaves the dialog as it is.
                            if (all) {
                                startActivity(Intent(activity, FaceBeautyActivity::class.java))
                            }
                        }
                    })
            } else {
                startActivity(Intent(activity, FaceBeautyActivity::class.java))
            }
        }
        // Replaces the field with the new dialog and anchors it to the bottom. txt5 is styled
        // after showPopupWindow through the same view reference.
        mSendVoiceVideoCall = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation? {
                return getDefaultAlphaAnimation(true)
            }

            override fun onCreateDismissAnimation(): Animation? {
                return getDefaultAlphaAnimation(false)
            }
        }.apply {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
        }
        mSendVoiceVideoCall!!.showPopupWindow()

        //底部协议点击
        val builder = StringBuilder()
        // With the 2, 8, 1, 6 and 2 character pieces, this builds a 19-character text.
        val strLoginAgree1 = builder.append(login_agree01).append(login_agree02).append(login_agree03).append(login_agree04).append(login_agree05)
        val spannableString = SpannableStringBuilder("$strLoginAgree1")
        // [2,10) opens WebViewPicture3Activity. Since super is not called, the blue
        // ForegroundColorSpan is the only colour drawn.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(activity, WebViewPicture3Activity::class.java)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000")
            }
        }, login_agree01.length, login_agree01.length+login_agree02.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // [11,17) opens WebViewActivity with the type=3 page. This span removes underline and
        // shadow instead of setting a background.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(activity, WebViewActivity::class.java)
                        .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=3")
                        .putExtra("type", "防诈骗指南")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        },
            login_agree01.length+login_agree02.length +login_agree03.length, login_agree01.length+login_agree02.length+login_agree03.length+login_agree04.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The two link ranges, [2,10) and [11,17), get the blue colour.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#426CFF")), login_agree01.length, login_agree01.length+login_agree02.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#426CFF")), login_agree01.length+login_agree02.length +login_agree03.length, login_agree01.length+login_agree02.length+login_agree03.length+login_agree04.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The plain pieces get grey: [0,2), [10,11) and [17,19).
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#8B8B8B")), 0, login_agree01.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#8B8B8B")), login_agree01.length+login_agree02.length, login_agree01.length+login_agree02.length +login_agree03.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#8B8B8B")), login_agree01.length+login_agree02.length+login_agree03.length+login_agree04.length, login_agree01.length+login_agree02.length+login_agree03.length+login_agree04.length+login_agree05.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The transparent highlight and LinkMovementMethod have the same roles here as in
        // ImContentNumPop.
        txt5.highlightColor = resources.getColor(android.R.color.transparent)
        txt5.text = spannableString
        txt5.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * 点击取消好友关注
     */
    private fun AttentionPop(userId:String?,position:Int) {
        // Builds a new confirmation dialog on every call. Cancel only closes it, and submit closes
        // it before the request starts.
        val view = layoutInflater.inflate(R.layout.dialog_public_submit, null)

        val txt_public_title= view.findViewById<TextView>(R.id.txt_public_title)
        val txt_public_cancel= view.findViewById<TextView>(R.id.txt_public_cancel)
        val txt_public_submit= view.findViewById<TextView>(R.id.txt_public_submit)

        // Uses the shared dialog_public_submit layout with this confirmation title.
        txt_public_title.text = "确认删除此互动好友"
        txt_public_cancel.setOnClickListener {
            mLoginAttentionPop?.dismiss()
        }
        txt_public_submit.setOnClickListener {
            mLoginAttentionPop?.dismiss()
            DeleteData(userId,position)
        }
        mLoginAttentionPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation? {
                return getDefaultAlphaAnimation(true)
            }
            override fun onCreateDismissAnimation(): Animation? {
                return getDefaultAlphaAnimation(false)
            }
        }.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        mLoginAttentionPop!!.showPopupWindow()
    }

    /**
     * 网络请求
     */
    private fun DeleteData(userId:String?,position:Int) {
        // Posts CancelRelationshipApi with the row's userId. On success it shows a toast and
        // reloads the whole list through getData, keeping the current filter.
        EasyHttp.post(this)
            .api(CancelRelationshipApi().apply { setTargetId(userId) })
            .request(object : OnHttpListener<CancelRelationshipApi.CancelRelationshipData> {

                override fun onSucceed(result: CancelRelationshipApi.CancelRelationshipData?) {
                    if (result?.code == "200") {
                        ToastUtils.showShort("取消关注成功")
                        //刷新数据
                        getData()
                    } else if (result?.code == "401") {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新
        getData()
        // finishRefresh is called right after getData starts, so the indicator stops before the
        // response arrives.
        binding?.smartRefreshLayout?.finishRefresh()
    }

    /**
     * Left empty; loading more is never registered, because onViewCreated sets only the refresh
     * listener.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * The popups fade in and out (BasePopup 3 no longer offers this as getDefaultAlphaAnimation).
     */
    private fun getDefaultAlphaAnimation(show: Boolean): Animation =
        if (show) AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
        else AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
}
