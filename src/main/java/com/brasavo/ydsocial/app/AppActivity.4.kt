/*
 * Base activity that shows a counted loading dialog around HTTP requests, registers the IM
 * client's online-status, custom-notification and broadcast observers, and runs the call-reward
 * dialogs. The call-reward flow starts in getContinueCallReward. Its video or voice button fetches
 * the call price through selectExpenses and opens AVChatActivity. Its cancel button opens
 * getRewardNotClaimed, which can reopen the first dialog. The clipboard reader pulls a share code
 * from copied text, resolves it on the server and opens the matching detail screen. onDestroy
 * undoes the observer and EventBus registrations.
 */
package com.brasavo.ydsocial.app

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.ishumei.smantifraud.SmAntiFraud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.brasavo.lib_base.constant.Constants
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.hasLogin
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.avchat.AVChatActivity
import com.brasavo.ydsocial.avchat.ChatContract
import com.brasavo.ydsocial.dialog.BaseDialog
import com.brasavo.ydsocial.dialog.WaitDialog
import com.brasavo.ydsocial.model.AnalyseLinkCodeApi
import com.brasavo.ydsocial.model.AnalyzeData
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.PublicExpense
import com.brasavo.ydsocial.ui.activity.SoulDetailsActivity
import com.brasavo.ydsocial.ui.activity.UserDynamicDetailsActivity
import com.brasavo.ydsocial.utils.ClipBoardUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnHttpListener so that `this` can be passed to EasyHttp callbacks, which then drive
 * the shared loading dialog. It is a CoroutineScope bound to the main dispatcher.
 */
abstract class AppActivity : AppCompatActivity(), CoroutineScope, OnHttpListener<Any> {

    /**
     * Single wait dialog shared by every request. It is created lazily by showDialog and released
     * in onDestroy.
     */
    private var dialog: BaseDialog? = null
    /**
     * Count of showDialog calls not yet matched by hideDialog. The dialog is dismissed only when
     * this returns to zero.
     */
    private var dialogCount = 0
    private var activity: AppActivity? = null
    /**
     * Set false on every onStop, then set true only when isAppOnForeground() returns false.
     */
    private var isAppInForeground = false

    /**
     * Passes each IM custom notification to onCommandCustomNotification. This instance is kept in
     * a field because unregistering needs the same instance that was registered.
     */
    private val commandCustomNotificationObserver = Observer<CustomNotification> { notification ->
        onCommandCustomNotification(notification)
    }

