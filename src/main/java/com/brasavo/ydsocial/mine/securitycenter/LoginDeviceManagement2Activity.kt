/*
 * Shows the details of one login device, picked by id, and lets the user remove it. onCreate reads
 * the "id" extra into mId, wires the title bar and remove button, then fetches the detail. A "200"
 * reply becomes three label/value rows shown by LoginDeviceAdapter. The remove button opens a
 * confirmation dialog whose delete button sends the same mId in a PUT request, and the screen
 * finishes once that request returns "200". Both requests show a loading dialog from onStart to
 * onEnd, pass "401" to LoginExpireQuit and toast any other msg.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityLoginDeviceManagement2Binding
import com.brasavo.ydsocial.model.LoginEquipmentDeleteApi
import com.brasavo.ydsocial.model.LoginEquipmentDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class LoginDeviceManagement2Activity : AppActivity() {
    private var binding: ActivityLoginDeviceManagement2Binding? = null

    /**
     * Filled in onCreate before either request runs; both the detail and the delete request send
     * this value as their id.
     */
    var mId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_device_management2)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // The caller must supply an "id" string extra, or the !! throws before any UI is wired.
        mId = intent.getStringExtra("id")!!
        initData()
        // Runs after initData, so the title bar and remove button already respond while the detail
        // is loading.
        getLoginEquipmentDetailData()
    }

    private fun initData() {
        binding?.let {
            val viewTitle = it.viewTitle
            viewTitle.back.setOnClickListener { onBackPressed() }
            viewTitle.tvTitle.text = "登录设备管理"

            it.removeDevice.setOnClickListener {
                getLoginDeviceRemind()
            }
        }
    }

    /**
     * 获取登录设备管理详情数据
     */
    private fun getLoginEquipmentDetailData() {
        // The loading dialog opened in onStart is closed in onEnd, which runs whether the call
        // succeeded or failed.
        EasyHttp.get(this).api(LoginEquipmentDetailApi().apply {
            this.setId(mId)
        }).request(object :
            HttpCallback<LoginEquipmentDetailApi.LoginEquipmentDetailData?>(this) {
            override fun onStart(call: Call) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: LoginEquipmentDetailApi.LoginEquipmentDetailData?) {
                // The code is compared as a string. A null result gives a null code, which matches
                // neither branch, so it falls through to the toast.
                if (StringUtils.equals(result?.code, "200")) {
                    initLoginDevice(result)
                } else if (StringUtils.equals(result?.code, "401")) {
                    // "401" is treated as an expired login and handed to LoginExpireQuit instead
                    // of showing data.
                    LoginExpireQuit.createLoginExpireQuit()
                        .QuitLogin(this@LoginDeviceManagement2Activity)
                } else {
                    ToastUtils.showShort(result?.msg)
                }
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

    fun initLoginDevice(result: LoginEquipmentDetailApi.LoginEquipmentDetailData?) {
        // This is only reached from the "200" branch, and result?.code can equal "200" only when
        // result is non-null, so the !! holds.
        val data = result!!.data
        val mListMenus = ArrayList<Menus>()
        // The rows keep a fixed order: device name, last active time, then login method. Each row
        // pairs a label with its value.
        mListMenus.add(Menus("登录设备", data.equipmentName))
        mListMenus.add(Menus("最近活跃时间", data.loginTime))
        mListMenus.add(Menus("登录方式", data.loginType))
        //设置适配器
        val adapter = LoginDeviceAdapter(mListMenus)
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            it.recyclerView.adapter = adapter
        }
    }

    /**
     * 删除登录设备
     */
    private fun getLoginEquipmentDeleteData() {
        // Sends the same mId as the detail request, so the device that gets removed is the one
        // being shown.
        EasyHttp.put(this).api(LoginEquipmentDeleteApi().apply {
            this.setId(mId)
        }).request(object :
            HttpCallback<LoginEquipmentDeleteApi.LoginEquipmentDeleteData?>(this) {
            override fun onStart(call: Call) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: LoginEquipmentDeleteApi.LoginEquipmentDeleteData?) {
                if (StringUtils.equals(result?.code, "200")) {
                    ToastUtils.showShort(result?.msg)
                    // Finishing returns to the list screen, which refetches in onResume, so the
                    // removed device no longer appears.
                    finish()
                } else if (StringUtils.equals(result?.code, "401")) {
                    LoginExpireQuit.createLoginExpireQuit()
                        .QuitLogin(this@LoginDeviceManagement2Activity)
                } else {
                    ToastUtils.showShort(result?.msg)
                }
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
     * 删除登录设备-----提醒
     */
    @SuppressLint("InflateParams")
    private fun getLoginDeviceRemind() {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        val view = layoutInflater.inflate(R.layout.dialog_login_device_remind, null)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val delete = view.findViewById<TextView>(R.id.delete)
        val remindDialog = AlertDialog.Builder(this).setView(view).create()
        val window = remindDialog.window
        if (window != null) {
            // The transparent window background lets the layout's own background show without the
            // default dialog frame.
            window.setBackgroundDrawableResource(R.color.transparent)
        }
        cancel.setOnClickListener {
            remindDialog.dismiss()
        }
        delete.setOnClickListener {
            // The request is started before the dialog is dismissed. Its own loading dialog then
            // takes over.
            getLoginEquipmentDeleteData()//删除
            remindDialog.dismiss()
        }
        // Not cancelable, so back presses and outside taps do nothing and only the two buttons
        // close it.
        remindDialog.setCancelable(false)
        remindDialog.show()
        val defaultDisplay = windowManager.defaultDisplay
        val params = window?.attributes
        // The window attributes are changed after show(). The width is the full display width, for
        // example a 1080 px display gives 1080.
        params?.width = defaultDisplay.width * 1
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }


    /**
     * tvEmpty holds the label and tvEmpty2 the value; each is bound to the view with the same id.
     */
    data class Menus(var tvEmpty: String, var tvEmpty2: String)


    /**
     * The list passed in becomes the adapter's data directly.
     */
    class LoginDeviceAdapter(list: MutableList<LoginDeviceManagement2Activity.Menus>) :
        BaseQuickAdapter<LoginDeviceManagement2Activity.Menus, BaseViewHolder>(
            R.layout.adapter_login_device_management2,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: Menus) {
            holder.setText(R.id.tvEmpty, item.tvEmpty)
            holder.setText(R.id.tvEmpty2, item.tvEmpty2)
        }
    }
}
