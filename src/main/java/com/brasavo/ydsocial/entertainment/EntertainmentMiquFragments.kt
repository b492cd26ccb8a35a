/*
 * Shows a paged list of user rows from SecretListApi in a pull-to-refresh list, with a bottom
 * filter sheet whose choices live in fragment fields, are saved per user as JSON on confirm and
 * are turned into query parameters by getData. Refresh, filter confirm and two EventBus events
 * reset mPageNum to 1; load-more increments it, and SecretListData then either replaces or appends
 * rows and sets the no-more-data flag from the total. Row child clicks send an accost or fetch
 * communication details, follow or confirm an unfollow, or open a detail screen, each behind the
 * IsMinority check. Location uses the AMap client: initLocation must create it before
 * mPublicLocationPop requests permissions and starts it, and each successful fix is sent to the
 * server, saved and posted as HomeNameEvent. On the first load-more without fine-location
 * permission, when getSex() is "0", one of four randomly chosen prompt dialogs appears, and its
 * confirm button runs that same pair of calls.
 */
package com.brasavo.ydsocial.entertainment

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.GsonUtils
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
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterDialogLocate1Binding
import com.brasavo.ydsocial.databinding.FragmentEntertainmentMiquBinding
import com.brasavo.ydsocial.entertainment.adapter.EntertainmentMiquItemTypeAdapter
import com.brasavo.ydsocial.event.EntertainmentMiquEvent
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.event.HomeImShowEvent
import com.brasavo.ydsocial.event.HomeNameEvent
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.SquareFollowerAllVideoEvent
import com.brasavo.ydsocial.event.TOP2PEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.main.fragment.adapter.PairListMenuSelectAdapter
import com.brasavo.ydsocial.main.fragment.adapter.PairListMenuSelectTagAdapter
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.PositioningStatusApi
import com.brasavo.ydsocial.model.SecretListApi
import com.brasavo.ydsocial.model.SecretListApi.PhotoWall
import com.brasavo.ydsocial.model.SecretListApi.Row
import com.brasavo.ydsocial.model.SecretListApi.SecretListData
import com.brasavo.ydsocial.model.UpdateLocationCodeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.xuexiang.xui.widget.picker.XRangeSlider
import java.util.Random
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * The fragment is its own refresh/load-more listener (registered in initView) and its own AMap
 * location listener (registered in initLocation), so onRefresh, onLoadMore and onLocationChanged
 * below are driven by those components.
 */
class EntertainmentMiquFragments : AppFragment<MainActivity>() ,OnRefreshLoadMoreListener, AMapLocationListener{
    /**
     * Set in onCreateView and read through safe calls everywhere, so UI updates that arrive before
     * the view exists, such as the first page requested in onCreate, skip the view work without
     * failing.
     */
    internal var binding: FragmentEntertainmentMiquBinding? = null
    /**
     * Time in milliseconds of the last accepted accost click. Starting at 0 means the first click
     * always passes the 3000 ms check.
     */
    var lastClickTime: Long = 0

    // 筛选条件部分：此处 ageMin 和 ageMax 分别存储内部的下限和上限
    // 而 realNameAuthentication 与 realPersonAuthentication 分别存储内部的两个状态标志（realNameAuthentication 对应 tags 中的实名身份，realPersonAuthentication 对应 tags 中的真人认证）
    internal var ageMin: String = ""
    internal var ageMax: String = ""
    /**
     * "0" means nothing is picked in that group. It is not blank, so getData still sends it as the
     * relationship parameter, and the same holds for educationType and the two authentication
     * flags.
     */
    private var relationship: String = "0"
    private var relationshipType: String = "0"
    private var education: String = "0"
    private var educationType: String = "0"
    /**
     * Empty until the filter is confirmed or restored. getData adds distanceRange only when
     * distanceMin is not blank, and the same rule applies to ageMin and ageRange.
     */
    internal var distanceMin: String = ""
    internal var distanceMax: String = ""
    private var realNameAuthentication: String = "0"
    private var realPersonAuthentication: String = "0"

    /*************页面请求部分*************/
    private var mPageNum: Int = 1 // 用于计算发送请求时指定请求的页码

    /**
     * Created on first use. It can hold rows from the onCreate request before initView attaches it
     * to the RecyclerView, and those rows show once it is attached.
     */
    internal val mAdapter: EntertainmentMiquItemTypeAdapter by lazy { createMAdapter() }


    /*************页面逻辑跳转部分*************/
    private lateinit var mSearchFilterPop: BasePopupWindow
    /**
     * Replaced on each AttentionPop call. The con1 and con2 listeners read the field when clicked,
     * so they dismiss the popup that is currently showing.
     */
    lateinit var mAttentionPop: BasePopupWindow

    /**
     * Holds the last response with code "200", and stays null until then. The two avatar prompt
     * dialogs read their avatars from its rows.
     */
    private var mainData: SecretListData? = null

    private fun createMAdapter(): EntertainmentMiquItemTypeAdapter = EntertainmentMiquItemTypeAdapter()

    /**
     * Requests the first page as soon as the fragment is created, before any view exists. The
     * view-related parts of the result are skipped through binding's safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPageNum = 1
        getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEntertainmentMiquBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same fragment instance when the view is recreated,
        // and unregistering happens only in onDestroy, so this check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        binding?.let { initView(it) }
        // Location starts here only if fine location is already granted. Otherwise it is delayed
        // until a prompt dialog from onLoadMore is confirmed.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 有权限，执行定位操作
            initLocation()
            // Must follow initLocation, because mPublicLocationPop only starts a client that
            // already exists.
            mPublicLocationPop()
        }
    }

    @Subscribe
    fun squareSearchVideoEvent(event: SquareFollowerAllVideoEvent){
        // Reloads from page 1 using the current filter fields. The event contents are not read.
        this.mPageNum = 1
        getData()
    }

    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        this.mPageNum = 1
        getData()
    }

    /**
     * Any EntertainmentMiquEvent opens a new filter sheet. Its contents are not read.
     */
    @Subscribe
    fun pairSearchEvent(event: EntertainmentMiquEvent) {

        getSearchFilterDialog()
    }


