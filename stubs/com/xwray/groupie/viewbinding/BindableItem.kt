// Stands in for Groupie's BindableItem (com.xwray.groupie:groupie-viewbinding, not served): an item that
// binds its row's view binding; only the members the app's items override.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BindableItem<T : ViewBinding> {
    abstract fun getLayout(): Int

    abstract fun initializeViewBinding(view: View): T

    abstract fun bind(viewBinding: T, position: Int)

    /** Binds [view], the row inflated from [getLayout], at [position]. */
    fun bindView(view: View, position: Int) = bind(initializeViewBinding(view), position)
}
