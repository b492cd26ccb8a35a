/*
 * Runs a screen for reporting a user: the reporter picks a target user, one report type from a
 * server-loaded list, a written reason and at least one image. onCreate binds the layout and reads
 * the caller's extras, initView wires the listeners, and initReportingConfig fills the type list.
 * On submit, reportSubmit checks the fields in order, then uploadImages asks for an upload token
 * for each image and sendUploadManager1 stores each file in Qiniu. When the number of successful
 * uploads equals the image count, the joined URLs go to sendPostReport. The fields responseSize
 * and images are shared by these upload callbacks and are reset at the start of each submit.
 */
package com.brasavo.ydsocial.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityReportPeopleNewBinding
import com.brasavo.ydsocial.message.adapter.ReportPeopleItemAdapter
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.VideoConfigListApi
import com.brasavo.ydsocial.model.VideoWhistleBlowApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject
import java.io.File

class ReportPeopleActivity : AppActivity() {
    private lateinit var binding: ActivityReportPeopleNewBinding
    /**
     * Counts the successful uploads of the current submit; it is compared with the image count to
     * tell when every image is done.
     */
    private var responseSize: Int = 0
    /**
     * Created on first access, which happens in initView when it is attached to the type list.
     */
    internal val mAdapter: ReportPeopleItemAdapter by lazy { ReportPeopleItemAdapter() }

    /**
     * Empty means no user has been chosen yet; reportSubmit refuses to continue while it is blank.
     */
    private var targetId: String = ""
    private var typeId: String = ""
    private var typeContent: String = ""
    /**
     * Request code for the user search screen; onActivityResult handles a result only when this
     * code comes back.
     */
    private var ReportPeopleCode = 200
    /**
     * Builds up one "cdnDomain/key;" entry for each finished upload in the current submit.
     */
    private var images: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@ReportPeopleActivity,
            R.layout.activity_report_people_new
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // When the caller passes the target user, the report is fixed to that user and con8 is
        // hidden.
        if (intent.getStringExtra("targetId") != null) {
            targetId = intent.getStringExtra("targetId").toString()
            binding.con8.gone()
        }

        // Any "targetId1" extra clears the target and shows con8, so the user must be picked
        // through the search screen. Because this check runs second, it wins if both extras are
        // present.
        if (intent.getStringExtra("targetId1") != null) {
            targetId = ""
            binding.con8.visible()
        }

