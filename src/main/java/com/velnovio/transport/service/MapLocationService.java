package com.velnovio.transport.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.velnovio.transport.utils.LocationUploader;

/**
 * Reports the driver's position while a waybill runs. It is started with the shipment's extras
 * (shipmentId, pxxTrackId, vehicleId, vehicleNumber, vehiclePlateColorCode) and, until it is
 * stopped, hands one fix a minute to LocationUploader, which stores and uploads it.
 */
public class MapLocationService extends Service {

    private static final long REPORT_INTERVAL = 60 * 1000;

    private final Handler handler = new Handler();
    private long shipmentId;
    private long trackId;
    private long vehicleId;
    private String vehicleNumber;
    private String vehiclePlateColorCode;

    private final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            LocationUploader.addLocation(MapLocationService.this, shipmentId, trackId, vehicleId,
                    vehicleNumber, vehiclePlateColorCode);
            handler.postDelayed(this, REPORT_INTERVAL);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without a shipment (no waybill in progress) reports nothing.
        if (intent != null && intent.hasExtra("shipmentId")) {
            shipmentId = intent.getLongExtra("shipmentId", 0);
            trackId = intent.getLongExtra("pxxTrackId", 0);
            vehicleId = intent.getLongExtra("vehicleId", 0);
            vehicleNumber = intent.getStringExtra("vehicleNumber");
            vehiclePlateColorCode = intent.getStringExtra("vehiclePlateColorCode");
            handler.removeCallbacks(reportTask);
            handler.post(reportTask);
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(reportTask);
        super.onDestroy();
    }
}
