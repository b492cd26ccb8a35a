/*
 * Binds one list row's click to the static MineVideoShowFragment.onItemClick. The row's item, five
 * TextViews, fragment and position are captured when the listener is built, then passed on along
 * with the clicked view.
 */
package com.brasavo.ydsocial.mine.video

import android.view.View
import android.widget.TextView

import com.brasavo.ydsocial.model.MineTrendsListApi

class ItemTypeAdapter1ClickListener(val vo: MineTrendsListApi.DynamicVO,
                                    val textView1: TextView,
                                    val textView2: TextView,
                                    val textView3: TextView,
                                    val textView4: TextView,
                                    val textView5: TextView,
                                    val fragment: MineVideoShowFragment,
                                    val position: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        MineVideoShowFragment.onItemClick(vo,textView1,textView2,textView3,textView4,textView5,fragment,position,v)
    }
}
