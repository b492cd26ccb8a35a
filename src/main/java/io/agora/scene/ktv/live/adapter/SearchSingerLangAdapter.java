/*
 * Binds song search results into rows that show the song's name, language, singer, play count and
 * VIP badge, plus an action label. The flag passed to the constructor picks the label mode for the
 * whole list. Only the non-"flag2" mode also reads each song's repeat field to show whether it has
 * already been requested.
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
import io.agora.scene.ktv.live.model.SearchSingerLangApi;
import io.agora.scene.ktv.live.model.SearchSongSingerApi;

import java.util.List;

/**
 * The row type is SearchSingerLangApi's RowsBean.
 */
public class SearchSingerLangAdapter extends BaseQuickAdapter<SearchSingerLangApi.SearchSingerLangData.RowsBean, BaseViewHolder> {

    private FragmentActivity fragmentActivity;
    private List<SearchSongSingerApi.SearchSongSingerData.RowsBean> list;
    /**
     * Fixed for the adapter's lifetime. It must be non-null, since convert calls equals on it.
     */
    private String flag;

    /**
     * The layout and initial data come from the caller. The flag decides the action label for
     * every row.
     */
    public SearchSingerLangAdapter(int layoutResId, @Nullable List<SearchSingerLangApi.SearchSingerLangData.RowsBean> data, FragmentActivity activity, String flag) {
        super(layoutResId, data);
        this.fragmentActivity = activity;
        this.flag = flag;
    }

    /**
     * Binds all text fields directly from the row. getSingVip() must be non-null because equals is
     * called on it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchSingerLangApi.SearchSingerLangData.RowsBean rowsBean) {
        TextView name = baseViewHolder.getView(R.id.name);
        ImageView icon = baseViewHolder.getView(R.id.icon);
        TextView languages = baseViewHolder.getView(R.id.languages);
        TextView singer = baseViewHolder.getView(R.id.singer);
        TextView num = baseViewHolder.getView(R.id.num);
        TextView chooseSong = baseViewHolder.getView(R.id.chooseSong);
        name.setText(rowsBean.getName());
        languages.setText(rowsBean.getSingLang());
        singer.setText(rowsBean.getSinger());
        // The click rate is followed by "人唱过", so 120 reads "120人唱过".
        num.setText(rowsBean.getClickRate() + "人唱过");

        // Only the exact string "1" shows the VIP icon. Any other value hides it with GONE.
        if (rowsBean.getSingVip().equals("1")) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        // In "flag2" mode every row reads "K歌" whatever its repeat state. Otherwise a repeat of
        // "1" reads "已点", and a null or any other value reads "点歌".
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
