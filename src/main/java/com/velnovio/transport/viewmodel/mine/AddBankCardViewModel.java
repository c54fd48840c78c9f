/*
 * Sends the three network requests of the add-bank-card flow: requesting an SMS code, checking the
 * code the user typed, and confirming the new card. Each method builds a fresh MutableLiveData,
 * starts the request chain and returns the LiveData at once, so the caller has to observe it; the
 * value arrives later from the subscriber. The methods share no state, and the order of calls
 * between them is left to the caller. A null value stands for a failed request, but the three
 * methods differ in which server replies they also map to null.
 */
package com.velnovio.transport.viewmodel.mine;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.CheckSMSCodeBean;
import com.velnovio.transport.entity.GetVerificationCodeBean;
import com.velnovio.transport.entity.body.CheckSMSCodeBody;
import com.velnovio.transport.entity.body.ConfirmAddBankCardBody;
import com.velnovio.transport.entity.body.GetVerificationCodeBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;

import unnamed.TransportApi;
import com.velnovio.transport.utils.http.RetrofitClient;
import unnamed.RxTransformers;
import io.reactivex.functions.Consumer;

public class AddBankCardViewModel extends ToolbarViewModel {

    public AddBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取验证码
     */
    public MutableLiveData<BaseResponse<GetVerificationCodeBean>> getVerificationCode(GetVerificationCodeBody body) {
        // A new LiveData is made per call, so two calls never share a result, and observers of an
        // earlier call's LiveData are not notified by later ones.
        MutableLiveData<BaseResponse<GetVerificationCodeBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getVerificationCode(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(getVerificationCodeBeanBaseResponse -> {
                    liveData.setValue(getVerificationCodeBeanBaseResponse);
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

    /**
     * 校验验证码是否正确
     */
    public MutableLiveData<BaseResponse<CheckSMSCodeBean>> checkSMSCode(CheckSMSCodeBody body) {
        MutableLiveData<BaseResponse<CheckSMSCodeBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkSMSCode(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(bankCardBeanBaseResponse -> {
                    // A missing response and a reply with isSuccess false both become null, so the
                    // caller cannot tell a rejected code from a network error.
                    if (bankCardBeanBaseResponse == null || !bankCardBeanBaseResponse.isSuccess()) {
                        liveData.setValue(null);
                    } else {
                        liveData.setValue(bankCardBeanBaseResponse);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

    /**
     * 确认添加银行卡
     */
    public MutableLiveData<BaseResponse<Long>> confirmAddBankCard(ConfirmAddBankCardBody body) {
        MutableLiveData<BaseResponse<Long>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .confirmAddBankCard(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(BaseResponse<Long> longBaseResponse) throws Exception {
                        // Same mapping as checkSMSCode: only a successful response reaches
                        // observers, and reading its Long payload is left to the caller.
                        if (longBaseResponse == null || !longBaseResponse.isSuccess()) {
                            liveData.setValue(null);
                        } else {
                            liveData.setValue(longBaseResponse);
                        }
                    }
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

}
