/*
 * Reacts to the user sign request by its code field: success moves the withdrawal screen on
 * through checkMethod, an expired login signs the user out, and two real-name codes open the
 * verification dialog and untick the agreement. A loading dialog covers the call.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.ydsocial.model.ApiUserSignApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class ApiUserSignCallback (private val activity: CashWithdrawalActivity) : HttpCallback<ApiUserSignApi.ApiUserSignData>(activity) {


    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: ApiUserSignApi.ApiUserSignData?) {



        // StringUtils.equals accepts null, so a null result falls through to the last branch.
        if (StringUtils.equals(result?.code, "200")) {
            activity.checkMethod()
        } else if (StringUtils.equals(result?.code, "401")) {
            var loginExpireQuit = LoginExpireQuit.createLoginExpireQuit()
            loginExpireQuit.QuitLogin(activity)
        } else if (StringUtils.equals(result?.code, "262")) {
            //弹框提示需要进行实名认证
            if (activity.mRealNameAuthenticationPop == null || !activity.mRealNameAuthenticationPop!!.isShowing()
            ) {
                // The check keeps a second dialog from opening over one already on screen; the
                // argument picks the dialog type.
                activity.getRealNameAuthenticationDialog("1")
            }
            activity.isSelect = false
            activity.binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)

        } else if (StringUtils.equals(result?.code, "263")) {
            //弹框提示实名认证（类型 2）
            if (activity.mRealNameAuthenticationPop == null || !activity.mRealNameAuthenticationPop!!.isShowing()
            ) {
                activity.getRealNameAuthenticationDialog("2")
            }
            activity.isSelect = false
            activity.binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)
        } else {

            // Any other code, including a null result, shows the server message as a toast.
            ToastUtils.showShort(result?.msg)
        }

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

}
