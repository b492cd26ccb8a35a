/*
 * Shows gift items in a RecyclerView list, each row with an image, name, count, price and check
 * box, and reports taps on a row by its position. The caller passes in the list and an Activity
 * that image loading uses. The caller also sets the checked flags on the data, then calls the
 * same-named refresh method so every bound row restyles itself. The adapter only reads the checked
 * flags and never changes them.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.GiftKnapsackMessageApi;
import com.netease.nim.uikit.business.team.util.GlideEngineMessage;

import java.util.List;

public class GiftKnapsackMessageAdapter extends RecyclerView.Adapter<GiftKnapsackMessageAdapter.InnerHolder> {

    /**
     * Stored as given, so changes the caller makes to this list appear after a refresh; a null
     * list yields zero rows.
     */
    private List<GiftKnapsackMessageApi.GiftKnapsackMessageData.DataBean> list;
    private Activity activity;
    /**
     * Read at bind time, so a listener set after rows are bound reaches those rows only once they
     * are rebound.
     */
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface  OnClickListener{
        public void onClick(int position);
    }
    public GiftKnapsackMessageAdapter(List<GiftKnapsackMessageApi.GiftKnapsackMessageData.DataBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * A plain void method, not a constructor, even though it shares the class name; it redraws
     * every row, which is how changed checked flags reach the screen.
     */
    public void GiftKnapsackMessageAdapter() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_give_message_present_exchange_item, null, false);
        inflate.setClickable(true);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // Without a listener the row container gets no click handler here; the callback receives
        // the position this row was bound with.
        if (onClickListener!=null){
            holder.con1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }
        GlideEngineMessage.createGlideEngine().loadWebpGif1(activity, holder.img1, list.get(position).getGiftUrl(), com.brasavo.lib_base.R.mipmap.ic_default_avatar);
        // Checked rows get the white stroked background and purple name, and others get the grey
        // background and dark name; every bind sets both, so a recycled row never keeps the
        // previous item's look.
        holder.cb_name.setChecked(list.get(position).getChecked());
        if (list.get(position).getChecked()) {
            holder.con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_ffffff_stroke);
            holder.txt1.setTextColor(Color.parseColor("#6A32F4"));
        } else {
            holder.con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_f6f6f6_stroke);
            holder.txt1.setTextColor(Color.parseColor("#333333"));
        }
        holder.txt1.setText(list.get(position).getGiftName());
        holder.txt3.setText(list.get(position).getGiftCount());
        // Appends a fixed suffix text to the price, e.g. price 50 shows as 50 followed by that
        // text.
        holder.cb_name.setText(list.get(position).getPrice()+"玄铁矿石");
        // Clears any checked-change listener on the box, so toggling it reports nothing through
        // this adapter; selection goes out only through the container click.
        holder.cb_name.setOnCheckedChangeListener(null);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so later binds reuse them without
     * searching again.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        TextView txt1;
        TextView txt3;
        CheckBox cb_name;
        ImageView img1;
        ConstraintLayout con1;
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            txt1 = itemView.findViewById(R.id.txt1);
            cb_name = itemView.findViewById(R.id.cb_name);
            con1 = itemView.findViewById(R.id.con1);
            img1 = itemView.findViewById(R.id.img1);
            txt3 = itemView.findViewById(R.id.txt3);
        }
    }
}
