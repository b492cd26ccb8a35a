/*
 * Shows a tabbed rank list for the "id" passed in the intent, with the "pictureUrl" image as
 * background and a search box above the pages. onCreate binds the layout and sets up the status
 * bar, then initData wires the back button, image and search box and requests the language list.
 * On a "200" reply with data, the languages plus a leading 全部 entry fill listBottom, and each one
 * becomes a KtvRankListFragment page in a ViewPager2 linked to a TabLayout. Search text reaches
 * the pages only through EventBus as KtvRankListEvent posts. listBottom is shared by the pager
 * adapter, the tab mediator and the public getter and setter.
 */
package com.brasavo.ydsocial.ktv

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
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
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvRankListBinding
import com.brasavo.ydsocial.ktv.event.KtvRankListEvent
import io.agora.scene.ktv.live.model.LangDataQueryApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class KtvRankListActivity:AppActivity() {
    var binding: ActivityKtvRankListBinding? = null
    /**
     * Holds the pages built by the pager adapter, in the order createFragment is called; it is
     * emptied before each language request.
     */
    private val mFragment = ArrayList<Fragment>()
    override fun onResume() {
        super.onResume()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the content view; binding stays nullable, so later uses
        // go through safe calls except in the tab mediator.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ktv_rank_list)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this);// 设置状态栏透明
        initData()
    }

    private fun initData() {
        // Both extras must be present: the !! throws a NullPointerException before any view is
        // wired if either is missing.
        val id = intent.getStringExtra("id")!!
        val pictureUrl = intent.getStringExtra("pictureUrl")!!
        binding?.apply {
            ivBack.setOnClickListener {
                finish()
            }
            Glide.with(this@KtvRankListActivity).load(pictureUrl).into(imgBg)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only clearing the box posts a query (the trimmed, now-empty text); typing just
                // shows the clear button, and a real search waits for the keyboard search action.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable == null || editable.length == 0) {
                        iBtnClear.visibility = View.GONE
                        EventBus.getDefault().post(KtvRankListEvent(etSearch.getTextZ().trim().toString()))
                    } else {
                        iBtnClear.visibility = View.VISIBLE
                    }
                }
            })
            // Consumes only IME_ACTION_SEARCH. The length check is on the untrimmed text, so "  "
            // passes (length 2) and posts an empty query after trim; a truly empty box only shows
            // a toast.
            etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    if (etSearch.text.length > 0) {
                        EventBus.getDefault().post(KtvRankListEvent(etSearch.getTextZ().trim().toString()))
                        // A second post goes to any subscriber registered for Unit, after the
                        // query event.
                        EventBus.getDefault().post(Unit)
                    } else {
                        ToastUtils.showShort("请输入喜欢的歌曲")
                    }
                    true
                } else {
                    false
                }
            }
            iBtnClear.setOnClickListener {
                // Setting empty text fires afterTextChanged, which already posts an empty query,
                // so subscribers receive that event twice.
                etSearch.setText("")
                EventBus.getDefault().post(KtvRankListEvent(etSearch.getTextZ().trim().toString()))
            }
        }
        SendLanguagesBottom(id)
    }

    /**
     * Source of tab labels and page count; position 0 is the 全部 entry once a request succeeds.
     */
    private var listBottom: MutableList<LangDataQueryApi.LangDataQueryData.DataBean> = ArrayList()

    fun getListBottom(): MutableList<LangDataQueryApi.LangDataQueryData.DataBean>{
        return listBottom;
    }

    /**
     * Replaces the reference, so the adapter and mediator read the new list on their next call.
     */
    fun setListBottom(listBottom: MutableList<LangDataQueryApi.LangDataQueryData.DataBean>) {
        this.listBottom = listBottom
    }

    private fun SendLanguagesBottom(id:String) {
        mFragment.clear()
        // Clearing first keeps a repeated request from appending a second copy of the languages.
        listBottom.clear()
        val languagesApi = LangDataQueryApi()
        EasyHttp.get(this)
            .api(languagesApi)
            .request(object : HttpCallback<LangDataQueryApi.LangDataQueryData>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: LangDataQueryApi.LangDataQueryData) {
                    // Only code "200" builds pages; "401" starts the logout flow, and any other
                    // code shows the server message.
                    if ("200" == result.code) {
                        val data = result.data
                        // An empty language list leaves the pager without an adapter and the tabs
                        // without entries.
                        if (data.size > 0) {
                            val dataAll = LangDataQueryApi.LangDataQueryData.DataBean()
                            dataAll.lang = "全部";
                            // Prepends the 全部 entry, so three languages from the server give four
                            // pages and four tabs.
                            data.add(0, dataAll);
                            listBottom.addAll(data)
                            binding?.squareVp2?.adapter = object : FragmentStateAdapter(this@KtvRankListActivity) {
                                override fun getItemCount(): Int {
                                    return listBottom.size
                                }

                                override fun createFragment(position: Int): Fragment {
                                    val bundle = Bundle()
                                    // 使用 Bundle 传递 id 参数
                                    bundle.putString("id", id)
                                    // Reads data rather than listBottom; both hold the same
                                    // entries because listBottom was filled from data after the
                                    // insert.
                                    bundle.putString("lang", data[position].lang)
                                    val fragment = KtvRankListFragment()
                                    fragment.arguments = bundle
                                    mFragment.add(fragment)
                                    return mFragment[position]
                                }

                            }
                            // A limit equal to the page count keeps every page created and
                            // retained once the pager lays them out.
                            binding?.squareVp2?.offscreenPageLimit = listBottom.size
                            binding?.squareVp2?.setCurrentItem(0, false)
                            binding?.squareVp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                            })

                            /**
                             *TabLayout
                             */
                            binding?.squareTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                // The custom tab view is the label itself, found by its own id, so
                                // the selected tab's text turns white.
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    val view: View? = tab.getCustomView()
                                    val txtTitle = view?.findViewById<AppCompatTextView>(R.id.displayAppTv)
                                    txtTitle?.setTextColor(resources.getColor(R.color.white))
                                }

                                // Reverts the text of a tab that loses selection to the normal
                                // text colour.
                                override fun onTabUnselected(tab: TabLayout.Tab) {
                                    val view: View? = tab.getCustomView()
                                    // 获得自定义的组件View
                                    val txtTitle = view?.findViewById<AppCompatTextView>(R.id.displayAppTv)
                                    // 更改文本颜色
                                    txtTitle?.setTextColor(resources.getColor(R.color.textcolor))
                                }

                                override fun onTabReselected(tab: TabLayout.Tab) {}
                            })
                            // Must run after the adapter is set; each tab gets a custom TextView
                            // labelled with listBottom[position].lang.
                            val mediator = TabLayoutMediator(
                                binding!!.squareTabLayout, binding!!.squareVp2
                            ) { tab: TabLayout.Tab, position: Int ->
                                val displayApplication = listBottom[position].lang
                                tab.customView = createCustomTabView(position, displayApplication)
                            }
                            mediator.attach()
                        }
                    } else {
                        if ("401" == result.code) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@KtvRankListActivity)
                        } else {
                            ToastUtils.showShort(result.msg)
                        }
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
     * 设置自定义tab
     */
    fun createCustomTabView(position: Int, content: String): AppCompatTextView {
        // Inflated with no parent, so the returned TextView is free to be attached by the tab as
        // its custom view.
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.ktv_rank_list_tab_view, null)
        val textView = view.findViewById<View>(R.id.displayAppTv) as AppCompatTextView
        textView.text = content
        return textView
    }


}
