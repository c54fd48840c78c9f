/*
 * Collects a new password twice and sends it to the server. The submit button is enabled only
 * while both inputs have text, and a click checks length, match and character mix before commit
 * runs. commit sends only the first input, after passing it through md5Decode32. On success it
 * shows firstContainer and hides secondContainer; cancel and the clear icon close the screen.
 */
package com.velnovio.transport.ui.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.InitPwdBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.mine.InitPasswordViewModel;
import com.velnovio.transport.widget.RequiredInputWatcher;

import io.reactivex.functions.Consumer;
import unnamed.DateValidator;
import unnamed.InputFormBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

public class InitPasswordActivity extends BaseActivity<InputFormBinding, InitPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492928;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        initOnClick();
    }

    private void commit() {
        // Only nameInput is read here; the click handler has already checked that it equals
        // phoneInput.
        String passwordEncoder = FormatValidateUtils.md5Decode32(binding.nameInput.getText().toString());
        InitPwdBody body = new InitPwdBody();
        body.setPassword(passwordEncoder);
        viewModel.initPasswordV2(body).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                // A null response is shown as a network error and leaves both containers
                // unchanged.
                if (response == null) {
                    ToastUtils.showShort("网络异常，请稍后再试");
                    return;
                }
                if (response.isSuccess()){
                    binding.firstContainer.setVisibility(View.VISIBLE);
                    binding.secondContainer.setVisibility(View.GONE);
                }else {
                    ToastUtils.showShort(response.getMsg());
                }

            }
        });
    }

    private void initOnClick() {

        // The count 2 matches the two inputs registered with this watcher further down, and its
        // callback simply mirrors allInput onto the submit button.
        final RequiredInputWatcher requiredInputWatcher = new RequiredInputWatcher(2, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean allInput) {
                if (allInput) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }
        });

        binding.nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This fires on the send or done action, or on an Enter key-down; returning true
                // consumes the event, and both listeners hide the keyboard through phoneInput.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件

                    ClickUtils.hideKeyboard(binding.phoneInput);
                    return true;
                }
                return false;
            }
        });
        binding.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    ClickUtils.hideKeyboard(binding.phoneInput);
                    return true;
                }
                return false;
            }
        });

        binding.nameInput.addTextChangedListener(requiredInputWatcher);
        binding.phoneInput.addTextChangedListener(requiredInputWatcher);

        RxView.clicks(binding.submitButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String password = binding.nameInput.getText().toString();
                String confirmPassword = binding.phoneInput.getText().toString();
                // Length is checked first, so a 7-character "abc1234" typed twice fails here
                // before the match or character-mix checks.
                if (password.length()<8||confirmPassword.length()<8){
                    ToastUtils.showShort("密码最小为8位");
                    return;
                }
                if (!password.equals(confirmPassword)) {
                    ToastUtils.showShort("两次输入密码不一致！");
                    return;
                }
                // Reached only when both inputs are at least 8 characters long and identical.
                if (!DateValidator.isLoginPassWord(password)) {
                    ToastUtils.showShort("密码必须同时包含数字和英文字母！");
                    return;
                }
                commit();

            }
        });
        RxView.clicks(binding.cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // The clear icon closes the screen in the same way as the cancel button.
        RxView.clicks(binding.clearIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }
}
