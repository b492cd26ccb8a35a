// Stand-in for XUI's XRangeSlider (com.xuexiang.xui, not served): a bar with a min and a max thumb on 0..100;
// a touch moves the nearer thumb and tells the listener the new value.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class XRangeSlider extends View {
    private static final int RANGE_MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedMin;
    private int selectedMax = RANGE_MAX;
    private OnRangeSliderListener listener;

    public XRangeSlider(Context context) {
        super(context);
    }

    public XRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedMin() {
        return selectedMin;
    }

    public int getSelectedMax() {
        return selectedMax;
    }

    public void setStartingMinMax(int min, int max) {
        selectedMin = min;
        selectedMax = max;
        invalidate();
    }

    public void setOnRangeSliderListener(OnRangeSliderListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(48, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        int value = Math.max(0, Math.min(RANGE_MAX, Math.round(event.getX() * RANGE_MAX / getWidth())));
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax) && value <= selectedMax) {
            selectedMin = value;
            if (listener != null) {
                listener.onMinChanged(this, value);
            }
        } else if (value >= selectedMin) {
            selectedMax = value;
            if (listener != null) {
                listener.onMaxChanged(this, value);
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float w = getWidth();
        paint.setStrokeWidth(6f);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(0f, y, w, y, paint);
        paint.setColor(0xFFF967AD);
        float left = w * selectedMin / RANGE_MAX;
        float right = w * selectedMax / RANGE_MAX;
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawCircle(left, y, y / 2, paint);
        canvas.drawCircle(right, y, y / 2, paint);
    }

    public interface OnRangeSliderListener {
        void onMaxChanged(XRangeSlider slider, int maxValue);

        void onMinChanged(XRangeSlider slider, int minValue);
    }
}
