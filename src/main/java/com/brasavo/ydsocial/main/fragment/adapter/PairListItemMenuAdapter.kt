/*
 * Binds each MainListApi.Row into a pair-list row. The row shows a call-state or online indicator,
 * a VIP badge, a greeting icon, name, ID and age text, and a circular avatar. The full convert
 * sets all of these from the row. The payload overload only swaps the greeting icon, so a greeted
 * user can be marked without rebinding the rest. Ids and view types both equal the position.
 * PairListItemMenu stores the given activity in the activity field.
 */
package com.brasavo.ydsocial.main.fragment.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterPairListBinding
import com.brasavo.ydsocial.model.MainListApi.Row

/**
 * 配对列表
 */
class PairListItemMenuAdapter : BaseQuickAdapter<Row, BaseDataBindingHolder<AdapterPairListBinding>>(R.layout.adapter_pair_list) {

    private var activity: FragmentActivity? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterPairListBinding>, item: Row) {
        val position = holder.bindingAdapterPosition

        // 用户名
        val name = holder.getView<TextView>(R.id.name)
        // 年龄
        val sex = holder.getView<TextView>(R.id.sex)
        // ID
        val id = holder.getView<TextView>(R.id.id)
        // 处理招呼状态
        val accost = holder.getView<ImageView>(R.id.accost)
        // 头像
        val head = holder.getView<ImageView>(R.id.head)
        // 在线状态
        val viewStatus = holder.getView<View>(R.id.view_status)
        //vip
        val imgVIP = holder.getView<ImageView>(R.id.img_vip)
        // 音视频通话状态
        val imgCall = holder.getView<ImageView>(R.id.img_call)

        // Same call-state rule as the plain path: null shows the online dot, and a value outside
        // "0" to "4" leaves both views as the reused view had them.
        if (item.avStatus != null) {
            when (item.avStatus) {
                "0" -> {
                    //0空闲中，1音频通话，2视频通话，3来电响铃，4去电响铃
                    if (item.loginStatus.equals("1")) {
                        // Green only when loginStatus equals "1". A null status compares false and
                        // gets the grey background.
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
            // A null vip or "0" hides the badge. Any other value, including an empty string, shows
            // it.
            if (item.vip.equals("0")) {
                gone(imgVIP)
            } else {
                visible(imgVIP)
            }
        } else {
            gone(imgVIP)
        }

        // 处理招呼状态 0(未打招呼)
        if (item.accostStatus != null){
            // Null or "0" means not yet greeted and shows the first icon. Any other value shows
            // the second icon, the same image the "selector_accost" payload sets.
            if (item.accostStatus.equals("0")){
                accost.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
            } else{
                accost.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
            }
        }else{
            accost.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
        }

        name.text = item.nickName.toString()
        id.text = "ID:${item.invitationCode}"
        // Age 25 shows as "|  25岁". A null age prints "null".
        sex.text = "|  ${item.age}岁"

        // A non-empty avatarFrame only enlarges the head view from 50dp to 70dp square, and the
        // image loaded is still headImg. The size is set in both branches, so a reused view never
        // keeps the other size.
        if (!item.avatarFrame.isNullOrEmpty()) {
            val layoutParams1 = head.layoutParams
            layoutParams1.width = UIUtils.dp2px(context, 70f)
            layoutParams1.height = UIUtils.dp2px(context,70f)
            head.layoutParams = layoutParams1
        } else {
            val layoutParams1 = head.layoutParams
            layoutParams1.width = UIUtils.dp2px(context, 50f)
            layoutParams1.height = UIUtils.dp2px(context,50f)
            head.layoutParams = layoutParams1
        }

        // CircleCrop makes the avatar round. The default avatar shows while loading and on error,
        // and ALL caches both the source and the round result.
        Glide.with(context)
            .load(item.headImg)
            .thumbnail(0.1f)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(head)

    }

    /**
     * The first payload is read as a string. Only "selector_accost" acts: it sets the greeted icon
     * through the data binding. Any other payload changes nothing here.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterPairListBinding>, item: Row, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val aString = payloads[0].toString()
        when (aString) {
            "selector_accost" -> {
                val dataBinding = holder.dataBinding
                dataBinding?.accost?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
            }
        }
    }

    /**
     * 以位置作为条目 id
     */
    override fun getItemId(position: Int): Long {
        // These ids describe a slot rather than a user, so they shift when rows are inserted or
        // removed.
        return position.toLong()
    }

    /**
     * 每个位置使用独立的视图类型
     */
    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools recycled holders by view type. With one type per position, a holder
        // is reused only at its own position.
        return position
    }

    fun PairListItemMenu(activity: FragmentActivity?) {
        this.activity = activity
    }
}
