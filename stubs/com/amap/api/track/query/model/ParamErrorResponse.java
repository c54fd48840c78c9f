// Stand-in for AMap's track service (not served by any registry here): the answer to a request whose parameters are wrong.
package com.amap.api.track.query.model;

public class ParamErrorResponse extends BaseResponse {

    public ParamErrorResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
