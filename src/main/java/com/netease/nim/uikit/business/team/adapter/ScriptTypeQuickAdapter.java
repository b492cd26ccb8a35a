/*
 * Lists each entry's content text as a row from the adapter_quick layout and reports taps on the
 * row's container, with the bound position, to an optional OnClickListener. The listener is read
 * only in onBindViewHolder, so it must be set before rows bind for taps to be reported.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.team.model.ScriptTypeGroupApi;

import java.util.List;

public class ScriptTypeQuickAdapter extends RecyclerView.Adapter<ScriptTypeQuickAdapter.InnerHolder> {
    private OnClickListener onClickListener;

    /**
     * Rows that are already bound keep no tap handler until they are bound again.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }

    private List<ScriptTypeGroupApi.ScriptTypeGroupData.ScriptTypeGroupChildData> list;
    private MessageFragment activity;

    public ScriptTypeQuickAdapter(List<ScriptTypeGroupApi.ScriptTypeGroupData.ScriptTypeGroupChildData> list, MessageFragment activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout params are applied
        // and RecyclerView adds the view itself.
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quick, parent, false);
        contactView.setClickable(true);
        InnerHolder holder = new InnerHolder(contactView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InnerHolder holder, final int position) {
        if (onClickListener != null) {
            holder.con1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, not one looked up when the tap
                    // happens.
                    onClickListener.onClick(v, position);
                }
            });
        }
        // Only the entry's content is shown; the other fields of the entry are not used here.
        holder.txt1.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public interface OnClickListener {

        void onClick(View v, int position);

    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        TextView txt1;
        ConstraintLayout con1;

        public InnerHolder(View itemView) {
            super(itemView);
            txt1 = itemView.findViewById(R.id.txt1);
            con1 = itemView.findViewById(R.id.con1);
        }
    }
}
