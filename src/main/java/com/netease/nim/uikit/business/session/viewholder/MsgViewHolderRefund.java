/*
 * Renders a refund information card for an order from the attachment's packed JSON. The first
 * entry of orderItemVOList supplies the cover image and the product name, and the list's size
 * gives the product count. Top-level fields give the total price, order number and creation time,
 * each shown as a fixed label followed by the raw JSON value.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.RefundInformationAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderRefund extends MsgViewHolderBase {
    public MsgViewHolderRefund(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected ImageView img1;
    protected TextView txt2, txt3, txt4, txt5, txt6;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_refund;
    }

    @Override
    protected void inflateContentView() {
        img1 = view.findViewById(R.id.img1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);
        txt5 = view.findViewById(R.id.txt5);
        txt6 = view.findViewById(R.id.txt6);
    }

    @Override
    protected void bindContentView() {
        // The cast fails for any attachment that is not a RefundInformationAttachment.
        RefundInformationAttachment fileAttachment = (RefundInformationAttachment) message.getAttachment();
        JSONObject jsonObject = JSON.parseObject(fileAttachment.packData());
        LogUtils.e(jsonObject);

        // The payload must contain a non-empty orderItemVOList, because its entry at index 0 is
        // read without a size check.
        if (fileAttachment.packData() != null && !StringUtils.isTrimEmpty(fileAttachment.packData())) {

            //商品列表
            JSONArray jsonArray = jsonObject.getJSONArray("orderItemVOList");

            //封面
            String string = jsonArray.getJSONObject(0).getString("picUrl");
            // picUrl may hold several comma-separated URLs, and only the first is loaded; for
            // example "a.jpg,b.jpg" loads a.jpg. A null picUrl becomes an empty string, whose
            // split yields one empty element, so split[0] always exists.
            String[] split = (string == null ? "" : string).split(",");
            // Glide shows the default picture while loading and again if the load fails.
            Glide.with(context).load(split[0])
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);
            //商品数量
            txt3.setText("共" + jsonArray.size() + "种商品");
            //商品名称
            txt2.setText(jsonArray.getJSONObject(0).getString("name"));
            //合计
            txt4.setText("合计¥" + jsonObject.getString("paymentPrice"));
            //订单号
            txt5.setText("订单号" + jsonObject.getString("orderNo"));
            //创建时间
            txt6.setText("创建时间：" + jsonObject.getString("createTime"));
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
