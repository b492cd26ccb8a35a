/*
 * Shows a paged two-column grid of karaoke rooms from the room-list API and lets the user search,
 * create, join or apply to join a room. getData requests one page for mPageNum, and
 * LikeConfigGetListData either replaces the grid (page 1) or appends to it, toggles between the
 * list and an empty-state container, and tells the refresh layout whether more pages exist.
 * Pull-to-refresh, the three EventBus events and first view creation all reset to page 1, and
 * load-more advances the page. Joining goes through an info dialog, a camera and microphone
 * permission check, and then one of two POST requests chosen by a type code.
 */
package com.brasavo.ydsocial.entertainment

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentEntertainmentQuyueBinding
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.SquareFollowerAllVideoEvent
import com.brasavo.ydsocial.ktv.CreateRoomActivity
import com.brasavo.ydsocial.ktv.KtvRoomListSearchActivity
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.KtvApplyJoinRoomApi
import com.brasavo.ydsocial.model.KtvJoinKtvRoomApi
import com.brasavo.ydsocial.model.KtvRoomListApi
import com.brasavo.ydsocial.model.KtvRoomSettingApi
import io.agora.scene.ktv.live.event.RoomLivingRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as its own refresh and load-more listener, so the refresh layout calls back into onRefresh
 * and onLoadMore here.
 */
class EntertainmentQuyueFragments : AppFragment<MainActivity>(),OnRefreshLoadMoreListener{

    companion object {
        @JvmStatic
        fun newInstance(): EntertainmentQuyueFragments {
            return EntertainmentQuyueFragments()
        }
    }

    /**
     * Clearing the stored room master on every resume puts it back to an empty value whenever the
     * user returns to this screen, for example after leaving a room.
     */
    override fun onResume() {
        super.onResume()
        UserManager.saveKtvRoomMaster("")

    }

    /**
     * Set in onCreateView and read through safe calls everywhere, so a callback that runs while it
     * is null does nothing to the UI.
     */
    var binding: FragmentEntertainmentQuyueBinding? = null
    /**
     * One-based page index sent to the server, which every refresh path resets to 1.
     */
    private var mPageNum = 1
    /**
     * Created on first use so that initView and the paging code share one adapter instance.
     */
    private val mAdapter: EntertainmentQuyueAdapter by lazy({
        EntertainmentQuyueAdapter()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEntertainmentQuyueBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps a second register call from throwing when the view is recreated while
        // this fragment instance lives on; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding?.let { initView(it) }

        binding?.clSearch?.setOnClickListener {
            startActivity(Intent(requireContext(), KtvRoomListSearchActivity::class.java))
        }
        binding?.icon?.setOnClickListener {
            // Both the icon and the hidden-list button open the same create screen with identical
            // extras.
            startActivity(Intent(requireContext(), CreateRoomActivity::class.java).putExtra("mSourceType", "ktv").putExtra("mType", "1"))
        }
        binding?.txtHideCreate?.setOnClickListener {
            startActivity(Intent(requireContext(), CreateRoomActivity::class.java).putExtra("mSourceType", "ktv").putExtra("mType", "1"))
        }
        // Loads the first page every time the view is created, so a recreated view starts from
        // page 1.
        mPageNum = 1
        getData()
    }

    /**
     * This handler and the next two do the same work: reload page 1 and clear the stored room
     * master.
     */
    @Subscribe
    fun squareSearchVideoEvent(event: SquareFollowerAllVideoEvent) {
        mPageNum = 1
        getData()
        UserManager.saveKtvRoomMaster("")
    }
    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        mPageNum = 1
        getData()
        UserManager.saveKtvRoomMaster("")
    }

    @Subscribe
    fun roomLivingRefreshEvent(roomLivingRefreshEvent: RoomLivingRefreshEvent) {
        mPageNum = 1
        getData()
        UserManager.saveKtvRoomMaster("")
    }


