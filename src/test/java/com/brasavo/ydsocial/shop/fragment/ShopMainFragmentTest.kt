/*
 * Hosts the shop fragment in a bare FragmentActivity and checks its goods list, coupon claim and
 * banner against a local server routed by path suffix. shop() commits the fragment synchronously.
 * Each test then waits on the fragment's binding views as replies arrive, taps a row, and reads
 * the recorded request or the started intent. The carousel reply is a field, so a test can swap it
 * before shop() is called.
 */
package com.brasavo.ydsocial.shop.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The shop page lists the goods of the first page, which open their detail, its coupons and its banner. */
@RunWith(RobolectricTestRunner::class)
class ShopMainFragmentTest {

    /** The carousel reply; a test changes it before it opens the shop. */
    private var carousel = """{"code":"200","msg":"ok","data":[{"id":"b1","activityName":"春","activityUrl":"shop.example/b1.png","associationTypeId":"g9","associationActivityType":"2","sort":1}]}"""

    /**
     * Any path not matched below gets code 200 with empty data and rows.
     */
    @get:Rule
    val server = LocalApiServer { path, _ ->
        when {
            // One goods row, id g1 and name 茶杯; the detail opened from it carries that id.
            path.endsWith("/appMall/goodsSpu/spuList") ->
                """{"code":"200","msg":"ok","total":1,"rows":[{"id":"g1","name":"茶杯","picUrls":"","activityType":"1","goodsType":"0","priceDown":"9.9","discountPriceDown":"8.8","shopName":"小店","couponInfo":[]}]}"""
            // One coupon, c1, with darkMatterNum 0, the free case the claim test needs.
            path.endsWith("/couponInfoPlatform/platformCouponList") ->
                """{"code":"200","msg":"ok","rows":[{"couponId":"c1","darkMatterNum":0,"discount":0,"drawDown":"1","name":"券","newUser":0,"premiseAmount":0,"reduceAmount":5,"type":"1"}]}"""
            path.endsWith("/pictureCarouselConfig/list") -> carousel
            // The reply to the view count that a tapped banner page sends.
            path.endsWith("/pictureCarouselConfig/pageViewsPlusOne") -> """{"code":"200","msg":"ok","data":"2"}"""
            else -> """{"code":"200","msg":"ok","data":[],"rows":[]}"""
        }
    }

    /**
     * Controllers of built activities, destroyed after each test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun shop(): ShopMainFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened.add(it) }.get()
        val fragment = ShopMainFragment.newInstance()
        // commitNow adds the fragment before returning, so its binding exists when a test reads
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * The first recorded request starting with path; first throws when there is none, so tests
     * wait with saw before calling it.
     */
    private fun sent(path: String) = synchronized(server.requests) { server.requests.first { it.startsWith(path) } }

    @Test
    fun theFirstPageOfGoodsIsListed() {
        val fragment = shop()
        val list = fragment.binding!!.recycle1
        // Waits for both the adapter item and a laid-out child, since getChildAt needs the latter.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 && list.childCount == 1 }
        assertEquals("茶杯", list.getChildAt(0).findViewById<TextView>(R.id.txt1).text.toString())
        assertTrue(server.requests.any { it.startsWith("/appMall/goodsSpu/spuList?") && it.contains("pageNum=1") })
        list.getChildAt(0).findViewById<View>(R.id.con1).performClick()
        // The detail intent is recorded on the application's shadow, not on the host activity's.
        assertEquals("g1", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("id"))
    }

    /** A coupon that costs no antimatter is claimed at once by its receive button. */
    @Test
    fun aFreeCouponIsClaimedByItsReceiveButton() {
        val coupons = shop().binding!!.recycle3
        waitFor { coupons.childCount == 1 }
        coupons.getChildAt(0).findViewById<View>(R.id.txt_shop_main_receive).performClick()
        // The claim is sent asynchronously, so the test waits for it before reading its body.
        waitFor { server.saw("/appMall/couponUser") }
        assertTrue(sent("/appMall/couponUser").contains("\"couponId\":\"c1\""))
    }

    /** The banner pages the carousel reply; a tapped page is counted and opens its goods. */
    @Test
    fun aBannerPageOpensItsGoods() {
        val fragment = shop()
        // The banner's child 0 is a ViewPager2, whose own child 0 is the RecyclerView holding its
        // pages, one per carousel entry.
        val pages = (fragment.binding!!.bannerViewpager.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        waitFor { pages.childCount == 1 }
        pages.getChildAt(0).performClick()
        var next: Intent? = null
        // nextStartedActivity hands each recorded intent out only once, so the first non-null one
        // is kept across polls.
        waitFor { next = next ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        assertTrue(sent("/appMall/pictureCarouselConfig/pageViewsPlusOne").contains("id=b1"))
        // g9 is the entry's associationTypeId, and b1, counted above, is its id.
        assertEquals("g9", next!!.getStringExtra("id"))
    }

    /** A carousel reply of "200" without its data list leaves the banner cards hidden and the goods listed. */
    @Test
    fun aCarouselReplyWithoutDataHidesTheBannerCards() {
        carousel = """{"code":"200","msg":"ok"}"""
        val fragment = shop()
        val list = fragment.binding!!.recycle1
        // Waits for the goods row and for the third request to the carousel list.
        waitFor { list.childCount == 1 && server.requests.count { it.startsWith("/appMall/pictureCarouselConfig/list?") } == 3 }
        // The sleep and idle let any reply still on its way be handled before the banner cards'
        // visibility is read.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("茶杯", list.getChildAt(0).findViewById<TextView>(R.id.txt1).text.toString())
        assertEquals(View.GONE, fragment.binding!!.con4.visibility)
    }
}
