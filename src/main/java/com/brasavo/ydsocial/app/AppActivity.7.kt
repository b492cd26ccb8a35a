package com.brasavo.ydsocial.app

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm2Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm5Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm6Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarmEvent
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.mine.SettingNicknameActivity
import com.brasavo.ydsocial.mine.moreinfo.MaterialsMoreActivity
import com.brasavo.ydsocial.model.KtvJoinKtvRoomApi
import com.brasavo.ydsocial.model.MineUserInfoApi
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * Base activity: builds and shows the popup dialogs for rewards, observer
 * warnings, prohibition relief and fraud tips, and sends the join-room request.
 */
abstract class AppActivity : AppCompatActivity(), CoroutineScope, OnHttpListener<Any> {
    private var activity: AppActivity? = null

    /**
     * 完美奖励弹窗
     */
    private var mReplyReward1Pop: BasePopupWindow? = null

    private fun ReplyReward1Pop(data: String) {

        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_materials_more_perfect_reward_2, null)
        val txt2 = view.findViewById<TextView>(R.id.txt2)  // 单次奖励
        val txt4 = view.findViewById<TextView>(R.id.txt4)
        // If data is not valid JSON or has no "money", txt2 keeps its layout text and the popup is
        // still shown.
        try {
            val json = JSON.parseObject(data)
            txt2.text = json.getString("money")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        txt4.setOnClickListener {
            if (mReplyReward1Pop != null) {
                mReplyReward1Pop!!.dismiss()
            }
        }

        mReplyReward1Pop = ReplyReward1PopWindow(this)
        mReplyReward1Pop!!.setContentView(view)
        mReplyReward1Pop!!.setPopupGravity(Gravity.CENTER)
        // Unlike the other popups, this one fills the whole window.
        mReplyReward1Pop!!.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        mReplyReward1Pop!!.setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        // Back and outside taps are disabled, so txt4 is the only way to close this popup.
        mReplyReward1Pop!!.setBackPressEnable(false)
        mReplyReward1Pop!!.setOutSideDismiss(false)
        mReplyReward1Pop!!.showPopupWindow()

    }

    /**
     * VIP提示弹窗
     */
    private var mImContentObserverVipPop: BasePopupWindow? = null

