/*
 * Handles the server reply to a request that deletes one greeting setting on the voice hello
 * setting screen. A loading dialog is shown in onStart and hidden in onEnd. On code "200" it shows
 * the message and resets every one of the ten voice rows whose player is still playing. It then
 * asks the activity to reload its data. Code "401" hands the activity to the login-expiry quit,
 * any other code only toasts the message, and a failed request toasts the exception text.
 */
package com.brasavo.ydsocial.mine.hellosetting

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.DeleteGreetSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * The parameter is nullable, but the init block asserts it with !!, so passing null throws a
 * NullPointerException when the callback is built.
 */
class DeleteGreetSettingCallback(activity: VoiceHelloSettingActivity?) :
    HttpCallback<DeleteGreetSettingApi.DeleteGreetSettingData>(activity){

    /**
     * Kept non-null so the callbacks below can reach the players, jobs and binding of the activity
     * without null checks.
     */
    private val activity: VoiceHelloSettingActivity
    init {
      this.activity = activity!!
    }

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中");
    }

    override fun onSucceed(result: DeleteGreetSettingApi.DeleteGreetSettingData?) {

        //如果操作成功，就重新获取一下数据
        if (StringUtils.equals(result?.code , "200")){
            ToastUtils.showShort(result?.msg)
            // Each of the ten blocks ties player N to lineWaveVoiceViewN, imgPlayVoiceN, mJobN,
            // tvSecondN and records index N-1. For example, player3 restores tvSecond3 from
            // records[2]. Rows that are not playing are left as they are.
            if (activity.player.isPlaying) {
                // The wave view is stopped and hidden and the play icon is shown again, so the row
                // looks idle before playback itself is stopped.
                activity.binding?.lineWaveVoiceView?.stopRecord()
                activity.binding?.lineWaveVoiceView?.gone()
                activity.binding?.imgPlayVoice?.visible()
                activity.player.stop()
                // Cancels the job paired with this player, so it does not keep running for a
                // recording that has stopped.
                activity.mJob.cancel()

                // Puts back the full duration of the first record. If records is null, the safe
                // calls leave the text null.
                activity.binding?.tvSecond?.text = activity.records?.get(0)?.duration
            }
            if (activity.player2.isPlaying) {
                activity.binding?.lineWaveVoiceView2?.stopRecord()

                activity.binding?.lineWaveVoiceView2?.gone()
                activity.binding?.imgPlayVoice2?.visible()
                activity.player2.stop()
                activity.mJob2.cancel()
                activity.binding?.tvSecond2?.text = activity.records?.get(1)?.duration
            }
            if (activity.player3.isPlaying) {
                activity.binding?.lineWaveVoiceView3?.stopRecord()
                activity.binding?.lineWaveVoiceView3?.gone()
                activity.binding?.imgPlayVoice3?.visible()

                activity.player3.stop()
                activity.mJob3.cancel()

                activity.binding?.tvSecond3?.text = activity.records?.get(2)?.duration
            }
            if (activity.player4.isPlaying) {
                activity.binding?.lineWaveVoiceView4?.stopRecord()
                activity.binding?.lineWaveVoiceView4?.gone()
                activity.binding?.imgPlayVoice4?.visible()
                activity.player4.stop()
                activity.mJob4.cancel()
                activity.binding?.tvSecond4?.text = activity.records?.get(3)?.duration
            }
            if (activity.player5.isPlaying) {
                activity.binding?.lineWaveVoiceView5?.stopRecord()
                activity.binding?.lineWaveVoiceView5?.gone()
                activity.binding?.imgPlayVoice5?.visible()
                activity.player5.stop()
                activity.mJob5.cancel()
                activity.binding?.tvSecond5?.text = activity.records?.get(4)?.duration
            }
            if (activity.player6.isPlaying) {
                activity.binding?.lineWaveVoiceView6?.stopRecord()
                activity.binding?.lineWaveVoiceView6?.gone()
                activity.binding?.imgPlayVoice6?.visible()
                activity.player6.stop()
                activity.mJob6.cancel()
                activity.binding?.tvSecond6?.text = activity.records?.get(5)?.duration
            }
            if (activity.player7.isPlaying) {
                activity.binding?.lineWaveVoiceView7?.stopRecord()
                activity.binding?.lineWaveVoiceView7?.gone()
                activity.binding?.imgPlayVoice7?.visible()
                activity.player7.stop()
                activity.mJob7.cancel()
                activity.binding?.tvSecond7?.text = activity.records?.get(6)?.duration
            }
            if (activity.player8.isPlaying) {
                activity.binding?.lineWaveVoiceView8?.stopRecord()
                activity.binding?.lineWaveVoiceView8?.gone()
                activity.binding?.imgPlayVoice8?.visible()
                activity.player8.stop()
                activity.mJob8.cancel()
                activity.binding?.tvSecond8?.text = activity.records?.get(7)?.duration
            }
            if (activity.player9.isPlaying) {
                activity.binding?.lineWaveVoiceView9?.stopRecord()
                activity.binding?.lineWaveVoiceView9?.gone()
                activity.binding?.imgPlayVoice9?.visible()
                activity.player9.stop()
                activity.mJob9.cancel()
                activity.binding?.tvSecond9?.text = activity.records?.get(8)?.duration
            }
            if (activity.player10.isPlaying) {
                activity.binding?.lineWaveVoiceView10?.stopRecord()
                activity.binding?.lineWaveVoiceView10?.gone()
                activity.binding?.imgPlayVoice10?.visible()
                activity.player10.stop()
                activity.mJob10.cancel()
                activity.binding?.tvSecond10?.text = activity.records?.get(9)?.duration
            }
            // Reloads the settings only after every playing row has been reset, so the refreshed
            // list is not drawn under an active player.
            activity.getData()
        }else if (StringUtils.equals(result?.code,"401")){
            // An expired login is sent to LoginExpireQuit with this activity, and no reload
            // happens.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        }else{
            ToastUtils.showShort(result?.msg)
        }

    }

    override fun onFail(e: Exception?) {
        // The base handling runs first. A null exception leads to a toast with a null message.
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        // Closes the dialog opened in onStart, whichever branch ran.
        activity.hideDialog()
    }

}
