/*
 * Both timers launch on scope with the main dispatcher, so callbacks may touch views and stop when
 * scope is cancelled; with total 0 or less the loop is skipped and finishTask runs at once.
 */
package com.brasavo.lib_base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时：每秒回调剩余秒数 total..1，结束后回调 finishTask；取消返回的 Job 即停止，finishTask 不再回调。
 */
fun startTimeCountCoroutine(total: Int, countTask: (Int) -> Unit, finishTask: () -> Unit, scope: CoroutineScope): Job {
    return scope.launch(Dispatchers.Main) {
        for (second in total downTo 1) {
            countTask(second)
            // Tick before delay: total 3 calls 3, 2, 1 at about 0, 1 and 2 s, then finishTask at 3
            // s.
            delay(1000)
        }
        finishTask()
    }
}

/**
 * 正计时：每过一秒回调已过秒数 1..total，到 total 后回调 finishTask。
 */
fun startTimeCountCoroutine1(total: Int, countTask: (Int) -> Unit, finishTask: () -> Unit, scope: CoroutineScope): Job {
    return scope.launch(Dispatchers.Main) {
        for (second in 1..total) {
            delay(1000)
            countTask(second)
        }
        finishTask()
    }
}
