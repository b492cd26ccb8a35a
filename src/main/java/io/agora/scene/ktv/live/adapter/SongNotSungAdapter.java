/*
 * Shows the queue of songs not yet sung as a drag-reorderable, numbered list with a move-to-top
 * button on every row but the first. A full bind fills every field. The payload overload handles
 * "move", "topUp" and "delete" notifications by refreshing only the rank number and, for moves,
 * the button's visibility. Both paths derive rank from the item's current index, so rows stay
 * correctly numbered after reordering as long as the caller notifies with a payload.
 */
package io.agora.scene.ktv.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.fragment.drag.CustomDraggableModule;
import io.agora.scene.ktv.live.model.SongNotSungApi;

import java.util.List;

/**
 * Implementing DraggableModule makes BaseQuickAdapter call addDraggableModule to build the drag
 * support for this adapter.
 */
public class SongNotSungAdapter extends BaseQuickAdapter<SongNotSungApi.SongNotSungData.RowsBean, BaseViewHolder> implements DraggableModule {

    private FragmentActivity fragmentActivity;
    private List<SongNotSungApi.SongNotSungData.RowsBean> list;

    /**
     * Returns a CustomDraggableModule bound to the given adapter in place of the library's default
     * drag module.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        CustomDraggableModule customDraggableModule = new CustomDraggableModule(baseQuickAdapter);
        return customDraggableModule;
    }

    /**
     * The layout and initial data come from the caller.
     */
    public SongNotSungAdapter(int layoutResId, @Nullable List<SongNotSungApi.SongNotSungData.RowsBean> data, FragmentActivity activity) {
        super(layoutResId, data);
        this.fragmentActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SongNotSungApi.SongNotSungData.RowsBean rowsBean) {
        TextView sort = baseViewHolder.getView(R.id.sort);
        TextView name = baseViewHolder.getView(R.id.name);
        ImageView icon = baseViewHolder.getView(R.id.icon);
        TextView languages = baseViewHolder.getView(R.id.languages);
        TextView singer = baseViewHolder.getView(R.id.singer);
        TextView nickname = baseViewHolder.getView(R.id.nickname);
        TextView topUp = baseViewHolder.getView(R.id.topUp);
        // The index is looked up once and reused for both the rank text and the button decision.
        int itemPosition = getItemPosition(rowsBean);
        sort.setText((itemPosition + 1) + "");
        // The first row is already at the top, so its move-to-top button is removed with GONE.
        // Every other row shows it.
        if (itemPosition == 0) {
            topUp.setVisibility(View.GONE);
        } else {
            topUp.setVisibility(View.VISIBLE);
        }
        name.setText(rowsBean.getName());
        languages.setText(rowsBean.getSingLang());
        singer.setText(rowsBean.getSinger());
        nickname.setText("用户昵称：" + rowsBean.getUserNick());
        // Only "1" shows the VIP icon. getSingVip() must be non-null.
        if (rowsBean.getSingVip().equals("1")) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

    }

    /**
     * Partial rebind for payload notifications. Only the first payload is read, and it decides
     * which views refresh while the song details stay as bound.
     */
    @Override
    protected void convert(BaseViewHolder holder, SongNotSungApi.SongNotSungData.RowsBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        TextView sort = holder.getView(R.id.sort);
        TextView topUp = holder.getView(R.id.topUp);
        int position = getItemPosition(item);

        // Relies on payloads having at least one element, and the switch compares the payload's
        // toString() text.
        String payloadsStr = payloads.get(0).toString();
        switch (payloadsStr) {
            // After a move or a move-to-top, both rank and button change. For example, an item
            // moved from index 3 to 0 shows "1" and hides its button, and the row it displaced
            // shows "2" and gets its button back.
            case "move":
            case "topUp":
                sort.setText((position + 1) + "");
                if (position == 0) {
                    topUp.setVisibility(View.GONE);
                } else {
                    topUp.setVisibility(View.VISIBLE);
                }
                break;
            // A deletion only renumbers, and the button's visibility stays as it was. Payload
            // strings other than the three listed change nothing.
            case "delete":
                sort.setText((position + 1) + "");
                break;
        }
    }
}
