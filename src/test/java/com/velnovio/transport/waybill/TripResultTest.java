package com.velnovio.transport.waybill;

import android.app.Activity;
import android.content.Intent;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.mine.MyVehicleActivity;
import com.velnovio.transport.ui.waybill.ExecutingResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.velnovio.transport.waybill.WaybillScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25: the result screen of a finished trip and its reminders, opened as the executing screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class TripResultTest {

    private static Activity result(long vehicleId, int orderBusinessType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecutingResultActivity.class);
        intent.putExtra("requestId", "1");
        intent.putExtra("vehicleId", vehicleId);
        intent.putExtra("orderBusinessType", orderBusinessType);
        Activity a = Robolectric.buildActivity(ExecutingResultActivity.class, intent).setup().get();
        Screen.settle();
        return a;
    }

    @Test
    public void aLicenceRunningOutIsRemindedAndOpensMyVehicles() throws Exception {
        driver();
        long vehicle = vehicle("京C24680", 10);
        Activity done = result(vehicle, 20);
        List<String> shown = Screen.texts(done);
        assertTrue(shown.contains("运单已完成"));
        assertTrue(shown.contains("行驶证"));
        assertTrue(shown.contains("即将过期"));
        assertFalse(shown.contains("去绑卡"));

        tap(text(done, "行驶证"));
        assertEquals(MyVehicleActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        tap(text(done, "完成"));
        assertTrue(done.isFinishing());
        removeVehicle(vehicle);
    }

    @Test
    public void anOrdinaryOrderHasNoReminders() throws Exception {
        driver();
        long vehicle = vehicle("京C13579", 10);
        Activity done = result(vehicle, 10);
        assertFalse(Screen.texts(done).contains("即将过期"));
        removeVehicle(vehicle);
    }
}
