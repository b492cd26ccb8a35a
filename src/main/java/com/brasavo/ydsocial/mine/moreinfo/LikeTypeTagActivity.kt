/*
 * Lets the user pick personality tags from a fixed three-column grid and saves the choice to their
 * profile. The earlier selection arrives as a comma-separated intent extra. When that extra is
 * non-empty, the adapter is rebound with a flag set so that convert marks the matching tags.
 * Selection lives in listAll, one flag per adapter position, which the checkbox listeners update
 * and the title-bar button reads. The button joins the selected names with commas and sends them
 * in a PUT request; on success it posts an event and closes.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.os.Bundle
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
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class LikeTypeTagActivity : AppActivity() {
    private var binding: ActivitySignTagBinding? = null
    private lateinit var signTagMenuAdapter: SignTagMenuAdapter
    /**
     * Rebuilt from scratch on each tap of the title-bar button.
     */
    private var mSignTagMenuTypeValue: String = ""
    /**
     * Holds one flag per adapter item, in the same order. The button handler reads adapter items
     * by these indices, so the list length must match the item count.
     */
    private val listAll = arrayListOf<Boolean>()
    /**
     * Holds the tags passed in by the caller. It is read on every bind for as long as isFirst
     * stays true.
     */
    private var mSignTag: String = ""
    /**
     * Stays true only while the caller's selection should still be applied during binding. Any
     * checkbox tap clears it.
     */
    private var isFirst = false

    /**
     * The entries built here all start with checked false; the live selection is kept in listAll
     * instead.
     */
    data class SignTagMenu(
        var name: String,
        var checked: Boolean
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_tag)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        /**
         * initData only registers the button handler. That handler reads the adapter at click
         * time, after initSignTagData has set it.
         */
        initData()
        initSignTagData()
    }

    /**
     * 初始化个性标签
     */
    private fun initSignTagData() {
        val signTagMenus = arrayListOf<SignTagMenu>()
        signTagMenus.add(SignTagMenu("务实靠谱", false))
        signTagMenus.add(SignTagMenu("斯文内敛", false))
        signTagMenus.add(SignTagMenu("有爱心", false))
        signTagMenus.add(SignTagMenu("慢热", false))
        signTagMenus.add(SignTagMenu("学霸", false))
        signTagMenus.add(SignTagMenu("开朗积极", false))
        signTagMenus.add(SignTagMenu("有上进心", false))
        signTagMenus.add(SignTagMenu("有责任心", false))
        signTagMenus.add(SignTagMenu("爱照顾人", false))
        signTagMenus.add(SignTagMenu("讲义气", false))
        signTagMenus.add(SignTagMenu("安静", false))
        signTagMenus.add(SignTagMenu("偏保守", false))
        signTagMenus.add(SignTagMenu("直率", false))
        signTagMenus.add(SignTagMenu("待人热情", false))
        signTagMenus.add(SignTagMenu("完美主义", false))
        signTagMenus.add(SignTagMenu("自律", false))
        signTagMenus.add(SignTagMenu("幽默", false))
        signTagMenus.add(SignTagMenu("有主见", false))
        signTagMenus.add(SignTagMenu("霸道总裁", false))
        signTagMenus.add(SignTagMenu("大叔", false))
        signTagMenus.add(SignTagMenu("颜控", false))
        signTagMenus.add(SignTagMenu("飒", false))
        signTagMenuAdapter = SignTagMenuAdapter(signTagMenus)
        // Three columns give 22 tags in eight rows, with one tag in the last row.
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        binding?.recyclerView?.adapter = signTagMenuAdapter
        // Every tag starts unselected; convert may set flags when the caller's selection is
        // applied.
        for (i in 0 until signTagMenuAdapter.itemCount) {
            listAll.add(false)
        }
        // The extra must be present, because the non-null assertion throws otherwise. An empty
        // string means there is nothing to preselect.
        mSignTag = intent?.getStringExtra("signTag")!!
        if (mSignTag.isNotEmpty()) {
            isFirst = true
            // Forces every visible row through convert again so the caller's tags get highlighted.
            signTagMenuAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text = "添加个性标签"
        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.text = "完成"
        binding?.viewTitle?.tvRight?.setOnClickListener {
            mSignTagMenuTypeValue = ""
            // For example, flags at positions 0 and 3 build "务实靠谱,慢热,", and the next step trims
            // this to "务实靠谱,慢热".
            for (i in listAll.indices) {
                if (listAll[i]) {
                    mSignTagMenuTypeValue =
                        mSignTagMenuTypeValue + (signTagMenuAdapter.getItem(i).name) + ","
                }
            }
            // Drops the trailing comma. When nothing is selected the value stays empty, the trim
            // is skipped, and an empty likeType is sent.
            if (!StringUtils.isTrimEmpty(mSignTagMenuTypeValue)) {
                mSignTagMenuTypeValue = mSignTagMenuTypeValue.substring(
                    0,
                    mSignTagMenuTypeValue.length - 1
                )
            }
            EasyLog.print(mSignTagMenuTypeValue)
            // Sends the joined tags together with the current user's id.
            EasyHttp.put(this)
                .api(EditMorePictureInformationApi().apply {
                    id = UserManager.getUserID()
                    this.likeType = mSignTagMenuTypeValue
                })
                .request(object :
                    HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData>(this) {
                    // The loading dialog opened here is closed in onEnd.
                    override fun onStart(call: Call?) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
                        // The code is compared as a string: "200" means success, "401" triggers
                        // the login-expiry handling, and any other code shows the server message.
                        if (StringUtils.equals(result?.code, "200")) {
                            // Posts the plain string "success" on the default bus for any
                            // subscriber listening for String events.
                            EventBus.getDefault().post("success")
                            finish()
                        } else {
                            if (("401" == result?.code )) {
                                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@LikeTypeTagActivity)
                            }else {
                                ToastUtils.showShort(result?.msg)
                            }
                        }
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    override fun onEnd(call: Call?) {
                        hideDialog()
                    }
                })
        }
    }

    inner class SignTagMenuAdapter(list: MutableList<SignTagMenu>) :
        BaseQuickAdapter<SignTagMenu, BaseViewHolder>(R.layout.adapter_sign_tag, list) {
        override fun convert(holder: BaseViewHolder, item: SignTagMenu) {
            // This position indexes listAll, so the flags follow adapter order rather than the
            // item objects.
            val position = holder.bindingAdapterPosition
            holder.setText(R.id.cbName, item.name)
            val checkBox = holder.getView<AppCompatCheckBox>(R.id.cbName)
            // A recycled view still carries the listener of its previous position; it is dropped
            // before the box state is set.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.checked
            if (isFirst) {
                // Matching is by substring: a stored piece matches any tag name that contains it.
                // For example, "慢热,安静" highlights both of those tags.
                val tagSplits = mSignTag.split(",")
                for (i in tagSplits.indices) {
                    if (item.name.contains(tagSplits[i])) {
                        listAll[position] = true
                        checkBox.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                        checkBox.setTextColor(resources.getColor(R.color.c_f858a5))
                        break
                    }
                }
            }
            // The new checked state passed in is ignored; the listener toggles the style based on
            // the flag in listAll instead.
            checkBox.setOnCheckedChangeListener { _, _ ->
                if (!listAll[position]) {
                    // Clearing the flag stops later rebinds, such as after scrolling, from
                    // reapplying the caller's tags over the user's own choice.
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
}
