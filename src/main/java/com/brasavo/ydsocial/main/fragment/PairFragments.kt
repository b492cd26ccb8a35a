/*
 * Shows a paged list of other users on the pairing home page and the dialogs around it: a search
 * filter, an "accost" action on each row, a grid of suggested users to greet in bulk, random
 * location prompts, and a VIP and video-pairing popup. getData builds a MainListApi request from
 * the fragment's filter fields and page counter, and InterestData applies the response to mAdapter
 * and the refresh layout's no-more-data state. The filter dialog writes those same fields, saves
 * them as JSON keyed by user ID, and restores them the next time it opens. EventBus events
 * (refresh, conversation, search, plain strings) are received from registration in onViewCreated
 * until onDestroy. Location goes from a locate dialog through initLocation (client setup) and
 * mPublicLocationPop (permission, start) to onLocationChanged, which uploads and saves the city.
 * Network results go to named callback and listener classes that get this fragment passed in.
 */
package com.brasavo.ydsocial.main.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterDialogLocate1Binding
import com.brasavo.ydsocial.databinding.FragmentPairBinding
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.event.HomeNameEvent
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.PairSearchEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.main.fragment.adapter.ItemTypePredestinationMale2Adapter
import com.brasavo.ydsocial.main.fragment.adapter.PairListItemMenuAdapter
import com.brasavo.ydsocial.main.fragment.adapter.PairListMenuSelectAdapter
import com.brasavo.ydsocial.main.fragment.adapter.PairListMenuSelectTagAdapter
import com.brasavo.ydsocial.mine.moreinfo.MaterialsMoreActivity
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.GreetFateMoreManApi
import com.brasavo.ydsocial.model.MainListApi
import com.brasavo.ydsocial.model.MineBannerListInfoApi
import com.brasavo.ydsocial.model.PositioningStatusApi
import com.brasavo.ydsocial.model.UpdateLocationCodeApi
import com.brasavo.ydsocial.model.UserFateListManApi
import com.brasavo.ydsocial.model.VipRightsApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.xuexiang.xui.widget.picker.XRangeSlider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Random

/**
 *    desc   : 佩对首页
 */
class PairFragments : AppFragment<MainActivity>(), OnRefreshLoadMoreListener, AMapLocationListener {
    /**
     * Static helpers. onFilterClick runs with the fragment as receiver, so it writes the
     * fragment's filter fields directly, including the private ones.
     */
    companion object {
        /** Reset tapped in the filter dialog (through [PairFragmentsFilterClickListener]). */
        @JvmStatic
        fun onFilterClick(
            fragment: PairFragments, img2: ImageView?, img3: ImageView?,
            pairListMenuSelectTagAdapter1: PairListMenuSelectTagAdapter, pairListMenuSelectTagAdapter2: PairListMenuSelectTagAdapter,
            txt1: TextView, txt2: TextView, xrsBubble: XRangeSlider, xrsBubble1: XRangeSlider, v: View
        ): Unit = with(fragment) {
            // Age and distance become "", which getData treats as "no filter". The choice fields
            // go back to "0" rather than "", so getData still sends relationship, education and
            // both certification statuses as "0".
            ageMin = ""
            ageMax = ""
            relationship = "0"
            relationshipType = "0"
            education = "0"
            educationType = "0"
            distanceMin = ""
            distanceMax = ""
            realNameAuthentication = "0"
            realPersonAuthentication = "0"
            // Both certification toggles show the unselected icon again, which matches the "0"
            // written to realNameAuthentication and realPersonAuthentication just above.
            img2?.setImageResource(R.mipmap.icon_cancel_merge)
            img3?.setImageResource(R.mipmap.icon_cancel_merge)

            // Clears every tag in both groups and notifies each row so its selected look is
            // redrawn. The itemCount > 0 check only skips an empty loop.
            if (pairListMenuSelectTagAdapter2.itemCount > 0) {
                val itemCount = pairListMenuSelectTagAdapter2.itemCount
                for (i in 0 until itemCount) {
                    pairListMenuSelectTagAdapter2.getItem(i).isSelected = false
                    pairListMenuSelectTagAdapter2.notifyItemChanged(i)
                }
            }
            if (pairListMenuSelectTagAdapter1.itemCount > 0) {
                val itemCount = pairListMenuSelectTagAdapter1.itemCount
                for (i in 0 until itemCount) {
                    pairListMenuSelectTagAdapter1.getItem(i).isSelected = false
                    pairListMenuSelectTagAdapter1.notifyItemChanged(i)
                }
            }

            // The labels and sliders go back to the same defaults that getSearchFilterDialog sets
            // up: age 18 to 35, distance 0 to 100.
            txt1.text = "18岁～35岁"
            txt2.text = "0公里～100公里"
            xrsBubble.setStartingMinMax(18, 35)
            xrsBubble1.setStartingMinMax(0, 100)
        }

        @JvmStatic
        fun newInstance(): PairFragments {
            return PairFragments()
        }
    }

    /**
     * Null until onCreateView runs. Every view access below goes through binding?., so work that
     * happens without a view quietly does nothing.
     */
    var binding: FragmentPairBinding? = null
    /**
     * One timestamp shared by the accost button and the detail tap in initView. A click on either
     * one starts the 2-second wait for both.
     */
    var lastClickTime: Long = 0

    /**
     * Views from the most recently built male-predestination dialog. eventChange and the dialog's
     * own handlers update them so the select-all label matches the items' checked state.
     */
    var imgPredestinationAll: ImageView? = null
    var txtPredestinationAll: TextView? = null
    /**
     * The last response that had code 200, from any page. The locate dialogs pick avatars from its
     * rows.
     */
    private var mainData: MainListApi.MainData? = null

    /**
     * Page of the main list. 1 means replace the adapter contents, and anything higher means
     * append.
     */
    var mPageNum = 1
    /**
     * Page of the fate list (page size 6). bannerEnterDetail and the dialog builder reset it to 1,
     * and tv7 in the dialog increments it.
     */
    var mPageNumDS = 1
    var records: MutableList<MineBannerListInfoApi.PlatformBannerData>? = null

