/*
 * Runs the screen where the user picks one of six mini-games, names a room, accepts an agreement
 * and creates a game room, with a bottom popup for inviting users to it. The menu click or
 * initSpinner sets roomType from the selected game, and sendCreateRoomData later turns roomType
 * into the request's type and gameId. onResume reloads the fee configuration into chorus, which
 * each menu click copies into the fee text. The invite popup and getGameInviteCreateRoomList share
 * mAdapter, mPageNum and the popup's view fields. The first response builds the popup, and later
 * responses update it in place while it is showing.
 */
package com.brasavo.ydsocial.game

import android.content.Intent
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentCreateGameRoomBinding
import com.brasavo.ydsocial.databinding.KtvDialogInviteCreateRoomListItemBinding
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.model.GameRoomInfoApi
import com.brasavo.ydsocial.model.GameSendMessageApi
import com.brasavo.ydsocial.model.GameSendMessageApi.GameSendMessageData
import com.brasavo.ydsocial.model.GameUserRoomListApi
import com.brasavo.ydsocial.model.GameUserRoomListApi.GameUserRoomListChildData
import com.brasavo.ydsocial.model.GameUserRoomListApi.GameUserRoomListData
import com.brasavo.ydsocial.model.GetGameConfigApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import java.util.Random

import kotlin.jvm.JvmStatic

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

import okhttp3.Call

/**
 * Its HTTP requests pass the fragment as their lifecycle owner. Their callbacks also receive the
 * fragment.
 */
class CreateGameRoomFragment : AppFragment<MainActivity>() {

    /**
     * One adapter serves every invite popup this fragment opens. Its rows and their checked flags
     * stay until setNewInstance replaces them.
     */
    private val mAdapter by lazy { GameInviteCreateRoomListAdapter() }

    /**
     * Nullable view binding, set in onCreateView. Most handlers read it with safe calls, but the
     * click listeners in initData and initMenu use binding!!.
     */
    private var binding: FragmentCreateGameRoomBinding? = null
    /**
     * Menu type of the game to preselect, compared with Menus.type. It also drives initSpinner's
     * mapping to roomType.
     */
    private var mType = "1"

    /**
     * Batch-invite button of the current invite popup, reassigned each time the popup is built.
     */
    private var txtSelect: TextView?=null
    /**
     * Game type sent both as the create request's type and as the invite request's gameType. It
     * stays "-1" until initSpinner or a menu click finds a match.
     */
    var roomType= "-1"
    /**
     * Fee from the game config: the price string when charging is on, otherwise the literal free
     * marker compared in the menu click handler.
     */
    var chorus = ""
    /**
     * Copy of chorus taken on each menu click and used to render the fee text.
     */
    var createTotal = ""

    /**
     * Invite popup, kept so that getGameInviteCreateRoomList can tell whether to build a new one
     * or refresh the one showing.
     */
    private var mGameInviteCreateRoomListPop: BasePopupWindow? = null
    private var mRealNameAuthenticationPop: BasePopupWindow? = null
    /**
     * Number of checked rows in mAdapter. It is recounted from the rows before each checkbox
     * change and reset to 0 when a popup is built.
     */
    private var selectNum = 0

    /**
     * These three views come from the invite popup's layout and are replaced each time the popup
     * is built. The in-place refresh path in getGameInviteCreateRoomList writes to whichever popup
     * was built last.
     */
    private var recyclerView: RecyclerView? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var clHide: ConstraintLayout? = null

    /**
     * 1-based page of the invite list. Refresh and search reset it to 1, and load-more increments
     * it before requesting.
     */
    private var mPageNum = 1
    /**
     * Reused buffer of user ids for a batch invite, cleared at the start of every send.
     */
    private val list: MutableList<String> = mutableListOf()
    /**
     * Optional account from ARG_PARAM2, sent with the create request only when non-null.
     */
    private var imAccount: String? = null

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * param1 becomes mType, the menu type to preselect, and param2 becomes imAccount. If
         * param1 matches no menu type, no game is highlighted and roomType stays "-1".
         */
        @JvmStatic
        fun newInstance(
            param1: String? = null,
            param2: String? = null
        ) = CreateGameRoomFragment().apply {
            // Null values are stored as is, so onCreate's elvis keeps the default mType when
            // param1 was null.
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }

    /**
     * Reloads the fee configuration on every resume, so the fee text is current again after
     * returning from another screen such as real-name authentication.
     */
    override fun onResume() {
        super.onResume()
        getKtvRoomSetting()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When param1 is null or there are no arguments, mType stays "1".
            mType = it.getString(ARG_PARAM1) ?: mType
            // Null when no second argument was given, which makes sendCreateRoomData skip setting
            // imAccount.
            imAccount = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentCreateGameRoomBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView so that binding is already set when the listeners and menu are
        // wired.
        initData()
    }


