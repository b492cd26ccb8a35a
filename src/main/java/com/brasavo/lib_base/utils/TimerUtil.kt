/*
 * One repeating chain at a time: schedule cancels any earlier one, and the Runnable posts itself
 * again on each tick.
 */
package com.brasavo.lib_base.utils

import android.app.Activity
import android.os.Handler

/**
 * 在主线程上定时回调：delay 毫秒后第一次，之后每 period 毫秒一次，直到 cancel()。
 */
class TimerUtil(activity: Activity) {

    private val handler = Handler(activity.mainLooper)
    private var task: Runnable? = null

    fun schedule(delay: Long, period: Long, listener: OnTimerListener) {
        cancel()
        val tick = object : Runnable {
            override fun run() {
                // Posted again before the listener runs, so a cancel() inside onEveryPeriod
                // removes the next tick; delay 500 and period 1000 tick near 500, 1500 and 2500
                // ms.
                handler.postDelayed(this, period)
                listener.onEveryPeriod()
            }
        }
        task = tick
        handler.postDelayed(tick, delay)
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }

    interface OnTimerListener {
        fun onEveryPeriod()
    }
}
