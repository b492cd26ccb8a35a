/*
 * Lists up to ten saved voice greetings and lets each one be played, stopped or deleted, with a
 * link to a screen for adding one. onResume requests the list through getData, and
 * queryGreetSettingData stores a successful reply in records and shows one row per entry with its
 * duration. Row n reads records[n-1] and has its own lazily built player and timer job. A tap on
 * the row's icon starts playback and a timer that resets the row after the greeting's duration,
 * and a second tap stops it early. Delete icons reset the row and send a delete request by the
 * entry's id, and onDestroy cancels the started timers and releases only the players that were
 * built.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.DeleteGreetSettingApi
import com.brasavo.ydsocial.model.GreetSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Nothing is restored from savedInstanceState, which is only handed to super. A recreated activity
 * starts with records null and empty players until the request made in onResume gets a reply.
 */
class VoiceHelloSettingActivity : AppActivity() {
    /**
     * Holds the latest list from a reply with code "200". Entry 0 feeds the first row (iv,
     * ivDelete, tvSecond, player), entry 1 the second, and so on. Listeners read this field when
     * tapped, so they use whichever list was stored last. A reply with any other code leaves it
     * unchanged.
     */
    var records: List<GreetSettingApi.GreetSettingChildData>? = null

    /**
     * Stays null until onCreate inflates the layout. The listeners and queryGreetSettingData reach
     * every view through it.
     */
    var binding: ActivityVoiceHelloSettingBinding? = null

    /**
     * One timer per row, assigned each time that row starts playing and cancelled by a second tap
     * on the same row. They are lateinit because a row may never be played, which is why onDestroy
     * checks isInitialized before cancelling each one.
     */
    lateinit var mJob: Job
    lateinit var mJob2: Job
    lateinit var mJob3: Job
    lateinit var mJob4: Job
    lateinit var mJob5: Job
    lateinit var mJob6: Job
    lateinit var mJob7: Job
    lateinit var mJob8: Job
    lateinit var mJob9: Job
    lateinit var mJob10: Job