        initView()
        initReportingConfig()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.edt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing before text changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing when text changes
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against 200; for example, 37 characters reads "37/200".
                binding.txtReportingNum.text = "${s!!.length}/200"
            }
        })

        binding.con7.setOnClickListener {
            reportSubmit()
        }

        binding.imgSelectUser.setOnClickListener {
            startActivityForResult(
                Intent(this, ReportPeopleSearchActivity::class.java),
                ReportPeopleCode
            )
        }

        binding.recyclerViewType.adapter = mAdapter
        binding.recyclerViewType.layoutManager = LinearLayoutManager(this)
        // Single selection: every item's checked flag is cleared, then only the tapped item is
        // set. The payload makes the adapter do a partial refresh of each row instead of a full
        // rebind.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until mAdapter.itemCount) {
                mAdapter.getItem(i).checked = false
                mAdapter.notifyItemChanged(i, "selector_report_status")
            }
            // Only typeId is sent with the report; typeContent keeps the label of the chosen type.
            typeId = mAdapter.getItem(position).id
            typeContent = mAdapter.getItem(position).type
            mAdapter.getItem(position).checked = true
            mAdapter.notifyItemChanged(position, "selector_report_status")
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK result is handled, so a cancelled search keeps any earlier selection.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                ReportPeopleCode -> {
                    // Replaces the target with the id returned by the search screen and switches
                    // con9 to con10, which shows the chosen user.
                    targetId = data?.getStringExtra("targetId").toString()
                    binding.con9.gone()
                    binding.con10.visible()
                    binding.txtSelectUserName.text = data?.getStringExtra("targetNickName")

                    // When a non-empty avatar frame comes back, the avatar view is 40dp square;
                    // otherwise it is 32dp.
                    if (data?.getStringExtra("targetAvatarFrame")?.isNotEmpty() == true) {
                        val layoutParams = binding.imgSelectUserAvatar.layoutParams
                        layoutParams?.width = UIUtils.dp2px(this, 40f)
                        layoutParams?.height = UIUtils.dp2px(this, 40f)
                        binding.imgSelectUserAvatar.layoutParams = layoutParams
                    } else {
                        val layoutParams = binding.imgSelectUserAvatar.layoutParams
                        layoutParams?.width = UIUtils.dp2px(this, 32f)
                        layoutParams?.height = UIUtils.dp2px(this, 32f)
                        binding.imgSelectUserAvatar.layoutParams = layoutParams
                    }

                    // Loads the avatar with a circle crop and shows the default avatar while
                    // loading or when loading fails.
                    Glide.with(this)
                        .load(data?.getStringExtra("targetAvatar"))
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(R.drawable.ic_avatar_default)
                        .error(R.drawable.ic_avatar_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgSelectUserAvatar)
                }
            }
        }
    }

    //加载举报类型列表
    private fun initReportingConfig() {
        EasyHttp.get(this)
            .api(VideoConfigListApi())
            .request(object : HttpCallback<VideoConfigListApi.VideoConfigListData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: VideoConfigListApi.VideoConfigListData?) {
                    // On code "200", a non-empty data list replaces the adapter contents; null or
                    // empty data leaves the current list as it is.
                    if (StringUtils.equals(result?.code, "200")) {
                        //成功
                        result?.data?.takeIf { it.isNotEmpty() }
                            ?.let { mAdapter.setNewInstance(result.data) }
                            ?: Success(Unit)
                    } else {
                        // Code "401" runs the login-expiry quit flow; any other code shows the
                        // server message.
                        if (StringUtils.equals(result?.code, "401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ReportPeopleActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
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

    //当前提交操作
    private fun reportSubmit() {

        // The checks run in order and the first one that fails shows its toast and stops the
        // submit. The order is target user, type, reason, then images.
        when {
            StringUtils.isTrimEmpty(targetId) -> {
                ToastUtils.showShort("请选择举报用户")
            }

            StringUtils.isTrimEmpty(typeId) -> {
                ToastUtils.showShort("请选择举报类型")
            }

            StringUtils.isTrimEmpty(binding.edt1.text.toString()) -> {
                ToastUtils.showShort("举报内容不能为空")
            }

            // A null or empty image list is rejected, so a submit that gets past this point always
            // has at least one image.
            binding.img11.getImageUploadPath().isNullOrEmpty() -> {
                ToastUtils.showShort("举报图片不能为空")
            }

            else -> {
                // The counters are reset before the uploads start, so a resubmission does not add
                // to URLs or counts left over from an earlier attempt.
                lifecycleScope.launch(Dispatchers.IO) {
                    responseSize = 0
                    images = ""
                    uploadImages(binding.img11.getImageUploadPath()!!)
                }
            }
        }
    }

    //图片上传
    private fun uploadImages(imageUploadPath: List<String>) {
        // Sends one token request per path. The requests are independent, so the URLs are added to
        // images in the order the uploads finish, not in list order.
        for (i in 0 until imageUploadPath.size) {
            uploadImageHttp(imageUploadPath[i], imageUploadPath.size)
        }
    }

    //获取七牛云上传 token
    private fun uploadImageHttp(path: String, imageLength: Int) {
        // The extension is the text after the last dot; for "/x/pic.jpg" that gives "jpg". A path
        // with no dot gives index -1, so the whole path is sent.
        val index = path.lastIndexOf('.')
        EasyHttp.get(this)
            .api(AuditUploadApi().setExt(path.substring(index + 1)))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    // Passes the token, key and CDN domain on to the upload, together with the
                    // total image count.
                    sendUploadManager1(path, result?.data, imageLength)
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

    //上传图片到七牛云
    internal fun sendUploadManager1(path: String, uploadData: AuditUploadApi.AuditUploadData?, imageLength: Int) {
        // Uploads go to FixedZone.zone0 (AppConfig.uploadConfig).
        val config = AppConfig.uploadConfig()
            .build()
        val file = File(path)
        val uploadToken = uploadData?.upToken
        // Each image gets its own UploadManager, built from the shared upload configuration.
        val uploadManager = UploadManager(config)
        uploadManager.put(file, uploadData?.key, uploadToken, object : UpCompletionHandler {
            override fun complete(k: String, rinfo: ResponseInfo, response: JSONObject?) {
                // A failed upload shows a toast and does not raise responseSize, so the count
                // never reaches imageLength and the report is not posted for that submit.
                if (rinfo.isOK) {
                    images += "${uploadData?.cdnDomain}/${uploadData?.key};"
                    responseSize++
                    if (responseSize == imageLength) {
                        // This local value hides the field, so only the trimmed string is passed
                        // to sendPostReport.
                        val images = images.substring(0, images.length - 1)
                        sendPostReport(images)
                    }
                } else {
                    ToastUtils.showShort("图片上传失败")
                }
            }
        }, null)
    }

    // 举报提交
    private fun sendPostReport(images: String) {
        EasyHttp.post(this)
            .api(
                VideoWhistleBlowApi().apply {
                    setTargetId(this@ReportPeopleActivity.targetId)
                    setTypeId(this@ReportPeopleActivity.typeId)
                    setTargetType("1")
                    setReason(binding.edt1.text.toString())
                    // The image parameter is set only for a non-empty string; when called from the
                    // upload path, it always has at least one URL.
                    if (images.isNotEmpty()) {
                        setImg(images)
                    }
                }
            )
            .request(object : HttpCallback<VideoWhistleBlowApi.VideoSetBlackData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    // The loading dialog opens when the request starts and onEnd closes it,
                    // whether the request succeeds or fails.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: VideoWhistleBlowApi.VideoSetBlackData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        //成功
                        ToastUtils.showShort(result?.msg)
                        // The screen closes only on code "200"; other results keep it open so the
                        // user can try again.
                        finish()
                    } else {
                        if (StringUtils.equals(result?.code, "401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ReportPeopleActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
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

}
