// Stand-in for NetEase one-key login (not served by any registry here): the answer to a one-key sign-in.
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public abstract class QuickLoginTokenListener {

    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);

    public void onCancelGetToken() {
    }

    /** Extra events of the sign-in page; true when the listener handled them. */
    public boolean onExtendMsg(JSONObject extendMsg) {
        return false;
    }
}