    /**
     * Order matters: initMenu highlights the game that matches mType, initSpinner derives roomType
     * from the same mType, and randomName fills the name field before any click can read it.
     */
    private fun initData() {
        binding?.let {
            initMenu()
            initSpinner()
            randomName()
            // Each tap replaces the room name with another random entry.
            it.txtRandom.setOnClickListener {
                randomName()
            }
            // The row, the icon and the text all toggle the same isSelected flag, which stands for
            // the agreement being ticked.
            it.clSelector.setOnClickListener {
                binding!!.ivSelector.isSelected = !binding!!.ivSelector.isSelected
            }
            it.ivSelector.setOnClickListener {
                binding!!.ivSelector.isSelected = !binding!!.ivSelector.isSelected
            }
            it.txtSelector.setOnClickListener {
                binding!!.ivSelector.isSelected = !binding!!.ivSelector.isSelected
            }
            // The agreement is checked first, and only then certification. An unticked box stops
            // with a toast before any certification check or request.
            it.confirm.setOnClickListener {
                val select = binding?.ivSelector?.isSelected
                if (select != true) {
                    ToastUtils.showShort("请勾选协议")
                    return@setOnClickListener
                }
                // Comparing with true treats a null certification flag as not certified, which
                // opens the authentication popup.
                if (UserManager.getCertificated() == true) {
                    sendCreateRoomData()
                } else {
                    getRealNameAuthenticationDialog()
                }

            }
            // Starts a fresh, unfiltered first page. The popup appears only when the response
            // arrives with code "200".
            binding!!.invite.setOnClickListener {
                mPageNum = 1
                getGameInviteCreateRoomList("")
            }
        }
    }
    /**
     * Posts the create-room request. On success it opens GameActivity and finishes the host
     * activity.
     */
    private fun sendCreateRoomData() {
        EasyHttp.post(this)
            .api(GameRoomInfoApi().apply {
                // The name is trimmed, so surrounding spaces are never sent.
                roomName = binding?.etRoomName?.text.toString().trim()
                type = roomType
                // Each roomType from "0" to "5" picks a fixed gameId. Any other roomType, such as
                // the initial "-1", leaves gameId unset in the request.
                if (roomType == "0"){
                    gameId="1739914495960793090"
                }else if (roomType == "1"){
                    gameId="1461227817776713818"
                }else if (roomType == "2"){
                    gameId="1664525565526667266"
                }else if (roomType == "3"){
                    gameId="1676069429630722049"
                }else if (roomType == "4"){
                    gameId="1844296850934181889"
                }else if (roomType == "5"){
                    gameId="1461297789198663710"
                }
                // The label is needed because the API object has its own imAccount property, so
                // the outer field must be named explicitly.
                this@CreateGameRoomFragment.imAccount?.let{
                    this.imAccount=it
                }
            })
            .request(object : HttpCallback<GameRoomInfoApi.GameRoomInfoData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: GameRoomInfoApi.GameRoomInfoData?) {
                    // Result codes are strings: "200" is success, "401" ends the login session,
                    // and any other code shows the server message.
                    if (StringUtils.equals(result?.code, "200")) {
                        // Both values are stored before GameActivity starts.
                        UserManager.saveGameRoomUser("1")
                        UserManager.saveSignalChannelGameId(result?.data?.signalChannelId)
                        // Room identifiers come from the response, but roomName is read again from
                        // the edit field.
                        startActivity(
                            Intent(requireContext(), GameActivity::class.java)
                                .putExtra("gameId", result?.data?.gameId)
                                .putExtra("roomId", result?.data?.roomId)
                                .putExtra("id", result?.data?.id)
                                .putExtra("type", result?.data?.type)
                                .putExtra("roomName", binding?.etRoomName?.text.toString().trim())
                        )
                        // Closes the host activity, not just this fragment, so going back from
                        // GameActivity does not return here.
                        activity?.finish()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireContext())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Network failures show the exception message, which may be null.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Maps menu types to server game types, which do not follow menu order. For example, mType "4"
     * gives roomType "2" and mType "3" gives roomType "3". An mType outside "1" to "6" leaves
     * roomType unchanged.
     */
    private fun initSpinner() {
        when (mType) {
            "1" -> {
                roomType = "0"
            }
            "2" -> {
                roomType = "1"
            }
            "3" -> {
                roomType = "3"
            }
            "4" -> {
                roomType = "2"
            }
            "5" -> {
                roomType ="4"
            }
            "6" -> {
                roomType ="5"
            }
        }
    }

    /**
     * Random().nextInt(39) yields an index from 0 to 38 into the string array.
     */
    private fun randomName() {
        val stringArray = resources.getStringArray(R.array.ktv_create_roomName)
        binding?.etRoomName?.setText(stringArray[Random().nextInt(39)])
    }

    /**
     * Fetches the game config and renders the rules text and the fee line. It also caches the fee
     * in chorus for later menu clicks.
     */
    private fun getKtvRoomSetting(){
        EasyHttp.get(this)
            .api(GetGameConfigApi())
            .request(object : HttpCallback<GetGameConfigApi.GetGameConfigData?>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }
                override fun onSucceed(result: GetGameConfigApi.GetGameConfigData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val data = result?.data
                        // toString() turns a null regulation into the text "null" rather than
                        // clearing the view.
                        binding?.txt7?.text = data?.regulation.toString()
                        // A charge of "1" shows the price. Any other value, including null, shows
                        // the room as free.
                        if (data?.charge == "1"){
                            // chorus keeps the raw price string, and the number is converted only
                            // when building the displayed text.
                            chorus = data?.price.toString()
                            binding?.txtSelector?.text = Html.fromHtml("本房间将按照<font color='#F967AD'>${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(chorus)}玄铁矿石/局</font>向你收取服务费")
                        }else{
                            chorus = "免费"
                            binding?.txtSelector?.text = Html.fromHtml("本房间创建<font color='#F967AD'>免费</font>")
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireContext())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // A failure shows no toast. The fee text and chorus keep their previous values.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * 游戏邀请
     */
    fun getGameInviteCreateRoomList(etSearch:String) {
        // Fetches one page of invitable users. If no invite popup is showing, it builds one from
        // the result. Otherwise it updates mAdapter and the popup's views in place. The search
        // text filters by nickname when not empty.
        EasyHttp.get(this)
            .api(GameUserRoomListApi().apply {
                if (!StringUtils.isEmpty(etSearch)) {
                    nickName = etSearch
                }
                // Page numbers and the fixed size of 10 are sent as strings. The no-more-data
                // checks below assume that size.
                pageNum = mPageNum.toString()
                pageSize="10"
                // Pages after the first also send the loginTime of the last loaded row, read from
                // the adapter before the request goes out.
                if (mPageNum !=1){
                   loginTime = mAdapter.getItem(mAdapter.itemCount-1).loginTime
                }
            })
            .request(object : HttpCallback<GameUserRoomListData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: GameUserRoomListData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // A dismissed popup counts as absent, so the next successful response
                        // builds a new popup with fresh view fields.
                        if (mGameInviteCreateRoomListPop == null||mGameInviteCreateRoomListPop?.isShowing==false){
                            getGameInviteCreateRoomListDialog(result)
                        }else{
                            // In-place path, used while the popup is showing: refresh, load-more,
                            // search and post-invite reloads all arrive here.
                            val pageData = result?.data
                            val messageList: MutableList<GameUserRoomListChildData>? = pageData?.records
                            // A later empty page only stops load-more and leaves the loaded rows
                            // in place.
                            if (messageList.isNullOrEmpty()){
                                if (mPageNum==1){
                                    // An empty first page empties the list and ends load-more.
                                    mAdapter.setNewInstance(null)
                                    recyclerView?.gone()
                                    clHide?.visible()
                                    smartRefreshLayout?.setNoMoreData(true)
                                }else{
                                    smartRefreshLayout?.setNoMoreData(true)
                                }
                            }else{
                                // With data present, the list is shown and the empty-state view
                                // hidden.
                                recyclerView?.visible()
                                clHide?.gone()
                                if (mPageNum==1){
                                    // A first page replaces all rows, which drops any checks made
                                    // on earlier data.
                                    mAdapter.setNewInstance(messageList)
                                    //未邀请的用户默认选中
                                    for (i in 0 until mAdapter.itemCount){
                                        // Only rows of the first page get the default check on
                                        // this path. Rows appended by load-more keep the checked
                                        // value they arrived with.
                                        if (mAdapter.getItem(i).invitedJoinStatus==null||mAdapter.getItem(i).invitedJoinStatus=="0"){  //空或0未邀请  1已邀请
                                            mAdapter.getItem(i).checked=true
                                        }
                                    }
                                    // A full rebind is needed because the checked flags were
                                    // changed after setNewInstance had already bound the rows.
                                    mAdapter.notifyDataSetChanged()//用于刷新页面
                                    if (messageList.isNullOrEmpty()){
                                        smartRefreshLayout?.setNoMoreData(true)
                                    } else {
                                        //总数不超过一页（10条）时没有更多数据
                                        if (pageData?.total!! <= 10) {
                                            // Example: total 8 means one page holds everything, so
                                            // load-more is turned off.
                                            smartRefreshLayout?.setNoMoreData(true)
                                        } else {
                                            smartRefreshLayout?.setNoMoreData(false)
                                        }
                                    }
                                }else{
                                    // Example: total 25 with mPageNum 2 gives 25 > 20, so more
                                    // data remains. At page 3, 25 <= 30, so load-more stops.
                                    if (pageData?.total!!<=mPageNum*10){
                                        smartRefreshLayout?.setNoMoreData(true)
                                    }else{
                                        smartRefreshLayout?.setNoMoreData(false)
                                    }
                                    if (messageList != null) {
                                        // Appends after the no-more flag is set, keeping earlier
                                        // pages in the list.
                                        mAdapter.addData(messageList)
                                    }
                                }
                            }
                            // Both finish calls run whether a refresh or a load-more started the
                            // request.
                            smartRefreshLayout?.finishRefresh()
                            smartRefreshLayout?.finishLoadMore()
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireContext())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    // A failed load-more steps the page back, so the next pull asks for the same
                    // page again. A failed refresh leaves mPageNum unchanged.
                    if (smartRefreshLayout?.isLoading == true) mPageNum--
                    smartRefreshLayout?.finishRefresh(false)
                    smartRefreshLayout?.finishLoadMore(false)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }
    /**
     * Builds and shows the invite popup from the first response and wires its search, refresh,
     * load-more and row click handlers. It then fills mAdapter with the same rules as the in-place
     * path.
     */
    private fun getGameInviteCreateRoomListDialog(result: GameUserRoomListData?){
        //每次打开弹窗将选中的人数置为0
        selectNum = 0
        // The view inflated here is only the popup's content. The popup object created below
        // receives it through setContentView.
        val inflate = LayoutInflater.from(context)
        val view = inflate.inflate(R.layout.ktv_dialog_invite_create_room_list, null)
        val ivBack = view.findViewById<ImageView>(R.id.ivBack)
        val etSearch = view.findViewById<EditText>(R.id.etSearch)
        val txtSearch = view.findViewById<ImageView>(R.id.txtSearch)
        // These view fields are stored so that later responses handled in
        // getGameInviteCreateRoomList can update this popup's list, empty state and refresh
        // indicator.
        txtSelect = view.findViewById<TextView>(R.id.txtSelect)
        smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        clHide = view.findViewById<ConstraintLayout>(R.id.clHide)

        ivBack.setOnClickListener {
            mGameInviteCreateRoomListPop?.dismiss()
        }
        // Non-empty search text restarts at page 1 with that nickname filter. Empty text requests
        // with the current mPageNum and no filter.
        txtSearch.setOnClickListener {
            if (etSearch.length()>0){
                mPageNum = 1
                getGameInviteCreateRoomList(etSearch.getTextZ().trim())
            }else{
                getGameInviteCreateRoomList("")
            }
        }
        // Sends one invite to every checked row, with type "2".
        txtSelect?.setOnClickListener {
           sendGameInviteCreateRoomSendMsg(null,"2")
        }

        // The popup also acts as the refresh layout's listener, so refresh and load-more can read
        // etSearch directly.
        mGameInviteCreateRoomListPop = object : BasePopupWindow(this@CreateGameRoomFragment),
            OnRefreshLoadMoreListener {
            override fun onCreateShowAnimation(): Animation {
                // The listener is attached when the show animation is created, which happens as
                // part of showPopupWindow below.
                smartRefreshLayout?.setOnRefreshLoadMoreListener(this) //下拉刷新、上拉加载
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }

            // Refresh reloads page 1 with the current search text, which keeps the filter across
            // pulls.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                getGameInviteCreateRoomList(etSearch.getTextZ().trim())
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request. A failed load steps mPageNum
                // back.
                mPageNum++
                getGameInviteCreateRoomList(etSearch.getTextZ().trim())
            }
        }
        // The content is set before showing. The popup slides in from the bottom edge.
        mGameInviteCreateRoomListPop?.setContentView(view)
        mGameInviteCreateRoomListPop?.setPopupGravity(Gravity.BOTTOM)
        mGameInviteCreateRoomListPop?.showPopupWindow()

        // The shared adapter is attached to the new popup's list, so it keeps its rows from any
        // earlier popup until setNewInstance runs below.
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter=mAdapter
        //为列表里的邀请按钮和选择框添加点击事件
        mAdapter.addChildClickViewIds(R.id.txtInvite,R.id.imgSelectData)
        //选中人数超过10人时不再选中，并提示
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                // Toggles a row's checkbox. Rows already invited are refused with a toast.
                R.id.imgSelectData->{
                    // Only "1" counts as already invited. Both null and "0" allow selection.
                    if (mAdapter.getItem(position).invitedJoinStatus!=null){
                        if (mAdapter.getItem(position).invitedJoinStatus=="1"){
                            ToastUtils.showShort("当前用户已经邀请")
                            return@setOnItemChildClickListener
                        }
                    }
                    //如果已经被选中
                    if (mAdapter.getItem(position).checked){
                        // Unchecking always succeeds. The count is then rebuilt from all rows
                        // rather than decremented.
                        mAdapter.getItem(position).checked=false
                        selectNum = 0
                        for (n in 0 until mAdapter.itemCount){
                            if (mAdapter.getItem(n).checked){
                                selectNum++
                            }
                        }
                        mAdapter.notifyItemChanged(position,"selector_status")
                    } else{
                        //判断选中人数
                        selectNum = 0
                        // selectNum is rebuilt from the rows first, so it matches the adapter even
                        // after rows were replaced or appended.
                        for (h in 0 until mAdapter.itemCount){
                            if (mAdapter.getItem(h).checked){
                                selectNum++
                            }
                        }
                        // The pre-increment tests the total after this check. Example: 9 checked
                        // gives 10 <= 10, so it is allowed. With 10 checked, 11 > 10 shows the
                        // limit toast.
                        if (++selectNum <=10){
                            mAdapter.getItem(position).checked=true
                            mAdapter.notifyItemChanged(position,"selector_status")
                        }else{
                            ToastUtils.showShort("一次最多可邀请10人")
                        }
                    }
                }
                // Invites this single row's user at once with type "1", regardless of its
                // checkbox.
                R.id.txtInvite->{
                    if (mAdapter.getItem(position).invitedJoinStatus!=null){
                        if (mAdapter.getItem(position).invitedJoinStatus=="1"){
                            ToastUtils.showShort("当前用户已经邀请")
                            return@setOnItemChildClickListener
                        }
                    }
                    sendGameInviteCreateRoomSendMsg(mAdapter.getItem(position),"1")
                }
            }
        }
        //判断返回的分页数据是否为空
        val pageData = result?.data
        // Same page handling as the in-place path in getGameInviteCreateRoomList, here applied to
        // the response that opened the popup.
        val messageList: MutableList<GameUserRoomListChildData>? = pageData?.records
        // An empty first page shows the empty-state view instead of the list.
        if (messageList.isNullOrEmpty()){
            if (mPageNum==1){
                mAdapter.setNewInstance(null)
                recyclerView?.gone()
                clHide?.visible()
                smartRefreshLayout?.setNoMoreData(true)
            }else{
                smartRefreshLayout?.setNoMoreData(true)
            }
        }else{
            recyclerView?.visible()
            clHide?.gone()
            // First page: replace the rows, then enable load-more only when total exceeds one page
            // of 10.
            if (mPageNum==1){
                mAdapter.setNewInstance(messageList)
                if (messageList.isNullOrEmpty()){
                    smartRefreshLayout?.setNoMoreData(true)
                } else {
                    //总数不超过一页（10条）时没有更多数据
                    if (pageData?.total!! <= 10) {
                        smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        smartRefreshLayout?.setNoMoreData(false)
                    }
                }
            }else{
                // Later page: more data remains while total exceeds mPageNum times 10.
                if (pageData?.total!!<=mPageNum*10){
                    smartRefreshLayout?.setNoMoreData(true)
                }else{
                    smartRefreshLayout?.setNoMoreData(false)
                }
                if (messageList != null) {
                    mAdapter.addData(messageList)
                }
            }
        }
        //未邀请的用户默认选中
        for (j in 0 until mAdapter.itemCount){
            // Here the default check runs over every row in the adapter, after the data is set.
            if (mAdapter.getItem(j).invitedJoinStatus==null||mAdapter.getItem(j).invitedJoinStatus=="0"){  //空或0未邀请  1已邀请
                mAdapter.getItem(j).checked=true
            }
        }
        // Ends any refresh or load-more indicator left running on the new layout.
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }
    /**
     * Inner class, so it can reach the fragment's resources. It renders one invitable user per row
     * and supports a partial rebind that only updates the checkbox.
     */
    inner class GameInviteCreateRoomListAdapter :
        BaseQuickAdapter<GameUserRoomListChildData, BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>>(
            R.layout.ktv_dialog_invite_create_room_list_item
        ) {
        /**
         * Full bind: name, invitation code, avatar size and image, call or online status, VIP
         * badge, checkbox and invite button.
         */
        override fun convert(
            holder: BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>,
            item: GameUserRoomListChildData
        ) {
            holder.dataBinding?.let {
                // toString() shows "null" for missing values instead of leaving the field empty.
                it.name.text = item.nickName.toString()
                it.content.text = item.invitationCode.toString()
                //有头像框时头像为70dp，否则为50dp
                if (!item.avatarFrame.isNullOrEmpty()){
                    // A user with an avatar frame gets a 70dp head view, others 50dp. Setting
                    // layoutParams again applies the new size.
                    it.head.layoutParams.apply {
                        width =UIUtils.dp2px(context,70f)
                        height = UIUtils.dp2px(context,70f)
                    }.apply { it.head.layoutParams = this }
                }else{
                    // The size is set in both branches because recycled holders may carry the
                    // other size.
                    it.head.layoutParams.apply {
                        width =UIUtils.dp2px(context,50f)
                        height = UIUtils.dp2px(context,50f)
                    }.apply { it.head.layoutParams = this }
                }
                // The image is circle-cropped. The default head is shown while loading and
                // whenever loading fails.
                Glide.with(context).load(item.headImg)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CircleCrop()
                        )
                    )
                    .error(R.mipmap.ic_default_head)
                    .placeholder(R.mipmap.ic_default_head)
                    .into(it.head)


                //根据通话状态和在线状态显示标识
                if (item.avStatus!=null) {
                    // avStatus "1" to "4" each show their own call icon and hide the online dot.
                    when(item.avStatus){
                        "1" -> {
                            it.viewStatus.gone()
                            it.imgCall.visible()
                            it.imgCall.setImageResource(R.mipmap.ic_defult_call1)
                        }
                        "2" -> {
                            it.viewStatus.gone()
                            it.imgCall.visible()
                            it.imgCall.setImageResource(R.mipmap.ic_defult_call2)
                        }
                        "3" -> {
                            it.viewStatus.gone()
                            it.imgCall.visible()
                            it.imgCall.setImageResource(R.mipmap.ic_defult_call3)
                        }
                        "4" -> {
                            it.viewStatus.gone()
                            it.imgCall.visible()
                            it.imgCall.setImageResource(R.mipmap.ic_defult_call4)
                        }
                        "0"->{
                            // avStatus "0" behaves like a null avStatus: the dot uses the theme
                            // color when loginStatus is "1" and red otherwise, including null.
                            if (item.loginStatus !=null) {
                                if (item.loginStatus ==  "1"){
                                    it.viewStatus.setBackgroundResource(R.drawable.shape_circle_radius_10dp_theme)
                                }else {
                                    it.viewStatus.setBackgroundResource(R.drawable.shape_circle_radius_10dp_red)
                                }
                                it.viewStatus.visible()
                                it.imgCall.gone()
                            }else{
                                it.viewStatus.setBackgroundResource(R.drawable.shape_circle_radius_10dp_red)
                                it.viewStatus.visible()
                                it.imgCall.gone()
                            }
                        }
                    }
                }else {
                    // With no avStatus, the online dot is shown and the call icon hidden, colored
                    // by loginStatus.
                    if (item.loginStatus !=null) {
                        if (item.loginStatus ==  "1"){
                            it.viewStatus.setBackgroundResource(R.drawable.shape_circle_radius_10dp_theme)
                        }else {
                            it.viewStatus.setBackgroundResource(R.drawable.shape_circle_radius_10dp_red)
                        }
                        it.viewStatus.visible()
                        it.imgCall.gone()
                    }else{
                        it.viewStatus.setBackgroundResource(R.drawable.shape_circle_radius_10dp_red)
                        it.viewStatus.visible()
                        it.imgCall.gone()
                    }
                }


                // The VIP badge shows only when vip equals "1".
                if (item.vip==null){
                    it.imgVip.gone()
                }else{
                    if (item.vip=="1"){
                        it.imgVip.visible()
                    }else{
                        it.imgVip.gone()
                    }
                }
                //判断头像选中状态
                if (item.checked){
                    // The icon reflects the checked flag, which the selection handler and the
                    // default-check loops set.
                    it.imgSelectData.setImageResource(R.mipmap.ic_checked_selected)
                }else{
                    it.imgSelectData.setImageResource(R.mipmap.ic_checked_un_selected)
                }
                //判断邀请按钮状态（空或0为未邀请）
                if (item.invitedJoinStatus!=null){
                    // The icon is ic_invite_status_1 for null or "0" (not invited) and
                    // ic_invite_status_0 for any other value.
                    if (item.invitedJoinStatus=="0"){
                        it.txtInvite.setImageResource(R.mipmap.ic_invite_status_1)
                    }else{
                        it.txtInvite.setImageResource(R.mipmap.ic_invite_status_0)
                    }
                }else{
                    it.txtInvite.setImageResource(R.mipmap.ic_invite_status_1)
                }
            }
        }
        /**
         * Partial bind, reached through notifyItemChanged with a payload. Only the
         * "selector_status" payload refreshes the checkbox icon and nothing else.
         */
        override fun convert(
            holder: BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>,
            item: GameUserRoomListChildData,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            // Only the first payload is inspected. The selection handler always sends exactly
            // "selector_status".
            if (payloads[0].toString() == "selector_status"){
                holder.dataBinding?.let {
                    if (item.checked){
                        it.imgSelectData.setImageResource(R.mipmap.ic_checked_selected)
                    }else{
                        it.imgSelectData.setImageResource(R.mipmap.ic_checked_un_selected)
                    }
                }
            }
        }
    }

