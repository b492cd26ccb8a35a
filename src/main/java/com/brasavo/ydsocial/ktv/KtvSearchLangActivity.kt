/*
 * Song search screen for one language. It reads the flag and lang extras and titles the page with
 * lang. It hosts a SearchLangFragment built from those values plus the current query. Searching,
 * clearing or emptying the box posts a SearchLangEvent on the default EventBus with flag and the
 * trimmed query. The fragment is created once in onCreate, so later queries go out only as events
 * and never as new fragment arguments.
 */
package com.brasavo.ydsocial.ktv

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvSearchLangBinding
import io.agora.scene.ktv.live.event.SearchLangEvent
import io.agora.scene.ktv.live.fragment.SearchLangFragment
import org.greenrobot.eventbus.EventBus

class KtvSearchLangActivity : AppActivity() {

    /**
     * Null until setContentView runs in onCreate. initData uses it through apply, so initData must
     * run after the binding is set.
     */
    private var binding: ActivityKtvSearchLangBinding? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ktv_search_lang
        )
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        // Either extra is null if the launching intent lacks it, and it is then passed on as null.
        val flag = intent.getStringExtra("flag")
        val lang = intent.getStringExtra("lang")
        binding?.apply {

            // Top bar - back to previous page
            viewTitle.apply {
                tvTitle.text = lang
                back.setOnClickListener { finish() }
            }

            // Enter some info to search songs
            etSearch.hint = "搜索${lang}歌曲"
            etSearch.setOnEditorActionListener(
                KtvSearchLangEditorActionListener(
                    this,
                    flag,
                    lang
                )
            )
            etSearch.addTextChangedListener(
                KtvSearchLangTextWatcher(
                    this,
                    flag
                )
            )
            iBtnClear.setOnClickListener {
                // setText("") can also trigger KtvSearchLangTextWatcher, which posts its own event
                // once the text is empty, so one click may post two events with an empty query.
                etSearch.setText("")
                EventBus.getDefault().post(SearchLangEvent(flag, etSearch.getTextZ().trim().toString()))
            }

            // 歌单列表
            val f = SearchLangFragment()
            val bundle = Bundle()
            bundle.putString("flag", flag)
            bundle.putString("lang", lang)
            bundle.putString("name", etSearch.getTextZ().trim().toString())
            f.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.ktv_search_lang_container, f)
            transaction.commit()

        }
    }

}
