/*
 * Binds each call-history row: caller name, a line of text built from the call kind, direction and
 * length, the end time, the intimacy value and a round avatar. convert picks the text by type ("2"
 * voice wording, "3" video wording, anything else falls through) and by caller ("1" takes the
 * outgoing wording, any other value the incoming one). during is treated as seconds: values under
 * 60 get an under-one-minute label, and longer ones go through formatTimeS for a rounded-up minute
 * count. The list is passed in through the constructor.
 */
package com.brasavo.ydsocial.message.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brasavo.ydsocial.utils.TimeShowUtil
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.IncomingCallListApi

class MessageIncomingCallItemAdapter(item: MutableList<IncomingCallListApi.IncomingCallListChildData>) :
    BaseQuickAdapter<IncomingCallListApi.IncomingCallListChildData, BaseViewHolder>(
        R.layout.item_incoming_call,
        item
    ) {
    override fun convert(holder: BaseViewHolder, item: IncomingCallListApi.IncomingCallListChildData) {

        val img = holder.getView<ImageView>(R.id.img1)
        val txt1 = holder.getView<TextView>(R.id.txt1)
        val txt2 = holder.getView<TextView>(R.id.txt2)
        val txt3 = holder.getView<TextView>(R.id.txt3)
        val txt4 = holder.getView<TextView>(R.id.txt4)
        txt1.text = item.nickName




        // Example: type "3", caller "1" and during 150 give the outgoing video label with 3
        // minutes, because 150 seconds is 2.5 minutes and rounds up.
        if (item.type == "2") {
            if (item.caller == "1") {
                if (item.during.toInt() < 60) {
                    txt2.text = "去电 语音不足1分钟"
                } else {
                    txt2.text = "去电 语音通话" + formatTimeS(item.during.toInt()) + "分钟"

                }
            } else {
                if (item.during.toInt() < 60) {
                    txt2.text = "来电 语音通话不足1分钟"
                } else {
                    txt2.text = "来电 语音通话" + formatTimeS(item.during.toInt()) + "分钟"
                }
            }
        } else if (item.type == "3") {
            if (item.caller == "1") {
                if (item.during.toInt()  < 60) {
                    txt2.text = "去电 视频通话不足1分钟"
                } else {
                    txt2.text = "去电 视频通话" + formatTimeS(item.during.toInt()) + "分钟"
                }
            } else {
                if (item.during.toInt()  < 60) {
                    txt2.text = "来电 视频通话不足1分钟"
                } else {
                    txt2.text = "来电 视频通话" + formatTimeS(item.during.toInt()) + "分钟"
                }
            }
        } else {
            if (item.caller == "1") {
                txt2.text = "去电 语音通话不足1分钟"
            } else {
                txt2.text = "来电 语音通话" + formatTimeS(item.during.toInt()) + "分钟"
            }
        }

        // With a null endTime txt3 is not written. Otherwise the end time is turned into a
        // timestamp and then into display text by TimeShowUtil.
        if (item.endTime != null) {
            txt3.text = TimeShowUtil.getTimeShowString(TimeShowUtil.dateToStamp(item.endTime), true)
        }
        // Same sizing rule as the close-friend list: 40dp without an avatar frame, 55dp with one.
        // Both sizes are always written so recycled rows don't keep the last item's size.
        val layoutParams = img.layoutParams
        if (item.avatarFrame.isNullOrEmpty()) {
            layoutParams.width = UIUtils.dp2px(context, 40f)
            layoutParams.height = UIUtils.dp2px(context, 40f)
        } else {
            layoutParams.width = UIUtils.dp2px(context, 55f)
            layoutParams.height = UIUtils.dp2px(context, 55f)
        }
        img.layoutParams = layoutParams
        img.loadCircleImage(item.headImg, com.brasavo.lib_base.R.mipmap.ic_default_avatar)
        txt4.text = item.intimateValue


    }

    // Seconds rounded up to whole minutes
    fun formatTimeS(s: Int): String {
        // Integer division truncates, so 125 / 60 = 2. Comparing against 125 / 60.0 ≈ 2.08 finds
        // the remainder and bumps the result to 3. An exact 120 stays 2, and 0 gives "0".
        var fm = s / 60
        if (fm < s / 60.0) {
            fm++
            return fm.toString()
        }
        return fm.toString()
    }
}
