/*
 * Binds each UserFateListManApi.Row into the adapter_pair_male_look_female2 layout, following the
 * same pattern as the female list adapter with a call-state icon and an avatar frame added.
 * convert chooses between an online dot and a call icon from avStatus, hides the VIP views, fills
 * name and ID, and restores the checkbox. The avatar comes from avatarFrame when it is present and
 * from headImg otherwise. Selection is stored on each row's checked flag: toggling writes it and
 * posts "MalePredestination" on the default EventBus. refrshData rebinds one row.
 */
package com.brasavo.ydsocial.main.fragment.adapter

import android.view.View
import android.widget.CompoundButton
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
import com.brasavo.ydsocial.databinding.AdapterPairMaleLookFemale2Binding
import com.brasavo.ydsocial.model.UserFateListManApi

import org.greenrobot.eventbus.EventBus

/**
 * Single layout adapter; views are looked up by id from the data-binding holder.
 */
class ItemTypePredestinationMale2Adapter :
    BaseQuickAdapter<UserFateListManApi.Row, BaseDataBindingHolder<AdapterPairMaleLookFemale2Binding>>(R.layout.adapter_pair_male_look_female2) {

    /**
     * Runs on every bind of a recycled holder, so each branch below sets both the visibility and
     * the image of the views it owns.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterPairMaleLookFemale2Binding>, item: UserFateListManApi.Row) {
        val head = holder.getView<ImageView>(R.id.head)
        val viewStatus = holder.getView<View>(R.id.view_status)
        val view1 = holder.getView<View>(R.id.view1)
        val name = holder.getView<TextView>(R.id.name)
        val imgCall = holder.getView<ImageView>(R.id.img_call)
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        val tvId = holder.getView<TextView>(R.id.tv_id)
        val cbPredestination = holder.getView<AppCompatCheckBox>(R.id.cb_predestination)

        // Status "0" or missing shows the online dot, the others show a call-state icon
        when (item.avStatus) {
            "0" -> {
                // In the dot case, loginStatus "1" picks the first drawable and any other value,
                // null included, picks the second.
                if (item.loginStatus == "1") {
                    viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_79ff57)
                } else {
                    viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc)
                }
                visible(viewStatus)
                gone(imgCall)
            }
            "1" -> {
                // Codes "1" to "4" hide the dot and show imgCall with one of four images; for
                // example, "2" shows img_call_new2.
                gone(viewStatus)
                visible(imgCall)
                imgCall.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new1)
            }
            "2" -> {
                gone(viewStatus)
                visible(imgCall)
                imgCall.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new2)
            }
            "3" -> {
                gone(viewStatus)
                visible(imgCall)
                imgCall.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new3)
            }
            "4" -> {
                gone(viewStatus)
                visible(imgCall)
                imgCall.setImageResource(com.brasavo.lib_base.R.mipmap.img_call_new4)
            }
            null -> {
                if (item.loginStatus == "1") {
                    viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_79ff57)
                } else {
                    viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc)
                }
                visible(viewStatus)
                gone(imgCall)
            }
        }

        // vip is checked, but all three branches hide both imgVip and view1, so neither view
        // appears for any value.
        if (item.vip != null) {
            if (item.vip == "0") {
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
        // A null nickName or invitationCode shows up as the text "null".
        name.text = "${item.nickName}"
        tvId.text = "ID:" + item.invitationCode
        // isNullOrEmpty treats an empty string the same as null, so either falls back to headImg.
        // Both loads use the same thumbnail, crop, 8dp corner, placeholder and cache settings.
        if (!item.avatarFrame.isNullOrEmpty()) {
            Glide.with(context)
                .load(item.avatarFrame)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                ).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head)
        } else {
            Glide.with(context)
                .load(item.headImg)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                ).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head)
        }



        // Clear the listener bound for an earlier row before setting isChecked; otherwise that
        // row's flag would flip and an extra event would be posted.
        cbPredestination.setOnCheckedChangeListener(null)
        cbPredestination.isChecked = item.checked

        // Checked rows use new12 and unchecked rows use new11. The background is set here because
        // the listener is detached while isChecked changes.
        if (item.checked) {
            cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new12)
        } else {
            cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new11)
        }

        // Either way, the row's flag is updated, the matching background is applied and the same
        // "MalePredestination" string is posted. Subscribers re-read the flags themselves.
        cbPredestination.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                item.checked = isChecked
                cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new12)
                EventBus.getDefault().post("MalePredestination")
            } else {
                item.checked = isChecked
                cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new11)
                EventBus.getDefault().post("MalePredestination")
            }
        }

    }

    /**
     * Rebinds the row at the given adapter position by running convert again on its current data.
     */
    fun refrshData(index: Int) {
        notifyItemChanged(index)
    }


}
