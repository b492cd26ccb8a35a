/*
 * Displays a horizontal-style list of category tabs and forwards each tab's clicks to a
 * caller-supplied listener with the tapped position. Each DataBean carries its own selected flag,
 * which picks bright or dimmed text. To move the highlight, callers change those flags in the list
 * this adapter holds and then notify the adapter, since onBindViewHolder reads the list again each
 * time.
 */
package io.agora.scene.ktv.live.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.RoomLivingActivity;
import io.agora.scene.ktv.live.model.ParamsSongQueryTopApi;

import java.util.List;

public class RoomLivingTopAdapter extends RecyclerView.Adapter<RoomLivingTopAdapter.InnerHolder> {

    private RoomLivingActivity activity;
    /**
     * The list is held by reference, so changes the caller makes appear once the adapter is
     * notified.
     */
    private List<ParamsSongQueryTopApi.ParamsSongQueryTopData.DataBean> list;
    private OnClickListener onClickListener;

    /**
     * The listener is attached in onBindViewHolder, so set it before rows are bound. Rows already
     * bound get it only when they are rebound.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public RoomLivingTopAdapter(List<ParamsSongQueryTopApi.ParamsSongQueryTopData.DataBean> list) {
        this.list = list;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root view gets its layout params from RecyclerView
        // instead of its own XML layout_ attributes.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_room_living_top, null, false);
        itemView.setClickable(true);
        return new InnerHolder(itemView);
    }

    /**
     * The click callback captures the position as it was at bind time. It reports that index until
     * the row is rebound.
     */
    @Override
    public void onBindViewHolder(InnerHolder holder, final int position) {

        if (onClickListener != null) {
            holder.txt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v, position);
                }
            });
        }

        // Selected tabs get opaque white text. Unselected tabs get the same white at alpha 0x66,
        // which is about 40 percent opacity.
        if (list.get(position).getSelected()) {
            holder.txt1.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.txt1.setTextColor(Color.parseColor("#66FFFFFF"));
        }
        holder.txt1.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the txt1 lookup so each rebind avoids calling findViewById.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {

        TextView txt1;

        public InnerHolder(View view) {
            super(view);
            txt1 = view.findViewById(R.id.txt1);
        }
    }

    /**
     * Reports the clicked view and the adapter position it was bound with.
     */
    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
