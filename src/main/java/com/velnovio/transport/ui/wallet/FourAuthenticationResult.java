/*
 * Shows a screen whose only behaviour is closing itself: initData, after the base setup,
 * subscribes to clicks on messageText, and each click finishes the activity. InputBankNumFragment
 * opens it when the bank-card check answers with code 10000002.
 */
package com.velnovio.transport.ui.wallet;

import android.os.Bundle;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import io.reactivex.functions.Consumer;
import unnamed.MessageTextBinding;
import com.jakewharton.rxbinding2.view.RxView;

public class FourAuthenticationResult extends BaseActivity<MessageTextBinding, BaseViewModel> {

    @Override
    public void initData() {
        super.initData();
        initOnClick();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492918;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void initOnClick() {
        RxView.clicks(binding.messageText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }
}
