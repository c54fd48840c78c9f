/*
 * Gives the trip tests one way into the backend, the device and the views. api sends a request
 * through Screen.callBackend and unwraps the data field of the JSON reply. waybills, detail, ops
 * and goods read through it, while waiting, running and ownRunning pick or start a waybill and
 * push it forward with advanceTo. deviceAt fixes the GPS position and the address the geocoder
 * answers with. tap, tapDialog, tapFirstCell and pickPhoto act on views by visible text or
 * position and call Screen.settle after each action.
 */
package com.velnovio.transport.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.mine.PhotoExampleActivity;
import com.velnovio.transport.ui.waybill.WayBillExecutingActivity;
import com.velnovio.transport.utils.PermissionUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import static com.velnovio.transport.Screen.field;
import static com.velnovio.transport.Screen.follow;
import static org.robolectric.Shadows.shadowOf;

/** Waybills over HTTP (the seed driver's, or a new driver's own), the device (position, address, photos) and taps, for the trip tests. */
final class Trip {

    private Trip() {
    }

    /**
     * The backend is set up before the log-in that talks to it. Both permission groups are granted
     * on the application so that permission checks pass.
     */
    static void loggedIn() throws Exception {
        Screen.backend();
        Screen.agreed();
        Screen.loggedIn("13800000001", "driver123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getPermissionsGroup());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PhotoExampleActivity.permissionsGroup);
    }

    static Object api(String method, String path, String json) throws Exception {
        // A GET carries no body; any other method sends the given JSON, or an empty object when it
        // is null. The reply is parsed into a Map, so numbers come back as Double, and only the
        // data value is returned, as a Map or a List that callers cast.
        return new Gson().fromJson(Screen.callBackend(method, path, "GET".equals(method) ? null : json == null ? "{}" : json), Map.class).get("data");
    }

    static List<Map<String, Object>> waybills(int status) throws Exception {
        // Asks for the first page of at most 50 waybills with one order status, sent as a string
        // inside the list. Waybills beyond the first 50 are not seen.
        Map<?, ?> page = (Map<?, ?>) api("POST", "app/shipment/ltl", "{\"page\":1,\"pageSize\":50,\"query\":{\"orderStatusList\":[\"" + status + "\"]}}");
        return (List<Map<String, Object>>) page.get("rows");
    }

    static long id(Map<String, Object> row) {
        return ((Number) row.get("shipmentId")).longValue();
    }

    static Map<String, Object> detail(long id) throws Exception {
        return (Map<String, Object>) api("GET", "app/shipment/detail/" + id, null);
    }

    static List<Map<String, Object>> ops(long id) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        // Flattens every transit point's operations in point order and copies the point's sort
        // onto each operation map, so callers can tell which stop an operation belongs to. The
        // maps come from a fresh reply each time, so the added key lives only in this result.
        for (Map<String, Object> p : (List<Map<String, Object>>) ((Map<String, Object>) detail(id).get("taskRespBo")).get("transitPoints")) {
            for (Map<String, Object> o : (List<Map<String, Object>>) p.get("operations")) {
                o.put("sort", p.get("sort"));
                out.add(o);
            }
        }
        return out;
    }

    static int done(long id) throws Exception {
        int n = 0;
        // Counts operations at status 2, the same value advanceTo skips as already run.
        for (Map<String, Object> o : ops(id)) if (((Number) o.get("operationStatus")).intValue() == 2) n++;
        return n;
    }

    /** Runs the waybill's open operations in order until the next one is of this type (or all, for 0). */
    static boolean advanceTo(long id, int type) throws Exception {
        // Reads the operations once. Each one not at status 2 either ends the walk with true when
        // it has the wanted type, or is run by a PUT carrying its id and type. For example, with a
        // done type 0, an open type 10 and an open type 20, advanceTo(id, 20) runs the type-10
        // operation and returns true.
        for (Map<String, Object> o : ops(id)) {
            if (((Number) o.get("operationStatus")).intValue() == 2) continue;
            int t = ((Number) o.get("operationType")).intValue();
            if (t == type) return true;
            api("PUT", "app/transitPointOperation", "{\"shipmentId\":" + id + ",\"id\":\"" + o.get("id") + "\",\"operationType\":" + t + "}");
        }
        // Reached only after every open operation has been run without meeting the type.
        return false;
    }

