/*
 * Applies the current user's profile answer to MineNewFragment. It stores several fields through
 * UserManager, copies headUrl, isVip and vipGrade into the fragment, and fills the header views
 * through the fragment's binding. onStart and onEnd bracket the request with the fragment's
 * loading dialog. A "401" logs the user out, and other codes or a failed request only show a
 * toast.
 */
package com.brasavo.ydsocial.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class MineNewFragmentGetMineUserInfoCallback(private val fragment: MineNewFragment) :
    HttpCallback<MineUserInfoApi.MineUserInfoData?>(fragment) {

    override fun onStart(call: Call?) {
        // Shows the loading dialog. onEnd hides it again, so the two must stay paired.
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: MineUserInfoApi.MineUserInfoData?) {
        // Only code "200" changes anything. A null result skips both code checks and reaches the
        // toast branch.
        if (StringUtils.equals(result?.code, "200")) {
            val data = result?.data
            // Head image and frame are saved before the binding check, so they are stored even
            // when the view no longer exists.
            UserManager.saveHeadImg(data?.headImg)
            UserManager.saveAvatarFrame(data?.avatarFrame)
            // toString turns a missing headImg into the text "null" rather than null.
            fragment.headUrl = data?.headImg.toString()
            // Binding is null once the view is gone, and then every UI update below is skipped.
            fragment.binding?.let {
                // A frame needs a larger head: 100dp with a frame, 85dp without one.
                if (!data?.avatarFrame.isNullOrEmpty()) {
                    val params: ViewGroup.LayoutParams = it.head.layoutParams
                    params.width = UIUtils.dp2px(fragment.requireContext(), 100f)
                    params.height = UIUtils.dp2px(fragment.requireContext(), 100f)
                    // The same LayoutParams object is changed and set back, so the view is laid
                    // out again at the new size.
                    it.head.layoutParams = params
                } else {
                    val params: ViewGroup.LayoutParams = it.head.layoutParams
                    params.width = UIUtils.dp2px(fragment.requireContext(), 85f)
                    params.height = UIUtils.dp2px(fragment.requireContext(), 85f)
                    it.head.layoutParams = params
                }

                // Circle-cropped. The default head shows while loading and when the load fails.
                Glide.with(fragment)
                    .load(data?.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(com.brasavo.ydsocial.R.mipmap.def_head)
                    .placeholder(com.brasavo.ydsocial.R.mipmap.def_head)
                    .into(it.head)

                // A missing nickName shows "null" because of toString.
                it.name.text = data?.nickName.toString()
                if (!data?.invitationCode.isNullOrEmpty()) {
                    it.tvCode.text = "ID:${data?.invitationCode}"
                    it.conCode.visible()
                    /**
                     * 保存邀请码
                     */
                    UserManager.saveInvitationCode(data?.invitationCode)
                    /**
                     * 点击复制
                     */
                    it.conCode.setOnClickListener { _ ->
                        val myClipboard: ClipboardManager =
                            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the invitation code from this response, captured when the
                        // listener was set.
                        val myClip: ClipData =
                            ClipData.newPlainText("Label", data?.invitationCode)
                        myClipboard.setPrimaryClip(myClip)
                        ToastUtils.showShort("复制成功")
                    }
                } else {
                    it.conCode.gone()
                }

                // planValue goes into the text as it is, so a missing value shows "null%".
                it.editInfo.text = "${data?.planValue}%"

                // Sex "0" shows the heroic grade and "1" the glamour grade. Any other value hides
                // the grade view.
                if (data?.sex == "0") {
                    // data is smart-cast to non-null here, because it was just compared with a
                    // non-null string.
                    it.grade.text = "Lv${data.heroicGrade}"
                    val drawable = fragment.resources.getDrawable(R.mipmap.icon_materials_more_grade_3)
                    // The icon is drawn left of the grade text at its own intrinsic size.
                    it.grade.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    // Padding is given in pixels, not dp.
                    it.grade.compoundDrawablePadding = 4

                } else if (data?.sex == "1") {
                    it.grade.text = "Lv${data.glamourGrade}"
                    val drawable = fragment.resources.getDrawable(R.mipmap.icon_materials_more_grade_1)
                    it.grade.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    it.grade.compoundDrawablePadding = 4

                } else {
                    it.grade.gone()
                }

                /**
                 * 保存是否 是vip
                 */
                UserManager.saveIsVip(data?.isVip)


                // Kept as text, so a missing flag is stored as "null", not as an empty string.
                fragment.isVip = data?.isVip.toString()
                if (StringUtils.equals(data?.isVip, "1")) {
                    it.conVipFlag.visible()
                    // vipDiscounting is put into the text as it is; null hides the line.
                    if (data?.vipDiscounting != null) {
                        it.txtMemberOpen.text = "聊天享${data.vipDiscounting}折优惠"
                        it.txtMemberOpen.visible()
                    } else {
                        it.txtMemberOpen.gone()
                    }
                    it.vipName.text = data?.vipName
                    it.vipTime.text = "有效期至 ${data?.overTime}"
                    // vipGrade "1" or "0" follows the same isVip == "1" check as the VIP views.
                    fragment.vipGrade = "1"
                } else {
                    it.conVipFlag.gone()
                    it.txtMemberOpen.hide()
                    // Non-members see the first-month price; a missing vipPrice shows "null".
                    it.vipName.text = "VIP首月${data?.vipPrice}元"
                    it.vipTime.text = "开启9项高级特权"
                    fragment.vipGrade = "0"

                }

                // A missing value is saved as the text "null", because it goes through a string
                // template.
                UserManager.saveDrainageStatus("${data?.drainageStatus}")
                //是否未成年
                UserManager.saveNonAge("${data?.nonage}")

                it.myLikeNum.text = data?.myLikeNumStr
                it.visitorNum.text = data?.accessNumStr
                it.likeMyNum.text = data?.likeMyNumStr
                // Badge shows only for a positive count. An empty count or zero leaves it
                // invisible but keeping its layout space.
                if (!data?.likeMyLookFlagNumStr.isNullOrEmpty()) {
                    // The count is compared as a number but shown as the raw string. For example,
                    // "2.0" passes the check and is shown as "2.0".
                    if (data?.likeMyLookFlagNumStr?.toDouble()!! > 0) {
                        it.likeMyFlagNum.visible()
                        it.likeMyFlagNum.text = data.likeMyLookFlagNumStr
                    } else {
                        it.likeMyFlagNum.visibility = View.INVISIBLE
                    }

                } else {
                    it.likeMyFlagNum.visibility = View.INVISIBLE
                }
                it.activityLevelNum?.text = data?.livenessPerson

                // The mute banner shows only when muteStatus is present and not "0".
                if (data?.muteStatus == null) {
                    fragment.binding?.conProhibition?.gone()
                } else {
                    if (data.muteStatus == "0") {
                        fragment.binding?.conProhibition?.gone()
                    } else {
                        fragment.binding?.conProhibition?.visible()
                        it.txt1.text = "禁言中，${data.endTime}解封"
                    }
                }


            }


        } else if (StringUtils.equals(result?.code, "401")) {
            // 401 means the login expired, so the user is logged out instead of shown a message.
            LoginExpireQuit.createLoginExpireQuit()
                .QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // A failed request shows the exception's message, and onEnd still hides the dialog
        // afterwards.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        // Hides the dialog that onStart showed.
        fragment.hideDialog()
    }
}
