/*
 * Binds each UserFateListApi.Row into one list row. Each row shows a call-state or online
 * indicator, the name and ID text, a rounded avatar and a selection checkbox. convert sets every
 * view from the row alone, so reused views are restyled on each bind. Toggling the box writes the
 * new state back into the row and posts "MalePredestination" on the default EventBus. refrshData
 * runs convert again for one position.
 */
package com.brasavo.ydsocial.main.fragment.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterPairMaleLookFemaleBinding
import com.brasavo.ydsocial.model.UserFateListApi

import org.greenrobot.eventbus.EventBus

/**
 * 缘分-男用户
 */
class ItemTypePredestinationMaleAdapter : BaseQuickAdapter<UserFateListApi.Row, BaseDataBindingHolder<AdapterPairMaleLookFemaleBinding>>(R.layout.adapter_pair_male_look_female) {

    /**
     * index is an adapter position. notifyItemChanged with no payload sends that row through the
     * full convert, so its icons and checkbox are redrawn from the row's current data.
     */
    fun refrshData(index: Int) {
        notifyItemChanged(index)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterPairMaleLookFemaleBinding>, item: UserFateListApi.Row) {
        // 头像
        val head = holder.getView<ImageView>(R.id.head)
        // 在线状态
        val viewStatus = holder.getView<View>(R.id.view_status)
        val view1 = holder.getView<View>(R.id.view1)
        // 用户名
        val name = holder.getView<TextView>(R.id.name)
        // 音视频通话状态
        val imgCall = holder.getView<ImageView>(R.id.img_call)
        // VIP
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        // ID
        val id = holder.getView<TextView>(R.id.tv_id)
        // 缘分
        val cbPredestination = holder.getView<AppCompatCheckBox>(R.id.cb_predestination)

        // A null avStatus takes the else branch, which gives the same result as "0". A string
        // outside "0" to "4" matches no branch, so the dot and the call icon keep whatever state
        // the reused view last had.
        if (item.avStatus != null) {
            when (item.avStatus) {
                "0" -> {
                    //0空闲中，1音频通话，2视频通话，3来电响铃，4去电响铃
                    if (item.loginStatus.equals("1")) {
                        // Reached only when loginStatus equals "1". equals on a nullable string is
                        // false for null, so a missing status gets the grey background below.
                        viewStatus.setBackgroundResource(R.drawable.bg_radius_10dp_1eff1e)
                    }else{
                        viewStatus.setBackgroundResource(R.drawable.bg_radius_10dp_b1b1b1)
                    }
                    visible(viewStatus)
                    gone(imgCall)
                }
                "1" -> {
                    gone(viewStatus)
                    visible(imgCall)
                    imgCall.setImageResource(R.mipmap.icon_audio_call)
                }
                "2" -> {
                    gone(viewStatus)
                    visible(imgCall)
                    imgCall.setImageResource(R.mipmap.icon_video_call)
                }
                "3" -> {
                    gone(viewStatus)
                    visible(imgCall)
                    imgCall.setImageResource(R.mipmap.icon_come_call)
                }
                "4" -> {
                    gone(viewStatus)
                    visible(imgCall)
                    imgCall.setImageResource(R.mipmap.icon_go_call)
                }
            }
        } else {
            if (item.loginStatus.equals("1")) {
                viewStatus.setBackgroundResource(R.drawable.bg_radius_10dp_1eff1e)
            }else{
                viewStatus.setBackgroundResource(R.drawable.bg_radius_10dp_b1b1b1)
            }
            visible(viewStatus)
            gone(imgCall)
        }

        // vip 是否显示
        if (item.vip != null) {
            if (item.vip.equals("0")) {
                gone(imgVip)
                gone(view1)
            } else {
                gone(imgVip)
                gone(view1)
            }
        } else {
            gone(imgVip)
            gone(view1)
        }

        // A null nickName or invitationCode is printed as the text "null" rather than failing.
        name.text = item.nickName.toString()
        id.text = "ID:${item.invitationCode}"

        // A non-empty avatarFrame is loaded in place of headImg. A null or empty value falls back
        // to headImg with identical options.
        if (!item.avatarFrame.isNullOrEmpty()) {
            // thumbnail(0.1f) first shows the image at a tenth of the target size. RoundedCorners
            // uses SizeUtils.dp2px, so 8dp on a density-3 screen is about 24px. ALL caches both
            // the source and the transformed image, and the default head shows while loading and
            // on error.
            Glide.with(context)
                .load(item.avatarFrame)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                )
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head)
        } else {
            Glide.with(context)
                .load(item.headImg)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                )
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head)
        }

        // 缘分
        cbPredestination
            .setOnCheckedChangeListener(null)
        // The previous listener was removed just above, so restyling a reused view cannot change
        // an earlier row or post an event. Both the box's checked state and its background follow
        // item.checked.
        cbPredestination.isChecked = item.checked
        if (item.checked) {
            cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_select_unselect_new2)
        } else {
            cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new)
        }
        // This listener is attached only after isChecked is set from the row, so binding fires
        // nothing. Only a later change runs it.
        cbPredestination
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Storing the flag in the row keeps the choice when the row is rebound. The
                    // same string is posted for both directions, so a receiver must read the rows'
                    // checked flags to learn the state.
                    item.checked = isChecked
                    cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_select_unselect_new2)
                    EventBus.getDefault().post("MalePredestination")
                } else {
                    item.checked = isChecked
                    cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new)
                    EventBus.getDefault().post("MalePredestination")
                }
            }

    }
}
