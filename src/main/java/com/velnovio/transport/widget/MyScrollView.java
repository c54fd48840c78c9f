/*
 * A NestedScrollView that passes every change of scroll position to one optional listener, so
 * callers can react to the current offset.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyScrollView extends NestedScrollView {

    private ScrollListener scrollListener;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so scrolling itself is unchanged; the listener gets the new
        // and the old x/y offsets in that order.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChanged(ScrollListener listener) {
        // Only one listener is kept: a new call replaces it, and null turns forwarding off.
        this.scrollListener = listener;
    }


    public interface ScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
