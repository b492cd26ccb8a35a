package com.brasavo.ydsocial.shop.banner.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 商城轮播图的容器 (shop main page). The pages and their controls come with the shop page.
 */
public class BannerViewPager extends FrameLayout {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
