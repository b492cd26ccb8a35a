/*
 * Converts between dp and pixels using the density from the display metrics.
 */
package com.brasavo.ydsocial.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class AbScreenUtils {
    /**
     * Converts dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest value for non-negative input: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in dp when isDp is true, otherwise in pixels.
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The division truncates: 1080 px at density 3 gives 360 dp.
        return isDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
