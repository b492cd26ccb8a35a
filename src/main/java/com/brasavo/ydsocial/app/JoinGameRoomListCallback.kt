/*
 * Handles the reply to a game-room join check. On 200 it records whether the current user owns the
 * room, stores the signal channel id, and opens GameActivity with the room details as extras. On
 * 401 it shows the token error and opens the SMS login screen. Any other code toasts the server
 * message.
 */
package com.brasavo.ydsocial.app

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.game.GameActivity
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.GameRoomInfoValidationAddApi
import okhttp3.Call

internal class JoinGameRoomListCallback(private val activity: AppActivity) : HttpCallback<GameRoomInfoValidationAddApi.GameRoomInfoValidationAddData>(activity) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: GameRoomInfoValidationAddApi.GameRoomInfoValidationAddData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                // Compares the returned userId with the local user id as strings,
                // case-sensitively. A null data or userId gives false, so the user is stored as a
                // non-owner.
                if (result?.data?.userId.equals(UserManager.getUserID().toString(), false)) {
                    // 是群主进来的  参数1为群主标记   其他为非群主标记
                    UserManager.saveGameRoomUser("1")
                }else{
                    UserManager.saveGameRoomUser("")
                }
                // This is stored before the game screen is started.
                UserManager.saveSignalChannelGameId(result?.data?.signalChannelId)
                activity.startActivity(Intent(activity.activity, GameActivity::class.java)
                    .putExtra("gameId", result?.data?.gameId)
                    .putExtra("roomId", result?.data?.roomId)
                    .putExtra("id", result?.data?.id)
                    .putExtra("type", result?.data?.type)
                    .putExtra("roomName", result?.data?.roomName)
                )
            }
            // Unlike the other callbacks, 401 here goes straight to the login screen instead of
            // the login-expiry quit flow.
            StringUtils.equals(result?.code, "401") -> {
                ToastUtils.showShort(activity.getString(R.string.http_token_error))
                activity.startActivity(Intent(activity, LoginBySmsActivity::class.java))
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    /**
     * A failure only runs the base handling; no message is shown here.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
