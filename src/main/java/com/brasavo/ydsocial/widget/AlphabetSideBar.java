package com.brasavo.ydsocial.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引菜单
 */
public class AlphabetSideBar extends View {

    private String[] alphabets = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private float symbolHeight; // 每个符号高度

    private int normalTextColor = 0xff666666; // 初始文字颜色
    private int selectTextColor = 0xff000000; // 被点中的文字颜色
    private int selectBgColor = 0x33000000; // 被点中的背景颜色

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 用于画笔、画刷等操作

    private OnAlphabetChangedListener onAlphabetChangedListener; // 字母变化监听
    private OnUserTouchListener onUserTouchListener; // 手指触摸状态监听

    private boolean isTouching = false; // 手指是否触摸

    private int which = -1; // 用于标识当前点中的符号, 用于控制背景色等

    public AlphabetSideBar(Context context) {
        this(context, null);
    }

    public AlphabetSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabetSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(11 * getContext().getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Row height for each letter. For h = 520 it is 520 / 26 = 20 px. It stays 0 until the
        // first layout.
        symbolHeight = (h * 1.0f) / alphabets.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < alphabets.length; i++) {
            float x = getWidth();
            float y = i * symbolHeight;
            float bottom = y + symbolHeight;

            paint.setStyle(Paint.Style.FILL); // 设为填充

            // ascent is negative and descent positive, so subtracting their average puts the
            // glyph's visual middle on the row center.
            float py = bottom - symbolHeight / 2 - (paint.descent() + paint.ascent()) / 2; // 文字基线, 使文字垂直居中
            int color = normalTextColor; // 初始画笔字体颜色

            // The background is drawn before the letter so the text stays on top of it.
            if (isTouching && i == which) { // 当前处于触摸状态, 且触摸点在当前点
                color = selectTextColor; // 选中点的颜色变化
                paint.setColor(selectBgColor); // 背景色重绘
                canvas.drawRect(0, y, x, bottom, paint); // 矩形区域重绘
            }

            paint.setColor(color); // 画笔颜色设置
            canvas.drawText(String.valueOf(alphabets[i]), x / 2, py, paint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Keeps the parent from taking over the gesture, so MOVE and UP events keep coming here.
        getParent().requestDisallowInterceptTouchEvent(true); // 列表禁止滑动

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下
                if (onUserTouchListener != null) {
                    // Fired before computePosition so the listener learns of the touch before the
                    // first letter is reported.
                    onUserTouchListener.onUserTouch(true);
                }
                computePosition(event.getY());
                break;

            case MotionEvent.ACTION_MOVE: // 移动
                computePosition(event.getY());
                break;

            case MotionEvent.ACTION_UP: // 点起
            case MotionEvent.ACTION_CANCEL: // 意外取消
                isTouching = false;
                // Resetting to -1 clears the highlight and makes the next touch report its letter,
                // even if it is the same one.
                which = -1;
                if (onUserTouchListener != null) {
                    onUserTouchListener.onUserTouch(false);
                }
                invalidate();
                break;

        }

        // Consuming every event, DOWN included, keeps the later MOVE and UP events arriving.
        return true;
    }

    /**
     * 轨迹计算
     */
    private void computePosition(float eventY) {

        // For eventY = 45 and 20 px rows, index is 2, which is "C". A finger dragged past the top
        // or bottom gives an out-of-range index, so it is clamped to the first or last letter.
        int index = (int) (eventY / symbolHeight);

        if (index < 0) {
            index = 0;
        } else if (index >= alphabets.length) {
            index = alphabets.length - 1;
        }

        // Moves within the same row return early, so the listener fires once per letter and
        // nothing is redrawn.
        if (isTouching && which == index) {
            return;
        } else {
            isTouching = true;
        }

        if (which != index) {
            // 与上次点击的值不同
            if (onAlphabetChangedListener != null) {
                onAlphabetChangedListener.onAlphabetChanged(alphabets[index]);
            }
        }

        which = index;
        invalidate();

    }

    public void setOnAlphabetChangedListener(OnAlphabetChangedListener onAlphabetChangedListener) {
        this.onAlphabetChangedListener = onAlphabetChangedListener;
    }

    public void setOnUserTouchListener(OnUserTouchListener onUserTouchListener) {
        this.onUserTouchListener = onUserTouchListener;
    }

    /**
     * 接口：字母索引变化监听
     */
    public interface OnAlphabetChangedListener {
        void onAlphabetChanged(String alphabet);
    }

    /**
     * 手指触摸状态监听
     */
    public interface OnUserTouchListener {
        void onUserTouch(boolean isTouching);
    }

}
