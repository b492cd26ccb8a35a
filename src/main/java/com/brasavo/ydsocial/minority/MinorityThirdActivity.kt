/*
 * Gathers the documents for a minor's consumption refund claim, uploads each one, and submits them
 * with the guardian details that arrived in the starting Intent. Each upload slot sets
 * minorityUploadType and opens either the image picker or the video picker. The picked file's
 * extension is used to request an upload token through AuditUploadApi. sendUploadManager then
 * sends the file with that token and, on success, stores the CDN URL in the slot's field and shows
 * the result in the slot's view. Delete buttons and the party and guardian document-type toggles
 * clear those fields and restore the empty frames. The title bar's next button posts everything
 * through ApplyForListApi only after checkParams passes, and a separate request fills the
 * scrolling notice through DataCarouselData.
 */
package com.brasavo.ydsocial.minority

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityMinorityThirdBinding
import com.brasavo.ydsocial.model.ApplyForListApi
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.DownloadApi
import com.brasavo.ydsocial.model.SampleGraphApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit
import java.io.File
import org.json.JSONObject

/**
 * 功能描述:未成年人纠纷
 */
class MinorityThirdActivity :AppActivity(){
    /**
     * Nullable because it is only assigned in onCreate. Every access goes through ?., so a call
     * made before setContentView does nothing instead of throwing.
     */
    private var binding: ActivityMinorityThirdBinding? = null
    //当事人或监护人情况说明书
    private var guardiansExplainMinorityAboutUrl:String = ""
    //退款申请监护人申请书
    private var guardiansRefundMinorityQuitApplyUrl:String = ""
    /**
     * Slot codes 3 and 4. With the ID-card type these hold the front and back images; with the
     * household-book type they hold the householder page and the party's own page.
     */
    private var minorityParty1Url:String = ""
    private var minorityParty2Url:String = ""
    /**
     * Sent as userDatumStatus. Only the two party toggles change it, and checkParams reads it to
     * word the missing-page message.
     */
    private var userDatumStatusMinorityPartyType:String = "0"//当事人证件类型(0=身份证、1=户籍本)
    /**
     * Slot codes 5 and 10. The second URL is cleared, and not required by checkParams, when the
     * guardian type is 1 or 3.
     */
    private var guardiansDatumMinorityGuardianUrl:String = ""
    private var guardiansDatumMinorityGuardianUrl1:String = ""
    /**
     * Sent as guardiansDatumStatus. It decides which guardian checks in checkParams apply; the
     * four toggles are the only writers.
     */
    private var guardiansDatumStatusMinorityGuardianType:String = "0"//监护人证明类型(0=户口本、1=其他关系证明、2=监护人身份证、3=出生证明)
    //当事人与监护人合影
    private var groupPhotoMinorityPartyGuardianUrl:String = ""
    //监护人申明视频
    private var guardiansVideoMinorityGuardianVideoUrl:String = ""
    //当事人充值订单截图支付记录等
    private var orderPhotoMinorityOrderScreenshotUrl:String = ""
    //未成年人退款协议,
    private var refundAgreementMinorityMinorsUrl:String = ""

    /**
     * sendUploadManager reads this when the upload starts, not when the picker opened, and keeps
     * that code for the completion handler, which uses it to decide which URL field and which
     * view receive the result.
     * Codes 5 and 10 are the first and second guardian proof images. Code 9 is the only video
     * slot.
     */
    private var minorityUploadType:String = ""//上传类型（1=当事人或监护人情况说明书、2=退款申请监护人申请书、3=当事人证件第一张、4=当事人证件第二张、5=监护人证明第一张、6=当事人与监护人合影、7=当事人充值订单截图、8=未成年人退款协议、9=监护人申明视频、10=监护人证明第二张）
    /**
     * This holds the local path of the last uploaded file.
     */
    private var headSculpture = ""

    /**
     * DataCarouselData appends titles here without clearing it first, so a second successful
     * response adds to the earlier text.
     */
    private var Carousel = ""//滚动提示文字

    /**
     * 系统相册视频返回结果
     */
    private val resultCallback: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            // Video result: only the first item is used, and openUploadVideoPics limits selection
            // to one item. The text after the last dot becomes the extension, so "clip.mp4" gives
            // "mp4", while ".mp4" (dot at index 0) and "clip" both leave it empty.
            override fun onResult(result: List<LocalMedia>) {
                if (result.isNotEmpty()) {
                    var imgTypeStr = ""
                    if (result[0].fileName.lastIndexOf('.') > 0) {
                        imgTypeStr = result[0].fileName.substring(result[0].fileName.lastIndexOf('.') + 1)
                    }
                    // Token request with type "3", the type used for the video slot. The picked
                    // list goes to the request callback object so the file is still at hand when
                    // the token arrives.
                    EasyHttp.get(this@MinorityThirdActivity)
                        .api(AuditUploadApi()
                            .setType("3")
                            .setExt(imgTypeStr))
                        .request(MinorityThirdActivityResultCallback(this@MinorityThirdActivity, result))
                }
            }

