/*
 * Runs an automated help chat in which a header lists first-level question categories and one chat
 * list grows as the user picks a category, picks a sub-question or types keywords. Each reply is
 * appended as a row whose level field (2, 3 or 4) decides how the shared row layout is drawn.
 * Every resume fetches the reply setting first, and only on success loads the categories, so the
 * header depends on that order. Sub-questions arrive asynchronously, are stored per row in an
 * identity map and pushed into that row through a change payload; later rebinds read them back
 * from the map. A title-bar button hands off to the customer-service SDK after building visitor
 * details from the user manager and the launching intent.
 */
package com.brasavo.ydsocial.mine

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityAiCustomerServiceBinding
import com.brasavo.ydsocial.databinding.AdapterAiCustomerServiceQuestionListBinding
import com.brasavo.ydsocial.databinding.AdapterAiCustomerServiceQuestionListSubsetBinding
import com.brasavo.ydsocial.model.AutoContentApi
import com.brasavo.ydsocial.model.QuestionGetSubsetApi
import com.brasavo.ydsocial.model.QuestionListClassApi
import com.brasavo.ydsocial.model.QuestionListSubsetApi
import com.brasavo.ydsocial.model.ReplySettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SharePreferenceUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IdentityHashMap
import okhttp3.Call

class AICustomerServiceActivity : AppActivity() {
    /**
     * Set in onCreate before initData runs; network callbacks reach it through safe calls, so a
     * null binding skips their view updates.
     */
    var binding: ActivityAiCustomerServiceBinding? = null
    private var mCurrentOneQuestionListSubsetLeftAdapter: QuestionListSubsetLeftAdapter? = null
    /**
     * Maps each level-2 chat row to the sub-questions fetched for it. It is keyed by object
     * identity, so two rows for the same category tapped twice each keep their own list even if
     * their fields are equal.
     */
    private val mQuestionSubsetChildren =
        IdentityHashMap<QuestionListSubsetApi.QuestionListSubsetChildData, MutableList<QuestionListSubsetApi.QuestionListSubsetChildData>>()
    /**
     * Taken from the intent and used as the visitor name sent to the SDK whenever no real name is
     * on record.
     */
    private var name: String = ""
    /**
     * Filled with toString() of a possibly null value, so a missing field is stored as the text
     * "null", not as null.
     */
    var mReplySettingMessage: String? = ""
    /**
     * Compared against "0", "1" and "2" when the header is built; a missing status becomes "null"
     * and matches none, leaving the reply block as the layout defines it.
     */
    var mReplySettingStatus: String? = ""
    /**
     * Text of the last tapped category or sub-question; row binding compares it with each level-2
     * row's issue.
     */
    var issueListClass: String? = ""
    /**
     * setContentView must come before initData because initData reads the binding to wire the
     * views.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ai_customer_service
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Every return to this screen restarts the chain: reply setting first, then the category list.
     */
    override fun onResume() {
        super.onResume()
        getReplySetting()
    }

    /**
     * Expects string extras "headUrl" and "name" on the intent; both are unwrapped with !!. A
     * missing "vipGrade" falls back to 0, so vipGrade becomes "0".
     */
    private fun initData() {
        val intent = intent
        headUrl = intent.getStringExtra("headUrl")!!
        vipGrade = intent.getIntExtra("vipGrade", 0).toString()
        name = intent.getStringExtra("name")!!
        val viewBinding = binding
        if (viewBinding != null) {
            val title = viewBinding.viewTitle
            title.back.setOnClickListener(View.OnClickListener { onBackPressed() })
            title.tvTitle.setText("来爱宇宙Ai客服")
            title.tvRight.visible()
            title.tvRight.setText("人工客服")
            title.tvRight.setOnClickListener(View.OnClickListener { getHumanCustomerService() })
            // Send button: posts the typed keywords and schedules a scroll; the scroll is timed on
            // its own and does not wait for the answer row.
            viewBinding.tvSendContent.setOnClickListener(View.OnClickListener {
                // Empty input shows a toast and sends nothing.
                if (TextUtils.isEmpty(viewBinding.etContent.getTextZ())) {
                    ToastUtils.showShort("请输入...")
                    return@OnClickListener
                }
                getAutoContent(viewBinding.etContent.getTextZ())
                // This 100 ms delay adds to the 100 ms delay inside the scroll helper, so the
                // scroll runs about 200 ms after the tap.
                viewBinding.tvSendContent.postDelayed({
                    scrollToBottomQuestionListSubsetAdapter()
                }, 100)
            })
            val recyclerView = viewBinding.recyclerView
            recyclerView.setLayoutManager(LinearLayoutManager(this))
            // First access here creates the lazy chat adapter; every later row, header and payload
            // goes through this same instance.
            recyclerView.setAdapter(mQuestionListSubsetAdapter)
        }
    }

