/*
 * Wraps one MainListApi.MainData value with data-class equality, copy and toString.
 */
package com.brasavo.ydsocial.event

import com.brasavo.ydsocial.model.MainListApi

data class EntertainListDataEvent(val list:MainListApi.MainData)
