/*
 * Shows the detail page for one game room: the activity takes `roomInfoId` from its launching
 * intent, fetches that room's records with EasyHttp, and passes a non-empty result list to
 * `GameRecordDetailAdapter`. Each record row picks one of two horizontal avatar adapters by its
 * `type` and fills in rank, play time and an optional reward. `initData` must run before `getData`
 * because the request reads the id that `initData` stores. `OverlapDecoration` is a separate item
 * decoration that pulls adjacent items over each other by a fixed width.
 */
package com.brasavo.ydsocial.game

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityKtvRecordDetailBinding
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordDetailBinding
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordDetailImage1Binding
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordDetailImage2Binding
import com.brasavo.ydsocial.model.GameRecordDetailApi
import com.brasavo.ydsocial.model.GameRecordDetailApi.GameInteractUserVO
import com.brasavo.ydsocial.model.GameRecordDetailApi.GameRecordDetailChildData
import okhttp3.Call

class GameRecordDetailActivity : AppActivity() {
    /**
     * Stays null until `setContentView` in `onCreate` returns, so every access goes through `?.`.
     */
    private var binding: ActivityKtvRecordDetailBinding? = null
    /**
     * Filled once in `initData` from the intent and copied into the request in `getData`.
     */
    private var roomInfoId: String = ""
    /**
     * Built on first access, which is the `recyclerView.adapter` assignment in `initData`, so the
     * same instance later receives the network result.
     */
    private val mAdapter by lazy {
        GameRecordDetailAdapter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ktv_record_detail)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this) // 沉浸
        // Order matters: `initData` sets `roomInfoId` and attaches the adapter before `getData`
        // sends the request and may push data into that adapter.
        initData()
        getData()
    }


    private fun initData() {
        // Precondition: the launching intent must carry a "roomInfoId" string extra, otherwise
        // `!!` throws and the activity fails in `onCreate`.
        roomInfoId = intent.getStringExtra("roomInfoId")!!
        binding?.apply {
            viewTitle.clEmpty.setBackgroundColor(resources.getColor(R.color.white))
            viewTitle.tvTitle.text = "详情"
            viewTitle.back.setOnClickListener {
                finish()
            }
            //列表
            recyclerView.adapter = mAdapter
            // Vertical list of game records; each row holds its own horizontal avatar list set up
            // in `GameRecordDetailAdapter.convert`.
            recyclerView.layoutManager = (LinearLayoutManager(this@GameRecordDetailActivity))
        }

    }

    /**
     * `onStart` shows a loading dialog and `onEnd` hides it, so the dialog is paired with the
     * request whether it succeeds or fails.
     */
    private fun getData() {
        EasyHttp.get(this).api(GameRecordDetailApi().apply {
            this.roomInfoId = this@GameRecordDetailActivity.roomInfoId
        }).request(object : HttpCallback<GameRecordDetailApi.GameRecordDetailData?>(this) {
            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: GameRecordDetailApi.GameRecordDetailData?) {
                // The server result code is compared as a string: "200" means data, "401" means
                // the login expired, and any other code shows the server's `msg` as a toast.
                if (result?.code == "200") {
                    val listData = result.data
                    // A null or empty list leaves the adapter untouched, so the page keeps showing
                    // whatever was there before (nothing, on first load).
                    if (listData != null && listData.size > 0) {
                        mAdapter.setNewInstance(listData)
                    }
                } else if (result?.code == "401") {
                    // On "401" the shared login-expiry helper ends the session with this activity
                    // as context.
                    val loginExpireQuit = LoginExpireQuit.createLoginExpireQuit()
                    loginExpireQuit.QuitLogin(this@GameRecordDetailActivity.activity)
                } else {
                    ToastUtils.showShort(result?.msg)
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
            }

            override fun onEnd(call: Call?) {
                hideDialog()
            }
        })
    }

    /**
     * Binds one `GameRecordDetailChildData` per row; it is an inner class only so it can live
     * beside the activity, and it reads no activity state.
     */
    inner class GameRecordDetailAdapter :
        BaseQuickAdapter<GameRecordDetailChildData, BaseDataBindingHolder<AdapterInteractionRecordDetailBinding>>(
            R.layout.adapter_interaction_record_detail
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<AdapterInteractionRecordDetailBinding>,
            item: GameRecordDetailChildData
        ) {
            // Both nested adapters are local lazies, so each `convert` call creates at most one
            // fresh adapter, only for the branch taken.
            val mImage1Adapter by lazy {
                Image1Adapter()
            }
            val mImage2Adapter by lazy {
                Image2Adapter()
            }

            holder.dataBinding?.apply {

                // Types "0", "3" and "5" use `Image1Adapter`; "1", "2" and "4" use
                // `Image2Adapter`. Any other type leaves the nested list's adapter and layout
                // manager as they were on this recycled holder.
                when (item.type) {
                    "0" -> {
                        // The list is shown through a reversed view, and the layout below is also
                        // reversed. In a left-to-right layout these two reversals cancel, so
                        // element 0 of `gameInteractUserVOList` appears at the start edge. For
                        // example, list [A,B,C] becomes [C,B,A] in the adapter and is displayed A
                        // B C.
                        mImage1Adapter.setNewInstance(item.gameInteractUserVOList.asReversed())
                        this.recyclerView.adapter = mImage1Adapter
                        this.recyclerView.layoutManager = LinearLayoutManager(
                            this.recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        ).also {
                            it.stackFromEnd = true
                        }
                    }
                    "1" -> {
                        mImage2Adapter.setNewInstance(item.gameInteractUserVOList.asReversed())
                        this.recyclerView.adapter = mImage2Adapter
                        this.recyclerView.layoutManager = LinearLayoutManager(
                            this.recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        ).also {
                            it.stackFromEnd = true
                        }
                    }
                    "2" -> {
                        mImage2Adapter.setNewInstance(item.gameInteractUserVOList.asReversed())
                        this.recyclerView.adapter = mImage2Adapter
                        this.recyclerView.layoutManager = LinearLayoutManager(
                            this.recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        ).also {
                            it.stackFromEnd = true
                        }
                    }
                    "3" -> {
                        mImage1Adapter.setNewInstance(item.gameInteractUserVOList.asReversed())
                        this.recyclerView.adapter = mImage1Adapter
                        this.recyclerView.layoutManager = LinearLayoutManager(
                            this.recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        ).also {
                            it.stackFromEnd = true
                        }
                    }
                    "4" -> {
                        mImage2Adapter.setNewInstance(item.gameInteractUserVOList.asReversed())
                        this.recyclerView.adapter = mImage2Adapter
                        this.recyclerView.layoutManager = LinearLayoutManager(
                            this.recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        ).also {
                            it.stackFromEnd = true
                        }
                    }
                    "5" -> {
                        mImage1Adapter.setNewInstance(item.gameInteractUserVOList.asReversed())
                        this.recyclerView.adapter = mImage1Adapter
                        this.recyclerView.layoutManager = LinearLayoutManager(
                            this.recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            true
                        ).also {
                            it.stackFromEnd = true
                        }
                    }
                }
                // Only `isWin` "1" or "2" shows the numeric rank; "0", "3", null or any other
                // value shows the same fallback text.
                if (item.isWin != null) {
                    when (item.isWin) {
                        "0" -> {
                            this.rank.text = "无"
                        }
                        "1" -> {
                            this.rank.text = item.rank.toString()
                        }
                        "2" -> {
                            this.rank.text = item.rank.toString()
                        }
                        "3" -> {
                            this.rank.text = "无"
                        }
                        else -> {
                            this.rank.text = "无"
                        }
                    }
                } else {
                    this.rank.text = "无"
                }


                // `startTime` and `endTime` are joined as-is, with no formatting; a null value is
                // concatenated into the string as "null".
                this.time.text = "游戏时间：" + item.startTime + "～" + item.endTime
                if (item.reward != null) {
                    // The reward line is shown only when the reward converts to a positive number.
                    // For example, "0" or "0.00" hides it, while "12.5" shows it with the raw
                    // value appended.
                    if (item.reward.toDouble() > 0) {
                        this.reward.visible()
                        this.reward.text = "获得奖励：" + item.reward
                    } else {
                        this.reward.gone()
                    }
                } else {
                    this.reward.gone()
                }
            }
        }
    }

    /**
     * Renders one avatar cell for the `type` "0"/"3"/"5" rows; its logic matches `Image2Adapter`
     * and differs only in the item layout.
     */
    inner class Image1Adapter :
        BaseQuickAdapter<GameInteractUserVO, BaseDataBindingHolder<AdapterInteractionRecordDetailImage1Binding>>(
            R.layout.adapter_interaction_record_detail_image_1
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<AdapterInteractionRecordDetailImage1Binding>,
            item: GameInteractUserVO
        ) {
            holder.dataBinding?.apply {

                // `b` is the data binding for this same item view. The code after this point uses
                // `b` for the root and the avatar, and uses the holder's binding for `homeowner`.
                val b = DataBindingUtil.bind<AdapterInteractionRecordDetailImage1Binding>(holder.itemView)
                b?.executePendingBindings()
                // 判断索引
                if (holder.absoluteAdapterPosition == itemCount - 1) {
                    // The item with the last adapter position has its margins cleared. Because the
                    // parent list is reversed, that item sits at the start edge of the row.
                    val layoutParams = b?.root?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0) // 设置边距
                    b.root.layoutParams = layoutParams
                    b.root.requestLayout()
                }
                // The avatar is cropped to a circle, and the default head image is shown both
                // while loading and when `headImg` fails to load.
                Glide.with(context).load(item.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head)
                    .placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(
                        b!!.head
                    )
                // The `homeowner` marker is visible only when `isCipant` is exactly "1"; any other
                // value, including null, hides it.
                if (item.isCipant == "1") {
                    this.homeowner.visible()
                } else {
                    this.homeowner.gone()
                }
            }


        }
    }

    /**
     * Renders one avatar cell for the `type` "1"/"2"/"4" rows, using the same position, avatar and
     * marker rules as `Image1Adapter` on its own layout.
     */
    inner class Image2Adapter :
        BaseQuickAdapter<GameInteractUserVO, BaseDataBindingHolder<AdapterInteractionRecordDetailImage2Binding>>(
            R.layout.adapter_interaction_record_detail_image_2
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<AdapterInteractionRecordDetailImage2Binding>,
            item: GameInteractUserVO
        ) {
            holder.dataBinding?.apply {

                val b = DataBindingUtil.bind<AdapterInteractionRecordDetailImage2Binding>(holder.itemView)
                b?.executePendingBindings()
                // 判断索引
                if (holder.absoluteAdapterPosition == itemCount - 1) {
                    val layoutParams = b?.root?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0) // 设置边距
                    b.root.layoutParams = layoutParams
                    b.root.requestLayout()
                }
                Glide.with(context).load(item.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head)
                    .placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(
                        b!!.head
                    )
                if (item.isCipant == "1") {
                    this.homeowner.visible()
                } else {
                    this.homeowner.gone()
                }
            }


        }
    }

    /**
     * Makes horizontal items overlap by giving each item a negative trailing inset, so the next
     * item is drawn that many pixels over it.
     */
    class OverlapDecoration : RecyclerView.ItemDecoration {
        /**
         * Overlap in pixels, fixed at construction.
         */
        private val overlapWidth // 重叠宽度
                : Int

        constructor(overlapWidth: Int) {
            this.overlapWidth = overlapWidth
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Uses the `State` item count rather than the adapter's count, so the check matches
            // the data that the current layout pass sees.
            val itemCount = state.itemCount
            val position = parent.getChildAdapterPosition(view)
            // Every item except the one at the last adapter position gets the offset. A view with
            // no adapter position (-1) also gets it, since -1 never equals `itemCount - 1` when
            // the list is non-empty.
            if (position != itemCount - 1) {
                // The negative right inset shrinks the space the item occupies. For example, with
                // `overlapWidth` 10, a 48px avatar takes a 38px slot, and its neighbour covers its
                // last 10px.
                outRect.set(0, 0, -overlapWidth, 0) // 负数实现重叠效果
            }
        }
    }
}
