/*
 * Base activity that builds two pieces of UI. The first turns a room-data layout into a PNG in the
 * album and can pass the file on to a friend screen. The second is a bottom dialog that summarises
 * a finished call from a JSON object. Popup click handlers call savaPermission, which calls
 * saveViewToImg, which calls saveImg; each handler also posts a RoomLivingDisDataEvent and
 * dismisses the shared popup. getCallSettlementComplete fills the dialog field by field and wires
 * three actions: follow (through sendAttention), report and close. The close action may open the
 * continue-call reward dialog.
 */
package com.brasavo.ydsocial.app

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm8Event
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.BlurBitmapUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.dialog.BaseDialog
import com.brasavo.ydsocial.event.RoomLivingDisDataEvent
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.message.ReportPeopleActivity
import com.brasavo.ydsocial.model.AttentionApi
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * Implements OnHttpListener<Any> so that sendAttention can forward request failures to this
 * activity's own onFail.
 */
abstract class AppActivity : AppCompatActivity(), CoroutineScope, OnHttpListener<Any> {

    private var activity: AppActivity? = null

    /**
     * Every room-data handler dismisses this popup through a null-safe call, so the handlers also
     * work when it was never assigned.
     */
    private var mRoomLivingDataPop: BasePopupWindow? = null

    private var dialog: BaseDialog? = null

    /**
     * Read only after an isInitialized check in the close listener, so it may remain unassigned
     * for the activity's lifetime.
     */
    private lateinit var mContinueCallRewardDialog: AlertDialog

    /**
     * Reassigned on each call to getCallSettlementComplete; the report and close listeners dismiss
     * whichever instance was built last.
     */
    private var mCallSettlementCompleteDialog: AlertDialog? = null

    // 房间数据弹窗：保存图片到相册
    private fun onRoomLivingDataSaveClick(clQrCode: ConstraintLayout?) {
        // Type "1" only saves and shows a result toast; any other type, such as "2", also opens
        // the friend screen with the saved file.
        savaPermission(clQrCode, "1")
        // Posted whether or not the save succeeds, and before the popup is dismissed.
        EventBus.getDefault().post(RoomLivingDisDataEvent(""))
        mRoomLivingDataPop?.dismiss()
    }

    // 房间数据弹窗：保存图片并发送给好友
    private fun onRoomLivingDataSendClick(clQrCode: ConstraintLayout?) {
        savaPermission(clQrCode, "2")
        EventBus.getDefault().post(RoomLivingDisDataEvent(""))
        mRoomLivingDataPop?.dismiss()
    }

