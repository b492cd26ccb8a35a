/*
 * Filters clicks by elapsed real time. onClick forwards to onClickJacking only when at least
 * MIN_CLICK_INTERVAL ms have passed since the last click it let through. The timestamp belongs to
 * each instance, so each view needs its own listener.
 */
package io.agora.scene.base.component;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click and drops those that follow it within
 * MIN_CLICK_INTERVAL ms, so a quick double tap opens or closes a popup once.
 */
public abstract class OnFastClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starts one interval in the past, so the first click passes even when elapsedRealtime is
     * still near zero.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onClickJacking(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks do not move lastClickTime. Taps at 0, 300 and 600 ms therefore pass at 0
        // and 600.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onClickJacking(view);
    }
}
