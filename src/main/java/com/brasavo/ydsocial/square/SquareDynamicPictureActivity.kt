/*
 * Shows a swipeable full-screen preview of a set of images. The image count and start index come
 * from intent extras, or from the "list" and "selectTab" query parameters of the intent's data
 * URI. Image URLs are read from extras keyed "0", "1", and so on, and from the "photo" query
 * parameter. One PhotoView is built and loaded for each page up front, and a PagerAdapter hands
 * those views to the pager. onNewIntent replaces the intent and runs the same rebuild, so the
 * adapter, list and views are reset before they are filled again.
 */
package com.brasavo.ydsocial.square

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.github.chrisbanes.photoview.PhotoView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySquareDynamicPictureBinding
import com.brasavo.ydsocial.utils.GlideEngine

class SquareDynamicPictureActivity : AppActivity() {
    private var binding: ActivitySquareDynamicPictureBinding? = null

    companion object {
        const val listCount = "listCount"
        const val postion = "postion"
    }

    private var listCountNum: String? = null
    private var postionNum: String? = null
    private var list: MutableList<Item> = ArrayList<Item>()
    private var views: MutableList<ImageView> = ArrayList()
    private var pageCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_square_dynamic_picture)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        getNewIntent()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        getNewIntent()
    }
    private fun getNewIntent(){
        // An extra takes precedence, and the query parameter is read only when the value is blank.
        // Both values live in fields, so a later intent with neither source keeps the earlier
        // value.
        if (intent.getStringExtra(listCount) != null) {
            listCountNum = intent.getStringExtra(listCount).toString()
        }
        if (StringUtils.isTrimEmpty(listCountNum)) {
            listCountNum = this.intent?.data?.getQueryParameter("list")
        }
        if (intent.getStringExtra(postion) != null) {
            postionNum = intent.getStringExtra(postion).toString()
        }
        if (StringUtils.isTrimEmpty(postionNum)) {
            postionNum = this.intent?.data?.getQueryParameter("selectTab")
        }
        // For example, "3" gives 3, while a null, non-numeric or negative value gives 0.
        val count = (listCountNum?.trim()?.toIntOrNull() ?: 0).coerceAtLeast(0)
        // The extra-key loop is capped by the number of extras. Missing keys are skipped by the
        // null check below.
        val extraCount = intent.extras?.size() ?: 0
        // The old adapter is detached before its views are cleared, so the pager never asks for a
        // view that has been removed.
        binding?.pager?.adapter = null
        list.clear()
        views.clear()
        for (i in 0 until minOf(count, extraCount)) {
            if (intent.getStringExtra(i.toString()) != null) {
                val url = intent.getStringExtra(i.toString()).toString()
                list.add(Item(url))

            }
        }
        val redirectUrl = this.intent?.data?.getQueryParameter("photo")
        // Requiring two characters keeps the substring bounds valid. For example, "[a,b]" yields
        // "a" and "b". Pieces are not trimmed.
        if (redirectUrl != null && redirectUrl.length >= 2) {
            // "photo" holds the URLs in brackets, separated by commas
            val urls = redirectUrl.substring(
                1, redirectUrl.length - 1
            ).split(",")
            // URLs from this parameter are appended after any URLs taken from extras.
            for (i in 0 until minOf(count, urls.size)) {
                val url = urls[i]
                list.add(Item(url))

            }
        }
        // Pages are capped by both the count and the collected URLs. For example, a count of 3
        // with 5 URLs shows the first 3.
        pageCount = minOf(count, list.size)
        for (i in 0 until pageCount) {
            val photoView = PhotoView(activity)
            GlideEngine.createGlideEngine()
                .loadImage(activity!!, list[i].url, photoView)
            views.add(photoView)
        }
        binding?.pager?.adapter = object : androidx.viewpager.widget.PagerAdapter() {
            override fun getCount(): Int {
                return pageCount
            }

            override fun isViewFromObject(
                view: View,
                `object`: Any
            ): Boolean {
                return view == `object`
            }

            override fun instantiateItem(
                container: ViewGroup,
                position: Int
            ): Any {
                // The view itself is returned as the page key, which isViewFromObject then checks
                // by equality.
                val view = views[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(
                container: ViewGroup,
                position: Int, `object`: Any
            ) {
                container.removeView(views[position])
            }
        }
        // The upper bound is at least 0, so coerceIn never gets an empty range when there are no
        // pages. For example, index "7" with 3 pages selects page 2.
        binding?.pager?.currentItem =
            (postionNum?.trim()?.toIntOrNull() ?: 0).coerceIn(0, maxOf(pageCount - 1, 0)) // 这个只是切换到你点击的那个图片方法，有了这个滑动时才不会显示第一张
        initData()
    }
    private fun initData() {
        // The back listener and title are set, and then both views are hidden, so the header never
        // shows.
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text = "预览图片"
        binding?.viewTitle?.back?.gone()
        binding?.viewTitle?.tvTitle?.gone()
    }

    data class Item(var url: String)
}
