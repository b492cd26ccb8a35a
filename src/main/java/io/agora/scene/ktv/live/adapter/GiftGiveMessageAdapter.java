/*
 * Displays a list of gift entries, one row each, from a list the caller owns and may change in
 * place. Each bind loads the gift image, name and price, highlights the checked entry, and uses
 * the unlock flag to choose a free or discount badge and which price to show. An optional listener
 * gets the position of a tapped row, and GiftGiveMessageAdapter() redraws every row after the
 * caller changes the entries.
 */
package io.agora.scene.ktv.live.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.model.GiftGiveMessageApi;
import io.agora.scene.ktv.live.utils.GlideEngineMessage;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.List;

/**
 * 礼物数量
 */
public class GiftGiveMessageAdapter extends RecyclerView.Adapter<GiftGiveMessageAdapter.InnerHolder> {

    /**
     * Kept by reference, not copied, so changes the caller makes to these entries appear on the
     * next bind. A null list gives zero rows, so binding never reads from it.
     */
    private List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> list;
    private Activity activity;

    /**
     * The listener is checked at bind time, so rows already bound before this call get no click
     * handler until they are bound again.
     */
    public void setOnClickListener(GiftGiveMessageAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onClickListener;

    public GiftGiveMessageAdapter(List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;

    }

    /**
     * Rebinds every row, for example after the caller flips the checked flag on entries so the
     * highlight moves.
     */
    public void GiftGiveMessageAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder made for one
        // position is never reused at another.
        return position;
    }

    @Override
    public GiftGiveMessageAdapter.InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the item's root element are not
        // applied.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_give_message_present_number_item, null, false);
        contentView.setClickable(true);
        return new GiftGiveMessageAdapter.InnerHolder(contentView);
    }

    @Override
    public void onBindViewHolder(GiftGiveMessageAdapter.InnerHolder holder, int position) {
        if (onClickListener != null) {
            holder.con1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound.
                    onClickListener.onClick(position);
                }
            });
        }
        // Falls back to the default avatar image when the gift image cannot be loaded.
        GlideEngineMessage.createGlideEngine().loadWebpGif1(activity, holder.img1, list.get(position).getGiftUrl(), com.brasavo.lib_base.R.mipmap.ic_default_avatar);
        // Checked entries get the white outlined background and pink name; all others get the grey
        // background and dark text.
        if (list.get(position).getChecked()) {
            holder.con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_ffffff_stroke);
            holder.txt1.setTextColor(Color.parseColor("#FFF858A5"));
        } else {
            holder.con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_f6f6f6_stroke);
            holder.txt1.setTextColor(Color.parseColor("#333333"));
        }
        holder.txt1.setText(list.get(position).getGiftName());
        // With no unlock flag only the price is set, and the badge and view1 keep whatever
        // visibility the layout or an earlier bind gave them. A flag other than "0", "1" or "2"
        // changes none of these three views.
        if (list.get(position).getUnlockFlag() == null) {
            holder.cb_name.setText(list.get(position).getPrice() + "");
        } else if (list.get(position).getUnlockFlag().equals("0")) {
            holder.cb_name.setText(list.get(position).getPrice() + "");
            holder.view1.setVisibility(View.GONE);
            holder.con2.setVisibility(View.GONE);
        } else if (list.get(position).getUnlockFlag().equals("1")) {
            // "1" shows the free badge and keeps the regular price, with view1 visible.
            holder.txtName.setText("免费");
            holder.con2.setVisibility(View.VISIBLE);
            holder.cb_name.setText(list.get(position).getPrice() + "");
            holder.view1.setVisibility(View.VISIBLE);
        } else if (list.get(position).getUnlockFlag().equals("2")) {
            // "2" shows the discount badge and replaces the price with the preferential price run
            // through convertStringToInt, and view1 is hidden.
            holder.txtName.setText("特惠");
            holder.con2.setVisibility(View.VISIBLE);
            holder.cb_name.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list.get(position).getPreferentialPrice()) + "");
            holder.view1.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface OnClickListener {
        void onClick(int i);
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        /**
         * Looks up the child views once per holder so binding does not search the layout again.
         */
        public InnerHolder(View itemView) {

            super(itemView);
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            cb_name = itemView.findViewById(R.id.cb_name);
            con1 = itemView.findViewById(R.id.con1);
            con2 = itemView.findViewById(R.id.con2);
            con3 = itemView.findViewById(R.id.con3);
            img1 = itemView.findViewById(R.id.img1);
            txtName = itemView.findViewById(R.id.txt_name);
            view1 = itemView.findViewById(R.id.view1);

        }

        private TextView txt1;
        private TextView txt2;
        private TextView cb_name;
        private ConstraintLayout con1;
        private ConstraintLayout con2;
        private ConstraintLayout con3;
        private ImageView img1;
        private TextView txtName;
        private View view1;
    }
}
