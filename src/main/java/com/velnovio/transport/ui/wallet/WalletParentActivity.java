/*
 * Wallet hub screen. It shows an amount and a month string taken from the launching intent, and
 * wires five tap targets. The icon closes the screen, while the header, footer, content block and
 * title each open another wallet screen. getData runs on every resume.
 */
package com.velnovio.transport.ui.wallet;

import android.os.Bundle;

import com.lorvinix.lib.base.BaseActivity;
import com.velnovio.transport.viewmodel.wallet.WalletParentViewModel;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ActivityWalletParentBindingBase;

/**
 * 钱包父界面
 */
public class WalletParentActivity extends BaseActivity<ActivityWalletParentBindingBase, WalletParentViewModel>  {

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492970;
    }
    @Override
    public void initData() {
        super.initData();
        // Without a launch intent the two texts keep their layout defaults, but the click handlers
        // are still wired.
        if (getIntent() != null) {
            String amount = getIntent().getStringExtra("amount");
            // The month text is read under the key "mouth", so a caller must use that exact key.
            String month = getIntent().getStringExtra("mouth");
            binding.subtitleText.setText(amount);
            binding.valueText.setText(month);
        }
        initOnClick();
    }

    private void initOnClick() {
        // The click streams are subscribed once from initData and are not disposed in this class.
        RxView.clicks(binding.icon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                WalletParentActivity.this.finish();
            }
        });
        RxView.clicks(binding.headerLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(WalletActivity.class);
            }
        });
        RxView.clicks(binding.footerLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(DepositActivity.class);
            }
        });
        RxView.clicks(binding.contentLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(BankCardActivity.class);
            }
        });
        // The title tap goes through gotoIncome, whose throws clause fits the RxJava Consumer
        // signature.
        RxView.clicks(binding.titleText).subscribe(o -> gotoIncome(o));
    }

    private void gotoIncome(Object o) throws Exception {
        startActivity(IncomeActivity.class);
    }

    @Override
    protected void onResume() {
        // The call comes after super.onResume, and getData runs on every return to this screen.
        super.onResume();
        getData();
    }

    private void getData() {
    }
}
