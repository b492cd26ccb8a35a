/*
 * Binds each recharge option, showing its bonus amount, price and total amount, and highlights the
 * option marked as selected. The base adapter holds the option list and calls the bind method for
 * each visible row. Selection is read from each item, so the caller changes the flag and refreshes
 * the row to move the highlight.
 */
package io.agora.scene.ktv.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.model.RechargeKtvRoomApi;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeKtvRoomApi.RechargeKtvRoomData.RechargeKtvRoomChildBean.RubyConfigListBean, BaseViewHolder> {
    private List<RechargeKtvRoomApi.RechargeKtvRoomData.RechargeKtvRoomChildBean.RubyConfigListBean> list;
    private FragmentActivity fragmentActivity;

    public RechargeAdapter(@LayoutRes int layoutResId, @Nullable List<RechargeKtvRoomApi.RechargeKtvRoomData.RechargeKtvRoomChildBean.RubyConfigListBean> data, FragmentActivity fragmentActivity) {
        super(layoutResId, data);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, @Nullable RechargeKtvRoomApi.RechargeKtvRoomData.RechargeKtvRoomChildBean.RubyConfigListBean item) {
        @NotNull TextView name = (TextView) helper.getView(R.id.tvEmpty);
        TextView name1 = (TextView) helper.getView(R.id.tvEmpty2);
        TextView name2 = (TextView) helper.getView(R.id.tvEmpty3);
        ConstraintLayout cl_network_error = (ConstraintLayout) helper.getView(R.id.clEmpty);
        ImageView imgData = (ImageView) helper.getView(R.id.imgEmpty1);
        String free = "无赠送";
        // Only the exact string "0" shows the no-bonus text. Any other value is put into the bonus
        // message, for example "5" gives "含赠送5个".
        if ("0".equals(item.getGiftRubyNum())) {
            name.setText(free);
        } else {
            name.setText("含赠送" + item.getGiftRubyNum() + "个");
        }
        // The price string is shown after a yuan sign, for example "30" gives "¥30".
        name1.setText("¥" + item.getMoneyStr());
        name2.setText(item.getGiftRubyAmount());
        // Both branches set the background and the check image, so a recycled row never keeps a
        // highlight from another option.
        if (item.getSelected()) {
            cl_network_error.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_ffc748_radius_10dp);
            imgData.setVisibility(View.VISIBLE);
        } else {
            cl_network_error.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_178a5211_radius_10dp);
            imgData.setVisibility(View.GONE);
        }
    }
}
