// Stand-in for Tencent push (TPNS, not served by any registry here): the answer to a push-service operation.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
