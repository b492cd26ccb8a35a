/*
 * Shows the users who liked the current user in a two-column grid, together with two summary
 * counters and a total in the title. Each onResume fetches the counters and reloads page 1 of the
 * list. Pull-to-refresh resets mPageNum to 1, and load-more increments it before getData runs.
 * likesMeListData then either replaces or appends the adapter rows depending on mPageNum, and a
 * failed request rolls the page back. Tapping an item's first image follows that user, or
 * unfollows after a confirmation popup; the second image opens a detail screen.
 */
package com.brasavo.ydsocial.mine.visits

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityLikeMineBinding
import com.brasavo.ydsocial.databinding.AdapterLikeMineBinding
import com.brasavo.ydsocial.event.MessageDataEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.model.LikesMeDetailApi
import com.brasavo.ydsocial.model.LikesMeListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 *   谁喜欢我页面
 */
class LikeMineActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * Set in onCreate before initView runs; every later access goes through ?. so a missing
     * binding makes those calls do nothing.
     */
    internal var binding: ActivityLikeMineBinding? = null

    /**
     * Reassigned on every AttentionPop call; the popup's click listeners read this field when
     * clicked, so they dismiss the popup built in that same call, and touching it before the first
     * AttentionPop throws.
     */
    lateinit var mAttentionPop: BasePopupWindow


    var mType = "0"
    /**
     * One-based page cursor shared by getData, likesMeListData and the refresh callbacks; with
     * page size 10, page 3 covers rows 21 to 30.
     */
    private var mPageNum = 1
    /**
     * Created on first access in initView, where it is attached to the RecyclerView.
     */
    internal val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_like_mine)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initView()
        // Posted once per creation of the screen, not on each resume.
        EventBus.getDefault().post(MessageDataEvent("4"))
    }


    /**
     * 统计数据
     */
    private fun getLikesMeDetail() {
        // Loads the two counters; a loading dialog is shown in onStart and hidden in onEnd
        // whatever the outcome.
        EasyHttp.get(this).api(LikesMeDetailApi()).request(object : HttpCallback<LikesMeDetailApi.LikesMeDetailData>(this) {

            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: LikesMeDetailApi.LikesMeDetailData?) {
                // Code "200" fills the counters, "401" hands off to QuitLogin, and any other code
                // shows the server msg.
                if (StringUtils.equals(result?.code, "200")) {
                    binding?.distanceNum?.text = result?.data?.localPositionNum
                    binding?.inStepNum?.text = result?.data?.samehobbyNum
                } else if (StringUtils.equals(result?.code, "401")) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@LikeMineActivity)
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

    override fun onResume() {
        super.onResume()
        // Both requests run every time the screen returns to the foreground, so the list always
        // restarts at page 1.
        getLikesMeDetail()
        // Reset before getData because getData reads mPageNum when it builds the request.
        mPageNum = 1
        getData()
    }

    /**
     * 喜欢我的列表
     */
    private fun getData() {
        // The page size "10" here must match the hard-coded 10 used in likesMeListData to decide
        // whether more pages exist.
        EasyHttp.get(this).api(LikesMeListApi(mPageNum.toString(), "10")).request(object : HttpCallback<LikesMeListApi.LikesMeListData>(this) {

            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: LikesMeListApi.LikesMeListData?) {
                likesMeListData(result)
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 never drops below 1.
                if (mPageNum > 1) {
                    mPageNum--
                }
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }

            override fun onEnd(call: Call?) {
                hideDialog()
            }
        })
    }


    /**
     * 处理列表数据
     */
    internal fun likesMeListData(result: LikesMeListApi.LikesMeListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The title shows the server's total, for example 谁喜欢我（23）.
            binding?.viewTitle?.tvTitle?.text = Html.fromHtml("谁喜欢我（${result?.total}）")

            val data = result?.rows


            (data == null || data.isEmpty()).yes {
                if (mPageNum == 1) {
                    pageListSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            }.otherwise {
                if (mPageNum == 1) {
                    binding?.clEmptyRecord?.gone()
                    binding?.recyclerView?.visible()
                    // Page 1 replaces the adapter contents; later pages append below.
                    mAdapter.setNewInstance(data)
                    if (!data.isNullOrEmpty()) {
                        // Page 1 already holds everything when total is at most 10: total 8 ends
                        // loading, total 23 allows more.
                        if (result?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                } else {
                    // Later pages stop once mPageNum*10 reaches total: with total 23, page 2 gives
                    // 23 <= 20, false, so more; page 3 gives 23 <= 30, so no more.
                    if (result?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }
                    if (data != null) {
                        mAdapter.addData(data)
                    }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()

        } else {
            if (StringUtils.equals(result?.code, "401")) {
                // On code 401 this path hands off to QuitLogin without finishing the refresh
                // indicators.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@LikeMineActivity)
            } else {
                ToastUtils.showShort(result?.msg)
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * 没有数据
     */
    private fun pageListSpace() {
        binding?.apply {
            // Shows the empty-record view and hides the list.
            binding?.clEmptyRecord?.visible()
            binding?.recyclerView?.gone()
        }
    }

    private fun initView() {
        binding?.let {
            // Wires the back button, then sets the title with a zero count until the list request
            // returns.
            it.viewTitle.back.setOnClickListener { onBackPressed() }
            binding?.viewTitle?.apply {
                tvTitle.text = Html.fromHtml("谁喜欢我（0）")
            }

            it.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
            it.recyclerView.apply {
                adapter = mAdapter
                // Two columns per row.
                layoutManager = GridLayoutManager(this@LikeMineActivity, 2)
            }
        }
        // BaseQuickAdapter only reports child clicks for registered view ids, so img1 and img2
        // must be listed before the listener fires for them.
        mAdapter.addChildClickViewIds(R.id.img1, R.id.img2)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img1 -> {//关注
                    // hasFollow "0" follows at once; any other value first asks for confirmation,
                    // then sends the same request.
                    if (mAdapter.getItem(position).hasFollow.equals("0")) {//未关注
                        sendAttention(position)
                    } else {//已关注，确认后取消关注
                        AttentionPop(position)
                    }
                }
                R.id.img2 -> {//详情
                    val map = HashMap<String, Any>()
                    // The liked-by user's id is passed to the detail screen under the key
                    // "userId".
                    map["userId"] = mAdapter.getItem(position).id
                    ActivityUtil.startActivity(getActivity(), MainSlideDetailResultActivity::class.java, map)
                }
            }
        }
    }

    /*
     * 关注用户与取消关注用户
     * */
    private fun sendAttention(position: Int) {
        // Follows and unfollows use the same request with the item's id; no loading dialog is
        // shown because onStart and onEnd only call super.
        EasyHttp.post(getActivity())
                .api(AttentionApi().apply {
                    setLikeId(mAdapter.getItem(position)?.id)
                }).request(object : HttpCallback<AttentionApi.AttentionData?>(this) {

                    override fun onStart(call: Call?) {
                        super.onStart(call)
                    }

                    override fun onSucceed(result: AttentionApi.AttentionData?) {
                        if (StringUtils.equals(result?.code, "200")) {//请求成功
                            mAdapter.getItem(position)?.let {
                                // Stores the returned data as a string in hasFollow, so the next
                                // tap on this item picks the direct-follow or confirmation branch
                                // from the server's new state.
                                it.hasFollow=result?.data.toString()
                            }
                            ToastUtils.showShort(result?.msg)
                        } else if("401".equals(result?.code)){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@LikeMineActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }

                    override fun onFail(e: java.lang.Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    override fun onEnd(call: Call) {
                        super.onEnd(call)
                    }
                })
    }

    /**
     * 取消关注用户
     */
    private fun AttentionPop(position: Int) {
        // Inflated with no parent; con1 acts as cancel and con2 as confirm.
        val v = getActivity()?.layoutInflater?.inflate(R.layout.dialog_public_authority_about, null)
        val txt_public_title = v?.findViewById<TextView>(R.id.txt_public_title)
        val con2 = v?.findViewById<ConstraintLayout>(R.id.con2)
        val con1 = v?.findViewById<ConstraintLayout>(R.id.con1)
        val txt_public_cancel = v?.findViewById<TextView>(R.id.txt_public_cancel)
        val txt_public_submit = v?.findViewById<TextView>(R.id.txt_public_submit)
        txt_public_title?.text = "确认取消关注？"
        txt_public_cancel?.text = "取消"
        txt_public_submit?.text = "确认"
        con1?.setOnClickListener {
            mAttentionPop.dismiss()
        }
        con2?.setOnClickListener {
            // Confirm sends the request for the captured position, then closes the popup.
            sendAttention(position)
            mAttentionPop.dismiss()
        }
        // A new popup is built on each call; it slides in from the bottom, slides out to the
        // bottom and is placed at the centre.
        mAttentionPop = object : BasePopupWindow(
            getActivity()
        ) {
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
        }
        mAttentionPop.setContentView(v)
        mAttentionPop.popupGravity = Gravity.CENTER
        mAttentionPop.showPopupWindow()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always reloads from the first page.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; onFail decrements it again if the request fails.
        mPageNum++
        getData()
    }

    /**
     * Binds one liked-by user per grid cell: avatar, name, label, age and height line, ID and
     * online marker.
     */
    inner class ItemTypeAdapter : BaseQuickAdapter<LikesMeListApi.LikesMeListChildData, BaseDataBindingHolder<AdapterLikeMineBinding>>(R.layout.adapter_like_mine) {
        override fun convert(holder: BaseDataBindingHolder<AdapterLikeMineBinding>, item: LikesMeListApi.LikesMeListChildData) {
            holder.dataBinding?.let {
                // A non-empty avatarFrame is loaded instead of headImg; the same default image
                // serves as placeholder and error image.
                item.avatarFrame.isNullOrEmpty().yes {
                    Glide.with(context).load(item.headImg).error(R.mipmap.icon_bad_goods_default).placeholder(R.mipmap.icon_bad_goods_default).into(it.img2)
                }.otherwise {
                    Glide.with(context).load(item.avatarFrame).error(R.mipmap.icon_bad_goods_default).placeholder(R.mipmap.icon_bad_goods_default).into(it.img2)
                }


                it.name.visible()
                it.name.text = item.nickName
                (!StringUtils.isTrimEmpty(item.labelName)).yes {
                    it.tvEmpty.visible()
                    it.tvEmpty.text = item.labelName
                }.otherwise {
                    it.tvEmpty.gone()
                }

                var txt = ""
                (!StringUtils.isTrimEmpty(item.age.toString()) && item.age != null).yes {
                    txt = txt + "${item.age}岁"
                }
                (!item.height.isNullOrEmpty()).yes {
                    //身高为0时不显示
                    (!item.height.equals("0") && !item.height.equals("0.0") && !item.height.equals("0.00")).yes {
                        txt = txt + "·" + item.height + "cm"
                    }.otherwise {
                        txt = txt + ""
                    }
                }
                it.content.text = txt
                //id
                it.txtId.visible()
                // Shows the invitation code after an "ID:" prefix.
                it.txtId.text = "ID:" + item.invitationCode


                val loginStatus = item.loginStatus
                it.view.visible()
                // loginStatus "1" shows the online drawable; any other value, including null,
                // shows the offline drawable.
                if (StringUtils.equals(loginStatus, "1")) {
                    it.view.setBackgroundResource(R.drawable.slide_match_online_img)
                } else {
                    it.view.setBackgroundResource(R.drawable.slide_match_offline_img)
                }
            }
        }
    }


}
