/*
 * Builds the pager each time the view is created. onCreateView inflates the binding into a field,
 * and onViewCreated calls initView. initView refills the fragment list, wraps it in a
 * FragmentPagerAdapter on the child fragment manager and attaches a listener that restyles the
 * tabs on page changes. The adapter holds a reference to the same list, not a copy.
 */
package com.brasavo.ydsocial.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brasavo.lib_base.R
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentSquarePrideListTabBinding

/**
 * Pager host for SquarePrideListFragment pages chosen by UserManager.getSex(). The left/right tab
 * styling follows the selected page.
 */
class SquarePrideListTabFragment : AppFragment<MainActivity>() {


    companion object {

        /**
         * Takes no arguments; the pages are chosen from UserManager when the view is created.
         */
        @JvmStatic
        fun newInstance(
        ) = SquarePrideListTabFragment()
    }


    private var binding: FragmentSquarePrideListTabBinding? = null
    /**
     * This instance is passed to the adapter, so its contents decide getCount and getItem.
     */
    private var mFragments = ArrayList<Fragment>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSquarePrideListTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Cleared first because onViewCreated can run again for the same fragment instance when
        // its view is recreated, which would otherwise append another page.
        mFragments.clear()
        // "0" picks newInstance("1", "2"); any other value picks newInstance("2", "2").
        if (UserManager.getSex().equals("0")) {
            mFragments.add(SquarePrideListFragment.newInstance("1", "2"))
        } else {
            mFragments.add(SquarePrideListFragment.newInstance("2", "2"))
        }

        val adapter = MyPagerFragmentAdapter(
            childFragmentManager, //因为是在fragment内进行嵌套
            mFragments
        )

        binding?.let {
            it.vpFragment?.adapter = adapter

            // Set to the page count, here one, so each page stays attached while off screen.
            it.vpFragment.offscreenPageLimit = mFragments.size

            it.vpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Position 0 gives the left tab the pink stroke background and color, position 1
                // gives them to the right tab; other positions leave the styling unchanged.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            it.tabLeft.setBackgroundResource(R.drawable.bg_radius_44dp_f858a5_ffffff_stroke)
                            it.tabRight.background = null

                            // Unqualified R here is lib_base's R, so the app's own color needs the
                            // fully qualified name.
                            it.tabLeft.setTextColor(resources.getColor(com.brasavo.ydsocial.R.color.c_f858a5))
                            it.tabRight.setTextColor(resources.getColor(R.color.c_a6ffffff))
                        }
                        1 -> {
                            it.tabLeft.background = null
                            it.tabRight.setBackgroundResource(R.drawable.bg_radius_44dp_f858a5_ffffff_stroke)


                            it.tabLeft.setTextColor(resources.getColor(R.color.c_a6ffffff))
                            it.tabRight.setTextColor(resources.getColor(com.brasavo.ydsocial.R.color.c_f858a5))
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * Serves pages straight from the passed list by index.
     */
    class MyPagerFragmentAdapter(private val mange: FragmentManager, private val fragments: ArrayList<Fragment>) :
        FragmentPagerAdapter(mange) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * A position outside the list throws, so the list must not shrink while the adapter is
         * attached.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position] //显示的fragment
        }
    }

}
