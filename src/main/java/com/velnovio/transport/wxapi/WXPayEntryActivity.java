/*
 * Shows the outcome of a WeChat Pay request and reports it as a PaymentOverEvent over RxBus. The
 * SDK delivers the result to onResp through handleIntent, both in initData and again in
 * onNewIntent. On success, the order is checked with the server using the channel and order number
 * kept in SpUtils. Failure or cancel posts the event at once and closes. mPayResult holds the
 * state that the button click reports, and the back key is swallowed, so the screen leaves only
 * through the button or a finish call.
 */
package com.velnovio.transport.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.QueryPayOrderBean;
import com.velnovio.transport.entity.body.ClosePayOrderBody;
import com.velnovio.transport.entity.body.QueryPayOrderBody;
import com.velnovio.transport.entity.event.PaymentOverEvent;
import com.velnovio.transport.utils.AppManager;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.WXPayResultViewModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.ActivityPayResultBinding;
import unnamed.RxBus;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 微信支付结果
 */
public class WXPayEntryActivity extends BaseActivity<ActivityPayResultBinding, WXPayResultViewModel>
        implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    /**
     * Starts as success, so a click before any response or extra reports pay_success.
     */
    private String mPayResult = "pay_success";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492942;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent calls see this delivery rather than the
        // launching one.
        setIntent(intent);
        AppManager.getInstance().getWxAPI().handleIntent(intent, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the user must leave through the button, which posts the result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish BaseResp ：" + resp.errStr);
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        Log.d(TAG, "onPayFinish, getType = " + resp.getType());
        // Only pay responses are handled; any other type, or an errCode other than 0, -1 or -2,
        // leaves the screen open with nothing posted.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // Success is confirmed by querying the order; no event is posted here, only the
                // button click posts one.
                case 0:
                    queryPayOrder();
                    break;
                case -1:
                    mPayResult = "pay_fail";
                    binding.container.setVisibility(View.GONE);
                    RxBus.getDefault().post(new PaymentOverEvent(mPayResult));
                    finish();
                    break;
                case -2:
                    binding.container.setVisibility(View.GONE);
                    mPayResult = "pay_cancel";
                    RxBus.getDefault().post(new PaymentOverEvent(mPayResult));
                    finish();
                    break;
            }
        }
    }

    private void initView() {
        Intent intent = getIntent();
        // A payResult extra overrides the result; totalAmt falls back to 0 when absent.
        if (intent != null && intent.getStringExtra("payResult") != null) {
            mPayResult = intent.getStringExtra("payResult");
            long totalAmt = intent.getLongExtra("totalAmt", 0);
            binding.label.setText(FormatValidateUtils.formattingMoney(totalAmt));
        }
        //点击后发送支付结束事件并关闭页面
        binding.value.setOnClickListener(v -> {
            RxBus.getDefault().post(new PaymentOverEvent(mPayResult));
            finish();
        });
    }

    /**
     * 查询支付订单
     */
    private void queryPayOrder() {
        QueryPayOrderBody body = new QueryPayOrderBody();
        // Both values come from preferences under pay_channel and pay_orderNo, so they must be
        // stored before this query runs.
        String payChannel = SpUtils.getInstance().getString("pay_channel");
        String tranOrderNo = SpUtils.getInstance().getString("pay_orderNo");
        body.setPayChannel(payChannel);
        body.setTranOrderNo(tranOrderNo);
        viewModel.queryPayOrder(body)
                .observe(this, (BaseResponse<QueryPayOrderBean> data) -> {
                    // A missing response or body closes the screen with a retry-later toast and
                    // posts no PaymentOverEvent.
                    if (data == null || data.getData() == null) {
                        binding.container.setVisibility(View.GONE);
                        ToastUtils.showShort("预计两分钟内同步支付结果,请稍后再试");
                        finish();
                        return;
                    }
                    QueryPayOrderBean.WechatPayQueryVoBean queryVo = data.getData().getWechatPayQueryVo();
                    // A null query object changes nothing and leaves the screen open.
                    if (queryVo != null) {
                        if ("SUCCESS".equals(queryVo.getTradeState())) {
                            mPayResult = "pay_success";
                            // The queried amount is an int, while the intent path reads a long;
                            // both are shown through formattingMoney.
                            int totalAmt = queryVo.getTotalAmt();
                            binding.label.setText(FormatValidateUtils.formattingMoney(totalAmt));
                        } else {
                            binding.container.setVisibility(View.GONE);
                            ToastUtils.showShort("预计两分钟内同步支付结果,请稍后再试");
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // initView runs afterwards, so a payResult extra replaces any mPayResult that onResp has
        // already set.
        AppManager.getInstance().getWxAPI().handleIntent(getIntent(), this);
        initView();
    }

    /**
     * Asks the server to close the stored order and finishes the screen whatever the reply.
     */
    private void closePayOrder() {
        ClosePayOrderBody body = new ClosePayOrderBody();
        String payChannel = SpUtils.getInstance().getString("pay_channel");
        String tranOrderNo = SpUtils.getInstance().getString("pay_orderNo");
        body.setCloseChannel(payChannel);
        body.setOrderNo(tranOrderNo);
        viewModel.closePayOrder(body)
                .observe(this, (@Nullable BaseResponse<Integer> data) -> {
                    // A zero result means the order closed; a null response or any other value
                    // shows the pending-cancel toast instead.
                    if (data == null || data.getData().intValue() != 0) {
                        ToastUtils.showShort("取消支付中，预计最迟两分钟后可再次支付");
                    } else {
                        Log.d(TAG, "取消支付成功");
                        ToastUtils.showShort("取消支付");
                    }
                    finish();
                });
    }
}
