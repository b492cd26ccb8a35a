/*
 * One recording at a time, held in recorder with its start time in startTime; a new start always
 * ends any old one first.
 */
package com.brasavo.lib_base.recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock

/**
 * Records the microphone to an AAC file: startAudioRecord begins at the given path, stopAudioRecord
 * ends it and calls tooShort when less than a second was recorded.
 */
object SocialMediaRecorder {

    private var recorder: MediaRecorder? = null

    private var startTime = 0L

    fun startAudioRecord(context: Context, path: String) {
        // The empty lambda means a recording cut off this way never reports tooShort.
        stopAudioRecord {}
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            prepare()
            start()
        }
        startTime = SystemClock.elapsedRealtime()
    }

    fun stopAudioRecord(tooShort: () -> Unit) {
        val r = recorder ?: return
        // Cleared first, so a second stopAudioRecord call returns at once.
        recorder = null
        try {
            r.stop()
        } catch (e: RuntimeException) {
            // Stopping right after starting leaves no data: MediaRecorder throws.
        }
        r.release()
        // Elapsed time since startTime: stopping 800 ms after the start calls tooShort; the file
        // is left for the caller either way.
        if (SystemClock.elapsedRealtime() - startTime < 1000) tooShort()
    }
}
