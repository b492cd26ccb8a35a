/*
 * Shows a shared mall picture message as a single image whose URL comes from the attachment's
 * packed JSON. picUrl is preferred and url is the fallback; with neither key the image view is
 * hidden. Glide loads the chosen URL and shows a default picture while loading and on error.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.SharePictureAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderPictureMall extends MsgViewHolderBase {
    public MsgViewHolderPictureMall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected ImageView img1;


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture_mall;
    }

    @Override
    protected void inflateContentView() {
        img1 = view.findViewById(R.id.img1);
    }

    @Override
    protected void bindContentView() {
        // The cast fails for any attachment that is not a SharePictureAttachment.
        SharePictureAttachment fileAttachment = (SharePictureAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(fileAttachment.packData());
        LogUtils.e(jsonObject);

        if(fileAttachment.packData()!=null && !StringUtils.isTrimEmpty(fileAttachment.packData())) {

            // getString returns null for a missing key, and that null drives this fallback chain.
            // For example, {"url":"u"} has no picUrl, so u is loaded and the view is shown, while
            // {} hides the view.
            if (jsonObject.getString("picUrl") == null) {
                if (jsonObject.getString("url") == null) {
                    img1.setVisibility(View.GONE);
                } else {
                    img1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(jsonObject.getString("url"))
                            .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .into(img1);
                }
            } else {
                Glide.with(context).load(jsonObject.getString("picUrl"))
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img1);
                // Visibility is set again on every bind because a recycled view may have been
                // hidden by an earlier message that had no URL.
                img1.setVisibility(View.VISIBLE);
            }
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
