/*
 * Opens the VIP tier sheet from the mine tab and checks what tapping a tier does, against a local
 * server that lists two tiers and the open pay channels. `MMKV` is initialised before each test,
 * and every opened activity is recorded so `tearDown` can destroy it. The test lays the tier list
 * out by hand so its rows exist to be clicked. It then checks the price request that the tap sent
 * and the price shown in the sheet.
 */
package com.brasavo.ydsocial.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The mine tab's 去开通 sheet of VIP tiers. */
@RunWith(RobolectricTestRunner::class)
class MineVipSheetTest {

    /**
     * The two tiers cost 30 and 198. Only the tier list and the channel query are answered, and
     * every other path gets code 500.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when (path) {
            "/appSocialize/userCard/getVipPriceH5" -> """{"code":"200","msg":"ok","data":[
                {"id":"v1","vipName":"月卡","money":"0","priceSetting":{"date":"30","price":"30","discounting":1.0,"type":"0"},"redSendSetting":{"switch":"0"}},
                {"id":"v2","vipName":"年卡","money":"0","priceSetting":{"date":"365","price":"198","discounting":1.0,"type":"2"},"redSendSetting":{"switch":"0"}}]}"""
            "/appSocialize/rechargeLivingRecord/getRecord" -> """{"code":"200","msg":"ok","data":{"aliOpen":"1","wxOpen":"1"}}"""
            else -> """{"code":"500","msg":"-"}"""
        }
    }

    /**
     * Controllers of the opened activities, destroyed in the order they were opened.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // `MMKV` must be initialised against the test application before any screen is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /** A tier tapped in the sheet shows its price and asks which pay channels are open for it. */
    @Test
    fun aTierTappedShowsItsPriceAndAsksTheOpenChannels() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        main.findViewById<View>(R.id.tabMine).performClick()
        // Runs the tab switch's fragment work before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineNewFragment } as MineNewFragment
        // `clMember` opens the tier sheet, which fills its list once the tier reply arrives.
        mine.binding!!.clMember.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
        val sheet = app.latestPopupWindow.contentView
        val tiers = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // Without measure and layout, the list binds no rows and the view holder below is null.
        tiers.measure(0, 0); tiers.layout(0, 0, 1080, 1920)
        // Position 1 is the 198 tier.
        tiers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The request log is read under its own lock, since requests may be recorded while the
        // test polls. The `amount` parameter carries the tapped tier's price.
        waitFor { synchronized(server.requests) { server.requests.contains("/appSocialize/rechargeLivingRecord/getRecord?amount=198") } }
        // For the 198 tier, `wxChatNum` shows "-198".
        assertEquals("-198", sheet.findViewById<TextView>(R.id.wxChatNum).text.toString())
    }
}
