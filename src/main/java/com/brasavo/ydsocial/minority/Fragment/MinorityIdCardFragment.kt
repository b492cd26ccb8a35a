/*
 * Inflates a fixed card layout for MinorityExampleActivity and relies on AppFragment for
 * everything after inflation.
 */
package com.brasavo.ydsocial.minority.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMinorityCardBinding
import com.brasavo.ydsocial.minority.MinorityExampleActivity

class MinorityIdCardFragment : AppFragment<MinorityExampleActivity>() {

    /**
     * Set only in onCreateView and null before it, hence the safe-call access to root.
     */
    private var binding: FragmentMinorityCardBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): MinorityIdCardFragment {
            return MinorityIdCardFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the returned root to the fragment
        // manager.
        binding = FragmentMinorityCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
