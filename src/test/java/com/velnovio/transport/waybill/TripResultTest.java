/*
 * Checks the screen shown when a trip ends. One test runs a whole trip through the executing map;
 * the others open the result screen directly with a vehicle id and an order business type. Those
 * direct tests first arrange the driver, vehicle, card and mine-tab state through WaybillScreens
 * helpers and the backend, because the reminders shown follow that state. Each test then taps a
 * reminder and checks which screen it starts.
 */
package com.velnovio.transport.waybill;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.ui.mine.MyVehicleActivity;
import com.velnovio.transport.ui.wallet.BankCardActivity;
import com.velnovio.transport.ui.waybill.ExecutingResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.waybill.WaybillScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25: a trip run to its end opens its result screen; the screen's reminders and where each leads. */
@RunWith(RobolectricTestRunner.class)
public class TripResultTest {

    /** The result screen opened as the executing screen opens it when a trip ends. */
    private static Activity result(long vehicleId, int orderBusinessType) {
        // requestId is fixed at 1; the tests vary the vehicle to check and the order business
        // type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecutingResultActivity.class);
        intent.putExtra("requestId", "1");
        intent.putExtra("vehicleId", vehicleId);
        intent.putExtra("orderBusinessType", orderBusinessType);
        Activity a = Robolectric.buildActivity(ExecutingResultActivity.class, intent).setup().get();
        Screen.settle();
        return a;
    }

    /** The mine tab, seen once: it keeps the driver's face photo and contract state for later screens. */
    private static void mineTabSeen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        Screen.settle();
    }

    private static String started(Activity a) {
        // Takes the class of the next started activity, and throws a NullPointerException when
        // nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aTripRunToItsEndShowsItsResultAndLeadsToBindingACard() throws Exception {
        Trip.loggedIn();
        Trip.deviceAt(39.8392, 116.5081, "北京市朝阳区十八里店乡", "110105");
        ownWaybill();
        Activity detail = Trip.detailFromHome();
        long id = detail.getIntent().getLongExtra("id", 0);
        assertTrue(Trip.tap(detail.getWindow().getDecorView(), "开始执行"));
        Activity map = Screen.follow(detail);
        // Presses the stop's step button, confirms any dialog and ticks three seconds, until the
        // map starts another screen or ten rounds have passed. The tapDialog result is ignored
        // because not every step asks for confirmation.
        for (int step = 0; step < 10 && shadowOf(map).peekNextStartedActivity() == null; step++) {
            Trip.nextButton(map).performClick();
            Screen.settle();
            Trip.tapDialog("确定");
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        }
        // At that point the waybill reads status 20, and the map has started the result screen and
        // is finishing.
        assertEquals(20, ((Number) Trip.detail(id).get("shipmentStatus")).intValue());
        Activity done = Screen.follow(map);
        assertTrue(done instanceof ExecutingResultActivity);
        assertTrue(map.isFinishing());
        List<String> shown = Screen.texts(done);
        assertTrue(shown.contains("运单已完成"));
        assertTrue(shown.contains("绑定银行卡后才能收到运费"));

        // tap and text here are the WaybillScreens versions, not Trip's.
        tap(text(done, "去绑卡"));
        assertEquals(BankCardActivity.class.getName(), started(done));
        tap(text(done, "完成"));
        assertTrue(done.isFinishing());
    }

    @Test
    public void aLicenceRunningOutIsRemindedAndOpensMyVehicles() throws Exception {
        driver();
        // The licence of a vehicle made with 10 shows as running out on the result screen, and the
        // vehicle is removed at the end of the test.
        long vehicle = vehicle("京C24680", 10);
        // Order business type 20 shows the licence reminder but no card prompt.
        Activity done = result(vehicle, 20);
        List<String> shown = Screen.texts(done);
        assertTrue(shown.contains("行驶证"));
        assertTrue(shown.contains("即将过期"));
        assertFalse(shown.contains("去绑卡"));

        tap(text(done, "行驶证"));
        assertEquals(MyVehicleActivity.class.getName(), started(done));
        removeVehicle(vehicle);
    }

    @Test
    public void aDriverWithoutAFacePhotoIsAskedForOneOnTheVerificationList() throws Exception {
        driver();
        // A new driver with a bound bank card leaves the face-photo reminder as the one to check.
        // The mine tab is seen before the result screen opens.
        long vehicle = newDriver(true);
        api("POST", "app/trade/bindCard", "{\"bankCardNo\":\"6222020200112233446\",\"isDefault\":\"1\"}");
        mineTabSeen();
        Activity done = result(vehicle, 20);
        assertTrue(Screen.texts(done).contains("您还未上传人像照片进行实名认证，请尽快上传"));
        assertFalse(Screen.texts(done).contains("即将过期"));

        tap(text(done, "上传人脸照片"));
        Activity list = follow(done);
        assertTrue(list instanceof DriverVerifyListActivity);
        // The verification list is opened with isFinish set to true.
        assertTrue(list.getIntent().getBooleanExtra("isFinish", false));
    }

    @Test
    public void anUnsignedContractIsAskedForAndOpensTheContractPage() throws Exception {
        driver();
        mineTabSeen();
        // Takes the first vehicle that the access-info call returns. This api is the
        // WaybillScreens one, which returns a JSON tree rather than Trip's Map.
        long vehicle = api("GET", "app/vehicle/getVehicleAccessInfo", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        Activity done = result(vehicle, 30);
        assertTrue(Screen.texts(done).contains("请签署运输合同"));
        tap(text(done, "去签署"));
        Intent page = shadowOf(done).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the url's ending is checked, so the part in front of the contract path may differ.
        assertTrue(page.getStringExtra("url").endsWith("/native/#/pages/contract/index"));
    }

    @Test
    public void anOrdinaryOrderHasNoReminders() throws Exception {
        driver();
        long vehicle = vehicle("京C13579", 10);
        // With order business type 10, the same kind of vehicle as in the licence test shows no
        // expiry reminder.
        Activity done = result(vehicle, 10);
        assertFalse(Screen.texts(done).contains("即将过期"));
        removeVehicle(vehicle);
    }
}
