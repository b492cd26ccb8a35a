/*
 * Shows a fixed grid of personality tags that the user can toggle, and saves the chosen ones to
 * the server as one comma-separated string. The activity and its inner adapter share the listAll
 * flags, which are indexed by adapter position and hold the real selection state. A tag string
 * passed in by the caller pre-highlights matching tags on the first bind. Tapping the right title
 * button joins the flagged names and sends them in a PUT; a 200 reply broadcasts "success" on
 * EventBus and closes the screen.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.blankj.utilcode.util.ToastUtils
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

/**
 * @ Desc: 个性标签
 */
class PersonalityTagActivity : AppActivity() {
    private var binding: ActivitySignTagBinding? = null
    /**
     * True only while the incoming tag string is being applied; the first checkbox toggle clears
     * it, and from then on binds no longer re-run the pre-selection.
     */
    private var isFirst = false
    private lateinit var signTagMenuAdapter: SignTagMenuAdapter
    private var mSignTagMenuTypeValue = ""
    /**
     * One flag per adapter row, in the same order as the tag list; this list, not the checkbox
     * state, decides what gets saved.
     */
    private val listAll: MutableList<Boolean> = ArrayList()
    private var mSignTag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_tag)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initSignTagData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSignTagData() {
        val list: MutableList<SignTagMenu> = ArrayList()
        list.add(SignTagMenu("可爱", false))
        list.add(SignTagMenu("苦逼男", false))
        list.add(SignTagMenu("孤独", false))
        list.add(SignTagMenu("贤惠", false))
        list.add(SignTagMenu("彻夜不眠", false))
        list.add(SignTagMenu("暮色年", false))
        list.add(SignTagMenu("撩妹司机", false))
        list.add(SignTagMenu("帅哥", false))
        list.add(SignTagMenu("宽容心", false))
        list.add(SignTagMenu("守承诺", false))
        list.add(SignTagMenu("安慰", false))
        list.add(SignTagMenu("挚友", false))
        list.add(SignTagMenu("蜡笔小新", false))
        list.add(SignTagMenu("伤感", false))
        list.add(SignTagMenu("匪气十足", false))
        list.add(SignTagMenu("风华绝代", false))
        list.add(SignTagMenu("温暖", false))
        list.add(SignTagMenu("吃货", false))
        list.add(SignTagMenu("老实人", false))
        list.add(SignTagMenu("幽默", false))
        signTagMenuAdapter = SignTagMenuAdapter(list)
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        binding?.recyclerView?.adapter = signTagMenuAdapter
        // Fills listAll with one false per tag (20 here) before any bind happens, because convert
        // and the click listener index into it by position.
        for (i in 0 until (signTagMenuAdapter.itemCount)) {
            listAll.add(false)
        }
        // Requires the launching intent to carry a "signTag" string extra; if it is absent, the
        // non-null assertion throws.
        mSignTag = intent?.getStringExtra("signTag")!!
        if (mSignTag.isNotEmpty()) {
            isFirst = true
            // Re-runs convert for every row while isFirst is true, so rows that match the saved
            // tags get flagged and highlighted.
            signTagMenuAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "添加个性标签"
        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.text = "完成"
        binding?.viewTitle?.tvRight?.setOnClickListener {
            mSignTagMenuTypeValue = ""
            // Appends each flagged name plus a comma; for example, if A and B are flagged this
            // gives "A,B,", and the step below drops the final comma to give "A,B".
            for (i in 0 until (listAll.size)) {
                if (listAll[i]) {
                    mSignTagMenuTypeValue += signTagMenuAdapter.getItem(i).name + ","
                }
            }
            // When nothing is flagged the string stays empty, there is no comma to strip, and the
            // empty string is sent, which clears the tags.
            if (StringUtils.isTrimEmpty(mSignTagMenuTypeValue)) {
            } else {
                mSignTagMenuTypeValue = mSignTagMenuTypeValue.substring(0, mSignTagMenuTypeValue.length - 1)
            }
            EasyLog.print(mSignTagMenuTypeValue)

            EasyHttp.put(this).api(EditMorePictureInformationApi().apply {
                id = UserManager.getUserID()
                sign = mSignTagMenuTypeValue
            }).request(object : HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData?>(this) {

                // The loading dialog opened here is closed in onEnd, which runs after either
                // success or failure.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(data: EditMorePictureInformationApi.EditMorePictureInformationData?) {
                    // The business result comes from the response body's code field, compared as a
                    // string, not from the HTTP status.
                    if (StringUtils.equals(data?.code, "200")) {
                        // Any EventBus subscriber to String events receives this "success" before
                        // the screen finishes.
                        EventBus.getDefault().post("success")
                        finish()
                    } else {
                        // A "401" body code routes to the login-expiry handler instead of showing
                        // a message.
                        if ("401" == data?.code) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@PersonalityTagActivity)
                        } else {
                            ToastUtils.showShort(data?.msg)
                        }
                    }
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
    }

    /**
     * Tag row model; the initial list sets checked to false for every tag.
     */
    data class SignTagMenu(
        var name: String,
        var checked: Boolean,
    ) {

    }

    /**
     * Inner, so each bind can read and write the activity's listAll, isFirst and mSignTag.
     */
    inner class SignTagMenuAdapter(list: MutableList<SignTagMenu>) :
        BaseQuickAdapter<SignTagMenu, BaseViewHolder>(R.layout.adapter_sign_tag, list) {
        override fun convert(holder: BaseViewHolder, item: SignTagMenu) {
            // This position is captured at bind time and reused by the listener below to index
            // listAll.
            val position = holder.bindingAdapterPosition
            holder.setText(R.id.cbName, item.name)
            val cbName: AppCompatCheckBox = holder.getView(R.id.cbName)
            // Removes the previous listener before setting isChecked, so reusing a recycled view
            // does not fire the old callback and flip another row's flag.
            cbName.setOnCheckedChangeListener(null)
            cbName.isChecked = item.checked
            if (isFirst) {
                for (split in mSignTag.split(",")) {
                    // Uses substring containment, so a saved piece that appears inside a longer
                    // tag name also flags that tag.
                    if (item.name.contains(split)) {
                        listAll[position] = true
                        cbName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                        cbName.setTextColor(resources.getColor(R.color.c_f858a5))
                        break
                    }
                }
            }
            // Ignores the new checked value and inverts listAll[position] instead; the background
            // and text color show the flag, not the checkbox tick.
            cbName.setOnCheckedChangeListener { _, _ ->
                if (!listAll[position]) {
                    isFirst = false
                    listAll[position] = true
                    cbName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                    cbName.setTextColor(resources.getColor(R.color.c_f858a5))
                } else {
                    isFirst = false
                    listAll[position] = false
                    cbName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_4fcccccc)
                    cbName.setTextColor(resources.getColor(R.color.c_333333))
                }
            }
        }
    }
}
