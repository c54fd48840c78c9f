// Part of the Android-PickerView stand-in (not served by any registry here): the settings a picker builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    public int itemsVisibleCount = 5;
    public float lineSpacingMultiplier = 1.6f;
    /**
     * No wheel in this stub reads this, so unlike the library the outer items never fade.
     */
    public boolean isAlphaGradient;
    public int textColorCenter;
    public int dividerColor;
    public int textSizeContent = 18;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public OnOptionsSelectListener optionsSelectListener;
}
