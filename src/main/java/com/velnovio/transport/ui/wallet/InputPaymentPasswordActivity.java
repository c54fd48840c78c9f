/*
 * Runs a PIN-entry screen that moves through a small state machine held in mInputType, covering
 * two flows. The change flow checks the old password with the server, then takes a new password
 * and a confirmation. The set flow takes a password and a confirmation. Each completed six-digit
 * entry reaches onSuccess, which either advances the state and calls refreshTitle to relabel and
 * clear the field, or shows an error. Only the two confirm steps call setOrUpdatePayPwd. goBack
 * walks the same states in reverse.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.body.CheckOldPwdBody;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.entity.body.SetOrUpdatePayPasswordBody;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.InputPaymentPasswordModel;
import com.velnovio.transport.widget.PasswordCode;

import io.reactivex.functions.Consumer;
import unnamed.DateValidator;
import unnamed.MessageDialog;
import unnamed.PasswordInputBinding;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

/**
 * 输入支付密码页面
 */
public class InputPaymentPasswordActivity extends BaseActivity<PasswordInputBinding, InputPaymentPasswordModel> {

    /**
     * Current step of the flow. This initializer only survives when getIntent returns null,
     * because initParam otherwise replaces it with the "inputType" extra, which defaults to 0, the
     * old-password step.
     */
    private int mInputType = TYPE_PAYMENT_PASSWOAD;
    private static final int TYPE_OLD_PAYMENT_PASSWOAD = 0;//旧支付密码
    private static final int TYPE_NEW_PAYMENT_PASSWOAD = 1;//新支付密码
    private static final int TYPE_PAYMENT_PASSWOAD = 2;//支付密码
    private static final int TYPE_AGAIN_PAYMENT_PASSWOAD = 3;//再次支付密码
    private static final int TYPE_NEW_AGAIN_PAYMENT_PASSWOAD = 4;//再次新支付密码