            // Cancelling leaves every slot, URL field and minorityUploadType unchanged.
            override fun onCancel() {
            }
        }
    /**
     * 系统相册、拍照返回结果
     */
    private val mMyResultCallback: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            // Image result: same single-item and extension rules as the video listener above.
            override fun onResult(result: List<LocalMedia>) {
                if (result.isNotEmpty()) {
                    var imgTypeStr = ""
                    if (result[0].fileName.lastIndexOf('.') > 0) {
                        imgTypeStr = result[0].fileName.substring(result[0].fileName.lastIndexOf('.') + 1)
                    }
                    // Type "1" is requested for every image slot alike; which slot receives the
                    // file is decided later only by minorityUploadType.
                    EasyHttp.get(this@MinorityThirdActivity)
                        .api(AuditUploadApi()
                            .setType("1")
                            .setExt(imgTypeStr))
                        .request(MinorityThirdActivityMyResultCallback(this@MinorityThirdActivity, result))
                }
            }

            override fun onCancel() {
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData runs, because initData attaches every listener
        // inside binding?.let and would attach none while binding is still null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_minority_third)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        // Independent of the form; its outcome only changes the notice row con1 and txtLabel.
        sendEnvelopeSeeding()
    }
    private fun initData() {
        binding?.let {
            it.viewTitle?.tvTitle?.text = "未成年人消费纠纷"
            it.viewTitle?.tvRight?.visible()
            it.viewTitle?.tvRight?.text = "下一步"
            it.viewTitle?.tvRight?.setTextColor(resources.getColor(R.color.c_7d42ff))
            // The next button does not navigate by itself; submitData posts only when checkParams
            // returns true.
            it.viewTitle?.tvRight?.setOnClickListener {
                submitData()
            }
            it.viewTitle?.back?.setOnClickListener {
                finish()
            }

            // 当事人情况
            //当事人身份证
            it.txtIdCard?.setOnClickListener {
                // Picking the ID-card type clears both party slots and restores their frames,
                // hints and enabled state, so an image taken under one type never stays listed
                // under the other type's labels.
                userDatumStatusMinorityPartyType = "0"
                binding?.txtIdCard?.setBackgroundResource(R.drawable.bg_radius_2dp_7d42ff_stroke)
                binding?.txtIdCard?.setTextColor(resources.getColor(R.color.c_7d42ff))
                binding?.txtHouseholdBook?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtHouseholdBook?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityParty1?.text = "上传身份证（正面）"
                binding?.txtMinorityParty2?.text = "上传身份证（反面）"
                binding?.imgMinorityParty?.isEnabled = true
                minorityParty1Url = ""
                binding?.imgMinorityPartyDelete?.gone()
                binding?.txtMinorityParty1?.visible()
                binding?.imgMinorityParty?.setImageResource(R.mipmap.img_minority_frame)
                binding?.imgMinorityParty1?.isEnabled = true
                minorityParty2Url = ""
                binding?.imgMinorityPartyDelete2?.gone()
                binding?.txtMinorityParty2?.visible()
                binding?.imgMinorityParty1?.setImageResource(R.mipmap.img_minority_frame)
            }
            //当事人户籍本
            it.txtHouseholdBook?.setOnClickListener {
                // Same reset as the ID-card toggle, with the household-book labels. The chosen
                // toggle gets the 7d42ff stroke and text colour, and the other gets the grey ones.
                userDatumStatusMinorityPartyType = "1"
                binding?.txtIdCard?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtIdCard?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtHouseholdBook?.setBackgroundResource(R.drawable.bg_radius_2dp_7d42ff_stroke)
                binding?.txtHouseholdBook?.setTextColor(resources.getColor(R.color.c_7d42ff))
                binding?.txtMinorityParty1?.text = "上传户主页"
                binding?.txtMinorityParty2?.text = "上传当事人证件页"
                binding?.imgMinorityParty?.isEnabled = true
                minorityParty1Url = ""
                binding?.imgMinorityPartyDelete?.gone()
                binding?.txtMinorityParty1?.visible()
                binding?.imgMinorityParty?.setImageResource(R.mipmap.img_minority_frame)
                binding?.imgMinorityParty1?.isEnabled = true
                minorityParty2Url = ""
                binding?.imgMinorityPartyDelete2?.gone()
                binding?.txtMinorityParty2?.visible()
                binding?.imgMinorityParty1?.setImageResource(R.mipmap.img_minority_frame)
            }
            //监护人情况
            // 户口本、出生证明、其他关系证明
            it.txtMinorityHouseholdBook3?.setOnClickListener {
                // Household book (type 0) uses two guardian images, so con30 is shown and both
                // guardian slots are reset with the householder and guardian page labels.
                guardiansDatumStatusMinorityGuardianType = "0"
                binding?.txtMinorityHouseholdBook3?.setBackgroundResource(R.drawable.bg_radius_2dp_7d42ff_stroke)
                binding?.txtMinorityHouseholdBook3?.setTextColor(resources.getColor(R.color.c_7d42ff))
                binding?.txtMinorityBrithday?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityBrithday?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityOther?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityOther?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityId?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityId?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.imgMinorityGuardian?.isEnabled = true
                guardiansDatumMinorityGuardianUrl = ""
                binding?.imgMinorityGuardianDelete2?.gone()
                binding?.txtMinorityGuardian2?.visible()
                binding?.txtMinorityGuardian2?.text = "上传户主页"
                binding?.imgMinorityGuardian?.setImageResource(R.mipmap.img_minority_frame)
                //意思是否展示第二个上传按钮
                binding?.con30?.visible()
                binding?.imgMinorityGuardian2?.isEnabled = true
                guardiansDatumMinorityGuardianUrl1 = ""
                binding?.imgMinorityGuardianDelete3?.gone()
                binding?.txtMinorityGuardian3?.visible()
                binding?.txtMinorityGuardian3?.text = "上传监护人证件页"
                binding?.imgMinorityGuardian2?.setImageResource(R.mipmap.img_minority_frame)
            }
            // 出生证明
            it.txtMinorityBrithday?.setOnClickListener {
                // A birth certificate needs one image. con30 is hidden and the second URL is
                // cleared, so checkParams will not ask for a second page. The second slot's image
                // and delete button keep whatever state they had and stay hidden inside con30.
                guardiansDatumStatusMinorityGuardianType = "3"
                binding?.txtMinorityHouseholdBook3?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityHouseholdBook3?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityBrithday?.setBackgroundResource(R.drawable.bg_radius_2dp_7d42ff_stroke)
                binding?.txtMinorityBrithday?.setTextColor(resources.getColor(R.color.c_7d42ff))
                binding?.txtMinorityOther?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityOther?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityId?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityId?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.imgMinorityGuardian?.isEnabled = true
                guardiansDatumMinorityGuardianUrl = ""
                binding?.imgMinorityGuardianDelete2?.gone()
                binding?.txtMinorityGuardian2?.visible()
                binding?.txtMinorityGuardian2?.text = "上传出生证明"
                binding?.imgMinorityGuardian?.setImageResource(R.mipmap.img_minority_frame)
                //意思是否展示第二个上传按钮
                binding?.con30?.gone()
                guardiansDatumMinorityGuardianUrl1 = ""
            }
            // 监护人身份证
            it.txtMinorityId?.setOnClickListener {
                // Guardian ID card (type 2) uses both slots, labelled front and back, and
                // checkParams requires both.
                guardiansDatumStatusMinorityGuardianType = "2"
                binding?.txtMinorityHouseholdBook3?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityHouseholdBook3?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityBrithday?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityBrithday?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityOther?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityOther?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityId?.setBackgroundResource(R.drawable.bg_radius_2dp_7d42ff_stroke)
                binding?.txtMinorityId?.setTextColor(resources.getColor(R.color.c_7d42ff))
                binding?.imgMinorityGuardian?.isEnabled = true
                guardiansDatumMinorityGuardianUrl = ""
                binding?.imgMinorityGuardianDelete2?.gone()
                binding?.txtMinorityGuardian2?.visible()
                binding?.txtMinorityGuardian2?.text = "上传监护人身份证(正面)"
                binding?.imgMinorityGuardian?.setImageResource(R.mipmap.img_minority_frame)
                //意思是否展示第二个上传按钮
                binding?.con30?.visible()
                binding?.imgMinorityGuardian2?.isEnabled = true
                guardiansDatumMinorityGuardianUrl1 = ""
                binding?.imgMinorityGuardianDelete3?.gone()
                binding?.txtMinorityGuardian3?.visible()
                binding?.txtMinorityGuardian3?.text = "上传监护人身份证(反面)"
                binding?.imgMinorityGuardian2?.setImageResource(R.mipmap.img_minority_frame)
            }
            // 其他关系证明
            it.txtMinorityOther?.setOnClickListener {
                // Other relationship proof (type 1) needs one image and is handled like the birth
                // certificate: con30 is hidden and the second URL is cleared.
                guardiansDatumStatusMinorityGuardianType = "1"
                binding?.txtMinorityHouseholdBook3?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityHouseholdBook3?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityBrithday?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityBrithday?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.txtMinorityOther?.setBackgroundResource(R.drawable.bg_radius_2dp_7d42ff_stroke)
                binding?.txtMinorityOther?.setTextColor(resources.getColor(R.color.c_7d42ff))
                binding?.txtMinorityId?.setBackgroundResource(R.drawable.bg_radius_2dp_e6e6e6_stroke)
                binding?.txtMinorityId?.setTextColor(resources.getColor(R.color.c_999999))
                binding?.imgMinorityGuardian?.isEnabled = true
                guardiansDatumMinorityGuardianUrl = ""
                binding?.imgMinorityGuardianDelete2?.gone()
                binding?.txtMinorityGuardian2?.visible()
                binding?.txtMinorityGuardian2?.text = "上传其他关系证明"
                binding?.imgMinorityGuardian?.setImageResource(R.mipmap.img_minority_frame)
                //意思是否展示第二个上传按钮
                binding?.con30?.gone()
                guardiansDatumMinorityGuardianUrl1 = ""
            }

            //模版下载
            it.txtMinorityDownload?.setOnClickListener {
                // Each template link passes its own status code to DownloadApi. The same code also
                // goes to the callback object, which handles the response.
                downloadData("10")
            }
            it.txtMinorityQuitApplyDownload?.setOnClickListener {
                downloadData("11")
            }
            it.txtMinorityMinorsDownload?.setOnClickListener {
                downloadData("12")
            }

            //申请视频要求
            it.txtMinorityGuardianVideoExample?.setOnClickListener {
                // Opens the video requirement page in WebViewActivity. The access token goes in
                // the page's query string, and "type" carries the page title.
                startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra("url", AppConfig.h5GAMEUrl+"/#/pages/viewFileDetails?status=9&token="+ UserManager.getAccessToken())
                    .putExtra("type", "监护人申请视频要求规范"))
            }

            //当事人填写样例
            it.txtMinorityGuardianExample?.setOnClickListener {
                startActivity(Intent(this, MinorityExampleActivity::class.java))
            }
            it.txtMinorityGuardianExample2?.setOnClickListener {
                startActivity(Intent(this, MinorityExample1Activity::class.java))
            }

            //当事人或监护人情况说明书
            it.imgMinorityAbout?.setOnClickListener {
                // Setting the slot code before opening the picker is what routes the finished
                // upload to this slot. Every upload button follows the same pattern.
                minorityUploadType = "1"
                openUploadPic()
            }
            it.imgMinorityAboutDelete?.setOnClickListener {
                // Delete re-enables the frame that a successful upload disabled, clears the URL so
                // checkParams treats the slot as empty again, and swaps the delete button back for
                // the hint text.
                it1 -> binding?.imgMinorityAbout?.isEnabled = true
                guardiansExplainMinorityAboutUrl = ""
                binding?.imgMinorityAboutDelete?.gone()
                binding?.txtMinorityAbout1?.visible()
                binding?.imgMinorityAbout?.setImageResource(R.mipmap.img_minority_frame)
            }
            //退款申请监护人申请书
            it.imgMinorityQuitApply?.setOnClickListener {
                minorityUploadType = "2"
                openUploadPic()
            }
            it.imgMinorityQuitApplyDelete?.setOnClickListener {
                it1 -> binding?.imgMinorityQuitApply?.isEnabled = true
                guardiansRefundMinorityQuitApplyUrl = ""
                binding?.imgMinorityQuitApplyDelete?.gone()
                binding?.txtMinorityQuitApply1?.visible()
                binding?.imgMinorityQuitApply?.setImageResource(R.mipmap.img_minority_frame)
            }

            //当事人身份证、当事人户籍页
            it.imgMinorityParty?.setOnClickListener {
                minorityUploadType = "3"
                openUploadPic()
            }
            it.imgMinorityPartyDelete?.setOnClickListener {
                    // The view is re-enabled because the success branch disabled it; without this,
                    // tapping the frame would no longer open the picker.
                    it1 -> binding?.imgMinorityParty?.isEnabled = true
                minorityParty1Url = ""
                binding?.imgMinorityPartyDelete?.gone()
                binding?.txtMinorityParty1?.visible()
                binding?.imgMinorityParty?.setImageResource(R.mipmap.img_minority_frame)
            }
            it.imgMinorityParty1?.setOnClickListener {
                minorityUploadType = "4"
                openUploadPic()
            }
            it.imgMinorityPartyDelete2?.setOnClickListener {
                    it1 -> binding?.imgMinorityParty1?.isEnabled = true
                minorityParty2Url = ""
                binding?.imgMinorityPartyDelete2?.gone()
                binding?.txtMinorityParty2?.visible()
                binding?.imgMinorityParty1?.setImageResource(R.mipmap.img_minority_frame)
            }

            //监护人证明材料
            it.imgMinorityGuardian?.setOnClickListener {
                // Slot 5 fills the first guardian proof. The button inside con30 below uses slot
                // 10 and writes the second URL.
                minorityUploadType = "5"
                openUploadPic()
            }
            it.imgMinorityGuardian2?.setOnClickListener {
                minorityUploadType = "10"
                openUploadPic()
            }
            it.imgMinorityGuardianDelete2?.setOnClickListener {
                // Resets only the first guardian slot. The second slot has its own delete button,
                // handled below.
                binding?.imgMinorityGuardian?.isEnabled = true
                guardiansDatumMinorityGuardianUrl = ""
                binding?.imgMinorityGuardianDelete2?.gone()
                binding?.txtMinorityGuardian2?.visible()
                binding?.imgMinorityGuardian?.setImageResource(R.mipmap.img_minority_frame)
            }
            it.imgMinorityGuardianDelete3?.setOnClickListener {
                binding?.imgMinorityGuardian2?.isEnabled = true
                guardiansDatumMinorityGuardianUrl1 = ""
                binding?.imgMinorityGuardianDelete3?.gone()
                binding?.txtMinorityGuardian3?.visible()
                binding?.imgMinorityGuardian2?.setImageResource(R.mipmap.img_minority_frame)
            }

            //当事人与监护人合影
            it.imgMinorityPartyGuardian?.setOnClickListener {
                minorityUploadType = "6"
                openUploadPic()
            }
            it.imgMinorityPartyGuardianDelete?.setOnClickListener {
                binding?.imgMinorityPartyGuardian?.isEnabled = true
                groupPhotoMinorityPartyGuardianUrl = ""
                binding?.imgMinorityPartyGuardianDelete?.gone()
                binding?.txtMinorityPartyGuardian2?.visible()
                binding?.imgMinorityPartyGuardian?.setImageResource(R.mipmap.img_minority_frame)
            }

            //监护人申请视频
            it.imgMinorityGuardianVideo?.setOnClickListener {
                // Slot 9 is the only button that opens the video picker rather than the image
                // picker.
                minorityUploadType = "9"
                openUploadVideoPic()
            }
            it.imgMinorityGuardianVideoDelete?.setOnClickListener {
                // Besides the usual reset, this hides the play icon that the video success branch
                // shows over the thumbnail.
                guardiansVideoMinorityGuardianVideoUrl = ""
                binding?.imgMinorityGuardianVideo?.isEnabled = true
                binding?.txtMinorityGuardianVideo2?.visible()
                binding?.imgMinorityGuardianVideoPlay?.gone()
                binding?.imgMinorityGuardianVideoDelete?.gone()
                binding?.imgMinorityGuardianVideo?.setImageResource(R.mipmap.img_minority_frame)
            }

            //当事人充值订单截图支付记录等
            it.imgMinorityOrderScreenshot?.setOnClickListener {
                // Uploads the recharge order or payment screenshot.
                minorityUploadType = "7"
                openUploadPic()
            }
            // The screenshot slot swaps views: on success, imgMinorityOrderScreenshot is hidden
            // and imgMinorityOrderScreenshot2 shows the image. Delete must hide the second view
            // and show the first again, or the empty frame would stay invisible.
            it.imgMinorityOrderScreenshotDelete?.setOnClickListener {
                binding?.imgMinorityOrderScreenshot?.isEnabled = true
                orderPhotoMinorityOrderScreenshotUrl = ""
                binding?.imgMinorityOrderScreenshotDelete?.gone()
                binding?.txtMinorityOrderScreenshot2?.visible()
                binding?.imgMinorityOrderScreenshot2?.gone()
                binding?.imgMinorityOrderScreenshot?.visible()
                binding?.imgMinorityOrderScreenshot?.setImageResource(R.mipmap.img_minority_frame)
            }

            //未成年人退款协议
            it.imgMinorityMinors?.setOnClickListener {
                minorityUploadType = "8"
                openUploadPic()
            }
            it.imgMinorityMinorsDelete?.setOnClickListener {
                binding?.imgMinorityMinors?.isEnabled = true
                refundAgreementMinorityMinorsUrl = ""
                binding?.imgMinorityMinorsDelete?.gone()
                binding?.txtMinorityMinors2?.visible()
                binding?.imgMinorityMinors?.setImageResource(R.mipmap.img_minority_frame)
            }
        }
    }

    /**
     * Fires a GET with the given status code. Success and failure are left to the callback object,
     * which receives the same code.
     */
    private fun downloadData(type: String) {
        EasyHttp.get(this)
            .api(DownloadApi()
                .setStatus(type))
            .request(MinorityThirdActivityDownloadDataCallback(this@MinorityThirdActivity, type))
    }

    /**
     * 相册视频
     */
    private fun openUploadVideoPic() {
        // 获取权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog is skipped only when both storage read and camera permission are already
            // granted.
            openUploadVideoPics()
        } else {
            // Otherwise a two-button CommonDialog explains why access is needed. The positive
            // button goes on to the picker and the negative button just closes it; the dialog
            // itself makes no permission request.
            val dialog =  CommonDialog(this)
            dialog.setTitle("")
                .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                .setMessageColor(getColor(R.color.c_333333))
                .setSingle(false).setOnClickBottomListener(object : CommonDialog.OnClickBottomListener{
                    override fun onPositiveClick() {
                        openUploadVideoPics()
                        dialog.dismiss()
                    }

                    override fun onNegtiveClick() {
                        dialog.dismiss()
                    }
                }).show()
        }
    }

    private fun openUploadVideoPics() {
        // Gallery filtered to video: exactly one item, with no camera entry. The result goes to
        // resultCallback, which asks for a type "3" token.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .minSelectNum(1)
            .isPreviewImage(true)
            .isCompress(true)
            .isCamera(false)
            .compressQuality(80)
            .cutOutQuality(80)
            //是否同步
            .synOrAsy(false)
            .minimumCompressSize(3000)
            .forResult(resultCallback)
    }

    /**
     * 相册照片
     */
    private fun openUploadPic() {
        // 获取权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Same permission gate as the video path, leading to the image picker.
            openUploadPics()
        } else {
            val dialog = CommonDialog(this)
            dialog.setTitle("")
                .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                .setMessageColor(getColor(R.color.c_333333))
                .setSingle(false).setOnClickBottomListener(object : CommonDialog.OnClickBottomListener{
                    override fun onPositiveClick() {
                        openUploadPics()
                        dialog.dismiss()
                    }

                    override fun onNegtiveClick() {
                        dialog.dismiss()
                    }
                }).show()
        }
    }

    private fun openUploadPics() {
        // Image gallery with cropping enabled: exactly one item, compressed at quality 80. A
        // cropped pick carries cutPath, which getFilePath prefers. The result goes to
        // mMyResultCallback.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .minSelectNum(1)
            .isPreviewImage(true)
            .isCompress(true)
            .compressQuality(80)
            .cutOutQuality(80)
            .isEnableCrop(true)
            //是否同步
            .synOrAsy(false)
            .minimumCompressSize(3000)
            .forResult(mMyResultCallback)
    }

    /**
     * 七牛上传所选文件，成功后按上传类型回显
     */
    fun sendUploadManager(result: List<LocalMedia>,uploadData: AuditUploadApi.AuditUploadData?) {
        // The region is fixed to zone0 instead of being detected.
        val config = AppConfig.uploadConfig()
            .build()

        // Only the first picked item is uploaded, and getFilePath decides which of its paths is
        // read.
        headSculpture = getFilePath(result[0])
        val uploadType = minorityUploadType
        // localPath is copied as well. The video branch builds its thumbnail from it after the
        // upload finishes, when headSculpture may already hold a later pick's path.
        val localPath = headSculpture
        EasyLog.print(headSculpture)
        val file = File(headSculpture)
        // The object key and token both come from the token response. The same key is joined to
        // cdnDomain on success to form the stored URL.
        val key = uploadData?.key
        val uploadManager = UploadManager(config)
        // The last argument is null, so the upload uses default options.
        uploadManager.put(file,key,uploadData?.upToken,
            object : UpCompletionHandler {
                override fun complete(key: String?, rinfo: ResponseInfo?, response: JSONObject?) {
                    // Only a successful response changes anything. On failure the slot keeps its
                    // frame, its URL stays empty and no message is shown, so the user can tap the
                    // slot again.
                    if (rinfo!!.isOK) {
                        // Each branch stores cdnDomain + '/' + key, so domain "D" and key "k.jpg"
                        // give "D/k.jpg". It loads that URL into the slot's image, disables the
                        // image so a second tap cannot replace it, hides the hint and shows the
                        // delete button.
                        when(uploadType) {
                            "1" -> {
                                guardiansExplainMinorityAboutUrl = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityAbout!!)
                                binding?.imgMinorityAbout?.isEnabled = false
                                binding?.txtMinorityAbout1?.gone()
                                binding?.imgMinorityAboutDelete?.visible()
                            }
                            "2" -> {
                                guardiansRefundMinorityQuitApplyUrl = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityQuitApply!!)
                                binding?.imgMinorityQuitApply?.isEnabled = false
                                binding?.txtMinorityQuitApply1?.gone()
                                binding?.imgMinorityQuitApplyDelete?.visible()
                            }
                            "3" -> {
                                minorityParty1Url = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityParty!!)
                                binding?.imgMinorityParty?.isEnabled = false
                                binding?.txtMinorityParty1?.gone()
                                binding?.imgMinorityPartyDelete?.visible()
                            }
                            "4" -> {
                                minorityParty2Url = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityParty1!!)
                                binding?.imgMinorityParty1?.isEnabled = false
                                binding?.txtMinorityParty2?.gone()
                                binding?.imgMinorityPartyDelete2?.visible()
                            }
                            "5" -> {
                                guardiansDatumMinorityGuardianUrl = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityGuardian!!)
                                binding?.imgMinorityGuardian?.isEnabled = false
                                binding?.txtMinorityGuardian2?.gone()
                                binding?.imgMinorityGuardianDelete2?.visible()
                            }
                            "6" -> {
                                groupPhotoMinorityPartyGuardianUrl = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityPartyGuardian!!)
                                binding?.imgMinorityPartyGuardian?.isEnabled = false
                                binding?.txtMinorityPartyGuardian2?.gone()
                                binding?.imgMinorityPartyGuardianDelete?.visible()
                            }
                            "7" -> {
                                orderPhotoMinorityOrderScreenshotUrl = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityOrderScreenshot2!!)
                                binding?.imgMinorityOrderScreenshot?.isEnabled = false
                                binding?.txtMinorityOrderScreenshot2?.gone()
                                binding?.imgMinorityOrderScreenshot2?.visible()
                                binding?.imgMinorityOrderScreenshot?.gone()
                                binding?.imgMinorityOrderScreenshotDelete?.visible()
                            }
                            "8" -> {
                                refundAgreementMinorityMinorsUrl = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityMinors!!)
                                binding?.imgMinorityMinors?.isEnabled = false
                                binding?.txtMinorityMinors2?.gone()
                                binding?.imgMinorityMinorsDelete?.visible()
                            }
                            "9" -> {
                                // The stored URL points to the uploaded video, but the thumbnail
                                // comes from the local file, and a play icon is shown over it.
                                guardiansVideoMinorityGuardianVideoUrl = uploadData?.cdnDomain+'/'+uploadData?.key
                                binding?.imgMinorityGuardianVideo?.isEnabled = false
                                binding?.txtMinorityGuardianVideo2?.gone()
                                binding?.imgMinorityGuardianVideoDelete?.visible()
                                binding?.imgMinorityGuardianVideoPlay?.visible()
                                Glide.with(this@MinorityThirdActivity).load(getVideoThumb(localPath))
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityGuardianVideo!!)
                            }
                            "10" -> {
                                guardiansDatumMinorityGuardianUrl1 = uploadData?.cdnDomain+'/'+uploadData?.key
                                Glide.with(this@MinorityThirdActivity).load(uploadData?.cdnDomain+'/'+uploadData?.key)
                                    .error(R.mipmap.img_bg_head).placeholder(R.mipmap.img_bg_head).into(binding?.imgMinorityGuardian2!!)
                                binding?.imgMinorityGuardian2?.isEnabled = false
                                binding?.txtMinorityGuardian3?.gone()
                                binding?.imgMinorityGuardianDelete3?.visible()
                            }
                        }
                    }
                }
            }, null)
    }

    /** 获取视频缩略图*/
    private fun getVideoThumb(path: String): Bitmap? {
        // MediaMetadataRetriever reads the local file. frameAtTime with no argument returns a
        // representative frame, or null when none can be taken, in which case Glide falls back to
        // the error image.
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        return media.frameAtTime
    }

    fun getFilePath(localMedia: LocalMedia): String {

        // Path priority: cropped, then the Android Q copy, then compressed, then original, then
        // realPath, finally path. A cropped and compressed image therefore uploads cutPath. Each
        // step also needs a non-empty path, so a flag set with an empty path falls through to the
        // next one.
        if (localMedia.isCut() && !localMedia.cutPath.isNullOrEmpty()) {
             //裁剪过
            return localMedia.cutPath;
        }

        if (!localMedia.androidQToPath.isNullOrEmpty()) {
            // AndroidQ特有地址
            return localMedia.androidQToPath;
        }

        if (localMedia.isCompressed && !localMedia.compressPath.isNullOrEmpty()) {
            // 压缩过
            return localMedia.compressPath;
        }
        if (localMedia.isOriginal && !localMedia.originalPath.isNullOrEmpty()) {
            // 原图
            return localMedia.originalPath;
        }

        // 真实路径，没有时用原始路径
        return if (!localMedia.realPath.isNullOrEmpty()) localMedia.realPath else localMedia.path
    }
    private fun submitData() {
        if (checkParams()) {
            // Sends every uploaded URL and both type codes. It adds guardian, name, card, phone,
            // order id and operator picture read from the starting Intent's extras, which are not
            // checked here.
            EasyHttp.post(this)
                .api(ApplyForListApi().apply {
                    setGuardian(intent.getStringExtra("guardian"))
                    setGuardianName(intent.getStringExtra("guardianName"))
                    setGuardianCard(intent.getStringExtra("guardianCard"))
                    setPhone(intent.getStringExtra("phone"))
                    setOrderId(intent.getStringExtra("orderId"))
                    setGuardiansExplain(guardiansExplainMinorityAboutUrl)
                    setGuardiansRefund(guardiansRefundMinorityQuitApplyUrl)
                    setUserDatum(minorityParty1Url)
                    setUserDatumReverse(minorityParty2Url)
                    setUserDatumStatus(userDatumStatusMinorityPartyType)
                    setGuardiansDatum(guardiansDatumMinorityGuardianUrl)
                    setGuardiansDatumReverse(guardiansDatumMinorityGuardianUrl1)
                    setGuardiansDatumStatus(guardiansDatumStatusMinorityGuardianType)
                    setGroupPhoto(groupPhotoMinorityPartyGuardianUrl)
                    setOperatorPicture(intent.getStringExtra("operatorPicture"))
                    setGuardiansVideo(guardiansVideoMinorityGuardianVideoUrl)
                    setOrderPhoto(orderPhotoMinorityOrderScreenshotUrl)
                    setRefundAgreement(refundAgreementMinorityMinorsUrl)
                })
                    .request(MinorityThirdActivitySubmitDataCallback(this))
        }
    }

    /**
     * Checks the fields in form order and stops at the first gap, showing one toast and returning
     * false. It returns true only when every required field is non-blank.
     */
    private fun checkParams(): Boolean {
        if (StringUtils.isTrimEmpty(guardiansExplainMinorityAboutUrl)) {
            ToastUtils.showShort("请上传当事人或监护人情况说明书")
            return false
        }
        if (StringUtils.isTrimEmpty(guardiansRefundMinorityQuitApplyUrl)) {
            ToastUtils.showShort("请上传退款申请监护人申请书")
            return false
        }
        // The wording follows the party type: type "0" asks for the ID card side, and any other
        // type asks for the household-book page.
        if (StringUtils.isTrimEmpty(minorityParty1Url)) {
            if (userDatumStatusMinorityPartyType == "0")
                ToastUtils.showShort("请上传身份证（正面）")
            else
                ToastUtils.showShort("请上传户主页")
            return false
        }
        if (StringUtils.isTrimEmpty(minorityParty2Url)) {
            if (userDatumStatusMinorityPartyType == "0")
                ToastUtils.showShort("请上传身份证（反面）")
            else
                ToastUtils.showShort("请上传当事人证件页")
            return false
        }
        // For example, type "0" with both guardian slots empty asks for the householder page and
        // the guardian page together, while with only the first slot empty it asks for the
        // householder page alone. Type "2" follows the same pattern for front and back. Types "1"
        // and "3" ask for their single document.
        if (StringUtils.isTrimEmpty(guardiansDatumMinorityGuardianUrl)) {
            if (guardiansDatumStatusMinorityGuardianType == "0") {
                if (StringUtils.isTrimEmpty(guardiansDatumMinorityGuardianUrl1))
                ToastUtils.showShort("请上传户主页和监护人证件页")
                else
                    ToastUtils.showShort("请上传户主页")
            }
            else if (guardiansDatumStatusMinorityGuardianType == "1")
                ToastUtils.showShort("请上传其他关系证明")
            else if (guardiansDatumStatusMinorityGuardianType == "2") {
                if (StringUtils.isTrimEmpty(guardiansDatumMinorityGuardianUrl1))
                    ToastUtils.showShort("请上传监护人身份证(正面)和(反面)")
                else
                    ToastUtils.showShort("请上传监护人身份证(正面)")
            }
            else
                ToastUtils.showShort("请上传出生证明")
            return false
        }
        // The second guardian image is required only for types "0" and "2". For "1" and "3" an
        // empty value passes, matching the hidden con30.
        if (StringUtils.isTrimEmpty(guardiansDatumMinorityGuardianUrl1)) {
            if (guardiansDatumStatusMinorityGuardianType == "0") {
                ToastUtils.showShort("请上传监护人证件页")
                return false
            }
            else if (guardiansDatumStatusMinorityGuardianType == "2") {
                ToastUtils.showShort("请上传监护人身份证(反面)")
                return false
            }
        }
        // After the guardian checks, the remaining four slots are each required whatever types
        // were chosen.
        if (StringUtils.isTrimEmpty(groupPhotoMinorityPartyGuardianUrl)) {
            ToastUtils.showShort("请上传当事人与监护人合影")
            return false
        }
        if (StringUtils.isTrimEmpty(guardiansVideoMinorityGuardianVideoUrl)) {
            ToastUtils.showShort("请上传监护人申明视频")
            return false
        }
        if (StringUtils.isTrimEmpty(orderPhotoMinorityOrderScreenshotUrl)) {
            ToastUtils.showShort("请上传当事人充值订单截图、支付截图")
            return false
        }
        if (StringUtils.isTrimEmpty(refundAgreementMinorityMinorsUrl)) {
            ToastUtils.showShort("请上传未成年人退款协议")
            return false
        }
        return true
    }

    private fun sendEnvelopeSeeding() {
        // Loads the notice titles; this activity is handed to the callback object.
        EasyHttp.get(this)
            .api(SampleGraphApi())
            .request(MinorityThirdActivitySendEnvelopeSeedingCallback(this))
    }

    /**
     * Code "200" fills the notice. Code "401" ends the session through LoginExpireQuit. Any other
     * code, including a null result, toasts the server's msg.
     */
    fun DataCarouselData(result: SampleGraphApi.SampleGraphData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val box: List<SampleGraphApi.SampleGraphChildData>? = result?.data
            // A missing or empty list hides the whole con1 row.
            if (box.isNullOrEmpty()) {
                binding?.con1?.gone()
            } else {
                binding?.con1?.visible()
                if(box.size > 0 )
                    for (i in 0 until box.size) {
                        // Titles are joined with no separator between them.
                        Carousel += box[i].title
                    }
                //文字宽度小于控件宽度时重复一遍，保证跑马灯能滚动
                val minWidth = binding?.txtLabel?.width?.toFloat()
                val maxWidth = binding?.txtLabel?.paint?.measureText(Carousel)

                if (maxWidth!! < minWidth!!) {
                    if (minWidth / maxWidth > 0.0) {
                        Carousel = Carousel + "          " + Carousel
                    }
                    binding?.txtLabel?.text = Carousel
                }
                else {
                    binding?.txtLabel?.setText(Carousel)
                }
                // Selecting the TextView is what lets a marquee-ellipsized label start scrolling.
                binding?.txtLabel?.setSelected(true)

            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // Ends the login session; no notice text is set on this path.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }
}
