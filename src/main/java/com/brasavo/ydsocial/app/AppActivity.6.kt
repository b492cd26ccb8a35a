package com.brasavo.ydsocial.app

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.http.listener.OnHttpListener
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint2Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint3Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint4Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint5Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaintEvent
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm1Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm3Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm9Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarmEvent
import com.brasavo.lib_base.event.BadgeChange4Event
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.ui.WebViewPicture1Activity
import com.brasavo.ydsocial.ui.WebViewPictureActivity
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import java.util.regex.Matcher
import java.util.regex.Pattern

// Popups for IM warm reminders, content notices, complaint notices and reward notices,
// plus the reward reply popup.
abstract class AppActivity : AppCompatActivity(), OnHttpListener<Any>, CoroutineScope {

    private var mImWarmObserverPopPop: BasePopupWindow? = null
    /**
     * Builds a new popup on every call and stores it in mImWarmObserverPopPop. The button
     * listeners dismiss whatever that field holds when they are tapped.
     */
    private fun ImWarmObserverPop(type: String, content: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_im_warm, null)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        val txt4 = contentView.findViewById<TextView>(R.id.txt4)
        val txt5 = contentView.findViewById<TextView>(R.id.txt5)
        val view1 = contentView.findViewById<View>(R.id.view1)
        val cancel = contentView.findViewById<ImageView>(R.id.cancel)
        txt2.text = content
        // Only types "1", "7" and "13" show the rules link. Listed types hide it. Any other type
        // leaves txt3 and view1 as the layout defines them.
        when (type) {
            "0", "2", "8", "9", "10", "11", "12", "14", "17", "18", "19", "20", "21", "22", "23",
            "24",
            "25", "26", "27", "28", "29", "30" -> {
                gone(txt3)
                gone(view1)
            }

            "1" -> {
                visible(txt3)
                visible(view1)
                txt3.text = "查看聊天指导原则"
            }

            "7", "13" -> {
                visible(txt3)
                visible(view1)
                txt3.text = "查看图片上传规则"
            }

            else -> {

            }
        }
        // The target page is chosen by comparing the displayed label, so the label text must match
        // exactly. Any other label, including the layout default for unlisted types, opens
        // WebViewPicture1Activity.
        txt3.setOnClickListener {
            if (txt3.text.toString() == "查看图片上传规则") {
                startActivity(Intent(this, WebViewPictureActivity::class.java))
            } else {
                startActivity(Intent(this, WebViewPicture1Activity::class.java))
            }
        }
        // This button does not dismiss the popup.
        txt4.setOnClickListener {
            getMineUserCustomInfo()
        }
        // The close button and the cancel icon behave the same way: dismiss, then post
        // P2pShowWarmEvent.
        txt5.setOnClickListener {
            mImWarmObserverPopPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarmEvent())
        }
        cancel.setOnClickListener {
            mImWarmObserverPopPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarmEvent())
        }
        mImWarmObserverPopPop = object : BasePopupWindow(this) {}
        mImWarmObserverPopPop?.setContentView(contentView)
        mImWarmObserverPopPop?.setPopupGravity(Gravity.CENTER)
        // Back press and outside taps are disabled, so the buttons are the only way out and the
        // event is always posted on close. The other popups in this class use the same setup.
        mImWarmObserverPopPop?.setBackPressEnable(false)
        mImWarmObserverPopPop?.setOutSideDismiss(false)
        mImWarmObserverPopPop?.showPopupWindow()
    }

    private var mImWarmObserver1Pop: BasePopupWindow? = null
    /**
     * A simpler warm reminder whose link always opens WebViewPicture1Activity. Closing it posts
     * P2pShowWarm1Event.
     */
    private fun ImWarmObserver1Pop(content: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_im_warm1, null)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        val txt5 = contentView.findViewById<TextView>(R.id.txt5)
        val cancel = contentView.findViewById<ImageView>(R.id.cancel)
        txt2.text = content
        txt3.setOnClickListener {
            startActivity(Intent(this, WebViewPicture1Activity::class.java))
        }
        txt5.setOnClickListener {
            mImWarmObserver1Pop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm1Event())
        }
        cancel.setOnClickListener {
            mImWarmObserver1Pop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm1Event())
        }
        mImWarmObserver1Pop = object : BasePopupWindow(this) {}
        mImWarmObserver1Pop?.setContentView(contentView)
        mImWarmObserver1Pop?.setPopupGravity(Gravity.CENTER)
        mImWarmObserver1Pop?.setBackPressEnable(false)
        mImWarmObserver1Pop?.setOutSideDismiss(false)
        mImWarmObserver1Pop?.showPopupWindow()
    }

    // 小提示mImContentObserverPop
    private var mImContentObserverPop: BasePopupWindow? = null
    private fun ImContentObserverPop(type: String, titel: String, content: String?) {
        val contentView = layoutInflater.inflate(R.layout.dialog_im_content, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        txt1.text = titel
        // Non-greedy match from an opening 「 or “ to the nearest 」 or ”. The marks do not have to
        // pair, so 「…” also matches.
        val pattern: Pattern = Pattern.compile("[「“](.*?)[」”]")
        if (content != null) {
            val matcher: Matcher = pattern.matcher(content)
            val span = SpannableString(content)
            // Only the first match is coloured, and the brackets are included. For example, in
            // "a「bc」d" the span covers indices 1 to 5, and any later quoted part stays plain.
            if (matcher.find()) {
                // ARGB value with alpha FF, so the colour is fully opaque.
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FFF858A5"))
                span.setSpan(colorSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                txt2.text = span
            } else {
                txt2.text = content
            }
        } else {
            // A null content clears the text rather than leaving the layout default.
            txt2.text = ""
        }
        txt3.setOnClickListener {
            mImContentObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm3Event())
        }
        mImContentObserverPop = object : BasePopupWindow(this) {}
        mImContentObserverPop?.setContentView(contentView)
        mImContentObserverPop?.setPopupGravity(Gravity.CENTER)
        mImContentObserverPop?.setBackPressEnable(false)
        mImContentObserverPop?.setOutSideDismiss(false)
        mImContentObserverPop?.showPopupWindow()
    }

    // 对方已发起投诉mImComplaintObserverPop
    private var mImComplaintObserverPop: BasePopupWindow? = null
    private fun ImComplaintObserverPop(type: String, titel: String, content: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_im_complaint_start, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        txt1.text = titel
        txt2.text = content
        // Both complaint events are posted after the dismiss, in this order.
        txt3.setOnClickListener {
            mImComplaintObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowComplaintEvent())
            EventBus.getDefault().post(P2pShowComplaint2Event())
        }
        mImComplaintObserverPop = object : BasePopupWindow(this) {}
        mImComplaintObserverPop?.setContentView(contentView)
        mImComplaintObserverPop?.setPopupGravity(Gravity.CENTER)
        mImComplaintObserverPop?.setBackPressEnable(false)
        mImComplaintObserverPop?.setOutSideDismiss(false)
        mImComplaintObserverPop?.showPopupWindow()
    }

    // 投诉结果mImComplaintEndObserverPop
    private var mImComplaintEndObserverPop: BasePopupWindow? = null
    private fun ImComplaintEndObserverPop(type: String, titel: String, content: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_im_complaint_end, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        txt1.text = titel
        txt2.text = content
        // Posts P2pShowComplaint3Event and then P2pShowComplaint4Event.
        txt3.setOnClickListener {
            mImComplaintEndObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowComplaint3Event())
            EventBus.getDefault().post(P2pShowComplaint4Event())
        }
        mImComplaintEndObserverPop = object : BasePopupWindow(this) {}
        mImComplaintEndObserverPop?.setContentView(contentView)
        mImComplaintEndObserverPop?.setPopupGravity(Gravity.CENTER)
        mImComplaintEndObserverPop?.setBackPressEnable(false)
        mImComplaintEndObserverPop?.setOutSideDismiss(false)
        mImComplaintEndObserverPop?.showPopupWindow()
    }

    // 奖励提示mImRewardEndObserverPop
    private var mImRewardEndObserverPop: BasePopupWindow? = null

    private fun ImRewardEndObserverPop(
        type: String,
        inviteCount: String,
        rewardDays: String,
        vipDiscounting: String
    ) {
        val contentView = layoutInflater.inflate(R.layout.dialog_reward_popup, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        val cancel = contentView.findViewById<TextView>(R.id.cancel)
        // Each value is inserted into the markup unescaped, so any HTML in it is parsed too. The
        // value itself is drawn in #EC3D3D.
        txt1.text = Html.fromHtml("恭喜您已成功邀请<font color='#EC3D3D'>${inviteCount}</font>位用户")
        txt2.text = Html.fromHtml("获取<font color='#EC3D3D'>${rewardDays}</font>天VIP奖励")
        txt3.text = Html.fromHtml("VIP期间聊天可享<font color='#EC3D3D'>${vipDiscounting}</font>折优惠")
        // Besides dismissing, this posts P2pShowComplaint5Event and a BadgeChange4Event with an
        // empty string.
        cancel.setOnClickListener {
            mImRewardEndObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowComplaint5Event())
            EventBus.getDefault().post(BadgeChange4Event(""))
        }
        mImRewardEndObserverPop = object : BasePopupWindow(this) {}
        mImRewardEndObserverPop?.setContentView(contentView)
        mImRewardEndObserverPop?.setPopupGravity(Gravity.CENTER)
        mImRewardEndObserverPop?.setBackPressEnable(false)
        mImRewardEndObserverPop?.setOutSideDismiss(false)
        mImRewardEndObserverPop?.showPopupWindow()
    }

    // 有人回复了奖励了   去查看
    private var mReplyRewardPop: BasePopupWindow? = null
    private fun ReplyRewardPop(data: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_materials_more_perfect_reward, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        txt1.setOnClickListener {
            // ReplyReward1Pop opens only when mReplyReward1Pop is null or not showing, so repeated
            // taps do not stack copies. It is opened before this popup is dismissed.
            if (mReplyReward1Pop == null || !mReplyReward1Pop!!.isShowing) {
                ReplyReward1Pop(data)
            }
            mReplyRewardPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm9Event())
        }
        mReplyRewardPop = object : BasePopupWindow(this) {}
        mReplyRewardPop?.setContentView(contentView)
        mReplyRewardPop?.setPopupGravity(Gravity.CENTER)
        // Unlike the other popups, this one fills the whole window in both directions.
        mReplyRewardPop?.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyRewardPop?.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyRewardPop?.setBackPressEnable(false)
        mReplyRewardPop?.setOutSideDismiss(false)
        mReplyRewardPop?.showPopupWindow()
    }

}
