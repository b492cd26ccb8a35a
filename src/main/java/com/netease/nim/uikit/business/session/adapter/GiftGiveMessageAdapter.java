/*
 * RecyclerView adapter for the gift picker grid. Each row shows the gift's animated image, its
 * name and a price tag, with a pink name colour and a white background when the gift is checked.
 * The unlock flag picks between a plain price, a "free" tag and a "discount" tag with the
 * preferential price. Card taps report the position to a listener. Each position has its own view
 * type, so rows are not recycled into other positions.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import io.agora.scene.ktv.live.model.GiftGiveMessageApi;
import com.netease.nim.uikit.business.team.util.GlideEngineMessage;

import java.util.List;

public class GiftGiveMessageAdapter extends RecyclerView.Adapter<GiftGiveMessageAdapter.InnerHolder> {


    /**
     * Kept by reference from the caller; checked and unlock flags on each entry drive the bind.
     */
    private List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> list;
    private Activity activity;

    /**
     * An ordinary void method, not a constructor, that redraws every row.
     */
    public void GiftGiveMessageAdapter() {
        notifyDataSetChanged();
    }


    public GiftGiveMessageAdapter(List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_give_message_present_number_item, null, false);
        view.setClickable(true);
        return new InnerHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {

        if (onClickListener != null) {
            // Only the outer card is clickable; the captured position is the one at bind time.
            holder.con1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }
        // Loads the gift image from its URL, with the default avatar image as the placeholder.
        GlideEngineMessage.createGlideEngine().loadWebpGif1(activity, holder.img1, list.get(position).getGiftUrl(), com.brasavo.lib_base.R.mipmap.ic_default_avatar);

        // Checked rows get a white bordered background and pink name text; unchecked rows get a
        // light grey background and dark text.
        if (list.get(position).getChecked()) {
            holder.con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_ffffff_stroke);
            holder.txt1.setTextColor(Color.parseColor("#FFF858A5"));

        } else {
            holder.con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_f6f6f6_stroke);
            holder.txt1.setTextColor(Color.parseColor("#333333"));

        }


        holder.txt1.setText(list.get(position).getGiftName());


        //txt_name:标签的名字     cb_name:右退 背景有文字的标签

        if (list.get(position).getUnlockFlag() == null) {
            holder.cb_name.setText(list.get(position).getPrice() + "");
        } else if (list.get(position).getUnlockFlag().equals("0")) {

            holder.cb_name.setText(list.get(position).getPrice() + "");
            holder.view1.setVisibility(View.GONE);
            holder.con2.setVisibility(View.GONE);

        } else if (list.get(position).getUnlockFlag().equals("1")) {
            holder.txtName.setText("免费");
            holder.con2.setVisibility(View.VISIBLE);
            holder.cb_name.setText(list.get(position).getPrice() + "");
            holder.view1.setVisibility(View.VISIBLE);
        } else if (list.get(position).getUnlockFlag().equals("2")) {
            holder.txtName.setText("特惠");
            holder.con2.setVisibility(View.VISIBLE);
            holder.cb_name.setText("" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list.get(position).getPreferentialPrice()));

            holder.view1.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position and never carries tag visibility across gifts.
        return position;
    }

    /**
     * Caches the row's views; con3 and txt2 are looked up but not changed by bind.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout con1;
        private ConstraintLayout con2;
        private ConstraintLayout con3;
        private TextView txt1;
        private TextView txt2;
        private TextView cb_name;
        private ImageView img1;
        private TextView txtName;
        private View view1;

        public InnerHolder(View view) {
            super(view);
            txt1 = view.findViewById(R.id.txt1);
            txt2 = view.findViewById(R.id.txt2);
            cb_name = view.findViewById(R.id.cb_name);
            con1 = view.findViewById(R.id.con1);
            con2 = view.findViewById(R.id.con2);
            con3 = view.findViewById(R.id.con3);
            img1 = view.findViewById(R.id.img1);
            txtName = view.findViewById(R.id.txt_name);
            view1 = view.findViewById(R.id.view1);
        }
    }

    /**
     * Must be set before rows are bound for their cards to respond to taps.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        public void onClick(int position);

    }
}
