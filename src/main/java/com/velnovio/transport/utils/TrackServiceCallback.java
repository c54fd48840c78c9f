/*
 * Lifecycle listener for the track service that keeps shared state in step.
 * AppApplication.isStarted follows gathering stops and accepted starts, and stopping the track
 * clears TrackManager's track id. Bind and track-start results are ignored.
 */
package com.velnovio.transport.utils;

import com.amap.api.track.OnTrackLifecycleListener;
import com.velnovio.transport.app.AppApplication;

public class TrackServiceCallback implements OnTrackLifecycleListener {
    @Override
    public void onBindServiceCallback(int code, String msg) {

    }

    @Override
    public void onStartTrackCallback(int code, String msg) {

    }

    @Override
    public void onStopGatherCallback(int code, String msg) {
        // Any stop result clears the flag, whatever its code.
        AppApplication.isStarted = false;

    }

    @Override
    public void onStartGatherCallback(int code, String msg) {
        // Only a successful or already-running start marks gathering as started.
        if (code == 2010 || code == 2009) {
            AppApplication.isStarted = true;
        }
    }

    @Override
    public void onStopTrackCallback(int code, String msg) {
        TrackManager.setTrackId(null);
    }
}
