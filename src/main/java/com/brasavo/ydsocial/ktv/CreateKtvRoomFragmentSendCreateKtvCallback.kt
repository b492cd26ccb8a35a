/*
 * Handles the server reply to a KTV room creation request sent for CreateKtvRoomFragment. On code
 * "200" it reads the first seat of the returned room to fill the room SDK's user record, a
 * one-seat list and a JoinRoomOutputModel. It then stores room identifiers through the app's
 * UserManager, starts RoomLivingActivity and finishes the host activity. Code "401" hands off to
 * the login-expiry exit, and any other code shows the server message.
 */
package com.brasavo.ydsocial.ktv

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.KtvRoomRecordCreateApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import io.agora.scene.base.api.model.User
import io.agora.scene.ktv.live.RoomLivingActivity
import io.agora.scene.ktv.service.JoinRoomOutputModel
import io.agora.scene.ktv.service.RoomSeatModel

import okhttp3.Call

class CreateKtvRoomFragmentSendCreateKtvCallback(private val fragment: CreateKtvRoomFragment) :
    HttpCallback<KtvRoomRecordCreateApi.KtvRoomRecordCreateData>(fragment) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: KtvRoomRecordCreateApi.KtvRoomRecordCreateData?) {
        // StringUtils.equals tolerates null, so a null result matches neither code and falls
        // through to the toast branch.
        if (StringUtils.equals(result?.code, "200")) {
            UserManager.saveKtvRoomMaster("1")
            val mUser = User()
            // Every seat field comes from seat index 0; the non-null assertions here and below
            // require a room status and a non-empty seat list whose first entry has uid, seat
            // index, mute flags and user id.
            mUser.headUrl = result?.data?.room?.ktvRoomSeats?.get(0)?.headImg ?: ""
            mUser.name = result?.data?.room?.ktvRoomSeats?.get(0)?.nickName
            mUser.status = result?.data?.room?.status!!
            mUser.userNo = result?.data?.room?.ktvRoomSeats!!.get(0).rtcUid.toString()
            mUser.token = result?.data?.token

            mUser.id = result?.data?.room?.ktvRoomSeats?.get(0)?.rtcUid!!
            mUser.ktvRoomSeatsId = result?.data?.room?.ktvRoomSeats?.get(0)?.id
            // Fully qualified because the imported UserManager is the app's own class, while this
            // one belongs to the room SDK.
            io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(mUser)
            val seatList = ArrayList<RoomSeatModel>()
            seatList.clear()
            seatList.add(
                RoomSeatModel(
                    "1",
                    result?.data?.room?.ktvRoomSeats?.get(0)?.headImg,
                    result?.data?.room?.ktvRoomSeats!!.get(0).rtcUid.toString(),
                    result?.data?.room?.ktvRoomSeats?.get(0)?.nickName,
                    result?.data?.room?.ktvRoomSeats?.get(0)?.seatIndex!!,
                    "",
                    result?.data?.room?.ktvRoomSeats?.get(0)?.isAudioMuted!!.toString(),
                    result?.data?.room?.ktvRoomSeats?.get(0)?.isVideoMuted!!.toString(),
                    result?.data?.room?.ktvRoomSeats?.get(0)?.userId!!,
                    result?.data?.room?.ktvRoomSeats?.get(0)?.id,
                    result?.data?.room?.ktvRoomSeats?.get(0)?.ktvRoomRecordId
                )
            )

            // The first seat's head image fills two slots and the token fills two slots; the last
            // argument is the current time in milliseconds as a string.
            val jRoomOutptModel = JoinRoomOutputModel(
                result?.data?.room?.roomName,
                result?.data?.room?.roomNum,
                result?.data?.room?.roomChannel,
                result?.data?.room?.ktvRoomSeats?.get(0)?.headImg,
                result?.data?.room?.ktvRoomSeats?.get(0)?.headImg,
                seatList, 1, result?.data?.rtmToken, result?.data?.token, result?.data?.token,
                System.currentTimeMillis().toString()
            )
            // Stores the room's signal channel, id, owner id, the fragment's roomType and an empty
            // target user id in the app's UserManager.
            com.brasavo.lib_base.constant.UserManager.saveSignalChannelId(result?.data?.room?.signalChannelId)
            com.brasavo.lib_base.constant.UserManager.saveKtvRoomId(result?.data?.room?.id!!.toString())
            com.brasavo.lib_base.constant.UserManager.saveKtvRoomUserId(result?.data?.room?.userId!!.toString())
            com.brasavo.lib_base.constant.UserManager.saveKtvRoomType(fragment.roomType)
            com.brasavo.lib_base.constant.UserManager.saveTarKtvUserId("")
            // The new activity is launched from the host activity before that activity finishes.
            RoomLivingActivity.launch(fragment.activity as Context, jRoomOutptModel)
            fragment.activity?.finish()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireContext())
        } else {
            ToastUtils.showShort(
                result?.msg
            )
        }
    }

    /**
     * Failures show nothing here beyond what HttpCallback does, unlike the invite callback.
     */
    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
