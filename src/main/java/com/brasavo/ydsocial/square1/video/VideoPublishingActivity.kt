/*
 * Lets the user pick one video, write text with topic tags, set comment and visibility options,
 * and publish it as a post. Publishing is a chain of callbacks: fetch upload credentials for the
 * video, upload it, fetch credentials for a PNG cover, take a frame from the video and upload
 * that, then post the text, tag ids and both file URLs. Each step is launched from the completion
 * callback of the step before it. The submit button is disabled when the chain starts and
 * re-enabled on its failure paths, so a retry begins again at the first credential request. The
 * nested adapter holds the chosen media list that every upload step reads from.
 */
package com.brasavo.ydsocial.square1.video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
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
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVideoPublishingBinding
import com.brasavo.ydsocial.databinding.ViewItemLabelBinding
import com.brasavo.ydsocial.event.MineVideoRefreshEvent
import com.brasavo.ydsocial.event.SquareDynamicEvent
import com.brasavo.ydsocial.event.SquareLabelMessageEvent
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.HotListVideoApi
import com.brasavo.ydsocial.model.PublishInfoApi
import com.brasavo.ydsocial.square1.release.ReleaseLabelActivity
import com.brasavo.ydsocial.ui.WebViewPictureActivity
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.view.TObject
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

class VideoPublishingActivity : AppActivity() {
    /**
     * Null until onCreate inflates the layout; view accesses go through ?. and do nothing while it
     * is unset.
     */
    var binding: ActivityVideoPublishingBinding ?= null
    /**
     * Sent as the closeComment flag on publish, either 0 or 1, and toggled by imgOpenComment; the
     * "on" icon is shown while it is 1.
     */
    private var closeComment = 0
    private var seeSelf = 0 //是否仅自己可见：0 否 1:是
    /**
     * Entries are only added, never removed when text is deleted; sendPostPublish instead keeps
     * just the keys still found in the final text. Picking the same topic twice overwrites its
     * single entry.
     */
    private val hashtagIds = mutableMapOf<String, String>() //选中话题的id，以插入的"#话题"为键
    /**
     * Holds the uploaded video's URL, built as cdnDomain + "/" + key once the video upload
     * succeeds; read by sendPostPublish.
     */
    private var hashtagUrls = ""
    /**
     * Cover image URL, built the same way after the cover upload succeeds; read by
     * sendPostPublish.
     */
    private var hashtagCoverUrls = ""
    /**
     * Rebuilt and reassigned every time the visibility sheet opens; the sheet's row handlers
     * dismiss it.
     */
    lateinit var mReleaseOpenPop: BasePopupWindow
    /**
     * Checked on submit, where a value other than 0 or 100 blocks publishing as an upload still in
     * progress. It starts at 0.
     */
    private var mProgress = 0
    /**
     * Set once the topic list arrives with code "200"; stays null otherwise.
     */
    private var recycleItemSelsectLabelAdapter: ItemSelsectLabelAdapter ?= null

    //适配器
    private val mAdapter: ItemTypeAdapter by lazy {ItemTypeAdapter(this, 9, 0f, 3, 0)}

    /**
     * Files sent with the post; cleared and refilled with the video and cover entries on each
     * publish attempt.
     */
    val list : MutableList<PublishInfoApi.PublicArticleSecondPostData> = mutableListOf()

    //选择返回，在这里统一处理返回结果内容
    val resultCallback: MyResultCallback = MyResultCallback(mAdapter)

