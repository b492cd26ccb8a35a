/*
 * Shows a three-column grid of thirteen fixed purpose tags and lets the user toggle them, then
 * saves the chosen names for the current user. The comma-separated "signTag" intent extra selects
 * which tags start highlighted. Each tag's selected state lives in listAll, indexed by adapter
 * position, which the adapter's bind code and click listener write and the title's right button
 * reads. That button joins the selected names with commas and sends them in a PUT request. On code
 * "200" it posts "success" on EventBus and closes the activity.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySignTagBinding
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.model.EditMorePictureInformationApi.EditMorePictureInformationData
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * 用户来我平台目的
 */
class PurposeTagActivity : AppActivity(){

    private var binding: ActivitySignTagBinding ?= null
    /**
     * True only while the incoming "signTag" value should be applied during binding; the first
     * toggle of any tag clears it, so later rebinds stop re-applying the preselection.
     */
    private var isFirst:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_sign_tag)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        initSignTagData()
    }

    private lateinit var signTagMenuAdapter: SignTagMenuAdapter
    private var mSignTagMenuTypeValue = ""
    /**
     * One flag per adapter position and the only selection state the save button reads; the
     * checkbox's own checked state is never consulted.
     */
    private val listAll: MutableList<Boolean> = mutableListOf()

    private var mSignTag = ""

    private fun initSignTagData() {

        val list = mutableListOf<SignTagMenu>()
        list.add(SignTagMenu("寻找爱", false))
        list.add(SignTagMenu("约会", false))
        list.add(SignTagMenu("认识朋友", false))
        list.add(SignTagMenu("一起运动", false))
        list.add(SignTagMenu("一起追剧", false))
        list.add(SignTagMenu("一起旅行", false))
        list.add(SignTagMenu("一起喝咖啡", false))
        list.add(SignTagMenu("游戏玩家", false))
        list.add(SignTagMenu("刺激探险", false))
        list.add(SignTagMenu("萌宠结缘", false))
        list.add(SignTagMenu("音乐发烧友", false))
        list.add(SignTagMenu("探索美食", false))
        list.add(SignTagMenu("探索自然", false))
        signTagMenuAdapter = SignTagMenuAdapter(list)
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        binding?.recyclerView?.adapter = signTagMenuAdapter

        // Filled here before the adapter binds any row, since convert and its listener index
        // listAll by position.
        val count: Int = signTagMenuAdapter.itemCount
        for (i in 0 until count) {
            listAll.add(false)
        }

        // The caller must supply the extra; if it is absent, the !! throws.
        mSignTag = intent?.getStringExtra("signTag")!!
        if (mSignTag.isNotEmpty()){
            isFirst = true
            signTagMenuAdapter.notifyDataSetChanged()
        }
    }

    data class SignTagMenu(var name: String, var checked: Boolean)

    inner class SignTagMenuAdapter(list: MutableList<SignTagMenu>) :
        BaseQuickAdapter<SignTagMenu, BaseViewHolder>(R.layout.adapter_sign_tag, list) {

        override fun convert(holder: BaseViewHolder, item: SignTagMenu) {
            // Captured at bind time and reused by the listener below to index listAll.
            val position = holder.bindingAdapterPosition
            holder.setText(R.id.cbName, item.name)
            val checkBox = holder.getView<AppCompatCheckBox>(R.id.cbName)
            // Removing the old listener first keeps the isChecked assignment on a recycled view
            // from firing it and flipping another row's flag.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.checked

            // Preselect tags passed in via the "signTag" extra
            if (isFirst) {
                val split = mSignTag.split(",")

                for (i in split.indices){
                    // Matching uses contains on the tag name; for an extra "约会,一起旅行", the row "约会"
                    // matches the first piece, sets its flag and gets the selected style, and the
                    // loop stops at that match.
                    if (item.name.contains(split[i])){
                        listAll[position] = true
                        checkBox.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                        checkBox.setTextColor(resources.getColor(R.color.c_f858a5))
                        break
                    }

                }
            }

            // The new checked value is ignored; each change simply toggles listAll[position] and
            // swaps between the selected and unselected background and text color.
            checkBox.setOnCheckedChangeListener { _, _ ->
                if (!listAll[position]) {
                    isFirst = false
                    listAll[position] = true
                    checkBox.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                    checkBox.setTextColor(resources.getColor(R.color.c_f858a5))
                } else {
                    isFirst = false
                    listAll[position] = false
                    checkBox.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_4fcccccc)
                    checkBox.setTextColor(resources.getColor(R.color.c_333333))
                }
            }
        }
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        binding?.viewTitle?.tvTitle?.text = "添加个性标签"

        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.text = "完成"
        binding?.viewTitle?.tvRight?.setOnClickListener {
            // Rebuilt from scratch on every tap so earlier taps don't leave names behind.
            mSignTagMenuTypeValue = ""
            for (i in listAll.indices) {
                if (listAll[i]) {
                    // With flags set at positions 0 and 2 this builds "寻找爱,认识朋友,", whose trailing
                    // comma is removed below.
                    mSignTagMenuTypeValue += signTagMenuAdapter.getItem(i).name + ','
                }
            }
            // Drop the trailing comma
            if (!StringUtils.isTrimEmpty(mSignTagMenuTypeValue)) {
                mSignTagMenuTypeValue =
                    mSignTagMenuTypeValue.substring(0, mSignTagMenuTypeValue.length - 1)
            }
            EasyLog.print(mSignTagMenuTypeValue)

            // The request carries the stored user ID and the joined names as the platform purpose.
            EasyHttp.put(this)
                .api(EditMorePictureInformationApi().apply {
                    id = UserManager.getUserID()
                    comePlatformPurpose = mSignTagMenuTypeValue
                })
                .request(object : HttpCallback<EditMorePictureInformationData>(this) {
                    override fun onStart(call: Call?) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(result: EditMorePictureInformationData?) {
                        // Only code "200" counts as saved; "401" hands off to the login-expiry
                        // flow, and any other code shows the server message.
                        if (StringUtils.equals(result?.code, "200")) {
                            EventBus.getDefault().post("success")
                            finish()
                        } else if ("401" == result?.code) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@PurposeTagActivity)
                        } else ToastUtils.showShort(result?.msg)
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    // Closes the dialog opened in onStart.
                    override fun onEnd(call: Call?) {
                        hideDialog()
                    }
                })
        }

    }


}
