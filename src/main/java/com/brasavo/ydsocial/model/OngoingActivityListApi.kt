/*
 * Describes the request for the ongoing-rewards-activity list and the shapes its JSON response is
 * read into. The outer envelope holds a list of activities, and each activity nests its coupons
 * and type/number pairs.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class OngoingActivityListApi : IRequestApi  {

   /**
    * Returns only the relative path of the endpoint; this class declares no fields or parameters
    * of its own.
    */
   override fun getApi(): String {
        return "/appSocialize/rewards/ongoingActivityList"
    }

    /**
     * Response envelope; `code` is typed as String, so it must be compared with string values, not
     * numbers.
     */
    data class OngoingActivityListData(
        val code: String,
        val data: List<OngoingActivityListChildData>,
        val msg: String
    )

    data class OngoingActivityListChildData(
        val activityDescribe: String,
        val activityName: String,
        val amount: Double,
        val antimatterNum: Double,
        val couponInfoId: Int,
        val couponInfoUser: List<CouponInfoUser>,
        val festicaiVOList: List<FesticaiVOList>,
        val gameState: Int,
        val id: Int,
        val meteoriteNum: Double,
        val talkTime: Double,
        val type: String,
        val videoTime: Double
    )

    /**
     * The validity times stay as raw strings and are not parsed here.
     */
    data class CouponInfoUser(
        val discount: Double,
        val name: String,
        val premiseAmount: Double,
        val reduceAmount: Double,
        val type: String,
        val validBeginTime: String,
        val validEndTime: String
    )

    /**
     * Each entry pairs a type label with a numeric amount.
     */
    data class FesticaiVOList(
        val type: String,
        val num: Double
    )


}
