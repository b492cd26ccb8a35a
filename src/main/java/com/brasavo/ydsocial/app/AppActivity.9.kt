package com.brasavo.ydsocial.app

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.http.listener.OnHttpListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.ui.WebViewPicture3Activity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.CoroutineScope
import razerdp.basepopup.BasePopupWindow

/**
 * Base activity that is also the HTTP listener and a coroutine scope; it is abstract, so
 * subclasses must supply coroutineContext.
 */
abstract class AppActivity : AppCompatActivity(), OnHttpListener<Any>, CoroutineScope {

    // 当前 Activity 实例
    private var activity: AppActivity? = null

    /**
     * Holds the popup from the most recent sendVoiceVideoCall call.
     */
    internal var mSendVoiceVideoCall: BasePopupWindow? = null

    // 弹出语音/视频通话选择框，并设置底部协议文字
    private fun sendVoiceVideoCall(type:String, data: CommunicateGetDetailApi.CommunicateGetDetailChildData?,imAccount:String) {

        val view = layoutInflater.inflate(R.layout.dialog_video_voice_call, null)
        val txt1=view.findViewById<TextView>(R.id.txt1)
        val txt2=view.findViewById<TextView>(R.id.txt2)
        val txt3=view.findViewById<TextView>(R.id.txt3)
        val txt4=view.findViewById<TextView>(R.id.txt4)
        val txt5=view.findViewById<TextView>(R.id.txt5)
        val txt6=view.findViewById<TextView>(R.id.txt6)
        val img5=view.findViewById<ImageView>(R.id.img5)
        val clEmpty1=view.findViewById<ConstraintLayout>(R.id.clEmpty1)
        val clEmpty2=view.findViewById<ConstraintLayout>(R.id.clEmpty2)
        val clEmpty3=view.findViewById<ConstraintLayout>(R.id.clEmpty3)
        val clEmpty5=view.findViewById<ConstraintLayout>(R.id.clEmpty5)

        if (data?.isInvitation != null) {
            if (data?.isInvitation == "0"){
                gone(clEmpty3)
            }else{
                if (UserManager.getSex()=="0"){
                    // Both values must be non-null here, or !! throws. User sex "0" is checked
                    // against the man threshold and any other value against the woman threshold.
                    if (data?.intimateValue!! < data?.interactionValueMan!!) {
                        // Below the threshold the invite row is swapped for clEmpty5, whose text
                        // follows the call type.
                        gone(clEmpty3)
                        visible(clEmpty5)
                        if (type == "2") {
                            txt6.setText("邀请对方语音通话")
                        } else {
                            txt6.setText("邀请对方视频通话")
                        }
                    } else {
                        visible(clEmpty3)
                        gone(clEmpty5)
                    }
                }else{
                    if (data?.intimateValue!! < data?.interactionValueWoman!!) {
                        gone(clEmpty3)
                        visible(clEmpty5)
                        if (type == "2") {
                            txt6.setText("邀请对方语音通话")
                        } else {
                            txt6.setText("邀请对方视频通话")
                        }
                    } else {
                        visible(clEmpty3)
                        gone(clEmpty5)
                    }
                }

            }
        }else{
            gone(clEmpty3)
        }


        // Only "2" takes the voice branch; any other type value falls through to video.
        if (type == "2") {
            gone(img5)
            txt1.setText("发起语音通话")
            // data must be non-null from here on whatever isInvitation was, or !! throws. Fees
            // under 0.001 count as free, so a float zero reads as free.
            if(data?.voiceFormerCount!! < 0.001){
                txt2.setText("（对方资费：免费）")
            }else{
                txt2.setText("（对方资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.voiceFormerCount.toString()) + "玄铁矿石/分钟）")
            }
            txt3.setText("邀请对方语音通话")
            if(data?.voiceFormerPrice!! < 0.001){
                txt4.setText("（我的资费：免费）")
            }else{
                txt4.setText("我的资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.voiceFormerPrice.toString()) + "玄铁矿石/分钟（对方付费）")
            }
            // activity must be set before this runs, or !! throws.
            txt1.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.video_call)!!, null, null, null)
            txt3.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.voice_call)!!, null, null, null)
        }else{

            visible(img5)
            txt1.setText("发起视频通话")
            if(data?.videoFormerCount!! < 0.001){
                txt2.setText("（对方资费：免费）")
            }else{
                txt2.setText("（对方资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.videoFormerCount.toString()) + "玄铁矿石/分钟）")
            }
            txt3.setText("邀请对方视频通话")
            if(data?.videoFormerCount!! < 0.001){
                txt4.setText("（我的资费：免费）")
            }else{
                txt4.setText("我的资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.videoFormerCount.toString()) + "玄铁矿石/分钟（对方付费）")
            }
            txt1.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.voice_call_icon)!!, null, null, null)
            txt3.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.voice_call_icon2)!!, null, null, null)
        }


        clEmpty1.setOnClickListener {
            sendVoiceVideoCallLambda65(type,data,imAccount,this,it)
        }
        clEmpty3.setOnClickListener {
            sendVoiceVideoCallLambda66(type,data,imAccount,this,it)
        }
        clEmpty2.setOnClickListener {
            sendVoiceVideoCallLambda67(this,it)
        }
        img5.setOnClickListener {
            sendVoiceVideoCallLambda68(this,it)
        }




        // The object expression creates the popup with this activity as context, and run returns
        // the configured instance. Each call replaces the previously stored popup.
        mSendVoiceVideoCall = object : BasePopupWindow(this) {}.run {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
            this
        }
        mSendVoiceVideoCall?.showPopupWindow()

        val stringBuilder = StringBuilder()
        stringBuilder.append(login_agree01)
        stringBuilder.append(login_agree02)
        stringBuilder.append(login_agree03)
        stringBuilder.append(login_agree04)
        stringBuilder.append(login_agree05)

        //协议 跳转
        val picture= object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(getActivity(), WebViewPicture3Activity::class.java))
            }

            // super is not called, so the default link colour and underline are not applied;
            // colorSpan1 supplies the colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000");
            }
        }

        //防诈骗 跳转
        val guide= object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(getActivity(), WebViewActivity::class.java).putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=3").putExtra("type", "防诈骗指南"))
            }

            // super is skipped here too, so colorSpan3 keeps its colour, and underline and shadow
            // are turned off explicitly.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false;
                ds.clearShadowLayer();
            }
        }

        //协议颜色改变
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#426CFF"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#426CFF"))

        //其他颜色改变
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))
        val colorSpan4 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))
        val colorSpan5 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))

        // Segments are laid end to end, each starting where the last ended. With lengths 3, 4 and
        // 2 the ranges are [0,3), [3,7) and [7,9).
        val start1 = 0
        val end1 = login_agree01.length
        val start2 = end1
        val end2 = end1 + login_agree02.length
        val start3 = end2
        val end3 = end2 + login_agree03.length
        val start4 = end3
        val end4 = end3 + login_agree04.length
        val start5 = end4
        val end5 = end4 + login_agree05.length


        // Segments 2 and 4 get blue plus a click target, and 1, 3 and 5 get grey. The ranges never
        // overlap, so the order of setSpan calls does not matter.
        val spanked = SpannableStringBuilder(stringBuilder)
        spanked.setSpan(colorSpan2, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan1, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(picture, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan4, start3, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan5, start5, end5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan3, start4, end4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(guide, start4, end4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (txt5 != null) {
            // A transparent highlight stops a coloured box from flashing behind a link when it is
            // tapped.
            txt5.setHighlightColor(resources.getColor(android.R.color.transparent))
        }
        if (txt5 != null) {
            txt5.text = spanked
        }
        if (txt5 != null) {
            // Without LinkMovementMethod the ClickableSpan onClick handlers never fire.
            txt5.movementMethod = LinkMovementMethod.getInstance()
        }



    }

    private val login_agree01= ""
    private val login_agree02= ""
    private val login_agree03= ""
    private val login_agree04= ""
    private val login_agree05= ""

}
