/*
 * Result of the rights check made before another page is loaded in PairFragments. Only "200"
 * advances mPageNum and calls getData, so the page number does not move when the check is refused
 * or fails. Every other outcome calls finishLoadMore so the load-more state ends.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.brasavo.ydsocial.model.VipRightsApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.hjq.http.listener.HttpCallback

/**
 * Loading more of the list is a VIP right (type "2"): "200" loads the next page; otherwise the
 * load ends and the popup leading to the profile page is shown.
 */
class PairFragmentsVipListener(private val fragment: PairFragments) :
    HttpCallback<VipRightsApi.VipRightsData>(fragment) {
    override fun onSucceed(result: VipRightsApi.VipRightsData?) {
        if (StringUtils.equals(result?.code, "200")) {
            fragment.mPageNum++
            fragment.getData()
        } else {
            fragment.binding?.smartRefreshLayout?.finishLoadMore()
            if ("401" == result?.code) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
            } else {
                // Any code other than "200" and "401" opens videoPairPop instead of a toast;
                // result.msg is not shown.
                fragment.videoPairPop()
            }
        }
    }

    override fun onFail(e: Exception?) {
        fragment.binding?.smartRefreshLayout?.finishLoadMore()
    }
}
