/*
 * Shows another user's detail page. It loads the profile through UserDetailsNew3Api and pages
 * through that user's posts with MineTrendsListApi, driven by pull-to-refresh and load-more.
 * Popups built on BasePopupWindow let the viewer confirm an AttentionApi request, report the user,
 * copy the invitation code, or add and remove the user from the NIM blacklist. Each blacklist
 * change is mirrored to the server through VideoSetBlackApi or VideoDelBlackApi. The popups and
 * the attention request act on records, and the black flag is shared between the report popup and
 * the block confirmation.
 */
package com.brasavo.ydsocial.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.message.ReportPeopleActivity
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import com.brasavo.ydsocial.model.VideoDelBlackApi
import com.brasavo.ydsocial.model.VideoSetBlackApi
import kotlinx.coroutines.Job
import razerdp.basepopup.BasePopupWindow

class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Holds the countdown coroutine started by startTime.
     */
    private var mJob: Job? = null
    var records: UserDetailsNew3Api.UserDetailsChildNew3Data? = null
    lateinit var mSendReportPop: BasePopupWindow
    lateinit var mPersonalCenterBlockPop: BasePopupWindow
    lateinit var mAttentionPop: BasePopupWindow
    /**
     * One-based page number sent to MineTrendsListApi; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private var mPageNum = 1
    /**
     * Mirrors whether the viewed IM account is in the local NIM blacklist; it is re-read each time
     * the report popup is built and picks which action the block button takes.
     */
    private var black = false
    /**
     * Sent as userId by both initView and getData, so both requests target the same user.
     */
    private var userId = ""
    /**
     * Counts down from duration, which is parsed with toInt, so a non-integer string throws; on
     * finish it stops the player if still playing and restores the label to the duration followed
     * by a closing quote mark.
     */
    private fun startTime(recordAudioTv: TextView?, duration: String) {

        mJob = startTimeCountCoroutine(
            duration.toInt(),
            startTimeListener = startTimeListener(recordAudioTv),
            onFinish = {
                //判断是否在播放
                if (player.isPlaying) {
                    player.stop()
                }
                recordAudioTv?.text = "${duration}”"
            }, owner = this
        )
    }

    /**
     * Builds a centred confirm dialog: con2 sends the attention request and closes, con1 only
     * closes.
     */
    private fun AttentionPop() {
        val boxView = getActivity()?.layoutInflater?.inflate(R.layout.dialog_public_authority_about, null)
        val txtTitle = boxView?.findViewById<TextView>(R.id.txt_public_title)
        val con2 = boxView?.findViewById<ConstraintLayout>(R.id.con2)
        val con1 = boxView?.findViewById<ConstraintLayout>(R.id.con1)
        val txtCancel = boxView?.findViewById<TextView>(R.id.txt_public_cancel)
        val txtSubmit = boxView?.findViewById<TextView>(R.id.txt_public_submit)
        txtTitle?.text = "确认取消关注？"
        txtCancel?.text = "取消"
        txtSubmit?.text = "确认"
        con1?.setOnClickListener {
            mAttentionPop.dismiss()
        }
        con2?.setOnClickListener {
            sendAttention()
            mAttentionPop.dismiss()
        }
        // The click lambdas above read mAttentionPop only when tapped, so assigning it here,
        // before showPopupWindow, is enough.
        mAttentionPop = object : BasePopupWindow(getActivity()) {}.apply {
            setContentView(boxView)
            setPopupGravity(Gravity.CENTER)
        }
        mAttentionPop.showPopupWindow()
    }

    private fun sendAttention() {
        // Binds the request to the activity's lifecycle through the LifecycleOwner cast.
        EasyHttp.post(getActivity() as LifecycleOwner)
            .api(AttentionApi().apply {
                this.likeId = records?.id
            }).request(sendAttentionListener(this))
    }


    /**
     * Queries CommunicateGetDetailApi with type "1" for the given IM account; the listener also
     * gets the account so it can act on it afterwards.
     */
    private fun selectExpenses(imAccount: String) {
        EasyHttp.get(getActivity() as LifecycleOwner)
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(selectExpensesListener(this, imAccount))
    }

    /**
     * Looks up bubble details for a contact; selectBubbleListener receives the same contactId.
     */
    internal fun selectBubble(contactId: String) {
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount("$contactId"))
            .request(selectBubbleListener(this, contactId))
    }

    private fun sendReportPop() {
        val boxView = layoutInflater.inflate(R.layout.dialog_main_detail_report, null)
        val tvID = boxView.findViewById<TextView>(R.id.id)
        val report = boxView.findViewById<TextView>(R.id.report)
        val block = boxView.findViewById<TextView>(R.id.block)
        val cancel = boxView.findViewById<TextView>(R.id.cancel)
        val img_copy = boxView.findViewById<ImageView>(R.id.img_copy)

        //查找用户是否在黑名单内
        val friendService = NIMClient.getService(FriendService::class.java)
        // Asked on every build of the popup so the button label matches the current local
        // blacklist state.
        black = friendService.isInBlackList(records?.imAccount)
        if (black) {
            block.text = "移除黑名单"
        } else {
            block.text = "拉黑"
        }
        // With records null the label reads "ID:null".
        tvID.text = "ID:${records?.invitationCode}"
        cancel.setOnClickListener {
            mSendReportPop.dismiss()
        }
        report.setOnClickListener {
            // Reporting and blocking are both refused when the viewed account is the signed-in
            // account.
            if (records?.imAccount.equals(UserManager.getImAccount())) {
                ToastUtils.showShort("当前操作用户是本人")
                return@setOnClickListener
            }
            startActivity(
                Intent(
                    getActivity(),
                    ReportPeopleActivity::class.java
                ).putExtra("targetId", records?.imAccount)
                    .putExtra("type", "1")
            )
            mSendReportPop.dismiss()
        }
        block.setOnClickListener { //拉黑
            if (records?.imAccount.equals(UserManager.getImAccount())) {
                ToastUtils.showShort("当前操作用户是本人")
                return@setOnClickListener
            }
            // The flag is flipped before the asynchronous NIM call and flipped back in onFailed
            // and onException, so it holds the intended state while the call is pending.
            if (black) {
                black = !black
                NIMClient.getService(FriendService::class.java)
                    .removeFromBlackList(records?.imAccount)
                    .setCallback(object : RequestCallback<Void?> {
                        override fun onSuccess(p0: Void?) {
                            // After the local removal succeeds, the server list is updated too and
                            // the label switches back to the block text.
                            delBlackPersion(records?.imAccount.toString())
                            ToastUtils.showShort("移除黑名单成功")
                            block.text = "拉黑"
                        }

                        override fun onFailed(p0: Int) {
                            black = !black
                        }

                        override fun onException(p0: Throwable?) {
                            black = !black
                        }

                    })
            } else PersonalCenterBlockPop(records?.imAccount.toString())
        }
        img_copy.setOnClickListener {
            // Copies the invitation code as plain text under the clip label "Label".
            val systemService = getActivity()?.getSystemService(CLIPBOARD_SERVICE)
            //获取剪切板的管理器
            val cm = systemService as ClipboardManager
            //设置内容到剪切板
            cm.setPrimaryClip(
                ClipData.newPlainText(
                    "Label",
                    records?.invitationCode
                )
            )
            ToastUtils.showShort("复制成功")
        }

        // Anchored at the bottom of the screen, unlike the two centred confirmation dialogs.
        mSendReportPop = object : BasePopupWindow(this) {}.apply {
            setContentView(boxView)
            setPopupGravity(Gravity.BOTTOM)
        }
        mSendReportPop.showPopupWindow()
    }

    //删除黑名单用户 点击屏蔽
    internal fun delBlackPersion(imAccount: String) {
        EasyHttp.post(this)
            .api(VideoDelBlackApi().apply {
                targetAccid = imAccount
            })

            .request(delBlackPersionListener(this))
    }

    /**
     * Confirmation step before adding to the blacklist: txt2 cancels, txt3 flips black and calls
     * addToBlackList.
     */
    private fun PersonalCenterBlockPop(imAccount: String) {
        val boxView = layoutInflater.inflate(R.layout.dialog_delete_block, null)
        val txt2 = boxView.findViewById<TextView>(R.id.txt2)
        val txt3 = boxView.findViewById<TextView>(R.id.txt3)
        txt2.setOnClickListener {
            mPersonalCenterBlockPop.dismiss()
        }
        txt3.setOnClickListener {
            black = !black
            val friendService = NIMClient.getService(FriendService::class.java)
            friendService.addToBlackList(imAccount)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(p0: Void?) {
                        addBlackPersion(imAccount)
                        // Reached only from the report popup's block button, so mSendReportPop is
                        // already assigned; its label is updated in place while it stays open.
                        mSendReportPop.contentView?.findViewById<TextView>(R.id.block)?.text = "移除黑名单"
                        mPersonalCenterBlockPop.dismiss()
                    }

                    override fun onFailed(p0: Int) {
                        black = !black
                    }

                    override fun onException(p0: Throwable?) {
                        black = !black
                    }
                })
        }
        mPersonalCenterBlockPop = object : BasePopupWindow(this) {}.apply {
            setContentView(boxView)
            setPopupGravity(Gravity.CENTER)
        }
        mPersonalCenterBlockPop.showPopupWindow()
    }

    //添加黑名单用户 点击屏蔽
    internal fun addBlackPersion(imAccount: String) {
        EasyHttp.post(this)
            .api(VideoSetBlackApi().apply {
                targetAccid = imAccount
            })

            .request(addBlackPersionListener(this))
    }

    /**
     * Requests the profile for userId; initViewListener handles the result.
     */
    private fun initView() {
        EasyHttp.get(this)
            .api(UserDetailsNew3Api().apply {
                this.userId = this@MainSlideDetailResultActivity.userId
            })
            .request(initViewListener(this))
    }

    /**
     * Fetches one page of posts, ten per page, with the page number and size sent as strings.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(MineTrendsListApi().apply {
                this.userId = this@MainSlideDetailResultActivity.userId
                this.pageNum = this@MainSlideDetailResultActivity.mPageNum.toString()
                this.pageSize = "10"
            })
            .request(getDataListener(this))
    }

    /**
     * Starts again from page 1, e.g. after two load-mores moved mPageNum to 3.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * Advances the page before requesting, so the first load-more after a refresh asks for page 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

}
