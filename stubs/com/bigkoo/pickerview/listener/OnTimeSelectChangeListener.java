// Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served by any registry here): told each time the wheels of a TimePickerView move.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