    // 房间数据弹窗：由布局生成图片
    private fun onRoomLivingDataShareClick1(clQrCode: ConstraintLayout) {
        // The bitmap callback ignores both of its arguments, so this only triggers the capture.
        BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }
        EventBus.getDefault().post(RoomLivingDisDataEvent(""))
        mRoomLivingDataPop?.dismiss()
    }

    // 房间数据弹窗：由布局生成图片
    private fun onRoomLivingDataShareClick2(clQrCode: ConstraintLayout) {
        BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }
        EventBus.getDefault().post(RoomLivingDisDataEvent(""))
        mRoomLivingDataPop?.dismiss()
    }

    // 房间数据弹窗：关闭
    private fun onRoomLivingDataCloseClick() {
        EventBus.getDefault().post(RoomLivingDisDataEvent(""))
        mRoomLivingDataPop?.dismiss()
    }

    /**
     * The type is not read here; it is passed through unchanged to saveViewToImg.
     */
    private fun savaPermission(clQrCode: ConstraintLayout?, type: String) {
        // From Android 10 the album is written without a permission; older versions need write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The early return means no permission request is made on these versions.
            saveViewToImg(clQrCode, type)
            return
        }
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        saveViewToImg(clQrCode, type)
                    }

                    // A value of true for never means the user has permanently refused, so a toast
                    // is not enough and the settings page is opened.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            Toast.makeText(this@AppActivity, "被永久拒绝授权，请手动授予读取存储权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@AppActivity, permissions);
                        } else {
                            Toast.makeText(this@AppActivity, "获取读取存储失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        } else {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        saveViewToImg(clQrCode, type)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            Toast.makeText(this@AppActivity, "被永久拒绝授权，请手动授予读取存储权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@AppActivity, permissions);
                        } else {
                            Toast.makeText(this@AppActivity, "获取读取存储失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        }
    }

    private fun saveViewToImg(mView: ConstraintLayout?, type: String) {
        // Enabling and building the cache makes drawingCache return a bitmap of the layout as it
        // is now drawn. A null view yields a null bitmap for saveImg.
        mView?.isDrawingCacheEnabled = true
        mView?.buildDrawingCache()
        var filePath = saveImg(mView?.drawingCache,type)
        // The friend screen opens only when the type is not "1" and the save returned a path,
        // tagged "RoomLivingData".
        if (type != "1"){
            if (filePath != null) {
                MessageCloseFriendActivity.start2(this, "RoomLivingData", filePath )
            }
        }
        // Disabled and destroyed only after saveImg has written the bitmap, since the bitmap
        // belongs to the view's cache.
        mView?.isDrawingCacheEnabled = false
        mView?.destroyDrawingCache()
    }

    private fun saveImg(bitmap: Bitmap?, type: String):String?{
        // The name is "join_" plus the current millisecond count plus ".png", so repeated saves
        // get distinct names. Passing false leaves the cache bitmap unrecycled.
        var file = ImageUtils.save2Album(bitmap, "join_" + System.currentTimeMillis().toString() + ".png", Bitmap.CompressFormat.PNG, false)
        // Toasts appear only for type "1"; the send flow stays silent and relies on the returned
        // path, or on null when the save fails.
        return if (file != null) {
            if (type == "1"){
                ToastUtils.showShort("保存成功")
            }
            file?.path
        } else {
            if (type == "1"){
                ToastUtils.showShort("保存失败")
            }
            null
        }
    }

    /**
     * 通话结算 - 完成
     */
    private fun getCallSettlementComplete(json1: JSONObject) {
        // Inflated with no parent; the width and position are applied to the dialog window after
        // show.
        var view = this@AppActivity.layoutInflater.inflate(R.layout.dialog_call_settlement_complete, null)
        var imageView10 = view.findViewById<ImageView>(R.id.head)
        var imgFollow = view.findViewById<ImageView>(R.id.imgFollow)
        var tip = view.findViewById<TextView>(R.id.tip)
        var report = view.findViewById<ImageView>(R.id.report)
        var time = view.findViewById<TextView>(R.id.time)
        var duration = view.findViewById<TextView>(R.id.duration)
        var reward = view.findViewById<TextView>(R.id.reward)
        var tvEmpty3 = view.findViewById<TextView>(R.id.tvEmpty3)
        var close = view.findViewById<TextView>(R.id.close)
        mCallSettlementCompleteDialog = AlertDialog.Builder(this@AppActivity).setView(view).create()
        mCallSettlementCompleteDialog?.window?.setBackgroundDrawableResource(R.color.transparent)


        // Each field sits in its own try block, so a missing or malformed key skips only that part
        // of the dialog.
        try {
            Glide.with(this)
                    .load(json1.getString("headImg"))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.drawable.default_head)
                    .placeholder(R.drawable.default_head)
                    .into(imageView10)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // A missing "follow" key gives null, which is not equal to 0, so the button is hidden;
            // only 0 shows it.
            if (json1.getInteger("follow") == 0) {
                imgFollow.visible()
                imgFollow.setOnClickListener {
                    // The button hides only when the follow request succeeds.
                    sendAttention(imgFollow, json1.getString("userId"))
                }
            } else {
                imgFollow.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The paying account never sees the tip. Everyone else sees it only when "free" equals
            // 1.
            if (UserManager.getImAccount() == json1.getString("baseCostUserImAccount")) {
                tip.gone()
            } else {
                if (json1.getInteger("free") == 1) {
                    tip.visible()
                } else {
                    tip.gone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Opens a report on the other party's "imAccount" with type "1", then closes the dialog
        // and posts the same event as the close action.
        report.setOnClickListener {
            startActivity(Intent(this@AppActivity, ReportPeopleActivity::class.java)
                    .putExtra("targetId", json1.getString("imAccount"))
                    .putExtra("type", "1"))
            mCallSettlementCompleteDialog?.dismiss()
            EventBus.getDefault().post(P2pShowWarm8Event())
        }

        try {
            time.text = json1.getString("endTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            duration.text = json1.getString("during")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The payer sees the "expend" amount and the other side sees "harvest"; in both cases
            // the number is wrapped in a colored font tag ahead of the unit text.
            if (UserManager.getImAccount() == json1.getString("baseCostUserImAccount")) {
                tvEmpty3.text = "本次消耗玄铁矿石"
                reward.text = Html.fromHtml("<font color='#7D42FF'>" + json1.getString("expend") + "</font>" + "玄铁矿石")
            } else {
                tvEmpty3.text = "本次获得陨石"
                reward.text = Html.fromHtml("<font color='#7D42FF'>" + json1.getString("harvest") + "</font>" + "陨石")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        close.setOnClickListener {
            try {
                // The reward step runs only for the payer when "switchMediaFinish" is 1, and is
                // skipped while a reward dialog is already showing.
                if (UserManager.getImAccount() == json1.getString("baseCostUserImAccount")) {
                    if (json1.getInteger("switchMediaFinish") == 1) {
                        if (!::mContinueCallRewardDialog.isInitialized || !mContinueCallRewardDialog.isShowing) {
                            getContinueCallReward(json1.getString("switchMediaFinishRewards"), json1.getString("imAccount"))
                        }
                    }
                }
                // Sits inside the try block, so an exception thrown earlier leaves the dialog
                // open; the event below is posted in either case.
                mCallSettlementCompleteDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            EventBus.getDefault().post(P2pShowWarm8Event())
        }

        // With cancel disabled, back and outside taps do nothing; only the close or report action
        // dismisses the dialog.
        mCallSettlementCompleteDialog?.setCancelable(false)
        mCallSettlementCompleteDialog?.show()

        //设置Dialog大小
        val md = this@AppActivity.windowManager.defaultDisplay
        val lp = mCallSettlementCompleteDialog?.window?.attributes
        // Set after show() so the window attributes exist. The width equals the display width,
        // because multiplying by 1 leaves it unchanged, and the dialog is anchored to the bottom.
        lp?.width = (md.width * 1).toInt()
        lp?.gravity = Gravity.BOTTOM
        mCallSettlementCompleteDialog?.window?.attributes = lp
    }


    private fun sendAttention(imgFollow: ImageView, userId: String) {
        // The request sends the target user id as likeId.
        EasyHttp.post(this@AppActivity).api(AttentionApi().apply {
            this.likeId = userId
        }).request(object : OnHttpListener<Any?> {
            override fun onSucceed(result: Any?) {
                imgFollow.gone()
            }

            override fun onFail(e: Exception?) {
                // Failure goes to the activity's own onFail handler, and the follow button stays
                // visible so the user can tap it again.
                this@AppActivity.onFail(e)
            }
        })
    }

}
