/*
 * Holds the terminal id and track id for track uploads, plus one AMap track client, in static
 * fields shared across the app. The ids stay null until their setters are called.
 */
package com.velnovio.transport.utils;

import com.amap.api.track.AMapTrackClient;

import unnamed.AppUtils;

public class TrackManager {

    private static Long terminalId;
    private static Long trackId;
    private static AMapTrackClient trackClient;

    /**
     * 获取轨迹上传的终端id
     * @return 终端的id
     */
    public static Long getTerminalId() {
        return terminalId;
    }

    public static AMapTrackClient getTrackClient() {
        // The client is created from the application context on the first call and reused on later
        // calls.
        if (null == trackClient) {
            trackClient = new AMapTrackClient(AppUtils.getContext().getApplicationContext());
        }
        return trackClient;
    }

    /**
     * 获取轨迹id
     * @return 轨迹id
     */

    public static Long getTrackId() {
        return trackId;
    }

    public static void setTerminalId(Long terminalId) {
        TrackManager.terminalId = terminalId;
    }

    public static void setTrackId(Long trackId) {
        TrackManager.trackId = trackId;
    }
}
