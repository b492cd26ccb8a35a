/*
 * Shows a shop-item chat message. The attachment's packed JSON string supplies the product name,
 * the discounted total and the first picture URL. txt1 is shown only when the user manager reports
 * a non-blank customer flag. inflateContentView must run before bindContentView, because binding
 * writes into the views it looks up.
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
import com.netease.nim.uikit.business.ImCustom.ShopInformationAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.brasavo.lib_base.constant.UserManager;

public class MsgViewHolderShop extends MsgViewHolderBase {

    protected ImageView img1;
    protected TextView txt1;
    protected TextView txt2;
    protected TextView txt3;

    public MsgViewHolderShop(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_shop;
    }

    @Override
    protected void inflateContentView() {    img1 = view.findViewById(R.id.img1); txt1 = view.findViewById(R.id.txt1); txt2 = view.findViewById(R.id.txt2); txt3 = view.findViewById(R.id.txt3); }

    @Override
    protected void bindContentView() {

        // Hides txt1 when the customer flag is null, empty or only whitespace, and shows it for
        // any other value. The choice comes from the current user, not from the message.
        if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getIsCustomer())) {
            txt1.setVisibility(View.GONE);
        } else {
            txt1.setVisibility(View.VISIBLE);
        }

        ShopInformationAttachment attachment = (ShopInformationAttachment) message.getAttachment();

        JSONObject shopDetailBean = JSON.parseObject(attachment.packData());

        LogUtils.e(attachment.packData());

        // Fields are filled only when packData is non-blank. Otherwise the text views and image
        // keep whatever they showed before.
        if (!(attachment.packData() == null || StringUtils.isTrimEmpty(attachment.packData()))) {

            txt2.setText(shopDetailBean.getString("name"));
            // The price is shown as the raw JSON string after the label. A missing priceDown key
            // shows the text "null".
            txt3.setText("合计¥"+shopDetailBean.getString("priceDown"));

            String picUrls = shopDetailBean.getString("picUrls");
            // Only the first comma-separated URL is shown, so "a.jpg,b.jpg" loads "a.jpg". A
            // missing picUrls becomes a one-element array holding null, which keeps urls[0] valid
            // and makes Glide show the default picture.
            String[] urls = picUrls == null ? new String[]{null} : picUrls.split(",");

            // The same default picture is used while loading and when the load fails.
            Glide.with(context)
                    .load(urls[0])
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);

        }
    }

    @Override
    protected int leftBackground() {
        return com.brasavo.lib_base.R.drawable.bg_radius_10dp_242424_left;
    }

    @Override
    protected int rightBackground() {
        return com.brasavo.lib_base.R.drawable.bg_radius_10dp_242424_right;
    }
}
