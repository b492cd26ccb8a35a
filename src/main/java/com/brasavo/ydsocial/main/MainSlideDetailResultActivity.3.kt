/*
 * Takes one page of a trend-list response and shows it in this screen's RecyclerView, with a
 * SmartRefreshLayout for pull-to-refresh and load-more. mPageNum tells whether the rows start a
 * new list or extend it. A page size of ten sets the layout's no-more-data flag. Codes 401 and 270
 * leave the screen instead.
 */
package com.brasavo.ydsocial.main

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.BooleanExt
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Built from the first page's rows, then extended by addData on later pages.
     */
    private var mAdapter: ItemTypeAdapter? = null


    /**
     * 1-based page the next result belongs to; page 1 means a fresh list.
     */
    private var mPageNum = 1

    var binding: ActivitySlideDetailResultNewBinding? = null


    fun mainSlideDynamicData(result: MineTrendsListApi.MineTrendsListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val rows: List<MineTrendsListApi.MineTrendsListChildData>? = result?.rows
            // An empty page only updates the no-more-data state
            val ext: BooleanExt<RefreshLayout?> = if (rows.isNullOrEmpty()) {
                val layout: RefreshLayout? = if (mPageNum == 1) {
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
                Success(layout)
            } else {
                OtherWise
            }
            // The Success branch only evaluates the layout; its work was the setNoMoreData call
            // above.
            when (ext) {
                is Success -> ext.data
                OtherWise -> {
                    if (mPageNum == 1) {
                        if (!rows.isNullOrEmpty()) {
                            // A new adapter on page 1 drops rows shown from any earlier load.
                            mAdapter = ItemTypeAdapter(rows!!)
                            binding?.recycle7?.layoutManager = LinearLayoutManager(getActivity() as Context)
                            binding?.recycle7?.adapter = mAdapter

                            // total is force-unwrapped, so a null total here throws.
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Example: page 3 with total 25 gives 25 <= 30, so loading stops; total 31
                        // leaves it open.
                        if (result?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        mAdapter?.addData(rows!!)
                    }
                }
            }
            // Both are called because either a refresh or a load-more may be pending.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else if (StringUtils.equals(result?.code, "270")) {
            ToastUtils.showShort(result?.msg)
            this@MainSlideDetailResultActivity.finish()
        } else {
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            ToastUtils.showShort(result?.msg)
        }
    }
}
