/*
 * Throttles clicks so a listener runs only when two seconds have passed since the last accepted
 * click.
 */
package com.brasavo.lib_base.ext

import android.view.View

/**
 * Top-level state shared by every view using this helper, so one window covers all of them at
 * once.
 */
private var lastClickTime = 0L

/**
 * 防止2秒内重复点击
 */
fun View.setSingleClickListener(listener: (View) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime >= 2000) {
            lastClickTime = currentTimeMillis
            listener(it)
        }
    }
}
