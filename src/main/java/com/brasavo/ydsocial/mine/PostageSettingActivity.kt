/*
 * Shows and edits the current user's three consultation prices (text chat, voice and video) on one
 * screen. Each time the screen resumes, sendGetExpensesSetting fetches the stored prices, and
 * showExpensesSetting writes them into txt2, txt5 and txt8. Tapping con3, con5 or con7 fetches the
 * price options for type "1", "2" or "3", and the matching dialog method fills a bottom popup
 * picker with them. Confirming a pick calls sendModPostageSettingData, which posts the value and,
 * on code "200", rewrites the same label locally instead of refetching. The type strings "1", "2"
 * and "3" are the key shared by the clicks, dialogs, request fields and labels.
 */
package com.brasavo.ydsocial.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityPostageSettingBinding
import com.brasavo.ydsocial.model.ExpensesConfigApi
import com.brasavo.ydsocial.model.ExpensesSettingApi
import com.brasavo.ydsocial.model.ExpensesSettingDetailApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Holds one popup field per dialog kind. Each dialog call builds a fresh popup and overwrites its
 * field, so the field refers to the most recently shown instance of that kind.
 */
class PostageSettingActivity : AppActivity() {
    /**
     * Set in onCreate. Every access goes through ?., so a call made before it is assigned does
     * nothing instead of throwing.
     */
    var binding: ActivityPostageSettingBinding? = null

    /**
     * Assigned and read only inside getPostageSettingPriceDialog.
     */
    lateinit var mPostageSettingPricePop : BasePopupWindow
    /**
     * These lateinit popups are read only by listeners inside the dialog method that assigns them.
     * Those listeners run after a click, when the assignment further down that method has already
     * happened. Reading one anywhere else before its dialog has been shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPostageSettingChatPop : BasePopupWindow
    lateinit var mPostageSettingVoicePop : BasePopupWindow
    lateinit var mPostageSettingVideoPop : BasePopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because every listener there attaches to views reached through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_postage_setting)
        // 设置状态栏白色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Gives the status bar dark icons and makes it translucent, so the layout draws beneath
        // it.
        QMUIStatusBarHelper.translucent(this)

        // Wires only clicks and the title. The first data load comes from onResume, which follows
        // this onCreate.
        initData()

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the labels pick up the server's values whenever the user
        // comes back to this screen. Each reload shows and hides the loading dialog.
        sendGetExpensesSetting()
    }

    /**
     * GETs the saved prices for the current user ID. Unlike the other two requests, it checks no
     * result code and passes whatever data arrives to showExpensesSetting.
     */
    private fun sendGetExpensesSetting() {
        EasyHttp.get(this)
            .api(ExpensesSettingDetailApi(UserManager.getUserID().toString()))
            .request(object : HttpCallback<HttpData<ExpensesSettingDetailApi.ExpensesSettingDetailData>>(this) {

                override fun onStart(call: Call?) {
                    // 显示等待框
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<ExpensesSettingDetailApi.ExpensesSettingDetailData>?) {
                    // A null result or null data leaves detail null, which showExpensesSetting
                    // renders as "未设置" on all three labels.
                    val detail = result?.data
                    Log.i("======result", "onSucceed: ${detail?.privateChatNum}---${detail?.voiceChatNum}---${detail?.videoChatNum}")
                    showExpensesSetting(detail)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // On a request or parse failure it only toasts the exception message; the
                    // labels keep their previous text.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // 隐藏等待框
                    hideDialog()
                }

            })
    }

    /**
     * Each price has three outcomes: a null field shows "未设置"; a converted value that compares
     * above "0" shows the amount with its unit; anything else shows "免费". Chat is priced per
     * message, while voice and video are priced per minute.
     */
    fun showExpensesSetting(detail: ExpensesSettingDetailApi.ExpensesSettingDetailData?) {
        // 聊天消费
        if (detail?.privateChatNum != null){
            // The test is String.compareTo, done character by character on the converted text
            // rather than on a number. A value of "0" or an empty string gives "免费".
            if (LoginExpireQuit.createLoginExpireQuit().convertStringToInt(detail?.privateChatNum).compareTo("0") > 0){
                binding?.txt2?.setText("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(detail?.privateChatNum)}玄铁矿石/条")
            }else{
                binding?.txt2?.setText("免费")
            }
        }else{
            binding?.txt2?.setText("未设置")
        }

        // 语音消费
        if (detail?.voiceChatNum != null){
            // Same three-way rule as chat, but written to txt5 with a per-minute unit.
            if (LoginExpireQuit.createLoginExpireQuit().convertStringToInt(detail?.voiceChatNum).compareTo("0") > 0){
                binding?.txt5?.setText("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(detail?.voiceChatNum)}玄铁矿石/每分钟")
            }else{
                binding?.txt5?.setText("免费")
            }
        }else{
            binding?.txt5?.setText("未设置")
        }
        // 视频消费
        if (detail?.videoChatNum != null){
            // Same rule again for video, written to txt8.
            if (LoginExpireQuit.createLoginExpireQuit().convertStringToInt(detail?.videoChatNum).compareTo("0") > 0){
                binding?.txt8?.setText("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(detail?.videoChatNum)}玄铁矿石/每分钟")
            }else{
                binding?.txt8?.setText("免费")
            }
        }else{
            binding?.txt8?.setText("未设置")
        }
    }

