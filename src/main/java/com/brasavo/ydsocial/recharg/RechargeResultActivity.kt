/*
 * Result screen shown after a recharge. onCreate binds the layout and styles the status bar, and
 * initData wires the back, return-home and dress-up clicks. initView then fetches a validity date
 * with CerDateApi and shows it in txt4, or hides con1 on an error code.
 */
package com.brasavo.ydsocial.recharg

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityRechargeResultBinding
import com.brasavo.ydsocial.event.MineBackRefreshEvent
import com.brasavo.ydsocial.mine.personality.PersonalityDressUpActivity
import com.brasavo.ydsocial.model.CerDateApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class RechargeResultActivity : AppActivity() {
    /**
     * Null until setContentView in onCreate, so every access uses safe calls.
     */
    internal var binding: ActivityRechargeResultBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityRechargeResultBinding>(
            this,
            R.layout.activity_recharge_result
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Both steps read binding, so they must run after setContentView above.
        initData()
        initView()
    }

    private fun initView() {
        EasyHttp.get(this)
            .api(CerDateApi())
            .request(object : HttpCallback<CerDateApi.CerDateData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: CerDateApi.CerDateData?) {
                    // A null result has a null code, so it fails both checks and lands in the last
                    // branch, which hides con1 and toasts a null msg.
                    if (StringUtils.equals(result?.code, "200")) {
                        binding?.txt4?.setText("有效期至:" + result?.data)
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RechargeResultActivity)
                    } else {
                        binding?.con1?.gone()
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Failures only reach the base handler, so txt4 keeps its layout text and con1
                // stays visible.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            finish()
        }
        binding?.viewTitle?.tvTitle?.gone()
        // Goes to MainActivity, posts a MineBackRefreshEvent on the default EventBus, then
        // finishes this screen.
        binding?.con5?.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            //给我的页面发消
            EventBus.getDefault().post(MineBackRefreshEvent(""))
            finish()

        }
        // Opens PersonalityDressUpActivity with extra type set to "0" and keeps this screen on the
        // back stack.
        binding?.txt5?.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    PersonalityDressUpActivity::class.java,
                ).putExtra("type", "0")
            )
        }
    }
}
