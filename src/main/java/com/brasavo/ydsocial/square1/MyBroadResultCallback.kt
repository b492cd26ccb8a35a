package com.brasavo.ydsocial.square1

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.lang.ref.WeakReference

// Holds the adapter weakly so the picker callback does not keep it alive
class MyBroadResultCallback(adapter: SquareBroadcastActivity.ItemTypeAdapter) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * Wraps the adapter given to the constructor.
     */
    private val mAdapterWeakReference: WeakReference<SquareBroadcastActivity.ItemTypeAdapter> = WeakReference(adapter)
    override fun onResult(result: List<LocalMedia>) {
        // If the adapter has been garbage-collected, the picked media list is dropped.
        val adapter = mAdapterWeakReference.get()
        if (adapter != null) {
            adapter.setLocalMediaList(result)
        }
    }

    override fun onCancel() {
    }


}
