/*
 * Lets the user pick interest tags from a server-supplied list and save the chosen tag ids for the
 * current user. When the screen is created, it fetches the tag list for the "type" extra and shows
 * it in a three-column grid. It also fills listAll with one false per item, so each position has a
 * matching selected flag. The adapter's binding code, the checkbox listeners and the "完成" button
 * all read or change listAll. The "signTag" extra pre-marks matching tags until the first toggle.
 * Saving joins the selected ids with commas, and a "200" reply posts "success" on EventBus and
 * closes the screen.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.os.Bundle
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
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
import com.brasavo.ydsocial.model.SignTagInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import okhttp3.Call

class InterestTagActivity : AppActivity() {


    var binding: ActivitySignTagBinding? = null
    /**
     * Set to true only when the "signTag" extra is non-empty; while true, each bind re-marks the
     * tags that match mSignTag, and any checkbox toggle clears it.
     */
    private var isFirst = false
    lateinit var signTagMenuAdapter: SignTagMenuAdapter
    /**
     * Rebuilt from scratch on every tap of the right title button, so earlier submissions leave
     * nothing behind.
     */
    private var mSignTagMenuTypeValue = ""

    //全局数据，判定那些被选中
    val listAll: MutableList<Boolean> = ArrayList()

    //接收的参数
    private var mSignTag = ""

    /**
     * Sent as the type of the tag-list request.
     */
    private var mType = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_tag)
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        // initData only attaches listeners; if the button is tapped before the list arrives,
        // listAll is empty, so the loop never touches the uninitialized adapter and an empty tag
        // string is sent.
        initData()
        initSignTagData()
    }

    private fun initSignTagData() {
        val intent = intent
        // The "type" extra is required; if it is absent, the non-null assertion throws.
        mType = intent?.getStringExtra("type")!!
        EasyHttp.get(this)
            .api(SignTagInfoApi().apply { type = mType })
            .request(object :
                HttpCallback<SignTagInfoApi.SignTagInfoData>(this@InterestTagActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: SignTagInfoApi.SignTagInfoData?) {
                    // Throws if the callback delivers a null result.
                    val signTagList: MutableList<SignTagInfoApi.SignTagInfoChildData> = result!!.data
                    signTagMenuAdapter = SignTagMenuAdapter(signTagList)
                    binding?.recyclerView?.layoutManager = GridLayoutManager(this@InterestTagActivity, 3)
                    binding?.recyclerView?.adapter = signTagMenuAdapter
                    // Adds one false per item, so listAll[i] is the selected flag for adapter
                    // position i.
                    val itemCount = signTagMenuAdapter.itemCount
                    for (i in 0 until itemCount){
                        listAll.add(false)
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

        // Also required; an empty value means nothing is pre-marked.
        mSignTag = intent?.getStringExtra("signTag")!!
        if (mSignTag.isNotEmpty()) {
            isFirst = true
            // The adapter only exists once the tag list request has returned
            if (::signTagMenuAdapter.isInitialized) {
                signTagMenuAdapter.notifyDataSetChanged()
            }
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
            // Example: if positions 0 and 2 are selected with ids "3" and "7", the loop builds
            // "3,7,", and the trim below removes the last comma to give "3,7".
            for (i in 0 until listAll.size) {
                if (listAll[i]) {
                    mSignTagMenuTypeValue += signTagMenuAdapter.getItem(i).id + ','
                }
            }
            if (!StringUtils.isTrimEmpty(mSignTagMenuTypeValue))
                mSignTagMenuTypeValue = mSignTagMenuTypeValue.substring(0, mSignTagMenuTypeValue.length - 1)
            EasyLog.print(mSignTagMenuTypeValue)
            EasyHttp.put(this)
                .api(EditMorePictureInformationApi().apply {
                    id = UserManager.getUserID()
                    interestTag = mSignTagMenuTypeValue
                })
                .request(object :
                    HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData>(this@InterestTagActivity) {
                    override fun onStart(call: Call?) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
                        // "200" means saved, "401" means the login has expired and leads to the
                        // quit-login flow, and any other code shows the server message.
                        if (StringUtils.equals(result?.code, "200") == true) {
                            EventBus.getDefault().post("success")
                            finish()
                        } else if ("401" == result?.code) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@InterestTagActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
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

    /**
     * Declared inner so it can read and change the activity's listAll, isFirst and mSignTag.
     */
    inner class SignTagMenuAdapter(list: MutableList<SignTagInfoApi.SignTagInfoChildData>) : BaseQuickAdapter<SignTagInfoApi.SignTagInfoChildData, BaseViewHolder>(R.layout.adapter_sign_tag, list) {
        override fun convert(holder: BaseViewHolder, item: SignTagInfoApi.SignTagInfoChildData) {
            // The position is read once per bind, and the listener below keeps using it to index
            // listAll.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            holder.setText(R.id.cbName, item.name)
            holder.getView<AppCompatCheckBox>(R.id.cbName).run {
                // A recycled view still carries the listener of its previous position, so that
                // listener is removed before the box state is set and one bound to this position
                // is attached.
                setOnCheckedChangeListener(null)
                isChecked = item.checked
                // Substring match: with mSignTag "run,read", an item named "running" contains
                // "run" and is marked. An empty split entry, as from a trailing comma, is
                // contained in every name and marks every item.
                if (isFirst){
                    val split = mSignTag.split(",")
                    for (i in split.indices){
                        if (item.name.contains(split[i])){
                            listAll[bindingAdapterPosition] = true
                            setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                            setTextColor(resources.getColor(R.color.c_f858a5))
                            break
                        }
                    }
                }
                // The look comes from listAll, not from isChecked, which only reflects
                // item.checked.
                if (listAll[bindingAdapterPosition]) {
                    setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                    setTextColor(resources.getColor(R.color.c_f858a5))
                } else {
                    setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_4fcccccc)
                    setTextColor(resources.getColor(R.color.c_333333))
                }
                // The checked argument is ignored, and each change flips listAll for this
                // position. Clearing isFirst stops later rebinds from re-marking pre-set tags, so
                // a pre-set tag the user deselects stays deselected after scrolling.
                setOnCheckedChangeListener { _, _ ->
                    if (!listAll[bindingAdapterPosition]){
                        isFirst = false
                        listAll[bindingAdapterPosition] = true
                        setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_fadcea)
                        setTextColor(resources.getColor(R.color.c_f858a5))
                    }else{
                        isFirst = false
                        listAll[bindingAdapterPosition] = false
                        setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_48dp_4fcccccc)
                        setTextColor(resources.getColor(R.color.c_333333))
                    }
                }
            }
        }
    }

    data class SignTagMenu(
        var name:String,
        var checked:Boolean
    )
}
