/*
 * A FrameLayout that shows picked images in a grid and lets the user add more from the camera or
 * the gallery. The init block reads the XML attributes and then builds the RecyclerView around
 * ChooseImageAdapter. The adapter's add click goes through a permission check to showChooseDialog,
 * which opens PictureSelector. MyResultCallback hands the result back to the adapter. Callers read
 * the current selection from the adapter's mDatas through the two getters.
 */
package com.brasavo.ydsocial.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ViewChoosePhotoBinding
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.GridItemDecoration
import java.lang.ref.WeakReference

/**
 * 图片选择控件
 */
class ChooseImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    //列数
    var mSpanCount = 3

    //可选图片总数
    var mMaxCount = 6

    //数据源
    private val mLocalMedias: List<LocalMedia> by lazy { arrayListOf<LocalMedia>() }

    //Adapter
    private val mAdapter: ChooseImageAdapter by lazy {
        // The adapter is built lazily and takes the count, spacing and span values it has at first
        // access. The first access is in init, after the attributes are read, so later changes to
        // these fields do not reach it.
        ChooseImageAdapter(context, mMaxCount, mSpacing, mSpanCount)
    }

    //DataBinding
    private val mDataBinding: ViewChoosePhotoBinding by lazy {
        // Inflating with attachToRoot true adds the layout to this FrameLayout on the first
        // access, which happens in the init block.
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_choose_photo, this, true)
    }

    //是否是显示模式
    var mShowMode = false

    //item 间距默认 16dp
    var mSpacing = 0f

    /**
     * The attributes must be read before mAdapter is first touched, because the lazy adapter
     * copies these values.
     */
    init {
        //加载自定义属性（下标：0 最大数量，1 显示模式，2 间距，3 列数）
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChooseImageView)
        mShowMode = array.getBoolean(1, false)
        // getDimension returns pixels, so dividing by density gives dp. With density 3, the
        // default of 48px becomes 16. SizeUtils.dp2px turns this back into pixels for the
        // decoration.
        mSpacing = array.getDimension(2, 16f * resources.displayMetrics.density) / resources.displayMetrics.density
        // When an attribute is missing, these defaults (3 images, 4 columns) overwrite the field
        // initializers.
        mMaxCount = array.getInt(0, 3)
        mSpanCount = array.getInt(3, 4)
        array.recycle()
        //RecyclerView
        mDataBinding.recyclerView.run {
            addItemDecoration(GridItemDecoration(mSpanCount, SizeUtils.dp2px(mSpacing), false))
            layoutManager = GridLayoutManager(context, mSpanCount)
            adapter = mAdapter
        }
        mAdapter.setAddImageListener {//设置添加图片的点击监听
            // The chooser opens straight away only when both storage and camera are already
            // granted. Otherwise an explanatory dialog comes first, and its positive button opens
            // the chooser.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showChooseDialog()
            } else {
                CommonDialog(context).apply {
                    setTitle("")
                    setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    setMessageColor(context.getColor(R.color.c_333333))
                    setSingle(false)
                    setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            showChooseDialog()
                            dismiss()
                        }

                        override fun onNegtiveClick() {
                            dismiss()
                        }
                    })
                }.show()

            }
        }
    }

    /**
     * 弹出拍照/相册选择弹窗
     */
    internal fun showChooseDialog() {
        // Both branches share one callback, so camera and gallery results reach the adapter the
        // same way.
        val myResultCallback = MyResultCallback(mAdapter)
        // The picker needs an Activity, so with any other context nothing is shown.
        if (context is Activity) {
            AlertDialog.Builder(context)
                .setItems(resources.getStringArray(R.array.choose_pic_items)) { dialog, which ->
                    when (which) {
                        0 -> {//拍照
                            // selectionData passes the current selection so the picker starts with
                            // it. maxSelectNum caps the total at mMaxCount.
                            PictureSelector.create(context as Activity).openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .selectionData(mAdapter.mDatas).maxSelectNum(mMaxCount)
                                    .minSelectNum(1).isPreviewImage(true).isCompress(true)
                                    .compressQuality(80)
                                    .minimumCompressSize(3000)
                                    .forResult(myResultCallback)
                        }
                        1 -> {//相册选择
                            PictureSelector.create(context as Activity).openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .selectionData(mAdapter.mDatas).maxSelectNum(mMaxCount)
                                    .minSelectNum(1).isPreviewImage(true).isCompress(true)
                                    .compressQuality(80)
                                    .minimumCompressSize(3000)
                                    .forResult(myResultCallback)
                        }
                    }
                }.create().show()
        }
    }

    /**
     * 获取已选图片
     */
    fun getImageLocalPath(): List<LocalMedia> = mAdapter.mDatas

    /**
     * 获取图片真实路径
     */
    fun getImageUploadPath(): List<String> {
        // Only realPath is collected, in adapter order. An empty selection returns an empty list.
        val mDatas = arrayListOf<String>()
        mAdapter.mDatas.forEachIndexed { index, localMedia ->
            mDatas.add(localMedia.realPath)
        }
        return mDatas
    }

    /*相册返回回调处理*/
    class MyResultCallback(adapter: ChooseImageAdapter) : OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference keeps the callback from holding the adapter alive. If the adapter has
         * been collected, the result is dropped.
         */
        private val mAdapterWeakReference: WeakReference<ChooseImageAdapter> = WeakReference<ChooseImageAdapter>(adapter)

        override fun onResult(result: MutableList<LocalMedia>) {
            val mAdapter: ChooseImageAdapter? = mAdapterWeakReference.get()
            mAdapter?.run {
                LogUtils.wTag("选择的数据", GsonUtils.toJson(result))
                // The picker's full result list is handed to the adapter, which includes the items
                // passed in through selectionData.
                setLocalMediaList(result)
            }
        }

        /**
         * A cancelled pick leaves the adapter's data untouched.
         */
        override fun onCancel() {

        }
    }
}
