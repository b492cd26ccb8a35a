package com.brasavo.ydsocial.app

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.AudioCallerUIActivity
import com.netease.nim.uikit.business.session.activity.VideoCallerUIActivity
import com.netease.nim.uikit.business.team.activity.event.P2pJoinGameMessageEvent
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.model.Event
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.hasLogin
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.event.LoginMessageEvent
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.GameGetCodeApi
import com.brasavo.ydsocial.model.GameRoomInfoValidationAddApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

abstract class AppActivity : AppCompatActivity(), OnHttpListener<Any>, CoroutineScope {



    /**
     * The event is handed to the listener together with this activity, so both are there when the
     * response comes back.
     */
    private fun sendSelectCode(p2pGoDateFeatchMessageEvent: P2pJoinGameMessageEvent) {
      val garyCodeApi =GameGetCodeApi()

        EasyHttp.post(this)
            .api(  garyCodeApi)
            .request(SendSelectCodeListener(this, p2pGoDateFeatchMessageEvent))

    }





    /**
     * Copies the id from the event and the caller's code into the request, then sends it as a PUT.
     */
    fun sendJoinGameRoomList(
       p2pGoDateFeatchMessageEvent: P2pJoinGameMessageEvent,
        code: String
    ) {

        val garyCodeApi =GameRoomInfoValidationAddApi()
        garyCodeApi.setId(p2pGoDateFeatchMessageEvent.id)
        garyCodeApi.code = code
        EasyHttp.put(this)
            .api(garyCodeApi)
            .request(SendJoinGameRoomListListener(this
            ))
    }




    /**
     * Only two status values act here. 7 opens the forced-logout popup and 1 logs in to IM again;
     * every other status is ignored.
     */
    private fun clientsObserver(code: StatusCode) {
        if (code.value == 7) {
            // Show the forced-logout popup unless it is already showing
            if (mMainScramblePop == null || mMainScramblePop?.isShowing == false) {
                scramble()
            }
        } else if (code.value == 1) {
            initImAgain()

        }
    }


