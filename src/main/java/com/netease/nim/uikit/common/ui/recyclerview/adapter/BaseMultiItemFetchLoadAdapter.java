/*
 * A RecyclerView adapter over one list, with backward paging. When position 0 is bound, onBound
 * asks the listener for older items and sets fetching, so further binds do not ask again.
 * fetchMoreComplete clears fetching and either inserts the older items at the top or, when the
 * list is empty, sets fetchEnd, which stops all later fetches. Subclasses must call onBound from
 * their bind method for any of this to start.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several view types that fetches older items when its top row is shown: the
 * fetch listener runs once per fetch, and fetchMoreComplete puts what came back above the rows
 * shown (an empty list means there is nothing older).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    /**
     * Returned as is by getData, so outside changes skip the notify calls and leave the view out
     * of step.
     */
    protected final List<T> data = new ArrayList<>();
    private RequestFetchMoreListener fetchMoreListener;
    /**
     * True from the request until fetchMoreComplete; it blocks repeat requests as the top row
     * binds again.
     */
    private boolean fetching;
    /**
     * Never cleared, so once the fetch returns empty, no fetch happens again on this adapter.
     */
    private boolean fetchEnd;

    public List<T> getData() {
        return data;
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
    }

    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        // An empty list ends paging; a null list throws before anything changes.
        if (older.isEmpty()) {
            fetchEnd = true;
            return;
        }
        // E.g. three rows plus two older items gives five rows, with the old rows now at positions
        // 2 to 4.
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void add(T item) {
        // New items go at the bottom, the opposite end from the fetched ones.
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Asks for older items when the top row is bound. */
    protected void onBound(int position) {
        // Nothing is requested while no listener is set, so a listener set later waits for the
        // next bind of row 0.
        if (position == 0 && !fetching && !fetchEnd && fetchMoreListener != null) {
            fetching = true;
            fetchMoreListener.onFetchMoreRequested();
        }
    }
}
