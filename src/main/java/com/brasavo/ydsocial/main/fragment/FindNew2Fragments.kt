/*
 * Shows a paged, pull-to-refresh feed of posts requested ten at a time. Each row shows the
 * author's avatar, age and post time, text with colored hashtags, a grid of media, tag chips and a
 * count for each reaction. onCreate registers with EventBus and asks for page 1 before any view
 * exists, so the adapter can be built before the binding and is attached again in onViewCreated.
 * Pull-to-refresh and the search, home and mine refresh events all reset mPageNum to 1, while
 * load-more increments it. VideoRecommendListData turns each page response into an empty-state
 * panel, a new ItemTypeAdapter or appended rows. Taps on rows change like state locally and post
 * it through sendZanData, and follow and like events patch the matching rows in place.
 */
package com.brasavo.ydsocial.main.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterVideoCountNewBinding
import com.brasavo.ydsocial.databinding.FragmentVideoCountBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBinding
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.HomeVideoCancelFollowEvent
import com.brasavo.ydsocial.event.HomeVideoFollowEvent
import com.brasavo.ydsocial.event.HomeVideoLikeEvent
import com.brasavo.ydsocial.event.MineVideoRefreshEvent
import com.brasavo.ydsocial.event.SquareSearchVideoEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.mine.video.ImageTextWebViewActivity
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.PublishInfoPageApi
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.square.SquareDynamicVideoPlayActivity
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiVideoPlayerHolder
import com.brasavo.ydsocial.square1.SquarePublishDynamic1Activity
import com.brasavo.ydsocial.square1.video.VideoPublishingActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.TimeShowUtil

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import razerdp.basepopup.BasePopupWindow

import java.util.regex.Pattern

class FindNew2Fragments : AppFragment<MainActivity>(), OnRefreshLoadMoreListener, CoroutineScope {


    /**
     * 1-based page index sent with each request; set back to 1 by refresh and by the refresh-style
     * events, and raised only by onLoadMore.
     */
    private var mPageNum = 1




    /**
     * Built only when page 1 returns rows; later pages append to it, so it stays null until the
     * first non-empty first page arrives.
     */
    var mAdapter: ItemTypeAdapter? = null


    /**
     * Set in onCreateView; every use goes through safe calls because the response to the request
     * made in onCreate can arrive before the view exists.
     */
    var binding: FragmentVideoCountBinding? = null


    /**
     * Rebuilt on every tap of img1; the menu's click listeners read this property only when
     * clicked, after it has been assigned, so wiring them before the assignment works.
     */
    lateinit var mMainMenuPop: BasePopupWindow

    /**
     * Reassigned each time the like count of an unliked row is tapped; the reaction listeners
     * dismiss whichever popup this holds at click time.
     */
    lateinit var mSquarePictureZanPop: BasePopupWindow

