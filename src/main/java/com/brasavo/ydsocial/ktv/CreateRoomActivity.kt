/*
 * Hosts a two-page pager for creating a room, with the karaoke page first and the game page
 * second, linked to a tab strip of custom text views. Selected tabs turn bold and white, and
 * unselected tabs turn normal weight and translucent white. onCreate must read the intent extras
 * mSourceType, mType and imAccount before initView first touches the lazy fragment list. That list
 * takes each fragment's type argument from mSourceType and is fixed once built. The back control
 * finishes the activity.
 */
package com.brasavo.ydsocial.ktv

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityCreateRoomBinding
import com.brasavo.ydsocial.game.CreateGameRoomFragment

class CreateRoomActivity : AppActivity() {
    /**
     * Set in onCreate by the data-binding inflate; initData and initView run only after that.
     */
    private var binding: ActivityCreateRoomBinding? = null
    private var mSourceType: String? = null
    private var mType: String? = null
    private var imAccount: String ? = null
    /**
     * Titles are indexed by page position, so their order must match mFragments, with karaoke at 0
     * and game at 1.
     */
    private val tabMenuTitleList by lazy { listOf("K歌房", "游戏房") }
    /**
     * Built once, on first access, so the extras must already be read. The page matching
     * mSourceType gets mType and the other page gets a fixed value. For example, mSourceType
     * "game" with mType "5" gives the karaoke fragment "2" and the game fragment "5". Any other
     * source, including null, behaves like "ktv".
     */
    val mFragments by lazy {
        when(mSourceType) {
            "ktv" -> listOf(CreateKtvRoomFragment.newInstance(mType,imAccount), CreateGameRoomFragment.newInstance("1",imAccount))
            "game" -> listOf(CreateKtvRoomFragment.newInstance("2",imAccount), CreateGameRoomFragment.newInstance(mType,imAccount))
            else -> listOf(CreateKtvRoomFragment.newInstance(mType,imAccount), CreateGameRoomFragment.newInstance("1",imAccount))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_room)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        // These extras must be stored before initView, because initView is the first code to read
        // mFragments and so fixes its contents.
        mSourceType = intent.getStringExtra("mSourceType")
        mType = intent.getStringExtra("mType")
        // When the extra is absent, imAccount stays null and both fragments receive null.
        if (intent.getStringExtra("imAccount") != null) {
            imAccount = intent.getStringExtra("imAccount")
        }
        initData()
        binding?.let { initView(it) }
    }
    private fun initData() {
        binding?.back?.setOnClickListener {
            finish()
        }
    }


    private fun initView(binding: ActivityCreateRoomBinding) {
        // The adapter returns the prebuilt instances from mFragments instead of creating new
        // fragments per position.
        binding.squareVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragments.size
            override fun createFragment(position: Int) = mFragments[position]
        }
        // The limit equals the page count of two, so both pages stay loaded.
        binding.squareVp2.offscreenPageLimit = mFragments.size
        // Only "ktv" and "game" jump to a page, without animation; any other source stays on the
        // pager's start page, 0.
        if (mSourceType == "ktv") {
            binding.squareVp2.setCurrentItem(0, false)
        } else if (mSourceType == "game") {
            binding.squareVp2.setCurrentItem(1, false)
        }

        binding.squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
        // This listener is added before the mediator attaches, so the tab it selects while
        // populating also gets the selected style. Text size stays 18 in both states; only weight
        // and color change.
        binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    val tabText: AppCompatTextView = customView
                    tabText.textSize = 18f
                    tabText.setTypeface(null, Typeface.BOLD)
                    tabText.setTextColor(resources.getColor(R.color.white))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is AppCompatTextView) {
                    val tabText: AppCompatTextView = customView
                    tabText.textSize = 18f
                    tabText.setTypeface(null, Typeface.NORMAL)
                    tabText.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_99ffffff))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // One tab is created per adapter item, with its title from tabMenuTitleList at the same
        // position. The custom view is set along with the plain text.
        TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            tab.text = tabMenuTitleList[position]
        }.attach()
    }


    /**
     * Inflates with no parent and returns the text view with id displayAppTv. It starts in the
     * unselected color, so only a tab passed to onTabSelected turns white.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val customView: View =
            layoutInflater.inflate(R.layout.fragment_common_text_view, null)
        val displayAppTv = customView.findViewById<AppCompatTextView>(R.id.displayAppTv)
        displayAppTv.setTextColor(getColor(com.brasavo.lib_base.R.color.c_99ffffff))
        displayAppTv.text = content
        return displayAppTv
    }
}
