/*
 * Shows a paged list of comment and reply notices in a pull-to-refresh list, loading pages of 10
 * from MyArticleNoticeListApi. On creation it requests page 1, marks all notices read through
 * UpdateReadAllApi, then wires up the list, its refresh listener and the title bar. Every page
 * response goes through MyArticleNoticeMessagesData, which switches between the empty view and the
 * list, replaces or appends rows, and sets the no-more-data flag. The shared mPageNum is set by
 * onRefresh or onLoadMore before getData reads it, and the handler reads it again to choose
 * between replacing and appending. Tapping a row fetches the article detail and opens
 * ImageTextWebViewActivity with the id that comes back.
 */
package com.brasavo.ydsocial.message

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityDynamicMessagesBinding
import com.brasavo.ydsocial.databinding.AdapterDynamicNewsBinding
import com.brasavo.ydsocial.event.MessageDataEvent
import com.brasavo.ydsocial.mine.video.ImageTextWebViewActivity
import com.brasavo.ydsocial.model.ArticleDetailApi
import com.brasavo.ydsocial.model.MyArticleNoticeListApi
import com.brasavo.ydsocial.model.UpdateReadAllApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.TimeShowUtil
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class DynamicMessagesActivity : AppActivity(), OnRefreshLoadMoreListener {

    private var binding: ActivityDynamicMessagesBinding? = null
    /**
     * One-based page index. It is reset to 1 on refresh and incremented before each load-more
     * request, and it is read both when building the request and when handling its response.
     */
    private var mPageNum = 1
    /**
     * Created on first use, whether that is initData attaching it or the response handler filling
     * it.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_messages)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        mPageNum = 1
        getData()
        updateReadAll()
        initData()
    }

    private fun updateReadAll() {
        EasyHttp.post(this)
            .api(UpdateReadAllApi())
            .request(object : HttpCallback<UpdateReadAllApi.PublicArticleNoticeData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: UpdateReadAllApi.PublicArticleNoticeData?) {
                    // On code "200", MessageDataEvent("3") is posted to EventBus subscribers. Code
                    // "401" hands off to the login-expiry handler, and any other code shows the
                    // server's msg.
                    if (StringUtils.equals(result?.code, "200")) {
                        EventBus.getDefault().post(MessageDataEvent("3"));
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@DynamicMessagesActivity)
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
                    hideDialog()
                }
            })
    }

    private fun initData() {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(getActivity())
        binding?.recycle1?.addItemDecoration(LinearSpacingDecoration(1, dip2px(10f), 0, false))

        mAdapter.addChildClickViewIds(R.id.con1)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.con1 -> {
                    // The tapped row's publishId is sent to the detail request. A null id is
                    // passed through unchanged.
                    sendArticleDetail(mAdapter.getItem(position).publishId)
                }
            }
        }

        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "动态通知"
    }

    private fun sendArticleDetail(publishArticleId: String?) {
        EasyHttp.get(this)
            .api(ArticleDetailApi().setId(publishArticleId))
            .request(object : HttpCallback<ArticleDetailApi.ArticleDetailData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ArticleDetailApi.ArticleDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // The id put in the extra comes from the detail response, not from the
                        // publishId that was sent. If data is missing, the extra is null.
                        startActivity(
                            Intent(getActivity(), ImageTextWebViewActivity::class.java)
                                .putExtra("id", result?.data?.id)
                        )
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@DynamicMessagesActivity)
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

    private fun getData() {
        EasyHttp.get(this)
            .api(MyArticleNoticeListApi(mPageNum.toString(), "10"))
            .request(object :
                HttpCallback<MyArticleNoticeListApi.MyArticleNoticeListData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MyArticleNoticeListApi.MyArticleNoticeListData?) {
                    MyArticleNoticeMessagesData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // This runs after success and after failure alike. It closes the dialog and stops
                // both the refresh and load-more animations, so a failed request never leaves a
                // spinner running.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * Applies one page response according to mPageNum. Page 1 replaces the adapter contents, and
     * later pages append to them. Outside code "200", the list and flags are left untouched.
     */
    private fun MyArticleNoticeMessagesData(result: MyArticleNoticeListApi.MyArticleNoticeListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Empty rows on page 1 show the empty view and keep load-more enabled. Empty rows on a
            // later page only mark that there is no more data.
            when (result?.rows.isNullOrEmpty()) {
                true -> {
                    if (mPageNum == 1) {
                        pageMineLikeSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                }
                else -> {
                    pageMineLikeSpace1()
                    if (mPageNum == 1) {
                        mAdapter.setNewInstance(result?.rows) //设置内容
                        if (result?.rows.isNullOrEmpty()) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            // Example: a total of 10 fits in one page, so there is no more data. A
                            // total of 25 leaves more to load.
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Example: on page 2 with a total of 25, 25 > 20, so more can load. On
                        // page 3, 25 <= 30, so loading stops.
                        if (result?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        // Rows are appended only after the flag is set, and the earlier pages stay
                        // in place.
                        result?.rows?.let { mAdapter.addData(it) }
                    }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // Code "401" means the login has expired. The list is left as it is and the expiry
            // handler takes over.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum += 1
        getData()
    }

    /**
     * Shows con3 and hides con2. It is used only when page 1 comes back empty.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.let { it.visible() }
        binding?.con2?.let { it.gone() }
    }

    /**
     * The reverse of pageMineLikeSpace. It is called for every non-empty page, so a later refresh
     * that returns rows brings the list back.
     */
    private fun pageMineLikeSpace1() {
        binding?.con3?.let { it.gone() }
        binding?.con2?.let { it.visible() }
    }

    /**
     * Binds one notice row. The avatar size depends on avatarFrame, the prefix text depends on
     * type, and createTime is formatted for display.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<MyArticleNoticeListApi.MyArticleNoticeListChildData, BaseDataBindingHolder<AdapterDynamicNewsBinding>>(R.layout.adapter_dynamic_news) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterDynamicNewsBinding>,
            item: MyArticleNoticeListApi.MyArticleNoticeListChildData
        ) {
            val img1 = holder.getView<ImageView>(R.id.img1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt3)
            val txt4 = holder.getView<TextView>(R.id.txt4)

            // A non-empty avatarFrame enlarges the avatar view to 55dp, otherwise it is 40dp. Both
            // branches set the size, so a recycled view never keeps the previous row's size.
            if (item.avatarFrame?.isNotEmpty() == true) {
                val params: ViewGroup.LayoutParams = img1.layoutParams
                params.width = UIUtils.dp2px(context, 55f)
                params.height = UIUtils.dp2px(context, 55f)
                img1.layoutParams = params
            } else {
                val params: ViewGroup.LayoutParams = img1.layoutParams
                params.width = UIUtils.dp2px(context, 40f)
                params.height = UIUtils.dp2px(context, 40f)
                img1.layoutParams = params
            }
            img1.loadCircleImage(item.headImg,R.drawable.follow_img,)
            txt2.text = item.nickName
            // Only type "1" gets the "commented" prefix. Any other value, including null, gets the
            // "replied" prefix.
            if (item.type == "1") {
                txt3.text = "评论了你:" + item.content
            } else {
                txt3.text = "回复了你:" + item.content
            }

            // createTime is parsed into a timestamp first, because getTimeShowString takes that
            // long value rather than the raw date string.
            val dateToStamp: Long = TimeShowUtil.dateToStamp(item.createTime)
            txt4.text = TimeShowUtil.getTimeShowString(dateToStamp, true)
        }
    }
}
