/*
 * Fills the conversation rows of a message list and keeps a dot on each showing whether its
 * contact is online. subscribeOnline asks the IM SDK for event type 1 of the listed contacts; the
 * events arrive in eventSubscribeServiceObserver, which folds them into uniquePersonList and marks
 * matching rows changed with the "refresh" payload. The payload branch of onBindViewHolder then
 * repaints only the dot, while convert binds the whole row: background, avatar size, last-message
 * preview, unread badge, dot and time. uniquePersonList is the state shared by all three paths.
 */
package com.brasavo.ydsocial.message

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.ItemImMessage3Binding
import com.brasavo.ydsocial.uikit.data.GroupConversation
import com.brasavo.ydsocial.uikit.data.RecentConversation
import com.brasavo.ydsocial.utils.TimeUtil
import org.json.JSONObject

/**
 * The conversation rows of the messages tab (MessageHomeFragment) and of 想认识我的人
 * (PeopleKnowActivity), with the contacts' online state.
 */
class RecentContactAdapter : BaseQuickAdapter<RecentConversation, BaseDataBindingHolder<ItemImMessage3Binding>>(R.layout.item_im_message3,null) {

    /**
     * One presence event: the account that published it and its value; the dot is shown as online
     * only when eventValue is 1.
     */
    data class listCountMenus(var publisherAccount: String,var eventValue: Int)

    /**
     * Every event received is appended here and none is ever removed, so each callback works out
     * the latest state from the whole history since the adapter was created.
     */
    private val listCountEvent: MutableList<listCountMenus> =arrayListOf()
    /**
     * Latest event per account, in HashMap order; replaced as a whole on each callback and read by
     * convert and by the payload bind.
     */
    private var uniquePersonList:MutableList<listCountMenus> = listOf<listCountMenus>().toMutableList()

    //会员被订阅事件回调
    val eventSubscribeServiceObserver = object : Observer<List<Event>> {
        /**
         * Called with a batch of events; after merging them into the history it flags every row
         * whose contactId has an event.
         */
        override fun onEvent(eventList: List<Event>) {
            for (i in eventList.indices){
                val publisherAccount= eventList[i].publisherAccount
                val eventValue=eventList[i].eventValue
                listCountEvent.add(listCountMenus(publisherAccount,eventValue))
            }
            // 按账号去重，保留每个账号最后一次的事件
            val uniqueCollectedPersonMap = HashMap<String, listCountMenus>()
            // Later entries overwrite earlier ones under the same key, so the newest event per
            // account wins: events A=1, B=1, then A=2 leave A=2 and B=1.
            listCountEvent.forEach {
                uniqueCollectedPersonMap[it.publisherAccount] = it
            }
            uniquePersonList = ArrayList(uniqueCollectedPersonMap.values)
            // Compares each account with each row, so the work is accounts × rows; isOnline is set
            // true for any matched row whatever its event value, while the dot colour follows
            // eventValue.
            for (i in 0..uniquePersonList.size-1){
               for (j in 0..itemCount-1){
                   if (uniquePersonList[i].publisherAccount==getItem(j).contactId){
                       getItem(j).isOnline = true
                       // The "refresh" payload sends this row to the payload branch of
                       // onBindViewHolder, which repaints only the status dot.
                       notifyItemChanged(j,"refresh")
                   }

               }
            }

        }
    }

    /**
     * Subscribes to the contacts' online state (event type 1). Their state changes come back through
     * eventSubscribeServiceObserver.
     */
    fun subscribeOnline(recents: List<RecentContact>) {
        // Event type 1 is requested for every contactId in recents; an empty list gives a request
        // with no publishers.
        val request = EventSubscribeRequest()
        request.eventType = 1
        // 10000秒
        request.expiry = 10000
        // 订阅后同步当前状态值
        request.isSyncCurrentValue = true
        // 会话列表
        val list = ArrayList<String>()
        for (i in recents.indices){
            list.add(recents[i].contactId)
        }
        request.publishers = list
        // The reply is ignored, so a failed subscription shows nothing; the dots only change when
        // events reach eventSubscribeServiceObserver.
        NIMClient.getService(EventSubscribeService::class.java).subscribeEvent(request).setCallback(object :
            RequestCallbackWrapper<List<String>>() {
            override fun onResult(code: Int, result: List<String>?, exception: Throwable?) {
            }
        })
    }

