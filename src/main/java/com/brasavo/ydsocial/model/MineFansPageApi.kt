/*
 * Builds a paged request object: callers chain the setters to fill optional filter and paging
 * values, getApi supplies the endpoint path, and the nested data classes describe the reply as a
 * code, a message, a list of rows and a total.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineFansPageApi : IRequestApi{

  /**
   * All four request values are nullable strings that start as null, so even the page number and
   * size are passed as text.
   */
  private var keywords: String ?= null
  private var onlyOnline: String ?= null
  private var pageNum: String ?= null
  private var pageSize: String ?= null

  /**
   * Each setter stores its argument, null included, and returns this so calls can be chained.
   */
  fun setKeywords(keywords: String?): MineFansPageApi {
    this.keywords = keywords
    return this
  }

  fun setOnlyOnline(onlyOnline: String?): MineFansPageApi {
    this.onlyOnline = onlyOnline
    return this
  }

  fun setPageNum(pageNum: String?): MineFansPageApi {
    this.pageNum = pageNum
    return this
  }

  fun setPageSize(pageSize: String?): MineFansPageApi {
    this.pageSize = pageSize
    return this
  }

  override fun getApi(): String {
    return "/appSocialize/userFollower/myFansPage"
  }

  data class MineFansPageData(
    val code: String,
    val msg: String,
    val rows: List<Row>,
    val total: Int
  )

  /**
   * Only hasFollow, imAccount and invitationCode are vars, so only those three can be changed on a
   * row after it is built; createTime is typed Any, so its form is not fixed here.
   */
  data class Row(
    val cause: String,
    val createTime: Any,
    val glamourGrade: Int,
    val glamourValue: Int,
    val hasVip: String,
    val headImg: String,
    val heroicGrade: Int,
    val heroicValue: Int,
    val id: String,
    val invitatorTagName: String,
    val loginStatus: String,
    val nickName: String,
    val rubyCount: String,
    val sex: String,
    val strengthGrade: Int,
    val userType: String,
    val vipGrade: String,
    val vipName: String,
    val vipUrl: String,
    var hasFollow: String,
    var imAccount: String,
    var invitationCode: String
  )
}
