/*
 * Shows a shared video message as its cover image only. The attachment's packed JSON supplies
 * coverImage, which Glide loads with a default picture as placeholder and error image.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.ShareVideoInformationAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderShareVideo extends MsgViewHolderBase {
    public MsgViewHolderShareVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected ImageView img1;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_share_video;
    }

    @Override
    protected void inflateContentView() {
        img1 = view.findViewById(R.id.img1);
    }

    @Override
    protected void bindContentView() {
        // The cast fails for any attachment that is not a ShareVideoInformationAttachment.
        ShareVideoInformationAttachment fileAttachment = (ShareVideoInformationAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(fileAttachment.packData());

        // A blank payload skips the load, so the image view is left as the earlier bind set it.
        if (fileAttachment.packData() != null && !StringUtils.isTrimEmpty(fileAttachment.packData())) {

            Glide.with(context).load(jsonObject.getString("coverImage"))
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);
        }
    }

    /**
     * Incoming and outgoing bubbles use mirrored rounded backgrounds.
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
