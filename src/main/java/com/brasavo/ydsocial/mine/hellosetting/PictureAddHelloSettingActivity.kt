/*
 * Lets the user pick images from the camera or gallery, shows them in a three-column grid, and on
 * save uploads each picked file to Qiniu storage before posting the resulting URLs as a greeting
 * setting. The picker result goes through MyResultCallback into the adapter, and
 * getImageUploadPath reads the adapter's mDatas back when save is tapped. Each upload takes two
 * steps: an AuditUploadApi request returns a key, upload token and CDN domain for the file's
 * extension, then UploadManager.put sends the file with them. Each successful upload appends its
 * CDN URL to the shared list, which is cleared before each save and submitted through
 * addGreetSetting.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityPictureAddHelloSettingBinding
import com.brasavo.ydsocial.model.AddGreetSettingApi
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.widget.ChooseAddHelloSettingImageAdapter
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject

class PictureAddHelloSettingActivity : AppActivity() {
    /**
     * Set in onCreate. Most calls use safe calls, but mAdapter's initializer dereferences it with
     * !!, so the adapter must not be touched before setContentView runs.
     */
    private var binding: ActivityPictureAddHelloSettingBinding? = null

    /**
     * Maximum number of pictures, read from the "count" intent extra, or 0 when the extra is
     * absent. It feeds the adapter, the count label and the picker's maxSelectNum.
     */
    private val mMaxCount: Int by lazy { intent.getIntExtra("count", 0) }

    /**
     * Collects the CDN URLs uploaded during the current save. The save handler clears it, and the
     * upload completion handlers fill it.
     */
    val list: MutableList<String> = ArrayList()

    /**
     * Built lazily on first use in initData, so binding already exists. The count view passed in
     * is looked up inside binding.count.
     */
    private val mAdapter: ChooseAddHelloSettingImageAdapter by lazy {
        ChooseAddHelloSettingImageAdapter(
            this,
            mMaxCount,
            0f,
            3,
            binding!!.count.findViewById(R.id.count)
        )
    }

    private val mLocalMedias: MutableList<LocalMedia> by lazy { ArrayList() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because initData and the lazy adapter both read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_add_hello_setting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text = "添加"
        // The label starts at zero selected. For example, a "count" extra of 9 shows (0/9).
        binding?.count?.text = "上传图片(0/${mMaxCount})"
        binding?.recyclerView?.adapter = mAdapter
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        // Runs when the adapter's add tile is tapped. With both storage-read and camera permission
        // granted it opens the chooser at once. Otherwise it first shows an explanatory dialog,
        // whose positive button opens the chooser and whose negative button only dismisses it.
        mAdapter.setAddImageListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showChooseDialog()
            } else {
                val dialog = CommonDialog(this)
                dialog.setTitle("").setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内" + "容等").setMessageColor(
                    resources.getColor(
                        R.color.c_333333
                    )
                ).setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            showChooseDialog()
                            dialog.dismiss()
                        }

                        override fun onNegtiveClick() {
                            dialog.dismiss()
                        }
                    }).show()
            }
        }

        binding?.save?.setOnClickListener {
            // One path per item in the adapter's current selection, in adapter order.
            val imageUploadPath = getImageUploadPath()
            if (imageUploadPath.isEmpty()) {
                ToastUtils.showShort("请添加图片")
            } else {
                // Cleared first so that URLs from an earlier save attempt do not count toward this
                // batch's total.
                list.clear()
                // A single image goes through sendFileUpload and submits straight after its one
                // upload. Several images go through uploadImages, whose handler waits until the
                // URL count matches the batch size.
                if (imageUploadPath.size == 1) {
                    sendFileUpload(imageUploadPath.get(0))
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        uploadImages(imageUploadPath)
                    }
                }
            }
        }
    }

    private fun showChooseDialog() {
        // A new callback is created each time the dialog opens, and it holds the adapter only
        // weakly.
        val mMyResultCallback = MyResultCallback(mAdapter)
        AlertDialog.Builder(this)
            .setItems(resources.getStringArray(R.array.choose_pic_items)) { _, which ->
                when (which) {
                    0 -> {
                        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionData(mAdapter.mDatas).maxSelectNum(mMaxCount).minSelectNum(1)
                            .isPreviewImage(true).isCompress(false).forResult(mMyResultCallback)
                    }

                    1 -> {
                        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionData(mAdapter.mDatas).maxSelectNum(mMaxCount).minSelectNum(1)
                            .isPreviewImage(true).isCompress(false).forResult(mMyResultCallback)
                    }
                }
            }.create().show()
    }

    /**
     * Maps each selected LocalMedia to its realPath. The result is empty when nothing is selected,
     * and the save handler answers that with a toast.
     */
    fun getImageUploadPath(): MutableList<String> {
        val paths: MutableList<String> = ArrayList()
        for (media in mAdapter.mDatas) {
            val realPath = media.realPath
            paths.add(realPath)
        }
        return paths
    }

    /**
     * Receives the picker result. Because of the weak reference, if the adapter has been collected
     * by the time the result arrives, the result is dropped.
     */
    class MyResultCallback(adapter: ChooseAddHelloSettingImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<ChooseAddHelloSettingImageAdapter> = WeakReference(adapter)

        /**
         * Hands the whole result list to the adapter, which updates the grid.
         */
        override fun onResult(result: List<LocalMedia>) {
            val adapter = mAdapterWeakReference.get()
            adapter?.setLocalMediaList(result)
        }

        /**
         * Cancelling leaves the current selection as it was.
         */
        override fun onCancel() {}
    }

    private fun sendFileUpload(addReadAddress: String) {
        // The extension is the text after the last dot, so "/sdcard/a.jpg" yields "jpg". With no
        // dot, indexOf is -1 and substring(0) returns the whole path.
        val indexOf: Int = addReadAddress.lastIndexOf('.')
        EasyHttp.get(this).api(AuditUploadApi().setType("4").setExt(addReadAddress.substring(indexOf + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    super.onSucceed(result)
                    val uploadData: AuditUploadApi.AuditUploadData? = result?.data
                    // Forwards the returned data even when it is null. A null data object makes
                    // the key and token passed to put null.
                    sendUploadManager(addReadAddress, uploadData)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // On failure the message is shown and no upload starts, so list stays empty.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    private fun sendUploadManager(
        addReadAddress: String,
        uploadData: AuditUploadApi.AuditUploadData?
    ) {
        // Each call builds its own Configuration and UploadManager for the one file.
        val configuration: Configuration =
            AppConfig.uploadConfig()
                .build()
        val file = File(addReadAddress)
        val uploadManager = UploadManager(configuration)
        uploadManager.put(
            file,
            uploadData?.key,
            uploadData?.upToken,
            object : UpCompletionHandler {
                // Only a successful response does anything. A failed upload is ignored here, so
                // nothing gets submitted.
                override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
                    if (info.isOK) {
                        // The URL is the domain and key joined by a slash: domain D with key
                        // k/1.jpg gives D/k/1.jpg.
                        list.add("${uploadData?.cdnDomain}/${uploadData?.key}")
                        // On the single-image path, the setting is submitted right after this one
                        // upload.
                        addGreetSetting(list)
                    }
                }
            },
            null
        )
    }

    /**
     * Starts one token request per path without waiting for the others. Uploads can therefore
     * finish in any order, and list follows completion order rather than selection order.
     */
    private fun uploadImages(imageUploadPath: MutableList<String>) {
        for (i in 0 until imageUploadPath.size) {
            uploadImageHttp(imageUploadPath[i], imageUploadPath.size)
        }
    }

    /**
     * Works like sendFileUpload, but carries the batch size through to the completion handler.
     */
    private fun uploadImageHttp(addImage: String, size: Int) {
        EasyHttp.get(this).api(AuditUploadApi().setType("4").setExt(addImage.substring(addImage.lastIndexOf('.') + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    super.onSucceed(result)
                    val data: AuditUploadApi.AuditUploadData? = result?.data
                    sendUploadManager1(addImage, data, size)
                }

                // A failed token request toasts the error. Its image never adds a URL, so the
                // batch never reaches its size.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    private fun sendUploadManager1(
        addImage: String,
        data: AuditUploadApi.AuditUploadData?,
        size: Int
    ) {
        val configuration: Configuration =
            AppConfig.uploadConfig()
                .build()
        val file = File(addImage)
        val uploadManager = UploadManager(configuration)
        uploadManager.put(
            file,
            data?.key,
            data?.upToken,
            object : UpCompletionHandler {
                override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
                    // With 3 images, the third successful completion brings list to size 3 and
                    // triggers the submit. If any upload fails, the count stays below size and
                    // nothing is submitted.
                    if (info.isOK) {
                        list.add("${data?.cdnDomain}/${data?.key}")
                        // Submit only once every image of the batch has been uploaded
                        if (list.size == size) {
                            addGreetSetting(list)
                        }
                    }
                }
            },
            null
        )
    }

    /**
     * Posts type 2 with the collected URLs. A progress dialog stays up from onStart to onEnd.
     */
    private fun addGreetSetting(url: MutableList<String>) {
        val api = AddGreetSettingApi()
        api.setType(2)
        api.setUrl(url)
        EasyHttp.post(this).api(api)
            .request(object : HttpCallback<AddGreetSettingApi.AddGreetSettingData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: AddGreetSettingApi.AddGreetSettingData?) {
                    ToastUtils.showShort(result?.msg)
                    // The screen closes only when code is "200". Any other code just shows msg and
                    // leaves the screen open, so the user can save again, which clears list first.
                    if (result?.code == "200") finish()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }
}
