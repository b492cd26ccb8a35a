/*
 * Handles each page of the invite list for the fragment, reading the fragment's mPageNum to tell
 * the first page from later ones. While the fragment's mKtvInviteCreateRoomListPop is showing, a
 * "200" result fills or extends mAdapter, switches between recyclerView and the clHide
 * placeholder, and sets the refresh layout's no-more-data state from the reported total. Otherwise
 * a "200" result goes to getKtvInviteCreateRoomListDialog. A "401" code runs the login-expiry
 * quit, and any other code shows the server message. Failures end both refresh and load-more as
 * unsuccessful.
 */
package com.brasavo.ydsocial.ktv

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.KtvInviteCreateRoomListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class KtvInviteCreateRoomListCallback(private val fragment: CreateKtvRoomFragment): HttpCallback<KtvInviteCreateRoomListApi.KtvInviteCreateRoomListData>(fragment) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: KtvInviteCreateRoomListApi.KtvInviteCreateRoomListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // If the popup is not showing, the whole result goes to
            // getKtvInviteCreateRoomListDialog below instead of into the list.
            val pop = fragment.mKtvInviteCreateRoomListPop
            if (pop != null && pop.isShowing) {
                val data = result?.data
                val dataList = data?.records
                if (dataList.isNullOrEmpty()) {
                    // An empty first page empties the list, swaps it for the clHide placeholder
                    // and ends load-more. An empty later page only marks the end of the data.
                    if (fragment.mPageNum == 1) {
                        fragment.mAdapter.setNewInstance(null)
                        fragment.recyclerView?.gone()
                        fragment.clHide?.visible()
                        fragment.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        fragment.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    fragment.recyclerView?.visible()
                    fragment.clHide?.gone()

                    // Page 1 replaces the adapter's contents, and later pages append to them.
                    if (fragment.mPageNum == 1) {
                        fragment.mAdapter.setNewInstance(dataList)
                        // Pre-select entries whose invite status is unset or "0"
                        for (index in 0 until fragment.mAdapter.itemCount) {
                            if (fragment.mAdapter.getItem(index).invitedJoinStatus == null || fragment.mAdapter.getItem(index).invitedJoinStatus == "0") {
                                fragment.mAdapter.getItem(index).checked = true
                            }
                        }
                        // notifyDataSetChanged makes the checked flags set after setNewInstance
                        // show in the rows.
                        fragment.mAdapter.notifyDataSetChanged()
                        if (dataList.isNullOrEmpty()) {
                            fragment.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // The first page counts as complete when total is at most 10. For
                            // example, a total of 8 ends load-more, while a total of 15 keeps it
                            // open.
                            if (data?.total!! <= 10) {
                                fragment.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                fragment.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Later pages compare total with 10 rows per page. With a total of 25 on
                        // page 2, 25 > 20, so load-more stays open. On page 3, 25 <= 30 ends it.
                        if (data?.total!! <= 10*fragment.mPageNum) {
                            fragment.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            fragment.smartRefreshLayout?.setNoMoreData(false)
                        }
                        if (!dataList.isNullOrEmpty()){
                            fragment.mAdapter.addData(dataList!!)
                        }
                    }
                }
                // Both finish calls run on every success while the popup is showing, so whichever
                // gesture started the request stops its spinner.
                fragment.smartRefreshLayout?.finishRefresh()
                fragment.smartRefreshLayout?.finishLoadMore()
                return
            }
            fragment.getKtvInviteCreateRoomListDialog(result)
        } else if(StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireContext())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // A failed load-more steps the page back, so the next one asks for the same page.
        if (fragment.smartRefreshLayout?.isLoading == true) fragment.mPageNum--
        fragment.smartRefreshLayout?.finishRefresh(false)
        fragment.smartRefreshLayout?.finishLoadMore(false)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
