/*
 * Lets the user write a feedback message, attach up to three images from the camera or gallery,
 * and submit both. Picked media reach the grid adapter through MyResultCallback. On submit, each
 * image path first gets an upload key, token and CDN domain from AuditUploadApi, and the file then
 * goes to Qiniu storage through UploadManager. Each finished upload appends its CDN URL to the
 * shared list; once the expected number of URLs is present, they are joined with semicolons and
 * posted with the message text through FeedbackReleaseApi. The list is cleared before each
 * submission, because completion is detected by its size.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityFeedbackReleaseBinding
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.FeedbackReleaseApi
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.ChooseAddHelloSettingImageAdapter
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call

class FeedbackReleaseActivity : AppActivity() {

    /**
     * Set in onCreate and null before then, so the lazy adapter and the click handlers must not
     * run earlier.
     */
    private var binding: ActivityFeedbackReleaseBinding? = null


    /**
     * Upper bound on images, given both to the adapter and to the picker's maxSelectNum so the two
     * limits agree.
     */
    var mMaxCount = 3

    /**
     * Built on first access inside initData, after binding exists; the !! throws if binding or its
     * count view is missing at that moment.
     */
    private val mAdapter by lazy {
        ChooseAddHelloSettingImageAdapter(
            this, mMaxCount,
            0f, 3, binding?.count?.findViewById(R.id.count)!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and binding must come before initData, which reads every view through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_release)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.run {
            viewTitle.back.setOnClickListener {
                onBackPressed()
            }
            viewTitle.tvTitle.gone()
            recyclerView.layoutManager = GridLayoutManager(this@FeedbackReleaseActivity, 3)
            recyclerView.adapter = mAdapter
            mAdapter.setAddImageListener {
                if (ContextCompat.checkSelfPermission(
                        this@FeedbackReleaseActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this@FeedbackReleaseActivity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    //已授权
                    showChooseDialog()
                } else {
                    //未授权时同样弹出选择框
                    showChooseDialog()
                }
            }
            // Checks run in order: a blank or whitespace-only message stops first, then an empty
            // image list; only after both pass does any upload start.
            releaseFeedback.setOnClickListener {
                if (StringUtils.isTrimEmpty(content.getTextZ())) {
                    ToastUtils.showShort("请输入留言")
                    return@setOnClickListener
                }
                val mUploadPaths = getImageUploadPath()
                if (mUploadPaths.isEmpty()) {
                    ToastUtils.showShort("请添加图片")
                    return@setOnClickListener
                }
                // Drops URLs left from an earlier attempt, since both completion checks read the
                // list size and stale entries would trigger the post early or with the wrong URLs.
                this@FeedbackReleaseActivity.list.clear()
                // A single image goes through sendFileUpload, which posts as soon as one URL is in
                // the list. Two or more go through uploadImages, which waits until the list holds
                // that many.
                if (mUploadPaths.size == 1) {
                    sendFileUpload(mUploadPaths[0])
                } else {//多图
                    // The requests are started from an IO coroutine tied to the activity's
                    // lifecycle scope.
                    lifecycleScope.launch(Dispatchers.IO) {
                        uploadImages(mUploadPaths)
                    }
                }
            }
        }
    }

    /**
     * Index 0 of choose_pic_items opens the camera and index 1 the gallery; any other index does
     * nothing. Both pickers receive the adapter's current items as preselection, enable preview,
     * and compress at quality 80. The result goes to MyResultCallback rather than to this
     * activity.
     */
    private fun showChooseDialog() {
        val listener = MyResultCallback(mAdapter)
        AlertDialog.Builder(this)
            .setItems(
                resources.getStringArray(R.array.choose_pic_items)
            ) { dialog, which ->
                when (which) {
                    0 -> {
                        //拍照
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionData(mAdapter.mDatas)
                            .maxSelectNum(mMaxCount)
                            .minSelectNum(1)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .compressQuality(80)
                            .minimumCompressSize(3000)
                            .forResult(listener)
                    }
                    1 -> {
                        //相册
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionData(mAdapter.mDatas)
                            .maxSelectNum(mMaxCount)
                            .minSelectNum(1)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .compressQuality(80)
                            .minimumCompressSize(3000)
                            .forResult(listener)
                    }
                }
            }
            .create().show()
    }

    /**
     * Maps each selected LocalMedia to its realPath in adapter order, and returns an empty list
     * when nothing is selected.
     */
    fun getImageUploadPath(): List<String> {
        val paths: MutableList<String> = ArrayList()
        for (result in mAdapter.mDatas) {
            paths.add(result.realPath)
        }
        return paths
    }

    /**
     * 外网上传
     */
    private fun sendFileUpload(
        addImage: String
    ) {
        // The extension is the text after the last dot, so "/a/img.jpg" gives "jpg". With no dot,
        // i is -1 and the whole path is sent as the extension.
        val i = addImage.lastIndexOf('.')
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("4").setExt(addImage.substring(i + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                // The payload may be null. It is passed on as is, so the storage upload can
                // receive a null key and token.
                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    super.onSucceed(result)
                    val data = result?.data
                    sendUploadManager(
                        addImage, data
                    )
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Puts one file to Qiniu with the key and token from the audit data. On success it appends
     * cdnDomain/key; domain "d" and key "k1" give "d/k1". Because the list was just cleared, it
     * holds one entry and the posted URL has no separator. When rinfo is not OK, nothing is added,
     * shown or posted.
     */
    fun sendUploadManager(
        addReadAddress: String,
        auditData: AuditUploadApi.AuditUploadData?,
    ) {
        val config = AppConfig.uploadConfig()
            .build()
        val uploadManager = UploadManager(config)
        val file = File(addReadAddress)
        uploadManager.put(
            file,
            auditData?.key,
            auditData?.upToken,
            UpCompletionHandler { k, rinfo, response ->
                if (rinfo.isOK) {
                    list.add("${auditData?.cdnDomain}/${auditData?.key}")
                    if (list.size > 0) {
                        val join = join(";", list.iterator())
                        feedbackRelease(join)
                    }
                }
            }, null
        )
    }

    /**
     * Holds the CDN URLs of finished uploads in completion order. Both upload paths share it, and
     * it also serves as the completion counter.
     */
    val list: MutableList<String> = ArrayList()
    /**
     * Appends each element followed by the delimiter, then trims the last delimiter, so ["a","b"]
     * with ";" becomes "a;b;" and then "a;b". At least one element is required: with none,
     * setLength gets a negative length and throws, which is why callers check size > 0 first.
     */
    fun join(delimiter: CharSequence
        , elements: Iterator<CharSequence>
    ): String {
        val buffer = StringBuilder()
        while (elements.hasNext()) {
            buffer.append(elements.next())
                .append(delimiter)
        }
        buffer.setLength(buffer.length - delimiter.length)
        return buffer.toString()
    }

    /**
     * Starts one request per path without waiting for the others. Each request carries the total
     * count, so whichever upload finishes last triggers the post.
     */
    fun uploadImages(imageUploadPath: List<String>) {
        for (index in imageUploadPath.indices) {
            uploadImageHttp(
                imageUploadPath[index],
                imageUploadPath.size
            )
        }
    }

    private fun uploadImageHttp(
        path: String,
        count: Int
    ) {
        // Works like sendFileUpload, but passes count through to sendUploadManager1 so that the
        // completion handler knows how many URLs to expect.
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("4").setExt(path.substring(path.lastIndexOf('.') + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    super.onSucceed(result)
                    val data = result?.data
                    sendUploadManager1(path, data, count)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * 外网上传
     */
    fun sendUploadManager1(
        path: String,
        auditData: AuditUploadApi.AuditUploadData?, count: Int
    ) {
        // The post happens only when the list size equals count. With three images, the first two
        // completions give sizes 1 and 2 and do nothing; the third gives 3 and posts "u1;u2;u3" in
        // completion order, which may differ from selection order. If any upload fails, the size
        // never reaches count and nothing is posted.
        val config = AppConfig.uploadConfig()
            .build()
        val uploadManager = UploadManager(config)
        val file = File(
            path
        )
        uploadManager.put(
            file,
            auditData?.key,
            auditData?.upToken,
            UpCompletionHandler { k, rinfo, response ->
                if (rinfo.isOK) {
                    list.add("${auditData?.cdnDomain}/${auditData?.key}")

                    if (list.size == count && list.size > 0) {
                        val join = join(";", list.iterator())
                        feedbackRelease(join)
                    }
                }
            }, null
        )
    }

    /**
     * Sends the current message text together with the joined URL string. onStart shows a loading
     * dialog and onEnd hides it; these overrides do not call super. Code "200" shows the server
     * message and closes the activity, "401" runs the login-expiry quit, and any other code only
     * shows the message.
     */
    private fun feedbackRelease(url: String) {
        Log.i("======url", "feedbackRelease: $url")
        EasyHttp.post(this)
            .api(
                FeedbackReleaseApi().apply {
                    setAskTitle(binding?.content?.getTextZ())
                    setAskUrl(url)
                }
            ).request(
                object : HttpCallback<FeedbackReleaseApi.FeedbackReleaseData>(this) {
                    override fun onStart(call: Call) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(result: FeedbackReleaseApi.FeedbackReleaseData?) {
                        when (result?.code) {
                            "200" -> {
                                ToastUtils.showShort(result.msg)
                                this@FeedbackReleaseActivity.finish()
                            }
                            "401" -> {
                                LoginExpireQuit.createLoginExpireQuit()
                                    .QuitLogin(this@FeedbackReleaseActivity)
                            }
                            else -> {
                                ToastUtils.showShort(result?.msg)
                            }
                        }
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    override fun onEnd(call: Call) {
                        hideDialog()
                    }
                }
            )
    }


    /**
     * Receives the picker's selection, which includes the preselected items, and hands the whole
     * list to setLocalMediaList. If the adapter has already been collected, the result is dropped.
     * Cancelling leaves the current selection untouched.
     */
    class MyResultCallback(adapter: ChooseAddHelloSettingImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * The WeakReference is made at construction, so a pending picker result does not keep the
         * adapter alive.
         */
        private val mAdapterWeakReference: WeakReference<ChooseAddHelloSettingImageAdapter> = WeakReference(adapter)

        override fun onResult(result: List<LocalMedia>) {
            val mAdapter = mAdapterWeakReference.get()
            mAdapter?.setLocalMediaList(result)
        }

        override fun onCancel() {

        }

    }
}
