package com.brasavo.ydsocial.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brasavo.ydsocial.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 录音的声音波纹 实时显示
 * 绘制围绕中心点上下浮动的圆角线条
 */

public class LineWaveVoiceView2 extends View {
    private static final int MIN_WAVE_HEIGHT = 2;//线条的最小高度
    private static final int MAX_WAVE_HEIGHT = 6;//线条的最大高度
    private static final int LINE_WIDTH = 6;//线条的宽度
    private static final int UPDATE_INTERVAL_TIME = 150;//每UPDATE_INTERVAL_TIME 毫秒换新一组数据
    /**
     * onDraw reads 18 entries, so this must keep exactly 18 values. Each update adds one and
     * removes one.
     */
    private static final int[] DEFAULT_WAVE_HEIGHT = new int[]{4, 4, 4, 4, 4, 4, 4, 4,
            4, 4, 4, 4, 4, 4, 4, 4, 4, 4}; //18根

    private int lineColor;
    private float lineWidth;
    private float textSize;
    private int textColor;
    private Paint paint = new Paint();
    private ExecutorService executorService = Executors.newCachedThreadPool();

    private Runnable task;//波纹刷新任务
    private RectF rectRight = new RectF();//绘制线条用的矩形
    private float rx = 10;//圆角半径
    private int updateSpeed;//更新的频率
    private float maxDb;//随机生成的音量等级
    //用来保存线条高度，每次增加一条最新的数据
    private LinkedList<Integer> mWaveList = new LinkedList<>();
    public boolean isStart = false;

    public LineWaveVoiceView2(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
        resetView(mWaveList, DEFAULT_WAVE_HEIGHT);
        task = new LineJitterTask();
    }

    public LineWaveVoiceView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(AttributeSet attrs, Context context) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView);
        lineColor = ta.getColor(1,
                context.getResources().getColor(R.color.colorPrimary));
        lineWidth = ta.getDimension(2, LINE_WIDTH);
        textSize = ta.getDimension(4, 50);
        textColor = ta.getColor(3,
                context.getResources().getColor(R.color.txt_black));
        updateSpeed = ta.getColor(0, UPDATE_INTERVAL_TIME);
        ta.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        paint.setStrokeWidth(0);//默认为0，在view上绘制的线条宽度是1个像素
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        for (int i = 0; i < 18; i++) {
            // Bars and gaps alternate, each lineWidth wide. With lineWidth 6, bar i covers 12i + 6
            // to 12i + 12, ending at 216 for bar 17.
            rectRight.left = (i * 2 + 1) * lineWidth;
            // The stored value times lineWidth is the full bar height, split evenly around
            // centerY. A value of 2 with lineWidth 6 gives 12 px.
            rectRight.top = centerY - (lineWidth * mWaveList.get(i)) / 2;
            rectRight.right = (i * 2 + 2) * lineWidth;
            rectRight.bottom = centerY + (lineWidth * mWaveList.get(i)) / 2;
            canvas.drawRoundRect(rectRight, rx, rx, paint);
        }
    }

    private void resetView(List<Integer> mWaveList, int[] defaultWaveHeight) {
        mWaveList.clear();
        for (int item : defaultWaveHeight) {
            mWaveList.add(item);
        }
    }

    private synchronized void refreshElement() {
        //随机生成最新的线条高度，加到最前面并移除最后一条
        maxDb = new Random().nextInt(3);
        // The random level is 0, 1 or 2, so heights come out as 2, 6 or 10.
        int lineHeight = Math.round(maxDb * (MAX_WAVE_HEIGHT - MIN_WAVE_HEIGHT)) + MIN_WAVE_HEIGHT;
        // The newest height enters at index 0 and the oldest leaves from the end, so the size
        // stays 18.
        mWaveList.add(0, lineHeight);
        mWaveList.removeLast();
    }

    private class LineJitterTask implements Runnable {
        @Override
        public void run() {
            // The loop ends once stopRecord clears isStart. A sleep already under way finishes
            // first and is followed by one more redraw.
            while (isStart) {
                refreshElement();
                try {
                    Thread.sleep(updateSpeed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The loop runs off the UI thread, which is why postInvalidate is used.
                postInvalidate();
            }
        }
    }

    public synchronized void startRecord() {
        isStart = true;
        executorService.execute(task);
    }

    public synchronized void stopRecord() {
        isStart = false;
        mWaveList.clear();
        // Refills the 18 default heights so the next onDraw has every index it reads.
        resetView(mWaveList, DEFAULT_WAVE_HEIGHT);
        postInvalidate();
    }

    public void setUpdateSpeed(int updateSpeed) {
        this.updateSpeed = updateSpeed;
    }
}
