/*
 * Screen for sending a gift: it lists gift categories as tabs over a ViewPager2 of
 * GiftGiveNewChildFragment pages, tracks the chosen gift and quantity, shows the user's balance
 * and posts the purchase-or-send request. On each resume it fetches both the category list and the
 * property balance, and a successful category load rebuilds the pager adapter and tab titles. The
 * chosen gift arrives only through the GiftIdEvent that child pages post on EventBus, so
 * registering in onCreate and unregistering in onDestroy bound the window in which selection
 * works. Quantity comes from four preset buttons or a popup list. After a 200 response, the param2
 * source name decides which success event is posted.
 */
package com.brasavo.ydsocial.mine.gift

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import com.brasavo.lib_base.R
import com.brasavo.ydsocial.R as AppR
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentGivePresentNumberNewBinding
import com.brasavo.ydsocial.event.GiftIdEvent
import com.brasavo.ydsocial.event.HomeSuccess1DialogEvent
import com.brasavo.ydsocial.event.HomeSuccess2DialogEvent
import com.brasavo.ydsocial.event.HomeSuccessDialogEvent
import com.brasavo.ydsocial.model.CategoryListApi
import com.brasavo.ydsocial.model.GetSelectPropertyApi
import com.brasavo.ydsocial.model.PurchaseOrSendApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GiftGiveNewFragment : AppFragment<MainActivity>() {
    /**
     * Set in onCreateView; click handlers and request callbacks all reach the views through safe
     * calls on it.
     */
    var binding: FragmentGivePresentNumberNewBinding? = null
    /**
     * Sent as the last PurchaseOrSendApi argument and, via toString, inside two of the success
     * events; a null value becomes the text "null" there.
     */
    var param1: String? = null
    /**
     * Compared against three exact caller names after a successful send; any other value posts no
     * event.
     */
    var param2: String? = null //来源
    /**
     * The quantity sent with the gift; it starts at 1 and is changed only by the preset buttons
     * and the popup list.
     */
    private var GiftGiveNum: Int = 1
    /**
     * Empty until a GiftIdEvent arrives, and the send button refuses to fire while it stays empty.
     */
    private var GiftId = ""
    /**
     * The effect address from the same GiftIdEvent, forwarded in whichever success event is
     * posted.
     */
    var effectUrl = ""

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): GiftGiveNewFragment {
            // The literal keys here must match the ones onCreate reads back.
            val fragment = GiftGiveNewFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists and kept until onDestroy, so GiftIdEvents still update
        // GiftId while the fragment is alive, even if its view is not.
        EventBus.getDefault().register(this)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGivePresentNumberNewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each preset sets the quantity, puts txt3 back to its "更多" label and plain style, and
        // gives only itself the stroked background and highlight colour. Because the other four
        // are reset, exactly one of txt3 to txt7 looks selected.
        binding?.txt4?.setOnClickListener {
            GiftGiveNum = 1
            binding?.txt3?.text = "更多"
            binding?.txt3?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt4?.setBackgroundResource(R.drawable.bg_radius_20dp_6a32f4_stroke)
            binding?.txt5?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt6?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt7?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FF6A32F4"))
            binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
        }

        // Same pattern as txt4, with quantity 10.
        binding?.txt5?.setOnClickListener {
            GiftGiveNum = 10
            binding?.txt3?.text = "更多"
            binding?.txt3?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt4?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt5?.setBackgroundResource(R.drawable.bg_radius_20dp_6a32f4_stroke)
            binding?.txt6?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt7?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt5?.setTextColor(Color.parseColor("#FF6A32F4"))
            binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
        }

        // Quantity 99, with the highlight moving to txt6.
        binding?.txt6?.setOnClickListener {
            GiftGiveNum = 99
            binding?.txt3?.text = "更多"
            binding?.txt3?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt4?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt5?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt6?.setBackgroundResource(R.drawable.bg_radius_20dp_6a32f4_stroke)
            binding?.txt7?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt6?.setTextColor(Color.parseColor("#FF6A32F4"))
            binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
        }

        // Quantity 520, with the highlight moving to txt7.
        binding?.txt7?.setOnClickListener {
            GiftGiveNum = 520
            binding?.txt3?.text = "更多"
            binding?.txt3?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt4?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt5?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt6?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
            binding?.txt7?.setBackgroundResource(R.drawable.bg_radius_20dp_6a32f4_stroke)
            binding?.txt3?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
            binding?.txt7?.setTextColor(Color.parseColor("#FF6A32F4"))
        }

        binding?.txt3?.setOnClickListener {
            //弹出更多
            val builder =
                XPopup.Builder(activity).hasStatusBarShadow(false).isCoverSoftInput(true).isCenterHorizontal(true).hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
            // Shows an attached list above txt3. Each label starts with the quantity its position
            // maps to below, and the empty int array supplies no icons.
            builder.atView(binding?.txt3)
                .asAttachList(arrayOf("1 一心一意", "10 十全十美", "99 长长久久", "520 我爱你", "1314 一生一世"),
                    intArrayOf(),
                    object : OnSelectListener {
                        @SuppressLint("SetTextI18n")
                        override fun onSelect(position: Int, text: String) {
                            // The quantity is chosen by position, not by the label text. For
                            // example, the fifth row (position 4) gives 1314, a value no preset
                            // button offers. An unexpected position keeps the current quantity.
                            GiftGiveNum = when (position) {
                                0 -> 1
                                1 -> 10
                                2 -> 99
                                3 -> 520
                                4 -> 1314
                                else -> GiftGiveNum
                            }
                            // txt3 then shows the number instead of "更多" and takes the highlight,
                            // while all four presets are reset.
                            binding?.txt3!!.text = GiftGiveNum.toString()
                            binding?.txt3?.setBackgroundResource(R.drawable.bg_radius_20dp_6a32f4_stroke)
                            binding?.txt4?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
                            binding?.txt5?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
                            binding?.txt6?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
                            binding?.txt7?.setBackgroundResource(AppR.drawable.bg_radius_20dp_f5f5f5)
                            binding?.txt3?.setTextColor(Color.parseColor("#FF6A32F4"))
                            binding?.txt4?.setTextColor(Color.parseColor("#FF666666"))
                            binding?.txt5?.setTextColor(Color.parseColor("#FF666666"))
                            binding?.txt6?.setTextColor(Color.parseColor("#FF666666"))
                            binding?.txt7?.setTextColor(Color.parseColor("#FF666666"))
                        }
                    },
                    0,
                    0
                ).show()
        }


        binding?.txt13?.setOnClickListener {
            //赠送礼物
            if (StringUtils.isEmpty(GiftId)) {
                // A toast asks the user to choose a gift first; no request is made while GiftId is
                // empty.
                ToastUtils.showShort("请选择礼物")
                return@setOnClickListener
            }

            // Sends the gift id, the quantity as text, the fixed "1" and param1, in the order
            // PurchaseOrSendApi's constructor takes them.
            EasyHttp.post(this)
                .api(PurchaseOrSendApi(GiftId, GiftGiveNum.toString(), "1", param1))
                .request(object : HttpCallback<PurchaseOrSendApi.PurchaseOrSendData>(this) {
                    override fun onStart(call: Call?) {
                        showDialog("正在加载中")
                    }

                    override fun onSucceed(result: PurchaseOrSendApi.PurchaseOrSendData?) {
                        // A 200 response posts one of three success events, chosen by where the
                        // screen was opened from, and each carries the effect URL. A 401 triggers
                        // login-expiry handling, and other codes toast the server message.
                        if (result?.code == "200") {
                            if (param2 == "MainFragment") {
                                EventBus.getDefault().post(HomeSuccessDialogEvent(effectUrl, param1.toString()))
                            } else if (param2 == "MainFragmentAdapter") {
                                EventBus.getDefault().post(HomeSuccess1DialogEvent(effectUrl, param1.toString()))
                            } else if (param2 == "SquarePersonMainActivity") {
                                // This variant carries only the effect URL, without param1.
                                EventBus.getDefault().post(HomeSuccess2DialogEvent(effectUrl))
                            }
                        } else {
                            if (result?.code == "401") {
                                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                            } else {
                                ToastUtils.showShort(result?.msg)
                            }
                        }
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    override fun onEnd(call: Call?) {
                        // Dismisses the dialog shown in onStart.
                        super.onEnd(call)
                        hideDialog()
                    }
                })
        }
    }


    /**
     * No threadMode is given, so EventBus's default posting-thread delivery applies; the handler
     * only stores the two strings.
     */
    @Subscribe
    fun giftEvent(event: GiftIdEvent) {
        GiftId = event.id //礼物id
        effectUrl = event.effect // 特效地址
    }

    /**
     * Both requests run on every resume, each with its own showDialog and hideDialog pair.
     */
    override fun onResume() {
        super.onResume()
        getData() //获取数据
        getDarkIronOre() //获取资产
    }

    //查询资产
    private fun getDarkIronOre() {
        EasyHttp.get(this)
            .api(GetSelectPropertyApi())
            .request(object : HttpCallback<HttpData<GetSelectPropertyApi.GetSelectPropertyData>>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<GetSelectPropertyApi.GetSelectPropertyData>?) {
                    result?.let {
                        it.data?.let {
                            // Only the balance text changes; a null body or null data leaves the
                            // previous text in place.
                            binding?.txt1?.text = it.redIewelCountAmountStr.toString()
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    //绑定数据
    private fun getData() {
        EasyHttp.get(this)
            .api(CategoryListApi())
            .request(object : HttpCallback<CategoryListApi.CategoryListData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: CategoryListApi.CategoryListData?) {
                    if (result?.code == "200") {
                        // Reaching here implies result is non-null. Each successful load rebuilds
                        // the pager and tabs, and the step is skipped when the view binding is
                        // gone.
                        binding?.let { initView(it, result.data?.toMutableList()) }
                    } else {
                        if (result?.code == "401") {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * title is the category list: its size sets the page count, and each entry's id becomes the
     * child page's category argument, with "2" as the second argument.
     */
    fun initView(binding: FragmentGivePresentNumberNewBinding, title: MutableList<CategoryListApi.CategoryListChildData>?) {
        //获取页面数量
        binding.squareVp2.adapter = object : FragmentStateAdapter(this@GiftGiveNewFragment) {
            // A null list throws here; data?.toMutableList() yields null when the response has no
            // data.
            override fun getItemCount(): Int = title!!.size
            override fun createFragment(position: Int): Fragment {
                val id = title?.get(position)?.id!!
                return GiftGiveNewChildFragment.newInstance(id, "2")
            }
        }

        // The safe cast skips tabs whose customView is not an AppCompatTextView, and the mediator
        // below sets only tab.text.
        binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? AppCompatTextView)?.apply {
                    textSize = 17f
                    setTextColor(Color.WHITE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? AppCompatTextView)?.apply {
                    textSize = 16f
                    setTextColor(Color.parseColor("#999999"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


        //不带动画切到第一页
        binding?.squareVp2?.setCurrentItem(0, false)
        //tabLayout和viewpager2的绑定设置
        TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
            val data = title!![position]
            // Tab titles come from each category's name, matched to pages by position; attach()
            // creates the tabs from the adapter's item count.
            tab.text = data?.name
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
