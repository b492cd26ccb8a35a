/*
 * Names the endpoint that returns the withdrawal page's data: price options, balances,
 * certification state and linked accounts. DiamondPriceData nests a list of DiamondPriceChildData
 * and one User.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @package com.brasavo.ydsocial.model
 * DiamondPriceApi 彩钻剩余数量、提现流水号、提现页面中的汇率
 */
class DiamondPriceApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userAccount/price/diamond"
    }

    /**
     * The totals come back as Double, while the amounts in each option and the balances in User
     * are strings.
     */
    data class DiamondPriceData(
        // 已提现爱心豆总额
        val cashoutCount: Double,
        // 认证状态（Y已认证）
        val certificate: String,
        // 已免服务费总额
        val serviceFreePercent: Double,
        // 界面价格选择的列表
        val list: MutableList<DiamondPriceChildData>,
        //用户爱心豆及彩钻余额信息
        val user: User,
        //公众号关注openid
        val openId: String,
        //已关联支付宝
        val alipayNo: String,
        //认证状态（Y已提交认证 N未提交认证）
        val status: String,
        //公众号图片
        val url: String
    )

    /**
     * In this type, checked is the only mutable field, so the selected option can be flagged in
     * place; every other field is read-only.
     */
    data class DiamondPriceChildData(
        /**
         *  关注微信公众号提现后得到彩钻数量
         */
        val diamondNum: String,
        /**
         * 扣除爱心豆数量
         */
        val num: String,
        /**
         * 提现现金
         */
        val cashoutNum: String,
        /**
         * 是否显示为选中状态
         */
        var checked: Boolean,
        /**
         * 免费服务剩余比例
         */
        val serviceFreePercent: Double
    )

    data class User(
        /**
         * 彩钻余额
         */
        val userDiamondValue: String,
        /**
         * 爱心豆余额
         */
        val userDiamonds: String
    )

}
