/*
 * Shows a song-list screen with a horizontal row of top-level categories from the server and,
 * below it, a tabbed pager of sub-categories for the selected category. On creation it reads the
 * "name" extra and requests the categories. Their reply fills the row, picks an initial selection
 * and requests that category's sub-categories. Each sub-category reply replaces the pager adapter
 * and links the tab strip to the pager, one page per sub-category, built as a language fragment or
 * a song fragment depending on the category name. A per-request counter lets only the latest
 * sub-category reply take effect, and a 401 code on either request goes to the login-expiry
 * helper.
 */
package com.brasavo.ydsocial.ktv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvSingStarBinding
import io.agora.scene.ktv.live.adapter.RoomLivingTopAdapter
import io.agora.scene.ktv.live.fragment.ParamsLanguagesFragment
import io.agora.scene.ktv.live.fragment.ParamsSongFragment
import io.agora.scene.ktv.live.model.ParamsSongQueryBottomApi
import io.agora.scene.ktv.live.model.ParamsSongQueryTopApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class KtvSingStarActivity : AppActivity() {
    /**
     * Nullable because it is only assigned in onCreate; later access goes through safe calls,
     * except the TabLayoutMediator setup, which asserts non-null.
     */
    var binding: ActivityKtvSingStarBinding? = null
    private var datumPosition = 0
    /**
     * Category name the caller passes under the "name" extra; it decides which top entry is
     * preselected once the categories load.
     */
    var name: String = ""
    private var datumName: String = ""
    /**
     * Backing list for the top category row; the adapter is built on this same list, so selection
     * flags set here are what the row redraws from.
     */
    private val list = ArrayList<ParamsSongQueryTopApi.ParamsSongQueryTopData.DataBean>()
    private lateinit var adapter: RoomLivingTopAdapter
    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before initData and the request callbacks touch binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ktv_sing_star)
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this);
        // initData runs first so that name is set before the category reply reads it.
        initData()
        sendLanguagesTop()
    }


    private fun initData() {
        // Callers must pass a "name" string extra; both the intent and the value are asserted
        // non-null.
        name = intent!!.getStringExtra("name")!!
        binding?.apply {
            viewTitle.tvTitle.text = "歌单"
            viewTitle.back.setOnClickListener {
                finish()
            }
            // Tapping the search field opens KtvSongSingerActivity rather than searching on this
            // screen.
            etSearch.setOnClickListener {
                startActivity(Intent(this@KtvSingStarActivity, KtvSongSingerActivity::class.java))
            }


        }
    }

    private fun sendLanguagesTop() {
        // Fetches the top-level categories; onStart, onFail and onEnd only defer to the base
        // callback, so a failure gets no handling beyond it.
        EasyHttp.get(this)
            .api(ParamsSongQueryTopApi())
            .request(object : HttpCallback<ParamsSongQueryTopApi.ParamsSongQueryTopData>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ParamsSongQueryTopApi.ParamsSongQueryTopData) {
                    // The code field is compared as a string: "200" shows the data, "401" ends the
                    // login session, and anything else toasts the message.
                    if (result.code == "200") {
                        showParamsSongQueryTopData(result.data)
                    } else if ("401" == result.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@KtvSingStarActivity)
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)


                }


            })
    }


    /**
     * Only a non-empty reply builds the adapter and makes a selection; with an empty reply nothing
     * runs after the clear.
     */
    fun showParamsSongQueryTopData(dataBean: List<ParamsSongQueryTopApi.ParamsSongQueryTopData.DataBean>) {
        list.clear()
        if (dataBean.size > 0) {
            list.addAll(dataBean)
            adapter = RoomLivingTopAdapter(list)
            binding?.recyclerView?.setAdapter(adapter)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding?.squareTabLayout?.visible()
            // On a tap every entry is deselected and redrawn, then only the tapped one is marked.
            // The "语种" entry hides the tab strip because its pages cannot be swiped. The
            // sub-category request is then sent for the tapped entry.
            adapter.setOnClickListener { view, position ->
                for (i in 0 until adapter.itemCount) {
                    list[i].setSelected(false)
                    adapter.notifyItemChanged(i)
                }
                list[position].setSelected(true)
                adapter.notifyItemChanged(position)
                if (list[position].name == "语种") {
                    binding?.squareTabLayout?.gone()
                } else {
                    binding?.squareTabLayout?.visible()
                }

                SendLanguagesBottom(list[position].id, list[position].name)


            }
            // Clears any selected flags so that the initial selection below is the only entry
            // marked.
            for (i in 0 until adapter.itemCount) {
                list[i].setSelected(false)
                adapter.notifyItemChanged(i)
            }
            // When opened with "语种", every entry with that name is selected and requested; if
            // several match, the request counter lets only the last reply build the pager. If none
            // match, nothing is selected and no sub-category request is sent.
            if (name == "语种") {
                for ((index, item) in list.withIndex()) {
                    if (item.name == "语种") {
                        binding?.squareTabLayout?.gone()
                        list[index].setSelected(true)
                        adapter.notifyItemChanged(index)
                        SendLanguagesBottom(item.id, item.name)
                    }
                }
            }else{
                // For any other name, even one matching a different entry, the first entry is
                // selected and loaded, so the name extra only matters when it is "语种".
                binding?.squareTabLayout?.visible()
                list[0].setSelected(true)
                adapter.notifyItemChanged(0)
                        SendLanguagesBottom(list[0].id, list[0].name)
            }


        }
    }

    /**
     * Fragments handed to the pager, appended in createFragment and cleared on each fresh reply;
     * createFragment returns the entry at the page position, so entries must be added in page
     * order.
     */
    val mChatSongFragments = ArrayList<Fragment>()
    /**
     * Incremented for each sub-category request; a reply whose captured number is no longer the
     * latest is dropped.
     */
    private var bottomRequestSeq = 0
    /**
     * Both lists are emptied when the latest request's reply arrives, so the pager is rebuilt only
     * from the latest category's entries.
     */
    private fun SendLanguagesBottom(id: String, name: String) {
        // Captured before the call so the callback can compare it with the counter when the reply
        // arrives. For example, taps on A then B give 1 and 2, and A's late reply sees 1 != 2 and
        // returns.
        val requestSeq = ++bottomRequestSeq
        EasyHttp.get(this)
            .api(ParamsSongQueryBottomApi())
            .request(object : HttpCallback<ParamsSongQueryBottomApi.ParamsSongQueryBottomData>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ParamsSongQueryBottomApi.ParamsSongQueryBottomData) {
                    // The staleness check comes before the code check, so a stale reply is ignored
                    // even if it reports 401.
                    if (requestSeq != bottomRequestSeq) return
                    if (result.code == "200") {
                        mChatSongFragments.clear()
                        listBottom.clear()
                        // The old adapter reads listBottom, which is now empty, so this
                        // notification drops its pages before a new adapter is set. It also leaves
                        // the pager empty when the new data is empty.
                        binding?.squareVp2?.adapter?.notifyDataSetChanged()
                        if (result.data.size > 0) {
                            listBottom.addAll(result.data)
                            binding?.squareVp2?.adapter = object : FragmentStateAdapter(this@KtvSingStarActivity) {
                                override fun getItemCount(): Int {
                                    return listBottom.size
                                }

                                override fun createFragment(position: Int): Fragment {
                                    // name here is the parameter of SendLanguagesBottom, not the
                                    // activity field, so the page type follows the requested
                                    // category. Language pages disable swiping and get only the
                                    // flag, while song pages enable swiping and carry both
                                    // category ids.
                                    return if (name == "语种") {
                                        binding?.squareVp2?.setUserInputEnabled(false)
                                        val bundle = Bundle()
                                        bundle.putString("flag", "flag2")
                                        val paramsLanguagesFragment = ParamsLanguagesFragment()
                                        paramsLanguagesFragment.setArguments(bundle)
                                        mChatSongFragments.add(paramsLanguagesFragment)
                                        mChatSongFragments[position]
                                    } else {
                                        binding?.squareVp2?.setUserInputEnabled(true)
                                        val bundle = Bundle()
                                        bundle.putString("flag", "flag2")
                                        bundle.putString("idTop", id)
                                        bundle.putString("idBottom", listBottom[position].id)
                                        val paramsSongFragment = ParamsSongFragment()
                                        paramsSongFragment.setArguments(bundle)
                                        mChatSongFragments.add(paramsSongFragment)
                                        mChatSongFragments[position]
                                    }
                                }
                            }
                            // Setting the offscreen limit to the page count lets the pager keep
                            // every created page attached instead of recreating fragments as the
                            // user moves away.
                            binding?.squareVp2?.offscreenPageLimit = listBottom.size
                            // Jumps to the first page without animation, matching the first tab
                            // that createCustomTabView highlights.
                            binding?.squareVp2?.setCurrentItem(0, false)
                            binding?.squareVp2?.registerOnPageChangeCallback(object :
                                ViewPager2.OnPageChangeCallback() {
                            })
                            // Swaps tab backgrounds so the selected tab shows the rounded
                            // highlight and the others are transparent; the text size stays 14 in
                            // both states.
                            binding?.squareTabLayout?.addOnTabSelectedListener(object :
                                TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    val selectedChip = tab.customView
                                    if (selectedChip is AppCompatTextView) {
                                        selectedChip.textSize = 14f
                                        selectedChip.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_18dp_f967ad)

                                    }
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab) {
                                    val unselectedChip = tab.customView
                                    if (unselectedChip is AppCompatTextView) {
                                        unselectedChip.textSize = 14f
                                        unselectedChip.setBackgroundResource(R.color.transparent)
                                    }
                                }

                                override fun onTabReselected(tab: TabLayout.Tab) {}
                            })
                            // Links the tab strip to the pager; each tab's text is the songRegion
                            // read from listBottom at that position.
                            TabLayoutMediator(
                                binding?.squareTabLayout!!, binding?.squareVp2!!
                            ) { tab: TabLayout.Tab, position: Int ->
                                val songRegion = listBottom[position].songRegion
                                tab.customView =
                                    createCustomTabView(
                                        position,
                                        songRegion
                                    )
                            }.attach()

                        }

                    } else if ("401" == result.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@KtvSingStarActivity)
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)


                }


            })
    }


    /**
     * Sub-category entries for the current pager; the FragmentStateAdapter reads its size and ids
     * live, so this list should change only together with an adapter notification.
     */
    var listBottom: MutableList<ParamsSongQueryBottomApi.ParamsSongQueryBottomData.DataBean> = ArrayList()

    /**
     * 创建标签页的自定义展示布局
     */
    private fun createCustomTabView(position: Int, content: String): AppCompatTextView {
        // Inflated without a parent, so layout params from the XML root are not applied.
        val view = LayoutInflater.from(this).inflate(io.agora.scene.ktv.R.layout.ktv_dialog_song_living_item_new, null)
        val textView = view.findViewById<View>(R.id.displayAppTv) as AppCompatTextView
        textView.text = content
        // Only the first tab starts highlighted because the pager opens on page 0; later changes
        // come from the tab-selected listener.
        if (position == 0) {
            textView.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_18dp_f967ad)
        } else {
            textView.setBackgroundResource(R.color.transparent)
        }
        return textView
    }

}
