package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 会员价格 的 Callback
 */
class VipPriceCallback(private val owner: MineNewFragment) :
    HttpCallback<VipPriceH5Api.VipPriceH5Data>(owner) {
    override fun onStart(call: Call?) {
        owner.showDialog("正在加载中")
    }

    override fun onSucceed(result: VipPriceH5Api.VipPriceH5Data?) {
        if (StringUtils.equals(result?.code, "200")) {
            //data数据类
            result!!.data.forEach {
                // After the loop, mData holds the last price item. An empty list leaves mData and
                // the adapter unchanged, but the popup below still opens.
                this.owner.mData = it
                owner.mUnlockVipPayAdapter.setNewInstance(result.data)
            }
            //请求接口获得金额，进行弹窗处理
            this.owner.getUnlockVip2()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this.owner.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        this.owner.hideDialog()
    }
}
