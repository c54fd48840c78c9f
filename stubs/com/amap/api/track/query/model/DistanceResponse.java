// Stand-in for AMap's track service (not served by any registry here): the answer type of a query the app does not make; here only the listener names it.
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {

    public DistanceResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