    /**
     * Assigned each time getSearchFilterDialog runs. The confirm handler dismisses it, so it must
     * not be touched before the first call.
     */
    private lateinit var mSearchFilterPop: BasePopupWindow
    lateinit var mVideoPairPop: BasePopupWindow
    var mMalePredestinationPop: BasePopupWindow? = null
    /**
     * Filter state that getData sends. An empty age or distance string leaves that range out, and
     * a non-empty age or distance is sent as "min-max".
     */
    var ageMin = ""
    var ageMax = ""
    /**
     * Tag and type of the chosen relationship and education tags. getData sends only the type
     * values. "0" means nothing was chosen, except that deselecting an education tag sets ""
     * instead.
     */
    private var relationship = "0"
    private var relationshipType = "0"
    private var education = "0"
    private var educationType = "0"
    var distanceMin = ""
    var distanceMax = ""
    /**
     * Certification toggles, "0" or "1". The image clicks in the filter dialog flip them, and
     * getData sends them as certificationStatus and realStatus.
     */
    private var realNameAuthentication = "0"
    private var realPersonAuthentication = "0"
    val mAdapter: PairListItemMenuAdapter by lazy {
        PairListItemMenuAdapter()
    }
    val mMalePredestinationAdapter: ItemTypePredestinationMale2Adapter by lazy {
        ItemTypePredestinationMale2Adapter()
    }
    /**
     * Reused buffer of checked user IDs. getFateListPredestinationAccost clears and refills it
     * before each bulk greet.
     */
    private val list: ArrayList<String> = arrayListOf()
    private var positioningFlag = false
    /**
     * Avatar list shared by all locate dialogs and handed to mAvaterAdapter. Each dialog clears
     * and refills it before showing.
     */
    private val avatarResIds = arrayListOf<MainListApi.PhotoWall>()
    private val mAvaterAdapter by lazy { AvaterAdapter() }
    /**
     * Recreated by every initLocation call. If the constructor throws, the previous client stays
     * in place, and mPublicLocationPop starts nothing while it is null.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Latest location from onLocationChanged. CityCode is the adCode with its last two digits
     * replaced by "00".
     */
    private var CityCode: String = ""
    private var CityName: String = ""
    private var Latitude = ""
    private var Longitude = ""

