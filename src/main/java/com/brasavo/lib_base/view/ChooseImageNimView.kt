/*
 * Shows a grid of picked photos with an add tile, and uses PictureSelector to fill it. Attributes
 * read in init set the grid shape and limits before the lazy binding and adapter are first used,
 * so the adapter is built with those values. A tap on the add tile checks storage and camera
 * permissions, then either opens the gallery or first shows a CommonDialog explaining the request.
 * The gallery result comes back through MyResultCallback, which replaces the adapter's list;
 * callers then read the chosen media or their real paths from the adapter.
 */
package com.brasavo.lib_base.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.LayoutInflater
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
import com.brasavo.lib_base.R
import com.brasavo.lib_base.databinding.ViewChoosePhotoNewBinding
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.lib_base.utils.GlideEngine
import com.brasavo.lib_base.utils.GridItemDecoration
import java.lang.ref.WeakReference

/**
 * @Description:图片选择
 */
class ChooseImageNimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //每行展示几个
    var mSpanCount: Int = 3

    //图片的最大数量
    var mMaxCount: Int = 6

    //列表数据
    private val mLocalMedias: List<LocalMedia> by lazy {
        arrayListOf()
    }
    /**
     * Built on first access in init, after the attributes are read. The count, spacing and span
     * are copied in at that moment, so a later change to mMaxCount alters the gallery's limit but
     * not the adapter's.
     */
    private val mAdapter: ChooseImageNimAdapter by lazy {
        ChooseImageNimAdapter(context, mMaxCount, mSpacing, mSpanCount)
    }
    private val mDataBinding: ViewChoosePhotoNewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_choose_photo_new, this, true
        )
    }
    var mShowMode: Boolean = false
    var mSpacing: Float = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChooseImageView)
        mShowMode = array.getBoolean(R.styleable.ChooseImageView_showMode, false)
        mSpacing = array.getDimension(R.styleable.ChooseImageView_spacing, 16f)
        // These defaults (3 photos, 4 columns) replace the field initialisers 6 and 3 whenever the
        // attribute is absent.
        mMaxCount = array.getInt(R.styleable.ChooseImageView_maxCount, 3)
        mSpanCount = array.getInt(R.styleable.ChooseImageView_spanCount, 4)
        array.recycle()
        // This first use of mDataBinding inflates the layout and attaches it to this FrameLayout.
        mDataBinding.recyclerView.addItemDecoration(
            GridItemDecoration(
                mSpanCount, SizeUtils.dp2px(mSpacing), false
            )
        )
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(context, mSpanCount)
        mDataBinding.recyclerView.adapter = mAdapter
        mAdapter.setAddImageListener {
            // The prompt is skipped only when both permissions are already granted. If either is
            // missing, the dialog is shown, and its positive button opens the gallery without
            // requesting anything here.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showChooseDialog()
            } else {
                val dialog = CommonDialog(context)
                dialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(context.getColor(R.color.c_333333))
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
    }

    /**
     * 获取图片本地地址
     */
    fun getImageLocalPath(): MutableList<LocalMedia> {
        return mAdapter.mDatas
    }

    /**
     * 获取图片上传地址
     */
    fun getImageUploadPath(): MutableList<String> {
        // Collects the realPath of each selected item in adapter order; with nothing selected the
        // result is an empty list.
        val urls = arrayListOf<String>()
        mAdapter.mDatas.forEach {
            urls.add(it.realPath)
        }
        return urls
    }

    /**
     * 选择文件
     */
    private fun showChooseDialog() {
        val listener = MyResultCallback(mAdapter)
        // The context must be an Activity, otherwise this cast throws. The current selection is
        // passed in so those items start checked, and maxSelectNum caps the total, so the result
        // is the whole new selection rather than an addition to it.
        PictureSelector.create(context as Activity).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionData(mAdapter.mDatas)
            .maxSelectNum(mMaxCount)
            .minSelectNum(1)
            .isCompress(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .cutOutQuality(80)
            .isEnableCrop(false)
            .synOrAsy(false)
            .minimumCompressSize(3000)
            .forResult(listener)
    }

    //选择的结果
    class MyResultCallback(adapter: ChooseImageNimAdapter) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so a pending picker result does not keep the adapter alive; as a nested
         * class, the callback also holds no reference to the view.
         */
        private val mAdapterWeakReference: WeakReference<ChooseImageNimAdapter> = WeakReference(adapter)

        override fun onResult(result: MutableList<LocalMedia>) {
            val adapter = mAdapterWeakReference.get()
            // If the adapter has already been collected, the result is dropped.
            if (adapter != null) {
                LogUtils.wTag("选择的数据", GsonUtils.toJson(result))

                adapter.setLocalMediaList(result)
            }
        }

        /**
         * Cancelling leaves the current selection unchanged.
         */
        override fun onCancel() {
        }
    }

}
