/*
 * Receives the WeChat login callback. onCreate hands the launching intent to the app-wide WeChat
 * API, and that API calls back onResp. The response becomes an RxBus post: either a refusal string
 * or a WxAuthEvent carrying the returned code and state. The activity then closes.
 */
package com.velnovio.transport.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.velnovio.transport.entity.event.WxAuthEvent;
import com.velnovio.transport.utils.AppManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.RxBus;

/*
 * 微信登录界面
 * */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this activity as the handler is what lets the SDK call onReq or onResp for the
        // parsed intent.
        AppManager.getInstance().getWxAPI().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXEntryActivityLog", "onResp: " + baseResp.errStr);
        Log.d("WXEntryActivityLog", "onResp: 错误码" + baseResp.errCode);
        switch (baseResp.errCode) {
            // Denied and cancelled share one path, and subscribers get the plain
            // "event_refuse_auth" string rather than a WxAuthEvent.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "获取第三方认证授权信息失败", Toast.LENGTH_SHORT).show();
                RxBus.getDefault().post("event_refuse_auth");
                break;
            // Success is treated as a SendAuth login response, so the cast requires that the
            // request was a SendAuth one.
            case BaseResp.ErrCode.ERR_OK:
                //获取第三方信息成功处理
                SendAuth.Resp newResp = ((SendAuth.Resp) baseResp);
                //获取微信传回的code
                String code = newResp.code;
                String state = newResp.state;
                RxBus.getDefault().post(new WxAuthEvent(code, state));
                break;
            // Other error codes post nothing, but the activity still finishes.
            default:
                break;
        }
        // Reached for every error code, so the screen closes after any response.
        finish();
    }
}