    /**
     * The layout must be set before initData, initView and initSelsectLabel, because all three
     * reach views through binding. initData installs the click and text listeners, initView
     * attaches the media adapter, and the topic list request goes out last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 将xml布局设置给Activity
        binding = DataBindingUtil.setContentView(this, R.layout .activity_video_publishing)
        //状态栏颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
        initSelsectLabel()


    }

    /**
     * Fetches the topic list with a loading dialog shown from onStart to onEnd; a parsed response
     * goes to selsectLabelData, which branches on its code, and request failures only show a
     * toast.
     */
    private fun initSelsectLabel() {
        EasyHttp.get(this)
            .api(HotListVideoApi())
            .request(object : HttpCallback<HotListVideoApi.HotListVideoData>(this){
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HotListVideoApi.HotListVideoData?) {
                    selsectLabelData(result)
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

    /**
     * Branches on the response code: "200" fills the horizontal topic strip, "401" runs the
     * login-expiry exit, and any other code toasts the message. result!! is reached only when the
     * code equals "200", which requires a non-null result.
     */
    fun selsectLabelData(result: HotListVideoApi.HotListVideoData?) {
        if (StringUtils.equals(result?.code,"200")){
            val linearLayoutManager : LinearLayoutManager = LinearLayoutManager(this.getActivity())
            //设置水平滚动方向
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            //列表数据
            val data = result!!.data
            recycleItemSelsectLabelAdapter = ItemSelsectLabelAdapter(data)
            binding?.recycle2?.layoutManager = linearLayoutManager
            binding?.recycle2?.adapter = recycleItemSelsectLabelAdapter
            // Child clicks must be registered by view id before the child-click listener receives
            // them.
            recycleItemSelsectLabelAdapter!!.addChildClickViewIds(R.id.txt_label_name)
            recycleItemSelsectLabelAdapter!!.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.txt_label_name) {
                    // Tapping a topic inserts it into the text field as a "#" object. For example,
                    // topic "run" is stored in hashtagIds under "#run" with the item's id, the
                    // same key form squareLabelMessageEvent uses.
                    val hashtag = recycleItemSelsectLabelAdapter!!.getItem(position).hashtag
                    val mTObject = TObject()
                    mTObject.objectRule = "#"
                    mTObject.objectText = hashtag

                    binding?.dynamicEt?.setObject(mTObject)
                    //添加标签id
                    hashtagIds["#$hashtag"] = recycleItemSelsectLabelAdapter!!.getItem(position).id
                }
            }
        }else if (StringUtils.equals(result?.code,"401")){
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@VideoPublishingActivity)
        }else{
            ToastUtils.showShort(result?.msg)
        }
    }


