// Stand-in for zhpan's IndicatorView (com.zhpan.indicator, not served): draws one slider per page in a row, the
// checked one in its own colour and width, following the pager through onPageSelected / onPageScrolled: in the
// NORMAL slide mode the checked slider moves to the page that shows the most, in any other it slides with the scroll.
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float normalWidth = 12f;
    private float checkedWidth = 12f;
    private float sliderHeight = 12f;
    private int style = IndicatorStyle.CIRCLE;
    private int slideMode = IndicatorSlideMode.NORMAL;
    private int pageSize;
    private int current;
    /** How far the pager has scrolled from current towards the next page (0 in the NORMAL mode). */
    private float offset;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setSliderWidth(float width) {
        setSliderWidth(width, width);
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
    }

    public void setSlideMode(int mode) {
        slideMode = mode;
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        offset = 0f;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean normal = slideMode == IndicatorSlideMode.NORMAL;
        current = normal ? position + Math.round(positionOffset) : position;
        offset = normal ? 0f : positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (Math.max(pageSize - 1, 0) * (normalWidth + sliderHeight) + checkedWidth);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((int) sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0f;
        float radius = style == IndicatorStyle.CIRCLE ? sliderHeight / 2 : sliderHeight / 4;
        ArgbEvaluator argb = new ArgbEvaluator();
        for (int i = 0; i < pageSize; i++) {
            // how much slider i is the checked one: all of it at current, the scrolled share at the next page
            float checked = i == current ? 1f - offset : i == current + 1 ? offset : 0f;
            float w = normalWidth + (checkedWidth - normalWidth) * checked;
            paint.setColor((Integer) argb.evaluate(checked, normalColor, checkedColor));
            rect.set(x, 0f, x + w, sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // The gap between sliders is always the slider height here; zhpan's indicator takes
            // its gap from setSliderGap.
            x += w + sliderHeight;
        }
    }
}
