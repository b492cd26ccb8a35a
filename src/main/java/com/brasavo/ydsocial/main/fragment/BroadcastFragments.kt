/*
 * Shows a paged feed of broadcast records and lets the user sign up for one through a bottom
 * popup. Paging state lives in mPageNum: it is reset to 1 by onCreate, onRefresh and a
 * HomeRefreshEvent, and advanced by onLoadMore. Each change is followed by getData, which asks for
 * that page of 10 records. BroadcastListData takes a list response and either builds the adapter
 * (page 1) or appends rows (later pages), then sets the refresh layout's no-more-data flag by
 * comparing the total with pages times 10. BroadcastItemTypeAdapter draws each record with three
 * nested adapters for labels, enrolled avatars and attached pictures; row child clicks route back
 * into the fragment.
 */
package com.brasavo.ydsocial.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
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
import android.view.ViewGroup.MarginLayoutParams
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop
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
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterFindListRvLabel2Binding
import com.brasavo.ydsocial.databinding.AdapterSquareBroadcastBinding
import com.brasavo.ydsocial.databinding.FragmentBroadcastBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BroadcastEnrollApi
import com.brasavo.ydsocial.model.BroadcastListApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureHolder
import com.brasavo.ydsocial.square1.SquareBroadcastActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.TimeShowUtil
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import razerdp.basepopup.BasePopupWindow

