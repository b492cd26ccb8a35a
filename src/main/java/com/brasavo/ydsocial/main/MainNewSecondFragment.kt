package com.brasavo.ydsocial.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.ImCustom.CustomAttachParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMainNewSecondBinding
import com.brasavo.ydsocial.entertainment.EntertainmentMiquFragments
import com.brasavo.ydsocial.entertainment.adapter.EnterRecentContact2Adapter
import com.brasavo.ydsocial.entertainment.adapter.EnterRecentContactAdapter
import com.brasavo.ydsocial.entertainment.view.CustomSmoothScroller
import com.brasavo.ydsocial.event.BadgeChangeEvent
import com.brasavo.ydsocial.event.EntertainmentMiquEvent
import com.brasavo.ydsocial.event.HomeImShowEvent
import com.brasavo.ydsocial.event.HomeNameEvent
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.PairSearchEvent
import com.brasavo.ydsocial.main.fragment.BroadcastFragments
import com.brasavo.ydsocial.main.fragment.PairFragments
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.search.MainSearchActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import kotlin.system.exitProcess

class MainNewSecondFragment : AppFragment<MainActivity>(),OnHttpListener<Any> {
    private var binding: FragmentMainNewSecondBinding? = null
    private var currentPosition = 0
    private var unreadNum = 0
    private var runnable: Runnable? = null
    private var runnable1: Runnable? = null
    private var positionValue="发现"

