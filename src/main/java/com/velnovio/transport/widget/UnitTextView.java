/*
 * Builds both TextViews in code, stacked vertically and centred, so a layout needs no children;
 * setText and setUnit write straight to them.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A figure over its unit caption (the mine tab's mileage: setText for the value, setUnit for the caption).
 */
public class UnitTextView extends LinearLayout {

    private final TextView valueText;
    private final TextView unitText;

    /**
     * The value is added first, so it sits above the unit, and it is larger: 18 against 12 in
     * TextView's default sp units.
     */
    public UnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        valueText = new TextView(context);
        valueText.setTextSize(18);
        valueText.setTextColor(0xFF333333);
        unitText = new TextView(context);
        unitText.setTextSize(12);
        unitText.setTextColor(0xFF666666);
        addView(valueText);
        addView(unitText);
    }

    public void setText(CharSequence text) {
        valueText.setText(text);
    }

    public void setUnit(CharSequence unit) {
        unitText.setText(unit);
    }
}
