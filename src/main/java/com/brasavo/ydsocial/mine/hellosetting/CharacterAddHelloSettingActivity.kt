/*
 * Screen for composing a text greeting. On create it sets up the title bar, the confirm action and
 * a character counter, then fetches suggested phrases with type "3". The user can cycle through
 * the suggestions and tap one to copy it into the input. Confirming posts the input as a greeting
 * setting with type 0 and closes the screen only when the server returns code "200". Both requests
 * show a loading dialog from start to end.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityCharacterAddHelloSettingBinding
import com.brasavo.ydsocial.model.AddGreetSettingApi
import com.brasavo.ydsocial.model.VerbalTrickSetListApi
import okhttp3.Call

class CharacterAddHelloSettingActivity : AppActivity() {
    private var binding: ActivityCharacterAddHelloSettingBinding? = null
    /**
     * Index of the suggestion on display. It starts at 0 and wraps modulo the list size, so with 3
     * phrases it goes 0, 1, 2, 0.
     */
    var currentIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_character_add_hello_setting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // Listeners are attached before the fetch starts, so the confirm action works even if the
        // suggestion request fails.
        initData()
        verbalTrickSetList()
    }

    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener {
                onBackPressed()
            }

            viewTitle.tvTitle.text = "文字招呼"
            viewTitle.tvRight.visible()
            viewTitle.tvRight.text = "确定"
            viewTitle.tvRight.setOnClickListener {
                // Only null or empty text is rejected, so text made only of spaces is still
                // submitted.
                if (binding?.content?.getTextZ().isNullOrEmpty()) {
                    ToastUtils.showShort("请输入文字内容")
                    return@setOnClickListener
                }
                addGreetSetting(binding?.content?.getTextZ().toString())
            }
        }
        binding?.content?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 60, so 12 characters display as
                // "12/60".
                binding?.count?.text = "${s!!.length}/60"
            }
        })
    }

    private fun verbalTrickSetList() {
        EasyHttp.get(this)
            .api(VerbalTrickSetListApi().apply {
                setType("3")
            })
            .request(object : HttpCallback<VerbalTrickSetListApi.VerbalTrickSetListData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: VerbalTrickSetListApi.VerbalTrickSetListData?) {
                    val data = result!!.data
                    binding?.apply {
                        // A null or empty list attaches no listeners, so tapping refresh or the
                        // suggestion then does nothing.
                        if (data != null && data.size > 0) {
                            listContent.text = data[currentIndex].content
                            changeRefresh.setOnClickListener {
                                // The refresh click closes over this list, so cycling always uses
                                // the data from this response.
                                currentIndex = (currentIndex + 1) % data.size
                                listContent.text = data[currentIndex].content
                            }
                            listContent.setOnClickListener {
                                // Copying the suggestion into the input fires the text watcher,
                                // which updates the counter.
                                content.setText(listContent.getTextZ())
                            }
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // onEnd runs after both success and failure, so the loading dialog is hidden in
                // either case.
                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    private fun addGreetSetting(content: String) {
        EasyHttp.post(this)
            .api(AddGreetSettingApi().apply {
                setType(0)
                setContent(content)
            })
            .request(object : HttpCallback<AddGreetSettingApi.AddGreetSettingData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: AddGreetSettingApi.AddGreetSettingData?) {
                    // The server message is shown whatever the code. Any code other than "200"
                    // keeps the screen open with the input intact.
                    ToastUtils.showShort(result?.msg)
                    if (result?.code == "200") finish()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }
}
