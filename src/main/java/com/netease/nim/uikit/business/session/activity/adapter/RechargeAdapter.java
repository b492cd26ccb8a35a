/*
 * Binds each recharge option in a list to one row: the bonus label, the yuan price, an amount
 * text, and a highlighted background and check icon when the item is flagged selected. Selection
 * is stored on the items and only read here, so whoever changes an item's flag must refresh the
 * adapter for the row to change.
 */
package com.netease.nim.uikit.business.session.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.RechargeImApi;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeImApi.RechargeImData.RechargeImChildBean.RubyConfigListBean, BaseViewHolder> {
    private List<RechargeImApi.RechargeImData.RechargeImChildBean.RubyConfigListBean> list;
    private FragmentActivity fragmentActivity;

    public RechargeAdapter(int layoutResId, List<RechargeImApi.RechargeImData.RechargeImChildBean.RubyConfigListBean> data, FragmentActivity fragmentActivity) {
        super(layoutResId, data);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeImApi.RechargeImData.RechargeImChildBean.RubyConfigListBean item) {
        TextView tvEmpty = helper.getView(R.id.tvEmpty);
        TextView tvEmpty2 = helper.getView(R.id.tvEmpty2);
        TextView tvEmpty3 = helper.getView(R.id.tvEmpty3);
        ConstraintLayout clEmpty = helper.getView(R.id.clEmpty);
        ImageView imgEmpty1 = helper.getView(R.id.imgEmpty1);
        // The bonus count is compared as text, so only the exact string "0" gives the no-bonus
        // label. A value such as "50" renders as 含赠送50个.
        if ("0".equals(item.getGiftRubyNum())) {
            tvEmpty.setText("无赠送");
        } else {
            tvEmpty.setText("含赠送" + item.getGiftRubyNum() + "个");
        }
        tvEmpty2.setText("¥" + item.getMoneyStr());
        tvEmpty3.setText(item.getGiftRubyAmount());


        // Both branches set the background and the icon because row views are reused. Setting only
        // one state would leave an earlier row's highlight behind.
        if (item.getSelected()) {
            clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_ffc748_radius_10dp);
            imgEmpty1.setVisibility(View.VISIBLE);
        } else {
            clEmpty.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_178a5211_radius_10dp);
            imgEmpty1.setVisibility(View.GONE);
        }


    }
}
