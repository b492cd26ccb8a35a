/*
 * Hosts a two-tab search screen, with a ViewPager2 paging two SearchSongSingerFragment instances
 * and a TabLayout linked by TabLayoutMediator. mSearchSongSingType records the selected tab: "1"
 * for position 0 and "2" otherwise. Every SearchSongSingerEvent posted here carries "flag2", the
 * trimmed query and that type. Events fire on the keyboard search action, when the field empties,
 * on the clear button, and on tab selection when the field has text. The fragments are created
 * identically, so the posted type is the only per-tab value in the events. initData fills the
 * lists, sets the adapter, adds the tab listener and only then attaches the mediator.
 */
package com.brasavo.ydsocial.ktv

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvSongSingerBinding
import io.agora.scene.ktv.live.event.SearchSongSingerEvent
import io.agora.scene.ktv.live.fragment.SearchSongSingerFragment
import org.greenrobot.eventbus.EventBus

class KtvSongSingerActivity : AppActivity() {

    private var binding: ActivityKtvSongSingerBinding? = null
    /**
     * Tab titles by position, kept in step with mChatSearchSongSingerFragments; the mediator
     * indexes this list with adapter positions, so both lists must match in length and order.
     */
    private val mChatSearchSongSingerString = ArrayList<String>()
    val mChatSearchSongSingerFragments = ArrayList<Fragment>()
    /**
     * Read at the moment of each post, so an event always carries the type of the tab selected
     * when it is sent.
     */
    var mSearchSongSingType = "1"

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@KtvSongSingerActivity,
            R.layout.activity_ktv_song_singer
        )

        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
    }

    private fun initData() {
        binding?.let {
            it.ivBack.setOnClickListener {
                finish()
            }
            it.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Same rule as the tab listener: untrimmed length gates the post, so
                    // whitespace-only input posts an empty query with the current type.
                    if (it.etSearch.length() > 0) {
                        EventBus.getDefault().post(
                            SearchSongSingerEvent(
                                "flag2",
                                it.etSearch.getTextZ().trim().toString(),
                                mSearchSongSingType
                            )
                        )
                    } else {
                        ToastUtils.showShort("请输入喜欢的歌手或歌曲")
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            it.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // An emptied field posts an empty query tagged with the current tab type.
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) {
                        it.iBtnClear.gone()
                        EventBus.getDefault().post(
                            SearchSongSingerEvent(
                                "flag2",
                                it.etSearch.getTextZ().trim().toString(),
                                mSearchSongSingType
                            )
                        )
                    } else {
                        it.iBtnClear.visible()
                    }
                }
            })

            it.iBtnClear.setOnClickListener { v ->
                it.etSearch.setText("")
                EventBus.getDefault().post(
                    SearchSongSingerEvent(
                        "flag2",
                        it.etSearch.getTextZ().trim().toString(),
                        mSearchSongSingType
                    )
                )
            }

            // Fields belong to this instance, so the lists start empty; adding exactly two entries
            // fixes the page and tab count at two.
            mSearchSongSingType = "1"
            mChatSearchSongSingerString.add("歌曲")
            mChatSearchSongSingerString.add("歌手")
            mChatSearchSongSingerFragments.add(SearchSongSingerFragment.newInstance())
            mChatSearchSongSingerFragments.add(SearchSongSingerFragment.newInstance())

            // createFragment hands back the prebuilt instance for the position instead of
            // constructing a new one.
            it.squareVp2.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return mChatSearchSongSingerFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mChatSearchSongSingerFragments[position]
                }
            }
            it.squareVp2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // Jumps to the first page without animation, matching the "1" type set above.
            it.squareVp2.setCurrentItem(0, false)

            it.squareVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

            it.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // For example, selecting position 1 with "abc" typed sets "2" and posts
                    // ("flag2", "abc", "2").
                    mSearchSongSingType =
                        if (tab.position == 0) {
                            "1"
                        } else {
                            "2"
                        }

                    // With an empty field only the type changes; the next post from any trigger
                    // uses the new type.
                    if (it.etSearch.length() > 0) {
                        EventBus.getDefault().post(
                            SearchSongSingerEvent(
                                "flag2",
                                it.etSearch.getTextZ().trim().toString(),
                                mSearchSongSingType
                            )
                        )
                    }

                    // The non-null assertion depends on the mediator callback giving every tab a
                    // custom view.
                    val customView = tab.customView!!
                    val tvTabContent = customView.findViewById<TextView>(R.id.displayAppTv)
                    val tvTabContentBottomLine =
                        customView.findViewById<TextView>(R.id.tab_content_indicator_line)
                    // Selected and unselected tabs get the same size and color here, so selection
                    // does not change tab text styling.
                    tvTabContent.textSize = 16f
                    tvTabContent.setTextColor(getColor(R.color.white))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView!!
                    val tvTabContent = customView.findViewById<TextView>(R.id.displayAppTv)
                    val tvTabContentBottomLine =
                        customView.findViewById<TextView>(R.id.tab_content_indicator_line)
                    tvTabContent.textSize = 16f
                    tvTabContent.setTextColor(getColor(R.color.white))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // attach creates one tab per adapter item, so it has to follow the adapter assignment
            // and the filling of the title list.
            TabLayoutMediator(
                it.squareTabLayout, it.squareVp2
            ) { tab, position ->
                val content = mChatSearchSongSingerString[position]
                tab.customView = createCustomSearchSongSingerTabView(position, content)
            }.attach()

        }


    }

    /**
     * Inflating with a null parent means the root's XML layout parameters are not applied at
     * inflation; TabLayout supplies its own when it adds the view.
     */
    private fun createCustomSearchSongSingerTabView(position: Int, content: String): View {
        val customView = LayoutInflater.from(this).inflate(R.layout.chat_search_song_singer_item_new, null)

        val tvTabContent = customView.findViewById<View>(R.id.displayAppTv) as AppCompatTextView
        tvTabContent.text = content

        val tvTabLine = customView.findViewById<View>(R.id.tab_content_indicator_line) as TextView

        return customView
    }

}
