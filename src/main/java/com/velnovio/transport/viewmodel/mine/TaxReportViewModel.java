/*
 * Handles tax information reporting: reading the current report status, submitting a new report,
 * updating an existing one, and uploading files in one multipart request. All four methods share
 * one shape. A fresh MutableLiveData is returned immediately, a loading dialog is shown on
 * subscription and dismissed in both callbacks, and the raw response, or null on failure, is
 * published later. These chains compose only the lifecycle and scheduler transformers. Unlike the
 * other view models here, they have no exceptionTransformer step, so errors reach the error
 * consumer without passing through it.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetTaxStatusBean;
import com.velnovio.transport.entity.body.TaxReportBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class TaxReportViewModel extends BaseViewModel {
    public TaxReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the status with no arguments. The GetTaxStatusBean inside the response is not
     * examined here, so the observer decides what the status means.
     */
    public MutableLiveData<BaseResponse<GetTaxStatusBean>> getTaxStatus() {
        MutableLiveData<BaseResponse<GetTaxStatusBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .getTaxStatus()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(o -> showTaxStatusLoading(o))
                .subscribe(new Consumer<BaseResponse<GetTaxStatusBean>>() {
                    @Override
                    public void accept(BaseResponse<GetTaxStatusBean> response) throws Exception {
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * Submits the body as given. A success and a server-side rejection both arrive as a non-null
     * response, and only thrown errors turn into null.
     */
    public MutableLiveData<BaseResponse<String>> taxReport(TaxReportBody body) {
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .taxReport(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(o -> showTaxReportLoading(o))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * Has the same flow as taxReport and takes the same TaxReportBody type. Only the TransportApi
     * endpoint differs, so the caller chooses which of the two to call.
     */
    public MutableLiveData<BaseResponse<String>> taxUpdate(TaxReportBody body) {
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .taxUpdate(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(o -> showTaxUpdateLoading(o))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * params holds the named RequestBody fields and parts holds the file parts, and both go out
     * together in one request. On success the response data is a List of Long values, passed on
     * with no check of its size against the number of parts.
     */
    public MutableLiveData<BaseResponse<List<Long>>> uploadFiles(Map<String, RequestBody> params,
                                                          List<MultipartBody.Part> parts) {
        MutableLiveData<BaseResponse<List<Long>>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .uploadFiles(params, parts)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(o -> showUploadLoading(o))
                .subscribe(new Consumer<BaseResponse<List<Long>>>() {
                    @Override
                    public void accept(BaseResponse<List<Long>> response) throws Exception {
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A null value is the only failure signal; the Throwable is not kept.
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * The four loading helpers are alike: each ignores the Disposable and shows the dialog with an
     * empty message.
     */
    private void showTaxStatusLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showTaxReportLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showTaxUpdateLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showUploadLoading(Object o) throws Exception {
        showDialog("");
    }
}
