/*
 * Runs the profile setup step after sign-in: the user picks an avatar, nickname, birthday, gender
 * and an optional invite code, then the activity registers the profile and opens the main screen.
 * Avatar picking goes from PictureSelector to an upload-token request (AuditUploadApi), then to an
 * UploadManager put, and the resulting CDN URL is kept in headSculptureUrl. Every nickname edit
 * triggers a server check whose status and suggestions feed the shared status and name fields. The
 * confirm button reads those fields, validates them in checkParams and sends RegisterUploadApi
 * through MaleLogon. A successful response is persisted through UserManager by saveRegisterInfo.
 */
package com.brasavo.ydsocial.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityLoginBySelectBinding
import com.brasavo.ydsocial.event.HomeLoginEvent
import com.brasavo.ydsocial.event.MineVideoRefreshEvent
import com.brasavo.ydsocial.login.adapter.LoginErrorMenuAdapter
import com.brasavo.ydsocial.login.bean.LoginErrorMenu
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.NickNameApi
import com.brasavo.ydsocial.model.NickNameRandomApi
import com.brasavo.ydsocial.model.RegisterUploadApi
import com.brasavo.ydsocial.utils.DateUtils
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SimpleTextWatcher
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Holds the registration form state in mutable fields that the click listeners, text watcher and
 * HTTP callbacks all read and write on the main thread.
 */
class LoginBySelectActivity : AppActivity() {


    /**
     * Stays null until onCreate inflates the layout; every view access goes through it with safe
     * calls.
     */
    internal var binding: ActivityLoginBySelectBinding? = null


    /**
     * Assigned by DialogMaleAntiBombPromptPopup just before the popup is shown, and read again by
     * that popup's click listeners when they fire.
     */
    lateinit var mMaleAntiBombPromptPop: BasePopupWindow
    /**
     * Index of the nickname suggestion the user last tapped in the suggestion list.
     */
    var mPosition: Int = 0

    /**
     * Remote avatar URL, built as cdnDomain/key after a successful upload. It stays empty until
     * then, and MaleLogon sends it as headImg whatever its value.
     */
    private var headSculptureUrl = "" // 头像
    private var sexualDistinction = "0" // 性别
    /**
     * Local file path of the picked image, resolved by getFilePath before the upload.
     */
    private var headSculpture = "" // 头像
    /**
     * Filled from the "access" intent extra and later saved as the access token in
     * saveRegisterInfo.
     */
    private var access = ""
    private var userKey = ""
    private var expiresIn = ""
    /**
     * Nickname availability flag: "1" makes checkParams reject the nickname as a duplicate, and
     * "0" (from the server or a picked suggestion) lets it through.
     */
    var status: String = ""
    /**
     * Nickname that MaleLogon submits. The text watcher sets it from the edit field, and a tapped
     * suggestion replaces it without changing the field.
     */
    var name: String = ""
    /**
     * Backing list for the suggestion adapter, cleared and refilled on each successful nickname
     * check.
     */
    internal val loginErrorMenu: MutableList<LoginErrorMenu> = mutableListOf()
    internal val mAdapter by lazy { LoginErrorMenuAdapter() }


    /**
     * initData runs before initView, so listeners are attached and the random-name request is sent
     * before the intent extras are copied. The extras are read synchronously, so they are in place
     * before any callback arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置布局内容
        binding = DataBindingUtil.setContentView<ActivityLoginBySelectBinding>(
            this,
            R.layout.activity_login_by_select
        )
        // Dark status-bar icons over a translucent bar, so the layout draws behind the status bar.
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    /**
     * Copies the three token extras only when present; otherwise the fields keep their empty
     * defaults.
     */
    private fun initView() {

        if (intent.getStringExtra("access") != null) {
            access = intent.getStringExtra("access") !!
        }

        if (intent.getStringExtra("user_key") != null) {
            userKey = intent.getStringExtra("user_key") !!
        }
        if (intent.getStringExtra("expires_in") != null) {
            expiresIn = intent.getStringExtra("expires_in") !!
        }

        // The invite-code row is shown only when no "invitatorId" extra was passed, and it is
        // hidden when an inviter is already known.
        if (intent.getStringExtra("invitatorId") == null) {
            binding?.clInviteCode?.visible()
        } else {
            binding?.clInviteCode?.gone()
        }



    }

