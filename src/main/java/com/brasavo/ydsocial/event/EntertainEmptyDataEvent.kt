/*
 * Wraps one Boolean flag; as a data class, equal flags mean equal instances.
 */
package com.brasavo.ydsocial.event

data class EntertainEmptyDataEvent(val isShowIcon:Boolean)
