/*
 * Searches the user's team by the text handed in as "nickName" and lists each match with its
 * avatar, nickname and invitation code, one page at a time. onCreate fills the search box, wires
 * the refresh layout and adapter, then loads page 1. onRefresh and onLoadMore set mPageNum before
 * each call to getData, which sends mPageNum and searchName. The reply either replaces or extends
 * the adapter's rows, and its total tells the refresh layout whether more pages remain.
 */
package com.brasavo.ydsocial.mine.team

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineTeamSearchBinding
import com.brasavo.ydsocial.databinding.AdapterMineTeamBinding
import com.brasavo.ydsocial.model.TeamNewApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * My friends searched by ID or nickname: MineTeamNewActivity hands the typed text on as
 * "nickName"; the matches come from the same team list request, ten to a page.
 */
class MineTeamSearchActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Stays null until setContentView in onCreate, which is why every use goes through a safe
     * call.
     */
    private var binding: ActivityMineTeamSearchBinding? = null
    private val mAdapter: ItemAdapter by lazy { ItemAdapter() }
    /**
     * The 1-based page that the next getData asks for; onRefresh and onLoadMore set it before each
     * request.
     */
    private var mPageNum = 1
    /**
     * Set once in onCreate, and getData reads this field rather than the edit box.
     */
    private var searchName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_team_search)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // A missing extra falls back to an empty string rather than null.
        searchName = intent.getStringExtra("nickName") ?: ""
        binding?.edt1?.setText(searchName)
        binding?.back?.setOnClickListener { onBackPressed() }
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1?.layoutManager = LinearLayoutManager(this)
        binding?.recycle1?.adapter = mAdapter
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(TeamNewApi().setNickName(searchName).setPageNum(mPageNum.toString()).setPageSize("10"))
            .request(object : HttpCallback<TeamNewApi.TeamNewData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: TeamNewApi.TeamNewData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val rows = result?.rows ?: mutableListOf()
                        // Page 1 replaces the rows so that a pull-to-refresh drops the old ones;
                        // later pages are appended.
                        if (mPageNum == 1) mAdapter.setNewInstance(rows) else mAdapter.addData(rows)
                        // With ten rows a page, a total of 25 gives 25 <= 20, false, on page 2, so
                        // loading stays on; page 3 gives 25 <= 30 and ends it.
                        binding?.smartRefreshLayout?.setNoMoreData((result?.total ?: 0) <= mPageNum * 10)
                        binding?.smartRefreshLayout?.finishRefresh()
                        binding?.smartRefreshLayout?.finishLoadMore()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MineTeamSearchActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // This runs after success and failure alike, so the dialog closes and both
                // spinners stop even on 401, other codes or a network error, where onSucceed does
                // not stop them.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page moves forward before the request goes out.
        mPageNum += 1
        getData()
    }

    inner class ItemAdapter :
        BaseQuickAdapter<TeamNewApi.TeamNewChildData, BaseDataBindingHolder<AdapterMineTeamBinding>>(
            R.layout.adapter_mine_team
        ) {
        override fun convert(holder: BaseDataBindingHolder<AdapterMineTeamBinding>, item: TeamNewApi.TeamNewChildData) {
            holder.dataBinding?.let {
                it.head.loadCircleImage(item.headImg, R.mipmap.ic_user_head_default)
                it.name.text = item.nickName
                // The ID line is the invitation code prefixed with "ID:".
                it.code.text = "ID:" + item.invitationCode
            }
        }
    }
}
