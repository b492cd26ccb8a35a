/*
 * Renders an audio or video call record in the chat. The call attachment's type picks a voice or
 * video icon, its status picks the label text, and the bubble image follows whether the message
 * was received or sent. Answered calls show talk time as HH:MM:SS via timeConversion. The text
 * passes through the emoji and link helper so its spans stay tappable. Tapping the label posts an
 * event carrying the call type as a string.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 音视频图文消息展示ViewHolder
 */
public class MsgViewHolderNetCall extends MsgViewHolderBase {

    protected TextView netCallTextView;
    protected ConstraintLayout messageItemCon1;

    public MsgViewHolderNetCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_net_call;
    }

    @Override
    protected void inflateContentView() {

        netCallTextView = (TextView) view.findViewById(R.id.message_item_net_call_label);
        messageItemCon1 = (ConstraintLayout) findViewById(R.id.message_item_con1);
    }

    @Override
    protected void bindContentView() {
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();

        int type = attachment.getType();
        int status = attachment.getStatus();

        // Type 1 gets the voice icon and every other type gets the video icon. setBounds is needed
        // because setCompoundDrawables draws with the drawable's own bounds, which are set here to
        // its minimum size.
        if (type == 1) {
            //语音通话
            Drawable drawable = NimUIKit.getContext().getResources().getDrawable(R.drawable.img_call_show);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            netCallTextView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = NimUIKit.getContext().getResources().getDrawable(R.drawable.img_video_show);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            netCallTextView.setCompoundDrawables(drawable, null, null, null);
        }
        List<NetCallAttachment.Duration> dur = attachment.getDurations();
        int duration = 0;
        // Status codes: 1 answered, 2 cancelled, 3 rejected, 4 missed, 5 busy; any other code sets
        // no text in this method.
        switch (status) {
            case 1: //已接听
                // An answered call with a null duration list sets no text.
                if (attachment.getDurations() != null) {
                    // Each pass overwrites duration, so only the last Duration entry is shown; an
                    // empty list shows 00:00:00.
                    for (NetCallAttachment.Duration dd : dur) {
                        duration = dd.getDuration();
                    }
                    handleTextNotification(timeConversion(duration));
                }
                break;
            case 2://已取消
                handleTextNotification("已取消");
                break;
            case 3://已拒绝
                handleTextNotification("已拒绝");
                break;
            case 4://未接听
                handleTextNotification("未接听");
                break;
            case 5://对方正忙
                handleTextNotification("对方正忙");
                break;
        }

        // Copied into a local for capture by the listener; type 1 is posted as "1".
        int finalType = type;
        netCallTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new P2pCallVoiceOrVideoEvent(finalType + ""));
            }
        });

        if (isReceivedMessage()) {
            messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_left);
        } else {
            messageItemCon1.setBackgroundResource(com.brasavo.lib_base.R.mipmap.img_chat_bubble_menu13_right);
        }
    }

    /**
     * index 0 is passed through to MoonUtil, and LinkMovementMethod makes any link spans it
     * creates respond to taps.
     */
    private void handleTextNotification(String text) {
        int index = 0;
        MoonUtil.identifyFaceExpressionAndATags(context, netCallTextView, text, index);
        netCallTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns 0 and, as a side effect, turns the label text black; the bubble image itself is set
     * in bindContentView.
     */
    @Override
    protected int leftBackground() {
        netCallTextView.setTextColor(Color.BLACK);
        return 0;
    }

    @Override
    protected int rightBackground() {
        netCallTextView.setTextColor(Color.BLACK);
        return 0;
    }
    
    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits. For example, 3725
     * gives temp 125, hours 1, minutes 2 and seconds 5, so "01:02:05", and 59 gives "00:00:59".
     * Hours of 100 or more print unpadded, so 360000 gives "100:00:00".
     */
    public String timeConversion(int time){//time为秒数
        int hours=0;
        int minutes=0;
        int seconds=0;
        int temp = time % 3600;
        // temp holds the seconds past the whole hours and is used only when time is at least one
        // hour.
        if (time >= 3600) {
            hours = time / 3600;     //hour
            if (temp != 0) {
                if (temp >= 60) {
                    minutes = temp / 60;   //minute
                    if ((temp % 60) != 0) {
                        seconds = (temp % 60);   //second
                    }
                } else {
                    seconds = temp;
                }
            }
        } else {
            minutes = time / 60;     //minute
            if ((time % 60) != 0) {
                seconds = (time % 60);   //second
            }
        }
        return (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" +
                (seconds < 10 ? "0" + seconds : seconds);
    }
}
