/*
 * Builds the tab that mixes karaoke and games: a fixed grid of eight entry tiles that open
 * CreateRoomActivity with a source and a type, a horizontal strip of users, a horizontal strip of
 * song modules, and a paged two-column grid of game rooms, plus navigation for banner taps.
 * onViewCreated attaches the adapters and click listeners first, then sends the banner, user, song
 * and game-room requests. Each request goes through EasyHttp to a callback object that is given
 * this fragment, and public handlers such as gameListData and KaraokeCurrentUserListData turn a
 * response into adapter and visibility changes. Pull-to-refresh repeats all four requests, while
 * load-more only advances mGamePageNum and fetches the next game page, so that counter is the
 * state shared between getGameData and gameListData. A RefreshGameListEvent posted on the default
 * EventBus restarts the game grid from page 1.
 */
package com.brasavo.ydsocial.ktv

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterEntertainmentGameListBinding
import com.brasavo.ydsocial.databinding.AdapterKaraokeSongSelectedBinding
import com.brasavo.ydsocial.databinding.AdapterKaraokeUserBinding
import com.brasavo.ydsocial.databinding.FragmentKaraokeBinding
import com.brasavo.ydsocial.game.event.RefreshGameListEvent
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.GameGetCodeApi
import com.brasavo.ydsocial.model.GameRoomInfoValidationAddApi
import com.brasavo.ydsocial.model.GameRoomListApi
import com.brasavo.ydsocial.model.KaraokeCurrentUserListApi
import com.brasavo.ydsocial.model.KaraokeSongModuleApi
import com.brasavo.ydsocial.model.MineBannerListInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 唱K
 */
class KaraokeFragments : AppFragment<MainActivity>(),OnRefreshLoadMoreListener {

    /**
     * Holds the binding inflated in onCreateView. Most view access goes through ?. so those calls
     * do nothing without a binding, but initMenu uses !! and must run after onCreateView.
     */
    var binding:FragmentKaraokeBinding? = null

    var records:List<MineBannerListInfoApi.PlatformBannerData>?=null

    /**
     * Page counter for the user strip. Its value is sent as pageNum, and
     * KaraokeCurrentUserListData compares it against total using a page size of 6.
     */
    private var mPageNum = 1
    /**
     * Page counter for the game-room grid. It is reset to 1 before every fresh load and
     * incremented by onLoadMore. getGameData sends it as pageNum, and gameListData reads it to
     * choose between replacing and appending rows.
     */
    private var mGamePageNum = 1
    /**
     * The adapters are created lazily on first access, so initData and the response handlers
     * always work on the same instance for the life of the fragment.
     */
    val mUserAdapter: KaraokeCurrentUserListAdapter by lazy { KaraokeCurrentUserListAdapter() }
    val mQuerySongAdapter: KaraokeQuerySongAdapter by lazy { KaraokeQuerySongAdapter() }
    val mGameListAdapter: GameListAdapter by lazy { GameListAdapter() }

    /**歌曲列表*/
    var listData : MutableList<KaraokeSongModuleApi.KaraokeSongModuleData> =arrayListOf()

