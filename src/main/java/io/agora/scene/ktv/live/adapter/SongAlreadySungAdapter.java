/*
 * Shows the songs a room has already sung as a numbered list, where each row carries its rank,
 * song details, the requesting user's nickname and a VIP marker. The rank is not stored on the
 * item. It is derived from the item's index in the adapter's data each time the row is bound.
 */
package io.agora.scene.ktv.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.model.SongAlreadySungApi;

import java.util.List;

public class SongAlreadySungAdapter extends BaseQuickAdapter<SongAlreadySungApi.SongAlreadySungData.RowsBean, BaseViewHolder> {

    private FragmentActivity fragmentActivity;
    private List<SongAlreadySungApi.SongAlreadySungData.RowsBean> list;

    /**
     * The layout and initial data come from the caller.
     */
    public SongAlreadySungAdapter(int layoutResId, @Nullable List<SongAlreadySungApi.SongAlreadySungData.RowsBean> data, FragmentActivity activity) {
        super(layoutResId, data);
        this.fragmentActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SongAlreadySungApi.SongAlreadySungData.RowsBean rowsBean) {
        TextView sort = baseViewHolder.getView(R.id.sort);
        TextView name = baseViewHolder.getView(R.id.name);
        ImageView icon = baseViewHolder.getView(R.id.icon);
        TextView languages = baseViewHolder.getView(R.id.languages);
        TextView singer = baseViewHolder.getView(R.id.singer);
        TextView nickname = baseViewHolder.getView(R.id.nickname);
        TextView chooseSong = baseViewHolder.getView(R.id.chooseSong);
        // getItemPosition looks the item up in the adapter's data, and one is added for display,
        // so index 0 shows "1". An item not found returns -1 and would show "0".
        sort.setText((getItemPosition(rowsBean) + 1) + "");
        name.setText(rowsBean.getName());
        languages.setText(rowsBean.getSingLang());
        singer.setText(rowsBean.getSinger());
        // The nickname is prefixed with the label "用户昵称：".
        nickname.setText("用户昵称：" + rowsBean.getUserNick());
        // Only "1" shows the VIP icon, and a null value would throw here.
        if (rowsBean.getSingVip().equals("1")) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
