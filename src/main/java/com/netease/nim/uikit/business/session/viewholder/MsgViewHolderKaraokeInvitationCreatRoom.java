/*
 * Renders an invitation to create a karaoke room. Received messages show the inviter's avatar, a
 * gendered line and the inviter's nickname, while sent messages show only the second container.
 * Clicking txt3 clears the saved KTV room master. It then starts a VIEW intent for the app's
 * custom-scheme create-room URI, passing the source type, a mode flag and this conversation's
 * session id, and posts a finish event. Nothing is written back to the message, so the button
 * stays usable after it has been clicked.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.KaraokeInvitationCreatRoomAttachment;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageFinishEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderKaraokeInvitationCreatRoom extends MsgViewHolderBase {

    protected TextView txt1, txt2, txt3;
    protected ImageView img1;
    protected ConstraintLayout messageItemCon, messageItemCon1;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_karaoke_create_room;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    public MsgViewHolderKaraokeInvitationCreatRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        img1 = (ImageView) findViewById(R.id.img1);
        messageItemCon = (ConstraintLayout) findViewById(R.id.message_item_con);
        messageItemCon1 = (ConstraintLayout) findViewById(R.id.message_item_con1);
    }

    @Override
    protected void bindContentView() {
        KaraokeInvitationCreatRoomAttachment attachment = (KaraokeInvitationCreatRoomAttachment) message.getAttachment();
        // Supplies the "headImg", "sex" and "nickName" fields shown on the received side.
        JSONObject json = JSON.parseObject(attachment.packData());
        LogUtils.e(String.valueOf(json));
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {

            if (isReceivedMessage()) {
                messageItemCon.setVisibility(View.VISIBLE);
                messageItemCon1.setVisibility(View.GONE);
                Glide.with(context).load(json.getString("headImg")).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(img1);
                // A "sex" of "0" gives the 他 (he) wording; every other value gives 她 (she).
                if (json.getString("sex").equals("0")) {
                    txt1.setText("他邀请创建K歌房");
                } else {
                    txt1.setText("她邀请创建K歌房");
                }
                txt2.setText(json.getString("nickName"));
            } else {
                messageItemCon.setVisibility(View.GONE);
                messageItemCon1.setVisibility(View.VISIBLE);
            }
        }


        // Attached on every bind, for sent and received messages alike.
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Stores an empty string as the room master before the create-room screen starts.
                UserManager.INSTANCE.saveKtvRoomMaster("");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // With SINGLE_TOP, an instance already at the top of the stack receives the intent
                // instead of a new one being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("mSourceType", "ktv");
                intent.putExtra("mType", "1");
                // The qualified reference reads the holder's currently bound message, so the
                // session id belongs to the conversation this row was last bound to.
                intent.putExtra("imAccount", MsgViewHolderKaraokeInvitationCreatRoom.this.message.getSessionId());
                intent.setData(Uri.parse("ydsocial://ktv/createroom"));
                ActivityUtils.startActivity(intent);
                // Posted after startActivity, with the same "success" payload the chorus holder
                // sends after joining.
                EventBus.getDefault().post(new P2pMessageFinishEvent("success"));
            }
        });
    }

}
