package com.brasavo.ydsocial.main

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.event.HomeSlideDetailEvent
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding
import com.brasavo.ydsocial.event.HomeVideoLikeEvent
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import razerdp.basepopup.BasePopupWindow

class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {
    private var black: Boolean = false
    private var mAdapter: ItemTypeAdapter? = null
    private var mPageNum = 1
    private var userId = ""
    var binding: ActivitySlideDetailResultNewBinding? = null
    private lateinit var mJob: Job
    var records: UserDetailsNew3Api.UserDetailsChildNew3Data? = null
    lateinit var mSendReportPop: BasePopupWindow
    lateinit var mAttentionPop: BasePopupWindow
    lateinit var mSquarePictureZanPop: BasePopupWindow
    lateinit var mPersonalCenterBlockPop: BasePopupWindow
    private var showData = 0
    private val ChangeClearMessageCode = 200
    var mainSlideListAdapter: MainSlideListAdapter? = null
    private val mInterestTagAdapter by lazy { InterestTagAdapter() }

    private val mGameTagAdapter by lazy { GameTagAdapter() }

    var menuOrderAdapter: ItemTypeAdapter1? = null
    /**
     * Buffers 1000–1500 ms and starts after 250 ms (1000 ms after a rebuffer). Time wins over the
     * 1024-byte size target, so the tiny byte target cannot stop playback on its own.
     */
    private val loadControl: LoadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(1000, 1500, 250, 1000)
        .setTargetBufferBytes(1024)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()

    private val renderersFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(this).forceEnableMediaCodecAsynchronousQueueing()
    }
    /**
     * Built on first use, so the first isPlaying check on a voice-sign tap creates it.
     */
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(this, renderersFactory).setLoadControl(loadControl).build() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivitySlideDetailResultNewBinding>(
            this,
            R.layout.activity_slide_detail_result_new
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // A userId query parameter on the launch URI takes precedence. The stored "userId" is read
        // only when this leaves the id blank.
        if (intent?.data?.getQueryParameter("userId") != null) {
            userId = intent?.data?.getQueryParameter("userId")!!
        }
        if (StringUtils.isTrimEmpty(userId)) {
            if (ActivityUtil.getStringData("userId") == null) {
                // finish() does not return from onCreate, so the setup and getData() below still
                // run.
                finish()
            } else {
                userId = ActivityUtil.getStringData("userId")!!
            }
        }
        initData()
        initView()
        // The listener is registered after initView(), and paging restarts at page 1 before the
        // first load.
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        mPageNum = 1
        getData()
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { finish() }
        binding?.viewTitle?.tvTitle?.gone()
        binding?.viewTitle?.ivRight?.visible()
        binding?.viewTitle?.ivRight?.setImageResource(com.brasavo.lib_base.R.mipmap.img_p2p_about_white)
        binding?.viewTitle?.ivRight?.setOnClickListener {
            sendReportPop()
        }
        binding?.clEmpty14?.setSingleClickListener {
            // An accostStatus of "0" sends an accost, and any other non-null value goes to
            // selectExpenses with the IM account. A null status also sends an accost.
            if (records?.accostStatus != null) {
                if (records?.accostStatus == "0") {
                    sendActiveAccost(records!!)
                } else {
                    selectExpenses(records?.imAccount.toString())
                }
            } else {
                // records may still be null here. The resulting NPE is caught and only printed.
                try {
                    sendActiveAccost(records!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding?.txtFollow?.setOnClickListener {
            // Only "0" counts as not followed. Any other value, including null, opens the
            // attention popup.
            if (records?.hasFollow == "0") {
                sendAttention()
            } else {
                AttentionPop()
            }
        }
        // Acts as a play/stop toggle. Stopping cancels the countdown and resets the label to the
        // full voice length plus a closing quote mark.
        binding?.conVoiceSign2?.setOnClickListener {
            if (player.isPlaying) {
                player.stop()
                mJob.cancel()
                binding?.tvSecond?.text = "${records?.voiceTime}\u201d"
            } else {
                startTime(binding?.tvSecond, records?.voiceTime.toString())
                // The class's simple name is used as the user-agent for the voice request.
                val dataSourceFactory = DefaultDataSourceFactory(this, MainSlideDetailResultActivity::class.java.simpleName)
                val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(
                    Uri.parse(records?.voiceSign)))
                player.prepare(source)
                player.playWhenReady = true
                player.play()
            }
        }
        binding?.recycle5?.setLayoutManager(LinearLayoutManager(this))
        binding?.recycle5?.adapter = mInterestTagAdapter
        binding?.recycle104?.setLayoutManager(LinearLayoutManager(this))
        binding?.recycle104?.adapter = mGameTagAdapter

    }

    /**
     * Both success and failure are ignored, so the screen state does not change after the request.
     */
    private fun sendActiveAccost(records: UserDetailsNew3Api.UserDetailsChildNew3Data) {
        EasyHttp.post(getActivity() as LifecycleOwner)
                .api(ActiveAccostApi().apply {
                    targetId = records.id
                })
                .request(object : OnHttpListener<Any> {
                    override fun onSucceed(result: Any?) {
                    }

                    override fun onFail(e: Exception?) {
                    }
                })
    }

    /**
     * 视频点赞设置
     */
    @Subscribe
    fun homeVideoLikeEvent(event: HomeVideoLikeEvent) {
        // Each item with imgWeb set gets the same like state and count. A null or non-numeric
        // likeNum throws here.
        repeat(menuOrderAdapter!!.itemCount) { i ->
            val imgWeb: Boolean = menuOrderAdapter!!.getItem(i).imgWeb
            if (menuOrderAdapter!!.getItem(i).imgWeb) {
                if (event.isLike().equals("0")) {
                    menuOrderAdapter!!.getItem(i).hasLike = "0"
                    menuOrderAdapter!!.getItem(i).likeNum = event.likeNum!!.toInt()
                    menuOrderAdapter!!.notifyItemChanged(i)
                } else {
                    menuOrderAdapter!!.getItem(i).hasLike = "1"
                    menuOrderAdapter!!.getItem(i).likeNum = event.likeNum!!.toInt()
                    menuOrderAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * 首页刷新
     */
    @Subscribe
    fun homeSlideDetailEvent(event: HomeSlideDetailEvent) {
        // The layout is rebuilt from the current records; no new request is made.
        initView()
    }

}
