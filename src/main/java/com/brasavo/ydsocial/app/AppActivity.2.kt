package com.brasavo.ydsocial.app

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hjq.http.listener.OnHttpListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.BlurBitmapUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.event.RoomLivingDisDataEvent
import com.brasavo.ydsocial.ktv.adapter.RoomLivingDataAdapter
import com.brasavo.ydsocial.model.KtvRoomLivingChildData
import io.agora.scene.ktv.live.event.RoomLivingDataEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * Texts here are built by string concatenation instead of formatted resources, so the lint check
 * for literal text in setText is suppressed for the whole class.
 */
@SuppressLint("SetTextI18n")
abstract class AppActivity : AppCompatActivity(), CoroutineScope, OnHttpListener<Any> {

    /**
     * Each call to RoomLivingDataPop replaces this reference, so the button listeners always
     * dismiss the window shown most recently.
     */
    private var mRoomLivingDataPop: BasePopupWindow? = null
    private var mRoomLivingData2Pop: BasePopupWindow? = null
    /**
     * One adapter serves both popups, so setNewInstance in either popup replaces the gift list
     * bound to the other.
     */
    private val mRoomLivingDataAdapter by lazy { RoomLivingDataAdapter() }

    /**
     * Takes data that is already parsed. RoomLivingDataPop builds the same layout from an event
     * carrying JSON.
     */
    internal fun RoomLivingData2Pop(roomLivingDataEvent: KtvRoomLivingChildData){
        val view: View = layoutInflater.inflate(R.layout.ktv_dialog_score_share_main, null)
        val clQrCode: ConstraintLayout = view.findViewById(R.id.clQrCode)
        val clRightHead: ConstraintLayout = view.findViewById(R.id.clRightHead)
        val title: TextView = view.findViewById(R.id.title)
        val content: TextView = view.findViewById(R.id.content)
        val tvScore: TextView = view.findViewById(R.id.score)
        val tvReward: TextView = view.findViewById(R.id.reward)
        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
        val txtMenu1: TextView = view.findViewById(R.id.txtMenu1)
        val txtMenu2: TextView = view.findViewById(R.id.txtMenu2)
        val txtMenu3: TextView = view.findViewById(R.id.txtMenu3)
        val txtMenu4: TextView = view.findViewById(R.id.txtMenu4)
        val nickname: TextView = view.findViewById(R.id.name)
        val roomName: TextView = view.findViewById(R.id.roomName)
        val header: ImageView = view.findViewById(R.id.imgLeftHead)
        val headerRight: ImageView = view.findViewById(R.id.imgRightHead)
        val imgLove: ImageView = view.findViewById(R.id.imgLove)
        val qrCode: ImageView = view.findViewById(R.id.qrCode)
        val cancel: ImageView = view.findViewById(R.id.cancel)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = mRoomLivingDataAdapter

        // With no user image, no load is started and the header keeps whatever the layout gives
        // it.
        roomLivingDataEvent.userHeadImg?.let {
            Glide.with(this)
                .load(roomLivingDataEvent.userHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(header)
        }
        // The right avatar and the heart are shown only when there is a target image. Otherwise
        // both are gone, so a solo result lays out with one head.
        roomLivingDataEvent.targetHeadImg?.let {
            Glide.with(this)
                .load(roomLivingDataEvent.targetHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(headerRight)
            visible(clRightHead)
            visible(imgLove)
        } ?: run {
            gone(clRightHead)
            gone(imgLove)
        }
        // roomType is compared as a string. Any other value, including null, leaves the title
        // empty.
        if(roomLivingDataEvent.roomType.equals("1")){
            title.text = "心动合唱"
        }else if(roomLivingDataEvent.roomType.equals("2")){
            title.text = "热歌自嗨"
        }else{
            title.text = ""
        }
        if(roomLivingDataEvent.targetNickName != null){
            // toString() on a null userNiceName shows the text "null" rather than failing.
            nickname.text = roomLivingDataEvent.userNiceName.toString() + "与" + roomLivingDataEvent.targetNickName
        }else{
            nickname.text = roomLivingDataEvent.userNiceName.toString()
        }
        // For example, a ratio of 85 gives "您已超过85%的用户啦！".
        content.text = "您已超过"+roomLivingDataEvent.ratio+"%的用户啦！"
        tvScore.text = roomLivingDataEvent.score.toString()
        // A reward of "0" is treated the same as no reward. For example, "20" gives "得分奖励:20玄铁矿石".
        if(roomLivingDataEvent.reward != null && roomLivingDataEvent.reward != "0"){
            tvReward.text = "得分奖励:"+roomLivingDataEvent.reward+"玄铁矿石"
        }else{
            tvReward.text = "再接再厉哦～"
        }
        roomName.text = "# "+roomLivingDataEvent.roomName
        // A null list and an empty list take different helpers: hide for null, gone for empty.
        roomLivingDataEvent.ktvGiftVOList?.let {
            if(it.size>0){
                visible(tvEmpty)
                visible(recyclerView)
                mRoomLivingDataAdapter.setNewInstance(it)
            }else{
                gone(tvEmpty)
                gone(recyclerView)
            }
        } ?: run {
            hide(tvEmpty)
            hide(recyclerView)
        }
        // The QR image loads without CircleCrop, unlike the avatars, but uses the same head icon
        // as placeholder and error image.
        roomLivingDataEvent.qRCodeBase?.let {
            Glide.with(this)
                .load(roomLivingDataEvent.qRCodeBase)
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(qrCode)
            visible(qrCode)
        } ?: run {
            hide(qrCode)
        }
        // Menus 1 and 2 pass the QR area and a menu code to savaPermission. Menus 3 and 4 only
        // render the area to a bitmap and ignore the result.
        txtMenu1.setOnClickListener {
            savaPermission(clQrCode, "1")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        txtMenu2.setOnClickListener {
            savaPermission(clQrCode, "2")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        txtMenu3.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        txtMenu4.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        // Cancel posts the same close event as the share buttons, so subscribers see one signal
        // whichever way the popup closes.
        cancel.setOnClickListener {
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        // A new window is made on every call, and the previous one is not dismissed here.
        mRoomLivingData2Pop = object : BasePopupWindow(this@AppActivity) {}
        mRoomLivingData2Pop?.let {
            it.setContentView(view)
            it.popupGravity = Gravity.CENTER
            // Back press and outside taps are disabled, so the popup closes only through the
            // buttons above. Those are the only paths that post RoomLivingDisDataEvent.
            it.setBackPressEnable(false)
            it.isOutSideDismiss = false
            it.showPopupWindow()
        }
    }

    /**
     * Same layout and rules as RoomLivingData2Pop, but the data arrives as JSON and is stored in
     * mRoomLivingDataPop.
     */
    private fun RoomLivingDataPop(roomLivingDataEvent: RoomLivingDataEvent){
        // Gson throws on malformed JSON, before any view is inflated or shown.
        val roomLivingData: KtvRoomLivingChildData = Gson().fromJson(roomLivingDataEvent.jsonObject, KtvRoomLivingChildData::class.java)

        val view: View = layoutInflater.inflate(R.layout.ktv_dialog_score_share_main, null)
        val clQrCode: ConstraintLayout = view.findViewById(R.id.clQrCode)
        val clRightHead: ConstraintLayout = view.findViewById(R.id.clRightHead)
        val title: TextView = view.findViewById(R.id.title)
        val content: TextView = view.findViewById(R.id.content)
        val tvScore: TextView = view.findViewById(R.id.score)
        val tvReward: TextView = view.findViewById(R.id.reward)
        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
        val txtMenu1: TextView = view.findViewById(R.id.txtMenu1)
        val txtMenu2: TextView = view.findViewById(R.id.txtMenu2)
        val txtMenu3: TextView = view.findViewById(R.id.txtMenu3)
        val txtMenu4: TextView = view.findViewById(R.id.txtMenu4)
        val nickname: TextView = view.findViewById(R.id.name)
        val roomName: TextView = view.findViewById(R.id.roomName)
        val header: ImageView = view.findViewById(R.id.imgLeftHead)
        val headerRight: ImageView = view.findViewById(R.id.imgRightHead)
        val imgLove: ImageView = view.findViewById(R.id.imgLove)
        val qrCode: ImageView = view.findViewById(R.id.qrCode)
        val cancel: ImageView = view.findViewById(R.id.cancel)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = mRoomLivingDataAdapter

        // Null checks here match the let/run branches in RoomLivingData2Pop. Keep both in step
        // when changing the display rules.
        if(roomLivingData.userHeadImg != null){
            Glide.with(this)
                .load(roomLivingData.userHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(header)
        }
        if(roomLivingData.targetHeadImg != null){
            Glide.with(this)
                .load(roomLivingData.targetHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(headerRight)
            visible(clRightHead)
            visible(imgLove)
        }else{
            gone(clRightHead)
            gone(imgLove)
        }
        if(roomLivingData.roomType.equals("1")){
            title.text = "心动合唱"
        }else if(roomLivingData.roomType.equals("2")){
            title.text = "热歌自嗨"
        }else{
            title.text = ""
        }
        if(roomLivingData.targetNickName != null){
            nickname.text = roomLivingData.userNiceName.toString() + "与" + roomLivingData.targetNickName
        }else{
            nickname.text = roomLivingData.userNiceName.toString()
        }
        content.text = "您已超过"+roomLivingData.ratio+"%的用户啦！"
        tvScore.text = roomLivingData.score.toString()
        if(roomLivingData.reward != null && roomLivingData.reward != "0"){
            tvReward.text = "得分奖励:"+roomLivingData.reward+"玄铁矿石"
        }else{
            tvReward.text = "再接再厉哦～"
        }
        roomName.text = "# "+roomLivingData.roomName
        roomLivingData.ktvGiftVOList?.let {
            if(it.size>0){
                visible(tvEmpty)
                visible(recyclerView)
                mRoomLivingDataAdapter.setNewInstance(it)
            }else{
                gone(tvEmpty)
                gone(recyclerView)
            }
        } ?: run {
            hide(tvEmpty)
            hide(recyclerView)
        }
        roomLivingData.qRCodeBase?.let {
            Glide.with(this)
                .load(roomLivingData.qRCodeBase)
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(qrCode)
            visible(qrCode)
        } ?: run {
            hide(qrCode)
        }
        txtMenu1.setOnClickListener {
            savaPermission(clQrCode, "1")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        txtMenu2.setOnClickListener {
            savaPermission(clQrCode, "2")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        // Unlike menus 1 and 2, these only render clQrCode to a bitmap with an empty callback
        // before closing.
        txtMenu3.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        txtMenu4.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        cancel.setOnClickListener {
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        mRoomLivingDataPop = object : BasePopupWindow(this@AppActivity) {}
        mRoomLivingDataPop?.let {
            it.setContentView(view)
            it.popupGravity = Gravity.CENTER
            // Both flags leave the buttons as the only way out, so the close event is always
            // posted.
            it.setBackPressEnable(false)
            it.isOutSideDismiss = false
            it.showPopupWindow()
        }
    }

}
