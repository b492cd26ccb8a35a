/*
 * XXPermissions callback for MainActivity's notification request; all handling is in onDenied,
 * which splits on doNotAskAgain and uses activity.getActivity() as the toast context.
 */
package com.brasavo.ydsocial

import android.content.Intent
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback

/**
 * Notification-permission callback.
 */
class MainActivityNotificationPermissionCallback(private val activity: MainActivity) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        //通知权限被永久拒绝授权 提示并跳转到设置打开
        if (doNotAskAgain) {
            Toast.makeText(
                activity.getActivity(),
                "被永久拒绝授权，请手动授予通知权限",
                Toast.LENGTH_SHORT
            )
                .show()
            //调用方法跳到系统设置页面打开通知
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            // The action and extra keys are the string values of the Settings constants for the
            // app notification page; the package extra picks this app's page.
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
            // Started from the activity itself, so no new-task flag is needed.
            activity.startActivity(intent)
        } else {
            // A denial that may still be asked again only toasts; the request is not repeated
            // here.
            Toast.makeText(activity.getActivity(), "获取通知权限失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing is done when permission is granted.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        //授权成功
    }
}
