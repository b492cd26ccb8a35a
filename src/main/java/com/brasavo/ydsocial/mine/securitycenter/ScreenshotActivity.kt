/*
 * Lets the user pick a screenshot image, uploads it to cloud storage and submits the resulting
 * URLs for review. On creation the screen binds its layout, wires the image grid and submit
 * button, and fetches the reward amount shown in the content text. Submitting reads local paths
 * from the adapter and clears the shared list of uploaded URLs. For each path it then asks the
 * server for an upload key and token via AuditUploadApi, puts the file with the Qiniu
 * UploadManager and appends the CDN URL. Once the expected number of URLs has been collected, they
 * are joined with semicolons and posted through ScreenshotSubmitApi.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityScreenshotBinding
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.ScreenshotAwardApi
import com.brasavo.ydsocial.model.ScreenshotSubmitApi
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.ChooseAddHelloSettingImageAdapter
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call

class ScreenshotActivity : AppActivity() {
    /**
     * Set in onCreate by setContentView; initData and the lazy adapter read views through it, so
     * they must run after that call.
     */
    internal var binding: ActivityScreenshotBinding? = null
    /**
     * URLs of uploaded files, in completion order. Upload callbacks share it, each submit tap
     * clears it, and its size is compared with the batch size to decide when to post.
     */
    val list: MutableList<String> = ArrayList()
    /**
     * Selection limit passed both to the adapter and to PictureSelector's maxSelectNum; with 1,
     * only one image can be chosen.
     */
    var mMaxCount = 1
    /**
     * Built on first access, which happens in initData after the layout is bound, so the count
     * view lookup succeeds; the !! throws if it is touched before binding is set. The arguments 0f
     * and 3 are passed as they stand.
     */
    private val mAdapter by lazy {
        ChooseAddHelloSettingImageAdapter(this, mMaxCount, 0f, 3, binding?.count?.findViewById<TextView>(R.id.count)!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come first because initData reads views from it and triggers creation of
        // the lazy adapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screenshot)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        getScreenshotAward()
    }

    /**
     * 页面数据
     */
    private fun initData() {
        binding?.let { bind ->
            bind.viewTitle.back.setOnClickListener {
                onBackPressed()
            }
            binding!!.viewTitle.tvTitle.gone()

            //RecyclerView
            bind.recyclerView.layoutManager = GridLayoutManager(this, 3)
            bind.recyclerView.adapter = mAdapter

            // The adapter's add tile opens the camera or gallery chooser.
            mAdapter.setAddImageListener {
                showChooseDialog()
            }

            bind.submit.setOnClickListener {
                // Local file paths of the current selection, read fresh from the adapter on every
                // tap.
                val uploadList = imageUploadPath
                if (uploadList.isEmpty()) {//没有添加图片
                    ToastUtils.showShort("请添加图片")
                    return@setOnClickListener
                }
                // Clearing before each attempt keeps URLs from an earlier tap from counting toward
                // this batch's total.
                list.clear()
                // A single image goes through sendFileUpload, which submits after its put
                // succeeds; several images go through uploadImages, which waits until all of them
                // have landed.
                if (uploadList.size == 1) {
                    sendFileUpload(uploadList[0])
                } else {
                    // The loop runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed before it finishes starting the requests.
                    lifecycleScope.launch(Dispatchers.IO) {
                        uploadImages(uploadList)
                    }
                }
            }
        }
    }

    /**
     * 获取截图奖励
     */
    private fun getScreenshotAward() {
        EasyHttp.get(this)
            .api(ScreenshotAwardApi())
            .request(object : HttpCallback<ScreenshotAwardApi.ScreenshotAwardData>(this) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // Only the content text is updated here; the loading dialog is closed in onEnd.
                override fun onSucceed(result: ScreenshotAwardApi.ScreenshotAwardData?) {
                    binding?.content?.text =
                        "上传五星好评截图，审核通过可获得平台给予${result?.data?.appraiseAward}玄铁矿石奖励嗷～"
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // Closes the loading dialog opened in onStart once the request has finished.
                override fun onEnd(call: Call?) {
                    hideDialog()

                }

            })
    }

    /**
     * 图片选择弹窗
     */
    private fun showChooseDialog() {
        // One callback serves both the camera and the gallery, and it holds the adapter only
        // weakly.
        val mResultCallback =
            MyResultCallback(mAdapter)
        AlertDialog.Builder(this)
            .setItems(resources.getStringArray(R.array.choose_pic_items)) { dialog, which ->
                if (which == 0) {
                    // Index 0 of choose_pic_items opens the camera and index 1 the gallery; any
                    // other index does nothing. Both pass the current selection so it shows as
                    // already chosen, and both compress at quality 80 for files above
                    // minimumCompressSize.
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
                        .forResult(mResultCallback)
                } else if (which == 1) {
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
                        .forResult(mResultCallback)
                }
            }.create().show()
    }

    /**
     * Receives picker results and replaces the adapter's media list with them. If the adapter has
     * already been collected, the results are dropped, and a cancel leaves the selection
     * unchanged.
     */
    class MyResultCallback(adapter: ChooseAddHelloSettingImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<ChooseAddHelloSettingImageAdapter> = WeakReference(adapter)

        override fun onResult(result: List<LocalMedia>) {
            val adapter = mAdapterWeakReference.get()
            if (adapter != null) {
                adapter.setLocalMediaList(result)
            }
        }

        override fun onCancel() {}

    }

    /**
     * Builds a new list holding the realPath of each selected item, in adapter order; it is empty
     * when nothing is selected.
     */
    val imageUploadPath: List<String>
        get() {
            val fileHashMap: MutableList<String> = ArrayList()
            for (file in mAdapter.mDatas) {
                val key = file.realPath
                fileHashMap.add(key)
            }
            return fileHashMap
        }

    /**
     * 单个文件上传
     *
     */
    private fun sendFileUpload(addImage: String) {
        // 图片
        val suffixStart = addImage.lastIndexOf('.')
        // 截取文件后缀名，用于获取上传所需的 key、upToken 等参数
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("4").setExt(addImage.substring(suffixStart + 1)))
            .request(object :
                HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                // The key and upToken come back per file, so the storage put for this file can
                // start only after this request succeeds.
                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    val uploadData = result?.data
                    sendUploadManager(addImage, uploadData)
                }

                // On failure nothing is uploaded and no submit follows; only a toast is shown.
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }

            })

    }

    /**
     * 上传图片
     */
    internal fun sendUploadManager(
        addReadAddress: String,
        uploadData: AuditUploadApi.AuditUploadData?
    ) {
        // 上传使用固定机房 zone0
        val config = AppConfig.uploadConfig()
            .build()
        val f = File(addReadAddress)
        // A new UploadManager is built on each call from the app's shared upload configuration.
        val uploadManager = UploadManager(config)
        // On success the callback appends cdnDomain/key to list, and since this is the single-file
        // path the non-empty list is submitted at once. A failed put adds nothing, so nothing is
        // submitted. The trailing null passes no extra upload options.
        uploadManager.put(
            f, uploadData?.key, uploadData?.upToken,
            { k, rinfo, response ->
                if (rinfo.isOK) {
                    list.add("${uploadData?.cdnDomain}/${uploadData?.key}")
                    if (list != null && list.size > 0) {
                        val str = join(";", list.iterator())
                        getScreenshotSubmit(str)
                    }
                }
            },
            null
        )
    }

    /**
     * 多图上传
     */
    internal fun uploadImages(filePaths: List<String>) {
        // Starts one request per path without waiting for the others. Each request carries the
        // total count so that its completion can tell when the whole batch has arrived.
        val size = filePaths.size
        for (i in 0 until size) {
            val str: String = filePaths[i]
            uploadImageHttp(str, filePaths.size)
        }
    }

    private fun uploadImageHttp(path: String, size: Int) {
        // The extension is the text after the last dot, e.g. /sdcard/a.b/shot.png gives png. A
        // path with no dot yields the whole path, because lastIndexOf returns -1.
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("4").setExt(path.substring(path.lastIndexOf('.') + 1)))
            .request(object :
                HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    val uploadData = result?.data
                    sendUploadManager1(path, uploadData, size)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }

            })
    }

    /**
     * 上传图片，全部上传完成后提交
     */
    internal fun sendUploadManager1(
        addReadAddress: String,
        uploadData: AuditUploadApi.AuditUploadData?,
        size: Int
    ) {
        val config = AppConfig.uploadConfig()
            .build()
        val f = File(addReadAddress)
        val uploadManager = UploadManager(config)
        uploadManager.put(
            f, uploadData?.key, uploadData?.upToken,
            { k, rinfo, response ->
                if (rinfo.isOK) {
                    // Each successful put appends one URL, and the submit fires only on the put
                    // that brings the count up to size. For example, with 3 files the third
                    // completed put posts all three URLs joined by ';'. If any token request or
                    // put fails, the count stays below size and nothing is submitted.
                    list.add("${uploadData?.cdnDomain}/${uploadData?.key}")
                    if (list.size == size && list != null && list.size > 0) {
                        val str = join(";", list.iterator())
                        getScreenshotSubmit(str)
                    }
                }
            },
            null
        )
    }

    /**
     * 提交截图审核
     */
    private fun getScreenshotSubmit(url: String) {
        // Posts the semicolon-joined URL string for review, with a loading dialog shown from
        // onStart to onEnd.
        EasyHttp.post(this)
            .api(ScreenshotSubmitApi().apply { setUrl(url) })
            .request(object :
                HttpCallback<ScreenshotSubmitApi.ScreenshotSubmitData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ScreenshotSubmitApi.ScreenshotSubmitData?) {
                    // Code "200" shows the server message and closes the screen, and "401" passes
                    // this activity to LoginExpireQuit's QuitLogin. Any other code only shows the
                    // message.
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort(result?.msg)
                        finish()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ScreenshotActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }

            })
    }


    /**
     * 用分隔符拼接元素，末尾的分隔符会被去掉
     */
    fun join(delimiter: CharSequence, elements: Iterator<CharSequence>): String {
        return run {
            // Appends each element followed by the delimiter, then shortens the builder by one
            // delimiter length. For example, [a, b] with ";" builds "a;b;" and returns "a;b".
            // Callers reach this only after list holds at least one URL.
            val sb = StringBuilder()
            while (elements.hasNext()) {
                sb.append(elements.next())
                sb.append(delimiter)
            }
            sb.setLength(sb.length - delimiter.length)
            sb.toString()
        }
    }
}
