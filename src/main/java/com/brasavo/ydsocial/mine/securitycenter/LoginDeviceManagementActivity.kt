/*
 * Lists the account's login devices and opens the detail screen for the one tapped. The list is
 * fetched in every onResume, so coming back after removing a device on the detail screen reloads
 * it. A "200" reply replaces the adapter data, "401" goes to LoginExpireQuit and any other code
 * shows msg as a toast. The header shows this phone's Build.DEVICE value.
 */
package com.brasavo.ydsocial.mine.securitycenter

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
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityLoginDeviceManagementBinding
import com.brasavo.ydsocial.databinding.AdapterLoginDeviceManagementBinding
import com.brasavo.ydsocial.model.LoginEquipmentListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class LoginDeviceManagementActivity : AppActivity() {

    private var binding: ActivityLoginDeviceManagementBinding? = null

    var model: String = "" //当前登录设备

    /**
     * Lazy, so it is created on first access in initData and the same instance is reused for every
     * later refresh.
     */
    private val mAdapter: LoginEquipmentListAdapter by lazy {
        LoginEquipmentListAdapter()
    }

    /**
     * onResume runs after onCreate, so the first fetch happens once the binding and adapter are
     * set up.
     */
    override fun onResume() {
        super.onResume()
        getLoginEquipmentListData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_device_management)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        // Stores Build.MODEL, while the header just below shows Build.DEVICE, a different build
        // field.
        model = android.os.Build.MODEL //当前登录设备
        val currentDevice = binding?.currentDevice
        currentDevice?.text = android.os.Build.DEVICE
    }

    private fun initData() {
        binding?.let {
            val viewTitle = it.viewTitle
            viewTitle.back.setOnClickListener { onBackPressed() }
            viewTitle.tvTitle.text = "登录设备管理"

            it.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@LoginDeviceManagementActivity)
                adapter = mAdapter
            }
            // Sends the tapped item's id as the "id" extra, which the detail screen needs or it
            // fails in onCreate.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(
                        this@LoginDeviceManagementActivity,
                        LoginDeviceManagement2Activity::class.java
                    )
                        .putExtra("id", mAdapter.getItem(position).id)
                )
            }
        }
    }

    /**
     * 获取登录设备管理列表数据
     */
    private fun getLoginEquipmentListData() {
        // The list request takes no parameters; the loading dialog stays open from onStart to
        // onEnd.
        EasyHttp.get(this).api(LoginEquipmentListApi()).request(object :
            HttpCallback<LoginEquipmentListApi.LoginEquipmentListData?>(this) {
            override fun onStart(call: Call) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: LoginEquipmentListApi.LoginEquipmentListData?) {
                // All handling of the reply's code, including a null result, happens in
                // queryLoginEquipmentListData.
                queryLoginEquipmentListData(result)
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

    private fun queryLoginEquipmentListData(result: LoginEquipmentListApi.LoginEquipmentListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val list = result?.data
            // An empty or missing list clears the adapter
            val ext = if (list.isNullOrEmpty()) Success(Unit) else OtherWise
            // OtherWise is matched by equality, not with is, and is only reached when list is
            // non-null and non-empty.
            when (ext) {
                is Success -> mAdapter.setNewInstance(null)
                // A non-empty reply replaces the whole list, so rows from an earlier fetch never
                // stay on screen.
                OtherWise -> mAdapter.setNewInstance(list)
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // An expired login is handed off here. The list is left as it was before this fetch.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@LoginDeviceManagementActivity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    inner class LoginEquipmentListAdapter :
        BaseQuickAdapter<LoginEquipmentListApi.LoginEquipmentListChildData, BaseDataBindingHolder<AdapterLoginDeviceManagementBinding>>(
            R.layout.adapter_login_device_management
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterLoginDeviceManagementBinding>,
            item: LoginEquipmentListApi.LoginEquipmentListChildData
        ) {
            holder.dataBinding?.apply {
                // Each row shows the device name and, beneath it, the last login time with a fixed
                // text prefix.
                tvEmpty.text = "${item.equipmentName}"
                tvEmpty2.text = "最后登录 ${item.loginTime}"
            }
        }
    }
}