    /**
     * exoPlayer 配置
     * 1:最小需要缓冲数据，
     * 2:最大可以缓冲数据，
     * 3:在开始播放前至少需要缓冲的数据
     * 4:在重新buffer时至少需要的数据量（当用户拖动了播放进度或者播放过程中网络断开后重新连接时）
     * （3和4的值做了限制，如果与1和2冲突的话会抛异常）
     */
    private val loadControl: LoadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true,16))
            .setBufferDurationsMs(1000,1500,250,1000)
            .setTargetBufferBytes(1024)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

    /**
     * Built on first use and shared by all ten players, so a single factory serves every row.
     * forceEnableMediaCodecAsynchronousQueueing turns on asynchronous MediaCodec buffer queueing
     * for the renderers it creates.
     */
    private val renderersFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(this)
            .forceEnableMediaCodecAsynchronousQueueing()
    }

    // Players that have actually been built, so that only those are released
    private val createdPlayers = mutableListOf<ExoPlayer>()

    // One player per greeting slot
    val player: ExoPlayer by lazy {
        // Built the first time `player` is read, which can happen through a tap on the first row,
        // its delete icon, or onPause. It is added to createdPlayers at that moment. All ten
        // players share the same loadControl and renderersFactory.
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }


    /**
     * Same construction as player, but used by the second row. The eight players below differ only
     * in which row's listeners read them.
     */
    val player2: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player3: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player4: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player5: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player6: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player7: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player8: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player9: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    val player10: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build().also { createdPlayers.add(it) }
    }

    companion object{
        const val TAG = "VoiceHelloSettingActivity"
    }

    /**
     * Inflates the data-binding layout, adjusts the status bar and wires the listeners. The list
     * is fetched in onResume, which runs after onCreate, so every listener is in place before the
     * first reply comes back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@VoiceHelloSettingActivity,
            R.layout.activity_voice_hello_setting
        )

        // Light status bar mode is set first, and then the status bar is made translucent.
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // initData only wires click listeners. It sends no request.
        initData()
    }

    /**
     * Wires every click listener once. No listener captures list data: each one reads records and
     * its own player when tapped, so the same listeners keep working after every refresh replaces
     * records.
     */
    private fun initData() {

        binding?.back?.setOnClickListener {
            onBackPressed()
        }

        // Opens the add screen. When the user comes back, onResume runs again and requests the
        // list anew.
        binding?.tvRight?.setOnClickListener {

            startActivity(Intent(this,VoiceAddHelloSettingActivity::class.java))
        }

        // Toggle for the first row, keyed on whether the player holds a media item rather than on
        // isPlaying. playVoice gives the player an item. The timer, the stop branch and delete all
        // call clearMediaItems, which makes currentMediaItem null again so that the next tap
        // starts playback. Without clearMediaItems, every later tap would take the stop branch.
        binding?.iv?.setOnClickListener {
            if (player.currentMediaItem == null) {
                // After a reply, queryGreetSettingData leaves a row visible only when the list has
                // an entry for it, so the index used by a visible row is in range.
                playVoice(player, records?.get(0)?.url)
                // The icon is switched when playback is requested, not when audio actually starts,
                // so it changes even while the file is still loading.
                binding?.iv?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                // Keeps the newest timer for this row so the stop branch can cancel it.
                mJob = lifecycleScope.launch {
                    // delay() reads milliseconds and duration is in seconds, so a 3 s greeting
                    // resets the slot about 3 s after the tap. A null duration or null records
                    // throws NullPointerException through !! inside the coroutine.
                    delay(records?.get(0)?.duration!!.toLong() * 1000)
                    // The player and icon are reset only if playWhenReady is true when the timer
                    // fires. Otherwise both are left as they are.
                    if (player.playWhenReady) {
                        binding?.iv?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                        player.stop()
                        player.clearMediaItems()
                    }
                }
            } else {
                binding?.iv?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                // Cancelling matters when the row is restarted. Take a 5 s greeting started at 0
                // s, stopped at 2 s and restarted at 3 s. If the first timer survived, it would
                // fire at 5 s and cut the second playback off after 2 s.
                mJob?.cancel()
                // stop halts playback and loading. The clearMediaItems call that follows removes
                // the item, so the next tap sees currentMediaItem as null and takes the start
                // branch.
                player.stop()
                player.clearMediaItems()
            }
        }

        // Second row, reading records[1], player2, iv2 and mJob2. Rows three to ten below use
        // indexes 2 to 9 with their own player, icon and job.
        binding?.iv2?.setOnClickListener {
            if (player2.currentMediaItem == null) {
                playVoice(player2, records?.get(1)?.url)
                binding?.iv2?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                // Same seconds-to-milliseconds timer as the first row, here taken from
                // records[1].duration.
                mJob2 = lifecycleScope.launch {
                    delay(records?.get(1)?.duration!!.toLong() * 1000)
                    if (player2.playWhenReady) {
                         binding?.iv2?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                         player2.stop()
                         player2.clearMediaItems()
                    }
                }
            } else {
                binding?.iv2?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                mJob2?.cancel()
                player2.stop()
                player2.clearMediaItems()
            }
        }

        binding?.iv3?.setOnClickListener {
            if (player3.currentMediaItem == null) {
                playVoice(player3, records?.get(2)?.url)
                binding?.iv3?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                mJob3 = lifecycleScope.launch {
                    delay(records?.get(2)?.duration!!.toLong() * 1000)
                    if (player3.playWhenReady) {
                         binding?.iv3?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                         player3.stop()
                         player3.clearMediaItems()
                    }
                }
            } else {
                binding?.iv3?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                mJob3?.cancel()
                player3.stop()
                player3.clearMediaItems()
            }
        }

        binding?.iv4?.setOnClickListener {
                if (player4.currentMediaItem == null) {
                    playVoice(player4, records?.get(3)?.url)
                    binding?.iv4?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob4 = lifecycleScope.launch {
                        delay(records?.get(3)?.duration!!.toLong() * 1000)
                        if (player4.playWhenReady) {
                        binding?.iv4?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player4.stop()
                            player4.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv4?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob4?.cancel()
                    player4.stop()
                    player4.clearMediaItems()
                }
        }

        binding?.iv5?.setOnClickListener {
                if (player5.currentMediaItem == null) {
                    playVoice(player5, records?.get(4)?.url)
                    binding?.iv5?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob5 = lifecycleScope.launch {
                        delay(records?.get(4)?.duration!!.toLong() * 1000)
                        if (player5.playWhenReady) {
                        binding?.iv5?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player5.stop()
                            player5.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv5?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob5?.cancel()
                    player5.stop()
                    player5.clearMediaItems()
                }
        }
        binding?.iv6?.setOnClickListener {
                if (player6.currentMediaItem == null) {
                    playVoice(player6, records?.get(5)?.url)
                    binding?.iv6?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob6 = lifecycleScope.launch {
                        delay(records?.get(5)?.duration!!.toLong() * 1000)
                        if (player6.playWhenReady) {
                        binding?.iv6?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player6.stop()
                            player6.clearMediaItems()
                        }
                    }
                } else {
                    mJob6?.cancel()
                    player6.stop()
                    player6.clearMediaItems()
                }
        }
        binding?.iv7?.setOnClickListener {
                if (player7.currentMediaItem == null) {
                    playVoice(player7, records?.get(6)?.url)
                    binding?.iv7?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob7 = lifecycleScope.launch {
                        delay(records?.get(6)?.duration!!.toLong() * 1000)
                        if (player7.playWhenReady) {
                        binding?.iv7?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player7.stop()
                            player7.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv7?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob7?.cancel()
                    player7.stop()
                    player7.clearMediaItems()
                }
        }
        binding?.iv8?.setOnClickListener {
                if (player8.currentMediaItem == null) {
                    playVoice(player8, records?.get(7)?.url)
                    binding?.iv8?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob8 = lifecycleScope.launch {
                        delay(records?.get(7)?.duration!!.toLong() * 1000)
                        if (player8.playWhenReady) {
                        binding?.iv8?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player8.stop()
                            player8.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv8?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob8?.cancel()
                    player8.stop()
                    player8.clearMediaItems()
                }
        }
        binding?.iv9?.setOnClickListener {
                if (player9.currentMediaItem == null) {
                    playVoice(player9, records?.get(8)?.url)
                    binding?.iv9?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob9 = lifecycleScope.launch {
                        delay(records?.get(8)?.duration!!.toLong() * 1000)
                        if (player9.playWhenReady) {
                        binding?.iv9?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player9.stop()
                            player9.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv9?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob9?.cancel()
                    player9.stop()
                    player9.clearMediaItems()
                }
        }
        binding?.iv10?.setOnClickListener {
                if (player10.currentMediaItem == null) {
                    playVoice(player10, records?.get(9)?.url)
                    binding?.iv10?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob10 = lifecycleScope.launch {
                        delay(records?.get(9)?.duration!!.toLong() * 1000)
                        if (player10.playWhenReady) {
                       binding?.iv10?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player10.stop()
                            player10.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv10?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob10?.cancel()
                    player10.stop()
                    player10.clearMediaItems()
                }
        }


        // Each delete icon passes its row's player, its icon view and its entry's id. Row n uses
        // records[n-1], the same index as its play icon. The id is converted to text with toString
        // before it reaches the request.
        binding?.ivDelete?.setOnClickListener {
            delete(player, binding?.iv!!, records?.get(0)?.id.toString())
        }
        binding?.ivDelete2?.setOnClickListener {
            delete(player2, binding?.iv2!!, records?.get(1)?.id.toString())
        }
        binding?.ivDelete3?.setOnClickListener {
            delete(player3, binding?.iv3!!, records?.get(2)?.id.toString())
        }
        binding?.ivDelete4?.setOnClickListener {
            delete(player4, binding?.iv4!!, records?.get(3)?.id.toString())
        }
        binding?.ivDelete5?.setOnClickListener {
            delete(player5, binding?.iv5!!, records?.get(4)?.id.toString())
        }
        binding?.ivDelete6?.setOnClickListener {
            delete(player6, binding?.iv6!!, records?.get(5)?.id.toString())
        }
        binding?.ivDelete7?.setOnClickListener {
            delete(player7, binding?.iv7!!, records?.get(6)?.id.toString())
        }
        binding?.ivDelete8?.setOnClickListener {
            delete(player8, binding?.iv8!!, records?.get(7)?.id.toString())
        }
        binding?.ivDelete9?.setOnClickListener {
            delete(player9, binding?.iv9!!, records?.get(8)?.id.toString())
        }
        binding?.ivDelete10?.setOnClickListener {
            delete(player10,binding?.iv10!!,records?.get(9)?.id.toString())
        }

    }

    // Plays one greeting's recording on the given slot's player.
    private fun playVoice(player: ExoPlayer, url: String?) {
        // A new data source factory and progressive media source are built on each start. The
        // string argument is the user agent sent with the HTTP request. prepare(mediaSource) makes
        // this source the player's only item, which is what turns currentMediaItem non-null for
        // the row toggle.
        val dataSourceFactory = DefaultDataSourceFactory(this, "VoiceHelloSettingActivity")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        player.prepare(mediaSource)
        // playWhenReady is set before play(). The row's timer later reads playWhenReady to decide
        // whether to reset the row.
        player.playWhenReady = true
        player.play()
    }

    // Stops the slot's playback, resets its icon and asks the server to delete the greeting.
    private fun delete(player: ExoPlayer, iv: ImageView, id: String) {
        // The row is reset before the request goes out, so playback stops and the next tap on the
        // row starts fresh whatever the server replies. clearMediaItems returns currentMediaItem
        // to null, which the row's toggle relies on.
        iv.setImageResource(R.mipmap.shenghuakuang_play_btn)
        player.stop()
        player.clearMediaItems()
        // The id string is handed on unchanged.
        sendDeleteGreetSetting(id)
    }

    override fun onResume() {
        super.onResume()
        // Requests the list every time the screen comes to the foreground. That includes the first
        // start and each return from the add screen opened by tvRight.
        getData()
    }

    override fun onPause() {
        super.onPause()
        // Reading player here builds the first row's player if it has not been built yet, which
        // also adds it to createdPlayers so it is released in onDestroy.
        if (player.isPlaying) {
            player.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized checks keep rows that were never played from throwing
        // UninitializedPropertyAccessException. Each started timer is cancelled here before the
        // players it touches are released below.
        if (this::mJob.isInitialized) {
            mJob.cancel()
        }
        if (this::mJob2.isInitialized) {
            mJob2.cancel()
        }
        if (this::mJob3.isInitialized) {
            mJob3.cancel()
        }
        if (this::mJob4.isInitialized) {
            mJob4.cancel()
        }
        if (this::mJob5.isInitialized) {
            mJob5.cancel()
        }
        if (this::mJob6.isInitialized) {
            mJob6.cancel()
        }
        if (this::mJob7.isInitialized) {
            mJob7.cancel()
        }
        if (this::mJob8.isInitialized) {
            mJob8.cancel()
        }
        if (this::mJob9.isInitialized) {
            mJob9.cancel()
        }
        if (this::mJob10.isInitialized) {
            mJob10.cancel()
        }
        // A player is in createdPlayers only if some code path has read it. Lazy players that were
        // never used are therefore not built just to be released.
        createdPlayers.forEach { it.release() }
    }

    fun getData() {
        // Sends a GET for GreetSettingApi built with the literal 1. The reply is handled by a
        // GetDataCallback constructed with this activity.
        EasyHttp.get(this)
            .api(GreetSettingApi(1))
            .request(GetDataCallback(this))
    }

    // Shows one row per greeting setting (up to ten) and fills in its duration; hides all rows otherwise.
    fun queryGreetSettingData(result: GreetSettingApi.GreetSettingData?) {
        // The code is compared as a string with StringUtils.equals, which returns false rather
        // than throwing when result or its code is null. A null result therefore falls through to
        // the toast branch.
        if (StringUtils.equals(result?.code,"200")) {
            // records is replaced only here. An expired or failed reply leaves the previous list
            // in place for the listeners.
            records = result?.data
            // A null or empty list hides all ten rows, so no row can be tapped with nothing behind
            // it.
            if (records.isNullOrEmpty()) {
                binding?.con1?.let { ittt7 ->
                    gone(
                        ittt7
                    )
                }
                binding?.con2?.let { ittt6 ->
                    gone(
                        ittt6
                    )
                }
                binding?.con3?.let { ittt5 ->
                    gone(
                        ittt5
                    )
                }
                binding?.con4?.let { ittt4 ->
                    gone(
                        ittt4
                    )
                }
                binding?.con5?.let { ittt3 ->
                    gone(
                        ittt3
                    )
                }
                binding?.con6?.let { ittt2 ->
                    gone(
                        ittt2
                    )
                }
                binding?.con7?.let { ittt1 ->
                    gone(
                        ittt1
                    )
                }
                binding?.con8?.let { itt10 ->
                    gone(itt10)
                }
                binding?.con9?.let { itt9 ->
                    gone(itt9)
                }
                binding?.con10?.let { itt8 ->
                    gone(itt8)
                }
            } else {
                // For a list of n entries from 1 to 10, rows 1 to n are shown, rows n+1 to 10 are
                // hidden, and only the duration labels of rows 1 to n are written as the duration
                // followed by "s". For example, three entries with durations 5, 8 and 12 show con1
                // to con3 with "5s", "8s" and "12s" and hide con4 to con10. Labels of hidden rows
                // keep their old text.
                when (result?.data?.size) {
                    1 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { gone(it) }
                        binding?.con3?.let { gone(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                    }
                    2 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { gone(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                    }
                    3 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                    }
                    4 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                    }
                    5 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                    }
                    6 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                    }
                    7 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                    }
                    8 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { visible(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                        binding?.tvSecond8?.text = "${records?.get(7)?.duration}s"
                    }
                    9 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { visible(it) }
                        binding?.con9?.let { visible(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                        binding?.tvSecond8?.text = "${records?.get(7)?.duration}s"
                        binding?.tvSecond9?.text = "${records?.get(8)?.duration}s"
                    }
                    10 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { visible(it) }
                        binding?.con9?.let { visible(it) }
                        binding?.con10?.let { visible(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                        binding?.tvSecond8?.text = "${records?.get(7)?.duration}s"
                        binding?.tvSecond9?.text = "${records?.get(8)?.duration}s"
                        binding?.tvSecond10?.text = "${records?.get(9)?.duration}s"
                    }
                    else -> {
                        // A list longer than ten lands here. Every row is hidden, even though
                        // records still holds all of the entries.
                        binding?.con1?.let { gone(it) }
                        binding?.con2?.let { gone(it) }
                        binding?.con3?.let { gone(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }
                    }
                }
            }
        } else if (StringUtils.equals(result?.code,"401")) {
            // On "401", LoginExpireQuit's quit routine runs with this activity. Neither records
            // nor the rows are touched.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@VoiceHelloSettingActivity)
        } else {
            // Any other code shows the reply's msg as a short toast. The rows keep what they last
            // showed.
            ToastUtils.showShort(result?.msg)
        }
    }


    private fun sendDeleteGreetSetting(id: String) {
        // The first DeleteGreetSettingApi argument is passed as the literal 1. The id goes in as
        // given, and the reply is handled by DeleteGreetSettingCallback built with this
        // activity.
        EasyHttp.delete(this).api(DeleteGreetSettingApi(1,id)).request(DeleteGreetSettingCallback(this))
    }

}
