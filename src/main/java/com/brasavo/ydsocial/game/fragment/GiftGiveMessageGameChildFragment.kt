/*
 * Loads the gifts of one category over HTTP, shows them in a four-column grid and posts the gift
 * the user taps on EventBus. After the view is created, initData reads the "id" argument and
 * starts the request, and initView then attaches the adapter and the click listener. A response
 * with items shows con2 and fills the adapter, an empty or null list shows con3, code "401" runs
 * the login-expiry quit and any other code shows the message as a toast. Each tap leaves exactly
 * one item checked, and the adapter redraws cells from that flag and from unlockFlag.
 */
package com.brasavo.ydsocial.game.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit
import com.netease.nim.uikit.business.team.activity.event.P2pGiftNameMessageEvent
import io.agora.scene.ktv.live.model.GiftGiveMessageApi
import io.agora.scene.ktv.live.model.GiftGiveMessageApi.GiftGiveMessageData
import io.agora.scene.ktv.live.model.GiftGiveMessageApi.GiftGiveMessageData.DataBean
import com.netease.nim.uikit.business.team.util.GlideEngineMessage
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentGiveNumberGameChildBinding
import com.brasavo.ydsocial.databinding.FragmentGiveNumberGameItemBinding
import com.brasavo.ydsocial.game.GameActivity

import com.blankj.utilcode.util.ToastUtils

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

class GiftGiveMessageGameChildFragment:AppFragment<GameActivity>(), OnHttpListener<Any> {

    /**
     * Null until onCreateView inflates it, so the helpers below reach it only through safe calls.
     */
    private var binding: FragmentGiveNumberGameChildBinding? = null

    /**
     * The string template turns a missing "id" argument into the text "null" rather than a null
     * value.
     */
    private var targetId: String = "";

    /**
     * Lazy, so the same adapter instance serves both initView and the response callback, whichever
     * touches it first.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GiftGiveMessageGameChildFragment {
            return GiftGiveMessageGameChildFragment()
        }
    }

    private fun initView(binding: FragmentGiveNumberGameChildBinding) {

        binding.recycle1.adapter=mAdapter
        binding.recycle1.layoutManager=GridLayoutManager(activity,4)
        //添加item被点击
        mAdapter.addChildClickViewIds(R.id.con1)
        //绑定子类点击监听
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.con1 -> {
                    // Every item is unchecked and redrawn first, so the previously selected cell
                    // loses its highlight before the new one is set.
                    for (i in 0 until mAdapter.itemCount) {
                        mAdapter.getItem(i).checked = false
                        mAdapter.notifyItemChanged(i)
                    }
                    mAdapter.getItem(position).checked = true
                    mAdapter.notifyItemChanged(position)
                    // Flags "1" and "2" send preferentialPrice. A null flag, "0" or any other
                    // value sends the list price, so an item with unlockFlag "0" and price 50
                    // posts 50.
                    if (mAdapter.getItem(position).unlockFlag == "2" || mAdapter.getItem(position).unlockFlag == "1") {
                        EventBus.getDefault().post(
                            P2pGiftNameMessageEvent(
                                mAdapter.getItem(position).id,
                                mAdapter.getItem(position).effect,
                                mAdapter.getItem(position).giftName,
                                mAdapter.getItem(position).giftUrl,
                                mAdapter.getItem(position).preferentialPrice
                            )
                        )
                    }else{
                        EventBus.getDefault().post(
                            P2pGiftNameMessageEvent(
                                mAdapter.getItem(position).id,
                                mAdapter.getItem(position).effect,
                                mAdapter.getItem(position).giftName,
                                mAdapter.getItem(position).giftUrl,
                                mAdapter.getItem(position).price
                            )
                        )
                    }

                }
            }
        }
    }

    private fun initData() {
        // The '!!' throws if the fragment is shown without an arguments bundle.
        val bundle = arguments!!
        targetId = "${bundle.getString("id")}"
        getData(targetId)
    }

    private fun getData(targetId: String) {
        // The category id from the arguments is the only parameter set on the request.
        val api = GiftGiveMessageApi()
        api.setCategoryId(targetId);
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<GiftGiveMessageData>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(data: GiftGiveMessageData) {
                    // The response code is a string, so it is compared with "200" as text, not as
                    // a number.
                    if (data.getCode().equals("200")) {
                        if (data.getData() != null) {
                            val size = data.getData()?.size
                            // The '!!' is reached only after the null check above, so size is
                            // known here.
                            if (size!! > 0) {
                                pageMineLike1Space()
                                // The list must be mutable for the adapter, hence the cast.
                                mAdapter.setNewInstance(data.getData() as MutableList<DataBean>?)
                                // Clears any checked flag on the incoming items, so no cell
                                // appears selected right after a reload.
                                for (i in 0 until size) {
                                    data.getData()!![i].checked = false
                                    mAdapter.notifyItemChanged(i)
                                }
                            } else {
                                pageMineLikeSpace()
                            }
                        } else {
                            pageMineLikeSpace()
                        }
                    } else if (data.getCode().equals("401")) {
                        //登录过期退出登录
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity())
                    } else {
                        // Any code other than "200" or "401" only shows the server message and
                        // leaves the current grid as it was.
                        ToastUtils.showShort(data.getMsg())
                    }
                }

                // Failures go only to the default handling; the visible container is not switched.
                override fun onFail(e: Exception) {
                    super.onFail(e)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding  = FragmentGiveNumberGameChildBinding.inflate(inflater, container, false)
        // The binding is stored so that the helpers can toggle con2 and con3 after the request
        // finishes.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the adapter is attached. Its result still lands in mAdapter,
        // which initView then places into the grid.
        initData()
        binding?.let { initView(it) }
    }

    /**
     * Shown when the category has no items: con3 becomes visible and con2 hidden.
     */
    internal fun pageMineLikeSpace() {
        binding?.con3?.visible()
        binding?.con2?.gone()
    }

