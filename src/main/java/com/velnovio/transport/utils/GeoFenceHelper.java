/*
 * Wraps one shared geofence client. It is created on the first getInstance call with the
 * application context and set to report entering, leaving and staying in a fence. addGeoFence
 * registers a circular fence and reports through a callback whether the client confirmed that the
 * fence was created.
 */
package com.velnovio.transport.utils;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;

import java.util.List;

import unnamed.AppUtils;

public class GeoFenceHelper {

    private static volatile GeoFenceHelper instance;
    /**
     * Static, but assigned in the private constructor, so it is set once when the singleton is
     * built.
     */
    private static GeoFenceClient geoFenceClient;



    private GeoFenceHelper() {
        //实例化地理围栏客户端
        geoFenceClient = new GeoFenceClient(AppUtils.getContext());
        //设置希望侦测的围栏触发行为：进入、离开、停留
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN
                | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);

    }

    public static GeoFenceHelper getInstance() {

        if (instance == null) {
            synchronized (GeoFenceHelper.class) {
                if (instance == null) {
                    instance = new GeoFenceHelper();
                }
            }
        }
        return instance;
    }


    public void addGeoFence(DPoint dPoint,float rad,String customId,GeoFenceCallback callback){
        //添加圆形地理围栏
        geoFenceClient.addGeoFence(dPoint,rad,customId);
        //设置地理围栏监听。其方法onGeoFenceCreateFinished为添加地理围栏的回调
        geoFenceClient.setGeoFenceListener(new GeoFenceListener(){
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> arg0 ,int errorCode ,String customId) {
                //errorCode可返回添加围栏的结果状态
                if(errorCode == GeoFence.ADDGEOFENCE_SUCCESS){
                    callback.addGeoFence(true);

                }else {
                    callback.addGeoFence(false);
                }
            }
        });



    }



    public GeoFenceClient getmGeoFenceClient() {
        return geoFenceClient;
    }


    public interface GeoFenceCallback {
        void addGeoFence(boolean success);
    }
}
