// Stand-in for NetEase one-key login (not served by any registry here): the answer to fetching the phone number ahead of sign-in.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
