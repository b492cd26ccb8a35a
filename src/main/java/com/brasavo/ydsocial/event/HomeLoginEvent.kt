/*
 * Wraps a String flag named isShow, compared by value as a data class.
 */
package com.brasavo.ydsocial.event

data class HomeLoginEvent(val isShow:String)
