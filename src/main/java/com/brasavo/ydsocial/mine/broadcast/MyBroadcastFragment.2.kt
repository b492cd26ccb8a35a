/*
 * Shows the signed-in user's own broadcasts in a paged list with pull-to-refresh and load-more,
 * fetched ten rows at a time. onResume, onRefresh and onLoadMore set mPageNum and call getData,
 * which sends MyBroadcastListApi; MyBroadcastListData then replaces or appends adapter rows,
 * toggles the empty placeholder and sets the no-more-data flag, while finishLoadFailed rolls the
 * page back on errors. Tapping a row's clEmpty view opens the broadcast web page, and
 * earlyTermination posts MyBroadcastIsCloseApi and then reloads page 1. Nested adapters draw each
 * row's status badge, image grid, tag chips and signed-up avatars.
 */
package com.brasavo.ydsocial.mine.broadcast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterFindListRvLabel2Binding
import com.brasavo.ydsocial.databinding.AdapterFindListRvLabel3Binding
import com.brasavo.ydsocial.databinding.AdapterMyBroadcastBinding
import com.brasavo.ydsocial.databinding.FragmentMyBroadcastBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.MyBroadcastIsCloseApi
import com.brasavo.ydsocial.model.MyBroadcastListApi
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureHolder
import com.brasavo.ydsocial.square1.BroadcastWebViewActivity

import okhttp3.Call

