/*
 * Binds each SecretListApi.Row to a card showing call or online status, a VIP badge, follow and
 * greeting icons, a swipeable photo wall with a page indicator, up to three labels and an optional
 * voice intro. All rows share one ExoPlayer built by init, and postionAudio records which adapter
 * position is using it, with -1 meaning none. Tapping a voice block starts or toggles playback and
 * starts a countdown coroutine kept in mJob, which runs on the main thread through this adapter's
 * own scope. When playback ends, per-holder player listeners reset the play icon, while external
 * stops and partial refreshes arrive as "stop", "selector_status" or "selector_accost" payloads.
 * EntertainmentMiquItemType must run before any row binds, because binding dereferences the player
 * with !!.
 */
package com.brasavo.ydsocial.entertainment.adapter

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.flexbox.FlexboxLayoutManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquBinding
import com.brasavo.ydsocial.main.fragment.adapter.PairListRvLabelMenuAdapter
import com.brasavo.ydsocial.model.SecretListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class EntertainmentMiquItemTypeAdapter :
    BaseQuickAdapter<SecretListApi.Row, BaseDataBindingHolder<AdapterEntertainmentMiquBinding>>(R.layout.adapter_entertainment_miqu), CoroutineScope {

    private var activity: FragmentActivity? = null
    private var renderersFactory: DefaultRenderersFactory? = null
    private var loadControl: DefaultLoadControl? = null
    private var player: ExoPlayer? = null
    private var mJob: Job? = null
    /**
     * Keyed by each holder's play icon, so a rebind can detach the listener added on that holder's
     * previous bind before adding a new one; otherwise one more listener would stay on the shared
     * player for every bind.
     */
    private val endListeners = HashMap<ImageView, Player.Listener>()
    /**
     * Adapter position of the row whose voice intro is using the player, or -1 when there is none;
     * it is cleared when playback ends and when a "stop" payload is bound.
     */
    var postionAudio = -1
    /**
     * Stores the activity used by photo pages and the label layout, then builds the player; call
     * it before the list is shown, because convert uses player!!.
     */
    fun EntertainmentMiquItemType(activity: FragmentActivity?) {
        this.activity = activity
        init()
    }

    /**
     * Releases the shared player and sets it to null, cancels the countdown and rebinds the
     * playing row with the "stop" payload. Afterwards only init creates a player again.
     */
    fun EntertainmentMiquItemTypeCountDownTimer(){
        player?.also {
            it.release()
            player = null
        }
        mJob?.cancel()
        notifyItemChanged(postionAudio,"stop")
    }

    /**
     * Pauses without releasing, so later taps reuse the same player. postionAudio stays set until
     * the "stop" payload is bound, which resets it to -1 together with the icon and the duration
     * text.
     */
    fun EntertainmentMiquItemStop(){
        if(postionAudio != -1) {
            if (player!!.isPlaying) {
                player?.pause();
            }
            mJob?.cancel()
            notifyItemChanged(postionAudio, "stop")
        }
    }
    /**
     * Builds the load control, renderers factory and player on each EntertainmentMiquItemType
     * call. In ExoPlayer's argument order the buffer durations are a 1000 ms minimum, a 1500 ms
     * maximum, 250 ms buffered before playback starts and 1000 ms after a rebuffer, and time
     * thresholds take priority over byte size. The allocator uses 16-byte segments and trims its
     * memory on reset.
     */
    private fun init() {
        //加载控制器
        loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16)) //视频字节码分配器
            .setBufferDurationsMs(1 * 1000, 1500, 250, 1 * 1000) //缓冲区间
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        //默认渲染器工厂
        renderersFactory = DefaultRenderersFactory(context)
            .forceEnableMediaCodecAsynchronousQueueing() //开启异步

        //构建播放器
        player = ExoPlayer.Builder(context, renderersFactory!!)//加载控制器
            .setLoadControl(loadControl!!)
            .build()
    }

    /**
     * Full bind of a row: sets every view from the item, registers the photo page callback,
     * installs the voice click handler and replaces this holder's end-of-playback listener.
     */
    override fun convert(
        holder: BaseDataBindingHolder<AdapterEntertainmentMiquBinding>,
        item: SecretListApi.Row
    ) {
        // enterPostion is reset to 0 on every full bind.
        item.enterPostion = 0
        var bindingAdapterPosition = holder.bindingAdapterPosition
        var view = holder.getView<View>(R.id.view)
        var view2 = holder.getView<View>(R.id.view2)
        var img_call = holder.getView<ImageView>(R.id.img_call)
        var clEmpty3 = holder.getView<ImageView>(R.id.clEmpty3)
        var name = holder.getView<TextView>(R.id.name)
        var content = holder.getView<TextView>(R.id.content)
        var age = holder.getView<TextView>(R.id.age)
        var id = holder.getView<TextView>(R.id.id)
        var vp2 = holder.getView<ViewPager2>(R.id.vp2)
        var img_video2 = holder.getView<ImageView>(R.id.img_video2)
        var img_vip = holder.getView<ImageView>(R.id.img_vip)
        var imgAudioPairPlay = holder.getView<ImageView>(R.id.img_audio_pair_play)
        var txtAudioPairPlayTime = holder.getView<TextView>(R.id.txt_audio_pair_play_time)
        var clEmpty4 = holder.getView<ConstraintLayout>(R.id.clEmpty4)
        var indicatorView = holder.getView<IndicatorView>(R.id.indicator_view)
        var rvLabel = holder.getView<RecyclerView>(R.id.rvLabel)
        // A null avStatus or "0" shows the status dot, with the online background only when
        // loginStatus is "1". Values "1" to "4" hide the dot and show view2 with a different call
        // image for each. Any other non-null value changes none of these three views.
        if (item.avStatus != null) {
            when (item.avStatus) {
                "0" -> {
                    if (item.loginStatus == "1") {
                        view.setBackgroundResource(R.drawable.bg_miqu_on_line);
                    } else {
                        view.setBackgroundResource(R.drawable.bg_miqu_out_line);
                    }
                    view.visible()
                    view2.gone()
                    img_call.gone()
                }
                "1" -> {
                    view.gone()
                    view2.visible()
                    img_call.visible()
                    img_call.setImageResource(R.mipmap.img_miqi_wait)
                }
                "2" -> {
                    view.gone()
                    view2.visible()
                    img_call.visible()
                    img_call.setImageResource(R.mipmap.img_miqi_wait_talk)
                }
                "3" -> {
                    view.gone()
                    view2.visible()
                    img_call.visible()
                    img_call.setImageResource(R.mipmap.img_miq_voice)
                }
                "4" -> {
                    view.gone()
                    view2.visible()
                    img_call.visible()
                    img_call.setImageResource(R.mipmap.img_miqi_talk)
                }
            }
        } else {
            if (item.loginStatus == "1") {
                view.setBackgroundResource(R.drawable.bg_miqu_on_line);
            } else {
                view.setBackgroundResource(R.drawable.bg_miqu_out_line);
            }
            view.visible()
            view2.gone()
            img_call.gone()

        }

        // A null vip or "0" hides the badge; any other value shows it.
        item.vip?.also {
            if (item.vip == "0") {
                img_vip.gone()
            } else {
                img_vip.visible()
            }
        } ?: img_vip.gone()
        //给文本添加内容
        name.setText(item.nickName)
        content.setText(item.cause.toString())
        id.setText("ID:" + item.invitationCode)
        age.setText(item.age.toString() + "岁")
        // A new photo adapter is created on every bind and receives this row's imAccount and
        // position. The indicator's page count comes from that adapter, or is 0 when no adapter is
        // set.
        vp2.adapter = EntertainmentMiquImageAdapter(item.photoWallList, activity, item.imAccount, bindingAdapterPosition)
        indicatorView.setSliderColor(Color.parseColor("#80ffffff"), Color.parseColor("#ffffff"))
        indicatorView.setSlideMode(IndicatorSlideMode.NORMAL)
        indicatorView.setSliderWidth(
            indicatorView.resources.getDimension(R.dimen.di_4),
            indicatorView.resources.getDimension(R.dimen.di_18)
        )
        indicatorView.setSliderHeight(indicatorView.resources.getDimension(R.dimen.di_4))
        indicatorView.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
        indicatorView.setPageSize(vp2.adapter?.itemCount ?: 0)
        indicatorView.notifyDataChanged()
        vp2.isUserInputEnabled = true
        // ViewPager2 rejects an offscreen limit of 0, so an empty photo wall still gets 1; with
        // five photos, all five pages stay attached.
        vp2.offscreenPageLimit = item.photoWallList.size.coerceAtLeast(1)
        //进行监听
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Forwards scroll offsets so the indicator slider moves with the drag, not only when a
            // page is selected.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicatorView.onPageSelected(position)
            }
        })
        name.setText(item.nickName)
        content.setText(item.cause.toString())
        // A null hasFollow or "0" shows the not-followed icon; the "selector_status" payload
        // applies the same rule again.
        item.hasFollow?.also {
            if (item.hasFollow == "0") {
                img_video2.setImageResource(R.mipmap.img_miqu_video5)
            } else {
                img_video2.setImageResource(R.mipmap.img_miqu_video4)
            }
        } ?: img_video2.setImageResource(R.mipmap.img_miqu_video5)
        //展示标签
        if (item.signFlag == "1") {
            var sign = item.sign
            if (sign.isNullOrEmpty()){
                rvLabel.gone()
            }else{
                rvLabel.visible();
                var listLabel = java.util.ArrayList<String>()
                // Labels are the comma-separated parts of sign. With three or more parts, only the
                // lengths of the first three are added up: "abcd,efgh,ijk" totals 11, which is
                // over 10, so two labels show; "ab,cd,ef,gh" totals 6, so three show and "gh" is
                // dropped. With fewer than three parts, all of them show.
                var split = sign.split(",")
                if (split.size>=3){
                    if (split[0].length+split[1].length+split[2].length > 10){
                        listLabel.add(split[0])
                        listLabel.add(split[1])
                    }else{
                        listLabel.add(split[0])
                        listLabel.add(split[1])
                        listLabel.add(split[2])
                    }
                }else{
                    var size = split.size
                    for (i in 0 until size){
                        listLabel!!.add(split[i])
                    }
                }
                var pairListRvLabelMenuAdapter = PairListRvLabelMenuAdapter(listLabel)
                // The flexbox layout wraps labels onto new lines by width and uses the stored
                // activity as its context.
                val flexboxLayoutManager = FlexboxLayoutManager(activity);
                rvLabel.layoutManager = flexboxLayoutManager
                rvLabel.adapter = pairListRvLabelMenuAdapter
            }
        }else{
            rvLabel.gone()
        }
        // The voice block shows whenever voiceSign is non-null. The duration text is set only when
        // voiceTime is present; otherwise the view keeps whatever text it already had.
        if (item.voiceSign != null) {
            clEmpty4.visible()
            item.voiceTime?.also {
                txtAudioPairPlayTime.setText(item.voiceTime + "s")
            }
        } else {
            clEmpty4.gone()
        }
        // The handler captures this bind's position and views, so a tap acts on the row as it was
        // bound at that time.
        clEmpty4.setOnClickListener {
            // When IsMinority returns true, the tap does nothing.
            if(LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setOnClickListener
            // Tapping the row that owns the player toggles it. Pausing also cancels the countdown.
            // Resuming starts a countdown again unless the previous one is still active.
            if (postionAudio == bindingAdapterPosition) {
                if (player!!.isPlaying) {
                    player?.pause();
                    imgAudioPairPlay.setImageResource(R.mipmap.img_audio_pair_play)
                    mJob?.cancel()
                } else {
                    holder.getView<ImageView>(R.id.img_audio_pair_play)
                        .setImageResource(R.mipmap.img_audio_pair_play2)
                    val factory = DefaultDataSourceFactory(context, "EntertainmentMiquItemType")
                    val produceNewData =
                        ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(
                            Uri.parse(
                                item.voiceSign
                            )))
                    // Preparing with a media source replaces what the player held and resets it to
                    // the beginning, so resuming replays the clip from its start rather than from
                    // the pause point.
                    player?.prepare(produceNewData)
                    player?.playWhenReady = true
                    mJob?.let {
                        if (it.isActive) {
                            return@setOnClickListener
                        }
                    }
                    // No countdown is started when voiceTime is null.
                    item.voiceTime?.also { startTime(txtAudioPairPlayTime, it) }
                }
                return@setOnClickListener
            } else {
                // When switching rows, the previously playing row is fully rebound without a
                // payload. Every full bind resets the play icon, so only the newly tapped row
                // shows the playing image.
                if (postionAudio != -1 && postionAudio != bindingAdapterPosition) {
                    item.isSelected = true
                    notifyItemChanged(postionAudio)
                }
                postionAudio = bindingAdapterPosition
                imgAudioPairPlay.setImageResource(R.mipmap.img_audio_pair_play2)
                val factory = DefaultDataSourceFactory(context, "EntertainmentMiquItemType")
                val produceNewData =
                    ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(
                        Uri.parse(item.voiceSign)))
                player?.prepare(produceNewData)
                player?.playWhenReady = true
                // The previous countdown is cancelled so it stops rewriting the old row's duration
                // text.
                mJob?.cancel()
                item.voiceTime?.also { startTime(txtAudioPairPlayTime, it) }
            }
        }
        // Runs on every full bind whatever isSelected holds, so each rebound row starts with the
        // idle play icon.
        item.isSelected.let { 
            imgAudioPairPlay.setImageResource(R.mipmap.img_audio_pair_play)
        }
        // A null accostStatus or "0" shows the first greeting image, and any other value shows the
        // second; the "selector_accost" payload only ever sets the second.
        item.accostStatus?.also {
            if (item.accostStatus == "0") {
                clEmpty3.setImageResource(R.mipmap.bg_pair_right_last_center1)
            } else {
                clEmpty3.setImageResource(R.mipmap.bg_pair_right_last_center2)
            }
        } ?: clEmpty3.setImageResource(R.mipmap.bg_pair_right_last_center1)

        // Removes the listener this icon received on its last bind before registering the new one,
        // so each holder keeps a single listener on the shared player.
        endListeners.remove(imgAudioPairPlay)?.let { player!!.removeListener(it) }
        player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Every attached listener sees the ended state, so all bound rows reset their
                // icons. postionAudio goes back to -1, so the next tap starts fresh playback
                // instead of toggling.
                if (playbackState == Player.STATE_ENDED) {
                    imgAudioPairPlay.setImageResource(R.mipmap.img_audio_pair_play)
                    postionAudio = -1
                }
            }
        }.also { endListeners[imgAudioPairPlay] = it })
    }

    /**
     * Parses voiceTime as an integer, so a value that is not numeric throws NumberFormatException.
     * The first callback writes each count it receives followed by "s", and the second writes back
     * the full voiceTime. This adapter is passed as the coroutine scope, and the job is kept in
     * mJob so it can be cancelled.
     */
    private fun startTime(txtAudioPairPlayTime: TextView, voiceTime: String) {
        mJob = startTimeCountCoroutine(voiceTime.toInt(), { count: Int ->
            txtAudioPairPlayTime?.also {
                it.setText(
                    String.format("%s%s", count,"s")
                )
            }
        }, {
            txtAudioPairPlayTime?.also {
                it.setText( voiceTime + "s")
            }
        }, this)
    }

    /**
     * Ids equal positions, so an id follows the list slot rather than the item when rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for a row at that
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Partial refresh: after the base call, only the first payload decides the update, and
     * payloads it does not recognise change nothing here.
     */
    override fun convert(
        holder: BaseDataBindingHolder<AdapterEntertainmentMiquBinding>,
        item: SecretListApi.Row,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        var payload = payloads[0].toString()
        when (payload) {
            "selector_status" -> {
                // Same rule as the full bind: a null hasFollow or "0" shows the not-followed icon.
                holder.dataBinding?.also {
                    if (item.hasFollow == null) {
                        it.imgVideo2.setImageResource(R.mipmap.img_miqu_video5)
                    } else {
                        if (item.hasFollow == "0") {
                            it.imgVideo2.setImageResource(R.mipmap.img_miqu_video5)
                        } else {
                            it.imgVideo2.setImageResource(R.mipmap.img_miqu_video4)
                        }
                    }
                }
            }
            "selector_accost" -> {
                holder.dataBinding?.also {
                    it.clEmpty3.setImageResource(R.mipmap.bg_pair_right_last_center2)
                }
            }
            "stop" -> {
                holder.dataBinding?.also { binding ->
                    binding.imgAudioPairPlay.setImageResource(R.mipmap.img_audio_pair_play)
                    // Binding "stop" is what clears postionAudio after EntertainmentMiquItemStop
                    // and EntertainmentMiquItemTypeCountDownTimer. When voiceTime is set, the
                    // duration text is restored to the full length.
                    postionAudio = -1
                    item.voiceTime?.also { 
                        binding.txtAudioPairPlayTime?.also {
                            it.setText(item.voiceTime + "s")
                        }
                    }
                }
            }
        }
    }

    /**
     * The Main dispatcher lets countdown callbacks touch views directly. The context has no Job,
     * so only cancelling mJob stops a countdown.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
