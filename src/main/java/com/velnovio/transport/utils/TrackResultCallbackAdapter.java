/*
 * Implements every track-query listener callback with an empty body, so a subclass can override
 * only the responses it needs. Used directly, it ignores terminal creation and lookup, track
 * adding and querying, history, distance, latest-point and parameter-error results. No state is
 * kept, and nothing is forwarded anywhere.
 */
package com.velnovio.transport.utils;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;

public class TrackResultCallbackAdapter implements OnTrackListener {

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse createTerminalResponse) {

    }

    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {

    }

    @Override
    public void onAddTrackCallback(AddTrackResponse addTrackResponse) {

    }

    @Override
    public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
    }

    @Override
    public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {

    }

    @Override
    public void onDistanceCallback(DistanceResponse distanceResponse) {

    }

    @Override
    public void onLatestPointCallback(LatestPointResponse latestPointResponse) {

    }

    @Override
    public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

    }
}