    /** A waybill not started; a grab order from the hall when none waits. */
    static long waiting() throws Exception {
        // Uses the first status-0 waybill if there is one. Otherwise it grabs a bidding from the
        // trading hall with the vehicle of the first status-20 waybill, so both that waybill and
        // at least one bidding must exist, or get(0) throws.
        List<Map<String, Object>> waiting = waybills(0);
        if (!waiting.isEmpty()) return id(waiting.get(0));
        long vehicle = ((Number) waybills(20).get(0).get("vehicleId")).longValue();
        Map<?, ?> hall = (Map<?, ?>) api("POST", "app/tradehall/searchBidding", "{\"page\":1,\"pageSize\":50,\"query\":{\"tradeType\":10}}");
        String bidding = (String) ((List<Map<String, Object>>) hall.get("rows")).get(0).get("biddingId");
        Map<?, ?> grabbed = (Map<?, ?>) api("PUT", "app/tradehall/grabNewShipmentOrder/" + bidding + "/" + vehicle, null);
        // The grab reply lists the new waybill ids, and the first one is returned.
        return ((Number) ((List<?>) grabbed.get("shipmentIds")).get(0)).longValue();
    }

    /** The running waybill, started over HTTP when none runs; its next open operation is of this type (any, for -1). */
    static long running(int nextType) throws Exception {
        List<Map<String, Object>> rows = waybills(10);
        // Keeps the first status-10 waybill when any next type will do, or when advanceTo reaches
        // the wanted type on it. If advanceTo runs out instead, that waybill has been run to its
        // end and a waiting one is started.
        if (!rows.isEmpty() && (nextType < 0 || advanceTo(id(rows.get(0)), nextType))) return id(rows.get(0));
        long id = waiting();
        // A PUT with operation type 0 and no operation id starts the waybill.
        api("PUT", "app/transitPointOperation", "{\"shipmentId\":" + id + ",\"operationType\":0}");
        if (nextType >= 0) advanceTo(id, nextType);
        return id;
    }

    /** A new driver's own waybill, started over HTTP; its next open operation is of this type (any, for -1). */
    static long ownRunning(int nextType) throws Exception {
        // The new driver's waybill comes from WaybillScreens.ownWaybill and is started just as in
        // running.
        long id = WaybillScreens.ownWaybill();
        api("PUT", "app/transitPointOperation", "{\"shipmentId\":" + id + ",\"operationType\":0}");
        if (nextType >= 0) advanceTo(id, nextType);
        return id;
    }

