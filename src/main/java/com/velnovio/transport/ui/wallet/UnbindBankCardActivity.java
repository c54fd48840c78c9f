/*
 * Shows one bank card passed in through the intent and lets the user unbind it. Tapping noteText
 * opens a confirmation dialog, and confirming sends the unbind request through the view model.
 * Success shows a custom toast and closes the screen. A lock response closes the payment-password
 * dialog and shows the server message. The class also builds the other steps of the flow: checking
 * whether a payment password exists, entering it in a reused PaymentCodeDialog, retrying or going
 * to phone verification after a wrong entry, and going to set a password. mBankBean and mDialog
 * are the state these steps share.
 */
package com.velnovio.transport.ui.wallet;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.entity.body.UnBandCardBody;
import com.velnovio.transport.utils.BankCardUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.UnBankCardViewModel;
import com.velnovio.transport.widget.PasswordCode;
import com.velnovio.transport.widget.PaymentCodeDialog;

import unnamed.DensityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;
import unnamed.TransitItemBinding;
import unnamed.MessageDialog;

public class UnbindBankCardActivity extends BaseActivity<TransitItemBinding, UnBankCardViewModel> {

    /**
     * Payment-password dialog. showPaymentDialog creates it on first use and reuses it after that.
     * unBindBankCard dismisses it when the lock response code arrives.
     */
    private PaymentCodeDialog mDialog;
    /**
     * Card chosen on the previous screen, read from the "bankBean" extra. It stays null when the
     * extra is absent, and then initView and unBindBankCard both return without doing anything.
     */
    private SearchBankCardBeanV2 mBankBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unbind_bankcard;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent != null) {
            // Must run before initView, which reads mBankBean to fill in the card view.
            mBankBean = (SearchBankCardBeanV2) intent.getSerializableExtra("bankBean");
        }

        initView();

        // Tapping noteText starts the unbind flow with a confirmation dialog.
        RxView.clicks(binding.noteText)
                .subscribe(this::onUnbindClick);

        RxView.clicks(binding.titleBar.backView)
                .subscribe(this::onBackClick);

    }

    private void onUnbindClick(Object object) throws Exception {
        showCurrencyDialog();
    }

    private void onBackClick(Object object) throws Exception {
        finish();
    }

    /**
     * 检查是否设置过支付密码
     */
    private void checkHasPassword() {
        // The server's answer picks the next step. True opens the payment-password dialog, false
        // asks the user to set a password first, and a failed response shows its message. A null
        // response is treated as a network failure.
        viewModel.checkHasPayPwd().observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> response) {
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (response.isSuccess()) {
                    if (response.getData()) {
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


    private void initView() {
        // Without a card, the layout keeps its default content.
        if (mBankBean == null) {
            return;
        }

        // Only a card whose isDefault is 1 shows dateText. Any other value leaves its visibility
        // as the layout sets it.
        if (mBankBean.getIsDefault() == 1) {
            binding.dateText.setVisibility(View.VISIBLE);
        }

        binding.nameText.setText(mBankBean.getBankName());
        // BankCardUtils maps the card number to its display form, and maps the bank code to an
        // icon and a background resource.
        binding.numberText.setText(BankCardUtils.getShowNumber(mBankBean.getBankNo()));
        binding.iconImage.setImageResource(BankCardUtils.getIcon(mBankBean.getBankCode()));
        binding.itemLayout.setBackgroundResource(BankCardUtils.getBackground(mBankBean.getBankCode()));

    }

    /**
     * 支付密码再次输入错误
     */
    private void showAgainDialog(String message) {

        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(message)
                .setLeftListener("忘记密码", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Forgot password leads to phone verification, while retry reopens the
                        // payment dialog, which clears the earlier entry.
                        startActivity(new Intent(UnbindBankCardActivity.this, VerifyPhoneCodeActivity.class));

                    }
                })
                .setRightListener("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPaymentDialog();
                        dialog.dismiss();
                    }
                });

    }

    /**
     * 用户是否确认解绑银行卡
     */
    private void showCurrencyDialog() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent("确认解除绑定该银行卡吗？")
                .setRightListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming sends the unbind request at once. The argument goes through
                        // the same hashing as a typed password.
                        unBindBankCard("1");
                    }
                });
    }


    /**
     * 密码错误被锁定时,展示锁定文案
     */
    private void showLockDialog(String message) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(message)
                .setLeftButtonVisibility(false)
                .setRightListener("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 输入支付密码
     */
    private void showPaymentDialog() {
        // The dialog is built once, and later calls only clear its entered password so each
        // attempt starts empty. The callback is set again on every call, so the newest one is
        // used, and a completed entry is passed to unBindBankCard.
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
            public void onSuccess(String password) {
                unBindBankCard(password);
            }
        });

        mDialog.show();
        mDialog.setMoneyVisibility(View.GONE);
        mDialog.setRemark("解绑银行卡");

    }


    /**
     * 该账号没有设置密码, 需要去设置
     */
    private void showSetPwdDialog() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setDialogTitle("尚未设置支付密码")
                .setContent("为了您的资金安全，解绑银行卡之前需设置支付密码")
                .setLeftListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setRightListener("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startPaymentPasswordActivity(2);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * type is passed to InputPaymentPasswordActivity as the "inputType" extra; showSetPwdDialog
     * passes 2.
     */
    private void startPaymentPasswordActivity(int type) {
        Intent intent2 = new Intent(UnbindBankCardActivity.this, InputPaymentPasswordActivity.class);
        intent2.putExtra("inputType", type);
        startActivity(intent2);
    }


    private void unBindBankCard(String password) {
        if (mBankBean == null) {
            return;
        }

        UnBandCardBody body = new UnBandCardBody();

        String bandId = mBankBean.getId();
        // An empty or null id stops here with a toast. A non-empty id that is not a decimal long
        // makes Long.parseLong throw NumberFormatException.
        if (TextUtils.isEmpty(bandId)) {
            ToastUtils.showShort("bindId异常");
            return;
        }
        body.setBindId(Long.parseLong(bandId));

        // The body carries the value returned by md5Decode32, not the raw input.
        String md5Password = FormatValidateUtils.md5Decode32(password);
        body.setPayPassword(md5Password);

        viewModel.unBindCard(body).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                if (response == null) {
                    ToastUtils.showShort("网络请求异常,请稍后再试");
                    return;
                }

                // Success needs both the success flag and code 200. Code 10000005 closes the
                // payment dialog and shows the server message in the single-button lock dialog.
                // Any other result only shows the message as a toast.
                if (response.isSuccess() && response.getCode() == 200) {
                    showImageToas();
                    finish();
                } else if (response.getCode() == 10000005) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    showLockDialog(response.getMsg());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Shows the layout_toas view as a short toast near the bottom, raised by 142 dp converted to
     * pixels for the screen density. It is called just before finish, and the toast is not tied to
     * the activity's window, so it stays visible after the screen closes.
     */
    public void showImageToas() {
        View remindView = LayoutInflater.from(this).inflate(R.layout.layout_toas, null);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(this, 142));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(remindView);
        toast.show();
    }

}
