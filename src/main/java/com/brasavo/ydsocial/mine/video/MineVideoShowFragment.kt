/*
 * Shows the signed-in user's own dynamics as a paged list grouped by date, inside a layout that
 * supports pull-to-refresh and load-more, and lets the user like, delete, share, change the
 * visibility of, and open or close comments on each dynamic. onResume, onRefresh and onLoadMore
 * set mPageNum and call getData, which requests a page of 10 from MineTrendsListApi.
 * mainSlideDynamicData takes a page result and either builds a new ItemTypeAdapter for page 1 or
 * appends to the existing one. Each group row nests an ItemTypeAdapter1 of dynamics, and each
 * dynamic nests a MineTagMenuAdapter for hashtags and a SquareDynamicMultiMediaAdapter for its
 * pictures or videos. Popups are inflated fresh each time they are shown and stored in lateinit
 * fields that their own click handlers use to dismiss them.
 */
package com.brasavo.ydsocial.mine.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.show
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.ActivitySlideDynamicItemBinding
import com.brasavo.ydsocial.databinding.AdapterMineTrendsRvPictureBinding
import com.brasavo.ydsocial.databinding.FragmentMineVideoShowBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBinding
import com.brasavo.ydsocial.event.HomeVideoLikeEvent
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.model.BlockCommentApi
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.LinkCodeApi
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.model.SeeSelfSettingApi
import com.brasavo.ydsocial.model.SyncShareApi
import com.brasavo.ydsocial.model.UserVideoDelApi
import com.brasavo.ydsocial.model.VideoMyMateListApi
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.square.SquareDynamicVideoPlayActivity
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureRvHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiVideoPlayerHolder
import com.brasavo.ydsocial.square1.SquarePublishDynamic1Activity
import com.brasavo.ydsocial.square1.video.VideoPublishingActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.TimeUtil
import com.brasavo.ydsocial.widget.ReadMoreTextView

