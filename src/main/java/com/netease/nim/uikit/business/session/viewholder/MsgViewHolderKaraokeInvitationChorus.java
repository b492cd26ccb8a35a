/*
 * Renders a karaoke chorus invitation and lets the receiver join the room once. Received messages
 * show the inviter's avatar, a gendered invite line, the room name and number, and a button
 * (txt3). Sent messages show only the second container. The button's label doubles as its state.
 * It reads as joinable when the message has no local extension, and as expired once the extension
 * contains "invalid". Joining checks camera and microphone permissions, asking through a dialog
 * and XXPermissions if needed. nofityData then posts the join event, marks and saves the message
 * as invalid, and switches the button to its expired look.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.KaraokeInvitationChorusAttachment;
import com.netease.nim.uikit.business.team.activity.event.P2pJoinRoomMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageFinishEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.brasavo.lib_base.utils.CommonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderKaraokeInvitationChorus extends MsgViewHolderBase {

    /**
     * txt3 is the join button; txt1, txt2 and txt4 hold the invite line, room name and room
     * number.
     */
    protected TextView txt1, txt2, txt3, txt4;
    protected ImageView img1;
    /**
     * messageItemCon holds the received-side invitation; messageItemCon1 is the sent-side view,
     * and only one is visible at a time.
     */
    protected ConstraintLayout messageItemCon, messageItemCon1;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_karaoke_chorus;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    public MsgViewHolderKaraokeInvitationChorus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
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

        KaraokeInvitationChorusAttachment attachment = (KaraokeInvitationChorusAttachment) message.getAttachment();
        // Supplies "headImg", "sex", "roomName", "roomNum" and, on joining, "chanId" and
        // "passWord".
        JSONObject json = JSON.parseObject(attachment.packData());
        LogUtils.e(String.valueOf(json));
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            if (isReceivedMessage()) {
                // A message that was never joined has no local extension, so the button starts in
                // the joinable state.
                if (message.getLocalExtension() == null) {
                    txt3.setText("点击进入房间");
                    txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_50dp_f967ad);
                } else {
                    try {
                        // Matches the map that nofityData stores, whose string form contains the
                        // key "invalid".
                        if (message.getLocalExtension().toString().contains("invalid")) {
                            txt3.setText("房间已失效");
                            txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_50dp_aff967ad);
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                }
                messageItemCon.setVisibility(View.VISIBLE);
                messageItemCon1.setVisibility(View.GONE);
                Glide.with(context).load(json.getString("headImg")).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(img1);
                // A "sex" of "0" gives the 他 (he) wording; every other value gives 她 (she).
                if (json.getString("sex").equals("0")) {
                    txt1.setText("他邀请你K歌");
                } else {
                    txt1.setText("她邀请你K歌");
                }
                txt2.setText("房间名:" + json.getString("roomName"));
                txt4.setText("房间号:" + json.getString("roomNum"));
            } else {

                // Sent invitations hide the received-side views, so avatar and room fields are not
                // filled for them.
                messageItemCon.setVisibility(View.GONE);
                messageItemCon1.setVisibility(View.VISIBLE);
            }
        }

        // The listener is attached on every bind and reads json and txt3 at click time, so it
        // always acts on the most recently bound message.
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // The click branches on the button's current label, so any label other than the
                // joinable text, such as "房间已失效", only shows the expired toast.
                if (txt3.getText().toString().equals("点击进入房间")) {
                    // If either the camera or the microphone permission is missing, the
                    // explanation dialog appears first; with both granted the join goes straight
                    // through.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        CommonDialog dialog = new CommonDialog(context);
                        dialog.setTitle("")
                                .setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                                .setMessageColor(Color.parseColor("#333333"))
                                .setSingle(false)
                                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // 获取权限
                                        XXPermissions.with(context)
                                                .permission(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
                                                .request(new OnPermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {

                                                        // The dialog is dismissed only on grant; on denial
                                                        // it stays open behind the toast.
                                                        dialog.dismiss();

                                                        nofityData(json);

                                                        //切换  该消息变失效状态
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        // A true never flag means the permission was
                                                        // permanently refused, so the only way forward is
                                                        // the system settings page opened below.
                                                        if (never) {
                                                            ToastUtils.showShort("被永久拒绝授权，请手动授予读取存储权限");
                                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                            XXPermissions.startPermissionActivity(context, permissions);
                                                        } else {
                                                            ToastUtils.showShort("获取读取相机或录音失败");
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }else {
                        // Both permissions are already held, so the join proceeds without a
                        // dialog.
                        nofityData(json);
                    }
                } else {
                    ToastUtils.showShort("该房间已失效");
                }
            }
        });
    }

    /**
     * Joins the room and makes the invitation one-time. It posts the channel id and password for
     * the join, then stores {"invalid":"1"} as the local extension and saves the message, so later
     * binds hit the expired branch. Finally it updates the button and posts the finish event.
     */
    private void nofityData(JSONObject json) {
        EventBus.getDefault().post(new P2pJoinRoomMessageEvent(json.getString("chanId"), json.getString("passWord")));
        Map<String, Object> content = new HashMap<>();
        content.put("invalid", "1");
        message.setLocalExtension(content);
        // The status is set to success before updateIMMessage, so the stored copy carries both the
        // new extension and this status.
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).updateIMMessage(message);

        // Updates the visible row at once rather than waiting for a rebind to read the new
        // extension.
        txt3.setText("房间已失效");
        txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_50dp_aff967ad);
        EventBus.getDefault().post(new P2pMessageFinishEvent("success"));
    }

}
