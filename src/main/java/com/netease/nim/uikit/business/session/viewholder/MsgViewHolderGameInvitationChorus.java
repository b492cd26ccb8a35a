/*
 * Shows a received invitation to join a game room and lets the receiver join it once.
 * bindContentView parses the attachment's packed JSON and fills the avatar, the invite sentence
 * (chosen by gender and game type), the room name and the room number; sent messages show only the
 * second layout. The label on the txt3 button is the only state the click handler reads. Its value
 * comes from the message's local extension. A click on the join label calls nofityData, which
 * posts a join event on EventBus, marks the message invalid, writes it back through MsgService and
 * posts a finish event.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.GameInvitationChorusAttachment;
import com.netease.nim.uikit.business.team.activity.event.P2pJoinGameMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageFinishEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏合唱房间
 */
public class MsgViewHolderGameInvitationChorus extends MsgViewHolderBase {

    /**
     * txt1 holds the invite sentence, txt2 the room name, txt4 the room number, and txt3 is the
     * button whose label also acts as its state; all are looked up in inflateContentView.
     */
    protected TextView txt1;
    protected TextView txt2;
    protected TextView txt3;
    protected TextView txt4;
    protected ImageView img1;
    /**
     * messageItemCon is the received-invitation layout; messageItemCon1 is shown instead for sent
     * messages.
     */
    protected ConstraintLayout messageItemCon;
    protected ConstraintLayout messageItemCon1;

    public MsgViewHolderGameInvitationChorus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_game_chorus;
    }

    @Override
    protected void inflateContentView() {
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        img1 = (ImageView) findViewById(R.id.img1);
        messageItemCon = (ConstraintLayout) findViewById(R.id.message_item_con);
        messageItemCon1 = (ConstraintLayout) findViewById(R.id.message_item_con1);
    }

    @Override
    protected void bindContentView() {
        GameInvitationChorusAttachment attachment = (GameInvitationChorusAttachment) message.getAttachment();
        // The packed data is parsed once and shared with the click listener; the keys read are
        // headImg, sex, gameType, roomName, roomId and, in nofityData, id.
        final JSONObject json = JSON.parseObject(attachment.packData());
        LogUtils.e(String.valueOf(json));
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            if (isReceivedMessage()) {
                // A null local extension means nofityData has not marked this message, so the join
                // label is shown. Once it is marked, the map's string form, e.g. {invalid=1},
                // contains "invalid" and the expired label is set. An extension without that key
                // leaves txt3 unchanged.
                if (message.getLocalExtension() == null) {
                    txt3.setText("点击进入房间");
                    txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_50dp_f967ad);
                } else {
                    try {
                        if (message.getLocalExtension().toString().contains("invalid")) {
                            txt3.setText("房间已失效");
                            txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_50dp_aff967ad);
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                }
                // Received messages show the invitation layout and hide the other one.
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
                    // Sex "0" picks the male pronoun and any other value takes the female branch;
                    // a gameType outside 0–5 sets no text, so txt1 keeps its previous content.
                    if (json.getString("gameType").equals("0")) {
                        txt1.setText("他邀请你一起玩桌球");
                    } else if (json.getString("gameType").equals("1")) {
                        txt1.setText("他邀请你一起玩碰碰我最强");
                    } else if (json.getString("gameType").equals("2")) {
                        txt1.setText("他邀请你一起玩怪物消消乐");
                    } else if (json.getString("gameType").equals("3")) {
                        txt1.setText("他邀请你一起玩五子棋");
                    } else if (json.getString("gameType").equals("4")) {
                        txt1.setText("他邀请你一起玩找茬特攻队");
                    } else if (json.getString("gameType").equals("5")) {
                        txt1.setText("他邀请你一起玩黑白棋");
                    }
                } else {
                    if (json.getString("gameType").equals("0")) {
                        txt1.setText("她邀请你一起玩桌球");
                    } else if (json.getString("gameType").equals("1")) {
                        txt1.setText("她邀请你一起玩碰碰我最强");
                    } else if (json.getString("gameType").equals("2")) {
                        txt1.setText("她邀请你一起玩怪物消消乐");
                    } else if (json.getString("gameType").equals("3")) {
                        txt1.setText("她邀请你一起玩五子棋");
                    } else if (json.getString("gameType").equals("4")) {
                        txt1.setText("她邀请你一起玩找茬特攻队");
                    } else if (json.getString("gameType").equals("5")) {
                        txt1.setText("她邀请你一起玩黑白棋");
                    }
                }
                // Room name and room number are shown with fixed prefixes, e.g. roomId "88"
                // becomes "房间号:88".
                txt2.setText("房间名:" + json.getString("roomName"));
                txt4.setText("房间号:" + json.getString("roomId"));
            } else {
                // Sent messages hide the invitation and show the alternate layout.
                messageItemCon.setVisibility(View.GONE);
                messageItemCon1.setVisibility(View.VISIBLE);
            }
        }

        // The listener is attached on every bind whatever the direction. Joining only happens
        // while the label is exactly the join text; after nofityData swaps in the expired label,
        // later clicks only show a toast.
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txt3.getText().toString().equals("点击进入房间")) {
                    nofityData(json);
                } else {
                    ToastUtils.showShort("该房间已失效");
                }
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

    /**
     * 通知开启游戏
     */
    private void nofityData(JSONObject json) {
        // Each gameType from 0 to 5 posts a join event carrying the invite id, a fixed numeric
        // string per game type, roomId, gameType and roomName. Any other type posts no join event,
        // but the message is still marked below.
        if (json.getString("gameType").equals("0")) {
            EventBus.getDefault().post(new P2pJoinGameMessageEvent(json.getString("id"), "1739914495960793090", json.getString("roomId"), json.getString("gameType"), json.getString("roomName")));
        } else if (json.getString("gameType").equals("1")) {
            EventBus.getDefault().post(new P2pJoinGameMessageEvent(json.getString("id"), "1461227817776713818", json.getString("roomId"), json.getString("gameType"), json.getString("roomName")));
        } else if (json.getString("gameType").equals("3")) {
            EventBus.getDefault().post(new P2pJoinGameMessageEvent(json.getString("id"), "1676069429630722049", json.getString("roomId"), json.getString("gameType"), json.getString("roomName")));
        } else if (json.getString("gameType").equals("2")) {
            EventBus.getDefault().post(new P2pJoinGameMessageEvent(json.getString("id"), "1664525565526667266", json.getString("roomId"), json.getString("gameType"), json.getString("roomName")));
        } else if (json.getString("gameType").equals("4")) {
            EventBus.getDefault().post(new P2pJoinGameMessageEvent(json.getString("id"), "1844296850934181889", json.getString("roomId"), json.getString("gameType"), json.getString("roomName")));
        } else if (json.getString("gameType").equals("5")) {
            EventBus.getDefault().post(new P2pJoinGameMessageEvent(json.getString("id"), "1461297789198663710", json.getString("roomId"), json.getString("gameType"), json.getString("roomName")));
        }
        // The {"invalid": "1"} map is what bindContentView tests. Status is set to success and the
        // message is written back through MsgService, so later binds show the expired label.
        Map<String, Object> map = new HashMap<>();
        map.put("invalid", "1");
        message.setLocalExtension(map);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).updateIMMessage(message);

        // The button is updated at once so the current view reflects the expiry without waiting
        // for a rebind.
        txt3.setText("房间已失效");
        txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_50dp_aff967ad);
        // The finish event is posted after the join event and the marking.
        EventBus.getDefault().post(new P2pMessageFinishEvent("success"));
    }

}
