/*
 * Shows an accost-gift chat message by parsing the attachment's packed data as JSON and loading
 * the picture named by its url field into img1. Received messages also reveal txt1, txt2 and their
 * two containers, and fill the texts from the value and minute fields. Sent messages set the same
 * four views INVISIBLE, so they keep their space in the layout but show nothing. setMarginInDp is
 * separate from binding: it swaps the layout params of messageItemCon1 to apply a left margin.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.AccostGiftPcAttachment;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 搭讪礼物
 */
public class MsgViewHolderAccostGiftPc extends MsgViewHolderBase {

    protected TextView txt1;
    protected TextView txt2;

    protected ImageView img1;

    /**
     * messageItemCon2 and messageItemCon3 follow the visibility of the two texts; messageItemCon1
     * is the view whose params setMarginInDp replaces.
     */
    protected ConstraintLayout messageItemCon1;
    protected ConstraintLayout messageItemCon2;
    protected ConstraintLayout messageItemCon3;
    protected ConstraintLayout frame;

    public MsgViewHolderAccostGiftPc(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_accost_gift_pc;
    }

    @Override
    protected void inflateContentView() {
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        img1 = (ImageView) findViewById(R.id.img1);

        messageItemCon1 = (ConstraintLayout) findViewById(R.id.message_item_con1);
        messageItemCon2 = (ConstraintLayout) findViewById(R.id.message_item_con2);
        messageItemCon3 = (ConstraintLayout) findViewById(R.id.message_item_con3);
        frame = (ConstraintLayout) findViewById(R.id.frame);
    }

    @Override
    protected void bindContentView() {

        // The cast assumes the message carries an AccostGiftPcAttachment; any other attachment
        // type throws ClassCastException here.
        AccostGiftPcAttachment attachment = (AccostGiftPcAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(attachment.packData());
        LogUtils.e(String.valueOf(jsonObject));

        // Returning here leaves every view untouched, so each keeps whatever content and
        // visibility it had before.
        if (attachment.packData() == null || StringUtils.isTrimEmpty(attachment.packData())) return;

        Glide.with(context)
                .load(jsonObject.getString("url"))
                .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .into(img1);

        if (isReceivedMessage()) {
            txt1.setVisibility(View.VISIBLE);
            txt2.setVisibility(View.VISIBLE);
            messageItemCon2.setVisibility(View.VISIBLE);
            messageItemCon3.setVisibility(View.VISIBLE);
            // The value field goes through convertStringToInt, and its result is shown with a
            // leading plus sign.
            txt1.setText("+"+LoginExpireQuit.createLoginExpireQuit().convertStringToInt(jsonObject.getString("value")));
            txt2.setText("恭喜，您的魅力吸引了对方，"+jsonObject.getString("minute") + "分钟内回复还可以收到她的神秘礼物~");
        }else {
            txt1.setVisibility(View.INVISIBLE);
            txt2.setVisibility(View.INVISIBLE);
            messageItemCon2.setVisibility(View.INVISIBLE);
            messageItemCon3.setVisibility(View.INVISIBLE);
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

    public void setMarginInDp(int marginInDp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        float px = (marginInDp * context.getResources().getDisplayMetrics().density) + 0.5f;
        // The fresh params replace the old ones entirely, so any constraints or other margins
        // messageItemCon1 had are dropped and only the left margin is set.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = (int) px;
        LogUtils.e(((int) px));
        messageItemCon1.setLayoutParams(params);
    }
}
