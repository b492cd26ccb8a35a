/*
 * Handles the result of a camera or recording permission request made from
 * MessageIncomingCallActivity. When every requested permission is granted it opens
 * FaceBeautyActivity; otherwise it reports the denial with a toast.
 */
package com.brasavo.ydsocial.message

import android.content.Intent
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity

/**
 * 权限获取回调
 */
class SendVoiceVideoPermissionCallback(private val activity: MessageIncomingCallActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant, where all is false, starts nothing here.
        if (all) {
            activity.startActivity(Intent(activity.activity, FaceBeautyActivity::class.java))
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // When never is true, a short toast alone cannot recover the permissions, so the user is
        // also sent to the app's system permission settings for the listed permissions.
        if (never) {
            Toast.makeText(activity.activity, "被永久拒绝授权，请手动授予读取相机或录音权限", Toast.LENGTH_SHORT).show()
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity.activity!!, permissions)
        } else {
            Toast.makeText(activity.activity, "获取读取相机或录音失败", Toast.LENGTH_SHORT).show()
        }
    }

}