    /**
     * Builds the full-width, non-cancelable reward dialog and stores it in
     * mContinueCallRewardDialog so that getRewardNotClaimed can check whether it is showing.
     */
    private fun getContinueCallReward(switchMediaFinishRewards: String, imAccount: String) {
        val layout = layoutInflater.inflate(R.layout.dialog_continue_call_reward, null)
        val cancel = layout.findViewById<ImageView>(R.id.cancel)
        val rewards = layout.findViewById<TextView>(R.id.reward)
        val video = layout.findViewById<ImageView>(R.id.video)
        val voice = layout.findViewById<ImageView>(R.id.voice)
        // Assigns the lateinit field that getRewardNotClaimed reads. It is replaced with a new
        // dialog on each call.
        mContinueCallRewardDialog = AlertDialog.Builder(this).setView(layout).create()
        mContinueCallRewardDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // Closing this dialog does not end the flow. It opens the second dialog, which can lead
        // back here.
        cancel.setOnClickListener(View.OnClickListener {
            getRewardNotClaimed(switchMediaFinishRewards, imAccount)
            mContinueCallRewardDialog.dismiss()
        })
        rewards.setText(switchMediaFinishRewards.toString())
        // Type "3" requests the video price and "2" the voice price. selectExpenses also uses the
        // type to choose the video or audio jump constant.
        video.setOnClickListener(View.OnClickListener {
            selectExpenses(imAccount, "3")
            mContinueCallRewardDialog.dismiss()
        })
        voice.setOnClickListener(View.OnClickListener {
            selectExpenses(imAccount, "2")
            mContinueCallRewardDialog.dismiss()
        })
        // Dim amount ranges from 0 (no dimming) to 1 (fully dark).
        mContinueCallRewardDialog.window?.setDimAmount(0.8f) //0-1
        mContinueCallRewardDialog.setCancelable(false)
        mContinueCallRewardDialog.show()
        val window = mContinueCallRewardDialog.window
        val display = windowManager.defaultDisplay
        val layoutParams = window?.attributes
        // Uses the full display width. The attributes are applied after show() so that they
        // override the width the dialog chose itself.
        val maxWidth = 1 * display.width // 设置最大宽度
        layoutParams?.width = maxWidth
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    //获取费用
    private fun selectExpenses(imAccount: String, type: String) {
        // Fetches the call price for the target account. EasyHttp.get(this) ties the request to
        // this activity.
        EasyHttp.get(this)
            .api(CommunicateGetDetailApi()
                .setType(type)
                .setTargetImAccount(imAccount))
            .request(object : HttpCallback<HttpData<PublicExpense?>?>(this) {
                override fun onSucceed(data: HttpData<PublicExpense?>?) {
                    // data!! throws if the callback delivers a null body. Any failed or
                    // non-success code skips the call entirely.
                    if (data!!.isRequestSucceed && data.code == HttpData.CODE_SUCCESS) {
                        // isFreecall maps to a PaidState and flag pair: "0" gives NO_REFRESH,"0";
                        // "1" gives NO_REFRESH,"1"; "2" gives REFRESHED,"0"; "3" gives
                        // REFRESHED,"1". A null or any other value opens nothing. Each branch
                        // passes the three cost fields unchanged.
                        when (data.data?.isFreecall) {
                            "0" -> {
                                AVChatActivity.enterActivity(this@AppActivity, imAccount,
                                    if (type == "3") Constants.OpenFloatTypeNo.NO_JUMP_VIDEO else Constants.OpenFloatTypeNo.NO_JUMP_AUDIO,
                                    AVChatActivity.ExpensesData(
                                        ChatContract.PaidState.NO_REFRESH,
                                        "0",
                                        data.data?.oneCos,
                                        data.data?.tdCos,
                                        data.data?.thrCos
                                    ))
                            }
                            "1" -> {
                                AVChatActivity.enterActivity(this@AppActivity, imAccount, if (type == "3") Constants.OpenFloatTypeNo.NO_JUMP_VIDEO else Constants.OpenFloatTypeNo.NO_JUMP_AUDIO, AVChatActivity.ExpensesData(ChatContract.PaidState.NO_REFRESH, "1", data.data?.oneCos, data.data?.tdCos, data.data?.thrCos))
                            }
                            "2" -> {
                                AVChatActivity.enterActivity(this@AppActivity, imAccount, if (type == "3") Constants.OpenFloatTypeNo.NO_JUMP_VIDEO else Constants.OpenFloatTypeNo.NO_JUMP_AUDIO, AVChatActivity.ExpensesData(ChatContract.PaidState.REFRESHED, "0", data.data?.oneCos, data.data?.tdCos, data.data?.thrCos))
                            }
                            "3" -> {
                                AVChatActivity.enterActivity(this@AppActivity, imAccount, if (type == "3") Constants.OpenFloatTypeNo.NO_JUMP_VIDEO else Constants.OpenFloatTypeNo.NO_JUMP_AUDIO, AVChatActivity.ExpensesData(ChatContract.PaidState.REFRESHED, "1", data.data?.oneCos, data.data?.tdCos, data.data?.thrCos))
                            }
                        }
                    }
                }
            })
    }

    /**
     * Second, non-cancelable dialog. Giving up clears the repeat-call flag, while continuing
     * returns to the reward dialog.
     */
    private fun getRewardNotClaimed(switchMediaFinishRewards: String, imAccount: String) {
        val layout = layoutInflater.inflate(R.layout.dialog_reward_not_claimed, null)
        val cancel = layout.findViewById<ImageView>(R.id.cancel)
        val giveUp = layout.findViewById<TextView>(R.id.giveUp)
        val continueParticipate = layout.findViewById<TextView>(R.id.continueParticipate)
        val rewardNotClaimed = AlertDialog.Builder(this).setView(layout).create()
        rewardNotClaimed.window?.setBackgroundDrawableResource(R.color.transparent)
        cancel.setOnClickListener(View.OnClickListener {
            // The close button and the give-up button do the same thing: store an empty
            // repeat-call value and dismiss.
            UserManager.saveIsRepeatCall("")
            rewardNotClaimed.dismiss()
        })
        giveUp.setOnClickListener(View.OnClickListener {
            UserManager.saveIsRepeatCall("")
            rewardNotClaimed.dismiss()
        })
        continueParticipate.setOnClickListener(View.OnClickListener {

            //继续参与
            rewardNotClaimed.dismiss()
            // The isShowing guard prevents stacking a second reward dialog. The lateinit field is
            // set here because this method is only reached from getContinueCallReward's cancel
            // button.
            if (!mContinueCallRewardDialog.isShowing) {
                getContinueCallReward(switchMediaFinishRewards, imAccount)
            }
        })
        rewardNotClaimed.window?.setDimAmount(0.8f) //0-1
        rewardNotClaimed.setCancelable(false)
        rewardNotClaimed.show()
        val window = rewardNotClaimed.window
        val display = windowManager.defaultDisplay
        val layoutParams = window?.attributes
        val maxWidth = 1 * display.width // 设置最大宽度
        layoutParams?.width = maxWidth
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    private lateinit var mContinueCallRewardDialog: AlertDialog
    /**
     * Forwards IM online-status changes to onOnlineStatusChanged. Like the notification observer,
     * it must be the same instance for registering and unregistering.
     */
    private var clientsObserver = Observer<StatusCode> { code ->
        onOnlineStatusChanged(code)
    }

    override fun onStop() {
        super.onStop()
        isAppInForeground = false
        // When isAppOnForeground() returns false, the flag is set to true and a short toast says
        // the app is running in the background.
        if (!isAppOnForeground()) {
            isAppInForeground = true
            Toast.makeText(this, "来爱宇宙已进入程序后台运行", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 读取剪切板中的分享口令并解析
     */
    private fun getClipboardData() {
        // Posting to the decor view defers the clipboard read until the view's message queue runs
        // it. Each return@post exits only this posted block.
        window.decorView.post {
            if (ClipBoardUtil.paste() == null) {
                return@post
            }
            if (StringUtils.isEmpty(ClipBoardUtil.paste())) {
                return@post
            }
            // Fewer than 10 characters means there is no share command. Only text that contains
            // the app's share marker goes on to parsing.
            if (ClipBoardUtil.paste().length < 10) {
                return@post
            }
            if (ClipBoardUtil.paste()
                    .contains("「来爱宇宙」")
            ) {
                // The code is the text between the first "[" and the following "]". For example,
                // "…[ab12cd]…" splits into "…" and "ab12cd]…", and then into "ab12cd". Without a
                // "[", the size check returns early.
                val splitCode = ClipBoardUtil.paste()?.split("[")!!
                if (splitCode.size < 2) {
                    return@post
                }
                val splitCodeTwo = splitCode[1].split("]")
                EasyHttp.get(this@AppActivity)
                    .api(AnalyseLinkCodeApi().apply { setContent(splitCodeTwo[0]) })
                    .request(object : HttpCallback<HttpData<AnalyzeData?>?>(this@AppActivity) {
                        override fun onSucceed(result: HttpData<AnalyzeData?>?) {
                            if (result!!.isRequestSucceed && result.code == HttpData.CODE_SUCCESS) {
                                // The server's type chooses the screen. SHARE_LOVESSION opens
                                // SoulDetailsActivity, SHARE_MOMENTS opens
                                // UserDynamicDetailsActivity, and any other type does nothing. The
                                // !! calls throw if the data or account is null.
                                when (result.data!!.type) {
                                    Constants.SHARE_LOVESSION -> {
                                        //心动
                                        SoulDetailsActivity.actionStart(this@AppActivity, result.data!!.targetImAccount!!)
                                    }
                                    Constants.SHARE_MOMENTS -> {
                                        //动态
                                        UserDynamicDetailsActivity.actionStart(this@AppActivity,
                                            result.data!!.targetImAccount)
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * This pairs with onEnd, so each request adds one to dialogCount and later removes it.
     */
    override fun onStart(api: Call) {
        showDialog("加载中...")
    }

    /**
     * Only HttpData results show their server message as a toast. Other result types show nothing.
     */
    override fun onSucceed(result: Any) {
        if (result is HttpData<*>) {
            ToastUtils.showShort(result.message)
        }
    }

    override fun onFail(e: Exception) {
        ToastUtils.showShort(e.message)
    }

    override fun onEnd(api: Call) {
        hideDialog()
    }

    /**
     * Coroutines launched from this activity run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * 显示对话框
     */
    open fun showDialog(msg: String) {
        // When the activity is finishing or destroyed, it returns before counting, so onEnd's
        // hideDialog, which also returns early, stays balanced.
        if (isFinishing || isDestroyed) {
            return
        }
        // Every call counts, including calls made while the dialog is already showing. For
        // example, two requests give a count of 2, and the dialog stays visible until both have
        // ended.
        dialogCount++
        if (dialogCount <= 0 || isFinishing || isDestroyed) {
            return
        }
        // Built only once, so the message from the first call is kept and later msg arguments are
        // ignored while this instance exists.
        if (dialog == null) {
            dialog = WaitDialog.Builder(this)
                .setMessage(msg)
                // 设置点击过程中不能取消
                .setCancelable(false)
                .create()
        }
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * 隐藏对话框
     */
    open fun hideDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // The count never goes below zero, so an extra hideDialog cannot leave a negative count
        // that would hide later dialogs.
        if (dialogCount > 0) {
            dialogCount--
        }
        // Example: with a count of 2, the first hide leaves 1 and returns here. The second hide
        // reaches 0 and dismisses.
        if (dialogCount != 0) {
            return
        }
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * Cleanup runs after super.onDestroy(). Nulling the dialog drops its reference to this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isShowDialog()) {
            hideDialog()
        }
        dialog = null
        // Passing false removes the three IM observers. This has effect only when hasLogin() is
        // true.
        registerObservers(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * ****************************************** 注册云信 ******************************************
     */
    /**
     * 注册或注销云信在线状态、自定义通知和广播消息观察者
     */
    private fun registerObservers(register: Boolean) {
        // With no logged-in user, nothing is registered or removed.
        if (hasLogin()) {
            NIMClient.getService(
                AuthServiceObserver::class.java
            ).observeOnlineStatus(clientsObserver, register)
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeCustomNotification(commandCustomNotificationObserver, register)
            // Runs on both register and unregister calls. It does nothing once a device ID has
            // been stored.
            mPublicXXPermissionsPop()
            NIMClient.getService(
                MsgServiceObserve::class.java
            ).observeBroadcastMessage(commandBroadcastMessageObserver, register)
        }
    }
    /**
     * ****************************************** 注册反诈骗服务 ******************************************
     */
    /**
     * 尚未获取设备标识时初始化数美反欺诈 SDK
     */
    private fun mPublicXXPermissionsPop() {
        // The anti-fraud SDK is set up only while no device ID is saved, so after the first
        // success later calls skip setup.
        if (StringUtils.isTrimEmpty(UserManager.smAntiFraudDeviceId)) {
            // 创建option
            val opt = SmAntiFraud.SmOption()
            opt.setOrganization("YOUR_SM_ORGANIZATION")
            opt.setAppId("default")
            opt.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMxMjI1MDYzMDA3WhcNNDMxMjIwMDYzMDA3WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDVUqax00YqifEAQcIJau4+xWh82P3DRKllmmTPBUi/qxLJgVxUQ6NqdoCzCp/Q0ctmr9dhKNgGwoTpEGvOFNPtUbxe3Wchhtoi/i8IItOGMhYrqP13r55G/chvKVRqtPqcpBAGU2WWhGDuhTSjoRqtjbKu/xYEPhvSl2rAeJtNgUYv5GAl96bgOjOAoLceiVNjo8SPkSB6QAdKCgohMf3H9rkJhA9YUZIgg2+7beSWofR/R4WCiQ3Zwyr09a3JayzcftAkKm//6MVlrDy6K+MKxh/wk9r4djTjDIfRGUcxscmURPR/DxiRh/b6xdq8Tr3MXvuGnJ1yltV80YH2iraFAgMBAAGjUDBOMB0GA1UdDgQWBBQZPm7F4vfJn4UocypcYHepW4n0nDAfBgNVHSMEGDAWgBQZPm7F4vfJn4UocypcYHepW4n0nDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQApn/K7wpr2vzZgQqY30pkoBe7C0sgStzc3Gqj7mfuTIDCzpbT0cCYnFOT3U+qwOb6QSotOIlNb0yjk5E3ddL/AEgCt/xNaspEshJtyGFIUxoCU8GmvpL+Qp3exhsrymB6cby9tNY44k4K77yaPsXI/L93wjxruD6pyq9qkoV6zfdyXqP37eZP4XzlhUk2wX46+dVMGPU88GSXJ7d39b0qo3YjzwDr/av8BxVLrJqRAYvPMZJi9YeV4z5Umv5tYtSxuIN9DOzkURVkQmtT2dfdxxgSnbH2eqH8NPLnzlmPEKZyluX/HAepB1i9jJ3J4H0h7XE8aM9d+DYg1wTobCamd")
            // The callback is registered before create, so it is already in place when the SDK
            // starts. A successful server ID is stored, which stops future setups.
            SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
                override fun onSuccess(serverId: String?) {
                    UserManager.saveSmAntiFraudDeviceId(serverId)
                }

                // On error nothing is saved, so the next registerObservers call tries setup again.
                override fun onError(errCode: Int) {
                }
            })
            // 初始化sdk
            SmAntiFraud.create(application, opt)
        }
    }

}