    /**
     * Does nothing when hasLogin() is false. Credentials are re-read from UserManager on each call
     * rather than cached.
     */
    private fun initImAgain() {
        if (hasLogin()) {

            NimUIKit.login(LoginInfo(UserManager.getImAccount(), UserManager.getImToken()
            ),object :RequestCallback<LoginInfo?> {
                // Order matters here. The account is set in both NimUIKitImpl and NimUIKit before
                // CallKitUI.init, and LoginMessageEvent is posted last, once calls are set up.
                override fun onSuccess(loginInfo: LoginInfo?) {
                    val customEvent =
                        Event(1, 1, 10000)
                    val eventSubscribeService =
                        NIMClient.getService(
                            EventSubscribeService::class.java
                        )
                    eventSubscribeService.publishEvent(customEvent)
                    if (loginInfo != null) {
                        NimUIKitImpl.setAccount(loginInfo.account)
                        NimUIKit.setAccount(loginInfo.account)

                    }
                    // The call timeout is 30 * 1000 = 30000 ms. The caller id comes from
                    // UserManager, not from loginInfo, so it is set even when loginInfo is null.
                    val option3: CallKitUIOptions =
                        CallKitUIOptions.Builder()
                            .rtcAppKey(
                                "YOUR_NERTC_APP_KEY"
                            )
                            .p2pVideoActivity(
                                VideoCallerUIActivity::class.java
                            )
                            .p2pAudioActivity(
                                AudioCallerUIActivity::class.java
                            )
                            .currentUserAccId(java.lang.String.valueOf(UserManager.getImAccount()))
                            .timeOutMillisecond(
                                (30 * 1000).toLong()
                            )
                            .notificationConfigFetcher(
                                SelfNotificationConfigFetcher()
                            )
                            .resumeBGInvitation(true)
                            .rtcSdkOption(NERtcOption())
                            .initRtcMode(1)
                            .soundHelper(
                                OptionsSoundHelper()
                            )
                            .build()
                    CallKitUI.init(applicationContext, option3)

                    EventBus.getDefault()
                        .post(  LoginMessageEvent(""))


                }

                // Only code 415 gets a second attempt, through initImAgain1. Any other code just
                // shows the code in a toast and stops.
                override fun onFailed(code: Int) {
                    if (code == 415) {
                        initImAgain1()
                    } else {
                        ToastUtils.showShort("登录失败$code")

                    }
                }

                override fun onException(exception: Throwable) {
                    ToastUtils.showShort(exception.message)

                }
            })
        }
    }
    /**
     * Same success path as initImAgain, except it uses OptionsSoundHelper1 and gives up on 415
     * instead of retrying.
     */
    private fun initImAgain1() {
        if (hasLogin()) {

            NimUIKit.login(LoginInfo(  UserManager.getImAccount(), UserManager.getImToken() ),object :RequestCallback<LoginInfo?> {
                override fun onSuccess(loginInfo: LoginInfo?) {
                    val customEvent =
                        Event(1, 1, 10000)
                    val eventSubscribeService =
                        NIMClient.getService(
                            EventSubscribeService::class.java
                        )
                    eventSubscribeService.publishEvent(customEvent)
                    if (loginInfo != null) {
                        NimUIKitImpl.setAccount(loginInfo.account)
                        NimUIKit.setAccount(loginInfo.account)

                    }
                    val option3: CallKitUIOptions =
                        CallKitUIOptions.Builder()
                            .rtcAppKey(
                                "YOUR_NERTC_APP_KEY"
                            )
                            .p2pVideoActivity(
                                VideoCallerUIActivity::class.java
                            )
                            .p2pAudioActivity(
                                AudioCallerUIActivity::class.java
                            )
                            .currentUserAccId(java.lang.String.valueOf(UserManager.getImAccount()))
                            .timeOutMillisecond(
                                (30 * 1000).toLong()
                            )
                            .notificationConfigFetcher(
                                SelfNotificationConfigFetcher()
                            )
                            .resumeBGInvitation(true)
                            .rtcSdkOption(NERtcOption())
                            .initRtcMode(1)
                            .soundHelper(
                                OptionsSoundHelper1()
                            )
                            .build()
                    CallKitUI.init(applicationContext, option3)

                    EventBus.getDefault()
                        .post(
                            LoginMessageEvent("")
                        )
                }

                // On a second 415 there is no further retry. The local session is cleared and the
                // SMS login screen opens, so there are at most two login attempts in a row.
                override fun onFailed(code: Int) {
                    if (code == 415) {
                        try {
                            ToastUtils.showShort("当前网络连接异常，建议重新登录哦")
                            UserManager.logoutClearData()
                            // These four headers are dropped from the shared EasyHttp config so
                            // later requests stop sending the old credentials.
                            EasyConfig.getInstance().removeHeader("Authorization")
                            EasyConfig.getInstance().removeHeader("user_id")
                            EasyConfig.getInstance().removeHeader("user_key")
                            EasyConfig.getInstance().removeHeader("username")


                            NimUIKit.logout()
                            ActivityUtils.startActivity(
                                Intent(
                                    this@AppActivity,
                                    LoginBySmsActivity::class.java
                                )
                            )

                        } catch (e: java.lang.Exception) {
                            ToastUtils.showShort("当前网络异常，请重新登录")

                            ActivityUtils.startActivity(
                                Intent(
                                    this@AppActivity,
                                    LoginBySmsActivity::class.java
                                )
                            )

                        }
                    } else {
                        ToastUtils.showShort("登录失败$code")

                    }
                }

                override fun onException(exception: Throwable) {
                    ToastUtils.showShort(exception.message)

                }
            })
        }
    }
    var mMainScramblePop: BasePopupWindow? = null
    /**
     * The saved access token is emptied before the popup appears. This happens even if the user
     * never taps the quit button.
     */
    private fun scramble() {
        UserManager.saveAccessToken("")
        val contextView: View = layoutInflater
            .inflate(R.layout.dialog_scramble_quit, null)
        contextView.findViewById<ConstraintLayout>(R.id.con4)
            .setOnClickListener {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
                mMainScramblePop?.dismiss()
            }
        // The popup can't be closed by touching outside or pressing back. The con4 click, which
        // calls QuitLogin and then dismisses it, is the only way out. Each call replaces the
        // previous popup reference.
        mMainScramblePop = ScramblePopup(this).apply {
            setContentView(contextView)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(false)
            setBackPressEnable(false)
        }
        mMainScramblePop?.showPopupWindow()
    }
    /**
     * Returns false when the process list is unavailable. Only a process named exactly like the
     * package counts, so other processes of the app are ignored.
     */
    open fun isAppOnForeground(): Boolean {
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName: String = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }
    /**
     * Always passes true whatever the caller asks, so the whole task goes to the back even when
     * this activity is not the task root.
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }

}