    /**
     * Sends the current mPageNum with a fixed size of 10; the paging checks in
     * LikeConfigGetListData assume that same 10.
     */
    private fun getData() {
        val api = KtvRoomListApi()
        api.setPageNum(mPageNum.toString())
        api.setPageSize("10")
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<KtvRoomListApi.KtvRoomListData?>(this) {
                override fun onSucceed(data: KtvRoomListApi.KtvRoomListData?) {
                    LikeConfigGetListData(data)
                }
            })
    }

    /**
     * The response code decides the branch: "200" updates the list and paging, "401" shows a token
     * error and opens SMS login, and any other code stops the refresh spinners and shows the
     * server message.
     */
    internal fun LikeConfigGetListData(result: KtvRoomListApi.KtvRoomListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val records: MutableList<KtvRoomListApi.KtvRoomChildListData>? = result?.data?.records
            if (records.isNullOrEmpty()) {
                // An empty first page shows the empty state and leaves load-more enabled, while an
                // empty later page marks the end of the data.
                if (mPageNum == 1) {
                    pageSquareSearchListSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                pageSquareSearchListSpace1()
                if (mPageNum == 1) {
                    mAdapter.setNewInstance(records)
                    // On page 1 the list is replaced and paging ends when total is 10 or less;
                    // total 8 means no more, total 11 allows loading page 2.
                    if (records.isNullOrEmpty() || result?.data?.total!! <= 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                } else {
                    // Later pages compare total with the rows requested so far; total 25 on page 2
                    // gives 25 <= 20 false, so more remain, and on page 3 gives 25 <= 30, so
                    // loading stops.
                    if (result?.data?.total!! <= 10 * mPageNum) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    // Appended after the no-more flag is set, so new rows join the existing list
                    // rather than replacing it.
                    records?.let { mAdapter.addData(it) }
                }
            }
            // Both spinners are stopped whichever of refresh or load-more started the request.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            ToastUtils.showShort(getString(R.string.http_token_error))
            startActivity(Intent(requireContext(), LoginBySmsActivity::class.java))
        } else {
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            ToastUtils.showShort(result?.msg)
        }

    }

    /**
     * Shows the empty-state container, hides the list, and fires the settings request each time an
     * empty first page arrives.
     */
    private fun pageSquareSearchListSpace() {
        binding?.conSquareSearchListHide?.visible()
        binding?.conSquareSearchListShow?.gone()
        sendSelectReward()
    }

    /**
     * The reply's highest reward is shown under the empty list.
     */
    private fun sendSelectReward() {
        // The response is handled by SelectRewardCallback, which receives this fragment.
        EasyHttp.get(this).api(KtvRoomSettingApi()).request(SelectRewardCallback(this))
    }

    /**
     * The reverse of pageSquareSearchListSpace; it runs on every non-empty page, including
     * appended pages.
     */
    private fun pageSquareSearchListSpace1() {
        binding?.conSquareSearchListHide?.gone()
        binding?.conSquareSearchListShow?.visible()
    }

    private fun initView(binding: FragmentEntertainmentQuyueBinding) {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recycleReleaseRight
        binding.recycleReleaseRight.layoutManager =
            GridLayoutManager(activity, 2)
        binding.recycleReleaseRight.adapter = mAdapter
        // A cache of 500 keeps up to that many off-screen items bound instead of rebinding them
        // while scrolling.
        binding.recycleReleaseRight.setItemViewCacheSize(500)
        // Every field is read again from the adapter at the clicked position, so the values match
        // the list as it is at click time.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val type: String? = mAdapter.getItem(position).type
            val roomNameValue: String? = mAdapter.getItem(position).roomName
            val roomNumValue: String? = mAdapter.getItem(position).roomNum
            // An item whose ktvRoomSeats list has more than one entry opens the full-room dialog;
            // all others open the join or apply dialog.
            if (mAdapter.getItem(position).ktvRoomSeats.size > 1) {
                getKaraokeRoomFullDialog()
            } else {
                getKaraokeMesApplyJoinRoomDialog(
                    type,
                    roomNameValue,
                    roomNumValue,
                    mAdapter.getItem(position)
                )
            }

        }

    }


    /**
     * 加入房间
     */
    internal fun sendJoinRoomList(
        item: KtvRoomListApi.KtvRoomChildListData,
        password: String?
    ) {
        // POSTs the room id and the password typed in the dialog, which may be empty;
        // JoinRoomCallback receives this fragment and handles the result.
        EasyHttp.post(this)
            .api(
                KtvJoinKtvRoomApi()
                    .setId(item.id)
                    .setRoomPassword(password)
            )
            .request(JoinRoomCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onViewCreated, so the event handlers keep firing while only
        // the view is destroyed and the fragment is not.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Resets to page 1, so LikeConfigGetListData will replace the adapter data rather than append
     * to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * The page is incremented before the request, so the paging checks in LikeConfigGetListData
     * already see the new page number.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

    /**
     * {加入房间} 人数满的情况下
     */
    private fun getKaraokeRoomFullDialog() {
        // Passing null as the parent is needed because AlertDialog supplies its own container once
        // setView is called.
        val view: View = layoutInflater.inflate(R.layout.dialog_karaoke_room_full, null)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val mDialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        mDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        confirm.setOnClickListener(View.OnClickListener { mDialog.dismiss() })
        // Not cancelable, so only the confirm button closes this dialog.
        mDialog.setCancelable(false)
        mDialog.show()
        val window: Window? = mDialog.window
        // Window attributes are set after show because the window is fully set up only then; width
        // is 90% of the display, so 1080 px gives 972.
        val d = requireActivity().windowManager.defaultDisplay //为获取屏幕宽、高
        val p = window?.attributes
        p?.width = (d.width * 0.9).toInt()
        p?.gravity = Gravity.CENTER
        window?.attributes = p
    }

    /**
     * {申请加入房间} 申请加入房间的转换的对话框
     */
    private fun getKaraokeMesApplyJoinRoomDialog(
        type: String?,
        roomNameValue: String?,
        roomNumValue: String?,
        item: KtvRoomListApi.KtvRoomChildListData
    ) {
        // Builds the dialog that offers a password join or an apply-to-join request for one room;
        // the type code "1" swaps in a different title.
        val view: View = layoutInflater.inflate(R.layout.dialog_karaoke_me_apply_join_room, null)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val title = view.findViewById<TextView>(R.id.title)
        val roomName = view.findViewById<TextView>(R.id.roomName)
        val roomNum = view.findViewById<TextView>(R.id.roomNum)
        val etPassward = view.findViewById<EditText>(R.id.etPassward)
        val joinRoom = view.findViewById<TextView>(R.id.joinRoom)
        val applyJoin = view.findViewById<TextView>(R.id.applyJoin)
        val mDialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        mDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        if (type == "1") {
            title.text = "心动合唱"
        }
        roomName.text = "房间名称:" + roomNameValue
        roomNum.text = "房间号:" + roomNumValue


        //dialog取消按钮
        cancel.setOnClickListener { mDialog.dismiss() }

        //加入房间
        joinRoom.setOnClickListener {
            // The info dialog closes before the permission check, so the password text is read
            // afterwards from the detached EditText that still holds it.
            mDialog.dismiss()
            // With camera and microphone already granted, sendCreatePermissKtv is called with type
            // "1", which goes on to the password join.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                sendCreatePermissKtv(item, etPassward.text.toString(), "1")
            } else {
                // Without both permissions, an explanation dialog is shown; its positive button
                // opens a second dialog with the same message, and only that dialog's positive
                // button continues to the permission request.
                val mDialog = CommonDialog(activity)
                mDialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                    .setMessageColor(activity?.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            val mDialog_Log = CommonDialog(activity)
                            mDialog_Log.setTitle("")
                                .setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                                .setMessageColor(activity?.getColor(com.netease.nim.uikit.R.color.color_333333))
                                .setOnClickBottomListener(object :
                                    CommonDialog.OnClickBottomListener {
                                    override fun onPositiveClick() {
                                        sendCreatePermissKtv(item, etPassward.text.toString(), "1")
                                        mDialog_Log.dismiss()
                                    }

                                    override fun onNegtiveClick() {
                                        mDialog_Log.dismiss()
                                    }
                                }).show()
                            mDialog.dismiss()
                        }

                        // The first explanation dialog's negative button has no action, so it
                        // neither closes the dialog nor requests anything.
                        override fun onNegtiveClick() {}
                    }).show()
            }
        }
        //申请加入房间
        applyJoin.setOnClickListener {
            // Same permission path as the join button, but with type "2", which goes on to the
            // apply-to-join request.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                sendCreatePermissKtv(item, etPassward.text.toString(), "2")
            } else {
                val mDialog = CommonDialog(activity)
                mDialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                    .setMessageColor(activity?.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            val mDialog_Log = CommonDialog(activity)
                            mDialog_Log.setTitle("")
                                .setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                                .setMessageColor(activity?.getColor(com.netease.nim.uikit.R.color.color_333333))
                                .setOnClickBottomListener(object :
                                    CommonDialog.OnClickBottomListener {
                                    override fun onPositiveClick() {
                                        sendCreatePermissKtv(item, etPassward.text.toString(), "2")
                                        mDialog_Log.dismiss()
                                    }

                                    override fun onNegtiveClick() {
                                        mDialog_Log.dismiss()
                                    }
                                }).show()
                            mDialog.dismiss()
                        }

                        override fun onNegtiveClick() {}
                    }).show()
            }

            // Runs on every click, after either the direct request or the explanation dialog has
            // been started.
            mDialog.dismiss()
        }

        mDialog.setCancelable(false)
        mDialog.show()
        val window: Window? = mDialog.window
        val d = requireActivity().windowManager.defaultDisplay //为获取屏幕宽、高
        val p = window?.attributes
        p?.width = (d.width * 0.9).toInt()
        p?.gravity = Gravity.CENTER
        window?.attributes = p
    }

    /**
     * Asks for camera and microphone and, only if both are granted, sends a password join for type
     * "1" or an apply request for any other type.
     */
    internal fun sendCreatePermissKtv(
        item: KtvRoomListApi.KtvRoomChildListData,
        etPassward: String?,
        type: String
    ) {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // Below API 23 this block is skipped, so no request is sent on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 申请摄像头和麦克风权限
            XXPermissions.with(this)
                .permission(*permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // With only some permissions granted, all is false and nothing is sent.
                        if (all) {
                            if (type == "1") {
                                sendJoinRoomList(item, etPassward)
                            } else {
                                sendApplyJoinRoom(item)
                            }
                        }
                    }
                })
        }
    }

    /**
     * 申请加入房间
     */
    internal fun sendApplyJoinRoom(item: KtvRoomListApi.KtvRoomChildListData) {
        // POSTs only the room id; ApplyJoinRoomCallback receives this fragment and handles the
        // result.
        EasyHttp.post(this)
            .api(KtvApplyJoinRoomApi().setId(item.id))
            .request(ApplyJoinRoomCallback(this))
    }

}
