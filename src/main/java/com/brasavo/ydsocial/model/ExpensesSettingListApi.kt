/*
 * Describes a request that fetches all expense configuration entries, with a settable type, and
 * the response that wraps those entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExpensesSettingListApi: IRequestApi {
 /**
  * /appSocialize/expensesConfig/getAll
  */

 override fun getApi(): String {
  return "/appSocialize/expensesConfig/getAll"
 }
 private var type: String?=null

 /**
  * Returns the same request so calls can be chained; passing null clears any type set before.
  */
 fun setType(type: String?):ExpensesSettingListApi{
  this.type = type
  return this
 }
 /**
  * data may be null, so callers must handle a missing list.
  */
 data class ExpensesSettingListData(
  val code: String,
  val data: List<Data>?,
  val msg: String
 )
 data class Data(
  val createTime: String,
  val grade: Int,
  val id: Int,
  val type: String,
  val updateTime: String,
  val value: Int
 )
}
