/*
 * Builds a screen for composing and publishing a broadcast post with a required title, optional
 * contents, one server-supplied tag, a day count, a people count and up to nine selected images.
 * The submit button chooses a path by image count: no images posts at once; one image gets an
 * upload token, uploads the file and then posts; several images each get their own token and
 * upload, and the post goes out when the shared `list` of uploaded URLs reaches the image count.
 * Shared fields (`squareBroadcastId`, `statusBroadcastDay`, `statusBroadcastPeople`, `list`) are
 * filled by earlier clicks and callbacks and read only by `sendPostArticle`. The submit button is
 * disabled at submit and re-enabled on the failure paths shown. `ItemTypeAdapter` holds the picked
 * media and draws them in a three-column grid with a trailing add tile.
 */
package com.brasavo.ydsocial.square1

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySquareBroadcastBinding
import com.brasavo.ydsocial.databinding.ViewItemLabelBinding
import com.brasavo.ydsocial.model.AddBroadcastApi
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.TagsListBroadcastApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Keeps the whole publish flow in one activity; every upload callback ends in either
 * sendPostArticle or re-enabling the submit button.
 */
class SquareBroadcastActivity : AppActivity() {
    var binding: ActivitySquareBroadcastBinding? = null
    /**
     * Arguments are mSelectMax 9, spanSpacing 0 and spanCount 3, so each media tile is as tall as
     * a third of the grid width: a 1080 px wide grid gives 1080 / 3 = 360 px tiles.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter(
            this,
            9,
            0.0f,
            3
        )
    }
    /**
     * Stays null until the tag list loads with code 200; the click handler that uses it with !! is
     * only installed after it is created.
     */
    private var recycleItemSelsectLabelAdapter: ItemSelsectLabelAdapter? = null
    /**
     * Id of the single checked tag; when it is blank, sendPostArticle sends no tags.
     */
    private var squareBroadcastId = ""
    /**
     * Rebuilt on every open; kept so the click handler can skip opening a second one while it is
     * showing and so confirm can dismiss it.
     */
    private var mBroadcastPop: BasePopupWindow? = null
    private var mBroadcastPeoplePop: BasePopupWindow? = null
    /**
     * Empty until the day picker is confirmed; sendPostArticle sends it only when non-blank. The
     * people field below follows the same rule.
     */
    private var statusBroadcastDay = ""
    private var statusBroadcastPeople = ""
    /**
     * Remote URLs of the images uploaded so far in this submit. It is cleared at each submit, and
     * the multi-image path compares its size with the image count to decide when to post.
     */
    val list: MutableList<String> = ArrayList()
    /**
     * Reading mAdapter here creates the lazy adapter while the activity is constructed, so the
     * picker result handed to forResult in showChooseDialog and the grid refer to the same adapter
     * instance.
     */
    val resultCallback = MyBroadResultCallback(mAdapter)