    /**
     * Wires all form listeners. It ends by requesting a random nickname, which fills the edit
     * field and, through the text watcher, also starts a nickname check.
     */
    private fun initData() {
        binding?.img1?.setOnClickListener {
            // The picker opens at once only if both storage-read and camera permissions are
            // granted. If either is missing, a confirmation dialog is shown first.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                openPic()
            } else {
                val dialog = CommonDialog(this)
                dialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(getColor(R.color.c_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        // The positive button opens the picker and closes the dialog; the negative
                        // button only closes it.
                        override fun onPositiveClick() {
                            openPic()
                            dialog.dismiss()
                        }

                        override fun onNegtiveClick() {
                            dialog.dismiss()
                        }

                    }).show()
            }
        }

        //昵称输入监听
        binding?.etNickName?.addTextChangedListener(object : SimpleTextWatcher() {
            // Runs on every text change, including setText from getRandomName, so each keystroke
            // issues one NickNameApi request. Empty text hides the error row and clears name, but
            // the check still runs.
            override fun afterTextChanged(s: Editable?) {
                EasyLog.print(s.toString())
                if (s!!.length == 0) {
                    binding?.clNicknameError?.gone()
                    name = ""
                } else {
                    name = binding?.etNickName!!.getTextZ()
                }
                getNickNameApi()
            }
        })

