/*
 * Shows a red-envelope rank list: it fetches rank data over HTTP, fills a header with the current
 * user's own rank, and lists the ranked entries in a RecyclerView. After the view is created, the
 * fragment registers on EventBus, wires up the adapter and the refresh listener in initView, then
 * calls getData. On success, onSucceed fills the header and passes the data to weekRankData, which
 * decides which containers are visible and hands the list to the adapter. getData runs again on
 * pull-to-refresh and on each HomeRefreshEvent. The nullable binding is the shared view state, and
 * most view access goes through safe calls.
 */
package com.brasavo.ydsocial.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterRedPrideRankingBinding
import com.brasavo.ydsocial.databinding.FragmentRedPrideListBinding
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.model.RedEnvelopeRankApi
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *  红人榜
 */
class RedPeopleListFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {

    /**
     * Set in onCreateView and never cleared here; because of the safe calls, a missing view skips
     * most updates instead of throwing.
     */
    var binding: FragmentRedPrideListBinding? = null

    /**
     * Created on first access in initView, and the same instance is reused on every refresh, where
     * setNewInstance swaps its data.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): RedPeopleListFragment {
            return RedPeopleListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = FragmentRedPrideListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard prevents registering twice if the view is recreated while this
        // fragment instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        getData()
    }

    /**
     * Reruns the whole request, so each HomeRefreshEvent redraws both the header and the list.
     */
    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(RedEnvelopeRankApi("2"))
            .request(object :
                HttpCallback<HttpData<RedEnvelopeRankApi.RedEnvelopeRankData>>(this) {
                // The loading dialog opened here is closed in onEnd, which runs after both success
                // and failure.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<RedEnvelopeRankApi.RedEnvelopeRankData>) {
                    val data = result.data
                    // Rank is compared as a string; "-1" hides header container con11 and leaves
                    // its text and avatar as they were.
                    if (data?.myRedEnvelopeRankInfo?.rank == "-1") {
                        binding?.let { it1 -> gone(it1.con11) }
                    } else {
                        binding?.txt19?.text = data?.myRedEnvelopeRankInfo?.rank
                        val avatarFrame = data?.myRedEnvelopeRankInfo?.avatarFrame
                        val layoutParams = binding?.img1?.layoutParams
                        // With an avatar frame the header avatar is 52dp square, without one it is
                        // 40dp; the list rows use the same sizes.
                        if (avatarFrame.isNullOrEmpty()) {
                            layoutParams?.width = UIUtils.dp2px(requireContext(), 40f)
                            layoutParams?.height = UIUtils.dp2px(requireContext(), 40f)
                        } else {
                            layoutParams?.width = UIUtils.dp2px(requireContext(), 52f)
                            layoutParams?.height = UIUtils.dp2px(requireContext(), 52f)
                        }

                        // Reassigning the params is what requests a new layout, since changing
                        // width and height on the object alone does not.
                        binding?.img1?.layoutParams = layoutParams
                        // The avatar is loaded only when headImg is non-null, cropped to a circle,
                        // with the default avatar shown while loading and on error.
                        if (data?.myRedEnvelopeRankInfo?.headImg!=null){
                            Glide.with(requireActivity())
                            .load(data.myRedEnvelopeRankInfo?.headImg)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.mipmap.icon_default_avatar)
                            .error(R.mipmap.icon_default_avatar)
                            .into(binding?.img1!!)
                        }
                        binding?.txt20?.text = data?.myRedEnvelopeRankInfo?.nickName
                        binding?.txt21?.text = data?.myRedEnvelopeRankInfo?.cashNum
                    }
                    // Runs even when rank is "-1", and re-decides con11's visibility from the
                    // list.
                    weekRankData(data)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // weekRankData is not reached on failure, so the refresh animation is stopped
                    // here instead.
                    ToastUtils.showShort(e?.message)
                    binding?.smartRefreshLayout?.finishRefresh()
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    // 红人榜-周红人榜数据
    fun weekRankData(result: RedEnvelopeRankApi.RedEnvelopeRankData?) {
        // A null or empty rankList hides con11 and shows con3, and leaves con2 untouched.
        when {
            (result?.rankList).isNullOrEmpty() -> {
                binding?.con11?.let { gone(it) }
                binding?.con3?.let { visible(it) }
            }
            else -> {
                // For a non-empty list, con11 is shown again unless rank is "-1", so a header
                // hidden by an earlier load can reappear.
                if (result?.myRedEnvelopeRankInfo?.rank == "-1") {
                    binding?.con11?.let { gone(it) }
                } else {
                    binding?.con11?.let { visible(it) }
                }
                binding?.con3?.let { gone(it) }
                binding?.con2?.let { visible(it) }
                // This replaces the adapter's whole data set rather than appending, which matches
                // pull-to-refresh only.
                mAdapter.setNewInstance(result?.rankList)
            }
        }
        // Refreshing stops here after a successful load; onFail stops it after a failed one.
        binding?.smartRefreshLayout?.finishRefresh()
    }

    /**
     * Only the refresh listener is attached, so onLoadMore is not wired through this call.
     */
    private fun initView() {
        val recycleAdapter1 = binding?.recycle1
        recycleAdapter1?.adapter = mAdapter
        recycleAdapter1?.layoutManager = LinearLayoutManager(activity)
        binding?.smartRefreshLayout?.setOnRefreshListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * A pull-to-refresh repeats the same full request that runs on first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    /**
     * Binds one row per ranking entry; the first three positions show medal images instead of the
     * rank number.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<RedEnvelopeRankApi.RedEnvelopeRankChildData, BaseDataBindingHolder<AdapterRedPrideRankingBinding>>(
            R.layout.adapter_red_pride_ranking
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterRedPrideRankingBinding>,
            item: RedEnvelopeRankApi.RedEnvelopeRankChildData
        ) {
            // The medal depends on row position, not on item.rank: position 0 gets the first medal
            // and position 3 shows txt1 with the item's rank text.
            val adapterPosition = holder.bindingAdapterPosition
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val img1 = holder.getView<ImageView>(R.id.img1)
            val img2 = holder.getView<ImageView>(R.id.img2)
            when (adapterPosition) {
                0 -> {
                    // INVISIBLE rather than GONE keeps txt1's space, so the medal and the number
                    // share the same column width.
                    txt1.visibility = View.INVISIBLE
                    visible(img1)
                    img1.setImageResource(R.mipmap.img_ranking_first)
                }
                1 -> {
                    txt1.visibility = View.INVISIBLE
                    visible(img1)
                    img1.setImageResource(R.mipmap.img_ranking_second)
                }
                2 -> {
                    txt1.visibility = View.INVISIBLE
                    visible(img1)
                    img1.setImageResource(R.mipmap.img_ranking_third)
                }
                else -> {
                    visible(txt1)
                    // The medal image is hidden but keeps its space, so rows from position 3
                    // onward line up with the top three.
                    img1.visibility = ImageView.INVISIBLE
                }
            }
            // The rank text is set even for the top three, where txt1 is invisible.
            txt1.text = item.rank
            txt2.text = item.nickName
            txt4.text = item.cashNum
            val avatarFrame = item.avatarFrame
            val layoutParams = img2.layoutParams
            if (avatarFrame.isNullOrEmpty()) {
                layoutParams.width = UIUtils.dp2px(context, 40f)
                layoutParams.height = UIUtils.dp2px(context, 40f)
            } else {
                layoutParams.width = UIUtils.dp2px(context, 52f)
                layoutParams.height = UIUtils.dp2px(context, 52f)
            }

            // 应用新的布局参数
            img2.layoutParams = layoutParams
            // The avatar is requested only for a non-null headImg; the size set above applies
            // either way.
            if (item.headImg!=null)
                img2.loadCircleImage(item.headImg, R.mipmap.icon_default_avatar)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onViewCreated; it is tied to the fragment's lifetime,
        // not the view's.
        EventBus.getDefault().unregister(this)
    }


}
