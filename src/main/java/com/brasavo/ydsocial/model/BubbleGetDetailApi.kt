/*
 * Describes one HTTP request for a user's chat bubble decoration details, and the shape of its
 * reply. Callers build the request with the chained setter, and the library reads the endpoint
 * from getApi. The reply maps to BubbleGetDetailData, whose data holds the target's bubble, the
 * user's own bubble and a contact status.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 获取装饰气泡详情
 */
class BubbleGetDetailApi: IRequestApi {
    // 目标用户的IM账号
    private var targetImAccount: String? = null

    /**
     * Returns a fixed relative path, so every instance hits the same endpoint and only
     * targetImAccount differs between requests.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/getBubble"
    }

    /**
     * Returns this so the call can be chained right after construction; passing null leaves the
     * account unset, the same as never calling it.
     */
    fun setTargetImAccount(targetImAccount: String?): BubbleGetDetailApi {
        this.targetImAccount = targetImAccount
        return this
    }

    /**
     * 返回对象
     */
    data class BubbleGetDetailData(
        val code: String,
        val data: BubbleGetDetailChildData,
        val msg: String
    )
    /**
     * contactStatus is the only nullable field here, so readers must handle it being absent; both
     * bubbles are declared non-null.
     */
    data class BubbleGetDetailChildData(
        val targetBubble: TargetBubble,
        val userBubble: UserBubble,
        val contactStatus: String?
    )
    /**
     * Has the same fields as UserBubble, except that textColor is nullable here, so callers need a
     * fallback colour for the target's bubble.
     */
    data class TargetBubble(
        val androidNum: String?,
        val avatarFrame: String?,
        val createTime: String,
        val diamondAmount: String?,
        val id: String,
        val imgUrl: String,
        val isBuy: String?,
        val isFlag: String,
        val leftBubble: String,
        val leftBubbleDown: String?,
        val leftBubbleLeft: String?,
        val leftBubbleRight: String?,
        val leftBubbleTop: String?,
        val level: String,
        val name: String,
        val purchaseNum: String?,
        val rightBubble: String,
        val rightBubbleDown: String?,
        val rightBubbleLeft: String?,
        val rightBubbleRight: String?,
        val rightBubbleTop: String?,
        val rubyAmount: String?,
        val textColor: String?,
        val textImg: String,
        val time: String?,
        val type: String,
        val updateTime: String?
    )

    /**
     * The left and right bubble images are required, while each of their four edge values may be
     * null.
     */
    data class UserBubble(
        val androidNum: String?,
        val avatarFrame: String?,
        val createTime: String,
        val diamondAmount: String?,
        val id: String,
        val imgUrl: String,
        val isBuy: String?,
        val isFlag: String,
        val leftBubble: String,
        val leftBubbleDown: String?,
        val leftBubbleLeft: String?,
        val leftBubbleRight: String?,
        val leftBubbleTop: String?,
        val level: String,
        val name: String,
        val purchaseNum: String?,
        val rightBubble: String,
        val rightBubbleDown: String?,
        val rightBubbleLeft: String?,
        val rightBubbleRight: String?,
        val rightBubbleTop: String?,
        val rubyAmount: String?,
        val textColor: String,
        val textImg: String,
        val time: String?,
        val type: String,
        val updateTime: String?
    )
}
