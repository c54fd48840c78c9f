/*
 * Runs two TransportApi calls, checkAppAccount and closeAppAccount. Each returns a new
 * MutableLiveData at once, and its subscriber fills it in later. Both show a loading dialog on
 * subscribe and dismiss it in their callbacks. A failed request only dismisses the dialog and
 * never sets a value, so observers receive nothing on error.
 */
package com.velnovio.transport.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.CheckAppAccountBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

/**
 * 账号注销
 */

public class CancellationViewModel extends BaseViewModel {

    public CancellationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse<CheckAppAccountBean>> checkAppAccount() {
        // A new raw-typed LiveData per call, so callers must observe the instance this call
        // returns.
        final MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class).checkAppAccount()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showCheckDialog(disposable);
                }).subscribe(new Consumer<BaseResponse<CheckAppAccountBean>>() {
                    @Override
                    public void accept(BaseResponse<CheckAppAccountBean> response) throws Exception {
                        // A null response shows a toast and leaves the LiveData unset.
                        if (response == null) {
                            ToastUtils.showShort("接口请求异常");
                            return;
                        }
                        liveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
        return liveData;
    }

    public MutableLiveData<BaseResponse<String>> closeAppAccount() {
        final MutableLiveData liveData = new MutableLiveData<>();
        // Unlike checkAppAccount, there is no null check, so whatever the subscriber receives is
        // posted as is.
        RetrofitClient.getInstance().create(TransportApi.class).closeAppAccount()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showCloseDialog(disposable);
                }).subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        liveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
        return liveData;
    }

    /**
     * Alternate constructor that also hands a BaseModel to BaseViewModel.
     */
    public CancellationViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * Shows the dialog through the no-argument showDialog.
     */
    private void showCheckDialog(Object disposable) throws Exception {
        showDialog();
    }

    /**
     * Shows the dialog with an empty string message, unlike showCheckDialog.
     */
    private void showCloseDialog(Object disposable) throws Exception {
        showDialog("");
    }

}
