/*
 * Shows paged search results for a nickname query and lets the user search again, refresh, load
 * more, greet a listed user or open a profile. onCreate puts the "content" extra into the search
 * box and loads page 1. getData sends the box text with the current mPageNum, and SearchResultData
 * either replaces the rows (page 1) or appends them, then sets the no-more-data flag from the
 * reported total. Error codes and transport failures go through onSearchRequestFailed, which rolls
 * mPageNum back. Tapping the accost button either sends a greeting or chains selectExpenses and
 * selectBubble to open a chat.
 */
package com.brasavo.ydsocial.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySearchNewMainResultBinding
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.main.fragment.adapter.PairListItemMenuAdapter
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.MainListApi
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe

/**
 * 新主页搜索结果页面
 */
class MainSearchNewResultActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Query read from the search box when the search button is tapped; it is used only to update
     * the stored history.
     */
    private var mHomeSearch: String = ""
    /**
     * Comma-joined search history, newest first, loaded per user in initView and extended by each
     * new query.
     */
    private var mHomeSearchHistoryContent: String = ""

    /**
     * Nullable, so every view access below goes through ?. and silently does nothing while it is
     * unset.
     */
    var binding:ActivitySearchNewMainResultBinding?=null
    /**
     * One-based page index sent with each request; new searches and onRefresh reset it to 1, and
     * onLoadMore raises it before requesting.
     */
    private var mPageNum = 1

     /**
      * The adapter is created on first access, and the same instance holds every page that is
      * appended.
      */
     val mAdapter: PairListItemMenuAdapter by lazy {
        PairListItemMenuAdapter()
    }

    /**
     * The binding must exist before initView wires listeners onto its views, and the box text must
     * be set before getData, because getData reads the query from the box.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //绑定布局
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_new_main_result
        )
        //设置状态栏为白底黑字
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        //设置布局内容
        initView()
        // The "content" extra is required; if it is missing, the !! throws and creation fails.
        binding?.edtHomeSearch?.setText(intent.getStringExtra("content")!!)
        mPageNum = 1
        getData()

    }


    private fun initView() {
        // The key is the user id followed by "history", so each account keeps its own list; with
        // nothing stored, the field stays empty.
        if(UserManager.getSearchHistory(UserManager.getUserID().toString()+"history")!=null){
            mHomeSearchHistoryContent = UserManager.getSearchHistory(UserManager.getUserID().toString()+"history")!!
        }
        binding?.txtHomeSearch?.setOnClickListener {
            if (KeyboardUtils.isKeyBoardShowed(getActivity())) {
                KeyboardUtils.hideKeyboard(binding?.edtHomeSearch)
            }
            mHomeSearch = binding?.edtHomeSearch?.text.toString()
            if (StringUtils.isTrimEmpty(mHomeSearch)) {
                ToastUtils.showShort("请输入搜索的内容")
                return@setOnClickListener
            }
            // The loop stops at the first entry equal to the query, so only a query absent from
            // the history is prepended, on the last index; e.g. history "a,b" plus query "c" gives
            // "c,a,b".
            if (!StringUtils.isTrimEmpty(mHomeSearch)) {
                val split = mHomeSearchHistoryContent.split(",")
                for (i in split.indices) {
                    if (mHomeSearch == split[i]) {
                        break
                    } else if (i == split.size - 1) {
                        mHomeSearchHistoryContent = mHomeSearch + "," + mHomeSearchHistoryContent
                        val substring = mHomeSearchHistoryContent.substring(
                            mHomeSearchHistoryContent.length - 1,
                            mHomeSearchHistoryContent.length
                        )
                        // A trailing comma appears only when the history was empty, since ""
                        // splits to one empty entry: query "c" gives "c,". The stored copy drops
                        // it, but the in-memory field keeps it.
                        if (substring == ",") {
                            UserManager.saveSearchHistory(UserManager.getUserID().toString()+"history", mHomeSearchHistoryContent.substring(0, mHomeSearchHistoryContent.length - 1))
                        } else {
                            UserManager.saveSearchHistory(UserManager.getUserID().toString()+"history", mHomeSearchHistoryContent)
                        }
                    }
                }
            }
            // Every new search restarts at the first page so the adapter is replaced, not appended
            // to.
            mPageNum = 1
            getData()
        }
        binding?.back?.setOnClickListener {
            finish()
        }
        // This activity handles both pull-to-refresh and load-more, through onRefresh and
        // onLoadMore.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        binding?.recycleReleaseRight

        binding?.recycleReleaseRight?.layoutManager = LinearLayoutManager(getActivity())
        binding?.recycleReleaseRight?.adapter = mAdapter
        // Only these registered child ids are routed to the child click listener below.
        mAdapter.addChildClickViewIds(R.id.accost,R.id.head)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.accost) {
                // The accost button ignores taps within 2000 ms of the last accepted tap.
                // AppActivity's lastClickTime (mLastClickTime) moves only on accepted taps, so
                // repeated fast taps do not extend the wait.
                val time = System.currentTimeMillis()
                if (time - lastClickTime < 2000) {
                    return@setOnItemChildClickListener
                }
                mLastClickTime = time
                // A null or "0" status means the user has not been greeted yet, so a greeting is
                // sent; any other value takes the chat path through selectExpenses.
                if(mAdapter.getItem(position).accostStatus!=null){
                    if( mAdapter.getItem(position).accostStatus=="0"){
                        sendActiveAccost(  mAdapter.getItem(position),position)
                    }else{
                      //查询送对花消耗是否正常
                        selectExpenses(mAdapter.getItem(position).imAccount)
                    }
                }else{
                    sendActiveAccost(  mAdapter.getItem(position),position)
                }

                }else if(view.id == R.id.head){
                // Opens the detail screen with the row's id under the "userId" key.
                ActivityUtil.startActivity(getActivity(),MainSlideDetailResultActivity::class.java,hashMapOf(
                    "userId" to mAdapter.getItem(position).id

                ))
            }
        }
    }

    /**
     * Every row whose imAccount equals the event's homeConversation is marked "1" and rebound with
     * the "selector_accost" payload, so only that part of the row is redrawn, not the whole row.
     */
    @Subscribe
    public fun homeConversationEvent(event: HomeConversationEvent) {
        val itemCount: Int = mAdapter.getItemCount()
        for (i in 0 until itemCount) {
            if (mAdapter.getItem(i).imAccount==event.homeConversation) {
                 mAdapter.getItem(i).accostStatus="1"
                mAdapter.notifyItemChanged(i, "selector_accost")
            }
        }
    }


    /**
     * The nickname comes from the box rather than mHomeSearch, so refresh and load-more reuse
     * whatever text is currently typed. The page size is fixed at 10, and SearchResultData's total
     * checks rely on that. A loading dialog covers the request from onStart to onEnd.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(MainListApi().apply {
                type = "3"
                nickname = binding?.edtHomeSearch?.text.toString()
                pageNum = mPageNum.toString()
                pageSize = "10"
            })
            .request(object : HttpCallback<MainListApi.MainData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MainListApi.MainData?) {
                    SearchResultData(result)
                }

                // A transport failure rolls the page back too, so the next load-more asks for the
                // same page again.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    onSearchRequestFailed()
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }



    /**
     * Only code "200" touches the list. "401" rolls the page back and runs the login-expiry quit,
     * and any other code rolls back and shows the server's msg.
     */
    fun SearchResultData(result: MainListApi.MainData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val resultList: MutableList<MainListApi.Row>? = result?.rows
            // An empty first page shows the empty-state container; an empty later page only marks
            // that no more data is available.
            if (resultList.isNullOrEmpty()) {
                when (mPageNum) {
                    1 -> {
                        pageSquareSearchListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    else -> binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                // Any non-empty page switches back to the list container before the rows are
                // applied.
                pageSquareSearchListSpace1()
                when (mPageNum) {
                    1 -> {
                        if (resultList.isEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // The adapter receives the activity before its contents are replaced
                            // with this first page.
                            mAdapter.PairListItemMenu(getActivity())
                            mAdapter.setNewInstance(resultList)
                            // The total is compared with one page of 10: a total of 7 means
                            // nothing more to load, while 25 leaves load-more enabled.
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    }
                    else -> {
                        // The total is compared with all rows requested so far: with a total of
                        // 25, page 2 (20) still allows more, and page 3 (30) stops.
                        if (result?.total!! <= (10 * mPageNum)) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        mAdapter.addData(resultList)
                    }
                }

            }
            // Both finish calls run whichever gesture started the request, so neither spinner is
            // left running.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            onSearchRequestFailed()
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            onSearchRequestFailed()
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Steps the page number back after a failed load-more and stops the refresh/load-more spinner.
     */
    private fun onSearchRequestFailed() {
        // The guard keeps page 1 from going below 1; a failed refresh simply stays on page 1.
        if (mPageNum > 1) {
            mPageNum--
        }
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }


    /* 送对花——发起有效搭话*/
    private fun sendActiveAccost(item: MainListApi.Row, position: Int) {
        // Posts a greeting to the row's id. On "200" it marks the row "1", redraws only that
        // position and plays the greeting animation on img1.
        EasyHttp.post(getActivity())
            .api(ActiveAccostApi().apply {
                targetId = item.id
            }).request(object : HttpCallback<ActiveAccostApi.ActiveAccostData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        item.accostStatus = "1"
                        mAdapter.notifyItemChanged(position, "selector_accost")
                        // img1 is made visible before Glide loads into it, and it is hidden again
                        // when the animation ends.
                        binding?.img1?.let { visible(it) }
                        Glide.with(this@MainSearchNewResultActivity)
                            .asGif()
                            .load(com.brasavo.lib_base.R.mipmap.img_account_home_animation)
                            .listener(object : RequestListener<GifDrawable> {
                                override fun onResourceReady(
                                    resource: GifDrawable?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // A loop count of 1 plays the GIF once, so onAnimationEnd
                                    // fires and hides img1. Returning false still lets Glide
                                    // deliver the drawable to the target.
                                    resource?.setLoopCount(1)
                                    binding?.img1?.setImageDrawable(resource)

                                    resource?.registerAnimationCallback(object :
                                        Animatable2Compat.AnimationCallback() {
                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            super.onAnimationEnd(drawable)
                                            binding?.img1?.let { gone(it) }
                                        }
                                    })
                                    return false

                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false leaves failure handling to Glide; img1 then
                                    // stays visible with no animation.
                                    return false
                                }
                            }).into(binding?.img1!!)


                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MainSearchNewResultActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)

                }


            })
    }

    //查询送对花消耗是否正常
    private fun selectExpenses(imAccount: String) {
        // Fetches the chat details for the target with type "1". On "200" the returned data is
        // saved as the one-to-one session before selectBubble opens the chat, so that order must
        // be kept.
        EasyHttp.get(getActivity())
            .api(CommunicateGetDetailApi()
                .setType("1")
                .setTargetImAccount(imAccount)).request(object : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
                        //进入会话页面
                        selectBubble(imAccount.toString())
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MainSearchNewResultActivity)

                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)

                }


            })

    }

    //私聊
    fun selectBubble(contactId: String) {
        // Saves the chat bubble style for both sides, then opens the one-to-one chat with
        // contactId. The loading dialog covers the request.
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(object : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // Each missing bubble, or any missing field within one, falls back to "13"
                        // and "#333333" independently. For example, androidNum 5 with a null
                        // textColor saves "5" and "#333333".
                        if (result?.data?.targetBubble == null) {
                            UserManager.saveTargetBubble("13")
                            UserManager.saveTargetBubbleColor("#333333")
                        } else {
                            if (result?.data?.targetBubble?.androidNum == null) {
                                UserManager.saveTargetBubble("13")
                            } else {
                                UserManager.saveTargetBubble(result?.data?.targetBubble?.androidNum.toString())
                            }
                            if (result?.data?.targetBubble?.textColor == null) {
                                UserManager.saveTargetBubbleColor("#333333")
                            } else {
                                UserManager.saveTargetBubbleColor(result?.data?.targetBubble?.textColor.toString())
                            }
                        }
                        if (result?.data?.userBubble == null) {
                            UserManager.saveUserBubble("13")
                            UserManager.saveUserBubbleColor("#333333")
                        } else {
                            if (result?.data?.userBubble?.androidNum == null) {
                                UserManager.saveUserBubble("13")
                            } else {
                                UserManager.saveUserBubble(result?.data?.userBubble?.androidNum.toString())
                            }
                            if (result?.data?.userBubble?.textColor == null) {
                                UserManager.saveUserBubbleColor("#333333")
                            } else {
                                UserManager.saveUserBubbleColor(result?.data?.userBubble?.textColor.toString())
                            }
                        }
                        // The chat opens only after both the target and user style pairs have been
                        // saved.
                        NimUIKit.startP2PSession(getActivity(), contactId, null)
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MainSearchNewResultActivity)

                    } else {
                        ToastUtils.showShort(result?.msg)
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
     * Shows the empty-state container and hides the result list; it is used only for an empty
     * first page.
     */
    private fun pageSquareSearchListSpace() {
        binding?.conSquareSearchListHide?.let { visible(it) }
        binding?.conSquareSearchListShow?.let { gone(it) }
    }

    /**
     * The opposite of pageSquareSearchListSpace: hides the empty state and shows the list whenever
     * a page has rows.
     */
    private fun pageSquareSearchListSpace1() {
        binding?.conSquareSearchListHide?.let { gone(it) }
        binding?.conSquareSearchListShow?.let { visible(it) }
    }

    /**
     * Pull-to-refresh reloads from page 1, so SearchResultData replaces the list instead of
     * appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and onSearchRequestFailed steps it back if the
        // load fails.
        mPageNum++
        getData()

    }


}
