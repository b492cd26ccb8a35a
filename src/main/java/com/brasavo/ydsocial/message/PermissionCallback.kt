/*
 * Reacts to a runtime permission request made from MessageCloseFriendFragment. FaceBeautyActivity
 * opens only when every requested permission is granted, and a partial grant does nothing. A
 * denial shows a toast.
 */
package com.brasavo.ydsocial.message

import android.content.Intent
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity

class PermissionCallback(fragment:MessageCloseFriendFragment) : OnPermissionCallback{

    private var fragment:MessageCloseFriendFragment = fragment

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            fragment.startActivity(Intent(fragment.activity, FaceBeautyActivity::class.java))
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // The system will not prompt again after a permanent denial, so the user is sent to the
        // app's permission settings page; the !! below needs the fragment to still be attached to
        // an activity.
        if (doNotAskAgain) {
            Toast.makeText(fragment.activity, "被永久拒绝授权，请手动授予读取相机或录音权限", Toast.LENGTH_SHORT).show()
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(fragment.activity!!, permissions)
        } else {
            Toast.makeText(fragment.activity, "获取读取相机或录音失败", Toast.LENGTH_SHORT).show()
        }
    }
}
