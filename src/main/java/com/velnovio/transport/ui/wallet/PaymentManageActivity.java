/*
 * Lets the user change or recover the pay password after confirming that one exists. Both buttons
 * call checkHasPayPwd with a type string. When a password is set, "change" opens
 * InputPaymentPasswordActivity with inputType 0 and "forget" opens VerifyPhoneCodeActivity. When
 * none is set, a prompt offers to open InputPaymentPasswordActivity with inputType 2.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.viewmodel.wallet.PaymentManageViewModel;

import unnamed.ImageRowBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import unnamed.MessageDialog;

/**
 * 支付管理
 */

public class PaymentManageActivity extends BaseActivity<ImageRowBinding, PaymentManageViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // 布局资源
        return 2131492944;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        initOnClick();
    }

    private void initOnClick() {
        RxView.clicks(binding.changePayment).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkHasPayPwd("change");
            }
        });
        RxView.clicks(binding.forgetPayment).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkHasPayPwd("forget");
            }
        });
        RxView.clicks(binding.back).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * A successful response with null data falls through to the toast of the server message. Any
     * type other than "change" takes the forgot-password path.
     */
    private void checkHasPayPwd(String type) {
        viewModel.checkHasPayPwd().observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> response) {
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (response.isSuccess() && response.getData() != null) {
                    if (response.getData()) {
                        if ("change".equals(type)) {
                            startPaymentPasswordActivity(0);
                        } else {
                            startActivity(VerifyPhoneCodeActivity.class);
                        }

                    } else {
                        showSetPwdDialog();
                    }

                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Unlike the deposit screen's prompt, this dialog shows only a content line and no title.
     */
    private void showSetPwdDialog() {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setContent("尚未设置支付密码")
                .setLeftListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        messageDialog.dismiss();
                    }
                })
                .setRightListener("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

}
