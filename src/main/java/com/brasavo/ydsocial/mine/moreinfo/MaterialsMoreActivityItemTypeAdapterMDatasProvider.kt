/*
 * Provides a singleton factory that yields a new empty list of photo-wall entries each time it is
 * invoked.
 */
package com.brasavo.ydsocial.mine.moreinfo

import com.brasavo.ydsocial.model.MoreInformationApi

/**
 * It implements the function type itself, so the object can be passed wherever a supplier of that
 * list is expected.
 */
internal object MaterialsMoreActivityItemTypeAdapterMDatasProvider: () -> MutableList<MoreInformationApi.photoWallData> {
    /**
     * Each call returns a new empty list, so callers never share one.
     */
    override fun invoke(): MutableList<MoreInformationApi.photoWallData> = mutableListOf()
}
