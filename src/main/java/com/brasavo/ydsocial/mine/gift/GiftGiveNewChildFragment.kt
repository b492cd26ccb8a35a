/*
 * Shows one gift category as a four-column grid of selectable gift cells and reports the chosen
 * gift to the rest of the app. The category id arrives as the first fragment argument. Each resume
 * or pull-to-refresh fetches that category's gifts, and a 200 response either fills the adapter or
 * switches to the empty panel. Tapping any of four registered views inside a cell clears the
 * checked flag on every item, checks the tapped one and posts a GiftIdEvent with its id and effect
 * over EventBus, where GiftGiveNewFragment stores them. Selection state lives in the item objects
 * themselves, so the adapter redraws cells from those flags.
 */
package com.brasavo.ydsocial.mine.gift

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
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
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentGivePresentNumberBinding
import com.brasavo.ydsocial.databinding.FragmentGivePresentNumberNewChildBinding
import com.brasavo.ydsocial.event.GiftIdEvent
import com.brasavo.ydsocial.model.GiftGiveApi
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [GiftGiveNewChildFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GiftGiveNewChildFragment : AppFragment<MainActivity>(),OnRefreshLoadMoreListener {
    /**
     * Category id handed to GiftGiveApi.setCategoryId in getData; it stays null if the fragment
     * was created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var mPageNum = 1

    /**
     * Set in onCreateView; every later access uses safe calls, so a callback that arrives while no
     * view exists touches nothing.
     */
    private var binding : FragmentGivePresentNumberNewChildBinding?= null

    /**
     * Built on first use; initView attaches it to recycle1, and the click listener in
     * onViewCreated both reads and changes its items.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built through newInstance; otherwise both
        // params keep their null defaults.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentGivePresentNumberNewChildBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            initView(this)
        }
        // Only these four view ids inside a cell are routed to the child click listener below;
        // taps elsewhere in the cell are not handled here.
        mAdapter.addChildClickViewIds(R.id.con1)
        mAdapter.addChildClickViewIds(R.id.cb_name)
        mAdapter.addChildClickViewIds(R.id.txt2)
        mAdapter.addChildClickViewIds(R.id.txt1)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.con1 || view.id == R.id.cb_name || view.id == R.id.txt2 || view.id == R.id.txt1) {
                // Single selection: every item is unchecked and redrawn before the tapped one is
                // checked. For example, with 8 items and position 3 tapped, items 0 to 7 are
                // redrawn unchecked, then item 3 is redrawn checked.
                for (i in 0 until mAdapter.itemCount) {
                    mAdapter.getItem(i).checked = false
                    mAdapter.notifyItemChanged(i)
                }
                mAdapter.getItem(position).checked = true
                mAdapter.notifyItemChanged(position)
                // The parent fragment's @Subscribe handler keeps this id and effect for the send
                // request.
                EventBus.getDefault().post(GiftIdEvent(mAdapter.getItem(position).id, mAdapter.getItem(position).effect))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page every time the fragment becomes visible again, such as when
        // its pager page is shown once more.
        mPageNum = 1
        getData()
    }

    private fun getData() {
        EasyHttp.get(this).api(GiftGiveApi().setCategoryId(param1))
            .request(object : HttpCallback<GiftGiveApi.GiftGiveData>(this) {
                override fun onStart(call: Call?) {
                    // The loading dialog shown here is dismissed in onEnd.
                    showDialog("正在加载中")
                }
                override fun onSucceed(result: GiftGiveApi.GiftGiveData?) {
                    giftGiveData(result)
                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                    // Also stops the pull-to-refresh spinner started by onRefresh.
                    binding?.smartRefreshLayout?.finishRefresh()
                }
            })
    }

    /**
     * 礼物接口
     */
    private fun giftGiveData(result: GiftGiveApi.GiftGiveData?) {
        // Branches on the response code: 200 fills or empties the grid, 401 hands the activity to
        // LoginExpireQuit, and anything else toasts the server message.
        if (StringUtils.equals(result?.code, "200")) {
            // Null or empty data shows the empty panel and yields Success(Unit); any items yield
            // OtherWise, whose branch below shows the list panel and loads the items.
            val ext = if (result?.data.isNullOrEmpty()) {
                pageMineLikeSpace()
                Success(Unit)
            } else {
                OtherWise
            }
            // The Success branch does nothing further, because its panel was already switched
            // above.
            when (ext) {
                is Success -> ext.data
                OtherWise -> {
                    pageMineLike1Space()
                    // Replaces the adapter's whole list with the fetched one.
                    mAdapter.setNewInstance(result?.data)
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
        } else if(StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }

    }

    /**
     * Empty state: con3 is shown and con2 is hidden; pageMineLike1Space below does the reverse.
     */
    private fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    private fun pageMineLike1Space() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    /**
     * Only the refresh listener is set here, through the OnRefreshLoadMoreListener this fragment
     * implements. The grid uses four columns.
     */
    private fun initView(viewBinding: FragmentGivePresentNumberNewChildBinding) {
        binding?.smartRefreshLayout?.setOnRefreshListener(this)
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = GridLayoutManager(activity,4)
    }

    /**
     * An inner class, so that convert can call the fragment's requireActivity for image loading.
     * Each cell's look is driven entirely by the item's checked flag.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<GiftGiveApi.GiftGiveChildData,
                BaseDataBindingHolder<FragmentGivePresentNumberBinding>>(
            R.layout.fragment_give_present_number_item
        ){
        override fun convert(
            holder: BaseDataBindingHolder<FragmentGivePresentNumberBinding>,
            item: GiftGiveApi.GiftGiveChildData
        ) {
            val con1= holder.getView<ConstraintLayout>(R.id.con1)
            val txt1= holder.getView<TextView>(R.id.txt1)
            val cb_name= holder.getView<AppCompatCheckBox>(R.id.cb_name)
            val img1= holder.getView<ImageView>(R.id.img1)
            txt1.text = item.giftName
            // The price is shown as the checkbox's label.
            cb_name.text = item.price.toString()
            GlideEngine.createGlideEngine().loadWebpGif1(requireActivity(), img1,item.giftUrl,R.mipmap.error)
            // Both states set the background and text colour explicitly, because a recycled cell
            // keeps whatever the previous item left on it.
            cb_name.isChecked = item.checked
            if (item.checked) {
                con1?.setBackgroundResource(R.drawable.ic_gift_bg)
                txt1.setTextColor(Color.parseColor("#6A32F4"))
            } else {
                con1?.setBackgroundResource(R.drawable.give_gift_item)
                txt1.setTextColor(Color.parseColor("#333333"))

            }
            cb_name?.setOnCheckedChangeListener(null)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GiftGiveNewChildFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Pull-to-refresh reloads from the first page, and the spinner is finished in the request's
     * onEnd.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }
}
