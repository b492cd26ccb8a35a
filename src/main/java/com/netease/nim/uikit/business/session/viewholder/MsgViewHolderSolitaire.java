/*
 * Shows a group-buy chain (接龙) chat message from the attachment's packed JSON: the chain name, the
 * first goods picture, the number of goods, and the start and end times. inflateContentView caches
 * the five views that bindContentView later fills, so it must run first.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ImCustom.SolitaireAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 接龙信息
 */
public class MsgViewHolderSolitaire extends MsgViewHolderBase {

    protected ImageView img1;
    protected TextView txt2; //商品接龙名称
    protected TextView txt3; //共多少种商品 -goodsList 数组长度
    protected TextView txt5; //开始时间
    protected TextView txt6; //结束时间

    public MsgViewHolderSolitaire(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_solitaire;
    }

    @Override
    protected void inflateContentView() {
        img1 = (ImageView) view.findViewById(R.id.img1);
        txt2 = (TextView) view.findViewById(R.id.txt2); txt3 = (TextView) view.findViewById(R.id.txt3); txt5 = (TextView) view.findViewById(R.id.txt5); txt6 = (TextView) view.findViewById(R.id.txt6); }

    @Override
    protected void bindContentView() {

        SolitaireAttachment attachment = (SolitaireAttachment) message.getAttachment();

        JSONObject solitaireBean = JSON.parseObject(attachment.packData());

        // Nothing is bound when packData is blank, so the views keep their earlier content.
        if (!(attachment.packData() == null || StringUtils.isTrimEmpty(attachment.packData()))) {

            txt2.setText(solitaireBean.getString("name"));

            JSONArray jsonArray = solitaireBean.getJSONArray("goodsList");
            // A missing goodsList is treated as empty, so the picture and count steps below need
            // no null checks. The count then reads 共0种商品.
            if (jsonArray == null) jsonArray = new JSONArray();

            // The picture comes only from the first goods entry. Its picUrl may hold several
            // comma-separated URLs, and only the first is loaded. With no goods or no picUrl, urls
            // holds a single null and Glide shows the default picture.
            String picUrl = jsonArray.isEmpty() ? null : jsonArray.getJSONObject(0).getString("picUrl");
            String[] urls = picUrl == null ? new String[]{null} : picUrl.split(",");

            Glide.with(context)
                    .load(urls[0])
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img1);

            // The count is the array length; three goods entries give 共3种商品.
            txt3.setText("共"+jsonArray.size()+"种商品");

            // Times are shown exactly as the JSON strings hold them. A missing key shows "null"
            // after the label.
            txt5.setText("开始时间:"+solitaireBean.getString("startTime"));
            txt6.setText("结束时间:"+solitaireBean.getString("endTime"));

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
