/*
 * Keeps a RecyclerView scrolling on its own: start() runs an RxJava interval that waits one second
 * and then, every 100 ms, scrolls the list 20 px down on the main thread. stop() disposes that
 * timer. Because touches are swallowed, the list moves only when the timer drives it.
 */
package com.brasavo.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AutoScrollRecyclerView : RecyclerView {
    private var mAutoTask: Disposable? = null
    fun start() {
        // Cancels any running timer first, so calling start() twice leaves only one timer running.
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
        }
        mAutoTask = Observable.interval(1000,100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                smoothScrollBy(0, 20)
            }
    }

    fun stop() {
        if (mAutoTask == null || mAutoTask!!.isDisposed) {
            return
        }
        mAutoTask!!.dispose()
        mAutoTask = null
    }

    // 拦截所有触摸事件，禁止手动滑动
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true without calling super also keeps touch events from reaching child views.
        return true
    }

    constructor(mContext:Context,attrs:AttributeSet?) : super(mContext,attrs){

    }
}
