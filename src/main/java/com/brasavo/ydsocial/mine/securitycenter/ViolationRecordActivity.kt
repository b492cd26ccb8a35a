/*
 * Shows a list of violation records fetched from the server, either with no user id set or with
 * the user id from the intent when the flag extra is "flag2". onCreate reads the extras into flag
 * and id, sets up the title bar and list in initData, then sends one list request.
 * ViolationRecordListData turns that result into either an empty state or the adapter's rows.
 * Tapping img1 fetches the signed-in user's profile and opens AICustomerServiceActivity with the
 * user's avatar, nickname and VIP grade. Both requests keep a loading dialog up from start to end,
 * show a toast on failure or on a code other than 200 or 401, and hand 401 to LoginExpireQuit.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityViolationRecordBinding
import com.brasavo.ydsocial.databinding.AdapterViolationRecordBinding
import com.brasavo.ydsocial.mine.AICustomerServiceActivity
import com.brasavo.ydsocial.mine.MineFeedbackPictureActivity
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.model.WhistleBlowingResultListApi
import com.brasavo.ydsocial.ui.WebViewPicture1Activity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class ViolationRecordActivity : AppActivity() {
    /**
     * Nullable, and every use goes through ?., so view calls are skipped if it is unset.
     */
    private var binding: ActivityViolationRecordBinding? = null
    /**
     * Set once in onCreate; getDataWhistleBlowingResultList reads it to decide whether to add a
     * user id.
     */
    private var flag = ""
    /**
     * Stays empty unless flag is "flag2", and is only sent in that case.
     */
    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation_record)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this) // 设置沉浸式状态栏
        // The "flag" extra is required: getStringExtra returns null when it is absent and !! then
        // throws, so every caller must supply it, and also "id" when flag is "flag2".
        flag = intent.getStringExtra("flag")!!  //flag2 时按传入的用户id查询
        if (flag == "flag2") {
            id = intent.getStringExtra("id")!!
        }

        // initData attaches the adapter before the request is sent, so the list is ready before
        // any results arrive.
        initData()
        getDataWhistleBlowingResultList()
    }

    private fun initData() {
        // Reading mAdapter here is its first access, which creates the lazy ItemTypeAdapter.
        binding?.apply {
            viewTitle.apply {
                back.setOnClickListener {
                    onBackPressed()
                }
                tvTitle.text = "违规记录"
                tvRight.visible()
                tvRight.text = "处罚规则"
                tvRight.setTextColor(Color.parseColor("#FF7D42FF"))
                //处罚规则
                tvRight.setOnClickListener {
                    // Opens MineFeedbackPictureActivity with no extras.
                    startActivity(Intent(this@ViolationRecordActivity, MineFeedbackPictureActivity::class.java))

                }
            }
            //违规记录列表适配器
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@ViolationRecordActivity)
        }
        // This img1 belongs to the activity layout, not the one in the item layout. It starts the
        // profile request that leads to the AI customer service screen.
        binding?.img1?.setOnClickListener {
            getMineUserInfo()
        }
    }

    /**
     * 获取违规记录列表
     */
    private fun getDataWhistleBlowingResultList() {
        EasyHttp.get(this)
            .api(
                WhistleBlowingResultListApi().apply {
                    // The user id is set only for "flag2". Otherwise this code adds no user id to
                    // the request.
                    if (flag == "flag2") {
                        setUserId(id)
                    }
                }
            )
            .request(object :
                HttpCallback<WhistleBlowingResultListApi.WhistleBlowingResultListData>(this) {
                override fun onStart(call: Call?) {
                    // Paired with hideDialog in onEnd, so the dialog closes whether the call
                    // succeeds or fails.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: WhistleBlowingResultListApi.WhistleBlowingResultListData?) {
                    // A null result is passed on as well. Its code then matches neither 200 nor
                    // 401, so it ends in the toast branch.
                    ViolationRecordListData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // The exception message may be null, and that null is passed to the toast as
                    // it is.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    //若返回成功，则解析
    internal fun ViolationRecordListData(result: WhistleBlowingResultListApi.WhistleBlowingResultListData?) {

        // 结果
        when {
            // StringUtils.equals compares without throwing on null, so a null result or code falls
            // through to the else branch.
            StringUtils.equals(result?.code, "200") -> {
                //判断数据是否为空
                val ext = if (result?.rows.isNullOrEmpty()) {
                    pageViolationRecordListSpace()
                    Success(Unit)
                } else {
                    OtherWise
                }
                when (ext) {
                    is Success<*> -> ext.data
                    OtherWise -> result?.rows.let {
                        // setNewInstance replaces the adapter's whole list with rows, so a
                        // repeated load does not append duplicates.
                        mAdapter.setNewInstance(result?.rows)
                    }
                }

            }

            StringUtils.equals(result?.code, "401") -> {
                // A 401 code is handed to QuitLogin with this activity, and no list update or
                // toast follows.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }

            else -> ToastUtils.showShort(result?.msg)

        }

    }

    /**
     * 空页面
     */
    private fun pageViolationRecordListSpace() {
        // Nothing in this class turns the list back on, so once the empty state is shown it stays
        // for the life of the screen.
        binding?.emptyRecord?.visible()
        binding?.recyclerView?.gone()
    }

    /**
     * 获取用户信息
     */
    private fun getMineUserInfo() {
        EasyHttp.get(this)
            .api(
                MineUserInfoApi().apply {
                    // This always queries the signed-in user from UserManager, never the id from
                    // the intent, even when flag is "flag2".
                    setUserId(UserManager.getUserID().toString())   //设置当前用户ID
                }
            )
            .request(object : HttpCallback<MineUserInfoApi.MineUserInfoData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MineUserInfoApi.MineUserInfoData?) {
                    when {
                        StringUtils.equals(result?.code, "200") -> {
                            // 保存VIP、头像和昵称，并跳转AI客服
                            val mData = result?.data
                            // Calling toString on a null value yields the text "null", so a
                            // missing avatar or nickname is passed on as that text.
                            headUrl = mData?.headImg.toString()
                            nickName = mData?.nickName.toString()
                            // vipGrade becomes "1" only when isVip equals "1". Any other value,
                            // including null, gives "0".
                            if (StringUtils.equals(mData?.isVip, "1")) {
                                vipGrade = "1"
                            } else {
                                vipGrade = "0"
                            }
                            // The extras headUrl, vipGrade and name carry the values that were
                            // just stored.
                            startActivity(
                                Intent(
                                    this@ViolationRecordActivity,
                                    AICustomerServiceActivity::class.java
                                )
                                    .putExtra(
                                        "headUrl", headUrl
                                    )
                                    .putExtra(
                                        "vipGrade", vipGrade
                                    )
                                    .putExtra(
                                        "name", nickName
                                    )
                            )
                        }
                        StringUtils.equals(result?.code, "401") -> {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ViolationRecordActivity)
                        }
                        else -> {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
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
     * 违规记录列表适配器
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<WhistleBlowingResultListApi.WhistleBlowingResultListChildData, BaseDataBindingHolder<AdapterViolationRecordBinding>>(
            R.layout.adapter_violation_record, null
        ) {
        /**
         * Runs for each bound row, and dealType "1" to "5" selects the icon and the time label.
         * For example, dealType "2" with endTime E shows the second label, a line break, then E.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterViolationRecordBinding>,
            item: WhistleBlowingResultListApi.WhistleBlowingResultListChildData
        ) {
            holder.dataBinding?.run {
                // 按处理类型显示图标和时间
                when (item.dealType) {
                    "1" -> {
                        img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_violation2)
                        // Only a null endTime hides the time line. An empty but non-null string
                        // still shows the label.
                        if (item.endTime == null) {
                            time.gone()
                        } else {
                            time.visible()
                            time.text = "解封时间:\n" + item.endTime
                        }
                    }
                    "2" -> {
                        img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_violation1)
                        if (item.endTime == null) {
                            time.gone()
                        } else {
                            time.visible()
                            time.text = "解禁时间:\n" + item.endTime
                        }

                    }
                    "3" -> {
                        img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_violation6)
                        if (item.endTime == null) {
                            time.gone()
                        } else {
                            time.visible()
                            time.text = "解封时间:\n" + item.endTime
                        }
                    }
                    "4" -> {
                        img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_violation3)
                        if (item.endTime == null) {
                            time.gone()
                        } else {
                            time.visible()
                            time.text = "解禁时间:\n" + item.endTime
                        }
                    }
                    "5" -> {
                        img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_violation5)
                        if (item.endTime == null) {
                            time.gone()
                        } else {
                            time.visible()
                            time.text = "罚款时间:\n" + item.endTime
                        }
                    }
                }
                // The reason line is always shown, prefixed by its label and a line break.
                tvEmpty.text = "原因:\n" + item.title
                // Content is hidden when context is null or only whitespace, so a blank details
                // block takes no space.
                if (item.context == null || StringUtils.isTrimEmpty(item.context)) {
                    content.gone()
                } else {
                    content.visible()
                    content.text = item.context
                }
                // The listener is set again on every bind. It opens WebViewPicture1Activity with
                // no extras, so the tapped record is not passed along.
                tvEmpty2.setOnClickListener {
                    //图片
                    startActivity(
                        Intent(
                            this@ViolationRecordActivity,
                            WebViewPicture1Activity::class.java
                        )
                    )
                }
            }


        }

    }

    /**
     * Lazy, so the first read in initData creates it. It is an inner class because its click
     * handler calls the activity's startActivity.
     */
    private val mAdapter by lazy { ItemTypeAdapter() }

}
