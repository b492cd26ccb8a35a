/*
 * Runs a screen that binds the current user to a referred user's ID and proves the link with
 * uploaded images. A click validates the input. It then asks the server for an upload key and
 * token per image, puts each file to Qiniu storage and collects the CDN URLs. Once every upload
 * succeeds, it posts the bind request and shows a success popup. The fields images and
 * responseSize are shared across the asynchronous upload callbacks and are reset before each
 * submission.
 */
package com.brasavo.ydsocial.bind

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineBindingBinding
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.InvitationBindApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.io.File

class BindingActivity : AppActivity() {
    /**
     * Set in onCreate before initData and initView run, so later uses read it through safe calls.
     */
    var binding: ActivityMineBindingBinding? = null
    private var mBindingPop: BasePopupWindow? = null
    /**
     * Counts uploads that Qiniu reported OK in the current attempt and is compared against the
     * number of selected images.
     */
    var responseSize = 0
    /**
     * Accumulates one "cdnDomain/key," entry per successful upload, in completion order.
     */
    private var images = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_binding)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    /**
     * 初始化标题栏
     */
    private fun initData() {
        binding?.let {
            it.viewTitle.tvTitle.setText("绑定关系")
            it.viewTitle.tvRight.visible()
            it.viewTitle.tvRight.setText("记录")
            it.viewTitle.tvRight.setOnClickListener { _ ->
                startActivity(Intent(this, RecordBindingActivity::class.java))
            }

            it.viewTitle.back.setOnClickListener { _ ->
                finish()
            }
        }
    }

    private fun initView() {
        binding?.let {
            it.con5.setSingleClickListener {
                // isTrimEmpty also rejects an ID made only of whitespace.
                if (StringUtils.isTrimEmpty(binding?.edt2?.text.toString())) {
                    ToastUtils.showShort("被推荐人ID不能为空")
                    return@setSingleClickListener
                }
                // isNullOrEmpty rejects both a null path list and an empty one, so the later !!
                // cannot hit null at this point.
                if (binding?.img11?.getImageUploadPath().isNullOrEmpty()) {
                    ToastUtils.showShort("推荐关系证明图不能为空")
                    return@setSingleClickListener
                }
                // Clearing the URL list here keeps entries from a failed earlier attempt out of
                // the next submission.
                images = ""
                lifecycleScope.launch(Dispatchers.IO) {
                    // The counter is reset before any upload starts, so the size check in the
                    // completion handler counts only this attempt.
                    responseSize = 0
                    uploadImages(binding?.img11?.getImageUploadPath()!!)
                }
            }
        }


    }

    fun uploadImages(imageUploadPath: List<String>) {
        // Every token request is fired without waiting for the previous one, so completions can
        // arrive in any order.
        for (i in 0 until imageUploadPath.size) {
            uploadImageHttp(imageUploadPath.get(i), imageUploadPath.size)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImageHttp(path: String, size: Int) {
        // For "dir/pic.jpg" the last dot is at 7 and the extension sent is "jpg". With no dot,
        // lastIndexOf gives -1 and the whole path is sent.
        val index: Int = path.lastIndexOf('.')
        EasyHttp.get(this)
            .api(AuditUploadApi().setExt(path.substring(index + 1)))
            .request(object :
                HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this@BindingActivity) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    // The server data carries the storage key, upload token and CDN domain that
                    // the Qiniu put needs.
                    sendUploadManager1(path, result?.data, size)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // A failed token request is only toasted. responseSize then never reaches
                    // size, so submitData is not called for this attempt.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }


    fun sendUploadManager1(path: String, data: AuditUploadApi.AuditUploadData?, size: Int) {
        // Uploads go to the fixed zone0 region.
        val config: Configuration = AppConfig.uploadConfig()
            .build()
        // A new UploadManager is built for every file rather than shared between uploads.
        val uploadManager = UploadManager(config)

        val file = File(path)

        // The last argument passes no extra upload options.
        uploadManager.put(
            file,
            data?.key,
            data?.upToken,
            object : UpCompletionHandler {
                override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
                    if (info.isOK()) {
                        images += "${data?.cdnDomain}/${data?.key},"
                        // With 3 images, the third successful completion raises the count to 3,
                        // which equals size and triggers the submission exactly once.
                        responseSize++
                        if (responseSize == size) {
                            // Drops the trailing comma, turning "d/k1,d/k2," into "d/k1,d/k2".
                            submitData(images.substring(0, images.length - 1))
                        }
                    } else {
                        // A failed upload does not increment the counter, so the bind request is
                        // never sent for this attempt.
                        ToastUtils.showShort("图片上传失败")
                    }
                }
            },
            null
        )
    }

    private fun submitData(path: String) {
        EasyHttp.post(this)
            .api(InvitationBindApi().apply {
                // The current user's own code is the inviter, and the text typed in edt2 is the
                // invited code.
                setInvitationCode(UserManager.getInvitationCode())
                setToInvitationCode(binding?.edt2?.text.toString())
                // The images field is left unset when no URLs were collected.
                if (path.length > 0) {
                    setImages(path)
                }
            })
            .request(object :
                HttpCallback<InvitationBindApi.InvitationBindData>(this@BindingActivity) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: InvitationBindApi.InvitationBindData?) {
                    // The outcome comes from the code string in the response body. "200" opens the
                    // success popup, "401" runs the login-expiry exit, and any other code shows
                    // the server message.
                    if (StringUtils.equals(result?.code, "200")) {
                        bindingPopup()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@BindingActivity);
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    fun bindingPopup() {
        // Inflated with no parent; the popup takes this view as its content below.
        val view: View = layoutInflater.inflate(R.layout.dialog_binding_success, null)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        cancel.setOnClickListener {
            mBindingPop?.dismiss()
        }
        // Confirming closes the popup, opens MainActivity and finishes this screen.
        con4.setOnClickListener {
            mBindingPop?.dismiss()
            ActivityUtil.startActivity(this, MainActivity::class.java)
            finish()
        }
        // Slides in from the bottom and out to the bottom, while being positioned at the screen
        // center.
        val mPopupImgPickerBottom: BasePopupWindow =
            object : BasePopupWindow(this) {
                override fun onCreateShowAnimation(): Animation {
                    return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow()
                }

                override fun onCreateDismissAnimation(): Animation {
                    return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss()
                }
            }.apply {
                contentView = view
                popupGravity = Gravity.CENTER
            }
        mBindingPop = mPopupImgPickerBottom
        // Back press and outside taps are disabled, so the popup closes only through its two
        // buttons.
        mBindingPop?.setBackPressEnable(false)
        mBindingPop?.setOutSideDismiss(false)
        mBindingPop?.showPopupWindow()
    }
}
