/*
 * Clears all cached app data on the caller's dispatcher, then switches to the main thread, where
 * views may be touched, to show the recalculated cache size in the settings label.
 */
package com.brasavo.ydsocial.mine

import com.brasavo.ydsocial.utils.CacheDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//清除应用所有数据缓存
suspend fun clearAllCacheAndRefresh(activity: SettingActivity) {
    CacheDataManager.clearAllCache(activity)
    withContext(Dispatchers.Main) {
        activity.binding?.txtMineSettingCacheShow?.text = CacheDataManager.getTotalCacheSize(activity)
    }
}
