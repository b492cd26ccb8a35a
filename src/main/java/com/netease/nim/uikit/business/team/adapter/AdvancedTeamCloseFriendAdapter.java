/*
 * Binds rows from MyIntimateListApi into checkbox items showing an avatar, nickname, a VIP tag and
 * a verification tag. Any row whose account matches an entry in listNoSelect gets a separate
 * background, and its notOnclick flag is cleared. After that, toggling its checkbox only shows a
 * toast. For the other rows, toggling forwards the position and new checked state to the
 * registered OnClickListener. The lists are held by reference, so callers change row flags
 * directly and then call the refresh method to redraw.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.model.MyIntimateListApi;
import com.netease.nim.uikit.business.team.model.TickInfoGroupPeopleApi;

import java.util.List;

public class AdvancedTeamCloseFriendAdapter extends RecyclerView.Adapter<AdvancedTeamCloseFriendAdapter.InnerHolder> {

    private List<MyIntimateListApi.MyIntimateListData.RowsBean> list;
    private List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> listNoSelect;
    private Activity activity;
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the caller's lists rather than copying them, so later changes made by the caller show
     * up on the next bind.
     */
    public AdvancedTeamCloseFriendAdapter(List<MyIntimateListApi.MyIntimateListData.RowsBean> list,List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> listNoSelect, Activity activity) {
        this.list = list;
        this.listNoSelect = listNoSelect;
        this.activity = activity;
    }
    /**
     * Despite its name, this is a void method, not a constructor. Calling it redraws every row
     * from the shared list.
     */
    public void AdvancedTeamCloseFriendAdapter() {
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_close_friend_initiate_new, null, false);
        inflate.setClickable(true);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {

        //头像
        Glide.with(activity).load(list.get(position).getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.nim_avatar_group)
                .error(R.drawable.nim_avatar_group)
                .into(holder.img1);

        //Checkbox 选中
        holder.cbSelect.setOnCheckedChangeListener(null);
        // The listener was cleared just above, so this setChecked on a recycled holder does not
        // fire the callback of the row it was bound to before.
        if(list.get(position).isChecked()){
            holder.cbSelect.setChecked(true);
            holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_select);
        }else {
            holder.cbSelect.setChecked(false);
            holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select);
        }


        // A listener is attached only if setOnClickListener was called before this bind. Otherwise
        // the checkbox toggles without reporting anything.
        if(onClickListener!=null){
            holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                        // A row flagged as not clickable shows a toast and returns before the
                        // callback, so the caller never records a change for it.
                        if(!list.get(position).isNotOnclick()){
                            ToastUtils.showShort("当前成员在群里");
                            return;
                        }
                        if(isChecked){
                            holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_select);
                            onClickListener.onClick(buttonView,position,true);

                        }else {
                            holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select);
                            onClickListener.onClick(buttonView,position,false);

                        }
                }
            });
        }

        // Linear scan per bind, matching on account id. It runs after the checked background is
        // set, so a match overrides it, and the flag is in place before any user tap.
        for (int i = 0; i <listNoSelect.size() ; i++) {

            if(listNoSelect.get(i).getImAccid().equals(list.get(position).getImAccount())){
                holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select2);
                // Once cleared, the flag stays false for this row object because nothing in this
                // adapter sets it back.
                list.get(position).setNotOnclick(false);

                break;
            }

        }

        holder.txt1.setText(list.get(position).getNickName());

        //是否VIP用户：userType=2 为 VIP
        if(StringUtils.equals(list.get(position).getUserType(),"2")){
            holder.txt2.setVisibility(View.VISIBLE);
            holder.txt2.setText("VIP");
        }else {
            holder.txt2.setVisibility(View.GONE);
        }

        //是否实名认证, 认证 status=1
        if(StringUtils.equals(list.get(position).getCertificationStatus(),"1")){
            holder.txt3.setVisibility(View.VISIBLE);
            holder.txt3.setText("已实名认证");
        }else {
            holder.txt3.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    public interface OnClickListener {
        /**
         * Receives the toggled view, the adapter position captured at bind time, and the new
         * checked state.
         */
        void onClick(CompoundButton v,int position,boolean onClick);
    }

    /**
     * Looks up the row's views once so each bind reuses them.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        TextView txt1,txt2,txt3;
        ImageView img1;
        CheckBox cbSelect;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            txt1=itemView.findViewById(R.id.txt1);
            txt2=itemView.findViewById(R.id.txt2);
            txt3=itemView.findViewById(R.id.txt3);
            img1=itemView.findViewById(R.id.img1);
            cbSelect=itemView.findViewById(R.id.cb_select);
        }



    }

}
