/*
 * Shows a shared post card variant with only the post text and a cover image, both taken from the
 * attachment's packed JSON. The cover is center-cropped and then given 4dp rounded corners, and
 * Glide shows a default picture while loading or on failure.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.ShareDynamicImagePcAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderShareDynamicImageAndTextPc extends MsgViewHolderBase {
    public MsgViewHolderShareDynamicImageAndTextPc(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected ImageView img1;
    protected TextView txt1;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_share_dynamic_image_pc;
    }

    @Override
    protected void inflateContentView() {
        img1 = view.findViewById(R.id.img1);
        txt1 = view.findViewById(R.id.txt1);
    }

    @Override
    protected void bindContentView() {
        ShareDynamicImagePcAttachment fileAttachment = (ShareDynamicImagePcAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(fileAttachment.packData());
        // String.valueOf logs the text null when parsing yields no object, instead of passing a
        // null reference to the logger.
        LogUtils.e(String.valueOf(jsonObject));
        if (fileAttachment.packData() != null && !StringUtils.isTrimEmpty(fileAttachment.packData())) {

            txt1.setText(jsonObject.getString("content"));
            // The transforms apply in order: CenterCrop first fills the view's bounds, then
            // RoundedCorners rounds the cropped edges. SizeUtils converts 4dp to pixels, for
            // example 12px at a density of 3.0.
            Glide.with(context).load(jsonObject.getString("coverImage"))
                    .apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners(SizeUtils.dp2px(4)))) //圆角半径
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
