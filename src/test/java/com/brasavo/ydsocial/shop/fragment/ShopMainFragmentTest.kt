package com.brasavo.ydsocial.shop.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.LocalApiServer
import com.brasavo.ydsocial.http.LocalApiServer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 34: the shop page lists the goods of the first page. */
@RunWith(RobolectricTestRunner::class)
class ShopMainFragmentTest {

    @get:Rule
    val server = LocalApiServer { path, _ ->
        if (path.endsWith("/appMall/goodsSpu/spuList"))
            """{"code":"200","msg":"ok","total":1,"rows":[{"id":"g1","name":"茶杯","picUrls":"","activityType":"1","goodsType":"0","priceDown":"9.9","discountPriceDown":"8.8","shopName":"小店","couponInfo":[]}]}"""
        else """{"code":"200","msg":"ok","data":[],"rows":[]}"""
    }

    @Test
    fun theFirstPageOfGoodsIsListed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ShopMainFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.recycle1
        waitFor { (list.adapter?.itemCount ?: 0) == 1 && list.childCount == 1 }
        assertEquals("茶杯", list.getChildAt(0).findViewById<TextView>(R.id.txt1).text.toString())
        assertTrue(server.requests.any { it.startsWith("/appMall/goodsSpu/spuList?") && it.contains("pageNum=1") })
    }
}
