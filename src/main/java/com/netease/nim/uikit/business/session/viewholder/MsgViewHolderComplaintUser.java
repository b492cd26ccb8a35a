/*
 * Shows a complaint notice built from the attachment's packed JSON, worded by whether the
 * complainant is the current user. The imAccount field is compared with the logged-in account from
 * UserManager. A match gives the "you filed a complaint" text; anything else names the complainant
 * by nickName. In both cases the report field holds a nested JSON string, which is parsed again to
 * read its type.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyLog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.ComplaintUserAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

/**
 * 投诉信息
 */
public class MsgViewHolderComplaintUser extends MsgViewHolderBase {


    protected TextView txt1;
    protected TextView txt2;

    public MsgViewHolderComplaintUser(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_complaint_user;
    }

    @Override
    protected void inflateContentView() {
        txt1 = (TextView) view.findViewById(R.id.txt1);
        txt2 = (TextView) view.findViewById(R.id.txt2);
    }

    @Override
    protected void bindContentView() {

        // Assumes a ComplaintUserAttachment; any other attachment type fails the cast.
        ComplaintUserAttachment attachment = (ComplaintUserAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(attachment.packData());

        EasyLog.print();

        EasyLog.print("hy", message.getContent());

        // An empty or blank payload returns before either text is set, leaving txt1 and txt2 as
        // they were.
        if (attachment.packData() == null || StringUtils.isTrimEmpty(attachment.packData())) return;

        if (UserManager.INSTANCE.getImAccount().equals(jsonObject.getString("imAccount"))) {
            txt1.setText("你发起了投诉");
            JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("report"));
            txt2.setText("你投诉对方：" + jsonObject1.getString("type"));
        }else {
            txt1.setText(jsonObject.getString("nickName") + "对你发起投诉");
            JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("report"));
            txt2.setText("对方投诉你：" + jsonObject1.getString("type") + "，快和TA解释解释吧～");
        }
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
