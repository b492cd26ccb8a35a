/*
 * Lets the user edit a declaration text passed in through the "cause" intent extra and save it
 * with a PUT request keyed by the current user ID. On start it fetches a list of suggested
 * phrases, and currentIndex decides whether the first suggestion replaces an empty editor. The
 * title back button and the hardware back key both compare the editor with the original text and
 * open the confirmation popup from back() when they differ. A successful save posts "success" on
 * the default EventBus and closes the screen.
 */
package com.brasavo.ydsocial.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingDeclarationBinding
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.model.VerbalTrickSetListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SettingCareerDeclarationActivity : AppActivity() {
    var binding: ActivitySettingDeclarationBinding? = null
    /**
     * Suggestion cursor: -2 marks that no initial text arrived; -1 means the user's text is kept
     * and the first refresh tap shows item 0. With 3 suggestions and -1, taps give 0, 1, 2, 0.
     */
    var currentIndex = 0
    /**
     * Baseline used to detect unsaved edits when leaving.
     */
    private var mDeclaration = ""
    /**
     * Assigned only inside back(), so it must not be read before back() has run once.
     */
    lateinit var mSettingCareerQuitPop: BasePopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySettingDeclarationBinding>(this, R.layout.activity_setting_declaration)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        // The !! throws if the extra is absent, so callers must always supply "cause".
        mDeclaration = intent?.getStringExtra("cause")!!
        binding?.viewTitle?.back?.setOnClickListener {
            // Unchanged text leaves directly; any difference asks for confirmation first.
            if (mDeclaration == binding?.content1?.getTextZ()) {
                onBackPressed()
            } else {
                back()
            }
        }
        binding?.viewTitle?.tvTitle?.text = "爱情宣言"
        binding?.apply {
            viewTitle.apply {
                tvRight.visible()
                tvRight.text = "确定"
                tvRight.setOnClickListener {
                    // Only null or zero-length text is rejected; whitespace-only text is still
                    // sent.
                    if (binding?.content1?.getTextZ().isNullOrEmpty()) {
                        ToastUtils.showShort("爱情宣言不能为空")
                    } else {
                        sendPostHttpUpdateDeclaration(content1.getTextZ())
                    }
                }
            }
        }
        binding?.content1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed on every edit, including the programmatic setText calls from the
                // suggestion handlers.
                binding?.count?.text = "" + s!!.length + "/100"
            }
        })
        // Whitespace-only text counts as blank here, so it takes the -2 path and may be
        // overwritten by the first suggestion.
        if (!StringUtils.isTrimEmpty(mDeclaration)) {
            binding?.content1?.setText(mDeclaration)
            // Sets the counter for the initial text explicitly.
            binding?.count?.text = "" + binding?.content1?.text?.length + "/100"
        } else {
            currentIndex = -2
        }
        // Runs after currentIndex is settled, because the success callback reads it.
        verbalTrickSetList()
    }

    private fun verbalTrickSetList() {
        EasyHttp.get(this).api(VerbalTrickSetListApi().apply {
            type = "2"
        }).request(object : HttpCallback<VerbalTrickSetListApi.VerbalTrickSetListData?>(this) {
            override fun onSucceed(result: VerbalTrickSetListApi.VerbalTrickSetListData?) {
                // A null result throws here.
                val mData = result!!.data
                binding?.let { bind ->
                    if (mData != null && mData.isNotEmpty()) {
                        // Only a blank initial text is replaced by the first suggestion; otherwise
                        // the cursor drops to -1 so the first refresh tap still lands on index 0.
                        if (currentIndex == -2) {
                            bind.listContent.text = mData.get(0).content
                            bind.content1.setText(mData.get(0).content)
                            currentIndex = 0
                        } else {
                            currentIndex = -1
                        }
                        // Listeners are attached only when the list is non-empty, so the modulo
                        // below never divides by zero.
                        bind.changeRefresh.setOnClickListener {
                            // Wraps around the list; with size 4 and index 3 the next index is 0.
                            currentIndex = (currentIndex + 1) % mData.size;
                            LogUtils.e(currentIndex);
                            bind.listContent.text = mData.get(currentIndex).content
                            bind.content1.setText(mData.get(currentIndex).content)
                        }
                        bind.listContent.setOnClickListener {
                            // Copies the currently shown suggestion into the editor without moving
                            // the cursor.
                            bind.content1.setText(bind.listContent.getTextZ())
                        }
                    }
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
            }

            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }

            override fun onEnd(call: Call?) {
                hideDialog()
            }
        })
    }

    /**
     * 修改爱情宣言相关
     */
    private fun sendPostHttpUpdateDeclaration(signature: String?) {
        EasyHttp.put(this).api(EditMorePictureInformationApi().apply {
            id = UserManager.getUserID()
            this.cause = signature
        }).request(object : HttpCallback<EditMorePictureInformationApi.EditMorePictureInformationData?>(this) {
            override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData?) {
                when {
                    // The server status arrives as a string, so codes are compared as text: "200"
                    // saves and closes, "401" hands off to the login-expiry flow, and anything
                    // else shows the server message.
                    StringUtils.equals(result?.code, "200") -> {
                        // Listeners on the default bus receive the plain string "success" as the
                        // update signal.
                        EventBus.getDefault().post("success")
                        finish()
                    }
                    "401" == result?.code -> {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingCareerDeclarationActivity)
                    }
                    else -> {
                        ToastUtils.showShort(result?.msg)
                    }
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e.toString())
            }

            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }

            override fun onEnd(call: Call?) {
                hideDialog()
            }
        })
    }


    /** 点击返回时判断是否有改动，若有改动，则提示 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isConsume = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the title back button: identical text finishes at once, while changed text
            // opens the confirmation popup.
            if (mDeclaration == binding?.content1?.text.toString()) {
                finish()
            } else {
                back()
            }
            // The back key is always consumed so the system default handling never runs.
            isConsume = true
        } else {
            isConsume = super.onKeyDown(keyCode, event)
        }
        return isConsume
    }

    private fun back() {
        // Each call inflates a fresh view and builds a new popup, replacing the previous one in
        // the field.
        val contentView = layoutInflater.inflate(R.layout.dialog_setting_career_quit, null)
        val con4 = contentView.findViewById<ConstraintLayout>(R.id.con4)
        // This view and img2 only close the popup, keeping the user on the screen with the edits.
        con4.setOnClickListener {
            mSettingCareerQuitPop.dismiss()
        }
        val img2 = contentView.findViewById<ImageView>(R.id.img2)
        img2.setOnClickListener {
            mSettingCareerQuitPop.dismiss()
        }
        val txt4 = contentView.findViewById<TextView>(R.id.txt4)
        txt4.setOnClickListener {
            // Closes the popup and finishes the activity, dropping unsaved edits.
            mSettingCareerQuitPop.dismiss()
            finish()
        }
        // The popup slides in from the bottom and slides out downward, while its content is
        // centred.
        mSettingCareerQuitPop = object : BasePopupWindow(this@SettingCareerDeclarationActivity) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
            }
        }
        mSettingCareerQuitPop.contentView = contentView
        mSettingCareerQuitPop.popupGravity = Gravity.CENTER
        mSettingCareerQuitPop.showPopupWindow()
    }
}
