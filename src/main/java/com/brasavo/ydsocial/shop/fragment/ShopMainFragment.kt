/*
 * Builds the shop home screen: onViewCreated shows two animated GIF headers, asks for the cart
 * count, resets the product page number, then initBanner and initData send separate EasyHttp
 * requests that each fill or hide one section of the binding (carousel, category grid,
 * seconds-kill row, rebate row, group purchase row, promo image). initBanner ends by calling
 * getData, which requests page mPageNum of the product list, and shopMainData either rebuilds the
 * staggered grid for page 1 or appends later pages. Pull-to-refresh resets mPageNum to 1 and
 * reruns every loader, while load-more increments it; every list reply or failure ends by
 * finishing the refresh layout. The callbacks share mPageNum, idDetail, the adapter and records
 * fields and the section visibilities, so whichever reply lands last decides what a shared field
 * holds.
 */
package com.brasavo.ydsocial.shop.fragment

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentShopMainBinding
import com.brasavo.ydsocial.manager.ExpandStaggeredManager
import com.brasavo.ydsocial.model.CouponUserApi
import com.brasavo.ydsocial.model.GroupPurchaseActivityApi
import com.brasavo.ydsocial.model.GroupPurchaseApi
import com.brasavo.ydsocial.model.PictureCarouselConfigApi
import com.brasavo.ydsocial.model.PictureCarouselConfigPlusOneApi
import com.brasavo.ydsocial.model.PlatformCouponListApi
import com.brasavo.ydsocial.model.RebateActivityGoodsAllApi
import com.brasavo.ydsocial.model.SecondsKillApi
import com.brasavo.ydsocial.model.ShoppingCartGoodsNumApi
import com.brasavo.ydsocial.model.SpuListApi
import com.brasavo.ydsocial.shop.ShoppingCartActivity
import com.brasavo.ydsocial.shop.banner.adapter.BannerAdapter
import com.brasavo.ydsocial.shop.banner.transformer.ZoomOutPageTransformer
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit
import java.text.DecimalFormat
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow

/**
 * Fragment hosted by MainActivity that also serves as the SmartRefreshLayout listener for both
 * pull-to-refresh and load-more; each section of the page is driven by its own request callback
 * rather than one combined reply.
 */
