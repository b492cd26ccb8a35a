/*
 * Handles the app-info response at start. It turns the server's dotted version into three integer
 * segments, joins their digits into one number and compares that number with the installed
 * versionCode. A larger server number opens MainActivity's update popup, forced or not. Otherwise
 * two daily checks run, each gated by a per-user date key in UserManager that is compared with
 * activity.now and saved before its popup decision. The loading dialog opened in onStart is closed
 * in onEnd.
 */
package com.brasavo.ydsocial

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.GetAppInfoApi
import okhttp3.Call

/**
 * Checks the server version at start. When the app is up to date, it decides on the once-a-day
 * recharge and reward popups.
 */
class MainActivitySendPostUpdateCallback(private val activity: MainActivity) :
    HttpCallback<HttpData<GetAppInfoApi.GetAppInfoData>>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
        // Runs after super.onStart and is paired with hideDialog in onEnd.
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<GetAppInfoApi.GetAppInfoData>?) {
        //成功回调
        if (result != null && result.data != null) {
            // The enclosing check has just read data as non-null; bean keeps it for the update
            // popup.
            val bean = result.data!!
            val pm = activity.packageManager
            // Flag 0 requests the basic PackageInfo, which already holds versionCode.
            val packageInfo = pm?.getPackageInfo(activity.packageName ?: "", 0)
            // Falls back to 0 when package info is missing, so any parsable server version then
            // counts as newer.
            val versionCurrent = packageInfo?.versionCode ?: 0
            // Kept nullable; each parse below turns null into an empty string first.
            val versionLast: String? = result?.data?.version
            // Each version segment stays -1 when its text is not a number.
            var first = -1
            try {
                // The regex escapes the dot, so the split is on literal dots, and trailing empty
                // pieces are dropped: "1.2." gives ["1", "2"].
                val parts = (versionLast ?: "").split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // A null or empty version splits to [""], which dropLastWhile empties, so this
                // throw lands in the catch below and first stays -1.
                if (parts.isEmpty()) {
                    throw NumberFormatException("Version string is empty")
                }
                first = parts[0].toInt()
            } catch (e: NumberFormatException) {
            }
            var second = -1
            try {
                // Same split as above, repeated for each segment.
                val parts = (versionLast ?: "").split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (parts.isEmpty()) {
                    throw NumberFormatException("Version string is empty")
                }
                // getOrElse supplies "" for a missing segment, and its toInt throws, so "1" alone
                // gives 1, -1, -1 and the joined text "1-1-1".
                second = parts.getOrElse(1) { "" }.toInt()
            } catch (e: NumberFormatException) {
            }
            var three = -1
            try {
                val parts = (versionLast ?: "").split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (parts.isEmpty()) {
                    throw NumberFormatException("Version string is empty")
                }
                // Any -1 puts a minus sign inside the joined text, so toIntOrNull below returns
                // null and no update is offered; "1.2" joins to "12-1".
                three = parts.getOrElse(2) { "" }.toInt()
            } catch (e: NumberFormatException) {
            }
            //将版本号各段拼接后与本地versionCode比较
            val zongheqianmian = "$first$second$three"
            // Logs the installed versionCode next to the joined server number at info level.
            Log.i(
                "======version",
                "onSucceed: $versionCurrent --- $zongheqianmian"
            )
            // Example: server "1.2.3" splits into 1, 2 and 3, joined as "123", so versionCode 122
            // prompts an update and 123 does not. "1.10.0" joins to 1100.
            if (zongheqianmian.toIntOrNull()?.let { versionCurrent < it } == true) {
                // forceUpdate "1" makes the update mandatory; any other value, null included,
                // makes it optional.
                if (bean.forceUpdate.equals("1")) {
                    //强制更新
                    activity.updateVersionPop(bean, true)
                } else {
                    //不强制更新
                    activity.updateVersionPop(bean, false)
                }
            } else {
                //未充值且非VIP用户
                if (UserManager.getIsRechargeOrVip() == null || UserManager.getIsRechargeOrVip().toString()
                        .equals("0")
                ) {
                    //与上次记录的日期不同时才弹窗
                    val todayDate = UserManager.getTodayDate(UserManager.getUserID().toString() + "TodayDate")
                    // activity.now is the string that is compared with, and saved under, the
                    // per-user TodayDate key.
                    val now = activity.now
                    // Kotlin's or on Booleans evaluates both sides; an unset date or a date
                    // different from now passes.
                    if (TextUtils.isEmpty(todayDate) or !TextUtils.equals(
                            todayDate,
                            now
                        )
                    ) {
                        // Without a registration time nothing is saved, so the check repeats at
                        // the next start.
                        if (UserManager.getRegisterTime() != null) {
                            // The date is saved before the 7-day check, so the first-recharge
                            // popup is considered at most once a day per user.
                            UserManager.saveTodayDate(UserManager.getUserID().toString() + "TodayDate", now)
                            // Register time is converted to yyyyMMdd and compared with the date
                            // just saved, read back from UserManager.
                            if (TimeUtil.isWithin7Days(
                                    TimeUtil.convertToYyyyMMdd(
                                        UserManager.getRegisterTime()
                                    ), UserManager.getTodayDate(UserManager.getUserID().toString() + "TodayDate")
                                )
                            ) {
                                // Avoids opening a second first-recharge popup over one that is
                                // already showing.
                                if (activity.mInitShowFirstRechargePop == null || !activity.mInitShowFirstRechargePop!!.isShowing) {
                                    activity.initShowFirstRecharge()
                                }
                            }
                        }
                    }
                }
                // This check runs for every up-to-date user, whether recharged or not.
                if (UserManager.getSex().equals("1")) {
                    //与上次记录的日期不同时才弹窗
                    val todayAvatarDate =
                        UserManager.getTodayAvatarDate(UserManager.getUserID().toString() + "TodayAvatarDate")
                    // A separate TodayAvatarDate key, so this daily gate is tracked apart from the
                    // recharge one.
                    val now = activity.now
                    // Same test as above: an empty date or one different from now lets it through.
                    if (TextUtils.isEmpty(todayAvatarDate) or !TextUtils.equals(
                            todayAvatarDate,
                            now
                        )
                    ) {
                        // Saved before the check, so sendShuMeiMoney runs at most once a day per
                        // user.
                        UserManager.saveTodayAvatarDate(
                            UserManager.getUserID().toString() + "TodayAvatarDate",
                            now
                        )
                        // Uses the app's own TimeUtil, a different class from the one in the 7-day
                        // check, and compares its current date with the value just saved.
                        if (com.brasavo.ydsocial.utils.TimeUtil.isWithin1Days(
                                com.brasavo.ydsocial.utils.TimeUtil.getCurrentDate(),
                                UserManager.getTodayAvatarDate(UserManager.getUserID().toString() + "TodayAvatarDate")
                            )
                        ) {
                            activity.sendShuMeiMoney()
                        }
                    }
                }
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // On failure no popup decision is made and the saved dates stay untouched.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
        // Runs after success or failure and closes the dialog from onStart.
        activity.hideDialog()
    }

}
