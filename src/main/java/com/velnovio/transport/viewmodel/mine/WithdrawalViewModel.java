/*
 * Drives the withdrawal screen: it sets the toolbar title, looks up the user's bound bank cards,
 * and submits the withdrawal. Both requests return a new LiveData at once and fill it when the
 * reply or an error arrives. The card lookup uses the same request and mapping as
 * BankCardViewModel, while the withdrawal call passes on the raw reply.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.entity.body.WithdrawDepositBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;

import unnamed.TransportApi;
import com.velnovio.transport.utils.http.RetrofitClient;
import unnamed.RxTransformers;

public class WithdrawalViewModel extends ToolbarViewModel {
    public WithdrawalViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initToolbar() {
        setTitleText("提现");
    }

    /**
     * 查询用户所绑定的银行卡信息
     */
    public MutableLiveData<BaseResponse<SearchBankCardBean>> searchBankCardList(SearchBankCardListBody body) {
        MutableLiveData<BaseResponse<SearchBankCardBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(bankCardBeanBaseResponse -> {
                    // An unsuccessful or null reply posts nothing, so observers fire only on
                    // success or on a stream error, which posts null.
                    if (bankCardBeanBaseResponse != null && bankCardBeanBaseResponse.isSuccess()) {
                        liveData.setValue(bankCardBeanBaseResponse);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }
    /**
     * 提现出金
     */
    public MutableLiveData<BaseResponse<String>> withdrawDeposit(WithdrawDepositBody body) {
        MutableLiveData<BaseResponse<String>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .withdrawDeposit(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    liveData.setValue(response);
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }
}
