/*
 * Turns song-search result rows into list items showing name, language, singer, play count and a
 * VIP marker, plus an action label. The constructor's flag sets the label mode for the whole list:
 * "flag2" gives one fixed label, and any other flag makes each row's label depend on whether that
 * song was already requested.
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
import io.agora.scene.ktv.live.model.SearchSongSingerApi;

import java.util.List;

/**
 * The row type is SearchSongSingerApi's RowsBean.
 */
public class SearchSongSingerAdapter extends BaseQuickAdapter<SearchSongSingerApi.SearchSongSingerData.RowsBean, BaseViewHolder> {

    private FragmentActivity fragmentActivity;
    private List<SearchSongSingerApi.SearchSongSingerData.RowsBean> list;
    /**
     * Must be non-null, because convert compares it with equals.
     */
    private String flag;

    /**
     * The layout and initial data come from the caller. The flag fixes the label mode for every
     * row.
     */
    public SearchSongSingerAdapter(int layoutResId, @Nullable List<SearchSongSingerApi.SearchSongSingerData.RowsBean> data, FragmentActivity activity, String flag) {
        super(layoutResId, data);
        this.fragmentActivity = activity;
        this.flag = flag;
    }

    /**
     * getSingVip() is dereferenced without a check, so each row must provide it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchSongSingerApi.SearchSongSingerData.RowsBean rowsBean) {
        TextView name = baseViewHolder.getView(R.id.name);
        ImageView icon = baseViewHolder.getView(R.id.icon);
        TextView languages = baseViewHolder.getView(R.id.languages);
        TextView singer = baseViewHolder.getView(R.id.singer);
        TextView num = baseViewHolder.getView(R.id.num);
        TextView chooseSong = baseViewHolder.getView(R.id.chooseSong);
        name.setText(rowsBean.getName());
        languages.setText(rowsBean.getSingLang());
        singer.setText(rowsBean.getSinger());
        // Appends "人唱过" to the count, so a click rate of 45 displays "45人唱过".
        num.setText(rowsBean.getClickRate() + "人唱过");

        // The VIP icon appears only when the value is exactly "1".
        if (rowsBean.getSingVip().equals("1")) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        // "flag2" always shows "K歌". In other modes, repeat "1" shows "已点", and null or any other
        // value shows "点歌".
        if (flag.equals("flag2")) {
            chooseSong.setText("K歌");
        } else {
            if (rowsBean.getRepeat() != null) {
                if (rowsBean.getRepeat().equals("1")) {
                    chooseSong.setText("已点");
                } else {
                    chooseSong.setText("点歌");
                }
            } else {
                chooseSong.setText("点歌");
            }
        }
    }
}
