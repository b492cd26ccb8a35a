/*
 * Shows a shared user profile card. From the attachment's packed JSON it fills the nickname, a
 * likes and fans line and a circular avatar, with the default picture as both placeholder and
 * error image.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.PersonInformationAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderPerson extends MsgViewHolderBase {

    protected ImageView img1;
    protected TextView txt1;
    protected TextView txt2;

    public MsgViewHolderPerson(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_person;
    }

    @Override
    protected void inflateContentView() {
        img1 = (ImageView) view.findViewById(R.id.img1);
        txt1 = (TextView) view.findViewById(R.id.txt1);
        txt2 = (TextView) view.findViewById(R.id.txt2);
    }

    @Override
    protected void bindContentView() {
        PersonInformationAttachment attachment = (PersonInformationAttachment) message.getAttachment();
        JSONObject data = JSON.parseObject(attachment.packData());
        // Nothing is bound for a null or whitespace-only payload.
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            txt1.setText(data.getString("nickName"));
            // Joins two counts into one line, so likeNum 12 and fansNum 3 give 获赞·12 | 粉丝·3.
            txt2.setText("获赞·" + data.getString("likeNum") + " | 粉丝·" + data.getString("fansNum"));

            // CircleCrop crops the avatar into a circle before it is shown.
            Glide.with(context)
                    .load(data.getString("headImg"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);
        }
    }

    /**
     * Left and right differ only in the side variant of the rounded dark background.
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
