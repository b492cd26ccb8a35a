/*
 * Carries a single String in isDialog, compared by value as data.
 */
package com.brasavo.ydsocial.event

data class EntertainmentMiquEvent(val isDialog:String)
