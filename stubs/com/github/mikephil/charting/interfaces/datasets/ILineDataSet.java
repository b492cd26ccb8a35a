// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One line of a LineChart: its points and how it is drawn.
 */
public interface ILineDataSet {
    List<Entry> getValues();

    int getColor();

    /**
     * In dp.
     */
    float getLineWidth();

    int getCircleColor();

    /**
     * In dp; 0 draws no point circles.
     */
    float getCircleRadius();
}
