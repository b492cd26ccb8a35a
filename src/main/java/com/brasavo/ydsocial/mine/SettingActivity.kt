/*
 * Builds the account settings screen: it loads the user's settings from the server on every
 * resume, shows them in the data-bound layout, and wires each row to another screen, a popup or a
 * server request. The avatar is changed in three steps: a picked image goes to mMyResultCallback,
 * which requests upload credentials; sendUploadManager then uploads the file to Qiniu;
 * sendPostUserHead saves the resulting CDN address. Location uses an AMap client that initLocation
 * configures and that is started after permission checks. onLocationChanged stops the client after
 * one fix and reports the city to the server and to EventBus subscribers. The msgDisturb and
 * location flags hold "0"/"1" strings that the toggles read and flip. Each popup field is assigned
 * just before it is shown.
 */
package com.brasavo.ydsocial.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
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
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivitySettingBinding
import com.brasavo.ydsocial.event.HomeNameEvent
import com.brasavo.ydsocial.mine.invoice.InVoiceByOrderActivity
import com.brasavo.ydsocial.mine.securitycenter.FeedbackAndHelpActivity
import com.brasavo.ydsocial.mine.securitycenter.ScreenshotActivity
import com.brasavo.ydsocial.model.AddLivenesNewApi
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.ChangeAccostFlagApi
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.model.PersonalSettingApi
import com.brasavo.ydsocial.model.PositioningStatusApi
import com.brasavo.ydsocial.model.QuitLogoutApi
import com.brasavo.ydsocial.model.UpdateLocationCodeApi
import com.brasavo.ydsocial.model.UserInfoRechargeMoneyApi
import com.brasavo.ydsocial.model.UserInfoSetRechargeMoneyApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.utils.CacheDataManager
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow

class SettingActivity : AppActivity(), AMapLocationListener {

    /**
     * Assigned in onCreate from DataBindingUtil; nullable, so every view access goes through safe
     * calls and does nothing while it is null.
     */
    var binding: ActivitySettingBinding? = null

    /**
     * Copied from the avatarFrame of each settings response in getPersonalSettingData, alongside
     * the value saved to UserManager.
     */
    var avatarFrame = ""
    /**
     * Local file path of the last picked image, chosen by getFilePath in sendUploadManager; this
     * path is uploaded, not a remote address.
     */
    private var headSculpture = ""  //头像
    /**
     * Full, unmasked user name from the settings response. txt13 shows a masked copy, and this
     * value is what the password screen receives.
     */
    private var phone = ""
    /**
     * "0" or "1" as sent by the server; "0" shows the open-switch image. Until the first response
     * it is empty, and a tap then takes the else branch and sends "0".
     */
    private var msgDisturb = ""
    /**
     * "1" when fine-location permission is granted and "0" otherwise; it is recomputed from the
     * permission on each settings load, not read from the server.
     */
    var location = ""

    private var isShowLocation = true
    /**
     * Filled by onLocationChanged and then sent by sendLocation; CityName is also saved to
     * UserManager and posted in HomeNameEvent.
     */
    private var CityCode = ""
    private var CityName = ""
    private var Latitude = ""
    private var Longitude = ""

    /**
     * Stays null until initLocation constructs it, and stays null if construction throws;
     * onDestroy releases it only when it is non-null.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null


    /**
     * Shared by the gallery and camera pickers. The extension is taken after the last dot only
     * when that dot is not the first character: "IMG_01.jpg" gives "jpg", while ".png" or a name
     * without a dot gives "". Credentials are then requested with type "1", and the picked list
     * goes to AuditUploadCallback.
     */
    private val mMyResultCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            if (result.isNotEmpty()) {
                val imageName = result[0].fileName
                var str = ""
                if (imageName.lastIndexOf('.') > 0) {
                    str = imageName.substring(imageName.lastIndexOf('.') + 1)
                }
                EasyHttp.get(this@SettingActivity)
                    .api(AuditUploadApi().setType("1").setExt(str))
                    .request(AuditUploadCallback(this@SettingActivity, result))

            }
        }

        // A cancelled pick sends no request and leaves the avatar unchanged.
        override fun onCancel() {
        }
    }
    /**
     * Built by initWebview from the H5 base address and the current access token.
     */
    private var webviewUrl = ""
    /**
     * Lets the loading dialog open only on the first progress event of this activity instance;
     * nothing sets it back to true.
     */
    private var isShowNewProgress = true


