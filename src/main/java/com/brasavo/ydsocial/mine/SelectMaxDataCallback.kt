/*
 * Loads the withdrawal options and fills the screen: openId, alipayNo and status go into the
 * activity, the returned list becomes a three-column grid, and the money value is shown. Tapping a
 * cell makes it the single selection and copies its num, cashoutNum and serviceFreePercent into
 * the activity; the first cell is preselected so those fields are set before any tap.
 */
package com.brasavo.ydsocial.mine

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.QueryCashInfoListApi
import okhttp3.Call

class SelectMaxDataCallback(private val activity: CashWithdrawalActivity) :
HttpCallback<HttpData<QueryCashInfoListApi.QueryCashInfoListData>>(activity) {
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<QueryCashInfoListApi.QueryCashInfoListData>) {

        result.data.let {

            // openId and alipayNo are overwritten only when present, so earlier values survive a
            // response without them; status is always overwritten, possibly with "null".
            if(it?.openId != null) {
                activity.openId = it?.openId.toString()
            }

            if(it?.alipayNo != null) {
                activity.alipayNo = it?.alipayNo.toString()
            }
            activity.status = it?.status.toString()
            Log.i("======openId", "onSucceed: " +  activity.openId )
            Log.i("======alipayNo", "onSucceed: " +  activity.alipayNo )

            // The !! throws if the response has no data.
            val mAdapter = activity.ItemTypeAdapter(it!!.list)
            activity.binding?.recyclerViewType?.layoutManager = GridLayoutManager(activity,3)
            activity.binding?.recyclerViewType?.adapter = mAdapter

            mAdapter.addChildClickViewIds(R.id.con1)
            mAdapter.addChildClickViewIds(R.id.txt_money)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.con1 || view.id == R.id.txt_money) {
                    // Example: with 6 items and a tap at 2, all 6 are cleared and redrawn, then
                    // item 2 is set, leaving exactly one checked.
                    val count = mAdapter.itemCount
                    for (i in 0 until count) {
                        mAdapter.getItem(i).checked = false
                        mAdapter.notifyItemChanged(i)
                    }
                    mAdapter.getItem(position).checked = true
                    mAdapter.notifyItemChanged(position)
                    activity.cashWithdrawable = mAdapter.getItem(position).num.toDouble()
                    activity.cashWithdrawableNum = mAdapter.getItem(position).cashoutNum.toDouble()
                    activity.serviceFreePercent = mAdapter.getItem(position).serviceFreePercent
                }

            }
            if (mAdapter.itemCount > 0){
                activity.cashWithdrawable = mAdapter.getItem(0).num.toDouble()
                activity.cashWithdrawableNum = mAdapter.getItem(0).cashoutNum.toDouble()
                activity.serviceFreePercent = mAdapter.getItem(0).serviceFreePercent
                mAdapter.getItem(0).checked = true
                mAdapter.notifyItemChanged(0)
            }

            // The same money value is kept as the withdrawal cap and shown after a ¥ sign.
            activity.cashMaxWithdrawable =it.money
            activity.binding?.txt1?.text = "¥" + it.money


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
