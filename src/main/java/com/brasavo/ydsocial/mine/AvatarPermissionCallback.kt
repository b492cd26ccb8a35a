/*
 * Reacts to a storage permission request. When permission is granted, it saves SettingActivity's
 * img2 view as an image. When it is denied, it shows a toast, and if the user blocked further
 * prompts it also opens the permission settings screen.
 */
package com.brasavo.ydsocial.mine

import android.view.View
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

//更换头像时保存图片的存储权限回调
class AvatarPermissionCallback(private val activity: SettingActivity,private val view:View):OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Runs even when allGranted is false, since that flag is not checked.
        activity.saveViewToImg(activity.binding?.img2,activity)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            Toast.makeText(view.context,"被永久拒绝授权，请手动授予读取存储权限",Toast.LENGTH_SHORT)
                .show()
            XXPermissions.startPermissionActivity(view.context, permissions)
        }else{
            Toast.makeText(view.context,"获取读取存储失败",Toast.LENGTH_SHORT).show()
        }
    }
}