/**
 * Bundle keys written by newInstance and read back in onCreate; both values are optional strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MyBroadcastFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyBroadcastFragment :AppFragment<MainActivity>(), OnRefreshLoadMoreListener {
    private var param1: String? = null
    private var param2: String? = null
    private var binding: FragmentMyBroadcastBinding? = null
    /**
     * 1-based page index sent as `current`. onLoadMore raises it before the request, and
     * finishLoadFailed lowers it again if that request fails.
     */
    private var mPageNum = 1
    /**
     * Row index of the most recently tapped child view, stored by the item-child click listener.
     */
    var mPosition = 0
    /**
     * Lazy, so the adapter reads param1 on first access in initData, after onCreate has filled it
     * from the arguments, rather than when the fragment is constructed.
     */
    private val mAdapter: MyBroadcastListAdapter by lazy { MyBroadcastListAdapter(param1) }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MyBroadcastFragment.
         */
        @JvmStatic
        fun newInstance(param1: String? = null, param2: String? = null) =
                MyBroadcastFragment().apply {
                    // putString accepts null, so omitted parameters come back as null from
                    // getString in onCreate.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // param1 may be null. It is sent as the list `type` and handed to the adapter.
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment returns the root and uses this
        // binding elsewhere through safe calls.
        binding = FragmentMyBroadcastBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and resets mPageNum, so page 1 replaces the list. Only page
        // 1 replaces the list; any other page appends.
        mPageNum = 1
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView does nothing, and initData attaches the adapter and listeners. The first fetch
        // comes from onResume, which runs after this, so the adapter is already attached when rows
        // arrive.
        initView()
        initData()

    }

    private fun initData() {
        binding?.let { binding ->
            binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
            binding.recyclerView.adapter = mAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            // Only clicks on these two registered ids reach the child click listener below.
            mAdapter.addChildClickViewIds(R.id.clEmpty, R.id.earlyTermination)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                mPosition =position
                when (view.id) {
                    R.id.clEmpty -> {

                        // Passes the tapped row's id under the "id" extra; no network call is made
                        // on this path.
                        startActivity(
                                Intent(
                                        requireContext(),
                                        BroadcastWebViewActivity::class.java
                                ).putExtra(("id"), mAdapter.getItem(position).id)
                        )

                    }
                    R.id.earlyTermination -> {
                        // Sends the early-close request for the tapped row's id; the list is only
                        // reloaded if the server answers with code "200".
                        getMyBroadcastIsClose(mAdapter.getItem(position).id)
                    }
                }
            }
        }

    }
    /**
     * 提前终止播报
     */
    private fun getMyBroadcastIsClose(id: String) {

            // Posts a close request for one broadcast and branches on the response's string code:
            // "200" toasts and reloads page 1, "401" sends the user to SMS login, and any other
            // code toasts the server's msg.
            EasyHttp.post(this)
                .api(MyBroadcastIsCloseApi().apply {
                    userBroadcastId = id
                })
                .request(object :HttpCallback<MyBroadcastIsCloseApi.MyBroadcastIsCloseData>(this){
                    override fun onStart(call: Call?) {
                        // The loading dialog opened here is closed in onEnd, which runs whether
                        // the request succeeds or fails.
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(data: MyBroadcastIsCloseApi.MyBroadcastIsCloseData?) {



                        // A null response makes StringUtils.equals compare null with "200" and
                        // "401", both false, so it falls through to the final toast with a null
                        // msg.
                        if (StringUtils.equals(data?.code, "200")) {
                            ToastUtils.showShort("关闭成功")
                            // Reloads from page 1 so the closed broadcast's status and button
                            // update.
                            mPageNum = 1
                            getData()

                        } else if (StringUtils.equals(data?.code, "401")) {
                            // On "401" the list is left as it is and the login screen is started
                            // on top of this fragment.
                            ToastUtils.showShort(getString(R.string.http_token_error))
                            val intent = Intent(requireContext(), LoginBySmsActivity::class.java)
                            startActivity(intent)
                        }else
                            ToastUtils.showShort(data?.msg)
                    }

                    // Transport failures only show the exception text; mPageNum is not touched
                    // because this request never changed it.
                    override fun onFail(e: java.lang.Exception?) {
                        super.onFail(e)
                                ToastUtils.showShort(e?.message)
                    }

                    override fun onEnd(call: Call?) {
                        hideDialog()
                    }

                })
    }
    /**
     * Requests page mPageNum with type param1 and a fixed size of "10". The no-more-data checks in
     * MyBroadcastListData compare total against multiples of 10, so they rely on this size.
     */
    fun getData(){

        EasyHttp.get(this)
                .api(MyBroadcastListApi().apply {
                    type = param1
                    current = mPageNum.toString()
                    size = "10"
                })
                .request(object : HttpCallback<MyBroadcastListApi.MyBroadcastListData>(this) {
                    override fun onStart(call: Call?) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(data: MyBroadcastListApi.MyBroadcastListData?) {
                        // Every success callback, whatever the server code, goes through
                        // MyBroadcastListData, which decides between the success and error paths.
                        MyBroadcastListData(data)


                    }

                    override fun onFail(e: java.lang.Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                        // Undoes the page increment from onLoadMore and stops both refresh
                        // indicators so the gestures can be repeated.
                        finishLoadFailed()
                    }

                    override fun onEnd(call: Call?) {
                        hideDialog()
                    }
                })
    }
    /**
     * Applies one page of results. Page 1 replaces the adapter contents and any later page
     * appends; an empty page 1 shows the placeholder instead of the list.
     */
    fun MyBroadcastListData(data: MyBroadcastListApi.MyBroadcastListData?) {
        if (StringUtils.equals(data?.code, "200")) {


            // With no records, page 1 shows the empty placeholder and clears the no-more flag. A
            // later page keeps the rows already shown and marks the end of the list.
            data?.data?.records.isNullOrEmpty().yes {
                if (mPageNum == 1){
                    pageSquareSearchListSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                }else
                    binding?.smartRefreshLayout?.setNoMoreData(true)

            }.otherwise {
                // Any non-empty page brings the list back into view in case an earlier empty page
                // 1 had hidden it.
                pageSquareSearchListSpace1()
                if (mPageNum == 1) {
                    mAdapter.setNewInstance(data?.data?.records)
                    if (!data?.data?.records.isNullOrEmpty()){
                        // Page 1 with total 7 stops load-more at once. With total 25 it stays
                        // enabled, because more than one page of 10 exists.
                        if (data?.data?.total!! <=10)
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        else
                            binding?.smartRefreshLayout?.setNoMoreData(false)

                    }else
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                }else{
                    // Page 3 with total 25 gives 25 <= 30, so there is no more data. Page 2 with
                    // total 25 gives 25 > 20, so load-more stays enabled.
                    if (data?.data?.total!! <= mPageNum * 10){
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }else{
                        binding?.smartRefreshLayout?.setNoMoreData(false)

                    }
                    // Appends below the rows already present; earlier pages stay in place.
                    data?.data?.records?.let {
                        mAdapter.addData(it)
                    }
                }

            }
            // Both indicators are closed whichever gesture started the request. Other codes close
            // them through finishLoadFailed.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        }else if (StringUtils.equals(data?.code, "401")){
            ToastUtils.showShort(getString(R.string.http_token_error))
            startActivity(Intent(requireContext(), LoginBySmsActivity::class.java))
            finishLoadFailed()

        }else{
            ToastUtils.showShort(data?.msg)
            finishLoadFailed()
        }
    }
    /**
     * Rolls the counter back only after a load-more. For example, a failed load of page 3 returns
     * mPageNum to 2, so the next load-more asks for page 3 again, while a failed page 1 stays at
     * 1.
     */
    private fun finishLoadFailed() {
        if (mPageNum > 1) mPageNum--
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }
    /**
     * Empty state: shows the clHide placeholder and hides the list.
     */
    private fun pageSquareSearchListSpace() {
        binding?.clHide?.visible()
        binding?.recyclerView?.gone()
    }

    /**
     * Reverses pageSquareSearchListSpace, showing the list and hiding the placeholder.
     */
    private fun pageSquareSearchListSpace1() {
        binding?.clHide?.gone()
        binding?.recyclerView?.visible()
    }
    /**
     * Called from onViewCreated before initData; its body is empty.
     */
    private fun initView() {

    }

    /**
     * Pull-to-refresh always restarts from page 1, so the adapter contents are replaced when the
     * result arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter moves before the request; if the request fails, finishLoadFailed moves it
        // back.
        mPageNum++
        getData()
    }

    /**
     * Binds one broadcast row: the status badge and early-close button, title, time and text, an
     * image grid built from the comma-separated url, tag chips, and the avatars of people who have
     * signed up.
     */
    inner class MyBroadcastListAdapter(private val param1: String?) : BaseQuickAdapter<MyBroadcastListApi.MyBroadcastListChildData, BaseDataBindingHolder<AdapterMyBroadcastBinding>>(R.layout.adapter_my_broadcast) {
        override fun convert(holder: BaseDataBindingHolder<AdapterMyBroadcastBinding>, item: MyBroadcastListApi.MyBroadcastListChildData) {
            val b = holder.dataBinding
            // Each bind creates fresh tag and avatar adapters for this row. The lazy delegates are
            // local, so they are built on first use within this call only.
            val mTagLabelAdapter by lazy { TagLabelAdapter() }
            val mImageHeadAdapter by lazy { ImageHeadAdapter() }

            b?.run {
                // Status "0" and "2" set a fixed badge and hide early close. For "1", isClose
                // picks the badge, and the early-close button is shown only for isClose "0" or
                // "2".
                when(item.status){//广播状态：0审核中，2驳回
                    "0"-> {
                        status.text = "审核中"
                        status.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_dca340))
                        status.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_30dp_f7eed7_left_top_bottom)
                        earlyTermination.gone()
                    }
                    "1"->{
                        when(item.isClose){//是否停止报名（0否  1是 2未报名人数已满）
                            "0"->{
                                status.text = "报名中"
                                status.setTextColor(resources.getColor(R.color.c_f858a5))
                                status.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_30dp_ffe2f0_left_top_bottom)
                                earlyTermination.visible()
                            }
                            "1"->{
                                status.text = "报名结束"
                                status.setTextColor(resources.getColor(R.color.white))
                                status.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_30dp_cfced2_left_top_bottom)
                                earlyTermination.gone()
                            }
                            "2"->{
                                status.text = "报名已满"
                                status.setTextColor(resources.getColor(R.color.c_f858a5))
                                status.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_30dp_ffe2f0_left_top_bottom)
                                earlyTermination.visible()
                            }
                        }

                    }
                    "2"->{
                        status.text = "已驳回"
                        status.setTextColor(resources.getColor(R.color.white))
                        status.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_30dp_cfced2_left_top_bottom)
                        earlyTermination.gone()

                    }
                }




                title.text = item.title.toString()

                time.text = item.createTime.toString()
                // A null text uses INVISIBLE rather than gone, so the row keeps its height and
                // layout.
                if (item.contents !=null){
                    content.visible()
                    content.text = item.contents.toString()
                }else{
                    content.visibility = View.INVISIBLE
                    content.text = ""
                }
                // A null url gives a null split, so the `yes` branch hides the grid. Otherwise
                // each comma-separated piece becomes one cell.
                val split = item.url?.split(",")

                split.isNullOrEmpty().yes {
                    rvImg.gone()
                }.otherwise {
                    rvImg.visible()
                    var manager: GridLayoutManager
                    // Span count by image count: 1 gives 1 column, 2 or 4 give 2, 3 and 6 give 3,
                    // and 5, 7 or 8 fall to the else branch with 3.
                    manager = when {
                        split?.size == 4 -> GridLayoutManager(context, 2)
                        split?.size == 2 -> GridLayoutManager(context, 2)
                        split!!.size % 3 == 0 -> GridLayoutManager(context, 3)
                        split.size <= 3 -> GridLayoutManager(context, split.size % 3)
                        else -> GridLayoutManager(context, 3)
                    }

                    // The adapter gets the split list and the hosting activity, which it uses for
                    // Glide and for the dp conversions.
                    rvImg.adapter =
                            ImageUrlAdapter(split!!, activity!!)
                    rvImg.layoutManager = manager
                }

                // The chip list always has the validity-days and people-count entries, with
                // tagName in front when it is present.
                val mTypes = mutableListOf<String>()
                item.tagName?.let { mTypes.add(it) }
                mTypes.add("有效期" + item.day +"天")
                mTypes.add("人数要求"+item.peopleNum +"人")



                if (mTypes.size >0) {
                    rvLabel.visible()
                    // TagLabelAdapter prefixes each entry with "#" when it binds.
                    mTagLabelAdapter.setNewInstance(mTypes)
                    rvLabel.adapter = mTagLabelAdapter
                    rvLabel.layoutManager = FlexboxLayoutManager(rvLabel.context)
                }else{
                    rvLabel.gone()
                }


                // The count text uses the full list size, but at most five avatars are shown,
                // taken from the end of the list in reversed order. For example, 8 heads show "8"
                // with avatars 8 down to 4, plus btnNameHide.
                val broadcastHeadImg = item.broadcastHeadImg
                if (broadcastHeadImg!=null && broadcastHeadImg.size >0){
                    registeredNum.visible()
                    registeredNum.text = "已报名" + broadcastHeadImg.size +"人:"
                    rvHead.visible()
                    if (broadcastHeadImg.size > 5) {
                        btnNameHide.visible()
                        mImageHeadAdapter.setNewInstance(broadcastHeadImg.asReversed().subList(0, 5))
                    } else {
                        btnNameHide.gone()
                        mImageHeadAdapter.setNewInstance(broadcastHeadImg.asReversed())
                    }
                    rvHead.adapter = mImageHeadAdapter
                    // A reversed horizontal layout with stackFromEnd starts the avatar row from
                    // the leading edge while adapter order runs back to front.
                    val manager = LinearLayoutManager(rvHead.context, LinearLayoutManager.HORIZONTAL, true)
                    manager.stackFromEnd = true
                    rvHead.layoutManager = manager

                }else{
                    registeredNum.gone()
                    rvHead.gone()
                }
            }
        }
    }


    /**
     * Shows a grid of broadcast images. Each view type equals its position, so every cell gets its
     * own holder, and all loading and click wiring happen in onCreateViewHolder while
     * onBindViewHolder stays empty.
     */
    class ImageUrlAdapter(private val imgUrl: List<String>,
                          private val mainSlideDetailResultActivity: FragmentActivity
    ) : RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {

        override fun onBindViewHolder(holder: SquareDynamicAbsMultiMediaHolder, position: Int) {
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): SquareDynamicAbsMultiMediaHolder {
            val itemBinding =
                    ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )

            // The picture activity receives every url under its index as a string key, plus
            // "listCount" and "postion" (the tapped index, taken from viewType), all as strings.
            itemBinding.root.setOnClickListener { view ->
                val intent =
                        Intent(view.context, SquareDynamicPictureActivity::class.java)
                for (i in imgUrl.indices) {
                    intent.putExtra(i.toString(), imgUrl[i])
                }
                intent.putExtra("listCount", imgUrl.size.toString())
                intent.putExtra("postion", viewType.toString())

                view.context.startActivity(intent)
            }



            // A single image wraps its content and is scaled to fit inside the square edge given
            // by MsgViewHolderThumbBase, using full disk caching and a 10% thumbnail.
            if (imgUrl.size == 1) {
                val layoutParams = itemBinding.commentNumberTv.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val options = RequestOptions()
                        .override(
                                MsgViewHolderThumbBase.getImageTrendsEdge(),
                                MsgViewHolderThumbBase.getImageTrendsEdge()
                        )
                        .fitCenter()
                        .placeholder(R.mipmap.ic_default_picture)
                        .error(R.mipmap.ic_default_picture)
                Glide.with(mainSlideDetailResultActivity)
                        .load(imgUrl[viewType])
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .apply(options)
                        .into(
                                itemBinding.commentNumberTv
                        )
            } else {
                val layoutParams = itemBinding.commentNumberTv.layoutParams

                // Two or four images use 120dp squares in the 2-column grid; every other count
                // uses 80dp squares with 8dp rounded, center-cropped corners.
                when {
                    imgUrl.size == 4 -> {// 2*2
                        layoutParams.width = dip2px(mainSlideDetailResultActivity, 120f)
                        layoutParams.height = dip2px(mainSlideDetailResultActivity, 120f)
                    }
                    imgUrl.size == 2 -> {
                        layoutParams.width = dip2px(mainSlideDetailResultActivity, 120f)
                        layoutParams.height = dip2px(mainSlideDetailResultActivity, 120f)
                    }
                    else -> {
                        layoutParams.width = dip2px(mainSlideDetailResultActivity, 80f)
                        layoutParams.height = dip2px(mainSlideDetailResultActivity, 80f)
                    }
                }

                Glide.with(mainSlideDetailResultActivity)
                        .load(imgUrl[viewType])
                        .apply(
                                RequestOptions()
                                        .transform(
                                                CenterCrop(),
                                                RoundedCorners(SizeUtils.dp2px(8f))
                                        ) //显示圆角
                        )
                        .error(R.mipmap.ic_default_picture)
                        .placeholder(R.mipmap.ic_default_picture)
                        .into(
                                itemBinding.commentNumberTv
                        )
            }

            return SquareDynamicMultiPictureHolder(itemBinding)
        }

        /**
         * Converts dp to pixels, rounding half up. For example, at density 2.75, 120dp gives 330 +
         * 0.5, which is 330 px, and at density 1.5, 3dp gives 4.5 + 0.5, which is 5 px.
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }

        override fun getItemCount(): Int {
            // One cell for each comma-separated url in the list.
            return imgUrl.size
        }

        /**
         * Returning the position makes viewType equal the image index, which onCreateViewHolder
         * uses to pick the url and the tapped position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * Renders each tag string as a "#"-prefixed chip in the row's flexbox list.
     */
    inner class TagLabelAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<AdapterFindListRvLabel3Binding>>(R.layout.adapter_find_list_rv_label3) {

        override fun convert(holder: BaseDataBindingHolder<AdapterFindListRvLabel3Binding>, item: String) {
            val b = holder.dataBinding
            b?.txt1?.text = "#$item"

        }

    }
    /**
     * Renders signed-up users' avatar URLs as circular images in the row's horizontal avatar
     * strip.
     */
    inner class ImageHeadAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<AdapterFindListRvLabel2Binding>>(R.layout.adapter_find_list_rv_label2) {

        override fun convert(holder: BaseDataBindingHolder<AdapterFindListRvLabel2Binding>, item: String) {
            val b = holder.dataBinding
            if (b != null) {
                // Re-binds the holder's item view through DataBindingUtil, and the code below
                // works on this binding rather than on b.
                val binding = DataBindingUtil.bind<AdapterFindListRvLabel2Binding>(holder.itemView)
                binding?.executePendingBindings()

                //最后一个item去除margin
                if (holder.absoluteAdapterPosition == itemCount-1){
                    val layoutParams = binding?.root?.layoutParams
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.setMargins(0, 0, 0, 0)
                    binding!!.root.layoutParams = marginLayoutParams
                    binding.root.requestLayout()
                }


                // Loads the avatar with a circle crop; the default head image is shown while it
                // loads and if it fails.
                val build = Glide.with(context)
                        .load(item)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head)
                        .placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head)
                build.into(binding!!.head)

            }
        }

    }
}
