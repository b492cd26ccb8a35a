package com.brasavo.ydsocial.login

/**
 * 01–05 and 06–10 each join into one sentence; 02, 04, 07 and 09 name the agreements.
 */
const val login_agree01 = "我已详细阅读并同意"
const val login_agree02 = "《用户协议》"
const val login_agree03 = "与"
const val login_agree04 = "《隐私协议》"
const val login_agree05 = ",未满18岁不得使用本app."
const val login_agree06 = "我们非常注重保护您的个人信息，关于个人信息收集和使用的详细信息，您可以点击"
const val login_agree07 = "《用户协议》"
const val login_agree08 = "与"
const val login_agree09 = "《隐私协议》"
const val login_agree10 = "进行了解,点击“同意并继续”即代表您已经阅读并同意全部条款."
