/*
 * Runs after a permission request made before entering a room. Once every permission is granted,
 * type "1" calls the activity's join method with the password, and any other type calls its apply
 * method.
 */
package com.brasavo.ydsocial.ktv

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brasavo.ydsocial.model.KtvRoomListApi

 internal class KtvRoomListPermissionCallback(private val type:String, private val activity : KtvRoomListSearchActivity, private val item : KtvRoomListApi.KtvRoomChildListData, private val etPassward : String) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant (all false) does nothing, so the user has to retry.
        if (all) {
            if(type == "1"){
                activity.sendJoinRoomList(item,etPassward)
            }else{
                activity.sendApplyJoinRoom(item)
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // When never is true, the denial is permanent, so the settings page opens with the denied
        // permissions.
        if (never) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予读取相机或录音权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity as Activity, permissions)
        } else {
            ToastUtils.showShort("获取读取相机或录音失败")
        }
    }
}
