/*
 * Deletes one bound bank card by its id and hands the server reply back through a LiveData that
 * the method returns before the request finishes. The second constructor passes a BaseModel to the
 * superclass as its lifecycle provider argument.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;

import unnamed.TransportApi;
import com.velnovio.transport.utils.http.RetrofitClient;
import unnamed.RxTransformers;

public class UnBankCardViewModel extends BaseViewModel {
    public UnBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    public UnBankCardViewModel(@NonNull Application application, BaseModel lifecycleProvider) {
        super(application, lifecycleProvider);
    }

    /**
     * 根据cardId删除银行卡
     */
    public MutableLiveData<BaseResponse> deleteBankCard(String cardId) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .deleteBankCard(cardId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(removeBankCardBeanBaseResponse -> {
                    // Only a null response or a stream error becomes null; a reply whose request
                    // failed on the server is still posted, so callers must check its status
                    // themselves.
                    if (removeBankCardBeanBaseResponse == null) {
                        liveData.setValue(null);
                    } else {
                        liveData.setValue(removeBankCardBeanBaseResponse);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

}