        //选择生日
        binding?.clBirthday?.setOnClickListener {
            if (KeyboardUtils.isKeyBoardShowed(this)) {
                KeyboardUtils.hideKeyboard(binding?.etNickName)
            }
            addBirthDay()
        }
        //选择性别
        binding?.clSexMan?.setOnClickListener {
            sexualDistinction = "0"
            binding?.imgMan?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_login_by_select_no_man)
            binding?.imgWoman?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_login_by_select_woman)
            binding?.tvMan?.setTextColor(resources.getColor(R.color.white))
            binding?.tvWoman?.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_b0a9ab))
            binding?.clSexMan?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_14dp_7d42ef)
            binding?.clSexWoman?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_14dp_f7f7f7)
        }

        //选择性别
        binding?.clSexWoman?.setOnClickListener {
            sexualDistinction = "1"
            binding?.imgMan?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_login_by_select_man)
            binding?.imgWoman?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_login_by_select_no_woman)
            binding?.tvMan?.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_b0a9ab))
            binding?.tvWoman?.setTextColor(resources.getColor(R.color.white))
            binding?.clSexMan?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_14dp_f7f7f7)
            binding?.clSexWoman?.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_14dp_ff8cc8)
        }

        //登录
        binding?.confirm?.setOnClickListener {
            if (checkParams()) {
                // On first male submit the request is sent only if the user taps the popup's
                // confirm area; closing the popup sends nothing.
                if (sexualDistinction == "0") {
                    if (!UserManager.getMaleAntiBombPrompt()) {
                        DialogMaleAntiBombPromptPopup()
                        UserManager.saveMaleAntiBombPrompt(true)  //第一次
                    } else {
                        MaleLogon()
                    }

                } else {
                    MaleLogon()
                }
                Success(Unit)
            } else {
                OtherWise
            }
        }
        // Keeps single selection in the suggestion list: a tap on the selected item returns early,
        // otherwise every item is cleared and redrawn, then only the tapped one is marked.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //已是选中状态则不处理
            if (mAdapter.getItem(position).isSelected) return@setOnItemClickListener
            //刷新之前需要将所有的状态设置成未选中状态
            for (i in 0 until mAdapter.itemCount) {
                mAdapter.getItem(i).isSelected = false
                mAdapter.notifyItemChanged(i)
            }
            //只有自己选中状态
            mAdapter.getItem(position).isSelected = true
            mAdapter.notifyItemChanged(position)
            mPosition = position
            // A server suggestion is taken as free, so status is set to "0" and the duplicate
            // check in checkParams passes. The edit field text stays as typed.
            status = "0"
            name = mAdapter.getItem(mPosition).nickName
        }
        getRandomName()
        binding?.txtRandom?.setOnClickListener {
            getRandomName()
        }
    }

    /**
     * Fills the nickname field from the server's random name on code "200". Code "401" goes
     * through the login-expired exit, and any other code shows the server message.
     */
    private fun getRandomName() {
        EasyHttp.get(this)
            .api(NickNameRandomApi())
            .request(object :
                HttpCallback<NickNameRandomApi.NickNameRandomData>(this@LoginBySelectActivity) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: NickNameRandomApi.NickNameRandomData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        binding?.etNickName?.setText(result?.data)

                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@LoginBySelectActivity)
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

    /**
     * Builds RegisterUploadApi from the current form state. The local userKey shadows the field
     * and comes from UserManager.getUserID, not from the intent extra. A blank name leaves
     * nickName unset on the request, so the request object's own value is sent.
     */
    private fun MaleLogon() {
        val userKey = UserManager.getUserID()
        val username = UserManager.getUserName()
        val headImg = headSculptureUrl
        val nickName = name
        val gender = sexualDistinction
        // Birthday and invite code are read as trimmed text, so an untouched invite field sends an
        // empty string.
        val birthday = binding?.etBirthday?.text.toString().trim()
        val inviteCode = binding?.etInviteCode?.text.toString().trim()



        EasyHttp.post(this)
            .api(RegisterUploadApi().apply {
                this.userId = userKey
                this.username = username
                this.headImg = headImg
                if (!StringUtils.isTrimEmpty(nickName)) this.nickName = nickName
                this.gender = gender
                this.birthday = birthday
                this.inviteCode = inviteCode
            })
            .request(object :
                HttpCallback<RegisterUploadApi.RegisterData>(this@LoginBySelectActivity) {
                override fun onSucceed(result: RegisterUploadApi.RegisterData?) {
                    // On code "200", a non-null data block is passed to saveRegisterInfo, which
                    // also leaves the screen. A null data block leaves the screen as it is.
                    if (result?.code == "200") {
                        result?.data?.let { saveRegisterInfo(it) }
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@LoginBySelectActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // A loading dialog covers the request from start to end; onEnd hides it whether
                // the request succeeded or failed.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * 注册成功后	token	用户账号	头像	 头像框	昵称	邀请码	用户性别
     * 是否实名制认证		用户类型【普通/官方】是否充值或会员	注册时间		是否未成年保存到userInfo 然后退出当前界面
     */
    internal fun saveRegisterInfo(data: RegisterUploadApi.Data) {
        // The stored token is the "access" extra from the intent, not a value from the register
        // response.
        UserManager.saveAccessToken(access)
        // 注册成功未做实名认证
        UserManager.saveCertificated(false)
        data.userInfo?.id?.let { UserManager.saveUserID(it) }

        UserManager.saveRegisted(true)
        UserManager.saveUserKey(userKey)
        UserManager.saveExpiresIn(expiresIn)
        UserManager.saveUserName(data.userInfo?.username)
        UserManager.saveHeadImg(data.userInfo?.headImg)
        UserManager.saveAvatarFrame(data.userInfo.avatarFrame)
        UserManager.saveNickName(data.userInfo?.nickName)
        UserManager.saveInvitationCode(data.userInfo?.invitationCode) // 邀请码
        UserManager.saveSex(data.userInfo?.sex)
        UserManager.saveImAccount(data.userInfo?.imAccount)
        UserManager.saveImToken(data.userInfo?.imToken)
        // Real name and ID card are saved only when the response has them, so null values never
        // replace values already stored.
        if (data.userInfo?.realName != null) {
            UserManager.saveRealName(data.userInfo?.realName)
        }
        if (data.userInfo?.identityCard != null) {
            UserManager.saveIdentityCard(data.userInfo?.identityCard)
        }
        UserManager.saveUserType(data.userInfo?.userType)
        UserManager.saveIsRechargeOrVip(data.userInfo?.isRechargeOrVip)

        UserManager.saveRegisterTime(data.userInfo?.registerTime)
        // nonage is stored through toString(), so a null value is stored as the string "null".
        UserManager.saveNonAge(data.userInfo?.nonage.toString())

        // The two events are posted before MainActivity starts so that their subscribers can
        // refresh with the new login. finish() then removes this screen from the back stack.
        EventBus.getDefault().post(MineVideoRefreshEvent(""))
        EventBus.getDefault().post(HomeLoginEvent(""))
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    /**
     * Inflates the prompt layout: the img2 view only closes it, while tapping con4 closes it and
     * sends the registration.
     */
    private fun DialogMaleAntiBombPromptPopup() {
        val view =
            layoutInflater.inflate(R.layout.dialog_anti_bomb_prompt_popup, null)
        val img1 = view.findViewById<ImageView>(R.id.img2)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)

        img1.setOnClickListener {
            mMaleAntiBombPromptPop.dismiss()
        }

        con4.setOnClickListener {
            mMaleAntiBombPromptPop.dismiss()
            MaleLogon()
        }

        // The popup slides in from the bottom and slides back out, and it is centered on screen.
        val popup: BasePopupWindow = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        popup.apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        // The field is set before showPopupWindow, so the click listeners above find the instance
        // when they run.
        mMaleAntiBombPromptPop = popup
        mMaleAntiBombPromptPop.showPopupWindow()
    }

    /**
     * Opens a year-month-day picker that starts at today. The chosen date is written to etBirthday
     * as yyyy-MM-dd, the format checkData splits on "-".
     */
    private fun addBirthDay() {
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.millis2Date(System.currentTimeMillis())
        // The select-change listener is empty, so the field changes only when the user confirms.
        val pvTime = TimePickerBuilder(this) { date, _ ->
            binding?.etBirthday?.setText(DateUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd")))
        }
            .setTimeSelectChangeListener { }
            .setType(TimePickerType.DEFAULT)//default是y年m月d日
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#FFF858A5"))
            .setTitleColor(Color.BLACK)
            .setDividerColor(Color.parseColor("#FFF858A5"))
            .setTextColorCenter(Color.parseColor("#FFF858A5"))
            .setTextColorOut(Color.BLACK)
            .setTitleText("")
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .setDate(calendar)
            .build()
        // Outside taps do not close the picker, so it closes only through its own buttons.
        pvTime.show()
    }


    /**
     * Opens the gallery for exactly one image with preview, cropping and compression at quality
     * 80. Compression runs synchronously, and the selection goes to mMyResultCallback.
     */
    internal fun openPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1) //最大图片选择数量
            .minSelectNum(1) //最小选择数量
            .isPreviewImage(true)
            .isCompress(true) //是否压缩
            .compressQuality(80)//图片压缩百分比
            .cutOutQuality(80)
            .isEnableCrop(true) //是否裁剪
            .synOrAsy(false)//同步还是异步压缩
            .minimumCompressSize(3000) //最小压缩size
            .forResult(mMyResultCallback)
    }


    /**
     * Takes the picked image's extension and asks the server for an upload key and token for it.
     * On success the selection and token data go to sendUploadManager.
     */
    private val mMyResultCallback: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result1: MutableList<LocalMedia>) {
                if (result1.isNotEmpty()) {
                    // The extension is whatever follows the last dot, but only when that dot is
                    // past index 0. "photo.jpg" gives index 5 and "jpg"; ".png" gives index 0 and
                    // ""; a name with no dot gives -1 and "".
                    val type =
                        if (result1[0].fileName.lastIndexOf('.') > 0) result1[0].fileName.substring(
                            result1[0].fileName.lastIndexOf('.') + 1
                        ) else ""
                    // Type "1" is sent with the extension; the response carries the key, upToken
                    // and cdnDomain used below.
                    EasyHttp.get(this@LoginBySelectActivity)
                        .api(AuditUploadApi().setType("1").setExt(type))
                        .request(object :
                            HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this@LoginBySelectActivity) {
                            override fun onStart(call: Call?) {
                                super.onStart(call)
                            }

                            override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {

                                val auditData = result?.data

                                sendUploadManager(result1, auditData)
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
            }

            // Cancelling the picker changes nothing, so any earlier avatar stays.
            override fun onCancel() {}
        }

    //上传头像到七牛
    internal fun sendUploadManager(
        result: List<LocalMedia>,
        auditData: AuditUploadApi.AuditUploadData?
    ) {
        // The upload configuration comes from AppConfig.uploadConfig(). Only the first selected
        // item is uploaded, which matches the single-select picker.
        val config = AppConfig.uploadConfig() // 设置上传的区域
            .build()
        headSculpture = getFilePath(result[0])
        EasyLog.print(headSculpture)
        val file = File(headSculpture)
        val uploadManager = UploadManager(config)
        // The upload uses the server-issued key and token. The completion handler receives the
        // upload result info, and only an OK result changes the avatar; on failure the old image
        // and URL stay.
        uploadManager.put(file, auditData?.key, auditData?.upToken,
            UpCompletionHandler { k, rinfo, response ->
                //上传成功，将头像图片显示出来
                if (rinfo.isOK) {
                    // Displays and stores the same URL: a cdnDomain of D and key K give "D/K",
                    // which MaleLogon later sends as headImg.
                    binding?.img1?.loadCircleImage(
                        "${auditData?.cdnDomain}/${auditData?.key}",
                        R.drawable.default_avatar
                    )
                    headSculptureUrl = "${auditData?.cdnDomain}/${auditData?.key}"
                }
            }, null
        )

    }

    //核对数据
    private fun checkData(str: String): Boolean {
        val arrs = str.split("-")
        val time1 = arrs[0]
        val time2 = arrs[1]
        val time3 = arrs[2]
        val year: Int = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to compare with the 1-12 month in the
        // string.
        val month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
        val day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        // A gap above 18 passes at once. With a gap of exactly 18, a birth month earlier than the
        // current month passes. In the same month, a birth day on or before today passes, so an
        // 18th birthday today counts.
        if (year - Integer.parseInt(time1) > 18) {
            return true
        } else {
            if (year - Integer.parseInt(time1) == 18) {
                if (month - Integer.parseInt(time2) > 0) {
                    return true
                } else {
                    if (month - Integer.parseInt(time2) == 0) {
                        if (day - Integer.parseInt(time3) >= 0) {
                            return true
                        } else {
                            ToastUtils.showShort("年龄没有到达18岁")
                        }
                    } else {
                        ToastUtils.showShort("年龄没有到达18岁")
                    }
                }
            } else {
                ToastUtils.showShort("年龄没有到达18岁")
            }
        }
        return false
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its toast. A blank nickname
     * skips the nickname checks, so the nickname is optional.
     */
    private fun checkParams(): Boolean {
        //昵称
        if (!StringUtils.isTrimEmpty(binding?.etNickName?.text.toString().trim())) {
            // This check uses the untrimmed length: a name longer than 8 characters is rejected,
            // then a name the server flagged as taken (status "1").
            val text: Int = binding?.etNickName?.text?.length !!
            if (text > 8) {
                ToastUtils.showShort("昵称不能超过八位")
                return false
            } else if (status == "1") {
                ToastUtils.showShort("昵称重复")
                return false
            }
        }
        //生日
        if (binding?.etBirthday?.text.toString().trim() == "请选择你的生日") {
            ToastUtils.showShort("请选择你的出生日期")
            return false
        } else if (!checkData(binding?.etBirthday?.text.toString().trim())) {
            return false
        }
        // Minimum length uses the trimmed text: " a " trims to "a", length 1, and is rejected.
        if (!StringUtils.isEmpty(binding?.etNickName?.text.toString().trim())) {
            if (binding?.etNickName?.text.toString().trim().length < 2) {
                ToastUtils.showShort("昵称最少输入两位")
                return false
            }
        }

        return true
    }

    /**
     * Get image path
     */
    fun getFilePath(media: LocalMedia): String {
        var path: String?
        if (media.isCut()) {
            // The cropping path
            path = media.getCutPath()
            if (!path.isNullOrEmpty()) {
                return path
            }
        }
        // Android Q Above obtains the absolute path
        path = media.getAndroidQToPath()
        if (!path.isNullOrEmpty()) {
            return path
        }
        if (media.isCompressed()) {
            // Whether the compressed
            path = media.getCompressPath()
            if (!path.isNullOrEmpty()) {
                return path
            }
        }
        if (media.isOriginal()) {
            // Original image
            path = media.getOriginalPath()
            if (!path.isNullOrEmpty()) {
                return path
            }
        }
        // Raw picture
        path = media.getRealPath()
        if (!path.isNullOrEmpty()) {
            return path
        }
        // Otherwise, fall back to the plain path
        return media.getPath()
    }

    /**
     * Sends the current field text to NickNameApi. On code "200" it stores the returned status,
     * shows the error row only for "1", and rebuilds the suggestion list.
     */
    private fun getNickNameApi() {
        EasyHttp.get(this)
            .api(NickNameApi().apply {
                nickName = binding?.etNickName?.getTextZ()
            })
            .request(object : HttpCallback<NickNameApi.NickNameData>(this@LoginBySelectActivity) {
                override fun onSucceed(result: NickNameApi.NickNameData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val nickNameChildData = result?.data
                        status = nickNameChildData!!.status
                        when (nickNameChildData.status) {
                            "0" -> {
                                binding?.clNicknameError?.gone()
                            }
                            "1" -> {
                                binding?.clNicknameError?.visible()
                            }
                            else -> {
                                binding?.clNicknameError?.gone()
                            }
                        }
                        // Each check replaces the suggestions, all unselected, so a selection from
                        // an earlier list does not carry over.
                        loginErrorMenu.clear()
                        nickNameChildData.arrayList.forEach {
                            loginErrorMenu.add(LoginErrorMenu(it, false))
                            mAdapter.setNewInstance(loginErrorMenu)
                        }
                        //初始化适配器
                        binding?.recyclerView?.apply {
                            layoutManager = FlexboxLayoutManager(this@LoginBySelectActivity)
                            adapter = mAdapter
                        }

                    }
                    else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@LoginBySelectActivity)
                    }
                    else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e.toString())
                }

                // Hides any loading dialog when the check finishes; onStart shows none.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }

                override fun onStart(call: Call?) {}
            })
    }


}