class ShopMainFragment : AppFragment<MainActivity>(), OnHttpListener<Any>, OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView and read with ?. or !! by every callback; the !! uses assume the view
     * still exists when a Glide load or reply arrives.
     */
    var binding: FragmentShopMainBinding? = null

    /**
     * Product-list adapter; replaced on every page-1 reply and only appended to on later pages.
     */
    var mAdapter: ItemTypeAdapter? = null
    /**
     * Adapters for the other sections, each rebuilt whenever its reply arrives: 2 is the category
     * grid, 4 seconds-kill, 5 rebate goods, 6 group purchase rows; 3 is read by the coupon dialog.
     */
    var mAdapter2: ItemTypeAdapter1? = null
    var mAdapter3: ItemTypeAdapter2? = null
    var mAdapter4: ItemTypeAdapter3? = null
    var mAdapter5: ItemTypeAdapter4? = null
    var mAdapter6: ItemTypeAdapter5? = null

    var records: List<PictureCarouselConfigApi.PictureCarouselConfigChildData>? = null
    /**
     * Last rows received per section; each is replaced wholesale by its callback, never merged
     * with earlier data.
     */
    var records1: MutableList<GroupPurchaseApi.GroupPurchaseChildData>? = null
    var records10: MutableList<PictureCarouselConfigApi.PictureCarouselConfigChildData>? = null
    var records11: MutableList<PictureCarouselConfigApi.PictureCarouselConfigChildData>? = null
    var records2: MutableList<PlatformCouponListApi.PlatformCouponListChildData>? = null
    var records3: MutableList<SecondsKillApi.SecondKillGoodsVOS>? = null
    var records4: MutableList<RebateActivityGoodsAllApi.RebateActivityGoodsAllChildData>? = null
    var records5: MutableList<GroupPurchaseActivityApi.Row>? = null


    /**
     * newInstance takes no arguments, so the fragment carries no Bundle state and rebuilds
     * everything from network replies.
     */
    companion object {
        fun newInstance(): ShopMainFragment {
            return ShopMainFragment()
        }
        const val TAG: String = "ShopMainFragment"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager attaches the returned root.
        binding = FragmentShopMainBinding.inflate(inflater, container, false);
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both header images are raw GIF resources, so asGif() is needed for them to animate; the
        // default picture covers loading and failure.
        Glide.with(requireActivity()).asGif().load(R.raw.img_shop_banner).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(binding!!.imgBanner)
        Glide.with(requireActivity()).asGif().load(R.raw.img_shop_banner_start).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(binding!!.imgBanner1)

        //下拉刷新，上拉加载
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)


        // The cart-count request is independent of the others and only surfaces a toast on a
        // non-"200" code.
        selectGoodsNum()
        //刷新PageNum状态
        mPageNum = 1


        //初始化轮播
        initBanner()


        //初始化数据
        initData()
    }

    /*
   购物车商品总数
    */
    private fun selectGoodsNum() {
        // A "200" reply changes nothing on screen; any other code shows the reply's msg. Network
        // failures are silent.
        EasyHttp.get(this).api(ShoppingCartGoodsNumApi()).request(object : OnHttpListener<ShoppingCartGoodsNumApi.ShoppingCartGoodsNumData> {
            override fun onStart(api: Call) {}

            override fun onSucceed(result: ShoppingCartGoodsNumApi.ShoppingCartGoodsNumData?) {
                if ("200" != result!!.code) {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: java.lang.Exception?) {}
        })
    }

    /*
    初始化数据
     */
    private fun initData() {
        //购物商城推荐分类
        EasyHttp.get(this).api(GroupPurchaseApi()).request(object : OnHttpListener<GroupPurchaseApi.GroupPurchaseData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: GroupPurchaseApi.GroupPurchaseData?) {
                if ("200" == result!!.code) {
                    // The reply's rows become both records1 and the adapter's data, so the grid
                    // shows them in server order, four columns wide.
                    records1 = result.rows
                    mAdapter2 = ItemTypeAdapter1(records1!!)

                    binding?.recycle2?.layoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
                    binding?.recycle2?.adapter = mAdapter2


                    // The tapped position, not a field of the row, picks the fixed id sent to the
                    // web view: 0, 1, 2 and 3 map to four activity keys, and any position from 4
                    // up does nothing. The title extra still comes from the row's activityName.
                    mAdapter2!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->
                        when (position) {
                            0 -> {
                                // When CheckUtil.instance.isValidClick is true the tap is dropped
                                // before any Intent is built.
                                if (CheckUtil.instance.isValidClick) return@setOnItemClickListener
                                // Type "1" with a fixed id key and empty activityId and name is
                                // the shape every category and "more" link uses for the web view.
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                        .putExtra("type", "1").putExtra("id", "VIP_EXCHANGE").putExtra("activityId", "")
                                        .putExtra("name", "").putExtra("title", (adapter as ItemTypeAdapter1).getItem(position).activityName))
                            }
                            1 -> {
                                if (CheckUtil.instance.isValidClick) return@setOnItemClickListener
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                        .putExtra("type", "1").putExtra("id", "ADVANCE").putExtra("activityId", "")
                                        .putExtra("name", "").putExtra("title", (adapter as ItemTypeAdapter1).getItem(position).activityName))
                            }
                            2 -> {
                                if (CheckUtil.instance.isValidClick) return@setOnItemClickListener
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                        .putExtra("type", "1").putExtra("id", "SPECIAL_OFFER").putExtra("activityId", "")
                                        .putExtra("name", "").putExtra("title", (adapter as ItemTypeAdapter1).getItem(position).activityName))
                            }
                            3 -> {
                                if (CheckUtil.instance.isValidClick) return@setOnItemClickListener
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                        .putExtra("type", "1").putExtra("id", "RECOMMEND_OFFICIAL").putExtra("activityId", "")
                                        .putExtra("name", "").putExtra("title", (adapter as ItemTypeAdapter1).getItem(position).activityName))
                            }
                        }
                    }
                }
            }

            override fun onFail(e: Exception?) {}
        })
        //优惠券
        EasyHttp.get(this).api(PlatformCouponListApi()).request(PlatformCouponHttpCallback(this))


        //拼团返利
        binding?.txtMore?.setOnClickListener { v: View? -> startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type", "1").putExtra("id", "GROUP_REBATE").putExtra("activityId", "").putExtra("name", "")) }


        //优惠券
        binding?.txtMoreCoupon?.setOnClickListener { v: View? -> startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type", "1").putExtra("id", "GROUP_SHOPPING").putExtra("activityId", "").putExtra("name", "")) }


        //限时抢购
        binding?.txtShopMainLimitedTimeMore?.setOnClickListener { v: View? -> startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type", "1").putExtra("id", "LIGHTNING_DEALS").putExtra("activityId", "").putExtra("name", "")) }


        //购物车
        binding?.imgShoppingCar?.setOnClickListener { v: View? -> startActivity(Intent(requireActivity(), ShoppingCartActivity::class.java)) }


        //秒杀
        EasyHttp.get(this).api(SecondsKillApi()).request(object : OnHttpListener<SecondsKillApi.SecondsKillData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: SecondsKillApi.SecondsKillData?) {
                if ("200" == result!!.code) {
                    // con21 stays visible only when the reply has data with at least one goods row.
                    // Each missing level hides it.
                    if (result.data != null) {
                        // firstOrNull turns an empty data list into null, which then falls to the
                        // hide branch like a missing goods list.
                        val secondsKillActivity: SecondsKillApi.SecondKillActivity? = result.data.firstOrNull()
                        if (secondsKillActivity?.secondKillGoodsVOS != null && !secondsKillActivity.secondKillGoodsVOS.isEmpty()) {
                            records3 = secondsKillActivity.secondKillGoodsVOS


                            binding?.con21?.visibility = View.VISIBLE
                            mAdapter4 = ItemTypeAdapter3(records3!!)


                            binding?.recycle4?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                            binding?.recycle4?.adapter = mAdapter4

                            // Seconds-kill rows open goods detail with type "0", keyed by the
                            // row's skuId turned into a string.
                            mAdapter4!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                        .putExtra("type", "0")
                                        .putExtra("name", "goodsDetail")
                                        .putExtra("id", (adapter as ItemTypeAdapter3).getItem(position).skuId.toString() + "")
                                        .putExtra("activityId", ""))
                            }
                        } else {
                            binding?.con21?.visibility = View.GONE
                        }
                    } else {
                        binding?.con21?.visibility = View.GONE
                    }
                } else if ("401" == result.code) {
                    // A "401" code hands the activity to LoginExpireQuit instead of showing a
                    // toast; every request in this fragment that checks codes routes "401" the
                    // same way, except selectGoodsNum and the carousel ones.
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: Exception) {
            }
        })


        //拼团返利
        sendRebateActivityGoodsAll()


        // Group purchase rows come nested one level down, in data.rows, unlike the other replies.
        EasyHttp.get(this).api(GroupPurchaseActivityApi()).request(object : OnHttpListener<GroupPurchaseActivityApi.GroupPurchaseActivityChildData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: GroupPurchaseActivityApi.GroupPurchaseActivityChildData?) {
                if ("200" == result!!.code) {
                    val rows: GroupPurchaseActivityApi.GroupPurchaseActivityChild? = result.data
                    // con22 is shown only when data holds at least one row. Rows open goods detail
                    // by skuId.
                    if (rows?.rows != null && !rows.rows.isEmpty()) {
                        records5 = rows.rows


                        binding?.con22?.visibility = View.VISIBLE
                        mAdapter6 = ItemTypeAdapter5(records5!!)


                        binding?.recycle6?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                        binding?.recycle6?.adapter = mAdapter6

                        // Reads the item through mAdapter6 rather than the callback's adapter
                        // argument; both refer to the same adapter while this listener is
                        // attached.
                        mAdapter6!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                            startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                    .putExtra("type", "0")
                                    .putExtra("name", "goodsDetail")
                                    .putExtra("id", mAdapter6!!.getItem(position).skuId.toString() + "")
                                    .putExtra("activityId", ""))
                        }
                    } else {
                        binding?.con22?.visibility = View.GONE
                    }
                } else if ("401" == result.code) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: Exception?) {}
        })


        //搜索
        binding?.con3?.setOnClickListener { v: View? -> startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type", "0").putExtra("name", "search").putExtra("id", "").putExtra("activityId", "")) }
    }


    /**
     * Assigned in DialogShopMainPopup before the popup is shown, so the con4 click that dismisses
     * it always finds it set.
     */
    lateinit var mDialogShopMainPop: BasePopupWindow

    /*
    兑换优惠券弹窗
     */
    fun DialogShopMainPopup(position: Int) {

        val layoutView: View = layoutInflater.inflate(R.layout.dialog_shop_main_exchange, null)
        val txt2 = layoutView.findViewById<TextView>(R.id.txt2)
        val txt3 = layoutView.findViewById<TextView>(R.id.txt3)
        val txt4 = layoutView.findViewById<TextView>(R.id.txt4)
        val con4 = layoutView.findViewById<ConstraintLayout>(R.id.con4)


        // The same darkMatterNum value appears twice, once in the sentence and once as the large
        // figure, both coloured through Html.fromHtml.
        txt2.setText(Html.fromHtml("兑换将消耗<font color='#f858a5'>" + mAdapter3?.getItem(position)?.darkMatterNum + "</font>个反物质"))
        txt3.setText(Html.fromHtml("<font color='#f858a5'>" + mAdapter3?.getItem(position)?.darkMatterNum + "</font>反物质"))


        // Type "1" shows a fixed reduceAmount after a ¥ sign; any other type shows discount times
        // ten, so a discount of 0.8 displays as 8.0 followed by the discount character.
        val type = mAdapter3?.getItem(position)?.type
        if ("1" == type) {
            txt4.setText(Html.fromHtml("<small><font color='#f858a5'>¥</font></small><font color='#f858a5'>" + mAdapter3?.getItem(position)?.reduceAmount + "</font>优惠券"))
        } else {
            val discount = mAdapter3?.getItem(position)?.let { it.discount * 10 }
            txt4.setText(Html.fromHtml(discount.toString() + "<small><font color='#f858a5'>折</font></small>优惠券"))
        }

        // Dismisses before sending, so the claim request runs after the popup is gone; the reply
        // is reported only by toast.
        con4.setOnClickListener { v: View? ->
                mDialogShopMainPop.dismiss()

                val couponId = mAdapter3?.getItem(position)?.couponId

                sendPostReceive(position, couponId!!)
            }


        // An anonymous BasePopupWindow subclass bound to this fragment; a new one is made on each
        // call and the field keeps only the latest.
        val dialogShopMainExchange = object : BasePopupWindow(this) {}
        dialogShopMainExchange.setContentView(layoutView)
        dialogShopMainExchange.setPopupGravity(Gravity.CENTER)
        mDialogShopMainPop = dialogShopMainExchange
        mDialogShopMainPop.showPopupWindow()
    }

    /*
    领取优惠券
     */
    fun sendPostReceive(position: Int, couponId: String) {
        EasyHttp.post(this).api(CouponUserApi().apply {
            setCouponId(couponId)
            setCouponType("0")
        }).request(object : OnHttpListener<CouponUserApi.CouponUserData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: CouponUserApi.CouponUserData?) {
                if ("200" == result!!.code) {
                    if (result.data == "0") {
                        ToastUtils.showShort("此优惠券已兑换")
                    } else {
                        ToastUtils.showShort("领取成功")
                    }
                } else if ("401" == result.code) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: Exception?) {}
        })
    }


    /*
    拼团返利
     */
    private fun sendRebateActivityGoodsAll() {
        // Fetches rebate goods and fills the horizontal rebate row, or hides con6 when the list is
        // null or empty.
        EasyHttp.get(this).api(RebateActivityGoodsAllApi()).request(object : OnHttpListener<RebateActivityGoodsAllApi.RebateActivityGoodsAllData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: RebateActivityGoodsAllApi.RebateActivityGoodsAllData?) {
                if ("200" == result!!.code) {
                    val rebateActivityGoodsAll: List<RebateActivityGoodsAllApi.RebateActivityGoodsAllChildData>? = result.data
                    // con6 is shown only when data has rebate goods.
                    if (rebateActivityGoodsAll != null && !rebateActivityGoodsAll.isEmpty()) {
                        // toMutableList copies the reply's list because ItemTypeAdapter4 takes a
                        // MutableList.
                        records4 = rebateActivityGoodsAll.toMutableList()


                        binding?.con6?.visibility = View.VISIBLE


                        mAdapter5 = ItemTypeAdapter4(records4!!)


                        binding?.recycle5?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                        binding?.recycle5?.adapter = mAdapter5
                    } else {
                        binding?.con6?.visibility = View.GONE
                    }
                } else if ("401" == result.code) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: Exception) {}
        })
    }


    //=============================================轮播===============================================================
    private val adapter = BannerAdapter()
    /**
     * Declared for the carousel but not read by the code in this class.
     */
    val list: MutableList<String> = ArrayList()
    /**
     * Configures the carousel, sends three PictureCarouselConfigApi requests that differ only in
     * activityType ("0", "1", "2"), wires the carousel, back and con11 clicks, and finally loads
     * the product list.
     */
    private fun initBanner() {
        // Pages advance every 3000 ms with a 1000 ms scroll and loop forever; margin and reveal
        // width are converted from dp, e.g. 45 dp at density 3.0 gives 135 px.
        binding?.bannerViewpager?.setAutoPlay(true)
                ?.setCanLoop(true)
                ?.setInterval(3000)
                ?.seScrollDuration(1000)
                ?.setPageMargin(dpToPx(15))
                ?.setRevealWidth(dpToPx(45))
                ?.addPageTransformer(ZoomOutPageTransformer())
                ?.setCanShowIndicator(true)
                ?.setAdapter(adapter)


        //获取轮播数据
        EasyHttp.get(this).api(PictureCarouselConfigApi().apply {
            // activityType "0" feeds the carousel itself, through InitBannerCallback.
            setType("0")
            setActivityType("0")
        }).request(InitBannerCallback(this))


        //Banner图
        EasyHttp.get(this).api(PictureCarouselConfigApi().apply {
            // activityType "1" rows are stored in records11 and not shown.
            setType("0")
            setActivityType("1")
        }).request(object : OnHttpListener<PictureCarouselConfigApi.PictureCarouselConfigData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: PictureCarouselConfigApi.PictureCarouselConfigData?) {
                if ("200" == result!!.code) {
                    records11 = result.data?.toMutableList()

                    // 更换Banner图: the page's layout has no imgBanner3 for the first row's picture,
                    // so the rows are only kept.
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: Exception?) {}
        })


        //点击轮播图
        binding?.bannerViewpager?.setOnPageClickListener(InitBannerPageClickListener(this))

        // Back finishes the whole host activity, not just this fragment.
        binding?.back?.setOnClickListener { view: View? -> activity?.finish() }


        // activityType "2" drives the con4 promo image: only the first row is shown, and its id
        // becomes idDetail.
        EasyHttp.get(this).api(PictureCarouselConfigApi().apply {
            setType("0")
            setActivityType("2")
        }).request(object : OnHttpListener<PictureCarouselConfigApi.PictureCarouselConfigData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: PictureCarouselConfigApi.PictureCarouselConfigData?) {
                if ("200" == result!!.code) {
                    records10 = result.data?.toMutableList()
                    if (records10 != null && !(records10!!.isEmpty())) {
                        binding?.con4?.visibility = View.VISIBLE
                        Glide.with(requireActivity()).load(records10!![0].activityUrl).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(binding!!.img2)
                        // idDetail is also written by shopMainData from the first product, so
                        // con11 opens whichever of the two replies arrived last.
                        idDetail = records10!![0].id.toString()
                    } else {

                        binding?.con4?.visibility = View.GONE
                    }
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: Exception?) {}
        })


        // Reads idDetail at tap time, not when the listener is set, so later replies change where
        // it leads.
        binding?.con11?.setOnClickListener { v: View? -> startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type", "0").putExtra("name", "goodsDetail").putExtra("id", idDetail).putExtra("activityId", "")) }


        // Must stay last: mPageNum has been set by the caller, and this starts the product-list
        // request.
        getData()
    }


    /*
     点击轮播图进入详情
    */
    fun bannerEnterDetail(records: List<PictureCarouselConfigApi.PictureCarouselConfigChildData>?, position: Int) {
        EasyHttp.get(this).api(PictureCarouselConfigPlusOneApi().apply {
            // The request is sent even when records is null; in that case the id is null.
            setId(records?.get(position)?.id)
        }).request(object : OnHttpListener<PictureCarouselConfigPlusOneApi.PictureCarouselConfigPlusOneData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: PictureCarouselConfigPlusOneApi.PictureCarouselConfigPlusOneData?) {
                if ("200" == result!!.code) {
                    when (result.data) {
                        "3" -> {
                            //h5
                            if (!records!![position].activityUrl.contains("http://") && !records[position].activityUrl.contains("https://")) {
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type", "2").putExtra("id", "http://" + records.get(position).activityUrl).putExtra("name", "").putExtra("activityId", ""))
                            } else {
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java).putExtra("type", "2").putExtra("id", records.get(position).activityUrl).putExtra("name", "").putExtra("activityId", ""))
                            }
                        }
                        // Result 2 opens goods detail with the banner row's associationTypeId and
                        // associationActivityType. Any other result does nothing.
                        "2" -> startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                .putExtra("type", "0")
                                .putExtra("name", "goodsDetail")
                                .putExtra("id", records!!.get(position).associationTypeId)
                                .putExtra("activityId", records.get(position).associationActivityType))
                    }
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }

            override fun onFail(e: Exception?) {}
        })
    }


    /**
     * Page number sent to SpuListApi; starts at 1, raised by onLoadMore, reset by onRefresh and
     * onViewCreated, and lowered again when a later page fails.
     */
    private var mPageNum = 1

    /**
     * Requests ten products for page mPageNum; replies of any code go to shopMainData, while
     * network failures only end the refresh states.
     */
    private fun getData() {
        EasyHttp.get(this).api(SpuListApi().apply {
            setPageSize("10")
            setPageNum(mPageNum.toString())
        }).request(object : OnHttpListener<SpuListApi.SpuListData> {
            override fun onStart(api: Call) {}
            override fun onSucceed(result: SpuListApi.SpuListData?) {
                shopMainData(result)
            }

            override fun onFail(e: Exception?) {
                // Rolling back after a failed later page makes the next load-more ask for the same
                // page again, e.g. a failed page 3 leaves mPageNum at 2 so the retry increments
                // back to 3.
                if (mPageNum > 1) mPageNum--
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        })
    }


    /**
     * Goods id opened by con11; empty until either the promo reply or the first product sets it.
     */
    private var idDetail = ""
    /**
     * Applies one product-list reply. On "200" with rows, page 1 builds a new adapter and may move
     * the first product into the header card, and later pages append. An empty reply shows the
     * empty-state area on page 1 or marks no more data on later pages.
     */
    fun shopMainData(result: SpuListApi.SpuListData?) {
        var total: Int

        if (StringUtils.equals(result?.code, "200")) {
            val records: MutableList<SpuListApi.Row>? = result?.rows

            if (records == null || records.isEmpty()) {
                // An empty first page swaps to con10 and keeps load-more enabled, so a later pull
                // can still fetch.
                if (mPageNum == 1) {
                    pageShopMainHideSpace()

                    (binding?.smartRefreshLayout?.setNoMoreData(false))

                } else {
                    // An empty later page does not roll mPageNum back; the footer is marked
                    // finished instead.
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                // Any non-empty page shows con9 and hides con10, including appended pages.
                pageShopMainShowSpace()


                if (mPageNum == 1) {
                    mAdapter = ItemTypeAdapter(records)

                    // Two-column staggered grid; the second argument is passed through to
                    // ExpandStaggeredManager as is.
                    binding?.recycle1?.layoutManager = ExpandStaggeredManager(2, 1)
                    binding?.recycle1?.adapter = mAdapter

                    mAdapter!!.setNewInstance(records)

                    //首个商品单独展示在顶部
                    if (binding?.bannerViewpager3?.visibility == View.VISIBLE) {
                        // picUrls is a comma-separated list and only its first entry is shown,
                        // e.g. "a.jpg,b.jpg" loads a.jpg; an empty string skips the load.
                        if (mAdapter!!.getItem(0).picUrls.length > 0) {
                            if (mAdapter!!.getItem(0).picUrls.contains(",")) {
                                val imgUrl: List<String> = mAdapter!!.getItem(0).picUrls.split(",")

                                Glide.with(requireActivity()).load(imgUrl[0]).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                        .into(binding?.img7!!)
                            } else {
                                Glide.with(requireActivity()).load(mAdapter!!.getItem(0).picUrls).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                        .into(binding?.img7!!)
                            }
                        }


                        binding?.txt1?.text = mAdapter!!.getItem(0).name
                        // Same label rules as ItemTypeAdapter for activityType "0"; for other
                        // types the header uses a prefixed threshold text where the grid row shows
                        // only a rebate amount.
                        if (mAdapter!!.getItem(0).activityType == "0") {
                            binding?.txt2?.visible()
                            binding?.txt3?.gone()
                            binding?.txt4?.gone()

                            val couponInfoList: List<SpuListApi.CouponInfo?>? = mAdapter!!.getItem(0).couponInfo
                            if (!couponInfoList.isNullOrEmpty()) {
                                if (couponInfoList.get(0)?.type == "1") {
                                    binding?.txt2?.visible()
                                    binding?.txt2?.text = "满" + couponInfoList.get(0)?.premiseAmount.toString() + "元减" + couponInfoList.get(0)?.reduceAmount.toString() + "元"
                                } else {
                                    binding?.txt2?.visible()
                                    binding?.txt2?.text = "满" + couponInfoList.get(0)?.premiseAmount.toString() + "打" + couponInfoList.get(0)?.discount.toString() + "折"
                                }
                            } else {
                                binding?.txt2?.gone()
                            }
                        } else {
                            binding?.txt2?.gone()
                            binding?.txt3?.visible()
                            binding?.txt4?.visible()


                            val couponInfoList: List<SpuListApi.CouponInfo?>? = mAdapter!!.getItem(0).couponInfo
                            if (!couponInfoList.isNullOrEmpty()) {
                                if (couponInfoList.get(0)?.type == "1") {
                                    binding?.txt4?.visible()
                                    binding?.txt4?.text = "赠满" + couponInfoList.get(0)?.premiseAmount.toString() + "元减" + couponInfoList.get(0)?.reduceAmount.toString() + "元"
                                } else {
                                    binding?.txt4?.visible()
                                    binding?.txt4?.text = "赠满" + couponInfoList.get(0)?.premiseAmount.toString() + "元打" + couponInfoList.get(0)?.discount.toString() + "折"
                                }
                            } else {
                                binding?.txt4?.gone()
                            }
                        }


                        // goodsType "6", "7" or "9" shows discountPriceDown; every other type
                        // shows priceDown.
                        if (mAdapter!!.getItem(0).goodsType == "6" || mAdapter!!.getItem(0).goodsType == "7" || mAdapter!!.getItem(0).goodsType == "9") {
                            binding?.txt5?.text = Html.fromHtml("<small><font color='#FF003CFF'>¥</font></small><font color='#FF003CFF'>" + mAdapter!!.getItem(0).discountPriceDown + "</font>")
                        } else {
                            binding?.txt5?.text = Html.fromHtml("<small><font color='#FF003CFF'>¥</font></small><font color='#FF003CFF'>" + mAdapter!!.getItem(0).priceDown + "</font>")
                        }

                        binding?.txt6?.text = mAdapter!!.getItem(0).shopName


                        // The header card's product becomes con11's target.
                        idDetail = mAdapter!!.getItem(0).id


                        //从列表中移除已单独展示的商品
                        mAdapter!!.removeAt(0)
                    }


                    // Registers con1 inside each row as a child-click target; the row's id opens
                    // goods detail with type "0".
                    mAdapter!!.addChildClickViewIds(R.id.con1)
                    mAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view, position ->
                        when (view.id) {
                            R.id.con1 -> {
                                startActivity(Intent(requireActivity(), ExchangeMallShopWebViewActivity::class.java)
                                        .putExtra("type", "0")
                                        .putExtra("name", "goodsDetail")
                                        .putExtra("id", mAdapter!!.getItem(position).id)
                                        .putExtra("activityId", ""))
                            }
                        }
                    }


                    if (!records.isEmpty()) {
                        // Page 1 holds ten rows, so a total of 10 or less means nothing more to
                        // load; a total of 11 keeps load-more on.
                        total = result?.total!!.toInt()
                        if (total <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    //全部的数据总数
                    total = result?.total!!.toInt()

                    //判断已加载条数是否达到总数
                    if (total <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    // Appends without rebuilding the adapter, so listeners set on page 1 remain in
                    // effect.
                    mAdapter?.addData(records)
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // A "401" reply does not roll back mPageNum, unlike other error codes.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            EasyLog.print(result?.msg)
            ToastUtils.showShort(result?.msg)
            // Any other code logs and shows msg, then undoes a load-more increment so the same
            // page is asked for again.
            if (mPageNum > 1) mPageNum--
        }
        // Both finishers run, so whichever of refresh or load-more started this request is
        // ended, whatever code the reply carries.
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }


    /*
    商品列表
     */
    inner class ItemTypeAdapter(records1: MutableList<SpuListApi.Row>) : BaseQuickAdapter<SpuListApi.Row, BaseViewHolder>(R.layout.view_item_shop_main_content, records1) {

        override fun convert(holder: BaseViewHolder, item: SpuListApi.Row) {
            // Read from the holder but not used by the binding below.
            val position: Int = holder.bindingAdapterPosition

            val img1 = holder.getView<ImageView>(R.id.img1)
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt3)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val txt5 = holder.getView<TextView>(R.id.txt5)
            val txt6 = holder.getView<TextView>(R.id.txt6)
            // Local names differ from their layout ids: con1 is the view with id con3 and con2 is
            // the one with id con4.
            val con1 = holder.getView<ConstraintLayout>(R.id.con3)
            val con2 = holder.getView<ConstraintLayout>(R.id.con4)
            val con3 = holder.getView<RelativeLayout>(R.id.express_ad_container)

            if (item.advertType == null) {
                //为空证明是普通商品
                con1.visible()
                con2.gone()

                if (item.picUrls.length > 0) {
                    if (item.picUrls.contains(",")) {
                        val imgUrl: List<String> = item.picUrls.split(",")

                        Glide.with(requireActivity()).load(imgUrl[0]).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                .into(img1)
                    } else {
                        Glide.with(requireActivity()).load(item.picUrls).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                .into(img1)
                    }
                }


                txt1.text = item.name
                // activityType "0" shows only txt2 with a threshold text: type "1" uses
                // premiseAmount and reduceAmount, any other type uses premiseAmount and discount.
                // Other activity types hide txt2 and show txt3 and txt4.
                if (item.activityType == "0") {
                    txt2.visible()
                    txt3.gone()
                    txt4.gone()

                    val couponInfoList: List<SpuListApi.CouponInfo?>? = item.couponInfo
                    if (!couponInfoList.isNullOrEmpty()) {
                        if (couponInfoList.get(0)?.type == "1") {


                            txt2.visible()
                            txt2.text = "满" + couponInfoList.get(0)?.premiseAmount.toString() + "元减" + couponInfoList.get(0)?.reduceAmount.toString() + "元"
                        } else {
                            txt2.visible()
                            txt2.text = "满" + couponInfoList.get(0)?.premiseAmount.toString() + "打" + couponInfoList.get(0)?.discount.toString() + "折"
                        }
                    } else {
                        txt2.gone()
                    }
                } else {
                    txt2.gone()
                    txt3.visible()
                    txt4.visible()


                    // In the non-"0" branch both coupon types print the same rebate text built
                    // from reduceAmount; an empty or null list hides txt4.
                    val couponInfoList: List<SpuListApi.CouponInfo?>? = item.couponInfo
                    if (!couponInfoList.isNullOrEmpty()) {
                        if (couponInfoList.get(0)?.type == "1") {


                            txt4.visible()
                            txt4.text = "立返" + couponInfoList.get(0)?.reduceAmount.toString() + "元"
                        } else {
                            txt4.visible()
                            txt4.text = "立返" + couponInfoList.get(0)?.reduceAmount.toString() + "元"
                        }
                    } else {
                        txt4.gone()
                    }
                }


                // Price choice matches the header card: goodsType "6", "7" or "9" uses
                // discountPriceDown, any other value uses priceDown.
                if (item.goodsType == "6" || item.goodsType == "7" || item.goodsType == "9") {
                    txt5.text = Html.fromHtml("<small><font color='#FF003CFF'>¥</font></small><font color='#FF003CFF'>" + item.discountPriceDown + "</font>")
                } else {
                    txt5.text = Html.fromHtml("<small><font color='#FF003CFF'>¥</font></small><font color='#FF003CFF'>" + item.priceDown + "</font>")
                }

                txt6.text = item.shopName


            } else {
                con1.gone()
                con2.visible()
            }
        }
    }

    /*
    购物商城分类
     */
    inner class ItemTypeAdapter1(records1: MutableList<GroupPurchaseApi.GroupPurchaseChildData>) : BaseQuickAdapter<GroupPurchaseApi.GroupPurchaseChildData, BaseViewHolder>(R.layout.view_item_shop_main_classification, records1) {
        override fun convert(holder: BaseViewHolder, item: GroupPurchaseApi.GroupPurchaseChildData) {
            val img = holder.getView<ImageView>(R.id.img_shop_type_vip_center)
            val txt = holder.getView<TextView>(R.id.txt_shop_type_vip_center)

            Glide.with(this@ShopMainFragment).load(item.activityUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(img)
            txt.text = item.activityName
        }
    }

    /*
      优惠券
    */
    inner class ItemTypeAdapter2(records1: MutableList<PlatformCouponListApi.PlatformCouponListChildData>) : BaseQuickAdapter<PlatformCouponListApi.PlatformCouponListChildData, BaseViewHolder>(R.layout.view_item_shop_main_seize_coupons, records1) {
        override fun convert(holder: BaseViewHolder, item: PlatformCouponListApi.PlatformCouponListChildData) {
            val txtMoney = holder.getView<TextView>(R.id.txt_shop_main_seize_coupons_money)
            val txt2 = holder.getView<TextView>(R.id.txt_shop_main_seize_coupons_name)
            val con1 = holder.getView<ConstraintLayout>(R.id.con1)


            if (item.type == "1") {
                txtMoney.text = Html.fromHtml("<small><font color='#f95000'>¥</font></small>" + item.reduceAmount)
            } else {
                txtMoney.text = Html.fromHtml((item.discount * 10).toString() + "<small><font color='#f95000'>折</font></small>")
            }


            if (item.premiseAmount > 0.0) {
                txt2.text = "满" + item.premiseAmount + "可用"
            } else {
                txt2.text = "无门槛"
            }


            // drawDown "1" picks the stroked background, any other value the one ending in _no.
            if (item.drawDown == "1") {
                con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_10dp_fffbd6_stroke)
            } else {
                con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_10dp_fffbd6_stroke_no)
            }
        }
    }

    /*
    秒杀
     */
    inner class ItemTypeAdapter3(records1: MutableList<SecondsKillApi.SecondKillGoodsVOS>) : BaseQuickAdapter<SecondsKillApi.SecondKillGoodsVOS, BaseViewHolder>(R.layout.view_item_shop_main_limited_time_flash_kill, records1) {
        override fun convert(holder: BaseViewHolder, item: SecondsKillApi.SecondKillGoodsVOS) {
            val img = holder.getView<ImageView>(R.id.img_shop_main_limited_time_flash)
            val txt1 = holder.getView<TextView>(R.id.txt_shop_main_limited_time_name)
            val txt2 = holder.getView<TextView>(R.id.txt_shop_main_limited_time_money)
            val txt3 = holder.getView<TextView>(R.id.img_shop_main_limited_time_snatched)
            val pb = holder.getView<ProgressBar>(R.id.progress_bar)


            if (item.picUrls.length > 0) {
                if (item.picUrls.contains(",")) {
                    val imgUrl: List<String> = item.picUrls.split(",")

                    Glide.with(requireActivity()).load(imgUrl[0]).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .into(img)
                } else {
                    Glide.with(requireActivity()).load(item.picUrls).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .into(img)
                }
            }


            txt1.text = item.spuName

            txt2.text = Html.fromHtml("<small><font color='#FFFF003C'>¥</font></small>" + item.newMinPrice)
            val decimalFormat = DecimalFormat("0.00")
            // Sold share is saleNum over saleNum plus stock, e.g. 30 sold with 70 in stock gives
            // 30.00, passed through CheckUtil.instance.stripTrailingZeros before the percent sign.
            txt3.text = "已抢" + CheckUtil.instance.stripTrailingZeros(decimalFormat.format(item.saleNum / ((item.saleNum + item.stock) * 1.0) * 100)) + "%"

            pb.max = 100
            // The same share truncated to an Int on a 0–100 scale; when saleNum and stock are both
            // 0 the division is NaN, and NaN.toInt() is 0.
            pb.progress = (item.saleNum / ((item.saleNum + item.stock) * 1.0) * 100).toInt()
        }
    }

    /*
    拼团返利
     */
    inner class ItemTypeAdapter4(records1: MutableList<RebateActivityGoodsAllApi.RebateActivityGoodsAllChildData>) : BaseQuickAdapter<RebateActivityGoodsAllApi.RebateActivityGoodsAllChildData, BaseViewHolder>(R.layout.view_item_shop_main_group_rebate, records1) {
        override fun convert(holder: BaseViewHolder, item: RebateActivityGoodsAllApi.RebateActivityGoodsAllChildData) {
            val img3: ImageView? = holder.getView(R.id.img3)
            val txt1 = holder.getView<TextView>(R.id.txt_first)
            val txt2 = holder.getView<TextView>(R.id.txt_first_money)


            Glide.with(this@ShopMainFragment).load(item.goodsSpu.picUrls).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture).into(img3!!)
            txt1?.text = item.goodsSpu.name
            txt2?.text = Html.fromHtml("<small><font color='#FF003CFF'>¥</font></small><font color='#FF003CFF'>" + item.goodsSku.salesPrice + "</font>")
        }
    }

    /**
     * Group purchase cells: first picture from the comma-separated picUrls and the new minimum
     * price; taps are handled by the listener set in initData.
     */
    inner class ItemTypeAdapter5(records1: MutableList<GroupPurchaseActivityApi.Row>) : BaseQuickAdapter<GroupPurchaseActivityApi.Row, BaseViewHolder>(R.layout.view_item_shop_main_coupon, records1) {
        override fun convert(holder: BaseViewHolder, item: GroupPurchaseActivityApi.Row) {
            val img1 = holder.getView<ImageView>(R.id.img1)
            val txt = holder.getView<TextView>(R.id.txt_first_money)


            if (item.picUrls.length > 0) {
                if (item.picUrls.contains(",")) {
                    val imgUrl: List<String> = item.picUrls.split(",")

                    Glide.with(requireActivity()).load(imgUrl[0]).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .into(img1)
                } else {
                    Glide.with(requireActivity()).load(item.picUrls).error(com.brasavo.lib_base.R.mipmap.ic_default_picture).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                            .into(img1)
                }
            }


            txt.text = Html.fromHtml("<small><font color='#FFFF003C'>¥</font></small>" + item.newMinPrice)
        }
    }


    /**
     * Empty first page: show con10 and hide con9. pageShopMainShowSpace does the reverse, so
     * exactly one of the two is visible after either call.
     */
    private fun pageShopMainHideSpace() {
        binding?.con10?.visible()
        binding?.con9?.gone()
    }

    private fun pageShopMainShowSpace() {
        binding?.con9?.visible()
        binding?.con10?.gone()
    }


    /**
     * Converts with the system display density and rounds to nearest by adding 0.5 before
     * truncation, e.g. 15 dp at density 2.0 gives 30.5, stored as 30.
     */
    private fun dpToPx(dip: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dip * scale + 0.5f).toInt()
    }


    /**
     * Calls the carousel pager's onDetachedFromWindowStop when the fragment is destroyed; binding
     * itself is left in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.bannerViewpager?.onDetachedFromWindowStop()
    }


    /**
     * Resets to page 1 and reloads every section; initBanner also calls getData, so the first list
     * page is requested from both places.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()


        //刷新Banner
        initBanner()
        //刷新页面数据
        initData()
        //购物车商品总数
        selectGoodsNum()
    }

    /**
     * Increments before requesting, so the request asks for the next page; a failure or error code
     * brings mPageNum back down.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++

        //获取下一页数据
        getData()
    }
}
