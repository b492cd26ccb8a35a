/*
 * Shows detail results as a list of posts, with adapters declared as inner classes so they can
 * reach the activity's context, navigation and like helpers. ItemTypeAdapter1 binds each
 * DynamicVO: text, hashtag chips through a nested MineTagMenuAdapter, per-reaction counters, the
 * like icon and a media grid. Like clicks change the item's counters in place and update the
 * visible TextViews, then hand the item, its bound position and those views to
 * getSquarePictureZanPop or sendZanData. Clicking the content area marks the item and opens
 * ImageTextWebViewActivity with its id and position.
 */
package com.brasavo.ydsocial.main

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.mine.video.ImageTextWebViewActivity
import com.brasavo.ydsocial.model.MineTrendsListApi.DynamicVO
import com.brasavo.ydsocial.model.MineTrendsListApi.SocializeHashtag
import com.brasavo.ydsocial.widget.ReadMoreTextView

/**
 * Also registers as the refresh/load-more listener, so the bound list can be reloaded or paged
 * from the same screen.
 */
class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {

    /** 标签 */
    inner class MineTagMenuAdapter(list: List<SocializeHashtag>) :
        BaseQuickAdapter<SocializeHashtag, BaseViewHolder>(
            R.layout.adapter_find_list_rv_label, list
        ) {
        /**
         * Renders each hashtag as a chip whose text is the tag prefixed with "#", for example
         * "travel" becomes "#travel".
         */
        override fun convert(holder: BaseViewHolder, item: SocializeHashtag) {
            val name = holder.getView<TextView>(R.id.txt1)
            name.text = "#" + item.hashtag
        }
    }

