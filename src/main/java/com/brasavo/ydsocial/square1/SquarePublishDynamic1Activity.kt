/*
 * Builds and sends a picture post. The user types text into dynamicEt and inserts '#' topics,
 * either tapped from a fetched hot list or delivered by a SquareLabelMessageEvent; picks up to
 * nine images shown in ItemTypeAdapter's grid; and sets comment and visibility flags. On submit,
 * each image path first gets a key, token and CDN domain from AuditUploadApi and is then put to
 * Qiniu storage, and its CDN URL is appended to the shared list. Once every image has a URL,
 * sendPostArticle sends the text, URLs, topic ids and flags through PublishInfoApi. The submit
 * button stays disabled for the whole chain and is re-enabled by each failure path, and list is
 * cleared at the start of every submit.
 */
package com.brasavo.ydsocial.square1

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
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
import com.netease.nim.uikit.R as NimR
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.lib_base.R as BaseR
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySquarePublishDynamicBinding
import com.brasavo.ydsocial.databinding.ViewItemLabelBinding
import com.brasavo.ydsocial.event.MineVideoRefreshEvent
import com.brasavo.ydsocial.event.SquareDynamicEvent
import com.brasavo.ydsocial.event.SquareLabelMessageEvent
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.AuditUploadApi.AuditUploadData
import com.brasavo.ydsocial.model.HotListVideoApi
import com.brasavo.ydsocial.model.HotListVideoApi.HotListVideoChildData
import com.brasavo.ydsocial.model.HotListVideoApi.HotListVideoData
import com.brasavo.ydsocial.model.PublishInfoApi
import com.brasavo.ydsocial.model.PublishInfoApi.PublicArticleSecondPostData
import com.brasavo.ydsocial.model.PublishInfoApi.PublishInfoData
import com.brasavo.ydsocial.square1.release.ReleaseLabelActivity
import com.brasavo.ydsocial.ui.WebViewPictureActivity
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.view.TObject
import com.brasavo.ydsocial.widget.ChooseMaterialsMoreImageAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SquarePublishDynamic1Activity  : AppActivity() {

    var binding: ActivitySquarePublishDynamicBinding? = null
    /**
     * Sent as the closeComment field; the imgOpenComment tap flips it between 0 and 1, with 1
     * shown by the img_unselect_message icon.
     */
    private var closeComment = 0
    /**
     * 0 means 公开 and 1 means 仅自己可见; set by the bottom popup rows and sent as seeSelf.
     */
    private var seeSelf = 0
    /**
     * Reassigned each time the visibility popup opens; the row click handlers read it only when
     * tapped, after this assignment has run.
     */
    lateinit var mReleaseOpenPop: BasePopupWindow
    /**
     * Stays null unless the hot topic request returns code 200.
     */
    private var recycleItemSelsectLabelAdapter: ItemSelsectLabelAdapter? = null
    /**
     * Each chosen topic's id keyed by the topic as inserted, e.g. "#晚霞" to "12", so a topic picked
     * twice keeps one id; sendPostArticle sends the ids of the topics still in the text.
     */
    private val hashtagIds = mutableMapOf<String, String>()
    /**
     * Grid of picked media: limit 9, 0 dp spacing, 3 columns. It is lazy, but resultCallback reads
     * it during construction, so it exists before onCreate.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter(this, 9, 0f, 3) }
    /**
     * CDN URLs of uploaded images for the current submit, in the order uploads complete; its size
     * is compared with the image count to decide when to post.
     */
    val list: MutableList<PublicArticleSecondPostData> = mutableListOf();
    /**
     * Reading mAdapter here creates the adapter when the activity object is built, so the picker
     * result and the grid share one instance.
     */
    val resultCallback: MyResultCallback = MyResultCallback(mAdapter)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The init calls below reach every view through binding, so it must be set first.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_square_publish_dynamic)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
        initSelsectLabel()
    }

    /**
     * Fetches the hot topic list once per screen; a loading dialog covers the request and
     * selsectLabelData handles the reply.
     */
    private fun initSelsectLabel() {
        EasyHttp.get(this)
            .api(HotListVideoApi())
            .request(object : HttpCallback<HotListVideoData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }
                override fun onSucceed(result : HotListVideoData?) {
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
     * Only code 200 builds the horizontal topic list; 401 logs the user out and any other code
     * shows the server's msg.
     */
    fun selsectLabelData(result: HotListVideoData?) {
        if (StringUtils.equals(result?.code, "200")) {
            //加载数据
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recycleItemSelsectLabelAdapter = ItemSelsectLabelAdapter(result!!.data)
            binding?.recycle2?.layoutManager = layoutManager
            binding?.recycle2?.adapter = recycleItemSelsectLabelAdapter
            recycleItemSelsectLabelAdapter!!.addChildClickViewIds(R.id.txt_label_name)
            recycleItemSelsectLabelAdapter!!.setOnItemChildClickListener{ _, view, position ->
                if (view.id == R.id.txt_label_name){
                    //把选中的话题插入输入框
                    val count = binding?.dynamicEt?.objects?.size
                    if (count!! > 10) {
                        ToastUtils.showShort("话题最高选择10个")
                    } else {
                        val txt = recycleItemSelsectLabelAdapter!!.data[position].hashtag
                        val tObject = TObject()
                        tObject.setObjectRule("#")
                        tObject.setObjectText(txt)
                        binding?.dynamicEt?.setObject(tObject)
                        hashtagIds["#$txt"] = recycleItemSelsectLabelAdapter!!.data[position].id
                    }
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            //退出登录
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            //返回错误提示
            ToastUtils.showShort(result?.msg)
        }
    }

    private fun initView() {

        binding?.recycle1
        binding?.recycle1?.adapter = mAdapter
        // Three columns match the spanCount that ItemTypeAdapter uses to size each tile.
        binding?.recycle1?.layoutManager = GridLayoutManager(this, 3)

    }

    private fun initData() {

        binding?.back?.setOnClickListener { onBackPressed() }
        // Text is checked before images; only with both does submit clear list, lock the button
        // and start uploading.
        binding?.txtVideoSubmit?.setOnClickListener {
            if (KeyboardUtils.isKeyBoardShowed(activity)) {
                KeyboardUtils.hideKeyboard(binding?.dynamicEt)
            }
            //判断有没有输入东西
            if (StringUtils.isTrimEmpty(binding?.dynamicEt?.text.toString())){
                ToastUtils.showShort("请输入分享的内容或者话题")
            } else {
                // Upload paths are each item's realPath, not the cut or compressed path that the
                // grid displays.
                if (getImageUploadPath().isEmpty()) {
                    ToastUtils.showShort("请上传图片")
                } else {
                    list.clear()
                    binding?.txtVideoSubmit?.isEnabled = false
                    // A single image goes through sendFileUpload, which posts right after its one
                    // upload; several go through uploadImages, which counts completions against
                    // the total.
                    if (mAdapter.mDatas.size == 1){
                        sendFileUpload(getImageUploadPath()[0])
                    } else {
                        // uploadImages does not suspend, so this coroutine only starts every
                        // request on the main thread and ends.
                        lifecycleScope.launch(Dispatchers.Main) {
                            uploadImages(getImageUploadPath())
                        }

                    }
                }
            }
        }
        // The add tile invokes this only while fewer than mSelectMax items are picked.
        mAdapter.setAddImageListener {
            //没有权限时先弹框说明,确认后才选择图片
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.CAMERA"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val dialog = CommonDialog(this)
                dialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(getColor(NimR.color.color_333333))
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
            }  else {
                //权限都有 就直接弹框
                showChooseDialog()
            }
        }
        binding?.txtReleaseLabel?.setOnClickListener {
            if (KeyboardUtils.isKeyBoardShowed(this)) {
                KeyboardUtils.hideKeyboard(binding?.dynamicEt)
            }
            startActivity(Intent(this, ReleaseLabelActivity::class.java))
        }
        binding?.dynamicEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Only displays the current length against 500, e.g. 37 characters show as
                // '37/500'.
                binding?.txt1?.text = "${s.length}/500"
            }

        })
        // Each tap flips closeComment and its icon: 0 shows img_select_message and 1 shows
        // img_unselect_message.
        binding?.imgOpenComment?.setOnClickListener {
            if (closeComment == 0) {
                closeComment = 1
                binding?.imgOpenComment?.setImageResource(BaseR.mipmap.img_unselect_message)
            } else {
                closeComment = 0
                binding?.imgOpenComment?.setImageResource(BaseR.mipmap.img_select_message)
            }
        }

        // Tapping this area focuses the field and forces the soft keyboard open.
        binding?.con2?.setOnClickListener {
            binding?.dynamicEt?.requestFocus()
            val imm =
                (this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)
            imm!!.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
        }

        //选择公开或仅自己可见
        binding?.txtReleaseOpen?.setOnClickListener {
            if (KeyboardUtils.isKeyBoardShowed(this)) {
                KeyboardUtils.hideKeyboard(binding?.dynamicEt)
            }
            mReleaseOpenDialog()
        }
        binding?.txtRulesLook?.setOnClickListener {
            startActivity(Intent(this,WebViewPictureActivity::class.java))
        }
    }

    /**
     * Inflates a fresh popup on every call. The current seeSelf decides which row starts selected;
     * each row sets seeSelf, the label and lock icon on txtReleaseOpen, then dismisses.
     */
    private fun mReleaseOpenDialog() {

        val view = layoutInflater.inflate(R.layout.dialog_square_publish, null)
        view?.apply {
            val con1 = findViewById<ConstraintLayout>(R.id.con3)
            val con2 = findViewById<ConstraintLayout>(R.id.con4)
            val imgPad = findViewById<ImageView>(R.id.img1)
            val imgPad2 = findViewById<ImageView>(R.id.img2)
            // Only the selected row's icon is set here; the other keeps its layout default.
            if (seeSelf == 0) {
                imgPad?.setImageResource(BaseR.mipmap.selector_agree_second)
            } else {
                imgPad2?.setImageResource(BaseR.mipmap.selector_agree_second)
            }
            // Row con3 selects public: seeSelf 0 with the unlock icon.
            con1.setOnClickListener {
                seeSelf = 0
                imgPad?.setImageResource(BaseR.mipmap.selector_agree_second)
                imgPad2?.setImageResource(BaseR.mipmap.normal_agree_new)
                binding?.txtReleaseOpen?.text = "公开"
                var drawable = activity!!.resources.getDrawable(BaseR.mipmap.img_dynamic_unlock);
                binding?.txtReleaseOpen?.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                binding?.txtReleaseOpen?.compoundDrawablePadding = 4
                mReleaseOpenPop.dismiss()
            }

            // Row con4 selects visible to self only: seeSelf 1 with the lock icon.
            con2.setOnClickListener {
                seeSelf = 1
                imgPad?.setImageResource(BaseR.mipmap.normal_agree_new)
                imgPad2?.setImageResource(BaseR.mipmap.selector_agree_second)
                binding?.txtReleaseOpen?.text = "仅自己可见"
                var drawable = activity!!.resources.getDrawable(BaseR.mipmap.img_dynamic_lock);
                binding?.txtReleaseOpen?.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                binding?.txtReleaseOpen?.compoundDrawablePadding = 4
                mReleaseOpenPop.dismiss()
            }
        }

        // Slides up from the bottom on show and back down on dismiss.
        mReleaseOpenPop = object : BasePopupWindow(this) {
            protected override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            protected override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mReleaseOpenPop.setContentView(view)
        mReleaseOpenPop.setPopupGravity(Gravity.BOTTOM)
        mReleaseOpenPop.showPopupWindow()
    }


    /**
     * 话题标签Adapter
     */
    inner class ItemSelsectLabelAdapter(data:MutableList<HotListVideoChildData>) :
        BaseQuickAdapter<HotListVideoChildData, BaseDataBindingHolder<ViewItemLabelBinding>>(R.layout.view_item_label , data) {

        /**
         * The '#' prefix is for display only; the data keeps the bare hashtag, which is what gets
         * inserted into the field.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ViewItemLabelBinding>,
            item: HotListVideoChildData
        ) {
            holder.getView<TextView>(R.id.txt_label_name).text = "#${item.hashtag}"
        }


    }
    /**
     * 添加监听选取的标签
     */
    @Subscribe
    fun squareLabelMessageEvent(event: SquareLabelMessageEvent) {
        // Same ten-object check and insertion as a tapped hot topic, with the title and id taken
        // from the event.
        val count = binding?.dynamicEt?.objects?.size
        if (count!! > 10) {
            ToastUtils.showShort("话题最高选择10个")
        } else {
            val txt = event.title
            val tObject = TObject()
            tObject.setObjectRule("#")
            tObject.setObjectText(txt)
            binding?.dynamicEt?.setObject(tObject)
            hashtagIds["#$txt"] = event.id
        }
    }

    /**
     * Reads dynamicEt at send time, so the content and topic ids match the text as it is now. The
     * type is fixed to '1' and both flags go as the strings '0' or '1'.
     */
    private fun sendPostArticle() {
        val api = PublishInfoApi()
        api.setContent(binding?.dynamicEt?.text.toString())
        api.setPublishFileList(list)
        // Topics deleted from the text are left out; the rest are joined, e.g. "12,34". With none
        // left, tagIds is not set.
        val tagIds = hashtagIds.filterKeys { binding?.dynamicEt?.text.toString().contains(it) }.values.joinToString(",")
        if (!StringUtils.isTrimEmpty(tagIds)) {
            api.setTagIds(tagIds)
        }
        api.setType("1")
        api.setCloseComment(closeComment.toString())
        api.setSeeSelf(seeSelf.toString())
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallback<PublishInfoData>(this){
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: PublishInfoData?) {
                    // 200 posts SquareDynamicEvent and MineVideoRefreshEvent and closes; 260 shows
                    // msg and closes; 401 logs out; any other code unlocks submit for another try.
                    if (result?.code == "200"){
                        //success
                        EventBus.getDefault().post(SquareDynamicEvent("success"))
                        EventBus.getDefault().post(MineVideoRefreshEvent(""))
                        ToastUtils.showShort(result?.msg)
                        finish()
                    } else if ("260"== result?.code) {
                        //提示后关闭
                        ToastUtils.showShort(result?.msg)
                        finish()
                    } else if ("401" == result?.code) {
                        //登录过期
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SquarePublishDynamic1Activity)
                    } else {
                        binding?.txtVideoSubmit?.isEnabled = true
                        //失败提示
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // A network failure also unlocks submit; list keeps its entries until the next
                // submit clears it.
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
     * Starts one credential request per path without waiting; each carries the total so that the
     * last upload to complete can trigger the post.
     */
    fun uploadImages(imageUploadPath: MutableList<String>) {
        for (i in imageUploadPath.indices){
            uploadImageHttp(imageUploadPath[i],imageUploadPath.size)
        }
    }

    private fun uploadImageHttp(path: String, size: Int) {
        // The extension is the text after the last dot, e.g. 'a/b/c.jpg' gives 'jpg'; a path with
        // no dot gives lastIndexOf -1, so the whole path is sent.
        val index = path.lastIndexOf('.')
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("3").setExt(path.substring(index + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadData>>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }
                override fun onSucceed(result : HttpData<AuditUploadData>?) {

                    val resultData = result?.data
                    sendUploadManager1(path, resultData, size)
                }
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
     * Puts one file to Qiniu with the fetched key and token; on success the stored URL is
     * cdnDomain + '/' + key, e.g. domain D and key K give 'D/K'.
     */
    fun sendUploadManager1(path: String, auditData: AuditUploadApi.AuditUploadData?, size: Int) {

        // Every file gets its own UploadManager with zone0.
        val config =
            AppConfig.uploadConfig().build()
        val uploadManager = UploadManager(config)
        uploadManager.put(File(path),
            auditData?.key,
            auditData?.upToken,
            object : UpCompletionHandler {
                override fun complete(
                    key: String,
                    rinfo: ResponseInfo,
                    response: JSONObject?,
                ) {

                    // The post fires when the stored URL count reaches size, e.g. on the third
                    // success of three. A failure only unlocks submit; the next submit clears list
                    // and uploads every image again.
                    if (rinfo.isOK) {
                        list.add(PublicArticleSecondPostData(
                            auditData?.cdnDomain + "/" + auditData?.key,
                            "1", ""
                        ))
                        if (list.size == size) {
                            sendPostArticle()
                        }
                    } else {
                        binding?.txtVideoSubmit?.isEnabled = true
                    }

                }
            }, null)
    }

    /**
     * Copies each picked item's realPath in grid order; an empty grid gives an empty list, which
     * blocks submit.
     */
    fun getImageUploadPath(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        for ((index, value) in mAdapter.mDatas.withIndex()) {
            list.add(value.realPath)
        }
        return list
    }

    /**
     * Opens the gallery for images only, with the current picks preselected, 1 to 9 allowed and
     * compression at quality 80; the result goes to resultCallback.
     */
    fun showChooseDialog() {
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
        // Resets the grid limit to 9, matching maxSelectNum above.
        mAdapter.mSelectMax = 9
    }

    /**
     * Single-image path: the same credential request as uploadImageHttp, but with no count, since
     * one success is enough.
     */
    private fun sendFileUpload(addReadAddress: String) {
        val index = addReadAddress.lastIndexOf('.')
        //开始网路请求  存储
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("3").setExt(addReadAddress.substring(index + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadData>>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }
                override fun onSucceed(result: HttpData<AuditUploadData>?) {
                    val auditData = result?.data
                    sendUploadManager(addReadAddress, auditData)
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
     * Sends the post right after its only upload succeeds; a failed upload only unlocks submit.
     */
    fun sendUploadManager(addReadAddress: String, auditData: AuditUploadApi.AuditUploadData?) {
        val config =
            AppConfig.uploadConfig().build()
        val uploadManager = UploadManager(config)
        uploadManager.put(File(addReadAddress),
            auditData?.key,
            auditData?.upToken,
            object : UpCompletionHandler {
                override fun complete(
                    key: String,
                    rinfo: ResponseInfo,
                    response: JSONObject?,
                ) {
                    if (rinfo.isOK) {

                        list.add(
                            PublicArticleSecondPostData(
                                auditData?.cdnDomain + "/" + auditData?.key,
                                "1", ""
                            )
                        )
                        sendPostArticle()
                    } else {
                        binding?.txtVideoSubmit?.isEnabled = true
                    }
                }
            }, null)
    }


    /**
     * Shows picked media plus a trailing add tile; spanSpacing (in dp) and spanCount set each
     * tile's height.
     */
    class ItemTypeAdapter(val context: Context, selectorMax: Int, private val spanSpacing: Float, private val spanCount: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            const val TYPE_ADD = 1//添加类型
            const val TYPE_PICTURE = 2//图片类型
            const val TYPE_Video = 3//Video类型
        }

        /**
         * Set by the activity; while it is null, tapping the add tile does nothing.
         */
        private var mAddImageListener: (() -> Unit)? = null
        private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
        /**
         * Picked media; the activity also reads it for upload paths, the single-image check and
         * the picker's preselection.
         */
        val mDatas: MutableList<LocalMedia> by lazy { mutableListOf() }
        /**
         * Limit at which the add tile disappears; both getItemCount and the add tile's click check
         * read it.
         */
        var mSelectMax: Int = selectorMax

        /**
         * 接收添加图片事件
         */
        fun setAddImageListener(listener: () -> Unit) {
            mAddImageListener = listener
        }

        /**
         * 添加图片并通知刷新
         */
        fun setLocalMediaList(datas: MutableList<LocalMedia>) {
            // Replaces every item and redraws the whole grid.
            mDatas.clear()
            mDatas.addAll(datas)
            notifyDataSetChanged()
        }

        /**
         * 设置最大选择数量
         * _id ：防止和notifyItemChanged(index)冲突
         */
        fun setSelectorMax(selectorMax: Int) {
            mSelectMax = selectorMax
            // Payload 'selectorMax' targets the add tile slot at index mDatas.size; the payload
            // bind below makes no change to that holder.
            notifyItemChanged(mDatas.size, "selectorMax")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TYPE_ADD -> {
                    val view: View =
                        mInflater.inflate(R.layout.adapter_materials_more_add_picture_dynamic, parent, false)
                    AddImageViewHolder(view)
                }
                TYPE_PICTURE -> {
                    val view: View =
                        mInflater.inflate(R.layout.view_item_square_dynamic_publish_muti_media_item, parent, false)
                    //动态计算单个item的高度
                    parent.post {
                        val width = parent.getMeasuredWidth()
                        val arraysize: Int =
                            (width.minus(SizeUtils.dp2px(spanSpacing).times(spanCount.minus(1))))
                                .div(spanCount)
                        view.layoutParams.height = arraysize;
                    }
                    ImageViewHolder(view)
                }
                else -> {
                    val view: View =
                        mInflater.inflate(R.layout.view_item_square_dynamic_publish_muti_media_player_item, parent, false)
                    //动态计算单个item的高度
                    parent.post {
                        val width = parent.getMeasuredWidth()
                        val arraysize: Int =
                            (width.minus(SizeUtils.dp2px(spanSpacing).times(spanCount.minus(1))))
                                .div(spanCount)
                        view.layoutParams.height = arraysize;
                    }
                    VideoViewHolder(view)
                }
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The view type picks the bind: add tile, picture or video. The delete handlers keep
            // the position from this bind.
            if (getItemViewType(position) == TYPE_ADD) {
                val holderNew = holder as AddImageViewHolder
                holderNew.tvAddImage.setOnClickListener {
                    // Opens the picker only below the limit; at the limit it shows e.g. '最多选择9张'.
                    mAddImageListener?.let { listener ->
                        if (mDatas.size < mSelectMax) {
                            listener.invoke()
                        } else {
                            val hintStr = String.format("%s%s%s", "最多选择", mSelectMax, "张")
                            ToastUtils.showShort(hintStr)
                        }
                    }
                }

            } else if (getItemViewType(position) == TYPE_PICTURE) {
                val holderNew = holder as ImageViewHolder

                // Nothing is drawn when there are no items or the item's path is empty.
                if (mDatas.isEmpty()) return
                val item = mDatas[position]
                if (TextUtils.isEmpty(item.path)) return
                val path: String
                if (item.isCut && !item.isCompressed) {
                    //  裁剪过
                    path = item.cutPath
                } else if (item.isCompressed || (item.isCut && item.isCompressed)) {
                    //  压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = item.compressPath
                } else {
                    //  原图
                    path = item.realPath
                }

                // Center-cropped with 2 dp corners; shape_add_image shows while loading and on
                // error.
                Glide.with(context).load(path)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        2f
                                    )
                                )
                            )
                    )
                    .placeholder(BaseR.drawable.shape_add_image)
                    .error(BaseR.drawable.shape_add_image) //设置错误图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holderNew.ivPhoto)

                // The position dates from bind time, hence the bounds check. E.g. deleting index 1
                // of 4 leaves 3, and the range change rebinds indices 1 to 2 so their handlers get
                // current positions.
                holderNew.ivDeleteImg.setOnClickListener {
                    if (position >= mDatas.size) return@setOnClickListener
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    // A full grid gets its add tile back after the last item.
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
                    //为了不和notifyItemRemoved(position)冲突
                    notifyItemChanged(mDatas.size, "selectorMax")
                    // Removing the last item redraws everything, leaving only the add tile.
                    if (mDatas.size == 0) {
                        notifyDataSetChanged()
                    }
                    notifyItemRangeChanged(position, mDatas.size - position)
                }
            } else {
                val holderNew = holder as VideoViewHolder

                if (mDatas.isEmpty()) return
                val item = mDatas[position]
                if (TextUtils.isEmpty(item.path)) return
                val path: String
                if (item.isCut && !item.isCompressed) {
                    //  裁剪过
                    path = item.cutPath
                } else if (item.isCompressed || (item.isCut && item.isCompressed)) {
                    //  压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = item.compressPath
                } else {
                    //  原图
                    path = item.realPath
                }

                Glide.with(context).load(path)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        2f
                                    )
                                )
                            )
                    )
                    .placeholder(BaseR.drawable.shape_add_image)
                    .error(BaseR.drawable.shape_add_image) //设置错误图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holderNew.ivPhoto)

                // Same removal steps as for pictures, including the bind-time position check and
                // the range rebind.
                holderNew.ivDeleteImg.setOnClickListener {
                    if (position >= mDatas.size) return@setOnClickListener
                    mDatas.removeAt(position)
                    notifyItemRemoved(position)
                    // A full grid gets its add tile back after the last item.
                    if (mDatas.size == mSelectMax - 1) notifyItemInserted(mDatas.size)
                    //为了不和notifyItemRemoved(position)冲突
                    notifyItemChanged(mDatas.size, "selectorMax")
                    if (mDatas.size == 0) {
                        notifyDataSetChanged()
                    }
                    notifyItemRangeChanged(position, mDatas.size - position)
                }
            }
        }

        /**
         * The add tile counts only below the limit: 4 of 9 gives 5 positions, 9 of 9 gives 9.
         */
        override fun getItemCount(): Int =
            if (mDatas.size == mSelectMax) mDatas.size else mDatas.size + 1

        /**
         * The first item's MIME type sets the type of every media tile, with 'video/' giving
         * TYPE_Video; the position equal to mDatas.size is the add tile, e.g. 3 images give types
         * 2, 2, 2, 1.
         */
        override fun getItemViewType(position: Int): Int {
            if (mDatas.isNotEmpty()){
                return if (mDatas[0].mimeType.contains("video/")) {
                    if (position != mDatas.size) TYPE_Video else TYPE_ADD
                } else {
                    if (position != mDatas.size) TYPE_PICTURE else TYPE_ADD
                }
            } else {
                return if (position != mDatas.size) TYPE_PICTURE else TYPE_ADD
            }

        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>,
        ) {
            // Empty payloads do a full bind; a 'selectorMax' payload leaves the holder as it was.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else if (payloads[0].toString() == "selectorMax") {
                if (holder is ChooseMaterialsMoreImageAdapter.AddImageViewHolder) {
                }
            }
        }

        class ImageViewHolder(
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView) {
            val ivPhoto: QMUIRadiusImageView2
            val ivDeleteImg: QMUIRadiusImageView2

            init {
                // Both media holders look up the same view ids; a missing id throws here through
                // !!.
                ivPhoto = itemView.findViewById<QMUIRadiusImageView2>(R.id.commentNumberTv)!!
                ivDeleteImg = itemView.findViewById<QMUIRadiusImageView2>(R.id.deleteIv)!!
            }
        }

        class VideoViewHolder(
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView) {
            val ivPhoto: QMUIRadiusImageView2
            val ivDeleteImg: QMUIRadiusImageView2

            init {
                ivPhoto = itemView.findViewById<QMUIRadiusImageView2>(R.id.commentNumberTv)!!
                ivDeleteImg = itemView.findViewById<QMUIRadiusImageView2>(R.id.deleteIv)!!
            }
        }

        class AddImageViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val tvAddImage: ImageView

            init {
                // The add tile only needs this image view, whose click the bind turns into the
                // picker trigger.
                tvAddImage = itemView.findViewById<ImageView>(R.id.img1)!!
            }
        }
    }
}
