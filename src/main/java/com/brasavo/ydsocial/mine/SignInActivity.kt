/*
 * Shows the weekly sign-in grid and lets the user sign in for today. onCreate sets the fixed
 * labels, the head picture and a seven-column grid, then loads the week with getSign. Tapping the
 * button posts the sign-in, and on success calls getSign again, so the counts, the grid and the
 * button text always come from the server rather than being changed locally. Both requests read
 * the reply's code the same way: 200 uses the reply, 401 logs out, and anything else shows the
 * reply's msg.
 */
package com.brasavo.ydsocial.mine

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySignInBinding
import com.brasavo.ydsocial.model.CommonSignApi
import com.brasavo.ydsocial.model.CommonSignInApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 签到: this week's sign-in days with their rewards (CommonSignApi), the days signed in a row and
 * the rubies earned; 签到 signs today in (CommonSignInApi). The head comes from the "head" extra.
 */
class SignInActivity : AppActivity() {

    /**
     * Null only before setContentView; the request callbacks go through ?. and skip the views
     * while it is null.
     */
    private var binding: ActivitySignInBinding? = null
    private val mAdapter by lazy { SignAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // A non-null local for the setup below; the property stays for the callbacks.
        val binding = binding ?: return
        binding.viewTitle.back.setOnClickListener { onBackPressed() }
        binding.viewTitle.tvTitle.text = "签到"
        // With no head extra, Glide gets null and shows def_head.
        Glide.with(this).load(intent.getStringExtra("head")).error(R.mipmap.def_head).into(binding.head)
        binding.tvLeft.text = "连续签到(天)"
        binding.tvRight.text = "累计获得红宝石"
        // Seven columns, one per day of the week.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerView.adapter = mAdapter
        binding.tvSignIn.setOnClickListener { sendSignIn() }
        getSign()
    }

    private fun getSign() {
        EasyHttp.get(this)
            .api(CommonSignApi())
            .request(object : HttpCallback<CommonSignApi.CommonSignData>(this) {
                override fun onStart(call: Call?) {
                    // onEnd hides this dialog after success and failure alike.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: CommonSignApi.CommonSignData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // A 200 reply without data leaves the screen unchanged.
                        val data = result?.data ?: return
                        // Gson leaves fields the reply lacks null, whatever their Kotlin type.
                        val days = (data.ordinarySignVOS as List<CommonSignApi.OrdinarySignVOS>?).orEmpty()
                        binding?.tvLeftNum?.text = data.signDays.toString()
                        binding?.tvRightNum?.text = data.rubySignSum.toString()
                        binding?.signRule?.text = (data.signConfig as CommonSignApi.SignConfig?)?.signRule
                        mAdapter.setNewInstance(days.toMutableList())
                        // The button reads 今日已签到 only when an entry is both marked "1" and dated
                        // today, in the same yyyy-MM-dd form that today() produces; otherwise it
                        // reads 签到.
                        val signed = days.any { it.isSign == "1" && it.date == today() }
                        binding?.tvSignIn?.text = if (signed) "今日已签到" else "签到"
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SignInActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    private fun sendSignIn() {
        EasyHttp.post(this)
            .api(CommonSignInApi())
            .request(object : HttpCallback<CommonSignInApi.CommonSignData>(this) {
                // No loading dialog here; getSign shows its own on the reload.
                override fun onSucceed(result: CommonSignInApi.CommonSignData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort("签到成功")
                        // The screen is reloaded rather than patched, so the day count, ruby
                        // total, ticked day and button text all come from the server.
                        getSign()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SignInActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * The device's current date in its default time zone; Locale.CHINA keeps the digits ASCII, so
     * the string compares with the server's dates.
     */
    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())

    /** One day of the week: its reward, and its date or 已签 once signed. */
    class SignAdapter : BaseQuickAdapter<CommonSignApi.OrdinarySignVOS, BaseViewHolder>(R.layout.adapter_sign_in) {
        override fun convert(holder: BaseViewHolder, item: CommonSignApi.OrdinarySignVOS) {
            holder.setText(R.id.tvReward, "+" + item.dayReward)
            // A signed day shows 已签, and an unsigned one the last five characters of its date,
            // which is the MM-dd of a yyyy-MM-dd string.
            holder.setText(R.id.tvDate, if (item.isSign == "1") "已签" else item.date.takeLast(5))
            holder.itemView.setBackgroundResource(if (item.isSign == "1") R.drawable.social_shape_checked else R.drawable.social_shape_unchecked)
        }
    }
}
