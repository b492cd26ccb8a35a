/*
 * Shows the feedback and help screen: a title bar linking to the feedback record, a button to
 * submit feedback, and a list of help entries fetched from the server. onCreate wires the views
 * and adapter once through initData. onResume calls getData, so the list is fetched again each
 * time the screen comes back to the foreground. The HTTP callback passes the reply to
 * queryHelpListData, which switches between the con2 and con3 containers and fills the adapter.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.annotation.SuppressLint
import android.content.Intent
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
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityFeedbackAndHelpBinding
import com.brasavo.ydsocial.databinding.AdapterFeedbackAndHelpBinding
import com.brasavo.ydsocial.model.HelpListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

@SuppressLint("NotifyDataSetChanged", "NonConstantResourceId")
class FeedbackAndHelpActivity : AppActivity() {

    private var binding: ActivityFeedbackAndHelpBinding? = null

    /**
     * Created on first use in initData, which onCreate runs before the first getData call from
     * onResume.
     */
    private val mAdapter by lazy { ItemAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_and_help)
        /**侵入式状态栏，并设置状态栏字体为黑色*/
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after returning from the record, release or
        // detail screens.
        getData()
    }

    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener { onBackPressed() }
            viewTitle.tvTitle.text = "反馈与帮助"
            viewTitle.tvRight.visible()
            viewTitle.tvRight.text = "记录"
            viewTitle.tvRight.setOnClickListener {
                startActivity(Intent(this@FeedbackAndHelpActivity, FeedbackRecordActivity::class.java))
            }

            goFeedback.setOnClickListener {
                startActivity(Intent(this@FeedbackAndHelpActivity, FeedbackReleaseActivity::class.java))
            }

            recyclerView?.layoutManager = LinearLayoutManager(this@FeedbackAndHelpActivity)
            recyclerView?.adapter = mAdapter

        }

        // The clicked item's id goes to the detail screen under the extra key id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this@FeedbackAndHelpActivity, FeedbackDetailActivity::class.java)
                    .putExtra("id", mAdapter.getItem(position).id)
            )
        }
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(HelpListApi())
            .request(object : HttpCallback<HelpListApi.HelpListData?>(this) {
                // A loading dialog covers the request, shown in onStart and hidden in onEnd.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HelpListApi.HelpListData?) {
                    queryHelpListData(result)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    internal fun queryHelpListData(result: HelpListApi.HelpListData?) {
        // The code field of the reply decides the result. With 200 and a non-empty list, the list
        // is shown. With 200 and a null or empty list, the empty state is shown. With 401 the user
        // is logged out, and any other code shows the server msg as a toast.
        if (StringUtils.equals(result?.code, "200")) {
            val data = result?.data
            if (!data.isNullOrEmpty()) {
                pageMineLikeSpace1()
                // setNewInstance replaces the adapter's whole list with data rather than appending
                // to it.
                mAdapter.setNewInstance(data)
            } else
                pageMineLikeSpace()
        } else {
            if (StringUtils.equals(result?.code, "401")) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@FeedbackAndHelpActivity)
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * Empty state shows con3 and hides con2, and pageMineLikeSpace1 swaps them back when data
     * exists.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.let { it.visible() }
        binding?.con2?.let { it.gone() }
    }

    private fun pageMineLikeSpace1() {
        binding?.con3?.let { it.gone() }
        binding?.con2?.let { it.visible() }
    }

    inner class ItemAdapter :
        BaseQuickAdapter<HelpListApi.HelpListChildData, BaseDataBindingHolder<AdapterFeedbackAndHelpBinding>>(R.layout.adapter_feedback_and_help) {
        override fun convert(holder: BaseDataBindingHolder<AdapterFeedbackAndHelpBinding>, item: HelpListApi.HelpListChildData) {
            // Each row binds only the item's title.
            val binding = holder.dataBinding
            binding?.title?.text = item.title.toString()
        }
    }
}
