/*
 * Blocks drag-and-drop swaps in a BaseQuickAdapter list whenever either side of the move is at
 * adapter position 0, so that item never changes place.
 */
package io.agora.scene.ktv.live.fragment.drag;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;

public class CustomDraggableModule extends BaseDraggableModule {
    public CustomDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        super.onItemDragStart(viewHolder);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // the first item stays pinned in place
        if (getViewHolderPosition(source) == 0 || getViewHolderPosition(target) == 0){
            // Returning before super skips the swap, so the data list and the views both keep
            // their order for this move.
            return;
        }
        super.onItemDragMoving(source, target);
    }
}
