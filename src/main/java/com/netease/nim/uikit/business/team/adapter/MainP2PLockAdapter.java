/*
 * Draws a track of threshold rows, one per numeric string in the list, each compared with the
 * user's value passed at construction. A row whose threshold is at or below that value gets the
 * reached icon and a pink connector; a higher threshold gets the other icon and a grey connector.
 * The first row hides its connector, and the last row swaps in one of two end icons.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import java.util.List;

public class MainP2PLockAdapter extends RecyclerView.Adapter<MainP2PLockAdapter.InnerHolder> {
    private List<String> list;
    private String userIntimateNum;

    public MainP2PLockAdapter(List<String> list, String userIntimateNum) {
        this.list = list;
        this.userIntimateNum = userIntimateNum;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout params on the layout's root element are ignored.
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_unlock_p2p, null, false);
        contactView.setClickable(true);
        InnerHolder holder = new InnerHolder(contactView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InnerHolder holder, final int position) {

        // Both strings are parsed as ints on every bind, so a non-numeric entry or user value
        // throws NumberFormatException. With a user value of "50", a row of "30" counts as reached
        // and a row of "80" does not.
        if (Integer.parseInt(list.get(position)) <= Integer.parseInt(userIntimateNum)) {
            holder.img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu3);
            holder.view1.setBackgroundColor(Color.parseColor("#F967AD"));
        } else {
            holder.img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu9);
            holder.view1.setBackgroundColor(Color.parseColor("#E6E6E6"));
        }
        // The first row's connector is hidden, although its colour is still set above.
        if (position == 0) {
            holder.view1.setVisibility(View.GONE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
        }
        // This runs after the general icon choice, so the last row's icon is replaced by one of
        // two end variants, chosen by the same threshold test.
        if (position == list.size() - 1) {
            if (Integer.parseInt(list.get(position)) <= Integer.parseInt(userIntimateNum)) {
                holder.img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu10);
            } else {
                holder.img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_unlock_menu4);
            }
        }

        // Shows the threshold string exactly as given, not the parsed number.
        holder.txt1.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        private ImageView img1;
        private View view1;
        private TextView txt1;

        public InnerHolder(View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.img1);
            view1 = itemView.findViewById(R.id.view1);
            txt1 = itemView.findViewById(R.id.txt1);
        }
    }
}
