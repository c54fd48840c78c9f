// Stand-in for AMap's track service (not served by any registry here): the outcome every track query answers with.
package com.amap.api.track.query.model;

public class BaseResponse {

    public static final int SUCCESS = 0;

    private final int errorCode;
    private final String errorMsg;

    BaseResponse(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
