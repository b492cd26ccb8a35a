/*
 * Carries a slide detail string as an immutable payload with value equality.
 */
package com.brasavo.lib_base.event

data class HomeSlideDetailEvent(val homeSlideDetail:String)
