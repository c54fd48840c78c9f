/*
 * Backs the screen for the driver's extra information with one request that saves it and one that
 * loads it. Both compose the lifecycle, scheduler and exception transformers, show a dialog on
 * subscribe, and close it in each consumer. Results come back through a new MutableLiveData per
 * call, with the response passed on as received.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.InfoUploadBean;
import com.velnovio.transport.entity.body.InfoUploadBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

/**
 * 更多信息界面使用的ViewModel
 */

public class InfoUploadViewModel extends BaseViewModel {
    public InfoUploadViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 显示更新司机更多信息弹窗
     */
    private void showRequestingDialog(Object o) throws Exception {
        showDialog("正在请求...");
    }

    /**
     * 显示查询司机更多信息弹窗
     */
    private void showAccessInfoDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * Error consumer of getDriverMoreInfo: closes the dialog and posts null, so observers see a
     * failure.
     */
    private void resetOnError(MutableLiveData<BaseResponse<InfoUploadBean>> result, Object o) throws Exception {
        dismissDialog();
        result.setValue(null);
    }

    /**
     * 更新司机更多信息
     */
    public MutableLiveData<BaseResponse<Long>> editDriverMoreInfo(InfoUploadBody body) {
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .editDriverMoreInfo(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((this::showRequestingDialog))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        // setValue accepts the raw BaseResponse through an unchecked conversion,
                        // so the Long payload type is not checked at compile time; every answer is
                        // posted, successful or not.
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error only the dialog closes; result gets no value, so its observers
                        // are not called.
                        dismissDialog();
                    }
                });
        return result;
    }

    /**
     * 查询司机更多信息
     */
    public MutableLiveData<BaseResponse<InfoUploadBean>> getDriverMoreInfo() {
        MutableLiveData<BaseResponse<InfoUploadBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getDriverMoreInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((this::showAccessInfoDialog))
                .subscribe(new Consumer<BaseResponse<InfoUploadBean>>() {
                    @Override
                    public void accept(BaseResponse<InfoUploadBean> response) throws Exception {
                        dismissDialog();
                        // No code check is made here, so observers receive failed answers too and
                        // must inspect them.
                        result.setValue(response);
                    }
                }, (o) -> resetOnError(result, o));
        return result;
    }
}