    /**
     * Sends game invites. Type "1" targets the single user given by item. Type "2" targets every
     * checked row, and item is ignored.
     */
    private fun sendGameInviteCreateRoomSendMsg(item:GameUserRoomListChildData?,type:String){
        // Cleared on every call, so a single invite never carries leftover ids from an earlier
        // batch.
        list.clear()
        if (type =="2"){
            for (i in 0 until mAdapter.itemCount){
                if (mAdapter.getItem(i).checked){
                    list.add(mAdapter.getItem(i).id)
                }
            }
            // A batch with no checked rows stops here with a toast and sends nothing.
            if (list.size==0){
                ToastUtils.showShort("请选择邀请对象")
                return
            }
        }
        // The request's gameType is the current roomType, so the invite names the game selected in
        // the menu.
        EasyHttp.post(this)
            .api(GameSendMessageApi().apply {
                // Every invite from this screen uses inviteType "0".
                inviteType="0"
                gameType = roomType //0桌球  1碰碰我最强  2怪物消消乐  3五子棋  4找茬特攻队  5黑白棋
                if (type =="1"){
                    targetUserId = item?.id //被邀请人id
                }else{
                    // targetUserIds receives the field list itself, which the next call clears.
                    targetUserIds =list //邀请列表
                }
            })
            .request(object : HttpCallback<GameSendMessageData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: GameSendMessageData?) {
                    // After success the list reloads from page 1 without a search filter. Because
                    // the popup is showing, the rows refresh in place with their new invite
                    // states.
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort("已邀请")
                        mPageNum=1
                        getGameInviteCreateRoomList("")
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireContext())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Builds and shows a centered popup that tells the user to finish real-name authentication
     * before creating a room.
     */
    private fun getRealNameAuthenticationDialog() {
        val inflate = layoutInflater
        val view = inflate.inflate(R.layout.dialog_real_name_authentication2, null)
        val empty1 = view.findViewById<TextView>(R.id.tvEmpty1)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        // The prompt text and button label are set in code, overriding whatever the layout holds.
        empty1.text = "您还未完成实名认证，认证成功后创建房间！"
        confirm.text = "立即认证"
        cancel.setOnClickListener {
            mRealNameAuthenticationPop?.dismiss()
        }
        confirm.setOnClickListener {
            // Opens the authentication screen and closes the popup. Coming back runs onResume,
            // which reloads the fee config.
            startActivity(Intent(requireContext(), SocialRealNameAuthenticationAgainActivity::class.java))
            mRealNameAuthenticationPop?.dismiss()
        }
        // A new popup object is created on each call, and the field keeps only the newest one for
        // the dismiss handlers.
        mRealNameAuthenticationPop = object : BasePopupWindow(this@CreateGameRoomFragment) {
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
        mRealNameAuthenticationPop?.setContentView(view)
        // Centered, unlike the invite popup, but it uses the same slide-from-bottom animation.
        mRealNameAuthenticationPop?.setPopupGravity(Gravity.CENTER)
        mRealNameAuthenticationPop?.showPopupWindow()
    }

    /**
     * Builds the six-game grid, highlights the game matching mType, and on click sets roomType and
     * the fee text for the chosen game.
     */
    private fun initMenu() {
        // Each menu type is the value compared with mType, and it matches the mapping in
        // initSpinner.
        val newList = mutableListOf<Menus>()
        newList.add(Menus("桌球", "1"))
        newList.add(Menus("碰碰我最强", "2"))
        newList.add(Menus("五子棋", "3"))
        newList.add(Menus("怪物消消乐", "4"))
        newList.add(Menus("找茬特攻队", "5"))
        newList.add(Menus("黑白棋", "6"))
        val mainAdapter = MenuAdapter(newList)
        // Three columns, so the six games form two rows.
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.recyclerView.adapter = mainAdapter

        //初始化选择
        if (mainAdapter.itemCount > 0) {
            // Exactly one entry is highlighted when mType is "1" to "6". Any other value leaves
            // all entries unselected.
            for (i in 0 until mainAdapter.itemCount) {
                if (mainAdapter.getItem(i).type == mType) {
                    mainAdapter.getItem(i).isSelected = true
                    mainAdapter.notifyItemChanged(i)
                } else {
                    mainAdapter.getItem(i).isSelected = false
                    mainAdapter.notifyItemChanged(i)
                }
            }
        }
        // A click clears every highlight before selecting the tapped entry, so only one game is
        // ever highlighted.
        mainAdapter.setOnItemClickListener { _, _, position ->
            //全不选
            for (i in 0 until mainAdapter.itemCount) {
                mainAdapter.getItem(i).isSelected = false
                mainAdapter.notifyItemChanged(i)
            }
            mainAdapter.getItem(position).isSelected = true
            mainAdapter.notifyItemChanged(position)
            // The branch is chosen by display name. Each branch sets the same roomType that
            // initSpinner gives for that entry's type.
            when (newList[position].name) {
                "桌球" -> {
                    roomType = "0"
                    // The fee is the same for every game. Each branch copies chorus and redraws
                    // the fee text from it.
                    createTotal = chorus
                    // Matches the free marker stored by getKtvRoomSetting when charge is not "1".
                    if (createTotal == "免费"){
                        val txtSelector = binding?.txtSelector
                        // Returns early when the binding is gone, but roomType has already been
                        // updated by then.
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间创建<font color='#F967AD'>免费</font>")
                    }else{
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间将按照<font color='#F967AD'>${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)}玄铁矿石/局</font>向你收取服务费")
                    }
                }
                "碰碰我最强" -> {
                    // Same fee handling as the first branch. Only roomType differs.
                    roomType = "1"
                    createTotal = chorus
                    if (createTotal == "免费"){
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间创建<font color='#F967AD'>免费</font>")
                    }else{
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间将按照<font color='#F967AD'>${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)}玄铁矿石/局</font>向你收取服务费")
                    }
                }
                "五子棋" -> {
                    // Fee handling as above, with roomType "3".
                    roomType = "3"
                    createTotal = chorus
                    if (createTotal == "免费"){
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间创建<font color='#F967AD'>免费</font>")
                    }else{
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间将按照<font color='#F967AD'>${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)}玄铁矿石/局</font>向你收取服务费")
                    }
                }
                "怪物消消乐" -> {
                    // Fee handling as above, with roomType "2".
                    roomType ="2"
                    createTotal = chorus
                    if (createTotal == "免费"){
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间创建<font color='#F967AD'>免费</font>")
                    }else{
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间将按照<font color='#F967AD'>${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)}玄铁矿石/局</font>向你收取服务费")
                    }
                }
                "找茬特攻队" -> {
                    // Fee handling as above, with roomType "4".
                    roomType ="4"
                    createTotal = chorus
                    if (createTotal == "免费"){
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间创建<font color='#F967AD'>免费</font>")
                    }else{
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间将按照<font color='#F967AD'>${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)}玄铁矿石/局</font>向你收取服务费")
                    }
                }
                "黑白棋" -> {
                    // Fee handling as above, with roomType "5".
                    roomType ="5"
                    createTotal = chorus
                    if (createTotal == "免费"){
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间创建<font color='#F967AD'>免费</font>")
                    }else{
                        val txtSelector = binding?.txtSelector
                        if (txtSelector == null) return@setOnItemClickListener
                        txtSelector.text = Html.fromHtml("本房间将按照<font color='#F967AD'>${LoginExpireQuit.createLoginExpireQuit().convertStringToInt(createTotal)}玄铁矿石/局</font>向你收取服务费")
                    }
                }
                else -> {
                    // Only a name outside the six listed resets roomType. A later create then
                    // sends no gameId.
                    roomType="-1"
                }
            }
        }
    }

    /**
     * name is the label and the click dispatch key, type is matched against mType, and isSelected
     * controls the highlight.
     */
    data class Menus(var name: String, var type: String, var isSelected: Boolean = false)

    /**
     * Renders each menu entry as a labeled tile whose background shows whether it is selected.
     */
    class MenuAdapter(list: MutableList<Menus>) : BaseQuickAdapter<Menus, BaseViewHolder>(
        R.layout.adapter_create_room,
        list
    ) {
        override fun convert(helper: BaseViewHolder, item: Menus) {
            val builderTv = helper.getView<TextView>(R.id.name)
            helper.setText(R.id.name, item.name)
            // Selected tiles get the highlight background. Others get the plain one, which resets
            // recycled views.
            if (item.isSelected) {
                builderTv.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_8dp_7d42ff)
            } else {
                builderTv.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_8dp_99afa6cf_312658)
            }
        }

    }
}
