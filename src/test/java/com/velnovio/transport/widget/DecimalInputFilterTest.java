/*
 * Checks DecimalInputFilter on a plain EditText, key by key and by whole inserts. The tests cover
 * three rules: digits past two decimals, a leading zero, a leading or second dot and letters are
 * refused; replacing a selection goes through the same filter; and values above the int range are
 * cut off at the key that would pass it.
 */
package com.velnovio.transport.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The money fields (withdrawal amount, bid price, vehicle load) take at most two decimals through this filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    private EditText moneyField() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        return editText;
    }

    /**
     * Inserts one character at a time at the cursor, as typing does, so the filter judges each key
     * against the text so far.
     */
    private String type(EditText editText, String keys) {
        for (char c : keys.toCharArray()) {
            editText.getText().insert(editText.getSelectionEnd(), String.valueOf(c));
        }
        return editText.getText().toString();
    }

    @Test
    public void keepsTwoDecimalsAndRefusesMalformedAmounts() {
        // Example traces: the third decimal is dropped, so 12.345 gives 12.34. After 0 the digit 5
        // is refused, giving 0.5. A leading dot is refused, giving 3. The letter and the second
        // dot are refused, giving 1.2.
        assertEquals("12.34", type(moneyField(), "12.345"));
        assertEquals("0.5", type(moneyField(), "05.5"));
        assertEquals("3", type(moneyField(), ".3"));
        assertEquals("1.2", type(moneyField(), "1a..2"));
    }

    @Test
    public void typingOverASelectionReplacesItAndAPastedMalformedAmountIsRefused() {
        EditText field = moneyField();
        type(field, "12");
        field.setSelection(0, 2);
        // Selecting both digits and replacing them with 3 leaves just 3.
        field.getText().replace(field.getSelectionStart(), field.getSelectionEnd(), "3");
        assertEquals("3", field.getText().toString());

        EditText pasted = moneyField();
        // A malformed string inserted in one go is refused whole, so the field stays empty rather
        // than keeping a valid prefix.
        pasted.getText().insert(0, "1.2.3");
        assertEquals("", pasted.getText().toString());
    }

    @Test
    public void refusesAmountsAboveTheIntegerRange() {
        // Ten digits reach 2147483647. The eleventh would pass Integer.MAX_VALUE, so it is
        // refused.
        assertEquals("2147483647", type(moneyField(), "21474836470"));
    }
}
