/*
 * Loads the driver's resource information in one request, with a dialog open from subscription
 * until the result or error arrives. The holder receives the response only when it is non-null and
 * reports success, and null in every other case, so observers need a single null check to cover
 * every failure.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.MyResourceInfoBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class DriverVerifyListViewModel extends BaseViewModel {
    public DriverVerifyListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse<MyResourceInfoBean>> queryMyResourceInfo() {
        MutableLiveData<BaseResponse<MyResourceInfoBean>> infoLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .queryMyResourceInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showQueryLoading(o))
                .subscribe(new Consumer<BaseResponse<MyResourceInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<MyResourceInfoBean> response) throws Exception {
                        dismissDialog();
                        // Example: a response whose isSuccess() is false is published as null,
                        // exactly as a thrown error is in the callback below.
                        if (response != null && response.isSuccess()) {
                            infoLiveData.setValue(response);
                        } else {
                            infoLiveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        infoLiveData.setValue(null);
                    }
                });
        return infoLiveData;
    }

    /**
     * Passes a non-empty message to showDialog, the same one insertLicense's loader uses in
     * DriverLicenseVerifyViewModel.
     */
    private void showQueryLoading(Object o) throws Exception {
        showDialog("正在请求...");
    }
}
