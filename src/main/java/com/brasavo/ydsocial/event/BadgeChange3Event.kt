/*
 * Carries a mutable, nullable Int badge that defaults to -1 when omitted.
 */
package com.brasavo.ydsocial.event

data class BadgeChange3Event (var badge:Int? = -1)
