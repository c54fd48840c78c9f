// Stand-in for AMap's track service (not served by any registry here): the service and terminal a track runs for.
package com.amap.api.track;

import android.app.Notification;

public class TrackParam {

    final long serviceId;
    final long terminalId;
    private Notification notification;

    public TrackParam(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    /** The notification of the foreground service that gathers; no such service runs here. */
    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
