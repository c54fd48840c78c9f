/*
 * A pull-to-refresh header for SmartRefreshLayout that stacks a Lottie animation above a short
 * status text, both centred. The layout calls onStateChanged as the user drags, and the header
 * swaps the text and restarts the pull animation; onFinish stops the animation. Drag offsets and
 * the other callbacks are ignored, so the display depends only on the refresh state.
 */
package com.velnovio.transport.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyRefreshHead extends LinearLayout implements RefreshHeader {

    private LottieAnimationView animationView;
    private TextView tipView;

    public MyRefreshHead(Context context) {
        super(context);
        initView(context);
    }

    public MyRefreshHead(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyRefreshHead(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        animationView = new LottieAnimationView(context);
        // Each time a play ends, the progress range is narrowed to 0.8–1.0 and playback restarts,
        // so after one full run the tail of the animation loops until it is cancelled.
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setMinAndMaxProgress(0.8f, 1.0f);
                animationView.playAnimation();
            }
        });
        tipView = new TextView(context);
        tipView.setTextColor(Color.parseColor("#66111840"));
        tipView.setTextSize(12);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DensityUtils.dp2px(context, 5), 0, 0);
        // The animation view gets a fixed size from DensityUtils.dp2px for 60 by 30, and the text
        // below wraps its content.
        addView(animationView, DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 30));
        addView(tipView, lp);
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        // The layout adds this view itself as the header.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header fixed and drawn in front of the content instead of moving
        // with it.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout for no extra delay before it closes the header.
        animationView.cancelAnimation();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is not supported, so onHorizontalDrag stays empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None falls through to PullDownToRefresh, so returning to idle also reloads and plays
            // the pull animation; a repeat count of 0 leaves the looping to the end listener.
            case None:
            case PullDownToRefresh:
                tipView.setText("下拉开始刷新");
                animationView.setAnimation("down_refresh.json");//设置json文件名
                animationView.setRepeatCount(0);
                animationView.playAnimation();
                break;
            // Refreshing and ReleaseToRefresh change only the text while the animation keeps
            // running; other states leave the view unchanged.
            case Refreshing:
                tipView.setText("刷新中");
                break;
            case ReleaseToRefresh:
                tipView.setText("松开刷新");
                break;
        }
    }
}
