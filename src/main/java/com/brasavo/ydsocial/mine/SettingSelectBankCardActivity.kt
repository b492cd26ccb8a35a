/*
 * Loads a list of banks from BankCodeApi each time the screen resumes, shows it as a single-choice
 * list, and returns the picked name to the caller. onResume calls getData, and its success
 * callback hands the response to bankCodeData. That method either shows the empty view (con3) or
 * fills the adapter and shows the list (con2). A tap on a row or its checkbox clears every item's
 * checked flag, marks the tapped one and stores its name in bankCardName. The title bar's right
 * button then finishes with RESULT_OK and that name under the extra "bankCardName", and it will
 * not finish while no name has been picked.
 */
package com.brasavo.ydsocial.mine

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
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
import com.brasavo.ydsocial.databinding.ActivitySettingSelectBankCardBinding
import com.brasavo.ydsocial.databinding.AdapterSettingSelectBankCardBinding
import com.brasavo.ydsocial.model.BankCodeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SettingSelectBankCardActivity : AppActivity() {

    private var binding: ActivitySettingSelectBankCardBinding? = null
    /**
     * Holds the name of the last tapped bank. It stays empty until a row is tapped, and the
     * confirm button checks it for blank text before returning it.
     */
    private var bankCardName: String = ""

    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }//选择下面list adapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_select_bank_card)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    /**
     * The request runs on every resume, not only in onCreate, so coming back to this screen
     * refetches the list and replaces the adapter contents.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * The loading dialog opens in onStart and closes in onEnd, so it is hidden whether the call
     * succeeds or fails. The response body goes to bankCodeData.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(BankCodeApi())
            .request(object : HttpCallback<BankCodeApi.BankCodeData>(this) {

                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: BankCodeApi.BankCodeData?) {
                    bankCodeData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     * Only code "200" counts as success. "401" ends the login through LoginExpireQuit, and any
     * other code, including a null result, shows the server's msg as a toast.
     */
    fun bankCodeData(result: BankCodeApi.BankCodeData?) {
        val list: List<BankCodeApi.BankCodeChildData>? = result?.data
        if (StringUtils.equals(result?.code, "200")) {
            when {
                list.isNullOrEmpty() -> { // 暂无数据
                    pageMineLikeSpace()
                }
                else -> {// 银行卡列表页面
                    pageMineLikeSpace1()
                    mAdapter.setNewInstance(list as MutableList<BankCodeApi.BankCodeChildData>?)
                    // Every newly loaded item starts unchecked, so no row shows as selected right
                    // after a refresh.
                    for (i in 0 until mAdapter.itemCount) {
                        mAdapter.getItem(i).checked = false
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        } else {
            if ("401"==result?.code){
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }else{
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * con3 is the empty-state container and con2 is the list container. After each successful load
     * exactly one of the two is visible.
     */
    private fun pageMineLikeSpace(){
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun pageMineLikeSpace1(){
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    private fun initView() {

        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(this)
        // Both the row container and its checkbox are registered for child clicks, so a tap on
        // either one goes through the same selection branch below.
        mAdapter.addChildClickViewIds(R.id.con1)
        mAdapter.addChildClickViewIds(R.id.cb_exchange)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.con1, R.id.cb_exchange -> {
                    // Clearing all flags before setting one keeps at most one item checked. For
                    // example, tapping row 2 after row 0 unchecks row 0, checks row 2 and sets
                    // bankCardName to row 2's name.
                    for (i in 0 until mAdapter.itemCount) {
                        mAdapter.getItem(i).checked = false
                        mAdapter.notifyItemChanged(i)
                    }
                    mAdapter.getItem(position).checked = true
                    bankCardName = mAdapter.getItem(position).name
                    mAdapter.notifyItemChanged(position)

                }
            }
        }
    }

    //region 标题
    private fun initData() {

        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "选择银行卡列表"
        binding?.viewTitle?.tvRight?.text = "确定"
        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.setOnClickListener {
            // A blank or whitespace-only name means nothing was chosen, so the screen stays open
            // instead of returning an empty result.
            if (StringUtils.isTrimEmpty(bankCardName)){
                ToastUtils.showShort("请选择银行卡")
               return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("bankCardName", bankCardName)
            setResult(Activity.RESULT_OK, intent)
            finish()// 这里返回的是RESULT_OK
        }
    }

    //endregion


    //选择银行卡adapter
    inner class ItemTypeAdapter :
        BaseQuickAdapter<BankCodeApi.BankCodeChildData, BaseDataBindingHolder<AdapterSettingSelectBankCardBinding>>(
            R.layout.adapter_setting_select_bank_card
        ) {

        /**
         * Each row is drawn only from item.checked. The checkbox state and its background image
         * (selected or unselected) both follow that flag, so the selection survives view
         * recycling.
         */
        override fun convert(holder: BaseDataBindingHolder<AdapterSettingSelectBankCardBinding>, item: BankCodeApi.BankCodeChildData) {

            val cb = holder.getView<AppCompatCheckBox>(R.id.cb_exchange)
            val txt1 = holder.getView<TextView>(R.id.txt1)

            //---银行卡名称展示
            cb.setOnCheckedChangeListener(null)
            // The checked-change listener is removed just above, so setting isChecked while
            // binding a recycled row cannot trigger an old callback.
            txt1.text = item.name
            cb.isChecked = item.checked
            if (item.checked) {
                cb.isChecked = true
                cb.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_mine_gift_select)

            } else {
                cb.isChecked = false
                cb.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_mine_gift_no_select)
            }

        }
    }




}
