/*
 * Shows team members as rows with an avatar, nickname, optional pinyin header, strength label and
 * leader badge, and lets the user tick members while delete mode is on. onBindViewHolder fills
 * each row from the shared list and restores its checkbox from checkedPositions. The checkbox
 * listener updates checkedPositions and then reports each toggle to the registered
 * OnClickListener. isDeleteData switches delete mode and rebinds every row to show or hide the
 * checkboxes. setOnClickListener must be called before rows are bound, because the checkbox
 * listener is attached only when a listener is set.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamTickFriendActivity;
import com.netease.nim.uikit.business.team.model.TickInfoGroupPeopleApi;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancedTeamTickFriendAdapter extends RecyclerView.Adapter<AdvancedTeamTickFriendAdapter.InnerHolder> {
    private OnClickListener onClickListener;
    private Boolean isDelete = false;
    private List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> list;
    private AdvancedTeamTickFriendActivity activity;
    private String groupLeader; // 群主id
    /**
     * Adapter positions the user has ticked. Entries are indexes, not members, and nothing shown
     * here clears them, so after the list changes the ticks stay on the same indexes.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();

    public AdvancedTeamTickFriendAdapter(List<TickInfoGroupPeopleApi.InviteInfoGroupPeopleData.DataBean> list, String groupLeader, AdvancedTeamTickFriendActivity activity, Boolean isDelete) {
        this.list = list;
        this.activity = activity;
        this.isDelete = isDelete;
        this.groupLeader = groupLeader;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the delete-mode flag and calls notifyDataSetChanged so every row rebinds and shows
     * or hides its checkbox. Passing null makes the next bind throw when the flag is unboxed.
     */
    public void isDeleteData(Boolean isDelete) {
        this.isDelete = isDelete;
        this.notifyDataSetChanged();
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout params declared on the layout's root element are
        // not applied to the row.
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_new, null, false);
        contactView.setClickable(true);
        InnerHolder holder = new InnerHolder(contactView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InnerHolder holder, final int position) {
        // Loads the member's head image cropped to a circle, showing the default avatar while
        // loading and when the load fails.
        Glide.with(activity).load(list.get(position).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(holder.ivAvatar);

        //再次赋值防止Recycle复用问题
        holder.cbSelect.setOnCheckedChangeListener(null);
        // The state is restored with the listener cleared, so setting a recycled checkbox does not
        // fire the previous row's listener and alter checkedPositions.
        holder.cbSelect.setChecked(checkedPositions.contains(position));
        if (onClickListener != null) {
            holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A member whose account equals the logged-in account is neither recorded nor
                    // reported: a short toast is shown and the method returns before
                    // checkedPositions changes.
                    if (list.get(position).getImAccid().equals(NimUIKit.getAccount())) {
                        ToastUtils.showShort("不可以移动族长");
                        return;
                    }
                    // The background is swapped here on toggle. The bind code below sets it from
                    // the leader check and the recorded checked state.
                    if (isChecked) {
                        checkedPositions.add(position);
                        holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_select);
                        onClickListener.onClick(buttonView, position, true);
                    } else {
                        checkedPositions.remove(position);
                        holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select);
                        onClickListener.onClick(buttonView, position, false);
                    }
                }
            });
        }
        // The leader row gets the badge and its own unchecked background, and every other row gets
        // the normal unchecked one. This runs before the checked test so that a ticked row's
        // selected background overrides either choice.
        if (list.get(position).getImAccid().equals(groupLeader)) {
            holder.img1.setBackgroundResource(R.drawable.img_group_team);
            holder.img1.setVisibility(View.VISIBLE);
            holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select2);
        } else {
            holder.img1.setVisibility(View.GONE);
            holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_no_select);
        }
        if (checkedPositions.contains(position)) {
            holder.cbSelect.setBackgroundResource(R.drawable.img_mine_gift_select);
        }
        holder.tvName.setText(list.get(position).getNickName());

        // When getIsShow is true the pinyin header is hidden. When it is false the header is shown
        // with the item's pinyin.
        if (list.get(position).getIsShow()) {
            holder.tvPinyin.setVisibility(View.GONE);
        } else {
            holder.tvPinyin.setVisibility(View.VISIBLE);
            holder.tvPinyin.setText(list.get(position).getPinyin());
        }
        // Checkboxes are visible only in delete mode. Their checked state is still restored above
        // while they are hidden.
        if (isDelete) {
            holder.cbSelect.setVisibility(View.VISIBLE);
        } else {
            holder.cbSelect.setVisibility(View.GONE);
        }

        // The label is the fixed prefix followed by the strength value. For example, a value of 12
        // shows the prefix immediately followed by 12.
        holder.txt4.setText("体力值" + list.get(position).getStrengthValue());
        holder.txt4.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_2dp_3d38ff_ff03c2);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar, img1;
        TextView tvName, txt4;
        CheckBox cbSelect;
        TextView tvPinyin;

        public InnerHolder(View itemView) {
            super(itemView);
            tvPinyin = itemView.findViewById(R.id.tvPinyin);
            tvName = itemView.findViewById(R.id.tvName);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            img1 = itemView.findViewById(R.id.img1);
            cbSelect = itemView.findViewById(R.id.cb_select);
            txt4 = itemView.findViewById(R.id.txt4);
        }
    }

    public interface OnClickListener {

        /**
         * Called after checkedPositions has been updated, with status true when the box was ticked
         * and false when it was cleared.
         */
        void onClick(CompoundButton buttonView, int position, boolean status);
    }
}
