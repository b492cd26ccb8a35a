/*
 * Binds each UserFateListApi.Row into the adapter_pair_female_look_male layout and lets the user
 * tick rows. For every bind, convert sets an online dot from loginStatus, the ID and name text,
 * and a rounded avatar loaded with Glide. It also shows optional zodiac-animal and star-sign tags
 * decoded from string codes, and restores the checkbox. Selection is stored on the row object
 * itself: the checkbox writes item.checked and posts the string "FemalePredestination" on the
 * default EventBus, so a subscriber can read the checked flags back from the list. refrshData
 * rebinds a single row after outside code changes its data.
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
import com.brasavo.ydsocial.databinding.AdapterPairFemaleLookMaleBinding
import com.brasavo.ydsocial.model.UserFateListApi

import org.greenrobot.eventbus.EventBus

/**
 * Single view type adapter: BaseQuickAdapter inflates the given layout for each row and wraps it
 * in a data-binding holder, though convert still finds views by id.
 */
class ItemTypePredestinationFemaleAdapter :
    BaseQuickAdapter<UserFateListApi.Row, BaseDataBindingHolder<AdapterPairFemaleLookMaleBinding>>(R.layout.adapter_pair_female_look_male) {

    /**
     * Runs every time a holder is bound or rebound. Holders are recycled across rows, so each view
     * must be set on every call, including hiding views a previous row showed.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterPairFemaleLookMaleBinding>, item: UserFateListApi.Row) {
        val layoutPosition = holder.bindingAdapterPosition
        val head = holder.getView<ImageView>(R.id.head)
        val name = holder.getView<TextView>(R.id.name)
        val tvEmpty = holder.getView<TextView>(R.id.tvEmpty)
        val tvEmpty2 = holder.getView<TextView>(R.id.tvEmpty2)
        val id = holder.getView<TextView>(R.id.id)
        val sex = holder.getView<TextView>(R.id.sex)
        val cbPredestination = holder.getView<AppCompatCheckBox>(R.id.cb_predestination)
        val viewStatus = holder.getView<View>(R.id.view_status)

        // Only the exact string "1" picks the first drawable; null or any other value gets the
        // second.
        if (item.loginStatus == "1") {
            viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_79ff57)
        } else {
            viewStatus.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc)
        }
        // String concatenation and the templates below turn a null field into the text "null".
        id.text = "ID:" + item.invitationCode
        name.text = "${item.nickName}"
        sex.text = "${item.showStr}"
        // Glide first shows a 10% size thumbnail, then crops the image to fill the view and rounds
        // its corners by 8dp converted to pixels (24px on a 3.0 density screen). The default
        // picture shows while loading and on failure, and DiskCacheStrategy.ALL keeps both the
        // source and the transformed result on disk.
        Glide.with(context)
            .load(item.headImg)
            .thumbnail(0.1f)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(8f))
                    )
            ).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(head)

        // The tag is hidden for null, "0" and anything outside "1".."12". These gone branches
        // matter because a recycled view may still show a label from an earlier row.
        if (item.zodiak == null) {
            gone(tvEmpty)
        } else {
            // Each code from "1" to "12" makes tvEmpty visible with its own fixed label, e.g. "3"
            // shows the third animal. A value like "13" reaches else and hides the tag.
            when (item.zodiak) {
                "0" -> {
                    gone(tvEmpty)
                }
                "1" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相鼠"
                }
                "2" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相牛"
                }
                "3" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相虎"
                }
                "4" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相兔"
                }
                "5" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相龙"
                }
                "6" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相蛇"
                }
                "7" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相马"
                }
                "8" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相羊"
                }
                "9" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相猴"
                }
                "10" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相鸡"
                }
                "11" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相狗"
                }
                "12" -> {
                    visible(tvEmpty)
                    tvEmpty.text = "属相猪"
                }
                else -> {
                    gone(tvEmpty)
                }
            }
        }

        // Same scheme as the zodiac tag: codes "1".."12" map to star-sign labels on tvEmpty2, and
        // null, "0" or other values hide it.
        if (item.constellation == null) {
            gone(tvEmpty2)
        } else {
            when (item.constellation) {
                "0" -> {
                    gone(tvEmpty2)
                }
                "1" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "水瓶座"
                }
                "2" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "双鱼座"
                }
                "3" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "白羊座"
                }
                "4" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "金牛座"
                }
                "5" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "双子座"
                }
                "6" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "巨蟹座"
                }
                "7" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "狮子座"
                }
                "8" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "处女座"
                }
                "9" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "天秤座"
                }
                "10" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "天蝎座"
                }
                "11" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "射手座"
                }
                "12" -> {
                    visible(tvEmpty2)
                    tvEmpty2.text = "摩羯座"
                }
                else -> {
                    gone(tvEmpty2)
                }
            }
        }

        // Detach the old listener first. The holder may carry a lambda bound to another row, and
        // setting isChecked would fire it, flipping that row's flag and posting a stray event.
        cbPredestination.setOnCheckedChangeListener(null)
        cbPredestination.isChecked = item.checked

        // The background is set here as well as in the listener because isChecked was just changed
        // while no listener was attached.
        if (item.checked) {
            cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_select_new)
        } else {
            cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new)
        }

        // Both branches store the new state on the row and post the same string; only the
        // background differs. Subscribers receive a plain String, so they must match
        // "FemalePredestination" and then read the checked flags themselves.
        cbPredestination.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                item.checked = isChecked
                cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_select_new)
                EventBus.getDefault().post("FemalePredestination")
            } else {
                item.checked = isChecked
                cbPredestination.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new)
                EventBus.getDefault().post("FemalePredestination")
            }
        }

    }

    /**
     * Asks RecyclerView to rebind the row at index, which runs convert again with that row's
     * current data. index is passed on unchanged, so it must be an adapter position.
     */
    fun refrshData(index: Int) {
        notifyItemChanged(index)
    }

}
