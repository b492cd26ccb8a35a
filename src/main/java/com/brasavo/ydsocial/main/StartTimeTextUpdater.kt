/*
 * Writes an integer followed by "s" into an optional TextView, as an (Int) -> Unit callback.
 */
package com.brasavo.ydsocial.main

import android.widget.TextView

class StartTimeTextUpdater(
    private val recordAudioTv: TextView?
) : (Int) -> Unit {

    override fun invoke(i: Int) {
        recordAudioTv?.apply {
            text = String.format("%s%s", i, "s")
        }
    }
}
