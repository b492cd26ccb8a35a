/*
 * Shows a three-image onboarding carousel in a ViewPager2 with the depth transformer and a page
 * indicator kept in step through page-change callbacks. onCreate must set the binding before
 * initData reads it to attach the adapter, transformer, indicator and callback. On the last page a
 * next button replaces the skip button. Both buttons on every page share one click listener, which
 * records the guide as seen, opens either the SMS login screen or the main screen, and then
 * finishes this activity.
 */
package com.brasavo.ydsocial.guide

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.Constant
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.hasLogin
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.show
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityGuideBinding
import com.brasavo.ydsocial.databinding.ActivityGuideItemBinding
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.utils.SharePreferenceUtil

class GuideActivity : AppActivity() {

    /**
     * Null until onCreate inflates the layout, so every later access goes through safe calls.
     */
    private var binding: ActivityGuideBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        val vpCenter = binding?.vp2
        vpCenter?.adapter =
            ImageAdapter(
                listOf(
                    com.brasavo.lib_base.R.mipmap.guide_01,
                    com.brasavo.lib_base.R.mipmap.guide_02,
                    com.brasavo.lib_base.R.mipmap.guide_03
                )
            )
        vpCenter?.setPageTransformer(DepthPageTransformer())


        binding?.indicatorView?.let {
            it.setSliderColor(
                Color.parseColor("#99ffffff"),
                Color.parseColor("#ffffff")
            )
            it.setSlideMode(0)
            it.setSliderWidth(
                it.resources.getDimension(R.dimen.di_8),
                it.resources.getDimension(R.dimen.di_8)
            )
            it.setSliderHeight(it.resources.getDimension(R.dimen.di_8))
            it.setIndicatorStyle(4)
            // The page count comes from the adapter, which is three here; it falls back to 0 if
            // the pager or the adapter is missing.
            it.setPageSize(vpCenter?.adapter?.itemCount ?: 0)
            // Applies the settings above before the callback registered below starts feeding
            // scroll events.
            it.notifyDataChanged()
        }
        vpCenter?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Forwards drag progress so the indicator slider moves with the finger rather than
                // jumping when a page is selected.
                binding?.indicatorView?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding?.indicatorView?.onPageSelected(position)
                // Index 2 is the last of the three images, so the indicator is hidden on the page
                // that shows the next button. The check uses a fixed index, not itemCount.
                if (position == 2) {
                    binding?.indicatorView?.hide()
                } else {
                    binding?.indicatorView?.visible()
                }
            }
        })
    }

    /**
     * Declared inner so the shared click listener can start activities and finish this activity.
     */
    inner class ImageAdapter(
        private val resList: List<Int> = emptyList()
    ) : RecyclerView.Adapter<ImageViewHolder>() {

        override fun getItemCount(): Int {
            return resList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding1 =
                ActivityGuideItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            // Skip and next share the same listener, so both lead to the same navigation.
            binding1.skipped.setOnClickListener(onClickListener)
            binding1.tvNext.setOnClickListener(onClickListener)
            return ImageViewHolder(binding1)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.binding.imageBg.setImageResource(resList[position])
            // Only the last page shows the next button; every other page shows skip. Both branches
            // set visibility because reused holders keep the state left by an earlier position.
            if (position == itemCount - 1) {
                holder.binding.tvNext.show()
                holder.binding.skipped.hide()
            } else {
                holder.binding.tvNext.hide()
                holder.binding.skipped.visible()
            }
        }

        // 记录已看过引导，并根据登录状态跳转
        private val onClickListener = View.OnClickListener {
            // Both flags are written before navigation starts; the second stores the string "1"
            // under Constant.secretFlag.
            UserManager.saveIsFirstPrivacyPolicy(true)
            SharePreferenceUtil.saveString(this@GuideActivity, Constant.secretFlag, "1")
            if (!hasLogin()) {
                startActivity(Intent(this@GuideActivity, LoginBySmsActivity::class.java))
            } else {
                startActivity(Intent(this@GuideActivity, MainActivity::class.java))
            }
            // Removes the guide from the back stack, so pressing back on the next screen does not
            // return here.
            finish()
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the image and both buttons without
     * looking up views.
     */
    inner class ImageViewHolder(val binding: ActivityGuideItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
