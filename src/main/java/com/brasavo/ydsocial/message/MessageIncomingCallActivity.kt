/*
 * Shows a paged list of incoming-call records with an all or online-only filter, and lets the user
 * message, voice-call, video-call or delete an entry from a right-swipe menu or by tapping parts
 * of a row. mPageNum and onlyOnline are the shared state: onCreate, the two filter tabs,
 * pull-to-refresh and load-more set them before calling getData, which requests ten rows at a time
 * through EasyHttp. mIncomingCallListData either rebuilds the adapter for page 1 or appends to it
 * for later pages. Message and call actions first request the communication cost for the chosen
 * account. sendVoiceVideoCall builds a bottom popup from such cost details, offering a direct
 * call, an invitation call or a recharge; it checks the balance, stores call state in UserManager
 * and hands a CallParam to CallKitUI.
 */
package com.brasavo.ydsocial.message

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
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.FragmentIncomingCallBinding
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.message.adapter.MessageIncomingCallItemAdapter
import com.brasavo.ydsocial.mine.MineAssetPoolRechargeActivity
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.DelRecordApi
import com.brasavo.ydsocial.model.IncomingCallListApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.ui.WebViewPicture3Activity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import razerdp.basepopup.BasePopupWindow

//来电
class MessageIncomingCallActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Assigned once in onCreate. Every view access below goes through it, so initView and the list
     * handler must not run before the layout has been inflated.
     */
    private lateinit var binding: FragmentIncomingCallBinding

    /**
     * One-based page index sent with each list request. onCreate, the filter tabs and
     * pull-to-refresh reset it to 1, and load-more increments it. mIncomingCallListData reads it
     * to choose between replacing and appending rows, and multiplies it by the page size of 10 to
     * detect the last page.
     */
    private var mPageNum = 1

    /**
     * Null until page 1 arrives with rows, then replaced by a new adapter each time that happens.
     * The swipe-menu and child-click handlers read rows from it by adapter position.
     */
    internal var mAdapter: MessageIncomingCallItemAdapter? = null //列表适配器

    /**
     * Sent as the onlyOnline query value. Only the two tab handlers change it, and each one also
     * resets the page to 1, so rows from one filter are never appended to the other filter's list.
     */
    private var onlyOnline = "0" //是否只展示在线人员列表 0否 1是

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout and makes it the content view. The binding is returned
        // here and kept for every later view access.
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.fragment_incoming_call
            )

        //设置状态栏白色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        mPageNum = 1

        //获取来电列表
        getData()

        initView()
    }

    //滑动菜单创建
    private val swipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
            val width = resources.getDimensionPixelSize(R.dimen.di_70)
            // Each action is an icon plus a grey label, with a width read from a dimension
            // resource in pixels and a height that matches the row.
            val imMap = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_letter)
                .setText("私信").setTextColor(Color.parseColor("#666666")).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            val voiceMap = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_call)
                .setText("语音").setTextColor(Color.parseColor("#666666")).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            val videoMap = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_video)
                .setText("视频").setTextColor(Color.parseColor("#666666")).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            val deleteMap = SwipeMenuItem(activity).setImage(com.brasavo.lib_base.R.mipmap.img_close_firend_delete)
                .setText("删除").setTextColor(Color.parseColor("#666666")).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // The order in which items are added fixes their menu positions 0 to 3, which
            // mMenuItemClickListener maps to message, voice, video and delete. Reordering these
            // calls without updating that when block would run the wrong action.
            swipeRightMenu?.addMenuItem(imMap)
            swipeRightMenu?.addMenuItem(voiceMap)
            swipeRightMenu?.addMenuItem(videoMap)
            swipeRightMenu?.addMenuItem(deleteMap)
        }


    //滑动item监听
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // Only the right side receives items from swipeMenuCreator, so the direction check
            // limits handling to that menu. menuPosition is the index inside the menu, while
            // adapterPosition picks the row whose imAccount or id is used.
            val direction = menuBridge.direction
            val menuPosition = menuBridge.position
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                when (menuPosition) {
                    0 -> {
                        //检测私信的花销
                        selectExpenses(mAdapter?.getItem(adapterPosition)?.imAccount, "1")

                    }
                    1 -> {
                        // The hang-up value is stored before the cost request is issued: "2" on
                        // the voice item and "3" on the video item, matching the type passed to
                        // selectExpenses.
                        UserManager.saveCallHangUp("2")
                        //检测语音通话
                        selectExpenses(mAdapter?.getItem(adapterPosition)?.imAccount, "2")
                    }
                    2 -> {
                        UserManager.saveCallHangUp("3")
                        //检测视频通话
                        selectExpenses(mAdapter?.getItem(adapterPosition)?.imAccount, "3")
                    }
                    else -> {
                        //从消息列表删除当前会话
                        DeleteData(mAdapter?.getItem(adapterPosition)?.id.toString(), adapterPosition)
                    }
                }
            }
        }


    /**
     * Wires the listeners that drive paging, swiping and filtering. It does not create the
     * adapter; mIncomingCallListData builds that when page 1 arrives.
     */
    private fun initView() {


        // This activity is the refresh and load-more listener, so onRefresh and onLoadMore below
        // are the entry points for the pull gestures.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        //适配器
        binding.recycle1.setSwipeMenuCreator(swipeMenuCreator)
        // Both objects are property initializers, so they already exist by the time onCreate calls
        // this.
        binding.recycle1.setOnItemMenuClickListener(mMenuItemClickListener)

        //全部点击
        binding.txt1.setOnClickListener {
            // The two tabs are exclusive: the tapped one gets the highlighted background and the
            // other gets the plain one. This tab switches onlyOnline to "0" and restarts at page
            // 1.
            binding.txt1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_f858a5)
            binding.txt2.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_999999)
            onlyOnline = "0"
            mPageNum = 1
            //调用数据
            getData()
        }

        //在线点击
        binding.txt2.setOnClickListener {
            binding.txt1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_999999)
            binding.txt2.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_15dp_f858a5)
            // Same as the all tab but with onlyOnline "1". Resetting to page 1 makes the response
            // replace the list instead of appending to it.
            onlyOnline = "1"
            mPageNum = 1
            //调用数据
            getData()
        }

        //标题
        binding.viewTitle.back.setOnClickListener {
            onBackPressed()
        }
        binding.viewTitle.tvTitle.text = "来电"

    }


    //获取来电列表
    private fun getData() {
        // Builds the request from the current mPageNum and onlyOnline. The page size of "10" must
        // stay in step with the 10 used in mIncomingCallListData's last-page checks. The response
        // goes to a GetDataCallback built with this activity.
        EasyHttp.get(this)
            .api(
                IncomingCallListApi().apply {
                    setPageNum(mPageNum.toString())
                    setPageSize("10")
                    setOnlyOnline(onlyOnline)
                }
            )
            .request(GetDataCallback(this))
    }

    //加载列表
    internal fun mIncomingCallListData(result: IncomingCallListApi.IncomingCallListData?) {
        // Only code "200" counts as success. "401" ends the session through LoginExpireQuit, and
        // any other code shows the server message. StringUtils.equals is null-safe, so a null
        // result falls through to the toast branch.
        if (StringUtils.equals(result?.code, "200")) {
            // result is non-null here because the code matched. Missing or empty rows on page 1
            // switch to the empty-state view; on a later page they only mark that there is no more
            // data.
            if (result!!.rows.isNullOrEmpty()) {
                if (mPageNum == 1) {
                    //暂无数据
                    pageMineLikeSpace()
                    binding.smartRefreshLayout.setNoMoreData(false)
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            } else {
                // Rows are present, so the list container replaces the empty-state view.
                pageMineLikeSpace1()
                if (mPageNum == 1) {
                    // Page 1 always gets a new adapter, which drops any rows loaded before. The
                    // layout manager and the child-click handler are attached again along with it.
                    mAdapter = MessageIncomingCallItemAdapter(result.rows!!)
                    binding.recycle1
                    binding.recycle1.adapter = mAdapter
                    binding.recycle1.layoutManager = LinearLayoutManager(activity)
                    // Only taps on these two child views are reported. con1 starts the
                    // private-message cost check, and img1 opens the profile screen.
                    mAdapter!!.addChildClickViewIds(R.id.con1, R.id.img1)
                    mAdapter!!.setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.con1) {
                            //检测私信的花销
                            selectExpenses(mAdapter?.getItem(position)?.imAccount, "1")
                        } else if (view.id == R.id.img1) {
                            val map: MutableMap<String, Any?> = HashMap()
                            // The profile screen is keyed by the row's targetId, not its
                            // imAccount. getItem must return a row here because of the !!.
                            map["userId"] = mAdapter?.getItem(position)!!.targetId
                            ActivityUtil.startActivity(
                                activity, MainSlideDetailResultActivity::class.java, map
                            )
                        }
                    }

                    if (!result.rows.isNullOrEmpty()) {
                        // On page 1, a total of at most 10 fits on this single page, so load-more
                        // is turned off. For example, total 8 stops loading, while total 11 keeps
                        // load-more on.
                        if (result.total!! <= 10) {
                            binding.smartRefreshLayout.setNoMoreData(true)
                        } else {
                            binding.smartRefreshLayout.setNoMoreData(false)
                        }
                    } else {
                        binding.smartRefreshLayout.setNoMoreData(true)
                    }

                } else {
                    // On later pages the rows requested so far are mPageNum * 10. With total 25,
                    // page 2 gives 20, which is below 25, so load-more stays on; page 3 gives 30,
                    // which is at least 25, so it turns off. The check uses the server's total,
                    // not the number of rows actually returned.
                    if (result.total!! <= mPageNum * 10) {
                        binding.smartRefreshLayout.setNoMoreData(true)
                    } else {
                        binding.smartRefreshLayout.setNoMoreData(false)
                    }
                    if (result.rows != null) {
                        // Appends after the rows already shown. mAdapter exists only if an earlier
                        // page 1 response carried rows.
                        mAdapter?.addData(result.rows)
                    }
                }
            }

            // Both indicators are closed whichever gesture started the request.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // The shared login-expiry helper ends the session instead of updating the list.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }


    //检测私信/通话的花销
    private fun selectExpenses(imAccount: String?, type: String) {
        //获取对方详情
        EasyHttp.get(this)
            .api(CommunicateGetDetailApi().setType(type).setTargetImAccount(imAccount))
            .request(CommunicateDetailListener(this, type, imAccount))
    }

    /**
     * Requests the message-bubble details for the given account and hands the response, together
     * with the account, to a BubbleDetailListener.
     */
    internal fun selectBubble(contactId: String?) {
        //获取消息气泡
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(BubbleDetailListener(this, contactId))
    }

    //删除当前会话
    private fun DeleteData(id: String, position: Int) {
        // Posts the record id for deletion and passes the row position on to a
        // DeleteRecordListener. This method itself removes nothing from the adapter.
        EasyHttp.post(this)
            .api(DelRecordApi().apply { setId(id) })
            .request(DeleteRecordListener(this, position))
    }


    /**
     * Minutes of call that the current balance would cover, written by the paid direct-call paths
     * in sendVoiceVideoCall. A value below 1 blocks the call.
     */
    private var time: Double = 0.0


    //发起语音/视频通话 (AppActivity holds one of the same JVM form, so this one is named apart there)
    @JvmName("sendIncomingVoiceVideoCall")
    internal fun sendVoiceVideoCall(type: String, communicateGetDetailChildData: CommunicateGetDetailApi.CommunicateGetDetailChildData?, imAccount: String?) {

        // Builds and shows a bottom popup for a voice call (type "2") or a video call (any other
        // type) to imAccount. It contains a direct-call row clEmpty1, an invitation row clEmpty3,
        // a recharge row clEmpty2 and, for video, the beauty button img5. The layout is inflated
        // with no parent because it becomes the popup's content below.
        val mMoreDialogView =
            layoutInflater.inflate(R.layout.dialog_video_voice_call, null)

        val txt1 = mMoreDialogView.findViewById<TextView>(R.id.txt1)
        val txt2 = mMoreDialogView.findViewById<TextView>(R.id.txt2)
        val txt3 = mMoreDialogView.findViewById<TextView>(R.id.txt3)
        val txt4 = mMoreDialogView.findViewById<TextView>(R.id.txt4)
        val txt5 = mMoreDialogView.findViewById<TextView>(R.id.txt5)
        val txt6 = mMoreDialogView.findViewById<TextView>(R.id.txt6)


        val img5 = mMoreDialogView.findViewById<ImageView>(R.id.img5)
        val clEmpty1 = mMoreDialogView.findViewById<ConstraintLayout>(R.id.clEmpty1)
        val clEmpty2 = mMoreDialogView.findViewById<ConstraintLayout>(R.id.clEmpty2)
        val clEmpty3 = mMoreDialogView.findViewById<ConstraintLayout>(R.id.clEmpty3)

        // clEmpty5 is the notice shown in place of the invitation row. Its visibility is set only
        // inside the non-zero isInvitation branch.
        val clEmpty5 = mMoreDialogView.findViewById<ConstraintLayout>(R.id.clEmpty5)

        //是否邀请他人语音或者视频通话 0 否 1是
        val isInvitation = communicateGetDetailChildData?.isInvitation


        //判断是否可以邀请他人进行语音通话
        if (isInvitation != null) {
            // An isInvitation of "0" hides the invitation row outright. Any other non-null value
            // goes on to the intimacy threshold for the current user's sex.
            if (isInvitation.equals("0")) {
                clEmpty3.gone()
            } else {
                //判断该用户当前的登录用户性别
                if (UserManager.getSex().equals("0")) {
                    //性别为男
                    val intimateValue =
                        communicateGetDetailChildData?.intimateValue //当前情侣值
                    val interactionValueMan =
                        communicateGetDetailChildData?.interactionValueMan //男用户邀请互动值
                    // Both values must be non-null because of the !!. Below the threshold, the
                    // invitation row is hidden and clEmpty5 shows voice or video wording based on
                    // type; at or above it, the row is shown. For example, intimacy 5 against 10
                    // hides the row, while 10 against 10 shows it.
                    if (intimateValue!! < interactionValueMan!!) {
                        clEmpty3.gone()
                        clEmpty5.visible()

                        if (type.equals("2")) {
                            txt6.text = "邀请对方语音通话"
                        } else {
                            txt6.text = "邀请对方视频通话"
                        }

                    } else {
                        clEmpty3.visible()
                        clEmpty5.gone()

                    }
                } else {
                    //性别为女
                    val intimateValue =
                        communicateGetDetailChildData?.intimateValue //当前情侣值
                    val interactionValueWoman =
                        communicateGetDetailChildData?.interactionValueWoman //女用户邀请互动值
                    // Same rule as the male branch, but compared against the female threshold
                    // interactionValueWoman.
                    if (intimateValue!! < interactionValueWoman!!) {
                        clEmpty3.gone()
                        clEmpty5.visible()

                        if (type.equals("2")) {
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
            // With no isInvitation value the invitation row stays hidden, and clEmpty5 keeps its
            // layout default.
            clEmpty3.gone()
        }





        //判断是语音线上还是视频线上
        if (type.equals("2")) {
            // Voice hides the beauty button. Each price comparison below uses !!, so the detail
            // and its price fields must be non-null.
            img5.gone()
            txt1.text = "发起语音通话"
            // A price below 0.001 is treated as zero and labelled free. Any other price is passed
            // as a string through convertStringToInt and shown as a per-minute rate.
            if (communicateGetDetailChildData?.voiceFormerCount!! < 0.001) {
                //免费
                txt2.text = "（对方资费：免费）"
            } else {
                txt2.text =
                    "（对方资费：" + LoginExpireQuit.createLoginExpireQuit()
                        .convertStringToInt(
                            communicateGetDetailChildData?.voiceFormerCount.toString()
                        ) + "玄铁矿石/分钟）"
            }
            txt3.text = "邀请对方语音通话"
            // txt2 shows the direct-call rate (voiceFormerCount). txt4 shows the invitation rate
            // (voiceFormerPrice), with a label saying the other party pays.
            if (communicateGetDetailChildData?.voiceFormerPrice!! < 0.001) {
                //免费
                txt4.text = "（我的资费：免费）"
            } else {
                txt4.text =
                    "我的资费：" + LoginExpireQuit.createLoginExpireQuit()
                        .convertStringToInt(
                            communicateGetDetailChildData?.voiceFormerPrice.toString()
                        ) + "玄铁矿石/分钟（对方付费）"
            }
            // The leading drawables differ between voice and video. getDrawable must return a
            // drawable here because of the !!.
            txt1.setCompoundDrawablesWithIntrinsicBounds(
                activity?.getDrawable(R.mipmap.img_dialog_call_1)!!, null, null, null
            )
            txt3.setCompoundDrawablesWithIntrinsicBounds(
                activity?.getDrawable(R.mipmap.img_dialog_call_2)!!, null, null, null
            )
        } else {
            // Video shows the beauty button and uses the video versions of the same two rates.
            img5.visible()
            txt1.text = "发起视频通话"
            if (communicateGetDetailChildData?.videoFormerCount!! < 0.001) {
                //免费
                txt2.text = "（对方资费：免费）"
            } else {
                txt2.text =
                    "（对方资费：" + LoginExpireQuit.createLoginExpireQuit()
                        .convertStringToInt(
                            communicateGetDetailChildData?.videoFormerCount.toString()
                        ) + "玄铁矿石/分钟）"
            }
            txt3.text = "邀请对方视频通话"
            if (communicateGetDetailChildData?.videoFormerPrice!! < 0.001) {
                //免费
                txt4.text = "（我的资费：免费）"
            } else {
                txt4.text =
                    "我的资费：" + LoginExpireQuit.createLoginExpireQuit()
                        .convertStringToInt(
                            communicateGetDetailChildData?.videoFormerPrice.toString()
                        ) + "玄铁矿石/分钟（对方付费）"
            }
            txt1.setCompoundDrawablesWithIntrinsicBounds(
                activity?.getDrawable(R.mipmap.img_dialog_call_3)!!, null, null, null
            )
            txt3.setCompoundDrawablesWithIntrinsicBounds(
                activity?.getDrawable(R.mipmap.img_dialog_call_4)!!, null, null, null
            )
        }

        // Direct call. It is free when the per-minute count is below 0.001. Otherwise
        // sendRubyCount + rubyCount divided by that count gives the minutes the balance covers,
        // and less than one minute shows a recharge toast instead of calling. For example, 30 + 20
        // = 50 at 60 per minute gives about 0.83 and is blocked; at 50 per minute it gives 1 and
        // is allowed.
        clEmpty1.setOnClickListener {
            if (type.equals("2")) {
                //语音点击

                if (communicateGetDetailChildData?.voiceCount!! < 0.001) {

                    //免费
                    val map: MutableMap<String, Any> = HashMap()
                    val s =
                        UserManager.getNickName() + ":" + "邀请你语音通话"
                    //构建离线推送其他配置
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", s, map)

                    //构建发起呼叫参数配置
                    val param = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    // Every direct-call path saves "1" here and every invitation path saves "2",
                    // always before CallKitUI starts the call. On direct calls, callExtraInfo
                    // carries the stored p2p configuration without changes.
                    UserManager.saveVideoNvite("1")
                    //发起单人语音通话
                    CallKitUI.startSingleCall(this, param)
                } else {

                    //判断需要多少钱才能发起语音通话
                    val vRubyCount =
                        communicateGetDetailChildData?.sendRubyCount!!.toDouble() + communicateGetDetailChildData?.rubyCount!!.toDouble()

                    // 分钟数
                    time = vRubyCount / (communicateGetDetailChildData?.voiceCount)!!
                    if (time < 1) {
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        val map: MutableMap<String, Any> = HashMap()
                        val s = UserManager.getNickName() + ":" + "邀请你语音通话"
                        //构建离线推送其他配置
                        val pushConfig =
                            NECallPushConfig("你收到了一条通话邀请", s, map)

                        //构建发起呼叫参数配置
                        val param = CallParam.Builder()
                            .callType(NECallType.AUDIO)
                            .calledAccId(imAccount.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")
                        //发起单人语音通话
                        CallKitUI.startSingleCall(this, param)
                    }
                }

            } else {
                //视频点击
                if (communicateGetDetailChildData?.videoCount!! < 0.001) {


                    // Video paths call setBeauty before startSingleCall, on both the free and the
                    // paid branch.
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()


                    val map: MutableMap<String, Any> = HashMap()
                    val s = UserManager.getNickName() + ":" + "邀请你视频通话"
                    //构建离线推送其他配置
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", s, map)

                    //构建发起呼叫参数配置
                    val param = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("1")
                    //发起单人视频通话
                    CallKitUI.startSingleCall(this, param)


                } else {

                    //判断需要多少钱才能发起视频通话
                    val vRubyCount =
                        communicateGetDetailChildData?.sendRubyCount!!.toDouble() + communicateGetDetailChildData?.rubyCount!!.toDouble()

                    // 分钟数
                    time = vRubyCount / (communicateGetDetailChildData?.videoCount)!!
                    // Same affordability rule as the voice branch, with videoCount as the
                    // per-minute cost.
                    if (time < 1) {
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        LoginExpireQuit.createLoginExpireQuit().setBeauty()


                        val map: MutableMap<String, Any> = HashMap()
                        val s =
                            UserManager.getNickName() + ":" + "邀请你视频通话"
                        //构建离线推送其他配置
                        val pushConfig =
                            NECallPushConfig("你收到了一条通话邀请", s, map)

                        //构建发起呼叫参数配置
                        val param = CallParam.Builder()
                            .callType(NECallType.VIDEO)
                            .calledAccId(imAccount.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")
                        //发起单人视频通话
                        CallKitUI.startSingleCall(this, param)

                    }
                }
            }
            // Every clEmpty1 outcome closes the popup, including the insufficient-balance toast.
            // mSendVoiceVideoCall is assigned further down, but this listener only runs on a click
            // after the popup is shown, so it is set by then.
            mSendVoiceVideoCall?.dismiss()
        }

        // Invitation call. Each branch rewrites three keys of the stored p2p configuration and
        // saves it, records the target as the base-cost user, then starts the call. The voiceCount
        // and videoCount keys receive the invitation prices voicePrice and videoPrice, not the
        // direct-call counts.
        clEmpty3.setOnClickListener {
            //邀请对方点击
            if (type.equals("2")) {
                // Once this !! succeeds, communicateGetDetailChildData is smart-cast to non-null,
                // which is why the lines below use it without ?.
                if (communicateGetDetailChildData?.voicePrice!! < 0.001) {


                    // The stored p2p configuration must parse as a JSON object. The cost account
                    // and the two prices are written into it, and the result is saved before
                    // CallParam is built, because callExtraInfo reads UserManager.getP2pConfiguration()
                    // at build time; moving the save after the build would send the old values.
                    val jsonObject =
                        JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    jsonObject["baseCostUserImAccount"] = imAccount.toString()
                    jsonObject["voiceCount"] =
                        communicateGetDetailChildData.voicePrice.toString()
                    jsonObject["videoCount"] =
                        communicateGetDetailChildData.videoPrice.toString()
                    // fastjson's JSONObject.toString produces JSON text, so the saved
                    // configuration can be parsed again by the next invitation.
                    val toJSONString: String = jsonObject.toString()

                    //语音点击
                    UserManager.saveP2pConfiguration(toJSONString)
                    UserManager.saveBaseCostUserId(imAccount.toString())
                    val map: MutableMap<String, Any> = HashMap()
                    val s =
                        UserManager.getNickName() + ":" + "邀请你语音通话"
                    //构建离线推送其他配置
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", s, map)

                    //构建发起呼叫参数配置
                    val param = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    //发起单人语音通话
                    CallKitUI.startSingleCall(this, param)

                } else {

                    //语音点击
                    val jsonObject =
                        JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    jsonObject["baseCostUserImAccount"] = imAccount.toString()
                    jsonObject["voiceCount"] =
                        communicateGetDetailChildData.voicePrice.toString()
                    jsonObject["videoCount"] =
                        communicateGetDetailChildData.videoPrice.toString()
                    val toJSONString: String = jsonObject.toString()

                    UserManager.saveP2pConfiguration(toJSONString)
                    UserManager.saveBaseCostUserId(imAccount.toString())
                    val map: MutableMap<String, Any> = HashMap()
                    val s =
                        UserManager.getNickName() + ":" + "邀请你语音通话"
                    //构建离线推送其他配置
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", s, map)

                    //构建发起呼叫参数配置
                    val param = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    //发起单人语音通话
                    CallKitUI.startSingleCall(this, param)


                }
            } else {
                // Video invitation: the same configuration update, then setBeauty before the call.
                // Here the base-cost id is saved before the configuration; only the configuration
                // save has to come before the build.
                if (communicateGetDetailChildData?.videoPrice!! < 0.001) {


                    val jsonObject =
                        JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    jsonObject["baseCostUserImAccount"] = imAccount.toString()
                    jsonObject["voiceCount"] =
                        communicateGetDetailChildData.voicePrice.toString()
                    jsonObject["videoCount"] =
                        communicateGetDetailChildData.videoPrice.toString()
                    val toJSONString: String = jsonObject.toString()

                    UserManager.saveBaseCostUserId(imAccount.toString())
                    UserManager.saveP2pConfiguration(toJSONString)

                    //视频
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val map: MutableMap<String, Any> = HashMap()
                    val s =
                        UserManager.getNickName() + ":" + "邀请你视频通话"
                    //构建离线推送其他配置
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", s, map)

                    //构建发起呼叫参数配置
                    val param = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    //发起单人视频通话
                    CallKitUI.startSingleCall(this, param)


                } else {

                    val jsonObject =
                        JSON.parseObject(UserManager.getP2pConfiguration()) as MutableMap<String, Any>
                    jsonObject["baseCostUserImAccount"] = imAccount.toString()
                    jsonObject["voiceCount"] =
                        communicateGetDetailChildData.voicePrice.toString()
                    jsonObject["videoCount"] =
                        communicateGetDetailChildData.videoPrice.toString()
                    val toJSONString: String = jsonObject.toString()

                    UserManager.saveBaseCostUserId(imAccount.toString())
                    UserManager.saveP2pConfiguration(toJSONString)


                    LoginExpireQuit.createLoginExpireQuit().setBeauty()

                    val map: MutableMap<String, Any> = HashMap()
                    val s =
                        UserManager.getNickName() + ":" + "邀请你视频通话"
                    //构建离线推送其他配置
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", s, map)

                    //构建发起呼叫参数配置
                    val param = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    //发起单人视频通话
                    CallKitUI.startSingleCall(this, param)

                }
            }
            // Closes the popup after any invitation path.
            mSendVoiceVideoCall?.dismiss()
        }

        // Opens the asset recharge screen, then closes the popup.
        clEmpty2.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    MineAssetPoolRechargeActivity::class.java
                )
            )
            mSendVoiceVideoCall?.dismiss()
        }
        // Runtime permissions exist from API 23 (M). On those versions camera and microphone are
        // requested, and SendVoiceVideoPermissionCallback handles the outcome; older versions open
        // FaceBeautyActivity directly.
        img5.setOnClickListener {
            //相芯美颜
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                XXPermissions.with(this).permission(
                    Permission.CAMERA,
                    Permission.RECORD_AUDIO
                )
                    .request(SendVoiceVideoPermissionCallback(this))

            } else {
                startActivity(Intent(activity, FaceBeautyActivity::class.java))
            }

        }


        // A new popup is created on every call and stored in mSendVoiceVideoCall so the row
        // listeners above can dismiss it. Its content is set first, then bottom gravity, then it
        // is shown.
        mSendVoiceVideoCall =
            SendVoiceVideoPopup(this)
        mSendVoiceVideoCall?.setContentView(mMoreDialogView)
        mSendVoiceVideoCall?.setPopupGravity(Gravity.BOTTOM)
        mSendVoiceVideoCall?.showPopupWindow()


        //设置协议SpannableString
        val stringBuilder = StringBuilder()
        // The five fragments are joined in order. The span offsets below depend on exactly this
        // order.
        stringBuilder.append(login_agree01)
        stringBuilder.append(login_agree02)
        stringBuilder.append(login_agree03)
        stringBuilder.append(login_agree04)
        stringBuilder.append(login_agree05)

        //平台聊天规范
        val protocol: ClickableSpan = object : ClickableSpan() {
            // Tapping the rules fragment opens WebViewPicture3Activity.
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        activity,
                        WebViewPicture3Activity::class.java
                    )
                )
            }

            // Overridden without calling super, so ClickableSpan's default link colour and
            // underline are not applied. The text colour comes from colorSpan, and the background
            // is transparent.
            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000")
            }
        }

        //防诈指南
        val fraud: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The guide opens in WebViewActivity with the H5 base URL plus a fixed route, and
                // a title string passed as type.
                startActivity(
                    Intent(
                        activity,
                        WebViewActivity::class.java
                    ).putExtra(
                        "url",
                        AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=3"
                    ).putExtra(
                        "type",
                        "防诈骗指南"
                    )
                )
            }

            // Also skips super: no underline and no shadow. The text colour comes from colorSpan0.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }


        // Blue marks the two clickable ranges, and grey marks the plain text around them. Each
        // range needs its own span object, because calling setSpan with a span that is already
        // attached moves it instead of adding a second one.
        val colorSpan: ForegroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#426CFF"))

        val colorSpan0: ForegroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#426CFF"))

        val colorSpan1: ForegroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#8B8B8B"))

        val colorSpan2: ForegroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#8B8B8B"))

        val colorSpan3: ForegroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#8B8B8B"))


        //各段文字的结束位置
        val sp1 = login_agree01.length
        // Cumulative end offsets. With the strings below, sp1 = 2, sp2 = 2 + 8 = 10, sp3 = 11, sp4
        // = 17 and sp5 = 19, so the rules link covers [2,10) and the guide link covers [11,17).
        val sp2 = login_agree01.length + login_agree02.length
        val sp3 = login_agree03.length + sp2
        val sp4 = login_agree04.length + sp3
        val sp5 = login_agree05.length + sp4

        //设置协议SpannableString
        val stringSpan = SpannableStringBuilder(stringBuilder)

        //设置协议显示颜色
        stringSpan.setSpan(
            colorSpan1,
            0,
            login_agree01.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringSpan.setSpan(
            colorSpan,
            sp1,
            sp2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringSpan.setSpan(
            protocol,
            sp1,
            sp2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        stringSpan.setSpan(
            colorSpan2,
            sp2,
            sp3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Span order does not matter: setting the grey tail before the guide colour gives the same
        // result.
        stringSpan.setSpan(
            colorSpan3,
            sp4,
            sp5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        stringSpan.setSpan(
            colorSpan0,
            sp3,
            sp4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringSpan.setSpan(
            fraud,
            sp3,
            sp4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A transparent highlight stops a tapped link from showing a background.
        // LinkMovementMethod below is what lets the ClickableSpans receive taps.
        txt5?.highlightColor = this.resources.getColor(android.R.color.transparent)
        txt5?.text = stringSpan
        //可访问超链接
        txt5?.movementMethod = LinkMovementMethod.getInstance()

    }


    /**
     * These are property initializers, so they are set at construction, before any popup is built.
     * The offsets are computed from each length, so editing a text shifts the spans with it.
     */
    private val login_agree01 = "查看"
    private val login_agree02 = "《平台聊天规范》"
    private val login_agree03 = "和"
    private val login_agree04 = "《防诈指南》"
    private val login_agree05 = "内容"


    /**
     * Empty state: shows con3 and hides the list container con2. pageMineLikeSpace1 does the
     * reverse when rows arrive.
     */
    private fun pageMineLikeSpace() {
        binding.con3.visible()
        binding.con2.gone()
    }

    private fun pageMineLikeSpace1() {

        binding.con3.gone()
        binding.con2.visible()
    }


    /**
     * Pull-to-refresh restarts at page 1, which makes mIncomingCallListData replace the adapter
     * instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新
        mPageNum = 1
        //调用数据
        getData()
    }

    /**
     * Load-more advances the page before the request, so the response handler sees the new page
     * number when it appends rows and computes mPageNum * 10.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //加载
        mPageNum++
        //调用数据
        getData()
    }

}
