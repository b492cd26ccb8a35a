/*
 * Holds a mutable, nullable Int badge; omitting it gives -1, while null stays distinct.
 */
package com.brasavo.ydsocial.event

data class BadgeChangeEvent (var badge:Int? = -1)
