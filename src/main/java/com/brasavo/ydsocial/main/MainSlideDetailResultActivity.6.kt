/*
 * Builds the lists of a profile-style detail screen that pages through items from the bottom. A
 * pull-up increments mPageNum and calls getData. onDestroy cancels mJob, but only if it was ever
 * assigned. Most of the code is nested adapters: photo, medal and note walls loaded with Glide and
 * rounded corners, interest and game tag rows, plain text labels, and a timeline adapter. The
 * timeline adapter gives each row its own nested ItemTypeAdapter1, shows a year header on the
 * first row of each past year, and splits a time string into a large part and a smaller month
 * part.
 */
package com.brasavo.ydsocial.main

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.show
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding
import com.brasavo.ydsocial.databinding.ActivitySlideDynamicItemBinding
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquCountBinding
import com.brasavo.ydsocial.databinding.AdapterInterestDetailTagBinding
import com.brasavo.ydsocial.databinding.AdapterSlideMedalPhotoBinding
import com.brasavo.ydsocial.databinding.AdapterSlidePhotoBinding
import com.brasavo.ydsocial.model.MineTrendsListApi.MineTrendsListChildData
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import com.brasavo.ydsocial.model.UserDetailsNew3Api.InterestTagNew
import com.brasavo.ydsocial.model.UserDetailsNew3Api.MedalUrlsWall
import com.brasavo.ydsocial.model.UserDetailsNew3Api.PhotoWall
import com.brasavo.ydsocial.utils.TimeUtil
import java.util.Calendar
import kotlinx.coroutines.Job

/**
 * 滑动的详情页
 */
class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {

    lateinit var binding: ActivitySlideDetailResultNewBinding
    /**
     * Reassigned on every ItemTypeAdapter bind that has a non-empty dynamicVOList, so it only
     * holds the nested adapter of the most recently bound row, not of any particular one.
     */
    lateinit var menuOrderAdapter: ItemTypeAdapter1

    /**
     * Starts at 1 and only grows, since onLoadMore increments it before fetching, so the first
     * pull-up requests page 2.
     */
    private var mPageNum = 1
    /**
     * lateinit with no guaranteed assignment, which is why onDestroy checks isInitialized first;
     * touching it unassigned would throw UninitializedPropertyAccessException.
     */
    private lateinit var mJob: Job
    /**
     * Holds the year of the most recently bound dated item, or 0 before any bind. ItemTypeAdapter
     * decides the year header from the previous item in the list, not from this value.
     */
    private var showData = 0


