/*
 * Shows the user's social reports as a paged list, ten rows per request, and lets a pending report
 * be withdrawn with a reason. onResume and onRefresh reset mPageNum to 1, onLoadMore increments
 * it, and getData sends the request. SocialReportData then replaces or appends adapter rows,
 * switches between the list and the empty state, sets the refresh layout's no-more-data flag, and
 * rolls the page number back on failure. Tapping a row's revoke icon records mPosition and opens a
 * bottom popup whose confirm sends ReportRevokeApi; a "200" reply marks that row withdrawn.
 */
package com.brasavo.ydsocial.mine.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterSocialReportBinding
import com.brasavo.ydsocial.databinding.AdapterSocialReportImgBinding
import com.brasavo.ydsocial.databinding.FragmentSocialReportBinding
import com.brasavo.ydsocial.model.ReportRevokeApi
import com.brasavo.ydsocial.model.SocialReportApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Implements OnRefreshLoadMoreListener so that the smart refresh layout, registered in initView,
 * drives paging through onRefresh and onLoadMore.
 */
class SocialReportFragment : AppFragment<MineReportActivity> (), OnRefreshLoadMoreListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; every access below goes through ?., so any view update made while it is
     * null is skipped instead of throwing.
     */
    private var binding: FragmentSocialReportBinding? = null

    /**
     * One-based page sent to SocialReportApi; failure paths decrement it again so a failed
     * load-more can retry the same page.
     */
    private var mPageNum = 1 //当前页码
    /**
     * Recreated on each revokePop call; the cancel and confirm listeners read it only after
     * revokePop has assigned it.
     */
    lateinit var mRevokePop: BasePopupWindow
    lateinit var mSendBigPicturePop: BasePopupWindow
    /**
     * Adapter position of the last tapped revoke icon; getReportRevoke's success callback updates
     * the row at this index when the reply arrives.
     */
    var mPosition = 0

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SocialReportFragment().apply {
                // Stores both strings under the keys that onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSocialReportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            initView(it)
        }
    }

    /**
     * Reloads the first page on every resume, so pages loaded earlier through load-more are
     * replaced.
     */
    override fun onResume() {
        super.onResume()
        // 初始化数据（第一页）
        mPageNum = 1
        getData()
    }

    /**
     * 获取社交检举文件
     */
    private fun getData() {
        // 获取社交检举文件
        EasyHttp.get(this)
            .api(SocialReportApi().apply {
                setPageNum(mPageNum.toString())
                // The page size of 10 must match the 10 used in SocialReportData when comparing
                // total against loaded rows.
                setPageSize("10")
            })
            .request(object : HttpCallback<SocialReportApi.SocialReportData?>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: SocialReportApi.SocialReportData?) {
                    Log.i("======result", "onSucceed: $result")
                    // The body is forwarded whatever its code; SocialReportData decides between
                    // success, expired login and error message.
                    SocialReportData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Undoes onLoadMore's increment, e.g. a failed page 3 leaves mPageNum at 2 so
                    // the next load-more asks for page 3 again.
                    if (mPageNum > 1) mPageNum -= 1
                    // Passing false ends both refresh and load-more animations as unsuccessful.
                    binding?.smartRefreshLayout?.finishRefresh(false)
                    binding?.smartRefreshLayout?.finishLoadMore(false)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     * 获取社交检举文件 请求数据后失败原因判断
     */
    fun SocialReportData(result: SocialReportApi.SocialReportData?) {
        // StringUtils.equals tolerates a null result or code, which then falls through to the
        // toast and the rollback below.
        if (StringUtils.equals(result?.code, "200")) { // 请求成功
            val rows = result?.rows
            // An empty first page shows the empty state and clears the adapter; an empty later
            // page only marks that no more data exists.
            if (rows.isNullOrEmpty()) {
                // 没有数据 显示空状态
                if (mPageNum == 1) {
                    pageMineLikeSpace()
                    mAdapter.setNewInstance(null)
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else binding?.smartRefreshLayout?.setNoMoreData(true)
            } else {
                // 显示数据
                binding?.con2?.visible()
                binding?.con3?.gone()
                if (mPageNum == 1) { // 第一页数据
                    mAdapter.setNewInstance(rows)
                    if (rows.isEmpty()) binding?.smartRefreshLayout?.setNoMoreData(true)
                    else {
                        // With ten rows per page, a total of 10 fits on page 1 and disables
                        // load-more, while 11 leaves it enabled.
                        if (result?.total!! <= 10) binding?.smartRefreshLayout?.setNoMoreData(true)
                        else binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                } else { // 第N页数据
                    // Compares total with rows covered so far, e.g. page 3 with total 25 gives 25
                    // <= 30 and stops load-more; total 31 keeps it on.
                    if (result?.total!! <= (mPageNum * 10)) binding?.smartRefreshLayout?.setNoMoreData(true)
                    else binding?.smartRefreshLayout?.setNoMoreData(false)
                    mAdapter.addData(rows)
                }
            }

            // Both are finished because getData serves pull-to-refresh and load-more alike.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())// Token已过期,需要重新登录
        else ToastUtils.showShort(result?.msg)
        // Any non-"200" reply, including "401", rolls the page back and ends both animations as
        // failed.
        if (!StringUtils.equals(result?.code, "200")) {
            if (mPageNum > 1) mPageNum -= 1
            binding?.smartRefreshLayout?.finishRefresh(false)
            binding?.smartRefreshLayout?.finishLoadMore(false)
        }
    }

    /**
     * 显示空状态
     */
    private fun pageMineLikeSpace() {
        // con3 holds the empty state and con2 the list; the data branch of SocialReportData sets
        // the opposite visibility.
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun initView(viewBinding: FragmentSocialReportBinding) {
        // Paging events reach onRefresh and onLoadMore in this fragment.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)

        val mRecyclerView = binding?.recycle1
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        mAdapter.setOnItemClickListener { _, _, _ -> }
        // Child clicks fire only for registered view ids, so this is needed for the listener below
        // to see imgRevoke taps.
        mAdapter.addChildClickViewIds(R.id.imgRevoke)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            when (view.id) {
                // Passes the report id as a string; the position kept in mPosition lets the revoke
                // reply update this row.
                R.id.imgRevoke -> revokePop(mAdapter.getItem(position).id.toString())
            }
        }
    }

    /**
     * 检举大图
     */
    private fun sendBigPicturePop(pictureUrl: String) {
        // Inflated without a parent because the popup, not a view group, becomes its host.
        val sendBigPictureView = layoutInflater.inflate(R.layout.dialog_picture, null)
        val img2 = sendBigPictureView.findViewById<ImageView>(R.id.img2)

        // Loads the full picture with centre crop and 8 dp rounded corners, using the same error
        // image as placeholder.
        Glide.with(this).load(pictureUrl).apply(
            RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners((SizeUtils.dp2px(8f))))
        ).error(R.mipmap.ic_picture_err)
            .placeholder(R.mipmap.ic_picture_err)//占位图
            .fitCenter()//强制将您正在加载中的图像的宽度和/或高度减小到正好适合ImageView边界内的尺寸
            .into(img2)

        // Each call builds a new popup and replaces the field; it slides up from the bottom on
        // show and down on dismiss.
        this.mSendBigPicturePop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): android.view.animation.Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): android.view.animation.Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }

        mSendBigPicturePop.contentView = sendBigPictureView
        // Unlike the revoke popup, the picture is shown centred on screen.
        mSendBigPicturePop.popupGravity = Gravity.CENTER
        mSendBigPicturePop.showPopupWindow()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 刷新状态（第一页）
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 加载更多状态（多页）
        mPageNum += 1
        getData()
    }

    /**
     * 撤回
     */
    private fun revokePop(id: String) {
        val revokeView = layoutInflater.inflate(R.layout.dialog_social_report_revoke, null)
        val cancel = revokeView.findViewById<TextView>(R.id.cancel)
        val confirm = revokeView.findViewById<TextView>(R.id.confirm)
        val content = revokeView.findViewById<TextView>(R.id.content)
        // Counter label updated by the watcher below.
        val count = revokeView.findViewById<TextView>(R.id.count)
        //取消
        cancel.setOnClickListener {
            mRevokePop.dismiss()
        }
        content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200, e.g. 37 characters gives "37/200".
                count.text = "${s!!.length}/200"
            }
        })
        //确认
        confirm.setOnClickListener {
            // Sends the reason as typed, possibly empty, and closes the popup at once without
            // waiting for the reply.
            getReportRevoke(id,content.text.toString())
            mRevokePop.dismiss()
        }

        this.mRevokePop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): android.view.animation.Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): android.view.animation.Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }

        this.mRevokePop.contentView = revokeView
        // Anchored at the bottom, matching its slide-up animation.
        this.mRevokePop.popupGravity = Gravity.BOTTOM
        this.mRevokePop.showPopupWindow()
    }

    /**
     * 撤回
     */
    private fun getReportRevoke(id: String, withdrawReason:String) {
        // 撤回
        EasyHttp.put(this)
            .api(ReportRevokeApi().apply {
                // Sent as a PUT carrying the report id and the typed reason.
                setId(id)
                setWithdrawReason(withdrawReason)
            })
            .request(object : HttpCallback<SocialReportApi.SocialReportData?>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: SocialReportApi.SocialReportData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // Status "5" is the withdrawn state in ItemTypeAdapter, which hides the
                        // revoke icon when the row is redrawn.
                        mAdapter.getItem(mPosition).auditStatus = "5"
                        mAdapter.notifyItemChanged(mPosition)
                    } else if ("401" == result?.code) LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireContext())
                    else ToastUtils.showShort(result?.msg)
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

    /**
     * Inner class so row code can open sendBigPicturePop; it starts with no data until
     * SocialReportData supplies rows.
     */
    inner class ItemTypeAdapter: BaseQuickAdapter<SocialReportApi.SocialReportChildData, BaseDataBindingHolder<AdapterSocialReportBinding>>(R.layout.adapter_social_report,null){

        /**
         * Creates a new image adapter on each bind, so a recycled holder gets a fresh thumbnail
         * list instead of adding to the previous row's images.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterSocialReportBinding>,
            item: SocialReportApi.SocialReportChildData
        ) {
            // 每个条目使用各自的图片适配器
            val mImgAdapter by lazy { ItemTypeImgAdapter() }
            mImgAdapter.addChildClickViewIds(R.id.imgSelect)
            mImgAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) { R.id.imgSelect -> sendBigPicturePop(mImgAdapter.getItem(position)) }
            }
            val dataBinding = holder.dataBinding
            dataBinding?.apply {
                name.text = "被举报人：${item.targetNickName}"
                // Only status "0" offers withdrawal; "1" and "2" show item.result, labelled as
                // outcome and rejection reason respectively.
                when (item.auditStatus) {
                    "0" -> {//待受理
                        status.text = "待受理"
                        imgRevoke.visible()
                        result.gone()
                    }
                    "1"-> {//已处理
                        status.text = "已处理"
                        imgRevoke.gone()
                        result.visible()
                        result.text = "处理结果：${item.result}"
                    }
                    "2"-> {//已驳回
                        status.text = "已驳回"
                        imgRevoke.gone()
                        result.visible()
                        result.text = "驳回理由：${item.result}"
                    }
                    "3"-> {//已受理
                        status.text = "已受理"
                        imgRevoke.gone()
                        result.gone()
                    }
                    "4"-> {//处理中
                        status.text = "处理中"
                        imgRevoke.gone()
                        result.gone()
                    }
                    "5"-> {//已撤销
                        status.text = "已撤销"
                        imgRevoke.gone()
                        result.gone()
                    }
                }
                reportReason.text = "举报理由：${item.reason}"//举报理由
                val imgs = item.imgs
                // Rows with images get a three-column thumbnail grid; rows with a null or empty
                // list hide the grid and its label.
                if (imgs != null && imgs.size > 0)  {
                    reportImg.visible()
                    rvImg.visible()
                    mImgAdapter.addData(imgs)
                    rvImg.layoutManager = GridLayoutManager(rvImg.context,3)
                    rvImg.adapter = mImgAdapter
                } else {
                    reportImg.gone()
                    rvImg.gone()
                }
            }
        }
    }

    inner class ItemTypeImgAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<AdapterSocialReportImgBinding>>(R.layout.adapter_social_report_img,null){
        /**
         * Loads each image URL into its cell with 8 dp rounded corners and the shared error image
         * as placeholder.
         */
        override fun convert(holder: BaseDataBindingHolder<AdapterSocialReportImgBinding>, item: String) {
            val dataBinding = holder.dataBinding
            dataBinding?.apply {
                Glide.with(this@SocialReportFragment).load(item).apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners((SizeUtils.dp2px(8f))))
                ).error(R.mipmap.ic_picture_err)
                    .placeholder(R.mipmap.ic_picture_err)//占位图
                    .fitCenter()//强制将您正在加载中的图像的宽度和/或高度减小到正好适合ImageView边界内的尺寸
                    .into(img)
            }
        }
    }

    /**
     * Created on first use, which happens in initView when it is attached to the RecyclerView.
     */
    internal val mAdapter by lazy { ItemTypeAdapter() }
}
