/*
 * Shows a paged list of gifts received, fetched from MineGiftRelatedApi ten rows per page, with
 * pull-to-refresh and load-more driven by the SmartRefreshLayout. onResume and onRefresh reset
 * mPageNum to 1, while onLoadMore increments it; each then calls getData. getData's callback hands
 * the response to diamondData. diamondData uses the response code, the page number and the server
 * total to replace or append adapter rows, swap con2 and con3, and set the no-more-data flag. All
 * view access goes through the nullable binding, which is set in onCreateView.
 */
package com.brasavo.ydsocial.mine.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadImage
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterMineGiftTakeReceiveBinding
import com.brasavo.ydsocial.databinding.FragmentMineGiftReceiveBinding
import com.brasavo.ydsocial.model.MineGiftRelatedApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call

/**
 * Bundle keys that newInstance writes into the arguments and onCreate reads back into param1 and
 * param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [GiftReceiveFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GiftReceiveFragment : AppFragment<MineGiftReceiveActivity>(), OnRefreshLoadMoreListener {

    /**
     * Null until onCreateView inflates it, so every `?.` access before then does nothing.
     */
    private var binding: FragmentMineGiftReceiveBinding? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * One-based page index shared by getData and diamondData. onLoadMore raises it before the
     * request, so the no-more-data checks compare against the page just requested.
     */
    private var mPageNum = 1
    /**
     * Built lazily on first access, which is initView attaching it to recycle1.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineGiftReceiveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            initView(it)
        }
    }

    private fun initView(it: FragmentMineGiftReceiveBinding) {
        it.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        it.recycle1.apply {
            adapter = mAdapter
        }
        binding?.recycle1?.layoutManager = LinearLayoutManager(activity)

        // dip2px converts 10 dp to pixels for the spacing.
        binding?.recycle1?.addItemDecoration(
            LinearSpacingDecoration(1, dip2px(10f), 0, false)
        )
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GiftReceiveFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GiftReceiveFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloading page 1 on every resume replaces the list rather than appending to it.
        mPageNum = 1
        getData()
    }

    private fun getData() {
        // The page size "10" sent here is also hard-coded in diamondData's total comparisons, so
        // the two must change together.
        EasyHttp.get(this)
            .api(
                MineGiftRelatedApi(
                    "1", "${mPageNum}", "10",
                )
            )
            .request(object : HttpCallback<MineGiftRelatedApi.MineGiftRelatedData>(this) {

                override fun onStart(call: Call?) {
                    // The dialog opened here is closed in onEnd.
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MineGiftRelatedApi.MineGiftRelatedData?) {
                    diamondData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // onEnd runs after both success and failure, so the loading dialog and the refresh
                // indicators always close.
                override fun onEnd(call: Call?) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * Only code "200" touches the list; the indicators are also ended in getData's onEnd. "401" logs
     * the user out, and any other code shows the server message.
     */
    private fun diamondData(result: MineGiftRelatedApi.MineGiftRelatedData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val listH = result?.rows
            // An empty first page shows con3 instead of the list. An empty later page only sets
            // the no-more-data flag, and the rows already loaded stay.
            listH.isNullOrEmpty().yes {
                if (mPageNum == 1) {
                    pageMineLikeSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            }.otherwise {
                // Any returned rows hide con3 and show con2, the container holding the list.
                pageMineLikeSpace1()
                if (mPageNum == 1) {
                    // On page 1, setNewInstance replaces the adapter's data, dropping rows from
                    // earlier loads.
                    mAdapter.setNewInstance(listH)
                    listH.isNullOrEmpty().not().yes {
                        // If the first page already covers every row, loading stops. For example,
                        // total 8 means no more data, and total 25 allows load-more.
                        if (result?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    }.otherwise {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    // Compares the total with the rows covered through this page. On page 3, total
                    // 25 gives 25 <= 30, so there is no more data; total 35 allows another load.
                    if (result?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    // New rows are appended after the flag is set; the current rows are kept.
                    listH?.let { mAdapter.addData(it) }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // A 401 code hands the hosting activity to LoginExpireQuit and does not touch the
            // list.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            // Any other code shows the server's msg as a toast, and the list stays unchanged.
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
     * Shows con3 and hides the list container; used only when page 1 comes back empty.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * The reverse of pageMineLikeSpace, used whenever rows arrive.
     */
    private fun pageMineLikeSpace1() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    /**
     * Binds each received-gift row, looking up its views by id inside convert.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<MineGiftRelatedApi.MineGiftRelatedChildData, BaseDataBindingHolder<AdapterMineGiftTakeReceiveBinding>>(
            R.layout.adapter_mine_gift_take_receive,
            null
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineGiftTakeReceiveBinding>,
            item: MineGiftRelatedApi.MineGiftRelatedChildData
        ) {
            val txt1: TextView = holder.getView(R.id.txt1)
            val txt2: TextView = holder.getView(R.id.txt2)
            val txt3: TextView = holder.getView(R.id.txt3)
            val txt4: TextView = holder.getView(R.id.txt4)
            val txt5: TextView = holder.getView(R.id.txt5)
            txt1.text = item.createTime
            // The sender's nickname goes between corner brackets, followed by fixed text.
            txt2.text = "「${item.nickName}」赠送你"
            txt3.text = item.giftName
            // The price is followed by a fixed unit label, and the count below gets an "x" prefix.
            txt4.text = "${item.price}玄铁矿石"
            txt5.text = "x${item.giftCount}"
            holder.loadImage(R.id.img1, item.giftUrl, 0, 4f)
        }
    }
}
