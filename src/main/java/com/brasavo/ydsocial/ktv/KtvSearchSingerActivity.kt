/*
 * Shows a song search screen scoped to one singer. It reads the "flag" and "singer" extras from
 * the launching intent, titles the page with the singer and hosts a SearchSingerFragment in
 * ktv_search_lang_container. After creation, queries reach that fragment only as EventBus
 * SearchSingerEvent posts carrying the flag and the trimmed field text. These fire on the keyboard
 * search action, when the field becomes empty, and on the clear button. initData depends on
 * setContentView having run first, because the binding is null until then.
 */
package com.brasavo.ydsocial.ktv

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvSearchLangBinding
import io.agora.scene.ktv.live.event.SearchSingerEvent
import io.agora.scene.ktv.live.fragment.SearchSingerFragment
import org.greenrobot.eventbus.EventBus

class KtvSearchSingerActivity : AppActivity() {

    /**
     * Null until onCreate inflates the layout; initData wraps all setup in binding?.let, so none
     * of it runs without a binding.
     */
    private var binding: ActivityKtvSearchLangBinding? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@KtvSearchSingerActivity,
            R.layout.activity_ktv_search_lang
        )

        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
    }

    private fun initData() {
        // Either extra may be absent; both are passed unchanged into every event and into the
        // fragment arguments.
        val flag = intent.getStringExtra("flag")
        val singer = intent.getStringExtra("singer")
        binding?.let {
            it.viewTitle.tvTitle.text = singer
            it.viewTitle.back.setOnClickListener {
                finish()
            }

            it.etSearch.hint = "搜索" + singer + "歌曲"

            // Returning true consumes only the search action, and other actions fall through to
            // default handling. The length check counts untrimmed text, so an input of two spaces
            // passes the check and posts an empty query after trim.
            it.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (it.etSearch.length() > 0) {
                        EventBus.getDefault().post(
                            SearchSingerEvent(flag, it.etSearch.getTextZ().trim().toString())
                        )
                    } else {
                        ToastUtils.showShort("请输入" + singer + "歌曲")
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            it.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Emptying the field by keyboard deletion also posts an empty query, so
                // subscribers reset the same way as with the clear button.
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) {
                        it.iBtnClear.gone()
                        EventBus.getDefault().post(
                            SearchSingerEvent(flag, it.etSearch.getTextZ().trim().toString())
                        )
                    } else {
                        it.iBtnClear.visible()
                    }
                }
            })

            // setText("") itself triggers afterTextChanged, which already posts an empty query, so
            // each tap delivers the empty query twice.
            it.iBtnClear.setOnClickListener { v ->
                it.etSearch.setText("")
                EventBus.getDefault().post(
                    SearchSingerEvent(flag, it.etSearch.getTextZ().trim().toString())
                )
            }

            val args = Bundle()
            args.putString("flag", flag)
            args.putString("singer", singer)
            // Holds whatever text the field has at creation, before any user input; later queries
            // arrive only through events.
            args.putString("name", it.etSearch.getTextZ().trim().toString())

            val searchSingerFragment = SearchSingerFragment()
            searchSingerFragment.arguments = args

            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // replace runs on every onCreate, so a recreated activity installs a fresh fragment
            // over any restored one.
            fragmentTransaction.replace(R.id.ktv_search_lang_container, searchSingerFragment)
            fragmentTransaction.commit()

        }


    }
}
