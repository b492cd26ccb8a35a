/*
 * Models a request for one video's detail: getApi supplies the endpoint path, setId stores the id
 * on the request, and the nested data classes give the response shape, where the detail record
 * carries counts, flags, author fields and a hashtag list.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class DetailVideoApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/video/getDetail"
    }

    /**
     * Stays null until setId is called.
     */
    private  var id:String? = null

    /**
     * Returns the same instance so calls can be chained.
     */
    fun setId(id: String?):DetailVideoApi{
        this.id=id
        return this
    }

    data class DetailVideoData(

        val code: String,
        val data: DetailVideoChildData,
        val msg: String
    )

    /**
     * commentsNum, hasFollow, hasLike and likeNum are var and can change after parsing; several
     * other fields are typed Any.
     */
    data class DetailVideoChildData(

        val browseNum: Int,
        val chckeType: Any,
        val checkStatus: Any,
        val checkTime: Any,
        var commentsNum: String,
        val createTime: String,
        val delFlag: Any,
        var hasFollow: String,
        var hasLike: String,
        val hashtagIds: String,
        val headImg: String?,
        val id: String,
        val imAccount: String?,
        var likeNum: String,
        val nickName: Any,
        val refuseReason: Any,
        val shareNum: Int,
        val shelfReason: Any,
        val shelfTime: Any,
        val socializeHashtagList: List<SocializeHashtag>,
        val updateTime: Any,
        val userId: String,
        val videoDescription: String,
        val videoImg: String,
        val videoShelf: Any,
        val videoUrl: String
    )

    data class SocializeHashtag(

        val categoryId: Any,
        val createTime: String,
        val delFlag: Any,
        val hashtag: String,
        val id: Int,
        val imgUrl: Any,
        val updateTime: Any,
        val useNum: Int
    )
}
