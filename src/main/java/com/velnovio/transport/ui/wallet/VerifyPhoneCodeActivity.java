/*
 * Verifies the user by an SMS code sent to the phone number stored under "user_phone". The code
 * then opens InputPaymentPasswordActivity to set a new payment password. labelView requests a code
 * and starts a 60-second countdown that blocks repeat requests. hintView submits the typed code,
 * and it is enabled only when the watcher reports input and the last request succeeded. An RxBus
 * event of type ForgetPayPwdByGetSmsCodeBody closes the screen. onDestroy cancels the timer and
 * the subscription.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.viewmodel.wallet.VerifyPhoneCodeModel;
import com.velnovio.transport.widget.RequiredInputWatcher;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.InputRowBinding;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class VerifyPhoneCodeActivity extends BaseActivity<InputRowBinding, VerifyPhoneCodeModel> {
    /**
     * Countdown shown on labelView after a successful code request. It is created in initData and
     * cancelled in onDestroy.
     */
    private CodeCountDownTimer time;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verify_phone_code;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private Disposable mSettingPwdSuccess;
    /**
     * True only after the most recent code request succeeded. The watcher in initView reads it to
     * enable the submit button.
     */
    private boolean mGetCodeSuccess = false;

    @Override
    public void initData() {
        super.initData();

        // 60 000 ms in total, with a tick every 1 000 ms.
        time = new CodeCountDownTimer(60 * 1000, 1000);

        initView();
        initRxBus();
        initOnClick();

    }


    private void initRxBus() {
        // The handler runs on the main thread. The subscription is disposed in onDestroy.
        mSettingPwdSuccess = RxBus.getDefault().toObservable(ForgetPayPwdByGetSmsCodeBody.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    onPasswordSetSuccess(event);
                });

    }

    private void onPasswordSetSuccess(ForgetPayPwdByGetSmsCodeBody body) throws Exception {
        finish();
    }

    private void initOnClick() {
        RxView.clicks(binding.clearButton)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        // labelView requests a code, and hintView submits the code that was typed.
        RxView.clicks(binding.labelView)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        getVerificationCode();
                    }
                });

        RxView.clicks(binding.hintView)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        checkSmsCodeForgetPayPwd();
                    }
                });
    }


    // 检验 短信验证码是否正确
    private void checkSmsCodeForgetPayPwd() {
        ForgetPayPwdByGetSmsCodeBody body = new ForgetPayPwdByGetSmsCodeBody();
        // The code is sent exactly as typed, without trimming.
        body.setSmsCode(binding.inputField.getText().toString());

        viewModel.checkSmsCodeForgetPayPwd(body)
                .observe(this, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<Boolean> response) {
                        if (response == null) {
                            ToastUtils.showShort("网络连接异常，请稍后再试");
                            return;
                        }
                        // Moving on needs both the success flag and a true payload. The next
                        // screen receives inputType 2 and isForgetPwd 0.
                        if (response.isSuccess() && response.getData()) {
                            Intent intent = new Intent(VerifyPhoneCodeActivity.this, InputPaymentPasswordActivity.class);
                            intent.putExtra("inputType", 2);
                            intent.putExtra("isForgetPwd", 0);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });

    }

    // 获取短信验证码
    private void getVerificationCode() {

        // This is the same stored phone number that initView shows, in the form returned by
        // formatPhone.
        String phone = SpUtils.getInstance().getString("user_phone");

        ForgetPayPwdByGetSmsCodeBody body = new ForgetPayPwdByGetSmsCodeBody();
        body.setBankCardPhone(phone);

        viewModel.getSmsCode(body)
                .observe(this, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<Boolean> response) {
                        if (response == null) {
                            ToastUtils.showShort("网络连接异常，请稍后再试");
                            mGetCodeSuccess = false;
                            return;
                        }

                        // Only a successful request sets the flag and starts the countdown. A null
                        // response or a failure clears the flag, which keeps the submit button
                        // disabled at its next check.
                        if (response.isSuccess() && response.getData()) {
                            mGetCodeSuccess = true;
                            ToastUtils.showShort("验证码已发送");
                            time.start();
                        } else {
                            mGetCodeSuccess = false;
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });

    }


    /**
     * 重写 定时 监听器
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 重置
            binding.labelView.setClickable(true);
            binding.labelView.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 显示倒计时
            binding.labelView.setClickable(false);
            // The label is non-clickable while counting. Integer division drops the fraction, so
            // 42 500 ms left shows "(42)".
            binding.labelView.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }

    }

    private void initView() {
        binding.actionView.setText("验证码将发送至你绑定的手机号\n" + ClickUtils.formatPhone(SpUtils.getInstance().getString("user_phone")));

        RequiredInputWatcher watcher = new RequiredInputWatcher(1, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean isEmpty) {
                // The flag is read only when the watcher fires on a text change in inputField. A
                // code typed before a successful request therefore enables the button only after
                // the next edit.
                if (isEmpty && mGetCodeSuccess) {
                    binding.hintView.setEnabled(true);
                } else {
                    binding.hintView.setEnabled(false);
                }
            }
        });

        binding.inputField.addTextChangedListener(watcher);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which write to the binding, once the
        // activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        if (mSettingPwdSuccess != null && !mSettingPwdSuccess.isDisposed()) {
            mSettingPwdSuccess.dispose();
        }
    }

}
