/*
 * Runs the requests of a waybill result screen, each as an RxJava chain on a TransportApi proxy.
 * Each chain shows a dialog through doOnSubscribe and dismisses it in both its success and its
 * error consumer. Two methods unwrap the response and post only its data, and post null when the
 * response or its data is missing; the other two post the whole BaseResponse. Every error is
 * posted as null. The file-upload chain is the only one here that leaves out the exception
 * transformer.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.ExpireRemindBean;
import com.velnovio.transport.entity.HasBindCardBean;
import com.velnovio.transport.entity.body.ReceiptBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Extends the raw BaseViewModel, which supplies the showDialog, dismissDialog and
 * getLifecycleProvider calls used below.
 */
public class ExecutingResultViewModel extends BaseViewModel {
    public ExecutingResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Serves as the doOnSubscribe consumer. Its argument is the subscription handle, which is
     * ignored; the method only opens the dialog.
     */
    private void showExpireRemindDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * The orderId is passed straight to the API, and only the unwrapped data is posted.
     */
    public MutableLiveData<ExpireRemindBean> expireRemind(long orderId) {
        MutableLiveData<ExpireRemindBean> liveData = new MutableLiveData<>();
        // doOnSubscribe runs when subscribe starts the chain, so the dialog stays visible while
        // the request is pending.
        RetrofitClient.getInstance().create(TransportApi.class)
                .expireRemind(orderId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this::showExpireRemindDialog)
                .subscribe(new Consumer<BaseResponse<ExpireRemindBean>>() {
                    @Override
                    public void accept(BaseResponse<ExpireRemindBean> expireRemindBeanBaseResponse) throws Exception {
                        // The dialog is dismissed before the data check, so it closes whether or
                        // not any data came back.
                        dismissDialog();
                        // Both checks are needed, because the response itself may be null. A
                        // response without data is posted as null, the same way as an error.
                        if (expireRemindBeanBaseResponse != null && expireRemindBeanBaseResponse.getData() != null) {
                            // Only the data object is posted, so the response's other fields do
                            // not reach observers of this LiveData.
                            liveData.setValue(expireRemindBeanBaseResponse.getData());
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also dismisses the dialog. dismissDialog is called only
                        // from these two consumers.
                        dismissDialog();
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    private void showHasBindCardDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * Follows the same shape as expireRemind but takes no argument, and also posts only the
     * unwrapped data.
     */
    public MutableLiveData<HasBindCardBean> hasBindCard() {
        MutableLiveData<HasBindCardBean> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .hasBindCard()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this::showHasBindCardDialog)
                .subscribe(new Consumer<BaseResponse<HasBindCardBean>>() {
                    @Override
                    public void accept(BaseResponse<HasBindCardBean> hasBindCardBeanBaseResponse) throws Exception {
                        dismissDialog();
                        if (hasBindCardBeanBaseResponse != null && hasBindCardBeanBaseResponse.getData() != null) {
                            liveData.setValue(hasBindCardBeanBaseResponse.getData());
                        } else {
                            liveData.setValue(null);
                        }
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

    private void showReceiptDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * Unlike the two methods above, this posts the full BaseResponse, so observers read its
     * payload themselves.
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
     * The map of text parts and the list of file parts are forwarded together as one multipart
     * upload. The response carries a list of Long values.
     */
    public MutableLiveData<BaseResponse<List<Long>>> uploadFiles(Map<String, RequestBody> requestBodyMap, List<MultipartBody.Part> parts) {
        MutableLiveData<BaseResponse<List<Long>>> liveData = new MutableLiveData<>();
        // No exception transformer is composed here, so errors reach the error consumer without
        // that step.
        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadFiles(requestBodyMap, parts)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(this::showUploadDialog)
                .subscribe(new Consumer<BaseResponse<List<Long>>>() {
                    @Override
                    public void accept(BaseResponse<List<Long>> listBaseResponse) throws Exception {
                        dismissDialog();
                        // The response is posted as received, and only the error path sets null.
                        liveData.setValue(listBaseResponse);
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
}
