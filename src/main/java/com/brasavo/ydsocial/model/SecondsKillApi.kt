/*
 * Describes the flash-sale request. The reply lists activities, each holding its own goods list,
 * and either list may be null.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 商城 - 限时秒杀
 */
class SecondsKillApi : IRequestApi {

    override fun getApi(): String {
        return "/appMall/secondKillActivity/list"
    }

    /**
     * data lists the running seckill activities; the shop shows the goods of the first one.
     */
    data class SecondsKillData(
        val code: String,
        val msg: String,
        val data: MutableList<SecondKillActivity>?
    )

    /**
     * A null goods list is possible even for an activity that is present.
     */
    data class SecondKillActivity(
        val secondKillGoodsVOS: MutableList<SecondKillGoodsVOS>?
    )

    /**
     * picUrls holds one URL or several joined by commas.
     */
    data class SecondKillGoodsVOS(
        val goodsId: String?,
        val skuId: String?,
        val spuName: String?,
        val picUrls: String,
        val newMinPrice: String?,
        val saleNum: Int,
        val stock: Int
    )
}
