/*
 * Shows the user's intimate contacts as an alphabetized list and, when one is tapped, forwards the
 * content this screen was started with to that contact over NIM chat. A start function packs a
 * type plus a JSON body, a user id or a file path into the intent. onResume fetches the list
 * through MyIntimateListCallback, which hands the response to myIntimateListData to sort it, group
 * it by pinyin initial and wire the side bar. The click handler then reads the intent type to
 * choose a chat session launch, an optional SyncShareApi report, or an image send whose
 * ShareMessageCallback closes the screen.
 */
package com.brasavo.ydsocial.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityCloseFriendMessageBinding
import com.brasavo.ydsocial.databinding.ItemContactBinding
import com.brasavo.ydsocial.model.MyIntimateListNewApi
import com.brasavo.ydsocial.model.SyncShareApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.PinYinUtils
import com.brasavo.ydsocial.widget.AlphabetFinder
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import java.io.File
import java.util.Collections

class MessageCloseFriendActivity : AppActivity() {
    /**
     * Created on first use in initData; this one adapter instance receives every fetched list, so
     * each reload replaces its rows.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }
    /**
     * Null until setContentView runs in onCreate, which is why every access goes through safe
     * calls.
     */
    private var binding : ActivityCloseFriendMessageBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_close_friend_message)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // initData wires the adapter and click handling before initView sets the title, and both
        // run before onResume triggers the first fetch.
        initData()
        initView()
    }

    private fun initView() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text="互动排名"
    }
    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the list every time the screen returns to
        // the foreground.
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(MyIntimateListNewApi())
            .request(MyIntimateListCallback(this))
    }

    companion object {
        /**
         * These are the intent extra keys. The click handler reads DATATYPE to choose a branch,
         * DATAMESSAGE as the chat payload, USERID as the linkId sent to SyncShareApi, and FILEURL
         * as the path of the image to send.
         */
        private const val DATATYPE: String = "data_type"
        private const val DATAMESSAGE: String = "data_message"
        private const val USERID: String = "data_userId"
        private const val FILEURL: String = "data_file"


        /**
         * No USERID extra is put here, so the types that call shareSyncData pass a null linkId
         * when launched this way.
         */
        fun start(context: Context, type: String, jsonBody: String) {
            val intent = Intent()
            intent.putExtra(DATATYPE, type)
            intent.putExtra(DATAMESSAGE, jsonBody)
            intent.setClass(context, MessageCloseFriendActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task has the activities
            // above it cleared and receives the intent, instead of a second copy being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

        }

        /**
         * Adds the USERID extra. The userPersonalHomePage, shareVideo and shareDynamicImageAndText
         * branches pass it on as the linkId of their share report.
         */
        fun start1(context: Context, type: String, jsonBody: String, userId: String) {
            val intent = Intent()
            intent.putExtra(DATATYPE, type)
            intent.putExtra(DATAMESSAGE, jsonBody)
            intent.putExtra(USERID, userId)
            intent.setClass(context, MessageCloseFriendActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

        }

        /**
         * Only the file path is put, so the RoomLivingData branch builds its image from FILEURL
         * and has no DATAMESSAGE.
         */
        fun start2(context: Context, type: String, fileUrl: String) {
            val intent = Intent()
            intent.putExtra(DATATYPE, type)
            intent.putExtra(FILEURL, fileUrl)
            intent.setClass(context, MessageCloseFriendActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

        }
    }

    /**
     * Only code 200 fills the list. Code 401 hands off to LoginExpireQuit, and any other code,
     * including a null result whose code is null, shows the server msg as a toast.
     */
    internal fun myIntimateListData(result: MyIntimateListNewApi.MyIntimateListNewData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val data = result?.data

            // A null or empty data list switches to the empty state and leaves the side bar hidden
            // and unwired.
            if (data.isNullOrEmpty()) {
                pageMineLikeSpace();
            } else {
                pageMineLikeSpace1();

                // The adapter is given the list before pinyin, sorting and header flags are
                // applied. The notifyDataSetChanged call below redraws the rows once those steps
                // are done.
                mAdapter.setNewInstance(data)
                data.forEach {
                    it.pinyin = PinYinUtils.getPinYinCapital(it.nickName)
                    // Every item starts with its header shown. The grouping loop below sets isShow
                    // to true on the later members of each group.
                    it.isShow=false
                }
                // Sorts by pinyin initial, rewriting the value "aaaakjkf" (matched ignoring case)
                // to "#" before each comparison. String compareTo then places "#" (char 35) ahead
                // of uppercase letters (65 and up), so those items lead the list under a "#"
                // header.
                Collections.sort(data) { item1, item2 ->
                    if (item1.pinyin.equals("aaaakjkf", true))
                        item1.pinyin = "#"
                    if (item2.pinyin.equals("aaaakjkf", true))
                        item2.pinyin = "#"
                    item1.pinyin!!.compareTo(item2.pinyin.toString())
                }

                // Only the first item of each pinyin group shows its letter header
                for (i in 0..data.size - 2) {
                    // Because the list is sorted, scanning stops at the first item whose pinyin
                    // differs. For pinyins [A, A, B], i=0 marks index 1 hidden and breaks at index
                    // 2, and i=1 breaks at once, so indexes 0 and 2 keep their headers.
                    for(j in i+1..data.size-1 ){
                        if(data[i].pinyin?.equals(data[j].pinyin)!!){
                            data[j].isShow=true
                        }else{
                            if(!data[j].isShow!!)  data[j].isShow=false
                            break
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()

                // Re-registered on every load so that the lookup uses the latest list, matching
                // the touched letter against each item's pinyin.
                binding?.sideBar?.setOnAlphabetChangedListener { text ->
                    binding?.tvAlphabet?.text = text
                    AlphabetFinder.find(text, data, { it.pinyin }) {
                        if (it > -1) {
                            // "A" scrolls to the very top, and any other letter scrolls to one
                            // past the index the finder reports. A result of -1 leaves the list
                            // where it is.
                            binding?.recycle1?.scrollToPosition(if (text == "A") 0 else it + 1)

                        }
                    }
                }
            }

        } else {
            if (StringUtils.equals(result?.code, "401")) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }
    /**
     * Empty state: shows con3 and hides con2 and the side bar. pageMineLikeSpace1 is its exact
     * reverse.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
        binding?.sideBar?.gone()
    }

    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
        binding?.sideBar?.visible()
    }
    private fun initData() {
        binding?.recycle1
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
        binding?.recycle1?.addItemDecoration(LinearSpacingDecoration(1, dip2px(10f), 0, false))
        // Clicks are handled only on the linear1 child view of each row, not on the row as a
        // whole.
        mAdapter.addChildClickViewIds(R.id.linear1)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.linear1 -> {
                    // when(true) runs the first branch whose check is true, with the type read
                    // from the intent at click time. A missing DATATYPE yields null, and Kotlin's
                    // null-safe equals then returns false for every branch, so the tap does
                    // nothing.
                    when (true) {
                        intent.getStringExtra(DATATYPE).equals("userPersonalHomePage") -> {
                            val userId = mAdapter.getItem(position)?.userId
                            // Reports this share with type "2", whereas the video and dynamic
                            // image-and-text branches report "1".
                            shareSyncData(userId, intent.getStringExtra(USERID), "2")
                            // Parsing with fastjson and calling toString re-serializes the body,
                            // as the lotteryDraw and shareVideo branches also do. The branches
                            // from shareMallActivity on forward DATAMESSAGE unchanged.
                            val jsonObject = JSON.parseObject(intent.getStringExtra(DATAMESSAGE))
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "userPersonalHomePage",
                                jsonObject.toString()
                            )
                            // This is the only chat branch that closes the screen right after
                            // opening the session. The others leave it on the back stack.
                            finish()
                        }
                        intent.getStringExtra(DATATYPE).equals("lotteryDraw") -> {

                            val jsonObject = JSON.parseObject(intent.getStringExtra(DATAMESSAGE))
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "lotteryDraw",
                                jsonObject.toString()
                            )
                        }
                        intent.getStringExtra(DATATYPE).equals("shareVideo") -> {
                            val userId = mAdapter.getItem(position)?.userId
                            shareSyncData(userId, intent.getStringExtra(USERID), "1")
                            val jsonObject = JSON.parseObject(intent.getStringExtra(DATAMESSAGE))
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "shareVideo",
                                jsonObject.toString()
                            )
                        }
                        intent.getStringExtra(DATATYPE).equals("shareMallActivity") -> {
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "shareMallActivity",
                                intent.getStringExtra(DATAMESSAGE)
                            )


                        }
                        intent.getStringExtra(DATATYPE).equals("goods") -> {
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "goods",
                                intent.getStringExtra(DATAMESSAGE)
                            )


                        }
                        intent.getStringExtra(DATATYPE).equals("sharePicture") -> {
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "sharePicture",
                                intent.getStringExtra(DATAMESSAGE)
                            )

                        }
                        intent.getStringExtra(DATATYPE).equals("shareDynamicImageAndText") -> {
                            val userId = mAdapter.getItem(position)?.userId
                            shareSyncData(userId, intent.getStringExtra(USERID), "1")
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "shareDynamicImageAndText",
                                intent.getStringExtra(DATAMESSAGE)
                            )

                        }
                        intent.getStringExtra(DATATYPE).equals("ktvScoreDetail") -> {
                            NimUIKit.startP2PSession1(
                                activity,
                                mAdapter.getItem(position).imAccount,
                                null,
                                "ktvScoreDetail",
                                intent.getStringExtra(DATAMESSAGE)
                            )

                        }
                        intent.getStringExtra(DATATYPE).equals("RoomLivingData") -> {
                            // The path comes from the FILEURL extra set by start2, and the file's
                            // own name is passed along with it to createImageMessage.
                            val file = File(intent.getStringExtra(FILEURL))
                            val message =
                                MessageBuilder.createImageMessage(
                                    mAdapter.getItem(position).imAccount,
                                    SessionTypeEnum.P2P,
                                    file,
                                    file.name
                                )
                            // The screen stays open until ShareMessageCallback reports success and
                            // finishes it. A failed send is only logged.
                            NIMClient.getService(MsgService::class.java).sendMessage(message, false)
                                .setCallback(ShareMessageCallback(this@MessageCloseFriendActivity))
                        }
                        else -> {}
                    }
                }
            }
        }
        // The floating letter overlay is visible only while the user is touching the side bar.
        binding?.sideBar?.setOnUserTouchListener {
            binding?.tvAlphabet?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }


    /**
     * Posts a share report in which linkId is the USERID extra, toUserId is the tapped contact and
     * type is the code chosen by the caller. The response goes to SyncShareCallback, which only
     * acts on failure.
     */
    private fun shareSyncData(toUserId: String?, linkId: String?, type: String) {
        EasyHttp.post(this)
            .api(SyncShareApi().apply {
                this.linkId = linkId
                this.toUserId = toUserId
                this.type = type
            })
            .request(SyncShareCallback(this))
    }

    inner class ItemTypeAdapter :
        BaseQuickAdapter<MyIntimateListNewApi.MyIntimateListChildNewData, BaseDataBindingHolder<ItemContactBinding>>(
            R.layout.item_contact
        ) {
        /**
         * Binds one contact row from the sorted list: its letter header, name and avatar.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ItemContactBinding>,
            item: MyIntimateListNewApi.MyIntimateListChildNewData
        ) {

            val ivAvatar: ImageView = holder.getView(R.id.ivAvatar)
            val tvPinyin: TextView = holder.getView(R.id.tvPinyin)
            val tvName: TextView = holder.getView(R.id.tvName)
            // A null isShow is treated like false, so an item without the flag still shows its
            // letter.
            if(item.isShow!=null) {
                if(item.isShow!!){
                    tvPinyin.gone()
                }else{
                    tvPinyin.visible()
                    tvPinyin.text = item.pinyin
                }
            }else{
                tvPinyin.visible()
                tvPinyin.text = item.pinyin
            }

            tvName.text = item.nickName
            // Rows whose avatarFrame is set get a 45dp avatar and the others get 30dp. Both sizes
            // are converted to pixels for the current screen density.
            if (item.avatarFrame.isNullOrEmpty()) {
                val layoutParams = ivAvatar.layoutParams
                layoutParams.width = UIUtils.dp2px(context, 30F)
                layoutParams.height = UIUtils.dp2px(context, 30F)
                ivAvatar.layoutParams = layoutParams
            } else {
                val layoutParams = ivAvatar.layoutParams
                layoutParams.width = UIUtils.dp2px(context, 45F)
                layoutParams.height = UIUtils.dp2px(context, 45F)
                ivAvatar.layoutParams = layoutParams
            }
            // headImg is loaded as a circle, with user_default_picture as the fallback image.
            ivAvatar.loadCircleImage(
                item.headImg,
                R.drawable.user_default_picture
            )
        }
    }
}
