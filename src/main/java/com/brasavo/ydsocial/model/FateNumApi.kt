/*
 * Describes a request to the getFateNum endpoint, which takes no parameters, and its response,
 * whose data string may be null.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class FateNumApi: IRequestApi {
 /**
  * /appSocialize/userInfo/getFateNum
  * 获取缘分值
  */
 data class FateNumData(
  val code: String,
  val data: String?,
  val msg: String
 )


 override fun getApi(): String {
  return "/appSocialize/userInfo/getFateNum"
 }

}