import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import razerdp.basepopup.BasePopupWindow

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MineVideoShowFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MineVideoShowFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView. Every later use goes through ?., so calls that arrive after the view is
     * gone do nothing.
     */
    private var binding: FragmentMineVideoShowBinding? = null
    /**
     * One-based page index, paired with the fixed page size of 10 in getData. onResume and
     * onRefresh reset it to 1, onLoadMore increments it, and a failed later page steps it back.
     * mainSlideDynamicData reads it to choose between replacing and appending.
     */
    private var mPageNum = 1
    /**
     * Holds the year of the last group bound. ItemTypeAdapter decides the year header from the
     * previous group in the list, not from this value.
     */
    private var showData = 0
    /**
     * Replaced with a new adapter whenever page 1 arrives, and appended to for later pages.
     */
    private var mAdapter: ItemTypeAdapter? = null
    /**
     * ItemTypeAdapter reassigns this each time it binds a group that has dynamics. It therefore
     * refers to the inner adapter of the most recently bound group, and that adapter is the one
     * homeVideoLikeEvent walks.
     */
    var menuOrderAdapter: ItemTypeAdapter1? = null
    /**
     * Set from the FriendService blacklist check on the shared item's imAccount in
     * PersonalCenterSharePop.
     */
    private var black = false
    /**
     * Recreated each time the share popup is built with a non-empty mate list. Its child-click
     * handler reads rows from it.
     */
    var videoMyMateListAdapter: ItemTypeAdapter2? = null
    /**
     * Each popup field is assigned just before its popup is shown. The button handlers inside a
     * popup dismiss it through this field, which already holds the popup by the time any button
     * can be tapped. Reading a field before its first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSquarePictureZanPop: BasePopupWindow
    lateinit var mMineVideoShowPop: BasePopupWindow
    lateinit var mPersonalCenterSharePop: BasePopupWindow
    lateinit var mMineVideoReleaseMenuPop: BasePopupWindow

    /**
     * Copies the two optional strings from the arguments bundle. Without arguments both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Reloads from page 1 every time the fragment resumes, so the list is rebuilt after returning
     * from publish or detail screens.
     */
    override fun onResume() {
        super.onResume()

        mPageNum = 1
        this.getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMineVideoShowBinding.inflate(inflater, container, false)
        // binding was just assigned on the previous line, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be created again while the fragment itself survives, and unregistering
        // happens only in onDestroy. EventBus throws if the same subscriber registers twice, so
        // registration is skipped when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // run executes only when binding is non-null and passes that same binding to initView.
        binding?.run {
            initView(this)
        }
    }

    private fun initView(viewBinding: FragmentMineVideoShowBinding) {
        // The refresh layout reports both pull-to-refresh and load-more to this fragment's
        // onRefresh and onLoadMore.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // The release button opens a bottom menu anchored on itself.
        viewBinding.goRelease.setOnClickListener {
            getMineVideoReleaseMenuPop()
        }
    }

    @Subscribe
    fun homeVideoLikeEvent(event: HomeVideoLikeEvent) {
        // Only entries with imgWeb == true are updated. isLike "0" sets hasLike to "0"; any other
        // value sets "1". Before menuOrderAdapter is set nothing is updated.
        // event.likeNum must parse as an Int, otherwise toInt throws NumberFormatException.
        for (i in 0 until (menuOrderAdapter?.itemCount ?: 0)) {
            // getItem returns the object the adapter holds, so the assignments below change the
            // row's data in place.
            if (menuOrderAdapter!!.getItem(i).imgWeb == true) {
                if (event.isLike == "0") {
                    menuOrderAdapter!!.getItem(i).hasLike = "0"
                    menuOrderAdapter!!.getItem(i).likeNum = event.likeNum.toInt()
                    // notifyItemChanged rebinds row i, so ItemTypeAdapter1.convert redraws the
                    // like icon and total from the updated fields.
                    menuOrderAdapter!!.notifyItemChanged(i)
                } else {
                    menuOrderAdapter!!.getItem(i).hasLike = "1"
                    menuOrderAdapter!!.getItem(i).likeNum = event.likeNum.toInt()
                    menuOrderAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Requests one page for the current user at mPageNum with page size 10, the same size that
     * mainSlideDynamicData uses when it works out whether more pages exist. The response is
     * handled by MineTrendsCallback.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(
                MineTrendsListApi()
                    .setUserId(UserManager.getUserID().toString())
                    .setPageNum(mPageNum.toString())
                    .setPageSize("10")
            )
            .request(MineTrendsCallback(this))
    }


    /**
     * Adapter for the outer list. Each row is a date group: txt1 is an optional year header, txt2
     * is a day/month label, and recycle1 holds that group's dynamics.
     */
    inner class ItemTypeAdapter(list: MutableList<MineTrendsListApi.MineTrendsListChildData>) :
        BaseQuickAdapter<MineTrendsListApi.MineTrendsListChildData, BaseDataBindingHolder<ActivitySlideDynamicItemBinding>>(
            R.layout.activity_slide_dynamic_item, list
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ActivitySlideDynamicItemBinding>,
            item: MineTrendsListApi.MineTrendsListChildData
        ) {
            val recycle1 = holder.getView<RecyclerView>(R.id.recycle1)
            val txt1 = holder.getView<androidx.appcompat.widget.AppCompatTextView>(R.id.txt1)
            val txt2 = holder.getView<androidx.appcompat.widget.AppCompatTextView>(R.id.txt2)
            // A new inner adapter and layout manager are created on every bind of a group that has
            // dynamics. This is also where menuOrderAdapter is reassigned.
            if (item.dynamicVOList != null && item.dynamicVOList!!.isNotEmpty()) {
                menuOrderAdapter = this@MineVideoShowFragment.ItemTypeAdapter1(item.dynamicVOList!!)
                recycle1.layoutManager =
                    LinearLayoutManager(requireContext())
                recycle1.adapter = menuOrderAdapter
            }

            // The year header appears only when a group's year differs from the current year and
            // from the year of the previous group in the list (the first group has none). item.date
            // must start with a four-digit year, otherwise substring or toInt throws.
            val currentTime: Int = Calendar.getInstance().get(Calendar.YEAR)
            // Groups from the current year store their year in showData and never show a header.
            if (item.date.substring(0, 4).toInt() == currentTime) {
                showData = item.date.substring(0, 4).toInt()
                txt1.gone()
            } else {
                // indexOf searches the adapter's data list with equals. For the first group,
                // previousYear is 0, so a non-current year always gets a header there. For
                // example, with groups from years A, A, B (none current), the headers read A,
                // hidden, B.
                val index = data.indexOf(item)
                val previousYear = if (index > 0) data[index - 1].date.substring(0, 4).toInt() else 0
                if (previousYear != item.date.substring(0, 4).toInt()) {
                    showData = item.date.substring(0, 4).toInt()
                    txt1.text = showData.toString()
                    txt1.show()
                } else {
                    txt1.gone()
                }
            }
            // The label is built from the first four characters of the time string. When the third
            // character is "0", the month part is only the fourth character, so a text beginning
            // "1503" gives "15" plus a small "3" and the literal suffix. When it is "1",
            // characters three and four are used, so "1511" gives "15" plus "11" and the suffix.
            // Strings of two or fewer characters are shown as they are.
            if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false).length > 2) {
                if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(2, 3) == "0"
                ) {
                    val byDay = TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(0, 2) + "<small><small>" + TimeUtil.getTimeShowString(
                        item.timestamp.toLong(),
                        false
                    )
                        .substring(3, 4) + "月</small></small>"
                    // Html.fromHtml applies the nested small tags, which makes the month part two
                    // steps smaller than the day.
                    txt2.text = Html.fromHtml(byDay)
                } else if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(2, 3) == "1"
                ) {
                    val byDay = TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(0, 2) + "<small><small>" + TimeUtil.getTimeShowString(
                        item.timestamp.toLong(),
                        false
                    )
                        .substring(2, 4) + "月</small></small>"
                    txt2.text = Html.fromHtml(byDay)
                }
            } else {
                txt2.text = TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
            }
            // INVISIBLE keeps the label's space in the layout, so rows stay aligned even when the
            // label matches this literal.
            if (txt2.getTextZ() == "今天") {
                txt2.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Adapter for the dynamics inside one date group. Each row shows content with coloured
     * hashtags, tag chips, the like total and the four per-type like counters, comment count, the
     * visibility label and a media grid. The click handlers set up here change the DynamicVO
     * objects held by the adapter.
     */
    inner class ItemTypeAdapter1(records1: MutableList<MineTrendsListApi.DynamicVO>) :
        BaseQuickAdapter<MineTrendsListApi.DynamicVO, BaseViewHolder>(
            R.layout.adapter_mine_video_show_right, records1
        ) {
        override fun convert(holder: BaseViewHolder, item: MineTrendsListApi.DynamicVO) {
            // Taken once at bind time and passed to every handler below. It is the position inside
            // this group's inner adapter, not in the outer list.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val dynamicStrTv = holder.getView<ReadMoreTextView>(R.id.dynamicStrTv)
            val recycle1 = holder.getView<RecyclerView>(R.id.recycle1)
            val recyclerViewTags = holder.getView<RecyclerView>(R.id.rvLabel)
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt3)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val txt5 = holder.getView<TextView>(R.id.txt5)
            val txt6 = holder.getView<TextView>(R.id.txt6)
            val clEmpty3 = holder.getView<ConstraintLayout>(R.id.clEmpty3)
            val tvSee = holder.getView<TextView>(R.id.tvSee)
            val img_pop = holder.getView<ImageView>(R.id.imgPop)
            val con2 = holder.getView<ConstraintLayout>(R.id.con2)
            // Matches '#', one or more word characters, then a space. The coloured span runs from
            // '#' through the trailing space, so in "#run today" the range 0 to 5 is coloured,
            // while a tag at the very end with no space after it stays plain. item.content must be
            // non-null for both the matcher and SpannableString.
            val pattern1: Pattern = Pattern.compile("#(\\w+) ")
            val matcher1: Matcher = pattern1.matcher(item.content)
            val stringBuilder1: SpannableString = SpannableString(item.content)
            while (matcher1.find()) {
                // A fixed ARGB colour, parsed again for every match, with a new span object each
                // time because one span instance cannot cover two ranges.
                val intColor: Int = Color.parseColor("#FFF858A5")
                val foregroundColorSpan: ForegroundColorSpan = ForegroundColorSpan(intColor)
                val startPos: Int = matcher1.start()
                val endPos: Int = matcher1.end()
                stringBuilder1.setSpan(
                    foregroundColorSpan,
                    startPos,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            dynamicStrTv.setText(stringBuilder1)
            // Null and empty tag lists both hide the chip row. Otherwise a FlexboxLayoutManager
            // lets the chips wrap onto new lines.
            if (item.socializeHashtagList == null || item.socializeHashtagList!!.isEmpty()) {
                recyclerViewTags.gone()
            } else {
                recyclerViewTags.visible()
                val mLavelAdapter =
                    this@MineVideoShowFragment.MineTagMenuAdapter(item.socializeHashtagList!!)
                val layoutManager1: FlexboxLayoutManager = FlexboxLayoutManager(activity)
                recyclerViewTags.layoutManager = layoutManager1
                recyclerViewTags.adapter = mLavelAdapter
            }
            // txt5 shows the like total and txt6 the comment count. txt1 to txt4 show the counters
            // for like types "1" to "4", matching how onItemClick decrements them, and each is
            // hidden when its count is 0.
            txt5.text = item.likeNum.toString()
            txt6.text = item.commentNum.toString()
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
            // A null hasLike and "0" both get the unliked icon. The values "1" to "4" each select
            // their own icon. The 4-pixel padding is applied on every path that changes the
            // drawable.
            if (item.hasLike == null) {
                var maleDrawable = activity!!.resources
                    .getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu5)
                txt5.setCompoundDrawablesWithIntrinsicBounds(maleDrawable, null, null, null)
                txt5.compoundDrawablePadding = 4
            } else {
                if (item.hasLike == "0") {
                    var maleDrawable = activity!!.resources
                        .getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu5)
                    txt5.setCompoundDrawablesWithIntrinsicBounds(maleDrawable, null, null, null)
                    txt5.compoundDrawablePadding = 4
                } else when (item.hasLike) {
                    "1" -> {
                        var maleDrawable = activity!!.resources
                            .getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu6)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(maleDrawable, null, null, null)
                    }

                    "2" -> {
                        var maleDrawable = activity!!.resources
                            .getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu7)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(maleDrawable, null, null, null)
                    }

                    "3" -> {
                        var maleDrawable = activity!!.resources
                            .getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu8)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(maleDrawable, null, null, null)
                    }

                    "4" -> {
                        var maleDrawable = activity!!.resources
                            .getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu9)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(maleDrawable, null, null, null)
                    }
                }
                txt5.compoundDrawablePadding = 4
            }
            // If the dynamic is already liked, the total and the matching per-type counter are
            // decremented locally first, then like type "0" is sent. If hasLike is null or "0",
            // the picker popup opens instead, and the chosen type "1" to "4" is sent.
            txt5.setOnClickListener(
                ItemTypeAdapter1ClickListener(item, txt5, txt1, txt2, txt3, txt4, this@MineVideoShowFragment, bindingAdapterPosition)
            )
            // Opens ImageTextWebViewActivity with the dynamic id, and with the inner-adapter
            // position passed as a String extra.
            con2.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        ImageTextWebViewActivity::class.java
                    ).putExtra("id", item.id)
                        .putExtra("position", bindingAdapterPosition.toString())
                )
            }
            // Opens the bottom action sheet for this dynamic: delete, share and the comment
            // toggle.
            img_pop.setOnClickListener {
                getMineVideoShowDialog(bindingAdapterPosition, item)
            }
            // seeSelf "0" and "1" each get their own label. Any other value hides the whole
            // clEmpty3 area, so there is no visibility control to tap.
            if (item.seeSelf == "0") {
                tvSee.text = "公开"
            } else if (item.seeSelf == "1") {
                tvSee.text = "仅个人可见"
            } else {
                clEmpty3.gone()
            }
            // tvSee is passed to the request so that its callback can update the label on this
            // same row.
            clEmpty3.setOnClickListener {
                seeSelfSettingData(bindingAdapterPosition, item, tvSee)
            }
            // The adapter is cleared first, so a recycled holder shows no leftover media when this
            // dynamic has no files.
            recycle1.adapter = null
            if (item.publishFileList != null && item.publishFileList!!.isNotEmpty()) {
                // Column count: 2 or 4 files use 2 columns, any multiple of 3 or more than 3 files
                // use 3 columns, and otherwise size % 3 is used, which leaves only the single-file
                // case with 1 column. For example, 5 files use 3 columns and 1 file uses 1.
                val layoutManager = if (item.publishFileList!!.size == 4 || item.publishFileList!!.size == 2) {
                    GridLayoutManager(context, 2)
                } else if (item.publishFileList!!.size % 3 == 0 || item.publishFileList!!.size > 3) {
                    GridLayoutManager(context, 3)
                } else {
                    GridLayoutManager(
                        context,
                        item.publishFileList!!.size % 3
                    )
                }
                // Type "1" shows every file. Type "2" keeps only files whose URL contains "mp4" or
                // "mov". Other types set no adapter, though the layout manager is still applied.
                if (item.type == "1") {
                    recycle1.adapter = SquareDynamicMultiMediaAdapter(
                        item.publishFileList!!,
                        activity!!
                    )
                } else if (item.type == "2") {
                    // walk backwards so removals don't shift the entries still to be checked
                    for (x in item.publishFileList!!.size - 1 downTo 0) {
                        if (item.publishFileList!![x].url!!.contains("mp4") == false && item.publishFileList!![x].url!!.contains(
                                "mov"
                            ) == false
                        ) {
                            // The removal changes item.publishFileList itself, so later binds of
                            // this dynamic see the already filtered list. A null URL throws at the
                            // !! above.
                            item.publishFileList!!.removeAt(x)
                        }
                    }
                    recycle1.adapter =
                        SquareDynamicMultiMediaAdapter(item.publishFileList!!, activity!!)
                }
                // The layout manager is attached after the adapter, and it is replaced on every
                // bind of this row.
                recycle1.layoutManager = layoutManager
            }
        }
    }

    /**
     * Adapter for the hashtag chips. It prefixes each hashtag with '#' and sets no click handling.
     */
    inner class MineTagMenuAdapter(list: MutableList<MineTrendsListApi.SocializeHashtag>) :
        BaseQuickAdapter<MineTrendsListApi.SocializeHashtag, BaseViewHolder>(
            R.layout.adapter_find_list_rv_label, list
        ) {
        override fun convert(
            holder: BaseViewHolder,
            data: MineTrendsListApi.SocializeHashtag
        ) {
            val txt1: TextView = holder.getView(R.id.txt1)
            val hashtagTextView: String = "#" + data.hashtag
            txt1.text = hashtagTextView

        }
    }

    /**
     * Entry point for one page result. A null result or a null code fails both equality checks and
     * falls into the last branch. The two earlier branches are chosen by the string code "200" or
     * "401".
     */
    fun mainSlideDynamicData(result: MineTrendsListApi.MineTrendsListData?) {
        if (result?.code.equals("200")) {
            // An empty page 1 shows the empty-state view and re-enables load-more. An empty later
            // page marks the end, and the rows already loaded stay in place.
            if (result?.rows == null || result?.rows!!.isEmpty()) {
                if (mPageNum == 1) {
                    pageListSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false) //恢复上拉状态
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                // Any non-empty page swaps the empty-state view for the list before its rows are
                // used.
                pageListSpace1()
                if (mPageNum != 1) {
                    // total!! throws if the server omits total. For example, on page 2 with total
                    // 20, 20 <= 2 × 10 marks no more data, while total 21 keeps load-more enabled.
                    if (result!!.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false) //恢复上拉状态
                    }
                    // Appends to the current outer adapter. If page 1 never built one, mAdapter is
                    // null and the rows are dropped.
                    mAdapter?.addData(result?.rows!!)
                } else {
                    // Page 1 replaces the whole list with a new adapter and layout manager. More
                    // than 10 rows in total leaves load-more enabled.
                    mAdapter = ItemTypeAdapter(result!!.rows!!)
                    binding?.recyclerView?.layoutManager =
                        LinearLayoutManager(activity)
                    binding?.recyclerView?.adapter = mAdapter
                    if (result!!.total!! <= 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false) //恢复上拉状态
                    }
                }
            }

            // Only reached for code "200". Other codes except "401" finish the indicators below.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (result?.code.equals("401")) {
            // The login-expiry handling is handed the host activity.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(
                requireActivity()
            )
        } else {
            ToastUtils.showShort(result?.msg)
            // A failed later page is stepped back, so the next load-more asks for the same page
            // again. For example, a failure on page 3 leaves mPageNum at 2, and the next
            // onLoadMore requests page 3 once more.
            if (mPageNum > 1) {
                mPageNum--
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        }
    }

    /**
     * Shows the empty-state view in place of the list. pageListSpace1 below does the reverse. Both
     * are driven by mainSlideDynamicData.
     */
    fun pageListSpace() {
        binding?.clEmptyRecord?.let {
            it.visible()
        }
        binding?.recyclerView?.let {
            it.gone()
        }
    }

    private fun pageListSpace1() {
        binding?.clEmptyRecord?.let {
            it.gone()
        }
        binding?.recyclerView?.let {
            it.visible()
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1. mainSlideDynamicData then rebuilds the adapter.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * The page number is raised before the request. mainSlideDynamicData steps it back if that
     * page fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ++mPageNum
        getData()
    }

    /**
     * Posts like type zanType for the dynamic. Type "0" comes from onItemClick after its local
     * decrement, and "1" to "4" come from the picker popup. The row's views and position go only
     * to SendZanDataCallback, which handles the result.
     */
    private fun sendZanData(
        zanType: String, item: MineTrendsListApi.DynamicVO, pos: Int, txt5: TextView,
        txt1: TextView,
        txt2: TextView,
        txt3: TextView,
        txt4: TextView
    ) {
        EasyHttp.post(this)
            .api(
                DynamicLikeApi()
                    .setId(item.id)
                    .setLikeType(zanType)
            )
            .request(SendZanDataCallback(this, item, txt5, txt1, txt2, txt3, txt4, pos))
    }

    private fun getSquarePictureZanPop(
        item: MineTrendsListApi.DynamicVO,
        pos: Int,
        txt5: TextView,
        txt1: TextView,
        txt2: TextView,
        txt3: TextView,
        txt4: TextView
    ) {
        // The picker layout is inflated anew on every call with no parent. Each of its four
        // buttons sends its own like type and closes the popup.
        val zanPopView =
            layoutInflater.inflate(R.layout.dialog_square_picture_zan, null)
        val zanTxt1 = zanPopView.findViewById<TextView>(R.id.txt1)
        val zanTxt2 = zanPopView.findViewById<TextView>(R.id.txt2)
        val zanTxt3 = zanPopView.findViewById<TextView>(R.id.txt3)
        val zanTxt4 = zanPopView.findViewById<TextView>(R.id.txt4)
        zanTxt1.setOnClickListener {
            sendZanData("1", item, pos, txt5, txt1, txt2, txt3, txt4)
            mSquarePictureZanPop.dismiss()
        }
        zanTxt2.setOnClickListener {
            sendZanData("2", item, pos, txt5, txt1, txt2, txt3, txt4)
            mSquarePictureZanPop.dismiss()
        }
        zanTxt3.setOnClickListener {
            sendZanData("3", item, pos, txt5, txt1, txt2, txt3, txt4)
            mSquarePictureZanPop.dismiss()
        }
        zanTxt4.setOnClickListener {
            sendZanData("4", item, pos, txt5, txt1, txt2, txt3, txt4)
            mSquarePictureZanPop.dismiss()
        }
        // The popup is created and stored after the handlers are attached. Those handlers read
        // mSquarePictureZanPop only when tapped, by which time this assignment has happened.
        mSquarePictureZanPop = SquarePictureZanPopup(this)
        mSquarePictureZanPop.contentView = zanPopView
        mSquarePictureZanPop.popupGravity = Gravity.TOP
        // The popup is anchored on the like total view, with TOP gravity placing it above that
        // view.
        mSquarePictureZanPop.showPopupWindow(txt5)
    }

    private fun seeSelfSettingData(
        bindingAdapterPosition: Int,
        item: MineTrendsListApi.DynamicVO,
        tvSee: TextView
    ) {
        // Only the dynamic id is sent, with no target value. SeeSelfSettingCallback receives the
        // item, its position and the label view.
        EasyHttp.post(this)
            .api(
                SeeSelfSettingApi()
                    .setId(item.id)
            )
            .request(SeeSelfSettingCallback(this, item, bindingAdapterPosition, tvSee))
    }

    private fun getMineVideoShowDialog(
        bindingAdapterPosition: Int,
        item: MineTrendsListApi.DynamicVO
    ) {
        // The action sheet is inflated anew for each dynamic. Its comment button label follows
        // closeComment "0" or "1"; other values keep the layout's own text.
        val mineTagpopView =
            layoutInflater.inflate(R.layout.dialog_mine_trends, null)
        val delete = mineTagpopView.findViewById<TextView>(R.id.delete)
        val share = mineTagpopView.findViewById<TextView>(R.id.share)
        val close = mineTagpopView.findViewById<TextView>(R.id.close)
        val cancel = mineTagpopView.findViewById<TextView>(R.id.cancel)
        Log.i("======aaaa", "getMineVideoShowDialog: " + item.closeComment)
        if (item.closeComment == "0") {
            close.text = "关闭评论"
        } else if (item.closeComment == "1") {
            close.text = "打开评论"
        }
        // Delete goes through a confirmation dialog before any request is sent.
        delete.setOnClickListener {
            getDeleteDialog(bindingAdapterPosition, item)
            mMineVideoShowPop.dismiss()
        }
        // Share and the comment toggle are offered only when seeSelf is "0". Otherwise only delete
        // and cancel remain.
        if (item.seeSelf == "0") {
            close.visible()
            share.visible()
        } else {
            close.gone()
            share.gone()
        }
        share.setOnClickListener {
            sendGetMyMate(bindingAdapterPosition, item)
            mMineVideoShowPop.dismiss()
        }
        close.setOnClickListener {
            getBlockComment(bindingAdapterPosition, item)
            mMineVideoShowPop.dismiss()
        }
        cancel.setOnClickListener {
            mMineVideoShowPop.dismiss()
        }
        // Shown at the bottom of the window with no anchor view. Each button's handler closes the
        // sheet through this field.
        mMineVideoShowPop = MineVideoShowPopup(this)
        mMineVideoShowPop.contentView = mineTagpopView
        mMineVideoShowPop.popupGravity = Gravity.BOTTOM
        mMineVideoShowPop.showPopupWindow()
    }

    /**
     * A two-button CommonDialog. Only the positive button sends the delete request, and both
     * buttons close the dialog.
     */
    fun getDeleteDialog(bindingAdapterPosition: Int, item: MineTrendsListApi.DynamicVO) {
        val dialog = CommonDialog(requireContext())
        dialog.setTitle("")
            .setMessage("确认删除？")
            .setSingle(false)
            .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    getUserVideoDel(bindingAdapterPosition, item)
                    dialog.dismiss()
                }

                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            }).show()
    }

    fun getUserVideoDel(bindingAdapterPosition: Int, item: MineTrendsListApi.DynamicVO) {
        // Only the position reaches UserVideoDelCallback; the item itself is not passed on.
        EasyHttp.post(this)
            .api(
                UserVideoDelApi()
                    .setId(item.id)
            )
            .request(UserVideoDelCallback(this, bindingAdapterPosition))
    }

    private fun getBlockComment(bindingAdapterPosition: Int, item: MineTrendsListApi.DynamicVO) {
        // Sends only the dynamic id. The callback gets the item and its position, so it can update
        // that row.
        EasyHttp.post(this)
            .api(
                BlockCommentApi()
                    .setId(item.id)
            )
            .request(BlockCommentCallback(this, item, bindingAdapterPosition))
    }

    /**
     * Bottom menu opened from the release button. Two entries start publish screens, the live
     * entry only shows a toast, and tapping the con1 area closes the menu.
     */
    private fun getMineVideoReleaseMenuPop() {
        val mineVideoReleaseMenuPopView =
            layoutInflater.inflate(R.layout.dialog_mine_video_release_menu, null)
        val txt_publish_updates =
            mineVideoReleaseMenuPopView.findViewById<TextView>(R.id.txt_publish_updates)
        val txt_publish_video =
            mineVideoReleaseMenuPopView.findViewById<TextView>(R.id.txt_publish_video)
        val txt_live_broadcast =
            mineVideoReleaseMenuPopView.findViewById<TextView>(R.id.txt_live_broadcast)
        val con =
            mineVideoReleaseMenuPopView.findViewById<ConstraintLayout>(R.id.con1)
        txt_publish_updates.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SquarePublishDynamic1Activity::class.java
                )
            )
            mMineVideoReleaseMenuPop.dismiss()
        }
        txt_publish_video.setOnClickListener {
            startActivity(Intent(requireContext(), VideoPublishingActivity::class.java))
            mMineVideoReleaseMenuPop.dismiss()
        }
        txt_live_broadcast.setOnClickListener {
            ToastUtils.showShort("敬请期待")
            mMineVideoReleaseMenuPop.dismiss()
        }
        con.setOnClickListener {
            mMineVideoReleaseMenuPop.dismiss()
        }
        mMineVideoReleaseMenuPop = ReleaseMenuPopup(this)
        mMineVideoReleaseMenuPop.contentView = mineVideoReleaseMenuPopView
        mMineVideoReleaseMenuPop.popupGravity = Gravity.BOTTOM
        // Anchored on goRelease. If the binding is gone, a null anchor is passed.
        mMineVideoReleaseMenuPop.showPopupWindow(binding?.goRelease)
    }

    private fun sendGetMyMate(bindingAdapterPosition: Int, item: MineTrendsListApi.DynamicVO) {
        // Fetches the mate list with no parameters. Only the item reaches VideoMyMateCallback;
        // bindingAdapterPosition is not passed on.
        EasyHttp.get(this)
            .api(VideoMyMateListApi())
            .request(VideoMyMateCallback(this, item))
    }

    /**
     * Builds the share sheet for one dynamic. txt1 opens MessageCloseFriendActivity with the item
     * serialised as JSON, txt5 requests a link code, and the horizontal mate row appears only for
     * a non-empty list. txt6 and txt7 are always hidden.
     */
    fun PersonalCenterSharePop(
        item: MineTrendsListApi.DynamicVO,
        list: MutableList<VideoMyMateListApi.VideoMyMateListChildData>?
    ) {
        val view =
            layoutInflater.inflate(R.layout.dialog_personal_center_share, null)
        val txt1 =
            view.findViewById<TextView>(R.id.txt1)
        val txt5 =
            view.findViewById<TextView>(R.id.txt5)
        val txt6 =
            view.findViewById<TextView>(R.id.txt6)
        val txt7 =
            view.findViewById<TextView>(R.id.txt7)
        val recycle1 =
            view.findViewById<RecyclerView>(R.id.recycle1)
        val linear1 =
            view.findViewById<LinearLayout>(R.id.linear1)
        val img_personal_dismiss =
            view.findViewById<ImageView>(R.id.img_personal_dismiss)
        black = NIMClient.getService(FriendService::class.java).isInBlackList(item.imAccount)
        txt6.gone()
        txt7.gone()
        img_personal_dismiss.setOnClickListener {
            mPersonalCenterSharePop.dismiss()
        }
        txt1.setOnClickListener {
            MessageCloseFriendActivity.start1(
                requireContext(),
                "shareDynamicImageAndText",
                GsonUtils.toJson(item),
                item.id
            )
            mPersonalCenterSharePop.dismiss()
        }
        txt5.setOnClickListener {
            sendGetLinkCode(item.id)
            mPersonalCenterSharePop.dismiss()
        }
        // Null and empty mate lists both hide the row, and no adapter is created.
        if (list == null || list.isEmpty()) {
            linear1.gone()
        } else {
            linear1.visible()
            videoMyMateListAdapter =
                ItemTypeAdapter2(list)
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation =
                LinearLayoutManager.HORIZONTAL
            if (recycle1 != null) {
                recycle1.layoutManager = layoutManager
            }
            recycle1.adapter = videoMyMateListAdapter
            // BaseQuickAdapter reports child clicks only for view ids registered this way, so the
            // handler below would never fire without this line.
            videoMyMateListAdapter!!.addChildClickViewIds(R.id.con_video_forward)
            videoMyMateListAdapter!!.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.con_video_forward -> {
                        // The share is first recorded with shareSyncData for the tapped mate's
                        // userId. Then a P2P session is opened with that mate's imAccount,
                        // carrying the same JSON as the txt1 path.
                        shareSyncData(item.id, videoMyMateListAdapter?.getItem(position)?.userId)
                        NimUIKit.startP2PSession1(
                            activity,
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "shareDynamicImageAndText",
                            GsonUtils.toJson(item)
                        )
                        mPersonalCenterSharePop.dismiss()
                    }
                }
            }
        }

        mPersonalCenterSharePop = PersonalCenterSharePopup(this)
        mPersonalCenterSharePop.contentView = view
        mPersonalCenterSharePop.popupGravity = Gravity.BOTTOM
        mPersonalCenterSharePop.showPopupWindow()
    }

    /**
     * Adapter for the mate row. It shows the nickname and loads the avatar with Glide,
     * circle-cropped, using the default picture both while loading and on error.
     */
    inner class ItemTypeAdapter2(records1: MutableList<VideoMyMateListApi.VideoMyMateListChildData>) :
        BaseQuickAdapter<VideoMyMateListApi.VideoMyMateListChildData, BaseViewHolder>(
            R.layout.view_item_index_video_forward,
            records1
        ) {
        override fun convert(
            holder: BaseViewHolder,
            data: VideoMyMateListApi.VideoMyMateListChildData
        ) {
            val img_video_forward: ImageView = holder.getView(R.id.img_video_forward)
            val txt_video_forward: TextView = holder.getView(R.id.txt_video_forward)
            txt_video_forward.text = data.nickName
            Glide.with(holder.itemView.context)
                .load(data.headImg)
                .apply(bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_default_picture)
                .placeholder(R.mipmap.ic_default_picture)
                .into(img_video_forward)
        }

    }

    private fun shareSyncData(linkId: String?, toUserId: String?) {
        // Records a share of linkId to toUserId with type "1". The result goes to
        // ShareSyncDataCallback.
        EasyHttp.post(this)
            .api(
                SyncShareApi()
                    .setLinkId(linkId)
                    .setToUserId(toUserId)
                    .setType("1")
            )
            .request(
                ShareSyncDataCallback(this)
            )
    }

    private fun sendGetLinkCode(userId: String?) {
        // Requests a link code with type "1" for the id passed in, which the share sheet sets to
        // the dynamic's id. The result goes to LinkCodeCallback.
        EasyHttp.get(this)
            .api(
                LinkCodeApi()
                    .setId(userId)
                    .setType("1")
            )
            .request(LinkCodeCallback(this))
    }

    /**
     * Nested, not inner, so the context is passed in. getItemViewType returns the position, so
     * every position has its own view type: onCreateViewHolder receives the position as viewType
     * and fully sets up the holder for that record. RecyclerView never reuses a holder across
     * positions, which is why onBindViewHolder can be empty.
     */
    class SquareDynamicMultiMediaAdapter(
        val records1: MutableList<MineTrendsListApi.PublishFile>, val context: Context
    ) : RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SquareDynamicAbsMultiMediaHolder {
            // viewType equals the position here, because of getItemViewType.
            val positionRecord = records1[viewType]
            // publishType "2" builds a video thumbnail, "1" builds a picture cell, and any other
            // value gets an empty picture cell with no image and no click.
            return when (positionRecord.publishType) {
                "2" -> {
                    val playerViewItemBinding =
                        ViewItemSquareDynamicMutiMediaPlayerItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    // Opens SquareDynamicVideoPlayActivity with this record's URL.
                    playerViewItemBinding.root.setOnClickListener {
                        it.context.startActivity(it.context.let { ctx ->
                            Intent(
                                ctx,
                                SquareDynamicVideoPlayActivity::class.java
                            )
                                .putExtra("SquareDynamicVideoUri", positionRecord.url)
                        })
                    }
                    playerViewItemBinding.commentNumberTv.layoutParams.width =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    playerViewItemBinding.commentNumberTv.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    // The frame is fitted inside a square whose edge comes from
                    // getImageTrendsVideoEdge. thumbnail(0.1f) first shows a copy at 10% of the
                    // requested size while the full load runs, and DiskCacheStrategy.ALL keeps
                    // both the source and the resized result on disk.
                    val videoSquareOptionsViewground = RequestOptions()
                        .override(
                            MsgViewHolderThumbBase.getImageTrendsVideoEdge(),
                            MsgViewHolderThumbBase.getImageTrendsVideoEdge()
                        )
                        .fitCenter()
                        .placeholder(R.mipmap.ic_default_picture)
                        .error(R.mipmap.ic_default_picture)
                    Glide.with(context)
                        .load(positionRecord.url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f).apply(videoSquareOptionsViewground)
                        .into(playerViewItemBinding.commentNumberTv)
                    SquareDynamicMultiVideoPlayerHolder(playerViewItemBinding)
                }
                "1" -> {
                    val picItemBinding = AdapterMineTrendsRvPictureBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // The extras are keyed "0", "1", … with every URL in the list, plus a count
                    // under "listCount" and the tapped index under "postion". With three pictures
                    // and the second one tapped, the extras are "0", "1" and "2", listCount "3"
                    // and postion "1".
                    picItemBinding.root.setOnClickListener {
                        val intent =
                            Intent(it.context, SquareDynamicPictureActivity::class.java)
                        for (j in records1.indices) {
                            intent.putExtra(
                                j.toString(),
                                records1[j].url
                            )
                        }
                        intent.putExtra(
                            "listCount",
                            records1.size.toString()
                        )
                        intent.putExtra(
                            "postion",
                            viewType.toString()
                        )
                        it.context.startActivity(intent)
                    }
                    // A single picture keeps its aspect ratio: the view wraps its content and
                    // fitCenter fits the image inside the square edge from getImageTrendsEdge.
                    if (records1.size == 1) {
                        picItemBinding.icon.layoutParams.width =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        picItemBinding.icon.layoutParams.height =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        val picSquareOptions = RequestOptions()
                            .override(
                                MsgViewHolderThumbBase.getImageTrendsEdge(),
                                MsgViewHolderThumbBase.getImageTrendsEdge()
                            )
                            .fitCenter()
                            .placeholder(R.mipmap.ic_default_picture)
                            .error(R.mipmap.ic_default_picture)
                        Glide.with(context).load(positionRecord.url)
                            .thumbnail(0.1f).apply(picSquareOptions).into(picItemBinding.icon)
                    } else {
                        // Cell sizes follow the column counts chosen in ItemTypeAdapter1: 144dp
                        // squares for 2 or 4 pictures, 100dp for other counts. Images are
                        // centre-cropped with 4dp rounded corners.
                        if (records1.size == 4) {
                            picItemBinding.icon.layoutParams.width = dip2px(context, 144f)
                            picItemBinding.icon.layoutParams.height = dip2px(context, 144f)
                        } else if (records1.size == 2) {
                            picItemBinding.icon.layoutParams.width = dip2px(context, 144f)
                            picItemBinding.icon.layoutParams.height = dip2px(context, 144f)
                        } else {
                            picItemBinding.icon.layoutParams.width = dip2px(context, 100f)
                            picItemBinding.icon.layoutParams.height = dip2px(context, 100f)
                        }
                        Glide.with(context).load(positionRecord.url)
                            .thumbnail(0.1f)
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(SizeUtils.dp2px(4f))
                                    )
                            )
                            .error(R.mipmap.ic_default_picture)
                            .placeholder(R.mipmap.ic_default_picture)
                            .into(picItemBinding.icon)
                    }
                    SquareDynamicMultiPictureRvHolder(picItemBinding)
                }
                else -> {
                    val picItemBinding = AdapterMineTrendsRvPictureBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SquareDynamicMultiPictureRvHolder(picItemBinding)
                }
            }
        }

        /**
         * Converts dp to pixels, adding 0.5 before truncating so the result rounds to the nearest
         * pixel. At density 2.75, 100dp gives 275.5, which truncates to 275.
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }

        override fun getItemCount(): Int {
            return records1.size
        }

        /**
         * A distinct type per position is what lets onCreateViewHolder use viewType as an index
         * into records1.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onBindViewHolder(
            holder: SquareDynamicAbsMultiMediaHolder,
            position: Int
        ) {
        }
    }

    /**
     * Matches the registration in onViewCreated, so like events stop reaching the fragment once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /** A like tapped on a row of the dynamics (through [ItemTypeAdapter1ClickListener]). */
        @JvmStatic
        fun onItemClick(
            item: MineTrendsListApi.DynamicVO, txt5: TextView, txt1: TextView, txt2: TextView, txt3: TextView,
            txt4: TextView, fragment: MineVideoShowFragment, bindingAdapterPosition: Int, v: View?
        ): Unit = with(fragment) {
            // with(fragment) lets this static function call the fragment's private sendZanData and
            // getSquarePictureZanPop. For example, likeNum 5, likeNumQ 2 and hasLike "2" become 4
            // and 1 on screen before the request is sent. A hasLike value outside "1" to "4" sends
            // "0" with no decrement.
            if (item.hasLike != null && item.hasLike != "0") {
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
                sendZanData("0", item, bindingAdapterPosition, txt5, txt1, txt2, txt3, txt4)
            } else {
                // A null hasLike or "0" opens the four-type picker above the total view instead of
                // sending a request directly.
                getSquarePictureZanPop(
                    item,
                    bindingAdapterPosition,
                    txt5,
                    txt1,
                    txt2,
                    txt3,
                    txt4
                )
            }

        }

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MineVideoShowFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MineVideoShowFragment().apply {
                // The bundle is attached before the fragment is added, so onCreate can read it.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