    /**
     * 适配器1
     */
    inner class ItemTypeAdapter1(records1: List<DynamicVO>) :
        BaseQuickAdapter<DynamicVO, BaseViewHolder>(
            R.layout.activity_slide_dynamic1_item, records1
        ) {
        override fun convert(holder: BaseViewHolder, item: DynamicVO) {
            // Captured once per bind, then reused by the like and detail click listeners, so they
            // report the position from when the row was last bound.
            val adapterPosition = holder.bindingAdapterPosition
            val dynamicStrTv = holder.getView<ReadMoreTextView>(R.id.dynamicStrTv)
            val recycleMulti = holder.getView<RecyclerView>(R.id.recycle1)
            val recycleTag = holder.getView<RecyclerView>(R.id.rvLabel)

            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt3)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val txt5 = holder.getView<TextView>(R.id.txt5)//赞
            val txt6 = holder.getView<TextView>(R.id.txt6)//评论
            val con2 = holder.getView<ConstraintLayout>(R.id.con2)

            dynamicStrTv.text = item.content //文本内容

            /**标签*/
            if (item.socializeHashtagList.isNullOrEmpty()) {
                // A null or empty hashtag list hides the tag row entirely rather than showing an
                // empty strip.
                recycleTag.gone()
            } else {
                recycleTag.visible()

                // The non-null assertion holds because this branch only runs for a non-empty list;
                // a fresh adapter and FlexboxLayoutManager are attached on every bind so chips
                // wrap onto new lines.
                val mineTagAdapter = MineTagMenuAdapter(item.socializeHashtagList!!)
                val manager = FlexboxLayoutManager(activity)
                recycleTag.layoutManager = manager
                recycleTag.adapter = mineTagAdapter
            }

            // The total likes and comments are always shown, while each per-reaction counter below
            // is hidden when zero, e.g. likeNumQ 0 hides txt2 and likeNumQ 3 shows "3".
            txt5.text = item.likeNum.toString()
            txt6.text = item.commentNum.toString()
            if (item.likeNumM == 0) {
                txt1.gone()
            } else {
                txt1.visible()
                txt1.text = item.likeNumM.toString()
            }
            if (item.likeNumQ == 0) {
                txt2.gone()
            } else {
                txt2.visible()
                txt2.text = item.likeNumQ.toString()
            }
            if (item.likeNumC == 0) {
                txt3.gone()
            } else {
                txt3.visible()
                txt3.text = item.likeNumC.toString()
            }
            if (item.likeNumS == 0) {
                txt4.gone()
            } else {
                txt4.visible()
                txt4.text = item.likeNumS.toString()
            }
            // A null or "0" like state both show the neutral icon with 4 px padding; the two
            // branches set the same drawable.
            if (item.hasLike == null) {
                val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu5)
                txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                txt5.compoundDrawablePadding = 4
            } else if (item.hasLike.equals("0")) {
                val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu5)
                txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                txt5.compoundDrawablePadding = 4
            } else {
                // Like states "1" to "4" pick the icons menu6 to menu9 and match the counters txt1
                // to txt4; any other value sets no new drawable and only applies the padding.
                when (item.hasLike) {
                    "1" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu6)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                    "2" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu7)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                    "3" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu8)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                    "4" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu9)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                }
                txt5.compoundDrawablePadding = 4
            }

            /** 点赞 */
            txt5.setOnClickListener {
                //已点赞则取消赞，否则弹出点赞选项
                if (item.hasLike == null || item.hasLike.equals("0")) {
                    // Only a null or "0" state opens the reaction picker; the adapter position captured at
                    // bind time is passed along.
                    getSquarePictureZanPop(
                        item, adapterPosition, txt5, txt1, txt2, txt3, txt4
                    )
                } else {
                    // Unliking lowers both the total and the counter for the reaction held, e.g.
                    // hasLike "2" with likeNum 10 and likeNumQ 3 becomes 9 and 2; the counter view
                    // stays visible even if it reaches 0.
                    when (item.hasLike) {
                        "1" -> {
                            item.likeNum -= 1
                            txt5.text = item.likeNum.toString()

                            item.likeNumM -= 1
                            txt1.text = item.likeNumM.toString()
                        }
                        "2" -> {
                            item.likeNum -= 1
                            txt5.text = item.likeNum.toString()

                            item.likeNumQ -= 1
                            txt2.text = item.likeNumQ.toString()
                        }
                        "3" -> {
                            item.likeNum -= 1
                            txt5.text = item.likeNum.toString()

                            item.likeNumC -= 1
                            txt3.text = item.likeNumC.toString()
                        }
                        "4" -> {
                            item.likeNum -= 1
                            txt5.text = item.likeNum.toString()

                            item.likeNumS -= 1
                            txt4.text = item.likeNumS.toString()
                        }
                    }
                    // After the local counters change, the item and the views are passed with "0"
                    // so the unliked state can be applied by sendZanData.
                    sendZanData("0", item, adapterPosition, txt5, txt1, txt2, txt3, txt4)
                }
            }

            /*跳转详情*/
            con2.setOnClickListener {
                // The item is flagged before the detail screen starts; the position travels as a
                // String extra, not an Int.
                item.imgWeb = true
                startActivity(
                    Intent(activity, ImageTextWebViewActivity::class.java)
                        .putExtra("id", item.id)
                        .putExtra("position", adapterPosition.toString())
                )
            }
            val ms = item.publishFileList
            if (!ms.isNullOrEmpty()) {
                // Span count follows the file count: 2 or 4 files give 2 columns, multiples of 3
                // or more than 3 give 3, and the rest fall to size % 3, which leaves only 1 file
                // with 1 column; 4 is checked first so it gets 2, not 3.
                val manager = when {
                    ms.size == 4 || ms.size == 2 -> {
                        GridLayoutManager(context, 2)
                    }
                    ms.size % 3 == 0 || ms.size > 3 -> {
                        GridLayoutManager(context, 3)
                    }
                    else -> {
                        GridLayoutManager(context, ms.size % 3)
                    }
                }
                // Type "1" shows every file; type "2" first filters the list, and other types set
                // only the layout manager without a new adapter.
                if (item.type.equals("1")) {
                    recycleMulti.adapter = SquareDynamicMultiMediaAdapter(ms, this@MainSlideDetailResultActivity)
                } else if (item.type.equals("2")) {
                    // 只保留视频文件，倒序遍历以便安全删除
                    for (i in ms.size - 1 downTo 0) {
                        // Keeps only files whose url contains "mp4" or "mov"; walking backward
                        // keeps the indices not yet visited valid after each removal, and a null
                        // url makes the !! assertion throw.
                        if (!ms?.get(i)?.url?.contains("mp4")!! && !ms?.get(i)?.url?.contains(
                                "mov"
                            )!!
                        ) {
                            // Removes from item.publishFileList itself, since ms is that same
                            // list, so the filtered list is what later binds of this item see.
                            ms?.removeAt(i)
                        }
                    }
                    recycleMulti.adapter = SquareDynamicMultiMediaAdapter(ms, this@MainSlideDetailResultActivity)
                }
                // The span count above was chosen from the list size before type "2" filtering,
                // and nothing here runs when there are no files.
                recycleMulti.layoutManager = manager
            }
        }

    }


}
