/*
 * Answers two questions for the wallet page: whether the user has a bank card bound, and what the
 * tax status is. Each method returns a new LiveData immediately and fills it when the request
 * completes, with null standing for failure. The two requests are independent of each other;
 * getTaxStatus also shows a loading dialog for its duration.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetTaxStatusBean;
import com.velnovio.transport.entity.HasBindBankCardBean;

import unnamed.TransportApi;
import com.velnovio.transport.utils.http.RetrofitClient;
import unnamed.RxTransformers;

/**
 * 我的钱包Model
 */
public class WalletViewModel extends BaseViewModel {

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }

    public WalletViewModel(@NonNull Application application, BaseModel lifecycleProvider) {
        super(application, lifecycleProvider);
    }

    /**
     * 查询是否已绑定银行卡
     */
    public MutableLiveData<BaseResponse<HasBindBankCardBean>> HasBindBankCard() {
        MutableLiveData<BaseResponse<HasBindBankCardBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .hasBindBankCard()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(hasBindBankCardBeanBaseResponse -> {
                    // Both a null reply and one whose isSuccess is false become null, so observers
                    // see either a successful response or null.
                    if (hasBindBankCardBeanBaseResponse == null || !hasBindBankCardBeanBaseResponse.isSuccess()) {
                        liveData.setValue(null);
                    } else {
                        liveData.setValue(hasBindBankCardBeanBaseResponse);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

    /**
     * Fetches the tax status; unlike the other requests here, the chain has no
     * exceptionTransformer step, and the reply is posted without an isSuccess check, so callers
     * must check it.
     */
    public MutableLiveData<BaseResponse<GetTaxStatusBean>> getTaxStatus() {
        MutableLiveData<BaseResponse<GetTaxStatusBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getTaxStatus()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog(""))
                .subscribe(response -> {
                    // The dialog shown at subscription is closed on both the success and the error
                    // path, before observers receive the value.
                    dismissDialog();
                    liveData.setValue(response);
                }, throwable -> {
                    dismissDialog();
                    liveData.setValue(null);
                });
        return liveData;
    }
}
