/*
 * Binds a score card's gift entries to a RecyclerView. BaseQuickAdapter inflates layoutResId once
 * for each entry in data.
 */
package com.brasavo.ydsocial.ktv.dialog

import com.brasavo.lib_base.model.KtvScoreDetailApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The gifts of a sung song on the score card, one row of layoutResId each. The reply's gift
 * entries carry no fields the card shows, so each row is the item layout as it stands.
 */
class GitfListAdapter(
    layoutResId: Int,
    data: MutableList<KtvScoreDetailApi.KtvScoreDetailData.Data.GitfListBean>?
) : BaseQuickAdapter<KtvScoreDetailApi.KtvScoreDetailData.Data.GitfListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Runs each time a row is bound or rebound. It sets nothing, so a recycled row shows the same
     * static layout.
     */
    override fun convert(holder: BaseViewHolder, item: KtvScoreDetailApi.KtvScoreDetailData.Data.GitfListBean) {
    }
}
