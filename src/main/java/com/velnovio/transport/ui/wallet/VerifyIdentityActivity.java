/*
 * Collects a name and ID number, checks them with the server and, if they match, opens
 * VerifyBankCardActivity with both values. A RequiredInputWatcher on the two fields enables or
 * disables the submit button. The scan icon and focus listeners handle leaving the screen and
 * hiding the keyboard. An RxBus subscription closes this screen when a
 * ForgetPayPwdByGetSmsCodeBody event is posted, and onDestroy disposes it.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.body.CheckDriverInfoBody;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.viewmodel.wallet.VerifyIdentityModel;
import com.velnovio.transport.widget.RequiredInputWatcher;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import unnamed.VerifyIdentityBinding;

public class VerifyIdentityActivity extends BaseActivity<VerifyIdentityBinding, VerifyIdentityModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verify_identity;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private Disposable mSettingPwdSuccess;
    @Override
    public void initData() {
        super.initData();
        initView();
        initRxBus();
    }


    private void initRxBus() {
        // Threads are switched so the event handler runs on the main thread. The subscription is
        // stored so that onDestroy can dispose it.
        mSettingPwdSuccess = RxBus.getDefault().toObservable(ForgetPayPwdByGetSmsCodeBody.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    onPasswordSetSuccess(event);
                });

    }

    /**
     * Closes this screen when the password-reset event arrives.
     */
    private void onPasswordSetSuccess(ForgetPayPwdByGetSmsCodeBody body) throws Exception {
        finish();
    }


    private void initView() {

        // The watcher is set up for 2 inputs and both fields are attached to it. When the callback
        // receives true, submit is enabled, and false disables it.
        RequiredInputWatcher watcher = new RequiredInputWatcher(2, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean isEmpty) {
                if (isEmpty) {
                    binding.submitText.setEnabled(true);
                } else {
                    binding.submitText.setEnabled(false);
                }
            }
        });
        binding.nameInput.addTextChangedListener(watcher);
        binding.idNumberInput.addTextChangedListener(watcher);

        RxView.clicks(binding.submitText)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The typed name and ID number are sent exactly as entered, with no
                        // trimming.
                        CheckDriverInfoBody body = new CheckDriverInfoBody();
                        body.setDriverName(binding.nameInput.getText().toString());
                        body.setDriverIdCard(binding.idNumberInput.getText().toString());
                        viewModel.checkDriverInfo(body).observe(VerifyIdentityActivity.this, new Observer<BaseResponse<Integer>>() {
                            @Override
                            public void onChanged(@Nullable BaseResponse<Integer> response) {
                                if (response == null) {
                                    ToastUtils.showShort("网络连接异常，请稍后再试");
                                    return;
                                }
                                // Moving on needs the success flag and a positive integer payload.
                                // The null check comes first so that unboxing cannot throw. Zero,
                                // a negative value or a failed response shows the server message
                                // instead. On success, both fields are read again and forwarded as
                                // the "name" and "idCard" extras.
                                if (response.isSuccess() && response.getData() != null && response.getData() > 0) {
                                    Intent intent = new Intent(VerifyIdentityActivity.this, VerifyBankCardActivity.class);
                                    intent.putExtra("name", binding.nameInput.getText().toString());
                                    intent.putExtra("idCard", binding.idNumberInput.getText().toString());
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort(response.getMsg());
                                }
                            }
                        });
                    }
                });

        // Both inputs are made non-focusable before the screen closes.
        binding.scanIcon.setOnClickListener(new View.OnClickListener() {
            /**生成一个不需要获得焦点的属性  EditText清除焦点*/
            @Override
            public void onClick(View v) {
                binding.nameInput.setFocusable(false);
                binding.idNumberInput.setFocusable(false);
                finish();
            }
        });

        // When either field loses focus, the soft keyboard is hidden through that field.
        binding.idNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    ClickUtils.hideKeyboard(binding.idNumberInput);
            }
        });

        binding.nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    ClickUtils.hideKeyboard(binding.nameInput);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops bus events from calling finish after the activity is destroyed.
        if (mSettingPwdSuccess != null && !mSettingPwdSuccess.isDisposed()) {
            mSettingPwdSuccess.dispose();
        }
    }


}
