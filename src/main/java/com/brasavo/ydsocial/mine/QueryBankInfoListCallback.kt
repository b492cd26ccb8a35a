/*
 * Loads the bank card list for the withdrawal screen under a loading dialog and hands the parsed
 * data to the activity.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.QueryBankInfoListApi
import okhttp3.Call

class QueryBankInfoListCallback(private val activity: CashWithdrawalActivity) :
HttpCallback<QueryBankInfoListApi.QueryBankInfoListData>(activity) {
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: QueryBankInfoListApi.QueryBankInfoListData?) {
        // let without ?. means a null result is still passed on to the activity.
        result.let {

        activity.queryBankInfoData(it)

        }

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }
}
