/*
 * Shows a PDF loaded from a URL passed in the launching intent, titled by the "type" extra, and
 * lets the user open that URL in another app or share it. onCreate binds the layout and sets the
 * status bar. initData then fills the title, stores the URL in url and starts loading the PDF, and
 * initView wires the download and share buttons, which read url only when they are tapped. Sharing
 * opens a bottom popup, built anew on each tap, whose buttons copy the URL or pass a
 * SimpleShareData to OneSharePlatform.
 */
package com.brasavo.ydsocial.minority

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMinorityDownloadBinding
import com.brasavo.ydsocial.sharesdk.OneSharePlatform
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MinorityDownloadActivity : AppActivity() {
    /**
     * Null until setContentView in onCreate; every later access goes through ?., so the view code
     * is skipped if binding was never set.
     */
    private var binding: ActivityMinorityDownloadBinding? = null

    //弹窗PopUp
    private var mMinoritySharePop: BasePopupWindow? = null

    //type的标题
    private val type by lazy { intent.getStringExtra("type")!! }

    //url的链接
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_minority_download)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // initData must run before initView so that url is set before the buttons can use it.
        initData()
        initView()
    }

    /**
     * 初始化View
     */
    private fun initData() {
        binding?.apply {
            //设置标题内容
            viewTitle?.tvTitle?.text = type
            //关闭按钮
            viewTitle?.back?.setOnClickListener {
                finish()
            }

            //预加载两个页
            pdfView.offscreenPageLimit = 2
            //允许缩放
            pdfView.isCanZoom(true)
            //最大缩放比例
            pdfView.setMaxScale(10f)
            //加载网络PDF文件
            url = if (intent.getStringExtra("url") == null) {
                ToastUtils.showShort("当前下载链接不存在")
                finish()
                return
            } else {
                intent.getStringExtra("url")!!
            }
            pdfView.showPdfFromUrl(url)
        }
    }

    private fun initView() {
        //Pdf下载
        binding?.apply {
            txtDownload?.setOnClickListener {
                // Hands the URL to whichever app handles ACTION_VIEW for it, so the file is opened
                // outside this activity.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            txtShare?.setOnClickListener {
                //创建分享列表
                MinoritySharePop()
            }
        }
    }

    /**
     * 创建分享内容底部弹窗列表
     */
    private fun MinoritySharePop() {
        // Each share tap inflates a new layout and builds a new popup, replacing the one held in
        // mMinoritySharePop.
        var dialogView =
            layoutInflater.inflate(R.layout.dialog_minority_share, null)
        //获取内部的内容
        val txt1 = dialogView.findViewById<TextView>(R.id.txt1)
        val txt3 = dialogView.findViewById<TextView>(R.id.txt3)
        val txt4 = dialogView.findViewById<TextView>(R.id.txt4)

        dialogView.findViewById<ImageView>(R.id.img_personal_dismiss).setOnClickListener {
            // Reads the field at click time, so it dismisses the popup created most recently.
            mMinoritySharePop?.dismiss()
        }

        //拷贝链接
        txt1.setOnClickListener {
            val cmb: ClipboardManager =
                activity?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the URL on the system clipboard as plain text under the label "Label".
            cmb.setPrimaryClip(ClipData.newPlainText("Label", url))
            ToastUtils.showShort("复制成功")
        }

        //分享朋友圈
        txt3.setOnClickListener {
            // The same url fills both the image and link fields, and the title comes from the type
            // extra.
            val data = SimpleShareData.Builder()
                .setTitle(type)
                .setTitleUrl("https://www.baidu.com")
                .setText("分享")
                .setImageUrl(url)
                .setLink(url)
                .setSite("分享内容分享内容分享内容")
                .build()

            val platform =
                OneSharePlatform(data)
            // This button and the next build the same data; only the final share call differs.
            platform.shareParamsWXMoments()
        }

        //分享微信
        txt4.setOnClickListener {
            val data = SimpleShareData.Builder()
                .setTitle(type)
                .setTitleUrl("https://www.baidu.com")
                .setText("分享")
                .setImageUrl(url)
                .setLink(url)
                .setSite("分享内容分享内容分享内容")
                .build()
            val platform =
                OneSharePlatform(data)
            platform.shareParamsWX()
        }

        // Anonymous subclass that slides the content in from the bottom edge on show and back down
        // on dismiss.
        mMinoritySharePop = object : BasePopupWindow(this) {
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
        }.also { popup ->
            popup.setContentView(dialogView)
            // Anchors the content at the bottom of the window, matching the slide direction of
            // both animations.
            popup.popupGravity = Gravity.BOTTOM
        }
        mMinoritySharePop?.showPopupWindow()
    }
}
