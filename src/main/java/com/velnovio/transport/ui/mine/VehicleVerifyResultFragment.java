/*
 * Shows the result step of the vehicle-information flow in a title-bar screen and closes the host
 * activity on either back or confirm. Both click paths post the "event_finish" string on the
 * shared RxBus before finishing, and onDestroy posts it again, so the event goes out at least once
 * whenever this fragment is destroyed.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import unnamed.RxBus;
import unnamed.FragmentVehicleVerifyResultBinding;

import com.jakewharton.rxbinding2.view.RxView;

public class VehicleVerifyResultFragment extends BaseFragment<FragmentVehicleVerifyResultBinding, BaseViewModel> {

    /**
     * Finishing the activity also destroys this fragment, so onDestroy posts the same event a
     * second time after this one.
     */
    private void onBackClick(View view) {
        RxBus.getDefault().post("event_finish");
        this.getActivity().finish();
    }

    private void onConfirmClick(Object o) throws Exception {
        RxBus.getDefault().post("event_finish");
        this.getActivity().finish();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();
        this.binding.titleBar.backView.setOnClickListener((view) -> {
            this.onBackClick(view);
        });
        this.binding.titleBar.titleText.setText("完善车辆信息");
        RxView.clicks(this.binding.content).subscribe((o) -> {
            this.onConfirmClick(o);
        });
    }

    @Override
    public void onDestroy() {
        // Posting here also covers exits that bypass both click handlers, such as the activity
        // being finished by the system back key.
        RxBus.getDefault().post("event_finish");
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vehicle_verify_result;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
