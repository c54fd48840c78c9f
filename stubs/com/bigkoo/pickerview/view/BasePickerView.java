// Part of the Android-PickerView stand-in (not served by any registry here): a dialog holding the picker's layout and its wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * The custom layout is inflated and handed to the CustomListener. Wheels are taken from the
 * layout by their id names (year, month, ..., options1, ...); a missing one is created in the
 * layout's wheel row (id timepicker or optionspicker), or in a row added under the layout.
 * The picker always shows in a Dialog.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final View contentView;
    private final FrameLayout root;
    private final Dialog dialog;
    private final String rowIdName;
    private ViewGroup row;

    protected BasePickerView(PickerOptions options, String rowIdName) {
        this.options = options;
        this.rowIdName = rowIdName;
        Context context = options.context;
        root = new FrameLayout(context);
        // With no custom layout, this stub builds an empty column with no confirm or cancel
        // buttons, where the library inflates its own layout that has them.
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            contentView = column;
        }
        root.addView(contentView);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
        // Unlike the library, which by default shows the picker as an overlay on the activity's
        // decor view and uses a dialog only when isDialog is set, this stub always shows a Dialog
        // and never reads options.isDialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    protected WheelView wheel(String idName) {
        View found = findByName(idName);
        WheelView wheel;
        if (found instanceof WheelView) {
            wheel = (WheelView) found;
        } else {
            wheel = new WheelView(options.context);
            ViewGroup parent = wheelRow();
            if (parent instanceof LinearLayout) {
                parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            } else {
                parent.addView(wheel);
            }
        }
        if (options.textColorCenter != 0) {
            wheel.setTextColorCenter(options.textColorCenter);
        }
        if (options.dividerColor != 0) {
            wheel.setDividerColor(options.dividerColor);
        }
        wheel.setTextSize(options.textSizeContent);
        // The stub's WheelView ignores both of these, so the visible count and line spacing chosen
        // in the builder have no effect here.
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        return wheel;
    }

    private ViewGroup wheelRow() {
        if (row == null) {
            View found = findByName(rowIdName);
            if (found instanceof ViewGroup) {
                row = (ViewGroup) found;
            } else {
                LinearLayout line = new LinearLayout(options.context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                if (contentView instanceof LinearLayout) {
                    ((ViewGroup) contentView).addView(line, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    LinearLayout column = new LinearLayout(options.context);
                    column.setOrientation(LinearLayout.VERTICAL);
                    root.removeView(contentView);
                    column.addView(contentView);
                    column.addView(line);
                    root.addView(column);
                }
                row = line;
            }
        }
        return row;
    }

    private View findByName(String idName) {
        Context context = options.context;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : contentView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Hands the wheels' selection to the select listener. */
    public abstract void returnData();
}
