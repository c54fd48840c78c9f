/*
 * ScrollView that limits its height to one third of the display height. onMeasure swaps the height
 * MeasureSpec for an AT_MOST spec before ScrollView measures. The stored context must be an
 * Activity; otherwise the cast throws, the trace is printed, and the parent's spec is used
 * unchanged.
 */
package com.velnovio.transport.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ScrollView;

/**
 * 最大高度的滚动view
 */
public class MaxHeightScrollView extends ScrollView {

    /**
     * Context passed to the constructor, cast to Activity in onMeasure.
     */
    private Context activity;

    public MaxHeightScrollView(Context context) {
        super(context);
        init(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.activity = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts as the parent's spec, so a failed display lookup still measures normally.
        int height = heightMeasureSpec;
        // 获取屏幕的高（像素，和分辨率有关）
        try {
            // 获取当前界面可用高度，部分手机去除状态栏后的高度
            Display defaultDisplay = ((Activity) activity).getWindowManager().getDefaultDisplay();
            DisplayMetrics dis = new DisplayMetrics();
            defaultDisplay.getMetrics(dis);
            // On a 1920-pixel-high display the limit is AT_MOST 640: shorter content wraps, taller
            // content scrolls.
            height = MeasureSpec.makeMeasureSpec(dis.heightPixels / 3, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