    //社区标签item
    inner class ItemSelsectLabelAdapter(data: MutableList<HotListVideoApi.HotListVideoChildData>) :
        BaseQuickAdapter<HotListVideoApi.HotListVideoChildData, BaseDataBindingHolder<ViewItemLabelBinding>>(
            R.layout.view_item_label,
            data
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ViewItemLabelBinding>,
            item: HotListVideoApi.HotListVideoChildData
        ) {
            // Each chip shows its topic with a leading "#".
            holder.getView<TextView>(R.id.txt_label_name).text = "#" + item.hashtag
        }
    }



    /**
     * Single-column grid for the media tiles; the adapter itself decides whether an add tile
     * follows the media.
     */
    private fun initView() {
        binding?.recycle1?.adapter = mAdapter
        //设置布局管理器
        binding?.recycle1?.layoutManager = GridLayoutManager(this,1)
    }

    private fun initData() {
        binding?.back?.setOnClickListener {
            onBackPressed()
        }

        // The add tile calls this only while fewer items than mSelectMax are chosen. With storage
        // and camera both granted, the picker opens directly. Otherwise an explanation dialog
        // appears first: its positive button opens the picker and its negative button only closes
        // the dialog.
        mAdapter.setAddImageListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showChooseDialog()
            } else {
                val dialog = CommonDialog(this)
                dialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object:CommonDialog.OnClickBottomListener{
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
        // Hides the keyboard, if shown, before opening the topic screen.
        binding?.txtReleaseLabel?.setOnClickListener{
            if (KeyboardUtils.isKeyBoardShowed(this)) KeyboardUtils.hideKeyboard(binding?.dynamicEt)
            startActivity(Intent(this, ReleaseLabelActivity::class.java))
        }

        // Tapping the text area's container focuses the field and forces the soft keyboard open.
        binding?.con2?.setOnClickListener{
            binding?.dynamicEt?.requestFocus()
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        //发布视频
        binding?.txtVideoSubmit?.setOnClickListener{
            // Checks run in order: non-blank text, then at least one chosen file, then no upload
            // in progress. The button is disabled before the file checks and re-enabled on each
            // refusal, so only the path into sendPublishVideoUrl leaves it disabled.
            var isShow = KeyboardUtils.isKeyBoardShowed(getActivity())
            if (isShow) KeyboardUtils.hideKeyboard(binding?.dynamicEt)
            val content = binding?.dynamicEt?.text
            if (StringUtils.isTrimEmpty(content.toString())){
                ToastUtils.showShort("请输入分享的内容或者话题")
                return@setOnClickListener
            }
            binding?.txtVideoSubmit?.isEnabled = false
            if (mAdapter.mDatas.size > 0){
                // A progress strictly between 0 and 100 counts as an upload still running; 0 and
                // 100 both let publishing go ahead.
                if(mProgress != 0 && mProgress != 100){
                    binding?.txtVideoSubmit?.isEnabled = true
                    ToastUtils.showShort("目前还有正在上传的视频")
                    return@setOnClickListener
                } else{
                    //自己服务器获取上传七牛云token凭证
                    sendPublishVideoUrl()
                }
            }else{
                binding?.txtVideoSubmit?.isEnabled = true
                ToastUtils.showShort("请上传视频")
            }
        }

        binding?.dynamicEt?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Live length counter, e.g. 12 characters show "12/500"; it only displays the
                // length.
                binding?.txt1?.text = s.length.toString() + "/500"
            }

        })
        // Flips closeComment between 0 and 1 and swaps the switch icon to match.
        binding?.imgOpenComment?.setOnClickListener {
            if (closeComment == 0){
                closeComment = 1
                binding?.imgOpenComment?.setImageResource(R.mipmap.selector_turn_on)
            }else{
                closeComment = 0
                binding?.imgOpenComment?.setImageResource(R.mipmap.selector_turn_off)
            }
        }

        // Hides the keyboard, if shown, and then opens the visibility sheet.
        binding?.txtReleaseOpen?.setOnClickListener{
            if (KeyboardUtils.isKeyBoardShowed(this)) KeyboardUtils.hideKeyboard(binding?.dynamicEt)
            mReleaseOpenDialog()
        }

        binding?.txtRulesLook?.setOnClickListener{
            startActivity(Intent(this,WebViewPictureActivity::class.java))
        }
    }

    /**
     * Builds a fresh bottom sheet on each call. The current seeSelf decides which row gets the
     * selected mark. Tapping a row sets seeSelf, updates both marks, relabels txtReleaseOpen with
     * a lock or unlock icon, and dismisses the sheet. The row handlers read mReleaseOpenPop only
     * when tapped, after it is assigned below, so the lateinit is set by then.
     */
    private fun mReleaseOpenDialog(){
        val view =
            layoutInflater.inflate(R.layout.dialog_square_publish, null)
        val con3 = view.findViewById<ConstraintLayout>(R.id.con3)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val img1 = view.findViewById<ImageView>(R.id.img1)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        // Only the chosen row's mark is set here; the other row keeps its layout's default image.
        if (seeSelf == 0){ //公开
            img1?.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
        }else{ //自己可见
            img2?.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
        }
        con3.setOnClickListener{
            seeSelf = 0
            img1?.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
            img2?.setImageResource(com.brasavo.lib_base.R.mipmap.normal_agree_new)
            binding?.txtReleaseOpen?.text = "公开"
            val drawable: Drawable = getActivity().getResources().getDrawable(com.brasavo.lib_base.R.mipmap.img_dynamic_unlock)
            binding?.txtReleaseOpen?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // The padding value is in pixels, not dp.
            binding?.txtReleaseOpen?.setCompoundDrawablePadding(4) // 图标和文本框的距离
            mReleaseOpenPop.dismiss()
        }
        con4.setOnClickListener{
            seeSelf = 1
            img1?.setImageResource(com.brasavo.lib_base.R.mipmap.normal_agree_new)
            img2?.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
            binding?.txtReleaseOpen?.text = "仅自己可见"
            val drawable: Drawable = getActivity().getResources().getDrawable(com.brasavo.lib_base.R.mipmap.img_dynamic_lock)
            binding?.txtReleaseOpen?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding?.txtReleaseOpen?.compoundDrawablePadding = 4 // 图标和文本框的距离
            mReleaseOpenPop.dismiss()
        }


        // The sheet slides in from the bottom and out to the bottom; gravity BOTTOM below pins it
        // to the bottom of the screen.
        mReleaseOpenPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mReleaseOpenPop.contentView = view
        mReleaseOpenPop.setPopupGravity(Gravity.BOTTOM)
        mReleaseOpenPop.showPopupWindow()
    }

    /**
     * A label chosen outside this screen arrives here and is inserted into the text field like a
     * tapped one, with its id kept beside theirs.
     */
    @Subscribe
    fun squareLabelMessageEvent(event: SquareLabelMessageEvent){
        val title = event.title
        val mTObject = TObject()
        mTObject.objectRule = "#"
        mTObject.objectText = title
        binding?.dynamicEt?.setObject(mTObject)

        //添加标签id
        hashtagIds["#$title"] = event.id
    }

    /**
     * 上传审核视频
     */
    private fun sendPublishVideoUrl() {
        // First step of the publish chain. It asks the server for upload credentials for a type
        // "3" file whose extension is the text after the last "." in the chosen file's realPath,
        // e.g. "/sd/clip.mp4" gives "mp4". Success passes the returned data to
        // sendPublishVideoQLYUrl; failure re-enables the submit button.
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("3").setExt(mAdapter.mDatas[0].realPath?.split(".")?.last()))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this){
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    val data = result?.data
                    sendPublishVideoQLYUrl(data)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.txtVideoSubmit?.isEnabled = true
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    hideDialog()
                }

            })
    }

    /**
     * 上传视频到七牛云
     */
    fun sendPublishVideoQLYUrl(auditUploadData: AuditUploadApi.AuditUploadData?){
        // Fixed upload zone. The same settings are used again for the cover upload.
        val config = AppConfig.uploadConfig()
            .build()
        //初始化
        val uploadManager = UploadManager(config)
        // Uploads the first chosen file under the server-issued key and token, passing no extra
        // upload options. On success the video URL is formed as cdnDomain + "/" + key, e.g. domain
        // d and key k give "d/k", and the cover step starts. On failure only the submit button is
        // re-enabled, with no message.
        uploadManager.put(File(mAdapter.mDatas[0].realPath),auditUploadData?.key,auditUploadData?.upToken,object : UpCompletionHandler{
            override fun complete(k: String?, rinfo: ResponseInfo, response: JSONObject?) {
                if (rinfo.isOK){
                    hashtagUrls = auditUploadData?.cdnDomain + "/" + auditUploadData?.key
                    //上传视频封面图
                    sendPublishVideoCoverUrl()
                }else{
                    binding?.txtVideoSubmit?.isEnabled = true
                }
            }

        },null)
    }
    /**
     * 上传视频封面图
     */
    private fun sendPublishVideoCoverUrl() {
        // Second credential request, again type "3", but with the extension fixed to "png" because
        // saveBitmapFile always writes the cover as PNG.
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("3").setExt("png"))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this){
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")

                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    val data = result?.data
                    sendPublishVideoCoverQLYUrl(data)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.txtVideoSubmit?.isEnabled = true
                }

                override fun onEnd(call: Call?) {
                    hideDialog()

                }
            })
    }

    /**
     * 七牛云,上传视频封面图
     */
    fun sendPublishVideoCoverQLYUrl(auditUploadData: AuditUploadApi.AuditUploadData?){
        val config = AppConfig.uploadConfig()
            .build()

        //初始化
        val uploadManager = UploadManager(config)
        // The cover is a frame taken from the chosen video. If no frame can be read, the chain
        // stops here and the button is re-enabled, so no post is made without a cover.
        val thumb = getVideoThumb(mAdapter.mDatas[0].realPath)
        if (thumb == null) {
            binding?.txtVideoSubmit?.isEnabled = true
            return
        }
        // The frame is written to a PNG file first and then uploaded under the second key. Success
        // stores the cover URL the same way as the video URL and moves on to the post.
        uploadManager.put(saveBitmapFile(thumb),auditUploadData?.key,auditUploadData?.upToken,object : UpCompletionHandler{
            override fun complete(k: String?, rinfo: ResponseInfo, response: JSONObject?) {
                if (rinfo.isOK){
                    hashtagCoverUrls = auditUploadData?.cdnDomain + "/" + auditUploadData?.key
                    sendPostPublish()
                }else{
                    binding?.txtVideoSubmit?.isEnabled = true
                }
            }

        },null)

    }

    /**
     * 发布
     */
    private fun sendPostPublish() {
        // Cleared first so that a retry after a failed post does not send duplicate entries. The
        // video goes in as type "3" and the cover as type "1", in that order.
        list.clear()
        val publicArticleSecondPostData2 = PublishInfoApi.PublicArticleSecondPostData(hashtagUrls, "3", "")
        list.add(publicArticleSecondPostData2)
        val publicArticleSecondPostData = PublishInfoApi.PublicArticleSecondPostData(hashtagCoverUrls, "1", "")
        list.add(publicArticleSecondPostData)


        // The text is read at send time, so edits made while the uploads ran are included. Content
        // is sent only when not blank, and tag ids only when some survive the filter.
        val content = binding?.dynamicEt?.text
        EasyHttp.post(this)
            .api(PublishInfoApi().apply {
                // Only the ids of topics still in the text are sent, once each, e.g. "12,34".
                val tagIds = hashtagIds.filterKeys { content.toString().contains(it) }.values.joinToString(",")
                if (!StringUtils.isTrimEmpty(tagIds)) this.setTagIds(tagIds)
                if (!StringUtils.isTrimEmpty(content.toString())) this.setContent(content.toString())
                this.setPublishFileList(list)
                // Post type, comment flag and visibility are all sent as strings: "2", then
                // closeComment and seeSelf as "0" or "1".
                this.setType("2")
                this.setCloseComment(closeComment.toString())
                this.setSeeSelf(seeSelf.toString())

            })
            .request(object : HttpCallback<PublishInfoApi.PublishInfoData>(this){
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // Code "200" toasts, posts the two refresh events and closes. "401" runs the
                // login-expiry exit. "260" toasts and closes without the refresh events. Any other
                // code re-enables the button and toasts the message.
                override fun onSucceed(data: PublishInfoApi.PublishInfoData?) {
                    if (StringUtils.equals(data?.code,"200")){
                        ToastUtils.showShort(data?.msg)
                        //发布成功刷新数据
                        EventBus.getDefault().post(SquareDynamicEvent("success"))
                        // 通知"我"的视频界面
                        EventBus.getDefault().post(MineVideoRefreshEvent(""))
                        finish()
                    } else if (StringUtils.equals(data?.code,"401")){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@VideoPublishingActivity)
                    }else if (StringUtils.equals(data?.code,"260")){
                        ToastUtils.showShort(data?.msg)
                        finish()
                    } else {
                        binding?.txtVideoSubmit?.isEnabled = true
                        ToastUtils.showShort(data?.msg)
                    }
                }

                override fun onFail(e: Exception?){
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.txtVideoSubmit?.isEnabled = true
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }

            })
    }

    /**
     * 选择上传文件布局
     */
     fun showChooseDialog() {
            // Opens the single-video picker only when nothing is chosen yet, passing the current
            // list as the preselection. mSelectMax drops from its initial 9 to 1 right after
            // launch. The result arrives later through resultCallback, so by then getItemCount
            // leaves out the add tile once a video is chosen.
            if (mAdapter.mDatas.isEmpty() && this is Activity) {
                //初始化一个返回的适配器回调
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionData(mAdapter.mDatas)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .isPreviewImage(true)
                    .isCompress(true)
                    .isCamera(false)
                    .compressQuality(80)
                    .cutOutQuality(80)
                    .synOrAsy(false)
                    .minimumCompressSize(3000)
                    .forResult(resultCallback)
                //设置选择的最大数
                mAdapter.mSelectMax = 1
            }
        }

    //选择结果回调
    class MyResultCallback(adapter: ItemTypeAdapter) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so the pending picker callback does not keep the adapter alive; if the
         * adapter is gone, the result is dropped. A result replaces the adapter's whole media
         * list.
         */
        private val mAdapterWeakReference: WeakReference<ItemTypeAdapter> = WeakReference(adapter)
        override fun onResult(result: MutableList<LocalMedia>) {
            mAdapterWeakReference.get()?.setLocalMediaList(result)
        }
        override fun onCancel() {}
    }

    /**
     * Shows the chosen media as tiles, followed by an add tile while fewer than mSelectMax are
     * chosen. mDatas is the list the activity's upload steps read. The tile kind depends on the
     * first item's MIME type, and mProgress feeds the progress overlay on the video tile through
     * the "isShow" payload.
     */
    class ItemTypeAdapter(val context: Context,mSelectMax: Int,private val spanSpacing: Float,private val spanCount: Int, private var mProgress: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        //默认是多选，设置成1为单选
        var mSelectMax: Int = mSelectMax
        private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
        //添加的结果集
        val mDatas: MutableList<LocalMedia> by lazy { mutableListOf() }
        /**
         * Set by the activity and invoked from the add tile only while there is room for more
         * media.
         */
        private var mAddImageListener: (() -> Unit) ?= null

        fun setAddImageListener(listener: () -> Unit) {
            this.mAddImageListener = listener
        }

        /**
         * Replaces the whole list. The change notice starts at the last current position, e.g. one
         * picked video with mSelectMax 1 gives itemCount 1 and a notice from position 0.
         */
        fun setLocalMediaList(datas: MutableList<LocalMedia>) {
            mDatas.clear()
            mDatas.addAll(datas)
            notifyItemRangeChanged(itemCount - 1, itemCount)
        }

        /**
         * Rebinds the position just after the media, where the add tile sits, with a "selectorMax"
         * payload; the payload bind below does nothing for that payload.
         */
        fun setSelectorMax(selectorMax: Int) {
            mSelectMax = selectorMax
            notifyItemChanged(mDatas.size, "selectorMax")
        }

        /**
         * Stores the percentage and rebinds position 0 with "isShow", which fills the overlay only
         * if that holder is a video tile.
         */
        fun setProgress(progress: Int) {
            mProgress = progress
            notifyItemChanged(0, "isShow")


        }

        /**
         * Media tiles get a height of one span's width, computed in a post because the parent's
         * width is known only after layout. For example, width 1080 px, spacing 0 dp and spanCount
         * 3 give (1080 - 0 * 2) / 3 = 360 px. The add tile keeps its layout's own height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            when (viewType) {
                TYPE_Video -> {
                    val view = mInflater.inflate(R.layout.view_item_square_dynamic_publish_muti_media_player_item, parent, false)
                    parent.post {
                        val width = parent.measuredWidth
                        val height =
                            (width - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                        view.layoutParams.height = height
                    }
                    viewHolder = VideoViewHolder(view)
                }
                TYPE_PICTURE -> {
                    val view = mInflater.inflate(R.layout.view_item_square_dynamic_publish_muti_media_item, parent, false)
                    parent.post {
                        val width = parent.measuredWidth
                        val height =
                            (width - SizeUtils.dp2px(spanSpacing) * (spanCount - 1)) / spanCount
                        view.layoutParams.height = height
                    }


                    viewHolder = ImageViewHolder(view)
                }
                else -> {
                    val view = mInflater.inflate(R.layout.adapter_video_publish_add_picture, parent, false)
                    viewHolder = AddImageViewHolder(view)
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // On the add tile, a tap calls the listener only while fewer than mSelectMax items are
            // chosen and otherwise toasts the limit. With no listener set, a tap does nothing.
            if (getItemViewType(position) == TYPE_ADD) {
                val imageHolder = holder as AddImageViewHolder
                imageHolder.tvAddImage.setOnClickListener {
                    if (mAddImageListener != null) {
                        if (mDatas.size < mSelectMax) {
                            mAddImageListener!!.invoke()
                        } else {
                            val string = "最多选择$mSelectMax"+"张"
                            ToastUtils.showShort(string)
                        }
                    }
                }
            }else if (getItemViewType(position) == TYPE_PICTURE){
                val imageHolder = holder as ImageViewHolder
                if (mDatas.isEmpty()) {
                    return
                }
                val media = mDatas[position]
                val path: String
                if (TextUtils.isEmpty(media.path)) {
                    return
                }
                // Picks the file to show: cutPath when the item is cut but not compressed,
                // compressPath whenever it is compressed, and realPath otherwise.
                path = if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    media.cutPath
                } else if (media.isCompressed || media.isCut && media.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    media.compressPath
                } else {
                    // 原图
                    media.realPath
                }

                Glide.with(context).load(path)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2f))))
                    .placeholder(R.mipmap.icon_add_image)
                    .error(R.mipmap.icon_add_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageHolder.ivPhoto)
                // The handler keeps the position from bind time, hence the bounds check. After
                // removal, the following items are rebound so their handlers pick up new
                // positions. An emptied list gets a full refresh so the add tile comes back as the
                // only item.
                imageHolder.ivDeleteImg.setOnClickListener {
                    if (position < mDatas.size) {
                        mDatas.removeAt(position)
                        notifyItemRemoved(position)
                        if (mDatas.size == 0) {
                            notifyDataSetChanged()
                        }
                        notifyItemRangeChanged(position, mDatas.size - position)
                    }
                }
            } else {
                //视频布局
                val videoViewHolder = holder as VideoViewHolder
                if (mDatas.isEmpty()) {
                    return
                }
                val media = mDatas[position]
                val path: String
                if (TextUtils.isEmpty(media.path)) {
                    return
                }
                path = if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    media.cutPath
                } else if (media.isCompressed || media.isCut && media.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    media.compressPath
                } else {
                    // 原图
                    media.realPath
                }

                Glide.with(context).load(path)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(2f))))
                    .placeholder(R.mipmap.icon_add_image)
                    .error(R.mipmap.icon_add_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(videoViewHolder.ivPhoto)

                videoViewHolder.ivDeleteImg.setOnClickListener {
                    if (position < mDatas.size) {
                        // The progress overlay is hidden before removal so the reused view does
                        // not keep showing it.
                        videoViewHolder.txtUpdataProgress.gone()
                        videoViewHolder.progressBar.gone()
                        mDatas.removeAt(position)
                        notifyItemRemoved(position)
                        if (mDatas.size == 0) {
                            notifyDataSetChanged()
                        }
                        notifyItemRangeChanged(position, mDatas.size - position)
                    }
                }

            }
        }

        /**
         * Adds one slot for the add tile unless the limit is reached. For example, with mSelectMax
         * 1, one chosen video gives 1 item and no add tile, and an empty list gives 1 item, the
         * add tile.
         */
        override fun getItemCount(): Int {
            return if (mDatas.size == mSelectMax) {
                mDatas.size
            } else {
                mDatas.size + 1
            }
        }

        //按照添加集合的第一项 判断添加的是哪种类型
        override fun getItemViewType(position: Int): Int {
            // Position mDatas.size is always the add tile. Every other position takes the first
            // item's kind: video tiles if its MIME type contains "video/", picture tiles
            // otherwise.
            if (mDatas.isNotEmpty()) {
                val mimeType = mDatas[0].mimeType
                if (mimeType.contains("video/")){
                    return if (position != mDatas.size) TYPE_Video else TYPE_ADD
                }else{
                    return if (position != mDatas.size) TYPE_PICTURE else TYPE_ADD
                }
            }else {
                return if (position != mDatas.size) {
                    TYPE_PICTURE
                } else {
                    TYPE_ADD
                }
            }
        }

        /**
         * Partial rebind. With no payload a full bind runs. The "isShow" payload only fills the
         * overlay on a video tile, showing the uploading label and a 0–100 bar set to mProgress.
         * Any other payload changes nothing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                if (payloads[0].toString() == "isShow") {
                    if (holder is VideoViewHolder) {
                        val videoViewHolder = holder as VideoViewHolder
                        videoViewHolder.txtUpdataProgress.visible()
                        videoViewHolder.txtUpdataProgress.text = "上传中"
                        videoViewHolder.progressBar.visible()
                        videoViewHolder.progressBar.max = 100
                        videoViewHolder.progressBar.progress = mProgress

                    }
                }
            }
        }

        companion object {
            /**
             * View type ids returned by getItemViewType and matched in onCreateViewHolder; any
             * value other than the two media types builds the add tile.
             */
            const val TYPE_ADD = 1
            const val TYPE_PICTURE = 2
            const val TYPE_Video = 3
        }

        class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Every lookup is asserted non-null, so a layout missing one of these ids fails as
             * soon as the holder is created.
             */
            val ivPhoto = itemView.findViewById<QMUIRadiusImageView2>(R.id.commentNumberTv)!!
            val ivDeleteImg = itemView.findViewById<QMUIRadiusImageView2>(R.id.deleteIv)!!
            val txtUpdataProgress = itemView.findViewById<TextView>(R.id.txt_updata_progress)!!
            val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)!!
        }
        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPhoto = itemView.findViewById<QMUIRadiusImageView2>(R.id.commentNumberTv)!!
            val ivDeleteImg = itemView.findViewById<QMUIRadiusImageView2>(R.id.deleteIv)!!
        }

        class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvAddImage = itemView.findViewById<ImageView>(R.id.img1)!!
        }
    }

    /**
     * Prefers a folder named after the app inside the first external media directory, creating it
     * if needed. Falls back to the internal filesDir when there is no external media directory or
     * the folder does not exist after mkdirs.
     */
    private fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else appContext.filesDir
    }

    //将Bitmap保存为文件
    private fun saveBitmapFile(bitmap: Bitmap): File {
        // The file name is the current time in milliseconds followed by ".png".
        val file = File(getOutputDirectory(this),System.currentTimeMillis().toString() + ".png")
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            // PNG is lossless, so the quality value of 100 has no effect. An IOException is only
            // printed, and the file is returned either way.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }
    /**
     * Returns a representative frame of the video at path, or null when none can be taken;
     * setDataSource throws if the path cannot be opened.
     */
    private fun getVideoThumb(path: String): Bitmap? {
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        return media.frameAtTime
    }
}
