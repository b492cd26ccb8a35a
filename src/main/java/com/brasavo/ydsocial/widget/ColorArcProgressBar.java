/*
 * The setters store max and progress and invalidate. onDraw rebuilds the oval from the current
 * size and padding on every pass, so the ring always fills the view.
 */
package com.brasavo.ydsocial.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress: a grey track circle and a coloured arc from the top, clockwise, covering
 * progress / max of the circle (e.g. recorded seconds of the allowed length).
 */
public class ColorArcProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3 dp in pixels, shared by both paints so the arc lies exactly over the track.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF7D42FF);
    }

    /**
     * A max of 0 or less draws no arc.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * Clamped to 0..max.
     */
    public void setProgress(int progress) {
        // Clamped against the max held at this moment, so call setMax first. With the default 100,
        // setProgress(150) followed by setMax(200) leaves progress at 100.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is drawn centred on the oval's edge, so insetting by half of it keeps the
        // ring from being clipped at the view's bounds.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, trackPaint);
        if (max > 0 && progress > 0) {
            // -90 starts the arc at twelve o'clock, and the max check above keeps the division off
            // zero. The float maths avoids integer loss: progress 15 of max 60 sweeps 360 × 15 /
            // 60 = 90 degrees.
            canvas.drawArc(oval, -90, 360f * progress / max, false, arcPaint);
        }
    }
}