class BroadcastFragments : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView and null until then, so every use goes through a safe call; getData
     * already runs in onCreate, before the view is inflated.
     */
    var binding: FragmentBroadcastBinding? = null
    var mBroadcastAdapter: BroadcastItemTypeAdapter? = null
    /**
     * Holds the last enroll popup so a second tap on the sign-up button does not open another
     * popup while this one is showing.
     */
    var mBroadcastPop: BasePopupWindow? = null

    /**
     * Page number sent as current, starting at 1; BroadcastListData multiplies it by the page size
     * of 10 to decide whether more pages exist.
     */
    private var mPageNum = 1

    companion object {
        @JvmStatic
        fun newInstance(): BroadcastFragments {
            return BroadcastFragments()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so homeRefreshEvent receives events for
        // the whole fragment lifetime, including while the view is destroyed.
        EventBus.getDefault().register(this)
        mPageNum = 1
        // The first page is requested as soon as the fragment is created, not when its view is
        // ready.
        getData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBroadcastBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself handles both pull-to-refresh and load-more, through onRefresh and
        // onLoadMore.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.let { initView(it) }
    }

    private fun initView(binding: FragmentBroadcastBinding) {
        binding.imgBroadcastSquare.setSingleClickListener {
            // When IsMinority returns true the tap does nothing and the square screen is not
            // opened.
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setSingleClickListener
            }
            startActivity(Intent(activity, SquareBroadcastActivity::class.java))
        }
    }

    @Subscribe

    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        // An external refresh restarts from page 1, so the response rebuilds the adapter instead
        // of appending.
        mPageNum = 1
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
                .api(BroadcastListApi().apply {
                    current = mPageNum.toString()
                    // Must stay equal to the 10 used in the paging checks in BroadcastListData, or
                    // the no-more-data flag will be set at the wrong page.
                    size = "10"
                }).request(BroadcastListCallback(this))
    }

    private fun getBroadcastDialog(item: BroadcastListApi.Record?) {
        // Inflated with no parent because the view becomes the popup's content, not part of the
        // fragment layout.
        val bottomLayout = layoutInflater.inflate(R.layout.dialog_broadcast_reson, null)
        val etInput = bottomLayout.findViewById<EditText>(R.id.etInput)
        val etInput1 = bottomLayout.findViewById<TextView>(R.id.etInput1)
        val submit = bottomLayout.findViewById<TextView>(R.id.submit)
        // The submit button only sends the request; the typed text is read at click time, so edits
        // up to the tap are included.
        submit.setSingleClickListener {
            BroadcastEnroll(item, etInput.text.toString())
        }
        // InputCountWatcher gets the second text view, which sits next to the input in the same
        // layout.
        etInput?.addTextChangedListener(InputCountWatcher(etInput1))
        BroadcastDialogPopup(this).apply {
            setContentView(bottomLayout)
            setPopupGravity(Gravity.BOTTOM)
            // Stored before showing so the list's click handler can see that a popup is already
            // open.
            mBroadcastPop = this
            showPopupWindow()
        }

    }

    private fun BroadcastEnroll(item: BroadcastListApi.Record?, etInput: String) {
        EasyHttp.post(activity)
                .api(BroadcastEnrollApi().apply {
                    // A blank or whitespace-only reason is not sent at all, so advantage keeps
                    // whatever default the API object has.
                    if (!StringUtils.isTrimEmpty(etInput)) {
                        advantage = etInput
                    }
                    // With a null item the id is null as well; the record is also passed to the
                    // callback along with the fragment.
                    this.userBroadcastId = item?.id
                }).request(BroadcastEnrollCallback(this, item))
    }

    /**
     * Applies one page of list results to the screen: code 200 updates the list and paging flags,
     * 401 calls QuitLogin on the login-expiry helper, and any other code shows the message as a
     * toast. Both finishRefresh and finishLoadMore are called in the 200 and error branches, since
     * the same handler serves both gestures.
     */
    fun BroadcastListData(result: BroadcastListApi.BroadcastListData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                var records = result?.data?.records
                // The yes block runs for a null or empty page; on page 1 it shows the empty
                // placeholder, and on later pages it only marks that no more data exists.
                records.isNullOrEmpty().yes {
                    if (mPageNum == 1) {
                        pageSquareSearchListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                }.otherwise {
                    // Any non-empty page swaps the empty placeholder for the list.
                    pageSquareSearchListSpace1()
                    if (mPageNum == 1) {
                        if (records?.isNullOrEmpty() == false) {
                            // Page 1 always builds a new adapter, so a refresh discards earlier
                            // pages and any old click listener together with the old adapter.
                            mBroadcastAdapter = BroadcastItemTypeAdapter(records!!)
                            binding?.recycleReleaseRight?.layoutManager = LinearLayoutManager(activity)
                            binding?.recycleReleaseRight?.adapter = mBroadcastAdapter
                            // Only these three child views report clicks; the chat icon uses its
                            // own listener set in convert.
                            mBroadcastAdapter!!.addChildClickViewIds(R.id.avatarIv, R.id.btn_name_count, R.id.nickNameTv)
                            mBroadcastAdapter!!.setOnItemChildClickListener { _, view, position ->
                                when {
                                    // Avatar and nickname open the user's detail screen with
                                    // userId as the only extra, unless IsMinority returns true.
                                    view.id == R.id.avatarIv || view.id == R.id.nickNameTv -> {
                                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority())
                                            return@setOnItemChildClickListener
                                        val map = HashMap<String, Any?>()
                                        map["userId"] = mBroadcastAdapter!!.getItem(position).userId
                                        ActivityUtil.startActivity(
                                            this.activity as Activity?,
                                            MainSlideDetailResultActivity::class.java,
                                            map
                                        )
                                    }
                                    view.id == R.id.btn_name_count -> {
                                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority())
                                            return@setOnItemChildClickListener
                                        // isClose picks the case: 0 means sign-up is open, 1 and 2
                                        // show their own toasts, and any other value does nothing.
                                        if (mBroadcastAdapter?.getItem(position)?.isClose == "0") {
                                            //是否报名：1已报名，0未报名
                                            if (mBroadcastAdapter?.getItem(position)?.isBroadcast == "1") {
                                                ToastUtils.showShort("您已经报名")
                                                return@setOnItemChildClickListener
                                            }
                                            // A new popup is built only when none exists or the
                                            // last one is no longer showing.
                                            if (mBroadcastPop == null || mBroadcastPop?.isShowing == false) {
                                                getBroadcastDialog(mBroadcastAdapter?.getItem(position))
                                            }
                                        } else if (mBroadcastAdapter?.getItem(position)?.isClose == "1") {
                                            ToastUtils.showShort("报名结束")
                                        } else if (mBroadcastAdapter?.getItem(position)?.isClose == "2") {
                                            ToastUtils.showShort("报名已满员")
                                        }
                                    }
                                }

                            }
                            // Records go to the adapter a second time after the constructor, after
                            // the listener is in place.
                            mBroadcastAdapter?.setNewInstance(records)
                            val total = result?.data?.total
                            when {
                                // On page 1 a total of 10 or less fits in one page, so load-more
                                // is turned off; for example a total of 8 disables it and a total
                                // of 11 keeps it on.
                                total!! <= 10 -> binding?.smartRefreshLayout?.setNoMoreData(true)
                                else -> binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    } else {
                        val total = result?.data?.total
                        when {
                            // For later pages more data exists while the total exceeds the rows
                            // requested so far; with a total of 25, page 2 gives 25 > 20 and keeps
                            // load-more on, while page 3 gives 25 > 30, which is false, so it
                            // stops.
                            total!! > mPageNum * 10 -> binding?.smartRefreshLayout?.setNoMoreData(false)
                            else -> binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                        if (records != null) {
                            mBroadcastAdapter?.addData(records)
                        }
                    }
                }
                // Both calls run whichever gesture started the request, so the one that is not
                // active is also finished.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            // The 401 branch leaves refresh and load-more unfinished and hands control to
            // QuitLogin with the host activity.
            StringUtils.equals(result?.code, "401") -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
            else -> {
                ToastUtils.showShort(result?.msg)
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * Empty state: the placeholder container is shown and the list container hidden.
     */
    private fun pageSquareSearchListSpace() {
        binding?.conSquareSearchListHide?.visible()
        binding?.conSquareSearchListShow?.gone()
    }

    /**
     * Opposite of pageSquareSearchListSpace, used whenever a page has records.
     */
    private fun pageSquareSearchListSpace1() {
        binding?.conSquareSearchListHide?.gone()
        binding?.conSquareSearchListShow?.visible()
    }

    /**
     * 查询沟通详情
     */
    fun selectExpenses(imAccount: String) {
        // Asks for communication details of type 1 for the given IM account; the account is also
        // passed to P2pSessionCallback.
        EasyHttp.get(this.activity)
                .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
                .request(P2pSessionCallback(this, imAccount))
    }

    /**
     * 查询泡泡
     */
    fun selectBubble(contactId: String) {
        // Asks for bubble details of the given contact; the contact id also goes to
        // BubbleDetailCallback.
        EasyHttp.get(this)
                .api(BubbleGetDetailApi().setTargetImAccount(contactId))
                .request(BubbleDetailCallback(this, contactId))

    }

    /**
     * 主动搭话
     */
    fun sendActiveAccost(item: BroadcastListApi.Record, position: Int) {
        EasyHttp.post(this.activity)
                .api(ActiveAccostApi().apply {
                    // The record's userId is the target of the accost request; the record itself
                    // goes to the callback.
                    targetId = item.userId
                })
                .request(SendActiveAccostCallback(this, item))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads page 1, and BroadcastListData then replaces the adapter.
        this.mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so BroadcastListData sees the new page number
        // when it checks the total.
        this.mPageNum += 1
        getData()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Inner class so row code can reach the fragment's context, activity and the nested adapters.
     * Each row shows the author, the highlighted content, a picture grid, labels, enrolled avatars
     * and a sign-up button whose image follows isClose and isBroadcast.
     */
    inner class BroadcastItemTypeAdapter(list: MutableList<BroadcastListApi.Record>) : BaseQuickAdapter<BroadcastListApi.Record, BaseDataBindingHolder<AdapterSquareBroadcastBinding>>(
        R.layout.adapter_square_broadcast,
        list
    ) {
        override fun getItemId(position: Int): Long {
            // Ids are positions, so they identify a slot in the list, not a record.
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            // Each position is its own view type, so RecyclerView only reuses a holder for the
            // same position.
            return position
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseDataBindingHolder<AdapterSquareBroadcastBinding>, item: BroadcastListApi.Record) {
            // Created fresh on each convert call, so avatar rows never share an adapter.
            val imageHeadAdapter by lazy { MineTagMenu1Adapter() }
            // Captured at bind time and passed to AccostClickListener below.
            val positionLoad = holder.bindingAdapterPosition
            val avatarIv = holder.getView<QMUIRadiusImageView2>(R.id.avatarIv)
            val nickNameTv = holder.getView<AppCompatTextView>(R.id.nickNameTv)
            val nickNameContent = holder.getView<AppCompatTextView>(R.id.nickNameContent)
            val dynamicDateTimeTv = holder.getView<AppCompatTextView>(R.id.dynamicDateTimeTv)
            val dynamicCopyWritingTv = holder.getView<AppCompatTextView>(R.id.dynamicCopyWritingTv)
            val recycle1 = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.recycle1)
            val rvLabel = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rvLabel)
            val rvLabel1 = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rvLabel1)
            val txtChat = holder.getView<ImageView>(R.id.txtChat)
            val txt_name_count = holder.getView<TextView>(R.id.txt_name_count)
            val btn_name_hide = holder.getView<TextView>(R.id.btn_name_hide)
            val btn_name_count = holder.getView<ImageView>(R.id.btn_name_count)

            // Rows with an avatar frame get a 52dp avatar, rows without one get 40dp, and both
            // sizes are converted to pixels with UIUtils.
            if (item.avatarFrame.isNullOrEmpty()) {
                val avatarIvParams = avatarIv.layoutParams
                avatarIvParams.width = UIUtils.dp2px(context, 40f)
                avatarIvParams.height = UIUtils.dp2px(context, 40f)
                avatarIv.layoutParams = avatarIvParams
            } else {
                val avatarIvParams = avatarIv.layoutParams
                avatarIvParams.width = UIUtils.dp2px(context, 52f)
                avatarIvParams.height = UIUtils.dp2px(context, 52f)
                avatarIv.layoutParams = avatarIvParams
            }
            avatarIv.loadCircleImage(item.headImg, R.mipmap.icon_entertainment_quyue_list_default_head)
            nickNameTv.text = item.nickName
            nickNameContent.text = item.title
            if (item.createTime != null) {
                dynamicDateTimeTv.visible()
                // createTime is turned into a timestamp first, then into display text; a null time
                // hides the field.
                val stamp = TimeShowUtil.dateToStamp(item.createTime)
                dynamicDateTimeTv.text = TimeShowUtil.getTimeShowString(stamp, true)
            } else {
                dynamicDateTimeTv.gone()
            }

            //广播内容
            if (StringUtils.isTrimEmpty(item.contents)) {
                dynamicCopyWritingTv.gone()
            } else {
                dynamicCopyWritingTv.visible()
                // Highlights tags written as # plus word characters followed by a space, and the
                // span includes that space; in "#run now" it covers "#run ". In Java, \w without
                // flags matches only ASCII letters, digits and underscore.
                val pattern: Pattern = Pattern.compile("#(\\w+) ")
                val matcher: Matcher = pattern.matcher(item.contents)
                val ssb = SpannableString(item.contents)
                while (matcher.find()) {
                    val color: Int = Color.parseColor("#FFF858A5")
                    val span = ForegroundColorSpan(color)
                    ssb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                dynamicCopyWritingTv.text = ssb
            }
            //聊天控制
            when {
                // A null or "0" accost status shows the first chat icon; any other value shows the
                // second.
                item.accostStatus == null -> txtChat.setImageResource(R.mipmap.icon_pair_list_1)
                item.accostStatus == "0" -> txtChat.setImageResource(R.mipmap.icon_pair_list_1)
                else -> txtChat.setImageResource(R.mipmap.icon_pair_list_2)
            }
            //图片区域
            val urls = item.url?.split(",")
            // The yes block hides the grid when the split list is null or empty, which only
            // happens when url is null.
            urls.isNullOrEmpty().yes {
                recycle1.gone()
            }.otherwise {
                recycle1.visible()
                val count = urls!!.size
                // Column count follows the picture count: 1 gives 1 column, 2 or 4 give 2, and 3,
                // 5 or more give 3; the count%3 case can only be reached with a count of 1, since
                // 2 is caught first. These layouts match the tile sizes chosen in
                // SquareDynamicMultiMediaAdapter.
                val manager = when {
                    count == 4 || count == 2 -> GridLayoutManager(context, 2)
                    count % 3 != 0 && count <= 3 -> GridLayoutManager(context, count % 3)
                    else -> GridLayoutManager(context, 3)
                }
                // activity is forced non-null, so rows must only be bound while the fragment is
                // attached.
                recycle1.adapter = SquareDynamicMultiMediaAdapter(urls, activity!!)
                recycle1.layoutManager = manager
            }
            //标签
            val list: MutableList<String> = ArrayList()
            // Up to three labels are built: the tag name, the valid days and the required number
            // of people, each added only when its field is non-null.
            if (item.tagName != null) {
                list.add(item.tagName!!)
            }
            if (item.day != null) {
                list.add("有效期" + item.day + "天")
            }
            if (item.peopleNum != null) {
                list.add("人数要求" + item.peopleNum + "人")
            }
            when {
                // Labels wrap across lines in a flexbox layout, and MineTagMenuAdapter puts # in
                // front of each one.
                list.size > 0 -> {
                    rvLabel.visible()
                    val adapter = MineTagMenuAdapter(list)
                    val flexboxLayoutManager = FlexboxLayoutManager(activity)
                    rvLabel.layoutManager = flexboxLayoutManager
                    rvLabel.adapter = adapter
                }
                else -> {
                    rvLabel.gone()
                }
            }
            //头像

            item.broadcastHeadImg.isNullOrEmpty().yes {
                rvLabel1.gone()
            }.otherwise {
                // At most four enrolled avatars are shown; with more than four the first four are
                // taken and btn_name_hide is made visible.
                rvLabel1.visible()
                var data = mutableListOf<String>()
                when {
                    item.broadcastHeadImg!!.size > 4 -> {
                        data.add(item.broadcastHeadImg?.get(0).toString())
                        data.add(item.broadcastHeadImg?.get(1).toString())
                        data.add(item.broadcastHeadImg?.get(2).toString())
                        data.add(item.broadcastHeadImg?.get(3).toString())
                        btn_name_hide.visible()
                    }
                    else -> {
                        for (i in 0 until item.broadcastHeadImg!!.size) {
                            data.add(item.broadcastHeadImg?.get(i).toString())
                        }
                        btn_name_hide.hide()
                    }
                }
                rvLabel1.adapter = imageHeadAdapter
                // A reversed horizontal layout with stackFromEnd places the list's first avatar at
                // the right end and keeps the row anchored to the right.
                val linearLayoutManager = LinearLayoutManager(rvLabel1.context, RecyclerView.HORIZONTAL, true)
                linearLayoutManager.stackFromEnd = true
                rvLabel1.layoutManager = linearLayoutManager
                imageHeadAdapter.setNewInstance(data)
            }

            // The count text uses the full list size, not the four avatars at most that are drawn;
            // 6 enrolled users still read as 6.
            if ((item.broadcastHeadImg?.size ?: 0) > 0) {
                txt_name_count.text = "已报名${item.broadcastHeadImg?.size}人:"
                txt_name_count.visible()
            } else {
                txt_name_count.hide()
            }

            //是否显示可报名
            when {
                // The button image follows isClose: open rows show img_broadcast6 when already
                // signed up and img_broadcast3 otherwise, closed rows img_broadcast4, full rows
                // img_broadcast2; any other value leaves the image as it was.
                item.isClose == "0" -> when {
                    //是否报名：1已报名，0未报名
                    item.isBroadcast == "1" -> btn_name_count.setImageResource(R.mipmap.img_broadcast6)
                    else -> btn_name_count.setImageResource(R.mipmap.img_broadcast3)
                }
                item.isClose == "1" -> btn_name_count.setImageResource(R.mipmap.img_broadcast4)
                item.isClose == "2" -> btn_name_count.setImageResource(R.mipmap.img_broadcast2)
            }

            // The chat click goes to AccostClickListener with the record, the fragment and the
            // position captured above.
            txtChat.setSingleClickListener(AccostClickListener(item, this@BroadcastFragments, positionLoad))
        }

    }

    /**
     * Draws each label string with # in front of it.
     */
    inner class MineTagMenuAdapter(
        list: MutableList<String>
    ) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_find_list_rv_label3, list) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.txt1).text = "#${item}"
        }

    }

    /**
     * Shows enrolled users' avatars as circles; created with no data and filled later through
     * setNewInstance.
     */
    inner class MineTagMenu1Adapter() :
        BaseQuickAdapter<String, BaseDataBindingHolder<AdapterFindListRvLabel2Binding>>(R.layout.adapter_find_list_rv_label2, null) {

        override fun convert(holder: BaseDataBindingHolder<AdapterFindListRvLabel2Binding>, item: String) {
            // The block runs only when the holder has a data binding, and it binds the item view
            // again through DataBindingUtil.
            holder.dataBinding?.let {
                val binding: AdapterFindListRvLabel2Binding? =
                    DataBindingUtil.bind(holder.itemView)

                binding?.executePendingBindings()

                //  这里处理最后一个位置的间距
                if (holder.absoluteAdapterPosition == itemCount - 1) {
                    // Only the last avatar has its margins cleared; other rows keep the margins
                    // from the layout.
                    val lp = binding?.root?.layoutParams as MarginLayoutParams
                    lp.setMargins(0, 0, 0, 0)
                    binding.root.layoutParams = lp
                    binding.root.requestLayout()
                }
                // Avatars are circle-cropped, and the default head image is used both while
                // loading and on error.
                val glide = Glide.with(context).load(item)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.icon_entertainment_quyue_list_default_head)
                    .placeholder(R.mipmap.icon_entertainment_quyue_list_default_head)
                glide.into(binding!!.head)

            }
        }
    }


    /**
     * Shows a record's comma-separated pictures as grid tiles; tapping a tile opens the picture
     * viewer with every URL. All work happens in onCreateViewHolder because each position has its
     * own view type, so the view type is the URL index and onBindViewHolder has nothing to do.
     */
    class SquareDynamicMultiMediaAdapter(val records1: List<String>, val mainSlideDetailResultActivity: FragmentActivity) : RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {
        override fun getItemViewType(position: Int): Int {
            // Returning the position lets onCreateViewHolder use viewType as an index into
            // records1.
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareDynamicAbsMultiMediaHolder {
            val binding = ViewItemSquareDynamicMutiMediaItemBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // The viewer gets each URL under its index as key, "0" to "n-1", plus listCount and
            // the tapped index under "postion", all as strings.
            binding.root.setOnClickListener {
                val intent = Intent(it.context, SquareDynamicPictureActivity::class.java)
                for (i in records1.indices) {
                    intent.putExtra(i.toString(), records1[i])
                }
                intent.putExtra("listCount", records1.size.toString())
                intent.putExtra("postion", viewType.toString())
                it.context.startActivity(intent)
            }
            /**
             * 设置宽高
             */
            if (records1.size == 1) {
                // A single picture keeps wrap_content size and is loaded fit-center inside a
                // square of getImageTrendsEdge, with a 0.1 thumbnail and full disk caching.
                val layoutParams = binding.commentNumberTv.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val options = RequestOptions()
                    .override(MsgViewHolderThumbBase.getImageTrendsEdge(), MsgViewHolderThumbBase.getImageTrendsEdge())
                    .fitCenter()
                    .placeholder(R.mipmap.ic_default_picture)
                    .error(R.mipmap.ic_default_picture)
                Glide.with(mainSlideDetailResultActivity).load(records1[viewType])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(binding.commentNumberTv)
            } else {
                val layoutParams = binding.commentNumberTv.layoutParams
                when {
                    // Two or four pictures use 120dp tiles for the 2-column grid; any other count
                    // above one uses 80dp tiles for 3 columns, and these tiles are center-cropped
                    // with 8dp rounded corners.
                    records1.size == 4 -> {
                        layoutParams.width = dip2px(mainSlideDetailResultActivity, 120F)
                        layoutParams.height = dip2px(mainSlideDetailResultActivity, 120F)

                    }
                    records1.size == 2 -> {
                        layoutParams.width = dip2px(mainSlideDetailResultActivity, 120F)
                        layoutParams.height = dip2px(mainSlideDetailResultActivity, 120F)

                    }
                    else -> {
                        layoutParams.width = dip2px(mainSlideDetailResultActivity, 80F)
                        layoutParams.height = dip2px(mainSlideDetailResultActivity, 80F)
                    }

                }
                //加载图片并设置占位图
                Glide.with(mainSlideDetailResultActivity).load(records1[viewType])
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f))))
                    .error(R.mipmap.ic_default_picture).placeholder(R.mipmap.ic_default_picture).into(
                        binding.commentNumberTv
                    )
            }

            return SquareDynamicMultiPictureHolder(binding)
        }

        /**
         * Converts dp to pixels and rounds by adding 0.5 before truncating; 120dp at density 2.75
         * gives 330 + 0.5 = 330.5, which becomes 330, and 80dp at density 3.0 gives 240.
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }

        override fun getItemCount(): Int {
            return records1.size
        }

        /**
         * Left empty because each holder is fully set up when it is created for its own position.
         */
        override fun onBindViewHolder(holder: SquareDynamicAbsMultiMediaHolder, position: Int) {


        }
    }

}
