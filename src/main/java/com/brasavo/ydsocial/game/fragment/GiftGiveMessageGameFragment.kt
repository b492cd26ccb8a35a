/*
 * Shows a gift-sending panel for the game screen. It loads gift categories from the server into a
 * tabbed ViewPager2, where each page is a GiftGiveMessageGameChildFragment given a category id. It
 * also loads the user's balance into txt1. The selected gift is not chosen here: its fields are
 * filled by the P2pGiftNameMessageEvent subscriber, and the quantity comes from the preset buttons
 * or the popup list. The send click then reads both and posts a P2pGiftGameMessageEvent. EventBus
 * registration starts in onViewCreated and ends only in onDestroy, so the subscriber stays live
 * across view recreation.
 */
package com.brasavo.ydsocial.game.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.netease.nim.uikit.business.team.activity.event.P2pGiftNameMessageEvent
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentGiveMessageGamePresentNumberBinding
import com.brasavo.ydsocial.game.GameActivity
import com.brasavo.ydsocial.game.event.P2pGiftGameMessageEvent
import com.brasavo.ydsocial.game.event.P2pGiftGameRechargeMessageEvent
import com.brasavo.ydsocial.utils.LoginExpireQuit
import io.agora.scene.ktv.live.model.GetSelectPropertyMessageApi
import io.agora.scene.ktv.live.model.GiftGiveTypeMessageApi
import kotlin.jvm.JvmStatic
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnHttpListener<Any> so that this fragment can be passed as the listener to each
 * HttpCallback it creates.
 */
@Suppress("NAME_SHADOWING")
class GiftGiveMessageGameFragment : AppFragment<GameActivity>(), OnHttpListener<Any> {
    /**
     * 选择的礼物id
     */
    private var GiftId = ""
    /**
     * 礼物特效
     */
    private var effectUrl = ""

    /**
     * 礼物名称
     */
    private var GiftName = ""
    /**
     * 礼物url
     */
    private var GiftUrl = ""
    /**
     * 礼物价格
     */
    private var GiftPrice = ""

    /**
     * 选择的礼物数量
     */
    private var GiftGiveNum = 1

    /**
     * Set in onCreateView; every later access uses ?. except the !! in onCreateView and in the
     * TabLayoutMediator setup, which runs only after a successful response.
     */
    var binding: FragmentGiveMessageGamePresentNumberBinding? = null
    /**
     * Backs both the pager adapter and the tab titles, so adapter positions index straight into
     * it; it is replaced as a whole only when a "200" response carries non-empty data.
     */
    val list: MutableList<GiftGiveTypeMessageApi.GiftGiveTypeMessageData.DataBean> = ArrayList()
    /**
     * Cleared at the start of getGameData, then appended to by createFragment in the order pages
     * are created.
     */
    val mChatGiftFragments = ArrayList<Fragment>()

    companion object {
        // Takes no arguments and puts nothing in a Bundle; all data is fetched after the view is
        // created.
        @JvmStatic
        fun newInstance(): GiftGiveMessageGameFragment {
            return GiftGiveMessageGameFragment()
        }
    }

