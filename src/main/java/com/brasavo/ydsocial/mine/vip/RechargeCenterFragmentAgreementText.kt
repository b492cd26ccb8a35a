/*
 * Defines the two parts of the agreement text for the recharge screen, compiled into
 * RechargeCenterFragmentKt.
 */
@file:JvmName("RechargeCenterFragmentKt")

package com.brasavo.ydsocial.mine.vip

const val login_agree01 = "我已详细阅读并同意"
const val login_agree02 = "《来爱宇宙充值协议》"
