/*
 * Binds each VIP price option to one row of the fixed layout adapter_social_recharge_vip_2. A row
 * shows an optional name, the price with a shrunken yuan sign, a membership-days badge shown only
 * when the item's red-send switch is on, and a selected highlight. As in the recharge list,
 * selection is read from the item and not kept by the adapter, so a changed flag needs an adapter
 * refresh to show.
 */
package com.netease.nim.uikit.business.session.activity.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.VipPriceH5Api;

public class RechargeCenterLastAdapter extends BaseQuickAdapter<VipPriceH5Api.VipPriceH5Data.VipPriceH5ChildData, BaseViewHolder> {
    private FragmentActivity fragmentActivity;

    public RechargeCenterLastAdapter(FragmentActivity fragmentActivity) {
        super(R.layout.adapter_social_recharge_vip_2);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceH5Api.VipPriceH5Data.VipPriceH5ChildData item) {
        ConstraintLayout clEmpty = helper.getView(R.id.clEmpty);
        TextView tvEmpty1 = helper.getView(R.id.tvEmpty1);
        TextView tvEmpty2 = helper.getView(R.id.tvEmpty2);
        ConstraintLayout clEmptyVip = helper.getView(R.id.clEmptyVip);
        TextView tvEmpty4 = helper.getView(R.id.tvEmpty4);
        ImageView imgEmpty1 = helper.getView(R.id.imgEmpty1);

        // A null name hides the label entirely rather than leaving an empty line in the row.
        if (item.getVipName() != null) {
            tvEmpty1.setText(item.getVipName());

            tvEmpty1.setVisibility(View.VISIBLE);
        } else {
            tvEmpty1.setVisibility(View.GONE);
        }

        // The doubled small tag renders the yuan sign two steps smaller than the price digits that
        // follow it.
        tvEmpty2.setText(Html.fromHtml("<small><small>¥</small></small>" + item.getPriceSetting().getPrice()));
        // A switch value of "0" uses INVISIBLE rather than GONE, so the badge area still keeps its
        // space in the layout.
        if (item.getRedSendSetting().getSwitchX().equals("0")) {
            clEmptyVip.setVisibility(View.INVISIBLE);

        } else {
            clEmptyVip.setVisibility(View.VISIBLE);
            item.getRedSendSetting().getRedSendCount();
            // Builds mixed-colour text: a date of 30 reads 会员时长30天, with only the number in the
            // accent colour.
            tvEmpty4.setText(Html.fromHtml("<font color='#FFFFFF'>会员时长</font><font color='#FFC748'>" + item.getPriceSetting().getDate() + "</font><font color='#FFFFFF'>天</font>"));
        }
        // Both states are set on every bind because rows are recycled.
        if (item.isSelected()) {
            clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_ffc748_radius_10dp);
            imgEmpty1.setVisibility(View.VISIBLE);
        } else {
            clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_178a5211_radius_10dp);
            imgEmpty1.setVisibility(View.GONE);
        }
    }
}
