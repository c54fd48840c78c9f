// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry here): a dialog with up to three linked wheels that returns the chosen positions.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * setPicker fills the top wheel and hides each lower wheel whose list is null. Moving a wheel
 * refills every wheel below it from the nested lists at the chosen indexes, starting each refilled
 * wheel at its first item. returnData passes all three current positions to the select listener,
 * hidden wheels included.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        for (int i = 0; i < 3; i++) {
            final int column = i;
            wheels[i] = wheel("options" + (i + 1));
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(column + 1));
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Each lower wheel lists the entries under the item chosen in the wheel above it. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(items1));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        refresh(1);
    }

    private void refresh(int from) {
        if (from <= 1) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(child(items2, wheels[0].getCurrentItem())));
            wheels[1].setCurrentItem(0);
        }
        if (from <= 2) {
            List<List<T>> under = child(items3, wheels[0].getCurrentItem());
            wheels[2].setAdapter(new ArrayWheelAdapter<>(child(under, wheels[1].getCurrentItem())));
            wheels[2].setCurrentItem(0);
        }
    }

    private static <E> E child(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), contentView);
        }
    }
}
