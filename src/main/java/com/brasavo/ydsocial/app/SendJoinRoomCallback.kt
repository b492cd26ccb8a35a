/*
 * Handles the server's reply to a request to join a KTV room and, on success, turns it into stored
 * session state before opening the live room screen. The reply code picks the path: 401 sends the
 * user to SMS login, any other non-200 code shows the server message, and 200 reads the room's
 * seat list. With two seats the code works out which seat is the local user and records the other
 * seat's user as the target; with one seat the local user is marked as room master. In both seat
 * cases the room ids, signal channel and profile are written to the app's UserManager and to the
 * Agora scene's UserManager singleton before RoomLivingActivity is launched.
 */
package com.brasavo.ydsocial.app

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.KtvJoinKtvRoomApi
import io.agora.scene.base.api.model.User
import io.agora.scene.ktv.live.RoomLivingActivity
import io.agora.scene.ktv.service.JoinRoomOutputModel
import io.agora.scene.ktv.service.RoomSeatModel
import okhttp3.Call

/**
 * Tied to the hosting AppActivity, which is passed to the base HttpCallback and also used here for
 * toasts, strings and starting screens.
 */
class SendJoinRoomCallback(private val activity: AppActivity) :
    HttpCallback<KtvJoinKtvRoomApi.KtvJoinKtvRoomData>(activity) {
    /**
     * Like onFail and onEnd below, this only delegates to the base HttpCallback, so its default
     * start, failure and end handling stays as it is.
     */
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: KtvJoinKtvRoomApi.KtvJoinKtvRoomData?) {
        // Turned into a string so it can be compared with the seat's userId.toString(). For
        // example, an id of 42 becomes "42" and matches a seat whose userId prints as "42".
        val localUserId: String = UserManager.getUserID().toString()

        // Any code other than "200" stops here without touching the stored room state. A null
        // result or a missing code also counts as not "200".
        if (!StringUtils.equals(result?.code, "200")) {
            // A 401 reply is shown as a token error, and the SMS login screen is opened on top of
            // the current activity.
            if (StringUtils.equals(result?.code, "401")) {
                ToastUtils.showShort(activity.getString(R.string.http_token_error))
                activity.startActivity(Intent(activity, LoginBySmsActivity::class.java))
            } else {
                ToastUtils.showShort(result?.msg)
            }
        } else {
            // The master flag is reset first. Only the one-seat branch sets it back to "1", so
            // after a two-seat join it stays empty.
            UserManager.saveKtvRoomMaster("")
            var user: User
            val list: MutableList<RoomSeatModel> = ArrayList()
            list.clear()
            // Only a seat count of exactly 2 or exactly 1 does anything. A null list, an empty
            // list or three or more seats leaves the screen where it is, with only the master flag
            // cleared.
            if (result?.data?.roomRecord?.ktvRoomSeats?.size == 2) {
                // Seat 0 becomes a RoomSeatModel. Every field read with !! must be present, or a
                // NullPointerException escapes onSucceed before anything is saved or launched.
                list.add(
                    RoomSeatModel(
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.isMaster!!,
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg!!,
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.rtcUid!!.toString(),
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName!!,
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.seatIndex!!,
                        "",
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.isAudioMuted,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.isVideoMuted,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.userId!!,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.id,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.ktvRoomRecordId,
                    )
                )
                // Seat 1 is mapped the same way, except that isMaster is passed through without
                // the !! check.
                list.add(
                    RoomSeatModel(
                        result.data?.roomRecord?.ktvRoomSeats?.get(1)?.isMaster,
                        result.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg!!,
                        result.data?.roomRecord?.ktvRoomSeats?.get(1)?.rtcUid!!.toString(),
                        result.data?.roomRecord?.ktvRoomSeats?.get(1)?.nickName!!,
                        result.data?.roomRecord?.ktvRoomSeats?.get(1)?.seatIndex!!,
                        "",
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(1)!!.isAudioMuted,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(1)!!.isVideoMuted,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(1)!!.userId!!,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(1)!!.id,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(1)!!.ktvRoomRecordId,
                    )
                )
                // The local user sits in whichever seat carries its user id; the other seat is the target
                if (localUserId==result.data?.roomRecord?.ktvRoomSeats?.get(0)?.userId.toString()) {
                    // The profile is built from seat 0, and room status must be non-null here
                    // because of the !!.
                    user = User()
                    user.headUrl = result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg ?: ""
                    user.name = result.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName
                    user.status = result.data?.roomRecord?.status!!.toInt()

                    // In this branch userNo comes from the response's uid. The seat-1 branch below
                    // uses that seat's rtcUid instead.
                    user.userNo = result.data?.uid!!.toString()
                    user.token = result.data?.token
                    user.id = result.data?.roomRecord?.ktvRoomSeats!![0].rtcUid
                    user.ktvRoomSeatsId = result.data?.roomRecord?.ktvRoomSeats?.get(0)?.id

                    LogUtils.e(result.data?.roomRecord?.ktvRoomSeats!![0].rtcUid)
                    // The user in seat 1 is stored as the target, because the local user was found
                    // in seat 0.
                    UserManager.saveTarKtvUserId(result.data?.roomRecord?.ktvRoomSeats!![1].userId.toString())
                    UserManager.saveSignalChannelId(result.data?.roomRecord?.signalChannelId)
                    UserManager.saveKtvRoomId(result.data?.roomRecord?.id)
                    UserManager.saveKtvRoomUserId(result.data?.roomRecord?.userId)
                    // This is the Agora scene's own UserManager, not the app UserManager imported
                    // above; both are filled before the room opens.
                    io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(user)
                    // Receives both seats with a count of 2. The local seat's head image fills two
                    // arguments, the token fills two more, and the current time in milliseconds is
                    // passed as a string.
                    val joinRoomOutputModel = JoinRoomOutputModel(
                        result.data?.roomRecord?.roomName,
                        result.data?.roomRecord?.roomNum,
                        result.data?.roomRecord?.roomChannel,
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                        list,
                        2,
                        result.data?.rtmToken,
                        result.data?.token,
                        result.data?.token,
                        System.currentTimeMillis().toString()
                    )
                    // In the two-seat case the room type is fixed at "1", while the one-seat case
                    // copies the type from the room record.
                    UserManager.saveKtvRoomType("1")
                    // Every save above runs before this launch, so the stored ids and profile are
                    // already in place when the room screen starts.
                    RoomLivingActivity.launch(activity.getActivity(), joinRoomOutputModel)


                } else {
                    // Any local id that does not match seat 0 ends up here, even one that matches
                    // neither seat, and seat 1 is then taken as the local user.
                    user = User()
                    user.headUrl = result.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg ?: ""
                    user.name = result.data?.roomRecord?.ktvRoomSeats?.get(1)?.nickName
                    user.status = result.data?.roomRecord?.status!!.toInt()
                    user.userNo = result.data?.roomRecord?.ktvRoomSeats!![1].rtcUid.toString()
                    user.token = result.data?.token
                    user.id = result.data?.roomRecord?.ktvRoomSeats!![1].rtcUid
                    user.ktvRoomSeatsId = result.data?.roomRecord?.ktvRoomSeats?.get(1)?.id
                    // Here the other participant, the one in seat 0, is stored as the target.
                    UserManager.saveTarKtvUserId(result.data?.roomRecord?.ktvRoomSeats!![0].userId.toString())
                    UserManager.saveSignalChannelId(result.data?.roomRecord?.signalChannelId)
                    UserManager.saveKtvRoomId(result.data?.roomRecord?.id)
                    UserManager.saveKtvRoomUserId(result.data?.roomRecord?.userId)
                    io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(user)
                    LogUtils.e(result.data?.roomRecord?.ktvRoomSeats!![1].rtcUid)
                    val joinRoomOutputModel = JoinRoomOutputModel(
                        result.data?.roomRecord?.roomName,
                        result.data?.roomRecord?.roomNum,
                        result.data?.roomRecord?.roomChannel,
                        result.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg,
                        result.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg,
                        list,
                        2,
                        result.data?.rtmToken,
                        result.data?.token,
                        result.data?.token,
                        System.currentTimeMillis().toString()
                    )
                    UserManager.saveKtvRoomType("1")
                    RoomLivingActivity.launch(activity.getActivity(), joinRoomOutputModel)
                }
            } else if (result?.data?.roomRecord?.ktvRoomSeats?.size == 1) {
                // Only one seat taken: the local user is the room master
                UserManager.saveKtvRoomMaster("1")
                // The only seat is treated as the local user, and its rtcUid supplies both userNo
                // and id.
                user = User()
                user.headUrl = result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg ?: ""
                user.name = result.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName
                user.status = result.data?.roomRecord?.status!!.toInt()
                user.userNo = result.data?.roomRecord?.ktvRoomSeats!![0].rtcUid.toString()
                user.token = result.data?.token
                user.id = result.data?.roomRecord?.ktvRoomSeats!![0].rtcUid
                user.ktvRoomSeatsId = result.data?.roomRecord?.ktvRoomSeats?.get(0)?.id
                io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(user)
                // isMaster is fixed at "1" here, and the mute flags are converted to strings, so
                // they must be non-null.
                list.add(
                    RoomSeatModel(
                        "1",
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                        result.data?.roomRecord?.ktvRoomSeats!![0].rtcUid.toString(),
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName,
                        result.data?.roomRecord?.ktvRoomSeats?.get(0)?.seatIndex!!,
                        "",
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.isAudioMuted!!.toString(),
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.isVideoMuted!!.toString(),
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.userId!!,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.id,
                        result.data!!.roomRecord!!.ktvRoomSeats?.get(0)!!.ktvRoomRecordId,
                    )
                )
                // Same shape as the two-seat launch, but with one seat in the list and a count of
                // 1.
                val joinRoomOutputModel = JoinRoomOutputModel(
                    result.data?.roomRecord?.roomName,
                    result.data?.roomRecord?.roomNum,
                    result.data?.roomRecord?.roomChannel,
                    result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                    result.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                    list,
                    1,
                    result.data?.rtmToken,
                    result.data?.token,
                    result.data?.token,
                    System.currentTimeMillis().toString()
                )
                UserManager.saveSignalChannelId(result.data?.roomRecord?.signalChannelId)
                // The room id and owner id are forced non-null and converted to strings, so a
                // reply missing either throws before the launch.
                UserManager.saveKtvRoomId(result.data?.roomRecord?.id!!.toString())
                UserManager.saveKtvRoomUserId(result.data?.roomRecord?.userId!!.toString())
                UserManager.saveKtvRoomType(result.data?.roomRecord?.type)
                // The target id is cleared because there is no second participant, so a target
                // saved by an earlier two-seat join does not carry over.
                UserManager.saveTarKtvUserId("")
                RoomLivingActivity.launch(activity.getActivity(), joinRoomOutputModel)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
