/*
 * Handles the room settings response and uses it to fill the fragment's hidden reward hint. On
 * code 200 with at least one reward entry, the last entry's reward is converted to an integer by
 * LoginExpireQuit and placed into the hint sentence. A 401 hands off to LoginExpireQuit to log
 * out, and any other code shows the message as a toast.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.KtvRoomSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SelectRewardCallback(private val fragments: EntertainmentQuyueFragments) : HttpCallback<KtvRoomSettingApi.KtvRoomSettingData>(fragments) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: KtvRoomSettingApi.KtvRoomSettingData?) {

        if(StringUtils.equals(result?.code,"200")){

            // This requires data and its reward list to be non-null on a 200 response; an empty
            // list leaves the hint text unchanged.
            if(result?.data?.ktvRoomSetRewards!!.size>0){
                // If the fragment's binding is null, the assignment is skipped.
                fragments.binding?.txtHideReward?.text="K歌还有机会获得最高"+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(result?.data?.ktvRoomSetRewards!!.last()?.reward)+"玄铁矿石的奖励奥～"
            }
        }else if(StringUtils.equals(result?.code,"401")){

            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragments.requireContext())

        }else{ ToastUtils.showShort(result?.msg) }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
