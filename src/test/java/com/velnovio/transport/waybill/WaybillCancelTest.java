/*
 * Runs the detail screen of a freshly grabbed, not-started waybill under Robolectric against the
 * backend. Two tests walk the cancel flow and one swaps the vehicle and opens the transport
 * contract. Each test logs in the seed driver, grabs a waybill through the trade hall with grab,
 * and opens it with newestWaybill. It then checks the outcome two ways: by the latest toast or the
 * shown texts, and by reading the waybill back through api. A test that leaves its waybill open
 * cancels it through the backend before it ends.
 */
package com.velnovio.transport.waybill;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.waybill.WaybillScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: cancel a waybill not started, or change its vehicle, from its detail (a fresh grab, the newest row). */
@RunWith(RobolectricTestRunner.class)
public class WaybillCancelTest {

    /**
     * Depends on the just-grabbed waybill being the list's first child. Clicking that row starts
     * the detail screen, and follow returns that detail activity.
     */
    private Activity newestWaybill() throws Exception {
        MainActivity main = waybillTab();
        list(main).getChildAt(0).performClick();
        return follow(main);
    }

    /**
     * Finds the reason box by walking the latest dialog's window with views, and fills every
     * EditText in it. The box must therefore sit in that dialog, not on the detail activity behind
     * it.
     */
    private static void reason(String text) {
        for (android.view.View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof EditText) ((EditText) v).setText(text);
        }
    }

    @Test
    public void aCancelWithItsReasonClosesTheWaybill() throws Exception {
        driver();
        long id = grab();
        Activity detail = newestWaybill();
        tap(text(detail, "取消订单"));
        tap(text(detail, "下一步"));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        tap(text(detail, "行程冲突"));
        tap(text(detail, "下一步"));
        tap(text(detail, "提交"));
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        reason("临时有事");
        tap(text(detail, "提交"));

        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // A successful cancel finishes the detail screen. The backend record then holds the chosen
        // reason's cancel type and the typed text under operationHistory.
        assertTrue(detail.isFinishing());
        JsonObject held = waybill(id);
        assertEquals(99, held.get("shipmentStatus").getAsInt());
        assertEquals("10", held.getAsJsonObject("operationHistory").get("cancelType").getAsString());
        assertEquals("临时有事", held.getAsJsonObject("operationHistory").get("reason").getAsString());
    }

    @Test
    public void aReasonThatNeedsPhotosIsNotSentWithout() throws Exception {
        driver();
        long id = grab();
        Activity detail = newestWaybill();
        tap(text(detail, "取消订单"));
        tap(text(detail, "车辆故障"));
        tap(text(detail, "下一步"));
        reason("爆胎");
        tap(text(detail, "提交"));
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, waybill(id).get("shipmentStatus").getAsInt());
        cancel(id);
    }

    @Test
    public void theVehicleChangesToAnotherApprovedOneAndTheContractOpens() throws Exception {
        driver();
        long id = grab();
        // A second van with a 365-day permit, so the picker can offer it. It is removed at the end
        // of the test.
        long other = vehicle("京B54321", 365);
        Activity detail = newestWaybill();
        // Tapping the current plate opens the vehicle choice. After confirming, the old plate must
        // be gone from every text on screen, and the backend task must carry the new plate.
        tap(text(detail, "京A12345"));
        tap(text(detail, "京B54321"));
        tap(text(detail, "确认更换"));
        assertFalse(Screen.texts(detail).contains("京A12345"));
        assertEquals("京B54321", waybill(id).getAsJsonObject("taskRespBo").get("vehicleNumber").getAsString());

        // The contract tap is checked with both storage permissions already granted. In that state
        // it must start a chooser intent.
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(text(detail, "运输合同"));
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, viewer.getAction());
        cancel(id);
        removeVehicle(other);
    }
}
