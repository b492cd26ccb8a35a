/*
 * Continues the room flow once a permission request returns. When every requested permission is
 * granted, type "1" joins the room with the typed password and any other type sends a join
 * application. On denial it shows a toast, and for a permanent refusal it also opens the
 * permission settings page for the denied permissions.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brasavo.ydsocial.model.KtvRoomListApi

class CreatePermissKtvCallback(

    private val type:String,
    private val fragments: EntertainmentQuyueFragments,
    private val item: KtvRoomListApi.KtvRoomChildListData,
    private val etPassward: String,

    ) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // With only some permissions granted, neither request is sent.
        if (allGranted) {
            // The dialog listeners pass "1" for joining and "2" for applying.
            if(type=="1"){
                fragments.sendJoinRoomList(item,etPassward)
            }else{
                fragments.sendApplyJoinRoom(item)
            }
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予读取相机或录音权限")
            XXPermissions.startPermissionActivity(fragments.requireActivity(), permissions)
        } else {
            ToastUtils.showShort("获取读取相机或录音失败")
        }
    }

}
