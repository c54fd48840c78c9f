/*
 * Drives the stop screens and the executing map under Robolectric, and checks each step twice:
 * once by the toast or text the screen shows, and once by the waybill state read back from the
 * backend through Trip. Each test first logs in and places the device. It then picks or starts a
 * waybill with Trip, opens a screen, taps by visible text, and ticks the simulated clock so that
 * delayed callbacks run. Every photo upload follows the same order: open the picker dialog, tap
 * its first grid cell, answer the image picker, submit, then wait out the delays. receiptOf and
 * receiptStatus reread the waybill detail on every call, so they always see the state left by the
 * taps before them.
 */
package com.velnovio.transport.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.PhotoViewActivity;
import com.velnovio.transport.ui.waybill.SiteDetailActivity;
import com.velnovio.transport.ui.waybill.UploadReceiptListActivity;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** At a stop and on the way: loading, unloading with receipt photos (on new drivers' own waybills), the receipt list, a transport exception. */
@RunWith(RobolectricTestRunner.class)
public class StopGoodsTest {

    /**
     * Logs in and fixes the device position before each test. The address given here is the one
     * the exception report must later carry as its place.
     */
    @Before
    public void setUp() throws Exception {
        Trip.loggedIn();
        Trip.deviceAt(39.52, 116.69, "河北省廊坊市安次区光明西道50号", "131002");
    }

    /**
     * Fetches the detail afresh and returns the first receipt whose requestId equals the given
     * String by equals, so callers must pass a String as the JSON gives it. If nothing matches it
     * throws an AssertionError instead of returning null, so the test fails at once.
     */
    private static Map<String, Object> receiptOf(long id, String requestId) throws Exception {
        for (Map<String, Object> r : (List<Map<String, Object>>) Trip.detail(id).get("receiptList")) if (r.get("requestId").equals(requestId)) return r;
        throw new AssertionError("no receipt " + requestId);
    }

    /**
     * Gson parses JSON numbers into a Map as Double, hence the cast through Number before
     * intValue.
     */
    private static int receiptStatus(long id, String requestId) throws Exception {
        return ((Number) receiptOf(id, requestId).get("receiptAuditStatus")).intValue();
    }

    /** Ticks the 800 ms and 500 ms waits of the upload screens. */
    private static void afterUpload() {
        // Each one-second step is longer than both waits. Settling after each step runs whatever
        // has come due before the clock moves again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Screen.settle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Screen.settle();
    }

    /**
     * Takes the most recently shown dialog as the upload dialog, so it must be called right after
     * the tap that opens it. The first cell of the dialog's grid starts the image picker, which
     * pickPhoto answers; only after that is submit tapped and the waits ticked.
     */
    private static void uploadOnePhoto(Activity screen) throws Exception {
        Dialog picker = ShadowDialog.getLatestDialog();
        Trip.tapFirstCell(Trip.findList(picker.getWindow().getDecorView()));
        Trip.pickPhoto(screen);
        assertTrue(Trip.tapDialog("提交"));
        afterUpload();
    }

    // J21
    @Test
    public void unloadAtTheStopThenUploadAndViewTheReceiptPhoto() throws Exception {
        // Starts a new driver's own waybill and advances it until its next open operation is of
        // type 30, the step this test completes as unloading.
        long id = Trip.ownRunning(30);
        Activity map = Trip.executing(id);
        // Clicking the current stop page's check layout starts a screen; Screen.follow returns it,
        // and the next line checks that it is the stop screen.
        Trip.currentPage(map).findViewById(R.id.check_layout).performClick();
        Activity site = Screen.follow(map);
        assertTrue(site instanceof SiteDetailActivity);
        // The stop screen receives the unloading request ids as an integer list extra. The first
        // one is turned into a String so that receiptOf's equals matches the JSON value.
        String requestId = String.valueOf(site.getIntent().getIntegerArrayListExtra("unInstallRequestIds").get(0));
        assertTrue(Trip.tap(site.getWindow().getDecorView(), "完成卸货"));
        assertTrue(Screen.texts(site).contains("确定完成卸货"));
        assertTrue(Trip.tapDialog("确定"));
        assertEquals("卸货完成", ShadowToast.getTextOfLatestToast());
        afterUpload();
        // Once unloading is done, the receipt reads status 10. The photo upload below moves it to
        // 20.
        assertEquals(10, receiptStatus(id, requestId));
        assertTrue(Trip.tap(site.getWindow().getDecorView(), "上传回单照片"));
        uploadOnePhoto(site);
        assertEquals("上传完成", ShadowToast.getTextOfLatestToast());
        assertEquals(20, receiptStatus(id, requestId));
        assertTrue(Trip.tap(site.getWindow().getDecorView(), "查看回单"));
        Activity photos = Screen.follow(site);
        assertTrue(photos instanceof PhotoViewActivity);
        // The viewer shows position over count, so a single uploaded photo gives 1/1.
        assertTrue(Screen.texts(photos).contains("1/1"));
    }

    // J21: the stop screen that the system recreates (after a rotation) keeps its rows' actions
    @Test
    public void theStopScreenRecreatedByTheSystemStillCompletesUnloading() throws Exception {
        Activity map = Trip.executing(Trip.ownRunning(30));
        Trip.currentPage(map).findViewById(R.id.check_layout).performClick();
        // The stop screen is built here from the intent the map started, not through
        // Screen.follow, because recreate needs the ActivityController.
        ActivityController<SiteDetailActivity> site = Robolectric.buildActivity(SiteDetailActivity.class, shadowOf(map).getNextStartedActivity()).setup();
        Screen.settle();
        // recreate tears down the activity and builds it again, as a configuration change does.
        // Later taps go through site.get(), which returns the new instance.
        site.recreate();
        Screen.settle();
        assertTrue(Trip.tap(site.get().getWindow().getDecorView(), "完成卸货"));
        assertTrue(Screen.texts(site.get()).contains("确定完成卸货"));
    }

    /**
     * Searches the flattened operations for the one at sort 1 with operation type 20 and returns
     * its status. The test expects 0 while a cargo still waits and 2 once the stop's loading is
     * done.
     */
    private static int loadingAtTheFirstStop(long id) throws Exception {
        for (Map<String, Object> o : Trip.ops(id)) {
            if (((Number) o.get("sort")).intValue() == 1 && ((Number) o.get("operationType")).intValue() == 20) return ((Number) o.get("operationStatus")).intValue();
        }
        throw new AssertionError("no loading at the first stop");
    }

    // J21: the stop's two cargos are loaded one by one; the stop's loading is done with the last
    @Test
    public void eachCargoIsLoadedOnItsOwnAtTheStop() throws Exception {
        // ownRunning(20) leaves the next open operation at type 20, the loading that
        // loadingAtTheFirstStop reads.
        long id = Trip.ownRunning(20);
        Activity map = Trip.executing(id);
        Trip.currentPage(map).findViewById(R.id.check_layout).performClick();
        Activity site = Screen.follow(map);
        assertTrue(site instanceof SiteDetailActivity);
        ((TabLayout) Screen.field(Screen.field(site, "binding"), "tabLayout")).getTabAt(1).select();
        Screen.settle();
        assertTrue(Screen.texts(site).contains("装货(2)"));
        assertTrue(Trip.tap(site.getWindow().getDecorView(), "完成装货"));
        assertTrue(Screen.texts(site).contains("确定完成装货"));
        assertTrue(Trip.tapDialog("确定"));
        assertEquals("装货完成", ShadowToast.getTextOfLatestToast());
        afterUpload();
        // After the first cargo, the stop's loading still reads 0 and exactly one complete-loading
        // button is left, for the second cargo.
        assertEquals(0, loadingAtTheFirstStop(id));
        assertEquals(1, Collections.frequency(Screen.texts(site), "完成装货"));
        assertTrue(Trip.tap(site.getWindow().getDecorView(), "完成装货"));
        assertTrue(Trip.tapDialog("确定"));
        afterUpload();
        // The second confirmation moves the stop's loading to 2 and removes the last
        // complete-loading button.
        assertEquals(2, loadingAtTheFirstStop(id));
        assertFalse(Screen.texts(site).contains("完成装货"));
    }

    // J22
    @Test
    public void aFinishedWaybillsReceiptIsUploadedFromItsDetail() throws Exception {
        // If no status-20 waybill has a receipt at status 10, id stays 0 and requestId stays null,
        // and the search itself does not fail.
        long id = 0;
        String requestId = null;
        for (Map<String, Object> row : Trip.waybills(20)) {
            for (Map<String, Object> r : (List<Map<String, Object>>) Trip.detail(Trip.id(row)).get("receiptList")) {
                // The requestId == null test keeps only the first match, although the loops still
                // walk every row and receipt.
                if (requestId == null && ((Number) r.get("receiptAuditStatus")).intValue() == 10) {
                    id = Trip.id(row);
                    requestId = (String) r.get("requestId");
                }
            }
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class).putExtra("type", 20).putExtra("id", id);
        Activity detail = Robolectric.buildActivity(WaybillDetailActivity.class, open).setup().get();
        Screen.settle();
        assertTrue(Trip.tap(detail.getWindow().getDecorView(), "去上传回单"));
        Activity list = Screen.follow(detail);
        assertTrue(list instanceof UploadReceiptListActivity);
        assertTrue(Trip.tap(list.getWindow().getDecorView(), "上传回单照片"));
        uploadOnePhoto(list);
        assertEquals("上传完成", ShadowToast.getTextOfLatestToast());
        assertEquals(20, receiptStatus(id, requestId));
        // goods reads the receipt the way the stop screens read it. One uploaded photo gives one
        // URL.
        assertEquals(1, ((List<?>) Trip.goods(id, requestId).get("receiptUrlList")).size());
    }

    /**
     * Clicks the map's third icon, found by reflection through the binding, and returns the newest
     * dialog as the one that click opened.
     */
    private static Dialog exceptionDialog(Activity map) throws Exception {
        ((View) Screen.field(Screen.field(map, "binding"), "thirdIcon")).performClick();
        Screen.settle();
        return ShadowDialog.getLatestDialog();
    }

    // J23
    @Test
    public void aTransportExceptionIsReportedWithPhotoAndPlace() throws Exception {
        // running(-1) takes any running waybill as it stands, without advancing it.
        long id = Trip.running(-1);
        Activity map = Trip.executing(id);
        Dialog dialog = exceptionDialog(map);
        assertTrue(Trip.tapDialog("车辆故障"));
        assertTrue(Trip.tapDialog("下一步"));
        // After the next step, the address set in setUp is shown.
        assertTrue(Screen.texts(map).contains("河北省廊坊市安次区光明西道50号"));
        ((TextView) Screen.field(Screen.field(dialog, "binding"), "input")).setText("左后轮爆胎，等待救援");
        Trip.tapFirstCell((RecyclerView) Screen.field(Screen.field(dialog, "binding"), "gridView"));
        Trip.pickPhoto(map);
        // The count is taken before submitting, so the check below holds however many reports the
        // waybill already had.
        int before = Trip.exceptions(id).size();
        assertTrue(Trip.tapDialog("提交"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        List<Map<String, Object>> reports = Trip.exceptions(id);
        assertEquals(before + 1, reports.size());
        // The new report is the last in the list. It carries the typed description, the geocoded
        // address and exactly one photo URL.
        Map<String, Object> report = reports.get(reports.size() - 1);
        assertEquals("左后轮爆胎，等待救援", report.get("description"));
        assertEquals("河北省廊坊市安次区光明西道50号", report.get("address"));
        assertEquals("无", report.get("weather"));
        assertEquals(1, ((List<?>) report.get("urls")).size());
    }

    // J23: a type must be chosen first
    @Test
    public void theNextStepNeedsAnExceptionType() throws Exception {
        Activity map = Trip.executing(Trip.running(-1));
        exceptionDialog(map);
        // Without a chosen type, the next step keeps the type choice in view and shows a toast
        // asking for one.
        assertTrue(Trip.tapDialog("下一步"));
        assertEquals("请选择异常类型", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.texts(map).contains("选择异常类型"));
    }
}
