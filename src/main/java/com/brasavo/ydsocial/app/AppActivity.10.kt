package com.brasavo.ydsocial.app

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity
import com.brasavo.ydsocial.mine.MineAssetPoolRechargeActivity
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import razerdp.basepopup.BasePopupWindow

/**
 *    desc   : activity 基类
 */
@Suppress("UNCHECKED_CAST")
abstract class AppActivity : AppCompatActivity(), CoroutineScope, OnHttpListener<Any> {

    private lateinit var activity: AppActivity

    var mSendVoiceVideoCall: BasePopupWindow? = null
    /**
     * This holds the last computed balance-to-count ratio. It is read only right after being set
     * in onCallCountClick.
     */
    private var time = 0.0
    companion object {

        /**
         * Starts a voice call when type is "2" and a video call otherwise, gated on the peer's
         * per-unit count and the caller's balance. data and the relevant count must be non-null,
         * since the !! operators throw otherwise.
         */
        private fun onCallCountClick(
            type: String,
            data: CommunicateGetDetailApi.CommunicateGetDetailChildData?,
            accId: String?,
            host: AppActivity,
            view: View?
        ) {
            if (type == "2") {
                // Any count below 0.001 is treated as zero, so the call starts with no balance
                // check. This also keeps the division below from running on a zero or near-zero
                // divisor.
                if (data?.voiceCount!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你语音通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    // Paths that go through onCallCountClick store "1" here, while
                    // onCallPriceClick stores "2".
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    // The balance is sendRubyCount plus rubyCount, divided by the per-unit count.
                    // For example, 3 + 2 with voiceCount 10 gives 0.5, which is below 1, so the
                    // call is refused.
                    host.time = (data.sendRubyCount?.toDouble()
                        ?.plus(data.rubyCount!!.toDouble()))?.div(data.voiceCount!!)!!
                    // At least one whole unit must be affordable. Otherwise only a toast is shown
                    // and no call is placed.
                    if (host.time < 1) {
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        UserManager.saveIsRepeatCall("1")
                        val extraInfo = HashMap<String, Any?>()
                        val notifyContent: String =
                            java.lang.StringBuilder().append(UserManager.getNickName())
                                .append(":").append("邀请你语音通话")
                                .toString()
                        val pushConfig =
                            NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                        val callParam = CallParam.Builder()
                            .callType(NECallType.AUDIO)
                            .calledAccId(accId.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")
                        CallKitUI.startSingleCall(host, callParam)
                    }
                }

            } else {
                if (data?.videoCount!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    // Only the video paths call setBeauty, and they do so before startSingleCall.
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你视频通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    host.time = (data.sendRubyCount?.toDouble()
                        ?.plus(data.rubyCount!!.toDouble()))?.div(data.videoCount!!)!!
                    if (host.time < 1) {
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        UserManager.saveIsRepeatCall("1")
                        LoginExpireQuit.createLoginExpireQuit().setBeauty()
                        val extraInfo = HashMap<String, Any?>()
                        val notifyContent: String =
                            java.lang.StringBuilder().append(UserManager.getNickName())
                                .append(":").append("邀请你视频通话")
                                .toString()
                        val pushConfig =
                            NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                        val callParam = CallParam.Builder()
                            .callType(NECallType.VIDEO)
                            .calledAccId(accId.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")

                        CallKitUI.startSingleCall(host, callParam)
                    }
                }

            }

            // The popup is dismissed on every path, including when the balance is too low.
            host.mSendVoiceVideoCall?.dismiss()
        }

        /**
         * Unlike onCallCountClick, there is no balance check here. Both branches of each call type
         * do the same work, and the 0.001 test only chooses between them.
         */
        private fun onCallPriceClick(
            type: String,
            data: CommunicateGetDetailApi.CommunicateGetDetailChildData?,
            accId: String?,
            host: AppActivity,
            view: View?
        ) {
            if (type == "2") {
                if (data?.voicePrice!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    // The stored configuration must parse to a JSON object, because the !! on the
                    // next line throws otherwise.
                    val jsonObject: JSONObject? =
                        JSON.parseObject(UserManager.getP2pConfiguration())
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    // The prices are stored as strings. A null price becomes the text "null".
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    // This save must happen before the builder below, because callExtraInfo
                    // re-reads the configuration. Moving it later would send the old account and
                    // prices.
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    UserManager.saveBaseCostUserId(accId.toString())
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你语音通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    // The price path records "2" here, whereas the count path records "1".
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    UserManager.saveIsRepeatCall("1")
                    val jsonObject: JSONObject =
                        JSON.parseObject(UserManager.getP2pConfiguration())!!;
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    UserManager.saveBaseCostUserId(accId.toString())
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你语音通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                }

            } else {
                if (data?.videoPrice!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    val jsonObject: JSONObject? =
                        JSON.parseObject(UserManager.getP2pConfiguration())
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    UserManager.saveBaseCostUserId(accId.toString())
                    // In the video branches, the configuration is also saved before setBeauty and
                    // before the call parameters are built, so the extra info carries the updated
                    // values.
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你视频通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    UserManager.saveIsRepeatCall("1")
                    val jsonObject: JSONObject =
                        JSON.parseObject(UserManager.getP2pConfiguration())!!;
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    UserManager.saveBaseCostUserId(accId.toString())
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你视频通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                }

            }

            // The popup is dismissed after the call is started, whichever branch ran.
            host.mSendVoiceVideoCall?.dismiss()
        }

        /**
         * 充值
         */
        private fun onRechargeClick(host: AppActivity, view: View?) {
            // This reads the lateinit activity field, which must already be assigned. Otherwise
            // the access throws UninitializedPropertyAccessException.
            host.startActivity(Intent(host.activity, MineAssetPoolRechargeActivity::class.java))
            host.mSendVoiceVideoCall?.dismiss()
        }

        /**
         * 权限申请
         */
        private fun onCallPermissionClick(host: AppActivity, view: View?) {
            //判断版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Camera and microphone are both requested because FaceBeautyActivity is opened
                // only after the request succeeds.
                XXPermissions.with(host)
                    .permission(
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"
                    )
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // If only some of the permissions are granted, nothing happens and the
                            // screen is not opened.
                            if (all) {
                                host.startActivity(Intent(host.activity,
                                    FaceBeautyActivity::class.java))
                            }
                        }
                    })
            } else {
                // Below Android M, permissions are granted at install time, so the screen opens
                // directly.
                host.startActivity(Intent(host.activity,
                    FaceBeautyActivity::class.java))
            }

        }
    }

    /**
     * Builds the incoming-call notification for a caller. It returns at once and never waits for a
     * network lookup.
     */
    class SelfNotificationConfigFetcher : (NEInviteInfo) -> CallKitNotificationConfig {
        override fun invoke(invitedInfo: NEInviteInfo): CallKitNotificationConfig {
            // An ObjectRef is used so that the anonymous callback below can write the name.
            val body = Ref.ObjectRef<String>()
            // The name stays empty unless the user info is already available locally. In that case
            // the text is only the invitation suffix.
            body.element = ""
            val userInfo: NimUserInfo? =
                NIMClient.getService(UserService::class.java).getUserInfo(invitedInfo.callerAccId)
            if (userInfo != null) {
                body.element = userInfo.name
            } else {
                val accounts: MutableList<String> = ArrayList(1)
                accounts.add(invitedInfo.callerAccId)
                // The fetched name arrives asynchronously and only updates the shared reference
                NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
                    .setCallback(object : RequestCallback<List<NimUserInfo>> {
                        override fun onSuccess(result: List<NimUserInfo>?) {
                            if (!result.isNullOrEmpty()) {
                                body.element = result[0].name
                            }
                        }

                        // Failures and exceptions are ignored, and the notification keeps whatever
                        // name it already had.
                        override fun onFailed(code: Int) {
                        }

                        override fun onException(exception: Throwable?) {
                        }
                    });
            }
            // The text is concatenated at this point, so a name fetched later does not change the
            // returned notification.
            return CallKitNotificationConfig(
                com.brasavo.lib_base.R.mipmap.ic_icon,
                null,
                "您有新的来电",
                body.element + "邀请您进行通话"
            )
        }
    }
}
