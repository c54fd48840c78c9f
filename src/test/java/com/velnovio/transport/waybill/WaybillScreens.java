package com.velnovio.transport.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.velnovio.transport.Screen.follow;

/** The waybill tests' helpers: the seed driver's waybill tab, taps, following a started screen, and the backend over HTTP. */
final class WaybillScreens {
    private WaybillScreens() {
    }

    static void driver() throws Exception {
        Screen.backend();
        Screen.agreed();
        Screen.loggedIn("13800000001", "driver123");
    }

    /** MainActivity with the bottom tab 运单 tapped. */
    static MainActivity waybillTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        tap(tabs.getTabAt(2).getCustomView());
        Screen.settle();
        return main;
    }

    /** The list of the waybill tab's page in front. */
    static RecyclerView list(Activity main) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.recyclerView);
    }

    static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The shown text view with this text, on the activity or a dialog over it. */
    static View text(Activity a, String t) {
        List<View> all = views(a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) all.addAll(views(d.getWindow().getDecorView()));
        for (View v : all) if (v instanceof TextView && v.isShown() && t.equals(((TextView) v).getText().toString())) return v;
        throw new AssertionError("not shown: " + t);
    }

    /** A finger's tap: it lands on the view or the first clickable view around it. */
    static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screen.settle();
    }

    static JsonElement api(String method, String path, String json) throws Exception {
        return new Gson().fromJson(Screen.callBackend(method, path, json), JsonObject.class).get("data");
    }

    static JsonObject waybill(long id) throws Exception {
        return api("GET", "app/shipment/detail/" + id, null).getAsJsonObject();
    }

    /** A fresh waybill not started: the driver grabs the hall's grab order with the seed vehicle (cancelling puts it back). */
    static long grab() throws Exception {
        String vehicle = api("GET", "app/vehicle/getVehicleAccessInfo", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        for (JsonElement row : api("POST", "app/tradehall/searchBidding", "{\"page\":1,\"pageSize\":50,\"query\":{\"tradeType\":10}}")
                .getAsJsonObject().getAsJsonArray("rows")) {
            String bidding = row.getAsJsonObject().get("biddingId").getAsString();
            JsonObject got = api("PUT", "app/tradehall/grabNewShipmentOrder/" + bidding + "/" + vehicle, "{}").getAsJsonObject();
            if (got.getAsJsonArray("shipmentIds").size() > 0) return got.getAsJsonArray("shipmentIds").get(0).getAsLong();
        }
        throw new AssertionError("nothing to grab");
    }

    static void cancel(long id) throws Exception {
        api("POST", "app/shipment/cancel", "{\"id\":" + id + ",\"cancelType\":70,\"reason\":\"test\"}");
    }

    /** A new driver, logged in, with an approved ID card and driving licence (and qualification certificate when
     *  asked) and an approved 9.6 m van of its own; returns the van's id. */
    static long newDriver(boolean qualified) throws Exception {
        Screen.freshDriver();
        String id = "110101199002023456";
        api("POST", "app/driver/license", "[" + Screen.licenceRecord(10, id, 0) + "," + Screen.licenceRecord(60, id, 0)
                + (qualified ? "," + Screen.licenceRecord(50, id, 0) : "") + "]");
        return vehicle("京F" + com.velnovio.transport.login.Taps.newDigits().substring(3), 365);
    }

    /** A waybill of its own, not started, for a new driver: it takes a grab order that a shipper has just published. */
    static long ownWaybill() throws Exception {
        long vehicle = newDriver(false);
        long bidding = Screen.backend().publishGrabOrder();
        return api("PUT", "app/tradehall/grabNewShipmentOrder/" + bidding + "/" + vehicle, "{}").getAsJsonObject()
                .getAsJsonArray("shipmentIds").get(0).getAsLong();
    }

    /** Adds an approved 9.6 m van for the driver whose driving permit runs out in validDays; returns its id. */
    static long vehicle(String number, int validDays) throws Exception {
        long to = System.currentTimeMillis() + validDays * 86400000L;
        return api("POST", "app/vehicle/license", "{\"vehicleNumber\":\"" + number + "\",\"vehiclePlateColorCode\":\"2\",\"vehicleType\":\"H01\","
                + "\"vehicleLength\":\"96\",\"licenseList\":[" + Screen.licenceRecord(40, "V1", to) + "," + Screen.licenceRecord(70, "T1", 0) + "]}").getAsLong();
    }

    static void removeVehicle(long id) throws Exception {
        api("POST", "app/vehicle/removeVehicle", "{\"id\":" + id + "}");
    }
}