    companion object {
        //获取实例
        @JvmStatic
        fun newInstance(): KaraokeFragments {
            return KaraokeFragments()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, including on first display and on return from activities
        // started here, both stored values are overwritten with empty strings.
        UserManager.saveKtvRoomMaster("")
        UserManager.saveGameRoomUser("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= FragmentKaraokeBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard matters because onViewCreated can run again for the same fragment
        // instance when its view is recreated, and EventBus throws if one subscriber registers
        // twice. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Adapters and listeners are attached before any request is sent, so every response finds
        // its adapter already bound to its RecyclerView.
        initData()
        initMenu()
        getPlatformBannerList()
        getKaraokeCurrentUserList()
        getKaraokeQuerySong()
        // With the page reset to 1, gameListData replaces the grid content instead of appending to
        // it.
        mGamePageNum = 1
        getGameData()
    }

    /**
     * Runs with EventBus's default thread mode. It reloads the game grid from page 1 and clears
     * the stored game room user value.
     */
    @Subscribe
    public fun refreshGameListEvent(event: RefreshGameListEvent) {
        mGamePageNum = 1
        getGameData()
        UserManager.saveGameRoomUser("")
    }
    private fun initData() {
        binding?.apply {
            rvUser.run {
                adapter = mUserAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // A tap on an avatar requests communication detail for that user's imAccount
                // through selectExpenses. If IsMinority() on the LoginExpireQuit instance returns
                // true, the tap is ignored.
                mUserAdapter.setOnItemClickListener { adapter, view, position ->
                    if(LoginExpireQuit.createLoginExpireQuit().IsMinority()){return@setOnItemClickListener}
                    selectExpenses(mUserAdapter.getItem(position).imAccount)
                }
            }

            rvSongSelected.run {
                adapter = mQuerySongAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // A module whose name is exactly 歌星 or 语种 opens KtvSingStarActivity with that name
                // as the "name" extra. Any other module opens KtvRankListActivity with its id and
                // pictureUrl.
                mQuerySongAdapter.setOnItemClickListener { adapter, view, position ->
                    if(mQuerySongAdapter.getItem(position).name == "歌星" || mQuerySongAdapter.getItem(position).name == "语种"){
                        startActivity(Intent(requireContext(),KtvSingStarActivity::class.java).putExtra("name",mQuerySongAdapter.getItem(position).name))}else{
                    startActivity(Intent(requireContext(),KtvRankListActivity::class.java).putExtra("id",mQuerySongAdapter.getItem(position).id).putExtra("pictureUrl",mQuerySongAdapter.getItem(position).pictureUrl))}
                   }
            }
        }
        // The fragment receives both the refresh callback and the load-more callback from the
        // refresh layout.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.rvGameSelected

        // Two columns, so the twelve-image background cycle in GameListAdapter spans six rows.
        binding?.rvGameSelected?.setLayoutManager( GridLayoutManager(getActivity(),2))
        binding?.rvGameSelected?.setAdapter(mGameListAdapter)
        // A room whose seatStatus is "1" only shows the full-room dialog. Any other status sends a
        // GameGetCodeApi request, and GameCodeCallback receives the tapped position along with
        // this fragment.
        mGameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (mGameListAdapter.getItem(position).seatStatus.equals("1")){
                getKaraokeRoomFullDialog()
            } else{
                EasyHttp.post(this).api(GameGetCodeApi()).request(GameCodeCallback(this,position))
            }
        }
    }

    private fun initMenu() {
        // The order of these eight entries must match the when(position) block below, which maps
        // positions 0 to 7 to the extras passed to CreateRoomActivity. Adding or moving an entry
        // without updating both changes what a tile opens.
        var record:ArrayList<Menus> = arrayListOf()

        record.add(
            Menus(
                text = "选择喜欢的歌曲",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_1,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_1,
            )
        )

        record.add(
            Menus(
                text = "和心仪的TA一起唱~",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_2,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_2,
            )
        )
        record.add(
            Menus(
                text = "眼力如何，找茬看看",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_7,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_7,
            )
        )
        record.add(
            Menus(
                text = "黑白棋局显神通",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_8,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_8,
            )
        )

        record.add(
            Menus(
                text = "燃情挥杆 激情对决",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_3,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_3,
            )
        )
        record.add(
            Menus(
                text = "挑战极限 热情碰撞",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_4,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_4,
            )
        )

        record.add(
            Menus(
                text = "高手对决 热血沸腾",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_5,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_5,
            )
        )

        record.add(
            Menus(
                text = "消乐体验 畅快释放",
                img = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_6,
                icon = com.brasavo.lib_base.R.mipmap.icon_karaoke_menu_text_6,
            )
        )
        // The adapter is built for each call and is not kept in a field. The list is handed to
        // BaseQuickAdapter as its data.
        val mAdapter= MenuAdapter(record)
        binding!!.rvMenu.layoutManager= GridLayoutManager(requireContext(),2)
        binding!!.rvMenu.adapter=mAdapter
        // Positions 0 and 1 open a ktv room with mType "2" and "1". Positions 2 to 7 open a game
        // room with mType "5", "6", "1", "2", "3" and "4" in that order. Ktv and game mType values
        // overlap, so an mType is read together with mSourceType. Any position past 7 opens
        // nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                //选择喜欢的歌曲
                0 ->{
                   startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                       .putExtra("mSourceType","ktv")
                       .putExtra("mType","2"))
                }
                //和心仪的TA一起唱
                1 ->{
                    startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                        .putExtra("mSourceType","ktv")
                        .putExtra("mType","1"))
                }
                //眼里如何，找个茬看看
                2 -> startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                    .putExtra("mSourceType","game")
                    .putExtra("mType","5"))
                //黑白棋局显神通
                3 -> startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                    .putExtra("mSourceType","game")
                    .putExtra("mType","6"))
                //燃情挥杆 激情对决
                4 -> startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                    .putExtra("mSourceType","game")
                    .putExtra("mType","1"))
                //挑战极限 热情碰撞
                5 -> startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                    .putExtra("mSourceType","game")
                    .putExtra("mType","2"))
                //高手对决 热血沸腾
                6 -> startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                    .putExtra("mSourceType","game")
                    .putExtra("mType","3"))
                //消乐体验 畅快释放
                7 -> startActivity(Intent(requireActivity(),CreateRoomActivity::class.java)
                    .putExtra("mSourceType","game")
                    .putExtra("mType","4"))
            }
        }
    }

    /**
     * 请求游戏房间列表
     */
    private fun getGameData() {
        // The page size of 10 must match the 10 that gameListData uses in its end-of-list checks
        // (total <= 10 and total <= mGamePageNum * 10).
        var api = GameRoomListApi()
        api?.let {
            it.setPageNum(mGamePageNum.toString())
            it.setPageSize("10")
        }
        // The response is delivered to GameDataCallback, which is built with this fragment.
        EasyHttp.get(this)
            .api(api)
            .request(GameDataCallback(this))
    }

    /**
     * 游戏房间列表
     */
    fun gameListData(result:GameRoomListApi.GameRoomListData?) {
        // Only a "200" code updates the grid and finishes the refresh and load-more indicators.
        // "401" shows the token error toast and opens LoginBySmsActivity. Any other code logs and
        // toasts msg. A null result matches neither code and ends in the last branch.
        if (StringUtils.equals(result?.code, "200")) {
            val records = result?.data?.records
            // An empty page hides both the grid and its title. On page 1 the no-more-data flag is
            // cleared; on later pages it is set, which stops further load-more.
            if (records.isNullOrEmpty()){
                if (mGamePageNum == 1){
                    binding?.smartRefreshLayout?.setNoMoreData(false);//恢复上拉状态
                } else{
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
                binding?.rvGameSelected?.gone()
                binding?.tvGameSelected?.gone()
            }else{
                binding?.rvGameSelected?.visible()
                binding?.tvGameSelected?.visible()
                // Page 1 replaces the adapter data through setNewInstance. Later pages append
                // through addData.
                if (mGamePageNum == 1 ){
                    mGameListAdapter.run {
                        setNewInstance(records)
                    }

                    if (records.isNullOrEmpty()){
                        binding?.smartRefreshLayout?.setNoMoreData(true)

                    }else {
                        // On page 1, load-more is turned off when total fits in one page: a total
                        // of 8 sets no-more-data, while a total of 25 leaves load-more on. total
                        // must be non-null here, or !! throws.
                        if (result?.data?.total!! <= 10){
                            binding?.smartRefreshLayout?.setNoMoreData(true)

                        }else{
                            binding?.smartRefreshLayout?.setNoMoreData(false);//恢复上拉状态
                        }


                    }
                }else{
                    // Later pages compare total with the rows covered so far. With a total of 25,
                    // page 2 (20 rows) keeps load-more on and page 3 (30 rows) turns it off. The
                    // check depends only on total and the page number, so running it before
                    // addData does not change the outcome.
                    if (result?.data?.total!! <= mGamePageNum * 10){
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }else{
                        binding?.smartRefreshLayout?.setNoMoreData(false);//恢复上拉状态
                    }
                    if (records != null) {
                        mGameListAdapter.addData(records!!)
                    }
                }
            }
            // Both indicators are finished whichever gesture started the request, so a refresh and
            // a load-more end the same way.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            ToastUtils.showShort(getString(R.string.http_token_error))
            startActivity(Intent(requireContext(), LoginBySmsActivity::class.java))
        } else{
            LogUtils.e(result?.msg)
            ToastUtils.showShort(result?.msg)
        }
    }
    /**获取首页banner信息*/
    private fun getPlatformBannerList() {
        // Banners are requested with status "3", and PlatformBannerListCallback handles the
        // result.
        EasyHttp.get(this)
            .api(MineBannerListInfoApi().setStatus("3"))
            .request(PlatformBannerListCallback(this))
    }
    /**
     * banner点击事件
     */
    fun bannerEnterDetail(records:List<MineBannerListInfoApi.PlatformBannerData>?,position:Int){
        // Only banners of type "5" and "6" navigate; any other type, a null list or a null entry
        // does nothing. position must be inside records, because List.get throws otherwise. Both
        // branches return early when IsMinority() is true.
        if (records?.get(position)?.type == "5") {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return
            }
            if (records?.get(position)?.recreationStatus != null) {
                // recreationStatus maps to a game mType: "0" to "1", "1" to "2", "2" to "4", "3"
                // to "3", "4" to "5" and "5" to "6". Any other non-null value opens nothing. This
                // mapping is not the same as the menu-position mapping in initMenu.
                when(records?.get(position)?.recreationStatus){
                    "0"->{
                        startActivity(
                            Intent(requireActivity(), CreateRoomActivity::class.java)
                                .putExtra("mSourceType", "game")
                                .putExtra("mType","1"))

                    }
                    "1"->{
                        startActivity(
                            Intent(requireActivity(), CreateRoomActivity::class.java)
                                .putExtra("mSourceType", "game")
                                .putExtra("mType","2"))
                    }
                    "2"->{
                        startActivity(
                            Intent(requireActivity(), CreateRoomActivity::class.java)
                                .putExtra("mSourceType", "game")
                                .putExtra("mType","4"))
                    }
                    "3"->{
                        startActivity(
                            Intent(requireActivity(), CreateRoomActivity::class.java)
                                .putExtra("mSourceType", "game")
                                .putExtra("mType","3"))
                    }

                    "4"->{
                        startActivity(
                            Intent(requireActivity(), CreateRoomActivity::class.java)
                                .putExtra("mSourceType", "game")
                                .putExtra("mType","5"))
                    }

                    "5"->{
                        startActivity(
                            Intent(requireActivity(), CreateRoomActivity::class.java)
                                .putExtra("mSourceType", "game")
                                .putExtra("mType","6"))
                    }
                }
            }else{
                // When recreationStatus is null, the game room opens with mType "1", the same as
                // status "0".
                startActivity(
                    Intent(requireActivity(), CreateRoomActivity::class.java)
                        .putExtra("mSourceType", "game")
                        .putExtra("mType","1"))
            }
        }else if (records?.get(position)?.type == "6") {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return
            }

            // Type "6" banners always open a ktv room with mType "1", the same target as menu
            // position 1.
            startActivity(
                Intent(requireActivity(), CreateRoomActivity::class.java)
                    .putExtra("mSourceType", "ktv")
                    .putExtra("mType","1"))
        }
    }
    /**
     * 获取房间内用户头像列表
     */
    private fun getKaraokeCurrentUserList() {
        // The page size of 6 must match the mPageNum * 6 check in KaraokeCurrentUserListData.
        var api = KaraokeCurrentUserListApi()
        api?.let {
            it.setPageNum(mPageNum.toString())
            it.setPageSize("6")
        }
        EasyHttp.get(this)
            .api(api)
            .request(KaraokeCurrentUserListCallback(this))
    }

    /**
     * 房间内用户头像列表
     */
    fun KaraokeCurrentUserListData(result: KaraokeCurrentUserListApi.KaraokeCurrentUserListData?) {
        // A "200" result with rows shows clUser and, on page 1, replaces the strip. An empty or
        // null row list hides the whole section. On later pages, a
        // KaraokeCurrentUserListScrollListener is added only while total exceeds the rows covered
        // so far: a total of 14 on page 2 (12 rows) adds one, and a total of 12 does not. A "401"
        // goes through QuitLogin with the fragment's context.
        if (StringUtils.equals(result?.code, "200")) {
            val rows = result?.rows
            if (rows.isNullOrEmpty()) {
                binding?.clUser?.gone()
            } else {
                binding?.clUser?.visible()
                if (mPageNum == 1) {
                    mUserAdapter.run {
                        setNewInstance(rows)
                    }
                } else {
                    //如果请求结果的总数小于每页条数*当前页码 说明已经到底了
                    if (result?.total!! > mPageNum * 6) {
                        binding?.rvUser?.addOnScrollListener(KaraokeCurrentUserListScrollListener(rows,this) )
                    }
                }
            }

        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireContext())
        } else{
            LogUtils.e(result?.msg)
            ToastUtils.showShort(result?.msg)
        }
    }
    // 用户选择开销
    private fun selectExpenses(mImAccount: String) {
        // Communication detail is requested with type "1" for the tapped account.
        // SelectExpensesCallback is given the same account, so it is at hand when the response
        // arrives.
        val mSelectExpensesDialog = EasyHttp.get(this)
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(mImAccount))
        mSelectExpensesDialog.request(SelectExpensesCallback(this,mImAccount))
    }
    /**
     * Asks for the bubble detail of contactId. The response is handled by
     * SelectBubbleCallback with the same id.
     */
    fun selectBubble(contactId:String){
        EasyHttp.get(this)
            .api(BubbleGetDetailApi()
                .setTargetImAccount(contactId))
            .request(SelectBubbleCallback(this,contactId))
    }

   /**
     * 获取唱k歌曲列表
     */
    private fun getKaraokeQuerySong() {
        // Song modules are fetched without paging parameters, and KaraokeQuerySongCallback handles
        // the result.
        var api = KaraokeSongModuleApi()
        EasyHttp.get(this)
            .api(api)
            .request(KaraokeQuerySongCallback(this))
    }
    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh repeats the four requests from onViewCreated and resets only the game page.
        // mPageNum for the user strip keeps its value.
        getPlatformBannerList()
        getKaraokeCurrentUserList()
        getKaraokeQuerySong()
        mGamePageNum = 1
        getGameData()
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more affects only the game grid. The page number advances before the request, so
        // gameListData sees the new page and appends.
        mGamePageNum++
        getGameData()
    }

    /**
     * 单个主菜单view
     */
    data class Menus(
        var text:String,
        var img:Int,
        var icon:Int
        )

    /**
     * 主菜单列表
     */
    class MenuAdapter(list: MutableList<Menus>): BaseQuickAdapter<Menus, BaseViewHolder>(R.layout.adapter_karaoke_menu,list){
        /**
         * Binds the label to R.id.text and the two image resources to R.id.img and R.id.icon.
         */
        override fun convert(holder: BaseViewHolder, item: Menus) {
            holder.setText(R.id.text,item.text)
            holder.setImageResource(R.id.img,item.img)
            holder.setImageResource(R.id.icon,item.icon)
        }

    }
    /**
     * Shows a dialog from dialog_karaoke_room_full that cannot be cancelled, so only the confirm
     * view closes it. The window background is set to the transparent color.
     */
    private fun getKaraokeRoomFullDialog() {
        var inflater = layoutInflater
        var view = inflater.inflate(R.layout.dialog_karaoke_room_full, null)
        var imgEmpty = view.findViewById<TextView>(R.id.confirm)
        val mAlertDialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        val window = mAlertDialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
        }
        imgEmpty.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mAlertDialog.setCancelable(false)
        mAlertDialog.show()
        // 设置窗体显示大小
        val wlp = window?.attributes
        // The width is 90% of the display width; for example, 1080 px gives 972 px. The attributes
        // are written after show(), which is when the dialog window has its layout.
        val d = requireActivity().windowManager.defaultDisplay
        wlp?.width = (d.width * 0.9).toInt()
        wlp?.gravity = Gravity.CENTER
        window?.attributes = wlp

    }
    /**
     * 适配器
     */
    inner class KaraokeCurrentUserListAdapter : BaseQuickAdapter<KaraokeCurrentUserListApi.KaraokeCurrentUserListChildData,BaseDataBindingHolder< AdapterKaraokeUserBinding>>(R.layout.adapter_karaoke_user){
        /**
         * An inner class, so it can use requireContext() and the fragment's resources while
         * binding.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterKaraokeUserBinding>,
            item: KaraokeCurrentUserListApi.KaraokeCurrentUserListChildData
        ) {
            val dataBinding = holder.dataBinding
            dataBinding?.apply {
                // A user with an avatar frame gets a 50dp head view, and one without gets 40dp.
                // The size is set on every bind because views are recycled between users.
                if (item.avatarFrame.isNullOrEmpty()){
                    head.layoutParams = head.layoutParams.apply {
                        width = UIUtils.dp2px(requireContext(),40f)
                        height = UIUtils.dp2px(requireContext(),40f)
                    }
                }else{
                    head.layoutParams = head.layoutParams.apply {
                        width = UIUtils.dp2px(requireContext(),50f)
                        height = UIUtils.dp2px(requireContext(),50f)
                    }

                }
                // The avatar is circle-cropped, and the default avatar appears while it loads and
                // if loading fails.
                Glide.with(requireContext()).load(item.headImg).apply(RequestOptions.bitmapTransform(
                    CircleCrop()
                )).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(head)

                name.text = item.nickName

                // isLeave "0" shows the status view and colors the name with c_f967ad. "1" or any
                // other value hides the status view and uses c_c4b9d3.
                when(item.isLeave){
                    "0"->{
                        status.visible()
                        name.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_f967ad))
                    }
                    "1"->{
                        status.gone()
                        name.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_c4b9d3))
                    }
                    else->{
                        status.gone()
                        name.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_c4b9d3))
                    }
                }

            }
        }

    }

    /**
     * 唱k歌曲适配器
     */
    inner class KaraokeQuerySongAdapter : BaseQuickAdapter<KaraokeSongModuleApi.KaraokeSongModuleChildData,BaseDataBindingHolder< AdapterKaraokeSongSelectedBinding>>(R.layout.adapter_karaoke_song_selected){
        @SuppressLint("CheckResult")
        override fun convert(
            holder: BaseDataBindingHolder<AdapterKaraokeSongSelectedBinding>,
            item: KaraokeSongModuleApi.KaraokeSongModuleChildData
        ) {
            val dataBinding = holder.dataBinding
            dataBinding?.apply {
                // The Glide request is tied to the fragment's lifecycle. RoundedCorners takes its
                // radius in pixels, so 12 is not scaled for screen density.
                Glide.with(this@KaraokeFragments)
                    .load(item.coverUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                    .into(img)
            }
        }

    }

    /**
     * 游戏列表适配器
     */
    class GameListAdapter : BaseQuickAdapter<GameRoomListApi.Record,BaseDataBindingHolder< AdapterEntertainmentGameListBinding>>(R.layout.adapter_entertainment_game_list){
        /**
         * A nested class, not an inner one, so it takes its context from its views rather than
         * from the fragment.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterEntertainmentGameListBinding>,
            item: GameRoomListApi.Record
        ) {
            val dataBinding = holder.dataBinding
            dataBinding?.apply {
                roomName.text = item.roomName.toString()
                roomNum.text = "房间号 ${item.roomId}"
                imgLeftHead.run {
                    loadCircleImage(context, item.headImg, com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                }
                // type values "0" to "5" each set a game icon and a name. seatStatus "0" gets one
                // status icon and every other value gets the other; "1" is also the value that
                // opens the full-room dialog on click.
                if (item.type.equals("0")){
                    imgGameIcon.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game3)
                    txtGameName.text = "桌球"
                }else if (item.type.equals("1")){
                    imgGameIcon.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game2)
                    txtGameName.text = "碰碰我最强"
                }else if (item.type.equals("2")){
                    imgGameIcon.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game11)
                    txtGameName.text = "怪物消消乐"
                }else if (item.type.equals("3")){
                    imgGameIcon.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game10)
                    txtGameName.text = "五子棋"
                }else if (item.type.equals("4")){
                    imgGameIcon.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game12)
                    txtGameName.text = "找茬特攻队"
                }else if (item.type.equals("5")){
                    imgGameIcon.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game13)
                    txtGameName.text = "黑白棋"
                }

                if (item.seatStatus.equals("0")){
                    imgStatus.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game4)
                }else{
                    imgStatus.setImageResource(com.brasavo.lib_base.R.mipmap.icon_game1)
                }

                // The background cycles through twelve images by absolute adapter position modulo
                // 12. Position 13 gives 1 and the second image; position 24 gives 0 and the first.
                if (holder.getAbsoluteAdapterPosition() % 12 ==0){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_1)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==1){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_2)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==2){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_3)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==3){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_4)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==4){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_5)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==5){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_6)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==6){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_7)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==7){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_8)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==8){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_9)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==9){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_10)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==10){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_11)
                }else if (holder.getAbsoluteAdapterPosition() % 12 ==11){
                    clEmpty.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_menu_12)
                }
            }
        }

    }

    /**
     * 发送申请加入房间请求
     */
    fun sendJoinRoomList(item:GameRoomListApi.Record, code: String?) {
        // Sends the room's id and the given code with a PUT of GameRoomInfoValidationAddApi. code
        // may be null, as the parameter type allows. SendJoinRoomCallback handles the result.
        var api = GameRoomInfoValidationAddApi()
        api?.let {
            it.setId(item.id)
            it.setCode(code)
        }
        EasyHttp.put(this)
            .api(api)
            .request(SendJoinRoomCallback(this))
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy pairs with the guarded register in onViewCreated, so the
        // fragment stays registered once across any view recreation.
        EventBus.getDefault().unregister(this)
    }
}
