/*
 * Handles the reply to a join-room validation request sent from a KaraokeFragments instance. A
 * "200" code records whether the current user owns the room, stores the signaling channel id and
 * opens GameActivity with the room details. A "401" code shows a token error toast and opens the
 * SMS login screen. Other codes are logged and toasted, while a transport failure is only logged.
 */
package com.brasavo.ydsocial.ktv

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.game.GameActivity
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.GameRoomInfoValidationAddApi
import okhttp3.Call

class SendJoinRoomCallback internal constructor(private val fragments: KaraokeFragments)
    : HttpCallback<GameRoomInfoValidationAddApi.GameRoomInfoValidationAddData?>(fragments) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: GameRoomInfoValidationAddApi.GameRoomInfoValidationAddData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // A null userId makes this nullable equals return false, so "" is saved; "1" is saved
            // only when the IDs match as strings.
            if (result?.data?.userId.equals(UserManager.getUserID().toString())) {
                UserManager.saveGameRoomUser("1")
            } else {
                UserManager.saveGameRoomUser("")
            }
            // 信令频道 Id
            UserManager.saveSignalChannelGameId(result?.data?.signalChannelId)
            // The extras are read through safe calls, so a missing data object passes null values.
            val intent = Intent(fragments.activity, GameActivity::class.java)
                .putExtra("gameId", result?.data?.gameId)
                .putExtra("roomId", result?.data?.roomId)
                .putExtra("id", result?.data?.id)
                .putExtra("type", result?.data?.type)
                .putExtra("roomName", result?.data?.roomName)
            fragments.startActivity(intent)
        } else if (StringUtils.equals(result?.code, "401")) {
            ToastUtils.showShort(fragments.getString(R.string.http_token_error))
            // requireContext throws if the fragment is detached.
            val intent = Intent(fragments.requireContext(), LoginBySmsActivity::class.java)
            fragments.startActivity(intent)
        } else {
            LogUtils.e(result?.msg)
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        LogUtils.e(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
