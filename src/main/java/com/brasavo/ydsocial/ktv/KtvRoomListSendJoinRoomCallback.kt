/*
 * Turns the join-room reply into local session state and opens the KTV room screen. With two
 * seats, both seat models are built and the local user's seat is found by comparing user ids. That
 * seat is saved as the room user through the base UserManager, and the other seat's user id is
 * saved as the target. With one seat, the local user is marked master and holds the only seat.
 * Both paths save the room values to UserManager and launch RoomLivingActivity with a
 * JoinRoomOutputModel.
 */
package com.brasavo.ydsocial.ktv

import android.content.Intent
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

class KtvRoomListSendJoinRoomCallback(val activity: KtvRoomListSearchActivity) :
    HttpCallback<KtvJoinKtvRoomApi.KtvJoinKtvRoomData>(activity) {
    /**
     * Start and end run only the base handling, and this callback opens no dialog of its own.
     */
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    /**
     * result is nullable here even though the type argument is not. Every read goes through ?. or
     * !!.
     */
    override fun onSucceed(result: KtvJoinKtvRoomApi.KtvJoinKtvRoomData?) {
        // Only code "200" joins a room. "401" sends the user to SMS login, and any other code
        // shows the server message. StringUtils.equals treats a null result code as a mismatch.
        if (StringUtils.equals(result?.code, "200")) {
            // Resets the room-master flag for every successful join. Only the single-seat branch
            // sets it back to "1".
            UserManager.saveKtvRoomMaster("")
            // Filled by whichever seat branch runs, then handed over as the model's seats.
            val list: MutableList<RoomSeatModel> = arrayListOf()
            list.clear()
            // Holds "2" only for a two-seat reply, and only chooses the branch below.
            var ktvroom = ""
            // Two seats means joining someone else's room. One seat means the local user opens the
            // room alone. Any other seat count, including a null list, launches nothing.
            if (result?.data?.roomRecord?.ktvRoomSeats?.size == 2) {
                ktvroom = "2"
            }
            if (ktvroom == "2") {
                // Seats go into the list in server order, index 0 then 1. A null seatIndex or
                // userId throws NullPointerException here, before any room value is saved.
                list.add(
                    RoomSeatModel(
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.isMaster.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.rtcUid.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.nickName.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.seatIndex!!,
                        "",
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.isAudioMuted,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.isVideoMuted,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.userId!!,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.id,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.ktvRoomRecordId
                    )
                )
                // As with seat 0, headImg, rtcUid and nickName pass through toString, so a null
                // shows as the text "null". This seat's isMaster is passed unconverted.
                list.add(
                    RoomSeatModel(
                        result!!.data!!.roomRecord!!.ktvRoomSeats?.get(1)?.isMaster,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.headImg.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.rtcUid.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.nickName.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.seatIndex!!,
                        "",
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.isAudioMuted,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.isVideoMuted,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.userId!!,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.id,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.ktvRoomRecordId
                    )
                )
                // The local user takes whichever seat carries their user id; the other seat is the target user.
                if (UserManager.getUserID().toString() == result?.data?.roomRecord!!.ktvRoomSeats?.get(0)?.userId.toString()) {
                    // Any mismatch, including a null seat-0 userId compared as "null", lands in
                    // the else branch, which treats seat 1 as the local user.
                    val mTuser: User = User()
                    mTuser.headUrl = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg ?: ""
                    mTuser.name = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.nickName
                    // status must read as a decimal int, so 1 gives 1. A null status becomes
                    // "null" and throws NumberFormatException.
                    mTuser.status =
                        Integer.parseInt(result!!.data?.roomRecord!!.status.toString())
                    // userNo is the seat's rtcUid as text, the same value that is parsed into id
                    // below.
                    mTuser.userNo =
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.rtcUid.toString()
                    mTuser.token = result!!.data?.token
                    // The rtcUid must be a decimal long. For example, "10086" becomes 10086L. A
                    // null rtcUid stringifies to "null" and throws.
                    mTuser.id = java.lang.Long.parseLong(
                        result?.data?.roomRecord!!.ktvRoomSeats?.get(0)?.rtcUid.toString()
                    )
                    // ktvRoomSeatsId is the seat record's id, kept with the user.
                    mTuser.ktvRoomSeatsId = result?.data?.roomRecord!!.ktvRoomSeats?.get(0)?.id
                    // The target user is the other seat, so seat 1 is the target when the local
                    // user sits in seat 0.
                    UserManager.saveTarKtvUserId(result?.data?.roomRecord!!.ktvRoomSeats?.get(1)?.userId.toString())
                    // The signal channel, room id and room owner's user id are stored as they
                    // come.
                    UserManager.saveSignalChannelId(result!!.data?.roomRecord!!.signalChannelId)
                    UserManager.saveKtvRoomId(result!!.data?.roomRecord!!.id)
                    UserManager.saveKtvRoomUserId(result!!.data?.roomRecord!!.userId)
                    // The local user's seat info is stored before the room screen is launched.
                    io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(mTuser)
                    // ownerPosition is 2 on both two-seat paths. requestId carries the RTM token,
                    // mToken and signalToken both carry the token, and joinOption is the current
                    // time in milliseconds as text.
                    val model = JoinRoomOutputModel(
                        roomName = result!!.data?.roomRecord!!.roomName,
                        ownerRoomId = result!!.data?.roomRecord!!.roomNum,
                        channelId = result!!.data?.roomRecord!!.roomChannel,
                        ownerName = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg,
                        ownerIc = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg,
                        seats = list,
                        ownerPosition = 2,
                        requestId = result!!.data?.rtmToken,
                        mToken = result!!.data?.token,
                        signalToken = result?.data?.token,
                        joinOption = System.currentTimeMillis().toString()
                    )
                    // Two-seat joins always store room type "1". The single-seat branch stores the
                    // server's type instead.
                    UserManager.saveKtvRoomType("1")
                    // The room screen is launched from activity.getActivity() only after all the
                    // values above are saved.
                    RoomLivingActivity.launch(activity.getActivity(), model)
                } else {
                    // Reached when seat 0's userId does not match, so every value here comes from
                    // seat 1, including the owner head image in the model.
                    val mTuser: User = User()
                    mTuser.headUrl = result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.headImg ?: ""
                    mTuser.name = result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.nickName
                    mTuser.status =
                        Integer.parseInt(result!!.data?.roomRecord!!.status.toString())
                    mTuser.userNo =
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.rtcUid.toString()
                    mTuser.token = result!!.data?.token
                    mTuser.id = java.lang.Long.parseLong(
                        result?.data?.roomRecord!!.ktvRoomSeats?.get(1)?.rtcUid.toString()
                    )
                    // In this branch, seat 1's record id goes with the local user.
                    mTuser.ktvRoomSeatsId = result?.data?.roomRecord!!.ktvRoomSeats?.get(1)?.id
                    // Mirror of the seat-0 branch: the local user sits in seat 1, so seat 0's user
                    // is the target.
                    UserManager.saveTarKtvUserId(result?.data?.roomRecord!!.ktvRoomSeats?.get(0)?.userId.toString())
                    UserManager.saveSignalChannelId(result!!.data?.roomRecord!!.signalChannelId)
                    UserManager.saveKtvRoomId(result!!.data?.roomRecord!!.id)
                    UserManager.saveKtvRoomUserId(result!!.data?.roomRecord!!.userId)
                    // As in the seat-0 branch, the user is saved after the room values and before
                    // launch.
                    io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(mTuser)
                    val model = JoinRoomOutputModel(
                        roomName = result!!.data?.roomRecord!!.roomName,
                        ownerRoomId = result!!.data?.roomRecord!!.roomNum,
                        channelId = result!!.data?.roomRecord!!.roomChannel,
                        ownerName = result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.headImg,
                        ownerIc = result!!.data?.roomRecord!!.ktvRoomSeats?.get(1)?.headImg,
                        seats = list,
                        ownerPosition = 2,
                        requestId = result!!.data?.rtmToken,
                        mToken = result!!.data?.token,
                        signalToken = result?.data?.token,
                        joinOption = System.currentTimeMillis().toString()
                    )
                    // Room type is "1" here too, whatever type the server sent.
                    UserManager.saveKtvRoomType("1")
                    RoomLivingActivity.launch(activity.getActivity(), model)
                }
            } else if (result?.data?.roomRecord?.ktvRoomSeats?.size == 1) {
                // With a single seat, the local user is the room master. That seat's isMaster is
                // also forced to "1" below.
                UserManager.saveKtvRoomMaster("1")
                // The single seat becomes the local user, built field by field like the two-seat
                // branches.
                val mTuser: User = User()
                mTuser.headUrl = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg ?: ""
                mTuser.name = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.nickName
                // The status parse follows the same rule as the two-seat branches: it must be a
                // decimal int, and a null throws.
                mTuser.status = Integer.parseInt(result!!.data?.roomRecord!!.status.toString())
                mTuser.userNo =
                    result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.rtcUid.toString()
                mTuser.token = result!!.data?.token
                // Unlike the two-seat path, rtcUid is taken as is rather than parsed from a
                // string. A null value throws.
                mTuser.id = result?.data?.roomRecord!!.ktvRoomSeats?.get(0)?.rtcUid!!
                mTuser.ktvRoomSeatsId = result?.data?.roomRecord!!.ktvRoomSeats?.get(0)?.id
                // The user is saved before the seat model is built. The two-seat branches build
                // both seats first.
                io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(mTuser)
                // Here headImg and nickName pass unconverted while both mute flags are
                // stringified, the reverse of the two-seat seat models.
                list.add(
                    RoomSeatModel(
                        "1",
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.rtcUid.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.nickName,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.seatIndex!!,
                        "",
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.isAudioMuted.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.isVideoMuted.toString(),
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.userId!!,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.id,
                        result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.ktvRoomRecordId
                    )
                )

                // ownerPosition is 1 here, and the tokens and joinOption are filled as in the
                // two-seat branches.
                val model = JoinRoomOutputModel(
                    roomName = result!!.data?.roomRecord!!.roomName,
                    ownerRoomId = result!!.data?.roomRecord!!.roomNum,
                    channelId = result!!.data?.roomRecord!!.roomChannel,
                    ownerName = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg,
                    ownerIc = result!!.data?.roomRecord!!.ktvRoomSeats?.get(0)?.headImg,
                    seats = list,
                    ownerPosition = 1,
                    requestId = result!!.data?.rtmToken,
                    mToken = result!!.data?.token,
                    signalToken = result!!.data?.token,
                    joinOption = System.currentTimeMillis().toString()
                )
                // Unlike the two-seat branches, these saves run after the model is built. id and
                // userId go through toString, so a null becomes the text "null".
                UserManager.saveSignalChannelId(result!!.data?.roomRecord!!.signalChannelId)
                UserManager.saveKtvRoomId(result!!.data?.roomRecord!!.id.toString())
                UserManager.saveKtvRoomUserId(result!!.data?.roomRecord!!.userId.toString())
                // The room type comes from the server record, and it may be null.
                UserManager.saveKtvRoomType(result?.data?.roomRecord?.type)
                // No second seat, so any target user id left from an earlier join is cleared.
                UserManager.saveTarKtvUserId("")
                RoomLivingActivity.launch(activity.getActivity(), model)
            }

        } else if (StringUtils.equals(result?.code, "401")) {
            // The token was rejected, so the user is sent to SMS login. This screen stays on the
            // back stack.
            ToastUtils.showShort(activity.getString(R.string.http_token_error))
            val intent = Intent(activity, LoginBySmsActivity::class.java)
            activity.startActivity(intent)
        } else {
            // Shows the server's message for any other code. A null result shows a null message.
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Failures get only the base class handling, and no toast is shown here.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
