/*
 * Shows recommended users one card at a time in a RecyclerView. Each card has a photo wall paged
 * by taps, profile badges, tags, the user's latest post, and buttons to skip, follow or chat.
 * Skipping removes the front row; when fewer than two rows remain, it instead fetches the next
 * page from MainListApi and swaps that page in as the whole list. The card buttons always read row
 * 0 of list, so they act on the card at the front. Every request goes through EasyHttp with the
 * adapter as its listener: a "200" code applies the result, "401" logs out through
 * LoginExpireQuit, and other codes or failures show a toast.
 */
package com.brasavo.ydsocial.entertainment.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquCountBinding
import com.brasavo.ydsocial.databinding.AdapterFindListBinding
import com.brasavo.ydsocial.event.EntertainEmptyDataEvent
import com.brasavo.ydsocial.event.EntertainListDataEvent
import com.brasavo.ydsocial.event.FollowListDataEvent
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.MainListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The adapter owns the current page of rows in list and the page number in mPageNum. cb runs after
 * each local removal. activity is used for requests, inflation and Glide, and is force-unwrapped
 * where Glide loads images.
 */
class EntertainmentQuyueAdapter(var list: MainListApi.MainData,val activity: FragmentActivity?,var mPageNum: Int,   val cb: () -> Unit) : RecyclerView.Adapter<MainFragmentNewViewHolder>(),
    ItemTouchHelperNewAdapter, OnHttpListener<Any> {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainFragmentNewViewHolder {
        // Listeners are attached once per created holder, not per bind, which is workable because
        // each of them reads row 0 rather than the holder's position.
        val binding = AdapterFindListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // img1 skips the front card. viewType is passed as the position to remove; with
        // RecyclerView's default item view type of 0, that is index 0.
        binding.img1.setOnClickListener {
            onItemDismiss(viewType, 4)
        }
        // img2 toggles following the front user. A null or "0" hasFollow sends the request at
        // once; any other value first asks for confirmation in AttentionPop, whose confirm button
        // sends the same request.
        binding.img2.setOnClickListener {
            if (list.rows[0].hasFollow == null) {
                sendAttention()
            } else if (list.rows[0].hasFollow == "0") {
                sendAttention()
            } else {
                AttentionPop()
            }
        }
        // img3 opens a chat with the front user in two steps: selectExpenses, then selectBubble.
        binding.img3.setOnClickListener {
            val imAccount = list.rows?.get(0)?.imAccount

            selectExpenses(imAccount)

        }
        return  MainFragmentNewViewHolder(binding)
    }
    //        判断用户是否已经聊过
    private fun selectExpenses(imAccount: String?){

        // GETs CommunicateGetDetailApi with type "1" for the target account. On "200" it stores
        // the returned data as a P2P session through LoginExpireQuit and then calls selectBubble
        // with the same account, so the chat opens only after both requests succeed.
        EasyHttp.get(activity)
            .api(
                CommunicateGetDetailApi()
                    .setType("1")
                    .setTargetImAccount(imAccount)
            )
            .request(object : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData?>(this@EntertainmentQuyueAdapter) {
                override fun onStart(call: Call) {
                    super.onStart(call)

                }

                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .SaveP2PSession(result?.data)
                        selectBubble(imAccount.toString())


                    }else if("401" == result?.code){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
                    }else {
                        ToastUtils.showShort(result?.msg)
                    }
                }
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }

            })
    }
    //        判断两人气泡样式
    fun selectBubble(contactId: String?) {
        // Fetches the bubble styles for both sides of the chat, stores them in UserManager, and
        // then opens the NetEase IM P2P session with contactId. A "401" code logs out, and any
        // other code or failure shows a toast, as in the other requests.
        EasyHttp.get(activity)
            .api(
                BubbleGetDetailApi()
                    .setTargetImAccount(contactId)
            )
            .request(object : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData?>(this@EntertainmentQuyueAdapter) {
                override fun onStart(call: Call) {
                    super.onStart(call)

                }

                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {

                        // Each of the four stored values falls back on its own. A missing bubble
                        // object stores "13" and "#333333" for that side. A bubble with only one
                        // field missing replaces just that field: a targetBubble with androidNum 5
                        // and no textColor stores "5" and "#333333".
                        if(result?.data?.targetBubble == null){
                            UserManager.saveTargetBubble("13")
                            UserManager.saveTargetBubbleColor( "#333333")
                        }else{
                            if(result?.data?.targetBubble?.androidNum  == null ){
                                UserManager.saveTargetBubble( "13")
                            }else{
                                UserManager.saveTargetBubble( result?.data?.targetBubble?.androidNum.toString())
                            }
                            if(result?.data?.targetBubble?.textColor  == null ){
                                UserManager.saveTargetBubbleColor( "#333333")
                            }else{
                                UserManager.saveTargetBubbleColor(result?.data?.targetBubble?.textColor.toString())
                            }
                        }

                        if(result?.data?.userBubble == null){
                            UserManager.saveUserBubble("13")
                            UserManager.saveUserBubbleColor("#333333")
                        }else{
                            if(result?.data?.userBubble?.androidNum == null){
                                UserManager.saveUserBubble("13")
                            }else{
                                UserManager.saveUserBubble(result?.data?.userBubble?.androidNum.toString())
                            }
                            if (result?.data?.userBubble?.textColor == null){
                                UserManager.saveUserBubbleColor("#333333")
                            }else{
                                UserManager.saveUserBubbleColor(result?.data?.userBubble?.textColor.toString())

                            }
                        }
                        // This runs after all four saves, so the stored styles are already in
                        // UserManager when the session starts.
                        NimUIKit.startP2PSession(activity, contactId, null)
                    }else if("401" == result?.code){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
                    }else {
                        ToastUtils.showShort(result?.msg)
                    }
                }
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })


    }
    /**
     * The unfollow confirmation popup. It is rebuilt on every AttentionPop call and assigned
     * before it is shown, so the click listeners that dismiss it can only run once it is
     * initialized.
     */
    lateinit var mAttentionPop: BasePopupWindow
    private fun AttentionPop(){
        // The view is inflated without a parent. Every lookup below is null-safe, so a null
        // activity yields no view and no text or listeners.
        var  view =activity?.layoutInflater?.inflate(R.layout.dialog_public_authority_about, null)

        val tvPublicTitle = view?.findViewById<TextView>(R.id.txt_public_title)
        val con2 = view?.findViewById<ConstraintLayout>(R.id.con2)
        val con1 = view?.findViewById<ConstraintLayout>(R.id.con1)
        val tvPublicCancel = view?.findViewById<TextView>(R.id.txt_public_cancel)
        val tvPublicSubmit = view?.findViewById<TextView>(R.id.txt_public_submit)

        // The title asks the user to confirm unfollowing; the two buttons read cancel and confirm.
        tvPublicTitle?.text = "确认取消关注？"
        tvPublicCancel?.text = "取消"
        tvPublicSubmit?.text = "确认"
        // con1 only closes the popup. con2 sends the follow toggle and closes it straight away,
        // without waiting for the request's result.
        con1?.setOnClickListener {
            mAttentionPop.dismiss()
        }
        con2?.setOnClickListener {
            sendAttention()
            mAttentionPop.dismiss()
        }

        // The popup slides in from the bottom and out to the bottom, and is centered on screen.
        mAttentionPop = object : BasePopupWindow(activity) {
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

        }
        mAttentionPop.contentView=(view)
        mAttentionPop.popupGravity=(Gravity.CENTER)

        mAttentionPop.showPopupWindow()
    }
    /**
     * 发送关注用户请求
     */
    private fun sendAttention(){
        // POSTs AttentionApi for rows[0].id. The same request is sent both to follow and, from the
        // popup, to unfollow. On "200", the server's data as a string replaces hasFollow, which
        // decides the branch of the next img2 tap, and a FollowListDataEvent with an empty string
        // is posted.
        EasyHttp.post(activity)
            .api(
                AttentionApi().apply {
                    setLikeId(list.rows[0].id)
                }
            )
            .request(object : HttpCallback<AttentionApi.AttentionData?>(this@EntertainmentQuyueAdapter) {
                override fun onStart(call: Call) {
                    super.onStart(call)

                }

                override fun onSucceed(result: AttentionApi.AttentionData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        list.rows[0].hasFollow = result?.data.toString()
                        ToastUtils.showShort(result?.msg)
                        EventBus.getDefault().post(FollowListDataEvent(""))
                    }else if("401" == result?.code){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
                    }else {
                        ToastUtils.showShort(result?.msg)
                    }
                }
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
                override fun onEnd(call: Call) {
                    super.onEnd(call)

                }
            })
    }
    override fun onBindViewHolder(holder: MainFragmentNewViewHolder, position: Int) {
        // loginStatus "1" selects one background; any other value, including null, selects the
        // other.
        if (list.rows[position].loginStatus == "1") {
            holder.binding.view.setBackgroundResource(R.drawable.quyue_onsiteistrue)
        } else {
            holder.binding.view.setBackgroundResource(R.drawable.quyue_onsiteistfalse)
        }

        //拿到我们的viewPager2
        val mViewPaper = holder.binding.vp2

        val mIndicatorView = holder.binding.indicatorView

        // Swiping is turned off, so pages change only through the tap handling below.
        mViewPaper.isUserInputEnabled = false
        // Each bind creates a fresh ImageAdapter over that row's photo wall.
        mViewPaper.adapter = ImageAdapter(list.rows[position].photoWallList)

        //配置指示器
        with(mIndicatorView) {
            setSliderColor(Color.parseColor("#80ffffff"), Color.parseColor("#ffffff"))
            setSlideMode(IndicatorSlideMode.NORMAL)
            setSliderWidth(resources.getDimension(R.dimen.di_4), resources.getDimension(R.dimen.di_18))
            setSliderHeight(resources.getDimension(R.dimen.di_4))
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            // The indicator's page count comes from the pager adapter, or 0 when there is no
            // adapter.
            setPageSize(mViewPaper.adapter?.itemCount ?: 0)
            notifyDataChanged()
        }
        mViewPaper.isUserInputEnabled = false
        // ViewPager2 rejects an offscreen limit below 1 other than its default constant. An empty
        // photo wall gives 0, which is raised to 1; otherwise every photo stays loaded.
        mViewPaper.offscreenPageLimit = list.rows[position].photoWallList.size.coerceAtLeast(1)
        // Taps on the left or right quarter page through the photos
        mViewPaper.setOnTouchListener { v, event ->
            event?.let {
                // Only ACTION_UP triggers paging, and the listener returns true for every event,
                // so it takes the whole gesture. On a 1080px-wide pager, x below 270 goes back, x
                // above 810 goes forward, and taps in between do nothing.
                if (it.action ==  MotionEvent.ACTION_UP  ) {
                    if (it.x < mViewPaper.width / 4) {
                        // On the first photo, a back tap does not move but reapplies page 0's
                        // indicator and overlay state.
                        if(positionValue == 0){
                            mIndicatorView.onPageSelected(positionValue)
                            holder.binding.clEmpty.gone()
                            holder.binding.clEmpty1.gone()
                            holder.binding.clEmpty2.visible()

                        }else{
                            // positionValue is one field shared by all cards. It is stepped here
                            // first, then pushed to the indicator and the pager.
                            positionValue -=1
                            mIndicatorView.onPageSelected(positionValue)
                            mViewPaper.setCurrentItem(positionValue)
                            // The overlay mapping: page 0 shows clEmpty2, page 1 shows clEmpty1,
                            // page 2 shows clEmpty, and page 3 or later hides all three. The same
                            // mapping repeats in the branches below.
                            when (positionValue) {
                                0 -> {
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.visible()
                                }
                                1 -> {
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.visible()
                                    holder.binding.clEmpty2.gone()
                                }
                                2 -> {
                                    holder.binding.clEmpty.visible()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.gone()
                                }
                                else ->{
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.gone()
                                }
                            }
                        }
                    } else if (it.x > mViewPaper.width * 3 / 4.0) {
                        // On the last photo, a forward tap keeps the position and reapplies its
                        // state. With a single photo, itemCount - 1 is 0, so taps at both edges
                        // stay put.
                        if(positionValue == mViewPaper.adapter!!.itemCount - 1){
                            mIndicatorView.onPageSelected(positionValue)
                            when (positionValue) {
                                0 -> {
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.visible()
                                }
                                1 -> {
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.visible()
                                    holder.binding.clEmpty2.gone()
                                }
                                2 -> {
                                    holder.binding.clEmpty.visible()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.gone()
                                }
                                else ->{
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.gone()
                                }
                            }
                        }else{
                            // Advances one photo, then moves the pager and the indicator to it.
                            positionValue +=1
                            mViewPaper.setCurrentItem(positionValue)
                            mIndicatorView.onPageSelected(positionValue)
                            when (positionValue) {
                                0 -> {
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.visible()
                                }
                                1 -> {
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.visible()
                                    holder.binding.clEmpty2.gone()
                                }
                                2 -> {
                                    holder.binding.clEmpty.visible()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.gone()
                                }
                                else ->{
                                    holder.binding.clEmpty.gone()
                                    holder.binding.clEmpty1.gone()
                                    holder.binding.clEmpty2.gone()
                                }
                            }
                        }

                    }
                }
            }

            return@setOnTouchListener true

        }

        holder.binding.tvEmpty5.text = "聊聊"
        holder.binding.name.text = list.rows[position].nickName
        // Codes "1" to "12" map to the twelve zodiac animals, from rat to pig. null and "0" hide
        // the view. Any other value sets the unknown label without changing visibility, so the
        // view keeps whatever visibility it had from its previous bind.
        when (list.rows[position].zodiak) {
            null -> {
                holder.binding.tvEmpty3!!.gone()
            }
            "0" -> {
                holder.binding.tvEmpty3!!.gone()
            }
            "1" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相鼠"
            }
            "2" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相牛"
            }
            "3" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相虎"
            }
            "4" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相兔"
            }
            "5" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相龙"
            }
            "6" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相蛇"
            }
            "7" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相马"
            }
            "8" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相羊"
            }
            "9" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相猴"
            }
            "10" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相鸡"
            }
            "11" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相狗"
            }
            "12" -> {
                holder.binding.tvEmpty3!!.visible()
                holder.binding.tvEmpty3!!.text = "属相猪"
            }else->{
                holder.binding.tvEmpty3!!.text = "未知"
            }
        }
        // Codes "1" to "12" map to star signs, from Aquarius to Capricorn. null, "0" and any other
        // value hide the view.
        when (list.rows[position].constellation) {
            null -> {
                holder.binding.tvEmpty4!!.gone()
            }
            "0" -> {
                holder.binding.tvEmpty4!!.gone()
            }
            "1" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "水瓶座"
            }
            "2" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "双鱼座"
            }
            "3" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "白羊座"
            }
            "4" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "金牛座"
            }
            "5" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "双子座"
            }
            "6" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "巨蟹座"
            }
            "7" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "狮子座"
            }
            "8" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "处女座"
            }
            "9" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "天秤座"
            }
            "10" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "天蝎座"
            }
            "11" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "射手座"
            }
            "12" -> {
                holder.binding.tvEmpty4!!.visible()
                holder.binding.tvEmpty4!!.text = "摩羯座"
            }else->{
                holder.binding.tvEmpty4!!.gone()
            }
        }
        holder.binding.sex.text = list.rows[position].basicInformationStr.toString()
        holder.binding.id.text = "ID:${list.rows[position].invitationCode}"
        //个性标签处理
        if(list.rows[position].signFlag == "1"){
            // Tags appear only when signFlag is "1" and sign is non-empty. sign is split on
            // commas, so "a,b,c" gives three chips, which the FlexboxLayoutManager wraps into
            // rows.
            if (list.rows[position].sign.isNullOrEmpty()){
                holder.binding.rvLabel.gone()
            }else{
                holder.binding.rvLabel.visible()
                val mList = ArrayList<String>()
                val itemList = list.rows[position].sign?.split(",")
                val index = itemList!!.size
                for (i in 0 until index) {
                    mList.add(itemList[i])
                }
                val adapter2 = MineTagMenuAdapter(mList)
                holder.binding.rvLabel.layoutManager = FlexboxLayoutManager(activity)
                holder.binding.rvLabel.adapter = adapter2
            }
        }else{
            holder.binding.rvLabel.gone()
        }
        //高颜值真人认证
        if (list.rows[position].certificationStatus == null) {
            // The badge is hidden for null or "0" and shown for any other value. The realStatus
            // badge below follows the same rule.
            holder.binding.tvEmpty.gone()
        } else if (list.rows[position].certificationStatus == "0") {
            holder.binding.tvEmpty.gone()
        } else {
            holder.binding.tvEmpty.visible()
        }
        //人脸认证
        if (list.rows[position].realStatus == null) {
            holder.binding.tvEmpty2.gone()
        } else if (list.rows[position].realStatus == "0") {
            holder.binding.tvEmpty2.gone()
        } else {
            holder.binding.tvEmpty2.visible()
        }

        holder.binding.content1.text = list.rows[position].cause.toString()
        // The latest-post block is hidden when socialPublishInfo is null. Otherwise it shows the
        // post text and the cover image, cropped with 8dp corners, with the default drawable used
        // while loading and on error.
        if (list.rows[position].socialPublishInfo == null) {
            holder.binding.trends.gone()
            holder.binding.head.gone()
            holder.binding.content.gone()
        } else {
            holder.binding.trends.visible()
            holder.binding.head.visible()
            holder.binding.content.visible()
            holder.binding.content.text = list.rows[position].socialPublishInfo.content.toString()
            Glide.with(activity!!)
                .load(list.rows[position].socialPublishInfo.coverImage)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(8f)))
                )
                .error(R.drawable.quyue_default)
                .placeholder(R.drawable.quyue_default)
                .into(holder.binding.head)
        }
    }

    override fun getItemCount(): Int {
            // The card count is the size of the current page's rows, which shrinks on each local
            // dismissal.
            return list.rows.size
    }
    /**
     * The page index of the photo being shown. It is shared across all cards rather than held per
     * holder, and reset to 0 on each dismissal so the next card's taps start from the first photo.
     */
    var positionValue = 0
    override fun onItemDismiss(position: Int, direction: Int) {
        // With fewer than two rows, the front row is kept and mPageNum advances before sendGetData
        // replaces the list; one row left on page 3 requests page 4. mPageNum advances even if
        // that request later fails. Otherwise the row is removed, the whole list is posted, and cb
        // runs.
        positionValue = 0
        if( list.rows.size < 2){
            mPageNum += 1
            sendGetData()
        }else{
            list.rows.removeAt(position)
            EventBus.getDefault().post(EntertainListDataEvent(list))
            notifyItemRemoved(position)
            cb.invoke()
        }
    }

    private fun sendGetData() {
        // GETs MainListApi with type "0" and page size "10". Results are checked in order: "401"
        // logs out, null rows show the message, and empty rows post EntertainEmptyDataEvent(true)
        // and keep the current list. Otherwise the result replaces list entirely and the whole
        // adapter is refreshed.
        EasyHttp.get(activity)
            .api(MainListApi().apply {
                setType("0")
                setPageNum(mPageNum.toString())
                setPageSize("10")
            })
            .request(object  : HttpCallback<MainListApi.MainData?>(this){
                override fun onSucceed(result: MainListApi.MainData?) {
                    // flag is computed before the code checks. When rows is null, it is false, so
                    // null rows reach the toast branch rather than the empty-data event.
                    val flag = result?.rows?.size == 0
                    if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
                    } else if (result?.rows == null) {
                        ToastUtils.showShort(result?.msg)
                    } else if(flag) {
                        EventBus.getDefault().post(EntertainEmptyDataEvent(true))
                    } else {
                        list = result!!
                        EventBus.getDefault().post(EntertainListDataEvent(list))
                        notifyDataSetChanged()
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // onEnd and onStart are overridden with empty bodies.
                override fun onEnd(call: Call) {

                }

                override fun onStart(call: Call) {

                }
            })
    }
    /**
     * The adapter's own OnHttpListener callbacks do nothing; the adapter is passed as the listener
     * to every HttpCallback built in this class.
     */
    override fun onSucceed(result: Any?) {}

    override fun onFail(e: java.lang.Exception?) {}

    /**
     * Holder for one photo page of a card's photo wall.
     */
    inner class ImageViewHolder(val binding: AdapterEntertainmentMiquCountBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One page per photo wall entry; resList defaults to empty, which gives a pager with no pages.
     */
    inner class ImageAdapter(private val resList: List<MainListApi.PhotoWall> = emptyList()) : RecyclerView.Adapter<ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val itemView = AdapterEntertainmentMiquCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Each photo is cropped to fill with 16dp corners. DiskCacheStrategy.ALL caches both
            // the downloaded source and the transformed result.
            Glide.with(activity!!)
                .load(resList[position].url)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(16f)))
                )
                .placeholder(R.drawable.quyue_default).error(R.drawable.quyue_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.imgSquarePicture)
        }

        override fun getItemCount(): Int {
            return resList.size
        }
    }
    //个性标签适配器
    inner class MineTagMenuAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_find_list_rv_label,list) {
        /**
         * Each tag string is written into txt1 of the adapter_find_list_rv_label item.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.txt1,item)
        }
    }

}
