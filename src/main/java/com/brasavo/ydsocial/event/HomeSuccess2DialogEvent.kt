/*
 * Holds only an isDialog String, with no user ID field.
 */
package com.brasavo.ydsocial.event

data class HomeSuccess2DialogEvent(val isDialog:String)
