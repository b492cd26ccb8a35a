/*
 * Wraps a ViewPager2 that it creates and fills the frame with, and drives it from a main-thread
 * Handler. setAdapter installs a BaseBannerAdapter and starts turnPage, which moves one page
 * forward each interval and then posts itself again. The chained setters store options that the
 * loop reads, while the margin, reveal width and extra transformers shape how neighbouring pages
 * look. Callers configure the view first, then call setAdapter, then create with the data;
 * detaching from the window removes the pending turn.
 */
package com.brasavo.ydsocial.shop.banner.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * 商城轮播图的容器 (shop main page): a ViewPager2 over a {@link BaseBannerAdapter}, which turns to
 * the next page every interval while auto-play is on (from the last back to the first when it may
 * loop); neighbouring pages show by the reveal width at each side, set apart by the page margin.
 */
public class BannerViewPager extends FrameLayout {

    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    /**
     * Because this Handler uses the main looper, turnPage changes pages on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<?> adapter;
    private BaseBannerAdapter.OnPageClickListener<?> pageClickListener;
    private boolean autoPlay;
    private boolean canLoop;
    /**
     * Milliseconds between turns. It is read on every tick, so a new value applies from the next
     * post.
     */
    private long interval = 3000;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // With no adapter or with a single page there is nothing to turn, but the loop still
            // reposts below and keeps waiting.
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next < count) {
                    viewPager.setCurrentItem(next, true);
                } else if (canLoop) {
                    viewPager.setCurrentItem(0, true);
                }
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setPageTransformer(transformers);
        // One page is kept on each side, so neighbours shown through the reveal width are already
        // laid out.
        viewPager.setOffscreenPageLimit(1);
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        // Only startLoop reads this flag, so it must be set before setAdapter to have any effect.
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** ViewPager2 turns a page at its own speed. */
    public BannerViewPager seScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager setPageMargin(int pageMargin) {
        // Each call adds another MarginPageTransformer to the composite; none is ever removed.
        transformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public BannerViewPager setRevealWidth(int revealWidth) {
        // ViewPager2 holds its pages in a RecyclerView as its first child. Padding that child on
        // both sides and not clipping to the padding lets the neighbouring pages show in that
        // space.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setPadding(revealWidth, 0, revealWidth, 0);
            ((RecyclerView) child).setClipToPadding(false);
        }
        return this;
    }

    public BannerViewPager addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    /** The shop page draws no indicator over its banner. */
    public BannerViewPager setCanShowIndicator(boolean canShowIndicator) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public BannerViewPager setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        ((BaseBannerAdapter) adapter).setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
        // Restarting the timer gives a newly set adapter a full interval before its first turn.
        startLoop();
        return this;
    }

    @SuppressWarnings("unchecked")
    public BannerViewPager setOnPageClickListener(BaseBannerAdapter.OnPageClickListener<?> listener) {
        pageClickListener = listener;
        if (adapter != null) {
            ((BaseBannerAdapter) adapter).setPageClickListener(listener);
        }
        return this;
    }

    /** Gives the adapter its pages. */
    @SuppressWarnings("unchecked")
    public void create(List<?> data) {
        ((BaseBannerAdapter) adapter).setData(data, true);
    }

    private void startLoop() {
        // Removing first keeps only one turnPage pending, even when setAdapter is called again.
        handler.removeCallbacks(turnPage);
        if (autoPlay) {
            handler.postDelayed(turnPage, interval);
        }
    }

    /** Stops the auto-play when the page goes away. */
    public void onDetachedFromWindowStop() {
        // Once this has run, only another setAdapter posts turnPage again; attaching to a window
        // again does not.
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        onDetachedFromWindowStop();
        super.onDetachedFromWindow();
    }
}
