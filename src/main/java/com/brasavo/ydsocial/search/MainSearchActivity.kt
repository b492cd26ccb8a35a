/*
 * Shows a user's saved search terms and starts a search. History is kept as one comma-separated
 * string under a key made of the user ID plus "history". Each time the screen resumes, that string
 * is read back and split into chips. Tapping a chip or submitting the text field opens
 * MainSearchNewResultActivity with the term in the "content" extra. A submitted term not already
 * present is prepended, so the newest terms come first. The delete icon removes the stored key and
 * hides the history views.
 */
package com.brasavo.ydsocial.search

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySearchMainBinding
import com.brasavo.ydsocial.utils.KeyboardUtils

class MainSearchActivity : AppActivity() {
    private var binding: ActivitySearchMainBinding? = null

    //搜索历史
    private lateinit var homeSearchHistoryMenuAdapter: HomeSearchHistoryMenuAdapter
    private var mHomeSearch = ""
    /**
     * Holds the last loaded or written history string. The duplicate check on submit splits this
     * copy, so it is only as fresh as the last onResume, delete or submit.
     */
    private var mHomeSearchHistoryContent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_main)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the result screen rebuilds the chips from
        // storage and shows any term just saved. The click listeners are also reattached each
        // time.
        initView()
    }

    private fun initView() {
        if (UserManager.getSearchHistory(UserManager.getUserID().toString() + "history") == null) {
            //无搜索历史
            binding?.txtHomeSearchHistory?.gone()
            binding?.imgHomeSearchHistoryDelete?.gone()
            binding?.recycle1?.gone()
        } else {
            binding?.txtHomeSearchHistory?.visible()
            binding?.imgHomeSearchHistoryDelete?.visible()
            binding?.recycle1?.visible()
            mHomeSearchHistoryContent =
                UserManager.getSearchHistory(UserManager.getUserID().toString() + "history")!!
            //分割搜索历史字符串
            val mHomeSearchHistorys: MutableList<SearchMenus> = mutableListOf()
            // Split keeps the stored order, so "b,a" gives chip b first, then a.
            val homeSearchHistoryString: List<String> = mHomeSearchHistoryContent.split(",")
            for (i in homeSearchHistoryString.indices) {
                mHomeSearchHistorys.add(SearchMenus(homeSearchHistoryString[i]))
            }
            homeSearchHistoryMenuAdapter = HomeSearchHistoryMenuAdapter(mHomeSearchHistorys)
            // Flexbox wraps the chips onto new lines as they fill the width.
            binding?.recycle1?.layoutManager = FlexboxLayoutManager(this)
            binding?.recycle1?.adapter = homeSearchHistoryMenuAdapter
            // Child clicks fire only for ids registered here, and the listener below checks the
            // same id.
            homeSearchHistoryMenuAdapter.addChildClickViewIds(R.id.con_home_search_details)
            homeSearchHistoryMenuAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.con_home_search_details) {
                    mHomeSearch = homeSearchHistoryMenuAdapter.getItem(position).name
                    startActivity(
                        Intent(
                            this,
                            MainSearchNewResultActivity::class.java
                        ).putExtra("content", mHomeSearch)
                    )
                }
            }
        }

        binding?.imgHomeSearchHistoryDelete?.setOnClickListener {
            //删除搜索记录
            mHomeSearch = ""
            mHomeSearchHistoryContent = ""
            UserManager.removeSearchHistory(UserManager.getUserID().toString() + "history")
            binding?.txtHomeSearchHistory?.gone()
            binding?.imgHomeSearchHistoryDelete?.gone()
            binding?.recycle1?.gone()
        }
        binding?.txtHomeSearch?.setOnClickListener {
            //点击搜索
            if (KeyboardUtils.isKeyBoardShowed(getActivity())) {
                KeyboardUtils.hideKeyboard(binding?.edtHomeSearch)
            }
            mHomeSearch = binding?.edtHomeSearch?.text.toString()
            // Blank or whitespace-only input shows a toast and stops, so nothing is saved or
            // opened.
            if (StringUtils.isTrimEmpty(mHomeSearch)) {
                ToastUtils.showShort("请输入搜索的内容")
                return@setOnClickListener
            }
            //存储搜索记录
            if (!StringUtils.isTrimEmpty(mHomeSearch)) {
                val homeSearchHistoryString: List<String> =
                    mHomeSearchHistoryContent.split(",")
                // With no history the content is empty and split gives one empty part, so the loop
                // runs once and lands in the last-index branch. The term is compared untrimmed, so
                // "a " and "a" count as different terms.
                for (i in homeSearchHistoryString.indices) {
                    if (mHomeSearch == homeSearchHistoryString[i]) {
                        ///已有搜索记录,无需再存储
                        break
                    }
                    // This branch is reached only when no earlier part matched, because a match
                    // breaks out first. Example: with history "a,b" and term "c", neither part
                    // matches, so at i = 1 the content becomes "c,a,b" and is saved. With term
                    // "a", the loop breaks at i = 0 and nothing is saved.
                    if (i == homeSearchHistoryString.size - 1) {
                        //已遍历完最后一个
                        mHomeSearchHistoryContent = mHomeSearch + "," + mHomeSearchHistoryContent
                        val last: String = mHomeSearchHistoryContent.substring(
                            mHomeSearchHistoryContent.length - 1,
                            mHomeSearchHistoryContent.length
                        )
                        // A trailing comma appears only when the history was empty. For example,
                        // term "c" gives "c," and "c" is stored, while the in-memory string keeps
                        // the comma until the next load.
                        if (last == ",") {
                            UserManager.saveSearchHistory(
                                UserManager.getUserID().toString() + "history",
                                mHomeSearchHistoryContent.substring(
                                    0,
                                    mHomeSearchHistoryContent.length - 1
                                )
                            )
                        } else {
                            UserManager.saveSearchHistory(
                                UserManager.getUserID().toString() + "history",
                                mHomeSearchHistoryContent
                            )
                        }

                    }
                }
            }
            // The result screen opens whether or not the term was newly stored.
            startActivity(
                Intent(
                    this,
                    MainSearchNewResultActivity::class.java
                ).putExtra("content", mHomeSearch)
            )
        }
    }

    private fun initData() {
        //返回
        binding?.back?.setOnClickListener {
            finish()
        }
    }

    /**
     * Binds each history entry's name into the chip's text view.
     */
    inner class HomeSearchHistoryMenuAdapter(list: MutableList<SearchMenus>) :
        BaseQuickAdapter<SearchMenus, BaseViewHolder>(R.layout.adapter_home_search_history, list) {
        override fun convert(holder: BaseViewHolder, item: SearchMenus) {
            holder.getView<TextView>(R.id.txt_home_search_history_name)?.text = item.name
        }

    }

    /**
     * One chip, holding a single comma-separated part of the stored history.
     */
    data class SearchMenus(
        //搜索记录内容
        var name: String
    )
}
