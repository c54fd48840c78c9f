package com.velnovio.transport.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import unnamed.TimeFormatUtils;

/** The form fields of the licence, identity and bank-card screens check their text by rule type when they lose focus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyEditTextTest {

    private final List<Integer> errors = new ArrayList<>();

    private MyEditText field(int ruleType, String text) {
        MyEditText editText = new MyEditText(RuntimeEnvironment.getApplication());
        editText.setInputRuleType(ruleType);
        editText.setText(text);
        editText.setInputCheck(new MyEditText.InputCheckListener() {
            @Override
            public void checkError(int type) {
                errors.add(type);
            }

            @Override
            public void checkSuccess() {
                errors.add(-1);
            }
        });
        return editText;
    }

    @Test
    public void rulesByType() {
        assertFalse(field(0, "").checkRule());
        assertTrue(field(0, "张三").checkRule());
        assertTrue(field(5, "").checkRule());
        assertTrue(field(1, "13800000001").checkRule());
        assertFalse(field(1, "2380000000").checkRule());
        assertTrue(field(2, "11010519491231002x").checkRule());
        assertFalse(field(2, "110105194912310021").checkRule());
        assertFalse(field(4, "1234567890").checkRule());
        assertTrue(field(4, "12345678901").checkRule());
    }

    /** A licence's end date passes from today on (in China), or when it is 长期. */
    @Test
    public void endDateMustNotBePast() {
        TimeZone deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        long today = TimeFormatUtils.getDayTimeInMillis();
        assertTrue(field(6, TimeFormatUtils.getTime3(today)).checkRule());
        assertFalse(field(6, TimeFormatUtils.getTime3(today - 24L * 3600 * 1000)).checkRule());
        assertTrue(field(6, "长期").checkRule());
        TimeZone.setDefault(deviceZone);
    }

    /** Leaving a field reports why it was refused: 0 empty, 2 a past end date, 1 a bad format; or that it passed. */
    @Test
    public void leavingTheFieldReportsTheReason() {
        for (MyEditText editText : new MyEditText[]{field(1, ""), field(6, "2000-01-01"), field(2, "123"), field(1, "13800000001")}) {
            editText.getOnFocusChangeListener().onFocusChange(editText, false);
        }
        assertEquals("[0, 2, 1, -1]", errors.toString());
    }
}
