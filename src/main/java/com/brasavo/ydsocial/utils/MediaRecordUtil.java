/*
 * Records microphone audio into one AAC file in the app's external cache, using a single shared
 * MediaRecorder. start() builds a newly configured recorder and begins recording. stop() ends the
 * recording and releases the recorder, so each start/stop pair rewrites the same file.
 */
package com.brasavo.ydsocial.utils;

import android.media.MediaRecorder;

import com.brasavo.ydsocial.app.AppApplication;

public class MediaRecordUtil {
    private MediaRecorder mediaRecorder;
    private static MediaRecordUtil mediaRecordUtil = new MediaRecordUtil();
    public static MediaRecordUtil getInstance(){
        return mediaRecordUtil;
    }

    private MediaRecordUtil(){
    }

    /**
     * Releases any recorder left from an earlier start before building a new one. The setters keep
     * MediaRecorder's required order: source, then format, then encoder and output file.
     */
    private void init(){
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        mediaRecorder = new MediaRecorder();
        //设置音频采集方式
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //设置输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS); // 输出文件的格式为 aac
        //设置音频采样率
        mediaRecorder.setAudioSamplingRate(44100);
        //设置音频的编码
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//音频编码 acc
        //设置音频的编码码率
        int bitrate = 96000;
        mediaRecorder.setAudioEncodingBitRate(bitrate);
        String path = AppApplication.application.getExternalCacheDir() + "/audio.aac" ;
        mediaRecorder.setOutputFile(path);
    }

    /**
     * 开始录音
     */
    public void start(){
        init();
        try {
            // If prepare or start fails, the exception is only printed, and callers get no signal.
            mediaRecorder.prepare();
            mediaRecorder.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 录音结束
     */
    public void stop(){
        try {
            // stop() can throw, for example with no active recording or a null recorder. The
            // exception is printed, and the code below still releases the recorder.
            mediaRecorder.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }

    }
}
