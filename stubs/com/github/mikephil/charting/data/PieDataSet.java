// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie with their colours; slice i takes colour i (repeating when there are fewer
 * colours than slices).
 */
public class PieDataSet {
    private final List<PieEntry> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list keeps the previous colours in this stub, while MPAndroidChart's
        // setColors takes the given list as it is.
        this.colors = colors == null || colors.isEmpty() ? this.colors : colors;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : values) {
            sum += e.getValue();
        }
        return sum;
    }
}