    /**
     * Requests the first page before the view exists. InterestData reaches the views only through
     * the nullable binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPageNum = 1
        getData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * On API 24 and above, formats today with ICU SimpleDateFormat as eight digits, yyyyMMdd.
     * Below that, it joins the raw Calendar YEAR, MONTH and DAY_OF_MONTH integers as text.
     */
    fun getNow(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val formatter = SimpleDateFormat("yyyyMMdd")
            val nowStr = formatter.format(Date())
            return nowStr
        } else {
            val toady = Calendar.getInstance()
            return "" + toady.get(Calendar.YEAR) + toady.get(Calendar.MONTH) + toady.get(Calendar.DAY_OF_MONTH)

        }

    }

    /**
     * Requests banners with status "2". The result goes to
     * PairFragmentsGetPlatformBannerListCallback, which gets this fragment.
     */
    private fun getPlatformBannerList() {
        EasyHttp.get(this)
            .api(MineBannerListInfoApi().setStatus("2"))
            .request(PairFragmentsGetPlatformBannerListCallback(this))
    }

    /**
     * Only banners of type "4" act here. Unless IsMinority() stops it, they restart the fate list
     * at page 1 with request type "3". Other banner types do nothing in this method.
     */
    fun bannerEnterDetail(records: List<MineBannerListInfoApi.PlatformBannerData>?, position: Int) {
        if (records?.get(position)?.type == "4") {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
            mPageNumDS = 1
            getFateListPredestination("3")
        }
    }

    /**
     * Handles plain String events. Only "MalePredestination" is acted on, and it re-syncs the
     * select-all label and icon with the items' checked flags.
     */
    @Subscribe
    fun eventChange(str: String) {
        if (StringUtils.isTrimEmpty(str)) {
            return
        }
        if ("MalePredestination" == str) {
            val itemCount = mMalePredestinationAdapter.itemCount
            var flag = true
            // flag stays true only if no item is unchecked. An empty adapter therefore counts as
            // all checked and shows "取消全选".
            for (i in 0 until itemCount) {
                if (!mMalePredestinationAdapter.getItem(i).checked) {
                    flag = false
                    break
                }
            }
            if (flag) {
                txtPredestinationAll?.text = "取消全选"
                imgPredestinationAll?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new4)
            } else {
                txtPredestinationAll?.text = "全选"
                imgPredestinationAll?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new3)
            }
        }
    }

    /**
     * 获取号码簿约会列表
     */
    fun getFateListPredestination(type: String) {
        // Requests six rows of page mPageNumDS. The type argument only travels to the callback,
        // which decides what to do with the result.
        EasyHttp.get(this)
            .api(UserFateListManApi().apply {
                pageNum = mPageNumDS.toString()
                pageSize = "6"
            })
            .request(PairFragmentsGetFateListPredestinationCallback(this, type))
    }

    /**
     * 号码簿 男越看越爱女 dialog
     */
    fun getPredestinationMaleLookFemaleDialog(userFateListData: MutableList<UserFateListManApi.Row>?) {
        // Building the dialog resets the fate page, so tv7 starts counting again from page 1 on
        // each freshly built dialog.
        mPageNumDS = 1
        val view = layoutInflater.inflate(R.layout.dialog_invite_pair_male_look_female, null)
        val recyclerView: RecyclerView? = view.findViewById(R.id.recycle_release_right)
        // Saved into fields rather than locals so eventChange can update the label and icon of
        // this dialog after items change.
        imgPredestinationAll = view.findViewById(R.id.img_predestination_all)
        txtPredestinationAll = view.findViewById(R.id.txt_predestination_all)

        val con3Layout = view.findViewById<ConstraintLayout>(R.id.con3)
        val tv6 = view.findViewById<TextView>(R.id.tv6)
        val tv7 = view.findViewById<TextView>(R.id.tv7)

        //数据
        mMalePredestinationAdapter.setNewInstance(userFateListData)

        recyclerView?.layoutManager = GridLayoutManager(activity, 2)
        recyclerView?.adapter = mMalePredestinationAdapter
        // A tap on an item's con1 opens that user's detail screen with the user ID passed as
        // "userId", unless IsMinority() blocks it.
        mMalePredestinationAdapter.addChildClickViewIds(R.id.con1)
        mMalePredestinationAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.con1 -> {
                    if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnItemChildClickListener
                    val map = HashMap<String, Any>()
                    map["userId"] = mMalePredestinationAdapter.getItem(position).id
                    ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java, map)
                }
            }
        }

        // tv6 greets every checked user in one request through getFateListPredestinationAccost.
        tv6.setSingleClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setSingleClickListener
            getFateListPredestinationAccost()
        }
        // tv7 puts the label back to "全选" before fetching the next page of six, and the page
        // counter is incremented before the request.
        tv7.setSingleClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setSingleClickListener
            txtPredestinationAll?.text = "全选"
            imgPredestinationAll?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new3)
            mPageNumDS++
            getFateListPredestination("2")
        }
        // Toggles by reading the label text. "全选" means check everything and switch to the cancel
        // label; any other text unchecks everything. The label is the only record of the mode.
        con3Layout.setOnClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnClickListener
            val equals = StringUtils.equals(txtPredestinationAll?.text, "全选")
            if (equals) {
                //预选中
                val itemCount = mMalePredestinationAdapter.itemCount
                for (i in 0 until itemCount) {
                    mMalePredestinationAdapter.getItem(i).checked = true
                    mMalePredestinationAdapter.refrshData(i)
                }
                txtPredestinationAll?.text = "取消全选"
                imgPredestinationAll?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new4)
            } else {
                //未选中
                val itemCount = mMalePredestinationAdapter.itemCount
                for (i in 0 until itemCount) {
                    mMalePredestinationAdapter.getItem(i).checked = false
                    mMalePredestinationAdapter.refrshData(i)
                }
                txtPredestinationAll?.text = "全选"
                imgPredestinationAll?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new3)
            }
        }

        //预选中
        val itemCount = mMalePredestinationAdapter.itemCount
        // Every item starts checked, so the label starts as "取消全选". Opening the dialog and tapping
        // tv6 greets all shown users.
        for (i in 0 until itemCount) {
            mMalePredestinationAdapter.getItem(i).checked = true
            mMalePredestinationAdapter.refrshData(i)
        }
        txtPredestinationAll?.text = "取消全选"
        imgPredestinationAll?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_invoice_unselect_new4)
        // A new popup is built each time, centred, and it adapts to the keyboard.
        // mMalePredestinationPop always holds the latest one.
        mMalePredestinationPop = MalePredestinationPopup(this).apply {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
        }
        mMalePredestinationPop?.setKeyboardAdaptive(true)
        mMalePredestinationPop?.showPopupWindow()
    }

    /**
     * 号码簿 越看越爱选取人
     */
    private fun getFateListPredestinationAccost() {
        // IDs are collected in adapter order. A checked item with a null id throws at the !!.
        list.clear()
        val itemCount = mMalePredestinationAdapter.itemCount
        for (i in 0 until itemCount) {
            if (mMalePredestinationAdapter.getItem(i).checked) {
                list.add(mMalePredestinationAdapter.getItem(i).id!!)
            }
        }
        // With nothing checked, the user sees a toast and no request is sent.
        if (list.size == 0) {
            ToastUtils.showShort("请选择搭讪对象")
            return
        }

        // Posts all collected IDs in a single GreetFateMoreManApi request, and the result goes to
        // PairFragmentsGetFateListPredestinationAccostCallback.
        EasyHttp.post(this)
            .api(GreetFateMoreManApi().apply { setIds(list) })
            .request(PairFragmentsGetFateListPredestinationAccostCallback(this))
    }

    /**
     * 筛选
     */
    @Subscribe
    fun pairSearchEvent(event: PairSearchEvent) {
        // A PairSearchEvent opens a freshly built filter sheet every time.
        getSearchFilterDialog()
    }

    /**
     * Builds the filter sheet. It wires sliders, tag groups, toggles, reset and confirm first,
     * then overwrites the defaults with the saved filter for this user if one exists, and shows
     * the sheet.
     */
    private fun getSearchFilterDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_main_filter_new, null)
        val educationRv = view.findViewById<RecyclerView>(R.id.educationRv)
        val emotionalStatusRv = view.findViewById<RecyclerView>(R.id.emotionalStatusRv)
        val img2: ImageView? = view.findViewById(R.id.img2)
        val img3: ImageView? = view.findViewById(R.id.img3)
        val xrsBubble: XRangeSlider = view.findViewById(R.id.xrs_bubble)
        val xrsBubble1: XRangeSlider = view.findViewById(R.id.xrs_bubble1)
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txtConfirm = view.findViewById<TextView>(R.id.txt_confirm)
        val txtResetting = view.findViewById<TextView>(R.id.txt_resetting)
        val con7 = view.findViewById<ConstraintLayout>(R.id.con7)

        // con7 is hidden when UserManager.getSex() is "1" and shown otherwise.
        if (UserManager.getSex() == "1") {
            con7.gone()
        } else {
            con7.visible()
        }

        //年龄
        xrsBubble.setStartingMinMax(18, 35)
        // The listener gets txt1 and the fragment. Confirm reads the slider's selectedMin and
        // selectedMax directly, not a field.
        xrsBubble.setOnRangeSliderListener(PairFragmentsAgeSliderListener(txt1, this@PairFragments))

        //距离
        xrsBubble1.setStartingMinMax(0, 100)
        xrsBubble1.setOnRangeSliderListener(PairFragmentsDistanceSliderListener(txt2, this@PairFragments))

        // Seven education choices. Each item carries a tag and a type, and the type ("1" to "7")
        // is what ends up in educationType and getData's education parameter.
        val educationList = arrayListOf<PairListMenuSelectAdapter>()
        educationList.add(PairListMenuSelectAdapter("学士", "1"))
        educationList.add(PairListMenuSelectAdapter("上大学", "2"))
        educationList.add(PairListMenuSelectAdapter("高中", "3"))
        educationList.add(PairListMenuSelectAdapter("博士", "4"))
        educationList.add(PairListMenuSelectAdapter("读研/读博中", "5"))
        educationList.add(PairListMenuSelectAdapter("硕士", "6"))
        educationList.add(PairListMenuSelectAdapter("职业学校", "7"))
        // initSelectTag clears all selections and installs single-choice clicks that write
        // educationType. The saved-filter restore below may then select one again.
        val pairListMenuSelectTagAdapter1 = PairListMenuSelectTagAdapter(educationList)
        initSelectTag(educationRv, pairListMenuSelectTagAdapter1, "educationType")

        val emotionalStatusList = arrayListOf<PairListMenuSelectAdapter>()
        emotionalStatusList.add(PairListMenuSelectAdapter("失恋中", "1"))
        emotionalStatusList.add(PairListMenuSelectAdapter("单身", "2"))
        emotionalStatusList.add(PairListMenuSelectAdapter("恋爱中", "3"))
        val pairListMenuSelectTagAdapter2 = PairListMenuSelectTagAdapter(emotionalStatusList)
        initSelectTag(emotionalStatusRv, pairListMenuSelectTagAdapter2, "relationshipType")

        // Each tap flips the field between "0" and "1" and swaps the icon. The field changes at
        // once, even if the sheet is closed without confirming.
        img2?.setOnClickListener {
            if (realNameAuthentication == "0") {
                realNameAuthentication = "1"
                img2.setImageResource(R.mipmap.icon_participant1)
            } else {
                realNameAuthentication = "0"
                img2.setImageResource(R.mipmap.icon_cancel_merge)
            }
        }

        img3?.setOnClickListener {
            if (realPersonAuthentication == "0") {
                realPersonAuthentication = "1"
                img3.setImageResource(R.mipmap.icon_participant1)
            } else {
                realPersonAuthentication = "0"
                img3.setImageResource(R.mipmap.icon_cancel_merge)
            }
        }
        // Reset only changes the fields and widgets; nothing is saved or fetched until confirm.
        // Age and distance become "", while the sliders show their defaults, which confirm sends.
        txtResetting.setOnClickListener(
            PairFragmentsFilterClickListener(
                this, img2!!, img3!!, pairListMenuSelectTagAdapter1, pairListMenuSelectTagAdapter2, txt1, txt2, xrsBubble, xrsBubble1
            )
        )
        // Confirm collects all ten filter values into one map, saves it under a per-user key,
        // reloads the first page with the new values, and closes the sheet.
        txtConfirm.setOnClickListener {
            // Age and distance are the ranges the sliders show, so a reopened dialog can restore them.
            ageMin = xrsBubble.selectedMin.toString()
            ageMax = xrsBubble.selectedMax.toString()
            distanceMin = xrsBubble1.selectedMin.toString()
            distanceMax = xrsBubble1.selectedMax.toString()
            val filterBean = HashMap<String, String>()
            filterBean["ageMin"] = ageMin
            filterBean["ageMax"] = ageMax
            filterBean["relationship"] = relationship
            filterBean["relationshipType"] = relationshipType
            filterBean["education"] = education
            filterBean["educationType"] = educationType
            filterBean["distanceMin"] = distanceMin
            filterBean["distanceMax"] = distanceMax
            filterBean["realNameAuthentication"] = realNameAuthentication
            filterBean["realPersonAuthentication"] = realPersonAuthentication
            // Gson writes the map as a flat JSON object of strings, for example "ageMin":"18",
            // "ageMax":"35". The restore below reads exactly these ten keys back with getString.
            val toJson = GsonUtils.toJson(filterBean)
            UserManager.saveMainSearchHistory(UserManager.getUserID().toString() + "mainSearchHistory", toJson)

            // Page 1 makes InterestData replace the list instead of appending, and getData sends
            // no loginTime for it.
            mPageNum = 1
            getData()

            mSearchFilterPop.dismiss()
        }

        // Restore runs after the defaults and listeners are set, so saved values win. The key is
        // the user ID followed by "mainSearchHistory", so each account keeps its own filter.
        if (!StringUtils.isTrimEmpty(UserManager.getMainSearchHistory(UserManager.getUserID().toString() + "mainSearchHistory"))) {
            val json = JSONObject(UserManager.getMainSearchHistory(UserManager.getUserID().toString() + "mainSearchHistory"))
            EasyLog.json(json.toString())

            ageMin = json.getString("ageMin")
            ageMax = json.getString("ageMax")
            relationship = json.getString("relationship")
            relationshipType = json.getString("relationshipType")
            education = json.getString("education")
            educationType = json.getString("educationType")
            distanceMin = json.getString("distanceMin")
            distanceMax = json.getString("distanceMax")
            realNameAuthentication = json.getString("realNameAuthentication")
            realPersonAuthentication = json.getString("realPersonAuthentication")

            // Confirm always stores the slider integers, so a saved filter gives numbers here, for
            // example "18" and "35" for age.
            xrsBubble.setStartingMinMax(ageMin.toInt(), ageMax.toInt())
            xrsBubble1.setStartingMinMax(distanceMin.toInt(), distanceMax.toInt())
            if (realNameAuthentication == "0") {
                img2?.setImageResource(R.mipmap.icon_cancel_merge)
            } else {
                img2?.setImageResource(R.mipmap.icon_participant1)
            }
            if (realPersonAuthentication == "0") {
                img3?.setImageResource(R.mipmap.icon_cancel_merge)
            } else {
                img3?.setImageResource(R.mipmap.icon_participant1)
            }
            // Selects the tag whose type equals the saved type and clears all others. A saved "0"
            // or "" matches no tag, so the group shows nothing selected.
            if (pairListMenuSelectTagAdapter2.itemCount > 0) {
                val itemCount = pairListMenuSelectTagAdapter2.itemCount
                for (i in 0 until itemCount) {
                    if (pairListMenuSelectTagAdapter2.getItem(i).type == relationshipType) {
                        pairListMenuSelectTagAdapter2.getItem(i).isSelected = true
                        pairListMenuSelectTagAdapter2.notifyItemChanged(i)
                    } else {
                        pairListMenuSelectTagAdapter2.getItem(i).isSelected = false
                        pairListMenuSelectTagAdapter2.notifyItemChanged(i)
                    }
                }
            }
            if (pairListMenuSelectTagAdapter1.itemCount > 0) {
                val itemCount = pairListMenuSelectTagAdapter1.itemCount
                for (i in 0 until itemCount) {
                    if (pairListMenuSelectTagAdapter1.getItem(i).type == educationType) {
                        pairListMenuSelectTagAdapter1.getItem(i).isSelected = true
                        pairListMenuSelectTagAdapter1.notifyItemChanged(i)
                    } else {
                        pairListMenuSelectTagAdapter1.getItem(i).isSelected = false
                        pairListMenuSelectTagAdapter1.notifyItemChanged(i)
                    }
                }
            }
        }
        // Bottom sheet 90% of the screen height, for example 2340 px screen height gives 2106 px.
        mSearchFilterPop = SearchFilterPopup(this).apply {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
            setHeight((resources.displayMetrics.heightPixels * 0.9).toInt())
        }
        mSearchFilterPop.showPopupWindow()
    }

    /**
     * 初始化selectTag
     */
    private fun initSelectTag(recyclerView: RecyclerView, adapter: PairListMenuSelectTagAdapter, mType: String) {
        // Sets up one tag group: flex-wrapped layout, all items cleared, and click handling that
        // keeps at most one item selected. mType picks which pair of fields the clicks write.
        with(recyclerView) {
            layoutManager = FlexboxLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Items may come in with isSelected already set, so every one is cleared before display.
        if (adapter.itemCount > 0) {
            val itemCount = adapter.itemCount
            for (i in 0 until itemCount) {
                adapter.getItem(i).isSelected = false
                adapter.notifyItemChanged(i)
            }
        }

        // Tapping the selected item deselects it. Education then becomes "" in both fields, which
        // getData skips, while relationship goes back to "0", which getData still sends.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).isSelected) {
                adapter.getItem(position).isSelected = false
                adapter.notifyItemChanged(position)
                if (mType == "educationType") {
                    education = ""
                    educationType = ""
                } else if (mType == "relationshipType") {
                    relationship = "0"
                    relationshipType = "0"
                }
                return@setOnItemClickListener
            }
            // A tap on an unselected item clears every item first, then selects the tapped one, so
            // the group never holds two choices.
            val itemCount = adapter.itemCount
            for (i in 0 until itemCount) {
                adapter.getItem(i).isSelected = false
                adapter.notifyItemChanged(i)
            }
            adapter.getItem(position).isSelected = true
            adapter.notifyItemChanged(position)

            when (mType) {
                "educationType" -> {
                    education = adapter.getItem(position).tag
                    educationType = adapter.getItem(position).type
                }
                "relationshipType" -> {
                    relationship = adapter.getItem(position).tag
                    relationshipType = adapter.getItem(position).type
                }
            }
        }
    }

    /**
     * Requests VIP rights with type "2". This is what a load-more gesture triggers, and the
     * outcome goes to PairFragmentsVipListener.
     */
    private fun sendVipData() {
        EasyHttp.get(this)
            .api(
                VipRightsApi().apply {
                    type = "2"
                }
            )
            .request(PairFragmentsVipListener(this))
    }


    /**
     * 视频佩对
     */
    internal fun videoPairPop() {
        // Centred popup. Its con4 area opens MaterialsMoreActivity and then closes this popup.
        val view = layoutInflater.inflate(R.layout.dialog_invite_pair_phone, null)
        val con4Layout = view.findViewById<ConstraintLayout>(R.id.con4)
        con4Layout.setOnClickListener {
            val intent = Intent(requireContext(), MaterialsMoreActivity::class.java)
            startActivity(intent)
            mVideoPairPop.dismiss()
        }
        // mVideoPairPop is lateinit and set only here, so its dismiss inside the click handler
        // runs after this assignment has happened.
        mVideoPairPop = VideoPairPopup(this)
            .apply {
                setContentView(view)
                setPopupGravity(Gravity.CENTER)
            }
        mVideoPairPop.showPopupWindow()
    }

    /**
     * Keeps the inflated binding in the field that the rest of the fragment reads.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPairBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check stops a second registration when the view is created again, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.let {
            initView(it)
        }
        getPlatformBannerList()
    }

    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        // An external refresh request restarts the list from page 1 with the current filters.
        mPageNum = 1
        getData()
    }

    @Subscribe
    fun homeConversationEvent(event: HomeConversationEvent) {
        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
        // Marks every row whose imAccount equals the event's account as accostStatus "1". It
        // rebinds each row with the payload "selector_accost", so the adapter can redraw just that
        // part.
        val itemCount = mAdapter.itemCount
        for (i in 0 until itemCount) {
            if (mAdapter.getItem(i).imAccount == event.homeConversation) {
                mAdapter.getItem(i).accostStatus = "1"
                mAdapter.notifyItemChanged(i, "selector_accost")
            }
        }
    }

    /**
     * Builds the list request with type "2" and 20 rows per page, adding only the filters that are
     * set. Results go to PairFragmentsGetDataCallback.
     */
    fun getData() {
        val api = MainListApi()
        api.type = "2"
        // Only ageMin is checked, so ageMax is assumed to be set with it. For example, "20" and
        // "30" give ageRange "20-30". distanceRange is built the same way from distanceMin.
        if (!StringUtils.isTrimEmpty(ageMin)) {
            api.ageRange = "$ageMin-$ageMax"
        }
        // The type values of the chosen tags are sent, not their tag strings. "0" passes the empty
        // check and is sent as is.
        if (!StringUtils.isTrimEmpty(relationshipType)) {
            api.relationship = relationshipType
        }
        if (!StringUtils.isTrimEmpty(educationType)) {
            api.education = educationType
        }
        if (!StringUtils.isTrimEmpty(distanceMin)) {
            api.distanceRange = "$distanceMin-$distanceMax"
        }
        // Certification statuses are normally "0" or "1", so these two filters are sent on every
        // request.
        if (!StringUtils.isTrimEmpty(realNameAuthentication)) {
            api.certificationStatus = realNameAuthentication
        }
        if (!StringUtils.isTrimEmpty(realPersonAuthentication)) {
            api.realStatus = realPersonAuthentication
        }
        api.pageNum = mPageNum.toString()
        api.pageSize = "20"
        // For later pages, the loginTime of the last loaded row is sent along with the page
        // number. This needs a non-empty adapter; an empty one would make getItem(-1) fail.
        if (mPageNum != 1) {
            api.loginTime = mAdapter.getItem(mAdapter.itemCount - 1).loginTime
        }
        EasyHttp.get(this)
            .api(api)
            .request(PairFragmentsGetDataCallback(this))
    }

    /**
     * Applies a list response. Code "200" updates data and the refresh state, "401" ends the
     * session through LoginExpireQuit, and any other code shows the message and stops the refresh
     * and load spinners.
     */
    fun InterestData(result: MainListApi.MainData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                // Saved even when rows is empty, so the locate dialogs always work from the latest
                // successful page.
                mainData = result
                when {
                    // No rows. On page 1 the empty-state view is shown and load more stays
                    // enabled. On a later page, the refresh layout is told there is no more data.
                    result?.rows == null || result.rows!!.isEmpty() -> {
                        if (mPageNum == 1) {
                            pageSquareSearchListSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        } else
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                    else -> {
                        // First page with rows: the list view is shown, the adapter gets the
                        // context and its data is replaced, and load more is disabled when the
                        // total fits in one page of 20.
                        if (mPageNum == 1) {
                            pageSquareSearchListSpace1()
                            if (result != null) {
                                mAdapter.PairListItemMenu(activity)
                                mAdapter.setNewInstance(result.rows)
                                if (result.total!! <= 20) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            } else
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            pageSquareSearchListSpace1()
                            // Later page: more data exists while total > mPageNum × 20. For
                            // example, total 45 on page 2 keeps loading, because 45 > 40, while
                            // page 3 stops, because 45 ≤ 60.
                            if (result?.total!! <= mPageNum * 20) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            if (result.rows != null) mAdapter.addData(result.rows!!)
                        }
                    }
                }
                // Both spinners are stopped after any 200 response, whether the gesture was a
                // refresh or a load more.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            // The refresh and load spinners are not finished on this path. The session ends
            // through QuitLogin.
            StringUtils.equals(result?.code, "401") -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
            }
            else -> {
                // Shows the server's msg as a toast and ends the pending refresh and load.
                ToastUtils.showShort(result?.msg)
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * Empty state: the "hide" container becomes visible and the list container is hidden. The next
     * method does the reverse.
     */
    private fun pageSquareSearchListSpace() {
        binding?.conSquareSearchListHide?.visible()
        binding?.conSquareSearchListShow?.gone()
    }

    private fun pageSquareSearchListSpace1() {
        binding?.conSquareSearchListHide?.gone()
        binding?.conSquareSearchListShow?.visible()
    }

    /**
     * Wires the main list: a vertical layout, the shared adapter, and child clicks on the accost
     * button and the detail area. Both clicks pass the IsMinority check and the shared 2-second
     * debounce.
     */
    private fun initView(viewBinding: FragmentPairBinding) {
        binding?.recycleReleaseRight?.layoutManager = LinearLayoutManager(activity)
        binding?.recycleReleaseRight?.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.accost, R.id.con_pair_detail)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.accost -> {
                    if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnItemChildClickListener
                    val click = System.currentTimeMillis()
                    // Accepts a click only 2000 ms or more after the last accepted one. For
                    // example, clicks at 1000 and 2500 ms: the second is ignored, while one at
                    // 3000 ms goes through.
                    if (click - lastClickTime >= 2000L) {
                        lastClickTime = click
                        // A row with no accost status, or with "0", gets a fresh accost request.
                        // Any other status, such as the "1" set by homeConversationEvent, leads to
                        // selectExpenses for that row's IM account.
                        if (mAdapter.getItem(position).accostStatus == null) {
                            sendActiveAccost(mAdapter.getItem(position), position)
                        } else if (mAdapter.getItem(position).accostStatus == "0") {
                            sendActiveAccost(mAdapter.getItem(position), position)
                        } else {
                            selectExpenses(mAdapter.getItem(position).imAccount!!)
                        }
                    }
                }
                // Opens the row's user detail, passing the id as "userId" in the extras map.
                R.id.con_pair_detail -> {
                    if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnItemChildClickListener
                    val click = System.currentTimeMillis()
                    if (click - lastClickTime >= 2000L) {
                        lastClickTime = click
                        val map = HashMap<String, Any>()
                        map["userId"] = mAdapter.getItem(position).id
                        ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java, map)
                    }
                }
            }
        }
        // The scroll listener is created with no reference to this fragment.
        binding?.recycleReleaseRight?.addOnScrollListener(PairFragmentsScrollListener())
    }

    /**
     * 主动搭讪
     */
    private fun sendActiveAccost(item: MainListApi.Row, position: Int) {
        // Sends the target user's id. PairFragmentsAccostSendListener gets the row and its
        // position so it can update that row afterwards.
        EasyHttp.post(activity)
            .api(
                ActiveAccostApi().apply {
                    targetId = item.id
                }
            )
            .request(PairFragmentsAccostSendListener(this, item, position))
    }

    /**
     * 查询佩对期望值消费
     */
    private fun selectExpenses(imAccount: String) {
        // Looks up the communication detail with type "1" for the target IM account. The account
        // is also passed on to PairFragmentsExpensesListener.
        EasyHttp.get(activity)
            .api(
                CommunicateGetDetailApi()
                    .setType("1")
                    .setTargetImAccount(imAccount)
            )
            .request(PairFragmentsExpensesListener(this, imAccount))
    }

    /**
     * 查询气泡详情
     */
    fun selectBubble(contactId: String) {
        // Public so that the listener classes can call it. The contact's IM account is both the
        // query and context for PairFragmentsBubbleListener.
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(PairFragmentsBubbleListener(this, contactId))
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh reloads page 1 of the list and the banners together.
        mPageNum = 1
        getData()
        getPlatformBannerList()
    }

    //加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load more does not change mPageNum or call getData here. It only sends the VIP rights
        // request.
        sendVipData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onViewCreated. Because it runs in onDestroy, events can
        // still reach the fragment while its view is gone.
        EventBus.getDefault().unregister(this)
    }

    // 获取活跃用户弹窗
    fun showRandomDialog() {
        // Since 100 is a multiple of 4, nextInt(100) % 4 gives each of 0 to 3 exactly 25 of the
        // 100 draws, so each of the four dialogs is equally likely.
        val num = Random().nextInt(100) % 4
        when (num) {
            0 -> {
                getLocate1Dialog()
            }

            1 -> {
                getLocate2Dialog()
            }

            2 -> {
                getLocate3Dialog()
            }

            3 -> {
                getLocate4Dialog()
            }

        }
    }

    /**
     * Shows avatars drawn at random from the latest loaded rows, plus a count of users nearby. Its
     * button starts the location flow: the client is set up, a permission explanation appears if
     * fine location is missing, and otherwise mPublicLocationPop starts locating.
     */
    private fun getLocate1Dialog() {
        val layoutInflater = LayoutInflater.from(activity)

        //动态生成AlertDialog布局文件，并将这个布局加载到AlertDialog中
        val view = layoutInflater.inflate(R.layout.dialog_locate_1, null)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val tvGoLocate1 = view.findViewById<TextView>(R.id.confirm)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()

        val window = dialog.window
        window?.setBackgroundDrawableResource(com.brasavo.ydsocial.R.color.transparent)

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Shares mAvaterAdapter and avatarResIds with getLocate2Dialog, so the lists are rebuilt
        // from scratch here.
        recyclerView.adapter = mAvaterAdapter
        avatarResIds.clear()
        // 确定取列表几个文本
        val rowCount = mainData?.rows?.size ?: 0
        // Example: with 20 rows, num is 1 to 4. With 3 rows, it is at most 2, so the draw below,
        // which takes indexes 1 to 2, can always find enough distinct rows.
        val num = minOf(Random().nextInt(4) + 1, rowCount - 1)
        // 声明一个集合存储生成的随机数
        val set: MutableSet<Int> = HashSet()
        //使用随机数工具得到随机数
        val random = Random()
        // Continues until num distinct indexes are drawn. A row with an empty photo wall still
        // uses up a draw but adds no avatar, so fewer than num avatars can appear.
        while (set.size < num) {
            // Draws 0..8, bounded by the loaded rows, and turns 0 into 1, so only rows 1..8 are
            // ever picked, and row 1 is twice as likely as each other row.
            var nextInt = random.nextInt(minOf(9, rowCount))
            if (nextInt == 0) {
                nextInt = 1
            }
            // 生成的随机数添加到集合
            if (!set.contains(nextInt)) {
                set.add(nextInt)
                // Only the first photo of each picked row is used, and photoWallList must be
                // non-null.
                if (avatarResIds.size < num) {
                    if (mainData?.rows!![nextInt].photoWallList!!.size > 0) {
                        avatarResIds.add(mainData?.rows!![nextInt].photoWallList!![0])
                    }
                }
            }
        }
        mAvaterAdapter.setNewInstance(avatarResIds)
        val random1 = Random()
        // When exactly four avatars were collected, the count shown is a random number from 4 to
        // 63. Otherwise it is the number of avatars in the adapter.
        tvEmpty.text = Html.fromHtml(
            "你的附近有 " + "<font color='#F858A5'>" +
                    (if (avatarResIds.size == 4) random1.nextInt(60) + 4 else mAvaterAdapter.itemCount)
                    + "</font> 位小姐姐"
        )

        tvGoLocate1.text = "前往授权查看"
        // initLocation runs before the permission check, so a client exists by the time the
        // permission dialog's listener or mPublicLocationPop wants to start it. The locate dialog
        // closes either way.
        tvGoLocate1.setOnClickListener {
            initLocation()
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {

                val commonDialog = CommonDialog(requireContext())
                commonDialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“使用位置信息，用于提供基于地理位置的功能或服务")
                    .setMessageColor(resources.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(PairFragmentsGetLocate1DialogClickListener(this@PairFragments, commonDialog))
                    .show()
            } else {
                mPublicLocationPop()
            }
            dialog.dismiss()
        }

        // Size is changed after show(), on the dialog's window: 80% of the display width, centred.
        // For example, a 1080 px wide display gives 864 px.
        dialog.show()
        //调整弹框大小
        val dialogWindow = dialog.window
        val m = requireActivity().windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高
        var p: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            p = dialogWindow.attributes // 获取对话框当前的参数值
        }
        if (p != null) {
            p.width = (d.width * 0.8).toInt() // 宽度设置为屏幕的0.8
        }
        if (p != null) {
            p.gravity = Gravity.CENTER //设置对话框位置为屏幕中间
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = p
        }
    }

    /**
     * Same avatar draw and location flow as getLocate1Dialog. The text adds a random distance and
     * the same count rule, and the button is labelled "一键查看".
     */
    private fun getLocate2Dialog() {
        val layoutInflater = LayoutInflater.from(activity)

        //动态生成AlertDialog布局文件，并将这个布局加载到AlertDialog中
        val view = layoutInflater.inflate(R.layout.dialog_locate_1, null)

        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val tvGoLocate1 = view.findViewById<TextView>(R.id.confirm)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()

        val window = dialog.window
        window?.setBackgroundDrawableResource(com.brasavo.ydsocial.R.color.transparent)

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = mAvaterAdapter
        avatarResIds.clear()

        // num is 1..4, capped by the loaded rows after the first, the number of distinct rows to
        // draw avatars from.
        val rowCount = mainData?.rows?.size ?: 0
        val num = minOf(Random().nextInt(4) + 1, rowCount - 1)
        LogUtils.e(num)

        // 声明一个集合存储生成的随机数
        val set: MutableSet<Int> = HashSet()
        //使用随机数工具得到随机数
        val random = Random()
        while (set.size < num) {
            var nextInt = random.nextInt(minOf(9, rowCount))
            if (nextInt == 0) {
                nextInt = 1
            }
            // 生成的随机数添加到集合
            if (!set.contains(nextInt)) {
                set.add(nextInt)
                if (avatarResIds.size < num) {
                    if (mainData?.rows!![nextInt].photoWallList!!.size > 0) {
                        avatarResIds.add(mainData?.rows!![nextInt].photoWallList!![0])
                    }
                }
            }
        }
        mAvaterAdapter.setNewInstance(avatarResIds)
        val random1 = Random()
        val num2 = (if (avatarResIds.size == 4) random1.nextInt(60) + 4 else mAvaterAdapter.itemCount)
        // Random distance of 0 to 49. A zero is shown as 1, so the text always names 1 to 49
        // kilometres.
        val num3 = Random().nextInt(50)

        tvEmpty.text = Html.fromHtml(
            "距离你 <font color='#F858A5'>" + (if (num3 != 0) num3 else 1) + "</font>" + " 公里范围有" + " <font color='#F858A5'>" +
                    num2 + "</font> 位小姐姐"
        )
        tvGoLocate1.text = "一键查看"
        tvGoLocate1.setOnClickListener {
            initLocation()
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {

                val commonDialog = CommonDialog(requireContext())
                commonDialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“使用位置信息，用于提供基于地理位置的功能或服务")
                    .setMessageColor(resources.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(PairFragmentsGetLocate2DialogClickListener(this@PairFragments, commonDialog))
                    .show()
            } else {
                mPublicLocationPop()
            }
            dialog.dismiss()
        }

        dialog.show()
        //调整弹框大小
        val dialogWindow = dialog.window
        val m = requireActivity().windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高
        var p: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            p = dialogWindow.attributes // 获取对话框当前的参数值
        }
        if (p != null) {
            p.width = (d.width * 0.8).toInt() // 宽度设置为屏幕的0.8
        }
        if (p != null) {
            p.gravity = Gravity.CENTER //设置对话框位置为屏幕中间
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = p
        }
    }

    /**
     * Fixed layout with no avatars or counts. Its confirm button runs the same location flow and
     * uses its own permission-dialog listener.
     */
    private fun getLocate3Dialog() {
        val layoutInflater = LayoutInflater.from(activity)

        //动态生成AlertDialog布局文件，并将这个布局加载到AlertDialog中
        val view = layoutInflater.inflate(R.layout.dialog_locate_3, null)

        val tvGoLocate3 = view.findViewById<TextView>(R.id.confirm)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        val window = dialog.window
        window?.setBackgroundDrawableResource(com.brasavo.ydsocial.R.color.transparent)
        tvGoLocate3.setOnClickListener {
            initLocation()
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {

                val commonDialog = CommonDialog(requireContext())
                commonDialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“使用位置信息，用于提供基于地理位置的功能或服务")
                    .setMessageColor(resources.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(PairFragmentsGetLocate3DialogClickListener(this@PairFragments, commonDialog))
                    .show()
            } else {
                mPublicLocationPop()
            }
            dialog.dismiss()
        }

        dialog.show()
        //调整弹框大小
        val dialogWindow = dialog.window
        val m = requireActivity().windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高
        var p: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            p = dialogWindow.attributes // 获取对话框当前的参数值
        }
        if (p != null) {
            p.width = (d.width * 0.8).toInt() // 宽度设置为屏幕的0.8
        }
        if (p != null) {
            p.gravity = Gravity.CENTER //设置对话框位置为屏幕中间
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = p
        }
    }

    /**
     * Same as getLocate3Dialog but with the dialog_locate_4 layout and
     * PairFragmentsGetLocate4DialogClickListener.
     */
    private fun getLocate4Dialog() {
        val layoutInflater = LayoutInflater.from(activity)

        //动态生成AlertDialog布局文件，并将这个布局加载到AlertDialog中
        val view = layoutInflater.inflate(R.layout.dialog_locate_4, null)

        val tvGoLocate4 = view.findViewById<TextView>(R.id.confirm)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        val window = dialog.window
        window?.setBackgroundDrawableResource(com.brasavo.ydsocial.R.color.transparent)

        tvGoLocate4.setOnClickListener {
            initLocation()
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {

                val commonDialog = CommonDialog(requireContext())
                commonDialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“使用位置信息，用于提供基于地理位置的功能或服务")
                    .setMessageColor(resources.getColor(com.netease.nim.uikit.R.color.color_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(PairFragmentsGetLocate4DialogClickListener(this@PairFragments, commonDialog))
                    .show()
            } else {
                mPublicLocationPop()
            }
            dialog.dismiss()
        }

        dialog.show()
        //调整弹框大小
        val dialogWindow = dialog.window
        val m = requireActivity().windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高
        var p: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            p = dialogWindow.attributes // 获取对话框当前的参数值
        }
        if (p != null) {
            p.width = (d.width * 0.8).toInt() // 宽度设置为屏幕的0.8
        }
        if (p != null) {
            p.gravity = Gravity.CENTER //设置对话框位置为屏幕中间
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = p
        }
    }

    /** 申请定位权限并开始定位  */
    fun mPublicLocationPop() {
        // On API 23 and above, asks for fine and coarse location together through XXPermissions.
        // Below 23 there is no runtime prompt, and the client is started directly if it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Locating starts only when every requested permission was granted and
                        // initLocation produced a client. A partial grant does nothing.
                        if (all && null != mLocationClient) {
                            mLocationClient!!.startLocation()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // On a permanent denial, the app shows a toast and opens the system
                        // permission page for the denied permissions. A normal denial only shows a
                        // toast.
                        if (never) {
                            Toast.makeText(activity, "被永久拒绝授权，请手动授予读取定位权限", Toast.LENGTH_SHORT).show()
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        } else {
                            Toast.makeText(activity, "获取读取定位失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        } else {
            if (null != mLocationClient) {
                mLocationClient!!.startLocation()
            }
        }
    }

    /** 定位  */
    private fun initLocation() {
        //初始化定位
        try {
            // A new client is built on every call, replacing the earlier one without stopping it.
            // If construction throws, the exception is printed and the old reference stays.
            mLocationClient = AMapLocationClient(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener and options are applied only to a client that exists. Nothing here starts
        // it; mPublicLocationPop or the permission dialog's listener does that.
        if (null != mLocationClient) {
            //设置定位回调监听
            mLocationClient!!.setLocationListener(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //获取最近3s内精度最高的一次定位结果
            mLocationOption!!.setOnceLocationLatest(true)
            //设置是否返回地址信息
            mLocationOption!!.setNeedAddress(true)
            //设置定位请求超时时间，单位毫秒
            mLocationOption!!.setHttpTimeOut(20000)
            //关闭缓存机制
            mLocationOption!!.setLocationCacheEnable(false)
            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }
    }

    //定位结果回调
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // errorCode 0 means success. Any other code, or a null result, is only logged, and no
        // fields change.
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            mLocationClient!!.stopLocation()
            val citycode = aMapLocation.adCode
            // Keeps the first four characters of the adCode and appends "00". For example,
            // "440305" becomes "440300". This needs an adCode of at least four characters.
            CityCode = citycode.substring(0, 4) + "00"
            // City and district are joined when both are present, and the city alone is used when
            // the district is null. If the city is null but the district is not, CityName keeps
            // its old value.
            if (null != aMapLocation.city && null != aMapLocation.district) CityName = aMapLocation.city + aMapLocation.district else if (null == aMapLocation.district) CityName = aMapLocation.city
            Latitude = aMapLocation.latitude.toString()
            Longitude = aMapLocation.longitude.toString()
            // After each fix, the location is uploaded to the server, saved in two UserManager
            // entries, and announced through a HomeNameEvent carrying the city name.
            sendLocation(CityCode, CityName, Latitude, Longitude)
            UserManager.saveIsShowLocation(CityName)
            EventBus.getDefault()
                .post(HomeNameEvent(CityName))
            UserManager.saveLocationName(CityName)
        } else {
            Log.e(
                "AMap", "签到定位失败，错误码：" + aMapLocation?.errorCode + ", " +
                        aMapLocation?.cityCode
            )
        }
    }

    /**
     * 用户主动查询当前位置更新到数据库内
     * @param locationCode
     * @param locationName
     * @param latitude
     * @param longitude
     */
    private fun sendLocation(locationCode: String, locationName: String, latitude: String, longitude: String) {
        // All four values are sent as strings on a GET request, and
        // PairFragmentsLocationUpdateListener receives the result.
        EasyHttp.get(this)
            .api(
                UpdateLocationCodeApi()
                    .setLocationCode(locationCode)
                    .setLocationName(locationName)
                    .setLatitude(latitude)
                    .setLongitude(longitude)
            )
            .request(PairFragmentsLocationUpdateListener(this))
    }

    fun sendChangeLocationFlag(type: String) {
        // Posts the given positioning status string. PairFragmentsPositioningListener gets this
        // fragment to handle the response.
        EasyHttp.post(this)
            .api(PositioningStatusApi()
                .setPositioningStatus(type))
            .request(PairFragmentsPositioningListener(this))
    }

    /**
     * Getter and setter for positioningFlag. In the code here it is read and written only through
     * these two methods.
     */
    fun getPositioningFlag(): Boolean {
        return positioningFlag
    }

    fun setPositioningFlag(positioningFlag: Boolean) {
        this.positioningFlag = positioningFlag
    }

    /**
     * Draws each PhotoWall item as a round avatar in the locate dialogs. It is created with no
     * data and filled through setNewInstance.
     */
    class AvaterAdapter(
    ) : BaseQuickAdapter<MainListApi.PhotoWall, BaseDataBindingHolder<AdapterDialogLocate1Binding>>(
        R.layout.adapter_dialog_locate_1, null
    ) {
        override fun convert(holder: BaseDataBindingHolder<AdapterDialogLocate1Binding>, item: MainListApi.PhotoWall) {
            holder.dataBinding?.run {
                // Loads item.url with a 10% thumbnail first, circle-cropped. The default avatar
                // image is used both while loading and on failure.
                Glide.with(context)
                    .load(item.url)
                    .thumbnail(0.1f)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.img_default_touxiang1)
                    .placeholder(R.mipmap.img_default_touxiang1)
                    .into(head)
            }

        }
    }
}
