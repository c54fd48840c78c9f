/*
 * Backs the screen for a single site: it sets a title given by the caller and runs three kinds of
 * request. Each request opens a dialog when its chain subscribes and closes it in both consumers.
 * The two consumers post the full BaseResponse, or null on error, to a new LiveData returned by
 * each call. The file upload leaves out the exception transformer that the other two chains
 * compose.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.OperationBean;
import com.velnovio.transport.entity.body.OperationBody;
import com.velnovio.transport.entity.body.ReceiptBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Extends ToolbarViewModel so that the title bar can be set from a value the caller supplies.
 */
public class SiteDetailViewModel extends ToolbarViewModel {
    public SiteDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The title comes from the caller rather than a constant, so the screen must pass it in.
     */
    public void initToolbar(String title) {
        setTitleText(title);
    }

    /**
     * Serves as the doOnSubscribe consumer for the site operation. The subscription handle it
     * receives is ignored.
     */
    private void showOperationDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * Sends the operation body as it is. The OperationBean stays inside the response for the
     * observer to unwrap.
     */
    public MutableLiveData<BaseResponse<OperationBean>> transitPointOperation(OperationBody body) {
        MutableLiveData<BaseResponse<OperationBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .transitPointOperation(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this::showOperationDialog)
                .subscribe(new Consumer<BaseResponse<OperationBean>>() {
                    @Override
                    public void accept(BaseResponse<OperationBean> results) throws Exception {
                        // The dialog is closed before the value is posted, on the success path as
                        // well as the error path.
                        dismissDialog();
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Every error becomes null here, so observers cannot see why the operation
                        // failed.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    private void showReceiptDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * Same chain and result handling as the other receipt uploads, with the full response posted
     * on success.
     */
    public MutableLiveData<BaseResponse<String>> receiptBill(ReceiptBody body){
        MutableLiveData<BaseResponse<String>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadReceipt(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this::showReceiptDialog)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> results) throws Exception {
                        dismissDialog();
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    private void showUploadDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * The text parts and the file parts are sent together as one multipart request. The server's
     * list of Long values is posted inside the response.
     */
    public MutableLiveData<BaseResponse<List<Long>>> uploadFiles(Map<String, RequestBody> requestBodyMap, List<MultipartBody.Part> parts) {
        MutableLiveData<BaseResponse<List<Long>>> liveData = new MutableLiveData<>();
        // This chain leaves out the exception transformer, so errors go straight to the error
        // consumer.
        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadFiles(requestBodyMap, parts)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(this::showUploadDialog)
                .subscribe(new Consumer<BaseResponse<List<Long>>>() {
                    @Override
                    public void accept(BaseResponse<List<Long>> listBaseResponse) throws Exception {
                        dismissDialog();
                        liveData.setValue(listBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Closing the dialog here as well means a failed upload does not leave the
                        // dialog open.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
