/*
 * Renders one purchasable membership option in the recharge list, binding its discount, name,
 * price, duration, bonus and selection state into a fixed item layout. BaseQuickAdapter calls
 * convert once per bound row, and the whole row comes from the data item. Every branch sets a view
 * both on and off because recycled rows keep whatever the previous item left.
 */
package io.agora.scene.ktv.live.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.model.VipPriceH5Api;

public class RechargeCenterLastAdapter extends BaseQuickAdapter<VipPriceH5Api.VipPriceH5Data.VipPriceH5ChildData, BaseViewHolder> {

    private FragmentActivity fragmentActivity;

    /**
     * The item layout is fixed here, so callers only supply the activity.
     */
    public RechargeCenterLastAdapter(FragmentActivity activity) {
        super(R.layout.adapter_social_recharge_last);
        this.fragmentActivity = activity;
    }

    /**
     * Reads the price and bonus settings through nested getters without null checks, so each item
     * must carry both a price setting and a bonus setting.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VipPriceH5Api.VipPriceH5Data.VipPriceH5ChildData vipPriceH5ChildData) {
        ConstraintLayout clEmpty = baseViewHolder.getView(R.id.clEmpty);
        TextView tvEmpty = baseViewHolder.getView(R.id.tvEmpty);
        TextView tvEmpty1 = baseViewHolder.getView(R.id.tvEmpty1);
        TextView tvEmpty2 = baseViewHolder.getView(R.id.tvEmpty2);
        TextView tvEmpty3 = baseViewHolder.getView(R.id.tvEmpty3);
        ConstraintLayout clEmpty1 = baseViewHolder.getView(R.id.clEmpty1);
        TextView tvEmpty4 = baseViewHolder.getView(R.id.tvEmpty4);
        ImageView imgEmpty1 = baseViewHolder.getView(R.id.imgEmpty1);

        // A zero discount hides the tag entirely. Any other value is joined into the text
        // unchanged, so a discount of 8.5 reads "聊天享8.5折".
        if (vipPriceH5ChildData.getPriceSetting().getDiscounting().doubleValue() == 0) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("聊天享" + vipPriceH5ChildData.getPriceSetting().getDiscounting() + "折");
        }
        // A null name collapses the label with GONE instead of leaving an empty gap.
        if (vipPriceH5ChildData.getVipName() != null) {
            tvEmpty1.setText(vipPriceH5ChildData.getVipName());
            tvEmpty1.setVisibility(View.VISIBLE);
        } else {
            tvEmpty1.setVisibility(View.GONE);
        }
        // The currency sign sits inside two nested small tags so it renders smaller than the
        // number. A price of 30 shows a reduced ¥ followed by a full-size "30".
        tvEmpty2.setText(Html.fromHtml("<small><small>¥</small></small>" + vipPriceH5ChildData.getPriceSetting().getPrice()));
        // The duration is shown in days, so a date value of 30 reads "会员时长30天".
        tvEmpty3.setText("会员时长" + vipPriceH5ChildData.getPriceSetting().getDate() + "天");
        // A switch value of "0" makes the bonus block INVISIBLE rather than GONE, so it still
        // takes up space and rows keep the same height. Any other value shows the bonus count in
        // highlight colour between white text.
        if (vipPriceH5ChildData.getRedSendSetting().getSwitchX().equals("0")) {
            clEmpty1.setVisibility(View.INVISIBLE);
        } else {
            clEmpty1.setVisibility(View.VISIBLE);
            tvEmpty4.setText(Html.fromHtml("<font color='#FFFFFF'>得</font><font color='#FFC748'>" + vipPriceH5ChildData.getRedSendSetting().getRedSendCount() + "</font><font color='#FFFFFF'>玄铁矿石</font>"));
        }

        // The selection flag lives on the data item, so the list updates the highlighted
        // background and check image only after the item changes and the row is rebound.
        if (vipPriceH5ChildData.isSelected()) { // 选中
            clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_ffc748_radius_10dp);
            imgEmpty1.setVisibility(View.VISIBLE);
        } else {
            clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_178a5211_radius_10dp);
            imgEmpty1.setVisibility(View.GONE);
        }

    }
}
