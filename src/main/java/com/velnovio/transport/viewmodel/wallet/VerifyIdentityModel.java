/*
 * Sends driver information for a check and exposes the Integer result as LiveData, showing a
 * progress dialog during the request. The dialog opens when the subscription starts. Both the
 * success and error callbacks close it, so neither outcome leaves it open.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.CheckDriverInfoBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class VerifyIdentityModel extends ToolbarViewModel {
    public VerifyIdentityModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse<Integer>> checkDriverInfo(CheckDriverInfoBody body) {
        MutableLiveData<BaseResponse<Integer>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkDriverInfo(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // Opens the dialog with an empty message as soon as the chain is subscribed.
                    showDialog("");
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
            @Override
            public void accept(BaseResponse<Integer> response) throws Exception {
                // Dismissing before setValue means an observer that reacts to the value finds the
                // dialog already closed.
                dismissDialog();
                result.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The dialog is dismissed on the error path too, and then null tells the caller
                // the request failed.
                dismissDialog();
                result.setValue(null);
            }
        });
        return result;
    }
}