    private val mEnterRecentRecentContactAdapter: EnterRecentContactAdapter by lazy {
        EnterRecentContactAdapter();
    }
    private val mEnterRecentRecentContact1Adapter: EnterRecentContact2Adapter by lazy {
        EnterRecentContact2Adapter();
    }
    private var handler = Handler()
    private var handler1 = Handler()
    lateinit var mMainQuitPop: BasePopupWindow
    companion object {
        const val TAG = "MainNewFragment"
        fun newInstance(): MainNewSecondFragment {
            return MainNewSecondFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        regObservers()
        refreshData()
    }
    private fun refreshData() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallback<MutableList<RecentContact>?> {
                override fun onSuccess(recents: MutableList<RecentContact>?) {
                    if (recents.isNullOrEmpty()){
                        binding?.conIm1?.gone()
                        binding?.conIm2?.gone()
                    }else{
                        binding?.conIm1?.visible()
                        binding?.conIm2?.gone()
                        if (!recents.isNullOrEmpty()){
                            unreadNum=0
                            val iterator = recents.iterator()
                            val timeBorder = System.currentTimeMillis() - 1 * 24 * 60 * 60 * 1000
                            while (iterator.hasNext()){
                                val contact = iterator.next()
                                if (contact.time < timeBorder || UserManager.getImAccount() == contact.contactId) {
                                    iterator.remove()
                                } else if (contact.unreadCount==0){
                                    iterator.remove()
                                }else if (NIMClient.getService(FriendService::class.java).isInBlackList(contact.contactId)) {
                                    iterator.remove()
                                }else{
                                    unreadNum += contact.unreadCount
                                }
                            }
                            EventBus.getDefault().post(
                                BadgeChangeEvent(
                                    unreadNum
                                )
                            )
                        }
                        mEnterRecentRecentContactAdapter.EnterRecentContactAdapter(activity);
                        mEnterRecentRecentContactAdapter.setNewInstance(recents);
                        if (runnable != null) handler?.removeCallbacks(runnable!!)
                        if (mEnterRecentRecentContactAdapter.itemCount > 0) {
                            binding?.conIm1?.visible()
                            binding?.conIm2?.gone()
                            startAutoScroll()
                        } else {
                            binding?.conIm1?.gone()
                            binding?.conIm2?.gone()
                        }
                        binding?.recyclerViewIm?.setOnTouchListener { v, event ->
                            return@setOnTouchListener true
                        }
                        mEnterRecentRecentContact1Adapter.EnterRecentContact2Adapter(activity);
                        mEnterRecentRecentContact1Adapter.setNewInstance(recents);
                        if (runnable1 != null) handler1?.removeCallbacks(runnable1!!)
                        startAuto1Scroll()
                        binding?.recyclerViewIm2?.setOnTouchListener { v, event ->
                            return@setOnTouchListener true
                        }
                    }
                }

                override fun onFailed(code: Int) {

                }

                override fun onException(exception: Throwable?) {

                }
            })
    }
    private fun startAutoScroll() {
        currentPosition = 0
        runnable = object : Runnable {
            override fun run() {
                try {
                    if (currentPosition < mEnterRecentRecentContactAdapter.itemCount) {
                        val smoothScroller = CustomSmoothScroller(requireContext())
                        smoothScroller.setTargetPosition(currentPosition)
                        binding?.recyclerViewIm?.layoutManager?.startSmoothScroll(smoothScroller)
                        currentPosition++
                    }else {
                        currentPosition = 0
                    }
                    handler?.postDelayed(this, 5000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        handler?.postDelayed(runnable!!, 5000)
    }
    private var current1Position = 0
    private fun startAuto1Scroll() {
        current1Position = 0
        runnable1 = object : Runnable {
            override fun run() {
                try {
                    if (current1Position < mEnterRecentRecentContact1Adapter.itemCount) {
                        val smoothScroller = CustomSmoothScroller(requireContext())
                        smoothScroller.setTargetPosition(current1Position)
                        binding?.recyclerViewIm2?.layoutManager?.startSmoothScroll(smoothScroller)
                        current1Position++
                    }else {
                        current1Position = 0
                    }
                    handler1?.postDelayed(this, 5000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        handler1?.postDelayed(runnable1!!, 5000)
    }
    private val messageObserver: Observer<List<RecentContact>> =
        Observer<List<RecentContact>> { recentContacts -> refreshData() }
    private val userInfoUpdateObserver: Observer<List<NimUserInfo>> =
        Observer<List<NimUserInfo>> { nimUserInfos -> refreshData() }
    private fun regObservers() {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, true)
        NIMClient.getService(UserServiceObserve::class.java)
            .observeUserInfoUpdate(userInfoUpdateObserver, true)
        NIMClient.getService(MsgService::class.java)
            .registerCustomAttachmentParser(CustomAttachParser())
    }
    override fun onResume() {
        super.onResume()
        if (requireView() != null) {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    back()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }
    private fun back() {
        val contentView: View = layoutInflater.inflate(R.layout.dialog_main_quit, null)
        val con4 = contentView.findViewById<ConstraintLayout>(R.id.con4)
        con4.setOnClickListener { v: View? ->
            mMainQuitPop.dismiss()
        }
        val img = contentView.findViewById<ImageView>(R.id.img2)
        img.setOnClickListener { v: View? ->
            mMainQuitPop.dismiss()
        }
        val tx4 = contentView.findViewById<TextView>(R.id.txt4)
        tx4.setOnClickListener { v: View? ->
            mMainQuitPop.dismiss()
            ActivityUtil.finishActivitys()
            exitProcess(0)
        }
        mMainQuitPop = object : BasePopupWindow(this@MainNewSecondFragment) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }
            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mMainQuitPop.setContentView(contentView)
        mMainQuitPop.setPopupGravity(Gravity.CENTER)
        mMainQuitPop.showPopupWindow()
    }

    @Subscribe
    fun homeNameEvent(homeNameEvent: HomeNameEvent) {
        UserManager.saveLocationName(homeNameEvent.name)
    }
    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        initView()
        if (UserManager.getSex()=="0"){
            positionValue="发现"
            binding?.img1?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_seacher)
            binding?.img2?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_screen)
        }else{
            positionValue="推荐"
            binding?.img1?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_seacher2)
            binding?.img2?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_screen2)
        }
    }
    @Subscribe
    fun homeImShowEvent(homeImShowEvent: HomeImShowEvent) {
        if (mEnterRecentRecentContact1Adapter.itemCount>0){
            if (homeImShowEvent.value=="1"){
                binding?.conIm1?.visible()
                binding?.conIm2?.gone()
            }else{
                binding?.conIm1?.gone()
                binding?.conIm2?.visible()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainNewSecondBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if (UserManager.getSex()=="0"){
            positionValue="发现"
            binding?.img1?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_seacher)
            binding?.img2?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_screen)
        }else{
            positionValue="推荐"
            binding?.img1?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_seacher2)
            binding?.img2?.setImageResource(com.brasavo.lib_base.R.mipmap.ic_arrow_down_screen2)
        }
    }
    private fun initView() {
        val viewpagesListViewFragment = ArrayList<Fragment>()
        val tabMenuTitleList = ArrayList<String>()
        viewpagesListViewFragment.clear()
        tabMenuTitleList.clear()
        binding?.squareTabLayout?.removeAllTabs()
        if (UserManager.getSex()=="0"){
            tabMenuTitleList.add(getString(R.string.app_bottom_view_discover))
            tabMenuTitleList.add("推荐")
            tabMenuTitleList.add("广播")
            binding?.squareTabLayout?.addTab(binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.fragment_entertainment_text_view))
            viewpagesListViewFragment.add(EntertainmentMiquFragments.newInstance())
            binding?.squareTabLayout?.addTab(binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.fragment_entertainment_text_view))
            viewpagesListViewFragment.add(PairFragments.newInstance())
            binding?.squareTabLayout?.addTab(binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.fragment_entertainment_text_view))
            viewpagesListViewFragment.add(BroadcastFragments.newInstance())
        }else{
            tabMenuTitleList.add(getString(R.string.app_bottom_view_discover))
            binding?.squareTabLayout?.addTab(binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.fragment_entertainment_text_view))
            viewpagesListViewFragment.add(PairFragments.newInstance())
            tabMenuTitleList.add("广播")
            binding?.squareTabLayout?.addTab(binding?.squareTabLayout?.newTab()!!.setCustomView(R.layout.fragment_entertainment_text_view))
            viewpagesListViewFragment.add(BroadcastFragments.newInstance())
        }
        binding?.squareVp2?.adapter =  object : FragmentStateAdapter(this@MainNewSecondFragment) {
            override fun getItemCount(): Int { return viewpagesListViewFragment.size }
            override fun createFragment(position: Int): Fragment { return viewpagesListViewFragment[position] }
        }
        binding?.squareVp2?.offscreenPageLimit=1
        binding?.squareVp2?.setCurrentItem(0, false)
        binding?.squareVp2?.isUserInputEnabled=false
        binding?.squareTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView==null){
                    tab.setCustomView(R.layout.fragment_entertainment_text_view)
                }
                val tabView = tab.customView!!
                val tabTextView = tabView.findViewById<TextView>(R.id.text1)
                tabTextView.visible()
                if (UserManager.getSex()=="0"){
                    tabTextView.setTextAppearance(requireContext(),R.style.tab_select_entertainment_style_new)
                }else{
                    tabTextView.setTextAppearance(requireContext(),R.style.tab_select_entertainment_style_new2)
                }
                if (tabTextView.text=="推荐"){
                    if (UserManager.getSex()=="0"){
                        binding?.img2?.visible()
                        binding?.con2?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    }else{
                        binding?.img2?.gone()
                        binding?.con2?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_mine_message_bg)
                    }
                    positionValue="推荐"
                }else if (tabTextView.text=="广播"){
                    if (UserManager.getSex()=="0"){
                        binding?.img2?.gone()
                        binding?.con2?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    }else{
                        binding?.img2?.gone()
                        binding?.con2?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_mine_message_bg)
                    }
                    positionValue="推荐"
                }else if (tabTextView.text=="发现"){
                    if (UserManager.getSex()=="0"){
                        binding?.con2?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    }else{
                        binding?.con2?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_mine_message_bg)
                    }
                    positionValue="发现"
                    binding?.img2?.visible()
                }
                binding?.squareVp2?.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView==null){
                    tab.setCustomView(R.layout.fragment_entertainment_text_view)
                }
                val tabView = tab.customView!!
                val tabTextView = tabView.findViewById<TextView>(R.id.text1)
                if (UserManager.getSex()=="0"){
                    tabTextView.setTextAppearance(requireContext(),R.style.tab_normal_entertainment_style_new)
                }else{
                    tabTextView.setTextAppearance(requireContext(),R.style.tab_normal_entertainment_style_new2)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        TabLayoutMediator(
            binding?.squareTabLayout!!,
            binding?.squareVp2!!,
            TabConfigurationStrategy { tab: TabLayout.Tab, i: Int ->
                tab.customView = getViewAtI(i, tabMenuTitleList)
            }
        ).attach()
        binding?.img2?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnClickListener
            if (positionValue=="推荐"){
                EventBus.getDefault().post(PairSearchEvent(""))
            }else
            if (UserManager.getSex()=="0"){
                //娱乐
                EventBus.getDefault().post(EntertainmentMiquEvent(""))
            }else{
                //推荐
                EventBus.getDefault().post(PairSearchEvent(""))
            }
        }
        binding?.img1?.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnClickListener
            startActivity(Intent(requireContext(),MainSearchActivity::class.java))
        }

        binding?.recyclerViewIm?.setLayoutManager(LinearLayoutManager(activity))
        binding?.recyclerViewIm?.setAdapter(mEnterRecentRecentContactAdapter)
        mEnterRecentRecentContactAdapter.addChildClickViewIds(R.id.con_im)
        mEnterRecentRecentContactAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.con_im){
                if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnItemChildClickListener
                selectExpenses(mEnterRecentRecentContactAdapter.getItem(position)!!.contactId)
            }
        }
        binding?.recyclerViewIm2?.setLayoutManager(LinearLayoutManager(activity))
        binding?.recyclerViewIm2?.setAdapter(mEnterRecentRecentContact1Adapter)
        mEnterRecentRecentContact1Adapter.addChildClickViewIds(R.id.con_im)
        mEnterRecentRecentContact1Adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.con_im){
                if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnItemChildClickListener
                selectExpenses(mEnterRecentRecentContact1Adapter.getItem(position)!!.contactId)
            }
        }
    }
    private fun selectExpenses(imAccount: String) {
        EasyHttp.get(this)
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(object :
                HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(this@MainNewSecondFragment) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }
                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
                        selectBubble(imAccount)
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(
                            requireActivity()
                        )
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }
    internal fun selectBubble(contactId: String) {
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(object : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(this@MainNewSecondFragment) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        if (result?.data?.targetBubble==null){
                            UserManager.saveTargetBubble("13")
                            UserManager.saveTargetBubbleColor("#333333")
                        }else{
                            if (result?.data?.targetBubble?.androidNum==null){
                                UserManager.saveTargetBubble("13")
                            }else{
                                UserManager.saveTargetBubble(result?.data?.targetBubble?.androidNum.toString())
                            }
                            if (result?.data?.targetBubble?.textColor==null){
                                UserManager.saveTargetBubbleColor("#333333")
                            }else{
                                UserManager.saveTargetBubbleColor(result?.data?.targetBubble?.textColor.toString())
                            }
                        }
                        if (result?.data?.userBubble==null){
                            UserManager.saveUserBubble("13")
                            UserManager.saveUserBubbleColor("#333333")
                        }else{
                            if (result?.data?.userBubble?.androidNum==null){
                                UserManager.saveUserBubble("13")
                            }else{
                                UserManager.saveUserBubble(result?.data?.userBubble?.androidNum.toString())
                            }
                            if (result?.data?.userBubble?.textColor==null){
                                UserManager.saveUserBubbleColor("#333333")
                            }else{
                                UserManager.saveUserBubbleColor(result?.data?.userBubble?.textColor.toString())
                            }
                        }
                        NimUIKit.startP2PSession(activity, contactId, null)
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(
                            requireActivity()
                        )
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }
    private fun getViewAtI(position: Int, tabMenuTitleList: List<String>): View {
        val tabView =
            layoutInflater.inflate(R.layout.fragment_entertainment_text_view, null, false)
        val tabText = tabView.findViewById<TextView>(R.id.text1)
        tabText.text = tabMenuTitleList[position]
        if (position == 0) {
            if (UserManager.getSex()=="0"){
                tabText.setTextAppearance(requireContext(),R.style.tab_select_entertainment_style_new)
            }else{
                tabText.setTextAppearance(requireContext(),R.style.tab_select_entertainment_style_new2)
            }
        } else {
            if (UserManager.getSex()=="0"){
                tabText.setTextAppearance(requireContext(),R.style.tab_normal_entertainment_style_new)
            }else{
                tabText.setTextAppearance(requireContext(),R.style.tab_normal_entertainment_style_new2)
            }
        }
        return tabView
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, false)
        NIMClient.getService(UserServiceObserve::class.java)
            .observeUserInfoUpdate(userInfoUpdateObserver, false)
        if (null != handler && null != runnable) {
            handler?.removeCallbacks(runnable!!)
        }
        if (null != handler1 && null != runnable1) {
            handler1?.removeCallbacks(runnable1!!)
        }

    }
}
