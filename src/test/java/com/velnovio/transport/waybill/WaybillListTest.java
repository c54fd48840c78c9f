/*
 * Opens the waybill tab of the main screen as the seed driver. It checks that the front page's
 * list matches what the backend returns for this driver, and that a row opens
 * WaybillDetailActivity. A second test switches to a status tab and checks that no row shows
 * another tab's status label.
 */
package com.velnovio.transport.waybill;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.waybill.WaybillScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J16: my waybills by status, from the waybill tab. */
@RunWith(RobolectricTestRunner.class)
public class WaybillListTest {

    @Test
    public void theWaybillTabListsMyWaybillsAndOpensOne() throws Exception {
        driver();
        MainActivity main = waybillTab();
        RecyclerView list = list(main);
        // Counts the driver's waybills straight from the backend with an empty orderStatusList.
        // The adapter must show exactly that count, and at least two rows must exist for the match
        // to mean anything.
        int mine = api("POST", "app/shipment/ltl", "{\"page\":1,\"pageSize\":10,\"query\":{\"orderStatusList\":[]}}")
                .getAsJsonObject().getAsJsonArray("rows").size();
        assertTrue(mine >= 2);
        assertEquals(mine, list.getAdapter().getItemCount());
        assertTrue(Screen.texts(main).contains("北京市朝阳区"));

        list.getChildAt(0).performClick();
        Activity detail = follow(main);
        assertEquals(WaybillDetailActivity.class, detail.getClass());
        assertTrue(Screen.texts(detail).contains("运单信息"));
    }

    @Test
    public void aStatusTabAsksForItsStatusesOnly() throws Exception {
        driver();
        MainActivity main = waybillTab();
        tap(text(main, "待结算"));
        RecyclerView list = list(main);
        assertTrue(list.getChildCount() > 0);
        // Only shown TextViews count. A status label hidden inside a row is not on screen and is
        // skipped.
        for (android.view.View v : views(list)) {
            if (v instanceof android.widget.TextView && v.isShown()) {
                String t = ((android.widget.TextView) v).getText().toString();
                // Putting t as the message names the offending label when the assertion fails.
                assertFalse(t, t.equals("待执行") || t.equals("已关闭"));
            }
        }
    }
}
