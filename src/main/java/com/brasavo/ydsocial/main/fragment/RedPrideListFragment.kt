/*
 * Shows a red envelope ranking: a panel with the current user's own rank and a list of ranked
 * users, both filled from one RedEnvelopeRankApi request. onViewCreated binds the list adapter and
 * the refresh listener, then loads. The same getData load runs again on pull-to-refresh and on
 * each HomeRefreshEvent posted while the view exists. On success the callback fills the user's own
 * row, then weekRankData picks which containers show and hands the list to ItemTypeAdapter, whose
 * convert draws each row.
 */
package com.brasavo.ydsocial.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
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

class RedPrideListFragment : AppFragment<MainActivity>(),
    OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView and read only through safe calls.
     */
    var binding: FragmentRedPrideListBinding? = null
    companion object {
        @JvmStatic
        fun newInstance(): RedPrideListFragment {
            return RedPrideListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedPrideListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the subscription matches the
        // view's lifetime. EventBus throws if the same subscriber registers twice, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this)
        // initView runs first so the adapter and refresh listener are in place before any response
        // can arrive.
        initView()
        getData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * With no thread mode given, EventBus delivers this on the thread that posted the event, and
     * it simply reloads.
     */
    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        getData()
    }

    /**
     * Each call issues a fresh request. onStart and onEnd bracket it with a loading dialog, and
     * onEnd hides the dialog after both success and failure.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(RedEnvelopeRankApi("1"))
            .request(object :
                HttpCallback<HttpData<RedEnvelopeRankApi.RedEnvelopeRankData>>(this@RedPrideListFragment) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<RedEnvelopeRankApi.RedEnvelopeRankData>) {
                    // A rank equal to the string "-1" hides con11 and skips filling the own-rank
                    // fields. Any other value, for example "5", is written to txt19 along with the
                    // avatar, nickname and cash amount.
                    if (result.data?.myRedEnvelopeRankInfo?.rank == "-1") {
                        binding?.con11?.gone()
                    } else {
                        binding?.txt19?.text = result.data?.myRedEnvelopeRankInfo?.rank
                        // With no avatar frame the avatar is 40dp square, and with one it is 52dp.
                        // The existing layout params are changed in place and set back so the view
                        // lays out again.
                        if (result.data?.myRedEnvelopeRankInfo?.avatarFrame
                                .isNullOrEmpty()
                        ) {
                            val params: ViewGroup.LayoutParams? =
                                binding?.img1?.layoutParams
                            params?.width = UIUtils.dp2px2(40f)
                            params?.height = UIUtils.dp2px2(40f)
                            binding?.img1?.setLayoutParams(params)
                        } else {
                            val params: ViewGroup.LayoutParams? =
                                binding?.img1?.layoutParams
                            params?.width = UIUtils.dp2px2(52f)
                            params?.height = UIUtils.dp2px2(52f)
                            binding?.img1?.setLayoutParams(params)
                        }
                        // When headImg is null no load is made and img1 keeps its previous image.
                        result.data?.myRedEnvelopeRankInfo?.headImg?.let { head->
                            binding?.img1?.let { img ->
                                img.loadCircleImage(
                                    head,
                                    com.brasavo.lib_base.R.mipmap.ic_default_avatar
                                )
                            }
                        }
                        binding?.txt20?.text = result.data?.myRedEnvelopeRankInfo?.nickName
                        binding?.txt21?.text = result.data?.myRedEnvelopeRankInfo?.cashNum
                    }
                    // Runs for both branches and can override the con11 visibility chosen above.
                    // For example, rank "5" with an empty rankList still ends with con11 hidden
                    // and con3 shown.
                    weekRankData(result.data)
                }

                // Shows the exception message as a toast and stops the pull-to-refresh indicator,
                // which would otherwise keep spinning.
                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.smartRefreshLayout?.finishRefresh()
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * Decides the visible containers from the list and the user's rank, then pushes the list into
     * the adapter.
     */
    internal fun weekRankData(result: RedEnvelopeRankApi.RedEnvelopeRankData?) {
        // A null or empty rankList shows con3 in place of the list.
        result?.rankList.isNullOrEmpty().yes {
            binding?.con11?.gone()

            binding?.con3?.visible()
        }.otherwise {

            if (result?.myRedEnvelopeRankInfo?.rank == "-1") {
                binding?.con11?.gone()
            } else {
                binding?.con11?.visible()
            }
            binding?.con3?.gone()
            binding?.con2?.visible()

            val fresult = result?.rankList
            // Replaces the adapter's whole data set with the new list rather than appending to it.
            mAdapter.setNewInstance(fresult)
        }
        // This only runs on success; onFail finishes the refresh indicator on failure.
        binding?.smartRefreshLayout?.finishRefresh()
    }

    /**
     * Created on first access, which is in initView, so the RecyclerView and getData share this
     * one instance.
     */
    private val mAdapter by lazy { ItemTypeAdapter() }
    private fun initView() {

        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
        // Pull-to-refresh calls onRefresh, which reloads through getData.
        binding?.smartRefreshLayout?.setOnRefreshListener(this)
    }

    /**
     * Binds each RedEnvelopeRankChildData to one adapter_red_pride_ranking row.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<RedEnvelopeRankApi.RedEnvelopeRankChildData, BaseDataBindingHolder<AdapterRedPrideRankingBinding>>(
            R.layout.adapter_red_pride_ranking
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterRedPrideRankingBinding>,
            item: RedEnvelopeRankApi.RedEnvelopeRankChildData
        ) {
            // The first three places show a medal image instead of the rank number
            when (holder.bindingAdapterPosition) {
                // The medal is chosen by adapter position, not by item.rank, so it relies on the
                // list arriving already sorted.
                0 -> {
                    val txt1 = holder.getView<TextView>(R.id.txt1)
                    txt1.visibility = View.INVISIBLE
                    val img1 = holder.getView<ImageView>(R.id.img1)
                    img1.visible()
                    img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_ranking_first)
                }
                1 -> {
                    val txt1 = holder.getView<TextView>(R.id.txt1)
                    txt1.visibility = View.INVISIBLE
                    val img1 = holder.getView<ImageView>(R.id.img1)
                    img1.visible()
                    img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_ranking_second)
                }
                2 -> {
                    val txt1 = holder.getView<TextView>(R.id.txt1)
                    txt1.visibility = View.INVISIBLE
                    val img1 = holder.getView<ImageView>(R.id.img1)
                    img1.visible()
                    img1.setImageResource(com.brasavo.lib_base.R.mipmap.img_ranking_third)
                }
                else -> {
                    val txt1 = holder.getView<TextView>(R.id.txt1)
                    txt1.visible()
                    val img1 = holder.getView<ImageView>(R.id.img1)
                    img1.visibility = View.INVISIBLE
                }
            }
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val img2 = holder.getView<ImageView>(R.id.img2)
            // The rank text is set on every row, though it stays invisible on the first three.
            txt1.text = item.rank
            txt2.text = item.nickName
            txt4.text = item.cashNum

            // Same 40dp and 52dp sizing rule as the own-rank avatar in getData.
            if (item.avatarFrame
                    .isNullOrEmpty()
            ) {
                val params: ViewGroup.LayoutParams? =
                    img2.layoutParams
                params?.width = UIUtils.dp2px2(40f)
                params?.height = UIUtils.dp2px2(40f)
                img2.setLayoutParams(params)
            } else {
                val params: ViewGroup.LayoutParams? =
                    img2.layoutParams
                params?.width = UIUtils.dp2px2(52f)
                params?.height = UIUtils.dp2px2(52f)
                img2.setLayoutParams(params)
            }
            // When headImg is null no load is made, so a recycled row may keep the previous item's
            // avatar.
            item.headImg?.let { head ->
                img2.loadCircleImage(
                    head,
                    com.brasavo.lib_base.R.mipmap.ic_default_avatar
                )
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }


}
