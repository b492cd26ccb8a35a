// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Settings shared by both axes. LineChart draws the axis line, and for the left axis its labels.
 */
public abstract class AxisBase extends ComponentBase {
    boolean drawAxisLine = true;
    boolean drawGridLines = true;
    boolean drawLabels = true;
    int labelCount = 6;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.LTGRAY;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /**
     * Grid lines are drawn solid here; the dash pattern is accepted and not used.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    /**
     * count labels spread evenly from the lowest to the highest value (force is always so here).
     */
    public void setLabelCount(int count, boolean force) {
        // The count is stored as given here, while MPAndroidChart keeps it between 2 and 25.
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * In dp.
     */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
