/*
 * Handles the reply to a banner-click request and, on success, opens
 * ExchangeMallShopWebViewActivity based on the tapped banner's record. The record list and
 * position are captured when the callback is built, so the intent is filled from that record and
 * not from the response body. Code "200" means success. Code "401" logs the user out through
 * LoginExpireQuit. Any other code is logged and toasted with the server message.
 */
package com.brasavo.ydsocial.shop.fragment

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.model.PictureCarouselConfigApi
import com.brasavo.ydsocial.model.PictureCarouselConfigPlusOneApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class BannerEnterDetailCallback(
   private val shopFragment: ShopMainFragment,
    private val records: MutableList<PictureCarouselConfigApi.PictureCarouselConfigChildData>?,
    private val position: Int
) :
    HttpCallback<PictureCarouselConfigPlusOneApi.PictureCarouselConfigPlusOneData>(shopFragment) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(data: PictureCarouselConfigPlusOneApi.PictureCarouselConfigPlusOneData?) {
        // A null response gives a null code, which matches neither "200" nor "401", so it falls to
        // the log-and-toast branch with a null message.
        if (!StringUtils.equals(data?.code, "200")) {
            if (!StringUtils.equals(data?.code, "401")) {
                EasyLog.print(data?.msg)
                ToastUtils.showShort(data?.msg)
            } else {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(shopFragment.requireActivity())
            }
        } else {
            // associationType picks the target. "0" opens an activity page with type "1". "1" and
            // "2" open pages with type "0". Any other value goes to the else branch, as does a
            // null records list or null record.
            when (records?.get(position)?.associationType) {
                "0" -> {
                    // For type "0" with no associationActivityType, nothing is opened and no
                    // message is shown.
                    if (records?.get(position)?.associationActivityType != null) {
                        // With a blank associationTypeId, activityId is sent as an empty string;
                        // otherwise it carries that id. Both branches send associationActivityType
                        // as "id" and an empty name.
                        if (StringUtils.isTrimEmpty(records!![position].associationTypeId)) {
                            shopFragment.startActivity(
                                Intent(
                                    shopFragment.requireActivity(),
                                    ExchangeMallShopWebViewActivity::class.java
                                ).putExtra("type", "1")
                                    .putExtra("id", records!![position].associationActivityType)
                                    .putExtra("activityId", "").putExtra("name", "")
                            )
                        } else {
                            shopFragment.startActivity(
                                Intent(
                                    shopFragment.requireActivity(),
                                    ExchangeMallShopWebViewActivity::class.java
                                ).putExtra("type", "1")
                                    .putExtra("id", records!![position].associationActivityType)
                                    .putExtra(
                                        "activityId",
                                        records!![position].associationTypeId
                                    )
                                    .putExtra("name", "")
                            )
                        }
                    }
                }

                "1" -> {
                    // Unlike case "0", "id" carries associationTypeId, which may be null, and
                    // "name" is set while activityId stays empty.
                    shopFragment.startActivity(
                        Intent(
                            shopFragment.requireActivity(),
                            ExchangeMallShopWebViewActivity::class.java
                        ).putExtra("type", "0").putExtra("name", "goodsDetail").putExtra(
                            "id", records?.get(position)?.associationTypeId
                        ).putExtra(
                            "activityId", ""
                        )
                    )
                }

                "2" -> {
                    // Sends the same extras as case "1" except for the "name" value.
                    shopFragment.startActivity(
                        Intent(
                            shopFragment.requireActivity(),
                            ExchangeMallShopWebViewActivity::class.java
                        ).putExtra("type", "0").putExtra("name", "shopInfo").putExtra(
                            "id", records?.get(position)?.associationTypeId
                        ).putExtra(
                            "activityId", ""
                        )
                    )
                }

                else -> {
                    // This fixed toast is the only feedback for unknown or missing association
                    // types.
                    ToastUtils.showShort("敬请期待")
                }
            }
        }
    }

    /**
     * Failures reach this method instead of onSucceed. After the base class handling, it toasts
     * the exception message.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
