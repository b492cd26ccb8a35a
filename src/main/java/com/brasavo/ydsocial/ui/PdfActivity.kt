/*
 * Shows one of two bundled PDF assets chosen by the "type" extra, which also becomes the screen
 * title. Links tapped inside the PDF open in WebViewActivity. initData runs after the binding is
 * set, because it writes to the title and the PDF view.
 */
package com.brasavo.ydsocial.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.put
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityPdfBinding

class PdfActivity: AppActivity() {
    private var binding:ActivityPdfBinding?=null
    /**
     * Asset file name read by getPdfView; it is assigned just before each call.
     */
    var name:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pdf)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }
    private fun initView() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
    }
    private fun initData() {
        val stringExtra = intent.getStringExtra("type")
            // A missing "type" extra throws here through !!; a value other than the two known
            // titles leaves the PDF view empty.
            binding?.viewTitle?.tvTitle?.text = stringExtra!!
        if(stringExtra=="用户协议"){
            name = "about_us.pdf"
            getPdfView()
        }else if (stringExtra=="隐私政策"){
            name = "privacy_policy.pdf"
            getPdfView()
        }
    }

    private fun getPdfView(){
        binding?.pdfView?.fromAsset(name)
            ?.linkHandler { link ->
                val intent = Intent(this, WebViewActivity::class.java)
                // The tapped link's URI travels under "url", the extra WebViewActivity reads as
                // the page to load.
                intent.put("url", link.link.uri)
                startActivity(intent)
            }
            ?.load()
    }
}