    /**
     * Passed unchanged into SetOrUpdatePayPasswordBody on submission, so the server learns which
     * path opened the screen.
     */
    private int mIsForgetPwd = 1;
    /**
     * Plain old password, stored only after the server accepts it. It is reused to reject an
     * identical new password and is sent again on the final update.
     */
    private String mOldPassword;
    /**
     * First entry of the set flow, compared against the confirmation entry.
     */
    private String oneCodePassword;
    /**
     * First entry of the change flow. Starting it as "" keeps the equals call in the confirm step
     * from ever being made on null.
     */
    private String currentPassword = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_input_payment_password;
    }

    @Override
    public int initVariableId() {
        return BR.inputPayPassword;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls to 0, so the screen opens on the old-password step unless a
            // caller asks otherwise.
            mInputType = intent.getIntExtra("inputType", TYPE_OLD_PAYMENT_PASSWOAD);
            mIsForgetPwd = intent.getIntExtra("isForgetPwd", 1);//是否是忘记密码
        }
    }

    @Override
    public void initData() {
        super.initData();
        // refreshTitle reads mInputType, so it must run after initParam has set that field.
        refreshTitle();
        initOnclick();
    }

    private void initOnclick() {
        binding.passwordInput.setOnInputListener(new PasswordCode.InputListener() {
            @Override
            public void onInput() {
                // Any keystroke hides a previous error message.
                binding.errorText.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String password) {
                if (mInputType == TYPE_OLD_PAYMENT_PASSWOAD) {
                    checkOldPassword(password);
                } else if (mInputType == TYPE_NEW_PAYMENT_PASSWOAD) {
                    // New passwords must pass DateValidator.isPaymentPasswordExact. Only a valid
                    // password that also differs from mOldPassword advances to state 4.
                    if (DateValidator.isPaymentPasswordExact(password)) {
                        if (password.equals(mOldPassword)) {
                            binding.errorText.setText("新密码不能与旧密码一致");
                            binding.errorText.setVisibility(View.VISIBLE);
                        } else {
                            currentPassword = password;
                            mInputType = TYPE_NEW_AGAIN_PAYMENT_PASSWOAD;
                            refreshTitle();
                        }
                    } else {
                        binding.errorText.setText("密码不能为6位顺序、倒序、重复或连续的数字");
                        binding.errorText.setVisibility(View.VISIBLE);
                    }
                } else if (mInputType == TYPE_PAYMENT_PASSWOAD) {
                    if (DateValidator.isPaymentPasswordExact(password)) {
                        oneCodePassword = password;
                        mInputType = TYPE_AGAIN_PAYMENT_PASSWOAD;
                        refreshTitle();
                    } else {
                        binding.errorText.setText("密码不能为6位顺序、倒序、重复或连续的数字");
                        binding.errorText.setVisibility(View.VISIBLE);
                    }
                } else if (mInputType == TYPE_AGAIN_PAYMENT_PASSWOAD) {
                    if (oneCodePassword.equals(password)) {
                        // The set flow sends an empty old password because no old password was
                        // ever checked.
                        setOrUpdatePayPwd("", password);
                    } else {
                        binding.errorText.setText("两次密码修改不一致");
                        binding.errorText.setVisibility(View.VISIBLE);
                    }
                } else if (mInputType == TYPE_NEW_AGAIN_PAYMENT_PASSWOAD) {
                    if (password.equals(currentPassword)) {
                        // The change flow sends the old password that was verified earlier
                        // together with the confirmed new password.
                        setOrUpdatePayPwd(mOldPassword, password);
                    } else {
                        binding.errorText.setText("两次密码不一致");
                        binding.errorText.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // 返回
        RxView.clicks(binding.icon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                goBack();
            }
        });
    }

    /**
     * Title starts from the set default and is overridden to the old-password label for state 0,
     * or to the confirm label for states 3 and 4. The hint differs only in state 0. Clearing the
     * field lets the next step start from an empty entry.
     */
    private void refreshTitle() {
        String tv = "设置支付密码";
        String tip = "请设置支付密码，用于支付验证";
        if (mInputType == TYPE_OLD_PAYMENT_PASSWOAD) {
            tv = "请输入原支付密码";
            tip = "通过验证原支付密码后，可修改支付密码";
        } else {
            tv = "设置支付密码";
        }
        if (mInputType == TYPE_NEW_AGAIN_PAYMENT_PASSWOAD || mInputType == TYPE_AGAIN_PAYMENT_PASSWOAD) {
            tv = "确认支付密码";
        }
        binding.submitText.setText(tv);
        binding.hintText.setText(tip);
        binding.passwordInput.clear();
    }

    /**
     * 校验原支付密码
     */
    private void checkOldPassword(final String password) {
        CheckOldPwdBody body = new CheckOldPwdBody();
        // The password is passed through FormatValidateUtils.md5Decode32 before it is sent, never
        // as typed.
        body.setOldPassword(FormatValidateUtils.md5Decode32(password));
        viewModel.checkOldPassword(body).observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> response) {
                // A null LiveData value is handled as a network failure, and the step stays where
                // it is.
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                // 请求结果响应
                if (response.isSuccess()) {
                    // Only a successful check records the old password and advances to the
                    // new-password step.
                    mOldPassword = password;
                    mInputType = TYPE_NEW_PAYMENT_PASSWOAD;
                    refreshTitle();
                } else if (response.getCode() == 10000005) {
                    showLockDialog(response.getMsg());
                } else {
                    binding.errorText.setText(response.getMsg());
                    binding.errorText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 更新支付密码
     */
    private void setOrUpdatePayPwd(String oldPassword, String password) {
        SetOrUpdatePayPasswordBody body = new SetOrUpdatePayPasswordBody();
        body.setIsForgetPwd(mIsForgetPwd);
        // Both fields go through the same conversion as checkOldPassword, including the empty old
        // password from the set flow.
        body.setOldPassword(FormatValidateUtils.md5Decode32(oldPassword));
        body.setNewPassword(FormatValidateUtils.md5Decode32(password));
        viewModel.setOrUpdatePayPwd(body).observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> statusResponse) {
                if (statusResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }

                if (statusResponse.isSuccess()) {
                    // mInputType still holds the confirm step that triggered this request, so
                    // state 4 reports a change and state 3 reports a new setup.
                    if (mInputType == TYPE_NEW_AGAIN_PAYMENT_PASSWOAD) {
                        ToastUtils.showShort("修改密码成功");
                    } else {
                        ToastUtils.showShort("设置密码成功");
                    }
                    //发送通知
                    RxBus.getDefault().post(new ForgetPayPwdByGetSmsCodeBody());
                    // The keyboard is hidden before finish so it does not stay open after the
                    // screen closes.
                    binding.passwordInput.hideSoftInput();
                    finish();
                } else if (10000005 == statusResponse.getCode()) {
                    showLockDialog(statusResponse.getMsg());
                } else {
                    binding.errorText.setVisibility(View.VISIBLE);
                    binding.errorText.setText(statusResponse.getMsg());

                }
            }
        });
    }

    /**
     * 显示密码锁定弹窗
     */
    private void showLockDialog(String content) {
        // Builds a single-button dialog whose "知道了" button dismisses it.
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(content)
                .setLeftButtonVisibility(false)
                .setRightListener("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed here so it steps back through the flow instead of
        // closing the screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void goBack() {
        // The two first steps close the screen. Every other step moves back one step: state 1 goes
        // to 0, 3 goes to 2, and 4 goes to 1. Returning to state 0 means the old password must be
        // checked again, while going from 4 to 1 keeps the mOldPassword already verified.
        if (mInputType == TYPE_OLD_PAYMENT_PASSWOAD || mInputType == TYPE_PAYMENT_PASSWOAD) {
            binding.passwordInput.hideSoftInput();
            finish();
        } else {
            if (mInputType == TYPE_NEW_PAYMENT_PASSWOAD) {
                mInputType = TYPE_OLD_PAYMENT_PASSWOAD;
            } else if (mInputType == TYPE_AGAIN_PAYMENT_PASSWOAD) {
                mInputType = TYPE_PAYMENT_PASSWOAD;
            } else if (mInputType == TYPE_NEW_AGAIN_PAYMENT_PASSWOAD) {
                mInputType = TYPE_NEW_PAYMENT_PASSWOAD;
            }
            refreshTitle();
        }
    }
}
