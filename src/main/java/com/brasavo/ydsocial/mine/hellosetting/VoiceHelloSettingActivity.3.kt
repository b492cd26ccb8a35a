/*
 * Handles taps on voice clip 2 in a screen that has ten playable clips. onVoiceClick first stops
 * any other clip that is playing and resets its wave view, play icon, timer job and duration
 * label. It then toggles clip 2: a playing clip is stopped and reset, and an idle one is started.
 * Clip n uses player n, mJob n and widgets with suffix n (clip 1 has no suffix), and reads records
 * index n-1.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.GreetSettingApi
import kotlinx.coroutines.Job

class VoiceHelloSettingActivity : AppActivity() {

    /**
     * Nullable view binding. Every widget access goes through ?., so while it is null these calls
     * leave the screen unchanged.
     */
    private var binding: ActivityVoiceHelloSettingBinding? = null
    /**
     * Clip data in display order: index 0 feeds clip 1, index 1 feeds clip 2, and so on up to
     * index 9 for clip 10. While it is null, restored labels are set to null and clip 2 cannot
     * start.
     */
    private var records : MutableList<GreetSettingApi.GreetSettingChildData>?= null

    /**
     * One timer job per clip, matched by suffix. A stop branch calls cancel on the job, which
     * throws if the lateinit job was never assigned, so the job must be set whenever its player
     * starts.
     */
    private lateinit var mJob: Job // 初始不持有 Job，在需要时创建
    private lateinit var mJob2: Job
    private lateinit var mJob3: Job
    private lateinit var mJob4: Job
    private lateinit var mJob5: Job
    private lateinit var mJob6: Job
    private lateinit var mJob7: Job
    private lateinit var mJob8: Job
    private lateinit var mJob9: Job
    private lateinit var mJob10: Job


    /**
     * Click handler for clip 2. Stop checks run for clip 1, then clips 3 to 10, then clip 2. So
     * when clip 2 starts, every clip that was playing has already been stopped, and tapping a
     * playing clip 2 only stops it.
     */
    private fun onVoiceClick(v: View){
        //音频1的播放逻辑
        if (player.isPlaying){
            //如果音频1已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView?.stopRecord()
            binding?.lineWaveVoiceView?.gone()//隐藏波浪
            binding?.imgPlayVoice?.visible()//显示播放图标
            //音频的停止逻辑
            player.stop()
            mJob.cancel()//计时器停止
            // Restores the label to the clip's full duration text, replacing the timer's last
            // value. get(0) throws if records is non-null but empty.
            binding?.tvSecond?.text = records?.get(0)?.duration
        }

        //音频3的播放逻辑
        if (player3.isPlaying){
            //如果音频3已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView3?.stopRecord()
            binding?.lineWaveVoiceView3?.gone()//隐藏波浪
            binding?.imgPlayVoice3?.visible()//显示播放图标
            //音频的停止逻辑
            player3.stop()
            mJob3.cancel()//计时器停止
            binding?.tvSecond3?.text = records?.get(2)?.duration
        }

        //音频4的播放逻辑
        if (player4.isPlaying){
            //如果音频4已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView4?.stopRecord()
            binding?.lineWaveVoiceView4?.gone()//隐藏波浪
            binding?.imgPlayVoice4?.visible()//显示播放图标
            //音频的停止逻辑
            player4.stop()
            mJob4.cancel()//计时器停止
            binding?.tvSecond4?.text = records?.get(3)?.duration
        }

        //音频5的播放逻辑
        if (player5.isPlaying){
            //如果音频5已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView5?.stopRecord()
            binding?.lineWaveVoiceView5?.gone()//隐藏波浪
            binding?.imgPlayVoice5?.visible()//显示播放图标
            //音频的停止逻辑
            player5.stop()
            mJob5.cancel()//计时器停止
            binding?.tvSecond5?.text = records?.get(4)?.duration
        }
        // Clip 6 goes through the same stop-and-reset steps, using records index 5.
        if (player6.isPlaying){
            //如果音频6已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView6?.stopRecord()
            binding?.lineWaveVoiceView6?.gone()//隐藏波浪
            binding?.imgPlayVoice6?.visible()//显示播放图标
            //音频的停止逻辑
            player6.stop()
            mJob6.cancel()//计时器停止
            binding?.tvSecond6?.text = records?.get(5)?.duration
        }

        //音频7的播放逻辑
        if (player7.isPlaying){
            //如果音频7已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView7?.stopRecord()
            binding?.lineWaveVoiceView7?.gone()//隐藏波浪
            binding?.imgPlayVoice7?.visible()//显示播放图标
            //音频的停止逻辑
            player7.stop()
            mJob7.cancel()//计时器停止
            binding?.tvSecond7?.text = records?.get(6)?.duration
        }
        //音频8的播放逻辑
        if (player8.isPlaying){
            //如果音频8已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView8?.stopRecord()
            binding?.lineWaveVoiceView8?.gone()//隐藏波浪
            binding?.imgPlayVoice8?.visible()//显示播放图标
            //音频的停止逻辑
            player8.stop()
            mJob8.cancel()//计时器停止
            binding?.tvSecond8?.text = records?.get(7)?.duration
        }
        //音频9的播放逻辑
        if (player9.isPlaying){
            //如果音频9已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView9?.stopRecord()
            binding?.lineWaveVoiceView9?.gone()//隐藏波浪
            binding?.imgPlayVoice9?.visible()//显示播放图标
            //音频的停止逻辑
            player9.stop()
            mJob9.cancel()//计时器停止
            binding?.tvSecond9?.text = records?.get(8)?.duration
        }
        //音频10的播放逻辑
        if (player10.isPlaying){
            //如果音频10已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView10?.stopRecord()
            binding?.lineWaveVoiceView10?.gone()//隐藏波浪
            binding?.imgPlayVoice10?.visible()//显示播放图标
            //音频的停止逻辑
            player10.stop()
            mJob10.cancel()//计时器停止
            binding?.tvSecond10?.text = records?.get(9)?.duration
        }
        //音频2的播放逻辑
        if (player2.isPlaying){
            //如果音频2已经在播放了，再点击就是暂停音频的逻辑
            binding?.lineWaveVoiceView2?.stopRecord()
            binding?.lineWaveVoiceView2?.gone()//隐藏波浪
            binding?.imgPlayVoice2?.visible()//显示播放图标
            //音频的停止逻辑
            player2.stop()
            mJob2.cancel()//计时器停止
            // Because this check pairs with the else, a tap on a playing clip 2 stops it and never
            // restarts it.
            binding?.tvSecond2?.text = records?.get(1)?.duration
        }else{
            // Start path. It returns before any UI change when records or the url at index 1 is
            // null, so the play icon stays visible.
            val url = records?.get(1)?.url ?: return
            //否则就正常开启音频的逻辑
            //首先让原始图标隐藏，并显示波浪组件和恢复波浪的默认值
            binding?.lineWaveVoiceView2?.visible()
            binding?.imgPlayVoice2?.gone()
            // After the wave starts, startTime2 gets the label and the duration text. That text
            // becomes the string "null" if records or duration is null. A progressive ExoPlayer
            // source is then built from url and handed to player2 to play.
            binding?.lineWaveVoiceView2?.startRecord()
            //开始播放时也要开始计时器
            startTime2(binding?.tvSecond2, records?.get(1)?.duration.toString())
            //利用可以播放音频的模块启动播放功能，启用exoplayer，拉流用的是ExoPlayer框架

            // 创建DataSource.Factory，用于数据源创建
            val dataSourceFactory = DefaultDataSourceFactory(this, "VoiceHelloSettingActivity")

            // 创建媒体源
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

            // 将媒体源添加到ExoPlayer实例并准备播放
            player2.prepare(mediaSource)
            // 设置播放状态
            player2.playWhenReady = true

            // 播放
            player2.play()
        }
    }


}
