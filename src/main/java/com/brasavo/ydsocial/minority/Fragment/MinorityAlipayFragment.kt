/*
 * Displays a static screen inflated from its binding layout inside MinorityExampleActivity, with
 * no logic beyond the base fragment's setup.
 */
package com.brasavo.ydsocial.minority.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMinorityAlipayBinding
import com.brasavo.ydsocial.minority.MinorityExampleActivity

class MinorityAlipayFragment : AppFragment<MinorityExampleActivity>() {

    /**
     * Stays null until onCreateView runs, which is why it is read through a safe call.
     */
    private var binding: FragmentMinorityAlipayBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): MinorityAlipayFragment {
            return MinorityAlipayFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMinorityAlipayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