    /**
     * @desc: 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before getData so that the fetch reads the next page number rather than
        // repeating the current one.
        mPageNum++
        getData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Skips the cancel when no job was ever started.
        if (::mJob.isInitialized) {
            mJob.cancel()
        }
    }

    inner class ImageViewHolder(val binding: AdapterEntertainmentMiquCountBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shows a fixed list given at construction; with the default empty list getItemCount is 0 and
     * nothing is bound.
     */
    inner class ImageAdapter(private val resList: List<PhotoWall> = emptyList()) :
        RecyclerView.Adapter<ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = AdapterEntertainmentMiquCountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ImageViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return resList.size
        }

        /**
         * Requests a 10% size thumbnail first, then the full image. It applies CenterCrop before
         * RoundedCorners so the 16dp corners are cut on the cropped square, and uses the same
         * mipmap as placeholder and error image.
         */
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageView = holder.binding.imgSquarePicture
            Glide.with(activity!!)
                .load(resList.get(position).url)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(16F))
                        )
                )
                .error(R.mipmap.iconimgbig)
                .placeholder(R.mipmap.iconimgbig)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }


    /**
     * @desc:  按日期显示动态的适配器
     */
    inner class ItemTypeAdapter(list: MutableList<MineTrendsListChildData>) :
        BaseQuickAdapter<MineTrendsListChildData, BaseDataBindingHolder<ActivitySlideDynamicItemBinding>>(
            R.layout.activity_slide_dynamic_item, list
        ) {
        /**
         * Binds one timeline row in three steps: the nested dynamic list, the year header in txt1,
         * then the date text in txt2. The header step reads the neighbouring row from data, so
         * results depend on the list order.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ActivitySlideDynamicItemBinding>,
            item: MineTrendsListChildData
        ) {
            val recycle1: RecyclerView = holder.getView(R.id.recycle1)
            val txt1: AppCompatTextView = holder.getView(R.id.txt1)
            val txt2: AppCompatTextView = holder.getView(R.id.txt2)
            item.dynamicVOList.let {
                // Success here means the list is null or empty, and then the nested list is
                // cleared. Only a non-empty list reaches OtherWise, so it!! cannot fail there.
                val ext = if (it.isNullOrEmpty()) Success(Unit) else OtherWise
                when (ext) {
                    is Success -> {
                        ext.data
                        // Views are recycled, so clearing the adapter keeps a row with no dynamics
                        // from still showing the previous item's nested list.
                        recycle1.adapter = null
                    }
                    OtherWise -> {
                        //重新加载数据
                        menuOrderAdapter = ItemTypeAdapter1(it!!)
                        // A new LinearLayoutManager and ItemTypeAdapter1 are created on every bind
                        // of a non-empty row rather than reused.
                        recycle1.layoutManager = LinearLayoutManager(this@MainSlideDetailResultActivity)
                        recycle1.adapter = menuOrderAdapter
                    }
                }
            }

            // Read on each bind, so rows dated in the current year never get a header, whatever
            // their position.
            val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
            // The first four characters of date are taken as the year; a date shorter than four
            // characters or not numeric there makes substring or toInt throw.
            if (item.date.substring(0, 4).toInt() == currentYear) {
                showData = item.date.substring(0, 4).toInt()
                txt1.gone()
            } else {
                // A past year is shown only on the first item of that year in the list. Later items
                // with the same year hide txt1, so a run of items from one year gets a single header.
                val index = data.indexOf(item)
                // Example with years [2022, 2022, 2021] and 2024 as the current year: row 0 has
                // previous 0 and shows 2022, row 1 has previous 2022 and hides, and row 2 shows
                // 2021. indexOf returns the first equal element, so two equal items both compare
                // against the row before the first one.
                val previousYear = if (index > 0) data[index - 1].date.substring(0, 4).toInt() else 0
                if (previousYear != item.date.substring(0, 4).toInt()) {
                    showData = item.date.substring(0, 4).toInt()
                    txt1.text = showData.toString()
                    txt1.show()
                } else {
                    txt1.gone()
                }
            }

            // The time string is re-fetched for every check. When it is longer than two
            // characters, its third character picks the layout. If that character is "0", the
            // first two characters are shown, then only the fourth character plus 月 in smaller
            // text: "ab0c" becomes "ab" and a small "c月". If it is "1", both the third and fourth
            // characters are kept: "ab1d" becomes "ab" and a small "1d月".
            if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false).length > 2) {
                if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(2, 3) == "0"
                ) {
                    val aa: String = TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(0, 2)
                    val bb: String =
                        TimeUtil.getTimeShowString(item.timestamp.toLong(), false).substring(3, 4)
                    // The two nested small tags shrink the month part twice relative to the first
                    // two characters.
                    txt2.text = Html.fromHtml(aa + "<small><small>" + bb + "月" + "</small></small>")
                } else {
                    if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                            .substring(2, 3) == "1"
                    ) {
                        val aa: String =
                            TimeUtil.getTimeShowString(item.timestamp.toLong(), false).substring(0, 2)
                        val bb: String =
                            TimeUtil.getTimeShowString(item.timestamp.toLong(), false).substring(2, 4)
                        txt2.text = Html.fromHtml(aa + "<small><small>" + bb + "月" + "</small></small>")
                    }
                }
            } else {
                // Strings of two characters or fewer are shown unchanged, without the HTML split.
                txt2.text = TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
            }
        }
    }


    /**
     * @desc: 标签列表
     */
    inner class MainTagMenuAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.adapter_slide_rv_label,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Sets each label string straight into txt1, with no formatting.
            holder.setText(R.id.txt1, item)
        }
    }

    /**
     * @desc: 照片墙
     */
    inner class MainSlideListAdapter(data: MutableList<PhotoWall>) :
        BaseQuickAdapter<PhotoWall, BaseDataBindingHolder<AdapterSlidePhotoBinding>>(
            R.layout.adapter_slide_photo,
            data
        ) {
        /**
         * Draws the photo with 4dp rounded corners. The frame depends on checked: a stroked white
         * rounded drawable when true, and fully transparent ARGB #00000000 when false. The else
         * branch resets recycled views that were previously checked.
         */
        override fun convert(holder: BaseDataBindingHolder<AdapterSlidePhotoBinding>,
                             item: PhotoWall) {
            val img1: ImageView = holder.getView(R.id.img1)
            val con1: ConstraintLayout = holder.getView(R.id.con1)
            item.let {
                //使用glide加载圆角
                Glide.with(activity!!)
                    .load(it.url)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(4f))
                            )
                    )
                    .error(R.mipmap.iconimgbig)
                    .placeholder(R.mipmap.iconimgbig)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img1)
                if (item.checked) {
                    con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_ffffff_stroke2)
                } else {
                    con1.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        }
    }

    /**
     * @desc: 兴趣标签的adapter
     */
    inner class InterestTagAdapter :
        BaseQuickAdapter<InterestTagNew, BaseDataBindingHolder<AdapterInterestDetailTagBinding>>(R.layout.adapter_interest_detail_tag) {
        /**
         * This adapter has no list constructor, so it starts empty until data is supplied. The
         * binding block is skipped when dataBinding is null. The icon falls back to the lib_base
         * interest tag mipmap, and the name and data fields are turned into text through string
         * templates.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterInterestDetailTagBinding>,
            item: InterestTagNew
        ) {
            holder.dataBinding?.apply {
                Glide.with(context).load(item.pictureUrl).error(com.brasavo.lib_base.R.mipmap.icon_interest_tag)
                    .placeholder(com.brasavo.lib_base.R.mipmap.icon_interest_tag)
                    .into(icon)
                name.text = "${item.name}"
                content.text = "${item.data}"
            }
        }
    }

    /**
     * @desc: 游戏标签的adapter
     */
    inner class GameTagAdapter :
        BaseQuickAdapter<UserDetailsNew3Api.userGameTag, BaseDataBindingHolder<AdapterInterestDetailTagBinding>>(R.layout.adapter_interest_detail_tag) {
        /**
         * Shares the interest tag row layout, but fills the name from likeConfigName and the
         * content from accountName, with iconimgbig as placeholder and error image.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterInterestDetailTagBinding>,
            item: UserDetailsNew3Api.userGameTag
        ) {
            holder.dataBinding?.apply {
                Glide.with(context).load(item.pictureUrl)
                    .error(R.mipmap.iconimgbig)
                    .placeholder(R.mipmap.iconimgbig)
                    .into(icon)
                name.text = "${item.likeConfigName}"
                content.text = "${item.accountName}"
            }
        }
    }

    inner class MainNotesAdapter(list: MutableList<UserDetailsNew3Api.FileVOList>) :
        BaseQuickAdapter<UserDetailsNew3Api.FileVOList, BaseViewHolder>(
            R.layout.view_item_main_detail_item,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: UserDetailsNew3Api.FileVOList) {
            // Despite its id, commentNumberTv is an ImageView, and it receives the note image with
            // 8dp rounded corners after CenterCrop.
            val commentNumberTv: ImageView = holder.getView(R.id.commentNumberTv)
            //使用glide加载圆角
            Glide.with(activity!!)
                .load(item.url)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(8F))
                        )
                )
                .error(R.mipmap.iconimgbig)
                .placeholder(R.mipmap.iconimgbig)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(commentNumberTv)
        }
    }


    inner class MainMedalListAdapter(data: MutableList<MedalUrlsWall>) :
        BaseQuickAdapter<MedalUrlsWall, BaseDataBindingHolder<AdapterSlideMedalPhotoBinding>>(
            R.layout.adapter_slide_medal_photo,
            data
        ) {
        /**
         * Loads medalUrl with 4dp rounded corners after CenterCrop and shows photoNum in unread1.
         */
        override fun convert(holder: BaseDataBindingHolder<AdapterSlideMedalPhotoBinding>,
                             item: MedalUrlsWall) {
            val img1: ImageView = holder.getView(R.id.img1)
            val unread1: TextView = holder.getView(R.id.unread1)

            item.let {
                //使用glide加载圆角
                Glide.with(activity!!)
                    .load(it.medalUrl)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(4f))
                            )
                    )
                    .error(R.mipmap.iconimgbig)
                    .placeholder(R.mipmap.iconimgbig)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img1)

                // The string template turns photoNum into its text form, since setText needs a
                // CharSequence rather than a number.
                unread1.text = "${it.photoNum}"

            }
        }
    }
}
