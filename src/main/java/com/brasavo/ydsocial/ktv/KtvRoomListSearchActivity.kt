/*
 * Searches KTV rooms by room number and shows the results ten at a time in a two-column grid, with
 * pull-to-refresh and load-more. Every new search, the clear and cancel buttons, pull-to-refresh
 * and each onResume set mPageNum to 1 and call getData; load-more increments it first.
 * LikeConfigGetListData reads the response code, then either replaces or appends the adapter's
 * items, sets the no-more-data flag and switches between the empty placeholder and the list.
 * Tapping a room opens either a room-full dialog or a join dialog. The join dialog checks camera
 * and microphone permission, shows an explanation dialog if either is missing, then has
 * sendCreatePermissKtv request both and post a join or an apply request.
 */
package com.brasavo.ydsocial.ktv

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvRoomListSearchBinding
import com.brasavo.ydsocial.entertainment.EntertainmentQuyueAdapter
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.KtvApplyJoinRoomApi
import com.brasavo.ydsocial.model.KtvJoinKtvRoomApi
import com.brasavo.ydsocial.model.KtvRoomListApi

class KtvRoomListSearchActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Page index shared by every loader. LikeConfigGetListData reads it to choose between
     * replacing and appending, and multiplies it by the page size of 10 to judge whether more
     * pages remain.
     */
    var mPageNum: Int = 1

    //？表示，可能为null
    private var binding: ActivityKtvRoomListSearchBinding? = null

    /**
     * Reloads page 1 each time the activity becomes visible, including right after onCreate, so
     * the list reflects the current search text whenever the user comes back.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initData and initView run, because both only act inside
        // binding?.let and would silently wire nothing if it were null.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ktv_room_list_search
        )
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        binding?.let { initView(it) }
    }

    fun initData() {
        //？表示，可能为null
        binding?.let {
            // Only the keyboard's search action runs a query and consumes the event; any other
            // action returns false so the editor keeps its default handling.
            it.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mPageNum = 1
                        getData()
                        return true
                    }
                    return false
                }
            })

            it.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Keeps the clear button in step with the field: it is hidden whenever the text is
                // null or empty and shown as soon as one character is typed.
                override fun afterTextChanged(s: Editable?) {
                    // 有输入时才显示清除按钮
                    if (s.isNullOrEmpty()) {
                        it.iBtnClear.gone()
                    } else {
                        it.iBtnClear.visible()
                    }
                }
            })
            // setText("") also fires afterTextChanged, which hides this button; the reload then
            // sends an empty roomNum for page 1.
            it.iBtnClear.setOnClickListener { view ->
                it.etSearch.setText("")
                mPageNum = 1
                getData()
            }
            // The cancel button behaves exactly like the clear button: it empties the field and
            // reloads page 1.
            it.cancel.setOnClickListener { view ->
                it.etSearch.setText("")
                mPageNum = 1
                getData()
            }
        }

    }

    /**
     * The query takes roomNum from the search field's current text and mPageNum as a string, with
     * a fixed page size of "10". That size matches the 10 used in LikeConfigGetListData's total
     * checks. On failure the error message is shown and both refresh indicators are stopped so
     * neither spinner is left running.
     */
    fun getData(){
        EasyHttp.get(this)
            .api(
                KtvRoomListApi().apply {
                    roomNum = binding?.etSearch?.getTextZ()
                    pageNum = "$mPageNum"
                    pageSize = "10"
                }
            ).request(
                object : OnHttpListener<KtvRoomListApi.KtvRoomListData> {
                    override fun onSucceed(result: KtvRoomListApi.KtvRoomListData?) {
                        LikeConfigGetListData(result)
                    }

                    override fun onFail(e: Exception?) {
                        ToastUtils.showShort(e?.message)
                        binding?.smartRefreshLayout?.finishRefresh()
                        binding?.smartRefreshLayout?.finishLoadMore()
                    }
                }
            )
    }

    /**
     * 处理数据
     */
    fun LikeConfigGetListData(result: KtvRoomListApi.KtvRoomListData?) {
        // Only code "200" updates the list. An empty or null records list takes the Success
        // branch, where the wrapped block runs immediately while the argument is built, so
        // ext.data only hands back its result. A non-empty list takes the OtherWise branch.
        if (StringUtils.equals(result?.code, "200")) {
            val data = result?.data
            val records = data?.records
            // Example: page 1 with no records shows the empty placeholder and sets no-more-data to
            // false; page 4 with no records leaves the list as it is and sets no-more-data to
            // true.
            val ext = if (records == null || records.isEmpty()) {
                Success(
                    if (mPageNum == 1) {
                        pageSquareSearchListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                )
            } else {
                OtherWise
            }
            when (ext) {
                is Success -> ext.data
                OtherWise -> {
                    pageSquareSearchListSpace1()
                    // Page 1 replaces the adapter contents. A total of 10 or fewer means
                    // everything fits on one page, so load-more is switched off.
                    if (mPageNum == 1) {
                        mAdapter.setNewInstance(records)
                        if (records == null || records.isEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }else{
                            if (data?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Later pages compare total with the number of rows requested so far. With
                        // mPageNum 3 and total 25, 25 <= 30 turns load-more off; with total 31 it
                        // stays on.
                        if (data?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        // The new page is appended after the no-more-data decision, so earlier
                        // pages stay in the adapter.
                        if (records != null) {
                            mAdapter.addData(records)
                        }
                    }
                }
            }
            // Both calls are made whether the request came from a pull-to-refresh or a load-more.
            // The other status paths below also finish both indicators.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            ToastUtils.showShort(getString(R.string.http_token_error))
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            startActivity(Intent(this, LoginBySmsActivity::class.java))
        } else {
            ToastUtils.showShort(result?.msg)
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        }
    }

    /**
     * 对数据为0进行处理
     */
    private fun pageSquareSearchListSpace(){
        binding?.let {
            it.txtHide?.let { it1 -> it1.visible() }
        }
        binding?.let {
            it.recyclerView?.let { it1 -> it1.gone() }
        }
    }

    private fun pageSquareSearchListSpace1(){
        binding?.let {
            it.txtHide?.let { it1 -> it1.gone() }
        }
        binding?.let {
            it.recyclerView?.let { it1 -> it1.visible() }
        }
    }

    /**
     * 初始化View
     */
    private fun initView(viewBinding: ActivityKtvRoomListSearchBinding) {
        // The activity itself receives both pull-to-refresh and load-more callbacks, through
        // onRefresh and onLoadMore.
        binding?.let {
            it.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        }
        binding?.let {
            it.recyclerView
        }

        // Lays the rooms out in two columns and keeps up to 500 item views cached off screen.
        binding?.recyclerView?.setLayoutManager(GridLayoutManager(getActivity(), 2))
        binding?.recyclerView?.setAdapter(mAdapter)
        binding?.recyclerView?.setItemViewCacheSize(500)
        // A room whose ktvRoomSeats list has more than one entry shows the room-full dialog;
        // otherwise the join dialog opens for that item. For example, one seat opens the join
        // dialog and two seats show the full prompt.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val type = mAdapter.getItem(position).type
            val roomName = mAdapter.getItem(position).roomName
            val roomNum = mAdapter.getItem(position).roomNum
            if (mAdapter.getItem(position).ktvRoomSeats.size > 1) {
                getKaraokeRoomFullDialog()
            }else {
                getKaraokeMesApplyJoinRoomDialog(type, roomName, roomNum,mAdapter.getItem(position))
            }
        }

    }

    /***
     * 加入房间
     */
    fun sendJoinRoomList(item: KtvRoomListApi.KtvRoomChildListData, password: String) {
        // Posts the join request with the room's id and the password typed in the dialog;
        // KtvRoomListSendJoinRoomCallback handles the reply, given this activity.
        EasyHttp.post(this)
            .api(KtvJoinKtvRoomApi().setId(item.id).setRoomPassword(password))
            .request(KtvRoomListSendJoinRoomCallback(this))
    }

    /**
     * 下拉刷新，从第一页重新加载
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * page+1 加载
     * @param refreshLayout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is incremented before the request, so getData asks for the next page and
        // LikeConfigGetListData takes the append path.
        mPageNum++
        getData()
    }

    /**
     * 房间已满弹窗提示
     */
    private fun getKaraokeRoomFullDialog() {
        // Room-full prompt: it cannot be cancelled by back or an outside tap, so only the confirm
        // button closes it.
        val view =
            layoutInflater.inflate(R.layout.dialog_karaoke_room_full, null)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val create: AlertDialog = AlertDialog.Builder(this).setView(view).create()
        create.window?.setBackgroundDrawableResource(R.color.transparent)
        confirm.setOnClickListener { v: View? ->
            create.dismiss()
        }
        create.setCancelable(false)
        create.show()
        val window = create.window
        val display = windowManager.defaultDisplay
        val params = window?.attributes
        // Width is applied after show() so the window already exists. On a 1080-pixel-wide display
        // the dialog becomes 972 pixels wide.
        params?.width = (display.width * 0.9).toInt() //设置dialog宽度为屏幕的0.9
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }


    /**
     * 加入房间密码弹窗 在线玩家
     */
    private fun getKaraokeMesApplyJoinRoomDialog(
        type: String?,
        roomName: String?,
        roomNum: String?,
        item: KtvRoomListApi.KtvRoomChildListData
    ) {
        val view =
            layoutInflater.inflate(R.layout.dialog_karaoke_me_apply_join_room, null)
        //关闭
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        //标题
        val title = view.findViewById<TextView>(R.id.title)
        // 房间名称
        val tvRoomName = view.findViewById<TextView>(R.id.roomName)
        //房间号
        val tvRoomNum = view.findViewById<TextView>(R.id.roomNum)
        //密码
        val etPassward = view.findViewById<EditText>(R.id.etPassward)
        //按钮
        val joinRoom = view.findViewById<TextView>(R.id.joinRoom)
        //按钮
        val applyJoin = view.findViewById<TextView>(R.id.applyJoin)
        val create: AlertDialog = AlertDialog.Builder(this).setView(view).create()
        create.window?.setBackgroundDrawableResource(R.color.transparent)
        // Only type "1" overrides the title; every other type keeps the layout's default title.
        if (type == "1") {
            title.text = "心动合唱"
        }
        tvRoomName.text = roomName
        tvRoomNum.text = roomNum
        cancel.setOnClickListener { v: View? ->
            create.dismiss()
        }
        // Join path: when camera and RECORD_AUDIO are both already granted, it goes straight to
        // sendCreatePermissKtv with type "1". Otherwise an explanation dialog comes first, and its
        // negative button just closes it. The password is read from the field at click time.
        joinRoom.setOnClickListener { v: View? ->
            create.dismiss()
            //加入房间判断加入权限
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.RECORD_AUDIO"
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                sendCreatePermissKtv(item, etPassward.text.toString(), "1")
            } else {
                val permissionDialog = CommonDialog(getActivity())
                permissionDialog
                    .setTitle("")
                    .setMessage("是否允许”晨星派对“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                    .setMessageColor(getActivity()?.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            permissionDialog.dismiss()
                            sendCreatePermissKtv(item, etPassward.text.toString(), "1")
                        }

                        override fun onNegtiveClick() {
                            permissionDialog.dismiss()
                        }
                    }).show()


            }
        }

        // Apply path: the same permission flow, but with type "2", which leads to
        // sendApplyJoinRoom. The password argument is passed along but not used on that branch.
        applyJoin.setOnClickListener { v: View? ->
            create.dismiss()
            //加入房间判断加入权限
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.RECORD_AUDIO"
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                sendCreatePermissKtv(item, etPassward.text.toString(), "2")
            } else {
                val permissionDialog = CommonDialog(getActivity())
                permissionDialog
                    .setTitle("")
                    .setMessage("是否允许”晨星派对“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                    .setMessageColor(getActivity()?.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            permissionDialog.dismiss()
                            sendCreatePermissKtv(item, etPassward.text.toString(), "2")
                        }

                        override fun onNegtiveClick() {
                            permissionDialog.dismiss()
                        }
                    }).show()


            }
        }
        // Not cancellable, so only the close icon or one of the two buttons dismisses the join
        // dialog.
        create.setCancelable(false)
        create.show()
        val window = create.window
        val display = windowManager.defaultDisplay
        val params = window?.attributes
        params?.width = (display.width * 0.9).toInt() //设置dialog宽度为屏幕的0.9
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    /**
     * 加入和参加权限申请
     * type: 1:直接加入房间; 2:申请房主连麦
     */
    fun sendCreatePermissKtv(
        item: KtvRoomListApi.KtvRoomChildListData,
        etPassward: String,
        type: String
    ) {
        // Asks XXPermissions for CAMERA and RECORD_AUDIO and acts only in onGranted: type "1"
        // joins with the password, and any other type applies to the host. The whole request sits
        // inside the SDK_INT >= M check, so on older versions nothing is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.RECORD_AUDIO) //相机权限
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (type == "1") { //进入房间
                            sendJoinRoomList(item, etPassward)
                        } else { //申请房主连麦
                            sendApplyJoinRoom(item)
                        }
                    }
                })
        }
    }

    /**
     * 申请加入房间
     */
    fun sendApplyJoinRoom(item: KtvRoomListApi.KtvRoomChildListData) {
        // The apply request carries only the room id, without a password;
        // KtvRoomListApplyJoinCallback handles the reply.
        EasyHttp.post(this)
            .api(KtvApplyJoinRoomApi().setId(item.id))
            .request(KtvRoomListApplyJoinCallback(this))
    }

    /**
     * Created on first use, which is setAdapter in initView. The same instance serves the click
     * handler and the replace and append calls in LikeConfigGetListData.
     */
    private val mAdapter: EntertainmentQuyueAdapter by lazy {
        EntertainmentQuyueAdapter()
    }

}
