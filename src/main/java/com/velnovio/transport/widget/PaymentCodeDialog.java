/*
 * Shows a payment password dialog whose PasswordCode input forwards digits to a listener. That
 * listener is given through setOnCallback before creation. Tapping hintText checks on a worker
 * thread, over a blocking OkHttp GET, whether a payment password exists. The answer is posted to
 * handler: 1 opens phone-code verification, 2 offers to set a password. The handler dismisses the
 * dialog in both cases. The setters write amount, visibility and remark into the bound views and
 * need onCreate to have run.
 */
package com.velnovio.transport.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.ui.wallet.InputPaymentPasswordActivity;
import com.velnovio.transport.ui.wallet.VerifyPhoneCodeActivity;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.functions.Consumer;
import unnamed.LogUtils;
import unnamed.MessageDialog;
import unnamed.DialogPaymentCodeBindingBase;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 支付密码输入页面
 */

public class PaymentCodeDialog extends Dialog {

    private DialogPaymentCodeBindingBase binding;
    private PasswordCode.InputListener callback;
    private Context context;

    /**
     * Built with the no-argument Handler constructor, so it runs on the thread that created the
     * dialog. It receives what 1 (password exists) or 2 (no password) from checkHasPayPwd, and
     * every message dismisses the dialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.what == 1) {
                if (context != null) {
                    context.startActivity(new Intent(context, VerifyPhoneCodeActivity.class));
                }
            } else if (msg.what == 2) {
                showSetPwdDialog();
            }
            dismiss();
        }
    };


    /**
     * Only stores the context; the layout is inflated in onCreate.
     */
    public PaymentCodeDialog(Context context) {
        super(context, 2131821077);
        this.context = context;
    }

    private void initView() {
    }

    /**
     * 检查是否设置支付密码
     */
    private void checkHasPayPwd() {

        // The request runs on its own thread because call.execute blocks until the response or an
        // exception.
        new Thread() {
            @Override
            public void run() {
                super.run();

                // Only the connect timeout is set, to 1500 milliseconds.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(1500, TimeUnit.MILLISECONDS)
                        .build();
                // Sends the stored token, or an empty string when none is saved, as the
                // authorization header.
                String token = SpUtils.getInstance().getString("user_token_id", "");
                Request request = new Request.Builder()
                        .url(RetrofitClient.baseUrl + "host/trade/checkHasPayPwd")
                        .addHeader("content-type", "text/html;charset:utf-8")
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept-Charset", "application/json")
                        .addHeader("authorization", token)
                        .get()
                        .build();

                try {
                    Call call = client.newCall(request);
                    Response response = call.execute();
                    if (response == null) {
                        ToastUtils.showShort("请求错误");
                        return;
                    }
                    // The whole body is read as a string, then parsed with Gson.
                    String result = response.body().string();
                    LogUtils.d("PaymentCodeDialog", "checkHasPayPwd ：" + result);
                    if (result != null) {
                        Gson gson = new Gson();
                        BaseResponse<Boolean> baseResponse = gson.fromJson(result, BaseResponse.class);
                        // Message 1 is sent only when the response is successful and its data is
                        // Boolean true. A failed response, false or missing data all lead to
                        // message 2. For example, data false opens the set-password prompt.
                        if (baseResponse != null && baseResponse.isSuccess() && Boolean.TRUE.equals(baseResponse.getData())) {
                            // 已经设置过支付密码
                            LogUtils.d("PaymentCodeDialog", "checkHasPayPwd ：has pwd true");
                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }

                        } else {
                            if (handler != null) {
                                LogUtils.d("PaymentCodeDialog", "checkHasPayPwd ：has pwd false");
                                handler.sendEmptyMessage(2);
                            }
                        }
                    } else {
                        ToastUtils.showShort("网络异常，请稍后再试");
                    }
                } catch (IOException e) {
                    ToastUtils.showShort("网络异常，请稍后再试");
                } catch (JsonParseException e) {
                    ToastUtils.showShort("网络异常，请稍后再试");
                }
            }
        }.start();
    }

    /**
     * Offers to cancel, or to go set a password through InputPaymentPasswordActivity.
     */
    private void showSetPwdDialog() {
        final MessageDialog dialog = new MessageDialog(context);
        dialog.setContent("尚未设置支付密码")
                .setLeftListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setRightListener("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context != null) {
                            // inputType 2 is the value this dialog passes for setting a new
                            // password.
                            startPaymentPasswordActivity(2);
                        }
                        dialog.dismiss();
                    }
                });
    }

    private void startPaymentPasswordActivity(int type) {
        Intent intent = new Intent(context, InputPaymentPasswordActivity.class);
        intent.putExtra("inputType", type);
        context.startActivity(intent);
    }

    /**
     * The callback is read here, so only a listener set before onCreate reaches the PasswordCode
     * widget.
     */
    private void initOnClick() {
        RxView.clicks(binding.backIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(binding.hintText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 检查是否设置支付密码
                checkHasPayPwd();
            }
        });
        binding.passwordCode.setOnInputListener(callback);
    }

    /**
     * Empties the entered digits, for example after a wrong password, while the dialog stays open.
     */
    public void clearPassword() {
        binding.passwordCode.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493024, null, false);
        setContentView(binding.getRoot());
        initView();
        initOnClick();
    }

    /**
     * 设置金额
     */
    public void setMoney(String money) {
        // A null amount leaves the previous text; the amount is written into the errorText view.
        if (money != null) {
            binding.errorText.setText(money);
        }
    }

    /**
     * 设置金额布局显示状态
     */
    public void setMoneyVisibility(int type) {
        // type is a View visibility constant applied directly to inputLayout.
        binding.inputLayout.setVisibility(type);
    }

    /**
     * 设置支付回调接口
     */
    public void setOnCallback(PasswordCode.InputListener callback) {
        // Must be called before the dialog is created, since initOnClick passes the stored value
        // to the widget.
        this.callback = callback;
    }


    public void setRemark(String remark) {
        // A null remark is ignored; the text goes into forgotText.
        if (remark != null) {
            binding.forgotText.setText(remark);
        }
    }
}
