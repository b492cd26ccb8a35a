/*
 * Lets the user file a report: it loads report categories from the server into a two-column
 * single-choice grid, takes a written reason, and collects up to three images in a three-column
 * picker grid. On submit, each selected file first asks the server for an upload key and token,
 * then goes to object storage. Each successful upload appends its CDN URL to the shared images
 * string and bumps responseSize. When that count equals the number of files, the joined URLs are
 * posted along with the target id, target type, chosen category and reason. onCreate wires the
 * views and picker before the category request fills its grid.
 */
package com.brasavo.ydsocial.square1.video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVideoReportingBinding
import com.brasavo.ydsocial.databinding.AdapterReportVideoNewBinding
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.VideoConfigListApi
import com.brasavo.ydsocial.model.VideoWhistleBlowApi
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SimpleTextWatcher
import com.brasavo.ydsocial.widget.ChooseMaterialsMoreImageAdapter

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class VideoReportingActivity: AppActivity() {

    /**
     * Assigned in onCreate; every later access goes through ?. because the property is nullable.
     */
    var binding: ActivityVideoReportingBinding? = null

    /**
     * The !! throws on first access if the launching intent has no "type" extra; the only read is
     * in sendPostReport, so a missing extra surfaces only at the final submit.
     */
    private val type: String by lazy {
        intent.getStringExtra("type")!!
    }

    /**
     * Sent as targetId of the report; falls back to an empty string when the intent carries no
     * "userId" extra.
     */
    private var userId = ""
    /**
     * Id of the category the user tapped; stays null until a tap, and reportSubmit refuses to
     * proceed while it is blank.
     */
    var reportType: String? = null

    /**
     * Picker grid with a selection max of 3, no spacing and 3 columns. The resultCallback field
     * initializer reads it during construction, so the adapter exists before onCreate; its
     * inflater is lazy, so the context is only used once views are created.
     */
    private val mAdapter1: VideoReportingActivity.ItemTypeAdapter by lazy {
        VideoReportingActivity.ItemTypeAdapter(
            this,
            3,
            0.0f,
            3
        )
    }

    /**
     * Stays null until the category request returns code "200".
     */
    private var recycleItemVideoReportingAdapter: VideoReportingAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_reporting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        if (intent.getStringExtra("userId") != null) {
            userId = intent.getStringExtra("userId").toString()
        } else {
            userId = ""
        }
        // initData registers the add-image listener and text and click listeners, initView
        // attaches the picker grid, and only then is the category list requested.
        initData()
        initView()
        initReportingConfig()
    }

    private fun initReportingConfig() {



        EasyHttp.get(this)
            .api(VideoConfigListApi())
            .request(object : HttpCallback<VideoConfigListApi.VideoConfigListData>(this@VideoReportingActivity){
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: VideoConfigListApi.VideoConfigListData?) {

                    // A new adapter is built from the returned list on each successful response,
                    // and the tap listener enforces a single choice among its items.
                    if (StringUtils.equals(result?.code, "200")) {
                        recycleItemVideoReportingAdapter = VideoReportingAdapter(result!!.data)
                        val gridLayoutManager1 = GridLayoutManager(this@VideoReportingActivity, 2)
                        binding?.recycle1?.layoutManager = gridLayoutManager1
                        binding?.recycle1?.adapter = recycleItemVideoReportingAdapter
                        recycleItemVideoReportingAdapter?.addChildClickViewIds(R.id.con1)
                        recycleItemVideoReportingAdapter?.setOnItemChildClickListener { adapter, view, position ->
                            when (view.id){
                                R.id.con1-> {
                                    // Clears every check first, so only one category is ever
                                    // marked. Example: with item 0 checked, tapping item 2
                                    // unchecks 0, checks 2 and sets reportType to item 2's id.
                                    // Each notifyItemChanged makes convert redraw that tile's
                                    // background.
                                    for ( i in 0 until recycleItemVideoReportingAdapter!!.itemCount) {
                                        recycleItemVideoReportingAdapter!!.getItem(i).checked = false
                                        recycleItemVideoReportingAdapter!!.notifyItemChanged(i)
                                    }
                                    reportType = recycleItemVideoReportingAdapter!!.getItem(position).id
                                    recycleItemVideoReportingAdapter!!.getItem(position).checked = true
                                    recycleItemVideoReportingAdapter!!.notifyItemChanged(position)
                                }
                            }
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        // Code "401" hands off to the login-expiry handler; any other code just
                        // shows the server's message.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@VideoReportingActivity)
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

    private fun initView() {

        // Starts with one tile, the add tile, because getItemCount is the selection size plus one
        // until the selection is full.
        binding?.recycle2?.adapter = mAdapter1
        val gridLayoutManager2 = GridLayoutManager(this, 3)
        binding?.recycle2?.layoutManager = gridLayoutManager2

    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "举报"

        // Called by the adapter only while fewer than mSelectMax images are selected. With both
        // storage and camera permission already granted, the picker opens directly. Otherwise a
        // dialog explains the need, and confirming it opens the picker without requesting the
        // permissions here.
        mAdapter1.setAddImageListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showChooseDialog()
            } else {
                val dialog: CommonDialog = CommonDialog(this)
                dialog
                    .setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(resources.getColor(R.color.c_333333))
                    .setSingle(false)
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

        binding?.edt1?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length against 200, e.g. a 37-character reason shows "37/200";
                // the !! assumes the watcher never passes null.
                EasyLog.print(editable.toString())
                binding?.txtReportingNum?.text= "${editable!!.length}/200"
            }
        })
        binding?.txtVideoSubmit?.setOnClickListener {
            reportSubmit()
        }

    }

    /**
     * Count of storage uploads that succeeded in the current submit round, compared against the
     * number of files to decide when to post the report.
     */
    private var responseSize = 0
    /**
     * Accumulates "domain/key;" entries from successful uploads, in the order the uploads
     * complete.
     */
    private var images = ""

    /**
     * Checks run in order: report type chosen, reason not blank, at least one image. Only then
     * does the upload start, on the main thread (its requests are bound to this screen).
     */
    private fun reportSubmit() {
        if (StringUtils.isTrimEmpty(reportType)){
            ToastUtils.showShort("请选择举报类型")
            return
        }
        if (StringUtils.isTrimEmpty(binding?.edt1?.text.toString())) {
            ToastUtils.showShort("举报内容不能为空")
            return
        }
        if (getImageUploadPath().isEmpty()) {
            ToastUtils.showShort("举报图片不能为空")
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Resetting both here means a new submit after an incomplete round starts counting and
            // collecting from scratch.
            responseSize = 0
            images = ""
            uploadImages(getImageUploadPath())
        }
    }

    /**
     * Fires one request per path without waiting for earlier ones, so completions, and the order
     * of URLs in images, follow network timing rather than grid order.
     */
    private fun uploadImages(imagesPaths: List<String>) {

        for (i in imagesPaths.indices) {
            uploadImageHttp(imagesPaths[i], imagesPaths.size)
        }

    }

   /**
    * Requests upload credentials for one file, passing its extension. Example: "/x/photo.jpg"
    * gives pathIndex 8 and suffix "jpg"; with no dot, lastIndexOf is -1 and the whole path is
    * sent. A failed request only shows a toast, so responseSize cannot reach size in this round
    * and no report is posted.
    */
   private fun uploadImageHttp(path: String, size: Int) {

       val pathIndex = path.lastIndexOf('.')
       val pathSuffix = path.substring(pathIndex + 1)
       EasyHttp.get(this)
           .api(AuditUploadApi().setExt(pathSuffix))
           .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData?>>(this@VideoReportingActivity){
               override fun onStart(call: Call?) {
                   super.onStart(call)
               }

               override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData?>?) {
                 sendUploadManager1(path, result?.data, size)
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

    /**
     * Uploads one file under the server-issued key and token, using a new UploadManager built from
     * the app's upload configuration. Only a successful upload counts toward size, and the call
     * that makes the count equal size posts the report.
     */
    fun sendUploadManager1(path: String, data: AuditUploadApi.AuditUploadData?, size: Int) {
        val config: Configuration = AppConfig.uploadConfig()
            .build()
        val file = File(path)
        val uploadManager: UploadManager = UploadManager(config)
        uploadManager.put(
            file,
            data?.key,
            data?.upToken,
            object : UpCompletionHandler{
                override fun complete(key: String?, rinfo: ResponseInfo, response: JSONObject?) {
                    if (rinfo.isOK()) {
                        // Example: keys k1 and k2 under domain d build "d/k1;d/k2;". On the second
                        // success the trailing ';' is cut and "d/k1;d/k2" is posted.
                        images = images + data?.cdnDomain + "/" + data?.key + ";"
                        responseSize++
                        if (responseSize == size) {
                            sendPostReport(images.substring(0, images.length - 1))
                        }
                    } else {
                        // A failed upload is not counted, so the report waits for a count that
                        // this round will not reach.
                        ToastUtils.showShort("图片上传失败")
                    }

                }

            },
            null
        )
    }




    /**
     * Posts the report. The img field is set only for a non-empty string, and this screen reaches
     * here only after at least one upload. The loading dialog spans onStart to onEnd, so it closes
     * on success and on failure.
     */
    private fun sendPostReport(image : String) {
        EasyHttp.post(this)
            .api(VideoWhistleBlowApi().apply {
                targetId = userId
                typeId = reportType
                targetType = type
                reason = binding?.edt1?.text.toString()
                if (image.isNotEmpty()) {
                    img = image
                }
            })
            .request(object : HttpCallback<VideoWhistleBlowApi.VideoSetBlackData>(this@VideoReportingActivity){
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: VideoWhistleBlowApi.VideoSetBlackData?) {

                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort(result?.msg)
                        // Success closes the screen after showing the server's message; other
                        // codes leave the user on the form to retry.
                        finish()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@VideoReportingActivity)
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
                    hideDialog()
                }

            })
    }

    /**
     * Turns an OkHttp enqueue into a suspend call that resumes with the first "url" in the
     * response's "data" array on code "200". It resumes with an empty string on network failure,
     * on any other code, or on a JSONException.
     */
    private suspend fun await(call: Call): String {
        return suspendCoroutine { continuation ->
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // 请求失败时的回调方法
                    continuation.resume("")

                }

                override fun onResponse(call: Call, response: Response) {
                    // 收到响应时的回调方法
                    val body = response.body
                    val dataStr = body?.string()
                    try {
                        val json = JSONObject(dataStr)
                        val errCode = json.getString("code")
                        if (errCode == "200") {
                            val data = json.getJSONArray("data")
                            val jsonChild = data.get(0) as JSONObject
                            continuation.resume(jsonChild.getString("url"))

                        } else if (errCode == "401") {
                            // On "401" it signs out of the messaging SDK, clears the stored access
                            // token and opens the SMS login screen. Starting an activity from the
                            // application context requires FLAG_ACTIVITY_NEW_TASK, hence the flag.
                            NIMClient.getService(AuthService::class.java).logout()
                            UserManager.saveAccessToken("")
                            val intent = Intent(application, LoginBySmsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            application.startActivity(intent)
                            EasyLog.print("登录信息已失效")
                            continuation.resume("")
                        } else {
                            continuation.resume("")
                        }

                    } catch (e: JSONException) {
                        continuation.resume("")
                    }

                }
            })
        }
    }


    /**
     * Returns realPath for each selected item in grid order. What gets uploaded is always the
     * realPath file, even when the tile shows a cropped or compressed copy.
     */
    fun getImageUploadPath(): List<String> {
        val stringList: MutableList<String> = ArrayList()
        for (localMedia in mAdapter1.mDatas) {
            stringList.add(localMedia.realPath)
        }
        return stringList
    }
    /**
     * 文件选择弹框
     */
    fun showChooseDialog() {
        if (this is Activity) {
            // Images only, 1 to 3 picks, preview on, compression at quality 80 for files above the
            // 3000 threshold. Passing mDatas as selectionData preloads the current picks, so the
            // result list is the complete new selection and replaces the old one.
            PictureSelector.create(this as Activity?)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionData(mAdapter1.mDatas)
                .maxSelectNum(3)
                .minSelectNum(1)
                .isPreviewImage(true)
                .isCompress(true)
                .compressQuality(80)
                .minimumCompressSize(3000)
                .forResult(resultCallback)

            // Restores the cap to 3 each time the picker opens.
            mAdapter1.mSelectMax = 3
        }
    }

    /**
     * 文件选择结果回调
     */
    val resultCallback: MyResultCallback =
        MyResultCallback(mAdapter1)

    /**
     * 文件选择回调
     */
    class MyResultCallback(adapter: ItemTypeAdapter) :
        OnResultCallbackListener<LocalMedia> {
        // 弱引用持有adapter
        private val mAdapterWeakReference: WeakReference<ItemTypeAdapter> = WeakReference<ItemTypeAdapter>(adapter)

        override fun onResult(result: MutableList<LocalMedia>) {
            val adapter: ItemTypeAdapter? = mAdapterWeakReference.get()
            // Replaces the whole list with the returned picks; cancelling leaves the current
            // selection as it was.
            adapter?.setLocalMediaList(result)
        }

        override fun onCancel() {}
    }

    inner class VideoReportingAdapter(data: MutableList<VideoConfigListApi.VideoConfigListChildData>) : BaseQuickAdapter<VideoConfigListApi.VideoConfigListChildData, BaseDataBindingHolder<AdapterReportVideoNewBinding>>(
        R.layout.adapter_report_video_new,
        data
    ) {
        /**
         * Shows the category name and picks the stroked drawable for the checked item and the
         * plain one for the rest; the tap handler in initReportingConfig flips checked and
         * requests the rebind.
         */
        override fun convert( holder:  BaseDataBindingHolder<AdapterReportVideoNewBinding>,  item: VideoConfigListApi.VideoConfigListChildData) {
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val con1 = holder.getView<ConstraintLayout>(R.id.con1)
            txt1.text = item.type.toString()
            if (item.checked) {
                con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_4dp_f858a5_stroke)
            } else {
                con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_4dp_ffffff)
            }
        }

    }

    /**
     * 图片Adapter
     */
    class ItemTypeAdapter(
        val context: Context,
        var mSelectMax: Int,
        private val spanSpacing: Float,
        private val spanCount: Int
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val mInflater: LayoutInflater by lazy {
            LayoutInflater.from(context)
        }
        /**
         * Also handed to the picker as its preselection and read by getImageUploadPath at submit
         * time.
         */
        val mDatas: MutableList<LocalMedia> by lazy {
            ArrayList()
        }

        private var mAddImageListener: (() -> Unit)? = null

        fun setAddImageListener(listener: () -> Unit) {
            mAddImageListener = listener
        }

        fun setLocalMediaList(datas: List<LocalMedia>) {
            this.mDatas.clear()
            this.mDatas.addAll(datas)
            notifyDataSetChanged()
        }

        // 更新最大可选择数
        fun setSelectorMax(selectorMax: Int) {
            // Refreshes the slot just past the media, where the add tile sits, with the
            // "selectorMax" payload, which routes it through the three-argument onBindViewHolder.
            mSelectMax = selectorMax
            notifyItemChanged(mDatas.size, "selectorMax")
        }

        // 创建ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val finalHolder: RecyclerView.ViewHolder
            when (viewType) {
                TYPE_ADD -> {
                    val view =
                        mInflater.inflate(R.layout.adapter_video_publish_add_picture, parent, false)
                    val holder: AddImageViewHolder = AddImageViewHolder(view)
                    finalHolder = holder
                }

                TYPE_PICTURE -> {
                    val view0 = mInflater.inflate(
                        R.layout.view_item_square_dynamic_publish_muti_media_item,
                        parent,
                        false
                    )
                    // Deferred until the parent has been measured, then the height is set equal to
                    // the column width to make square tiles. Example: a parent 900 px wide, 0 dp
                    // spacing and 3 columns gives (900 - 0 * 2) / 3 = 300 px.
                    parent.post(Runnable {
                        val parentWidth = parent.measuredWidth
                        val itemWidth = (parentWidth - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                        view0.layoutParams.height = itemWidth
                    })
                    val holder0: ImageViewHolder = ImageViewHolder(view0)
                    finalHolder = holder0
                }

                else -> {
                    val view1 = mInflater.inflate(
                        R.layout.view_item_square_dynamic_publish_muti_media_player_item,
                        parent,
                        false
                    )
                    parent.post(Runnable {
                        val parentWidth = parent.measuredWidth
                        val itemWidth = (parentWidth - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                        view1.layoutParams.height = itemWidth
                    })
                    val holder1: VideoViewHolder = VideoViewHolder(view1)
                    finalHolder = holder1
                }
            }
            return finalHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == TYPE_ADD) { // 添加图
                (holder as AddImageViewHolder).tvAddImage.setOnClickListener(View.OnClickListener { v: View? ->
                    if (mAddImageListener != null) {
                        // Reaching the cap shows a toast with the current mSelectMax instead of
                        // opening the picker.
                        if (mDatas.size < mSelectMax) {
                            mAddImageListener!!.invoke()
                        } else {
                            ToastUtils.showShort(
                                String.format(
                                    "%s%s%s",
                                    "最多选择",
                                    mSelectMax,
                                    "张"
                                )
                            )
                        }
                    }
                })
            } else if (getItemViewType(position) == TYPE_PICTURE) { // 普通图片
                val imageViewHolder: ImageViewHolder = holder as ImageViewHolder
                // Guards against binding a media tile when the list is empty or the item has no
                // path, leaving the tile unbound.
                if (mDatas.isEmpty()) {
                    return
                }
                val media: LocalMedia = mDatas[position]
                if (TextUtils.isEmpty(media.path)) {
                    return
                }

                val path: String
                // A crop without compression shows cutPath, any compressed item shows
                // compressPath, and everything else shows realPath.
                if (media.isCut && !media.isCompressed) {
                    path = media.cutPath // 裁剪过
                } else if (media.isCompressed || (media.isCut && media.isCompressed)) {
                    path = media.compressPath // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                } else {
                    path = media.realPath
                }
                Glide.with(context)
                    .load(path)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2.0f)))
                    )
                    .placeholder(R.drawable.default_picture)
                    .error(R.drawable.default_picture)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageViewHolder.ivPhoto)


                // The position is captured at bind time. The range refresh below rebinds every
                // later tile so its listener captures the shifted position, and the guard drops
                // taps whose position now lies past the end. Example: deleting index 0 of 3 with
                // max 3 leaves 2 items, reinserts the add tile at 2, and rebinds positions 0 to 1.
                imageViewHolder.ivDeleteImg.setOnClickListener(View.OnClickListener { v: View? ->
                    if (position >= mDatas.size) {
                        return@OnClickListener
                    }
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size) // a full grid gets its add tile back
                    notifyItemChanged(mDatas.size, "selectorMax") // 删除后更新一下添加图盒子
                    // 刷新删除位置之后的所有图片
                    if (mDatas.size == 0) notifyDataSetChanged()
                    notifyItemRangeChanged(position, mDatas.size - position)
                })
            } else { // 普通视频
                // Same binding and delete flow as image tiles. This branch is chosen when the
                // first selected item is a video, and Glide loads the thumbnail from the path.
                val videoViewHolder: VideoViewHolder = holder as VideoViewHolder
                if (mDatas.isEmpty()) return
                val media: LocalMedia = mDatas[position]
                if (TextUtils.isEmpty(media.path)) return

                val videoPath: String
                if (media.isCut && !media.isCompressed) {
                    videoPath = media.cutPath // 裁剪过
                } else if (media.isCompressed || (media.isCut && media.isCompressed)) {
                    videoPath = media.compressPath // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                } else {
                    videoPath = media.realPath
                }
                Glide.with(context)
                    .load(videoPath)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2.0f)))
                    )
                    .placeholder(R.drawable.default_picture)
                    .error(R.drawable.default_picture)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(videoViewHolder.ivPhoto)


                videoViewHolder.ivDeleteImg.setOnClickListener(View.OnClickListener { v: View? ->
                    if (position >= mDatas.size) {
                        return@OnClickListener
                    }
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size) // a full grid gets its add tile back
                    notifyItemChanged(mDatas.size, "selectorMax") // 删除后更新一下添加图盒子
                    // 刷新删除位置之后的所有图片
                    if (mDatas.size == 0) notifyDataSetChanged()
                    notifyItemRangeChanged(position, mDatas.size - position)
                })
            }
        }

        override fun getItemCount(): Int {
            // Example with max 3: 2 picks give 3 items (two media plus add); 3 picks give 3 items
            // with no add tile.
            if (mDatas.size == mSelectMax) {
                return mDatas.size
            }
            return mDatas.size + 1
        }

        /**
         * Every media tile takes the kind of the first item. If it is "video/mp4", all tiles
         * become TYPE_Video; an empty list gets only the add tile at position 0.
         */
        override fun getItemViewType(position: Int): Int {
            if (mDatas.isNotEmpty()) {
                // 选择了数据后需要根据第一个数据判断类型
                val firstMediaType = mDatas[0].mimeType
                if (firstMediaType.contains("video/")) { // 视频
                    return if (position == mDatas.size) TYPE_ADD else TYPE_Video
                } else { // 照片
                    return if (position == mDatas.size) TYPE_ADD else TYPE_PICTURE
                }
            }
            // 未选择数据时按图片类型展示
            return if (position == mDatas.size) TYPE_ADD else TYPE_PICTURE
        }

        // payloads 为notifyItemChanged差异更新时传入的信息
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // The payload "selectorMax" comes from the notifyItemChanged calls in setSelectorMax
            // and the delete handlers.
            if (payloads.isEmpty()) {
                // payloads为空时不是差异更新,全部更新
                onBindViewHolder(holder, position)
            } else {
                if (payloads[0].toString() == "selectorMax") {
                    val isAddView = holder is ChooseMaterialsMoreImageAdapter.AddImageViewHolder
                }
            }
        }

        // 图片ViewHolder
        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            /**
             * The image and video holders both read the ids commentNumberTv and deleteIv, each
             * from its own inflated layout.
             */
            val ivPhoto: QMUIRadiusImageView2

            val ivDeleteImg: QMUIRadiusImageView2

            init {
                ivPhoto = itemView.findViewById(R.id.commentNumberTv)
                ivDeleteImg = itemView.findViewById(R.id.deleteIv)
            }

        }

        // 视频ViewHolder
        class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            val ivPhoto: QMUIRadiusImageView2

            val ivDeleteImg: QMUIRadiusImageView2

            init {
                ivPhoto =
                    itemView.findViewById(R.id.commentNumberTv)
                ivDeleteImg = itemView.findViewById(R.id.deleteIv)
            }
        }

        // 创建添加图类型的ViewHolder
        class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            /**
             * Holds the add button, which the add-tile bind wires to the add-image listener.
             */
            val tvAddImage: ImageView

            init {
                tvAddImage = itemView.findViewById(R.id.img1)
            }
        }

        companion object {
            // item类型标识
            const val TYPE_ADD: Int = 1
            const val TYPE_PICTURE: Int = 2
            const val TYPE_Video: Int = 3
        }
    }
}
