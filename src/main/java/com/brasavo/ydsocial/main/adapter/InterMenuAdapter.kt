/*
 * Binds each intimacy setting row in a list and styles it as locked or unlocked from the item's
 * enable flag. convert runs for every row the list shows. Both branches set the colours,
 * typefaces, background, icon and second label, so a reused holder never keeps the previous row's
 * look.
 */
package com.brasavo.ydsocial.main.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterInterListBinding
import com.brasavo.ydsocial.model.IntimacySettingApi

class InterMenuAdapter :
    BaseQuickAdapter<IntimacySettingApi.IntimacySettingChildData, BaseDataBindingHolder<AdapterInterListBinding>>(
        R.layout.adapter_inter_list,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterInterListBinding>,
        item: IntimacySettingApi.IntimacySettingChildData
    ) {
        val pos = holder.bindingAdapterPosition

        val head = holder.getView<ImageView>(R.id.head)
        val txt1 = holder.getView<TextView>(R.id.txt1)
        val txt2 = holder.getView<TextView>(R.id.txt2)
        val con_inter_detail = holder.getView<ConstraintLayout>(R.id.con_inter_detail)

        // An enable value of exactly "0" selects the grey, regular-weight style and a prefixed
        // label. Any other value takes the bold purple style and the bare name.
        if (item.enable.equals("0")) {
            txt1.setTextColor(Color.parseColor("#FF999999"))
            txt2.setTextColor(Color.parseColor("#FF999999"))
            txt1.typeface = Typeface.DEFAULT
            txt2.typeface = Typeface.DEFAULT
            con_inter_detail.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_inter8)
            head.setImageResource(com.brasavo.lib_base.R.mipmap.bg_inter6)
            // Only an exact match on this one name gets the first prefix. Every other name gets
            // the second.
            if (item.names == "音视频通话"){
                txt2.text = "开启TA：" + item.names
            }else{
                txt2.text = "展示TA：" + item.names
            }
        } else {
            txt1.typeface = Typeface.DEFAULT_BOLD
            txt2.typeface = Typeface.DEFAULT_BOLD
            txt1.setTextColor(Color.parseColor("#FF7D42FF"))
            txt2.setTextColor(Color.parseColor("#FF7D42FF"))
            con_inter_detail.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_inter7)
            head.setImageResource(com.brasavo.lib_base.R.mipmap.bg_inter5)
            txt2.text = item.names.toString()
        }

        // This is set outside the branch, so both states show the threshold: a maxIntimacy of 50
        // displays "50°C".
        txt1.text = item.maxIntimacy.toString() + "°C"
    }
}
