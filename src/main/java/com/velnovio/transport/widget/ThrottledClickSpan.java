/*
 * A ClickableSpan that forwards clicks to a wrapped listener unless ClickUtils reports a repeat
 * within 500 ms, and paints its text in a configurable colour.
 */
package com.velnovio.transport.widget;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velnovio.transport.utils.ClickUtils;

public class ThrottledClickSpan extends ClickableSpan implements View.OnClickListener {

    private View.OnClickListener listener;
    //设置颜色，为了效果 默认蓝色
    private String linkColor = "#1E58F0";

    public ThrottledClickSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    public ThrottledClickSpan(View.OnClickListener listener, String color) {
        this.listener = listener;
        this.linkColor = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (ClickUtils.isFastDoubleClick(500)) {
            return;
        }
        listener.onClick(widget);
    }

    /**
     * Does not call super, so only the colour is set and the text gets no underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor(linkColor));//设置文字颜色
    }
}
