// Stand-in for AMap's track service client (not served by any registry here): keeps the terminals and tracks the app creates in memory and answers queries and start/stop calls from them.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.BaseResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The store is shared by every client in the process, as the service would be. Answers come on
 * the main thread. No locations are gathered: there is no device here to gather them from.
 */
public class AMapTrackClient {

    private static final int START_TRACK_SUCCESS = 2005;
    private static final int START_TRACK_ALREADY = 2006;
    private static final int START_GATHER_ALREADY = 2009;
    private static final int START_GATHER_SUCCESS = 2010;
    private static final int STOP_GATHER_SUCCESS = 2013;
    private static final int STOP_TRACK_SUCCESS = 2014;
    private static final int FAILED = 2001;
    private static final int QUERY_FAILED = 1;

    /** serviceId -> terminal name -> terminal id. */
    private static final Map<Long, Map<String, Long>> TERMINALS = new HashMap<>();
    /** terminal id -> serviceId. */
    private static final Map<Long, Long> TERMINAL_SERVICE = new HashMap<>();
    /** track id -> terminal id. */
    private static final Map<Long, Long> TRACKS = new HashMap<>();
    /**
     * Terminal and track ids come from this one counter, starting at 1, and last only as long as
     * the process. AMap's service issues ids and keeps them on its servers, so an id the app saved
     * before a restart names nothing here.
     */
    private static long nextId = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private TrackParam running;
    private boolean gathering;
    private long trackId;
    private int gatherInterval;
    private int packInterval;
    private int cacheSize;
    private int locationMode;

    public AMapTrackClient(Context context) {
        this.context = context;
    }

    /**
     * The gather and pack intervals, like the cache size and location mode below, are only stored
     * and never read. AMap's client uses them to time how points are gathered and uploaded.
     */
    public void setInterval(int gatherIntervalSeconds, int packIntervalSeconds) {
        gatherInterval = gatherIntervalSeconds;
        packInterval = packIntervalSeconds;
    }

    public void setCacheSize(int size) {
        cacheSize = size;
    }

    public void setLocationMode(int mode) {
        locationMode = mode;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        int status;
        String msg;
        synchronized (TERMINALS) {
            Long service = TERMINAL_SERVICE.get(param.terminalId);
            if (service == null || service != param.serviceId) {
                status = FAILED;
                msg = "terminal " + param.terminalId + " is not in service " + param.serviceId;
            } else if (running != null && running.terminalId == param.terminalId) {
                status = START_TRACK_ALREADY;
                msg = "track service already started";
            } else {
                running = param;
                gathering = false;
                status = START_TRACK_SUCCESS;
                msg = "track service started";
            }
        }
        main.post(() -> listener.onStartTrackCallback(status, msg));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        running = null;
        gathering = false;
        main.post(() -> listener.onStopTrackCallback(STOP_TRACK_SUCCESS, "track service stopped"));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        int status;
        String msg;
        synchronized (TERMINALS) {
            Long terminal = TRACKS.get(trackId);
            if (running == null) {
                status = FAILED;
                msg = "track service not started";
            } else if (trackId != 0 && (terminal == null || terminal != running.terminalId)) {
                status = FAILED;
                msg = "track " + trackId + " does not belong to terminal " + running.terminalId;
            } else if (gathering) {
                status = START_GATHER_ALREADY;
                msg = "gathering already started";
            } else {
                gathering = true;
                status = START_GATHER_SUCCESS;
                msg = "gathering started";
            }
        }
        main.post(() -> listener.onStartGatherCallback(status, msg));
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        gathering = false;
        main.post(() -> listener.onStopGatherCallback(STOP_GATHER_SUCCESS, "gathering stopped"));
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        long tid;
        synchronized (TERMINALS) {
            Map<String, Long> names = TERMINALS.get(request.serviceId);
            Long found = names == null ? null : names.get(request.terminal);
            tid = found == null ? 0 : found;
        }
        main.post(() -> listener.onQueryTerminalCallback(new QueryTerminalResponse(BaseResponse.SUCCESS, "", tid)));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        if (TextUtils.isEmpty(request.terminalName)) {
            main.post(() -> listener.onParamErrorCallback(new ParamErrorResponse(QUERY_FAILED, "terminal name is empty")));
            return;
        }
        AddTerminalResponse response;
        synchronized (TERMINALS) {
            Map<String, Long> names = TERMINALS.get(request.serviceId);
            if (names == null) {
                names = new HashMap<>();
                TERMINALS.put(request.serviceId, names);
            }
            Long existing = names.get(request.terminalName);
            if (existing != null) {
                response = new AddTerminalResponse(QUERY_FAILED, "terminal already exists", existing);
            } else {
                long tid = nextId++;
                names.put(request.terminalName, tid);
                TERMINAL_SERVICE.put(tid, request.serviceId);
                response = new AddTerminalResponse(BaseResponse.SUCCESS, "", tid);
            }
        }
        main.post(() -> listener.onCreateTerminalCallback(response));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        AddTrackResponse response;
        synchronized (TERMINALS) {
            Long service = TERMINAL_SERVICE.get(request.terminalId);
            if (service == null || service != request.serviceId) {
                response = new AddTrackResponse(QUERY_FAILED, "terminal " + request.terminalId + " not found", 0);
            } else {
                long trid = nextId++;
                TRACKS.put(trid, request.terminalId);
                response = new AddTrackResponse(BaseResponse.SUCCESS, "", trid);
            }
        }
        main.post(() -> listener.onAddTrackCallback(response));
    }
}
