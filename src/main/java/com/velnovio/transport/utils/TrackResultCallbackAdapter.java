package com.velnovio.transport.utils;

import unnamed.CreateTerminalResponse;
import unnamed.AddTrackResponse;
import unnamed.DistanceResponse;
import unnamed.HistoryTrackResponse;
import unnamed.LatestPointResponse;
import unnamed.OnTrackListener;
import unnamed.ParamErrorResponse;
import unnamed.QueryTerminalResponse;
import unnamed.QueryTrackResponse;

/**
 * Every OnTrackListener callback is empty. A subclass can override only the responses it handles,
 * and any response it does not override is silently dropped.
 */
public class TrackResultCallbackAdapter implements OnTrackListener {

    @Override
    public void onCreateTerminalCallback(CreateTerminalResponse createTerminalResponse) {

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

    /**
     * Parameter errors are also dropped unless a subclass overrides this.
     */
    @Override
    public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

    }
}
