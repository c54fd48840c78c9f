// Stand-in for AMap's location client (the served SDK needs a device, AMap's location service and a key, and delivers no fix here): it reports the device's own last known position from Android's LocationManager, with the address from Android's Geocoder when asked for one, or the SDK's error when there is none.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/** Fixes come on the main thread; a client that is not set to one fix repeats at the option's interval until stopped. */
public class AMapLocationClient {

    /** The device's one geocoder, shared by every client. */
    private static android.location.Geocoder geocoder;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation fix = fix();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                main.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(locate);
        started = true;
        main.post(locate);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation fix() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = manager == null || !manager.isProviderEnabled(provider) ? null : manager.getLastKnownLocation(provider);
            if (last != null) {
                AMapLocation fix = new AMapLocation(last);
                fix.setLocationType(LocationManager.GPS_PROVIDER.equals(provider) ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
                fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
                if (option.isNeedAddress()) {
                    address(fix);
                }
                return fix;
            }
        }
        return failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，GPS当前不可用，且没有网络定位结果");
    }

    /** Android's Address has no administrative code: its postal code stands for the adCode. */
    private void address(AMapLocation fix) {
        try {
            if (geocoder == null && android.location.Geocoder.isPresent()) {
                geocoder = new android.location.Geocoder(context, java.util.Locale.CHINA);
            }
            java.util.List<android.location.Address> found = geocoder == null ? null : geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                android.location.Address a = found.get(0);
                fix.setCountry(a.getCountryName());
                fix.setProvince(a.getAdminArea());
                fix.setCity(a.getLocality());
                fix.setDistrict(a.getSubLocality());
                fix.setStreet(a.getThoroughfare());
                fix.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                fix.setAdCode(a.getPostalCode());
            }
        } catch (java.io.IOException e) {
            // no address service: the fix keeps its coordinates only
        }
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setErrorCode(code);
        fix.setErrorInfo(info);
        return fix;
    }
}
