/*
 * Lets the user choose one of three vehicle types. Each card opens VehicleLicenseVerifyActivity
 * with an int "type" extra of 0, 1 or 2. initData sets the toolbar title and then wires the
 * clicks. It also subscribes to String events on RxBus, and this screen closes itself when
 * "event_finish" arrives. onDestroy disposes that subscription.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SelectVehicleTypeBinding;

public class SelectVehicleTypeActivity extends BaseActivity<SelectVehicleTypeBinding, BaseViewModel> {
    private Disposable messageEvent;

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492952;
    }

    private void onBackClick(Object s) throws Exception {
        finish();
    }

    /**
     * The card index becomes the "type" extra, so vehicleType0Card sends 0; the three click
     * handlers differ only in this value.
     */
    private void onVehicleType0Click(Object s) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startActivity(VehicleLicenseVerifyActivity.class, bundle);
    }

    private void onVehicleType1Click(Object s) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity(VehicleLicenseVerifyActivity.class, bundle);
    }

    private void onVehicleType2Click(Object s) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(VehicleLicenseVerifyActivity.class, bundle);
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        RxView.clicks(binding.toolbar.backButton).subscribe(o -> onBackClick(o));
        RxView.clicks(binding.vehicleType0Card).subscribe(o -> onVehicleType0Click(o));
        RxView.clicks(binding.vehicleType1Card).subscribe(o -> onVehicleType1Click(o));
        RxView.clicks(binding.vehicleType2Card).subscribe(o -> onVehicleType2Click(o));

        // 收到结束事件时关闭页面
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String bean) throws Exception {
                        // Only an exact "event_finish" string closes the screen; any other String
                        // on the bus is ignored.
                        if (bean.equals("event_finish")) {
                            finish();
                        }
                    }
                });
    }


    @Override
    public void initData() {
        super.initData();

        binding.toolbar.titleText.setText("选择车辆类型");

        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposal happens after super.onDestroy here, unlike the order used in SafetyActivity.
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
    }
}
