/*
 * Lets a user set a new password, confirmed by an SMS code sent to the phone number stored under
 * "user_phone". Opening the screen starts a 60-second ResendCodeTimer that keeps titleText locked.
 * After that, tapping titleText launches IdentifyingActivity, and its returned ticket and randstr
 * feed sendMessage, which restarts the timer on success. cancelButton is enabled only while all
 * three inputs are filled; when tapped it checks length, match and format locally before
 * changeCommit posts password, phone and code through the view model, and success swaps the form
 * for the footer.
 */
package com.velnovio.transport.ui.mine;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.body.ChangePasswordBody;
import com.velnovio.transport.entity.body.GetSmsBody;
import com.velnovio.transport.ui.login.IdentifyingActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.SslUtils;
import com.velnovio.transport.viewmodel.mine.ChangePasswordViewModel;
import com.velnovio.transport.widget.RequiredInputWatcher;

import unnamed.DateValidator;
import unnamed.PasswordFormBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

public class ChangePasswordActivity extends BaseActivity<PasswordFormBinding, ChangePasswordViewModel> {
    /**
     * Shared by initData, sendMessage and onDestroy; while it runs, titleText cannot be clicked.
     */
    private ResendCodeTimer resendTimer;
    /**
     * Verification result from the latest successful return of IdentifyingActivity, passed
     * straight on to sendMessage.
     */
    private String mTicket, mRandstr;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // 60 000 ms in all, ticking every 1 000 ms; starting it here means the resend link is
        // locked as soon as the screen opens.
        resendTimer = new ResendCodeTimer(60 * 1000, 1000);
        resendTimer.start();
        initOnClick();
    }

    private void changeCommit() {
        String phone = SpUtils.getInstance().getString("user_phone");
        // The typed text goes through FormatValidateUtils.md5Decode32 before it is put in the
        // body, so the raw passwordInput text is not what is sent.
        String newPassword = FormatValidateUtils.md5Decode32(binding.passwordInput.getText().toString());
        //验证码
        String code = binding.amountInput.getText().toString();
        ChangePasswordBody changePasswordBody = new ChangePasswordBody();
        changePasswordBody.setPassword(newPassword);
        changePasswordBody.setPhone(phone);
        changePasswordBody.setSms(code);
        // The result is LiveData observed with this activity as owner, so the callback runs only
        // while the activity is active.
        viewModel.changePasswordV2(changePasswordBody).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable final BaseResponse response) {
                // A null response is treated as a network failure and leaves the form as it is.
                if (response == null) {
                    ToastUtils.showShort("网络异常，请稍后再试");
                    return;
                }
                if (response.isSuccess()) {
                    // The footer's confirmButton then only finishes the activity.
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    private void initOnClick() {
        // The 3 matches the three fields registered below: amountInput (read as the SMS code),
        // passwordInput, and codeInput (compared with the password as its confirmation).
        RequiredInputWatcher requiredInputWatcher = new RequiredInputWatcher(3, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean allInput) {
                if (allInput) {
                    binding.cancelButton.setEnabled(true);
                } else {
                    binding.cancelButton.setEnabled(false);
                }
            }
        });
        //必填控件输入监听
        binding.amountInput.addTextChangedListener(requiredInputWatcher);
        binding.passwordInput.addTextChangedListener(requiredInputWatcher);
        binding.codeInput.addTextChangedListener(requiredInputWatcher);

        //新密码输入回车监听
        binding.passwordInput.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
                // Either a hardware Enter key-down or an IME Done/Send action counts; it only
                // hides the keyboard and consumes the event, and nothing is submitted.
                if ((event != null && (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) || (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND)) {
                    ClickUtils.hideKeyboard(binding.codeInput);
                    return true;
                }
                return false;
            }
        });

        // Same handling for the confirmation field, so Enter there never triggers the submit
        // button.
        binding.codeInput.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
                if ((event != null && (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) || (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND)) {
                    ClickUtils.hideKeyboard(binding.codeInput);
                    return true;
                }
                return false;
            }
        });

        //关闭按钮点击监听
        RxView.clicks(binding.closeIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ClickUtils.hideKeyboard(binding.passwordInput);
                finish();
            }
        });

        //提交按钮点击监听
        RxView.clicks(binding.cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String newPassword = binding.passwordInput.getText().toString();
                String confirmPassword = binding.codeInput.getText().toString();
                // Length is checked first, then the match, then the format. For example, "abc1234"
                // (7 chars) in both fields fails here with the minimum-length toast even though
                // the fields match.
                if (newPassword.length() >= 8 && confirmPassword.length() >= 8) {
                    //两次输入密码不一致
                    if (!newPassword.equals(confirmPassword)) {
                        ToastUtils.showShort("两次输入密码不一致！");
                        return;
                    }
                    // 验证登录密码是否合法（验证密码必须同时包含数字和英文字母）
                    if (!DateValidator.isLoginPassWord(newPassword)) {
                        ToastUtils.showShort("密码必须同时包含数字和英文字母！");
                        return;
                    }
                    //提交修改
                    changeCommit();
                } else {
                    ToastUtils.showShort("密码最小为8位！");
                }
            }
        });

        //确定按钮点击监听
        RxView.clicks(binding.confirmButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        //获取验证码：先进行人机验证
        RxView.clicks(binding.titleText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Offline, only a toast is shown, and the timer and titleText are left untouched.
                if (SslUtils.isNetworkConnected(ChangePasswordActivity.this)) {
                    Intent intent = new Intent(ChangePasswordActivity.this, IdentifyingActivity.class);
                    // Request code 13 is the value matched in onActivityResult.
                    startActivityForResult(intent, 13);
                } else {
                    ToastUtils.showShort("网络较差，请稍后重试！");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return carrying data is handled; a cancelled verification leaves
        // mTicket and mRandstr unchanged and sends nothing.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK && data != null) {
            mTicket = data.getStringExtra("ticket");
            mRandstr = data.getStringExtra("randstr");
            // Both extras must be non-empty; otherwise no SMS request is made and no message is
            // shown.
            if (!TextUtils.isEmpty(mTicket) && !TextUtils.isEmpty(mRandstr)) {
                sendMessage(mTicket, mRandstr);
            }
        }
    }

    //发送验证码
    private void sendMessage(String ticket, String randstr) {
        // This is the same stored number changeCommit submits, so the code and the password change
        // refer to one phone.
        String phone = SpUtils.getInstance().getString("user_phone");
        GetSmsBody getSmsBody = new GetSmsBody();
        getSmsBody.setPhone(phone);
        getSmsBody.setRandstr(randstr);
        getSmsBody.setTicket(ticket);

        viewModel.getSmsV2(getSmsBody).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                // Success is judged by getCode() == 200, not isSuccess(); a null response or any
                // other code shows the failure toast and leaves titleText clickable as onFinish
                // left it.
                if (response != null && response.getCode() == 200) {
                    ToastUtils.showShort("验证码已发送！");
                    // Locks titleText again for a new 60-second countdown.
                    resendTimer.start();
                } else {
                    ToastUtils.showShort("发送验证码失败！");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy() so no further onTick or onFinish touches binding
        // after the activity is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * A non-static inner class, so its callbacks can reach the activity's binding; it moves
     * titleText between a locked countdown and a clickable resend state.
     */
    class ResendCodeTimer extends CountDownTimer {

        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Applied on every tick, so titleText stays unclickable for the whole countdown;
            // millisUntilFinished 59 400 gives 59400 / 1000 = 59, shown as "59s".
            binding.titleText.setClickable(false);
            binding.titleText.setTextColor(Color.parseColor("#8C111840"));
            binding.titleText.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Makes titleText clickable again with the resend label, so another code can be
            // requested.
            binding.titleText.setClickable(true);
            binding.titleText.setTextColor(Color.parseColor("#1E58F0"));
            binding.titleText.setText("重新发送");
        }
    }
}
