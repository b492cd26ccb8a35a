/*
 * Builds the messages tab from two sources. One is HTTP requests for the banners, notice counts,
 * prompt card and ticker, whose callback objects are handed this fragment. The other is the IM
 * SDK's recent-contact list, which is loaded again whenever the SDK observer or a
 * RefreshStickTopEvent fires. Loading that list takes two SDK calls: queryRecentContacts fetches
 * the contacts, then their last messages are fetched by uuid and passed with the list to
 * QueryMessageUuidCallback. onViewCreated registers the two SDK observers and the EventBus
 * subscriber, and onDestroyView releases all three before clearing binding.
 */
package com.brasavo.ydsocial.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentHomeMessageBinding
import com.brasavo.ydsocial.event.MessageDataEvent
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.mine.securitycenter.SecurityCenterActivity
import com.brasavo.ydsocial.model.DataCarouselApi
import com.brasavo.ydsocial.model.MineBannerListInfoApi
import com.brasavo.ydsocial.model.PlatformStatisticsApi
import com.brasavo.ydsocial.model.PublicSystemNoticeApi
import com.brasavo.ydsocial.model.SelectUserCardHeadApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.uikit.data.GroupConversation
import com.brasavo.ydsocial.uikit.data.P2pConversation
import com.brasavo.ydsocial.uikit.data.RecentConversation
import com.brasavo.ydsocial.uikit.mapper.mapper2RecentConversation
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.business.team.activity.event.RefreshStickTopEvent
import com.netease.nimlib.sdk.msg.model.IMMessage
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息: the conversation list of the messages tab. It shows the IM account's recent contacts in
 * RecentContactAdapter's rows, newest first, keeps them current while the view lives, and opens the chat of a tapped private
 * conversation with NimUIKit.startP2PSession, of a group one with NimUIKit.startTeamSession. The
 * notice rows open their notice screens, which mark the notices read.
 */
