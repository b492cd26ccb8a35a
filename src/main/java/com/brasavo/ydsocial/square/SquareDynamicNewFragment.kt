/*
 * Shows a paged feed of posts from MineFollowListApi in a RecyclerView with pull-to-refresh and
 * load-more, ten rows per page. onCreate registers with EventBus and requests page 1 before the
 * view exists. squareDynamicData then builds a fresh ItemTypeAdapter on each non-empty first page
 * and appends rows from later pages. Some EventBus events reset mPageNum to 1 and reload; like and
 * accost events patch matching rows in place. Each row binds its avatar, like counts, text with
 * colored hashtags, a media grid from SquareDynamicMultiMediaAdapter and tag chips. Network
 * replies go to callback classes that are handed this fragment.
 */
package com.brasavo.ydsocial.square

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentSquareNewDynamicBinding
import com.brasavo.ydsocial.databinding.FragmentSquareNewDynamicItemBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBinding
import com.brasavo.ydsocial.event.FollowListDataEvent
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.HomeVideoLikeEvent
import com.brasavo.ydsocial.event.SquareDynamicEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.mine.video.ImageTextWebViewActivity
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.MineFollowListApi
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiVideoPlayerHolder
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.TimeShowUtil

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import razerdp.basepopup.BasePopupWindow

/**
 * The fragment is its own refresh/load-more listener and its own CoroutineScope, whose context
 * (declared at the end of the class) is only Dispatchers.Main.
 */
class SquareDynamicNewFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener,
    CoroutineScope {
    /**
     * Null until onCreateView runs, and every use goes through ?. calls. A list reply that arrives
     * before the view exists therefore changes nothing on screen, though mAdapter is still built;
     * initView attaches that adapter later.
     */
    var binding: FragmentSquareNewDynamicBinding? = null

    /**
     * Assigned only in getSquarePictureZanPop, just before the popup is shown. The popup's option
     * listeners dismiss through this field, so they depend on that assignment.
     */
    lateinit var mSquarePictureZanPop: BasePopupWindow
    /**
     * Null until a reply with code "200" brings a non-empty first page. Each such reply replaces
     * it with a new instance. The EventBus handlers loop over it and treat null as zero rows.
     */
    var mAdapter: ItemTypeAdapter? = null
    /**
     * One-based page number sent as pageNum. Refresh and the reload events reset it to 1, and
     * onLoadMore increments it before requesting. squareDynamicData reads the current value, not
     * the value the request was sent with, to choose between replacing the list and appending to
     * it.
     */
    private var mPageNum = 1

    /**
     * Registers before the first load so events posted while page 1 is loading are received. The
     * request starts before any view is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mPageNum = 1
        getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as onCreateView requires; the root is
        // returned to the fragment manager.
        binding = FragmentSquareNewDynamicBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is set, so initView can reach the refresh layout and the list.
        initView()
    }

    @Subscribe//事件接收
    fun squareDynamicEvent(squareDynamicEvent: SquareDynamicEvent) {
        // Only the exact string "success" triggers a reload from page 1; any other value is
        // ignored.
        if (squareDynamicEvent.squareDynamic == "success") {
            mPageNum = 1
            getData()
        }
    }

    @Subscribe//事件接收
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        // Unconditional reload from page 1; the reply rebuilds the adapter.
        mPageNum = 1
        getData()
    }

    @Subscribe//事件接收
    fun followListDataEvent(followListDataEvent: FollowListDataEvent) {
        // Same page-1 reload as homeRefreshEvent, triggered by a follow-list change.
        mPageNum = 1
        getData()
    }

    /**
     * imgWeb is true only on the row last tapped through con1, because that click handler clears
     * the flag on every other row. Example: isLike "3" and likeNum "12" set hasLike "1" and
     * likeNum 12 on that row. The row's per-type counts (likeNumM and the others) are not touched.
     */
    @Subscribe//事件接收
    fun homeVideoLikeEvent(event: HomeVideoLikeEvent) {
        // Only rows with imgWeb set are updated. Any isLike other than "0" is stored as hasLike
        // "1". mAdapter is set only after a non-empty first page; until then nothing is updated.
        // Integer.parseInt throws NumberFormatException on a non-numeric likeNum.
        for (i in 0 until (mAdapter?.itemCount ?: 0)) {
            if (mAdapter!!.getItem(i).imgWeb) {
                if (event.isLike == "0") {
                    mAdapter!!.getItem(i).hasLike = "0"
                    mAdapter!!.getItem(i).likeNum = Integer.parseInt(event.likeNum)
                    mAdapter!!.getItem(i).commentNum = event.commentNum
                    mAdapter!!.notifyItemChanged(i)
                } else {
                    mAdapter!!.getItem(i).hasLike = "1"
                    mAdapter!!.getItem(i).likeNum = Integer.parseInt(event.likeNum)
                    mAdapter!!.getItem(i).commentNum = event.commentNum
                    mAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    @Subscribe//事件接收
    fun homeConversationEvent(event: HomeConversationEvent) {
        // Compares each row's imAccount with the event value. Every matching row is set to
        // accostStatus "1" (one user may have several posts), and convert then shows
        // icon_pair_list_2 on its chat button.
        for (i in 0 until (mAdapter?.itemCount ?: 0)) {
             if(mAdapter!!.getItem(i).imAccount == event.homeConversation ){
                 mAdapter?.getItem(i)?.accostStatus = "1"
                 mAdapter?.notifyItemChanged(i)
             }
        }
    }

    /**
     * Requests page mPageNum with page size "10". squareDynamicData's no-more-data checks also
     * assume 10 rows per page, so both places must change together.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(
                MineFollowListApi().apply {
                    pageNum = mPageNum.toString()
                    pageSize = "10"
                }
            )
            .request(SquareDynamicCallback(this))
    }

    /**
     * Handles the list reply. Code "200" fills or extends the list, "401" hands off to
     * LoginExpireQuit, and any other code shows msg as a toast. A null result has a null code, so
     * it falls into the toast branch.
     */
    fun squareDynamicData(result: MineFollowListApi.MineFollowListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val rows = result?.rows
            // No rows on page 1 shows the empty view con3 and leaves load-more enabled. No rows on
            // a later page marks the end of the data. An empty page-1 reply does not clear an
            // existing adapter; it only hides its container.
            if (rows.isNullOrEmpty()) {
                if (mPageNum == 1) {
                    pageMineLikeSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                // Any reply with rows swaps the empty view con3 for the list container con2.
                pageMineLikeSpace1()
                if (mPageNum == 1) {
                    // A new adapter on every first page drops all earlier rows, so the click ids
                    // and listener below are registered again on each refresh.
                    mAdapter = ItemTypeAdapter(rows)
                    binding?.recycle1?.layoutManager =
                        LinearLayoutManager(activity)
                    binding?.recycle1?.adapter = mAdapter
                    mAdapter?.addChildClickViewIds(
                        R.id.con1,
                        R.id.avatarIv
                    )
                    // The lambda's i is the tapped row's adapter position; it is used both to read
                    // the row and as the extra sent to the web view.
                    mAdapter?.setOnItemChildClickListener { adapter, view, i ->
                        when (view.id) {
                            R.id.con1 -> {
                                // Clears imgWeb on all rows first so only the tapped row carries
                                // it. homeVideoLikeEvent uses that flag to find which row to
                                // update.
                                for (i1 in 0 until mAdapter?.itemCount!!) {
                                    mAdapter!!.getItem(i1).imgWeb = false
                                }
                                mAdapter!!.getItem(i).imgWeb = true
                                startActivity(
                                    Intent(
                                        activity,
                                        ImageTextWebViewActivity::class.java
                                    )
                                        .putExtra("id", mAdapter!!.getItem(i).id)
                                        .putExtra("position", i.toString())
                                )

                            }
                            R.id.avatarIv -> {
                                // The profile screen receives only userId, passed through
                                // ActivityUtil as a map.
                                var userMap1 = HashMap<String, Any?>().apply {
                                    put("userId",mAdapter!!.getItem(i).userId)
                                }
                                ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java,userMap1)
                            }
                        }
                    }
                    mAdapter?.setNewInstance(rows)
                    if (rows.isNotEmpty()) {
                        // total counts all rows on the server. Ten or fewer means page 1 already
                        // holds everything: total 10 disables load-more, while total 11 keeps it
                        // on. The !! throws if total is null.
                        if (result?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    // Page n is the last when total <= n * 10. Example: with total 25, page 2
                    // gives 25 <= 20, which is false, so more data remains; page 3 gives 25 <= 30,
                    // so load-more stops.
                    if (result?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    // Appended rows keep the existing adapter and its click listener, so their
                    // positions continue after the earlier pages.
                    mAdapter?.addData(rows)
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // Returns before the finish calls below, so the refresh or load-more indicator is not
            // stopped in this branch.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            return
        } else {
            // The error branch stops both indicators itself because it returns before the shared
            // finish calls.
            ToastUtils.showShort(result?.msg)
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            return
        }
        // Both finish calls run whichever action started the request; finishing the one that is
        // not active is harmless.
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()

    }

    /**
     * Empty state: the placeholder con3 is shown and the list container con2 is hidden.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * List state: the inverse of pageMineLikeSpace.
     */
    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    private fun initView() {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // Attaches an adapter that was already built if page 1 arrived before the view was
        // created; otherwise squareDynamicData attaches it later.
        mAdapter?.let {
            binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
            binding?.recycle1?.adapter = it
        }
    }

    /**
     * 选择赞的颜色
     */
    private fun getSquarePictureZanPop(
        item: MineFollowListApi.Row,
        position: Int,
        txt5: TextView,
        txt6: TextView,
        txt7: TextView,
        txt8: TextView,
        txt9: TextView
    ) {
        // The caller passes the row's total-count view as txt5 and its four per-type count views
        // as txt6 to txt9. In the popup, options txt1 to txt4 send like types "1" to "4", and the
        // popup opens above the row's txt5.
        val contentView =
            layoutInflater.inflate(R.layout.dialog_square_picture_zan, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        val txt4 = contentView.findViewById<TextView>(R.id.txt4)
        // Each option posts its like type, then closes the popup through mSquarePictureZanPop,
        // which is set below before the popup is shown.
        txt1.setOnClickListener {
            sendZanData("1", item, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt2.setOnClickListener {
            sendZanData("2", item, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt3.setOnClickListener {
            sendZanData("3", item, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt4.setOnClickListener {
            sendZanData("4", item, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        val squarePictureZan =
            SquarePictureZanPopup(this)
        squarePictureZan.contentView = contentView
        squarePictureZan.popupGravity = Gravity.TOP
        // Kept in the field so the option listeners created above can dismiss this instance.
        mSquarePictureZanPop = squarePictureZan
        mSquarePictureZanPop.showPopupWindow(txt5)

    }

    private fun sendZanData(
        hasLike: String,
        item: MineFollowListApi.Row,
        position: Int,
        txt5: TextView,
        txt6: TextView,
        txt7: TextView,
        txt8: TextView,
        txt9: TextView
    ) {
        // Posts the like type for the row id; "0" is what convert sends to remove a like. Updating
        // the views and counts is left to SendZanDataCallback, which receives the row, the five
        // views and the position.
        EasyHttp.post(this).api(
            DynamicLikeApi().apply {
                id = item.id
                likeType = hasLike
            }
        )
            .request(object :
                SendZanDataCallback(
                    this@SquareDynamicNewFragment,
                    item,
                    txt5,
                    txt6,
                    txt7,
                    txt8,
                    txt9,
                    position
                ) {})
    }

    fun selectExpenses(imAccount: String) {
        // Uses the host activity rather than the fragment as the request owner. The query has type
        // "1" and the target IM account, and the reply goes to CommunicateDetailCallback with the
        // same account.
        EasyHttp.get(activity).api(
            CommunicateGetDetailApi()
                .setType("1")
                .setTargetImAccount(imAccount)
        )
            .request(
                object : CommunicateDetailCallback(
                    this@SquareDynamicNewFragment,
                    imAccount
                ) {})
    }

    /**
     * 查询泡泡详情
     */
    fun selectBubble(contactId: String) {
        // Looks up the bubble detail for an IM account. The reply and the account go to
        // BubbleDetailCallback.
        EasyHttp.get(this).api(
            BubbleGetDetailApi()
                .setTargetImAccount(contactId)
        )
            .request(object :
                BubbleDetailCallback(this@SquareDynamicNewFragment, contactId) {})
    }


    fun sendActiveAccost(item: MineFollowListApi.Row, position: Int) {
        // Sends an accost to the row's userId. ActiveAccostCallback receives the row to update.
        EasyHttp.post(activity).api(
            ActiveAccostApi().apply {
                targetId = item.userId
            }
        )
            .request(object :
                ActiveAccostCallback(
                    this@SquareDynamicNewFragment,
                    item
                ) {})
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh restarts at page 1; the reply replaces the adapter.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is increased before the request, so squareDynamicData sees the new page
        // and appends.
        mPageNum++
        getData()
    }

    /**
     * Paired with the register call in onCreate, so events stop reaching this fragment once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 使用完毕后要解绑
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Plain factory with no arguments; all state starts from the field defaults.
         */
        @JvmStatic
        fun newInstance() = SquareDynamicNewFragment()
    }

        /**
         * Inner class so rows can call the fragment's getSquarePictureZanPop, sendZanData and
         * activity. It takes the reply's row list directly.
         */
        inner class ItemTypeAdapter(list: MutableList<MineFollowListApi.Row>) :
            BaseQuickAdapter<MineFollowListApi.Row, BaseDataBindingHolder<FragmentSquareNewDynamicItemBinding>>(
                R.layout.fragment_square_new_dynamic_item
                , list) {

            /**
             * Binds every part of a row on each call. It also attaches click listeners that hold
             * this item and the position captured at bind time.
             */
            override fun convert(
                holder: BaseDataBindingHolder<FragmentSquareNewDynamicItemBinding>,
                item: MineFollowListApi.Row
            ) {
                // Captured once per bind and handed to the accost listener, the like popup and
                // sendZanData.
                val position = holder.bindingAdapterPosition
                val avatarIv = holder.getView<QMUIRadiusImageView2>(R.id.avatarIv)
                val nickNameTv = holder.getView<AppCompatTextView>(R.id.nickNameTv)
                val ageTv =
                    holder.getView<AppCompatTextView>(R.id.ageTv)
                val dynamicDateTimeTv = holder.getView<AppCompatTextView>(R.id.dynamicDateTimeTv)
                val dynamicCopyWritingTv =
                    holder.getView<AppCompatTextView>(R.id.dynamicCopyWritingTv)
                val recycle1 = holder.getView<RecyclerView>(R.id.recycle1)
                val rvLabel = holder.getView<RecyclerView>(R.id.rvLabel)
                val txtChat = holder.getView<ImageView>(R.id.txtChat)
                val txtChat1 = holder.getView<ImageView>(R.id.txtChat1)
                val txt1 = holder.getView<TextView>(R.id.txt1)
                val txt2 = holder.getView<TextView>(R.id.txt2)
                val txt3 = holder.getView<TextView>(R.id.txt3)
                val txt4 = holder.getView<TextView>(R.id.txt4)
                val txt5 = holder.getView<TextView>(R.id.txt5)
                val txt6 = holder.getView<TextView>(R.id.txt6)

                // A row with an avatar frame gets a 52dp avatar; a row without one gets 40dp. Both
                // branches set the size, so a reused view never keeps the other size.
                if(item.avatarFrame.isNullOrEmpty()){
                    val avatarLayoutParams = avatarIv.layoutParams
                    avatarLayoutParams.width = UIUtils.dp2px(context, 40f)
                    avatarLayoutParams.height = UIUtils.dp2px(context, 40f)
                    avatarIv.layoutParams = avatarLayoutParams
                }else{
                    val avatarLayoutParams = avatarIv.layoutParams
                    avatarLayoutParams.width = UIUtils.dp2px(context, 52f)
                    avatarLayoutParams.height = UIUtils.dp2px(context, 52f)
                    avatarIv.layoutParams = avatarLayoutParams
                }
                avatarIv.loadCircleImage(item.headImg, R.mipmap.ic_app_logo)
                nickNameTv.text = item.nickName
                // The age string is shown with the suffix 岁 appended; a null age gives the text
                // "null岁".
                ageTv.text = item.age + "岁"
                //赞
                txt5.text = item.likeNum.toString()
                // txt1 to txt4 show likeNumM, likeNumQ, likeNumC and likeNumS, which match like
                // types "1" to "4" in the removal handler below. A zero count hides its view.
                if(item.likeNumM == 0){
                    txt1.gone()
                }else{
                    txt1.visible()
                    txt1.text = item.likeNumM.toString()
                }
                if(item.likeNumQ == 0){
                    txt2.gone()
                }else{
                    txt2.visible()
                    txt2.text = item.likeNumQ.toString()
                }
                if(item.likeNumC == 0){
                    txt3.gone()
                }else{
                    txt3.visible()
                    txt3.text = item.likeNumC.toString()
                }
                if(item.likeNumS == 0){
                    txt4.gone()
                }else{
                    txt4.visible()
                    txt4.text = item.likeNumS.toString()
                }
                txt6.text = item.commentNum.toString()
                //发布时间
                if (item.createTime != null) {
                    val stamp = TimeShowUtil.dateToStamp(item.createTime!!)
                    dynamicDateTimeTv.text = TimeShowUtil.getTimeShowString(stamp, true)
                }
                //文案
                if (StringUtils.isTrimEmpty(item.content)) {
                    dynamicCopyWritingTv.gone()
                } else {
                    dynamicCopyWritingTv.visible()
                    // A tag is # followed by word characters and then one space, and the space is
                    // colored too. Example: in "#run today" the five characters "#run " are
                    // colored. A tag at the end of the text with no trailing space is not matched.
                    val pattern: Pattern = Pattern.compile("#(\\w+) ")

                    // 创建一个 Matcher 对象
                    val matcher: Matcher = pattern.matcher(item.content)

                    // 创建一个 SpannableString 对象
                    val spannableString = SpannableString(item.content)

                    // 循环遍历所有匹配的位置，并设置文字颜色
                    while (matcher.find()) {
                        val backgroundColor = Color.parseColor("#FFF858A5")
                        spannableString.setSpan(
                            ForegroundColorSpan(backgroundColor),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // 将带有文字颜色的 SpannableString 显示在 TextView 中
                    dynamicCopyWritingTv.text = spannableString

                }

                // Both null and "0" show the not-yet-accosted icon; every other value shows
                // icon_pair_list_2.
                if (item.accostStatus == null) {
                    txtChat.setImageResource(R.mipmap.icon_pair_list_1)
                } else {
                    if (item.accostStatus == "0") {
                        txtChat.setImageResource(R.mipmap.icon_pair_list_1)
                    } else {
                        txtChat.setImageResource(R.mipmap.icon_pair_list_2)
                    }
                }
                // Column count comes from the file count. Sizes 2 and 4 give 2 columns. A multiple
                // of 3 or anything above 3 gives 3 (for example, 5 files give 3). Otherwise size %
                // 3 is used, so a single file gives 1 column.
                item?.publishFileList?.takeUnless { it.isNullOrEmpty() }?.let {
                    recycle1.visible()
                    var layoutManager = if ((item?.publishFileList?.size!! == 4)
                        || (item?.publishFileList?.size == 2)
                    ) {
                        GridLayoutManager(context, 2)
                    } else if (item?.publishFileList?.size!! % 3 == 0
                        || (item?.publishFileList?.size!! > 3)
                    ) {
                        GridLayoutManager(context, 3)
                    } else {
                        GridLayoutManager(context, item?.publishFileList?.size!! % 3)
                    }
                    // Type "1" shows the list as given. Type "2" removes, in place, every file
                    // whose url contains neither "mp4" nor "mov". It walks backwards so a removal
                    // never shifts an index still to be visited. Because the row's own list is
                    // changed, later binds see the filtered list. A null url throws at the !!. Any
                    // other type gets the layout manager but no new adapter.
                    if (item.type == "1"){
                        recycle1.adapter = SquareDynamicMultiMediaAdapter(item?.publishFileList!!, activity)
                    } else if ((item.type == "2")) {

                        // 只保留视频文件
                        for (i in (item?.publishFileList!! as MutableList<MineFollowListApi.PublishFile>).size - 1 downTo 0){
                            if(!((item?.publishFileList as MutableList<MineFollowListApi.PublishFile>)[i]?.url?.contains("mp4")!! || (item?.publishFileList as MutableList<MineFollowListApi.PublishFile>)[i]?.url?.contains("mov")
                                    !!)
                            ){
                                (item?.publishFileList as MutableList<MineFollowListApi.PublishFile>).removeAt(i)
                            }
                        }
                        recycle1.adapter = SquareDynamicMultiMediaAdapter(item?.publishFileList as MutableList<MineFollowListApi.PublishFile>, activity)
                    }
                    recycle1.layoutManager = layoutManager
                } ?: run {
                    recycle1.gone()
                }
                // Hashtag chips use a flexbox layout so they wrap across lines; with no tags the
                // list is hidden.
                if (item?.socializeHashtagList.isNullOrEmpty()) {
                    rvLabel.gone()
                } else {
                    rvLabel.visible()
                    val tagMenuAdapter =
                        MineTagMenuAdapter(item.socializeHashtagList!!)
                    rvLabel.layoutManager = FlexboxLayoutManager(activity)
                    rvLabel.adapter = tagMenuAdapter
                }

                // The accost listener gets the row, the fragment and the bind-time position; the
                // room listener gets only the fragment and the row.
                txtChat.setSingleClickListener(
                    AccostClickListener(
                        item,
                        this@SquareDynamicNewFragment,
                        position
                    )
                )
                txtChat1.setSingleClickListener(
                    CreateRoomClickListener(
                        this@SquareDynamicNewFragment,
                        item
                    )
                )
                // hasLike "0" shows img_situation_menu5, and "1" to "4" show menu6 to menu9. Any
                // other value leaves the previous drawable, and the 4px padding is set only in the
                // two branches shown.
                if (item.hasLike == "0") {
                    val drawable = activity!!.resources.getDrawable(R.mipmap.img_situation_menu5)
                    txt5.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    txt5.compoundDrawablePadding = 4
                } else {
                    when (item.hasLike) {
                        "1" -> {
                            val drawable = activity!!.resources.getDrawable(R.mipmap.img_situation_menu6)
                            txt5.setCompoundDrawablesWithIntrinsicBounds(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }
                        "2" -> {
                            val drawable = activity!!.resources.getDrawable(R.mipmap.img_situation_menu7)
                            txt5.setCompoundDrawablesWithIntrinsicBounds(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }
                        "3" -> {
                            val drawable = activity!!.resources.getDrawable(R.mipmap.img_situation_menu8)
                            txt5.setCompoundDrawablesWithIntrinsicBounds(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }
                        "4" -> {
                            val drawable = activity!!.resources.getDrawable(R.mipmap.img_situation_menu9)
                            txt5.setCompoundDrawablesWithIntrinsicBounds(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }
                    }
                    txt5.compoundDrawablePadding = 4
                }

                // With no like, a tap opens the four-type popup. Otherwise the total and the count
                // for the current type drop by one locally, then "0" is posted. Example: hasLike
                // "2", likeNum 7 and likeNumQ 3 become 6 and 2. hasLike and the count views'
                // visibility are not changed here.
                txt5.setOnClickListener {
                    if (item.hasLike == "0") {
                        getSquarePictureZanPop(item, position, txt5, txt1, txt2, txt3, txt4)
                    } else {
                        when (item.hasLike) {
                            "1" -> {
                                item.likeNum = item.likeNum - 1
                                txt5.text = item.likeNum.toString()
                                item.likeNumM = item.likeNumM - 1
                                txt1.text = item.likeNumM.toString()
                            }
                            "2" -> {
                                item.likeNum = item.likeNum - 1
                                txt5.text = item.likeNum.toString()
                                item.likeNumQ = item.likeNumQ - 1
                                txt2.text = item.likeNumQ.toString()
                            }
                            "3" -> {
                                item.likeNum = item.likeNum - 1
                                txt5.text = item.likeNum.toString()
                                item.likeNumC = item.likeNumC - 1
                                txt3.text = item.likeNumC.toString()
                            }
                            "4" -> {
                                item.likeNum = item.likeNum - 1
                                txt5.text = item.likeNum.toString()
                                item.likeNumS = item.likeNumS - 1
                                txt4.text = item.likeNumS.toString()
                            }
                        }
                        sendZanData("0", item, position, txt5, txt1, txt2, txt3, txt4)

                    }
                }
            }

            /**
             * Every position is its own view type, so a holder is only reused for the same
             * position and old bound state never moves to another row.
             */
            override fun getItemViewType(position: Int): Int {
                return position
            }

            /**
             * The id is just the position, so it changes whenever rows shift.
             */
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }
        }

    /**
     * All binding happens in onCreateViewHolder, where viewType equals the position, and
     * onBindViewHolder is empty. This works only because getItemViewType returns the position, so
     * each holder is created for exactly one file.
     */
    class SquareDynamicMultiMediaAdapter(
        records: MutableList<MineFollowListApi.PublishFile>,
        val activity: FragmentActivity?
    ) :
        RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {

            /**
             * The same list object the caller passed in, so in-place filtering done by convert is
             * what this adapter shows.
             */
            val records1 = records

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onBindViewHolder(holder: SquareDynamicAbsMultiMediaHolder, position: Int) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareDynamicAbsMultiMediaHolder {
            // publishType "1" builds an image cell and "2" builds a video cell. Any other value
            // gets an image cell with no image and no click handler.
            if(records1[viewType].publishType == "1"){
                val binding = ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

                // Opens the picture viewer with each url under its index as key ("0", "1", ...),
                // "listCount" holding the count, and "postion", spelled as it stands, holding the
                // tapped index.
                binding.root.setOnClickListener(View.OnClickListener { v: View ->
                    val intent = Intent(v.context, SquareDynamicPictureActivity::class.java)
                    for(i in 0 until records1.size){
                        intent.putExtra(java.lang.String.valueOf(i), records1[i].url)
                    }
                    intent.putExtra("listCount",java.lang.String.valueOf(records1.size))
                    intent.putExtra("postion",java.lang.String.valueOf(viewType))
                    v.context.startActivity(intent)
                })
                // A lone image keeps its proportions, bounded to a square of getImageTrendsEdge
                // pixels. In a grid each image is a square: 144dp for 2 or 4 files and 100dp
                // otherwise, center-cropped with 8dp corners. Every load caches on disk, skips the
                // memory cache and shows a 10% thumbnail first.
                if (records1.size == 1) {
                    val lp = binding.commentNumberTv.layoutParams
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                    Glide.with(activity!!)
                        .load(records1[viewType].url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//保存处理后图片
                        .skipMemoryCache(true)
                        .thumbnail(0.1f)
                        .override(
                            MsgViewHolderThumbBase.getImageTrendsEdge(),
                            MsgViewHolderThumbBase.getImageTrendsEdge()
                        )
                        .fitCenter()
                        .placeholder(R.mipmap.ic_app_loading)
                        .error(R.mipmap.ic_app_loading)
                        .into(binding.commentNumberTv)
                } else {
                    val lp = binding.commentNumberTv.layoutParams
                    val size = if ((records1.size == 4)
                        || (records1.size == 2)
                    ) {
                        144f
                    } else {
                        100f
                    }
                    lp.width = dip2px(activity!!, size)
                    lp.height = dip2px(activity!!, size)
                    Glide.with(activity!!)
                        .load(records1[viewType].url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//保存处理后图片
                        .skipMemoryCache(true)
                        .thumbnail(0.1f)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(8f))
                            )
                        )
                        .error(R.mipmap.ic_app_loading)
                        .placeholder(R.mipmap.ic_app_loading)
                        .into(binding.commentNumberTv)
                }
                return SquareDynamicMultiPictureHolder(binding)
            }else if(records1[viewType].publishType == "2"){
                val binding = ViewItemSquareDynamicMutiMediaPlayerItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                binding.root.setOnClickListener {
                    // The tapped video's url is the only extra the player gets.
                    it.context.startActivity(Intent(it.context,SquareDynamicVideoPlayActivity::class.java).putExtra("SquareDynamicVideoUri", (records1[viewType].url)))
                }
                // Video covers are sized like a lone image: wrap_content, bounded to
                // getImageTrendsEdge and fit inside.
                val lp = binding.commentNumberTv.layoutParams
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                Glide.with(activity!!)
                    .load(records1[viewType].url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//保存处理后图片
                    .skipMemoryCache(true)
                    .thumbnail(0.1f)
                    .override(
                        MsgViewHolderThumbBase.getImageTrendsEdge(),
                        MsgViewHolderThumbBase.getImageTrendsEdge()
                    )
                    .fitCenter()
                    .placeholder(R.mipmap.ic_app_loading)
                    .error(R.mipmap.ic_app_loading)
                    .into(binding.commentNumberTv)
                return SquareDynamicMultiVideoPlayerHolder(binding)
            }else{
                val binding = ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                return SquareDynamicMultiPictureHolder(binding)
            }
        }

        override fun getItemCount(): Int {
            return records1.size
        }
        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 144dp at density
         * 2.0 gives 288.5, which becomes 288; 100dp at 2.75 gives 275.5, which becomes 275.
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }
    }

    /**
     * Inner adapter for the hashtag chips; each chip shows its tag with a leading "#".
     */
    inner class MineTagMenuAdapter(list: MutableList<MineFollowListApi.SocializeHashtag>) :
        BaseQuickAdapter<MineFollowListApi.SocializeHashtag, BaseViewHolder>(R.layout.adapter_find_list_rv_label, list) {
        override fun convert(holder: BaseViewHolder, item: MineFollowListApi.SocializeHashtag) {
            holder.getView<TextView>(R.id.txt1).text = "#" + item.hashtag
        }

    }

    /**
     * Anything launched on this scope runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

}
