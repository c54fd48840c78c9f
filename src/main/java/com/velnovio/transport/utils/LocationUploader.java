/*
 * Takes one high-accuracy AMap fix, saves it as a JSON entry in a local file through FileUtils,
 * then uploads every entry in that file. The listener in addLocation turns a successful fix into a
 * LocationDataBean, saves it with a "--" terminator and calls uploadLocation. uploadLocation
 * parses the file back into one LocationBody and posts it with TransportApi.pushLocation. The file
 * is the queue both methods share: entries stay there until an upload succeeds.
 */
package com.velnovio.transport.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.ExecuteResultBean;
import com.velnovio.transport.entity.body.LocationBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class LocationUploader {

    /**
     * 记录用户本地的地理位置
     *
     * @param context       上下文
     * @param shipmentId    要被追踪的运单
     * @param trackId       地理轨迹id
     * @param carId         车辆id
     * @param carNumber     车牌号
     * @param carColorCode  车牌颜色编码
     */
    public static void addLocation(final Context context, final long shipmentId, final long trackId,
                                   final long carId, final String carNumber, final String carColorCode) {
        //获取地理位置管理器
        final AMapLocationClient locationClient;
        // Creating the client can throw; on failure the error is logged and no fix is requested,
        // so nothing is saved or uploaded.
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            Log.e("LocationError", "location client not created", e);
            return;
        }

        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Gson gson = new Gson();
                // Error code 0 means a usable fix; any other code is only logged, and nothing is
                // saved or uploaded for that callback.
                if (aMapLocation.getErrorCode() == 0) {
                    LocationBody.LocationDataBean locationData = new LocationBody.LocationDataBean();
                    locationData.setLat(aMapLocation.getLatitude());
                    locationData.setLon(aMapLocation.getLongitude());
                    // Negative speeds are clamped to zero, so a reported -1.0 is sent as 0.0.
                    float speed = aMapLocation.getSpeed() < 0 ? 0 : aMapLocation.getSpeed();
                    locationData.setSpeed(speed);
                    locationData.setAltitude(aMapLocation.getAltitude());
                    locationData.setBearing(aMapLocation.getBearing());
                    locationData.setRadius(aMapLocation.getAccuracy());
                    locationData.setProvider(aMapLocation.getLocationType());
                    locationData.setAreaCode(aMapLocation.getAdCode());
                    locationData.setLocationTime(String.valueOf(System.currentTimeMillis()));
                    locationData.setVehicleId(carId);
                    locationData.setVehicleNumber(carNumber);
                    locationData.setVehiclePlateColorCode(carColorCode);
                    String json = gson.toJson(locationData);
                    // The "--" suffix is the separator uploadLocation splits on, so each saved fix
                    // becomes one entry in the next batch.
                    FileUtils.saveToSDCard(context, json + "--");

                    uploadLocation(context, gson, shipmentId, trackId);
                } else {
                    Log.e("LocationError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
                // The client is destroyed after the first callback, whether it succeeded or
                // failed, which matches the single-shot option set below; each further fix needs a
                // new addLocation call.
                locationClient.onDestroy();
            }
        });

        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setOnceLocation(true);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        locationOption.setNeedAddress(true);//返回逆地理地址信息
        locationOption.setWifiActiveScan(true);//开启wifi扫描
        locationOption.setMockEnable(true);//允许模拟位置
        locationOption.setInterval(5 * 1000);//定位间隔，单位为毫秒
        locationClient.setLocationOption(locationOption);

        // Starting comes last so the listener and the options are already in place when a result
        // arrives.
        locationClient.startLocation();
    }

    public static void uploadLocation(final Context context, Gson gson, long id, long trackId) {

        final LocationBody locationBody = new LocationBody();

        locationBody.setShipmentId(id);
        locationBody.setTrackId(trackId);
        // The ANDROID_ID value, not a model name, fills the device-model field.
        locationBody.setDeviceModel(Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        locationBody.getLocationData().clear();

        final String content = FileUtils.readTextFile(context);
        // Splitting "A--B--" yields ["A", "B"], because String.split drops trailing empty strings;
        // entries that Gson parses to null are skipped.
        String[] lines = content.split("--");

        try {
            for (String line : lines) {
                LocationBody.LocationDataBean locationDataBean = gson.fromJson(line, LocationBody.LocationDataBean.class);

                if (locationDataBean != null) {
                    locationBody.getLocationData().add(locationDataBean);
                }
            }
        } catch (Exception e) {
            // If any entry fails to parse, the whole file is deleted and nothing is sent.
            FileUtils.deleteFile(context);
            return;
        }

        if (locationBody.getLocationData() == null || locationBody.getLocationData().size() == 0) {
            return;
        }

        // The response arrives asynchronously, after this method has returned.
        RetrofitClient.getInstance().create(TransportApi.class)
                .pushLocation(locationBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> executeResultBeanBaseResponse) throws
                            Exception {
                        if (executeResultBeanBaseResponse != null && executeResultBeanBaseResponse.isSuccess()) {
                            String current = FileUtils.readTextFile(context);
                            // The file is cleared only if it still begins with exactly the
                            // uploaded text; otherwise it is left as is and sent again next time.
                            if (current != null && current.startsWith(content)) {
                                FileUtils.deleteFile(context);
                                // Text after the uploaded prefix, such as a fix saved while the
                                // request was in flight, is written back so it goes out later.
                                String rest = current.substring(content.length());
                                if (rest.length() > 0) {
                                    FileUtils.saveToSDCard(context, rest);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, leaving the file untouched so its entries are retried on
                    // the next upload.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
