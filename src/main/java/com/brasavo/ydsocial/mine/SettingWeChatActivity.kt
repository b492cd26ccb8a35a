/*
 * Binds the user's WeChat account. A tap on con4 sends a WeChat SendAuth request. When the screen
 * resumes with an open id stored in preferences, that id and the stored access token are posted
 * through AlipayBindingApi with bindType "0". regToWx runs in onCreate before the click handler
 * can send anything, because the request goes through the api it creates. A response with code
 * "200" closes the screen.
 */
package com.brasavo.ydsocial.mine

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnUpdateListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingWechatBinding
import com.brasavo.ydsocial.model.AlipayBindingApi
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import androidx.databinding.DataBindingUtil

class SettingWeChatActivity : AppActivity() {

    private var binding: ActivitySettingWechatBinding? = null

    var api: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_wechat)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        regToWx()
        initData()

    }

    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // 将应用的appId注册到微信
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }


    override fun onResume() {
        super.onResume()
        // The bind key holds the open id and the access key holds the token. When the bind value
        // is non-empty, both are posted, and the bind value is then overwritten with an empty
        // string so later resumes do not post it again.
        val spLoginStatusAccess = getSharedPreferences("KEY_STATUS_WX_ACCESS", MODE_PRIVATE)
        val spLoginStatusBind = getSharedPreferences("KEY_STATUS_WX_BIND", MODE_PRIVATE)
        if (!TextUtils.isEmpty(spLoginStatusBind.getString("KEY_STATUS_WX_BIND", ""))) {//返回做判断
            val accessToken = spLoginStatusAccess.getString("KEY_STATUS_WX_ACCESS", "")
            sendPostHttp(spLoginStatusBind.getString("KEY_STATUS_WX_BIND", ""), accessToken)
                getSharedPreferences("KEY_STATUS_WX_BIND", MODE_PRIVATE).edit().putString("KEY_STATUS_WX_BIND", "").apply()

        }
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "微信绑定"

        binding?.con4?.setOnClickListener {
            // The installed check runs only when api exists. If api is null, the else branch runs
            // and api?.sendReq does nothing.
            if (api != null && !api!!.isWXAppInstalled) {
                ToastUtils.showShort("您的设备未安装微信客户端")
            } else {
                val req = SendAuth.Req()
                // The scope asks for user info, and the state is tagged "WXBind". Both travel with
                // the authorization request to WeChat.
                req.scope = "snsapi_userinfo"//用户隐私
                req.state = "WXBind"//微信绑定
                api?.sendReq(req)
            }
        }
    }

    /**
     * The result is parsed as EditMorePictureInformationData. "401" ends the login session, any
     * other non-200 code shows msg, and a failed request shows the exception message. onProgress
     * is left empty.
     */
    private fun sendPostHttp(openId: String?, access: String?) {
        EasyHttp.post(this)
            .api(AlipayBindingApi().apply {
                wxOpenId = openId
                accessToken = access
                bindType = "0"
            })
            .request(object : OnUpdateListener<EditMorePictureInformationApi.EditMorePictureInformationData> {
                override fun onSucceed(result: EditMorePictureInformationApi.EditMorePictureInformationData) {

                    if (StringUtils.equals(result.code, "200")) {
                        finish()
                    } else {
                        if ("401"==result.code){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SettingWeChatActivity)
                        }else{
                            ToastUtils.showShort(result.msg)
                        }
                    }
                }

                override fun onProgress(progress: Int) {

                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)

                }
            })
    }
}