    /** Where the device is, and the address its geocoder gives there. */
    static void deviceAt(double lat, double lon, String address, String postalCode) throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The GPS provider is enabled before the fix is simulated, so the manager reports that
        // fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        // The location SDK client class holds a static geocoder field, set by reflection only
        // while it is null. A geocoder set earlier is therefore reused, and only its shadow's
        // answer changes.
        Field shared = com.amap.api.location.AMapLocationClient.class.getDeclaredField("geocoder");
        shared.setAccessible(true);
        if (shared.get(null) == null) shared.set(null, new Geocoder(RuntimeEnvironment.getApplication(), Locale.CHINA));
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, address);
        a.setPostalCode(postalCode);
        // From now on every reverse lookup through that geocoder returns this single address.
        shadowOf((Geocoder) shared.get(null)).setFromLocation(Collections.singletonList(a));
    }

    /** The executing map as the home card or the detail opens it. */
    static Activity executing(long id) {
        // Opens the map with the id and the shipmentStatus 10 extras, then settles before handing
        // the activity back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WayBillExecutingActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shipmentStatus", 10);
        Activity a = Robolectric.buildActivity(WayBillExecutingActivity.class, intent).setup().get();
        Screen.settle();
        return a;
    }

    /** The waybill detail, opened from the first card of the home tab. */
    static Activity detailFromHome() throws Exception {
        Activity main = Robolectric.buildActivity(com.velnovio.transport.ui.main.MainActivity.class).setup().get();
        Screen.settle();
        // The first fragment of the main screen is taken as the home tab.
        View home = ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments().get(0).getView();
        android.support.v7.widget.RecyclerView list = home.findViewById(com.velnovio.transport.R.id.recyclerView);
        // The list is measured and laid out by hand at 1080 by 1920 so that it has child views to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        return follow(main);
    }

    static boolean tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, ignoring case.
        // Each hit is therefore kept only if it is shown and its whole text is equal, and every
        // hit is cast to TextView.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                Screen.settle();
                return true;
            }
        }
        return false;
    }

    static boolean tapDialog(String text) {
        // Shown dialogs are tried newest first and hidden ones are skipped, so when dialogs stack,
        // the top one takes the tap.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(shown);
        for (Dialog d : shown) if (d.isShowing() && tap(d.getWindow().getDecorView(), text)) return true;
        return false;
    }

    /** Answers the picker that the activity opened with one photo taken now. */
    static void pickPhoto(Activity a) throws Exception {
        // The next activity started for a result must be the picker; it is answered with RESULT_OK
        // and a file URI.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // A new file name on every call keeps photos apart. Each photo is a 40 by 30 bitmap saved
        // as JPEG at quality 90.
        File jpg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        Screen.settle();
    }

    /** The first cell of a dialog's photo grid (the "add" cell while it is empty). */
    static void tapFirstCell(android.support.v7.widget.RecyclerView grid) {
        // The grid is laid out at 600 by 600 so that its first cell exists before the click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 600);
        grid.getChildAt(0).performClick();
        Screen.settle();
    }

    /**
     * Searches depth-first from the given view, the view itself included, and returns the first
     * RecyclerView met, or null if the tree has none.
     */
    static android.support.v7.widget.RecyclerView findList(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) return (android.support.v7.widget.RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The executing map's page for the stop the pager shows. */
    static View currentPage(Activity map) throws Exception {
        // Pager children are not kept in position order, so each page is matched by its title: the
        // fixed prefix followed by the current item plus one. For example, current item 0 matches
        // the page titled with 1.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) field(field(map, "binding"), "pager");
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            TextView title = page.findViewById(com.velnovio.transport.R.id.trans_text);
            if (title.getText().toString().equals("站点" + (pager.getCurrentItem() + 1))) return page;
        }
        throw new AssertionError("no page for the current stop");
    }

    /** The button of the stop in front that runs its next step. */
    static TextView nextButton(Activity map) throws Exception {
        return currentPage(map).findViewById(com.velnovio.transport.R.id.check_text);
    }

    /** A cargo's receipt as the stop screens read it. */
    static Map<String, Object> goods(long id, String requestId) throws Exception {
        // The requestId goes into the JSON list unquoted, so it must be digits. Only the first
        // row's receipt is returned.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) api("POST", "app/shipment/point/detail", "{\"shipmentId\":" + id + ",\"requestIds\":[" + requestId + "]}");
        return (Map<String, Object>) rows.get(0).get("receipt");
    }

    /** The exception reports the backend stand-in holds for a waybill (no endpoint lists them). */
    static List<Map<String, Object>> exceptions(long id) throws Exception {
        // Reads the backend's store by reflection, looking the waybill up by its id as a Long, and
        // returns a copy, so later reports do not change a list already read.
        Map<?, ?> shipments = (Map<?, ?>) field(field(Screen.backend(), "store"), "shipments");
        return new ArrayList<>((List<Map<String, Object>>) field(shipments.get(id), "exceptions"));
    }
}
