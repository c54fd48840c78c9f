/*
 * Runs the screen where the user pays a bidding deposit, either from the account balance or
 * through WeChat Pay. initView reads the order from the launching Intent, getData loads the
 * balance, and initOnClick wires the two mutually exclusive pay-method checkboxes and the commit
 * button. A balance payment first checks that a pay password exists, then collects it in
 * PaymentCodeDialog and calls appPay. A WeChat payment calls appPay and hands the prepay data to
 * the WeChat SDK. The WeChat result comes back only through the PaymentOverEvent subscription:
 * success finishes with RESULT_OK, while cancel or fail closes the order using the channel and
 * order number that appPay saved in SpUtils.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.AppPayResultBean;
import com.velnovio.transport.entity.GetAcctBalanceBean;
import com.velnovio.transport.entity.GetDepositRuleBean;
import com.velnovio.transport.entity.body.AppPayBody;
import com.velnovio.transport.entity.body.ClosePayOrderBody;
import com.velnovio.transport.entity.body.GetDepositRuleBody;
import com.velnovio.transport.entity.event.PaymentOverEvent;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.utils.AgreementLinks;
import com.velnovio.transport.utils.AppManager;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.PaymentDepositModel;
import com.velnovio.transport.widget.PasswordCode;
import com.velnovio.transport.widget.PaymentCodeDialog;
import com.velnovio.transport.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import unnamed.ConsultDetailDialog;
import unnamed.MessageDialog;
import unnamed.PaymentDepositBinding;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

public class PaymentDepositActivity extends BaseActivity<PaymentDepositBinding, PaymentDepositModel> {

    /**
     * payType values sent in AppPayBody; appPay also stores the chosen one under "pay_channel" so
     * closePayOrder can read it back later.
     */
    public static final String PAY_BALC = "BALC";
    public static final String PAY_WX = "WX";
    private static final String TAG = "PaymentDepositActivity";
    public static final int REQUEST_PAY = 1;

    private String mBiddingId;
    private PaymentCodeDialog mDialog;
    private String mOrderDesc;
    private long mDepositCode;
    /**
     * Deposit amount from the Intent; it defaults to 1 when the extra is missing and is compared
     * directly with mBalanceWithdrawableCent.
     */
    private long mAmount;
    private int mFailCount = 0;
    /**
     * Stays 0 until the balance response arrives, so a balance payment committed before then fails
     * the check (for example amount 1 > 0 shows "余额不足").
     */
    private long mBalanceWithdrawableCent;
    private ConsultDetailDialog mShowDetailDialog;
    /**
     * Subscription to PaymentOverEvent; it is disposed in onDestroy so later events no longer
     * reach a finished activity.
     */
    private Disposable mClosePayment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // 布局资源
        return 2131492943;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * initView must run before getData because the balance callback compares against mAmount,
     * which initView reads from the Intent; the event subscription is set up before any payment
     * can start.
     */
    @Override
    public void initData() {
        super.initData();
        initView();
        initRxBus();
        getData();
        initOnClick();
    }

    /**
     * 订阅支付结束事件
     */
    private void initRxBus() {
        mClosePayment = RxBus.getDefault().toObservable(PaymentOverEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentOverEvent -> handlePaymentOver(paymentOverEvent));
    }

    /**
     * Only the three known messages are acted on; any other message is ignored and the screen
     * stays open.
     */
    private void handlePaymentOver(PaymentOverEvent paymentOverEvent) throws Exception {
        String msg = paymentOverEvent.getMsg();
        if ("pay_success".equals(msg)) {
            finishBefore(msg);
        } else if ("pay_cancel".equals(msg) || "pay_fail".equals(msg)) {
            closePayOrder(msg);
        }
    }

    /**
     * Returns the payment message to the caller under "paymentResult" with RESULT_OK, then closes
     * the screen.
     */
    private void finishBefore(String paymentMsg) {
        Intent intent = new Intent();
        Log.d("dev", "paymentOverEvent  msg :" + paymentMsg);
        intent.putExtra("paymentResult", paymentMsg);
        setResult(RESULT_OK, intent);

        finish();
    }


    private void initView() {
        binding.title.tvTitle.setText("缴纳保证金");
        binding.title.tvTitle.setVisibility(View.GONE);
        binding.title.tvRightText.setText("规则说明");
        Intent intent = getIntent();
        if (intent != null) {
            // mBiddingId is later passed to Long.parseLong in appPay, so it must be a numeric
            // string; a null or non-numeric value throws there.
            mBiddingId = intent.getStringExtra("biddingId");
            mOrderDesc = intent.getStringExtra("orderDesc");
            // depositCode defaults to 0 when absent and is used only as the rule-query key in
            // getDepositRule.
            mDepositCode = intent.getLongExtra("depositCode", 0);
            mAmount = intent.getLongExtra("amount", 1);
            binding.tvTitle.setText(mOrderDesc);
            binding.tvNeedPay.setText(FormatValidateUtils.formattingMoney(mAmount));
        }

    }

    /**
     * When the balance is smaller than the amount, the balance option is disabled and unchecked
     * and WeChat is preselected. For example, amount 5000 against a balance of 3000 forces WeChat.
     * A null response or null data leaves the balance at 0 and the checkboxes unchanged.
     */
    private void getData() {
        viewModel.getAcctBalance().observe(this, new Observer<BaseResponse<GetAcctBalanceBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetAcctBalanceBean> response) {
                if (response == null || response.getData() == null) {
                    return;
                }
                GetAcctBalanceBean data = response.getData();
                mBalanceWithdrawableCent = data.getBalanceWithdrawableCent();
                binding.tvBalance.setText("可用余额" + FormatValidateUtils.formattingMoney(mBalanceWithdrawableCent) + "元");
                if (mAmount > mBalanceWithdrawableCent) {
                    binding.balcRuleIv.setEnabled(false);
                    binding.balcRuleIv.setChecked(false);
                    binding.wxRuleIv.setChecked(true);
                }
            }
        });
    }

    /**
     * 查询保证金规则说明
     */
    private void getDepositRule() {
        GetDepositRuleBody body = new GetDepositRuleBody();
        body.setDepositConfigCode(mDepositCode);
        // A null response shows a network toast. Data carrying an empty description shows nothing.
        // Null data shows the server message.
        viewModel.getDepositRule(body).observe(this, new Observer<BaseResponse<GetDepositRuleBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetDepositRuleBean> response) {
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (response.getData() != null) {
                    String configDescription = response.getData().getConfigDescription();
                    if (!TextUtils.isEmpty(configDescription)) {
                        showExplainDialog(configDescription);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * 点击事件
     */
    private void initOnClick() {
        RxView.clicks(binding.title.ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // The right-hand title text opens a web page of the deposit rules, with taps within 500 ms
        // of the previous one ignored.
        binding.title.tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", AgreementLinks.DEPOSIT_RULE_URL);
                bundle.putString("title", "保证金规则说明");
                startActivity(WebViewActivity.class, bundle);
            }
        });
        // The two listeners keep at most one method checked. Unchecking the other box re-enters
        // its listener, which sees this box checked and therefore leaves commit enabled. Commit is
        // disabled only when both boxes end up unchecked.
        binding.balcRuleIv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.wxRuleIv.setChecked(false);
                    binding.commitTv.setEnabled(true);
                } else {
                    if (!binding.wxRuleIv.isChecked()) {
                        binding.commitTv.setEnabled(false);
                    }
                }
            }
        });
        binding.wxRuleIv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.balcRuleIv.setChecked(false);
                    binding.commitTv.setEnabled(true);
                } else {
                    if (!binding.balcRuleIv.isChecked()) {
                        binding.commitTv.setEnabled(false);
                    }
                }
            }
        });
        //提交
        RxView.clicks(binding.commitTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The balance is checked again here because it may have loaded after the user
                // chose balance. Every case that is not a balance payment goes to WeChat with an
                // empty password.
                if (binding.balcRuleIv.isChecked()) {
                    if (mAmount > mBalanceWithdrawableCent) {
                        ToastUtils.showShort("余额不足");
                    } else {
                        checkHasPassword();
                    }
                } else {
                    appPay(PAY_WX, "");
                }
            }
        });
    }

    private void checkHasPassword() {
        // Boolean.TRUE.equals treats null data the same as false, so a successful response without
        // data leads to the set-password prompt rather than a crash.
        viewModel.checkHasPayPwd().observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> response) {
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (response.isSuccess()) {
                    if (Boolean.TRUE.equals(response.getData())) {
                        showPaymentDialog();
                    } else {
                        showSetPwdDialog();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    private void showSetPwdDialog() {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setDialogTitle("尚未设置支付密码")
                .setContent("为了您的资金安全，缴纳保证金之前需设置支付密码")
                .setLeftListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        messageDialog.dismiss();
                    }
                })
                .setRightListener("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // inputType 2 is passed to InputPaymentPasswordActivity; this screen does
                        // not retry the payment afterwards.
                        startPaymentPasswordActivity(2);
                        messageDialog.dismiss();
                    }
                });
    }

    private void startPaymentPasswordActivity(int intExtra) {
        Intent intent = new Intent(this, InputPaymentPasswordActivity.class);
        intent.putExtra("inputType", intExtra);
        startActivity(intent);
    }

    /**
     * s is the pay password typed into PaymentCodeDialog for balance payments and the empty string
     * for WeChat; either way it goes through md5Decode32 before being placed in the body.
     * pay_channel is saved before the request so closePayOrder can find it even if the call fails.
     */
    private void appPay(String payType, String s) {
        SpUtils.getInstance().put("pay_channel", payType);
        AppPayBody body = new AppPayBody();
        body.setPayType(payType);
        body.setClientType(2);
        body.setFundPurpose(3);
        body.setBiddingId(Long.parseLong(mBiddingId));
        body.setPayAmt(mAmount);
        body.setPayPassword(FormatValidateUtils.md5Decode32(s));
        body.setOrderDesc(mOrderDesc);
        viewModel.appPay(body).observe(this, new Observer<BaseResponse<AppPayResultBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<AppPayResultBean> response) {
                if (response == null) {
                    ToastUtils.showShort("支付失败，请稍后再试");
                    return;
                }
                if (response.isSuccess()) {
                    if (PAY_WX.equals(payType)) {
                        if (response.getData() != null) {
                            // The order number is saved before the WeChat request is sent, because
                            // a later cancel or fail event makes closePayOrder read it back from
                            // SpUtils.
                            SpUtils.getInstance().put("pay_orderNo", response.getData().getOrderNo());
                            requestWxPay(response);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    } else if (PAY_BALC.equals(payType)) {
                        // A balance payment counts as successful only when an order number comes
                        // back. Success then opens WXPayEntryActivity with "pay_success" and the
                        // amount instead of finishing here.
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getOrderNo())) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            //支付成功
                            Intent intent = new Intent(PaymentDepositActivity.this, WXPayEntryActivity.class);
                            intent.putExtra("payResult", "pay_success");
                            intent.putExtra("totalAmt", mAmount);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                } else {
                    // For balance payments these two server codes close the password dialog and
                    // open a dialog. 10000001 offers a retry or the forgot-password flow, and
                    // 10000005 (account locked) offers only an acknowledgement. All other failures
                    // show the server message.
                    if (PAY_BALC.equals(payType) && response.getCode() == 10000001) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        showAgainDialog(response.getMsg());

                    } else if (PAY_BALC.equals(payType) && response.getCode() == 10000005) {
                        //用户账户状态锁定
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        showLockDialog(response.getMsg());

                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }
        });
    }

    private void showLockDialog(String msg) {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setContent(msg)
                .setLeftButtonVisibility(false)
                .setRightListener("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        messageDialog.dismiss();
                    }
                });
    }

    /**
     * 展示提示再次输入的弹窗
     */
    private void showAgainDialog(String msg) {
        // Retry reopens the reused PaymentCodeDialog, which clears the previous input, so the next
        // entry goes through appPay again.
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setContent(msg)
                .setLeftListener("忘记密码", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        messageDialog.dismiss();
                        startActivity(new Intent(PaymentDepositActivity.this, VerifyPhoneCodeActivity.class));
                    }
                })
                .setRightListener("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPaymentDialog();
                        messageDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mClosePayment != null && !mClosePayment.isDisposed()) {
            mClosePayment.dispose();
        }
    }

    /**
     * 微信支付
     */
    private void requestWxPay(BaseResponse<AppPayResultBean> response) {
        // Copies the server's WeChat prepay fields into the SDK PayReq and sends it through the
        // shared API from AppManager. The outcome reaches this activity only as a
        // PaymentOverEvent.
        PayReq req = new PayReq();
        AppPayResultBean data = response.getData();
        AppPayResultBean.WechatPrePayVoBean wechatPrePayVoBean = data.getWechatPrePayVo();
        req.appId = data.getAppId();
        req.partnerId = wechatPrePayVoBean.getPartnerid();
        req.prepayId = wechatPrePayVoBean.getPrepayid();
        req.packageValue = wechatPrePayVoBean.getPackageStr();
        req.nonceStr = wechatPrePayVoBean.getNoncestr();
        req.timeStamp = wechatPrePayVoBean.getTimestamp();
        req.sign = wechatPrePayVoBean.getSign();
        AppManager.getInstance().getWxAPI().sendReq(req);
    }

    /**
     * 展示支付密码
     */
    private void showPaymentDialog() {
        // One dialog instance is reused across retries; its password is cleared and its callback
        // replaced each time, so only the latest callback calls appPay. The amount and remark are
        // set after show().
        if (mDialog == null) {
            mDialog = new PaymentCodeDialog(this);
        } else {
            mDialog.clearPassword();
        }
        mDialog.setOnCallback(new PasswordCode.InputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onSuccess(String s) {
                appPay(PAY_BALC, s);
            }
        });
        mDialog.show();
        mDialog.setMoney(FormatValidateUtils.formattingMoney(mAmount));
        mDialog.setRemark(mOrderDesc);
    }

    /**
     * 展示规则说明
     */
    private void showExplainDialog(String explain) {
        // The dialog is created only once, so later calls show the first description text even if
        // a different explain is passed.
        if (mShowDetailDialog == null) {
            mShowDetailDialog = new ConsultDetailDialog(this, "保证金规则说明", explain);
        }
        mShowDetailDialog.show();
    }

    /**
     * 关闭支付订单并提示结果
     */
    private void closePayOrder(String type) {
        // Channel and order number come from the values appPay stored. A balance payment never
        // stores an order number, so a stale value from an earlier WeChat attempt could be sent.
        ClosePayOrderBody closePayOrderBody = new ClosePayOrderBody();
        String closeChannel = SpUtils.getInstance().getString("pay_channel");
        String orderNo = SpUtils.getInstance().getString("pay_orderNo");
        closePayOrderBody.setCloseChannel(closeChannel);
        closePayOrderBody.setOrderNo(orderNo);

        viewModel.closePayOrder(closePayOrderBody).observe(this, new Observer<BaseResponse<Integer>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Integer> response) {
                // Only data equal to 0 counts as closed and shows a cancel or fail toast. A null
                // response, null data or any other value shows the wait-and-retry message. The
                // screen finishes in every case.
                if (response != null && response.getData() != null && response.getData() == 0) {
                    if ("pay_cancel".equals(type)) {
                        ToastUtils.showShort("取消支付");
                    } else if ("pay_fail".equals(type)) {
                        ToastUtils.showShort("支付失败");
                    }
                } else {
                    ToastUtils.showShort("取消支付中，预计最迟两分钟后可再次支付");
                }

                finish();
            }
        });
    }
}
