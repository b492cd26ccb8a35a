/*
 * RecyclerView adapter that draws one selectable card per price entry, showing its name and its
 * monthly price after a ¥ sign. The checked flag on each entry picks a selected or unselected
 * background. Card taps go to a listener as the row position, and the caller updates the checked
 * flags and refreshes.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.PriceApi;

import java.util.List;

public class ChatFreelyCardAdapter extends RecyclerView.Adapter<ChatFreelyCardAdapter.InnerHolder> {


    /**
     * The caller's list is stored as given, so changes made to it show up after a refresh.
     */
    private List<PriceApi.PriceData.PriceChildData.PriceBean> list;
    private Activity activity;

    /**
     * An ordinary void method, not a constructor, that redraws every row.
     */
    public void ChatFreelyCardAdapter() {
        notifyDataSetChanged();
    }


    public ChatFreelyCardAdapter(List<PriceApi.PriceData.PriceChildData.PriceBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout parameters on the item's root element are not
        // applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_chat_freely_card_item, null, false);
        view.setClickable(true);
        return new InnerHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {

        // Each bind sets the background in both branches, so a recycled row never keeps the
        // previous entry's selection look.
        if (list.get(position).isChecked()) {
            holder.con2.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_vip_card_select);
        } else {
            holder.con2.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_vip_card_select_no);
        }
        // A listener set after rows are bound reaches those rows only when they are bound again.
        if (onClickListener != null) {
            holder.con2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    onClickListener.onClick(position);
                }
            });
        }

        holder.txt1.setText(list.get(position).getName());
        holder.txt2.setText("¥" + list.get(position).getMonthPrice());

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

    public class InnerHolder extends RecyclerView.ViewHolder {
        TextView txt1;
        TextView txt2;
        ConstraintLayout con2;

        public InnerHolder(View view) {
            super(view);
            txt1 = (TextView) view.findViewById(R.id.txt1);
            txt2 = (TextView) view.findViewById(R.id.txt2);
            con2 = (ConstraintLayout) view.findViewById(R.id.con2);
        }
    }

}