    /*
    * @desc 页面每次恢复时调用
    * 获取客服话语
    * */
    private fun getReplySetting() {
        // Response codes: "200" stores the setting and goes on to the categories, "401" runs the
        // login-expiry exit, anything else shows the server message. The other requests here
        // branch on the same codes.
        EasyHttp.get(this)
            .api(ReplySettingApi())
            .request(object : HttpCallback<ReplySettingApi.ReplySettingData?>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ReplySettingApi.ReplySettingData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val data = result?.data
                        mReplySettingMessage = data?.message.toString()
                        mReplySettingStatus = data?.status.toString()
                        // Categories are requested only after the reply setting is stored, because
                        // building the header reads both stored values.
                        getQuestionListClass()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@AICustomerServiceActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /*
    * @desc 获取客服话语成功后调用
    * 获取1级问题列表
    * */
    fun getQuestionListClass() {
        EasyHttp.get(this)
            .api(QuestionListClassApi())
            .request(object : HttpCallback<QuestionListClassApi.QuestionListClassData?>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: QuestionListClassApi.QuestionListClassData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // A fresh header is inflated on every successful response, but it is added
                        // to the list only when the adapter has none yet.
                        val header = View.inflate(
                            this@AICustomerServiceActivity,
                            R.layout.adapter_ai_customer_service_header,
                            null
                        )
                        // 获取系统当前时间
                        val date = Date()
                        // Formats the current time as month, day, 24-hour hour and minute in the
                        // device's default locale.
                        val myFmt1 = SimpleDateFormat("MM月dd日 HH:mm")
                        val time1 = myFmt1.format(date)
                        val time = header?.findViewById<TextView>(R.id.time)
                        time?.setText(time1)
                        // 对自动回复内容进行设置
                        when (mReplySettingStatus) {
                            "0" -> if (SharePreferenceUtil.getString(
                                    this@AICustomerServiceActivity,
                                    "AICustomerServiceActivitymReplySettingStatus0"
                                ).equals(
                                    "0"
                                )
                            ) {
                                // Status "0": the reply block shows only while no "0" is saved
                                // under this key; the else branch saves it, so the block hides on
                                // every later build.
                                val clAutomaticReplyContent =
                                    header?.findViewById<ConstraintLayout>(R.id.clAutomaticReplyContent)
                                clAutomaticReplyContent?.setVisibility(View.GONE)
                            } else {
                                val clAutomaticReplyContent =
                                    header?.findViewById<ConstraintLayout>(R.id.clAutomaticReplyContent)
                                clAutomaticReplyContent?.setVisibility(View.VISIBLE)
                                val tvAutomaticReplyContent =
                                    header?.findViewById<TextView>(R.id.tvAutomaticReplyContent)
                                tvAutomaticReplyContent?.setText(mReplySettingMessage)
                                SharePreferenceUtil.saveString(
                                    this@AICustomerServiceActivity,
                                    "AICustomerServiceActivitymReplySettingStatus0",
                                    "0"
                                )
                            }

                            "1" -> {
                                // Status "1": the message is set on every build and the block's
                                // visibility is left as the layout defines it.
                                val tvAutomaticReplyContent =
                                    header?.findViewById<TextView>(R.id.tvAutomaticReplyContent)
                                tvAutomaticReplyContent?.setText(mReplySettingMessage)
                            }

                            "2" -> if (SharePreferenceUtil.getString(
                                    this@AICustomerServiceActivity,
                                    "AICustomerServiceActivitymReplySettingStatus2"
                                ).equals(
                                    "2"
                                )
                            ) {
                                // Status "2": the block is hidden once "2" is saved under its key,
                                // which happens when the user taps a category or a typed question
                                // gets an answer.
                                val clAutomaticReplyContent =
                                    header?.findViewById<ConstraintLayout>(R.id.clAutomaticReplyContent)
                                clAutomaticReplyContent?.setVisibility(View.GONE)
                            } else {
                                val clAutomaticReplyContent =
                                    header?.findViewById<ConstraintLayout>(R.id.clAutomaticReplyContent)
                                clAutomaticReplyContent?.setVisibility(View.VISIBLE)
                                val tvAutomaticReplyContent =
                                    header?.findViewById<TextView>(R.id.tvAutomaticReplyContent)
                                tvAutomaticReplyContent?.setText(mReplySettingMessage)
                            }
                        }
                        // On later resumes the header already in the list is reused, so only its
                        // category list is refilled; the time and reply text set on the new header
                        // are not shown.
                        val viewLayout =
                            if (mQuestionListSubsetAdapter.hasHeaderLayout()) mQuestionListSubsetAdapter.headerLayout else header
                        // Requires a RecyclerView with id rvQuestion inside the header layout.
                        val rvQuestion = viewLayout!!.findViewById<RecyclerView>(R.id.rvQuestion)

                        // 设置问题分类列表数据
                        val data = result?.data
                        // A new category adapter is made for each response; a null or empty list
                        // leaves it with no rows.
                        val mQuestionListClassAdapter = QuestionListClassAdapter()
                        if (!data.isNullOrEmpty()) {
                            mQuestionListClassAdapter.setNewInstance(data)
                        }

                        // 设置头部列表
                        val layoutManager = LinearLayoutManager(this@AICustomerServiceActivity)
                        rvQuestion.setLayoutManager(layoutManager)
                        rvQuestion.setAdapter(mQuestionListClassAdapter)
                        // Tapping a category appends a level-2 row carrying its issue text,
                        // scrolls to it, then fetches that category's sub-questions for the new
                        // row.
                        mQuestionListClassAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                            issueListClass = mQuestionListClassAdapter.getItem(position).issue
                            // 用户点击某个问题后，添加到问答列表末尾
                            mQuestionListSubsetAdapter.addData(
                                QuestionListSubsetApi.QuestionListSubsetChildData(
                                    null,
                                    mQuestionListClassAdapter.getItem(position).issue,
                                    null,
                                    2
                                )
                            )
                            // 此时页面显示最后一行数据
                            scrollToBottomQuestionListSubsetAdapter()
                            // 获取第二级问题列表
                            getQuestionListSubset(
                                mQuestionListClassAdapter.getItem(position).id,
                                mQuestionListSubsetAdapter.getItemCount() - mQuestionListSubsetAdapter.headerLayoutCount
                            )
                            // Saving "2" here is what later hides the status-"2" reply block.
                            SharePreferenceUtil.saveString(
                                this@AICustomerServiceActivity,
                                "AICustomerServiceActivitymReplySettingStatus2",
                                "2"
                            )
                        })
                        // The header is added only once, so every later response reuses the first
                        // header.
                        if (!mQuestionListSubsetAdapter.hasHeaderLayout()) {
                            mQuestionListSubsetAdapter.addHeaderView(header)
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@AICustomerServiceActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /*
    * @desc
    * 获取2级问题列表
    * */
    fun getQuestionListSubset(serviceId: String?, notifyPosition: Int) {
        // notifyPosition is the adapter position of the row to fill. Example: with one header and
        // three rows after the tap, itemCount is 4, so 4 - 1 = 3 is passed, and the row at data
        // index 3 - 1 = 2 is the one just added.
        EasyHttp.get(this)
            .api(QuestionListSubsetApi().apply {
                this.serviceId = serviceId
            })
            .request(object : HttpCallback<QuestionListSubsetApi.QuestionListSubsetData?>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: QuestionListSubsetApi.QuestionListSubsetData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val data = result?.data
                        // 问题列表如果为空不刷新adapter
                        if (!data.isNullOrEmpty()) {
                            // Stores the list before notifying, so a later full rebind of that row
                            // can restore it from the map. An index outside the data is skipped by
                            // getOrNull.
                            mQuestionListSubsetAdapter.data.getOrNull(notifyPosition - mQuestionListSubsetAdapter.headerLayoutCount)
                                ?.let { mQuestionSubsetChildren[it] = data.toMutableList() }
                            // A view's delayed runnable already runs on the main thread, so
                            // runOnUiThread executes its block directly.
                            binding?.recyclerView?.postDelayed( {
                                    runOnUiThread {
                                        // Passing the list as a payload sends the bind to the
                                        // three-argument convert, which fills only that row's
                                        // inner list.
                                        mQuestionListSubsetAdapter.notifyItemChanged(notifyPosition, data)
                                        scrollToBottomQuestionListSubsetAdapter()
                                    }
                            } ,110)
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@AICustomerServiceActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /*
    * @desc
    * 获取问题的回答
    * */
    private fun getQuestionGetSubsetApi(subsetId: String?, issiue: String) {
        // Appends a level-3 row pairing the tapped sub-question text with the server's answer; a
        // missing answer still adds the row with a null answer.
        EasyHttp.get(this)
            .api(QuestionGetSubsetApi().apply {
                this.subsetId = subsetId
            })
            .request(object : HttpCallback<QuestionGetSubsetApi.QuestionGetSubsetData?>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: QuestionGetSubsetApi.QuestionGetSubsetData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val data = result?.data
                        val answer = data?.answer
                        mQuestionListSubsetAdapter.addData(
                            QuestionListSubsetApi.QuestionListSubsetChildData(
                                null,
                                issiue,
                                answer,
                                3
                            )
                        )
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@AICustomerServiceActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /*
    *@desc  获取自定义问答的答案
    * */
    private fun getAutoContent(keywords: String?) {
        // Keywords are posted; on success a level-4 row pairs the typed text with the returned
        // data as its answer.
        EasyHttp.post(this)
            .api(AutoContentApi().apply {
                this.keywords = keywords
            })
            .request(object : HttpCallback<AutoContentApi.AutoContentData?>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: AutoContentApi.AutoContentData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val data = result?.data
                        mQuestionListSubsetAdapter.addData(
                            QuestionListSubsetApi.QuestionListSubsetChildData(
                                null,
                                keywords,
                                data,
                                4
                            )
                        )
                        // The input is cleared only when an answer arrives, so failed sends keep
                        // the typed text.
                        binding?.etContent?.setText("")
                        // Counts as interaction, so the status-"2" reply block stays hidden from
                        // then on.
                        SharePreferenceUtil.saveString(
                            this@AICustomerServiceActivity,
                            "AICustomerServiceActivitymReplySettingStatus2",
                            "2"
                        )
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@AICustomerServiceActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Delayed so the list has laid out any newly added row before scrolling. Int.MIN_VALUE is
     * LinearLayoutManager's invalid offset, so the last row is brought into view with default
     * alignment rather than a fixed pixel offset.
     */
    fun scrollToBottomQuestionListSubsetAdapter() {
        binding?.recyclerView?.postDelayed({
            val viewBinding = binding
            val layoutManager: RecyclerView.LayoutManager? =
                viewBinding?.recyclerView?.getLayoutManager()
            (layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                mQuestionListSubsetAdapter.getItemCount() - 1,
                Int.MIN_VALUE
            )
        }, 100)
    }

    // 点击人工客服
    private fun getHumanCustomerService() {
        getYSFOptions()
    }

    // 七鱼SDK
    private fun getYSFOptions() {
        // Options are pushed to the SDK before user info is set and the chat screen opened.
        val options = YSFOptions()
        options.isDefaultLoadMsg = true
        options.uiCustomization = UICustomization()
        // The user's avatar from the intent is shown on the right-hand side of the SDK chat.
        options.uiCustomization.rightAvatar = headUrl
        options.uiCustomization.avatarShape = 0

        // 收到事件类型 3 时登出
        val sdkEvents = SDKEvents()
        // The factory returns null for every event type; only event type 3 also logs out of the
        // SDK.
        sdkEvents.eventProcessFactory = EventProcessFactory { eventType ->
            if (eventType == 3) {
                Unicorn.logout()
            }
            null
        }
        options.sdkEvents = sdkEvents
        Unicorn.updateOptions(options)

        val source = ConsultSource(
            "https://qiyukf.com/",
            "七鱼客服",
            "来爱宇宙Android"
        )
        // vip等级
        if (!StringUtils.isTrimEmpty(vipGrade)) {
            // vipGrade comes from an int extra, so it parses back to a number; a missing extra
            // gives level 0.
            source.vipLevel = vipGrade.toString().toInt()
        }
        val userInfo = YSFUserInfo()
        // 用来唯一标识用户的ID
        userInfo.userId = UserManager.getUserID().toString()
        userInfo.authToken = "YOUR_QIYU_AUTH_TOKEN"

        // 实名认证
        val certificated = UserManager.getCertificated()
        // Name choice: a verified user with a stored real name sends that name; a verified user
        // without one, or any unverified user (including a null flag), sends the intent name. Only
        // the status text differs between verified and unverified.
        val data: JSONArray?
        if (certificated == true) {
            if (UserManager.getRealName() == null) {
                data = userInfoData(
                    name.toString(),
                    UserManager.getUserName().toString(),
                    "",
                    "已认证",
                    "",
                    "七鱼宝(2016010701)",
                    headUrl.toString()
                ) //已认证
            } else {
                data = userInfoData(
                    UserManager.getRealName().toString(),
                    UserManager.getUserName().toString(),
                    "",
                    "已认证",
                    "",
                    "七鱼宝(2016010701)",
                    headUrl.toString()
                ) //已认证
            }
        } else {
            data = userInfoData(
                name.toString(),
                UserManager.getUserName().toString(),
                "",
                "未认证",
                "",
                "七鱼宝(2016010701)",
                headUrl.toString()
            ) //未认证
        }
        // The SDK receives the visitor fields as one JSON array string.
        userInfo.data = data?.toJSONString()
        //将用户信息设置到SDK中
        Unicorn.setUserInfo(userInfo, object : RequestCallback<Void?> {
            // The chat screen opens only after the SDK accepts the user info.
            override fun onSuccess(aVoid: Void?) {
                //successcallback
                Unicorn.openServiceActivity(
                    this@AICustomerServiceActivity,
                    "客服会话",
                    source
                )
            }

            // Failure and exception callbacks do nothing, so the button then opens no screen and
            // shows no message.
            override fun onFailed(code: Int) {
                //errorcallback
            }

            override fun onException(exception: Throwable?) {
                //exceptioncallback
            }
        })
    }

    /**
     * @param name        姓名
     * @param billnumber  电话
     * @param email       邮箱
     * @param company     实名认证状态
     * @param remark      未使用
     * @param registDate  未使用
     * @param loginDate   头像地址
     * @return 访客信息列表
     */
    // 自定义信息，访客信息
    private fun userInfoData(
        name: String,
        billnumber: String,
        email: String,
        company: String,
        remark: String,
        registDate: String,
        loginDate: String
    ): JSONArray {
        // A sex value of "0" maps to the first label; anything else, including null, maps to the
        // second.
        val sex: String? = if (("0" == UserManager.getSex())) "男" else "女"
        // 每个Map为一组自定义信息字段
        val data = JSONArray()
        // 联系名称
        data.add(userInfoDataItem("real_name", name, false, -1, "", "", false))
        // 电话
        data.add(
            userInfoDataItem(
                "mobile_phone",
                billnumber,
                false,
                -1,
                "",
                "",
                false
            )
        )
        // 邮箱
        data.add(userInfoDataItem("email", email, false, -1, "", "", false))
        // 头像
        data.add(
            userInfoDataItem(
                "avatar",
                loginDate,
                false,
                -1,
                "",
                "",
                false
            )
        )
        // 认证信息
        data.add(
            userInfoDataItem(
                "real_name_auth",
                company,
                false,
                -1,
                "实名认证",
                "",
                false
            )
        )
        // 性别
        data.add(
            userInfoDataItem(
                "性别",
                sex,
                true,
                0,
                "性别",
                "",
                true
            )
        )
        // 昵称
        data.add(
            userInfoDataItem(
                "nick_name",
                UserManager.getNickName().toString(),
                false,
                -1,
                "昵称",
                "",
                false
            )
        )
        // vip等级
        data.add(
            userInfoDataItem(
                "vip_grade",
                vipGrade,
                false,
                -1,
                "Vip等级",
                "",
                false
            )
        )
        // Eight entries in a fixed order: name, phone, email, avatar, verification, sex, nickname,
        // VIP grade. Only sex is hidden, indexed and marked custom.
        return data
    }

    /**
     * Builds one visitor field, always with key and value; optional attributes are written only
     * when they differ from their defaults.
     */
    private fun userInfoDataItem(
        key: String,
        value: Any?,
        hidden: Boolean,
        index: Int,
        label: String,
        href: String,
        isCustomField: Boolean
    ): JSONObject {
        val item = JSONObject()
        item["key"] = key
        item["value"] = value
        // hidden appears only when true, and index only when 0 or more. Example: the sex item gets
        // hidden true and index 0, while the email item carries just key and value.
        if (hidden) {
            item["hidden"] = hidden
        }
        if (index >= 0) {
            item["index"] = index
        }
        // Empty label and href strings are left out of the JSON object.
        if (!TextUtils.isEmpty(label)) {
            item["label"] = label
        }
        if (!TextUtils.isEmpty(href)) {
            item["href"] = href
        }
        // isCustomField appears only when true; only the sex item sets it.
        if (isCustomField) {
            item["isCustomField"] = isCustomField
        }
        return item
    }

    // 问题分类
    inner class QuestionListClassAdapter :
        BaseQuickAdapter<QuestionListClassApi.QuestionListClassChildData, BaseDataBindingHolder<AdapterAiCustomerServiceQuestionListBinding>>(
            R.layout.adapter_ai_customer_service_question_list,
            null
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterAiCustomerServiceQuestionListBinding>,
            item: QuestionListClassApi.QuestionListClassChildData
        ) {
            val viewBinding = holder.dataBinding
            if (viewBinding != null) {
                // 设置数据
                viewBinding.tvContent.setText(item.issue.toString())
            }
        }
    }

    // 问题分解列表
    private val mQuestionListSubsetAdapter: QuestionListSubsetAdapter by lazy{
        QuestionListSubsetAdapter()
    }
    // 问题分解列表
    inner class QuestionListSubsetAdapter :
        BaseQuickAdapter<QuestionListSubsetApi.QuestionListSubsetChildData, BaseDataBindingHolder<AdapterAiCustomerServiceQuestionListSubsetBinding>>(
            R.layout.adapter_ai_customer_service_question_list_subset,
            null
        ) {
        /**
         * Binds carrying a payload come here; the payload is the sub-question list sent by
         * getQuestionListSubset for this row.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterAiCustomerServiceQuestionListSubsetBinding>,
            item: QuestionListSubsetApi.QuestionListSubsetChildData,
            payloads: List<Any>
        ) {
            Log.i("========", "convert: " + holder.absoluteAdapterPosition + "," + item.issue + "-" + payloads[0])
            if (payloads.isNotEmpty()) {
                // The cast relies on the payload always being the list built in
                // getQuestionListSubset.
                val data = payloads[0] as MutableList<QuestionListSubsetApi.QuestionListSubsetChildData>
                val viewBinding = holder.dataBinding
                if (viewBinding != null) {
                    viewBinding.rvQuestion
                        .setVisibility(View.VISIBLE)
                    // A new inner adapter is made on each payload bind and replaces the one set by
                    // the previous bind.
                    val mQuestionListSubsetLeftAdapter =
                        QuestionListSubsetLeftAdapter()
                    val layoutManager = LinearLayoutManager(
                        this@AICustomerServiceActivity
                    )
                    viewBinding.rvQuestion.setLayoutManager(layoutManager)
                    viewBinding.rvQuestion
                        .setAdapter(mQuestionListSubsetLeftAdapter)
                    mQuestionListSubsetLeftAdapter.setNewInstance(data)
                    // Tapping a sub-question records its text, schedules a scroll and fetches its
                    // answer; both issue and id must be non-null.
                    mQuestionListSubsetLeftAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                        val issue = mQuestionListSubsetLeftAdapter
                            .getItem(position).issue!!
                        issueListClass = issue
                        viewBinding.rvQuestion
                            .postDelayed({ scrollToBottomQuestionListSubsetAdapter() }, 100)
                        val id = mQuestionListSubsetLeftAdapter.getItem(position).id!!
                        getQuestionGetSubsetApi(id, issue)
                    })
                }
            }
        }

        /**
         * Full bind without a payload: the row's level chooses which texts show and whether the
         * inner list is visible.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterAiCustomerServiceQuestionListSubsetBinding>,
            item: QuestionListSubsetApi.QuestionListSubsetChildData
        ) {
            val viewBinding = holder.dataBinding
            if (viewBinding != null) {
                // 设置头像图片
                viewBinding.executePendingBindings()
                val imgUserHead = viewBinding.imgUserHead
                // Every row shows the current user's head image, with a default image while
                // loading or when none is set.
                imgUserHead.loadCircleImage(UserManager.getHeadImg(), R.mipmap.def_custom_header)
                val level = item.level
                // 一级问题：显示其二级问题列表
                if (level == 2) {
                    // Level-2 rows show the category text on both sides and the list of its
                    // sub-questions.
                    viewBinding.tvRightContent
                        .setText(item.issue)
                    viewBinding.tvLeftContent
                        .setText(item.issue)
                    viewBinding.rvQuestion
                        .setVisibility(View.VISIBLE)
                    val mQuestionListSubsetLeftAdapter =
                        QuestionListSubsetLeftAdapter()
                    // The inner adapter of the row whose issue matches the last tapped text is
                    // kept in a field.
                    if (issueListClass.equals(item.issue)) {
                        mCurrentOneQuestionListSubsetLeftAdapter =
                            mQuestionListSubsetLeftAdapter
                    }
                    val layoutManager = LinearLayoutManager(
                        this@AICustomerServiceActivity
                    )
                    viewBinding.rvQuestion.setLayoutManager(layoutManager)
                    viewBinding.rvQuestion
                        .setAdapter(mQuestionListSubsetLeftAdapter)
                    // Restores sub-questions saved for this exact row object; before they arrive
                    // the inner list stays empty until the payload bind fills it.
                    mQuestionSubsetChildren[item]?.let { mQuestionListSubsetLeftAdapter.setNewInstance(it) }
                    // Same tap handling as the payload bind, so a rebound row stays clickable.
                    mQuestionListSubsetLeftAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                        val issue = mQuestionListSubsetLeftAdapter
                            .getItem(position).issue!!
                        issueListClass = issue
                        viewBinding.rvQuestion
                            .postDelayed({ scrollToBottomQuestionListSubsetAdapter() }, 100)
                        val id = mQuestionListSubsetLeftAdapter.getItem(position).id!!
                        getQuestionGetSubsetApi(id, issue)
                    })
                } else if (level == 3) {
                    // Level-3 rows show the sub-question on the right and its answer on the left,
                    // with no inner list.
                    viewBinding.tvRightContent.setText(item.issue)
                    viewBinding.tvLeftContent.setText(item.answer)
                    viewBinding.rvQuestion.setVisibility(View.GONE)
                } else if (level == 4) {
                    // The right-hand text is the stored question; the input box is emptied when
                    // the answer arrives.
                    viewBinding.tvRightContent
                        .setText(item.issue)
                    viewBinding.tvLeftContent.setText(item.answer)
                    viewBinding.rvQuestion.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Inner list of sub-questions within a level-2 row; it reuses the category row layout, so both
     * lists look the same.
     */
    inner class QuestionListSubsetLeftAdapter :
        BaseQuickAdapter<QuestionListSubsetApi.QuestionListSubsetChildData, BaseDataBindingHolder<AdapterAiCustomerServiceQuestionListBinding>>(
            R.layout.adapter_ai_customer_service_question_list,
            null
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterAiCustomerServiceQuestionListBinding>,
            item: QuestionListSubsetApi.QuestionListSubsetChildData
        ) {
            // 设置数据
            val viewBinding = holder.dataBinding
            if (viewBinding != null) {
                // toString() shows a null issue as the text "null".
                viewBinding.tvContent.setText(item.issue.toString())
            }
        }
    }
}
