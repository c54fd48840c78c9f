/*
 * Vehicle-type picker holding two views in one layout: a car-type list and a trailer sub-list,
 * switched by isTrailer. Choosing an item opens VehiclePrepareActivity with type 0 for the vehicle
 * item, and 1 or 2 for the two trailer items. The title-bar back arrow and the hardware back key
 * both return from the trailer list to the car-type list before they close the screen. An RxBus
 * string subscription lets other code close this screen by posting event_finish.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import io.reactivex.disposables.Disposable;

import unnamed.ActivitySelectCarTypeBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.jakewharton.rxbinding2.view.RxView;

public class SelectCarTypeActivity extends BaseActivity<ActivitySelectCarTypeBinding, BaseViewModel> {
    private Disposable messageEvent;
    /**
     * True only while the trailer sub-list is shown; every toggle updates it together with the
     * visibility of both layouts.
     */
    private boolean isTrailer = false;

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.tvTitle.setText("选择车辆类型");
        initClick();
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        RxView.clicks(binding.titleBar.ivBack).subscribe(o -> {
            if (isTrailer) {
                binding.layoutCarTypes.setVisibility(View.VISIBLE);
                binding.layoutTrailerTypes.setVisibility(View.GONE);
                isTrailer = false;
            } else finish();
        });
        RxView.clicks(binding.itemVehicleType).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            startActivity(VehiclePrepareActivity.class, bundle);
        });
        RxView.clicks(binding.itemTrailer).subscribe(o -> {
            binding.layoutCarTypes.setVisibility(View.GONE);
            binding.layoutTrailerTypes.setVisibility(View.VISIBLE);
            isTrailer = true;
        });
        RxView.clicks(binding.itemTrailerFirst).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(VehiclePrepareActivity.class, bundle);
        });
        RxView.clicks(binding.itemTrailerSecond).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            startActivity(VehiclePrepareActivity.class, bundle);
        });

        // Listens for String events on the shared bus; delivery is moved to the main thread so
        // finish runs there.
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Any other string is ignored.
                        if (s.equals("event_finish")) finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips disposal if the subscription was never created or has already been
        // disposed.
        if (null != messageEvent && !messageEvent.isDisposed())
            messageEvent.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Handled here without calling super, so the key press only switches back to the
            // car-type list and the screen stays open.
            if (isTrailer) {
                binding.layoutCarTypes.setVisibility(View.VISIBLE);
                binding.layoutTrailerTypes.setVisibility(View.GONE);
                isTrailer = false;
                return false;
            }else return super.onKeyDown(keyCode,event);
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_car_type;
    }
}
