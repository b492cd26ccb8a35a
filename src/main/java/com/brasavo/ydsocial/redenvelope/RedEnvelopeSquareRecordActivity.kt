/*
 * Shows one red envelope's details: an image, a sentence built from intent extras, a list of
 * recipient records, like and comment counts, and a bottom popup with a paged comment list.
 * onCreate calls initData first, which wires the click listeners and attaches mAdapter, then
 * initView, which fetches the detail and fills the views. The "id" extra keys every request, and
 * "type", "userId", "userName", "money", "url" and "avatarFrame" shape the header and where a tap
 * on the image leads. Each EasyHttp callback treats code "200" as success, "401" as an expired
 * login, and any other code as a message to toast. Posting a comment calls initView again so the
 * counts reload.
 */
package com.brasavo.ydsocial.redenvelope

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityRedEnvelopeSquareRecordBinding
import com.brasavo.ydsocial.databinding.AdapterRedEnvelopeSquareCommentBinding
import com.brasavo.ydsocial.databinding.AdapterRedEnvelopeSquareRecordBinding
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.model.AddCommentApi
import com.brasavo.ydsocial.model.CommentListApi
import com.brasavo.ydsocial.model.RedEnvelopeDetailApi
import com.brasavo.ydsocial.model.RedEnvelopeLikeApi
import com.brasavo.ydsocial.utils.KeyboardUtils
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RedEnvelopeSquareRecordActivity : AppActivity() {


    /**
     * Assigned in onCreate before anything else runs; every later view access goes through a safe
     * call on it.
     */
    var binding: ActivityRedEnvelopeSquareRecordBinding? = null
    /**
     * Created on first use, which is in initData when it is attached to recycle1; initView's
     * callback later fills it.
     */
    private val mAdapter by lazy { ItemTypeAdapter() }
    /**
     * Local copy of the server's like count, so a like toggle can update the label without
     * refetching. For example, a detail response of "12" sets 12, and a successful like response
     * of "1" raises it to 13.
     */
    private var likeNum = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_red_envelope_square_record)

        // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        // initData runs first so recycle1 already has its adapter and layout manager when
        // initView's async response calls setNewInstance.
        initData()
        initView()
    }
    /**
     * Fetches the detail for the "id" extra and also sets the image click listener. Because
     * sendContentmessage calls this again, a repeat call replaces that listener rather than adding
     * a second one.
     */
    fun initView(){
        EasyHttp.get(this).api(RedEnvelopeDetailApi().apply { id = intent.getStringExtra("id") })
            .request(object :
                HttpCallback<RedEnvelopeDetailApi.RedEnvelopeDetailData?>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: RedEnvelopeDetailApi.RedEnvelopeDetailData?) {
                    // StringUtils.equals compares the code string and also accepts a null result
                    // without throwing.
                    if (StringUtils.equals(result?.code, "200")) {
                        // The like count arrives as a string and is parsed here, so later +1/-1
                        // updates in sendPostVideoLike start from the server's value.
                        likeNum = result?.data?.likeNum!!.toInt()
                        binding?.likeNum?.text=result?.data?.likeNum
                        binding?.commentNum?.text=result?.data?.commentNum
                        // hasLike "1" selects the liked icon (_4), and any other value selects _2;
                        // sendPostVideoLike uses the same icon mapping.
                        if(result?.data?.hasLike!! == "1"){
                            binding?.ivLike?.setImageResource(R.mipmap.icon_red_envelope_square_record_4)
                        }else{
                            binding?.ivLike?.setImageResource(R.mipmap.icon_red_envelope_square_record_2)
                        }

                       // A null or empty record list shows con3 and hides con2; otherwise con2 is
                       // shown and the adapter gets a fresh mutable copy of the records.
                       if(result?.data?.redEnvelopeRecordVOList.isNullOrEmpty()){
                           binding?.con3?.visible()
                           binding?.con2?.gone()
                       } else {
                           binding?.con2?.visible()
                           binding?.con3?.gone()
                           mAdapter.setNewInstance(result?.data?.redEnvelopeRecordVOList?.toMutableList())
                       }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        // On a 401 the activity is handed to LoginExpireQuit to end the session.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RedEnvelopeSquareRecordActivity!!)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }

                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)

                }
            })

        // Routes by the "type" extra. "2" opens the profile of the "userId" extra unless it is the
        // current user. "0" opens the web view as "goodsDetail", and any other value, including
        // "1" or a missing extra, opens it as "shopInfo". Both web-view cases pass the envelope id
        // and an empty activityId.
        binding?.img?.setOnClickListener {
            if(intent.getStringExtra("type")=="2"){
                if(intent.getStringExtra("userId")!="${UserManager.getUserID()}"){
                    // Declared as the read-only Map type that ActivityUtil.startActivity takes, so
                    // it is cast back to HashMap to add the one entry.
                    val hashMap:Map<String,String> = HashMap()
                    (hashMap as HashMap<String,String>).put("userId","${intent.getStringExtra("userId")}")
                   ActivityUtil.startActivity(activity, MainSlideDetailResultActivity::class.java,
                       hashMap)
                }

            }else if(intent.getStringExtra("type")=="0"){
                startActivity(Intent(this, ExchangeMallShopWebViewActivity::class.java)
                    .putExtra("type", "0")
                    .putExtra("name", "goodsDetail")
                    .putExtra("id", intent.getStringExtra("id"))
                    .putExtra("activityId", ""))
            }else{
                startActivity(Intent(this, ExchangeMallShopWebViewActivity::class.java)
                    .putExtra("type", "0")
                    .putExtra("name", "shopInfo")
                    .putExtra("id", intent.getStringExtra("id"))
                    .putExtra("activityId", ""))
            }



        }

    }

    private fun initData() {

        binding?.back?.setOnClickListener { onBackPressed() }

        //头像框
        if(intent.getStringExtra("avatarFrame").isNullOrEmpty()){
            Glide.with(this)
                .load(intent.getStringExtra("url"))
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f))))
                .placeholder(R.mipmap.icon_ad_list_logo)
                .error(R.mipmap.icon_ad_list_logo)
                .into(binding?.img!!)
        }else{
            Glide.with(this)
                .load(intent.getStringExtra("avatarFrame"))
               .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f))))
               .placeholder(R.mipmap.icon_ad_list_logo)
               .error(R.mipmap.icon_ad_list_logo)
                .into(binding?.img!!)
        }
        // Only type "1" gets the merchant-recommendation wording; every other type gets the
        // assist-envelope wording. A missing userName or money extra appears as "null" through the
        // string template.
        if(intent.getStringExtra("type")=="1"){
            binding?.content?.text="用户${intent.getStringExtra("userName")}推荐商家,撒出了${intent.getStringExtra("money")}玄铁矿石红包"
        }else{
            binding?.content?.text="用户${intent.getStringExtra("userName")}撒出了${intent.getStringExtra("money")}玄铁矿石的助力红包"
        }

        val recycle = binding?.recycle1
        recycle?.adapter=mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(this)

        // The server toggles the like; the response, not this tap, decides whether the count goes
        // up or down.
        binding?.ivLike?.setOnClickListener {
            // 点赞
            sendPostVideoLike(intent.getStringExtra("id"))
        }
        binding?.sending?.setOnClickListener {
            val content = binding?.etInput?.text
            // isTrimEmpty also rejects whitespace-only input, so no request is made for it.
            if (StringUtils.isTrimEmpty(content.toString())) {
                // 内容为空
                ToastUtils.showShort("评论内容不能为空")
                return@setOnClickListener
            }
            // 调用发送消息
            sendContentmessage()
        }

        binding?.ivComment?.setOnClickListener {
            // Every tap builds a new popup and reloads page 1 of the comments.
            CommentPop()
        }
    }

    /**
     * Assigned in CommentPop before it is shown. The cancel listener reads it only on a click,
     * which comes after the assignment.
     */
    lateinit var mCommentPop: BasePopupWindow
    /**
     * 1-based page of the comment list. onLoadMore raises it before requesting, and a failed or
     * rejected response lowers it again so the next load-more retries the same page.
     */
    var mPageNumComment = 1
    private fun CommentPop() {
        val view = layoutInflater.inflate(R.layout.dialog_red_envelope_square_comment, null)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        val commentNum = view.findViewById<TextView>(R.id.commentNum)
        val commentsRv = view.findViewById<RecyclerView>(R.id.commentsRv)
        val smartRefreshLayout =
            view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        val conCommentListShow =
            view.findViewById<ConstraintLayout>(R.id.con_comment_list_show)
        val conCommentListHide =
            view.findViewById<ConstraintLayout>(R.id.con_comment_list_hide)



        cancel.setOnClickListener {
            mCommentPop.dismiss()
        }
        // Reset so a newly opened popup starts from the first page. The request goes out before
        // mCommentPop is built, and its callback touches only the views passed in.
        mPageNumComment = 1
        mPageNum1 = 1
        sendPostCommentData(
            conCommentListShow,
            conCommentListHide,
            smartRefreshLayout,
            commentsRv,
            commentNum
        )
        // The popup also acts as the refresh listener. It attaches itself to smartRefreshLayout
        // when its show animation is created, which happens while it is being shown.
        mCommentPop = object : BasePopupWindow(this), OnRefreshLoadMoreListener {
            override fun onCreateShowAnimation(): Animation? {
                smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation? {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }

            // A pull-to-refresh goes back to page 1, and the response then builds a new adapter in
            // place of the old one.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新
                mPageNumComment = 1
                sendPostCommentData(
                    conCommentListShow,
                    conCommentListHide,
                    smartRefreshLayout,
                    commentsRv,
                    commentNum
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载更多
                mPageNumComment++
                sendPostCommentData(
                    conCommentListShow,
                    conCommentListHide,
                    smartRefreshLayout,
                    commentsRv,
                    commentNum
                )
            }
        }
        // Content, bottom gravity and then show; showing triggers onCreateShowAnimation, which
        // hooks up refresh and load-more.
        mCommentPop.contentView = view
        mCommentPop.popupGravity = Gravity.BOTTOM
        mCommentPop.showPopupWindow()
    }


    /**
     * Recreated on every page-1 response; responses for later pages append to it.
     */
    var recycleCommentAdapter : ItemCommentAdapter?=null
    private var mPageNum1 = 1
    /**
     * Loads page mPageNumComment with 10 rows per page. It sets the "N条评论" label from total,
     * switches between the show and hide containers, and sets the no-more-data state from total
     * and the page number.
     */
    private fun sendPostCommentData(
        conCommentListShow: ConstraintLayout?,
        conCommentListHide: ConstraintLayout?,
        smartRefreshLayout: SmartRefreshLayout?,
        commentsRv: RecyclerView?,
        commentNum: TextView,
    ) {
        EasyHttp.get(this)
            .api(
                CommentListApi().apply {
                    id = intent.getStringExtra("id")
                    pageNum = mPageNumComment.toString()
                    pageSize = "10"
                }
            )
            .request(object :
                HttpCallback<CommentListApi.CommentListData?>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: CommentListApi.CommentListData?) {

                    if (StringUtils.equals(result?.code, "200")) {

                        commentNum.text = "${result?.total}条评论"

                        // Empty rows hide the list even after a load-more. No-more-data stays off
                        // on page 1 and is turned on for later pages, so paging stops there.
                        if (result?.rows.isNullOrEmpty()) {
                            conCommentListHide?.visible()
                            conCommentListShow?.gone()
                            if (mPageNumComment == 1) {
                                smartRefreshLayout?.setNoMoreData(false)
                            } else {
                                smartRefreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            conCommentListShow?.visible()
                            conCommentListHide?.gone()
                            if (mPageNumComment == 1) {
                                // The adapter is built with the rows, and setNewInstance then
                                // swaps in another copy of the same rows, so page 1 always
                                // replaces the list.
                                recycleCommentAdapter  = ItemCommentAdapter(
                                    result?.rows!!.toMutableList()
                                )
                                commentsRv?.layoutManager =
                                    LinearLayoutManager(activity)
                                commentsRv?.adapter = recycleCommentAdapter
                                recycleCommentAdapter!!.setNewInstance(result?.rows?.toMutableList())
                                if (result?.rows.isNullOrEmpty()) {
                                    smartRefreshLayout?.setNoMoreData(true)
                                } else if (result?.total!! <= 10) {
                                    smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    smartRefreshLayout?.setNoMoreData(false)
                                }
                            } else {
                                // Compares total with the rows loaded so far. For example, with a
                                // total of 25, page 2 covers 20 < 25 so paging stays on, and page
                                // 3 covers 30 ≥ 25 so it stops.
                                if (result?.total!! <= mPageNumComment * 10) {
                                    smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    smartRefreshLayout?.setNoMoreData(false)
                                }

                                result?.rows?.let { recycleCommentAdapter?.addData(it) }
                            }
                        }
                        // Stops both indicators on success; onEnd repeats this so error and
                        // failure paths also stop them.
                        smartRefreshLayout?.finishRefresh()
                        smartRefreshLayout?.finishLoadMore()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RedEnvelopeSquareRecordActivity!!)
                    } else {
                        // Rolls the page back on a server error; page 1 is never lowered below 1.
                        if (mPageNumComment > 1) mPageNumComment--
                        ToastUtils.showShort(result?.msg)
                    }

                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (mPageNumComment > 1) mPageNumComment--
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    smartRefreshLayout?.finishRefresh()
                    smartRefreshLayout?.finishLoadMore()
                }
            })
    }


    /**
     * 发送消息
     */
    private fun sendContentmessage() {
        // 隐藏键盘
        if (KeyboardUtils.isKeyBoardShowed(this)) {
            // Hides the keyboard before the request so the toast and refreshed counts are not
            // covered.
            KeyboardUtils.hideKeyboard(binding?.etInput)
        }
        // Sends the envelope id and the current input text as the new comment.
        EasyHttp.post(this)
            .api(
                AddCommentApi().setRedEnvelopeId(intent.getStringExtra("id"))
                    .setContent(binding?.etInput?.text?.toString())
            )
            .request(object :
                HttpCallback<AddCommentApi.AddCommentData?>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: AddCommentApi.AddCommentData?) {

                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort(result?.msg)
                        // 刷新详情页

                        initView()

                        // The input is cleared only on success, so the text stays in place after a
                        // failure.
                        binding?.etInput?.setText("")
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RedEnvelopeSquareRecordActivity!!)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Posts a like toggle for the given envelope id. A data value of "1" means it is now liked and
     * adds one to likeNum; any other value subtracts one. The icon follows the same "1" rule as
     * initView.
     */
    private fun sendPostVideoLike(stringExtra: String?) {
        EasyHttp.post(this)
            .api(
                RedEnvelopeLikeApi().setId(stringExtra)
            )
            .request(object :
                HttpCallback<RedEnvelopeLikeApi.RedEnvelopeLikeApiData?>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: RedEnvelopeLikeApi.RedEnvelopeLikeApiData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // 成功

                        if (result?.data == "1") {
                            // 点赞成功
                            likeNum++
                            binding?.likeNum?.text = likeNum.toString()
                            if (result?.data == "1") {
                                binding?.ivLike?.setImageResource(R.mipmap.icon_red_envelope_square_record_4)
                            } else {
                                binding?.ivLike?.setImageResource(R.mipmap.icon_red_envelope_square_record_2)
                            }
                        } else {
                            // 取消点赞
                            likeNum--
                            binding?.likeNum?.text = likeNum.toString()
                            if (result?.data == "1") {
                                binding?.ivLike?.setImageResource(R.mipmap.icon_red_envelope_square_record_4)
                            } else {
                                binding?.ivLike?.setImageResource(R.mipmap.icon_red_envelope_square_record_2)
                            }
                        }

                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@RedEnvelopeSquareRecordActivity!!)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Binds one recipient record per row with its avatar, the amount plus the 玄铁矿石 suffix, and the
     * nickname. The avatar is 40dp when the record has no avatarFrame and 55dp when it has one;
     * headImg is what is loaded in both cases.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<RedEnvelopeDetailApi.RedEnvelopeDetailRecordVO, BaseDataBindingHolder<AdapterRedEnvelopeSquareRecordBinding>>(
            R.layout.adapter_red_envelope_square_record) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterRedEnvelopeSquareRecordBinding>,
            item: RedEnvelopeDetailApi.RedEnvelopeDetailRecordVO,
        ) {
            val dataBinding = holder.dataBinding

            dataBinding?.run {


                if (item.avatarFrame.isNullOrEmpty()) {
                    // The existing layout params are resized and set back so the view re-lays out
                    // at the new size.
                    val cl = head.layoutParams
                    cl.width = UIUtils.dp2px(context, 40f)
                    cl.height = UIUtils.dp2px(context, 40f)
                    dataBinding?.head?.layoutParams = cl
                } else {
                    val cl = head.layoutParams
                    cl.width = UIUtils.dp2px(context, 55f)
                    cl.height = UIUtils.dp2px(context, 55f)
                    dataBinding?.head?.layoutParams = cl
                }
                Glide.with(activity!!)
                    .load(item.headImg)
                    .apply(RequestOptions().transform(CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(8f))))
                    .placeholder(R.mipmap.icon_ad_list_logo)
                    .error(R.mipmap.icon_ad_list_logo)
                    .into(dataBinding?.head!!)
                price.setText("${item.money}玄铁矿石")
                name.setText(item.nickName)
            }
        }
    }

    /**
     * Comment rows are built from the page-1 rows and later extended by addData. The avatar is
     * 36dp without an avatarFrame and 45dp with one, and isMine is shown only on comments whose
     * userId matches the current user ID as a string.
     */
    inner class ItemCommentAdapter(data: MutableList<CommentListApi.Row>):BaseQuickAdapter<CommentListApi.Row,
            BaseDataBindingHolder<AdapterRedEnvelopeSquareCommentBinding>>(
        R.layout.adapter_red_envelope_square_comment,data){
        override fun convert(
            holder: BaseDataBindingHolder<AdapterRedEnvelopeSquareCommentBinding>,
            item: CommentListApi.Row
        ) {
            holder.bindingAdapterPosition

            val dataBinding = holder.dataBinding
            dataBinding?.run {
                if (item.avatarFrame.isNullOrEmpty()) {
                    val cl = head.layoutParams
                    cl.width = UIUtils.dp2px(context, 36f)
                    cl.height = UIUtils.dp2px(context, 36f)
                    dataBinding?.head?.layoutParams = cl
                } else {
                    val cl = head.layoutParams
                    cl.width = UIUtils.dp2px(context, 45f)
                    cl.height = UIUtils.dp2px(context, 45f)
                    dataBinding?.head?.layoutParams = cl
                }
                Glide.with(activity!!)
                    .load(item.headImg)
                    .apply(RequestOptions().transform(CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(8f))))
                    .placeholder(R.mipmap.icon_ad_list_logo)
                    .error(R.mipmap.icon_ad_list_logo)
                    .into(dataBinding?.head!!)

                name.text = item.nickName
                content.text = item.content
                time.text = item.createTime

                // A null userId never equals the ID string, so such a row hides isMine.
                if (item.userId.equals("${UserManager.getUserID()}")) {
                    isMine.visible()
                } else {
                    isMine.gone()
                }
            }}}}
