/*
 * Lets the user pick one person, first from their intimate-friend list and then, after a typed
 * search, from paged nickname search results, and returns that person to the calling screen as an
 * activity result. onCreate loads the friend list into mAdapter1. The search button switches the
 * screen into search mode and fetches page 1 into mAdapter, and pull-to-refresh and load-more only
 * fetch in that mode. Both lists' click handlers write the same four target fields, so the last
 * tap in either list decides the result. The title bar's confirm button returns those fields only
 * when a target has been chosen.
 */
package com.brasavo.ydsocial.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySearchReportBinding
import com.brasavo.ydsocial.message.adapter.ReportSearchItem1Adapter
import com.brasavo.ydsocial.message.adapter.ReportSearchItemAdapter
import com.brasavo.ydsocial.model.MainListApi
import com.brasavo.ydsocial.model.MyIntimateListNewApi
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class ReportPeopleSearchActivity : AppActivity(), OnRefreshLoadMoreListener {
    private lateinit var binding: ActivitySearchReportBinding
    private val mAdapter by lazy { ReportSearchItemAdapter() }
    private val mAdapter1 by lazy { ReportSearchItem1Adapter() }
    /**
     * Selection shared by both lists. Blank means nothing is chosen, and the confirm button then
     * refuses to finish.
     */
    private var targetId = ""
    private var targetNickName = ""
    private var targetAvatar = ""
    private var targetAvatarFrame = ""

    /**
     * 1-based page for the nickname search. The page size is fixed at 10 both in getData and in
     * the total checks of SearchResultData.
     */
    private var mPageNum = 1
    private var mHomeSearch = ""
    /**
     * "1" while the friend list is showing, where refresh and load-more only close their
     * indicators. It becomes "2" after the first non-blank search, and nothing sets it back to
     * "1".
     */
    private var mReportPeopleFriend = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and initData, because both dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_report)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initView()
        initData()
        // The friend request starts only after the list adapters and listeners are attached in
        // initData.
        getFriendData()
    }

    /**
     * 获取用户亲密好友数据
     */
    private fun getFriendData() {
        // The loading dialog opens in onStart and closes in onEnd, so it is dismissed whether the
        // request succeeds or fails.
        EasyHttp.get(this)
            .api(MyIntimateListNewApi().setOnlyOnline("0"))
            .request(object : HttpCallback<MyIntimateListNewApi.MyIntimateListNewData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MyIntimateListNewApi.MyIntimateListNewData?) {
                    myFriendData(result)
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
     * 我的好友
     */
    fun  myFriendData(result: MyIntimateListNewApi.MyIntimateListNewData?){
        // Code "200" fills the friend list or shows the empty view, "401" goes to the login-expiry
        // exit, and any other code toasts the server message.
        val code = result?.code
        if (StringUtils.equals(code, "200")){
            // let runs even when data is null, and isNullOrEmpty then treats null like an empty
            // list, so the empty view is shown.
            result?.data.let {
                if (it.isNullOrEmpty()){
                    pageSquareSearchListSpace()
                }else{
                    pageSquareSearchListSpace1()
                    mAdapter1.setNewInstance(it)
                }
            }
        }else{
            if (StringUtils.equals(code, "401")){
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }else{
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    private fun initData() {
        binding?.let {
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
            it.recycleReleaseRight.adapter = mAdapter
            it.recycleReleaseRight.layoutManager = LinearLayoutManager(this)
            // Keeps single selection within this list: every item is unchecked, then only the
            // tapped one is checked. The payload string is passed with each notifyItemChanged
            // call, so the adapter can rebind partially.
            mAdapter.setOnItemClickListener { _, _, position ->
                val itemCount = mAdapter.itemCount
                for(i in 0 until itemCount){
                    mAdapter.getItem(i).checked = false
                    mAdapter.notifyItemChanged(i,"selector_report_status_search")
                }
                targetId = mAdapter.getItem(position).imAccount
                targetNickName = mAdapter.getItem(position).nickName
                targetAvatar = mAdapter.getItem(position).headImg
                targetAvatarFrame = mAdapter.getItem(position).avatarFrame

                mAdapter.getItem(position).checked = true
                mAdapter.notifyItemChanged(position,"selector_report_status_search")
            }

            it.recycleReleaseRight1.adapter = mAdapter1
            it.recycleReleaseRight1.layoutManager = LinearLayoutManager(this)
            mAdapter1.setOnItemClickListener { _, _, position ->
                val itemCount = mAdapter1.itemCount
                for(i in 0 until itemCount){
                    mAdapter1.getItem(i).checked = false
                    mAdapter1.notifyItemChanged(i,"selector_report_status_search")
                }
                targetId = mAdapter1.getItem(position).imAccount
                targetNickName = mAdapter1.getItem(position).nickName
                targetAvatar = mAdapter1.getItem(position).headImg
                targetAvatarFrame = mAdapter1.getItem(position).avatarFrame

                mAdapter1.getItem(position).checked = true
                mAdapter1.notifyItemChanged(position,"selector_report_status_search")
            }

            // Tapping search hides the keyboard first, then reads the query.
            it.txtHomeSearch.setOnClickListener { _ ->
                if (KeyboardUtils.isKeyBoardShowed(activity)) {
                    KeyboardUtils.hideKeyboard(it.edtHomeSearch)
                }
                mHomeSearch = it.edtHomeSearch.text.toString()
                // A blank or whitespace-only query only shows a toast and sends no request, so the
                // mode and page stay unchanged.
                if (StringUtils.isTrimEmpty(mHomeSearch)) {
                    ToastUtils.showShort("请输入搜索的内容")
                } else {
                    // Every new search restarts at page 1 in search mode.
                    mReportPeopleFriend = "2"
                    mPageNum = 1
                    getData()

                }
            }
        }
    }

    /**
     * 获取数据
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(MainListApi().apply {
                type = "3"
                nickname = binding.edtHomeSearch.text.toString()
                pageNum = mPageNum.toString()
                pageSize = "10"
            })
            .request(object : HttpCallback<MainListApi.MainData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MainListApi.MainData?) {
                    SearchResultData(result)
                }

                // SearchResultData is not called on failure, so both refresh indicators are closed
                // here instead.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * 搜索结果
     */
    fun SearchResultData(result: MainListApi.MainData?) {
        // Besides paging the results, this method closes both refresh indicators on every path,
        // because either a refresh or a load-more may have started the request.
        if (StringUtils.equals(result?.code, "200")) {
            result?.rows.let {
                if (it.isNullOrEmpty()) {
                    // An empty first page shows the empty view and resets the no-more-data flag.
                    // An empty later page only marks the end of the data, and mPageNum keeps its
                    // incremented value.
                    if (mPageNum == 1) {
                        pageSquareSearchListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)

                    }


                } else {
                    // Any non-empty page switches the view to the search list and hides the friend
                    // list.
                    pageSquareSearchListSpace2()
                    if (mPageNum == 1) {
                        if (it.isNullOrEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // The first page replaces the list, and the selection is cleared
                            // because the items it pointed to are gone.
                            mAdapter.setNewInstance(it)
                            targetId = ""
                            targetNickName = ""
                            targetAvatar = ""
                            targetAvatarFrame = ""
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Example: with total 25, page 2 gives 25 <= 20, which is false, so more
                        // data can load. Page 3 gives 25 <= 30, which marks no more data.
                        if (result?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        // Later pages are appended, so earlier items and their checked state
                        // remain.
                        mAdapter.addData(it)
                    }
                }
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        } else {
            if (StringUtils.equals(result?.code, "401")){
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }else{
                ToastUtils.showShort(result?.msg)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

    }

    /**
     * Shows only the empty-state container.
     */
    private fun pageSquareSearchListSpace() {
        binding?.let {
            it.conSquareSearchListHide.visible()
            it.conSquareSearchListShow.gone()
            it.conSquareSearchListShow1.gone()
        }
    }

    /**
     * Shows only the container that holds the friend list (mAdapter1).
     */
    private fun pageSquareSearchListSpace1() {
        binding?.let {
            it.conSquareSearchListHide.gone()
            it.conSquareSearchListShow1.visible()
            it.conSquareSearchListShow.gone()
        }
    }

    /**
     * Shows only the container that holds the search results (mAdapter).
     */
    private fun pageSquareSearchListSpace2() {
        binding?.let {
            it.conSquareSearchListHide.gone()
            it.conSquareSearchListShow1.gone()
            it.conSquareSearchListShow.visible()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // In friend mode the friend list is not reloaded; the gesture's indicators are simply
        // closed.
        if (mReportPeopleFriend == "1"){
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }else{
            mPageNum = 1
            getData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mReportPeopleFriend == "1"){
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }else{
            // The page advances before the request is built, so getData sends the next page
            // number.
            mPageNum++
            getData()
        }
    }

    private fun initView() {
        binding?.let {
            // Finishing here sets no result, so the caller receives Android's default cancelled
            // result.
            it.viewTitle.back.setOnClickListener { finish()
            }
            it.viewTitle.tvTitle.text = "选择用户"
            it.viewTitle.tvRight.text = "确定"
            it.viewTitle.tvRight.visible()
            it.viewTitle.tvRight.setOnClickListener {
                // isTrimEmpty also treats a whitespace-only id as no selection.
                if (StringUtils.isTrimEmpty(targetId)) {
                    ToastUtils.showShort("请选择用户")
                } else {
                    // The four extras use the keys "targetId", "targetNickName", "targetAvatar"
                    // and "targetAvatarFrame". These are returned with RESULT_OK, and the caller
                    // reads them under the same keys.
                    val intent = Intent()
                    intent.putExtra("targetId", targetId)
                    intent.putExtra("targetNickName", targetNickName)
                    intent.putExtra("targetAvatar", targetAvatar)
                    intent.putExtra("targetAvatarFrame", targetAvatarFrame)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
