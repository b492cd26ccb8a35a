/*
 * Receives the result of a camera or recording permission request and opens FaceBeautyActivity
 * only when every requested permission is granted. A denial toasts a failure message. If the user
 * chose never to be asked again, it also opens the system app-permission settings for the denied
 * permissions.
 */
package com.brasavo.ydsocial.app

import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity
import android.content.Intent

class VoicePermissionCallback(private val activity: AppActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) { // 已经有权限了
        // A partial grant does nothing.
        if (allGranted) {
            activity.startActivity(Intent(activity.activity, FaceBeautyActivity::class.java))
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            Toast.makeText(activity.activity, "被永久拒绝授权，请手动授予读取相机或录音权限", Toast.LENGTH_SHORT).show()
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity.activity!!, permissions)
        } else {
            Toast.makeText(activity.activity, "获取读取相机或录音失败", Toast.LENGTH_SHORT).show()
        }
    }
}
