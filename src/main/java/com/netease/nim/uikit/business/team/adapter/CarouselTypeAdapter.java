/*
 * Binds carousel entries to a single text view, mapping every requested position back onto the
 * data list modulo its size.
 */
package com.netease.nim.uikit.business.team.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.DataCarouselApi;

import java.util.List;

/**
 * Endless carousel: the item count is Integer.MAX_VALUE (0 while the list is empty) and every position wraps onto the data
 * list.
 */
public class CarouselTypeAdapter extends BaseQuickAdapter<DataCarouselApi.DataCarouselData.DataCarouselChildData, BaseViewHolder> {
    private List<DataCarouselApi.DataCarouselData.DataCarouselChildData> data;

    public CarouselTypeAdapter(int layoutResId, List<DataCarouselApi.DataCarouselData.DataCarouselChildData> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCarouselApi.DataCarouselData.DataCarouselChildData data) {
        helper.setText(R.id.txt1,data.getContent());
    }

    @Override
    public DataCarouselApi.DataCarouselData.DataCarouselChildData getItem(int position) {
        // Position 7 with 3 items maps to index 1. With an empty list the modulo would divide by
        // zero, but getItemCount then returns 0, so no row is requested.
        int p = position % data.size();
        return data.get(p);
    }

    @Override
    public int getItemViewType(int position) {
        int total = getHeaderLayoutCount() + data.size();
        if (total <= 0) {
            total = 1; // 防止除0异常
        }
        // Wraps against the header count plus the data size. For example, with 1 header and 3
        // items, position 9 takes the type of position 1.
        return super.getItemViewType(position % total);
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
