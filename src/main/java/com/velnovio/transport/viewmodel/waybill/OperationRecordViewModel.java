/*
 * Reads and updates the clock records of an order through two independent requests, and neither of
 * them shows a dialog. Each call builds its own TransportApi chain with the lifecycle, scheduler
 * and exception transformers. It returns a new LiveData that later holds the whole BaseResponse,
 * or null when the chain errors.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetClockRecordBean;
import com.velnovio.transport.entity.body.UpdateClockRecordBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Declared with BaseModel as the type argument of BaseViewModel.
 */
public class OperationRecordViewModel extends BaseViewModel<BaseModel> {
    public OperationRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The orderId goes straight to the API. The list inside the response is not inspected, so an
     * empty list arrives as a normal response.
     */
    public MutableLiveData<BaseResponse<List<GetClockRecordBean>>> getClockRecord(long orderId) {
        MutableLiveData<BaseResponse<List<GetClockRecordBean>>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getClockRecord(orderId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<GetClockRecordBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<GetClockRecordBean>> results) throws Exception {
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors become null, which observers must handle apart from a response
                        // that holds no records.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * The body is forwarded as it is, and the Long in the response is handed to the observer
     * without being read here.
     */
    public MutableLiveData<BaseResponse<Long>> updateClockRecord(UpdateClockRecordBody body) {
        MutableLiveData<BaseResponse<Long>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .updateClockRecord(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> results) throws Exception {
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error during the update is reported only as null. Nothing here sends
                        // the request again.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
