// Stand-in for Android-PickerView's TimePickerView (not served by any registry here): a dialog with year/month/day/hour/minute/second wheels that returns the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] lows = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = initial.get(FIELDS[i]);
            final int column = i;
            wheels[i] = wheel(IDS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column));
        }
        refresh(0);
    }

    private void onWheelChanged(int column) {
        values[column] = lows[column] + wheels[column].getCurrentItem();
        refresh(column + 1);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(date());
        }
    }

    /**
     * Clamps each column into the range (the start and end dates bound a column only while the
     * columns above it sit on the start or end) and refills the wheels from column from on.
     */
    private void refresh(int from) {
        boolean atStart = options.startDate != null;
        boolean atEnd = options.endDate != null;
        for (int i = 0; i < 6; i++) {
            int low = atStart ? options.startDate.get(FIELDS[i]) : naturalMin(i);
            int high = atEnd ? options.endDate.get(FIELDS[i]) : naturalMax(i);
            values[i] = Math.max(low, Math.min(values[i], high));
            lows[i] = low;
            if (i >= from) {
                List<String> items = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    items.add(label(i, v));
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[i].setCurrentItem(values[i] - low);
            }
            atStart = atStart && values[i] == low;
            atEnd = atEnd && values[i] == high;
        }
    }

    private int naturalMin(int column) {
        return column == 0 ? FIRST_YEAR : column == 2 ? 1 : 0;
    }

    private int naturalMax(int column) {
        switch (column) {
            case 0:
                return LAST_YEAR;
            case 1:
                return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /**
     * Every item carries its label here, while the library by default draws the label once, beside
     * the centre item.
     */
    private static String label(int column, int value) {
        if (column == 0) {
            return value + LABELS[0];
        }
        return String.format(Locale.ROOT, "%02d", column == 1 ? value + 1 : value) + LABELS[column];
    }

    private Date date() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date(), contentView);
        }
    }
}
