/*
 * Binds each room list entry to a card showing its name, number, up to two seat heads and a status
 * badge. Two or more seats give the karaoke status, one seat gives the waiting status, and no
 * seats reset both heads and clear the badge. Each branch assigns both head images and the status
 * views, because a recycled holder still carries the last room's content. The card background is
 * then picked from twelve images by adapter position.
 */
package com.brasavo.ydsocial.entertainment

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterEntertainmentQuyueListBinding
import com.brasavo.ydsocial.model.KtvRoomListApi
import com.brasavo.lib_base.R as BaseR

class EntertainmentQuyueAdapter :
    BaseQuickAdapter<KtvRoomListApi.KtvRoomChildListData, BaseDataBindingHolder<AdapterEntertainmentQuyueListBinding>>(R.layout.adapter_entertainment_quyue_list) {
    /**
     * Runs for every bound position; if dataBinding is null, run is skipped and the holder keeps
     * whatever it showed before.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterEntertainmentQuyueListBinding>, item: KtvRoomListApi.KtvRoomChildListData) {

        val dataBinding=holder.dataBinding

        dataBinding?.run {

            // Both fields go through string conversion, so a null name or number would appear as
            // the text null.
            roomName.text=item.roomName.toString()
            roomNum.text="房间号 "+item.roomNum

            var seats=item.ktvRoomSeats

            // A null or empty seat list shows the default heads and clears the status.
            if(seats!=null&&seats.size>0) {

                // Only seats 0 and 1 are read; any extra seats change nothing on the card beyond
                // selecting the karaoke status.
                if(seats.size>1){

                    // The left head shows seat 0's avatar only when that seat's isMaster is "1";
                    // otherwise it shows the default head.
                    if(seats[0].isMaster=="1"){
                        imgLeftHead.loadCircleImage(seats[0].headImg, BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                    }else{
                        imgLeftHead.setImageResource(BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                    }
                    // The right head uses the opposite rule: seat 1's avatar appears only when
                    // that seat is not marked master.
                    if(seats[1].isMaster=="1"){
                        imgRightHead.setImageResource(BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                    }else{
                        imgRightHead.loadCircleImage(seats[1].headImg, BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                    }

                    clStatus.setBackgroundResource(BaseR.drawable.bg_radius_4dp_33ffffff_stroke)
                    // The status icon goes through Glide, so the empty branch can cancel it with
                    // clear on the same view.
                    Glide.with(context).load(BaseR.mipmap.icon_entertainment_quyue_list_status_karaoke).into(imgStatus)
                    tvStatus.setTextColor(context.getColor(R.color.white))
                    tvStatus.text="K歌中"

                }else{
                    // With a single seat, the left head follows the same master rule and the right
                    // head always shows the default.
                    if(seats[0].isMaster=="1"){
                        imgLeftHead.loadCircleImage(seats[0].headImg, BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                    }else{
                        imgLeftHead.setImageResource(BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                    }
                    imgRightHead.setImageResource(BaseR.mipmap.icon_entertainment_quyue_list_default_head)

                    clStatus.setBackgroundResource(BaseR.drawable.bg_radius_4dp_7552ffae_stroke)
                    Glide.with(context).load(BaseR.mipmap.icon_entertainment_quyue_list_status_waiting).into(imgStatus)
                    tvStatus.setTextColor(context.getColor(BaseR.color.c_52ffae))
                    tvStatus.text="等待中"
                }

            }else{
                // Clearing the Glide requests first stops a pending avatar load from an earlier
                // binding from landing after the default image is set.
                Glide.with(context).clear(imgLeftHead)
                Glide.with(context).clear(imgRightHead)
                imgLeftHead.setImageResource(BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                imgRightHead.setImageResource(BaseR.mipmap.icon_entertainment_quyue_list_default_head)
                // A null background and empty text hide the badge for a room with no seats.
                clStatus.background=null
                Glide.with(context).clear(imgStatus)
                tvStatus.text=""
            }

            // Background cycles through the 12 menu images by position
            if((holder.absoluteAdapterPosition% 12 )==0){
                // Example: position 13 gives 13 % 12 = 1, the second menu image, and positions 0,
                // 12 and 24 all get the first.
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_1)
            }else if((holder.absoluteAdapterPosition% 12 )==1){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_2)
            }else if((holder.absoluteAdapterPosition% 12 )==2){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_3)
            }else if((holder.absoluteAdapterPosition% 12 )==3){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_4)
            }else if((holder.absoluteAdapterPosition% 12 )==4){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_5)
            }else if((holder.absoluteAdapterPosition% 12 )==5){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_6)
            }else if((holder.absoluteAdapterPosition% 12 )==6){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_7)
            }else if((holder.absoluteAdapterPosition% 12 )==7){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_8)
            }else if((holder.absoluteAdapterPosition% 12 )==8){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_9)
            }else if((holder.absoluteAdapterPosition% 12 )==9){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_10)
            }else if((holder.absoluteAdapterPosition% 12 )==10){
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_11)
            }else if((holder.absoluteAdapterPosition% 12 )==11){
                // A remainder outside 0 to 11, such as from a position of -1, matches no branch
                // and keeps the previous background.
                clEmpty.setBackgroundResource(BaseR.mipmap.icon_entertainment_quyue_list_menu_12)
            }

        }
    }

}
