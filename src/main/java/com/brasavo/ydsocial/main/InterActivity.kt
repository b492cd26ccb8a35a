/*
 * Shows intimacy settings for a user, with a list of entries and two round avatars. onCreate
 * resolves userId, initData attaches the back button and InterMenuAdapter, and initView requests
 * IntimacySettingApi through EasyHttp. The response goes to IntimacySettingDetail, which branches
 * on the returned code. userId is the shared state: it must be resolved before initView, because
 * the request copies it when it is built.
 */
package com.brasavo.ydsocial.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityInterDetailBinding
import com.brasavo.ydsocial.main.adapter.InterMenuAdapter
import com.brasavo.ydsocial.model.IntimacySettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class InterActivity: AppActivity() {
    private var binding: ActivityInterDetailBinding? = null
    private var userId = ""
    private val mAdapter: InterMenuAdapter by lazy { InterMenuAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_inter_detail)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // A userId query parameter on the launching URI takes priority over the stored value.
        if (intent?.data?.getQueryParameter("userId") != null) {
            userId = intent?.data?.getQueryParameter("userId")!!
        }
        // isTrimEmpty treats whitespace-only text as empty, so a parameter of " " also falls back
        // to the stored "userId".
        if (StringUtils.isTrimEmpty(userId)) {
            userId = ActivityUtil.getStringData("userId")!!
        }
        // The list is attached to mAdapter before the request starts, so results can be placed
        // straight into it.
        initData()
        initView()
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { finish() }
        binding?.viewTitle?.tvTitle?.gone()
        binding?.recycleInter
        binding?.recycleInter?.layoutManager = LinearLayoutManager(getActivity())
        binding?.recycleInter?.adapter = mAdapter
    }

    private fun initView() {
        EasyHttp.get(this)
            .api(IntimacySettingApi().apply {
                // The label is needed here: inside apply, a bare userId would refer to the api
                // object's own field.
                this.userId = this@InterActivity.userId
            })
            .request(object : HttpCallback<IntimacySettingApi.IntimacySettingData>(this) {

                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: IntimacySettingApi.IntimacySettingData) {
                    IntimacySettingDetail(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Toasts the exception message, which may be null when e or its message is
                    // null.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }
    /**
     * 详情
     */
    fun IntimacySettingDetail(result: IntimacySettingApi.IntimacySettingData) {
        // The code is compared as a string. "200" fills the list and avatars, "401" ends the
        // expired login, "270" toasts and closes the screen, and any other code only toasts msg.
        if (StringUtils.equals(result.code, "200")) {
            // A null or empty list leaves the adapter's current items in place instead of clearing
            // them.
            result.data.data?.takeIf { it.isNotEmpty() }?.apply {
                mAdapter.setNewInstance(this)
            }
            // userHead goes to the Wo image and tagHead to the People image. Both are
            // circle-cropped and show default_avatar while loading and on failure.
            Glide.with(this)
                .load(result.data.user.userHead)
                .apply(RequestOptions.bitmapTransform(CircleCrop())) //圆形图片
                .error(R.mipmap.default_avatar) //失败默认头像
                .placeholder(R.mipmap.default_avatar)
                .into(binding?.imgInteractivityWo!!)

            Glide.with(this)
                .load(result.data.user.tagHead)
                .apply(RequestOptions.bitmapTransform(CircleCrop())) //圆形图片
                .error(R.mipmap.default_avatar)  //失败默认头像
                .placeholder(R.mipmap.default_avatar)
                .into(binding?.imgInteractivityPeople!!)
        } else if (StringUtils.equals(result.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else if (StringUtils.equals(result.code, "270")) {
            ToastUtils.showShort(result.msg)
            finish()
        } else {
            ToastUtils.showShort(result.msg)
        }

    }
}
