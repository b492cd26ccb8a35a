/*
 * Shows an order summary message. The attachment's packed JSON supplies an item list, a total
 * price, an order number and a creation time. The first item provides the thumbnail and the
 * product name. Each label is built by putting a fixed Chinese caption in front of the raw value.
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
import com.netease.nim.uikit.business.ImCustom.OrderInformationAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderOrder extends MsgViewHolderBase {

    protected ImageView img1;
    protected TextView txt2;
    protected TextView txt3;
    protected TextView txt4;
    protected TextView txt5;
    protected TextView txt6;

    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_order;
    }

    @Override
    protected void inflateContentView() {
        img1 = (ImageView) view.findViewById(R.id.img1);
        txt2 = (TextView) view.findViewById(R.id.txt2);//商品名称
        txt3 = (TextView) view.findViewById(R.id.txt3);//共几种商品
        txt4 = (TextView) view.findViewById(R.id.txt4);//合计
        txt5 = (TextView) view.findViewById(R.id.txt5);//订单号
        txt6 = (TextView) view.findViewById(R.id.txt6);//创建时间
    }

    @Override
    protected void bindContentView() {
        OrderInformationAttachment attachment = (OrderInformationAttachment) message.getAttachment();
        JSONObject data = JSON.parseObject(attachment.packData());
        LogUtils.e(attachment.packData());
        if (attachment.packData() != null && !StringUtils.isTrimEmpty(attachment.packData())) {
            // The item list must hold at least one entry, because the first item is read for its
            // picture and name.
            JSONArray orderItemVOList = data.getJSONArray("orderItemVOList");
            JSONObject jsonObject = orderItemVOList.getJSONObject(0);
            String picUrl = jsonObject.getString("picUrl");
            // picUrl may hold several comma-separated URLs, and only the first is loaded, so
            // "a.jpg,b.jpg" loads a.jpg. A null picUrl becomes an empty string, whose split gives
            // one empty element, so split[0] exists and is "".
            String[] split = (picUrl == null ? "" : picUrl).split(",");
            Glide.with(context)
                    .load(split[0])
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);

            // Counts item entries, not quantities: three entries show 共3种商品.
            txt3.setText("共" + orderItemVOList.size() + "种商品");
            txt2.setText(orderItemVOList.getJSONObject(0).getString("spuName"));
            // The price is shown exactly as stored, after the ¥ sign, with no number formatting.
            txt4.setText("合计¥" + data.getString("paymentPrice"));
            txt5.setText("订单号" + data.getString("orderNo"));
            txt6.setText("创建时间：" + data.getString("createTime"));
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
