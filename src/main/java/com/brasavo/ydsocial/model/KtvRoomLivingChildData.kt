/*
 * Holds one live KTV room's data read from JSON: room, host and viewer details, gifts and scores.
 */
package com.brasavo.ydsocial.model

import com.google.gson.annotations.SerializedName

data class KtvRoomLivingChildData(
    @SerializedName("QRCodeBase") val qRCodeBase: String, //二维码base
    val ktvGiftVOList: MutableList<KtvGiftVO>, //礼物列表
    val ratio: String, //互动比例
    val reward: String, //奖励红玉
    val roomName: String, //房间名称
    val roomType: String, //房间类型
    val score: String,//分数
    val targetHeadImg: String, //房主头像
    val targetId: String,
    val targetNickName: String, //房主名称
    val userHeadImg: String,
    val userId: String,
    val userNiceName: String
)
