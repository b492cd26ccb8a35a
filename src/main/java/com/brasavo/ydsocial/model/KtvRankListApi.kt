/*
 * Builds a song-list request for the path "/appKtv/userInfo/getSongList" from optional name,
 * singer, id, language and paging filters set through chained setters, and holds nested data
 * classes that mirror a paged reply: a wrapper with code and msg around a page object whose
 * records are song entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvRankListApi : IRequestApi {
    private var name: String? = null
    private var singer: String? = null
    private var id: String? = null
    private var lang: String? = null
    /**
     * Paging values are kept as strings, not numbers, and stay null until their setters are
     * called.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null


    override fun getApi(): String {
        return "/appKtv/userInfo/getSongList"
    }

    /**
     * Each setter stores its argument and returns this, so calls chain, as in
     * KtvRankListApi().setName(n).setPageNum("1").setPageSize("20").
     */
    fun setId(id: String?): KtvRankListApi {
        this.id = id
        return this
    }

    fun setSinger(singer: String?): KtvRankListApi {
        this.singer = singer
        return this
    }

    fun setName(name: String?): KtvRankListApi {
        this.name = name
        return this
    }

    fun setLang(lang: String?): KtvRankListApi {
        this.lang = lang
        return this
    }

    fun setPageNum(pageNum: String?): KtvRankListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): KtvRankListApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * Page metadata such as current, pages, size and total sits beside records, the mutable list
     * of entries on this page.
     */
    data class Data(
        val countId: Any,
        val current: Int,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: MutableList<KtvRankListChildData>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )
    data class KtvRankListData(
        val code: String,
        val `data`: Data,
        val msg: String
    )
    /**
     * Several fields are typed Any, so those values are held without a fixed type.
     */
    data class KtvRankListChildData(
        val clickRate: Int,
        val duration: String,
        val id: Any,
        val lang: Any,
        val lyricType: String,
        val name: String,
        val num: Int,
        val pageNum: Any,
        val pageSize: Any,
        val poster: String,
        val singLang: String,
        val singRegion: String,
        val singType: String,
        val singVip: String,
        val singer: String,
        val songCode: String,
        val type: String
    )
}
