/*
 * Shows a filtered list of NetEase IM recent contacts under the title 想认识我的人 and opens one-to-one
 * chats from it. Loading is a chain of asynchronous calls: refreshData queries recent contacts,
 * queryMessageUuid loads each contact's latest message, queryMessageData collects sessions whose
 * text or image message carries the accostExtTag remote extension, and refreshData1 filters the
 * contacts and fills the adapter. The recent-contact and user-info observers rerun that chain on
 * every change, and listExtension1 and AccostShow1 carry state between its steps. Tapping a
 * person-to-person contact fetches chat detail and then bubble styles over HTTP before the chat
 * opens. Swiping an item lets the user delete that contact both locally and on the server.
 */
package com.brasavo.ydsocial.message

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.ImCustom.CustomAttachParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.alog.ALog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityPeopleKnowBinding
import com.brasavo.ydsocial.event.BadgeChange2Event
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.uikit.data.P2pConversation
import com.brasavo.ydsocial.uikit.data.RecentConversation
import com.brasavo.ydsocial.uikit.mapper.mapper2RecentConversation
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import okhttp3.Call

class PeopleKnowActivity: AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Set in onCreate before initView runs; every later access goes through safe calls, so a null
     * binding only skips the view updates.
     */
    private var binding: ActivityPeopleKnowBinding?=null
    /**
     * Builds only the right-hand swipe menu, with a single delete item that is as wide as the
     * di_70 dimension and as tall as the row. Because it is the only item, it always has menu
     * position 0, which the click listener checks.
     */
    private val swipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.di_70)
        val deleteItem = SwipeMenuItem(activity)
            .setImage(com.brasavo.lib_base.R.mipmap.img_call_delete)
            .setText(("删除"))
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        swipeRightMenu?.addMenuItem(deleteItem)
    }

    /**
     * Deletes a contact only for a right-side menu click at position 0. The adapter row and the
     * empty-state views change at once, before the server call returns. On failure or exception
     * the call is only logged, and the row stays removed from the list.
     */
    private val mMenuItemClickListener= OnItemMenuClickListener { menuBridge, adapterPosition -> // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu()
        val direction = menuBridge.direction // 左侧还是右侧菜单。
        val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            val deleteIndex = adapterPosition
            // The account and session type are read before removeAt on purpose. After removal,
            // getItem at the same index would return the next row, and the wrong contact would be
            // deleted.
            val account = mRecentContactAdapter.getItem(deleteIndex).contactId
            // Converts the row's conversation type into the session type that deleteRecentContact
            // takes.
            val sessionType= RecentConversation.transform(mRecentContactAdapter.getItem(adapterPosition).type)

            if (menuPosition == 0) {
                mRecentContactAdapter.removeAt(deleteIndex)
                // con2 holds the list and con3 the empty state. Exactly one of them is shown,
                // depending on whether any rows remain, and refreshData1 uses the same rule.
                if (mRecentContactAdapter.itemCount>0){
                    binding?.con2?.let { it.visible() }
                    binding?.con3?.let { it.gone() }
                }else{
                    binding?.con2?.let { it.gone() }
                    binding?.con3?.let { it.visible() }
                }
                NIMClient.getService(MsgService::class.java).deleteRecentContact(account,sessionType,DeleteTypeEnum.LOCAL_AND_REMOTE,true).setCallback(object :
                    RequestCallback<Void> {
                    override fun onSuccess(p0: Void?) {
                        ALog.i("deleteRecentContact onSuccess")
                        ToastUtils.showShort("删除成功")
                        // Posts a BadgeChange2Event with an empty string only after the server
                        // confirms the delete, so badge listeners are told only about deletions
                        // that succeeded.
                        EventBus.getDefault().post(BadgeChange2Event(""))

                    }
                    override fun onFailed(p0: Int) {
                        ALog.w( "deleteRecentContact onFailed "+"删除最近联系人失败 "+p0)
                    }
                    override fun onException(p0: Throwable?) {
                        ALog.e( "deleteRecentContact onException - Message is : "+p0?.message)
                    }
                })
            }
        }
    }
    /**
     * Created lazily on first use. The delete listener, initView, regObservers and onDestroy all
     * share this single instance, including its eventSubscribeServiceObserver.
     */
    private val mRecentContactAdapter: RecentContactAdapter by lazy {
        RecentContactAdapter()
    }
    /**
     * Ignores the changed contacts it is given and rebuilds the whole list from a fresh query. It
     * is a field so that onDestroy can unregister the same instance.
     */
    private val messageObserver = Observer<List<RecentContact>> { recentContacts ->
        refreshData()
    }
    /**
     * Works like messageObserver. Any user-info update triggers a full refreshData.
     */
    private val userInfoUpdateObserver = Observer<List<NimUserInfo>> { imUsers ->
        run {
            refreshData()
        }
    }

    private val listExtension:ArrayList<String> = arrayListOf()
    /**
     * Holds the session ids of contacts whose latest text or image message carries accostExtTag.
     * queryMessageData fills it and refreshData1 reads it.
     */
    private val listExtension1:ArrayList<String> = arrayListOf()
    private var AccostShow=true
    /**
     * While true, refreshData1 may still run for the current query chain. queryMessageData sets it
     * to false just before the call.
     */
    private var AccostShow1=true
    /**
     * The binding must exist before initView, and the observers are registered before the first
     * refreshData. Because of this order, a change that arrives during the first load still
     * triggers a reload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_people_know)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initView()
        regObservers()
        refreshData()

    }

    private fun initView(){


        binding?.recycle1?.setSwipeMenuCreator(swipeMenuCreator)
        binding?.recycle1?.setOnItemMenuClickListener(mMenuItemClickListener)
        binding?.recycle1?.apply {
            layoutManager= LinearLayoutManager(activity)
            adapter=mRecentContactAdapter
        }

        // Only person-to-person rows react to a tap. Rows of any other conversation type do
        // nothing.
        mRecentContactAdapter.setOnItemClickListener{ _, _, position ->
            if ( mRecentContactAdapter.getItem(position).type is P2pConversation){
                val expenses=mRecentContactAdapter.getItem(position).contactId
                // Ids containing kfm_ or fks_, and the two exact notice ids, open the chat
                // straight away. They skip the detail and bubble requests that every other contact
                // needs first.
                if (expenses.contains("kfm_") || expenses=="shop_im_user_notice" || expenses=="p2p-shop_im_user_notice" || expenses.contains("fks_")){
                    //系统管理
                    NimUIKit.startP2PSession(activity, expenses, null)
                }else{
                    selectExpenses(expenses)
                }
            }

        }


        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text="想认识我的人"

    }

    /**
     * First step of opening a chat. A GET with type 1 and the target IM account fetches the chat
     * detail. Code 200 stores it through SaveP2PSession and then calls selectBubble. Code 401 logs
     * the user out, and any other code shows the server message.
     */
    private fun selectExpenses(expenses:String){
        EasyHttp.get(this)
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(expenses))
            .request(object : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }
                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    // StringUtils.equals accepts null, so a null result or a null code falls
                    // through to the later branches instead of throwing.
                    if (StringUtils.equals(result?.code,"200")){
                        val data1=result?.data
                        //单聊信息存储
                        LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data1)
                        selectBubble(expenses)
                    }else if ("401"==result?.code){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@PeopleKnowActivity)
                    }else{
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // onEnd hides the loading dialog that onStart showed. selectBubble then shows its
                // own dialog, so the two requests each show and hide one.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }

            })
    }

    /**
     * Second step of opening a chat. It stores the bubble style and text colour for the other side
     * and for the current user, and then starts the session. The chat opens only if both requests
     * returned 200.
     */
    private fun selectBubble(expenses:String){

        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(expenses))
            .request(object : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }
                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (StringUtils.equals(result?.code,"200")){
                        // Each missing field falls back on its own, to bubble 13 or colour
                        // #333333. For example, a targetBubble with androidNum 5 and a null
                        // textColor saves "5" and "#333333".
                        if (result?.data?.targetBubble == null){
                            //对方气泡
                            UserManager.saveTargetBubble("13")
                            //聊天字体颜色
                            UserManager.saveTargetBubbleColor("#333333")
                        }else{
                            if (result?.data?.targetBubble?.androidNum==null){
                                //对方气泡
                                UserManager.saveTargetBubble("13")
                            }else{
                                //对方气泡
                                UserManager.saveTargetBubble(result.data?.targetBubble!!.androidNum.toString())
                            }
                            if (result.data?.targetBubble?.textColor==null){
                                //聊天字体颜色
                                UserManager.saveTargetBubbleColor("#333333")
                            }else{
                                //聊天字体颜色
                                UserManager.saveTargetBubbleColor(result.data?.targetBubble?.textColor.toString())
                            }
                        }

                        // Applies the same fallback rules to the current user's bubble, saving
                        // them through the user-side UserManager setters.
                        if (result?.data?.userBubble==null){
                            //我方气泡
                            UserManager.saveUserBubble("13")
                            //聊天字体颜色
                            UserManager.saveUserBubbleColor("#333333")
                        }else{
                            if (result.data?.userBubble?.androidNum==null){
                                //我方气泡
                                UserManager.saveUserBubble("13")
                            }else{
                                //我方气泡
                                UserManager.saveUserBubble(result.data?.userBubble!!.androidNum.toString())
                            }
                            if (result.data?.userBubble?.textColor==null){
                                //聊天字体颜色
                                UserManager.saveUserBubbleColor("#333333")
                            }else{
                                //聊天字体颜色
                                UserManager.saveUserBubbleColor(result.data?.userBubble?.textColor.toString())
                            }

                        }
                        // This is the only place that starts a chat after the HTTP checks. By this
                        // point both the session detail and all four bubble values have been
                        // saved.
                        NimUIKit.startP2PSession(activity, expenses, null)
                    }else if ("401"==result?.code){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@PeopleKnowActivity)
                    }else{
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }

            })
    }

    /**
     * Registers three observers with true, and onDestroy removes the same three instances with
     * false. The custom attachment parser is registered here, and onDestroy has no matching call
     * for it.
     */
    private fun regObservers() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, true)
        NIMClient.getService(UserServiceObserve::class.java).observeUserInfoUpdate(userInfoUpdateObserver, true)
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
        //订阅会员事件
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(mRecentContactAdapter.eventSubscribeServiceObserver, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, false)
        NIMClient.getService(UserServiceObserve::class.java).observeUserInfoUpdate(userInfoUpdateObserver, false)
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(mRecentContactAdapter.eventSubscribeServiceObserver, false)
    }

    /**
     * 处理最近联系人列表
     */
    private fun refreshData() {
        // Resets the shared state before each new query chain, so that ids or the run-once flag
        // from an earlier chain do not leak into this one.
        listExtension.clear()
        listExtension1.clear()
        AccostShow=true
        AccostShow1=true
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(object: RequestCallback<MutableList<RecentContact>> {
            override fun onSuccess(recents: MutableList<RecentContact>?) {
                // With no recent contacts, only a log line is written. The adapter and the
                // empty-state views keep whatever they showed before.
                if (recents.isNullOrEmpty()) {
                    ALog.i( "resents list is null or empty")
                }else{
                    if (!recents.isNullOrEmpty()){
                        val uuidList = arrayListOf<String>()
                        // uuidList grows by one on each pass, so queryMessageUuid is called once,
                        // on the last pass. For example, with 3 contacts it fires right after the
                        // third id is added.
                        for (i in recents.indices){
                            //最近消息的uuid
                            uuidList.add(recents[i].recentMessageId)
                            if (uuidList.size==recents.size){
                                queryMessageUuid(recents,uuidList)
                            }
                        }
                    }
                }
            }
            // Query failures and exceptions are ignored, and the list keeps its current content.
            override fun onFailed(p0: Int) {

            }
            override fun onException(p0: Throwable?) {

            }
        })
    }

    /**
     * 根据最近联系人列表中获取的最近消息uuid去拿到想要消息内容
     */
    private fun queryMessageUuid(recents: MutableList<RecentContact>, listExtension: ArrayList<String>){
        // The parameter holds the message uuids built in refreshData, not the listExtension field.
        // The chain continues only if one message comes back for every contact.
        NIMClient.getService(MsgService::class.java).queryMessageListByUuid(listExtension).setCallback(object :
            RequestCallback<List<IMMessage?>?> {
            override fun onSuccess(result: List<IMMessage?>?) {
                // If any latest message cannot be found, the sizes differ and the chain stops
                // here, so the adapter is not updated.
                if (result != null && (result.size == recents.size)){
                    queryMessageData(recents,result as List<IMMessage>)
                }
            }
            override fun onFailed(p0: Int) {

            }
            override fun onException(p0: Throwable?) {

            }

        })

    }

    /**
     * 找到搭讪提示的最近联系人
    */
    private fun queryMessageData(recents: MutableList<RecentContact>, result:List<IMMessage>){
        // Clears the list again, so that only accost sessions from this message result are
        // counted.
        listExtension1.clear()
        AccostShow1=true
        if (result.size>0) {
            for (i in result.indices){
                //除了系统管理的搭讪提示，其他的都不管
                if (result[i].msgType==MsgTypeEnum.text || result[i].msgType==MsgTypeEnum.image){
                    // Only text and image messages are checked. A message counts as an accost when
                    // its remote extension map has the key accostExtTag, and its session id is
                    // recorded.
                    if (result[i].remoteExtension!=null && ( result[i].remoteExtension.containsKey("accostExtTag"))){
                        val sessionId:String=result[i].sessionId
                        listExtension1.add(sessionId)
                    }

                }
                // The last index acts as the end-of-loop hook. AccostShow1 lets refreshData1 run
                // only once per query chain, and refreshData sets it back to true.
                if ((i==result.size-1)){
                    if (AccostShow1){
                        AccostShow1=false
                        refreshData1(recents,listExtension1)
                    }

                }
            }
        }
    }

    /**
     * 排除搭讪我的会员自己
    */
    private fun refreshData1(recents: MutableList<RecentContact>,listExtension:ArrayList<String>){

        // An explicit iterator is used so that contacts can be removed during the loop. Removing
        // them from recents inside a for-each loop would throw ConcurrentModificationException.
        // The list is filtered in place.
        val it = recents.iterator()
        // 一天前
        val time=System.currentTimeMillis() - 86400000
        if (listExtension.size>0){
            while (it.hasNext()) {
                val recent = it.next()
                // Keeps a contact only if its last message is within 24 hours and not sent by the
                // current user, it is not blacklisted, and its attachment text contains
                // AccostGiftPcAttachment or its id is in the accost session list. In this branch a
                // recent contact with no attachment is kept only by the list test.
                if (recent.time < time || UserManager.getImAccount().equals(recent.fromAccount)) {
                    it.remove()
                } else if (NIMClient.getService(FriendService::class.java).isInBlackList(recent.contactId)) {
                    it.remove()
                }else if (recent.attachment!=null){
                    val str:String=recent.attachment.toString()
                    // The empty branch keeps the contact. Any attachment whose string form
                    // contains AccostGiftPcAttachment passes without the list test.
                    if (str.contains("AccostGiftPcAttachment")){

                    }else{
                        var time_exit: Boolean = false
                        // Inside this lambda, it is each session id string. Outside the lambda, it
                        // is the contacts iterator, which the remove call below uses.
                        listExtension.forEach {
                            if (recent.contactId == it){
                                time_exit=true
                            }}
                        if (!time_exit){
                            it.remove()
                        }
                    }
                }else{
                    var time_exit: Boolean = false
                    listExtension.forEach {
                        if (recent.contactId == it){
                            time_exit=true
                        }
                    }
                    if (!time_exit){
                        it.remove()
                    }
                }
            }
        }else{
            // With no accost sessions found, the only contacts kept are those whose attachment
            // text contains AccostGiftPcAttachment and whose last message is within 24 hours and not
            // sent by the current user. The gift test comes before the blacklist test, so a
            // blacklisted contact with that attachment stays.
            while (it.hasNext()) {
                val recent = it.next()
                // Contacts with no attachment are removed first, before the time, sender or
                // blacklist checks.
                if (recent.attachment==null) {
                    it.remove()
                }else if (recent.time < time || UserManager.getImAccount().equals(recent.fromAccount)) {
                    it.remove()
                }else{
                    val str:String=recent.attachment.toString()
                    if (str.contains("AccostGiftPcAttachment")){

                    }else if (NIMClient.getService(FriendService::class.java).isInBlackList(recent.contactId)){
                        it.remove()
                    }else{
                        it.remove()
                    }
                }
            }
        }

        // The surviving contacts are mapped to RecentConversation objects, ordered by sortByRule,
        // and replace the whole adapter list.
        mRecentContactAdapter.setList(RecentConversation.sortByRule(recents.map { e -> e.mapper2RecentConversation() }))
        if (mRecentContactAdapter.itemCount>0){
            binding?.con2?.let { it.visible() }
            binding?.con3?.let { it.gone() }
        }else{
            binding?.con2?.let { it.gone() }
            binding?.con3?.let { it.visible() }
        }
        // Online-status subscription uses the filtered recents, so only the contacts that are
        // shown are subscribed.
        mRecentContactAdapter.subscribeOnline(recents)
    }

    /**
     * refreshData only starts the asynchronous query chain, so finishRefresh ends the refresh
     * indicator before the new list arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
        binding?.smartRefreshLayout?.finishRefresh()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
