/*
 * Lets the user set up a KTV room. The fragment reads a room type and an IM account from its
 * arguments and fills in a random room name. On confirm it checks the password field, the
 * agreement toggle, real-name certification and the camera and microphone permissions, in that
 * order, before posting the create request. A second flow opens a bottom popup that lists users to
 * invite, ten per page, in the shared mAdapter. Rows can be invited one at a time, or up to ten
 * can be checked and invited together. mPageNum, roomType, selectNum and mAdapter are shared by
 * the click handlers, the popup's refresh listeners and the list update, so each request uses
 * whatever values they hold when it is built.
 */
package com.brasavo.ydsocial.ktv

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentCreateKtvRoomBinding
import com.brasavo.ydsocial.databinding.KtvDialogInviteCreateRoomListItemBinding
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.model.KtvInviteCreateRoomListApi
import com.brasavo.ydsocial.model.KtvInviteCreateRoomSendMsgApi
import com.brasavo.ydsocial.model.KtvRoomRecordCreateApi
import com.brasavo.ydsocial.model.KtvRoomSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import java.util.ArrayList
import java.util.Random

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CreateKtvRoomFragment : AppFragment<MainActivity>() {

    /**
     * Set in onCreateView and read through safe calls elsewhere. initMenu asserts it is non-null,
     * which holds because initMenu only runs from initData inside a binding?.let.
     */
    var binding: FragmentCreateKtvRoomBinding? = null
    /**
     * Type sent with the create request. initSpinner sets it to "1" or "2" from mType when the
     * view is built, and a menu click overwrites it; "-1" is only the value before either runs.
     */
    var roomType = "-1"
    /**
     * Fee strings for the chorus and self-hi room types. A menu click copies one of them into
     * createTotal for the fee line.
     */
    var chorus = ""
    var selfHi = ""
    /**
     * Fee string shown in the agreement line; it only changes when a menu item is clicked.
     */
    var createTotal = ""

    override fun onResume() {
        super.onResume()
        // Issues a room-setting request every time the fragment resumes, not just on first
        // display.
        getKtvRoomSetting()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // param1 falls back to the default type when it is missing, while param2 may be
            // absent.
            mType = it.getString("param1") ?: mType
            // imAccount is only attached to create requests for room type "1" (see sendCreateKtv).
            imAccount = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCreateKtvRoomBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData wires listeners on binding, so it has to run after onCreateView has set
        // binding.
        initData()
    }

    /**
     * Runs once per view creation. initMenu and initSpinner both derive their state from mType,
     * and each listener captures the binding current at that time.
     */
    private fun initData() {
        binding?.let { binding ->
            initMenu()
            initSpinner()

            // Fills the room name on first display; txtRandom swaps it for another random entry.
            randomName()
            binding.txtRandom.setOnClickListener {
                randomName()
            }

            // The row, the icon and the label all toggle the same ivSelector state, and confirm
            // only goes ahead when it is selected.
            binding.clSelector.setOnClickListener {
                binding.ivSelector.isSelected = !binding.ivSelector.isSelected
            }
            binding.ivSelector.setOnClickListener {
                binding.ivSelector.isSelected = !binding.ivSelector.isSelected
            }
            binding.txtSelector.setOnClickListener {
                binding.ivSelector.isSelected = !binding.ivSelector.isSelected
            }

            // Checks run in a fixed order: password, agreement, certification, then permissions,
            // and the first failure ends the click with a toast or a popup. Example: an empty
            // password with the agreement ticked shows only the password toast.
            binding.confirm.setOnClickListener {
                if(binding.editSolid.getTextZ().isNullOrEmpty()){
                    ToastUtils.showShort("请设置房间密码")
                    return@setOnClickListener
                }
                if(!binding.ivSelector.isSelected){
                    ToastUtils.showShort("请勾选协议")
                    return@setOnClickListener
                }
                // The comparison with true means a null result is handled like false and leads to
                // the real-name popup.
                if(UserManager.getCertificated()==true) {
                    // If either the camera or the microphone permission is missing, an explanation
                    // dialog comes first, and the permission request starts only after its
                    // positive button. With both granted, the click goes straight to
                    // sendCreatePermissKtv.
                    if(ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED){
                        val dialog=  CommonDialog(requireContext())
                        dialog.setTitle("")
                            .setMessage("是否允许”来爱宇宙“使用摄像头和麦克风，用于k歌互动，以及提供语音相关的功能或服务")
                            .setMessageColor(resources.getColor(com.netease.nim.uikit.R.color.color_333333))
                            .setSingle(false)
                            .setOnClickBottomListener(object :
                                CommonDialog.OnClickBottomListener {
                                override fun onNegtiveClick() {
                                    dialog.dismiss()
                                }

                                override fun onPositiveClick() {
                                    dialog.dismiss()
                                    sendCreatePermissKtv()

                                }

                            }).show()
                    }else{
                        sendCreatePermissKtv()
                    }

                }else{
                    //实名认证弹窗
                    getRealNameAuthenticationDialog()
                }
            }

            binding.invite.setOnClickListener {
                mPageNum = 1
                getKtvInviteCreateRoomList("")
            }
        }
    }

    /**
     * Replaced on every call to getRealNameAuthenticationDialog, so the dismiss calls in its
     * listeners reach the popup built in that same call.
     */
    private var mRealNameAuthenticationPop: BasePopupWindow? = null
    private fun getRealNameAuthenticationDialog() {//实名认证弹窗
        val view = layoutInflater.inflate(R.layout.dialog_real_name_authentication2, null)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty1)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        tvEmpty.text = "您还未完成实名认证，认证成功后创建房间！"
        confirm.text = "立即认证"
        cancel.setOnClickListener {
            mRealNameAuthenticationPop?.dismiss()
        }
        // Starts the authentication activity and closes the popup. The create flow does not
        // continue here, so after returning the user has to press confirm again.
        confirm.setOnClickListener {
            startActivity(Intent(requireContext(),SocialRealNameAuthenticationAgainActivity::class.java))
            mRealNameAuthenticationPop?.dismiss()
        }
        mRealNameAuthenticationPop = RealNameAuthenticationPopup(this@CreateKtvRoomFragment).also {
            it.setContentView(view)
            it.setPopupGravity(Gravity.CENTER)
        }
        mRealNameAuthenticationPop?.showPopupWindow()
    }

    /**
     * Requests camera and microphone together through XXPermissions. The room is created only when
     * allGranted is true, so a partial grant creates nothing.
     */
    internal fun sendCreatePermissKtv(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            sendCreateKtv()
                        }
                    }

                    // On a permanent refusal, the settings page for the denied permissions is
                    // opened so the user can grant them by hand; otherwise only a toast is shown.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予读取相机或录音权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        } else {
                            ToastUtils.showShort("获取读取相机或录音失败")
                        }
                    }
                })
        }
    }
    /**
     * Maps mType to roomType, and any value other than "1" or "2" falls back to "1". Example:
     * mType "3" gives roomType "1", while initMenu then highlights no item.
     */
    private fun initSpinner(){
        if(mType=="1"){
            //心动合唱
            roomType = "1"

        }else if(mType=="2"){
            //热歌自嗨
            roomType = "2"

        }else{
            roomType = "1"
        }
    }

    private fun randomName(){
        val select =resources.getStringArray(R.array.ktv_create_roomName)
        val random = Random()
        // nextInt(39) returns 0 to 38, so ktv_create_roomName must hold at least 39 entries, and
        // entries past index 38 are never chosen.
        val randomNum = random.nextInt(39)
        this.binding?.etRoomName?.setText(select[randomNum])
    }

    private fun getKtvRoomSetting(){
        EasyHttp.get(this)
            .api(KtvRoomSettingApi())
            .request(KtvRoomSettingCallback(this))
    }

    /**
     * Reads the name and password when the request is built, so edits made while the permission
     * dialog was open are included.
     */
    private fun sendCreateKtv(){
        EasyHttp.post(this)
            .api(KtvRoomRecordCreateApi().apply {
                this.type = roomType
                this.roomName = binding?.etRoomName?.text.toString().trim()
                this.roomPassword = binding?.editSolid?.getTextZ().toString().trim()
                // The IM account is sent only for type "1", and only when one was passed as
                // param2; a type "2" room never carries it.
                if(roomType=="1"){
                    this@CreateKtvRoomFragment.imAccount?.let {
                        this.imAccount = it
                    }

                }
            })
            .request(CreateKtvRoomFragmentSendCreateKtvCallback(this))
    }

    /**
     * Requests one page of ten invite candidates. Page 1 is keyed by page number only. Later pages
     * also pass the loginTime of the last loaded row as a cursor, so mAdapter must hold at least
     * one row whenever mPageNum is above 1.
     */
    fun getKtvInviteCreateRoomList(etSearch: String){
        EasyHttp.get(this)
            .api(KtvInviteCreateRoomListApi().apply {
                this.type ="0"
                // An empty search leaves nickName unset instead of sending an empty string.
                if(!StringUtils.isEmpty(etSearch)) {
                    this.nickName = etSearch
                }
                this.pageNum = mPageNum.toString()//页码
                this.pageSize = "10"//每页显示数量
                if(mPageNum!=1){
                    // Example: after page 1 loads ten rows, page 2 sends the loginTime of the row
                    // at index 9.
                    this.loginTime = mAdapter.getItem(mAdapter.itemCount-1).loginTime
                }
            })
            .request(KtvInviteCreateRoomListCallback(this))
    }

    /**
     * These views belong to the most recently built invite popup and are reassigned each time
     * getKtvInviteCreateRoomListDialog runs; the list update there reads them through safe calls.
     */
    var recyclerView: RecyclerView? = null
    var smartRefreshLayout: SmartRefreshLayout? = null
    var mKtvInviteCreateRoomListPop: BasePopupWindow? = null
    var clHide: ConstraintLayout? = null
    /**
     * Count of checked rows. It is recomputed from mAdapter before each check or uncheck, so it
     * follows the rows' own flags.
     */
    private var selectNum = 0
    private var txtSelect: TextView? = null
    /**
     * Called with a list response while no popup is showing (KtvInviteCreateRoomListCallback
     * updates a showing popup in place), so each call inflates a new view, builds a new popup and
     * shows it. selectNum starts again from 0 here.
     */
    internal fun getKtvInviteCreateRoomListDialog(result: KtvInviteCreateRoomListApi.KtvInviteCreateRoomListData?){
        // The ten-row limit never relies on this reset, because every selection click recounts the
        // checked rows first.
        selectNum = 0
        val inflater = LayoutInflater.from(context)
        val views = inflater.inflate(R.layout.ktv_dialog_invite_create_room_list, null)
        val iv = views.findViewById<ImageView>(R.id.ivBack)
        val etSearch = views.findViewById<EditText>(R.id.etSearch)
        val txtSearch = views.findViewById<ImageView>(R.id.txtSearch)
        txtSelect = views.findViewById(R.id.txtSelect)
        smartRefreshLayout = views.findViewById(R.id.smartRefreshLayout)
        recyclerView = views.findViewById(R.id.recyclerView)
        clHide = views.findViewById(R.id.clHide)
        iv.setOnClickListener {
            mKtvInviteCreateRoomListPop?.dismiss()
        }
        // A non-empty search restarts at page 1 with the trimmed text.
        txtSearch.setOnClickListener {
            if(etSearch.length()>0) {
                mPageNum = 1
                getKtvInviteCreateRoomList(etSearch.getTextZ().trim().toString())
            }else {
                getKtvInviteCreateRoomList("")
            }
        }
        // Sends one batch invite covering every checked row in mAdapter.
        txtSelect?.setOnClickListener {
            sendKtvInviteCreateRoomSendMsg(null,"2")
        }

        // Bottom sheet popup that also drives refresh and load-more of the invite list
        mKtvInviteCreateRoomListPop = object : BasePopupWindow(this@CreateKtvRoomFragment), OnRefreshLoadMoreListener {
            override fun onCreateShowAnimation(): Animation {
                // smartRefreshLayout already points at this popup's view because it was reassigned
                // above, so the listener lands on the right list.
                smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                getKtvInviteCreateRoomList(etSearch.getTextZ().trim().toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the page before requesting, so getKtvInviteCreateRoomList sends the
                // cursor of the last loaded row. Example: from page 2, a pull loads page 3.
                mPageNum += 1
                getKtvInviteCreateRoomList(etSearch.getTextZ().trim().toString())
            }
        }.also {
            it.setContentView(views)
            it.setPopupGravity(Gravity.BOTTOM)
        }
        mKtvInviteCreateRoomListPop?.showPopupWindow()
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The same lazily built mAdapter is attached to each new popup's RecyclerView, so rows and
        // checked flags carry over until a page-1 response replaces them.
        recyclerView?.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.txtInvite,R.id.imgSelectData)
        // Setting the listener on each new popup replaces the one set for the previous popup.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // A row with invitedJoinStatus "1" only gets a toast. A null or any other status
                // sends a single invite of type "1" for that row.
                R.id.txtInvite-> {
                    if(mAdapter.getItem(position).invitedJoinStatus!=null){
                        if(mAdapter.getItem(position).invitedJoinStatus=="1"){
                            ToastUtils.showShort("当前用户已经邀请")
                        }else{
                            sendKtvInviteCreateRoomSendMsg(mAdapter.getItem(position),"1")
                        }
                    }else{
                        sendKtvInviteCreateRoomSendMsg(mAdapter.getItem(position),"1")
                    }

                }
                // Rows already invited cannot be checked; otherwise the tap toggles the row.
                // Unchecking always succeeds. Checking recounts the checked rows, adds this one
                // and is allowed only if the total stays at ten or fewer. Example: with ten rows
                // checked, an eleventh tap counts 10 + 1 = 11 and shows the limit toast instead.
                R.id.imgSelectData ->{
                    if(mAdapter.getItem(position).invitedJoinStatus!=null){
                        if(mAdapter.getItem(position).invitedJoinStatus=="1"){
                            ToastUtils.showShort("当前用户已经邀请")
                        }else{
                            if(mAdapter.getItem(position).checked){
                                mAdapter.getItem(position).checked = false
                                selectNum=0
                                for (i in 0 until mAdapter.itemCount) {
                                    if(mAdapter.getItem(i).checked){
                                        selectNum+=1
                                    }
                                }
                                // The "selector_status" payload makes the adapter redraw only that
                                // row's selection icon.
                                mAdapter.notifyItemChanged(position,"selector_status")
                            }else{
                                selectNum=0
                                for (i in 0 until mAdapter.itemCount) {
                                    if(mAdapter.getItem(i).checked){
                                        selectNum+=1
                                    }
                                }
                                selectNum++
                                if(selectNum<=10){
                                    mAdapter.getItem(position).checked = true
                                    mAdapter.notifyItemChanged(position,"selector_status")
                                }else{
                                    ToastUtils.showShort("一次最多可邀请10人")
                                }
                            }
                        }
                    }else {
                        // Same toggle and ten-row limit as above, for rows with no
                        // invitedJoinStatus.
                        if (mAdapter.getItem(position).checked) {
                            mAdapter.getItem(position).checked = false
                            selectNum = 0
                            for (i in 0 until mAdapter.itemCount) {
                                if (mAdapter.getItem(i).checked) {
                                    selectNum += 1
                                }
                            }
                            mAdapter.notifyItemChanged(position, "selector_status")
                        } else {
                            selectNum = 0
                            for (i in 0 until mAdapter.itemCount) {
                                if (mAdapter.getItem(i).checked) {
                                    selectNum += 1
                                }
                            }
                            selectNum++
                            if (selectNum <= 10) {
                                mAdapter.getItem(position).checked = true
                                mAdapter.notifyItemChanged(position, "selector_status")
                            } else {
                                ToastUtils.showShort("一次最多可邀请10人")
                            }
                        }
                    }
                }
            }
        }
        val records = result?.data?.records
        // An empty first page empties the list, swaps it for the clHide placeholder and ends
        // load-more. An empty later page only marks the end of the data, and the rows already
        // loaded stay visible.
        when (records.isNullOrEmpty()) {
            true -> {
                if (mPageNum == 1) {
                    mAdapter.setNewInstance(null)
                    recyclerView?.gone()
                    clHide?.visible()
                    smartRefreshLayout?.setNoMoreData(true)
                } else {
                    smartRefreshLayout?.setNoMoreData(true)
                }
            }
            false -> {
                recyclerView?.visible()
                clHide?.gone()
                if(mPageNum==1){
                    mAdapter.setNewInstance(records)
                    if(records.isNullOrEmpty()) {
                       smartRefreshLayout?.setNoMoreData(true)
                    }else{
                        // total is asserted non-null here. A first page with total 25 keeps
                        // load-more enabled, while a total of 10 or less turns it off.
                        if(result?.data?.total!! <=10){
                            smartRefreshLayout?.setNoMoreData(true)
                        }else {
                            smartRefreshLayout?.setNoMoreData(false)
                        }
                    }
                }else{
                    // More pages remain while total exceeds what mPageNum full pages of ten hold.
                    // Example: total 25 on page 2 compares 25 > 20 and keeps load-more on; on page
                    // 3, 25 > 30 fails and load-more ends.
                    if(result?.data?.total!! > mPageNum*10){
                        smartRefreshLayout?.setNoMoreData(false)
                    }else{
                        smartRefreshLayout?.setNoMoreData(true)
                    }
                    if (records != null) {
                        mAdapter.addData(records)
                    }
                }
            }
        }
        // After every update, each row whose invitedJoinStatus is null or "0" is marked checked,
        // so not-yet-invited rows start out selected for a batch invite through txtSelect.
        for (i in 0 until mAdapter.itemCount) {
            if(mAdapter.getItem(i).invitedJoinStatus==null){
                mAdapter.getItem(i).checked = true
            }else if(mAdapter.getItem(i).invitedJoinStatus=="0"){
                mAdapter.getItem(i).checked = true
            }
        }
        // Both finish calls run after every response, so whichever of refresh or load-more started
        // the request is ended.
        smartRefreshLayout?.finishRefresh() //结束刷新
        smartRefreshLayout?.finishLoadMore() //结束加载更多
    }

    /**
     * Binds invite candidate rows. A full bind draws every part of the row, while the payload
     * overload only redraws the selection icon.
     */
    inner class KtvInviteCreateRoomListAdapter : BaseQuickAdapter<KtvInviteCreateRoomListApi.KtvInviteCreateRoomListChildData, BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>>(R.layout.ktv_dialog_invite_create_room_list_item){
        override fun convert(holder: BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>, item: KtvInviteCreateRoomListApi.KtvInviteCreateRoomListChildData) {
            with(holder.dataBinding) {
                this?.apply {
                    name.text = item.nickName.toString()
                    content.text = item.invitationCode.toString()

                    // Rows with an avatar frame get a 70dp head view and rows without one get
                    // 50dp. Both branches set the size, so a recycled view never keeps the other
                    // size.
                    if (item.avatarFrame.isNullOrEmpty()){
                        val layoutParams = head.layoutParams
                        layoutParams.width= UIUtils.dp2px(context, 50f)
                        layoutParams.height= UIUtils.dp2px(context, 50f)
                        head.layoutParams = layoutParams
                    }else{
                        val layoutParams = head.layoutParams
                        layoutParams.width= UIUtils.dp2px(context, 70f)
                        layoutParams.height= UIUtils.dp2px(context, 70f)
                        head.layoutParams = layoutParams
                    }

                    // Crops the avatar to a circle and shows the default round head while loading
                    // and on error.
                    Glide.with(context)
                        .load(item.headImg)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.default_head_circle)
                        .placeholder(R.mipmap.default_head_circle)
                        .into(head)
                    // Status codes "1" to "4" hide viewStatus and show imgCall with a matching
                    // icon. "0" and a null avStatus show viewStatus instead, coloured by
                    // loginStatus.
                    if(item.avStatus!=null){
                        when {
                            item.avStatus == "1" -> {
                                viewStatus.gone()
                                imgCall.visible()
                                imgCall.setImageResource(R.drawable.img_exit_chatroom)
                            }
                            item.avStatus == "2" -> {
                                viewStatus.gone()
                                imgCall.visible()
                                imgCall.setImageResource(R.drawable.img_room_exiting)
                            }
                            item.avStatus == "3" -> {
                                viewStatus.gone()
                                imgCall.visible()
                                imgCall.setImageResource(R.drawable.img_leave_seat)
                            }
                            item.avStatus == "4" -> {
                                viewStatus.gone()
                                imgCall.visible()
                                imgCall.setImageResource(R.drawable.img_on_the_wheat)
                            }
                            // loginStatus "1" picks the head-status background; any other value,
                            // including null, picks the foot-status background.
                            item.avStatus == "0" -> {
                                if(item.loginStatus!=null){
                                    if(item.loginStatus=="1"){
                                        viewStatus.setBackgroundResource(R.drawable.shape_room_user_head_status)
                                    }else{
                                        viewStatus.setBackgroundResource(R.drawable.shape_room_user_foot_status)
                                    }
                                    viewStatus.visible()
                                    imgCall.gone()
                                }else{
                                    viewStatus.setBackgroundResource(R.drawable.shape_room_user_foot_status)
                                    viewStatus.visible()
                                    imgCall.gone()
                                }
                            }
                        }
                    }else{
                        if(item.loginStatus!=null){
                            if(item.loginStatus=="1"){
                                viewStatus.setBackgroundResource(R.drawable.shape_room_user_head_status)
                            }else{
                                viewStatus.setBackgroundResource(R.drawable.shape_room_user_foot_status)
                            }
                            viewStatus.visible()
                            imgCall.gone()
                        }else{
                            viewStatus.setBackgroundResource(R.drawable.shape_room_user_foot_status)
                            viewStatus.visible()
                            imgCall.gone()
                        }
                    }

                    // Only vip "1" shows the badge; null and every other value hide it.
                    if(item.vip==null){
                        imgVip.gone()
                    }else{
                        if(item.vip=="1"){
                            imgVip.visible()
                        }else{
                            imgVip.gone()
                        }
                    }

                    // Drawn from the checked flag that the selection handler and the post-load
                    // loop set.
                    if (item.checked){
                        imgSelectData.setImageResource(R.drawable.icon_invite_selector)
                    }else{
                        imgSelectData.setImageResource(R.drawable.icon_invite_unselector)
                    }

                    // invitedJoinStatus "0" or null shows the default invite image, and any other
                    // value shows the clicked variant.
                    if(item.invitedJoinStatus!=null){
                        if(item.invitedJoinStatus=="0"){
                            txtInvite.setImageResource(R.mipmap.invite_bg_v4)
                        }else{
                            txtInvite.setImageResource(R.mipmap.invite_bg_click_v4)
                        }
                    }else {
                        txtInvite.setImageResource(R.mipmap.invite_bg_v4)
                    }
                }
            }
        }

        /**
         * Handles partial rebinds. Only the "selector_status" payload from the selection handler
         * is acted on, and it swaps the selection icon without reloading the avatar or status
         * views. payloads[0] is read directly, so the list must not be empty when this runs.
         */
        override fun convert(holder: BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>, item: KtvInviteCreateRoomListApi.KtvInviteCreateRoomListChildData, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            if (payloads[0].toString() == "selector_status"){
                holder.dataBinding?.apply {
                    if (item.checked){
                        imgSelectData.setImageResource(R.drawable.icon_invite_selector)
                    }else{
                        imgSelectData.setImageResource(R.drawable.icon_invite_unselector)
                    }
                }
            }

        }
    }
    /**
     * Type "1" invites the given item by its id. Any other type, here "2", collects the ids of all
     * checked rows and stops with a toast when none are checked.
     */
    private fun sendKtvInviteCreateRoomSendMsg(item:KtvInviteCreateRoomListApi.KtvInviteCreateRoomListChildData?, type:String){
        // list is cleared on every call, so a single invite carries no leftover ids and a batch
        // only holds the currently checked rows.
        list.clear()
        if(type=="2"){
            for (i in 0 until mAdapter.itemCount) {
                if(mAdapter.getItem(i).checked){
                    list.add(mAdapter.getItem(i).id)
                }
            }
            if(list.size==0){
                ToastUtils.showShort("请选择邀请对象")
                return
            }
        }

        EasyHttp.post(this)
            .api(KtvInviteCreateRoomSendMsgApi().apply {
                // Only one of id or ids is set, chosen by type.
                if(type=="1"){
                    this.id = item?.id
                }else {
                    this.ids = list
                }
                this.type ="0"
            })
            .request(CreateKtvRoomFragmentSendKtvInviteCreateRoomSendMsgCallback(this))
    }

    /**
     * Builds the two room-type choices in a three-column grid and highlights the one whose type
     * equals mType.
     */
    private fun initMenu() {
        val list: MutableList<Menus> = ArrayList()
        list.add(Menus("热歌自嗨","2"))
        list.add(Menus("心动合唱","1"))

        val adapter = MenuAdapter(list)
        // Safe to assert because initMenu is only called from inside initData's binding?.let.
        val binding = this.binding!!
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        if(adapter.itemCount >0){
            for (i in 0 until adapter.itemCount){
                if(adapter.getItem(i).type==mType){
                    adapter.getItem(i).isSelected = true
                    adapter.notifyItemChanged(i)
                }else{
                    adapter.getItem(i).isSelected = false
                    adapter.notifyItemChanged(i)
                }
            }
        }
        // A click clears every highlight, highlights the clicked item, and then sets roomType,
        // createTotal and the fee line from the clicked name. The initial highlight above changes
        // none of these.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until adapter.itemCount){
                adapter.getItem(i).isSelected = false
                adapter.notifyItemChanged(i)
            }
            adapter.getItem(position).isSelected = true
            adapter.notifyItemChanged(position)
            when (list[position].name) {
                "热歌自嗨" -> {
                    roomType = "2"
                    createTotal = selfHi
                    // The fee line shows createTotal after convertStringToInt, inside a coloured
                    // font tag that Html.fromHtml renders.
                    this.binding?.txtSelector?.text =
                        Html.fromHtml("本房间将按照<font color='#F967AD'>" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)+ "玄铁矿石/分钟</font>向你收取服务费")
                }
                "心动合唱" -> {
                    roomType = "1"
                    createTotal = chorus
                    this.binding?.txtSelector?.text =
                        Html.fromHtml("本房间将按照<font color='#F967AD'>" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)+ "玄铁矿石/分钟</font>向你收取服务费")
                }
                else ->{
                    roomType = "-1"
                }
            }
        }
    }

    /**
     * Set from param2 in onCreate; stays null when the fragment was created without it.
     */
    private var imAccount:String? = null
    /**
     * Ids for a batch invite, refilled by sendKtvInviteCreateRoomSendMsg on every call.
     */
    private val list: MutableList<String> =    ArrayList()
    /**
     * The invite button, search and refresh reset it to 1, and load-more advances it. The paging
     * checks compare it with total at ten rows per page.
     */
    var mPageNum = 1 //当前页面，从1开始
    /**
     * Room type from param1, defaulting to "1". Both initSpinner and initMenu read it.
     */
    private var mType:String = "1"

    /**
     * type holds the roomType value the item stands for, and isSelected only drives MenuAdapter's
     * background.
     */
    data class Menus(var name: String,var type: String,var isSelected:Boolean = false)
    /**
     * Shows each menu name with one of two backgrounds for selected and unselected items; it holds
     * no selection logic of its own.
     */
    class MenuAdapter(list: MutableList<Menus>) :
        BaseQuickAdapter<Menus, BaseViewHolder>(R.layout.adapter_create_room, list) {
        override fun convert(holder: BaseViewHolder, item: Menus) {
            val tvName = holder.getView<TextView>(R.id.name)
            holder.setText(R.id.name, item.name)
            if (item.isSelected) {
                tvName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_8dp_7d42ff)
            } else {
                tvName.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_8dp_99afa6cf_312658)
            }
        }
    }
    /**
     * Created lazily once per fragment and shared by every invite popup and by the selection and
     * invite handlers.
     */
    internal val mAdapter: KtvInviteCreateRoomListAdapter by lazy { KtvInviteCreateRoomListAdapter() }


    /**
     * newInstance stores its arguments under the keys that onCreate reads: param1 becomes mType
     * and param2 becomes imAccount.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CreateKtvRoomFragment.
         */
        @JvmStatic
        fun newInstance(param1: String? = null, param2: String? = null) =
            CreateKtvRoomFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
