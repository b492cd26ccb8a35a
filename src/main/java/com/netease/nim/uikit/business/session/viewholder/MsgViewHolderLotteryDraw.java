/*
 * Shows a lottery-draw custom message as a single picture. The attachment's packed JSON is parsed,
 * and its picUrl is loaded into img1 with Glide, with a default picture as both placeholder and
 * error image.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.LotteryDrawInformationAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderLotteryDraw extends MsgViewHolderBase {

    protected ImageView img1;

    public MsgViewHolderLotteryDraw(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_lottery_draw;
    }

    @Override
    protected void inflateContentView() {
        img1 = (ImageView) view.findViewById(R.id.img1);
    }

    @Override
    protected void bindContentView() {
        LotteryDrawInformationAttachment attachment = (LotteryDrawInformationAttachment) message.getAttachment();
        JSONObject data = JSON.parseObject(attachment.packData());
        LogUtils.e(attachment.packData());
        // Binding is skipped for a null or whitespace-only payload, leaving img1 as it was.
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            String picUrl = data.getString("picUrl");
            Glide.with(context)
                    .load(picUrl)
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);
        }

    }

    /**
     * Left and right are two variants of one rounded dark background.
     */
    @Override
    protected int leftBackground() {
        return com.brasavo.lib_base.R.drawable.bg_radius_10dp_242424_left;
    }

    @Override
    protected int rightBackground() {
        return com.brasavo.lib_base.R.drawable.bg_radius_10dp_242424_right;
    }

}
