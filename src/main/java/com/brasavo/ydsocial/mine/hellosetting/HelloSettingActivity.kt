/*
 * Shows a greeting-settings screen: three rows open the text, voice and picture greeting editors,
 * and two image switches toggle whether greetings are received. Each onResume calls getData, which
 * loads per-type content counts and both switch flags into the views and the two Int fields. A
 * switch tap sends the opposite of the stored flag through changeSettingStatusApi. On success that
 * call redraws the switch and calls getData again, so the fields end up holding the values the
 * server returned. Sex "0" changes the background and which placeholder views are shown.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.R
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityHelloSettingBinding
import com.brasavo.ydsocial.model.ChangeSettingStatusApi
import com.brasavo.ydsocial.model.SettingStatusApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class HelloSettingActivity : AppActivity() {

    /**
     * Stays null until onCreate inflates the layout; every later use goes through ?. so nothing
     * runs against a missing binding.
     */
    var binding: ActivityHelloSettingBinding? = null

    /**
     * Switch flags where 1 means on. They start at 0, so a tap before the first load asks to turn
     * the switch on.
     */
    var receiveNewGreeting: Int = 0
    var receiveManGreeting: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.brasavo.ydsocial.R.layout.activity_hello_setting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Reloading here, not only in onCreate, refreshes the counts after the user returns from one
     * of the three editor screens.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun initData() {
        binding?.also {
            it.viewTitle.back.setOnClickListener { onBackPressed() }
            it.viewTitle.tvTitle?.text = "打招呼设置"
            it.con1.setOnClickListener {
                startActivity(Intent(this, CharacterHelloSettingActivity::class.java))
            }
            it.con2.setOnClickListener {
                startActivity(Intent(this, VoiceHelloSettingActivity::class.java))
            }
            it.con3.setOnClickListener {
                startActivity(Intent(this, PictureHelloSettingActivity::class.java))
            }
            // Only sex "0" gets the first background and the view/cvEmpty arrangement; every other
            // value, including an empty one, takes the second branch.
            if (UserManager.getSex() == "0") {
                it.imgBg.setImageResource(R.mipmap.img_hello_setting_bg_1)
                it.view.visible()
                it.cvEmpty2.gone()
                it.cvEmpty3.gone()
            } else {
                it.imgBg.setImageResource(R.mipmap.img_hello_setting_bg_2)
                it.view.gone()
                it.cvEmpty2.visible()
                it.cvEmpty3.visible()
            }

            // Any stored value other than 1 counts as off, so the request asks for 1; only an
            // exact 1 asks for 0.
            it.imgNewUser.setOnClickListener {
                if (receiveNewGreeting == 1) {
                    changeSettingStatusApi("imgNewUser", 0)
                } else {
                    changeSettingStatusApi("imgNewUser", 1)
                }
            }
            it.imgOnlineUser.setOnClickListener {
                if (receiveManGreeting == 1) {
                    changeSettingStatusApi("imgOnlineUser", 0)
                } else {
                    changeSettingStatusApi("imgOnlineUser", 1)
                }
            }
        }
    }

    fun getData() {
        EasyHttp.get(this)
            .api(SettingStatusApi())
            .request(object : HttpCallback<HttpData<SettingStatusApi.SettingStatusData>>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // Each count picks one of two views: above zero shows the img view, zero or below
                // shows the tv view. The !! on each count throws if the data or that count is
                // null.
                override fun onSucceed(result: HttpData<SettingStatusApi.SettingStatusData>) {
                    val data = result.data
                    //打招呼文字内容 数量
                    if (data?.文字!! > 0) {
                        binding?.also {
                            it.img1.visible()
                            it.tv1.gone()
                        }
                    } else {
                        binding?.also {
                            it.img1.gone()
                            it.tv1.visible()
                        }
                    }
                    //语音内容 数量
                    if (data?.语音!! > 0) {
                        binding?.also {
                            it.img2.visible()
                            it.tv2.gone()
                        }
                    } else {
                        binding?.also {
                            it.img2.gone()
                            it.tv2.visible()
                        }
                    }
                    //图片内容 数量
                    if (data?.图片!! > 0) {
                        binding?.also {
                            it.img3.visible()
                            it.tv3.gone()
                        }
                    } else {
                        binding?.also {
                            it.img3.gone()
                            it.tv3.visible()
                        }
                    }

                    //接收打招呼开关 1:开启
                    if (UserManager.getSex() != "0") {
                        // Switch flags and images are only updated when sex is not "0"; otherwise
                        // the fields keep their previous values. A null flag from the server
                        // throws here.
                        receiveNewGreeting = data.receiveNewGreeting!!
                        receiveManGreeting = data.receiveManGreeting!!
                        if (data.receiveNewGreeting == 1) {
                            binding?.also { it.imgNewUser.setImageResource(R.mipmap.img_hello_setting_switch_select) }
                        } else {
                            binding?.also { it.imgNewUser.setImageResource(R.mipmap.img_hello_setting_switch_unselect) }
                        }
                        if (data.receiveManGreeting == 1) {
                            binding?.also { it.imgOnlineUser.setImageResource(R.mipmap.img_hello_setting_switch_select) }
                        } else {
                            binding?.also { it.imgOnlineUser.setImageResource(R.mipmap.img_hello_setting_switch_unselect) }
                        }
                    }

                }

                // Calls the parent handler first, then shows the exception message as a short
                // toast.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // onEnd hides the dialog that onStart showed, whether the request succeeded or
                // failed.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }


    /**
     * mType is compared against the literal "imgNewUser". Any other string is treated as the
     * online-user switch.
     */
    private fun changeSettingStatusApi(mType: String, mStatus: Int) {
        EasyHttp.post(this)
            .api(ChangeSettingStatusApi().apply {
                if (mType == "imgNewUser") {
                    receiveNewGreeting = mStatus
                } else {
                    receiveManGreeting = mStatus
                }
            })
            .request(object : HttpCallback<ChangeSettingStatusApi.ChangeSettingStatusData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // Here the activity's stored flag still decides the image, and the opposite image
                // is drawn. For example, a stored 1 draws unselect, so a success flips the switch
                // from the state last loaded.
                override fun onSucceed(result: ChangeSettingStatusApi.ChangeSettingStatusData?) {
                    // Success is judged by the body's code string, not by HTTP status. "200"
                    // redraws and reloads, "401" logs the user out, and any other code shows the
                    // body's msg.
                    if (StringUtils.equals(result?.code, "200")) {
                        binding?.also {
                            if (mType == "imgNewUser") {
                                if (receiveNewGreeting == 1) {
                                    it.imgNewUser.setImageResource(R.mipmap.img_hello_setting_switch_unselect)
                                } else {
                                    it.imgNewUser.setImageResource(R.mipmap.img_hello_setting_switch_select)
                                }
                            } else {
                                if (receiveManGreeting == 1) {
                                    it.imgOnlineUser.setImageResource(R.mipmap.img_hello_setting_switch_unselect)
                                } else {
                                    it.imgOnlineUser.setImageResource(R.mipmap.img_hello_setting_switch_select)
                                }
                            }
                        }

                        //重新请求数据
                        getData()

                    } else if (StringUtils.equals(result?.code, "401")) {
                        // An expired login is handled by this helper instead of a toast, and no
                        // reload follows.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@HelloSettingActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // Closes the loading dialog. The getData call from onSucceed then opens its own
                // dialog through its onStart.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

}
