/*
 * Displays a simple result screen whose icon and title views both act as close controls. Tapping
 * either one only calls finish, so no result or event is returned to the launching screen.
 */
package com.velnovio.transport.ui.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ItemImageTextBinding;

public class AddCardResultActivity extends BaseActivity<ItemImageTextBinding, BaseViewModel> {

    private void onBackClick(Object o) throws Exception {
        this.finish();
    }

    private void onDoneClick(Object o) throws Exception {
        this.finish();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();
        RxView.clicks(this.binding.icon).subscribe((o) -> {
            this.onBackClick(o);
        });

        // The title view serves as the done control and behaves exactly like the icon.
        RxView.clicks(this.binding.title).subscribe((o) -> {
            this.onDoneClick(o);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492894;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