    /**
     * Background, avatar size, preview and badge are set on every branch, so a reused view keeps
     * none of them from the row it showed before.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemImMessage3Binding>, item: RecentConversation) {
        val itemBinding: ItemImMessage3Binding? = holder.dataBinding
        itemBinding?.apply {
            executePendingBindings()
            // Pinned conversations get a light blue background, all others white.
            if (item.isTop) {
                clBody.setBackgroundColor(Color.parseColor("#E3EDFF"))
            }else {
                clBody.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.contactId)
            //判断对应的用户是否订阅了头像框,如果取消订阅，设置头像大小
            if (userInfo != null && userInfo.extension != null && userInfo.extension.isNotEmpty()){
                // An extension that is not JSON, or a missing isUseAvatarFrame key, throws, and
                // the catch then applies the 44 dp size. Only the value "1" gives the 60 dp frame size.
                try {
                    val jsonObject1 = JSONObject(userInfo!!.extension)
                    if (jsonObject1.getString("isUseAvatarFrame") != null){
                        if (jsonObject1.getString("isUseAvatarFrame") == "1"){
                        val  params = ivAvatar.getLayoutParams()
                        params.width = UIUtils.dp2px(context,60f)
                        params.height = UIUtils.dp2px(context,60f)
                        ivAvatar.setLayoutParams(params)
                    }else{
                            val  params = ivAvatar.getLayoutParams()
                            params.width = UIUtils.dp2px(context,44f)
                            params.height = UIUtils.dp2px(context,44f)
                            ivAvatar.setLayoutParams(params)

                        }
                    }else{
                        val  params = ivAvatar.getLayoutParams()
                        params.width = UIUtils.dp2px(context,44f)
                        params.height = UIUtils.dp2px(context,44f)
                        ivAvatar.setLayoutParams(params)

                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    val  params = ivAvatar.getLayoutParams()
                    params.width = UIUtils.dp2px(context,44f)
                    params.height = UIUtils.dp2px(context,44f)
                    ivAvatar.setLayoutParams(params)
                }

            }else{
                // No user info or an empty extension also gives the 44 dp size.
                val  params = ivAvatar.getLayoutParams()
                params.width = UIUtils.dp2px(context,44f)
                params.height = UIUtils.dp2px(context,44f)
                ivAvatar.setLayoutParams(params)
            }
            ivAvatar.loadBuddyAvatar(item.contactId)
            tvName.text = item.displayInfo
            // Messages without an attachment preview newMsg. In a group, the user's own message
            // shows the text alone, and another member's shows "nick: text" when the nick is
            // known.
            if (item.attachment==null){
                if (item.type is GroupConversation){
                    if (item.fromAccount== UserManager.getImAccount()) {
                        tvDesc.setText(item.newMsg)
                    }else{
                        if (item.fromNick==null) {
                            tvDesc.setText(item.newMsg)
                        }else{
                            tvDesc.setText("${item.fromNick}: ${item.newMsg}")
                        }
                    }
                }else{
                    // A single-chat text containing "提醒消息" is a tip: the stored tip type picks the
                    // fixed preview, and an unknown or missing type falls back to the raw text.
                    if (item.newMsg.contains("提醒消息" )) {
                        if (UserManager.getMessageTipType() != null ) {
                            when (UserManager.getMessageTipType()) {
                                "1" -> tvDesc.setText("聊天过程中谨慎以任何方式添加用户的其他第三方联系方式，请勿以任何方式进行线下转账，欺诈，涉黄等违规行为，一经发现，一律封禁。")
                                "2" -> tvDesc.setText("[动态]")
                                "3" -> tvDesc.setText("你撤回了一条消息")
                                "4" -> tvDesc.setText("玄铁矿石不足")
                                "5" -> tvDesc.setText("当前发送的消息含有违规内容")
                                "6" -> tvDesc.setText("看广告还可以继续聊天")
                                "7" -> tvDesc.setText("当前广告次数已达上限")
                                "8" -> tvDesc.setText("消息已发送,但是对方拒收")
                                "9" -> tvDesc.setText("你已被禁言,无法发送消息")
                                "10" -> tvDesc.setText("违规消息")
                                else -> tvDesc.setText(item.newMsg)
                            }
                        }else{
                            tvDesc.setText(item.newMsg)
                        }
                    }else{
                        tvDesc.setText(item.newMsg)
                    }
                }
            }else{
                // Custom messages are recognised by the attachment's toString() containing a class
                // name; the first match in this order wins, and an attachment that matches none
                // shows newMsg.
                if (item.attachment.toString().contains("ShopInformationAttachment")){
                    tvDesc.setText("[商城商品]")
                }else if (item.attachment.toString().contains("LotteryDrawInformationAttachment")){
                    tvDesc.setText("[大转盘抽奖]")
                }else if (item.attachment.toString().contains("OpenInformationAttachment")){
                    tvDesc.setText("[Vip开通提醒]")
                }else if (item.attachment.toString().contains("OrderInformationAttachment")){
                    tvDesc.setText("[商城订单]")
                }else if (item.attachment.toString().contains("PersonInformationAttachment")){
                    tvDesc.setText("分享[用户主页]")
                }else if (item.attachment.toString().contains("RefundInformationAttachment")){
                    tvDesc.setText("[售后订单]")
                }else if (item.attachment.toString().contains("ShareMallAttachment")){
                    tvDesc.setText("分享[商城活动]")
                }else if (item.attachment.toString().contains("SharePictureAttachment")){
                    tvDesc.setText("[商城活动海报]")
                }else if (item.attachment.toString().contains("ShareVideoInformationAttachment")){
                    tvDesc.setText("[视频]")
                }else if (item.attachment.toString().contains("SolitaireAttachment")){
                    tvDesc.setText("[商城活动]")
                }else if (item.attachment.toString().contains("ShareDynamicImageAndTextAttachment")){
                    tvDesc.setText("分享[图文]")
                }else if (item.attachment.toString().contains("GiftSendAttachment")){
                    tvDesc.setText("[礼物]")
                }else if (item.attachment.toString().contains("PhotoInviteAttachment")){
                    tvDesc.setText("[相册上传邀请]")
                }else if (item.attachment.toString().contains("ComplaintUserAttachment")) {
                    tvDesc.setText("[投诉通知]")
                }else if (item.attachment.toString().contains("ShareDynamicImagePcAttachment")) {
                    tvDesc.setText("[动态]")
                }else if (item.attachment.toString().contains("LockIntimacyPcAttachment")) {
                    tvDesc.setText("[互动度更新]")
                }else if (item.attachment.toString().contains("AccostGiftPcAttachment")) {
                    tvDesc.setText("[搭讪消息]")
                }else if (item.attachment.toString().contains("ShareDynamicImagePcAttachment")) {
                    tvDesc.setText("[动态]")
                }else if (item.attachment.toString().contains("KaraokeInvitationCreatRoomAttachment")) {
                    tvDesc.setText("[邀请创建房间]")
                }else if (item.attachment.toString().contains("KaraokeInvitationChorusAttachment")) {
                    tvDesc.setText("[邀请合唱]")
                }else if (item.attachment.toString().contains("GameInvitationCreatRoomAttachment")) {
                    tvDesc.setText("[游戏房创建邀请]")
                }else if (item.attachment.toString().contains("GameInvitationChorusAttachment")) {
                    tvDesc.setText("[游戏房加入邀请]")
                }else{
                    tvDesc.setText(item.newMsg)
                }
            }

            // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7"; zero or less hides
            // the badge.
            if (item.unreadMsgCount>0){
                tvNum.visible()
                if (item.unreadMsgCount>99){
                    tvNum.setText("99+")
                }else{
                    tvNum.setText(item.unreadMsgCount.toString())
                }
            }else{
                tvNum.gone()
            }
            // The first entry for this contact decides the dot: online for eventValue 1, outline
            // otherwise. Each non-matching entry before it sets outline, so with a non-empty list
            // a contact without an event ends as outline.
            for (i in 0 until uniquePersonList.size){
                if (uniquePersonList[i].publisherAccount==item.contactId){
                    if (uniquePersonList[i].eventValue ==1){
                        viewStatus.setBackgroundResource(R.drawable.oval_online)
                    }else{
                        viewStatus.setBackgroundResource(R.drawable.oval_outline)
                    }
                    break
                }else{
                    viewStatus.setBackgroundResource(R.drawable.oval_outline)
                }
            }
            (TimeUtil.getTimeShowString(item.newMessageTime, true).also { tvTime.text = it })
        }

    }

    /**
     * Runs the base bind first, then handles each "refresh" payload sent by
     * eventSubscribeServiceObserver by repainting only the dot, with the same rule as convert.
     */
    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<ItemImMessage3Binding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // view_status is the same view that convert reaches through the binding as viewStatus.
        val viewStatus: View = holder.getView(R.id.view_status)
        for (payload in payloads) {
            if (payload is String && payload == "refresh") {
                for (i in 0 until uniquePersonList.size) {
                    if (uniquePersonList[i].publisherAccount == getItem(position).contactId) {
                        if (uniquePersonList[i].eventValue == 1) {
                            viewStatus.setBackgroundResource(R.drawable.oval_online)
                        }else {
                            viewStatus.setBackgroundResource(R.drawable.oval_outline)
                        }
                        break
                    }else {
                        viewStatus.setBackgroundResource(R.drawable.oval_outline)
                    }
                }
            }
        }
    }
}
