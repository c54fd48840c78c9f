/*
 * Attaches one RequiredInputWatcher to two EditTexts and records every allInput report it makes.
 * The test checks that the flag turns true only while both fields hold text, and false again as
 * soon as one is cleared.
 */
package com.velnovio.transport.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The password, bank-card and withdrawal screens enable their button once every required field shared by one watcher holds text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequiredInputWatcherTest {

    @Test
    public void allFieldsFilledEnablesAndClearingOneDisables() {
        final List<Boolean> reports = new ArrayList<>();
        // The count given here, 2, matches the two fields attached to this watcher below.
        RequiredInputWatcher watcher = new RequiredInputWatcher(2, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean allInput) {
                reports.add(allInput);
            }
        });
        EditText first = new EditText(RuntimeEnvironment.getApplication());
        EditText second = new EditText(RuntimeEnvironment.getApplication());
        first.addTextChangedListener(watcher);
        second.addTextChangedListener(watcher);

        first.setText("abc123");
        first.append("4");
        second.setText("abc1234");
        first.setText("");
        first.setText("x");
        // One report per text change, traced in order. First filled with second empty gives false,
        // and append keeps false. Second filled gives true, first cleared gives false, and first
        // refilled gives true.
        assertEquals("[false, false, true, false, true]", reports.toString());
    }
}
