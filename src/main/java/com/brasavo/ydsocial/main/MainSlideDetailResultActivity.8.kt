/*
 * Shows a screen with a pull-to-refresh layout whose refresh and load-more callbacks end at once,
 * plus a nested RecyclerView adapter for a list of published media files. The adapter does all its
 * work in onCreateViewHolder. Because getItemViewType returns the position, each item has its own
 * view type, so the holder built for a position reads records1[viewType] directly. A publishType
 * of "1" builds a picture tile whose size depends on how many files there are, and "2" builds a
 * video tile. Tapping a picture opens a picture viewer with every URL; tapping a video opens a
 * player with that item's URL.
 */
package com.brasavo.ydsocial.main

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBinding
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.square.SquareDynamicVideoPlayActivity
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiVideoPlayerHolder

/**
 * Acts as its own OnRefreshLoadMoreListener, but neither callback loads data; each only stops the
 * refresh layout's indicator.
 */
class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {

    //视图绑定获取控件方法布局
    private lateinit var binding: ActivitySlideDetailResultNewBinding

    /**
     * Ending the refresh at once means the pull gesture shows no new content.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    /**
     * The activity is passed in as the context for Glide requests and for dip2px, so the adapter
     * should not outlive it.
     */
    class SquareDynamicMultiMediaAdapter(
        val records1: List<MineTrendsListApi.PublishFile>,
        val mainSlideDetailResultActivity: MainSlideDetailResultActivity
    ) :
        RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SquareDynamicAbsMultiMediaHolder {
            // Each position gets its own view type, so viewType is the item index
            return when (records1[viewType].publishType) {
                "1" -> {
                    val binding =
                        ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    // The listener passes every file's URL under its index as a string key,
                    // whatever its publishType, plus the count and the tapped index. For example,
                    // tapping the second of three files sends keys "0", "1" and "2", listCount "3"
                    // and postion "1".
                    binding.root.setOnClickListener {
                        val intent = Intent(
                            it.context,
                            SquareDynamicPictureActivity::class.java
                        )
                        for (i in records1.indices) {
                            intent.putExtra("$i", records1[i].url)
                        }
                        intent.putExtra("listCount", records1.size.toString())
                        intent.putExtra("postion", "$viewType")
                        it.context.startActivity(
                            intent
                        )
                    }
                    // A lone picture keeps its own aspect ratio. The view wraps its content, and
                    // Glide fits the image inside a square whose edge comes from
                    // getImageTrendsEdge.
                    if (records1.size == 1) {
                        val layoutParams: ViewGroup.LayoutParams =
                            binding.commentNumberTv.layoutParams
                        //宽度
                        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                        //高度
                        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                        val options = RequestOptions()
                            .override(
                                MsgViewHolderThumbBase.getImageTrendsEdge(),
                                MsgViewHolderThumbBase.getImageTrendsEdge()
                            )
                            .fitCenter()
                            .placeholder(R.mipmap.ic_default_picture)
                            .error(R.mipmap.ic_default_picture)
                        // thumbnail(0.1f) shows a tenth-size load first, and DiskCacheStrategy.ALL
                        // caches both the source and the resized result.
                        Glide.with(mainSlideDetailResultActivity)
                            .load(records1[viewType].url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .thumbnail(0.1f)
                            .apply(options)
                            .into(binding.commentNumberTv)
                    } else {
                        val layoutParams: ViewGroup.LayoutParams =
                            binding.commentNumberTv.layoutParams


                        // Two or four pictures get 120dp tiles, and every other count (3, 5 and
                        // more) gets 80dp tiles. For example, at a density of 3.0, 120dp becomes
                        // 120 * 3 + 0.5 = 360.5, which truncates to 360px.
                        if (records1.size == 4) {
                            //宽度
                            layoutParams.width = dip2px(mainSlideDetailResultActivity, 120f)
                            //高度
                            layoutParams.height = dip2px(mainSlideDetailResultActivity, 120f)
                        } else if (records1.size == 2) {
                            //宽度
                            layoutParams.width = dip2px(mainSlideDetailResultActivity, 120f)
                            //高度
                            layoutParams.height = dip2px(mainSlideDetailResultActivity, 120f)
                        } else {
                            //宽度
                            layoutParams.width = dip2px(mainSlideDetailResultActivity, 80f)
                            //高度
                            layoutParams.height = dip2px(mainSlideDetailResultActivity, 80f)
                        }

                        // In a grid, CenterCrop fills the fixed square before the 8dp corners are
                        // rounded, so the corners apply to the cropped edges.
                        Glide.with(mainSlideDetailResultActivity)
                            .load(records1[viewType].url)
                            .apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    RoundedCorners(SizeUtils.dp2px(8f))
                                )
                            )
                            .error(R.mipmap.ic_default_picture)
                            .placeholder(R.mipmap.ic_default_picture)
                            .into(binding.commentNumberTv)
                    }
                    return SquareDynamicMultiPictureHolder(binding)
                }
                "2" -> {
                    val binding =
                        ViewItemSquareDynamicMutiMediaPlayerItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    // Only this item's URL is passed under "SquareDynamicVideoUri", unlike
                    // pictures, which pass the whole list.
                    binding.root.setOnClickListener {
                        it.context.startActivity(
                            Intent(it.context, SquareDynamicVideoPlayActivity::class.java)
                                .putExtra("SquareDynamicVideoUri", records1[viewType].url)
                        )
                    }
                    // A video tile uses the same wrap-content, fit-inside-square loading as a
                    // single picture, whatever the list size.
                    val layoutParams: ViewGroup.LayoutParams =
                        binding.commentNumberTv.layoutParams
                    //宽度
                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    //高度
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    val options = RequestOptions()
                        .override(
                            MsgViewHolderThumbBase.getImageTrendsEdge(),
                            MsgViewHolderThumbBase.getImageTrendsEdge()
                        )
                        .fitCenter()
                        .placeholder(R.mipmap.ic_default_picture)
                        .error(R.mipmap.ic_default_picture)
                    Glide.with(mainSlideDetailResultActivity)
                        .load(records1[viewType].url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .apply(options)
                        .into(binding.commentNumberTv)
                    return SquareDynamicMultiVideoPlayerHolder(binding)
                }
                else -> {
                    // Any other publishType gets the picture layout with no image request and no
                    // click listener.
                    val binding =
                        ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    return SquareDynamicMultiPictureHolder(binding)
                }
            }
        }

        /**
         * Nothing is set here, so content depends on a holder only ever being bound at the
         * position it was created for. That holds only while getItemViewType keeps view types
         * unique per position.
         */
        override fun onBindViewHolder(holder: SquareDynamicAbsMultiMediaHolder, position: Int) {

        }

        /**
         * Because view types are unique, RecyclerView never reuses a holder at another position.
         * Items of the same kind are not pooled together.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        /**
         * An empty list shows no items, and onCreateViewHolder is never called, so it never
         * indexes records1.
         */
        override fun getItemCount(): Int {
            return records1.size
        }

        /**
         * Converts dp to pixels with the activity's display density, rounding to the nearest pixel
         * by adding 0.5 before truncating. For example, 120dp at a density of 1.33 gives 159.6 +
         * 0.5 = 160.1, which becomes 160.
         */
        fun dip2px(
            context: Context,
            dpValue: Float
        ): Int {
            val scale =
                context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
