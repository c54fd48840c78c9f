/*
 * Gets a single position fix from the map location SDK and hands the result to a registered
 * callback. startLocate tears down any earlier client, builds a new one set up for one
 * high-accuracy fix with address lookup, and starts it with this object as listener.
 * onLocationChanged then forwards either a joined address string with coordinates or the SDK's
 * error text. The callback must be set before results arrive for them to be delivered, and destroy
 * releases the current client. getMarkerOption separately builds a map marker for a given
 * position.
 */
package com.velnovio.transport.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.velnovio.transport.R;

public class LocationHelper implements AMapLocationListener {


    private AMapLocationClient locationClient;
    private AMapLocationClientOption clientOption;


    /**
     * 取消定位接口
     */
    public void destroy() {
        // Does nothing when startLocate has never created a client.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    /**
     * 标识 MarkerOptions
     *
     * @param mapTitle 地址
     */
    public MarkerOptions getMarkerOption(String mapTitle, double latitude, double longitude) {
        //标记MarkerOptions 图标
        MarkerOptions markerOption = new MarkerOptions();

        // Position and snippet use the same latitude and longitude, and the snippet shows them in
        // Java's default double-to-text form.
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_map)).position(new LatLng(latitude, longitude)).title(mapTitle).snippet("纬度:" + latitude + "  经度:" + longitude);

        markerOption.period(100);

        return markerOption;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // An error code of 0 means success. Any other code goes to errorCallBack with the
            // SDK's error text.
            if (aMapLocation.getErrorCode() == 0) {

                String country = aMapLocation.getCountry();//国家
                String province = aMapLocation.getProvince();// 省份
                String city = aMapLocation.getCity();
                String district = aMapLocation.getDistrict();// 城区
                String address = aMapLocation.getStreet();// 街道
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                Log.i("locationUtil", "city = " + city);


                if (callback != null) {

                    // The address is a plain concatenation with no separators, and a null part
                    // shows up as the text "null".
                    callback.callBack(country + province + city + district + address, latitude, longitude, aMapLocation);
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("LocationError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                if (callback != null) {
                    callback.errorCallBack(aMapLocation.getErrorInfo());
                }

            }
        }
    }


    public LocationHelper() {


    }

    /**
     * Stays null until setLocationCallBack is called. Results that arrive meanwhile are only
     * logged.
     */
    private LocationCallback callback;

    /**
     * 定位回调接口
     */
    public interface LocationCallback {
        void callBack(String mapTitle, double latitude, double longitude, AMapLocation location);

        void errorCallBack(String errorMsg);
    }


    public void setLocationCallBack(LocationCallback callback) {
        this.callback = callback;
    }


    /**
     * Each call destroys any previous client before creating a new one, so destroy reaches the
     * only live one.
     */
    public void startLocate(Context context) {

        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        //初始化定位
        try {
            // Building the client can throw. The message then goes to errorCallBack and the call
            // ends without starting positioning.
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            if (callback != null) {
                callback.errorCallBack(e.getMessage());
            }
            return;
        }

        //设置定位回调监听
        locationClient.setLocationListener(this);
        //初始化定位参数
        clientOption = new AMapLocationClientOption();
        //单次定位
        clientOption.setOnceLocation(true);


        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address lookup has to be on for the country, province, city, district and street values
        // read in onLocationChanged to be filled.
        clientOption.setNeedAddress(true);
        clientOption.setWifiActiveScan(true);
        clientOption.setMockEnable(true);
        clientOption.setInterval(2000);
        //设置定位参数
        locationClient.setLocationOption(clientOption);
        //启动定位
        locationClient.startLocation();
    }

}
