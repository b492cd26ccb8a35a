/*
 * Shows a shared mall item as an image and a title from the attachment's packed JSON. The image
 * URL comes from pic, with picUrl as the fallback, and with neither key the image view is hidden.
 * The title is set on every non-blank payload whether or not an image was found.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.ShareMallAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderShareMall extends MsgViewHolderBase {
    public MsgViewHolderShareMall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected ImageView img1;
    protected TextView txt1;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_share_mall;
    }

    @Override
    protected void inflateContentView() {
        img1 = view.findViewById(R.id.img1);
        txt1 = view.findViewById(R.id.txt1);
    }

    @Override
    protected void bindContentView() {
        // The cast fails for any attachment that is not a ShareMallAttachment.
        ShareMallAttachment fileAttachment = (ShareMallAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(fileAttachment.packData());
        LogUtils.e(jsonObject);

        if (fileAttachment.packData() != null && !StringUtils.isTrimEmpty(fileAttachment.packData())) {

            // For example, {"picUrl":"p","title":"t"} has no pic, so p is loaded, the view is
            // shown and the title becomes t.
            if(jsonObject.getString("pic")==null) {
                if (jsonObject.getString("picUrl") == null) {
                    img1.setVisibility(View.GONE);
                } else {
                    img1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(jsonObject.getString("picUrl"))
                            .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .into(img1);
                }
            }else{
                // Visibility is set again on each bind because a recycled view may have been
                // hidden by an earlier message that had no image keys.
                img1.setVisibility(View.VISIBLE);
                Glide.with(context).load(jsonObject.getString("pic"))
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img1);
            }
            // Runs after either image branch, including the one where the image view is hidden.
            txt1.setText(jsonObject.getString("title"));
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
