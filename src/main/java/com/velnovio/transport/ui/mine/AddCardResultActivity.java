/*
 * Shows the add-card result screen, which closes when either its icon or its title is tapped.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import unnamed.ItemImageTextBinding;
import com.jakewharton.rxbinding2.view.RxView;

public class AddCardResultActivity extends BaseActivity<ItemImageTextBinding, BaseViewModel> {

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // Both taps just finish the activity; the returned Disposables are not kept, which the
        // CheckResult suppression allows.
        RxView.clicks(binding.icon).subscribe(o -> finish());
        RxView.clicks(binding.title).subscribe(o -> finish());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_car_result;
    }


}
