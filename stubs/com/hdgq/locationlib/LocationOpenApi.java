// Stand-in for the hdgq location-report SDK (not served by any registry here): a plain stand-in; it records that it was started and reports nowhere.
package com.hdgq.locationlib;

import android.content.Context;
import android.util.Log;

public final class LocationOpenApi {

    private static Context context;

    private LocationOpenApi() {
    }

    public static void init(Context context) {
        LocationOpenApi.context = context.getApplicationContext();
        Log.i("LocationOpenApi", "location report SDK stand-in started");
    }
}
