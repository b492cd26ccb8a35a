/*
 * A suspending helper that passes the picked local media list unchanged to the adapter's
 * uploadImages.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.luck.picture.lib.entity.LocalMedia

internal suspend fun uploadLocalMedia(adapter: MaterialsMoreActivity.ItemTypeAdapter, result: List<LocalMedia>) {
    adapter.uploadImages(result)
}