    /**
     * Inflates without attaching to the container, because the Fragment framework attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGiveMessageGamePresentNumberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice. The view can be recreated while
        // this instance lives on, since unregistering happens only in onDestroy, so this guard
        // prevents that exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both requests are started before the listeners are bound, but their results arrive later
        // through callbacks, so this order does not race with initView.
        initData()
        initView()
    }

    /**
     * Binds the quantity controls, the send button and the recharge button. Each quantity control
     * gives itself the decor_chat_round_nt background and pink text, resets the other four to
     * decor_chat_round_bp and grey text, and writes GiftGiveNum.
     */
    private fun initView() {
        binding?.txt4?.setOnClickListener {
            // Choosing a preset also puts the "更多" label back on txt3, clearing any number the
            // popup wrote there earlier.
            GiftGiveNum = 1
            binding?.txt3?.setText("更多")
            binding?.txt3?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt4?.setBackgroundResource(R.drawable.decor_chat_round_nt)
            binding?.txt5?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt6?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt7?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FFF858A5"))
            binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
        }
        // Same pattern as txt4, with the quantity 10 and txt5 highlighted.
        binding?.txt5?.setOnClickListener {
            GiftGiveNum = 10
            binding?.txt3?.setText("更多")
            binding?.txt3?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt4?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt5?.setBackgroundResource(R.drawable.decor_chat_round_nt)
            binding?.txt6?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt7?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt5?.setTextColor(Color.parseColor("#FFF858A5"))
            binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
        }
        // Same pattern, with the quantity 99 and txt6 highlighted.
        binding?.txt6?.setOnClickListener {
            GiftGiveNum = 99
            binding?.txt3?.setText("更多")
            binding?.txt3?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt4?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt5?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt6?.setBackgroundResource(R.drawable.decor_chat_round_nt)
            binding?.txt7?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt6?.setTextColor(Color.parseColor("#FFF858A5"))
            binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
        }
        // Same pattern, with the quantity 520 and txt7 highlighted.
        binding?.txt7?.setOnClickListener {
            GiftGiveNum = 520
            binding?.txt3?.setText("更多")
            binding?.txt3?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt4?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt5?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt6?.setBackgroundResource(R.drawable.decor_chat_round_bp)
            binding?.txt7?.setBackgroundResource(R.drawable.decor_chat_round_nt)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt7?.setTextColor(Color.parseColor("#FFF858A5"))
        }
        // Opens a list attached above txt3. Choosing an entry sets the quantity from its position
        // and shows the chosen number on txt3 in place of "更多".
        binding?.txt3?.setOnClickListener {
            val view = XPopup.Builder(activity)
                .hasStatusBarShadow(false) // 是否有状态栏阴影
                .isCoverSoftInput(false)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top).atView(binding?.txt3)
                .asAttachList(
                    arrayOf(
                        "1 一心一意",
                        "10 十全十美",
                        "99 长长久久",
                        "520 我爱你",
                        "1314 一生一世"),null,
                    { position, text ->
                        GiftGiveNum = when (position) {
                            // Position maps to quantity in list order: 0→1, 1→10, 2→99, 3→520,
                            // 4→1314. Any other position falls back to 1. For example, tapping
                            // "1314 一生一世" (position 4) sets GiftGiveNum to 1314, and txt3 then
                            // reads "1314".
                            0 -> 1
                            1 -> 10
                            2 -> 99
                            3 -> 520
                            4 -> 1314
                            else -> 1
                        }
                        // String concatenation turns the Int into text for the label.
                        binding?.txt3?.text = "" + GiftGiveNum
                        // Highlights txt3 alone, even when the chosen number equals one of the
                        // presets, such as 10.
                        binding?.txt3?.setBackgroundResource(R.drawable.decor_chat_round_nt)
                        binding?.txt4?.setBackgroundResource(R.drawable.decor_chat_round_bp)
                        binding?.txt5?.setBackgroundResource(R.drawable.decor_chat_round_bp)
                        binding?.txt6?.setBackgroundResource(R.drawable.decor_chat_round_bp)
                        binding?.txt7?.setBackgroundResource(R.drawable.decor_chat_round_bp)
                        binding?.txt3?.setTextColor(Color.parseColor("#FFF858A5"))
                        binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
                        binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
                        binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
                        binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
                    }
                )
            view.show()
        }
        // GiftId stays empty until a P2pGiftNameMessageEvent arrives, so the send is refused until
        // a gift has been picked. The quantity is sent as a String, and all six values are taken
        // as they are at click time.
        binding?.txt13?.setOnClickListener {
            if (GiftId.isEmpty()) {
                ToastUtils.showShort("请选择礼物")
            } else {
                EventBus.getDefault()
                    .post(
                        P2pGiftGameMessageEvent(
                            GiftId,
                            "" + GiftGiveNum,
                            effectUrl,
                            GiftName,
                            GiftUrl,
                            GiftPrice
                        )
                    )
            }
        }
        // Posts the recharge event with an empty string; this fragment does not subscribe to it.
        binding?.txt8?.setOnClickListener {
            EventBus.getDefault().post(
                P2pGiftGameRechargeMessageEvent("")
            )
        }
    }

    /**
     * 礼物名称事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun P2pGiftNameMessageEvent(event: P2pGiftNameMessageEvent) {
        // ThreadMode.MAIN runs this on the same thread as the click handlers, so these five fields
        // are never written while the send click is reading them. A later event overwrites every
        // field, so the last selection wins.
        GiftId = event.id
        effectUrl = event.effect
        GiftName = event.giftName
        GiftUrl = event.giftUrl
        GiftPrice = event.giftPrice
    }

    /**
     * Fires two independent requests; their responses may arrive in either order.
     */
    private fun initData() {
        getGameData()
        getDarkIronOre()
    }

    /**
     * 礼物类型数据
     */
    private fun getGameData() {
        // Emptied before the request, so the old page fragments are dropped even if the request
        // later fails.
        mChatGiftFragments.clear()
        val giftApi = GiftGiveTypeMessageApi()
        EasyHttp.get(this)
            .api(giftApi)
            .request(object : HttpCallback<GiftGiveTypeMessageApi.GiftGiveTypeMessageData?>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: GiftGiveTypeMessageApi.GiftGiveTypeMessageData?) {
                    // A null result fails both code checks, so it falls through to the final else
                    // branch. A "200" response with empty data leaves the pager and tabs
                    // unchanged.
                    if (result?.code == "200") {
                        if (result.data.isNotEmpty()) {
                            list.clear()
                            list.addAll(result.data)
                            // The adapter is created with this fragment, so the page fragments
                            // become child fragments of it.
                            binding?.squareVp2?.adapter =
                                object : FragmentStateAdapter(this@GiftGiveMessageGameFragment) {
                                    override fun createFragment(position: Int): Fragment {
                                        val bundle = Bundle()
                                        // The child page receives only the category id under the
                                        // key "id".
                                        bundle.putString("id", list[position].id)
                                        val giftChildFragment = GiftGiveMessageGameChildFragment()
                                        giftChildFragment.arguments = bundle
                                        // Appends the new page, then returns the element at the
                                        // requested position.
                                        mChatGiftFragments.add(giftChildFragment)
                                        return mChatGiftFragments[position]
                                    }

                                    override fun getItemCount(): Int {
                                        return list.size
                                    }
                                }
                            // Keeps every category page alive at once. ViewPager2 rejects values
                            // below 1 other than its default, and the isNotEmpty check above
                            // guarantees at least 1.
                            binding?.squareVp2?.offscreenPageLimit = list.size
                            // Jumps to the first category without a scroll animation.
                            binding?.squareVp2?.setCurrentItem(0, false)
                            //监听页面切换
                            binding?.squareVp2?.registerOnPageChangeCallback(object :
                                ViewPager2.OnPageChangeCallback() {

                            })
                            // 设置监听
                            binding?.squareTabLayout?.addOnTabSelectedListener(object :
                                TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    val customView = tab.customView
                                    val isCustomView = customView is AppCompatTextView
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab) {
                                    val customView = tab.customView
                                }

                                override fun onTabReselected(tab: TabLayout.Tab) {

                                }
                            })
                            // TabLayoutMediator.attach throws if the ViewPager2 has no adapter, so
                            // this must come after the adapter is assigned above. Each tab gets a
                            // custom view holding the category name, and tab.text is set to the
                            // same name.
                            TabLayoutMediator(
                                binding!!.squareTabLayout,
                                binding!!.squareVp2
                            ) { tab, position ->
                                val text = list[position].name
                                tab.customView = createCustomTabView(text)
                                tab.text = list[position].name
                            }.attach()
                        }
                    } else if (result?.code == "401") {
                        // A "401" code ends the login session through LoginExpireQuit instead of
                        // showing a message.
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(activity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Network or parse failures only show the exception message; the pager stays empty
                // because the fragment list was already cleared.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * 获取我的财富(暗铁)
     */
    private fun getDarkIronOre() {
        // Loads the balance, shown as the preformatted string redIewelCountAmountStr in txt1. Here
        // the result is declared non-null, unlike in getGameData.
        val api = GetSelectPropertyMessageApi()
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<GetSelectPropertyMessageApi.CommunicateDetailData>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: GetSelectPropertyMessageApi.CommunicateDetailData) {
                    if (result.code == "200") {
                        binding?.txt1?.text = result.data.redIewelCountAmountStr
                    } else if (result.code == "401") {
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(activity)
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                    ToastUtils.showShort(e.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Inflates fragment_game_chat with no parent and returns only its displayAppTv child. The cast
     * fails if that view is not an AppCompatTextView.
     */
    fun createCustomTabView(content: String): AppCompatTextView {
        val inflater = LayoutInflater.from(activity).inflate(R.layout.fragment_game_chat, null)
        val tab_content = inflater.findViewById<View>(R.id.displayAppTv) as AppCompatTextView
        tab_content.text = content
        return tab_content
    }

    /**
     * The only unregister call, which pairs with the guarded register in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
