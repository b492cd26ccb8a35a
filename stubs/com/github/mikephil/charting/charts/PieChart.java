// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws the slices of its PieData as a pie (a ring when the hole is on), starting at the rotation
 * angle and going clockwise, each slice its value's share of the sum. The values (as formatted by
 * the data's formatter, as percentages) and the entry labels are written on the slices when
 * enabled; the legend, when enabled, lists each slice's colour and label at the top right, outside
 * the pie, which then leaves room for it. Without data it shows the no-data text. It takes no
 * touch input: rotation and highlight settings are kept only.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density = getResources().getDisplayMetrics().density;
    private final Legend legend = new Legend();
    /**
     * The description is never drawn here; MPAndroidChart draws its text in a corner of the chart
     * by default.
     */
    private final Description description = new Description();
    private PieData data;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float rotationAngle = 270f;
    private boolean highlightPerTapEnabled = true;
    private boolean rotationEnabled = true;
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private String noDataText = "No chart data available.";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Extra space (dp) around the pie, e.g. for a legend beside it. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        float sum = set == null ? 0f : set.getYValueSum();
        if (set == null || set.getValues().isEmpty() || sum <= 0f) {
            // The no-data text is always black in this stub; MPAndroidChart draws it in its own
            // no-data text colour.
            paint.setColor(Color.BLACK);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the padding and the extra offsets make the pie smaller here; MPAndroidChart also
        // reserves room for the legend when it lays out the chart.
        float left = getPaddingLeft() + extraLeft * density;
        float top = getPaddingTop() + extraTop * density;
        float right = getWidth() - getPaddingRight() - extraRight * density;
        float bottom = getHeight() - getPaddingBottom() - extraBottom * density;
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry e = set.getValues().get(i);
            float sweep = e.getValue() / sum * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * radius * 0.65f;
            float ty = cy + (float) Math.sin(mid) * radius * 0.65f;
            paint.setTextAlign(Paint.Align.CENTER);
            if (data.isDrawValuesEnabled()) {
                // Values are always turned into percentages of the sum here; MPAndroidChart passes
                // the raw value to the formatter unless percent values are switched on.
                float percent = e.getValue() / sum * 100f;
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(data.getValueTextSize() * density);
                String text = data.getValueFormatter() == null ? String.valueOf(percent)
                        : data.getValueFormatter().getFormattedValue(percent);
                canvas.drawText(text, tx, ty, paint);
                ty += paint.getTextSize();
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(10 * density);
                canvas.drawText(e.getLabel(), tx, ty, paint);
            }
            angle += sweep;
        }
        // Only a solid white hole is drawn here; MPAndroidChart also draws a half-transparent ring
        // around the hole, out to the transparent circle radius.
        if (drawHole && holeRadius > 0f) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, set);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.LEFT);
        float box = 8 * density;
        float lineHeight = paint.getTextSize() + legend.getYEntrySpace() * density;
        float width = 0f;
        for (PieEntry e : set.getValues()) {
            width = Math.max(width, paint.measureText(e.getLabel() == null ? "" : e.getLabel()));
        }
        // CENTER alignment is placed as LEFT across and as BOTTOM down, and rows always stack
        // downward whatever the orientation or drawInside setting; MPAndroidChart centres the
        // legend and lays a horizontal legend out in one row.
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - getPaddingRight() - legend.getXOffset() * density - box - legend.getXEntrySpace() * density - width
                : getPaddingLeft() + legend.getXOffset() * density;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + legend.getYOffset() * density + paint.getTextSize()
                : getHeight() - getPaddingBottom() - legend.getYOffset() * density - lineHeight * (set.getValues().size() - 1);
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry e = set.getValues().get(i);
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y - box, x + box, y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(e.getLabel() == null ? "" : e.getLabel(), x + box + legend.getXEntrySpace() * density, y, paint);
            y += lineHeight;
        }
    }
}
