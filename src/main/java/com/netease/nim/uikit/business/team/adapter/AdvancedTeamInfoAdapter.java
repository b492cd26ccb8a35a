/*
 * Shows member avatars from the DetailInfoGroupApi member list, one circular image per item. Only
 * the first position shows the extra img2 marker. Item taps are forwarded to the OnClickListener
 * with the position, if a listener was set before binding.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoNew1Activity;
import com.netease.nim.uikit.business.team.model.DetailInfoGroupApi;

import java.util.List;

public class AdvancedTeamInfoAdapter extends RecyclerView.Adapter<AdvancedTeamInfoAdapter.InnerHolder> {

    /**
     * Held by reference from the constructor, so a change made by the caller appears after the
     * caller notifies the adapter.
     */
    private List<DetailInfoGroupApi.DetailInfoGroupData.DataBean.MemberListBean> list;
    private AdvancedTeamInfoNew1Activity activity;
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AdvancedTeamInfoAdapter(List<DetailInfoGroupApi.DetailInfoGroupData.DataBean.MemberListBean> list, AdvancedTeamInfoNew1Activity activity) {
        this.list = list;
        this.activity = activity;
    }


    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is made clickable here so that taps reach the listener attached in
        // onBindViewHolder.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_family_square_new, null, false);
        inflate.setClickable(true);
        return new InnerHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {

        //头像
        Glide.with(activity).load(list.get(position).getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .into(holder.img1);

        // Position 0 alone shows img2. Every other position hides it explicitly, because a
        // recycled holder may have shown it before.
        if(position==0){
            holder.img2.setVisibility(View.VISIBLE);
        }else {
            holder.img2.setVisibility(View.GONE);
        }


        // The click listener is set only when one exists at bind time. The position passed along
        // is the value captured during this bind.
        if(onClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v,position);
                }
            });

        }



    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return list == null ? 0 : list.size();
    }

    public interface OnClickListener {
        void onClick(View v,int position);
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        ImageView img1,img2;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            img1=itemView.findViewById(R.id.img1);
            img2=itemView.findViewById(R.id.img2);
        }



    }

}
