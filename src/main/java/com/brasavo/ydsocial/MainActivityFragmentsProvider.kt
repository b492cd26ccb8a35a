/*
 * Supplies MainActivity's page fragments through a function object: callers invoke it to get a new
 * list of five AppFragment instances typed to MainActivity.
 */
package com.brasavo.ydsocial

import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.entertainment.EntertainmentFragment
import com.brasavo.ydsocial.main.MainNewFragment
import com.brasavo.ydsocial.main.MainNewSecondFragment
import com.brasavo.ydsocial.message.MessageFragment
import com.brasavo.ydsocial.mine.MineNewFragment

/**
 * The list order sets each page's index: position 0 is MainNewSecondFragment and 4 is
 * MineNewFragment. Every call builds fresh instances.
 */
object MainActivityFragmentsProvider : () -> List<AppFragment<MainActivity>> {
    /**
     * Implementing the function type lets callers pass this object wherever a () ->
     * List<AppFragment<MainActivity>> is expected and call it as provider().
     */
    override fun invoke(): List<AppFragment<MainActivity>> {
        return listOf(
            MainNewSecondFragment.newInstance(),

            MainNewFragment.newInstance(),

            EntertainmentFragment.newInstance(),

            MessageFragment.newInstance(),

            MineNewFragment.newInstance(),
        )
    }
}
