/*
 * Loads and lists the detail rows of one KTV record. onCreate sets the layout and status bar. It
 * then runs initData, which reads the record ids from the intent and wires the title bar and list,
 * and then getData, which sends both ids to KtvRecordDetailApi and gives the returned rows to the
 * adapter. A loading dialog is shown when the request starts and hidden when it ends.
 */
package com.brasavo.ydsocial.ktv

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvRecordDetailBinding
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordDetailBinding
import com.brasavo.ydsocial.model.KtvRecordDetailApi
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit
import okhttp3.Call

class KtvRecordDetailActivity : AppActivity() {

    /**
     * Both ids are set from intent extras in initData and copied into the request in getData, so
     * initData must run before getData.
     */
    private  var id: String =""
    private  var targetId: String =""
    private var binding: ActivityKtvRecordDetailBinding? = null


    private val mAdapter by lazy { KtvRecordDetailAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ktv_record_detail)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        getData()

    }

    private fun initData() {
        // The "id" and "targetId" extras are required, because the !! throws a
        // NullPointerException if either one is missing.
        id = intent.getStringExtra("id")!!
        targetId = intent.getStringExtra("targetId")!!


        binding?.apply {
            viewTitle.clEmpty.setBackgroundColor(resources.getColor(R.color.white))
            viewTitle.tvTitle.text = "详情"
            viewTitle.back.setOnClickListener { finish() }

            //list
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@KtvRecordDetailActivity)
        }
    }
    private fun getData() {
        EasyHttp.get(this)
            .api(KtvRecordDetailApi().apply {
                // The qualified this is needed because inside apply a bare id or targetId would
                // refer to the API object's own properties.
                id =this@KtvRecordDetailActivity.id
                targetId=this@KtvRecordDetailActivity.targetId
            })
            .request(object : HttpCallback<KtvRecordDetailApi.KtvRecordDetailData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: KtvRecordDetailApi.KtvRecordDetailData?) {

                    // A code of "200" fills the list and "401" runs the login-expired quit flow.
                    // Any other code, or a null result, shows the server's msg as a toast.
                    if (result?.code=="200"){
                        val rows = result.data
                        // A null or empty data list leaves the adapter as it was, so the screen
                        // keeps whatever it already showed.
                        if (!rows.isNullOrEmpty() &&  rows.isNotEmpty()){
                            mAdapter.setNewInstance(rows)
                        }
                    }else if (result?.code=="401"){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
                    }else{
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
                // onEnd closes the dialog opened in onStart after both success and failure.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }



    inner class KtvRecordDetailAdapter : BaseQuickAdapter<KtvRecordDetailApi.KtvRecordDetailChildData, BaseDataBindingHolder<AdapterInteractionRecordDetailBinding>>(R.layout.adapter_interaction_record_detail) {

        override fun convert(holder: BaseDataBindingHolder<AdapterInteractionRecordDetailBinding>, item: KtvRecordDetailApi.KtvRecordDetailChildData) {

            holder.dataBinding?.apply {

            }
        }
    }

}
