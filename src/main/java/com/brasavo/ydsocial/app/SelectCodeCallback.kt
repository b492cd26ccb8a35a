/*
 * Handles the reply to the game-code lookup for a P2P join-game event. On 200 it passes the
 * returned code and the original event to the activity's sendJoinGameRoomList. On 401 it runs the
 * login-expiry quit flow, and any other code or a failure toasts the message.
 */
package com.brasavo.ydsocial.app

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.business.team.activity.event.P2pJoinGameMessageEvent
import com.brasavo.ydsocial.model.GameGetCodeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 查询游戏密码
 */
internal class SelectCodeCallback(private val activity: AppActivity, private val event: P2pJoinGameMessageEvent) : HttpCallback<GameGetCodeApi.GameGetCodeData>(activity) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: GameGetCodeApi.GameGetCodeData) {
        when {
            result.code == "200" -> {
                // The code sits two data levels deep; the non-null types mean no null check is
                // made here.
                activity.sendJoinGameRoomList(event, result.data.data.code)
            }
            result.code == "401" -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
            }
            else -> {
                ToastUtils.showShort(result.msg)
            }
        }
    }

    override fun onFail(e: Exception) {
        super.onFail(e)
        ToastUtils.showShort(e.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
