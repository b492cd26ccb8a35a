/*
 * Shows the user's interaction blacklist as a paged, pull-to-refresh list and lets them take
 * people off it. Pages are fetched with BlackPageApi, and mineLikeData either replaces the list or
 * appends to it, depending on mPageNum. Removal works from a row's txt2 view or from a right
 * swipe-menu item. Both first call the IM FriendService and only after it succeeds notify the
 * server through sendPostBlack and drop the row. The views con3 and con2 are swapped so that an
 * empty state appears when no rows remain.
 */
package com.brasavo.ydsocial.mine

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySettingBlacklistBinding
import com.brasavo.ydsocial.databinding.AdapterBlankListBinding
import com.brasavo.ydsocial.model.BlackPageApi
import com.brasavo.ydsocial.model.DelBlackBlackApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import okhttp3.Call

/**
 * Acts as its own refresh and load-more listener, so onRefresh and onLoadMore below drive paging.
 */
class SettingBlacklistActivity : AppActivity(), OnRefreshLoadMoreListener {

    private var binding: ActivitySettingBlacklistBinding? = null
    private var blackList: List<String>? = null
    /**
     * 1-based page index. Refresh and onResume reset it to 1, and load-more increments it before
     * fetching. Its value decides whether mineLikeData replaces or appends rows.
     */
    private var mPageNum = 1
    /**
     * Created lazily on first access, which happens when initView attaches it to recycle1.
     */
    val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_setting_blacklist)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
        initView()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        binding?.apply {
            viewTitle.back.setOnClickListener { onBackPressed() }
            viewTitle.tvTitle.text = "互动黑名单"
        }
    }

    private fun initView() {
        // The swipe creator and menu listener must be set before the adapter is attached, which
        // this order does.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1?.setSwipeMenuCreator(swipeMenuCreator)
        binding?.recycle1?.setOnItemMenuClickListener(mMenuItemClickListener)
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(this)

        // Only views registered here fire the child-click listener below, so txt2 is the sole
        // clickable child.
        mAdapter.addChildClickViewIds(R.id.txt2)
        mAdapter.setOnItemChildClickListener { _, view, position ->

            if (view.id == R.id.txt2) {

                // The blacklist entry is removed in the IM SDK first, keyed by targetImAccount.
                // The server request and row removal wait for its success callback.
                val service = NIMClient.getService(FriendService::class.java)
                val item = mAdapter.getItem(position)
                service.removeFromBlackList(item.targetImAccount)
                    .setCallback(object : RequestCallback<Void?> {
                        override fun onSuccess(param: Void?) {
                            ToastUtils.showShort("移出黑名单成功")
                            // Use the item captured before the call, because rows can shift while
                            // it is pending.
                            sendPostBlack(item.targetImAccount)
                            mAdapter.remove(item)
                            mAdapter.notifyDataSetChanged()

                            // Once the last row has been removed locally, the empty-state view is
                            // shown without refetching.
                            if (mAdapter.itemCount == 0) {
                                pageMineLikeSpace()
                            }

                        }

                        override fun onFailed(code: Int) {
                            ToastUtils.showShort("移出黑名单失败")
                        }

                        override fun onException(exception: Throwable) {
                            ToastUtils.showShort("移出黑名单失败")
                        }
                    })
            }
        }
    }

    /**
     * Adds a single item, with icon and white text, to the right-hand menu of every row. A height
     * of -1 matches the layout constant for match-parent.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width =
            resources.getDimensionPixelSize(R.dimen.di_70)
        val recoverItem: SwipeMenuItem = SwipeMenuItem(this)
            .setImage(com.brasavo.lib_base.R.mipmap.img_black_list_restore_friend)
            .setText("恢复好友")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(-1)

        swipeRightMenu?.addMenuItem(recoverItem)
    }

    /**
     * Posts the removed account as targetAccid. A "200" code needs no further action, "401" runs
     * the login-expiry quit, and any other code or a failure shows the server's message or
     * exception text.
     */
    fun sendPostBlack(item: String?) { // 删除黑名单

        EasyHttp.post(this)
            .api(DelBlackBlackApi().apply { targetAccid = item })
            .request(object :
                HttpCallback<DelBlackBlackApi.DelBlackBlackData>(
                    this@SettingBlacklistActivity
                ) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: DelBlackBlackApi.DelBlackBlackData?) {
                    // Result codes are compared as strings. A null result falls through to the
                    // toast branch with a null message.
                    if (StringUtils.equals(result?.code, "200")) {


                    } else if (StringUtils.equals(
                            result?.code,
                            "401"
                        )
                    ) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@SettingBlacklistActivity)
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

    /**
     * Closes the swipe menu before handling the click. It then acts only when direction and
     * position identify the one item swipeMenuCreator added.
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 先关闭菜单
        menuBridge.closeMenu()

        val direction: Int =
            menuBridge.direction // 左侧还是右侧菜单。
        val menuPosition: Int = menuBridge.position // 菜单在RecyclerView的Item中的Position。

        if (direction == -1 && menuPosition == 0) {

            val service = NIMClient.getService(FriendService::class.java)
            // adapterPosition is read when the menu is tapped. The resulting item is then held for
            // the asynchronous callback.
            val item = mAdapter.getItem(adapterPosition)
            service.removeFromBlackList(item.targetImAccount)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        ToastUtils.showShort("移出黑名单成功")
                        // Use the item captured before the call, because rows can shift while it
                        // is pending.
                        sendPostBlack(item.targetImAccount)

                        // Removes the captured item by identity, not by its old position, then
                        // redraws the whole list.
                        mAdapter.remove(item)
                        mAdapter.notifyDataSetChanged()

                        if (mAdapter.itemCount == 0) {
                            pageMineLikeSpace()
                        }

                    }

                    override fun onFailed(code: Int) {
                        ToastUtils.showShort("移出黑名单失败")
                    }

                    override fun onException(exception: Throwable) {
                        ToastUtils.showShort("移出黑名单失败")
                    }
                })
        }
    }

    /**
     * Empty state: con3 is shown and con2 is hidden. pageMineLikeSpace1 does the reverse when rows
     * exist.
     */
    fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    /**
     * 获取第mPageNum页数据
     */
    private fun getData() {

        // Requests page mPageNum with a page size of "10". That same 10 is used in the
        // no-more-data arithmetic in mineLikeData.
        EasyHttp.get(this)
            .api(
                BlackPageApi(
                    mPageNum.toString(),
                    "10"
                )
            )
            .request(object :
                HttpCallback<BlackPageApi.BlackPageData>(
                    this@SettingBlacklistActivity
                ) {
                override fun onStart(call: Call?) {
                    // A loading dialog is shown for the whole request and closed in onEnd.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: BlackPageApi.BlackPageData?) {
                    mineLikeData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // onEnd runs after both success and failure. It stops the refresh and
                    // load-more animations even if mineLikeData never ran.
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * 获取数据并设置数据
     */
    fun mineLikeData(data: BlackPageApi.BlackPageData?) {

        // Dispatches on the response code: "200" fills the list, "401" triggers the login-expiry
        // quit, and anything else shows the message in a toast.
        when {
            StringUtils.equals(data?.code, "200") -> {

                val rows: MutableList<BlackPageApi.BlackPageChildData>? = data?.rows

                when {
                    // Empty page. On page 1 the empty state is shown and load-more stays enabled.
                    // On later pages it marks that no more data exists.
                    rows == null || rows.isEmpty() -> {

                        if (mPageNum == 1) {

                            pageMineLikeSpace()

                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    }
                    else -> {

                        pageMineLikeSpace1()

                        // 添加数据
                        if (mPageNum == 1) {
                            // On page 1 the adapter's list is replaced by this page's rows,
                            // discarding anything loaded earlier.
                            mAdapter.setNewInstance(rows)
                            if (rows.isEmpty()) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                // One page holds 10 rows, so a total of 10 disables load-more,
                                // while a total of 11 leaves it on.
                                binding?.smartRefreshLayout?.setNoMoreData(data?.total!! <= 10)
                            }
                        } else {
                            // Compares the total against rows fetched so far. For example, with
                            // mPageNum 3 and total 25, 25 <= 30, so no more pages are offered.
                            // With total 31 loading continues.
                            binding?.smartRefreshLayout?.setNoMoreData(data?.total!! <= mPageNum * 10)
                            rows.let {
                                // Later pages are appended after the existing rows.
                                mAdapter.addData(it)
                            }
                        }
                    }
                }

                // Repeats the finish calls from onEnd on the success path. Finishing twice leaves
                // the layout idle either way.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            // The session-expired code hands off to LoginExpireQuit with this activity.
            StringUtils.equals(data?.code, "401") -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }
            else -> {
                ToastUtils.showShort(data?.msg)
            }
        }
    }

    /**
     * 黑名单列表适配器
     */
    class ItemTypeAdapter :
        BaseQuickAdapter<BlackPageApi.BlackPageChildData, BaseDataBindingHolder<AdapterBlankListBinding>>(
            R.layout.adapter_blank_list
        ) {
        /**
         * Binds a row by setting the nickname on txt1 and loading targetHeadImg into img1. The
         * image is cropped to a circle, and default_head_img is used as both placeholder and error
         * image.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterBlankListBinding>,
            item: BlackPageApi.BlackPageChildData
        ) {

            val imageView: ImageView = holder.getView(R.id.img1)
            val textView: TextView = holder.getView(R.id.txt1)

            textView.text = item.targetNickName

            Glide.with(context).load(item.targetHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.drawable.default_head_img)
                .placeholder(R.drawable.default_head_img)
                .into(imageView)
        }

    }

    /**
     * Pull-to-refresh restarts from page 1, and the response replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before fetching, so mineLikeData sees the page being appended.
        mPageNum++
        getData()
    }

    /**
     * The first load after onCreate happens here. The list is also reloaded from page 1 every time
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        getData()
    }

}