    /**
     * Comma-joined form of list, rebuilt from empty at each sendPostArticle call.
     */
    private var uploadUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set before initData and initView run, because their binding?.
        // calls would otherwise do nothing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_square_broadcast)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Listeners are wired before the tag request starts, so the form works while tags are
        // still loading.
        initData()
        initView()
        initSelsectLabel()
    }

    /**
     * 加载广播标签
     */
    private fun initSelsectLabel() {
        // A loading dialog shows from onStart to onEnd; the response body is checked in
        // selsectLabelData, not here.
        EasyHttp.get(this)
            .api(TagsListBroadcastApi())
            .request(object : HttpCallback<TagsListBroadcastApi.TagsListBroadcastData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                // Called for any parsed response, including ones whose code is not 200.
                override fun onSucceed(result: TagsListBroadcastApi.TagsListBroadcastData?) {
                    selsectLabelData(result)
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

    /**
     *展示广播标签并处理选中
     */
    private fun selsectLabelData(result: TagsListBroadcastApi.TagsListBroadcastData?) {
        // Code 200 builds the tag list, 401 ends the login session, and any other code (including
        // a null result) shows the server message.
        if (StringUtils.equals(result?.code, "200").not()) {
            if (StringUtils.equals(result?.code, "401").not()) {
                ToastUtils.showShort(result?.msg)
            } else {
                LoginExpireQuit
                    .createLoginExpireQuit()
                    .QuitLogin(this)
            }
        } else {
            val mManager = LinearLayoutManager(this)
            mManager.orientation = LinearLayoutManager.HORIZONTAL
            // The !! holds because StringUtils.equals with a null code is false, so this branch is
            // reached only with a non-null result.
            val selsectLabList = result!!.data
            recycleItemSelsectLabelAdapter = ItemSelsectLabelAdapter(selsectLabList)
            binding?.recycle2?.layoutManager = mManager
            binding?.recycle2?.adapter = recycleItemSelsectLabelAdapter
            // Only taps on the con2 view of a row reach the child click listener.
            recycleItemSelsectLabelAdapter?.addChildClickViewIds(R.id.con2)
            recycleItemSelsectLabelAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.con2 -> {
                        // Single selection: every row is unchecked and rebound before the tapped
                        // one is checked. Tapping row 2 while row 0 is checked leaves only row 2
                        // checked.
                        for (i in 0 until recycleItemSelsectLabelAdapter!!.itemCount) {
                            recycleItemSelsectLabelAdapter!!.getItem(i)?.checked = false
                            recycleItemSelsectLabelAdapter!!.notifyItemChanged(i)
                        }
                        // A tag with a null id clears the stored id to empty, so no tag is sent
                        // even though the row shows as checked.
                        squareBroadcastId = recycleItemSelsectLabelAdapter!!.getItem(position)?.id
                            ?: ""
                        recycleItemSelsectLabelAdapter!!.getItem(position)?.checked = true
                        recycleItemSelsectLabelAdapter!!.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * 广播标签列表
     */
    inner class ItemSelsectLabelAdapter(data: MutableList<TagsListBroadcastApi.TagsListBroadcastChildData>) :
        BaseQuickAdapter<TagsListBroadcastApi.TagsListBroadcastChildData, BaseDataBindingHolder<ViewItemLabelBinding>>(
            R.layout.view_item_broadcast_type,
            data
        ) {
        /**
         * The checked flag alone picks the purple or grey style, so the click handler only has to
         * flip flags and notify rows.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ViewItemLabelBinding>,
            item: TagsListBroadcastApi.TagsListBroadcastChildData
        ) {
            val txtLabelName = holder.getView<TextView>(R.id.txt_label_name)
            val contentLabelTemprany = holder.getView<ConstraintLayout>(R.id.con2)
            txtLabelName.text = "#" + item.tagName
            if (item.checked) {
                contentLabelTemprany.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_c77d42ff_radius_34dp)
                txtLabelName.setTextColor(Color.parseColor("#FF7D42FF"))
            } else {
                contentLabelTemprany.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_f3f4f5_radius_34dp)
                txtLabelName.setTextColor(Color.parseColor("#FF676767"))
            }
        }
    }

    /**
     * Three columns, matching the spanCount given to ItemTypeAdapter for the tile height
     * calculation.
     */
    private fun initView() {
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = GridLayoutManager(
            this,
            3
        )
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text = "发布广播"
        // Opens the day picker only when no day popup is showing, hiding the keyboard of either
        // text field first so the popup is not covered.
        binding?.con4?.setOnClickListener {
            if (mBroadcastPop == null || !mBroadcastPop!!.isShowing) {
                if (KeyboardUtils.isKeyBoardShowed(this)) {
                    KeyboardUtils.hideKeyboard(binding?.dynamicEt)
                    KeyboardUtils.hideKeyboard(binding?.dynamicEt1)
                }
                getBroadcastDialog()
            }
        }
        // Same guard and keyboard handling as the day picker, for the people-count popup.
        binding?.con5?.setOnClickListener {
            if (mBroadcastPeoplePop == null || !mBroadcastPeoplePop!!.isShowing) {
                if (KeyboardUtils.isKeyBoardShowed(this)) {
                    KeyboardUtils.hideKeyboard(binding?.dynamicEt)
                    KeyboardUtils.hideKeyboard(binding?.dynamicEt1)
                }
                getBroadcastPeopleDialog()
            }
        }
        binding?.txtVideoSubmit?.setSingleClickListener {
            if (KeyboardUtils.isKeyBoardShowed(this)) {
                KeyboardUtils.hideKeyboard(binding?.dynamicEt)
                KeyboardUtils.hideKeyboard(binding?.dynamicEt1)
            }
            // The title is required; whitespace-only titles count as empty.
            if (StringUtils.isTrimEmpty(binding?.dynamicEt?.text.toString())) {
                ToastUtils.showShort("请输入分享的标题")
            } else {
                // Clearing list stops URLs from an earlier failed attempt from counting towards
                // this one.
                list.clear()
                // Disabled to block repeat submits; success finishes the activity, and the failure
                // branches shown set it enabled again.
                binding?.txtVideoSubmit?.isEnabled = false
                if (mAdapter.mDatas.size == 0) {
                    sendPostArticle()
                } else if (mAdapter.mDatas.size == 1) {
                    // With one image the single-image path is used, which posts straight after its
                    // one upload.
                    sendFileUpload(getImageUploadPath()[0])
                } else {
                    // The coroutine only starts the requests; uploadImages does not suspend, so it
                    // returns once every token request is queued.
                    lifecycleScope.launch(Dispatchers.Main) {
                        uploadImages(getImageUploadPath())
                    }
                }
            }
        }
        // Runs when the add tile is tapped and fewer than mSelectMax items are held. A result of 0
        // from checkSelfPermission means granted, so the picker opens at once only when both
        // storage and camera are granted.
        mAdapter.setAddImageListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == 0
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == 0
            ) {
                showChooseDialog()
            } else {
                //自定义提示框
                val dialog = CommonDialog(this)
                // The confirm button opens the picker directly; the dialog itself requests no
                // permission.
                dialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            showChooseDialog()
                            dialog.dismiss()
                        }

                        override fun onNegtiveClick() {
                            dialog.dismiss()
                        }
                    })
                    .show()
            }
        }
    }

    /**
     *发布页-选择广播天数
     */
    private fun getBroadcastDialog() {
        // The day and people pickers inflate the same layout and differ only in values, range and
        // default.
        val view = layoutInflater.inflate(R.layout.dialog_broadcast_day, null)
        val statusRv = view.findViewById<NumberPickerView>(R.id.statusRv)
        val values =
            arrayOf("1", "3", "5", "7", "9", "15", "20", "30")
        //NumberPickerView 的显示数组内容
        statusRv.isWrapSelectorWheel = false
        // The picker's value is an index into values, so minValue 0 to maxValue 7 covers all eight
        // entries.
        statusRv.displayedValues = values
        /*
		NumberPickerView 的最小值
		*/
        statusRv.minValue = 0
        /*
		NumberPickerView 的最大值
		*/statusRv.maxValue = 7
        /*
		NumberPickerView 的默认值，它是数组的索引，所以values[4]=9
		*/statusRv.value = 4
        // Confirm stores the string read from the picker and shows it with a day suffix, e.g. the
        // default index 4 stores "9" and shows "9天".
        val confirm = view.findViewById<TextView>(R.id.confirm)
        confirm.setOnClickListener {
            val s = statusRv.contentByCurrValue
            statusBroadcastDay = s
            binding?.txtBroadcastDay?.text = "$statusBroadcastDay" + "天"
            binding?.txtBroadcastDay?.visible()
            mBroadcastPop?.dismiss()
        }
        // A new popup is built on every open; it slides in from the bottom and out to the bottom.
        mBroadcastPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation? {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mBroadcastPop?.setContentView(view)
        mBroadcastPop?.setPopupGravity(Gravity.BOTTOM)
        mBroadcastPop?.showPopupWindow()
    }

    /**
     *发布页-选择广播人数
     */
    private fun getBroadcastPeopleDialog() {
        // Ten entries, so the range is index 0 to 9, with index 5 ("15") as default.
        val view = layoutInflater.inflate(R.layout.dialog_broadcast_day, null)
        val statusRv = view.findViewById<NumberPickerView>(R.id.statusRv)
        val values =
            arrayOf("2", "4", "6", "8", "10", "15", "20", "30", "40", "50")
        //NumberPickerView 的显示数组内容
        statusRv.isWrapSelectorWheel = false
        statusRv.displayedValues = values
        /*
		NumberPickerView 的最小值
		*/
        statusRv.minValue = 0
        /*
		NumberPickerView 的最大值
		*/statusRv.maxValue = 9
        /*
		NumberPickerView 的默认值，它是数组的索引，所以values[5]=15
		*/statusRv.value = 5
        val confirm = view.findViewById<TextView>(R.id.confirm)
        // Stores the picked string for sendPostArticle and shows it with a people suffix, e.g.
        // "15人".
        confirm.setOnClickListener {
            val s = statusRv.contentByCurrValue
            statusBroadcastPeople = s
            binding?.txtBroadcastPeople?.visible()
            binding?.txtBroadcastPeople?.text = "$statusBroadcastPeople" + "人"
            mBroadcastPeoplePop?.dismiss()
        }
        mBroadcastPeoplePop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation? {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mBroadcastPeoplePop?.setContentView(view)
        mBroadcastPeoplePop?.setPopupGravity(Gravity.BOTTOM)
        mBroadcastPeoplePop?.showPopupWindow()
    }

    /**
     *发帖
     */
    private fun sendPostArticle() {
        // Reset first because the loop appends to it; without the reset a second post would repeat
        // earlier URLs.
        uploadUrl = ""
        val request = EasyHttp.post(this)
        val api = AddBroadcastApi()
        // Joins list with commas and no trailing comma: ["a", "b", "c"] gives "a,b,c". With no
        // images setUrl is not called at all.
        if (list.size > 0) {
            for (i in list.indices) {
                if (i == list.size - 1) {
                    uploadUrl += list[i]
                } else {
                    uploadUrl += "${list[i]},"
                }
            }
            api.setUrl(uploadUrl)
        }
        // Title is always sent; contents, tag, people and day are set only when non-blank.
        api.setTitle(binding?.dynamicEt?.text.toString())
        if (!StringUtils.isTrimEmpty(binding?.dynamicEt1?.text.toString())) {
            api.setContents(binding?.dynamicEt1?.text.toString())
        }
        if (!StringUtils.isTrimEmpty(squareBroadcastId)) {
            api.setTags(squareBroadcastId)
        }
        if (!StringUtils.isTrimEmpty(statusBroadcastPeople)) {
            api.setPeopleNum(statusBroadcastPeople)
        }
        if (!StringUtils.isTrimEmpty(statusBroadcastDay)) {
            api.setDay(statusBroadcastDay)
        }
        request
            .api(api)
            .request(object : HttpCallback<AddBroadcastApi.AddBroadcastData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: AddBroadcastApi.AddBroadcastData?) {
                    // 200 and 260 both finish the activity; 401 ends the login session and leaves
                    // the submit button disabled; any other code re-enables it and shows the
                    // message.
                    if (result?.code == "200") {
                        ToastUtils.showShort("发布成功,审核通过后展示")
                        finish()
                    } else if ("260" == result?.code) {
                        ToastUtils.showShort(result?.msg)
                        finish()
                    } else if ("401" == result?.code) {
                        LoginExpireQuit
                            .createLoginExpireQuit()
                            .QuitLogin(this@SquareBroadcastActivity)
                    } else {
                        binding?.txtVideoSubmit?.isEnabled = true
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Transport or parse failure: the button is re-enabled so the user can retry, and
                // the next submit clears list again.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.txtVideoSubmit?.isEnabled = true
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     *多张图片逐个上传
     */
    internal fun uploadImages(imageUploadPath: MutableList<String>) {
        // Starts one token request per path in selection order. Responses and uploads can complete
        // in any order, so list ends up in completion order, not selection order.
        for (position in imageUploadPath.indices) {
            val uriLocal: String = imageUploadPath[position]
            uploadImageHttp(uriLocal, imageUploadPath.size)
        }
    }

    /**
     *图片上传接口
     */
    private fun uploadImageHttp(path: String, size: Int) {
        // The extension is the text after the last dot: "/x/pic.jpg" sends "jpg". With no dot,
        // lastIndexOf gives -1 and the whole path is sent.
        val i = path.lastIndexOf('.')
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("3").setExt(path.substring(i + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData?>?>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                // The token data may be null; it is passed on unchanged and used as key and token
                // for the upload.
                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData?>?) {
                    val auditUploadData = result?.data
                    sendUploadManager1(path, auditUploadData, size)
                }

                // A failed token request re-enables the button, but list never reaches the count,
                // so this submit never posts.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.txtVideoSubmit?.isEnabled = true
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    hideDialog()
                }
            })
    }

    /**
     *七牛上传图片
     */
    internal fun sendUploadManager1(
        addReadAddress: String,
        auditUploadData: AuditUploadApi.AuditUploadData?,
        count: Int
    ) {
        // The upload uses a fixed zone rather than auto-detecting one. A new manager is built for
        // each file.
        val cfg = AppConfig.uploadConfig()
            .build()
        // Each file is read from the local path it was picked from.
        val uploadManager = UploadManager(cfg)
        val file = File(addReadAddress)
        uploadManager.put(
            file,
            auditUploadData?.key,
            auditUploadData?.upToken,
            UpCompletionHandler { k, rinfo, response ->
                if (rinfo.isOK) {
                    // The public URL is the CDN domain, a slash and the upload key: domain "d" and
                    // key "k" give "d/k".
                    val images = auditUploadData?.cdnDomain + "/" + auditUploadData?.key
                    // 上传图片到七牛成功
                    val uploadUrl1 = images
                    list.add(uploadUrl1)
                    // 全部上传完成后再发帖
                    if (list.size == count)
                        sendPostArticle()
                } else {
                    // A failed upload only re-enables the button; URLs already in list are dropped
                    // by the clear at the next submit.
                    binding?.txtVideoSubmit?.isEnabled = true
                }
            },
            null
        )
    }

    /**
     *获取已选图片的本地路径
     */
    fun getImageUploadPath(): MutableList<String> {
        // Uses each item's realPath, so the upload takes the file at realPath even when the picker
        // produced a compressed copy.
        val imageUploadList: MutableList<String> = ArrayList()
        for (i in mAdapter.mDatas.indices) {
            imageUploadList.add(mAdapter.mDatas[i].realPath)
        }
        return imageUploadList
    }

    /**
     *选择图片，从图库或者拍照
     */
    private fun showChooseDialog() {
        // The current selection is passed in so the picker opens with it pre-selected, capped at 9
        // and requiring at least 1.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionData(mAdapter.mDatas)
            .maxSelectNum(9)
            .minSelectNum(1)
            .isPreviewImage(true)
            .isCompress(true)
            .compressQuality(80)
            .minimumCompressSize(3000)
            .forResult(resultCallback)
        // Set after the picker is launched and without a notify call; it only matters for later
        // item counts and add-tile checks.
        mAdapter.mSelectMax = 9
    }

    /**
     *单张图片上传接口
     */
    private fun sendFileUpload(addReadAddress: String) {
        // Same extension rule as uploadImageHttp: text after the last dot, or the whole path when
        // there is none.
        val i = addReadAddress.lastIndexOf('.')
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("3").setExt(addReadAddress.substring(i + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData?>?>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData?>?) {
                    val auditUploadData = result?.data
                    // Passes possibly null token data on to the single-file upload.
                    sendUploadManager(addReadAddress, auditUploadData)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.txtVideoSubmit?.isEnabled = true
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     *单张图片七牛上传
     */
    internal fun sendUploadManager(
        addReadAddress: String,
        auditUploadData: AuditUploadApi.AuditUploadData?
    ) {
        // The same fixed-zone configuration as the multi-image path.
        val cfg = AppConfig.uploadConfig()
            .build()
        val uploadManager = UploadManager(cfg)
        val file = File(addReadAddress)
        uploadManager.put(
            file,
            auditUploadData?.key,
            auditUploadData?.upToken,
            UpCompletionHandler { k, rinfo, response ->
                if (rinfo.isOK) {
                    // Same URL rule as the multi-image path; with one file the post is sent right
                    // after this single success.
                    val images = auditUploadData?.cdnDomain + "/" + auditUploadData?.key
                    // 上传图片到七牛成功
                    val uploadUrl1 = images
                    list.add(uploadUrl1)
                    sendPostArticle()
                } else {
                    // Upload failure re-enables the button without posting.
                    binding?.txtVideoSubmit?.isEnabled = true
                }
            },
            null
        )
    }

    /**
     *广播封面图
     */
    class ItemTypeAdapter(
        val context: Context,
        var mSelectMax: Int,
        private val spanSpacing: Float,
        private val spanCount: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Invoked only from the add tile, and only while the grid holds fewer than mSelectMax
         * items.
         */
        private var mAddImageListener: (() -> Unit )? = null
        companion object {
            /**
             * TYPE_Video is chosen for every media tile when the first item is a video;
             * TYPE_PICTURE is used otherwise.
             */
            const val TYPE_ADD = 1
            const val TYPE_PICTURE = 2
            const val TYPE_Video = 3
        }
        private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
        /**
         * The list the activity reads for upload paths and the picker's pre-selection, so edits
         * here change what gets submitted.
         */
        val mDatas: MutableList<LocalMedia> by lazy { arrayListOf() }

        fun setAddImageListener(listener: () -> Unit ) {
            this.mAddImageListener = listener
        }

        /**
         * Replaces the whole selection and redraws every tile, including the add tile.
         */
        fun setLocalMediaList(datas: List<LocalMedia>) {
            this.mDatas.clear()
            this.mDatas.addAll(datas)
            notifyDataSetChanged()
        }

        /**
         * Notifies the add-tile slot with the "selectorMax" payload, which the payload overload
         * accepts without rebinding.
         */
        fun setSelectorMax(selectorMax: Int) {
            this.mSelectMax = selectorMax
            notifyItemChanged(mDatas.size, "selectorMax")
        }

        /**
         * Media tiles set their height once the parent has been measured, giving square-ish tiles
         * whose height is (width - spacing × (spanCount - 1)) / spanCount; with 4 dp spacing as 12
         * px and a 1080 px parent that is (1080 - 24) / 3 = 352 px.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            when (viewType) {
                TYPE_ADD -> {
                    val view =
                        mInflater.inflate(
                            R.layout.adapter_materials_more_add_picture_dynamic,
                            parent,
                            false
                        )
                    holder = AddImageViewHolder(view)
                }
                TYPE_PICTURE -> {
                    val view =
                        mInflater.inflate(
                            R.layout.view_item_square_dynamic_publish_muti_media_item,
                            parent, false
                        )
                    parent.post {
                        val width = parent.measuredWidth
                        val itemWidth = width - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)
                        val finalItemWidth = itemWidth / spanCount
                        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                        layoutParams.height = finalItemWidth
                    }
                    holder = ImageViewHolder(view)
                }
                else -> {
                    val view =
                        mInflater.inflate(
                            R.layout.view_item_square_dynamic_publish_muti_media_player_item,
                            parent, false
                        )
                    parent.post {
                        val width = parent.measuredWidth
                        val itemWidth = width - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)
                        val finalItemWidth = itemWidth / spanCount
                        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                        layoutParams.height = finalItemWidth
                    }
                    holder = VideoViewHolder(view)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The add tile re-checks the limit on tap, showing "最多选择9张" style text when mSelectMax
            // is already reached.
            if (getItemViewType(position) == TYPE_ADD) {
                val holder: AddImageViewHolder = holder as AddImageViewHolder
                holder.tvAddImage.setOnClickListener(View.OnClickListener {
                    if (mAddImageListener != null) {
                        if (mDatas.size < mSelectMax) {
                            mAddImageListener!!.invoke()
                        } else {
                            val s = String.format("%s%s%s", "最多选择", mSelectMax, "张")
                            ToastUtils.showShort(s)
                        }
                    }
                })
            } else if (getItemViewType(position) == TYPE_PICTURE) {
                val holder: ImageViewHolder = holder as ImageViewHolder
                if (mDatas.isEmpty()) {
                    return
                }
                // Position indexes mDatas directly because the add tile is always after the last
                // media item.
                val media = mDatas[position]
                if (TextUtils.isEmpty(media.path)) {
                    return
                }
                // 按裁剪、压缩、原图的情况选择显示路径
                var path: String
                // Cut but not compressed uses cutPath; any compressed item uses compressPath, so
                // cut and compressed also ends on compressPath; otherwise realPath.
                if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    path = media.cutPath
                } else if (media.isCompressed || (media.isCut && media.isCompressed)) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.compressPath
                } else {
                    // 原图地址
                    path = media.realPath
                }
                Glide.with(context)
                    .load(path)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                SizeUtils.dp2px(
                                    2.0f
                                )
                            )
                        )
                    )
                    .placeholder(R.drawable.default_mrt_video)
                    .error(R.drawable.default_mrt_video)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivPhoto)
                // The position is captured at bind time, hence the bounds check; the range notify
                // below rebinds later tiles so their captured positions shift down. Deleting index
                // 0 of 3 removes it and rebinds indices 0 and 1.
                holder.ivDeleteImg.setOnClickListener(View.OnClickListener {
                    if (position >= mDatas.size) {
                        return@OnClickListener
                    }
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    // The add tile sits at index mDatas.size. A full grid gets it back, reported
                    // as an insertion, once the list drops below mSelectMax.
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
                    notifyItemChanged(mDatas.size, "selectorMax")
                    // When the last item goes, a full refresh leaves just the add tile.
                    if (mDatas.size == 0) {
                        notifyDataSetChanged()
                    }
                    notifyItemRangeChanged(position, mDatas.size - position)
                })
            } else {
                // Video tiles are bound and deleted exactly like picture tiles; only their layout
                // differs.
                val holder: VideoViewHolder = holder as VideoViewHolder
                if (mDatas.isEmpty()) {
                    return
                }
                val media: LocalMedia = mDatas.get(position)
                if (TextUtils.isEmpty(media.path)) {
                    return
                }
                // 按裁剪、压缩、原图的情况选择显示路径
                val path: String
                if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    path = media.cutPath
                } else if (media.isCompressed || (media.isCut && media.isCompressed)) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.compressPath
                } else {
                    // 原图地址
                    path = media.realPath
                }
                Glide.with(context)
                    .load(path)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                SizeUtils.dp2px(
                                    2.0f
                                )
                            )
                        )
                    )
                    .placeholder(R.drawable.default_mrt_video)
                    .error(R.drawable.default_mrt_video)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivPhoto)
                // Same delete sequence as the picture tile: bounds check, removal, add-tile
                // restore and rebinding of the shifted tiles.
                holder.ivDeleteImg.setOnClickListener(View.OnClickListener {
                    if (position >= mDatas.size) {
                        return@OnClickListener
                    }
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
                    notifyItemChanged(mDatas.size, "selectorMax")
                    if (mDatas.size == 0) {
                        notifyDataSetChanged()
                    }
                    notifyItemRangeChanged(position, mDatas.size - position)
                })
            }
        }

        /**
         * At the limit the add tile is dropped: 9 items give 9 slots, 4 items give 5.
         */
        override fun getItemCount(): Int {
            return if (mDatas.size == mSelectMax) {
                mDatas.size
            } else {
                mDatas.size + 1
            }
        }

        /**
         * Index mDatas.size is always the add tile; every other index takes the type decided by
         * the first item's mime type, so a mixed selection is drawn entirely as videos or entirely
         * as pictures.
         */
        override fun getItemViewType(position: Int): Int {
            if (mDatas.isEmpty()) {
                return if (position == mDatas.size) TYPE_ADD else TYPE_PICTURE
            } else {
                val mimeType = mDatas[0].mimeType
                if (mimeType.contains("video/")) {
                    return if (position == mDatas.size) TYPE_ADD else TYPE_Video
                } else {
                    return if (position == mDatas.size) TYPE_ADD else TYPE_PICTURE
                }
            }
        }

        /**
         * An empty payload does a full bind; a non-empty payload, "selectorMax" or otherwise,
         * changes nothing on the tile.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else if (payloads[0].toString() == "selectorMax") {
                // 选择上限变化时无需重新绑定
            }
        }

        /**
         * Picture and video holders look up the same two view ids; the delete button is also a
         * radius image view.
         */
        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPhoto: QMUIRadiusImageView2 = itemView.findViewById(R.id.commentNumberTv)
            val ivDeleteImg: QMUIRadiusImageView2 = itemView.findViewById(R.id.deleteIv)
        }

        class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPhoto: QMUIRadiusImageView2 = itemView.findViewById(R.id.commentNumberTv)
            val ivDeleteImg: QMUIRadiusImageView2 = itemView.findViewById(R.id.deleteIv)
        }

        /**
         * The add tile's click target is the img1 image view, not the whole row.
         */
        class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvAddImage: ImageView = itemView.findViewById(R.id.img1)
        }
    }
}
