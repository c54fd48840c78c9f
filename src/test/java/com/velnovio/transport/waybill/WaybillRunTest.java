/*
 * Runs waybills end to end under Robolectric: starting from the detail, the map with route and
 * track, stop steps, time correction and background position reports. Setup and most backend
 * access go through Trip, and each test gets a waybill of its own. Checks read the backend state
 * before and after each screen action through Trip.api and Trip.detail, alongside toasts and shown
 * texts. Private fields of the map screen, such as polylines and binding, are reached with
 * Screen.field.
 */
package com.velnovio.transport.waybill;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.velnovio.transport.Screen;
import com.velnovio.transport.service.MapLocationService;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.waybill.OperationRecordActivity;
import com.velnovio.transport.ui.waybill.WayBillExecutingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Running a waybill: start it, follow the route, arrive and depart, correct the times, report the position (each test on a new driver's own waybill). */
@RunWith(RobolectricTestRunner.class)
public class WaybillRunTest {

    @Before
    public void setUp() throws Exception {
        Trip.loggedIn();
        Trip.deviceAt(39.8392, 116.5081, "北京市朝阳区十八里店乡", "110105");
    }

    private static int status(long id) throws Exception {
        // The status is cast through Number, so any numeric type the detail map holds gives its
        // int value.
        return ((Number) Trip.detail(id).get("shipmentStatus")).intValue();
    }

    // J18
    @Test
    public void startFromTheDetailOpensTheMapAndReportsPositions() throws Exception {
        // Gives a new driver a not-started waybill taken from a freshly published grab order, so
        // the test does not touch the seed data.
        WaybillScreens.ownWaybill();
        Activity detail = Trip.detailFromHome();
        long id = detail.getIntent().getLongExtra("id", 0);
        assertTrue(Trip.tap(detail.getWindow().getDecorView(), "开始执行"));
        // A successful start has three effects. The backend status becomes 10, MapLocationService
        // is started with this shipmentId, and the next activity is the executing map.
        assertEquals(10, status(id));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MapLocationService.class.getName(), service.getComponent().getClassName());
        assertEquals(id, service.getLongExtra("shipmentId", 0));
        Activity map = Screen.follow(detail);
        assertTrue(map instanceof WayBillExecutingActivity);
        // The stop count comes from the backend's transitPoints. The map must show that count
        // followed by 个站点, plus a label for the first stop.
        int stops = ((List<?>) ((Map<String, Object>) Trip.detail(id).get("taskRespBo")).get("transitPoints")).size();
        assertTrue(Screen.texts(map).contains(stops + "个站点"));
        assertTrue(Screen.texts(map).contains("站点1"));
    }

    // J18: the start checks that GPS is on
    @Test
    public void startWithGpsOffAsksForIt() throws Exception {
        WaybillScreens.ownWaybill();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS is turned off through the LocationManager shadow before the detail opens. Start then
        // only shows the GPS prompt, and the status stays 0.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity detail = Trip.detailFromHome();
        Trip.tap(detail.getWindow().getDecorView(), "开始执行");
        assertTrue(Screen.texts(detail).contains("为了更好的为您服务，请您打开您的GPS!"));
        assertEquals(0, status(detail.getIntent().getLongExtra("id", 0)));
    }

    // J19
    @Test
    public void theMapShowsThePlannedRouteAndTheTrackSoFar() throws Exception {
        long id = Trip.ownRunning(-1);
        Map<String, Object> task = (Map<String, Object>) Trip.detail(id).get("taskRespBo");
        // Uploads two track points under the task's pxxTrackId before the map opens, giving the
        // map a track to draw.
        Trip.api("PUT", "app/location", "{\"shipmentId\":" + id + ",\"trackId\":" + ((Number) task.get("pxxTrackId")).longValue()
                + ",\"locationData\":[{\"lat\":39.80,\"lon\":116.52,\"locationTime\":\"1\"},{\"lat\":39.70,\"lon\":116.60,\"locationTime\":\"2\"}]}");
        Activity map = Trip.executing(id);
        Map<?, ?> plan = (Map<?, ?>) Trip.api("GET", "app/monitor/locationRoutePlan/" + ((Number) task.get("taskId")).longValue(), null);
        // The planned distance is in metres and shown as km with two decimals. For example, 12340
        // becomes 12.34km, which must appear among the map texts.
        String km = String.format("%.2fkm", ((Number) plan.get("estimateDistanceMeter")).doubleValue() / 1000);
        assertTrue(Screen.texts(map).contains(km));
        assertTrue(Screen.texts(map).contains("预计里程"));
        // The map's private polylines list is read by reflection and must hold exactly one line.
        assertEquals(1, ((List<?>) Screen.field(map, "polylines")).size());
    }

    // J20
    @Test
    public void arriveLoadAndDepartAtTheStop() throws Exception {
        long id = Trip.ownRunning(10);
        Activity map = Trip.executing(id);
        int before = Trip.done(id);
        String[][] steps = {{"到达", "到车成功"}, {"全部装货完成", "全部装货完成"}, {"发车", "发车成功"}};
        // The steps are tried in order. A step is skipped when the next button shows a different
        // label, so the loop fits whatever step the stop is at. Each step done is confirmed in a
        // dialog and checked by its toast, then the Robolectric clock moves 3 seconds ahead.
        for (String[] step : steps) {
            TextView next = Trip.nextButton(map);
            if (!next.getText().toString().equals(step[0])) continue;
            next.performClick();
            Screen.settle();
            Trip.tapDialog("确定");
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        }
        // Compares Trip.done before and after the loop: at least two of the steps must have gone
        // through.
        assertTrue(Trip.done(id) >= before + 2);
    }

    // J20: a step already done elsewhere (code 2421) is shown and the stops reload
    @Test
    public void aStepDoneElsewhereReloadsTheStops() throws Exception {
        long id = Trip.ownRunning(10);
        Activity map = Trip.executing(id);
        TextView next = Trip.nextButton(map);
        assertEquals("到达", next.getText().toString());
        // Records the arrival through the backend first. The screen's tap then finds it done,
        // shows the refresh toast, and reloads, so the button no longer reads 到达.
        Trip.api("PUT", "app/transitPointOperation", "{\"shipmentId\":" + id + ",\"operationType\":10}");
        next.performClick();
        Screen.settle();
        assertEquals("该操作已完成，请刷新", ShadowToast.getTextOfLatestToast());
        assertNotEquals("到达", Trip.nextButton(map).getText().toString());
    }

    // J20: correcting an arrival time inside the stop's fence
    @Test
    public void theArrivalTimeIsCorrectedInsideTheFence() throws Exception {
        long id = Trip.ownRunning(20);   // arrived at the first stop
        Map<String, Object> arrived = null;
        // Keeps the last operation of type 10 with status 2, since later matches overwrite earlier
        // ones.
        for (Map<String, Object> o : Trip.ops(id)) if (((Number) o.get("operationType")).intValue() == 10 && ((Number) o.get("operationStatus")).intValue() == 2) arrived = o;
        // sort is 1-based, so the stop sits at sort minus one in transitPoints. For example, sort
        // 1 gives the first stop.
        Map<String, Object> stop = ((List<Map<String, Object>>) ((Map<String, Object>) Trip.detail(id).get("taskRespBo")).get("transitPoints"))
                .get(((Number) arrived.get("sort")).intValue() - 1);
        // Moves the device onto that stop's coordinates, so the correction is made inside its
        // fence.
        Trip.deviceAt((Double) stop.get("pointLat"), (Double) stop.get("pointLon"), (String) stop.get("address"), "110105");
        Activity map = Trip.executing(id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5));
        Screen.settle();
        ((View) Screen.field(Screen.field(map, "binding"), "rightPanel")).performClick();
        Activity record = Screen.follow(map);
        assertTrue(record instanceof OperationRecordActivity);
        Thread.sleep(5);
        assertTrue(Trip.tap(record.getWindow().getDecorView(), "修改"));
        assertTrue(Screen.texts(record).contains("确定更新该站点【到达时间】"));
        assertTrue(Trip.tapDialog("确定更新"));
        assertEquals("更新操作时间成功！", ShadowToast.getTextOfLatestToast());
        // Finds the same operation by id after the update. Its stored time must now be later than
        // the original arrival time.
        long corrected = 0;
        for (Map<String, Object> o : Trip.ops(id)) if (o.get("id").equals(arrived.get("id"))) corrected = ((Number) o.get("operationTime")).longValue();
        assertTrue(corrected > ((Number) arrived.get("operationTime")).longValue());
    }

    // J44
    @Test
    public void theBackgroundServiceReportsTheDevicePosition() throws Exception {
        long id = Trip.ownRunning(-1);
        Map<String, Object> task = (Map<String, Object>) Trip.detail(id).get("taskRespBo");
        // The track id is sent as a string in trid. The point count before the report is the
        // baseline for the exact plus-one check below.
        String trid = "{\"trid\":\"" + ((Number) task.get("pxxTrackId")).longValue() + "\"}";
        int before = ((Number) ((Map<?, ?>) Trip.api("POST", "app/freight/terminalTrsearch", trid)).get("counts")).intValue();
        // A position far from setUp's, so the reported point can be recognised in the track.
        // Opening MainActivity is expected to start the location service for the running shipment.
        Trip.deviceAt(39.5, 116.7, "河北省廊坊市安次区", "131002");
        Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(id, service.getLongExtra("shipmentId", 0));
        // Robolectric only records a started service without running it. So the service is built
        // from that same intent and started by hand.
        Robolectric.buildService(MapLocationService.class, service).create().startCommand(0, 1);
        Screen.settle();
        Map<?, ?> track = (Map<?, ?>) Trip.api("POST", "app/freight/terminalTrsearch", trid);
        assertEquals(before + 1, ((Number) track.get("counts")).intValue());
        // Track points are matched as lon,lat text, so 116.7,39.5 is the device position set
        // above.
        assertTrue(String.valueOf(track.get("points")).contains("116.7,39.5"));
    }
}
