/*
 * Lets the user pick tags of one category from a server-supplied list and saves the chosen tag ids
 * to their profile. The "type" extra ("0" to "3") picks the title, the tag list requested and the
 * profile field the PUT request writes. Tags load through SignTagInfoApi into SignTagMenuAdapter,
 * laid out by a flexbox manager. A parallel Boolean list, listAll, holds one selection flag per
 * adapter position and is read when the right title button is tapped. On a successful save,
 * "success" is posted on the default EventBus and the screen finishes.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.lib_base.R as BaseR
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySignTagBinding
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.model.MoreInformationApi
import com.brasavo.ydsocial.model.SignTagInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import org.greenrobot.eventbus.EventBus
import okhttp3.Call

class SignTagActivity : AppActivity() {
    var binding: ActivitySignTagBinding? = null
    lateinit var signTagMenuAdapter: SignTagMenuAdapter
    /**
     * While true, convert pre-marks items matching the passed-in signTagList; any checkbox change
     * sets it back to false, so later rebinds stop re-applying the pre-selection.
     */
    var isFirst = false
    /**
     * Selection flag per adapter position: index i belongs to adapter item i, and convert and the
     * done handler both read it by position.
     */
    val listAll: MutableList<Boolean> = ArrayList()
    private var mType = ""
    private var mSignTagValue = ""
    var mSignTagList: ArrayList<MoreInformationApi.SignTag>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@SignTagActivity, R.layout.activity_sign_tag
        ) as ActivitySignTagBinding
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        getSignTagInfo()
    }

    private fun initData() {
        // The "type" extra is required; the non-null assertion throws if it is missing. A value
        // outside "0" to "3" leaves the title unset and writes no tag field in the PUT.
        mType = intent?.getStringExtra("type")!!
        mSignTagList = intent.getParcelableArrayListExtra("signTagList")
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        when (mType) {
            "0" -> binding?.viewTitle?.tvTitle?.setText("添加兴趣标签")
            "1" -> binding?.viewTitle?.tvTitle?.setText("来平台的目的")
            "2" -> binding?.viewTitle?.tvTitle?.setText("喜欢的类型")
            "3" -> binding?.viewTitle?.tvTitle?.setText("添加个性标签")
        }
        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.text = "完成"
        binding?.viewTitle?.tvRight?.setOnClickListener {
            // Builds a comma-separated list of the selected tag ids. Example: positions 1 and 3
            // selected, with ids 7 and 12, give "7,12," and then "7,12" after trimming. With
            // nothing selected the value stays empty and is sent as is.
            mSignTagValue = ""
            for (i in listAll.indices) {
                if (listAll[i]) {
                    mSignTagValue += signTagMenuAdapter.getItem(i).id.toString() + ","
                }
            }
            // Guards the trim, because substring with an end of -1 on an empty string would throw.
            if (!StringUtils.isTrimEmpty(mSignTagValue)) {
                mSignTagValue = mSignTagValue.substring(0, mSignTagValue.length - 1)
            }
            getEditMoreInfo()
        }
        getSignTagInfo()
    }

    fun getSignTagInfo() {
        EasyHttp.get(this)
            .api(SignTagInfoApi().apply {
                type = mType
            }).request(object : HttpCallback<SignTagInfoApi.SignTagInfoData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: SignTagInfoApi.SignTagInfoData?) {
                    // Throws if the callback delivers a null result; the adapter is built only
                    // here, so the done handler's use of signTagMenuAdapter requires a completed
                    // load.
                    signTagMenuAdapter = SignTagMenuAdapter(result!!.data)
                    binding?.apply {
                        recyclerView.setLayoutManager(
                            FlexboxLayoutManager(
                                this@SignTagActivity
                            )
                        )
                        recyclerView.setAdapter(signTagMenuAdapter)
                    }
                    // Appends one false flag per loaded tag, so the flags line up with adapter
                    // positions before convert indexes listAll.
                    for (i in 0 until signTagMenuAdapter.getItemCount()) {
                        listAll.add(false)
                    }
                    // Only a non-empty incoming list turns on pre-selection, and the rebind makes
                    // convert apply it to the visible items.
                    if (mSignTagList != null) {
                        if (mSignTagList!!.size > 0) {
                            isFirst = true
                            signTagMenuAdapter.notifyDataSetChanged()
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

    fun getEditMoreInfo() {
        EasyHttp.put(this)
            .api(EditMorePictureInformationApi().apply {
                // Only the field belonging to mType is set, so each save updates a single tag
                // category.
                id = UserManager.getUserID()
                when (mType) {
                    "0" -> {
                        interestTag = mSignTagValue
                    }
                    "1" -> {
                        comePlatformPurpose = mSignTagValue
                    }
                    "2" -> {
                        likeType = mSignTagValue
                    }
                    "3" -> {
                        sign = mSignTagValue
                    }
                }
            }).request(object : HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
                    // Code "200" is success. Code "401" runs the login-expired quit flow. Any
                    // other code shows the server message and keeps the screen open.
                    if (StringUtils.equals(result?.code, "200")) {
                        EventBus.getDefault().post("success")
                        finish()
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@SignTagActivity)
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

    inner class SignTagMenuAdapter(list: MutableList<SignTagInfoApi.SignTagInfoChildData>) :
        BaseQuickAdapter<SignTagInfoApi.SignTagInfoChildData, BaseViewHolder>(R.layout.adapter_sign_tag, list) {
        override fun convert(holder: BaseViewHolder, item: SignTagInfoApi.SignTagInfoChildData) {
            // The position is captured so the listener below toggles the flag for this item.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            holder.setText(R.id.cbName, item.name)
            val binding = holder.getView<AppCompatCheckBox>(R.id.cbName)
            // Recycled views keep their old listener, which is bound to another position; it is
            // dropped before the box state is set and one for this position is attached.
            binding.setOnCheckedChangeListener(null)
            // The box's checked state comes from item.checked, but background and text colour come
            // from listAll.
            binding.isChecked = item.checked
            if (listAll[bindingAdapterPosition]) {
                binding.setBackgroundResource(BaseR.drawable.bg_radius_48dp_fadcea)
                binding.setTextColor(resources.getColor(R.color.c_f858a5))
            } else {
                binding.setBackgroundResource(BaseR.drawable.bg_radius_48dp_4fcccccc)
                binding.setTextColor(resources.getColor(R.color.c_333333))
            }
            // Highlight tags that were already selected before opening this screen
            if (isFirst) {
                for (i in 0 until mSignTagList!!.size) {
                    // Matching is by substring: an item named "running" matches a held tag "run".
                    // The flag is set to true, so the tag is submitted even if the user never taps
                    // it.
                    if (item.name.contains(
                            mSignTagList!!.get(i).name
                        )
                    ) {
                        listAll[bindingAdapterPosition] = true
                        binding.setBackgroundResource(BaseR.drawable.bg_radius_48dp_fadcea)
                        binding.setTextColor(resources.getColor(R.color.c_f858a5))
                        break
                    }
                }
            }

            // The listener ignores isChecked and flips listAll for the captured position, setting
            // the colours to match. This keeps the flag as the only state read on submit.
            binding.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (!listAll[bindingAdapterPosition]) {
                    isFirst = false
                    listAll[bindingAdapterPosition] = true
                    binding.setBackgroundResource(BaseR.drawable.bg_radius_48dp_fadcea)
                    binding.setTextColor(resources.getColor(R.color.c_f858a5))
                } else {
                    isFirst = false
                    listAll[bindingAdapterPosition] = false
                    binding.setBackgroundResource(BaseR.drawable.bg_radius_48dp_4fcccccc)
                    binding.setTextColor(resources.getColor(R.color.c_333333))
                }
            })
        }
    }
}
