/*
 * Shows each integer it receives followed by a closing quote mark, so 5 reads 5”.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.widget.TextView

internal class MaterialsMoreStartTimePlayCallback(private val recordAudioTv: TextView?):(Int) -> Unit {

    override fun invoke(times: Int) {
        recordAudioTv?.text = String.format("%s%s", times, "”")
    }

}
