/*
 * Lets the user pick a hashtag from two lists: categories on the left, loaded once at start, and
 * on the right a paged list of hashtags filtered by the selected category and the search text.
 * initData fetches the categories and, on success, selects the first one, which triggers the first
 * page request. Category taps, search input, pull-to-refresh and load-more all lead into
 * sendGetPageList, with mPageNum and categoryId as the shared state that shapes each request.
 * Tapping a hashtag row posts a SquareLabelMessageEvent on the default EventBus and closes the
 * screen. A 401 response code on either request hands off to LoginExpireQuit.
 */
package com.brasavo.ydsocial.square1.release

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityReleaseLabelBinding
import com.brasavo.ydsocial.databinding.AdapterReleaseLeftItemBinding
import com.brasavo.ydsocial.databinding.AdapterReleaseRightItemBinding
import com.brasavo.ydsocial.event.SquareLabelMessageEvent
import com.brasavo.ydsocial.model.HotCategoryListApi
import com.brasavo.ydsocial.model.PageListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SimpleTextWatcher
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnRefreshLoadMoreListener itself, so the SmartRefreshLayout drives paging through
 * onRefresh and onLoadMore.
 */
class ReleaseLabelActivity : AppActivity(), OnRefreshLoadMoreListener{

    /**
     * Set in onCreate before initData and initView run; every access uses safe calls, so a null
     * binding turns the UI updates into no-ops.
     */
    var binding: ActivityReleaseLabelBinding? = null
    /**
     * Left-hand category adapter, built once when the category request succeeds; the checked flags
     * on its items decide which row is highlighted.
     */
    private var recycleItemHotCategoryListAdapter: ItemHotCategoryAdapter? = null
    /**
     * Right-hand hashtag adapter; a new instance replaces it whenever page 1 returns rows, and
     * later pages append to it.
     */
    private var recycleItemPageListAdapter: ItemHotPageAdapter? = null
    /**
     * Id of the selected category; it is only added to the request when not blank, so until a
     * category is selected, requests carry no category filter.
     */
    private var categoryId:String = ""
    /**
     * Page numbers start at 1. A category tap, a search and a refresh reset it to 1, and load-more
     * increments it before requesting; a failed request steps it back.
     */
    private var mPageNum = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_label)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    private fun initView() {

        // Routes pull-to-refresh and load-more to this activity's onRefresh and onLoadMore.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        binding?.back?.setOnClickListener {
            onBackPressed()
        }

        // Every text change, including the programmatic clear from img3, resets to page 1 and
        // queries again, so the list follows the search text as it is typed.
        binding?.edt1?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                EasyLog.print(s.toString())
                // The clear button is shown only while the field holds text.
                if (s!!.isEmpty()) {
                    binding?.img3?.gone()
                } else {
                    binding?.img3?.visible()
                }
                mPageNum = 1
                sendGetPageList()

            }
        })

        binding?.img2?.setOnClickListener {
            mPageNum = 1
            sendGetPageList()
        }

        binding?.img3?.setOnClickListener {
            // Clearing the field fires afterTextChanged, which hides this button and reloads page
            // 1; no request is sent here directly.
            binding?.edt1?.setText("")
        }

        // Returning false leaves the IME free to do its default handling after the search is sent.
        binding?.edt1?.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPageNum = 1
                sendGetPageList()
            }
            false
        })

    }

    /**
     * Fetches the category list once; on a 200 code it builds the left list, wires up taps and
     * selects the first category, which starts the first hashtag request.
     */
    private fun initData() {
        val hotCategoryListApi =  HotCategoryListApi()
        EasyHttp.get(this)
            .api(hotCategoryListApi)
            .request(object : HttpCallback<HotCategoryListApi.HotCategoryListData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HotCategoryListApi.HotCategoryListData?) {
                    super.onSucceed(result)
                    when {
                        StringUtils.equals(result?.code, "200") -> {
                            val layoutManager = LinearLayoutManager(activity)
                            // result is non-null here because its code matched "200".
                            recycleItemHotCategoryListAdapter = ItemHotCategoryAdapter(result!!.data)
                            binding?.recycleReleaseLeft?.layoutManager = layoutManager
                            binding?.recycleReleaseLeft?.adapter = recycleItemHotCategoryListAdapter
                            recycleItemHotCategoryListAdapter!!.addChildClickViewIds(R.id.con_release_label_name)
                            // A tap clears every checked flag, marks the tapped row, stores its id
                            // and reloads page 1 for that category, so exactly one row is
                            // highlighted.
                            recycleItemHotCategoryListAdapter!!.setOnItemChildClickListener { _, view, position ->
                                if(view.id == R.id.con_release_label_name){
                                    for (i in 0..recycleItemHotCategoryListAdapter!!.itemCount-1) {
                                        recycleItemHotCategoryListAdapter!!.getItem(i).checked = false
                                        recycleItemHotCategoryListAdapter!!.notifyItemChanged(i)
                                    }
                                    recycleItemHotCategoryListAdapter!!.getItem(position).checked = true
                                    recycleItemHotCategoryListAdapter!!.notifyItemChanged(position)
                                    categoryId = recycleItemHotCategoryListAdapter!!.getItem(position).id
                                    mPageNum = 1
                                    sendGetPageList()
                                }
                            }
                            // Skipped when the server returns no categories; no hashtag request is
                            // then made from here and categoryId stays unset.
                            if (recycleItemHotCategoryListAdapter!!.itemCount > 0) {
                                for (i in 0..recycleItemHotCategoryListAdapter!!.itemCount-1) {
                                    recycleItemHotCategoryListAdapter!!.getItem(i).checked = false
                                    recycleItemHotCategoryListAdapter!!.notifyItemChanged(i)
                                }
                                recycleItemHotCategoryListAdapter!!.getItem(0).checked = true
                                recycleItemHotCategoryListAdapter!!.notifyItemChanged(0)
                                categoryId = recycleItemHotCategoryListAdapter!!.getItem(0).id
                                mPageNum = 1
                                sendGetPageList()
                            }
                        }
                        StringUtils.equals(result?.code, "401") -> {
                            // On a 401 code the activity is handed to LoginExpireQuit and no list
                            // is built.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ReleaseLabelActivity)
                        }
                        else -> {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Network or parsing failures only show the exception message; the category
                    // list stays empty.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Builds one page request from the shared state: mPageNum as the page, a fixed size of 10, and
     * the category and search text only when they are not blank. Example: a category is selected,
     * the search box is empty and mPageNum is 3, which gives pageNum "3", pageSize "10",
     * categoryId set and no hashtag.
     */
    fun sendGetPageList() {
        val pageListApi = PageListApi()
        pageListApi.pageNum = mPageNum.toString()
        pageListApi.pageSize = "10"
        if(!StringUtils.isTrimEmpty(categoryId)){
            pageListApi.categoryId = categoryId
        }
        // The text is read when the request is sent, so each request reflects what is currently in
        // the search box.
        if(!StringUtils.isTrimEmpty(binding?.edt1?.text.toString())) {
            pageListApi.hashtag = binding?.edt1?.text.toString()
        }
        EasyHttp.get(this)
            .api(pageListApi)
            .request(object : HttpCallback<PageListApi.PageListData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: PageListApi.PageListData?) {
                    when {
                        StringUtils.equals(result?.code, "200") -> {
                            val itemListModelList = result?.rows
                            // Empty result: show the empty view on the first page, otherwise stop loading more
                            val booleanExt = when {
                                // On page 1, load-more is switched back on after the empty view is
                                // shown, so a later search is not left blocked by a previous
                                // no-more state.
                                itemListModelList.isNullOrEmpty() ->
                                    when (mPageNum) {
                                        1 -> {
                                            pagePageList()
                                            Success(binding?.smartRefreshLayout?.setNoMoreData(false))
                                        }
                                        else -> {
                                            Success(binding?.smartRefreshLayout?.setNoMoreData(true))
                                        }
                                    }
                                else -> OtherWise
                            }
                            // Success means the empty case was already handled while building it,
                            // so only OtherWise, where rows came back, renders data.
                            when (booleanExt) {
                                is Success<*> -> booleanExt.data
                                OtherWise -> {
                                    pagePageList1()
                                    when (mPageNum) {
                                        1 -> {
                                            val layoutManager = LinearLayoutManager(activity)
                                            // Page 1 replaces the adapter instead of clearing it,
                                            // which discards the rows from an earlier category or
                                            // search.
                                            recycleItemPageListAdapter = ItemHotPageAdapter(itemListModelList!!)
                                            binding?.recycleReleaseRight?.layoutManager = layoutManager
                                            binding?.recycleReleaseRight?.adapter = recycleItemPageListAdapter
                                            when {
                                                itemListModelList.isNotEmpty() -> when {
                                                    // With a page size of 10, a total of 10 or fewer
                                                    // fits on this first page, so load-more is turned
                                                    // off.
                                                    result?.total!! <= 10 -> {
                                                        binding?.smartRefreshLayout?.setNoMoreData(true)
                                                    }
                                                    else -> {
                                                        binding?.smartRefreshLayout?.setNoMoreData(false)
                                                    }
                                                }
                                                else ->
                                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                            }
                                        }
                                        else -> {
                                            when {
                                                // Load-more stays on while total exceeds the rows
                                                // fetched so far. Example: total 25 on page 2 gives
                                                // 25 <= 20, false, so more remain; on page 3 it
                                                // gives 25 <= 30, so there are no more.
                                                result?.total!! <= mPageNum * 10 ->
                                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                                else ->
                                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                            }
                                            when (itemListModelList) {
                                                null -> null
                                                else -> recycleItemPageListAdapter?.addData(itemListModelList)
                                            }
                                        }
                                    }

                                }
                            }
                            // Registered after every successful response, on whichever adapter is
                            // current, including a fresh page 1 adapter.
                            recycleItemPageListAdapter?.addChildClickViewIds(R.id.con_release_label_name)
                            recycleItemPageListAdapter?.setOnItemChildClickListener { _, view, position ->
                                if(view.id == R.id.con_release_label_name){
                                    // Sends the chosen hashtag's id and text to EventBus
                                    // subscribers, then closes this screen.
                                    EventBus.getDefault().post(SquareLabelMessageEvent(recycleItemPageListAdapter?.getItem(position)?.id!!,recycleItemPageListAdapter?.getItem(position)?.hashtag!!))
                                    finish()
                                }
                            }
                            binding?.smartRefreshLayout?.finishRefresh()
                            binding?.smartRefreshLayout?.finishLoadMore()
                        }
                        StringUtils.equals(result?.code, "401") -> {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ReleaseLabelActivity)
                        }
                        else -> {
                            // Undoes the load-more increment, so the next load-more asks for the
                            // same page again; page 1 is never decremented.
                            if (mPageNum > 1) mPageNum--
                            ToastUtils.showShort(result?.msg)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Same rollback when the request itself fails.
                    if (mPageNum > 1) mPageNum--
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // Both indicators are also stopped here, so they stop on error codes and
                    // failures, not only after a 200 response.
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * Empty state: hides the list container and shows the placeholder container.
     */
    fun pagePageList(){
        binding?.conMineCustomListShow?.gone()
        binding?.conMineCustomListHide?.visible()
    }

    /**
     * The reverse of pagePageList; called whenever rows come back.
     */
    fun pagePageList1(){
        binding?.conMineCustomListShow?.visible()
        binding?.conMineCustomListHide?.gone()
    }

    /**
     * Shows each category title; a checked row gets its own background color and shows its line
     * view. The given list is copied with toMutableList for the adapter to own.
     */
    inner class ItemHotCategoryAdapter(data: List<HotCategoryListApi.HotCategoryListChildData>) :
        BaseQuickAdapter<HotCategoryListApi.HotCategoryListChildData, BaseDataBindingHolder<AdapterReleaseLeftItemBinding>>(
            R.layout.adapter_release_left_item,data.toMutableList()) {

        override fun convert(holder: BaseDataBindingHolder<AdapterReleaseLeftItemBinding>, item: HotCategoryListApi.HotCategoryListChildData) {

            val txtReleaseLabelName = holder.getView<TextView>(R.id.txt_release_label_name)
            val viewReleaseLabelLine = holder.getView<View>(R.id.view_release_label_line)
            val conReleaseLabelName = holder.getView<View>(R.id.con_release_label_name)

            txtReleaseLabelName.text = item.title.toString()

            if (item.checked) {
                conReleaseLabelName.setBackgroundColor(Color.parseColor("#FFF858A5"))
                viewReleaseLabelLine.visible()
            } else {
                viewReleaseLabelLine.gone()
                conReleaseLabelName.setBackgroundColor(Color.parseColor("#FFF6F6F6"))
            }

        }

    }
    /**
     * One hashtag row: its image through Glide or, when there is no image URL, the first character
     * of the hashtag as a text avatar, plus the use count and a divider.
     */
    inner class ItemHotPageAdapter(data: List<PageListApi.Row>) :
        BaseQuickAdapter<PageListApi.Row, BaseDataBindingHolder<AdapterReleaseRightItemBinding>>(
            R.layout.adapter_release_right_item,data.toMutableList()) {

        override fun convert(holder: BaseDataBindingHolder<AdapterReleaseRightItemBinding>, item: PageListApi.Row) {
            // The position is compared with the adapter's item count below so that the last row
            // can hide its divider.
            val index = holder.bindingAdapterPosition

            val imgReleaseLabel = holder.getView<ImageView>(R.id.img_release_label)
            val imgReleaseLabelShow = holder.getView<ImageView>(R.id.img_release_label_show)
            val txtReleaseLabelName = holder.getView<TextView>(R.id.txt_release_label_name)
            val txtReleaseLabelNum = holder.getView<TextView>(R.id.txt_release_label_num)
            val txtReleaseLabelShowName = holder.getView<TextView>(R.id.txt_release_label_show_name)
            val lineReleaseLabel = holder.getView<View>(R.id.line_release_label)

            txtReleaseLabelName.text = item.hashtag.toString()
            // Only a null URL takes the text-avatar branch; any other value, even a blank one,
            // goes to Glide, where the face drawable covers both loading and errors.
            when (item.imgUrl) {
                null -> {
                    imgReleaseLabelShow.visible()
                    txtReleaseLabelShowName.visible()
                    imgReleaseLabel.gone()
                    txtReleaseLabelShowName.text = item.hashtag.substring(0,1)
                }
                else -> {
                    imgReleaseLabelShow.gone()
                    txtReleaseLabelShowName.gone()
                    imgReleaseLabel.visible()
                    Glide.with(context).load(item.imgUrl).error(R.drawable.face).placeholder(R.drawable.face).into(imgReleaseLabel)
                }
            }

            // The use count followed by a fixed suffix literal.
            txtReleaseLabelNum.text = item.useNum.toString() + "粉丝"
            // Example: with 10 rows, the row at index 9 hides its divider and rows 0 to 8 show
            // theirs.
            when (index == recycleItemPageListAdapter?.itemCount!!-1){
                true -> {
                    lineReleaseLabel.hide()
                }
                else -> {
                    lineReleaseLabel.visible()
                }
            }

        }

    }

    /**
     * Pull-to-refresh restarts from page 1 with the current category and search text.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        sendGetPageList()
    }

    /**
     * Increments before sending, so sendGetPageList requests the next page number.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum += 1
        sendGetPageList()
    }

}
