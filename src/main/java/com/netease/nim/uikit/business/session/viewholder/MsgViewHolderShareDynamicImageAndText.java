/*
 * Shows a shared post card from the attachment's packed JSON. The card holds the author's nickname
 * followed by a fixed label, the post text, and a cover image that Glide loads with a default
 * picture as placeholder and error image.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.ShareDynamicImageAndTextAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderShareDynamicImageAndText extends MsgViewHolderBase {
    public MsgViewHolderShareDynamicImageAndText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected ImageView img1;
    protected TextView txt1, txt2;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_share_dynamic_image;
    }

    @Override
    protected void inflateContentView() {
        img1 = view.findViewById(R.id.img1);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
    }

    @Override
    protected void bindContentView() {
        // The cast fails for any attachment that is not a ShareDynamicImageAndTextAttachment.
        ShareDynamicImageAndTextAttachment fileAttachment = (ShareDynamicImageAndTextAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(fileAttachment.packData());

        // A blank payload binds nothing, so the views keep whatever an earlier bind set on them.
        if (fileAttachment.packData() != null && !StringUtils.isTrimEmpty(fileAttachment.packData())) {

            // A missing nickName becomes the literal text null through string concatenation, while
            // content is passed to setText directly.
            txt1.setText(jsonObject.getString("nickName") + "的动态");
            txt2.setText(jsonObject.getString("content"));
            Glide.with(context).load(jsonObject.getString("coverImage"))
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);
        }
    }

    /**
     * Both sides return 0 instead of a drawable id.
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
