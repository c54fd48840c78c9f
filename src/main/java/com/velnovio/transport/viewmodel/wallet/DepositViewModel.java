/*
 * Loads the deposit transaction stream and the deposit amount that can be refunded after trading.
 * Each request opens a loading dialog when it is subscribed and closes it after the result is
 * posted. The class extends BaseViewModel directly, so unlike the toolbar-based view models it has
 * no title setup. The stream query posts any response. The amount query posts only successful ones
 * and otherwise leaves its LiveData unset. Both post null when the call fails.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetDepositStream;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class DepositViewModel extends BaseViewModel {
    public DepositViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取保证金流水
     */
    public MutableLiveData<BaseResponse<GetDepositStream>> getDepositStream(GetAcctBalanceAndStreamBody body) {
        MutableLiveData<BaseResponse<GetDepositStream>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getDepositStream(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showStreamLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<GetDepositStream>>() {
                    @Override
                    public void accept(BaseResponse<GetDepositStream> data) throws Exception {
                        // Posted unfiltered, and before dismissDialog, so observers run while the
                        // dialog is still shown.
                        result.setValue(data);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.setValue(null);
                        dismissDialog();
                    }
                });

        return result;
    }

    /**
     * 获取交易后的可退保证金额度
     */
    public MutableLiveData<BaseResponse<Long>> getTradeAcctDepositAmount() {
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getTradeAcctDepositAmount()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> data) throws Exception {
                        // An unsuccessful response posts nothing, so observers cannot tell it
                        // apart from a request still pending; the dialog still closes on the next
                        // line.
                        if (data != null && data.isSuccess()) {
                            result.setValue(data);
                        }
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed call is the only case in which this LiveData receives null.
                        result.setValue(null);
                        dismissDialog();
                    }
                });

        return result;
    }

    private void showLoadingDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * Used only by the stream request; it has the same effect as showLoadingDialog.
     */
    private void showStreamLoadingDialog(Object o) throws Exception {
        showDialog("");
    }
}