    /**
     * The opposite of pageMineLikeSpace, used when at least one item arrived.
     */
    private fun pageMineLike1Space() {
        binding?.con3?.gone()
        binding?.con2?.visible()
    }

    //adapter
    inner class ItemTypeAdapter : BaseQuickAdapter<DataBean, BaseDataBindingHolder<FragmentGiveNumberGameItemBinding>>(
        R.layout.fragment_give_number_game_item
    ) {
        /**
         * Runs for every bound cell, including reused holders, so each branch below must set every
         * view it depends on.
         */
        override fun convert(
            holder: BaseDataBindingHolder<FragmentGiveNumberGameItemBinding>,
            item: DataBean
        ) {
            val itemBinding = holder.dataBinding
            itemBinding?.let {

                // Uses activity!!, so it requires the fragment to still be attached when a cell is
                // bound; gif_default is the placeholder.
                GlideEngineMessage.createGlideEngine().loadWebpGif1(activity!!, it.img1, item.giftUrl,
                    R.drawable.gif_default)

                // The checked flag set by the click handler alone chooses the background and the
                // title colour.
                if (item.checked) {
                    it.con1.setBackgroundResource(R.drawable.rectangle_gift_bg_null)
                    it.txt1.setTextColor(Color.parseColor("#FFF858A5"))
                } else {
                    it.con1.setBackgroundResource(R.drawable.rectangle_gift_bg)
                    it.txt1.setTextColor(Color.parseColor("#333333"))
                }

                it.txt1.text = item.giftName


                // A null flag sets the price text and hides con2 and view1.
                if (item.unlockFlag == null) {

                    it.cbName.text = item.price.toString() + ""
                    it.view1.gone()
                    it.con2.gone()
                } else if (item.unlockFlag == "0") {//0:默认(显示原价)
                    it.cbName.text = item.price.toString() + ""
                    it.view1.gone()
                    it.con2.gone()
                } else if (item.unlockFlag == "1") {
                    // A flag of "1" shows the "免费" label and keeps view1 visible alongside the
                    // list price.
                    it.txtName.text = "免费"
                    it.con2.visible()
                    it.cbName.text = item.price.toString() + ""
                    it.view1.visible()
                } else if (item.unlockFlag == "2") {//2：按特惠价
                    it.txtName.text = "特惠"
                    it.con2.visible()
                    // A flag of "2" shows the preferential price after convertStringToInt instead
                    // of the list price. Flags other than null, "0", "1" and "2" set no price
                    // text, so a reused cell keeps its old values.
                    it.cbName.text = LoginExpireQuit.createLoginExpireQuit()
                        .convertStringToInt(item.preferentialPrice)
                        .toString() + ""
                    it.view1.gone()
                }
            }
        }
    }

    /*请求结果*/
    override fun onSucceed(result: Any?) {

    }

    /**
     * Neither of the fragment's own listener methods does anything. The request's anonymous
     * callback handles the results.
     */
    override fun onFail(e: Exception?) {

    }
}
