/*
 * Generic RecyclerView adapter. onBindViewHolder passes dataList's item at the given position to
 * the holder's binding method, and getItemCount gives the list size, or zero for a null list.
 * Subclasses supply onCreateViewHolder and a BaseViewHolder that fills mBinding's views. dataList
 * is held by reference, so changes to it show only after a notify call.
 */
package io.agora.scene.base.component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * A list adapter over view-binding holders: each row binds dataList's item at its position.
 * Subclasses create the holders.
 */
public abstract class BaseRecyclerViewAdapter<B extends ViewBinding, T, H extends BaseRecyclerViewAdapter.BaseViewHolder<B, T>>
        extends RecyclerView.Adapter<H> {

    public final List<T> dataList;

    public BaseRecyclerViewAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        // With a null dataList the count is zero, so this line is never reached.
        holder.binding(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public abstract static class BaseViewHolder<B extends ViewBinding, T> extends RecyclerView.ViewHolder {
        public final B mBinding;

        public BaseViewHolder(B binding) {
            // The row's view is the binding's root, so mBinding reaches every view of that row.
            super(binding.getRoot());
            mBinding = binding;
        }

        public abstract void binding(T data, int position);
    }
}