    @Subscribe
    fun toP2PEvent(event: TOP2PEvent){

        // The same IsMinority early return also guards the row child clicks and the location
        // prompt in onLoadMore.
        if(LoginExpireQuit.createLoginExpireQuit().IsMinority()){
            return
        }

        val map = HashMap<String, Any?>()
        // positionValue must be the index of a row currently in the adapter. The detail screen
        // receives that row's id under "userId".
        map.put("userId", mAdapter.getItem(event.positionValue).id)
        ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java, map)

    }



    // 将会话对应 ImAccount 的条目标记为已搭讪
    @Subscribe
    fun homeConversationEvent(event: HomeConversationEvent){

        if(LoginExpireQuit.createLoginExpireQuit().IsMinority()){
            return
        }

        val mainMsg = event.homeConversation
        val itemCount = mAdapter.itemCount
        for (i in 0 until itemCount){
            val imAccount = mAdapter.getItem(i).imAccount
            if(imAccount == mainMsg){
                mAdapter.getItem(i).accostStatus = "1"
                mAdapter.notifyItemChanged(i, "selector_accost")
            }
        }

    }





    //筛选弹框
    private fun getSearchFilterDialog() {
        // A new view and a new popup are built on each call. Defaults are set first, then the
        // saved filter (if any) overwrites them, and only then is the popup shown.
        val v = layoutInflater.inflate(R.layout.dialog_main_filter_new, null)

        // educationRv holds the education options and emotionalStatusRv holds the relationship
        // options. initSelectTag receives the matching mtype for each list.
        val rvPairSearchFilterDialogCareer = v.findViewById<RecyclerView>(R.id.educationRv)
        val rvPairSearchFilterDialogEducationType =
            v.findViewById<RecyclerView>(R.id.emotionalStatusRv)

        val img2 = v.findViewById<ImageView>(R.id.img2)
        val img3 = v.findViewById<ImageView>(R.id.img3)

        val SearchFilterPopView =
            v.findViewById<XRangeSlider>(R.id.xrs_bubble)
        val SearchFilterPopView1 =
            v.findViewById<XRangeSlider>(R.id.xrs_bubble1)

        val txt1 = v.findViewById<TextView>(R.id.txt1)
        val txt2 = v.findViewById<TextView>(R.id.txt2)

        val txt_confirm = v.findViewById<TextView>(R.id.txt_confirm)
        val txt_resetting = v.findViewById<TextView>(R.id.txt_resetting)

        val con7 = v.findViewById<ConstraintLayout>(R.id.con7)
        // The con7 section is hidden when UserManager.getSex() is "1".
        if (UserManager.getSex() == "1") {
            con7.gone()
        } else {
            con7.visible()
        }

        // Default age range. It is replaced by the saved ageMin/ageMax further down when a saved
        // filter exists.
        SearchFilterPopView.setStartingMinMax(18, 35)
        SearchFilterPopView.setOnRangeSliderListener(
            EntertainmentMiquFragmentsGetSearchFilterDialogAgeSliderListener(
                txt1, this
            )
        )

        // Default distance range of 0 to 100, also replaced by a saved filter when there is one.
        SearchFilterPopView1.setStartingMinMax(0, 100)
        SearchFilterPopView1.setOnRangeSliderListener(
            EntertainmentMiquFragmentsGetSearchFilterDialogDistanceSliderListener(
                txt2, this
            )
        )

        // 教育状态
        val data = ArrayList<PairListMenuSelectAdapter>()

        val a1 = PairListMenuSelectAdapter("学士", "1")
        data.add(a1)

        val a2 = PairListMenuSelectAdapter("上大学", "2")
        data.add(a2)

        val a3 = PairListMenuSelectAdapter("高中", "3")
        data.add(a3)

        val a4 = PairListMenuSelectAdapter("博士", "4")
        data.add(a4)

        val a5 = PairListMenuSelectAdapter("读研/读博中", "5")
        data.add(a5)

        val a6 = PairListMenuSelectAdapter("硕士", "6")
        data.add(a6)

        val a7 = PairListMenuSelectAdapter("职业学校", "7")
        data.add(a7)

        // initSelectTag clears every selection and makes the list single-choice. Picking an item
        // copies its tag and type into education and educationType.
        val adapterCareer = PairListMenuSelectTagAdapter(data)

        initSelectTag(rvPairSearchFilterDialogCareer, adapterCareer, "educationType")


        // 情感状态
        val data2 = ArrayList<PairListMenuSelectAdapter>()

        val b1 = PairListMenuSelectAdapter("失恋中", "1")
        data2.add(b1)

        val b2 = PairListMenuSelectAdapter("单身", "2")
        data2.add(b2)

        val b3 = PairListMenuSelectAdapter("恋爱中", "3")
        data2.add(b3)

        // Bound with mtype "relationshipType", so picks in this list write relationship and
        // relationshipType.
        val adapterEducationType = PairListMenuSelectTagAdapter(data2)

        initSelectTag(
            rvPairSearchFilterDialogEducationType,
            adapterEducationType,
            "relationshipType"
        )


        // Each tap flips the field between "0" and "1" right away, before confirm. A refresh
        // started while the sheet is open uses the new value, but the value is saved only on
        // confirm.
        if (img2 != null) {
            img2.setOnClickListener {
                // 初始化表单选项后，调整状态时需要取反
                if (realNameAuthentication == "0") {
                    realNameAuthentication = "1"
                    img2.setImageResource(R.drawable.switch_open)
                } else {
                    realNameAuthentication = "0"
                    img2.setImageResource(R.drawable.switch_close)
                }
            }
        }

        if (img3 != null) {
            img3.setOnClickListener {
                if (realPersonAuthentication == "0") {
                    realPersonAuthentication = "1"
                    img3.setImageResource(R.drawable.switch_open)
                } else {
                    realPersonAuthentication = "0"
                    img3.setImageResource(R.drawable.switch_close)
                }
            }
        }

        // The reset listener receives the fragment plus both switches, both tag adapters, both
        // labels and both sliders.
        txt_resetting.setOnClickListener(EntertainmentMiquFragmentsGetSearchFilterDialogClickListener(this, img2, img3, adapterEducationType, adapterCareer, txt1, txt2, SearchFilterPopView, SearchFilterPopView1))

        txt_confirm.setOnClickListener {
            // Only confirm persists the filter. It is stored as JSON under a key prefixed with the
            // user ID, so each account keeps its own filter, and paging restarts from page 1.
            // Age and distance are the ranges the sliders show, so a reopened dialog can restore them.
            ageMin = SearchFilterPopView.selectedMin.toString()
            ageMax = SearchFilterPopView.selectedMax.toString()
            distanceMin = SearchFilterPopView1.selectedMin.toString()
            distanceMax = SearchFilterPopView1.selectedMax.toString()
            // All ten values are strings, so the saved JSON holds only string fields. The restore
            // block below reads each one back with getString.
            val mainSearchHistoryMap = java.util.HashMap<String, String>()
            mainSearchHistoryMap["ageMin"] = ageMin
            mainSearchHistoryMap["ageMax"] = ageMax
            mainSearchHistoryMap["relationship"] = relationship
            mainSearchHistoryMap["relationshipType"] = relationshipType
            mainSearchHistoryMap["education"] = education
            mainSearchHistoryMap["educationType"] = educationType
            mainSearchHistoryMap["distanceMin"] = distanceMin
            mainSearchHistoryMap["distanceMax"] = distanceMax
            mainSearchHistoryMap["realNameAuthentication"] = realNameAuthentication
            mainSearchHistoryMap["realPersonAuthentication"] = realPersonAuthentication
            val mainSearchHistoryMapJson = GsonUtils.toJson(mainSearchHistoryMap)
            // For example, user ID 42 stores the filter under the key "42mainSearchHistory".
            UserManager.saveMainSearchHistory(
                UserManager.getUserID().toString() + "mainSearchHistory",
                mainSearchHistoryMapJson
            )
            // The filter fields are set before getData, so the page-1 request uses the new filter.
            // The sheet closes afterwards.
            mPageNum = 1
            getData()
            mSearchFilterPop.dismiss()
        }
        // All ten keys must be in the saved JSON, because getString throws if a key is missing.
        // ageMin, ageMax, distanceMin and distanceMax must also parse as Int for the slider calls.
        if (!StringUtils.isTrimEmpty(UserManager.getMainSearchHistory(UserManager.getUserID().toString() + "mainSearchHistory"))) {
            val mainSearchHistoryMap =
                JSONObject(UserManager.getMainSearchHistory(UserManager.getUserID().toString() + "mainSearchHistory"))
            EasyLog.json(mainSearchHistoryMap.toString())
            ageMin = mainSearchHistoryMap.getString("ageMin")
            ageMax = mainSearchHistoryMap.getString("ageMax")
            relationship = mainSearchHistoryMap.getString("relationship")
            relationshipType = mainSearchHistoryMap.getString("relationshipType")
            education = mainSearchHistoryMap.getString("education")
            educationType = mainSearchHistoryMap.getString("educationType")
            distanceMin = mainSearchHistoryMap.getString("distanceMin")
            distanceMax = mainSearchHistoryMap.getString("distanceMax")
            realNameAuthentication = mainSearchHistoryMap.getString("realNameAuthentication")
            realPersonAuthentication = mainSearchHistoryMap.getString("realPersonAuthentication")

            // For example, a saved age range of "20" to "30" starts the age slider at 20–30
            // instead of the default 18–35.
            SearchFilterPopView.setStartingMinMax(ageMin.toInt(), ageMax.toInt())
            SearchFilterPopView1.setStartingMinMax(distanceMin.toInt(), distanceMax.toInt())
            if (realNameAuthentication == "0") {
                img2?.setImageResource(R.drawable.switch_close)
            } else {
                img2?.setImageResource(R.drawable.switch_open)
            }
            if (realPersonAuthentication == "0") {
                img3?.setImageResource(R.drawable.switch_close)
            } else {
                img3?.setImageResource(R.drawable.switch_open)
            }
            // This runs after initSelectTag has cleared every selection. Only the item whose type
            // equals the restored value is selected, and when no type matches, as with the default
            // "0", every item ends deselected.
            if (adapterEducationType.itemCount > 0){
                for (i in 0 until adapterEducationType.itemCount){
                    if (adapterEducationType.getItem(i).type == relationshipType){
                        adapterEducationType.getItem(i).isSelected = true
                        adapterEducationType.notifyItemChanged(i)
                    }else{
                        adapterEducationType.getItem(i).isSelected = false
                        adapterEducationType.notifyItemChanged(i)
                    }
                }
            }
            if (adapterCareer.itemCount > 0){
                for (i in 0 until adapterCareer.itemCount){
                    if (adapterCareer.getItem(i).type == educationType){
                        adapterCareer.getItem(i).isSelected = true
                        adapterCareer.notifyItemChanged(i)
                    }else{
                        adapterCareer.getItem(i).isSelected = false
                        adapterCareer.notifyItemChanged(i)
                    }
                }
            }
        }
        mSearchFilterPop = EntertainmentMiquFragmentsGetSearchFilterDialogPopup(this)
        mSearchFilterPop.setContentView(v)
        mSearchFilterPop.setPopupGravity(Gravity.BOTTOM)
        val dm = resources.displayMetrics;
        // The sheet is 90% of the screen height, for example 2160 px on a 2400 px display.
        mSearchFilterPop.setHeight((dm.heightPixels * 0.9).toInt());
        mSearchFilterPop.showPopupWindow()
    }



    // 编辑教育状态和情感状态
    private fun initSelectTag(
        rv: RecyclerView,
        adapter: PairListMenuSelectTagAdapter,
        mtype: String
    ) {
        // FlexboxLayoutManager wraps the tags onto as many rows as needed.
        val manager = FlexboxLayoutManager(requireContext())
        rv.layoutManager = manager
        rv.adapter = adapter


        // Starts with nothing selected. getSearchFilterDialog re-selects the saved choice after
        // this call.
        if (adapter.itemCount > 0){
            for (i in 0 until adapter.itemCount){
                adapter.getItem(i).isSelected = false
                adapter.notifyItemChanged(i)
            }
        }

        // Tapping the selected item deselects it and resets that group's two fields to "0".
        // Tapping another item first clears all items, so at most one stays selected. For example,
        // tapping an education item of type "6" sets educationType to "6", and tapping it again
        // sets it back to "0". Any other mtype changes only the selection.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).isSelected) {
                adapter.getItem(position).isSelected = false
                adapter.notifyItemChanged(position)
                if (mtype == "educationType"){
                    education = "0"
                    educationType = "0"
                }else if (mtype == "relationshipType"){
                    relationship = "0"
                    relationshipType = "0"
                }
            } else {
                for (i in 0 until adapter.itemCount) {
                    adapter.getItem(i).isSelected = false
                    adapter.notifyItemChanged(i)
                }
                adapter.getItem(position).isSelected = true
                adapter.notifyItemChanged(position)

                if (mtype == "educationType"){
                    education = adapter.getItem(position).tag.toString()
                    educationType = adapter.getItem(position).type.toString()
                }else if (mtype == "relationshipType"){
                    relationship = adapter.getItem(position).tag.toString()
                    relationshipType = adapter.getItem(position).type.toString()
                }
            }

        }
    }


    /*************数据请求*************/

    // 请求主页内容，可带上筛选字段
    private fun getData() {
        val request = EasyHttp.get(this)
        val api = SecretListApi()

        if (!StringUtils.isTrimEmpty(ageMin)) {
            api.ageRange = "$ageMin-$ageMax"
        }
        if (!StringUtils.isTrimEmpty(relationshipType)) {
            api.relationship = relationshipType
        }
        if (!StringUtils.isTrimEmpty(educationType)) {
            api.education = educationType
        }
        if (!StringUtils.isTrimEmpty(distanceMin)) {
            api.distanceRange = "$distanceMin-$distanceMax"
        }
        if (!StringUtils.isTrimEmpty(realNameAuthentication)) {
            api.certificationStatus = realNameAuthentication
        }
        if (!StringUtils.isTrimEmpty(realPersonAuthentication)) {
            api.realStatus = realPersonAuthentication
        }

        api.pageNum = mPageNum.toString()
        api.pageSize = "10"

        // Pages after the first also send the loginTime of the last row currently loaded. At least
        // one row must therefore be loaded whenever mPageNum is above 1.
        if(mPageNum != 1){
            api.loginTime = mAdapter.getItem(mAdapter.itemCount - 1).loginTime
        }

        // The response is handled in EntertainmentMiquFragmentsGetDataCallback, which is given
        // this fragment.
        request.api(api).request(EntertainmentMiquFragmentsGetDataCallback(this))
    }


    /*************数据更新*************/

    // SecretList
    internal fun SecretListData(result: SecretListData) {
        if (StringUtils.equals(result.code, "200")) {
            mainData = result
            val rows = result.rows
            when {
                // An empty first page shows the empty-state view and disables load-more. An
                // empty later page only marks the end of the list.
                rows.isNullOrEmpty() -> {
                    if (this.mPageNum == 1) {
                        // Only the container visibility changes here. The adapter's previous rows
                        // are left in place.
                        pageSquareSearchListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(true)// 恢复刷新状态
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)// 恢复刷新状态
                    }
                }
                else -> {
                    // Any non-empty page switches back to the list container, whether it is the
                    // first page or a later one.
                    pageSquareSearchListSpace1()
                    if (this.mPageNum == 1) {
                        mAdapter.EntertainmentMiquItemType(activity)
                        // The first page replaces all rows, and later pages are appended with
                        // addData below.
                        mAdapter.setNewInstance(rows)
                        if (rows?.isEmpty() == true) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // On the first page, a total of 10 or less fits on one page, so
                            // load-more is turned off.
                            if (result.total <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Load-more stays on while rows remain past the pages loaded so far. For
                        // example, with total 25, page 2 gives 25 <= 20, which is false, so it
                        // stays on. Page 3 gives 25 <= 30, so it turns off.
                        if (result.total <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)// 恢复刷新状态
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)// 恢复刷新状态
                        }
                        mAdapter.addData(rows!!)
                    }
                }
            }
            // Both indicators are ended, so the same handler serves whichever of refresh or
            // load-more started the request.
            binding?.smartRefreshLayout?.finishRefresh()// 恢复刷新状态
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(result.msg)

            binding?.smartRefreshLayout?.finishRefresh()// 恢复刷新状态
            binding?.smartRefreshLayout?.finishLoadMore()
        }
    }


    /**
     * Shows conSquareSearchListHide and hides conSquareSearchListShow, which is the layout used
     * for an empty first page.
     */
    private fun pageSquareSearchListSpace() {
        binding?.let {
            it.conSquareSearchListHide.visible()
            it.conSquareSearchListShow.gone()
        }
    }

    /**
     * The opposite of pageSquareSearchListSpace, used whenever rows arrive.
     */
    private fun pageSquareSearchListSpace1() {
        binding?.let {
            it.conSquareSearchListHide.gone()
            it.conSquareSearchListShow.visible()
        }
    }


    /*************点击事件及回调*************/

    private fun initView(binding: FragmentEntertainmentMiquBinding) {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recycleReleaseRight
        binding.recycleReleaseRight?.layoutManager = LinearLayoutManager(activity)
        binding.recycleReleaseRight?.adapter = mAdapter

        // Only taps on these six view ids reach the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.clEmpty3,
            R.id.img_video2,
            R.id.name,
            R.id.id,
            R.id.sex,
            R.id.content
        )
        // All three branches return early when IsMinority is true. For the accost button, the
        // guard runs before the 3-second throttle, so a blocked tap does not update lastClickTime.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 点击搭讪，3 秒内只响应一次
            if (view.id == R.id.clEmpty3) {


                if (LoginExpireQuit.createLoginExpireQuit().IsMinority()){
                    return@setOnItemChildClickListener
                }
                // For example, a tap at 10000 ms is accepted and stored. A tap at 12000 ms (2000
                // ms later) is ignored, and one at 13000 ms is accepted.
                val currentClickTime = System.currentTimeMillis()
                val elapsedTime = currentClickTime - lastClickTime
                if (elapsedTime >= 3000) {
                    lastClickTime = currentClickTime
                    // A null or "0" accostStatus sends an accost. Any other value fetches
                    // communication details for the row's imAccount.
                    if (mAdapter.getItem(position).accostStatus != null){
                        if (mAdapter.getItem(position).accostStatus == "0"){
                            sendActiveAccost(mAdapter.getItem(position), position)
                        }else{
                            selectExpenses(mAdapter.getItem(position).imAccount)
                        }
                    }else{
                        sendActiveAccost(mAdapter.getItem(position), position)
                    }
                }else{
                    return@setOnItemChildClickListener
                }

            }
            // 点击关注 / 取消关注
            else if (view.id == R.id.img_video2) {
                if (LoginExpireQuit.createLoginExpireQuit().IsMinority()){
                    return@setOnItemChildClickListener
                }
                // A null or "0" hasFollow sends AttentionApi at once. Otherwise a confirmation
                // popup is shown, and it sends the same request only when the user confirms.
                if (mAdapter.getItem(position).hasFollow != null){
                    if (mAdapter.getItem(position).hasFollow == "0"){
                        sendAttention(position)
                    }else{
                        AttentionPop(position)
                    }
                }else{
                    sendAttention(position)
                }

            } else if (view.id == R.id.name || view.id == R.id.id || view.id == R.id.sex || view.id == R.id.content) {

                if (LoginExpireQuit.createLoginExpireQuit().IsMinority()){
                    return@setOnItemChildClickListener
                }

                val map = HashMap<String, Any?>()
                map["userId"] = mAdapter.getItem(position).id
                ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java, map)
            }
        }

        // 添加滚动监听
        binding.recycleReleaseRight.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // EntertainmentMiquItemStop runs on every scroll state change. Idle posts
            // HomeImShowEvent("1"), dragging posts "0", and settling posts nothing.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                mAdapter.EntertainmentMiquItemStop()
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        EventBus.getDefault().post(HomeImShowEvent("1"))


                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        EventBus.getDefault().post(HomeImShowEvent("0"))
                    }

                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    // 申请认识请求
    private fun sendActiveAccost(item: Row, position: Int) {
        val request = EasyHttp.post(activity)
        val api = ActiveAccostApi()
        api.targetId = item.id
        request.api(api).request(SendActiveAccostCallback(this, item, position))
    }

    // 取消关注确认弹窗
    private fun AttentionPop(position: Int) {
        val AttentionPopView = activity?.layoutInflater?.inflate(R.layout.dialog_public_authority_about, null, false)
        val txt_public_title = AttentionPopView?.findViewById<TextView>(R.id.txt_public_title)
        val con2 = AttentionPopView?.findViewById<ConstraintLayout>(R.id.con2)
        val con1 = AttentionPopView?.findViewById<ConstraintLayout>(R.id.con1)
        val txt_cancel = AttentionPopView?.findViewById<TextView>(R.id.txt_public_cancel)
        val txt_submit = AttentionPopView?.findViewById<TextView>(R.id.txt_public_submit)

        txt_public_title?.text = "确认取消关注？"
        txt_cancel?.text = "取消"
        txt_submit?.text = "确认"

        con1?.setOnClickListener {
            mAttentionPop.dismiss()
        }
        con2?.setOnClickListener {
            sendAttention(position)
            mAttentionPop.dismiss()
        }



        mAttentionPop = EntertainmentMiquFragmentsAttentionPopup(activity)
        mAttentionPop.setContentView(AttentionPopView)
        mAttentionPop.setPopupGravity(Gravity.CENTER)
        mAttentionPop.showPopupWindow()
    }

    // 点击关注进行关注操作
    private fun sendAttention(position: Int) {
        val request = EasyHttp.post(activity)
        val api = AttentionApi()
        api.likeId = mAdapter.getItem(position).id

        request.api(api).request(SendAttentionCallback(this,position))
    }



    // 获取与对方的沟通详情
    private fun selectExpenses(imAccount: String) {
        val getRequest = EasyHttp.get(this)
        val api = CommunicateGetDetailApi()
            .setType("1")
            .setTargetImAccount(imAccount)
        getRequest.api(api).request(EntertainmentMiquFragmentsSelectExpensesCallback(this,imAccount))
    }

    // 获取气泡内容
    internal fun selectBubble(contactId: String) {
        val getRequest = EasyHttp.get(this)
        val api = BubbleGetDetailApi()
            .setTargetImAccount(contactId)
        getRequest.api(api).request(EntertainmentMiquFragmentsSelectBubbleCallback(this,contactId))
    }




    /**
     * Runs on every stop, not only at destruction, so these two adapter calls repeat across each
     * stop/start cycle.
     */
    override fun onStop() {
        super.onStop()

        mAdapter.EntertainmentMiquItemTypeCountDownTimer()
        mAdapter.EntertainmentMiquItemType(activity)



    }

    /**
     * Ends the EventBus registration made in onViewCreated. The adapter call is repeated here for
     * the case where the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        mAdapter.EntertainmentMiquItemTypeCountDownTimer()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.mPageNum = 1
        getData()
    }

    /**
     * Requests the next page first. The location prompt logic after it only runs when getSex() is
     * "0" and fine location is not granted.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.mPageNum = this.mPageNum + 1
        getData()


        // Only when UserManager.getSex() is "0".
        if (UserManager.getSex() == "0") {
            if (
                ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ){

                // positioningFlag is never reset in this fragment, so this block runs until it is
                // set. The prompt appears only if that happens on page 2, which is the first
                // load-more since page 1. If IsMinority returns early, the flag stays false and
                // sendChangeLocationFlag is skipped, so the next load-more (page 3) sets the flag
                // without a prompt.
                if (!positioningFlag) {
                    if (this.mPageNum == 2) {


                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()){
                            return
                        }


                        showRandomDialog()// 跳出还没获得你授权的位置权限弹窗
                    }
                    positioningFlag = true
                }
                // Sent on every load-more while permission is missing, not only the first one.
                sendChangeLocationFlag("0")
            }

        }
    }

    // 随机显示一个定位授权引导弹窗
    private fun showRandomDialog() {
        val random = Random()
        val number = random.nextInt(100) % 4
        when (number) {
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
     * Shared by both avatar dialogs and cleared at the start of each one, so only the latest
     * dialog's avatars remain.
     */
    private var avatarResIds = ArrayList<PhotoWall>()
    private val mAvaterAdapter: AvaterAdapter by lazy { createMAvaterAdapter() }
    private fun createMAvaterAdapter(): AvaterAdapter = AvaterAdapter()

    // 你的附近有 N 位小姐姐弹窗
    private fun getLocate1Dialog() {
        val view = layoutInflater.inflate(R.layout.dialog_locate_1, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        val ad = builder.create()
        ad.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
        }
        // 在这里可以为对话框的控件添加交互逻辑
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mAvaterAdapter
        }
        val minCount = 1 // 定义最小数量
        val maxCount = 4 // 定义最大数量
        avatarResIds.clear()

        // 生成一个在 minCount 到 maxCount 之间的随机数
        val count = Random().nextInt(maxCount - minCount + 1) + minCount


        // 确保生成的随机数不重复
        val random = Random()
        val set = mutableSetOf<Int>()
        while (set.size < count) {
            // nextInt(9) gives 0 to 8, and 0 becomes 1, so index 1 comes up twice as often as the
            // others. Index 0, the first loaded row, is never used.
            var randomNumber = random.nextInt(9)
            if (randomNumber == 0) {
                randomNumber += 1
            }
            if (!set.contains(randomNumber)) {
                set.add(randomNumber)
                if (avatarResIds.size < count) {
                    // Reads indexes 1 to 8 of mainData.rows. A missing row, or one with a null
                    // or empty photo wall, still counts toward count, so
                    // fewer than count avatars may be shown.
                    if ((mainData?.rows?.getOrNull(randomNumber)?.photoWallList?.size ?: 0) > 0) {
                        // Only the first photo of each chosen row is shown.
                        avatarResIds.add(mainData?.rows?.get(randomNumber)?.photoWallList?.get(0)!!)
                    }

                }
            }
        }
        mAvaterAdapter.setNewInstance(avatarResIds)

        // 第一个随机数
        val random1 = Random()
        // For example, with 4 avatars the count shown is random from 4 to 63. With 2 avatars it is
        // exactly 2, and with none it is 0.
        val randomSize = if (avatarResIds.size == 4) {
            random1.nextInt(60) + 4
        } else {
            mAvaterAdapter.itemCount
        }

        tvEmpty.setText(Html.fromHtml("你的附近有 <font color='#F858A5'>$randomSize</font> 位小姐姐"))
        confirm.setText("前往授权查看")
        confirm.setOnClickListener {

            // Creates the client, then requests permission and starts locating, in the order
            // mPublicLocationPop needs.
            initLocation()
            mPublicLocationPop()

            ad.dismiss()
        }
        ad.show()
        val window: Window? = ad.window
        val d: android.view.Display = requireActivity().windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window?.attributes!!
        // The dialog width is set to 80% of the display width after show(), for example 864 px on
        // a 1080 px display, and the dialog is centred.
        p.width = (d.width * 0.8).toInt()
        p.gravity = Gravity.CENTER
        window.attributes = p
    }

    // 距离你 X 公里范围有 N 位小姐姐弹窗
    private fun getLocate2Dialog() {
        val view = layoutInflater.inflate(R.layout.dialog_locate_1, null)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        var recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        val ad = builder.create()
        ad.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
        }

        // 在这里可以为对话框的控件添加交互逻辑
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mAvaterAdapter
        }
        val minCount = 1 // 定义最小数量
        val maxCount = 4 // 定义最大数量
        avatarResIds.clear()

        // 生成一个在 minCount 到 maxCount 之间的随机数
        val count = Random().nextInt(maxCount - minCount + 1) + minCount

        // 确保生成的随机数不重复
        val random = Random()
        val set = mutableSetOf<Int>()
        while (set.size < count) {
            var randomNumber = random.nextInt(9)
            if (randomNumber == 0) {
                randomNumber += 1
            }
            if (!set.contains(randomNumber)) {
                set.add(randomNumber)
                if (avatarResIds.size < count) {
                    if ((mainData?.rows?.getOrNull(randomNumber)?.photoWallList?.size ?: 0) > 0) {
                        avatarResIds.add(mainData?.rows?.get(randomNumber)?.photoWallList?.get(0)!!)
                    }

                }
            }
        }

        mAvaterAdapter.setNewInstance(avatarResIds)
        // 第一个随机数
        val random1 = Random()
        val randomSize = if (avatarResIds.size == 4) {
            random1.nextInt(60) + 4
        } else {
            mAvaterAdapter.itemCount
        }

        // 第二个随机数
        var distance = Random().nextInt(50)
        // nextInt(50) gives 0 to 49, and 0 becomes 1, so the distance shown is 1 to 49.
        distance = if (distance == 0) 1 else distance
        tvEmpty.setText(Html.fromHtml("距离你 <font color='#F858A5'>$distance</font> 公里范围有 <font color='#F858A5'>$randomSize</font> 位小姐姐"))
        confirm.setText("一键查看")
        confirm.setOnClickListener {

            initLocation()
            mPublicLocationPop()

            ad.dismiss()
        }
        ad.show()
        val window: Window? = ad.window
        val d: android.view.Display = requireActivity().windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window?.attributes!!
        p.width = (d.width * 0.8).toInt()
        p.gravity = Gravity.CENTER
        window.attributes = p
    }

    /**
     * A fixed layout with only a confirm button. Confirming starts location the same way as the
     * other prompts.
     */
    private fun getLocate3Dialog() {
        val view = layoutInflater.inflate(R.layout.dialog_locate_3, null)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        val ad = builder.create()
        ad.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
        }
        // 在这里可以为对话框的控件添加交互逻辑
        confirm.setOnClickListener {

            initLocation()
            mPublicLocationPop()
            ad.dismiss()
        }
        ad.show()
        val window: Window? = ad.window
        val d: android.view.Display = requireActivity().windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window?.attributes!!
        p.width = (d.width * 0.8).toInt()
        p.gravity = Gravity.CENTER
        window.attributes = p
    }

    /**
     * Same as getLocate3Dialog but uses the dialog_locate_4 layout.
     */
    private fun getLocate4Dialog() {
        val view = layoutInflater.inflate(R.layout.dialog_locate_4, null)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        val ad = builder.create()
        ad.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
        }
        // 在这里可以为对话框的控件添加交互逻辑
        confirm.setOnClickListener {
            initLocation()
            mPublicLocationPop()
            ad.dismiss()
        }
        ad.show()
        val window: Window? = ad.window
        val d: android.view.Display = requireActivity().windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window?.attributes!!
        p.width = (d.width * 0.8).toInt()
        p.gravity = Gravity.CENTER
        window.attributes = p
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the fragment. Each photo loads
     * at 10% size first, is cropped to a circle, and shows ic_scene_z while loading and on
     * failure.
     */
    class AvaterAdapter : BaseQuickAdapter<PhotoWall, BaseDataBindingHolder<AdapterDialogLocate1Binding>>(R.layout.adapter_dialog_locate_1) {
        override fun convert(holder: BaseDataBindingHolder<AdapterDialogLocate1Binding>, item: PhotoWall) {
            val dataBinding = holder.dataBinding
            if (dataBinding != null) {
                Glide.with(context)
                    .load(item.url)
                    .thumbnail(0.1f)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.drawable.ic_scene_z)
                    .placeholder(R.drawable.ic_scene_z)
                    .into(dataBinding.head)

            }
        }
    }


    /********************** 高德地图 *******************/
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? =
        null

    private fun mPublicLocationPop() {
        // On Android 6.0 and later, permissions are requested at runtime. Locating starts only
        // when both permissions are granted and a client exists, and a permanent denial opens the
        // app's permission settings page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            if (mLocationClient != null) {
                                mLocationClient!!.startLocation()
                            }
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            Toast.makeText(
                                activity,
                                "被永久拒绝授权，请手动授予读取定位权限",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                (requireContext()),
                                permissions
                            )
                        } else {
                            Toast.makeText(activity, "获取读取定位失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        } else {
            // Below Android 6.0 no runtime request is made, and the client starts directly if it
            // exists.
            mLocationClient?.startLocation()
        }
    }


    /*****位置监听******/
    private var CityName: String = ""
    private var Longitude: String = ""
    private var Latitude: String = ""
    private var CityCode: String = ""
    private fun initLocation() {
        // If the constructor throws, the exception is only printed and mLocationClient keeps its
        // previous value. If that value is null, no listener or options are set.
        try {
            mLocationClient = AMapLocationClient(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mLocationClient != null) {
            // 设置定位回调监听
            mLocationClient?.setLocationListener(this)
            // A new option set is built on each call: high-accuracy mode, single latest fix,
            // address lookup on, 20000 ms network timeout and caching off.
            mLocationOption = AMapLocationClientOption()
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy
            mLocationOption!!.isOnceLocationLatest = true;//设置单次精确定位
            mLocationOption!!.isNeedAddress = true //设置是否返回地址信息（默认返回地址信息）
            mLocationOption!!.httpTimeOut = 20000 //设置网络请求超时时间
            mLocationOption!!.isLocationCacheEnable = false //关闭缓存机制
            // 设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        }
    }

    // 定位结果回调
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null
            && amapLocation.errorCode == 0
        ) {

            // Locating stops after the first good fix, so each start produces at most one
            // successful update.
            mLocationClient!!.stopLocation()
            // adCode must have at least 4 characters, or substring throws. For example, "123456"
            // gives CityCode "123400".
            val pinYinStr: String = amapLocation.adCode
            // 切割字符串，只取前4位
            CityCode = pinYinStr.substring(0, 4) + "00"


            // City and district are joined when both are present, and the city alone is used when
            // district is null. When only city is null, CityName keeps its previous value.
            if (amapLocation.city != null && amapLocation.district != null) {
                CityName = amapLocation.city + amapLocation.district
            } else if (amapLocation.district == null) {
                CityName = amapLocation.city

            }


            Latitude = amapLocation.latitude.toString() //获取纬度
            Longitude = amapLocation.longitude.toString() //获取经度

            // After the server update, the name is saved twice through UserManager and posted as
            // HomeNameEvent. These steps run only on a successful fix.
            sendLocation(CityCode, CityName, Latitude, Longitude)

            UserManager.saveIsShowLocation(CityName)

            EventBus.getDefault().post(HomeNameEvent(CityName))
            UserManager.saveLocationName(CityName)



        } else {
            //定位失败
            Log.e(
                "AMap",
                "签到定位失败，错误码：" + amapLocation?.errorCode + ", " + amapLocation?.cityCode
            )

        }
    }


    // 更新定位
    private fun sendLocation(cityCode: String, cityName: String, latitude: String, longitude: String) {
        // Sends the city code, name, latitude and longitude from the latest fix through a GET
        // request. SendLocationCallback receives the fragment.
        val getRequest = EasyHttp.get(this)
        val api = UpdateLocationCodeApi()
            .setLocationCode(cityCode)
            .setLocationName(cityName)
            .setLatitude(latitude)
            .setLongitude(longitude)
        getRequest.api(api).request(SendLocationCallback(this))


    }

    //更新定位状态接口
    internal fun sendChangeLocationFlag(type: String) {
        // In this fragment it is called only from onLoadMore, always with "0", when fine location
        // is not granted.
        val getRequest = EasyHttp.post(this)
        val api = PositioningStatusApi()
            .setPositioningStatus(type)
        getRequest
            .api(api)
            .request(SendChangeLocationFlagCallback(this))
    }

    // 记录获取位置授权 --- 用于显示还没获得你授权的位置权限弹窗
    var positioningFlag = false


    companion object {
        /**
         * Resets all ten filter fields to their starting values, turns both switches off, clears
         * both tag lists and returns the labels and sliders to 18–35 and 0–100. It neither saves
         * nor reloads, so the stored filter changes only when confirm is pressed.
         */
        @JvmStatic
        fun handleClick(
            fragment: EntertainmentMiquFragments,
            image1: ImageView,
            image2: ImageView,
            adapter1: PairListMenuSelectTagAdapter,
            adapter2: PairListMenuSelectTagAdapter,
            text1: TextView,
            text2: TextView,
            slider1: XRangeSlider,
            slider2: XRangeSlider,
            view: View
        ) {
            // 点击重置的重新调整初始化表单值并重置各选项开关
            fragment.ageMin = ""
            fragment.ageMax = ""
            fragment.relationship = "0"
            fragment.relationshipType = "0"
            fragment.education = "0"
            fragment.educationType = "0"
            fragment.distanceMin = ""
            fragment.distanceMax = ""
            fragment.realNameAuthentication = "0"
            fragment.realPersonAuthentication = "0"
            image1?.setImageResource(R.drawable.switch_close)
            image2?.setImageResource(R.drawable.switch_close)

            if (adapter1.itemCount > 0){
                for (i in 0 until adapter1.itemCount){
                    adapter1.getItem(i).isSelected = false
                    adapter1.notifyItemChanged(i)
                }
            }

            if (adapter2.itemCount > 0){
                for (i in 0 until adapter2.itemCount){
                    adapter2.getItem(i).isSelected = false
                    adapter2.notifyItemChanged(i)
                }
            }

            text1.text = "18岁～35岁"
            text2.text = "0公里～100公里"
            slider1.setStartingMinMax(18, 35)
            slider2.setStartingMinMax(0, 100)
        }
        /**
         * Creates the fragment with no arguments. The first page is then requested in onCreate.
         */
        @JvmStatic
        fun newInstance(): EntertainmentMiquFragments {
            return EntertainmentMiquFragments()
        }
    }
}
