/*
 * Reports page fragment: newInstance packs two strings into the arguments Bundle, and initView
 * copies them back into fields and binds the view. requestLayout returns the layout resource the
 * base class is asked to use, which is the social report layout.
 */
package com.brasavo.ydsocial.mine.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brasavo.lib_base.base.BaseFragment
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.FragmentSocialReportBinding

/**
 * newInstance writes under these keys and initView reads under them, so both sides must use the
 * same key or the value reads back as null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@SuppressLint("NonConstantResourceId")
class ECommerceReportFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var binding: FragmentSocialReportBinding? = null

    override fun initView(view: View) {
        // Arguments are null when the fragment was built without newInstance, and then both fields
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        binding = DataBindingUtil.bind(view)
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ECommerceReportFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun requestLayout(): Int {
        return R.layout.fragment_social_report
    }
}