// dialog ----------------------------------------------------------------------------

    lateinit var mChangeAvatarPop: BasePopupWindow

    /**
     * Popups are lateinit and created anew each time they are shown, so their dismiss listeners
     * run only after the field has been assigned.
     */
    lateinit var mLocationStopTip: BasePopupWindow
    lateinit var mLoginQuitPop: BasePopupWindow

    lateinit var mLoginCachePop: BasePopupWindow

    lateinit var mSettingRechargeMoneyPop: BasePopupWindow


    // page begain ----------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because every listener is attached through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // Attaches every click listener and shows the current cache size once; the settings data
        // itself arrives later through onResume.
        initData()

        // Stores a fixed marker value through UserManager each time the screen is created.
        UserManager.saveIsSettingLocation("111")
    }

    override fun onResume() {
        super.onResume()
        // Reloads the settings on every return to this screen, so changes made in the nickname,
        // phone or bank screens appear without a restart.
        getPersonalSetting()
    }


    // 数据接口 ----------------------------------------------------------------------------

    fun getPersonalSetting() {
        // Sends no request at all when IsMinority() reports true, so the screen keeps whatever it
        // last showed.
        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
            return
        }
        // The headers are added to EasyConfig's global instance, so they also go with later
        // EasyHttp requests elsewhere; with a blank token none are added.
        if (!StringUtils.isTrimEmpty(UserManager.getAccessToken())) {
            EasyConfig.getInstance().addHeader("Authorization", UserManager.getAccessToken())
            EasyConfig.getInstance().addHeader("user_id", UserManager.getUserID().toString())
            EasyConfig.getInstance().addHeader("user_key", "user_key")
            EasyConfig.getInstance().addHeader("username", UserManager.getUserName())
        }
        // PersonalSettingCallback receives the response for this activity.
        EasyHttp.get(this)
            .api(PersonalSettingApi())
            .request(PersonalSettingCallback(this))
    }


    // 数据----------------------------------------------------------------
    fun getPersonalSettingData(personalSettingData: PersonalSettingApi.PersonalSettingData) {
        // Saves the avatar and frame to UserManager before drawing, so other screens read the same
        // values.
        UserManager.saveHeadImg(personalSettingData.headImg)
        UserManager.saveAvatarFrame(personalSettingData.avatarFrame)

        //头像框
        avatarFrame = personalSettingData.avatarFrame

        binding?.img2?.loadCircleImage(
            personalSettingData.headImg,
            R.mipmap.icon_default_avatar_square
        )
        // A blank or whitespace-only nickname shows "无". That text is also what the nickname
        // screen later receives as its starting value.
        if (StringUtils.isTrimEmpty(personalSettingData.nickName)) {
            binding?.txt3?.text = "无"
        } else {
            binding?.txt3?.text = personalSettingData.nickName
        }
        // With no bank bound, the "去绑定" prompt appears; otherwise the label is hidden.
        if (StringUtils.isTrimEmpty(personalSettingData.bindBank)) {
            binding?.txt22?.visible()
            binding?.txt22?.text = "去绑定"
        } else {
            binding?.txt22?.gone()
        }
        // Shows the first three and last four characters of the user name, for example
        // "13812345678" gives "138" + "****" + "5678". The code expects userName to be non-null
        // and at least four characters long.
        binding?.txt13?.text =
            "${personalSettingData.userName?.substring(0, 3)}****${personalSettingData.userName?.substring(
                personalSettingData.userName?.length!! - 4
            )}"
        phone = personalSettingData.userName.toString()
        // Only "0" and "1" change the switch; any other value leaves both msgDisturb and the image
        // as they were.
        if (personalSettingData.msgDisturb == "0") {
            msgDisturb = "0"
            binding?.img16?.isEnabled = true
            binding?.img16?.setImageResource(R.mipmap.icon_white_switch_open)
        } else if (personalSettingData.msgDisturb == "1") {
            msgDisturb = "1"
            binding?.img16?.isEnabled = true
            binding?.img16?.setImageResource(R.mipmap.icon_white_switch_close)
        }
        // The location flag comes from the local permission state and is reported back with flag
        // "0" on every settings load, so the server follows the device's permission.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            location = "0"
            sendChangeLocationFlag("0", "0")
        } else {
            location = "1"
            sendChangeLocationFlag("1", "0")
        }

        // With no recharge amount the label is hidden. Otherwise the value goes through
        // convertStringToInt and gets the "元/天" suffix.
        if (personalSettingData.rechargeMoney == null) {
            binding?.txt24?.gone()
        } else {
            binding?.txt24?.visible()
            binding?.txt24?.text = LoginExpireQuit.createLoginExpireQuit()
                .convertStringToInt(personalSettingData.rechargeMoney.toString()).toString() + "元/天"
        }
    }

    fun initLocation() {
        try {
            // A constructor failure is only printed; mLocationClient then stays null and the whole
            // option setup below is skipped.
            mLocationClient = AMapLocationClient(getActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mLocationClient != null) {
            mLocationClient!!.setLocationListener(this)
            // 高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
            mLocationOption = AMapLocationClientOption()
            // The options are applied to the client at the end of this block; a start before that
            // uses the client's defaults.
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 获取最近3s内精度最高的一次定位结果：
            // 设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。
            // 如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
            mLocationOption!!.setOnceLocationLatest(true)
            // 设置是否返回地址信息（默认返回地址信息）
            mLocationOption!!.isNeedAddress = true
            // 定位请求超时时间设置为20s
            mLocationOption!!.setHttpTimeOut(20000)
            // 关闭缓存机制 高精度定位会产生缓存
            mLocationOption!!.isLocationCacheEnable = false

            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }
    }

    fun checkingAndroidVersion() {
        // Goes through the permission popup when fine location is missing; otherwise it starts the
        // client directly, which needs initLocation to have created it.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 如果还未获取定位权限，调用公共方法
            mPublicLocationPop()
        } else {
            // 已经获取则直接开启定位
            mLocationClient!!.startLocation()
        }
    }

    private fun mPublicLocationPop() {
        // 如果当前安卓系统版本不低于23  单独请求定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for fine and coarse location together through XXPermissions; the result arrives
            // asynchronously in the callback below.
            XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // When only some permissions are granted, the client is not started.
                        if (!all) {
                            return
                        }
                        // 获取到定位权限启动定位
                        if (mLocationClient != null) mLocationClient!!.startLocation()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never means the user chose not to be asked again, so the only path left
                        // is the system settings page for this app.
                        if (never) {
                            Toast.makeText(
                                getActivity(),
                                "被永久拒绝授权，请手动授予读取定位权限",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@SettingActivity, permissions)
                        } else {
                            Toast.makeText(
                                getActivity(),
                                "获取读取定位失败",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else {
            // Below API 23, permissions are granted at install time, so the client starts at once.
            if (mLocationClient != null) mLocationClient!!.startLocation()
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // An errorCode of 0 is AMap's success code; any other code is only logged.
        if (aMapLocation.errorCode == 0) { //获取定位信息
            //停止定位，防止耗电
            mLocationClient!!.stopLocation()
            val adCode = aMapLocation.adCode
            //从0开始（包含0）截取4个字符
            CityCode = if (adCode != null && adCode.length >= 4) adCode.substring(0, 4) + "00" else ""
            // When both city and district are present they are joined; when district is null, city
            // alone is used. When city is null but district is not, CityName keeps its previous
            // value.
            if (aMapLocation.city != null && aMapLocation.district != null) {
                CityName = aMapLocation.city + aMapLocation.district
            } else if (aMapLocation.district == null) {
                CityName = aMapLocation.city
            }
            Latitude = aMapLocation.latitude.toString()
            Longitude = aMapLocation.longitude.toString()
            // Sends the location to the server, saves the name locally and posts HomeNameEvent, so
            // any EventBus subscriber can update its city label.
            sendLocation(CityCode,CityName,Latitude,Longitude)
            UserManager.saveIsShowLocation(CityName)
            EventBus.getDefault().post(HomeNameEvent(CityName))

        } else {
            Log.e(
                "AMap",
                "签到定位失败，错误码：" + aMapLocation.errorCode + ", " + aMapLocation.cityCode
            )
        }
    }

    private fun sendLocation(
        cityCode: String,
        cityName: String,
        latitude: String,
        longitude: String
    ) {
        // All four values are sent as strings, with latitude and longitude as their Double text.
        EasyHttp.get(this)
            .api(UpdateLocationCodeApi()
                .setLocationCode(cityCode)
                .setLocationName(cityName)
                .setLatitude(latitude)
                .setLongitude(longitude))
            .request(SendLocationCallback(this))
    }

    // 数据 ----------------------------------------------------------------
    // 页面 ----------------------------------------------------------------
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "设置"

        //修改头像
        binding?.conHead?.setOnClickListener {
            // Most rows share this IsMinority() guard and do nothing while it is true; the
            // account-cancellation, logout and cache rows have no guard.
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            // Each tap shows the avatar popup and also configures and loads the H5 page in webView
            // again.
            mChangeAvatarPop()
            initWebview()

        }
        //修改昵称
        binding?.conNickName?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            // Passes the nickname as displayed, so a blank nickname arrives as "无".
            startActivity(
                Intent(this, SettingNicknameActivity::class.java).putExtra(
                    "nickName",
                    binding?.txt3?.text.toString()
                )

            )
        }
        //修改手机号
        binding?.conSettingPhone?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            // Passes the masked text from txt13, while the password screen below receives the
            // unmasked phone field.
            startActivity(
                Intent(this, SettingPhoneActivity::class.java).putExtra(
                    "telephone",
                    binding?.txt13?.text.toString()
                )
            )
        }
        //修改密码
        binding?.conSettingPassword?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, SettingPasswordActivity::class.java).putExtra("phone", phone))
        }
        //注销账号
        binding?.con9?.setOnClickListener {
            startActivity(Intent(this, SettingAccountCancellationActivity::class.java))
        }
        //退出登录
        binding?.logout?.setOnClickListener {
            mLoginQuitPop()
        }
        //黑名单
        binding?.conBlackList?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, SettingBlacklistActivity::class.java))
        }
        //银行卡
        binding?.conMyBank?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, SettingMyBankActivity::class.java))
        }
        //我的订单
        binding?.conMyOrder?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            // The order, footprint and coupon rows open the same web activity and differ only in
            // the "name" extra: "order", "footprint" or "myCoupon".
            startActivity(Intent(
                this,
                ExchangeMallShopWebViewActivity::class.java
            ).putExtra("type", "0")
                .putExtra("name", "order")
                .putExtra("id", "")
                .putExtra("activityId", ""))
        }
        //我的足迹
        binding?.conMyFootprint?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            startActivity(Intent(
                this,
                ExchangeMallShopWebViewActivity::class.java
            ).putExtra("type", "0")
                .putExtra("name", "footprint")
                .putExtra("id", "")
                .putExtra("activityId", ""))
        }

        //我的优惠券
        binding?.conMyCoupon?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            startActivity(Intent(
                this,
                ExchangeMallShopWebViewActivity::class.java
            ).putExtra("type", "0")
                .putExtra("name", "myCoupon")
                .putExtra("id", "")
                .putExtra("activityId", ""))
        }
        //申请发票
        binding?.conApplyInvoice?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }

            startActivity(Intent(this, InVoiceByOrderActivity::class.java))
        }
        //截屏
        binding?.conScreenshot?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, ScreenshotActivity::class.java))
        }
        //反馈与帮助
        binding?.conFeedbackAndHelp?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, FeedbackAndHelpActivity::class.java))
        }

        //充值金额
        binding?.con27?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            // Only requests the option list here; getSettingRechargeMoneyDialog builds the picker
            // from such a list.
            userInfoMoney()

        }
        //消息免打扰
        binding?.img16?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }

            // The local flag flips before the request is sent, so it no longer matches the server
            // if the request fails, until the next settings load on resume.
            if (msgDisturb == "0") {
                msgDisturb = "1"
                sendChangeAccostFlag("1")
            } else {
                msgDisturb = "0"
                sendChangeAccostFlag("0")
            }
        }
        //显示开关  定位
        binding?.img17?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return@setOnClickListener
            }
            // When the flag is "0", a granted permission turns it to "1" at once. Otherwise the
            // permission request starts the location client on success but leaves the flag as "0"
            // until the next settings load.
            if (location == "0") {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    location = "1"
                    sendChangeLocationFlag("1", "0")
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        mPublicLocationPop()
                    } else {
                        location = "1"
                        sendChangeLocationFlag("1", "0")
                    }
                }
            } else {
                // A granted permission cannot be revoked from inside the app, so switching off
                // only opens a tip that leads to the system app-details page.
                LocationStopTip()

            }
        }
        //清除缓存
        binding?.conMineSettingCache?.setOnClickListener {
            LoginCachePop()
        }


        // Read once at setup; it is refreshed again only after a successful clear in
        // LoginCachePop.
        binding?.txtMineSettingCacheShow?.text = CacheDataManager.getTotalCacheSize(this)
    }


    //  充值  ---------------------------------------------
    private fun userInfoMoney() {
        // UserInfoMoneyCallback receives the list of selectable amounts.
        EasyHttp.get(this)
            .api(UserInfoRechargeMoneyApi())
            .request(UserInfoMoneyCallback(this))
    }

    //充值金额弹出框-------------------------
    fun getSettingRechargeMoneyDialog(userInfoRechargeMoneyChildData: MutableList<UserInfoRechargeMoneyApi.UserInfoRechargeMoneyChildData>) {
        val view =
            this.layoutInflater.inflate(R.layout.dialog_setting_recharge_money, null)
        val statusRv = view.findViewById<NumberPickerView>(R.id.statusRv)
        val setting_icon_cancel = view.findViewById<ImageView>(R.id.img2)
        val txt_confirm = view.findViewById<TextView>(R.id.txt_confirm)
        setting_icon_cancel.setOnClickListener {
            mSettingRechargeMoneyPop.dismiss()
        }
        //初始化数据源
        val list = arrayOfNulls<String>(userInfoRechargeMoneyChildData.size)
        for (i in 0 until userInfoRechargeMoneyChildData.size) {
            list[i] = userInfoRechargeMoneyChildData[i].moneyString.toString()
        }

        //初始化view
        statusRv.setWrapSelectorWheel(false)
        statusRv.displayedValues = list
        statusRv.minValue = 0
        //数字的范围
        statusRv.maxValue = userInfoRechargeMoneyChildData.size - 1
        //完成按钮
        txt_confirm.setOnClickListener {
            // This is the display string at the current index, and the same text is posted as the
            // money value, for example "50".
            val contentByCurrValue = statusRv.contentByCurrValue

            LogUtils.e(contentByCurrValue.toString())

            sendPostRechargeMoney(contentByCurrValue.toString())
            mSettingRechargeMoneyPop.dismiss()
        }
        // A new popup is created on every call, replacing the one held before.
        mSettingRechargeMoneyPop = object : BasePopupWindow(this) {}
        mSettingRechargeMoneyPop.contentView = view
        mSettingRechargeMoneyPop.popupGravity = Gravity.BOTTOM
        mSettingRechargeMoneyPop.showPopupWindow()
    }

    //  充值金额赋值 ----------------------------------------------------------------------------
    private fun sendPostRechargeMoney(contentByCurrValue: String) {
        // The chosen string is also handed to the callback together with the request.
        EasyHttp.post(this)
            .api(UserInfoSetRechargeMoneyApi().apply { money = contentByCurrValue })
            .request(SendPostRechargeMoneyCallback(this, contentByCurrValue))
    }


    private fun LocationStopTip() {
        val view =
            this.layoutInflater.inflate(R.layout.dialog_location_tip, null)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        cancel.setOnClickListener {
            mLocationStopTip.dismiss()
        }
        // Both cancel and con4 dismiss the tip; con4 also opens the app-details settings page on
        // API 23+ and only dismisses below that.
        con4.setOnClickListener {
            mLocationStopTip.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // 直接进入手机应用程序信息页面
                val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Builds "package:" plus this app's package name, so the settings screen opens on
                // this app.
                val uriString: Uri = Uri.fromParts("package", this.getPackageName(), null)
                localIntent.setData(uriString)
                this.startActivity(localIntent)
            }

        }

        mLocationStopTip = LocationStopTipWindow(this)
        mLocationStopTip.contentView = view
        mLocationStopTip.popupGravity = Gravity.CENTER

        mLocationStopTip.showPopupWindow()
    }

    private fun LoginCachePop() {
        val view =
            this.layoutInflater.inflate(R.layout.dialog_public_submit, null)
        val txt_public_title = view.findViewById<TextView>(R.id.txt_public_title)
        val txt_public_cancel = view.findViewById<TextView>(R.id.txt_public_cancel)
        val txt_public_submit = view.findViewById<TextView>(R.id.txt_public_submit)
        txt_public_title.text = "是否清除缓存？"
        txt_public_cancel.setOnClickListener {
            mLoginCachePop.dismiss()
        }
        txt_public_submit.setOnClickListener {
            mLoginCachePop.dismiss()
            // Clearing runs on the IO dispatcher so the disk work stays off the main thread. It is
            // launched in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // 开启协程执行耗时操作
                CacheDataManager.clearAllCache(this@SettingActivity) // 清除缓存
                // 切换到主线程更新 UI
                withContext(Dispatchers.Main) {
                    // The size is measured again after clearing, on the main thread, so the label
                    // shows what remains rather than zero.
                    binding?.txtMineSettingCacheShow?.text = CacheDataManager.getTotalCacheSize(
                        this@SettingActivity
                    ) // 更新 UI
                    ToastUtils.showShort("清除缓存成功")
                }
            }


        }

        // Assigned before the popup is shown, so the dismiss calls in the listeners above have a
        // value to use.
        mLoginCachePop = LoginCacheWindow(this)
        mLoginCachePop.contentView = view
        mLoginCachePop.popupGravity = Gravity.CENTER
        mLoginCachePop.showPopupWindow()
    }

    //  发送定位状态  ---------------------------------------------
    private fun sendChangeLocationFlag(locationFlag: String, flag: String) {
        // locationFlag is the status sent to the server; flag is not sent and only goes to
        // LocationFlagCallback.
        EasyHttp.post(this)
            .api(PositioningStatusApi().setPositioningStatus(locationFlag))
            .request(LocationFlagCallback(this, flag))
    }

    private fun sendChangeAccostFlag(flag: String) {
        // The same value is sent as msgDisturb and passed to the callback.
        EasyHttp.post(this)
            .api(ChangeAccostFlagApi().setMsgDisturb(flag))
            .request(ChangeAccostFlagCallback(this, flag))
    }


    // 退出登录  ---------------------------------------------
    private fun sendQuitLogout() {
        // QuitLogoutApi takes no parameters; SendQuitLogoutCallback handles the response.
        EasyHttp.post(this)
            .api(QuitLogoutApi())
            .request(SendQuitLogoutCallback(this))
    }

    private fun mLoginQuitPop() {
        val view = this.layoutInflater.inflate(R.layout.dialog_login_quit, null)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val setting_icon_cancel = view.findViewById<ImageView>(R.id.img2)
        val txt_confirm = view.findViewById<TextView>(R.id.txt4)
        // con4 and img2 both only close the dialog; only txt4 sends the logout request.
        con4.setOnClickListener {
            mLoginQuitPop.dismiss()
        }
        setting_icon_cancel.setOnClickListener {
            mLoginQuitPop.dismiss()
        }
        txt_confirm.setOnClickListener {
            mLoginQuitPop.dismiss()
            // 退出登录
            sendQuitLogout()

        }
        mLoginQuitPop = LoginQuitWindow(this)
        mLoginQuitPop.contentView = view
        mLoginQuitPop.popupGravity = Gravity.CENTER
        mLoginQuitPop.showPopupWindow()
    }

    private fun addLivenesNew(string: String) {
        EasyHttp.post(this)
            .api(AddLivenesNewApi().apply { invitatorCode = string })
            .request(AddLivenesNewCallback(this))


    }

    //  修改头像  ----------------------------------------------------------------------------
    private fun mChangeAvatarPop() {
        // con4 opens the camera, con5 the gallery, and con6 saves the avatar shown in img2 to the
        // album.
        val view = this.layoutInflater.inflate(R.layout.dialog_change_avatar, null)
        val cancel = view.findViewById<ConstraintLayout>(R.id.con2)
        val rule_constraint = view.findViewById<ConstraintLayout>(R.id.con4)
        val change_center = view.findViewById<ConstraintLayout>(R.id.con5)
        val save_center = view.findViewById<ConstraintLayout>(R.id.con6)

        cancel.setOnClickListener {
            mChangeAvatarPop.dismiss()
        }

        //拍照
        rule_constraint.setOnClickListener {
            // The picker is launched before the popup is dismissed; its result arrives later in
            // mMyResultCallback.
            openPhoto()
            mChangeAvatarPop.dismiss()
        }

        //从相册中获取
        change_center.setOnClickListener {
            openPic()
            mChangeAvatarPop.dismiss()

        }

        //保存二维码图片
        save_center.setOnClickListener { v ->
            // From Android 10 the album is written without a permission; older versions need write access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Draws img2 as currently shown, saves it without asking for storage permission,
                // and returns.
                saveViewToImg(binding?.img2, this)
                return@setOnClickListener
            }
            // Below Android 10, write permission is requested first and AvatarPermissionCallback
            // handles the result.
            XXPermissions.with(v.context)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(AvatarPermissionCallback(this, v))
        }


        // Created anew on each call, so saveImg dismisses whichever avatar popup was shown last.
        mChangeAvatarPop = ChangeAvatarWindow(this)
        mChangeAvatarPop.contentView = view
        mChangeAvatarPop.popupGravity = Gravity.BOTTOM
        mChangeAvatarPop.showPopupWindow()
    }


    private fun openPic() {
        // Allows exactly one image, compressed and croppable, at quality 80; results go to
        // mMyResultCallback.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .minSelectNum(1)
            .isCompress(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .cutOutQuality(80)
            .isEnableCrop(true)
            .synOrAsy(false)
            .minimumCompressSize(3000)
            .forResult(mMyResultCallback)
    }

    //打开相机
    private fun openPhoto() {
        // Same settings as openPic but without cropping, so camera shots never take the cut-path
        // branch in getFilePath.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .minSelectNum(1)
            .isPreviewImage(true)
            .isCompress(true)
            .compressQuality(80)
            .cutOutQuality(80)
            .synOrAsy(false)
            .minimumCompressSize(3000)
            .forResult(mMyResultCallback)
    }


    // 七牛云上传文件  ---------------------------------------------------------------------

    fun sendUploadManager(result: List<LocalMedia>, data: AuditUploadApi.AuditUploadData?) {
        // The upload configuration comes from AppConfig and is built anew for each upload.
        val config = AppConfig.uploadConfig()
            .build()


        // Reads the first item only; the caller in mMyResultCallback sends only a non-empty list.
        headSculpture = getFilePath(result[0])
        EasyLog.print(headSculpture)
        val imgFile = File(headSculpture)
        val uploadManager = UploadManager(config)
        // The object key and upload token come from the credentials response; when data is null,
        // both are passed as null.
        uploadManager.put(imgFile, data?.key, data?.upToken,
            object : UpCompletionHandler {
                override fun complete(key: String, rinfo: ResponseInfo, response: JSONObject) {
                    // Only a successful upload leads to the profile update, using "cdnDomain/key"
                    // as the address; on failure no further request is made.
                    if (rinfo.isOK) {
                        sendPostUserHead("${data?.cdnDomain}/${data?.key}")
                    }
                }
            }, null)
    }

    // 用户信息  ----------------------------------------------------------------------------
    private fun sendPostUserHead(headSculpture: String) {
        // Sent as a PUT with the current user ID and the new image address.
        EasyHttp.put(this)
            .api(EditMorePictureInformationApi().apply {
                id = UserManager.getUserID()
                headImg = headSculpture
            })
            .request(SendPostUserHeadCallback(this, headSculpture))

    }

    fun getFilePath(media: LocalMedia): String {
        // The checks run top to bottom and the first match wins: cropped, Android Q copy,
        // compressed, original, real path, then path. An image that was both cropped and
        // compressed returns cutPath, because the crop check comes first.
        return when {
            media.isCut && !TextUtils.isEmpty(media.cutPath) -> {
                // 裁剪过
                media.cutPath
            }
            !media.androidQToPath.isNullOrEmpty() -> {
                media.androidQToPath
            }
            media.isCompressed && !TextUtils.isEmpty(media.compressPath) -> {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            }
            media.isOriginal && !TextUtils.isEmpty(media.originalPath) -> {
                // 原图
                media.originalPath
            }
            !TextUtils.isEmpty(media.realPath) -> {
                media.realPath
            }
            else -> {
                media.path
            }
        }
    }

    //绘制保存二维码图片
    fun saveViewToImg(mView: ImageView?, mContext: Context?) {
        // The drawing cache must be built before it is read; it is disabled and destroyed
        // afterwards so the bitmap is not kept.
        mView?.isDrawingCacheEnabled = true
        mView?.buildDrawingCache()

        // A null view gives saveImg a null bitmap.
        saveImg(mView?.getDrawingCache())
        mView?.isDrawingCacheEnabled = false
        mView?.destroyDrawingCache()
    }

    //保存图片
    private fun saveImg(bmp: Bitmap?): String? {
        // The file name uses the current time, for example "join_1700000000000.png", so repeated
        // saves do not share a name.
        val file = ImageUtils.save2Album(bmp, "join_" + System.currentTimeMillis() + ".png", Bitmap.CompressFormat.PNG, false)

        // A non-null file means the save succeeded; both outcomes show a toast and close the
        // avatar popup.
        if (file != null) {
            ToastUtils.showShort("保存成功")
            mChangeAvatarPop.dismiss()
            return file.path
        }

        ToastUtils.showShort("保存失败")
        mChangeAvatarPop.dismiss()
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the AMap client only when initLocation created one.
        if (null != mLocationClient) {
            mLocationClient!!.onDestroy()
        }
    }

    //加载网页
    private fun initWebview() {
        // Applies to API 22 and above; a page loaded over HTTPS will not load HTTP resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //设置运行JavaScript  支持js
        binding?.webView?.settings?.javaScriptEnabled = true
        //允许js可以打开新窗口
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        //开启 DomStorage
        binding?.webView?.settings?.domStorageEnabled = true
        //设置缓存模式
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        //适配页面
        binding?.webView?.settings?.useWideViewPort = true
        //页面自适应
        binding?.webView?.settings?.loadWithOverviewMode = true

        //开启Application H5 Caches 功能
        binding?.webView?.settings?.setAppCacheEnabled(true)
        //设置Application Caches的最大缓存值
        binding?.webView?.settings?.setAppCacheMaxSize(8 * 1024 * 1024.toLong()) // 8M

        // MyChromeClient controls the loading dialog, and MyWebClient cancels loads that hit a
        // certificate error.
        binding?.webView?.webChromeClient = MyChromeClient()

        binding?.webView?.webViewClient = MyWebClient()
        // The page reaches MyJavascriptInterface as window.actDetailsInterface, for example by
        // calling its logout or replaceAvatarSuccess method.
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        // The access token goes in the query after the hash route, so the H5 page reads it on the
        // client side.
        webviewUrl =
            AppConfig.h5GAMEUrl + "/#/pages/mergePictures?token=" + UserManager.getAccessToken()

        binding?.webView?.loadUrl(webviewUrl)
    }
    /**
     * 专用的Js方法处理回调类
     */
    inner class MyJavascriptInterface {
        /**
         * 退出
         */
        @JavascriptInterface
        fun logout() {
            // Bridge methods are called on a WebView background thread, so each one moves its work
            // onto the UI thread.
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingActivity)
            }
        }

        /**
         * 过期
         */
        @JavascriptInterface
        fun invalid() {
            // Handled the same way as logout, through QuitLogin.
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingActivity)
            }
        }

        @JavascriptInterface
        fun replaceAvatarSuccess(jsonBody: String) {
            Log.i("======replaceAvatarSuccess", "replaceAvatarSuccess: 更换头像成功")
            getActivity()?.runOnUiThread {
                // Reloads the settings, so the avatar the page saved appears in img2; jsonBody is
                // not read.
                getPersonalSetting()
            }
        }
        @JavascriptInterface
        fun replaceAvatarFail(jsonBody: String) {
            Log.i("======replaceAvatarFail", "replaceAvatarFail: 更换头像失败")
            getActivity()?.runOnUiThread {
                ToastUtils.showShort("更换头像失败")
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the activity.
     */
    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Cancelling stops the load, so a page with a failed certificate is not shown.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // 证书校验失败时中止加载
            handler.cancel()
        }
    }

    inner class MyChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Opens the loading dialog on the first progress event only; later loads skip this but
            // still close the dialog at 100.
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            if (newProgress == 100) {
                hideDialog()
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // The alert is cancelled and true is returned, so no dialog appears and the script
            // continues at once.
            result.cancel()
            return true
        }
    }



}
