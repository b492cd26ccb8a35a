package com.brasavo.ydsocial.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentHomeMessageBinding
import com.brasavo.ydsocial.utils.TimeShowUtil

/**
 * 消息: the conversation list of the messages tab. It shows the IM account's recent contacts,
 * newest first, keeps them current while the view lives, and opens the chat of a tapped private
 * conversation with NimUIKit.startP2PSession.
 */
class MessageHomeFragment : AppFragment<MainActivity>() {

    var binding: FragmentHomeMessageBinding? = null

    val mRecentContactAdapter = RecentContactAdapter()

    private val recentContactObserver = Observer<List<RecentContact>> { queryRecentContacts() }

    companion object {
        fun newInstance(): MessageHomeFragment {
            return MessageHomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeMessageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recycle1?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recycle1?.adapter = mRecentContactAdapter
        mRecentContactAdapter.setOnItemClickListener { _, _, position ->
            val contact = mRecentContactAdapter.getItem(position)
            if (contact.sessionType == SessionTypeEnum.P2P) {
                NimUIKit.startP2PSession(activity, contact.contactId, null)
            }
        }
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
        queryRecentContacts()
    }

    private fun queryRecentContacts() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    val contacts = result.orEmpty().sortedByDescending { it.time }
                    mRecentContactAdapter.setList(contacts)
                    binding?.txtEmpty?.visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        binding = null
        super.onDestroyView()
    }

    /**
     * One row a conversation: the contact's avatar and name as the IM user info has them (the
     * account when it has none), the last message, its time and the unread count.
     */
    class RecentContactAdapter :
        BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_message_home_contact) {

        override fun convert(holder: BaseViewHolder, item: RecentContact) {
            val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.contactId)
            holder.getView<ImageView>(R.id.imgHead).loadCircleImage(userInfo?.avatar, R.drawable.social_default_avatar)
            holder.setText(R.id.txtName, userInfo?.name ?: item.contactId)
            holder.setText(R.id.txtContent, item.content)
            holder.setText(R.id.txtTime, TimeShowUtil.getTimeShowString(item.time, true))
            holder.setText(R.id.txtUnread, item.unreadCount.toString())
            holder.setGone(R.id.txtUnread, item.unreadCount <= 0)
        }
    }
}
