/*
 * Shows a received invitation to create a game room and opens the room-creation screen when its
 * button is clicked. bindContentView parses the attachment's packed JSON into the avatar, a
 * sentence chosen by gender and game type, and the inviter's nickname; sent messages show only the
 * second layout. Unlike the join invitation, no state is kept on the message, so every click
 * launches again. The click clears the saved KTV room master and builds a deep-link intent with
 * the source, a mapped game type and the session id. It then posts a finish event on EventBus.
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
import com.netease.nim.uikit.business.ImCustom.GameInvitationCreatRoomAttachment;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageFinishEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏房间邀请-创建房间邀请
 */
public class MsgViewHolderGameInvitationCreatRoom extends MsgViewHolderBase {

    /**
     * txt1 holds the invite sentence, txt2 the nickname and txt3 the create button; img1 is the
     * avatar, and all are looked up in inflateContentView.
     */
    protected TextView txt1;
    protected TextView txt2;
    protected TextView txt3;
    protected ImageView img1;
    protected ConstraintLayout messageItemCon;
    protected ConstraintLayout messageItemCon1;

    public MsgViewHolderGameInvitationCreatRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_game_create_room;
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
        GameInvitationCreatRoomAttachment attachment = (GameInvitationCreatRoomAttachment) message.getAttachment();
        // The parsed JSON is shared with the click listener; the keys read are headImg, sex,
        // gameType and nickName.
        final JSONObject json = JSON.parseObject(attachment.packData());
        LogUtils.e(String.valueOf(json));
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            if (isReceivedMessage()) {
                // Received messages show the invitation layout and hide the alternate one.
                messageItemCon.setVisibility(View.VISIBLE);
                messageItemCon1.setVisibility(View.GONE);

                Glide.with(context).load(json.getString("headImg"))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                        .into(img1);

                //gameType 0桌球 1碰碰我最强 2怪物消消乐 3五子棋 4找茬特攻队 5黑白棋
                //sex 性别 0男 1女
                if (json.getString("sex").equals("0")) {
                    // Sex "0" picks the male pronoun and any other value the female one; a
                    // gameType outside 0–5 leaves txt1 unchanged.
                    if (json.getString("gameType").equals("0")) {
                        txt1.setText("他邀请你创建桌球");
                    } else if (json.getString("gameType").equals("1")) {
                        txt1.setText("他邀请你创建碰碰我最强");
                    } else if (json.getString("gameType").equals("2")) {
                        txt1.setText("他邀请你创建怪物消消乐");
                    } else if (json.getString("gameType").equals("3")) {
                        txt1.setText("他邀请你创建五子棋");
                    } else if (json.getString("gameType").equals("4")) {
                        txt1.setText("他邀请你创建找茬特攻队");
                    } else if (json.getString("gameType").equals("5")) {
                        txt1.setText("他邀请你创建黑白棋");
                    }
                } else {
                    if (json.getString("gameType").equals("0")) {
                        txt1.setText("她邀请你创建桌球");
                    } else if (json.getString("gameType").equals("1")) {
                        txt1.setText("她邀请你创建碰碰我最强");
                    } else if (json.getString("gameType").equals("2")) {
                        txt1.setText("她邀请你创建怪物消消乐");
                    } else if (json.getString("gameType").equals("3")) {
                        txt1.setText("她邀请你创建五子棋");
                    } else if (json.getString("gameType").equals("4")) {
                        txt1.setText("她邀请你创建找茬特攻队");
                    } else if (json.getString("gameType").equals("5")) {
                        txt1.setText("她邀请你创建黑白棋");
                    }
                }
                txt2.setText(json.getString("nickName"));
            } else {
                // Sent messages hide the invitation and show the alternate layout.
                messageItemCon.setVisibility(View.GONE);
                messageItemCon1.setVisibility(View.VISIBLE);
            }
        }
        // The listener is attached for both directions and has no expiry check, so each click
        // starts the creation screen again.
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved room master is reset to an empty string before the new screen opens.
                UserManager.INSTANCE.saveKtvRoomMaster("");

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // SINGLE_TOP makes Android deliver the intent to an existing instance through
                // onNewIntent when the target activity is already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                //添加来源标识
                intent.putExtra("mSourceType", "game");
                // gameType maps to mType as 0→1, 1→2, 2→4, 3→3, 4→5 and 5→6, e.g. "2" gives "4".
                // An unknown value, or an exception such as from a missing gameType, falls back to
                // "1".
                try {
                    if (json.getString("gameType").equals("0")) {
                        intent.putExtra("mType", "1");
                    } else if (json.getString("gameType").equals("1")) {
                        intent.putExtra("mType", "2");
                    } else if (json.getString("gameType").equals("2")) {
                        intent.putExtra("mType", "4");
                    } else if (json.getString("gameType").equals("3")) {
                        intent.putExtra("mType", "3");
                    } else if (json.getString("gameType").equals("4")) {
                        intent.putExtra("mType", "5");
                    } else if (json.getString("gameType").equals("5")) {
                        intent.putExtra("mType", "6");
                    } else {
                        intent.putExtra("mType", "1");
                    }
                } catch (Exception e) {
                    intent.putExtra("mType", "1");
                }
                // The conversation's session id is passed as imAccount.
                intent.putExtra("imAccount", message.getSessionId());
                // The ydsocial data URI lets the intent filter choose the activity that handles
                // it.
                intent.setData(Uri.parse("ydsocial://ktv/createroom"));
                ActivityUtils.startActivity(intent);

                // The finish event is posted right after the activity is started.
                EventBus.getDefault().post(new P2pMessageFinishEvent("success"));
            }
        });
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