    private fun ImContentObserverVipPop(
        type: String,
        title: String,
        content: String?
    ) {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_im_content, null)
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)
        txt1.text = title

        // 定义正则表达式规则
        val regex = "[「“](.*?)[」”]"
        // 创建 Pattern 对象
        val pattern = Pattern.compile(regex)

        // A null content leaves the body empty and skips highlighting.
        if (content != null) {
            // 创建 Matcher 对象
            val matcher = pattern.matcher(content)
            val spannableString = SpannableString(content)
            // 查找匹配项并设置颜色
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFF858A5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                txt2.text = spannableString
            } else {
                txt2.text = content
            }
        } else {
            txt2.text = ""
        }

        // The popup closes first, and then P2pShowWarm5Event is posted.
        txt3.setOnClickListener {
            if (mImContentObserverVipPop != null) {
                mImContentObserverVipPop!!.dismiss()
            }

            EventBus.getDefault().post(P2pShowWarm5Event())
        }
        //是否是VIP
        UserManager.saveIsVip("1")

        mImContentObserverVipPop = ImContentObserverVipPopWindow(this)
        mImContentObserverVipPop!!.setContentView(view)
        mImContentObserverVipPop!!.setPopupGravity(Gravity.CENTER)
        mImContentObserverVipPop!!.setBackPressEnable(false)
        mImContentObserverVipPop!!.setOutSideDismiss(false)
        mImContentObserverVipPop!!.showPopupWindow()

    }

    /**
     * IM消息 管理员 警告---拆红包广播
     */
    private var mImContentObserverBroadcastPop: BasePopupWindow? = null

    /**
     * Same layout and highlighting as the VIP popup, but no VIP flag is saved, and closing posts
     * P2pShowWarm6Event.
     */
    private fun ImContentObserverBroadcastPop(
        type: String,
        title: String,
        content: String?
    ) {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_im_content, null)
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)
        txt1.text = title

        // 定义正则表达式规则
        val regex = "[「“](.*?)[」”]"
        // 创建 Pattern 对象
        val pattern = Pattern.compile(regex)
        if (content != null) {
            // 创建 Matcher 对象
            val matcher = pattern.matcher(content)
            val spannableString = SpannableString(content)
            // 查找匹配项并设置颜色
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFF858A5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                txt2.text = spannableString
            } else {
                txt2.text = content
            }
        } else {
            txt2.text = ""
        }

        txt3.setOnClickListener {
            if (mImContentObserverBroadcastPop != null) {
                mImContentObserverBroadcastPop!!.dismiss()
            }

            EventBus.getDefault().post(P2pShowWarm6Event())
        }
        mImContentObserverBroadcastPop = ImContentObserverBroadcastPopWindow(this)
        mImContentObserverBroadcastPop!!.setContentView(view)
        mImContentObserverBroadcastPop!!.setPopupGravity(Gravity.CENTER)
        mImContentObserverBroadcastPop!!.setBackPressEnable(false)
        mImContentObserverBroadcastPop!!.setOutSideDismiss(false)
        mImContentObserverBroadcastPop!!.showPopupWindow()
    }

    /**
     * 获取自定义信息
     */
    fun getMineUserCustomInfo() {
        //获取用户信息
        val api = MineUserInfoApi()
        // The response is handled by MineUserCustomInfoCallback, which is bound to this activity.
        api.setUserId(UserManager.getUserID().toString())
        EasyHttp.get(this)
            .api(api)
            .request(MineUserCustomInfoCallback(this))
    }

    /**
     * IM消息 管理员 错误----信息
     */
    private var mPairObserverPopPop: BasePopupWindow? = null

    /**
     * Avatar rejection notice. It shares its layout with pairObserver1Pop, and only the text and
     * the target activity differ.
     */
    private fun pairObserverPop() {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_invite_pair_information, null)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)


        con4.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MaterialsMoreActivity::class.java
                )
            )
        }
        txt2.text = "您上传的头像审核不通过，请前往“我的-资料设置”重新上传。"
        txt3.text = "去完善"

        mPairObserverPopPop = PairObserverPopWindow(this)
        mPairObserverPopPop!!.setContentView(view)
        mPairObserverPopPop!!.setPopupGravity(Gravity.CENTER)
        mPairObserverPopPop!!.setBackPressEnable(false)
        mPairObserverPopPop!!.setOutSideDismiss(false)
        mPairObserverPopPop!!.showPopupWindow()
    }

    /**
     * IM消息 管理员 错误----昵称
     */
    private var mPairObserver1Pop: BasePopupWindow? = null

    private fun pairObserver1Pop() {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_invite_pair_information, null)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)

        con4.setOnClickListener {
            // An empty nickName extra is passed to SettingNicknameActivity.
            startActivity(Intent(this, SettingNicknameActivity::class.java).putExtra("nickName", ""))
        }
        txt2.text = "您的昵称审核不通过，请重新设置。"
        txt3.text = "去设置"

        mPairObserver1Pop = PairObserver1PopWindow(this)
        mPairObserver1Pop!!.setContentView(view)
        mPairObserver1Pop!!.setPopupGravity(Gravity.CENTER)
        mPairObserver1Pop!!.setBackPressEnable(false)
        mPairObserver1Pop!!.setOutSideDismiss(false)
        mPairObserver1Pop!!.showPopupWindow()
    }

    /**
     * 弹窗 解封解禁
     */
    private var mProhibitionRelievePop: BasePopupWindow? = null

    /**
     * Shows the unban result. type "5" selects the 解禁 wording, and any other value selects 解封.
     * When confirm is tapped, this popup and the warning popups close and FraudTip starts with
     * data.
     */
    private fun ProhibitionRelievePop(type: String, data: String, msg: String) {
        // The warning popups are dismissed first so the result popup does not stack over them.
        if (mImWarmObserverPopPop != null) {
            if (mImWarmObserverPopPop != null) {
                mImWarmObserverPopPop!!.dismiss()
            }
        }
        if (mImWarmObserver1Pop != null) {
            if (mImWarmObserver1Pop != null) {
                mImWarmObserver1Pop!!.dismiss()
            }
        }
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_prohibition_relieve, null)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val tvEmpty2 = view.findViewById<TextView>(R.id.tvEmpty2)
        if (type == "5") {
            tvEmpty.text = "解禁成功！"
        } else {
            tvEmpty.text = "解封成功！"
        }
        tvEmpty2.text = msg

        confirm.setOnClickListener {
            if (mProhibitionRelievePop != null) {
                mProhibitionRelievePop!!.dismiss()
            }
            if (mImWarmObserverPopPop != null) {
                if (mImWarmObserverPopPop != null) {
                    mImWarmObserverPopPop!!.dismiss()
                }
            }
            if (mImWarmObserver1Pop != null) {
                if (mImWarmObserver1Pop != null) {
                    mImWarmObserver1Pop!!.dismiss()
                }
            }
            FraudTip(data)
        }

        mProhibitionRelievePop = ProhibitionRelievePopWindow(this)
        mProhibitionRelievePop!!.setContentView(view)
        mProhibitionRelievePop!!.setPopupGravity(Gravity.CENTER)
        mProhibitionRelievePop!!.setOutSideDismiss(false)
        mProhibitionRelievePop!!.setBackPressEnable(false)
        mProhibitionRelievePop!!.showPopupWindow()
    }

    /**
     * Index of the fraud tip currently shown by FraudTip. It counts up to the array size.
     */
    private var postionTip: Int = 0
    /**
     * 防诈提示弹窗
     */
    private var mFraudPop: BasePopupWindow? = null

    /**
     * Steps through the fraud tips in data one at a time. Closing posts P2pShowWarm2Event and then
     * P2pShowWarmEvent.
     */
    private fun FraudTip(data: String) {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_compliance_class, null)
        val title = view.findViewById<TextView>(R.id.txt1)
        val desc = view.findViewById<TextView>(R.id.txt2)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        // data must parse to a JSON array with at least one object. Reading item 0 sits outside
        // any try, so an empty or malformed value throws here before the popup is built.
        val array = JSONArray.parseArray(data)
        val json = array.getJSONObject(0)
        title.text = json.getString("title")
        desc.text = json.getString("content")
        // postionTip is a field shared by all calls, so it is reset to 0 each time a new tip
        // sequence starts.
        postionTip = 0

        // 逐条展示提示，全部看完后关闭弹窗
        img2.setSingleClickListener {
            postionTip++
            if (postionTip == array.size) {
                if (mFraudPop != null) {
                    mFraudPop!!.dismiss()
                }
                EventBus.getDefault().post(P2pShowWarm2Event())
                EventBus.getDefault().post(P2pShowWarmEvent())
            } else if (postionTip == array.size - 1) {
                try {
                    val json = array.getJSONObject(postionTip)
                    title.text = json.getString("title")
                    desc.text = json.getString("content")
                    img2.setImageResource(2131690399)

                } catch (e: Exception) {
                    LogUtils.e(e.message)
                    if (mFraudPop != null) {
                        mFraudPop!!.dismiss()
                    }
                    EventBus.getDefault().post(P2pShowWarm2Event())
                    EventBus.getDefault().post(P2pShowWarmEvent())
                }

            } else {

                try {
                    val json = array.getJSONObject(postionTip)
                    title.text = json.getString("title")
                    desc.text = json.getString("content")

                } catch (e: Exception) {
                    LogUtils.e(e.message)
                    if (mFraudPop != null) {
                        mFraudPop!!.dismiss()
                    }
                    EventBus.getDefault().post(P2pShowWarm2Event())
                    EventBus.getDefault().post(P2pShowWarmEvent())
                }

            }
        }

        mFraudPop = FraudTipWindow(this)
        mFraudPop!!.setContentView(view)
        mFraudPop!!.setPopupGravity(Gravity.CENTER)
        mFraudPop!!.setOutSideDismiss(false)
        mFraudPop!!.setBackPressEnable(false)
        mFraudPop!!.showPopupWindow()
    }

    /**
     * Requests to join a KTV room with the given id and password. The result goes to
     * JoinRoomListCallback.
     */
    private fun sendJoinRoomList(id: String, password: String) {
        EasyHttp.post(this).api(KtvJoinKtvRoomApi().setId(id).setRoomPassword(password))
            .request(JoinRoomListCallback(this))
    }

}
