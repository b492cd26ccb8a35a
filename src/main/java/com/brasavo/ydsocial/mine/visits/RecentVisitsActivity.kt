/*
 * Shows a paged list of recent visits from RecentVisitsListApi, 10 rows per request, with
 * pull-to-refresh and load-more moving one page counter, mPageNum, which getData sends and
 * recentVisitsListData reads to decide whether a response replaces or extends the list. Each row
 * shows avatar, name, visit time, distance, online or call status and a VIP mark, and offers two
 * taps: the row opens MainSlideDetailResultActivity, and the tvUnlock button either posts
 * ActiveAccostApi or starts a chat. Starting a chat runs in a fixed order:
 * CommunicateGetDetailApi, then BubbleGetDetailApi saves bubble settings through UserManager, then
 * NimUIKit opens the P2P session. A successful accost and a HomeConversationEvent both set a row's
 * accostStatus to "1" and redraw it.
 */
package com.brasavo.ydsocial.mine.visits

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityRecentVisitsBinding
import com.brasavo.ydsocial.databinding.AdapterRecentVisitsBinding
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.mine.hellosetting.HelloSettingActivity
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.RecentVisitsListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.TimeShowUtil
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe

/**
 * Implements OnRefreshLoadMoreListener so that the refresh layout, once wired up in initData,
 * calls onRefresh and onLoadMore on this activity.
 */
class RecentVisitsActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Null until onCreate inflates the layout, so every later access goes through safe calls or a
     * non-null assertion.
     */
    var binding: ActivityRecentVisitsBinding? = null
    private var mType: String? = "3"
    /**
     * 1-based page number sent with each list request. onResume and onRefresh reset it to 1,
     * onLoadMore raises it before the request, and a failed request lowers it again, so it always
     * names the page the current response belongs to.
     */
    private var mPageNum = 1
    /**
     * Created on first use in initData. It starts with no data; page 1 replaces its list through
     * setNewInstance and later pages append through addData.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because every view that initData wires up comes from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_visits)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Only wires up views and listeners; the first list request is made in onResume, which the
        // lifecycle runs after onCreate.
        initData()
    }

    /**
     * Reloads page 1 on every resume, which replaces the list.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        // onCreate makes no request of its own, so this call is also the initial load of the
        // screen.
        getVipRights()
    }

    private fun initData() {

        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }

        binding?.viewTitle?.tvTitle?.text = "最近来访"

        binding?.apply {
            // Routes both swipe gestures to onRefresh and onLoadMore below.
            smartRefreshLayout?.setOnRefreshLoadMoreListener(this@RecentVisitsActivity)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@RecentVisitsActivity)
        }

        // Taps on these two child views reach the listener below only because their ids are
        // registered here.
        mAdapter.addChildClickViewIds(R.id.tvUnlock, R.id.con1)
        mAdapter.setOnItemChildClickListener { _, view, position ->

            when (view.id) {
                // Tapping the row container opens the detail screen, passing the row's userId in
                // the extras map under the key "userId".
                R.id.con1 -> {
                    val map = HashMap<String, Any?>()
                    map["userId"] = mAdapter.getItem(position).userId
                    ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java, map)
                }

                R.id.tvUnlock -> {
                    // This throttle is shared by all rows, so any unlock tap within 2 seconds of
                    // the last accepted one is ignored. Since lastUnlockClickTime starts at 0, the first
                    // tap always passes.
                    val currentClickTime = System.currentTimeMillis()
                    if (currentClickTime - lastUnlockClickTime >= (2 * 1000)) {
                        lastUnlockClickTime = currentClickTime
                        // Both branches run the same rule: accostStatus "0" or null posts
                        // ActiveAccostApi for the row, and any other value opens the chat flow
                        // through selectExpenses with the row's imAccount. For example, a row with
                        // status "1" goes to selectExpenses, and so does a row whose status is
                        // "2".
                        when (position) {
                            0, 1, 2 -> {
                                if (mAdapter.getItem(position).accostStatus != null) {
                                    if (mAdapter.getItem(position).accostStatus == "0") {
                                        sendActiveAccost(mAdapter.getItem(position), position)
                                    } else {
                                        selectExpenses(mAdapter.getItem(position).imAccount)
                                    }
                                } else {
                                    sendActiveAccost(mAdapter.getItem(position), position)
                                }
                            }

                            else -> {
                                if (mAdapter.getItem(position).accostStatus != null) {
                                    if (mAdapter.getItem(position).accostStatus == "0") {
                                        sendActiveAccost(mAdapter.getItem(position), position)
                                    } else {
                                        selectExpenses(mAdapter.getItem(position).imAccount)
                                    }
                                } else {
                                    sendActiveAccost(mAdapter.getItem(position), position)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Walks every row and marks each whose imAccount equals event.homeConversation as accostStatus
     * "1", redrawing only those rows. Several matching rows are all updated, and no match leaves
     * the list unchanged. The first three rows then show the second unlock icon.
     */
    @Subscribe
    fun homeConversationEvent(event: HomeConversationEvent) {
        for (i in 0 until mAdapter.itemCount) {
            if (mAdapter.getItem(i).imAccount == event.homeConversation) {
                mAdapter.getItem(i).accostStatus = "1"
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    private fun getData() {
        // The page size "10" sent here is the same 10 that recentVisitsListData multiplies by when
        // deciding whether more pages exist, so both must change together.
        EasyHttp.get(this)
            .api(RecentVisitsListApi().apply {
                setPageNum(mPageNum.toString())
                setPageSize("10")
            })
            .request(object : HttpCallback<RecentVisitsListApi.RecentVisitsListData>(this) {
                override fun onStart(call: Call) {
                    // The loading dialog opened here is closed in onEnd, not in the success or
                    // failure handlers.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: RecentVisitsListApi.RecentVisitsListData?) {
                    Log.i("======rows", "onSucceed: ${result?.rows}")
                    recentVisitsListData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Undoes the increment made by onLoadMore, so a failed request for page 3
                    // leaves the counter at 2 and the next load-more asks for page 3 again. On
                    // page 1 the counter stays at 1.
                    if (mPageNum > 1) mPageNum -= 1
                }

                // Finishes both indicators because getData does not record whether a refresh or a
                // load-more started the request.
                override fun onEnd(call: Call) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * Handles one page response. Code "200" updates the list, "401" ends the login, and any other
     * code only toasts msg. The refresh and load-more indicators are also finished when the request ends.
     */
    private fun recentVisitsListData(result: RecentVisitsListApi.RecentVisitsListData?) {
        // StringUtils.equals compares null values without throwing, so a null result falls through
        // to the last branch and toasts a null msg.
        if (StringUtils.equals(result?.code, "200")) {
            //为空展示空页面
            result?.rows.isNullOrEmpty().yes {
                // An empty first page swaps in the empty view and keeps load-more enabled. An
                // empty later page leaves the rows already shown and only marks that there is no
                // more data.
                if (mPageNum == 1) {
                    pageListSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            }.otherwise {
                // A non-empty first page replaces the whole adapter list and undoes any empty view
                // that pageListSpace showed earlier.
                if (mPageNum == 1) {
                    mAdapter.setNewInstance(result?.rows)
                    binding?.recyclerView?.visible()
                    binding?.clEmptyRecord?.gone()
                    if (result?.rows.isNullOrEmpty()) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        // On page 1, a total of 10 or fewer fits in one page. For example, total
                        // 10 turns load-more off, while total 11 leaves it on.
                        if (result?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    }
                } else {
                    // Page n has covered n * 10 rows. For example, with total 25, page 2 gives 25
                    // > 20, so more remain, and page 3 gives 25 <= 30, so loading stops.
                    if (result?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    result?.rows.let { it?.let { it1 -> mAdapter.addData(it1) } }
                }
            }

            // Finishes the indicators here as well as in getData's onEnd, only on this success
            // path.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // A "401" code skips every list and indicator update and hands the activity to
            // LoginExpireQuit.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Shows the empty-record view in place of the list. Only a non-empty first page in
     * recentVisitsListData swaps them back.
     */
    private fun pageListSpace() {
        binding?.clEmptyRecord?.visible()
        binding?.recyclerView?.gone()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to page 1 so that the response replaces the list rather than being appended to
        // it.
        mPageNum = 1
        getVipRights()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request because getData reads mPageNum when it builds the request;
        // getData's onFail lowers it again if the request fails.
        mPageNum += 1
        getVipRights()
    }

    /**
     * Rows are RecentVisitsListChildData bound to adapter_recent_visits through data binding. The
     * adapter is built with no data; recentVisitsListData fills it.
     */
    inner class ItemTypeAdapter : BaseQuickAdapter<RecentVisitsListApi.RecentVisitsListChildData, BaseDataBindingHolder<AdapterRecentVisitsBinding>>(
        R.layout.adapter_recent_visits, null
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterRecentVisitsBinding>,
            item: RecentVisitsListApi.RecentVisitsListChildData
        ) {
            // The binding position chooses the unlock-icon rule below, so the same item can show a
            // different icon in rows 0 to 2 than it would further down.
            holder.bindingAdapterPosition.let { position ->
                holder.dataBinding?.let {
                    // The avatar is set to 66dp when avatarFrame is non-empty and to 56dp
                    // otherwise. Both branches assign a size because holders are recycled, so a
                    // view that last showed a framed avatar has to be shrunk back.
                    if (!item.avatarFrame.isNullOrEmpty()) {
                        val layoutParams = it!!.head.layoutParams
                        layoutParams.width = UIUtils.dp2px(context, 66f)
                        layoutParams.height = UIUtils.dp2px(context, 66f)
                        it.head.layoutParams = layoutParams
                    } else {
                        val layoutParams = it!!.head.layoutParams
                        layoutParams.width = UIUtils.dp2px(context, 56f)
                        layoutParams.height = UIUtils.dp2px(context, 56f)
                        it.head.layoutParams = layoutParams
                    }

                    // Every branch loads headImg as a circle crop with the default header icon as
                    // placeholder and error image. Rows 0 to 2 show icon_pair_list_2 only for
                    // status "1". Later rows show it for both "0" and "1". Any other status, null
                    // included, shows icon_pair_list_1 in every row.
                    when (position) {
                        0 -> {
                            Glide.with(context)
                                .load(item.headImg)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.icon_header_default)
                                .placeholder(R.mipmap.icon_header_default)
                                .into(it!!.head)

                            when (item.accostStatus) {
                                "0" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
                                }

                                "1" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
                                }

                                else -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
                                }
                            }
                        }

                        1 -> {
                            Glide.with(context)
                                .load(item.headImg)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.icon_header_default)
                                .placeholder(R.mipmap.icon_header_default)
                                .into(it!!.head)


                            when (item.accostStatus) {
                                "0" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
                                }

                                "1" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
                                }

                                else -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
                                }
                            }
                        }

                        2 -> {
                            Glide.with(context)
                                .load(item.headImg)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.icon_header_default)
                                .placeholder(R.mipmap.icon_header_default)
                                .into(it!!.head)

                            when (item.accostStatus) {
                                "0" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
                                }

                                "1" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
                                }

                                else -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
                                }
                            }
                        }

                        else -> {
                            Glide.with(context)
                                .load(item.headImg)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.icon_header_default)
                                .placeholder(R.mipmap.icon_header_default)
                                .into(it!!.head)

                            Log.i("======accostStatus", "convert: ${item.accostStatus}")
                            when (item.accostStatus) {
                                "0" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
                                }

                                "1" -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
                                }

                                else -> {
                                    it.tvUnlock.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
                                }
                            }
                        }
                    }

                    it!!.name.visible()
                    it.name.text = "${item.nickName}"

                    // The line is built as time text plus "来访", then a space and the distance with
                    // "KM". For example, distance "3.2" adds " 3.2KM". With no createTime the text
                    // starts with that space, and with neither field it is empty.
                    var content = ""
                    if (!item.createTime.isNullOrEmpty()) {
                        // createTime has to be in a form that TimeShowUtil.dateToStamp can turn
                        // into a stamp before getTimeShowString formats it.
                        content += TimeShowUtil.getTimeShowString(TimeShowUtil.dateToStamp(item.createTime), true) + "来访"
                    }
                    if (!item.distance.isNullOrEmpty()) {
                        content += " ${item.distance}KM"
                    }
                    it!!.content.text = content

                    // A null avStatus and "0" both show the status dot, green when loginStatus is
                    // "1" and gray otherwise, and hide the call icon. Values "1" to "4" hide the
                    // dot and show one of four call icons. Any other non-null value changes
                    // neither view, so a recycled holder keeps whatever it showed before.
                    if (item.avStatus != null) {
                        when (item.avStatus) {
                            "0" -> {
                                if (item.loginStatus == "1") {//1在线 0离线
                                    it!!.view.setBackgroundResource(R.drawable.oval_green2)
                                } else {
                                    it!!.view.setBackgroundResource(R.drawable.oval_gray2)
                                }
                                it!!.view.visible()
                                it!!.imgCall.gone()
                            }

                            "1" -> {
                                it!!.view.gone()
                                it!!.imgCall.visible()
                                it!!.imgCall.setImageResource(R.mipmap.ic_status_video)
                            }

                            "2" -> {
                                it!!.view.gone()
                                it!!.imgCall.visible()
                                it!!.imgCall.setImageResource(R.mipmap.ic_status_audio)

                            }

                            "3" -> {
                                it!!.view.gone()
                                it!!.imgCall.visible()
                                it!!.imgCall.setImageResource(R.mipmap.ic_status_video_busy)
                            }

                            "4" -> {
                                it!!.view.gone()
                                it!!.imgCall.visible()
                                it!!.imgCall.setImageResource(R.mipmap.ic_status_audio_busy)
                            }
                        }
                    } else {
                        if (item.loginStatus == "1") {//1在线 0离线
                            it!!.view.setBackgroundResource(R.drawable.oval_green2)
                        } else {
                            it!!.view.setBackgroundResource(R.drawable.oval_gray2)
                        }
                        it!!.view.visible()
                        it!!.imgCall.gone()
                    }

                    // The VIP badge shows for any non-null vip value other than "0", and null
                    // hides it.
                    if (item.vip != null) {
                        if (item.vip == "0") {
                            it!!.imgVip.gone()
                        } else {
                            it!!.imgVip.visible()
                        }
                    } else {
                        it!!.imgVip.gone()
                    }


                }
            }
        }

    }

    /**
     * Posts ActiveAccostApi with the row's vistorId. The row object is changed in place, and the
     * position captured at tap time is the one redrawn. Code "200" also plays an animation, "401"
     * ends the login, "411" opens HelloSettingActivity, and any other code toasts msg. This
     * request shows no loading dialog.
     */
    private fun sendActiveAccost(item: RecentVisitsListApi.RecentVisitsListChildData, position: Int) {
        EasyHttp.post(activity).api(ActiveAccostApi().apply { setTargetId(item.vistorId) })
            .request(object : HttpCallback<ActiveAccostApi.ActiveAccostData>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // Setting the status to "1" before the redraw makes convert show
                        // icon_pair_list_2, and the next tap on this row goes to selectExpenses
                        // instead of posting again.
                        item.accostStatus = "1"
                        mAdapter.notifyItemChanged(position)

                        // img1 is made visible before the GIF loads and is hidden only when the
                        // animation ends.
                        binding?.img1?.visible()
                        Glide.with(this@RecentVisitsActivity).asGif().load(com.brasavo.lib_base.R.mipmap.img_account_home_animation).listener(object : RequestListener<GifDrawable> {
                            // Returning false lets Glide handle the failure in its usual way. No
                            // animation end follows in that case, so img1 is left visible.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                if (resource != null) {
                                    // A loop count of 1 plays the GIF once, so onAnimationEnd
                                    // fires and hides img1 afterwards.
                                    resource.setLoopCount(1)
                                }
                                binding?.img1?.setImageDrawable(resource)
                                if (resource != null) {
                                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            super.onAnimationEnd(drawable)
                                            binding?.img1?.gone()
                                        }
                                    })
                                }
                                // Returning false lets Glide also deliver the drawable to the
                                // target, after the drawable has been set on img1 here.
                                return false
                            }
                        }).into(binding?.img1!!)
                    } else if (StringUtils.equals("401", result?.code)) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RecentVisitsActivity)
                    } else if ("411" == result?.code) {
                        ActivityUtil.startActivity(activity, HelloSettingActivity::class.java)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * First step of opening a chat: asks CommunicateGetDetailApi with type "1" for the target
     * imAccount. Only code "200" goes on; it passes result.data to SaveP2PSession and then calls
     * selectBubble. "401" ends the login, and any other code or a failure only toasts.
     */
    private fun selectExpenses(imAccount: String?) {
        EasyHttp.get(activity).api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(object : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)

                        selectBubble(imAccount.toString())
                    } else if (StringUtils.equals("401", result?.code)) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RecentVisitsActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Second step of opening a chat: reads both sides' chat bubble settings and saves them through
     * UserManager before NimUIKit.startP2PSession opens the chat with contactId. Any code other
     * than "200" saves nothing and opens no chat.
     */
    private fun selectBubble(contactId: String?) {
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(object : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(this) {
                // Unlike selectExpenses, this request shows the loading dialog, and onEnd closes
                // it.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // With no targetBubble, both defaults, "13" and "#333333", are saved.
                        if (null == result?.data?.targetBubble) {
                            UserManager.saveTargetBubble("13")
                            UserManager.saveTargetBubbleColor("#333333")
                        } else {
                            // Each field falls back on its own. For example, a targetBubble with
                            // androidNum 5 and no textColor saves "5" and "#333333".
                            if (null == result.data?.targetBubble?.androidNum) {
                                UserManager.saveTargetBubble("13")
                            } else UserManager.saveTargetBubble(result.data?.targetBubble?.androidNum.toString())
                            if (null == result.data?.targetBubble?.textColor) {
                                UserManager.saveTargetBubbleColor("#333333")
                            } else UserManager.saveTargetBubbleColor(result.data?.targetBubble?.textColor.toString())
                        }
                        // The user's own bubble follows the same fallback rules as the target's
                        // bubble above.
                        if (null == result?.data?.userBubble) {
                            UserManager.saveUserBubble("13")
                            UserManager.saveUserBubbleColor("#333333")
                        } else {
                            if (null == result.data?.userBubble?.androidNum) {
                                UserManager.saveUserBubble("13")
                            } else UserManager.saveUserBubble(result.data?.userBubble?.androidNum.toString())
                            if (null == result.data?.userBubble?.textColor) {
                                UserManager.saveUserBubbleColor("#333333")
                            } else UserManager.saveUserBubbleColor(result.data?.userBubble?.textColor.toString())
                        }
                        NimUIKit.startP2PSession(activity, contactId, null)
                    } else if (StringUtils.equals("401", result?.code)) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RecentVisitsActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * Time in milliseconds from System.currentTimeMillis of the last unlock tap that passed the
     * throttle. Rejected taps leave it unchanged.
     */
    var lastUnlockClickTime: Long = 0//记录上一次点击的时间
    /**
     * Only forwards to getData. onResume, onRefresh and onLoadMore all load the list through this
     * method.
     */
    private fun getVipRights() {
        getData()
    }

}
