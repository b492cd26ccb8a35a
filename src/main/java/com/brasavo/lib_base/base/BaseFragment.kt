/*
 * Fragments built from one layout: onCreateView inflates the id given by requestLayout(), then
 * onViewCreated calls initView with that view and only afterwards initData, so data loading finds
 * the views already set up.
 */
package com.brasavo.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * 布局由 requestLayout() 给出；视图建好后依次调用 initView(view)、initData()。
 */
abstract class BaseFragment : Fragment() {

    @LayoutRes
    abstract fun requestLayout(): Int

    abstract fun initView(view: View)

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(requestLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }
}