    /**
     * Coroutines launched with this fragment as their CoroutineScope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Inflates the publish menu and wires its entries so that each one acts and then dismisses the
     * popup: two open publishing screens, the live-broadcast entry only shows a short toast, and
     * the backdrop con1 just closes it. The popup is then shown anchored to img1 with top gravity.
     */
    private fun getMainMenuPop() {
        val menu = layoutInflater.inflate(R.layout.dialog_main_menu, null)
        val txtPublishUpdates = menu.findViewById<TextView>(R.id.txt_publish_updates)
        val txtPublishVideo = menu.findViewById<TextView>(R.id.txt_publish_video)
        val txtLiveBroadcast = menu.findViewById<TextView>(R.id.txt_live_broadcast)
        val con1 = menu.findViewById<ConstraintLayout>(R.id.con1)
        txtPublishUpdates.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SquarePublishDynamic1Activity::class.java
                )
            )
            mMainMenuPop.dismiss()
        }
        txtPublishVideo.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    VideoPublishingActivity::class.java
                )
            )
            mMainMenuPop.dismiss()
        }
        txtLiveBroadcast.setOnClickListener {
            ToastUtils.showShort("敬请期待")
            mMainMenuPop.dismiss()
        }
        con1.setOnClickListener {
            mMainMenuPop.dismiss()
        }
        // run returns the popup itself after its content and gravity are set, so the fully
        // configured instance is what gets stored and shown.
        mMainMenuPop = MainMenuPopup(this).run {
            setContentView(menu)
            setPopupGravity(Gravity.TOP)
            this
        }
        mMainMenuPop.showPopupWindow(binding?.img1)
    }
    companion object {

        @JvmStatic
        fun newInstance() = FindNew2Fragments()

    }


    /**
     * Registration here is paired with unregistering in onDestroy, so the subscribers stay active
     * while the view is destroyed and recreated. The first page request starts before onCreateView
     * runs.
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
        // Inflated without attaching to the container; the root returned below is attached by the
        // fragment framework.
        binding = FragmentVideoCountBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Any search event restarts the feed from page 1; the event's fields are not read.
     */
    @Subscribe
    fun squareSearchVideoEvent(event: SquareSearchVideoEvent) {
        mPageNum = 1
        getData()
    }

    /**
     * Marks every row by that user as followed ("1") and redraws it; one user can own several
     * rows, so the loop does not stop at the first match.
     */
    @Subscribe
    fun homeVideoFollowEvent(event: HomeVideoFollowEvent) {
        for (i in 0 until (mAdapter?.itemCount ?: 0)) {
            if (event.userId == mAdapter?.getItem(i)?.userId) {
                mAdapter?.getItem(i)?.hasFollow = "1"
                mAdapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Updates only rows whose imgWeb flag is set, which is the row last opened through con1.
     * isLike "0" stores hasLike "0" and any other value stores "1"; likeNum is taken from
     * event.likeNum through toInt.
     */
    @Subscribe
    fun homeVideoLikeEvent(event: HomeVideoLikeEvent) {

        for (i in 0 until (mAdapter?.itemCount ?: 0)) {
            if (mAdapter!!.getItem(i).imgWeb) {
                if (event.isLike == "0") {
                    mAdapter!!.getItem(i).hasLike = "0"
                    mAdapter!!.getItem(i).likeNum = event.likeNum.toInt()
                    mAdapter!!.notifyItemChanged(i)
                } else {
                    mAdapter!!.getItem(i).hasLike = "1"
                    mAdapter!!.getItem(i).likeNum = event.likeNum.toInt()
                    mAdapter!!.notifyItemChanged(i)
                }
            }

        }
    }

    /**
     * A home refresh reloads page 1 and replaces the list.
     */
    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        mPageNum = 1
        getData()
    }

    /**
     * Counterpart of homeVideoFollowEvent: every row by that user gets hasFollow "0" and is
     * redrawn.
     */
    @Subscribe
    fun homeVideoCancelFollowEvent(event: HomeVideoCancelFollowEvent) {
        for (i in 0 until (mAdapter?.itemCount ?: 0)) {
            if (event.userId == mAdapter?.getItem(i)?.userId) {
                mAdapter?.getItem(i)?.hasFollow = "0"
                mAdapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Reloads page 1 the same way as a pull-to-refresh.
     */
    @Subscribe
    fun mineVideoRefreshEvent(event: MineVideoRefreshEvent) {
        mPageNum = 1
        getData()
    }
    /**
     * Requests page mPageNum with a fixed page size of 10; VideoRecommendListData assumes the same
     * size in its no-more-data checks, so both must change together.
     */
    private fun getData() {

        EasyHttp.get(this).api(PublishInfoPageApi().apply {
            pageNum = mPageNum.toString()
            pageSize = "10"
        })
            .request(GetDataCallback(this))
    }

    /**
     * Handles one page response. "200" updates the list, "401" runs the login-expiry quit on the
     * activity, and any other code, including a null result, shows result.msg as a toast. The
     * refresh and load-more indicators are finished for "200" and for the else branch, but not for
     * "401".
     */
    fun VideoRecommendListData(result: PublishInfoPageApi.PublishInfoPageData?) {
        when (result?.code) {
            "200" -> {
                val videoRecommendRecords: MutableList<PublishInfoPageApi.Row>? = result?.rows
                // Empty page: on page 1 the empty panel is shown and load-more stays enabled; on a
                // later page the existing rows stay and load-more is marked as exhausted.
                if (videoRecommendRecords.isNullOrEmpty()) {
                    (mPageNum == 1).yes {
                        pageSquareSearchListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }.otherwise {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    // Any non-empty page switches to the list panel before the rows are handled.
                    pageSquareSearchListSpace1()
                    (mPageNum == 1).yes {
                        if (videoRecommendRecords.isNullOrEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // Each first page gets a new adapter with new listeners, which
                            // replaces the old one and so drops every appended page.
                            mAdapter = ItemTypeAdapter(videoRecommendRecords)
                            binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
                            binding?.recycle1?.adapter = mAdapter
                            mAdapter?.addChildClickViewIds(
                                R.id.con1,
                                R.id.avatarIv
                            )
                            mAdapter?.setOnItemChildClickListener { _, view, position ->
                                when (view.id) {
                                    R.id.con1 -> {
                                        // Clearing imgWeb on every row before flagging the tapped
                                        // one leaves only that row to receive the next
                                        // HomeVideoLikeEvent. The detail screen gets the row id
                                        // and its position as a string.
                                        for (i in 0 until mAdapter?.itemCount!!) {
                                            mAdapter!!.getItem(i).imgWeb = false
                                        }
                                        mAdapter!!.getItem(position).imgWeb = true
                                        val intent = Intent(activity, ImageTextWebViewActivity::class.java)
                                        startActivity(intent.putExtra("id",mAdapter!!.getItem(position).id).putExtra("position",position.toString()))
                                    }
                                    // Opens the author's detail screen, passing the row's userId
                                    // as the only parameter.
                                    R.id.avatarIv -> {
                                        val params: MutableMap<String, Any?> = HashMap()
                                        params["userId"] = mAdapter!!.getItem(position).userId
                                        ActivityUtil.startActivity(
                                            activity,
                                            MainSlideDetailResultActivity::class.java,
                                            params
                                        )
                                    }
                                }
                            }
                            mAdapter?.setNewInstance(videoRecommendRecords)
                            // First page: a total of 10 or less fits in one page, so a total of 7
                            // disables load-more and a total of 11 leaves it on; total is
                            // unwrapped with !!.
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    }.otherwise {
                        // Later pages compare the total with the number of rows requested so far.
                        // With a total of 25, page 3 gives 25 <= 30 and load-more ends; page 2
                        // gives 25 <= 20, so it stays on.
                        if (result?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        if (videoRecommendRecords != null) {
                            mAdapter?.addData(videoRecommendRecords)
                        }

                    }

                }
                // Both indicators are finished whether the request came from a refresh or from a
                // load-more.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            "401" -> LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            else -> {
                ToastUtils.showShort(result?.msg)
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * Shows the empty-state panel and hides the list; pageSquareSearchListSpace1 does the reverse.
     */
    private fun pageSquareSearchListSpace() {
        binding?.conSquareSearchListHide?.visible()
        binding?.conSquareSearchListShow?.gone()
    }

    private fun pageSquareSearchListSpace1() {
        binding?.conSquareSearchListHide?.gone()
        binding?.conSquareSearchListShow?.visible()
    }

    /**
     * Reattaches an adapter that was built before this view existed or kept from an earlier view,
     * giving it a new LinearLayoutManager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        mAdapter?.let {
            binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
            binding?.recycle1?.adapter = it
        }

    }


    /**
     * The fragment receives both the refresh and load-more callbacks; img1 opens the publish menu.
     */
    private fun initView() {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.img1?.setOnClickListener {
            getMainMenuPop()
        }
    }
    /**
     * Binds one post per row. getItemId and getItemViewType both return the position, so each row
     * has its own view type and RecyclerView does not reuse one row's holder for a different row.
     */
    inner class ItemTypeAdapter(list: MutableList<PublishInfoPageApi.Row>) :
        BaseQuickAdapter<PublishInfoPageApi.Row, BaseDataBindingHolder<AdapterVideoCountNewBinding>>(
            R.layout.adapter_video_count_new, list
        ) {
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }


        override fun convert(
            holder: BaseDataBindingHolder<AdapterVideoCountNewBinding>,
            item: PublishInfoPageApi.Row
        ) {
            // Taken once at bind time; the click listeners set below capture this value.
            val position = holder.bindingAdapterPosition
            val avatarIv: QMUIRadiusImageView2 =
                holder.getView(R.id.avatarIv)
            val nickNameTv: AppCompatTextView = holder.getView(R.id.nickNameTv)
            val ageTv: AppCompatTextView = holder.getView(R.id.ageTv)
            val dynamicDateTimeTv: AppCompatTextView =
                holder.getView(R.id.dynamicDateTimeTv)
            val dynamicCopyWritingTv: AppCompatTextView =
                holder.getView(R.id.dynamicCopyWritingTv)
            val recycle1: RecyclerView = holder.getView(R.id.recycle1)
            val rvLabel: RecyclerView = holder.getView(R.id.rvLabel)
            val txtChat: ImageView = holder.getView(R.id.txtChat)
            val imgChat: ImageView = holder.getView(R.id.txtChat1)
            val txt1: TextView = holder.getView(R.id.txt1)
            val txt2: TextView = holder.getView(R.id.txt2)
            val txt3: TextView = holder.getView(R.id.txt3)
            val txt4: TextView = holder.getView(R.id.txt4)
            val txt5: TextView = holder.getView(R.id.txt5)
            val txt6: TextView = holder.getView(R.id.txt6)

            // An avatar with a non-empty frame is sized 52dp, otherwise 40dp; the frame only
            // affects size here.
            if (item.avatarFrame?.isNotEmpty() == true) {
                val param = avatarIv.layoutParams
                param.width = UIUtils.dp2px(context, 52F)
                param.height = UIUtils.dp2px(context, 52F)
                avatarIv.layoutParams = param
            } else {
                val param = avatarIv.layoutParams
                param.width = UIUtils.dp2px(context, 40F)
                param.height = UIUtils.dp2px(context, 40F)
                avatarIv.layoutParams = param
            }
            avatarIv.loadCircleImage(item.headImg, R.drawable.img_default_avatar)
            nickNameTv.text = item.nickName
            ageTv.text = item.age + "岁"
            // txt5 shows the total like count. txt1 to txt4 show the counts for reaction types "1"
            // to "4" (likeNumM, Q, C, S) and are hidden while a count is zero.
            txt5.text = item.likeNum.toString()
            if (item.likeNumM == 0) {
                txt1.gone()
            } else {
                txt1.visible()
                txt1.text = item.likeNumM.toString()
            }
            if (item.likeNumQ == 0) {
                txt2.gone()
            } else {
                txt2.visible()
                txt2.text = item.likeNumQ.toString()
            }
            if (item.likeNumC == 0) {
                txt3.gone()
            } else {
                txt3.visible()
                txt3.text = item.likeNumC.toString()
            }
            if (item.likeNumS == 0) {
                txt4.gone()
            } else {
                txt4.visible()
                txt4.text = item.likeNumS.toString()
            }
            txt6.text = item.commentNum.toString()
            // createTime is turned into a timestamp and then into a display string; a null time
            // hides the view.
            if (item.createTime != null) {
                dynamicDateTimeTv.visible()
                dynamicDateTimeTv.text =
                    TimeShowUtil.getTimeShowString(
                        TimeShowUtil.dateToStamp(item.createTime),
                        true
                    )
            } else {
                dynamicDateTimeTv.gone()
            }
            if (StringUtils.isTrimEmpty(item.content)) {
                dynamicCopyWritingTv.gone()
            } else {
                dynamicCopyWritingTv.visible()
                // Colors each '#' tag that is followed by a space, from the '#' through that
                // space; for example, "#run today" colors "#run ".
                val pattern = Pattern.compile("#(\\w+) ")
                val topicMatch = pattern.matcher(item.content)
                val spannableString = SpannableString(item.content)
                while (topicMatch.find()) {
                    val pinK = Color.parseColor("#FFF858A5")
                    spannableString.setSpan(
                        ForegroundColorSpan(pinK),
                        topicMatch.start(),
                        topicMatch.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                dynamicCopyWritingTv.text = spannableString
            }
            // A null or "0" accost status shows icon_pair_list_1; any other value shows
            // icon_pair_list_2.
            if (item.accostStatus == null) {
                txtChat.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
            } else if (item.accostStatus == "0") {
                txtChat.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
            } else {
                txtChat.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
            }
            item.publishFileList.isNullOrEmpty().yes {
                recycle1.gone()
            }.otherwise {
                recycle1.visible()

                // Column count follows the number of media: 2 or 4 give 2 columns, any multiple of
                // 3 gives 3, 1 gives 1 (1 % 3), and 5, 7 and the rest give 3. The media adapter
                // sizes cells to match: 144dp for 2 or 4 items, 100dp otherwise.
                val itemCount = item.publishFileList?.size
                val gridLayoutManager = when {
                    itemCount == 4 || itemCount == 2 -> GridLayoutManager(context, 2)
                    itemCount!! % 3 == 0 -> GridLayoutManager(context, 3)
                    itemCount <= 3 -> GridLayoutManager(context, itemCount % 3)
                    else -> GridLayoutManager(context, 3)
                }
                if (item.type == "1") {
                    recycle1.adapter =
                        SquareDynamicMultiMediaAdapter(
                            item.publishFileList!!,
                            activity
                        )
                } else if (item.type == "2") {
                    // The filter edits item.publishFileList itself, so the row keeps the reduced
                    // list and later binds find nothing more to remove; for example, [a.jpg,
                    // b.mp4] becomes [b.mp4].
                    val pub = item.publishFileList
                    // Drop every file that is not an mp4/mov video; walk backwards so removals keep indices valid
                    for (i in (pub?.size!! - 1) downTo 0) {
                        if (!pub?.get(i)?.url?.contains("mp4")!! && !pub?.get(i)?.url?.contains("mov")!!) {
                            pub?.removeAt(i)
                        }
                    }
                    recycle1.adapter =
                        SquareDynamicMultiMediaAdapter(pub!!, activity)
                }
                recycle1.layoutManager = gridLayoutManager
            }
            // Tags are shown as chips that wrap through FlexboxLayoutManager; each bind creates a
            // new chip adapter and layout manager.
            val socializeHashtagList = item.socializeHashtagList
            if (socializeHashtagList.isNullOrEmpty()) {
                rvLabel.gone()
            } else {
                rvLabel.visible()
                val labelAdapter = item.socializeHashtagList?.let {
                    MineTagMenuAdapter(
                        it
                    )
                }
                val flexboxLayoutManager = FlexboxLayoutManager(activity)
                rvLabel.layoutManager = flexboxLayoutManager
                rvLabel.adapter = labelAdapter
            }

            // Both chat icons get single-click listeners built from this fragment and the row; the
            // accost listener also gets the bind-time position.
            txtChat.setSingleClickListener(ItemClickAccost(item,
                this@FindNew2Fragments,position
            ))
            imgChat.setSingleClickListener(ItemClickCreateRoom(
                this@FindNew2Fragments, item
            ))
            // The like icon follows hasLike: "0" shows menu5 and "1" to "4" show menu6 to menu9.
            // Any other value keeps the current drawable. The padding of 4 is in pixels.
            if (item.hasLike == "0") {
                val dra1 =
                    activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu5)
                txt5.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null)
                txt5.compoundDrawablePadding = 4
            } else {
                when (item.hasLike) {
                    "1" -> {
                        val dra1 =
                            activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu6)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null)
                    }

                    "2" -> {
                        val dra1 =
                            activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu7)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null)
                    }

                    "3" -> {
                        val dra1 =
                            activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu8)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null)
                    }

                    "4" -> {
                        val dra1 =
                            activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu9)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null)
                    }
                }
                txt5.compoundDrawablePadding = 4
            }
            // Tapping an unliked row opens the reaction chooser. Tapping a liked row undoes the
            // like locally by lowering the total and the counter for the current type, then posts
            // type "0". For example, with hasLike "2", likeNum 5 and likeNumQ 2, the views show 4
            // and 1.
            txt5.setOnClickListener {
                if (item.hasLike == "0") {
                    getSquarePictureZanPop(item, position,
                        txt5, txt1, txt2, txt3, txt4
                    )
                } else {
                    when (item.hasLike) {
                        "1" -> {

                            item.likeNum =  item.likeNum -1
                            txt5.text = item.likeNum.toString()
                            item.likeNumM = item.likeNumM -1
                            txt1.text = item.likeNumM.toString()
                        }

                        "2" -> {
                            item.likeNum =  item.likeNum -1
                            txt5.text = item.likeNum.toString()
                            item.likeNumQ = item.likeNumQ -1
                            txt2.text = item.likeNumQ.toString()
                        }

                        "3" -> {
                            item.likeNum =  item.likeNum -1
                            txt5.text = item.likeNum.toString()
                            item.likeNumC = item.likeNumC- 1
                            txt3.text = item.likeNumC.toString()
                        }

                        "4" -> {
                            item.likeNum =  item.likeNum -1
                            txt5.text = item.likeNum.toString()
                            item.likeNumS = item.likeNumS - 1
                            txt4.text = item.likeNumS.toString()
                        }
                    }

                    sendZanData(
                        "0",
                        item,
                        position, txt5, txt1, txt2, txt3, txt4
                    )
                }
            }
        }

    }

    /**
     * Builds the reaction chooser anchored at txt5. Each of its four entries posts like type "1"
     * to "4" through sendZanData with the row's views and then dismisses. Here txt6 to txt9 are
     * the row's txt1 to txt4 counter views, passed on unchanged.
     */
    private fun getSquarePictureZanPop(
        item: PublishInfoPageApi.Row,
        position: Int,
        txt5: TextView,
        txt6: TextView,
        txt7: TextView,
        txt8: TextView,
        txt9: TextView
    ) {
        val squarePictureZan = layoutInflater.inflate(R.layout.dialog_square_picture_zan, null)
        val txt1 = squarePictureZan.findViewById<TextView>(R.id.txt1)
        val txt2 = squarePictureZan.findViewById<TextView>(R.id.txt2)
        val txt3 = squarePictureZan.findViewById<TextView>(R.id.txt3)
        val txt4 = squarePictureZan.findViewById<TextView>(R.id.txt4)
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
        mSquarePictureZanPop = SquarePictureZanPopup(this).run {
            setContentView(squarePictureZan)
            setPopupGravity(Gravity.TOP)
            this
        }
        mSquarePictureZanPop.showPopupWindow(txt5)

    }

    /**
     * Posts DynamicLikeApi with the row id and the like type: "0" from an undo, "1" to "4" from
     * the chooser. SendZanCallback receives the row, its five text views and the position.
     */
    private fun sendZanData(
        type: String, item: PublishInfoPageApi.Row
        , position: Int, txt5: TextView, txt1: TextView, txt2: TextView, txt3: TextView,
        txt4: TextView
    ) {

        EasyHttp.post(this).api(DynamicLikeApi().apply {
            this.id = item.id
            this.likeType = type
        })
            .request(
                SendZanCallback(
                    this, item, txt5,
                    txt1, txt2, txt3, txt4, position
                )
            )

    }
    /**
     * Chip adapter that shows each hashtag with a '#' prefix.
     */
    inner class MineTagMenuAdapter(list: MutableList<PublishInfoPageApi.SocializeHashtag>) :
        BaseQuickAdapter<PublishInfoPageApi.SocializeHashtag, BaseViewHolder>(
            R.layout.adapter_find_list_rv_label,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: PublishInfoPageApi.SocializeHashtag) {

            val txt1: TextView = holder.getView(R.id.txt1)
            txt1.text = "#" + item.hashtag
        }

    }


    /**
     * Requests CommunicateGetDetailApi with type "1" for the given IM account and hands the
     * account to SelectExpensesCallback. The request is tied to the activity, while selectBubble
     * ties its request to this fragment.
     */
    fun selectExpenses(imAccount: String) {
        EasyHttp.get(activity)
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(SelectExpensesCallback(this, imAccount))
    }

    /**
     * Requests BubbleGetDetailApi for the given contact and passes the contact id to
     * SelectBubbleCallback.
     */
    fun selectBubble(contactId: String) {
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(SelectBubbleCallback(this, contactId))
    }

    /**
     * Posts ActiveAccostApi with the row's userId as target; FindNew2SendActiveAccostCallback
     * receives the row.
     */
    fun sendActiveAccost(item: PublishInfoPageApi.Row, position: Int) {
        EasyHttp.post(activity).api(ActiveAccostApi().apply {
            targetId = item.userId
        }).request(FindNew2SendActiveAccostCallback(this, item))
    }


    /**
     * Pull-to-refresh reloads from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * The page number is raised before the request, so the response check compares the total with
     * mPageNum * 10, counting the page just asked for.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

    /**
     * Pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Media grid adapter that does all its work in onCreateViewHolder. getItemViewType returns the
     * position, so viewType serves as the index into records1 and onBindViewHolder stays empty.
     */
    class SquareDynamicMultiMediaAdapter(
        val records1: List<PublishInfoPageApi.PublishFile>,
        val activity: FragmentActivity?
    ) : RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {
        // 返回数据大小
        override fun getItemCount(): Int {
            return records1.size
        }

        // 获取数据的类型
        override fun getItemViewType(position: Int): Int {
            return position
        }


        // 创建holder
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SquareDynamicAbsMultiMediaHolder {
            val holder: SquareDynamicAbsMultiMediaHolder
            // publishType "1" is a picture: tapping it opens the picture viewer.
            if (records1[viewType].publishType == "1") {
                val binding= ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                // The viewer receives every url under the keys "0" to "n-1", the count as
                // "listCount" and the tapped index as "postion". For example, with three files,
                // tapping the second sends "0", "1" and "2", then "3" and "1".
                binding.root.setOnClickListener {
                    val intent = Intent(it.context, SquareDynamicPictureActivity::class.java)
                    for (i in 0 until records1.size) {
                        intent.putExtra(i.toString(), records1[i].url)
                    }
                    intent.putExtra("listCount", records1.size.toString())
                    intent.putExtra("postion", viewType.toString())
                    it.context.startActivity(intent)
                }
                // A single picture wraps its content and is loaded at most getImageTrendsEdge() on
                // each side with fitCenter. It is cached on disk, skips the memory cache and shows
                // a thumbnail at 0.1 scale first.
                if (records1.size == 1) {
                    val layoutParams= binding.commentNumberTv.getLayoutParams()
                    layoutParams.width =LinearLayout.LayoutParams.WRAP_CONTENT
                    layoutParams.height =LinearLayout.LayoutParams.WRAP_CONTENT
                    Glide.with(activity!!)
                        .load(records1[viewType].url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .thumbnail(0.1f)
                        .override(
                            MsgViewHolderThumbBase.getImageTrendsEdge(),
                            MsgViewHolderThumbBase.getImageTrendsEdge()
                        )
                        .fitCenter()
                        .placeholder(R.drawable.default_load_icon)
                        .error(R.drawable.default_load_icon)
                        .into(binding.commentNumberTv)

                } else {
                    // Grid pictures are 144dp squares for 2 or 4 items, matching the 2-column
                    // grid, and 100dp squares otherwise; they are center-cropped and then given
                    // 8dp rounded corners.
                    val layoutParams= binding.commentNumberTv.getLayoutParams()
                    if (records1.size == 4 || records1.size == 2) {
                        layoutParams.width =dip2px(activity!!,144f)
                        layoutParams.height =dip2px(activity!!,144f)
                    } else {
                        layoutParams.width =dip2px(activity!!,100f)
                        layoutParams.height =dip2px(activity!!,100f)
                    }
                    val requestBuilder= Glide.with(activity!!)
                        .load(records1[viewType].url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .thumbnail(0.1f)
                    requestBuilder.apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(8f)) //设置圆角弧度
                        )
                    )
                        .error(R.drawable.default_load_icon)
                        .placeholder(R.drawable.default_load_icon)
                        .into(binding.commentNumberTv)


                }

                holder = SquareDynamicMultiPictureHolder(binding )
            } else if (records1[viewType].publishType == "2") {
                // publishType "2" is a video: tapping it opens the player with the url under
                // "SquareDynamicVideoUri", while Glide loads a preview from the same url at wrap
                // size.
                val binding= ViewItemSquareDynamicMutiMediaPlayerItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

                binding.root.setOnClickListener {
                    it.context.startActivity(
                        Intent(
                            it.context,
                            SquareDynamicVideoPlayActivity::class.java
                        ).putExtra(
                            "SquareDynamicVideoUri",
                            records1[viewType].url
                        )
                    )
                }
                val layoutParams= binding.commentNumberTv.getLayoutParams()
                layoutParams.width =LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams.height =LinearLayout.LayoutParams.WRAP_CONTENT
                Glide.with(activity!!)
                    .load(records1[viewType].url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .thumbnail(0.1f)
                    .override(
                        MsgViewHolderThumbBase.getImageTrendsEdge(),
                        MsgViewHolderThumbBase.getImageTrendsEdge()
                    )
                    .fitCenter()
                    .placeholder(R.drawable.default_load_icon)
                    .error(R.drawable.default_load_icon)
                    .into(binding.commentNumberTv)
                holder = SquareDynamicMultiVideoPlayerHolder(binding )
            } else {
                // Any other publishType inflates the picture layout with no image loaded and no
                // click listener.
                val binding= ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                holder = SquareDynamicMultiPictureHolder(binding )
            }
            return holder
        }
        /**
         * Adds 0.5 before truncating so the result rounds to the nearest pixel: density 3 turns
         * 100dp into 300px, and density 2.75 turns 144dp into 396px.
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }
        /**
         * Left empty because each holder is fully set up when onCreateViewHolder creates it.
         */
        override fun onBindViewHolder(holder: SquareDynamicAbsMultiMediaHolder, position: Int) {
        }
    }

}
