/*
 * Requests the bank card list for DiamondWithdrawalActivity behind a loading dialog. The result,
 * which may be null, is passed unchanged to the host's queryBankInfoData.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.QueryBankInfoListApi
import okhttp3.Call

class QueryBankInfoCallback(private val host: DiamondWithdrawalActivity)
    : HttpCallback<QueryBankInfoListApi.QueryBankInfoListData>(host) {

    override fun onStart(call: Call?) {
        host.showDialog("正在加载中")
    }

    override fun onSucceed(result: QueryBankInfoListApi.QueryBankInfoListData?) {
        host.queryBankInfoData(result)
    }

    override fun onFail(e: Exception?) {
        // The failure message is shown as a toast after the base class's own handling.
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        host.hideDialog()
    }


}
