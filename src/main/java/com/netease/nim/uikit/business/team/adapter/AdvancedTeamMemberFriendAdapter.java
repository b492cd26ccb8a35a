/*
 * Binds TeamListApi rows into checkbox items showing an avatar, nickname, VIP tag and verification
 * tag. TeamNewFragment uses it with its own row list and the accounts to exclude. Rows whose
 * account matches an entry in listNoSelect get a separate background and have notOnclick cleared.
 * Toggling such a row only shows a toast, while other rows report the position and checked state
 * to OnClickListener. Because the list is shared, the fragment sets row flags from events and then
 * calls AdvancedTeamCloseFriendAdapterNofiy to redraw everything.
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
import com.netease.nim.uikit.business.team.model.TeamListApi;
import com.netease.nim.uikit.business.team.model.TickInfoGroupPeopleApi;

import java.util.List;

public class AdvancedTeamMemberFriendAdapter extends RecyclerView.Adapter<AdvancedTeamMemberFriendAdapter.InnerHolder> {

    private List<TeamListApi.TeamListData.RowsBean> list;
    private List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> listNoSelect;
    private Activity activity;
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the caller's lists by reference. The fragment relies on this to change checked flags
     * without rebuilding the adapter.
     */
    public AdvancedTeamMemberFriendAdapter(List<TeamListApi.TeamListData.RowsBean> list, List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> listNoSelect, Activity activity) {
        this.list = list;
        this.listNoSelect = listNoSelect;
        this.activity = activity;
    }
    /**
     * Redraws every row. The fragment calls it after changing row flags in response to select and
     * unselect events.
     */
    public void AdvancedTeamCloseFriendAdapterNofiy() {
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_team_member_initiate_new, null, false);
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
          // The listener was cleared just above, so restoring the saved state on a recycled holder
          // does not trigger the previous row's callback.
          if(list.get(position).isChecked()){
              holder.cbSelect.setChecked(true);
              holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_select);
          }else {
              holder.cbSelect.setChecked(false);
              holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select);
          }

        // Without a listener set before binding, toggles are not reported, and the row's checked
        // flag keeps whatever value it last had.
        if(onClickListener!=null){
            holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                       // Rows marked not clickable stop here with a toast. The fragment's callback
                       // is skipped, so the row's checked flag in the shared list is not changed.
                       if(!list.get(position).isNotOnclick()){
                           ToastUtils.showShort("当前成员在群里");
                           return;
                       }
                       // Updates the background right away rather than waiting for a rebind, then
                       // passes the bind-time position and new state to the fragment.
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

        //已在群里的成员不可选
        for (int i = 0; i <listNoSelect.size() ; i++) {

            // A match uses the no-select background, which overrides the one set above, and clears
            // notOnclick. The fragment resets that flag to true only when it loads a new set of
            // rows.
            if(listNoSelect.get(i).getImAccid().equals(list.get(position).getImAccount())){
                holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select2);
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
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public interface OnClickListener {
        /**
         * Receives the toggled view, the adapter position captured at bind time, and the new
         * checked state.
         */
        void onClick(CompoundButton v,int position,boolean isCheck);
    }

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
