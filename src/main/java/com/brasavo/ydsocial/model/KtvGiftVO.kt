package com.brasavo.ydsocial.model

/** 礼物 */
data class KtvGiftVO(
  val giftName: String,
  val giftNum: String,
  val giftUrl: String,
  val id: String,
  val price: String
)
