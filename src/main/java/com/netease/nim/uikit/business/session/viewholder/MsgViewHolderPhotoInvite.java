/*
 * Renders a custom album-upload invitation in the chat list, using the attachment's packed JSON to
 * pick one of two text pairs and to show or hide the action view txt3. If the JSON's imAccount
 * differs from the logged-in user's IM account, the sender's nickname is shown and txt3 becomes
 * visible. Otherwise a confirmation text pair is shown and txt3 is hidden. Tapping txt3 fires an
 * implicit VIEW intent for a fixed deep-link URI.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyLog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.PhotoInviteAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

public class MsgViewHolderPhotoInvite extends MsgViewHolderBase {
    public MsgViewHolderPhotoInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected TextView txt1, txt2, txt3;


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_photo_invite;
    }

    @Override
    protected void inflateContentView() {
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
    }

    @Override
    protected void bindContentView() {
        PhotoInviteAttachment fileAttachment = (PhotoInviteAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(fileAttachment.packData());

        EasyLog.print();
        EasyLog.print("hy", message.getContent());

        if(fileAttachment.packData()!=null && !StringUtils.isTrimEmpty(fileAttachment.packData())) {

            // The packed JSON must carry imAccount, because equals is called on the value read
            // from it. UserManager's account is turned into a string so that both sides compare as
            // strings.
            if (!(jsonObject.getString("imAccount").equals(UserManager.INSTANCE.getImAccount().toString()))) {
                txt3.setVisibility(View.VISIBLE);
                txt1.setText(jsonObject.getString("nickName") + "发出了上传相册邀请");
                txt2.setText("让TA看到你的与众不同~");
            } else {
                txt3.setVisibility(View.GONE);
                txt1.setText("已向TA发出了上传相册邀请");
                txt2.setText("让TA展示自己的与众不同~");
            }
        }

        // The listener is set again on every bind and replaces the earlier one, so a reused view
        // holder never keeps an earlier message's handler.
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //动态跳转
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // SINGLE_TOP reuses the target activity when it is already on top of the stack
                // instead of stacking a second instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Uri content_url = Uri.parse("ydsocial://materialsmore/materialsmore");
                intent.setData(content_url);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Both sides return 0 instead of a drawable id, unlike the mall and refund holders, which
     * return rounded backgrounds.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
