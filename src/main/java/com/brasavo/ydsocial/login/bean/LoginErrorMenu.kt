/*
 * Holds one selectable nickname option; isSelected defaults to false.
 */
package com.brasavo.ydsocial.login.bean

data class LoginErrorMenu(
    var nickName: String,
    var isSelected: Boolean = false
)
