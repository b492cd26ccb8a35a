/*
 * Handles the server's reply to a join-KTV-room request and turns it into a launch of
 * RoomLivingActivity. On code "200" it reads the seats in roomRecord.ktvRoomSeats, builds a
 * RoomSeatModel list and a JoinRoomOutputModel, and saves room identifiers and a User record into
 * two UserManager singletons. All of these saves run before RoomLivingActivity.launch. Two-seat
 * and one-seat replies take separate branches, and any other seat count does nothing. Code "401"
 * sends the user to the SMS login screen, and any other code shows the server's message.
 */
package com.brasavo.ydsocial.entertainment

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
 * The fragment is handed to the HttpCallback base and is used here for its activity, context and
 * string resources.
 */
class JoinRoomCallback(private val fragment: EntertainmentQuyueFragments) : HttpCallback<KtvJoinKtvRoomApi.KtvJoinKtvRoomData>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    /**
     * StringUtils.equals tolerates null, so a null result matches neither "200" nor "401" and
     * falls through to the final toast branch.
     */
    override fun onSucceed(result: KtvJoinKtvRoomApi.KtvJoinKtvRoomData?) {

        if (StringUtils.equals(result?.code, "200")) {

            // In the two-seat case the list holds seat 0 and then seat 1, and the same list is
            // passed to JoinRoomOutputModel in both sub-branches.
            val roomList = mutableListOf<RoomSeatModel>();
            roomList.clear();
            //双人座位
            if (result?.data?.roomRecord?.ktvRoomSeats?.size==2){
                // The `!!` on seatIndex and userId makes both fields mandatory: a missing one
                // throws NullPointerException before any state is saved. isMaster goes through
                // toString, so a null becomes the text "null".
                val roomSeat =  RoomSeatModel(result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.isMaster.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.rtcUid.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName.toString(),result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.seatIndex!!,
                    "",
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.isAudioMuted,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.isVideoMuted,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.userId!!,result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.id,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.ktvRoomRecordId);
                roomList.add(roomSeat);

                // Unlike seat 0, this seat's isMaster is passed through without toString.
                val roomSeat1 =  RoomSeatModel(result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.isMaster,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.rtcUid.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.nickName.toString(),result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.seatIndex!!,
                    "",
                    result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.isAudioMuted,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.isVideoMuted,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.userId!!,result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.id,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.ktvRoomRecordId);
                roomList.add(roomSeat1);

                //保存使用户自己信息
                if (UserManager.getUserID().toString() == result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.userId.toString()){
                    var user = User()
                    user.headUrl =
                        result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg ?: ""
                    user.name =
                        result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName
                    user.status =
                        Integer.parseInt(result?.data?.roomRecord?.status)
                    user.userNo =
                        (result?.data?.uid).toString()
                    user.token =
                        result?.data?.token
                    user.id =
                        result?.data?.roomRecord?.ktvRoomSeats!!.get(0).rtcUid;
                    user.ktvRoomSeatsId=result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.id

                    LogUtils.e(result?.data?.roomRecord?.ktvRoomSeats!!.get(0).rtcUid)

                    // The target user ID is always the opposite seat from the one stored as self.
                    UserManager.saveTarKtvUserId(result?.data?.roomRecord?.ktvRoomSeats!!.get(1).userId.toString())

                    UserManager.saveSignalChannelId(result?.data?.roomRecord?.signalChannelId)
                    UserManager.saveKtvRoomId(result?.data?.roomRecord?.id)
                    UserManager.saveKtvRoomUserId(result?.data?.roomRecord?.userId)
                    io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(user)

                    // The seat's headImg fills two arguments and token fills two. The seat count
                    // is fixed at 2, and the last argument is the current time in milliseconds as
                    // a string.
                    val output = JoinRoomOutputModel(
                        result?.data?.roomRecord?.roomName,
                        result?.data?.roomRecord?.roomNum,
                        result?.data?.roomRecord?.roomChannel,
                        result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                        result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                        roomList,
                        2,
                        result?.data?.rtmToken,
                        result?.data?.token,
                        result?.data?.token,
                        System.currentTimeMillis().toString()
                    )
                    // The two-seat path always stores room type "1", whereas the one-seat path
                    // copies roomRecord.type.
                    UserManager.saveKtvRoomType("1")
                    // fragment.activity may be null if the fragment has been detached, and it is
                    // passed to launch unchanged.
                    RoomLivingActivity.launch(fragment.activity, output)
                }else{
                    // This mirror of the branch above takes self from seat 1 and the target from
                    // seat 0.
                    var user = User()
                    user.headUrl =
                        result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg ?: ""
                    user.name =
                        result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.nickName
                    user.status =
                        Integer.parseInt(result?.data?.roomRecord?.status)
                    user.userNo =
                        result?.data?.roomRecord?.ktvRoomSeats!!.get(1).rtcUid.toString()
                    user.token =
                        result?.data?.token
                    user.id =
                        result?.data?.roomRecord?.ktvRoomSeats!!.get(1).rtcUid;
                    user.ktvRoomSeatsId=result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.id

                    // The target user ID is taken from seat 0's userId, the seat not stored as
                    // self.
                    UserManager.saveTarKtvUserId(result?.data?.roomRecord?.ktvRoomSeats!!.get(0).userId.toString())

                    UserManager.saveSignalChannelId(result?.data?.roomRecord?.signalChannelId)
                    UserManager.saveKtvRoomId(result?.data?.roomRecord?.id)
                    UserManager.saveKtvRoomUserId(result?.data?.roomRecord?.userId)
                    io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(user)
                    LogUtils.e(result?.data?.roomRecord?.ktvRoomSeats!!.get(1).rtcUid)
                    val output = JoinRoomOutputModel(
                        result?.data?.roomRecord?.roomName,
                        result?.data?.roomRecord?.roomNum,
                        result?.data?.roomRecord?.roomChannel,
                        result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg,
                        result?.data?.roomRecord?.ktvRoomSeats?.get(1)?.headImg,
                        roomList,
                        2,
                        result?.data?.rtmToken,
                        result?.data?.token,
                        result?.data?.token,
                        System.currentTimeMillis().toString()
                    )
                    UserManager.saveKtvRoomType("1")
                    RoomLivingActivity.launch(fragment.activity, output)
                }

            }else if(result?.data?.roomRecord?.ktvRoomSeats?.size==1){
                UserManager.saveKtvRoomMaster("1")
                var user = User()
                user.headUrl =
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg ?: ""
                user.name =
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName
                user.status =
                    Integer.parseInt(result?.data?.roomRecord?.status)
                user.userNo =
                    result?.data?.roomRecord?.ktvRoomSeats!!.get(0).rtcUid.toString()
                user.token =
                    result?.data?.token
                user.id =
                    result?.data?.roomRecord?.ktvRoomSeats!!.get(0).rtcUid;
                user.ktvRoomSeatsId=result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.id

                io.agora.scene.base.manager.UserManager.getInstance().saveUserInfo(user)
                // The master flag is hard-coded to "1". The mute flags go through toString here,
                // so null becomes "null", whereas the two-seat branch passes them raw.
                val roomSeat =  RoomSeatModel("1",
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                    result?.data?.roomRecord?.ktvRoomSeats!!.get(0).rtcUid.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.nickName,result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.seatIndex!!,
                    "",
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.isAudioMuted.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.isVideoMuted.toString(),
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.userId!!,result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.id,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.ktvRoomRecordId);
                roomList.add(roomSeat)
                val output = JoinRoomOutputModel(
                    result?.data?.roomRecord?.roomName,
                    result?.data?.roomRecord?.roomNum,
                    result?.data?.roomRecord?.roomChannel,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                    result?.data?.roomRecord?.ktvRoomSeats?.get(0)?.headImg,
                    roomList,
                    1,
                    result?.data?.rtmToken,
                    result?.data?.token,
                    result?.data?.token,
                    System.currentTimeMillis().toString()
                )
                UserManager.saveSignalChannelId(result?.data?.roomRecord?.signalChannelId)
                // toString turns a missing id or userId into the text "null", whereas the two-seat
                // path passes these values raw.
                UserManager.saveKtvRoomId(result?.data?.roomRecord?.id.toString())
                UserManager.saveKtvRoomUserId(result?.data?.roomRecord?.userId.toString())
                UserManager.saveKtvRoomType(result?.data?.roomRecord?.type)
                // There is no second seat, so any target ID left from an earlier two-seat join is
                // overwritten with an empty string.
                UserManager.saveTarKtvUserId("")
                RoomLivingActivity.launch(fragment.activity, output)
            }

        } else if (StringUtils.equals(result?.code, "401")) {
            // A 401 reply shows the token-error string and then opens LoginBySmsActivity.
            // requireContext throws IllegalStateException if the fragment is not attached.
            ToastUtils.showShort(fragment.getString(R.string.http_token_error))
            //展示登录页面
            val mIntent = Intent(fragment.requireContext(), LoginBySmsActivity::class.java)
            fragment.startActivity(mIntent)
        } else {
            // Any code other than 200 or 401 shows the server's msg text as a short toast.
            ToastUtils.showShort(result?.msg)
        }

    }


    /**
     * Network and parse failures get only the base class's handling: no login redirect and no
     * extra toast come from this class.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
