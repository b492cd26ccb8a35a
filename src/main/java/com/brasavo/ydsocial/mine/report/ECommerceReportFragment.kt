/*
 * Shows a paged list of e-commerce reports fetched through ECommerceReportApi, ten rows per
 * request, inside a SmartRefreshLayout that supports pull-to-refresh and load-more. The shared
 * page counter mPageNum drives the flow. onResume and onRefresh reset it to 1, onLoadMore
 * increments it, getData sends it, and ECommerceReportData compares it with the returned total to
 * replace or append rows and set the no-more-data flag. Each row shows the shop, audit status,
 * reason, proof images in a three-column grid and the first order item. Tapping a proof image
 * opens a centered popup with a larger copy.
 */
package com.brasavo.ydsocial.mine.report

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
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
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterSocialReportBinding
import com.brasavo.ydsocial.databinding.AdapterSocialReportImgBinding
import com.brasavo.ydsocial.databinding.FragmentECommerceReportBinding
import com.brasavo.ydsocial.model.ECommerceReportApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [AppFragment] subclass.
 * Use the [ECommerceReportFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ECommerceReportFragment : AppFragment<MineReportActivity>(), OnRefreshLoadMoreListener {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * One-based page index sent with each request. The paging checks multiply it by the page size
     * of 10 to judge whether more rows remain.
     */
    private var mPageNum = 1

    /**
     * Assigned in onCreateView. Every access goes through ?. so a null binding turns view updates
     * into no-ops.
     */
    private var binding: FragmentECommerceReportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentECommerceReportBinding.inflate(
            inflater, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter are wired only when inflation produced a binding.
        if (binding != null) {
            initView(binding!!)
        }
    }

    override fun onResume() {
        super.onResume()

        // Every return to the foreground reloads from the first page, so the list is replaced
        // rather than appended.
        mPageNum = 1
        getData()
    }

    /**
     * The page size "10" must match the 10 used in ECommerceReportData's total checks, or the
     * no-more-data decision drifts.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(
                ECommerceReportApi().apply {
                    setPageNum(mPageNum.toString())
                    setPageSize("10")
                }
            )
            .request(object :
                HttpCallback<ECommerceReportApi.ECommerceReportData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ECommerceReportApi.ECommerceReportData?) {
                    ECommerceReportData(result)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    // Runs after the base class's failure handling and toasts the exception
                    // message, which may be null.
                    ToastUtils.showShort(e?.message)
                }

                // Runs after both success and failure, so the loading dialog and both refresh
                // indicators always stop.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * Dispatches on the response code. "200" fills or extends the list, "401" logs the user out,
     * and anything else toasts msg. A null result lands in the else branch because result?.code is
     * null and does not equal either string.
     */
    fun ECommerceReportData(result: ECommerceReportApi.ECommerceReportData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                // Empty page: show the empty view on the first page, otherwise mark that nothing more can load
                val ext = if (result?.rows.isNullOrEmpty()) {
                    // The empty-page work runs while this Success value is built; the when below
                    // then has nothing left to do for it.
                    Success(
                        if (mPageNum == 1) {
                            pageMineLikeSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false);
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(true);
                        }
                    )
                } else {
                    OtherWise
                }
                // OtherWise means the page had rows, so only that branch touches the adapter.
                when (ext) {
                    is Success<*> -> ext.data
                    OtherWise -> {
                        // The first page replaces the adapter contents and shows the list
                        // container con2 instead of the empty container con3.
                        if (mPageNum == 1) {
                            mAdapter.setNewInstance(result?.rows)
                            binding?.con2?.visible()
                            binding?.con3?.gone()
                            if (result?.rows.isNullOrEmpty()) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                // The total fits on the first page when it is 10 or less: a total
                                // of 8 stops load-more, while 25 leaves it enabled.
                                if (result?.total!! <= 10) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            }
                        } else {
                            // Compares the total with the rows covered through this page. With a
                            // total of 25, page 2 gives 25 <= 20, which is false, so more can
                            // load. Page 3 gives 25 <= 30, so loading stops.
                            if (result?.total!! <= mPageNum * 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            result?.rows?.let { it1 -> mAdapter.addData(it1) }
                        }
                    }
                }
                // Both indicators are finished whichever gesture started the request. onEnd also
                // finishes them for any response or failure.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            // A "401" code hands the host activity to LoginExpireQuit to end the session.
            StringUtils.equals(result?.code, "401") -> {
                //退出登录
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
            else -> ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Empty state for the first page, the reverse of the visibility set when rows arrive.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * Registers this fragment as the refresh listener so pull and load-more gestures reach
     * onRefresh and onLoadMore, then attaches the shared adapter in a vertical list.
     */
    private fun initView(viewBinding: FragmentECommerceReportBinding) {
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this);
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ECommerceReportFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ECommerceReportFragment().apply {
                // Stores both strings under the keys that onCreate reads after recreation.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Created on first use in initView. The same instance persists across pages, so addData
     * appends to earlier rows.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    /**
     * Reassigned on every call to sendBigPicturePop. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSendBigPicturePop: BasePopupWindow

    /**
     * Inflates the picture layout and loads the URL into img2 with an 8dp rounded center crop and
     * the same drawable as placeholder and error. It then builds and shows a new centered popup on
     * every tap.
     */
    private fun sendBigPicturePop(pictureUrl: String?) {
        val view1: View =
            layoutInflater.inflate(
                R.layout.dialog_picture,
                null
            )
        val imgSend = view1.findViewById<ImageView>(R.id.img2)
        Glide.with(this@ECommerceReportFragment)
            .load(pictureUrl)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
            )
            .error(R.drawable.select_button_bg0)
            .placeholder(R.drawable.select_button_bg0)
            .fitCenter()
            .into(imgSend)

        // The popup slides in from the bottom and slides back down when dismissed.
        mSendBigPicturePop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }.apply {
            setContentView(view1)
            setPopupGravity(Gravity.CENTER)
        }
        mSendBigPicturePop.showPopupWindow()
    }


    /**
     * Binds one report row from ECommerceReportChildData, with a nested grid for the proof image
     * URLs.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<ECommerceReportApi.ECommerceReportChildData, BaseDataBindingHolder<AdapterSocialReportBinding>>(
            R.layout.adapter_social_report
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterSocialReportBinding>,
            item: ECommerceReportApi.ECommerceReportChildData
        ) {
            val mImgAdapter by lazy {
                ItemTypeImgAdapter()
            }
            mImgAdapter.addChildClickViewIds(R.id.imgSelect)
            // The click opens the popup with the URL at the tapped position of this row's image
            // adapter.
            mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.imgSelect) {
                    //这里查看大图
                    sendBigPicturePop(mImgAdapter.getItem(position))
                }
            }
            // Without a data binding on the holder, the row is left unbound.
            val dataBinding = holder.dataBinding ?: return
            dataBinding.name.setText("举报商家：${item.shopName}")

            // Only status "2" shows the result line, filled with the rejection reason. An unlisted
            // value leaves status and result as the recycled view last had them.
            when (item.auditStatus) {
                //举报审核状态：0待受理，1已处理，2已驳回，3已受理，4处理中
                "0" -> {
                    dataBinding.status.text = "待受理"
                    dataBinding.result.gone()
                }
                "1" -> {
                    dataBinding.status.text = "已处理"
                    dataBinding.result.gone()
                }
                "2" -> {
                    dataBinding.status.text = "已驳回"
                    dataBinding.result.visible()
                    dataBinding.result.text = "驳回理由：${item.auditBackReason}"
                }
                "3" -> {
                    dataBinding.status.text = "已受理"
                    dataBinding.result.gone()
                }
                "4" -> {
                    dataBinding.status.text = "处理中"
                    dataBinding.result.gone()
                }
            }

            dataBinding.reportReason.text = "举报理由：${item.reason}"
            // Non-empty proofs show the label and a three-column grid; null or empty proofs hide
            // both.
            if (item.proofs != null && item.proofs.isNotEmpty()) {
                dataBinding.reportImg.visible()
                dataBinding.rvImg.visible()
                mImgAdapter.addData(item.proofs)
                dataBinding.rvImg.layoutManager = GridLayoutManager(
                    dataBinding.rvImg.context,
                    3
                )
                dataBinding.rvImg.adapter = mImgAdapter
            } else {
                dataBinding.reportImg.gone()
                dataBinding.rvImg.gone()
            }
            // Only the first order item is shown: its picture, name and payment price go into the
            // clEmpty container.
            if (item.orderItemVOS1 != null && item.orderItemVOS1.isNotEmpty()) {
                var mTestOrderItemVOS = item.orderItemVOS1
                dataBinding.clEmpty.visible()
                Glide.with(this@ECommerceReportFragment)
                    .load(mTestOrderItemVOS.get(0).picUrl)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                    )
                    .error(R.drawable.select_button_bg0)
                    .placeholder(R.drawable.select_button_bg0)
                    .fitCenter()
                    .into(dataBinding.shopImg)
                dataBinding.shopName.text =
                    "${mTestOrderItemVOS.get(0).spuName}"
                dataBinding.shopPrice.text = "¥ ${mTestOrderItemVOS.get(0).paymentPrice}"
            } else {
                dataBinding.clEmpty.gone()
            }
        }
    }

    /**
     * Binds one proof image URL into the grid with the same rounded, placeholder-backed Glide load
     * used elsewhere.
     */
    inner class ItemTypeImgAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<AdapterSocialReportImgBinding>>(
            R.layout.adapter_social_report_img
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterSocialReportImgBinding>,
            item: String
        ) {
            val dataBinding = holder.dataBinding ?: return
            Glide.with(this@ECommerceReportFragment)
                .load(item)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                )
                .error(R.drawable.select_button_bg0)
                .placeholder(R.drawable.select_button_bg0)
                .fitCenter()
                .into(dataBinding.img)
        }
    }

    /**
     * Resetting to page 1 makes the next result replace the list and recompute the no-more-data
     * flag.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * The page is advanced before the request, so ECommerceReportData sees the page being loaded
     * when it checks the total.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }
}
