/*
 * Keeps the recording dialog's state across configuration changes: the recorded file path, which
 * is null when there is no take, and a seconds counter driven by a coroutine in viewModelScope.
 */
package com.brasavo.ydsocial.square.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SquareDynamicRecordViewModel : ViewModel() {
    private val _recordAudioState = MutableLiveData<String?>(null)
    val recordAudioState: LiveData<String?>
        get() = _recordAudioState

    private val _recordAudioDuration = MutableLiveData<Int?>(0)
    val recordAudioDuration: LiveData<Int?>
        get() = _recordAudioDuration
    private fun updateRecordAudioDuration() {
        _recordAudioDuration.value = _recordAudioDuration.value?.plus(1)
    }
    fun updateRecordAudioState(stringPath: String?){
        _recordAudioState.value = stringPath
    }
    fun resetRecordAudioDuration() {
        _recordAudioDuration.value = 0
    }
    private var counterJob: Job? = null
    // 开始时间计算，手指放开，则停止计算时间
    fun startRecordAudioJob() {
        // A second start while the counter is running is ignored, so only one loop ticks at a
        // time.
        if (counterJob != null && counterJob!!.isActive) return
        counterJob = viewModelScope.launch {
            // 重复执行
            while (true) {
                // The count rises only after each full second and is not reset on start: holding
                // for 2.5 s adds 2, and a second hold adds to the earlier total unless
                // resetRecordAudioDuration ran in between.
                delay(1_000)
                updateRecordAudioDuration()
            }
        }
    }

    fun stopRecordAudioJob() {
        counterJob?.cancel()
        counterJob = null
    }
}
