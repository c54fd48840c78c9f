/*
 * Handles driver licence verification: OCR recognition of an uploaded part, loading the driver's
 * access information, and submitting a list of licences. OCR and access-info results arrive
 * through new MutableLiveData holders, with null for failure, and access info also turns any
 * response whose code is not 200 into null. A successful licence submission saves a status flag,
 * posts two RxBus events, shows a toast and finishes the screen. A submission the server rejects
 * shows the server's message.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.LicenseBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.TransportApi;
import unnamed.RxBus;

public class DriverLicenseVerifyViewModel extends BaseViewModel {

    public DriverLicenseVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * bodyMap and the multipart part are passed unchanged to TransportApi.ocr as a single
     * multipart request.
     */
    public MutableLiveData<BaseResponse<String>> OCR(Map<String, Object> bodyMap, MultipartBody.Part body) {
        MutableLiveData<BaseResponse<String>> ocrLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .ocr(bodyMap, body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showOcrLoading(o))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // The dialog closes first, then the OCR response is published; the error
                        // path closes it and publishes null.
                        dismissDialog();
                        ocrLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ocrLiveData.setValue(null);
                    }
                });
        return ocrLiveData;
    }

    public MutableLiveData<BaseResponse<InsertDriverBean>> getDriverAccessInfo() {
        MutableLiveData<BaseResponse<InsertDriverBean>> accessInfoLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getDriverAccessInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showAccessInfoLoading(o))
                .subscribe(new Consumer<BaseResponse<InsertDriverBean>>() {
                    @Override
                    public void accept(BaseResponse<InsertDriverBean> response) throws Exception {
                        dismissDialog();
                        // Filters on the status code rather than isSuccess(): a response with code
                        // 200 is passed on, while one with code 500, for example, becomes null.
                        if (response.getCode() == 200) {
                            accessInfoLiveData.setValue(response);
                        } else {
                            accessInfoLiveData.setValue(null);
                        }
                    }
                }, throwable -> onAccessInfoError(accessInfoLiveData, throwable));
        return accessInfoLiveData;
    }

    public MutableLiveData<BaseResponse<Long>> insertLicense(List<LicenseBean> list) {
        MutableLiveData<BaseResponse<Long>> insertLicenseLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .insertLicense(list)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showInsertLoading(o))
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        // A null response skips both branches and only reaches the dialog
                        // dismissal below.
                        if (response != null) {
                            if (response.isSuccess()) {
                                //成功
                                SpUtils.getInstance().put("driving_status", 0);
                                RxBus.getDefault().post("event_finish");
                                RxBus.getDefault().post("EVENT_NEED_UPLOAD_CARD");
                                ToastUtils.showShort("提交成功！");
                                finish();
                            } else {
                                //异常
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                        // Runs after either branch, including after finish(), so the dialog is
                        // closed even while the screen is leaving.
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only close the dialog, with no toast and no event.
                        dismissDialog();
                    }
                });
        return insertLicenseLiveData;
    }

    private void showOcrLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showAccessInfoLoading(Object o) throws Exception {
        showDialog("");
    }

    /**
     * Receives the holder as a parameter because it is called from the error lambda; the Object
     * parameter receives the Throwable and is not read.
     */
    private void onAccessInfoError(MutableLiveData<BaseResponse<InsertDriverBean>> accessInfoLiveData, Object o) throws Exception {
        dismissDialog();
        accessInfoLiveData.setValue(null);
    }

    private void showInsertLoading(Object o) throws Exception {
        // Unlike the other loading helpers in this class, this one passes a non-empty message to
        // showDialog.
        showDialog("正在请求...");
    }
}
