/*
 * Runs a waybill search through TransportApi and returns the result as LiveData. One method builds
 * the API from the RetrofitClient singleton, composes lifecycle binding, scheduler and exception
 * transformers, then posts either the response or null into a LiveData made for that call.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.BaseViewModel2;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchWaybillBean;
import com.velnovio.transport.entity.body.SearchWaybillBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;

import unnamed.RxTransformers;
import unnamed.TransportApi;

public class WayBillListViewModel extends BaseViewModel<BaseViewModel2> {

    public WayBillListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No dialog is shown. The full response is posted whatever its success flag, null signals an
     * error, and each call sends a new request with its own LiveData.
     */
    public MutableLiveData<BaseResponse<SearchWaybillBean>> searchWaybill(SearchWaybillBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .searchWaybill(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<SearchWaybillBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchWaybillBean> response) throws Exception {
                        liveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

}
