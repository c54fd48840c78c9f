// Stand-in for Android-PickerView's WheelView (not served by any registry here): a wheel of adapter items, built on the framework's NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * The NumberPicker draws and scrolls the items. Line spacing and the count of visible items
 * are the NumberPicker's own; the divider colour is drawn as two lines around the centre item.
 */
public class WheelView extends NumberPicker {

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerPaint.setColor(0);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = textOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.max(0, Math.min(currentItem, labels.length - 1)));
        setWrapSelectorWheel(cyclic);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        if (currentItem < 0) {
            return;
        }
        this.currentItem = currentItem;
        if (currentItem <= getMaxValue()) {
            setValue(currentItem);
        }
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(typeface);
            }
        }
    }

    /** The NumberPicker always shows three rows, so the count is not applied. */
    public void setItemsVisibleCount(int count) {
    }

    /** The NumberPicker keeps its own row spacing, so the multiplier is not applied. */
    public void setLineSpacingMultiplier(float multiplier) {
    }

    /** Text size in sp, as the pickers pass it. */
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerPaint.getColor() != 0) {
            // The NumberPicker shows three rows; the centre one is the selection.
            float row = getHeight() / 3f;
            canvas.drawRect(0, row - 1, getWidth(), row + 1, dividerPaint);
            canvas.drawRect(0, 2 * row - 1, getWidth(), 2 * row + 1, dividerPaint);
        }
    }

    static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : String.valueOf(item);
    }
}
