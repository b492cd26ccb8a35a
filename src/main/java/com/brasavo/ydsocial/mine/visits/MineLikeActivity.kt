/*
 * Shows the signed-in user's favorited users in a two-column grid, loaded from FavoriteListApi ten
 * rows per page, with pull-to-refresh and load-more driven by mPageNum. onCreate, onRefresh and
 * onLoadMore set the page number and then call getData, which passes a successful response to
 * mineLikeData. mineLikeData replaces the list on page 1, appends to it on later pages, and uses
 * total to set the no-more-data flag. Tapping a cell's first image chains two requests:
 * selectExpenses saves a P2P session, then selectBubble stores both sides' bubble styles in
 * UserManager and opens the chat. A "401" code in any of the three responses runs the
 * login-expired quit, and any other non-200 code shows the server message.
 */
package com.brasavo.ydsocial.mine.visits

import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineLikeBinding
import com.brasavo.ydsocial.databinding.AdapterMineLikeBinding
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.FavoriteListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.netease.nim.uikit.api.NimUIKit
import okhttp3.Call

class MineLikeActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Created lazily on first access, which happens when initView attaches it to the RecyclerView.
     */
    private val mAdapter by lazy { ItemTypeAdapter() }

    /**
     * Stays null until setContentView runs in onCreate, so every access uses safe calls.
     */
    private var binding: ActivityMineLikeBinding? = null

    /**
     * A 1-based page index, sent as a string together with a fixed page size of "10". onLoadMore
     * raises it before the request, and onFail lowers it again, so a retried load-more asks for
     * the same page.
     */
    private var mPageNum: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData and initView run, because both wire listeners
        // through it.
        binding = DataBindingUtil.setContentView<ActivityMineLikeBinding>(
            this,
            R.layout.activity_mine_like,
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
        mPageNum = 1
        // The first load always requests page 1, the same as a pull-to-refresh.
        getData()

    }

    /**
     * Sends whatever page mPageNum currently holds; callers are expected to set mPageNum first.
     */
    private fun getData() {
        //请求数据
        EasyHttp.get(this)
            .api(FavoriteListApi(mPageNum.toString(),"10"))
            .request(object : HttpCallback<FavoriteListApi.FavoriteListData>(this) {
                override fun onStart(call: Call?) {
                    // The loading dialog opened here is closed in onEnd.
                    showDialog("正在加载中")
                }
                // 返回json
                override fun onSucceed(result: FavoriteListApi.FavoriteListData?) {
                    mineLikeData(result)
                }

                /** 请求失败 */
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Never goes below page 1, so a failed first load leaves the next request on
                    // page 1.
                    if (mPageNum > 1) mPageNum--

                }

                /** 请求结束（不管成功还是失败） */
                override fun onEnd(call: Call?) {
                    // Runs after both success and failure, so the refresh and load-more spinners
                    // stop either way.
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

            })
    }

    fun mineLikeData(result: FavoriteListApi.FavoriteListData?) {
        // The title is updated from total before the code is checked, so it changes on every
        // response, including error responses.
        binding?.viewTitle?.tvTitle?.text = Html.fromHtml("我喜欢的<small>(" + result?.total+ "人)</small>")
        if (StringUtils.equals(result?.code,"200")){
            val rows = result?.rows
            // An empty first page shows the empty view and keeps load-more enabled. An empty later
            // page only marks the list as finished.
            if (rows.isNullOrEmpty()) {
                if (mPageNum == 1) {
                    pageListSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    //没有更多数据
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                if (mPageNum == 1) {
                    binding?.clEmptyRecord?.gone()
                    binding?.recyclerView?.visible()
                    mAdapter.setNewInstance(rows)
                    // With one page of 10 rows, a total of 10 or fewer means there is nothing left
                    // to load.
                    if (result?.total!! <= 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                } else {
                    // For example, with total 25: page 2 gives 25 > 20, so load-more stays on;
                    // page 3 gives 25 <= 30, so no more data.
                    if (result?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    // Rows from later pages are appended after the existing items rather than
                    // replacing them.
                    mAdapter.addData(rows)
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        }else if (StringUtils.equals(result?.code, "401")){
            // On a 401 the rows are ignored and the expired-login handling takes over.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        }else{
            ToastUtils.showShort(result?.msg)
        }


    }

    /** 无数据空白页显示*/
    private fun pageListSpace() {
        binding?.clEmptyRecord?.visible()
        binding?.recyclerView?.gone()
    }

    private fun initView() {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        binding?. recyclerView?.apply {
            adapter = mAdapter
            // A two-column grid.
            layoutManager = GridLayoutManager(this@MineLikeActivity, 2)//传入context和列数
        }
        /** item 单击事件  */
        mAdapter.addChildClickViewIds(R.id.img1,R.id.img2)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.img1->{
                    // img1 starts the chat flow for this row's IM account.
                    selectExpenses(mAdapter.getItem(position).imAccount)
                }
                R.id.img2->{
                    val params = HashMap<String, Any?>()
                    // img2 opens the detail screen, passing this row's id under the key "userId".
                    params["userId"] = mAdapter.getItem(position).id
                    ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java, params)
                }
            }
        }
    }
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always starts over from page 1, and mineLikeData then replaces the adapter's
        // data.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page. If the request fails, onFail undoes this step.
        mPageNum++
        getData()
    }


    /**
     * Requests a communication detail with type "1" for the target account. It shows no dialog of
     * its own; on a 200 it saves the returned data as a P2P session and only then calls
     * selectBubble, so a chat opens only after that save.
     */
    private fun selectExpenses(imAccount: String){
        //请求数据
        EasyHttp.get(activity)
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(object : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }
                // 返回json
                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    if (StringUtils.equals(result?.code,"200")){
                        //保存P2P会话
                        LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(result?.data)
                        //跳转聊天界面
                        selectBubble(imAccount)
                    }else if ("401" == result?.code){
                        // The anonymous callback's own `this` is not the activity, so the activity
                        // is named explicitly.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MineLikeActivity)
                    }else{
                        ToastUtils.showShort(result?.msg)
                    }

                }

                /** 请求失败 */
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                /** 请求结束（不管成功还是失败） */
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }

            })
    }

    /**
     * Stores bubble style and text color for both the target user and the logged-in user, then
     * opens the chat. A missing bubble object, or a missing field inside one, falls back to "13"
     * and "#333333". For example, a target bubble with androidNum 5 and no textColor saves "5" and
     * "#333333".
     */
    fun selectBubble(contactId : String){
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(object : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    //请求成功
                    if (StringUtils.equals(result?.code,"200")){
                        //目标用户信息
                        if (result?.data?.targetBubble == null){
                            // With no target bubble at all, both defaults are saved together.
                            UserManager.saveTargetBubble("13")
                            UserManager.saveTargetBubbleColor("#333333")
                        }else{
                            //气泡样式
                            if (result?.data?.targetBubble?.androidNum == null){
                                UserManager.saveTargetBubble("13")
                            }else{
                                UserManager.saveTargetBubble(result?.data?.targetBubble?.androidNum.toString())
                            }
                            //字体颜色
                            if (result?.data?.targetBubble?.textColor == null){
                                UserManager.saveTargetBubbleColor("#333333")
                            }else{
                                UserManager.saveTargetBubbleColor(result?.data?.targetBubble?.textColor.toString())

                            }
                        }

                        //登录用户信息
                        if (result?.data?.userBubble == null){
                            // The logged-in user's side follows the same fallback rules as the
                            // target side above.
                            UserManager.saveUserBubble("13")
                            UserManager.saveUserBubbleColor("#333333")
                        }else{
                            //气泡样式
                            if (result?.data?.userBubble?.androidNum == null){
                                UserManager.saveUserBubble("13")

                            }else{
                                UserManager.saveUserBubble(result?.data?.userBubble?.androidNum.toString())

                            }
                            //字体颜色
                            if (result?.data?.userBubble?.textColor == null){
                                UserManager.saveUserBubbleColor("#333333")

                            }else{
                                UserManager.saveUserBubbleColor(result?.data?.userBubble?.textColor.toString())
                            }
                        }
                        // The session opens only after all four values are saved, so the chat
                        // screen can read them from UserManager.
                        NimUIKit.startP2PSession(activity,contactId,null)
                    }else if("401" == result?.code){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MineLikeActivity)
                    }else{
                        ToastUtils.showShort(result?.msg)
                    }
                }

                /** 请求失败 */
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                /** 请求结束（不管成功还是失败） */
                override fun onEnd(call: Call?) {
                    // Closes the dialog opened in onStart, whether the request succeeded or
                    // failed.
                    hideDialog()
                }

            })
    }


    /**
     * Binds each favorite row into a grid cell: avatar, name, two badges, an age and height line,
     * and an online dot.
     */
    inner class ItemTypeAdapter : BaseQuickAdapter<FavoriteListApi.FavoriteListChildData, BaseDataBindingHolder<AdapterMineLikeBinding>>(R.layout.adapter_mine_like) {
        override fun convert(holder: BaseDataBindingHolder<AdapterMineLikeBinding>, item: FavoriteListApi.FavoriteListChildData) {
            holder.dataBinding?.apply {
                // A non-empty avatarFrame is shown instead of headImg. Both cases use the same
                // default picture as the placeholder and the error image.
                if (!item.avatarFrame.isNullOrEmpty()) {
                    Glide.with(context).load(item.avatarFrame)
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img2)
                } else {
                    Glide.with(context).load(item.headImg)
                        .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                        .into(img2)
                }
                name.text = item.nickName
                // Each badge shows only when its status is exactly "1"; otherwise it is hidden, so
                // a recycled cell never keeps an old badge.
                if (StringUtils.equals(item.certificationStatus,"1")) {
                    tvEmpty.visible()
                } else {
                    tvEmpty.gone()
                }

                if (StringUtils.equals(item.realStatus,"1")) {
                    tvEmpty2.visible()
                } else {
                    tvEmpty2.gone()
                }
                //年龄 身高
                var mStringBuffer : String = ""
                // Builds the age and height line. For example, age 24 and height 170 give
                // "24岁·170cm", while a height of "0" gives just "24岁".
                if (!StringUtils.isTrimEmpty(item.ageStr.toString())) {
                    mStringBuffer = item.ageStr.toString() + "岁"
                }

                if (!item.height.isNullOrEmpty()) {
                    if (item.height == "0" || item.height == "0.0" || item.height == "0.00") {
                        // Reassigning the same text leaves the line showing only the age when the
                        // height is zero.
                        mStringBuffer = "" + mStringBuffer
                    } else {
                        mStringBuffer = mStringBuffer + "·" + item.height + "cm"
                    }
                }

                content.text = mStringBuffer

                // A loginStatus of "1" gives a green dot; any other value gives a grey one.
                if (StringUtils.equals(item.loginStatus,"1")) {
                    view.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_79ff57)
                }else{
                    view.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_shape_oval_solid_cccccc)
                }

                // Reset on every bind, so recycled cells always show the same icon.
                img1.setImageResource(com.brasavo.lib_base.R.mipmap.icon_interest_list_2)
            }
        }

    }

}
