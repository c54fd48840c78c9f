/*
 * Shows a completion screen whose close and done actions both post "event_finish" on RxBus and
 * then finish the host activity. Because onDestroy posts the same event again, listeners receive
 * it at least once whichever way the user leaves, plus once more when the fragment is destroyed.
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

import unnamed.RxBus;
import unnamed.ActivityDriverVerifyResultBinding;
import com.jakewharton.rxbinding2.view.RxView;

public class DriverVerifyResultFragment extends BaseFragment<ActivityDriverVerifyResultBinding,BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131492913;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // The back arrow uses a plain click listener while the content area uses RxView, but both
        // lead to the same post-and-finish steps.
        binding.titleBar.back.setOnClickListener(this::onCloseClicked);
        binding.titleBar.title.setText("完善个人信息");

        RxView.clicks(binding.content).subscribe(this::onDoneClicked);
    }

    private void onDoneClicked(Object o) throws Exception {
        RxBus.getDefault().post("event_finish");
        // Finishing the host activity also destroys this fragment, which triggers the extra post
        // in onDestroy.
        getActivity().finish();
    }

    private void onCloseClicked(View view){
        RxBus.getDefault().post("event_finish");
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Posts before the base class teardown, so the event goes out whether the fragment ends
        // through a button or through the host being closed.
        RxBus.getDefault().post("event_finish");
        super.onDestroy();
    }
}
