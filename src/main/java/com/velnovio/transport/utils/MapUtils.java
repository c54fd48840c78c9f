package com.velnovio.transport.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands navigation to a stop over to the AMap app, or to the AMap web page when the app is missing.
 */
public class MapUtils {

    /**
     * Starts driving navigation to the point (GCJ-02 latitude and longitude) named address.
     */
    public static void goGaodeMap(Context context, double lat, double lon, String address) {
        String name = address == null ? "" : Uri.encode(address);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication="
                + context.getPackageName() + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + name + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://uri.amap.com/navigation?to="
                    + lon + "," + lat + "," + name + "&mode=car&src=" + context.getPackageName()));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
