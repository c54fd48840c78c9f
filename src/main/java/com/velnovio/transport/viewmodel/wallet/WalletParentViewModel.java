/*
 * Fetches the account balance and a by-month income summary, each as its own LiveData, and shows a
 * progress dialog while the request runs. Neither endpoint takes a request body. The two methods
 * share no state. Each opens a dialog on subscription and closes it in both callbacks before
 * publishing the response, or null when the call throws.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetAcctBalanceBean;
import com.velnovio.transport.entity.QuerySummaryAmtByMonthBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class WalletParentViewModel extends BaseViewModel {

    public WalletParentViewModel(@NonNull Application application) {
        super(application);
    }

    //获取账户余额
    public MutableLiveData<BaseResponse<GetAcctBalanceBean>> getAcctBalance() {
        // Despite its name, this is the LiveData returned to the caller. It receives the whole
        // BaseResponse, successful or not, or null when the call throws.
        MutableLiveData<BaseResponse<GetAcctBalanceBean>> response = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getAcctBalance()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("");
                })
                .subscribe(new Consumer<BaseResponse<GetAcctBalanceBean>>() {
                    @Override
                    public void accept(BaseResponse<GetAcctBalanceBean> getAcctBalanceBeanBaseResponse) throws Exception {
                        // dismissDialog comes before setValue, so an observer reacting to the
                        // balance finds no dialog showing.
                        dismissDialog();
                        response.setValue(getAcctBalanceBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Null means the request threw; a server-side failure still arrives as a
                        // response whose isSuccess() is false.
                        response.setValue(null);
                    }
                });

        return response;
    }

    //按月统计收入
    public MutableLiveData<BaseResponse<QuerySummaryAmtByMonthBean>> querySummaryAmtByMonth() {
        // Same flow as getAcctBalance, with a different endpoint and payload type.
        MutableLiveData<BaseResponse<QuerySummaryAmtByMonthBean>> response = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .querySummaryAmtByMonth()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("");
                })
                .subscribe(new Consumer<BaseResponse<QuerySummaryAmtByMonthBean>>() {
                    @Override
                    public void accept(BaseResponse<QuerySummaryAmtByMonthBean> querySummaryAmtByMonthBeanBaseResponse) throws Exception {
                        dismissDialog();
                        response.setValue(querySummaryAmtByMonthBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // The dialog is closed first, then null signals that the request failed.
                        response.setValue(null);
                    }
                });

        return response;
    }
}
