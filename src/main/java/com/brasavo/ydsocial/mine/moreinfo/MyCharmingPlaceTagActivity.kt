/*
 * Shows a fixed set of tag names as checkbox chips in a wrapping layout, marks the ones named in
 * the comma-separated "signTag" intent extra, and on tapping the right title button sends the
 * marked names as a comma-joined charmingPlace value in a PUT request. listAll holds one selected
 * flag per adapter position and is what gets submitted; the checkboxes only mirror it through
 * their colours. isFirst is raised only while that extra is being applied, and the first checkbox
 * toggle lowers it. A successful reply posts "success" on EventBus and closes the screen.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.os.Bundle
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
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

class MyCharmingPlaceTagActivity : AppActivity() {

    private var binding: ActivitySignTagBinding? = null
    private lateinit var signTagMenuAdapter: SignTagMenuAdapter
    /**
     * True only from the rebind that applies the incoming selection until the first checkbox
     * toggle, so later rebinds do not re-mark rows from mSignTag.
     */
    private var isFirst = false

    private var mSignTagMenuTypeValue = ""
    /**
     * Parallel to the adapter list by position, so it must hold one entry per tag before any row
     * binds.
     */
    private val listAll = ArrayList<Boolean>()
    /**
     * Comma-separated tag names passed in through the "signTag" extra.
     */
    private var mSignTag = ""

    data class SignTagMenu(
        var name: String,
        var checked: Boolean
    )

    inner class SignTagMenuAdapter(list:MutableList<SignTagMenu>):
        BaseQuickAdapter<SignTagMenu,BaseViewHolder>(R.layout.adapter_sign_tag,list){
        override fun convert(holder: BaseViewHolder, item: SignTagMenu) {
            // Captured here and used by the listener below to pick this row's flag in listAll.
            val index = holder.bindingAdapterPosition
            holder.setText(R.id.cbName,item.name)
            val cbName = holder.getView<AppCompatCheckBox>(R.id.cbName)
            // Drops the listener left on a recycled view before setting the box and attaching one
            // bound to this row's index.
            cbName.setOnCheckedChangeListener(null)
            cbName.isChecked = item.checked
            // Highlight tags already contained in the passed-in selection
            if (isFirst){
                // Split on ",": for example "a,b" gives ["a","b"]. Names are compared whole, so a
                // name that only starts with another name does not match it.
                val seleArray = mSignTag.split(",")
                for (selec in seleArray){
                    if (item.name == selec){
                        // Only ever sets the flag to true here; clearing a row happens in the
                        // listener.
                        listAll[index] = true
                        cbName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                        cbName.setTextColor(resources.getColor(R.color.c_f858a5))
                        break
                    }
                }
            }

            // Flips listAll[index] rather than reading isChecked, so the flag and the colours
            // alternate on each change. It also clears isFirst so the incoming selection cannot be
            // re-applied over the user's choice.
            cbName.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!listAll[index]){
                    isFirst = false
                    listAll[index] = true
                    cbName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                    cbName.setTextColor(resources.getColor(R.color.c_f858a5))
                }else{
                    isFirst = false
                    listAll[index] = false
                    cbName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_4fcccccc)
                    cbName.setTextColor(resources.getColor(R.color.c_333333))
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_tag)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initSignTagData()
    }

    private fun initSignTagData() {
        val signTagMenus = mutableListOf(
            SignTagMenu("身材", false),
            SignTagMenu("眼睛", false),
            SignTagMenu("嘴唇", false),
            SignTagMenu("鼻子", false),
            SignTagMenu("耳朵", false),
            SignTagMenu("头发", false),
            SignTagMenu("手", false),
            SignTagMenu("手臂", false),
            SignTagMenu("腿", false),
            SignTagMenu("脚", false),
        )
        signTagMenuAdapter = SignTagMenuAdapter(signTagMenus)
        binding?.recyclerView?.layoutManager = FlexboxLayoutManager(this)
        binding?.recyclerView?.adapter = signTagMenuAdapter
        // One false flag per tag, added before the rows bind because convert writes listAll by
        // position.
        for (index in 0 until signTagMenuAdapter.itemCount) listAll.add(false)

        // A missing extra throws here. An empty string means nothing is preselected.
        mSignTag = intent?.getStringExtra("signTag")!!
        if (mSignTag.isNotEmpty()){
            isFirst = true
            // Rebinds every row so convert can mark the preselected tags while isFirst is true.
            signTagMenuAdapter.notifyDataSetChanged()
        }
    }


    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "我迷人的地方"
        val tvRight = binding?.viewTitle?.tvRight?.apply {
            visible(this)
        }
        tvRight?.text = "完成"
        tvRight?.setOnClickListener {
            // Reset so repeated taps do not append to the previous result.
            mSignTagMenuTypeValue = ""
            // Flags true at positions 1 and 6 give "name1,name6," before the trailing comma is cut
            // below.
            listAll.forEachIndexed { index, b ->
                if (b){
                    mSignTagMenuTypeValue += "${signTagMenuAdapter.getItem(index).name},"
                }
            }
            if (!StringUtils.isTrimEmpty(mSignTagMenuTypeValue))
                // Drops the final comma. With nothing selected the value stays empty and is sent
                // empty.
                mSignTagMenuTypeValue = mSignTagMenuTypeValue.substring(0,mSignTagMenuTypeValue.length-1)

            EasyLog.print(mSignTagMenuTypeValue)
            EasyHttp.put(this)
                .api(EditMorePictureInformationApi().apply {
                    id = UserManager.getUserID()
                    charmingPlace = mSignTagMenuTypeValue
                })
                .request(object : HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData>(this){
                    override fun onStart(call: Call?) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
                        // Code "200" counts as success: other screens listening on EventBus get
                        // "success" before this one finishes.
                        if (StringUtils.equals("200",result?.code)){
                            EventBus.getDefault().post("success")
                            finish()
                        }else if("401" == result?.code){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MyCharmingPlaceTagActivity)
                        }else{
                            ToastUtils.showShort(result?.msg)
                        }
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    // Closes the loading dialog opened in onStart.
                    override fun onEnd(call: Call?) {
                        hideDialog()
                    }
                })
        }
    }
}