    /**
     * Runs once from onCreate, so listeners are not added again on each resume.
     */
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "咨费设置"

        // 图文咨询
        binding?.con3?.setOnClickListener {
            // Type "1" is text chat, "2" is voice and "3" is video. The same codes pick the dialog
            // in sendGetExpensesConfig and the request field in sendModPostageSettingData.
            sendGetExpensesConfig("1")
        }
        // 语音咨询
        binding?.con5?.setOnClickListener {
            sendGetExpensesConfig("2")
        }
        // 视频咨询
        binding?.con7?.setOnClickListener {
            sendGetExpensesConfig("3")
        }

    }

    /**
     * Fetches the price options allowed for one type, then opens the matching picker. The callback
     * captures type, so the response goes to the dialog for the row that was tapped.
     */
    private fun sendGetExpensesConfig(type: String) {
        EasyHttp.get(this)
            .api(ExpensesConfigApi(type))
            .request(object : HttpCallback<ExpensesConfigApi.ExpensesConfigData?>(this) {

                override fun onStart(call: Call?) {
                    // 显示等待框
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ExpensesConfigApi.ExpensesConfigData?) {
                    // Only code "200" opens a dialog. "401" logs the user out through
                    // LoginExpireQuit, and any other code just toasts the server message.
                    if (StringUtils.equals(result?.code, "200")) {
                        // A type outside "1"–"3" matches no branch, so no dialog opens.
                        when(type){
                            "1"->{
                                getPostageSettingChatDialog(result)
                            }
                            "2"->{
                                getPostageSettingVoiceDialog(result)
                            }
                            "3"->{
                                getPostageSettingVideoDialog(result)
                            }
                        }


                    } else if ("401" == result?.code){
                        var loginExpireQuit = LoginExpireQuit.createLoginExpireQuit()
                        // QuitLogin is handed the activity, not the anonymous callback, hence the
                        // labelled this.
                        loginExpireQuit.QuitLogin(this@PostageSettingActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // 隐藏等待框
                    hideDialog()
                }

            })
    }

    /**
     * Posts one price change. The request always carries the user ID plus exactly one of the three
     * price fields, chosen by type, holding s. From the pickers, s is "0" for free or the number
     * cut from the picked label.
     */
    private fun sendModPostageSettingData(type: String, s: String) {
        EasyHttp.post(this)
            .api(ExpensesSettingApi().apply {
                id= UserManager.getUserID()
                // Any type other than "1" or "2" falls into the last branch and sets videoChatNum.
                if (type == "1"){
                    privateChatNum=s
                }else if (type == "2"){
                    voiceChatNum=s
                }else{
                    videoChatNum=s
                }
            })
            .request(object : HttpCallback<ExpensesSettingApi.ExpensesSettingData?>(this) {

                override fun onStart(call: Call?) {
                    // 显示等待框
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ExpensesSettingApi.ExpensesSettingData?) {
                    // On success the matching label is set from s directly, without refetching. A
                    // later onResume reload replaces it with the server's stored value.
                    if (StringUtils.equals(result?.code, "200")) {
                        if (type == "1"){
                            // Same string test as showExpensesSetting: s = "0" shows "免费", and a
                            // value that compares above "0" shows the converted amount followed by
                            // the unit.
                            if (s.compareTo("0") > 0){
                                binding?.txt2?.setText("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(s)}玄铁矿石/1条")
                            }else{
                                binding?.txt2?.setText("免费")
                            }
                        }else if(type == "2"){
                            if (s.compareTo("0") > 0){
                                binding?.txt5?.setText("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(s)}玄铁矿石/1分钟")
                            }else{
                                binding?.txt5?.setText("免费")
                            }
                        }else{
                            if (s.compareTo("0") > 0){
                                binding?.txt8?.setText("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(s)}玄铁矿石/1分钟")
                            }else{
                                binding?.txt8?.setText("免费")
                            }
                        }
                        // The server's message is toasted after the label has changed.
                        ToastUtils.showShort(result?.msg)

                    } else if ("401" == result?.code){
                        var loginExpireQuit = LoginExpireQuit.createLoginExpireQuit()
                        loginExpireQuit.QuitLogin(this@PostageSettingActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // 隐藏等待框
                    hideDialog()
                }

            })
    }

    /**
     * Builds a bottom popup picker for the text-chat price. Row 0 is always "免费", and each entry
     * of result.data adds one row after it, so picker index i maps to data[i-1]. When currentGrade
     * is below grade, the row's label also names the charm level required.
     */
    fun getPostageSettingChatDialog(result: ExpensesConfigApi.ExpensesConfigData?) {
        val view =
            layoutInflater.inflate(R.layout.dialog_postage_setting_chat, null)

        val listItem = arrayListOf<String>()
        listItem.add("免费")
        var list: List<ExpensesConfigApi.Data>? = result?.data
        for (it in list!!.indices){
            // currentGrade >= grade means the user has reached the required level, so the row gets
            // the plain label. Otherwise the label appends the required level in brackets.
            if (list[it].currentGrade >= list[it].grade){
                listItem.add("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].value)}玄铁矿石/条")
            }else{
                listItem.add("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].value)}玄铁矿石/条（魅力值等级${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].grade.toString())}级后启用）")
            }
        }

        val chatRv = view.findViewById<NumberPickerView>(R.id.chatRv)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        val txt_confirm = view.findViewById<TextView>(R.id.txt_confirm)
        img2.setOnClickListener {
            mPostageSettingChatPop.dismiss()
        }
        // No wrapping, so scrolling stops at "免费" and at the last option. Min 0 and max size-1
        // make every picker index address exactly one listItem entry.
        chatRv.setWrapSelectorWheel(false)
        chatRv.setDisplayedValues(listItem.toTypedArray());
        chatRv.setMinValue(0);
        chatRv.setMaxValue(listItem.size - 1)

        txt_confirm.setOnClickListener {
            // value is the picker index read at confirm time, used to look up the label text.
            var text = listItem[chatRv.value];
            if (chatRv.value == 0){
                sendModPostageSettingData("1", "0")
            }else{
                // Recovers the price by cutting the label at the unit text: "30玄铁矿石/条（魅力值等级3级后启用）"
                // splits to "30". This depends on the label format built above, so changing one
                // without the other sends the wrong value.
                var split = text.split("玄铁矿石/条")[0]
                Log.i("======split", "getPostageSettingChatDialog: $split")
                sendModPostageSettingData("1", "$split")
            }
            // Closes at once. The outcome of the request shows only later, through the label and a
            // toast.
            mPostageSettingChatPop.dismiss()
        }

        // A new popup is made on each call and stored in the field before it is shown. The dismiss
        // listeners above read the field when clicked, so they reach this instance.
        mPostageSettingChatPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }.apply {
            contentView = view
            // Anchored at the bottom of the screen, sliding in from and out to the bottom edge.
            popupGravity = Gravity.BOTTOM
        }
        mPostageSettingChatPop.showPopupWindow()

    }

    /**
     * Same as the chat picker, but for voice: per-minute labels, the voiceRv picker and type "2".
     */
    fun getPostageSettingVoiceDialog(result: ExpensesConfigApi.ExpensesConfigData?) {
        val view =
            layoutInflater.inflate(R.layout.dialog_postage_setting_voice, null)

        val listItem = arrayListOf<String>()
        listItem.add("免费")
        var list: List<ExpensesConfigApi.Data>? = result?.data
        for (it in list!!.indices){
            if (list[it].currentGrade >= list[it].grade){
                listItem.add("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].value)}玄铁矿石/分钟")
            }else{
                listItem.add("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].value)}玄铁矿石/分钟（魅力值等级${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].grade.toString())}级后启用）")
            }
        }

        val voiceRv = view.findViewById<NumberPickerView>(R.id.voiceRv)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        val txt_confirm = view.findViewById<TextView>(R.id.txt_confirm)
        img2.setOnClickListener {
            mPostageSettingVoicePop.dismiss()
        }
        voiceRv.setWrapSelectorWheel(false)
        voiceRv.setDisplayedValues(listItem.toTypedArray());
        voiceRv.setMinValue(0);
        voiceRv.setMaxValue(listItem.size - 1)

        txt_confirm.setOnClickListener {
            var text = listItem[voiceRv.value];
            if (voiceRv.value == 0){
                sendModPostageSettingData("2", "0")
            }else{
                // Cuts at the per-minute unit text used when the voice labels were built, so
                // "20玄铁矿石/分钟" gives "20".
                var split = text.split("玄铁矿石/分钟")[0]
                Log.i("======split", "getPostageSettingChatDialog: $split")
                sendModPostageSettingData("2", "$split")
            }
            mPostageSettingVoicePop.dismiss()
        }
        // Same popup pattern as the chat dialog, stored in the voice field.
        mPostageSettingVoicePop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }.apply {
            contentView = view
            popupGravity = Gravity.BOTTOM
        }
        mPostageSettingVoicePop.showPopupWindow()

    }

    /**
     * Video version of the voice picker, with its own layout, the videoRv picker and type "3". The
     * labels and the split text use the same per-minute unit as voice.
     */
    fun getPostageSettingVideoDialog(result: ExpensesConfigApi.ExpensesConfigData?) {
        val view =
            layoutInflater.inflate(R.layout.dialog_postage_setting_video, null)

        val listItem = arrayListOf<String>()
        listItem.add("免费")
        var list: List<ExpensesConfigApi.Data>? = result?.data
        for (it in list!!.indices){
            if (list[it].currentGrade >= list[it].grade){
                listItem.add("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].value)}玄铁矿石/分钟")
            }else{
                listItem.add("${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].value)}玄铁矿石/分钟（魅力值等级${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(list[it].grade.toString())}级后启用）")
            }
        }

        val videoRv = view.findViewById<NumberPickerView>(R.id.videoRv)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        val txt_confirm = view.findViewById<TextView>(R.id.txt_confirm)
        img2.setOnClickListener {
            mPostageSettingVideoPop.dismiss()
        }
        videoRv.setWrapSelectorWheel(false)
        videoRv.setDisplayedValues(listItem.toTypedArray());
        videoRv.setMinValue(0);
        videoRv.setMaxValue(listItem.size - 1)

        txt_confirm.setOnClickListener {
            var text = listItem[videoRv.value];
            if (videoRv.value == 0){
                sendModPostageSettingData("3", "0")
            }else{
                // Voice and video share the unit text, so this split matches the labels built
                // above for video.
                var split = text.split("玄铁矿石/分钟")[0]
                Log.i("======split", "getPostageSettingChatDialog: $split")
                sendModPostageSettingData("3", "$split")
            }
            mPostageSettingVideoPop.dismiss()
        }
        // Same popup pattern, stored in the video field.
        mPostageSettingVideoPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }.apply {
            contentView = view
            popupGravity = Gravity.BOTTOM
        }
        mPostageSettingVideoPop.showPopupWindow()

    }

    /**
     * Lets the user type a price instead of picking one. The title and the unit suffix shown next
     * to the input follow type.
     */
    @SuppressLint("SetTextI18n")
    private fun getPostageSettingPriceDialog(type: String) {
        val view =
            layoutInflater.inflate(R.layout.dialog_postage_setting_price, null)

        val img2 = view.findViewById<ImageView>(R.id.img2)
        val txt_confirm = view.findViewById<TextView>(R.id.txt_confirm)
        img2.setOnClickListener {
            mPostageSettingPricePop.dismiss()
        }
        val etInput = view.findViewById<EditText>(R.id.etInput)

        when(type){
            "1"->{
                view.findViewById<TextView>(R.id.title).text="设置图文信息价格"
                view.findViewById<TextView>(R.id.tvEmpty).text="/条"
            }
            "2"->{
                view.findViewById<TextView>(R.id.title).text="设置语音价格"
                view.findViewById<TextView>(R.id.tvEmpty).text="/分钟"
            }
            "3"->{
                view.findViewById<TextView>(R.id.title).text="设置视频价格"
                view.findViewById<TextView>(R.id.tvEmpty).text="/分钟"
            }
        }
        txt_confirm.setOnClickListener {
            // Null or empty input stops here with a toast and leaves the popup open.
            val zd = etInput.getTextZ()
            if (zd.isNullOrEmpty()) {
                ToastUtils.showShort("请输入价格")
                return@setOnClickListener
            }

            // The typed text is sent unchanged as the price. A type outside "1"–"3" sends nothing
            // and leaves the popup open.
            when(type){
                "1"->{
                    sendModPostageSettingData("1", etInput.getTextZ())
                    mPostageSettingPricePop.dismiss()
                }
                "2"->{
                    sendModPostageSettingData("2", etInput.getTextZ())
                    mPostageSettingPricePop.dismiss()
                }
                "3"->{
                    sendModPostageSettingData("3", etInput.getTextZ())
                    mPostageSettingPricePop.dismiss()
                }
            }

        }

        // Same bottom popup pattern as the pickers, stored in mPostageSettingPricePop.
        mPostageSettingPricePop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }.apply {
            contentView = view
            popupGravity = Gravity.BOTTOM
        }
        mPostageSettingPricePop.showPopupWindow()

    }

}
