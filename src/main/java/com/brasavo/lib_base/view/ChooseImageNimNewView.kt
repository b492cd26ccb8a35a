/*
 * Wraps a grid image picker inside a FrameLayout, with its layout inflated through data binding
 * into a RecyclerView. The init block reads the showMode, spacing, maxCount and spanCount
 * attributes first. It then wires the grid to a lazily built adapter, which holds the picked
 * LocalMedia list. Tapping the adapter's add slot may show a permission explanation dialog and
 * then opens PictureSelector. MyResultCallback sends the picked items back to the adapter through
 * a weak reference, and callers read them as LocalMedia objects or realPath strings.
 */
package com.brasavo.lib_base.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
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
import java.util.ArrayList

/**
 * 图片选择
 *
 */
class ChooseImageNimNewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Field defaults apply only until init overwrites all four from the attributes, so spanCount
     * ends up 4 when the attribute is absent, not 3.
     */
    var mShowMode = false
    var mSpacing = 0f
    var mSpanCount = 3
    var mMaxCount = 3

    /**
     * 本地资源
     */
    private val mLocalMedias: List<LocalMedia> by lazy {
        ArrayList()
    }

    /**
     * 图片适配器
     */
    private val mAdapter: ChooseImageNimChatsssAdapter by lazy {
        // Being lazy, the adapter is first built at the recyclerView.adapter assignment in init,
        // after the attributes are read. It therefore sees the configured mMaxCount, mSpacing and
        // mSpanCount, not the field defaults.
        ChooseImageNimChatsssAdapter(context, mMaxCount, mSpacing, mSpanCount)
    }

    private val mDataBinding : ViewChoosePhotoNewBinding by lazy {
        DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_choose_photo_new,
            this,
        true)
    }

    /**
     * Returns the adapter's own list object, so later picks or setImageLocalPath calls show
     * through it.
     */
    fun getImageLocalPath(): List<LocalMedia> {
        return mAdapter.mDatas
    }

    /**
     * 设置图片地址
     */
    fun setImageLocalPath(list: List<ChatSettingDetailQueryApi.ChatSettingDetailQueryChildData.FileVO>) {
        // Appends one entry per FileVO, passing its url twice with zeros and empty strings
        // elsewhere. Calling this again keeps earlier entries, so the same urls can appear twice.
        for (i in list.indices) {
            mAdapter.mDatas.add(
                LocalMedia.parseLocalMedia(0,
                    list[i].url,
                    list[i].url,
                    "",
                    "",
                    0,
                    0,
                    "",
                    0,
                    0,
                    0,
                    0,
                    0,
                    )
            )
        }
        // Hands the now-extended list back to the adapter so the grid reflects the added entries.
        mAdapter.setLocalMediaList2(mAdapter.mDatas)
    }

    /**
     * 获取本地资源图片上传路径
     */
    fun getImageUploadPath(): List<String> {
        // Collects realPath of each item in adapter order; an empty adapter gives an empty list.
        val list = arrayListOf<String>()
        mAdapter.mDatas.forEachIndexed { _, localMedia ->
            list.add(localMedia.realPath)
        }
        return list
    }

    init {

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.ChooseImageView)
        mShowMode = ta.getBoolean(R.styleable.ChooseImageView_showMode, false)
        // Without the attribute the spacing is 16, which is then passed through SizeUtils.dp2px
        // for the item decoration.
        mSpacing = ta.getDimension(R.styleable.ChooseImageView_spacing, 16f)
        mMaxCount = ta.getInt(R.styleable.ChooseImageView_maxCount, 3)
        mSpanCount = ta.getInt(R.styleable.ChooseImageView_spanCount, 4)

        ta.recycle()
        val recyclerView = mDataBinding.recyclerView
        recyclerView.addItemDecoration(
            GridItemDecoration(
                mSpanCount,
                SizeUtils.dp2px(mSpacing),
                false
            )
        )
        val layoutManager = GridLayoutManager(context, mSpanCount)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter

        /**
         * 添加图片事件
         */
        mAdapter.setAddImageListener {
            // The explanation dialog appears if either storage read or camera permission is
            // missing. The picker opens directly only when both are granted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                val dialog = CommonDialog(context)
                dialog
                    .setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(context.getColor(com.brasavo.lib_base.R.color.c_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        // Opens the picker, then closes the dialog; the negative button only
                        // closes it.
                        override fun onPositiveClick() {
                            showChooseDialog()
                            dialog.dismiss()
                        }

                        override fun onNegtiveClick() {
                            dialog.dismiss()
                        }
                    }).show()

            } else {
                showChooseDialog()
            }
        }
    }

    /**
     * Holds the adapter weakly, so if the adapter has been collected by the time the picker
     * returns, the result is dropped silently.
     */
    class MyResultCallback(adapter: ChooseImageNimChatsssAdapter) :
       OnResultCallbackListener<LocalMedia> {
        /**
         * 持有适配器的弱引用
         */
        // Weak, so a pending picker callback does not keep the adapter alive.
        private val mAdapterWeakReference: WeakReference<ChooseImageNimChatsssAdapter> = WeakReference(adapter)

        /**
         * 结果回调
         * @param result
         */
        override fun onResult(result: MutableList<LocalMedia>) {
            val adapter: ChooseImageNimChatsssAdapter? = mAdapterWeakReference.get()
            if (adapter != null) {
                // Logs the full picked list as JSON under this tag before the adapter gets it.
                LogUtils.wTag("选择的数据", GsonUtils.toJson(result))
                adapter.setLocalMediaList(result)
            }
        }

        /**
         * 取消
         */
        override fun onCancel() {
        }
    }
    /**
     * 图片选择
     */
    internal fun showChooseDialog() {
        // The callback is built fresh on every open.
        val localMediaToUpdateCallback = MyResultCallback(mAdapter)
        // Requires the view's context to be an Activity, or this cast throws. The current adapter
        // items are passed as preselected data, and between 1 and mMaxCount images are allowed.
        // Compression uses quality 80 with a minimum size of 3000.
        PictureSelector.create(context as Activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionData(mAdapter.mDatas)
            .maxSelectNum(mMaxCount)
            .minSelectNum(1)
            .isPreviewImage(true)
            .isCompress(true)
            .compressQuality(80)
            .minimumCompressSize(3000)
            .forResult(localMediaToUpdateCallback);
    }


}
