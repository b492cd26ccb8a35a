/*
 * RecyclerView adapter listing recharge options by their ruby count. The checked flag on each
 * entry only toggles the check image, since both states use the same bordered background. Taps on
 * the card, the count text, the check image or the checkbox all report the row position to a
 * single listener, which updates the flags and refreshes the list.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.RechargeApi;

import java.util.List;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.InnerHolder> {


    /**
     * Kept by reference from the caller; entries' checked flags decide what each bind shows.
     */
    private List<RechargeApi.RechargeData.DataBean> list;
    private Activity activity;

    /**
     * An ordinary void method, not a constructor, that redraws every row.
     */
    public void GiftCardAdapter() {
        notifyDataSetChanged();
    }




    public GiftCardAdapter(List<RechargeApi.RechargeData.DataBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout parameters on the item's root element are not
        // applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_gift_card_item, null, false);
        view.setClickable(true);
        return new InnerHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {

        // Both branches apply the same background, so selection is shown only by img6 being
        // visible or gone.
        if (list.get(position).isChecked()) {
            holder.con2.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_10dp_333333_stroke);
            holder.img6.setVisibility(View.VISIBLE);
        } else {
            holder.con2.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_10dp_333333_stroke);
            holder.img6.setVisibility(View.GONE);
        }
        // The four blocks below give the card, text, image and checkbox the same handler, so a tap
        // anywhere in the row is reported once, with the bind-time position.
        if (onClickListener != null) {

            holder.con2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }

        if (onClickListener != null) {
            holder.txt4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }
        if (onClickListener != null) {
            holder.img6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }

        if (onClickListener != null) {
            // The checkbox's own checked state is never set here; only the entry's flag, through
            // img6, reflects selection.
            holder.cb_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }


        holder.txt4.setText(list.get(position).getRubyNum());


    }


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        public void onClick(int position);

    }


    @Override
    public int getItemCount() {

        // A null list shows zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the four views that bind updates or makes clickable.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        TextView txt4;
        ConstraintLayout con2;
        ImageView img6;
        CheckBox cb_name;

        public InnerHolder(View view) {
            super(view);

            txt4 = (TextView) view.findViewById(R.id.txt4);

            con2 = (ConstraintLayout) view.findViewById(R.id.con2);
            img6 = (ImageView) view.findViewById(R.id.img6);
            cb_name = (CheckBox) view.findViewById(R.id.cb_name);

        }
    }

}
