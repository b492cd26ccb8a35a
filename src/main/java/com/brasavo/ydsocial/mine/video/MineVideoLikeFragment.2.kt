/*
 * Shows a paged list of posts that the signed-in user liked, fetched ten at a time, and lets the
 * user accost or chat with each poster and remove a post from the list. onResume, pull-to-refresh
 * and load-more all set mPageNum and call getData. Its callback hands the response to
 * mineLikeListData, which replaces or extends ItemTypeAdapter's rows and sets the no-more-data
 * flag. ItemTypeAdapter binds each row and routes its buttons to sendActiveAccost, to
 * selectExpenses (which chains into selectBubble and then opens an IM session) and to sendZanData.
 * Accost state lives on the row items, and HomeConversationEvent also updates it, which relies on
 * the EventBus registration made in onCreate and dropped in onDestroy.
 */
package com.brasavo.ydsocial.mine.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.R as BaseR
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterMineTrendsRvPictureBinding
import com.brasavo.ydsocial.databinding.AdapterMineVideoLikeBinding
import com.brasavo.ydsocial.databinding.FragmentMineVideoLikeBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBinding
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.mine.hellosetting.HelloSettingActivity
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.model.MineLikeListApi
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.square.SquareDynamicVideoPlayActivity
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureRvHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiVideoPlayerHolder
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.TimeShowUtil
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import java.util.regex.Pattern

/**
 * 我喜欢的视频
 */
class MineVideoLikeFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {
    /**
     * param1 and param2 are filled in onCreate from the arguments bundle that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView. Every use goes through a safe call, so network callbacks that
     * arrive while there is no view skip their UI work instead of failing.
     */
    var binding: FragmentMineVideoLikeBinding? = null
    /**
     * One-based page index shared by getData and mineLikeListData. onRefresh and onResume reset it
     * to 1, onLoadMore increments it, and a failed request steps it back. mineLikeListData reads
     * it to decide between replacing and appending rows.
     */
    private var mPageNum = 1
    /**
     * Built on first access in initView. The same instance is used by the request callbacks, which
     * read and mutate its rows by position.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is required for homeConversationEvent to be called at all. It is
        // balanced by the unregister in onDestroy, so the two calls must stay in these lifecycle
        // methods as a pair.
        EventBus.getDefault().register(this)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting to the first page on every resume reloads the list from scratch.
        // mineLikeListData then replaces the adapter's rows through setNewInstance rather than
        // appending to rows already loaded.
        mPageNum = 1
        getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineVideoLikeBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run { initView(this) }
    }

    private fun initView(viewBinding: FragmentMineVideoLikeBinding) {
        binding?.run {
            // The fragment itself is the listener, so a pull-down calls onRefresh and a pull-up
            // calls onLoadMore.
            smartRefreshLayout?.setOnRefreshLoadMoreListener(this@MineVideoLikeFragment)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
        }
        // Posts of type "1", "2", "4" or "5" all open ImageTextWebViewActivity with the post id
        // under the "id" extra. A row of any other type does nothing on tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position).type.equals("2") || mAdapter.getItem(position).type.equals("5")) {
                val intent = Intent(activity, ImageTextWebViewActivity::class.java)
                startActivity(intent.putExtra("id", mAdapter.getItem(position).id))
            } else if (mAdapter.getItem(position).type.equals("1") || mAdapter.getItem(position).type.equals("4")) {
                val intent = Intent(activity, ImageTextWebViewActivity::class.java)
                startActivity(intent.putExtra("id", mAdapter.getItem(position).id))
            }

        }

    }

    @Subscribe
    fun homeConversationEvent(event: HomeConversationEvent) {
        // When IsMinority reports true, the event is ignored and no row changes.
        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
            return
        }
        // Scans every row rather than stopping at the first match. All rows whose imAccount equals
        // event.homeConversation get accostStatus "1" and are rebound, so their button switches to
        // the chat label. With an empty adapter the range 0..-1 is empty and nothing happens.
        for (i in 0..mAdapter.itemCount - 1) {
            if (mAdapter.getItem(i).imAccount.equals(event.homeConversation)) {
                mAdapter.getItem(i).accostStatus = "1"
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * 我喜欢的视频数据
     *
     */
    private fun getData() {
        // Requests page mPageNum of the current user's liked list. The page size "10" must stay in
        // step with the literal 10 used in mineLikeListData's last-page checks, or the
        // no-more-data flag will be wrong.
        EasyHttp.get(this)
            .api(MineLikeListApi().apply {
                setUserId(UserManager.getUserID().toString())
                setPageNum(mPageNum.toString())
                setPageSize("10")
            })
            .request(object : HttpCallback<MineLikeListApi.MineLikeListData>(this@MineVideoLikeFragment) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                // Any parsed response lands here, including non-200 codes. Status handling is left
                // to mineLikeListData.
                override fun onSucceed(result: MineLikeListApi.MineLikeListData?) {
                    mineLikeListData(result)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    // Network failures show the exception message, step back a load-more page and
                    // finish the refresh indicators.
                    ToastUtils.showShort(e?.message)
                    if (mPageNum > 1) mPageNum--
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)

                }

            })

    }

    fun mineLikeListData(result: MineLikeListApi.MineLikeListData?) {
        // Only the "200" branch updates the list and finishes the refresh and load-more
        // indicators. "401" goes through QuitLogin, and any other code shows the server message.
        if (StringUtils.equals(result?.code, "200")) {
            // An empty or null rows list builds Success around the block's side effects. On the
            // first page the empty placeholder is shown and loading more stays enabled. On a later
            // page the layout is marked as having no more data. A non-empty list maps to
            // OtherWise.
            val dataIsNull = when (result?.rows.isNullOrEmpty()) {
                true -> Success(
                    if (mPageNum == 1) {
                        pageListSpace()
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                )
                false -> OtherWise
            }
            // Success needs no further work because its side effects already ran while it was
            // being built.
            when (dataIsNull) {
                is Success<*> -> {}
                OtherWise -> {
                    pageListSpace1()
                    if (mPageNum == 1) {
                        // The first page replaces all existing rows, which is how refresh and
                        // resume drop stale data.
                        mAdapter.setNewInstance(result?.rows)
                        if (!result?.rows.isNullOrEmpty()) {
                            // With a page size of 10, a total of 10 or fewer fits on the first
                            // page. For example, total 7 marks no more data, while total 12 leaves
                            // load-more enabled.
                            if (result?.total!! <=10){
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            }else{
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }else{
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                    } else {
                        // The last page is reached once the loaded pages cover the total. For
                        // total 25, page 2 gives 25 <= 20, which is false, so more is allowed;
                        // page 3 gives 25 <= 30, which is true, so no more data.
                        if (result?.total!! <= (mPageNum * 10)) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        // Later pages are appended after the rows already shown.
                        result.rows?.let { mAdapter.addData(it) }
                    }
                }
            }
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            //token过期
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Pull-down restarts at page 1, so the response replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getData()
    }

    /**
     * Advances the page before requesting it. If the request fails, onFail steps it back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPageNum++
        getData()
    }

    /**
     * Shows the empty-record placeholder in place of the list. pageListSpace1 does the reverse.
     * Both mineLikeListData and sendZanData toggle between them.
     */
    fun pageListSpace() {
        binding?.clEmptyRecord?.visible()
        binding?.recyclerView?.gone()
    }

    fun pageListSpace1() {
        binding?.clEmptyRecord?.gone()
        binding?.recyclerView?.visible()
    }

    /**
     * 主动搭讪
     */
    fun sendActiveAccost(item: MineLikeListApi.MineLikeListChildData, position: Int) {
        // Sends an accost to the poster's userId. position is the adapter position read when the
        // button was tapped, and it is used to rebind that row.
        EasyHttp.post(activity)
            .api(ActiveAccostApi().apply {
                setTargetId(item.userId)
            })
            .request(object : HttpCallback<ActiveAccostApi.ActiveAccostData>(this@MineVideoLikeFragment) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: ActiveAccostApi.ActiveAccostData?) {
                    // Setting accostStatus to "1" and then calling notifyItemChanged makes convert
                    // redraw the button with the chat label and chat icon.
                    if (StringUtils.equals(result?.code, "200")) {
                        item.accostStatus = "1"
                        mAdapter.notifyItemChanged(position)
                        binding?.img1?.visible()
                        // Plays the accost GIF in img1. The listener limits it to one loop and
                        // hides img1 when the animation ends. Returning false lets Glide still
                        // deliver the drawable to the target view.
                        Glide.with(requireActivity())
                            .asGif()
                            .load(BaseR.mipmap.img_account_home_animation)
                            .listener(object : RequestListener<GifDrawable> {
                                override fun onResourceReady(
                                    resource: GifDrawable?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    resource?.setLoopCount(1)
                                    binding?.img1?.setImageDrawable(resource)
                                    resource?.registerAnimationCallback(object :
                                        Animatable2Compat.AnimationCallback() {
                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            super.onAnimationEnd(drawable)
                                            binding?.img1?.gone()
                                        }
                                    })
                                    return false
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<GifDrawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }
                            })
                            .into(binding?.img1!!)

                    } else if ("401" == result?.code) {
                        //登录超时，重新登录
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else if ("411" == result?.code) {
                        // Code "411" opens HelloSettingActivity instead of showing a message.
                        ActivityUtil.startActivity(
                            this@MineVideoLikeFragment.activity,
                            HelloSettingActivity::class.java
                        )
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)

                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)

                }

            })
    }

    /**
     * 查询扣费IM账号,Session存储本地
     */
    fun selectExpenses(imAccount: String) {
        // First step of opening a chat. It fetches the detail for type "1" and the target IM
        // account and stores it through SaveP2PSession. Only after that does it call selectBubble,
        // so a failure here stops the chain before any session is opened.
        EasyHttp.get(activity)
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(object :
                HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(this@MineVideoLikeFragment) {

                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val sessionData = result?.data

                        LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(sessionData)
                        selectBubble(imAccount)

                    } else if ("401" == result?.code) {
                        //登录超时，重新登录
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)

                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)

                }

            })
    }

    /**
     * 查询气泡
     */
    fun selectBubble(contactId: String) {
        // Second step of opening a chat. It fetches the chat-bubble styles for the pair, saves
        // them in UserManager and then opens the NIM P2P session with contactId. The loading
        // dialog is shown in onStart and hidden in onEnd; neither override calls super.
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().apply {

                setTargetImAccount(contactId)
            })
            .request(object :
                HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(this@MineVideoLikeFragment) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")

                }

                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // A missing target bubble falls back to "13" and "#333333". Each field
                        // also falls back on its own. For example, a bubble with androidNum 7 and
                        // no textColor saves "7" and "#333333".
                        if (result?.data?.targetBubble == null) {
                            UserManager.saveTargetBubble(13.toString())
                            UserManager.saveTargetBubbleColor("#333333")
                        } else {
                            if (result?.data?.targetBubble?.androidNum == null) {
                                UserManager.saveTargetBubble(13.toString())
                            } else {
                                UserManager.saveTargetBubble(
                                    result?.data?.targetBubble?.androidNum.toString()
                                )
                            }

                            if (result?.data?.targetBubble?.textColor == null) {
                                UserManager.saveTargetBubbleColor("#333333")
                            } else {
                                UserManager.saveTargetBubbleColor(result?.data?.targetBubble?.textColor!!)
                            }
                        }

                        // The current user's bubble uses the same defaults and the same
                        // field-by-field fallback as the target's.
                        if (result?.data?.userBubble == null) {
                            UserManager.saveUserBubble(13.toString())
                            UserManager.saveUserBubbleColor("#333333")
                        } else {
                            if (result?.data?.userBubble?.androidNum == null) {
                                UserManager.saveUserBubble(13.toString())
                            } else {
                                UserManager.saveUserBubble(
                                    result?.data?.userBubble?.androidNum.toString()
                                )
                            }

                            if (result?.data?.userBubble?.textColor == null) {
                                UserManager.saveUserBubbleColor("#333333")
                            } else {
                                UserManager.saveUserBubbleColor(result?.data?.userBubble?.textColor!!)
                            }
                        }
                        // Runs only after both bubbles' number and colour have been saved.
                        NimUIKit.startP2PSession(activity, contactId, null)
                    } else if ("401" == result?.code) {
                        //登录超时，重新登录
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)

                }

                override fun onEnd(call: Call?) {
                    hideDialog()

                }

            })
    }

    /**
     * 帖子点赞
     */
    private fun sendZanData(item: MineLikeListApi.MineLikeListChildData, position: Int) {
        // Sends the post id with the item's current hasLike as the like type.
        EasyHttp.post(this)
            .api(DynamicLikeApi().apply {
                setId(item.id)
                setLikeType(item.hasLike)
            })
            .request(object :
                HttpCallback<DynamicLikeApi.DynamicLikeData>(this@MineVideoLikeFragment) {
                override fun onStart(call: Call?) {
                    super.onStart(call)

                }

                override fun onSucceed(result: DynamicLikeApi.DynamicLikeData?) {

                    if (StringUtils.equals(result?.code, "200")) {
                        // On success the row is removed at the position captured when tapped. An
                        // adapter left empty shows the placeholder; otherwise the list stays
                        // visible.
                        mAdapter.removeAt(position)
                        if (mAdapter.itemCount == 0) {
                            pageListSpace()
                        } else {
                            pageListSpace1()
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        //token过期
                        ToastUtils.showShort(getString(R.string.http_token_error))
                        //清除保存在本地的token
                        UserManager.saveAccessToken("")
                        // After clearing the saved access token, this path opens
                        // LoginBySmsActivity directly instead of calling QuitLogin as the other
                        // 401 branches do.
                        val intent = Intent(requireContext(), LoginBySmsActivity::class.java)
                        startActivity(intent)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)

                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)

                }

            })
    }

    /**
     * Binds one liked post per row from adapter_mine_video_like. Every view state is derived from
     * the item's fields, so handlers that change a field, such as accostStatus, call
     * notifyItemChanged to redraw the row.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<MineLikeListApi.MineLikeListChildData, BaseDataBindingHolder<AdapterMineVideoLikeBinding>>(
            R.layout.adapter_mine_video_like
        ) {

        @SuppressLint("ResourceType")
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineVideoLikeBinding>,
            item: MineLikeListApi.MineLikeListChildData
        ) {
            val binding = holder.dataBinding
            binding?.run {
                // The avatar is 40dp without a frame and 55dp when avatarFrame is non-empty. The
                // size is applied before the image loads.
                if (item.avatarFrame.isNullOrEmpty()) {
                    //                限制图片的宽高
                    val handlingLayoutParams = binding.head.layoutParams
                    handlingLayoutParams.width = UIUtils.dp2px(context, 40f)
                    handlingLayoutParams.height = UIUtils.dp2px(context, 40f)
                    binding.head.setLayoutParams(handlingLayoutParams)
                } else {
                    //                限制图片的宽高
                    val handlingLayoutParams = binding.head.layoutParams
                    handlingLayoutParams.width = UIUtils.dp2px(context, 55f)
                    handlingLayoutParams.height = UIUtils.dp2px(context, 55f)
                    binding.head.setLayoutParams(handlingLayoutParams)
                }
                binding.head.loadCircleImage(item.headImg)

                binding.name.setText(item.nickName)

                // Shows the age with the suffix "岁" appended.
                binding.age.setText(item.age.toString() + "岁")
                // The time text is set only when createTime is non-null. The value goes through
                // dateToStamp and then getTimeShowString with true.
                if (item.createTime != null) {
                    binding.time.setText(
                        TimeShowUtil.getTimeShowString(
                            TimeShowUtil.dateToStamp(item.createTime),
                            true
                        )
                    )
                }
                // The chat button and the avatar tap to the profile apply only to other users. The
                // check compares userId with the current user ID as a string.
                if (!item.userId.equals(UserManager.getUserID().toString())) {
                    binding.clChat.visible()
                    binding.head.setOnClickListener {
                        val userExtrasParams = HashMap<String, String?>()
                        userExtrasParams["userId"] = item.userId
                        ActivityUtil.startActivity(
                            this@MineVideoLikeFragment.activity,
                            MainSlideDetailResultActivity::class.java,
                            userExtrasParams
                        )
                    }
                } else {
                    binding.clChat.gone()
                }

                // A null status and "0" both show the accost label with icon 1, and any other
                // value shows the chat label with icon 2. This split must stay in step with the
                // click handler below.
                if (item.accostStatus == null) {
                    binding.tvChat.setText("搭讪")
                    val drawable_left: Drawable? =
                        activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_1)


                    binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(
                        drawable_left,
                        null,
                        null,
                        null
                    )
                    binding.tvChat.setCompoundDrawablePadding(3)
                } else if (item.accostStatus.equals("0")) {
                    binding.tvChat.setText("搭讪")
                    val drawable: Drawable? =
                        activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_1)


                    binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    binding.tvChat.setCompoundDrawablePadding(3)

                } else {
                    binding.tvChat.setText("聊聊")
                    val drawable_left: Drawable? =
                        activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_2)
                    binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(
                        drawable_left,
                        null,
                        null,
                        null
                    );//设置左图标
                    binding.tvChat.setCompoundDrawablePadding(3)
                }
                binding.clChat.setSingleClickListener {
                    // The position is read when tapped, not when bound, so it reflects rows that
                    // moved after binding.
                    val position = holder.bindingAdapterPosition
                    // Uses the same split as the label: null or "0" accosts through
                    // sendActiveAccost, and any other value opens a chat through selectExpenses
                    // with the poster's imAccount.
                    if (item.accostStatus != null) {
                        if (item.accostStatus.equals("0")) {
                            //跟他搭讪
                            sendActiveAccost(item, position)
                        } else {
                            //去聊天
                            selectExpenses(item.imAccount)
                        }
                    } else {
                        //跟他搭讪
                        sendActiveAccost(item, position)

                    }
                }
                if (!StringUtils.isTrimEmpty(item.content)) {
                    binding.content.visible()
                    // The pattern needs '#', one or more word characters and a following space,
                    // and the span covers that space too. For example, "go #run now" colours "#run
                    // ", while a "#run" at the very end of the text is not coloured.
                    val pattern = Pattern.compile("#(\\w+) ")
                    val matcher = pattern.matcher(item.content)
                    val ss = SpannableString(item.content)
                    while (matcher.find()) {
                        val color = Color.parseColor("#FFF858A5")
                        ss.setSpan(
                            ForegroundColorSpan(color),
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.content.text = ss
                } else {
                    binding.content.gone( )
                }

                // The media grid is shown only when publishFileList has at least one entry.
                when (item.publishFileList.isNullOrEmpty()) {
                    true -> binding.recyclerView.gone()
                    false -> {
                        binding.recyclerView.visible()
                        // Column count by file count: 2 or 4 files give 2 columns, and 1 file
                        // gives 1. For 3 files, 3 % 3 is 0, so the count is 3. For 5 or more it is
                        // 3; for example, 5 gives 5 % 3 = 2, but the size is above 3, so 3 is
                        // used.
                        val answerLayoutManager = when (item.publishFileList?.size) {
                            4,2->{
                                GridLayoutManager(context, 2)
                            }
                            else -> {
                                if (item.publishFileList?.size!! % 3 != 0 && item.publishFileList!!.size <= 3) {
                                    GridLayoutManager(context, item.publishFileList!!.size % 3)
                                } else {
                                    GridLayoutManager(context, 3)
                                }
                            }
                        }
                        // Type "1" shows every file. Type "2" first drops non-video files. Other
                        // types get the layout manager but no new adapter.
                        if (item.type == "1") {
                            binding.recyclerView.adapter = SquareDynamicMultiMediaAdapter(item.publishFileList!!, this@MineVideoLikeFragment.activity)

                        } else if (item.type == "2"){

                            var count = item.publishFileList?.size
                            // 只保留视频文件，倒序删除以免下标错位
                            for (i in count!! - 1 downTo 0){
                                // A file counts as video when its URL contains "mp4" or "mov"
                                // anywhere. Removal edits item.publishFileList itself, so later
                                // rebinds of this item start from the filtered list.
                                if (!(item.publishFileList?.get(i)?.url!!.contains("mp4") || item.publishFileList?.get(i)?.url!!.contains("mov"))){
                                    item.publishFileList?.removeAt(i)
                                }
                            }
                            binding.recyclerView.adapter = SquareDynamicMultiMediaAdapter(item.publishFileList!!, this@MineVideoLikeFragment.activity)
                        }
                        binding.recyclerView.layoutManager = answerLayoutManager

                    }
                }

                // Hashtags are laid out with FlexboxLayoutManager, so labels wrap onto new lines
                // as space runs out.
                when (item.socializeHashtagList.isNullOrEmpty()) {
                    true -> binding.rvLabel.gone()
                    false -> {
                        binding.rvLabel.visible()
                        val myBaseAdapter = MineTagMenuAdapter(
                            item.socializeHashtagList
                        )
                        binding.rvLabel.layoutManager = FlexboxLayoutManager(
                            this@MineVideoLikeFragment.activity
                        )
                        binding.rvLabel.adapter = myBaseAdapter
                    }
                }

                // The four per-kind counters are hidden when zero. likeNum and commentsNum below
                // are always shown, even at 0.
                when (item.likeNumM) {
                    0 -> binding.tvEmpty.gone()
                    else -> {
                        binding.tvEmpty.visible()
                        binding.tvEmpty.setText(
                            item.likeNumM.toString()
                        )
                    }
                }
                when (item.likeNumQ) {
                    0 -> binding.tvEmpty2.gone()
                    else -> {
                        binding.tvEmpty2.visible()
                        binding.tvEmpty2.setText(
                            item.likeNumQ.toString()
                        )
                    }
                }
                when (item.likeNumC) {
                    0 -> binding.tvEmpty3.gone()
                    else -> {
                        binding.tvEmpty3.visible()
                        binding.tvEmpty3.setText(
                            item.likeNumC.toString()
                        )
                    }
                }
                when (item.likeNumS) {
                    0 -> binding.tvEmpty4.gone()
                    else -> {
                        binding.tvEmpty4.visible()
                        binding.tvEmpty4.setText(
                            item.likeNumS.toString()
                        )
                    }
                }
                binding.tvEmpty5.setText(
                    item.likeNum.toString()
                )
                binding.tvEmpty6.setText(
                    item.commentsNum.toString()
                )

                // hasLike "0" to "4" each pick the left icon of tvEmpty5, and only "0" also sets
                // 2px padding. Any other value leaves the drawable as it is.
                when (item.hasLike) {
                    "0" -> {
                        val drawable_left: Drawable? = activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_7)

                        binding.tvEmpty5.setCompoundDrawablesWithIntrinsicBounds(
                            drawable_left,
                            null,
                            null,
                            null
                        )
                        binding.tvEmpty5.setCompoundDrawablePadding(2)
                    }
                    "1" -> {
                        val drawable_left: Drawable? = activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_3)

                        binding.tvEmpty5.setCompoundDrawablesWithIntrinsicBounds(
                            drawable_left,
                            null,
                            null,
                            null
                        )
                    }
                    "2" -> {
                        val drawable_left: Drawable? = activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_4)

                        binding.tvEmpty5.setCompoundDrawablesWithIntrinsicBounds(
                            drawable_left,
                            null,
                            null,
                            null
                        )
                    }
                    "3" -> {
                        val drawable_left: Drawable? = activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_5)

                        binding.tvEmpty5.setCompoundDrawablesWithIntrinsicBounds(
                            drawable_left,
                            null,
                            null,
                            null
                        )
                    }
                    "4" -> {
                        val drawable_left: Drawable? = activity!!.resources.getDrawable(BaseR.mipmap.icon_mine_video_like_list_6)

                        binding.tvEmpty5.setCompoundDrawablesWithIntrinsicBounds(
                            drawable_left,
                            null,
                            null,
                            null
                        )
                    }
                }

                // The handler re-reads the item at the current position, and the NO_POSITION guard
                // covers a row that is being removed. A blank or "0" hasLike does nothing;
                // otherwise sendZanData runs and, on success, removes the row.
                binding.tvEmpty5.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    if ((StringUtils.isTrimEmpty(mAdapter.getItem(position).hasLike) || mAdapter.getItem(
                            position
                        ).hasLike == "0")
                    ) {

                    } else {
                        sendZanData(mAdapter.getItem(position), position)
                    }


                }
            }
        }
    }

    /**
     * Shows each hashtag of a post with a "#" prefix. The list is handed straight to the adapter.
     */
    inner class MineTagMenuAdapter(list: MutableList<MineLikeListApi.SocializeHashtag>) :
        BaseQuickAdapter<MineLikeListApi.SocializeHashtag, BaseViewHolder>(
            R.layout.adapter_find_list_rv_label,
            list
        ) {

        override fun convert(holder: BaseViewHolder, item: MineLikeListApi.SocializeHashtag) {
            holder.getView<TextView>(R.id.txt1).setText("#" + item.hashtag)
        }

    }

    /**
     * Media grid adapter for one post. Each position has its own view type, so onCreateViewHolder
     * uses viewType as an index into records1 and does all binding there. onBindViewHolder is left
     * empty to match.
     */
    class SquareDynamicMultiMediaAdapter constructor(
        val records1: List<MineLikeListApi.PublishFile>,
        val activity: FragmentActivity?
    ) :
        RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SquareDynamicAbsMultiMediaHolder {
            // publishType "1" builds a picture cell and "2" a video cell. Any other value builds a
            // plain SquareDynamicMultiPictureHolder with no image and no click handler.
            return when (records1[viewType].publishType == "1") {
                //类型分为视频和图片
                //1图片， 2视频
                //展示的样式也分为图片和视频
                true -> {
                    val bind = AdapterMineTrendsRvPictureBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    bind.root.setOnClickListener {
                        val intent =
                            Intent(it.context, SquareDynamicPictureActivity::class.java)

                        // Every URL is passed as an extra keyed by its index ("0", "1", …),
                        // together with "listCount" and the tapped index under "postion". The
                        // receiving activity must read these same keys, spelled this way.
                        for (i in 0 until records1.size) {
                            intent.putExtra(i.toString(), records1[i].url)
                        }

                        intent.putExtra("listCount", records1.size.toString())
                        intent.putExtra("postion", viewType.toString())
                        it.context.startActivity(intent)
                    }
                    SquareDynamicMultiPictureRvHolder(bind).also {
                        // Sizing depends on the file count. A single image keeps its natural size,
                        // limited by getImageTrendsEdge with fit-centre. Two or four images get a
                        // 188dp square with centre-crop and 4dp rounded corners, and any other
                        // count gets 144dp.
                        when (records1.size) {
                            1 -> {
                                val handlingLayoutParams = bind.icon.layoutParams
                                handlingLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                handlingLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                val opt: RequestOptions =
                                    RequestOptions().override(
                                        MsgViewHolderThumbBase.getImageTrendsEdge(),
                                        MsgViewHolderThumbBase.getImageTrendsEdge()
                                    ).fitCenter()
                                        .placeholder(R.mipmap.ic_default_picture)
                                        .error(R.mipmap.ic_default_picture)
                                Glide.with(activity!!)
                                    .load(records1[viewType].url)
                                    .thumbnail(0.1f)
                                    .apply(opt)
                                    .into(bind.icon)
                            }
                            4, 2 -> {
                                val handlingLayoutParams = bind.icon.layoutParams
                                handlingLayoutParams.width = dip2px(activity!!, 188f)
                                handlingLayoutParams.height = dip2px(activity!!, 188f)
                                Glide.with(activity!!)
                                    .load(records1[viewType].url)
                                    .thumbnail(0.1f)
                                    .apply(
                                        RequestOptions().transform(
                                            CenterCrop(),
                                            RoundedCorners(SizeUtils.dp2px(4f))
                                        )
                                    )
                                    .error(R.mipmap.ic_default_picture)
                                    .placeholder(R.mipmap.ic_default_picture)
                                    .into(bind.icon)
                            }
                            else -> {
                                val handlingLayoutParams = bind.icon.layoutParams
                                handlingLayoutParams.width = dip2px(activity!!, 144f)
                                handlingLayoutParams.height = dip2px(activity!!, 144f)
                                Glide.with(activity!!)
                                    .load(records1[viewType].url)
                                    .thumbnail(0.1f)
                                    .apply(
                                        RequestOptions().transform(
                                            CenterCrop(),
                                            RoundedCorners(SizeUtils.dp2px(4f))
                                        )
                                    )
                                    .error(R.mipmap.ic_default_picture)
                                    .placeholder(R.mipmap.ic_default_picture)
                                    .into(bind.icon)
                            }
                        }
                    }
                }

                false -> {
                    when (records1[viewType].publishType == "2") {
                        true -> {
                            val bind =
                                ViewItemSquareDynamicMutiMediaPlayerItemBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                                )
                            // Tapping opens the video player with the URL under
                            // "SquareDynamicVideoUri".
                            bind.root.setOnClickListener {
                                it.context.startActivity(
                                    Intent(
                                        it.context,
                                        SquareDynamicVideoPlayActivity::class.java
                                    ).putExtra(
                                        "SquareDynamicVideoUri",
                                        records1[viewType].url
                                    )
                                )
                            }
                            SquareDynamicMultiVideoPlayerHolder(bind).also {
                                val handlingLayoutParams = bind.commentNumberTv.layoutParams
                                handlingLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                handlingLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                val opt: RequestOptions =
                                    RequestOptions().override(
                                        MsgViewHolderThumbBase.getImageTrendsVideoEdge(),
                                        MsgViewHolderThumbBase.getImageTrendsVideoEdge()
                                    )
                                        .fitCenter()
                                        .placeholder(R.mipmap.ic_default_picture)
                                        .error(R.mipmap.ic_default_picture)
                                // Glide loads the video URL directly to show a preview frame in
                                // commentNumberTv, limited by getImageTrendsVideoEdge and
                                // fit-centred.
                                val imageUrl = records1[viewType].url
                                Glide.with(activity!!)
                                    .load(imageUrl)
                                    .thumbnail(0.1f)
                                    .apply(opt)
                                    .into(bind.commentNumberTv)
                            }
                        }

                        false -> {
                            val bind =
                                ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                                )
                            SquareDynamicMultiPictureHolder(bind)

                        }
                    }


                }
            }

        }


        /**
         * Nothing to bind here because each holder is fully set up in onCreateViewHolder for its
         * own position.
         */
        override fun onBindViewHolder(holder: SquareDynamicAbsMultiMediaHolder, position: Int) {
        }

        override fun getItemCount(): Int {
            return records1.size
        }

        /**
         * Returning the position makes every row a distinct view type. onCreateViewHolder then
         * receives the position as viewType, and holders are never shared across positions.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        /**
         * 根据dip转成px
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            // Adds 0.5 before truncating to round to the nearest pixel. At density 3.0, 188dp
            // gives 564.5 and becomes 564; at density 2.75, 144dp gives 396.5 and becomes 396.
            val scale = context.getResources().getDisplayMetrics().density
            return (dipValue * scale + 0.5f).toInt()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Stores param1 and param2 in the arguments bundle, which the framework keeps across
         * fragment recreation, and onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MineVideoLikeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
