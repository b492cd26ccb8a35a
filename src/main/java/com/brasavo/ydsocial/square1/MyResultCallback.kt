/*
 * Receives the picture selector's chosen media and hands the list to the publish screen's
 * ItemTypeAdapter, holding the adapter only weakly so this pending callback does not keep it
 * alive.
 */
package com.brasavo.ydsocial.square1

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.ydsocial.square1.SquarePublishDynamic1Activity.ItemTypeAdapter
import java.lang.ref.WeakReference

class MyResultCallback(adapter: ItemTypeAdapter) : OnResultCallbackListener<LocalMedia> {
    private val mAdapterWeakReference : WeakReference<ItemTypeAdapter> = WeakReference(adapter)
    override fun onResult(result: MutableList<LocalMedia>) {
        // If the adapter has already been collected, the result is dropped and nothing else
        // happens.
        val adapter = mAdapterWeakReference.get()
        if (adapter != null) {
            adapter.setLocalMediaList(result)
        }
    }

    override fun onCancel() {

    }
}
