/*
 * Lists priced bag options, each shown as a card with a name and a monthly price and a background
 * that marks whether it is checked. The caller owns the list and its checked flags and receives
 * taps through the position listener. After changing a flag, the caller calls the same-named
 * refresh method so the cards restyle.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.PriceApi;

import java.util.List;

public class GroupChatBagAdapter extends RecyclerView.Adapter<GroupChatBagAdapter.InnerHolder> {

    /**
     * Stored as given; a null list shows no cards.
     */
    private List<PriceApi.PriceGroupBagData.PriceGroupBagChildData.PriceBean> list;
    private Activity activity;
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface  OnClickListener{
        public void onClick(int position);
    }
    public GroupChatBagAdapter(List<PriceApi.PriceGroupBagData.PriceGroupBagChildData.PriceBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Plain void method sharing the class name, not a constructor; it rebinds every card so new
     * checked flags show.
     */
    public void GroupChatBagAdapter() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_chat_freely_card_item, null, false);
        inflate.setClickable(true);
        return new InnerHolder(inflate);
    }



    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // Both branches set a background, so a recycled card never keeps the selected look of the
        // item it showed before.
        if (list.get(position).isChecked()) {
            holder.con2.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_vip_card_select);
        } else {
            holder.con2.setBackgroundResource(com.brasavo.lib_base.R.mipmap.bg_vip_card_select_no);
        }

        // Attached only when a listener was set before this bind; the callback gets the position
        // bound here.
        if (onClickListener!=null){
            holder.con2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }

        holder.txt1.setText(list.get(position).getName());
        holder.txt2.setText(list.get(position).getMonthPrice());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        TextView txt1;
        TextView txt2;
        ConstraintLayout con2;
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            con2 = itemView.findViewById(R.id.con2);
        }
    }
}
