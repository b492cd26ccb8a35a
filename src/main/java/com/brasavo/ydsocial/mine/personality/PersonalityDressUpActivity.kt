package com.brasavo.ydsocial.mine.personality

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityPersonalityDressUpBinding
import com.brasavo.ydsocial.mine.vip.adapter.RechargeCenterLastAdapter
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 个性装扮: the head with its avatar frame, the VIP state and the VIP tiers (VipPriceH5Api) whose
 * privileges the dress-ups are. Buying is done by the callbacks in mine/personality, which are not part
 * of the build yet.
 */
class PersonalityDressUpActivity : AppActivity() {

    private var binding: ActivityPersonalityDressUpBinding? = null
    private val mUnlockVipPayAdapter by lazy { RechargeCenterLastAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personality_dress_up)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        val binding = binding ?: return
        binding.viewTitle.back.setOnClickListener { onBackPressed() }
        binding.viewTitle.tvTitle.text = "个性装扮"
        binding.head.loadCircleImage(UserManager.getHeadImg(), R.mipmap.def_head)
        if (!UserManager.getAvatarFrame().isNullOrEmpty()) {
            Glide.with(this).load(UserManager.getAvatarFrame()).into(binding.avatarFrame)
        }
        binding.tvVip.text = if (UserManager.getIsVip() == "1") "会员装扮已解锁" else "开通会员解锁更多装扮"
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = mUnlockVipPayAdapter
        getVipPrice()
    }

    private fun getVipPrice() {
        EasyHttp.get(this)
            .api(VipPriceH5Api())
            .request(object : HttpCallback<VipPriceH5Api.VipPriceH5Data>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: VipPriceH5Api.VipPriceH5Data?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        mUnlockVipPayAdapter.setNewInstance(result!!.data)
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@PersonalityDressUpActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }
}