class MessageHomeFragment : AppFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access in this class goes
     * through binding?, so HTTP or SDK results that arrive after the view is gone change no views.
     */
    var binding: FragmentHomeMessageBinding? = null

    /**
     * Belongs to the fragment, not to its view, so it survives a view rebuild. onViewCreated
     * attaches it to each new RecyclerView.
     */
    val mRecentContactAdapter = RecentContactAdapter()

    /** The banners shown, looked up by position when one is tapped. */
    var records: MutableList<MineBannerListInfoApi.PlatformBannerData>? = null

    /** The prompt card shown: "1" real-person avatar, "2" real-name, "" none; its word says which. */
    var cardType = ""
        set(value) {
            field = value
            // Only "1" selects the real-person text; "2" and "" both get the real-name text. This
            // setter changes only the text, never the card's visibility, and writes nothing while
            // binding is null.
            binding?.txtCard?.setText(if (value == "1") R.string.card_real_person else R.string.card_real_name)
        }

    /**
     * Ignores the changed contacts it is given and loads the whole list again, so every change
     * goes through the same filter and sort in queryMessageData.
     */
    private val recentContactObserver = Observer<List<RecentContact>> { queryRecentContacts() }

    companion object {
        fun newInstance(): MessageHomeFragment {
            return MessageHomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeMessageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recycle1?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recycle1?.adapter = mRecentContactAdapter
        // Tapping a row of any other conversation type does nothing.
        mRecentContactAdapter.setOnItemClickListener { _, _, position ->
            val contact = mRecentContactAdapter.getItem(position)
            when (contact.type) {
                is P2pConversation -> NimUIKit.startP2PSession(activity, contact.contactId, null)
                is GroupConversation -> NimUIKit.startTeamSession(activity, contact.contactId)
                else -> {}
            }
        }
        // A long press pins a conversation, or unpins a pinned one.
        mRecentContactAdapter.setOnItemLongClickListener { _, _, position ->
            val contact = mRecentContactAdapter.getItem(position)
            // The SDK's stick-top calls take a session type, so the row's conversation type is
            // converted first.
            val type = RecentConversation.transform(contact.type)
            val msgService = NIMClient.getService(MsgService::class.java)
            // isTop decides the direction, so a long press toggles the pin. The contact id goes to
            // the callback so it knows which conversation changed.
            if (contact.isTop) {
                msgService.removeStickTopSession(contact.contactId, type, "").setCallback(RemoveStickTopCallback(this, contact.contactId))
            } else {
                msgService.addStickTopSession(contact.contactId, type, "").setCallback(AddStickTopCallback(this, contact.contactId))
            }
            // Returning true consumes the long press.
            true
        }
        binding?.con22?.setOnClickListener { startActivity(Intent(activity, ServiceMessageActivity::class.java)) }
        binding?.con25?.setOnClickListener { startActivity(Intent(activity, SystemMessageActivity::class.java)) }
        binding?.txtPeopleKnow?.setOnClickListener { startActivity(Intent(activity, PeopleKnowActivity::class.java)) }
        // The prompt card leads to the certification it asks for: "1" the real-person avatar (the
        // security centre's 真人认证), "2" real-name.
        binding?.con24?.setOnClickListener {
            // Any other cardType, including "", makes the tap do nothing.
            when (cardType) {
                "1" -> startActivity(Intent(activity, SecurityCenterActivity::class.java))
                "2" -> startActivity(Intent(activity, SocialRealNameAuthenticationAgainActivity::class.java))
            }
        }
        // Only banners with status "1" are requested. Each EasyHttp.get(this) uses this fragment
        // as the request's lifecycle owner.
        EasyHttp.get(this).api(MineBannerListInfoApi().setStatus("1")).request(PlatformBannerListCallback(this))
        loadNotices()
        EasyHttp.get(this).api(SelectUserCardHeadApi()).request(SelectUserCardHeadCallback(this))
        EasyHttp.get(this).api(DataCarouselApi()).request(SendEnvelopeSeedingCallback(this))
        // true registers and false in onDestroyView unregisters. Both calls must receive the same
        // recentContactObserver instance, which is why it is a field.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
        // Online-state events go straight to the adapter's observer, which redraws the status dots
        // of matching rows.
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(mRecentContactAdapter.eventSubscribeServiceObserver, true)
        // EventBus rejects registering the same subscriber twice, so this register must stay
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        // The first load happens here; later loads come from the observer and the two events.
        queryRecentContacts()
    }

    /**
     * The notice rows: the user's platform notices (PlatformNotificationCallback) and the last
     * system notice, each with its unread count.
     */
    private fun loadNotices() {
        // Both notice requests run again on every MessageDataEvent, and their answers may arrive
        // in either order.
        EasyHttp.get(this).api(PlatformStatisticsApi()).request(PlatformNotificationCallback(this))
        EasyHttp.get(this).api(PublicSystemNoticeApi())
            .request(object : HttpCallback<PublicSystemNoticeApi.PublicSystemNoticeData>(this) {
                override fun onSucceed(result: PublicSystemNoticeApi.PublicSystemNoticeData?) {
                    // Any code other than "200" leaves the system notice row as it was.
                    if (result?.code != "200") return
                    // An unread count that is missing or not a number counts as 0, which hides the
                    // badge. For example, "150" shows "99+".
                    val count = result?.data?.unReadCount?.toIntOrNull() ?: 0
                    binding?.descSystem?.text = result?.data?.content
                    binding?.unreadSystem?.text = if (count > 99) "99+" else count.toString()
                    binding?.unreadSystem?.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            })
    }

    /** A notice screen marked its notices read: the counts are loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageDataEvent(event: MessageDataEvent) {
        loadNotices()
    }

    /** A chat was pinned or unpinned in its chat settings: the list is sorted again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStickTopEvent(event: RefreshStickTopEvent) {
        queryRecentContacts()
    }

    private fun queryRecentContacts() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                // code is not checked. A null result becomes an empty list, so the message query
                // below still runs.
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    val recents = result.orEmpty().toMutableList()
                    // Each contact's recentMessageId is the uuid of its last message. The contact
                    // list travels with the request into QueryMessageUuidCallback.
                    NIMClient.getService(MsgService::class.java).queryMessageListByUuid(recents.map { it.recentMessageId })
                        .setCallback(QueryMessageUuidCallback(recents, this@MessageHomeFragment))
                }
            })
    }

    /**
     * Shows the recent contacts, pinned ones first, each group newest first; result holds their last
     * messages. The last day's accosts of others (a text or picture tagged accostExtTag, an
     * AccostGiftPcAttachment) are listed under 想认识我的人 (PeopleKnowActivity), not here.
     */
    fun queryMessageData(recents: MutableList<RecentContact>, result: List<IMMessage>) {
        // accosts holds the session ids of fetched messages that are a text or image carrying the
        // accostExtTag key.
        val accosts = result.filter {
            (it.msgType == MsgTypeEnum.text || it.msgType == MsgTypeEnum.image) && it.remoteExtension?.containsKey("accostExtTag") == true
        }.map { it.sessionId }
        // 86400000 ms is 24 hours, so dayAgo is the cutoff for counting a contact as recent.
        val dayAgo = System.currentTimeMillis() - 86400000
        // A contact is removed only when all three checks hold: recent, last message not from the
        // user, and an accost. For example, a tagged text from another account an hour ago is
        // removed, but the same text sent by the user stays.
        recents.removeAll {
            it.time >= dayAgo && UserManager.getImAccount() != it.fromAccount &&
                (it.contactId in accosts || it.attachment?.toString()?.contains("AccostGiftPcAttachment") == true)
        }
        // Rows are mapped after filtering, so removed contacts are neither shown nor subscribed
        // for online state below. setList replaces all the rows.
        mRecentContactAdapter.setList(RecentConversation.sortByRule(recents.map { it.mapper2RecentConversation() }))
        // Each reload subscribes again for every contact now shown.
        mRecentContactAdapter.subscribeOnline(recents)
        binding?.txtEmpty?.visibility = if (recents.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A tapped banner opens its link. */
    fun bannerEnterDetail(records: MutableList<MineBannerListInfoApi.PlatformBannerData>?, position: Int) {
        // getOrNull turns an out-of-range position into a no-op, and a banner with no link does
        // nothing. The list comes in as a parameter, not from the records field.
        val url = records?.getOrNull(position)?.linkUrl
        if (!url.isNullOrEmpty()) startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
    }

    /** The notice ticker: the carousel entries' texts one after another; hidden when there are none. */
    fun DataCarouselData(data: DataCarouselApi.dataCarouselData?) {
        // Only code "200" shows entries. Any other code or a null response hides the ticker. The
        // entries are joined with runs of spaces so they read as one line.
        val texts = if (data?.code == "200") data.data.orEmpty().map { it.content } else emptyList()
        binding?.txtCarousel?.text = texts.joinToString("          ")
        binding?.txtCarousel?.visibility = if (texts.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // Unregisters with the same observer instances used in onViewCreated, then clears binding
        // so that late callbacks touch no views.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(mRecentContactAdapter.eventSubscribeServiceObserver, false)
        EventBus.getDefault().unregister(this)
        binding = null
        super.onDestroyView()
    }
}
