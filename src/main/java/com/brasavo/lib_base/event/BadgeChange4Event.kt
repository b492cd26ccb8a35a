/*
 * Carries a badge string as an immutable payload with value equality.
 */
package com.brasavo.lib_base.event

data class BadgeChange4Event(val badge: String)
