/*
 * Sends waybill-related requests through TransportApi and hands each result to the caller as
 * LiveData. Every public method builds the API from the RetrofitClient singleton and composes
 * lifecycle binding and the scheduler transformer, plus, in most chains, the exception
 * transformer. It then subscribes with two consumers that write the response, its unwrapped data,
 * or null into a MutableLiveData created for that call alone. Many calls show the BaseViewModel
 * progress dialog from doOnSubscribe through a private helper and close it with dismissDialog in
 * both consumers, so that dialog is the state the calls share. Nothing is cached: callers must
 * observe the LiveData they get back, and each call sends a fresh request.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.AuthorizationBean;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.ExpireRemindBean;
import com.velnovio.transport.entity.GetConsultOrComplaintBean;
import com.velnovio.transport.entity.OperationBean;
import com.velnovio.transport.entity.WayBillDetailBean;
import com.velnovio.transport.entity.body.AuthorizationBody;
import com.velnovio.transport.entity.body.CancelOrderBody;
import com.velnovio.transport.entity.body.ChangeVehicleBody;
import com.velnovio.transport.entity.body.CreateConsultOrComplaintBody;
import com.velnovio.transport.entity.body.GetConsultOrComplaintBody;
import com.velnovio.transport.entity.body.OperationBody;
import com.velnovio.transport.entity.body.ReceiptBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Declares no fields. Request results live only in the LiveData returned by each call, and the
 * progress dialog is managed by the base class.
 */
public class WayBillDetailViewModel extends BaseViewModel {

    public WayBillDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No dialog is shown here. The whole BaseResponse is posted whether or not the server reports
     * success, so observers must check it themselves, and null means the request failed.
     */
    public MutableLiveData<BaseResponse<AuthorizationBean>> WxAuthorization(AuthorizationBody body) {
        // A new LiveData is made per call, so observers attached to an earlier call's instance
        // never see this call's result.
        MutableLiveData liveData = new MutableLiveData<>();
        // The transformers are composed in the same order as in the other chains: lifecycle
        // binding, then schedulers, then exception handling.
        RetrofitClient.getInstance().create(TransportApi.class)
                .WxAuthorization(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AuthorizationBean>>() {
                    @Override
                    public void accept(BaseResponse<AuthorizationBean> response) throws Exception {
                        // LiveData.setValue must run on the main thread, so this consumer depends
                        // on the scheduler transformer composed above to deliver results there.
                        liveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null is the only failure signal, so observers need a null check before
                        // reading the response.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Unlike most chains here, no exceptionTransformer is composed, so errors reach the error
     * consumer as the API call emits them. Both outcomes close the dialog opened on subscribe.
     */
    public MutableLiveData<BaseResponse<Long>> cancelOrder(CancelOrderBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .cancelOrder(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> showCancelOrderDialog(disposable))
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        // Because the dialog is dismissed before setValue notifies the active
                        // observers, the dialog is already closed when they react.
                        dismissDialog();
                        liveData.setValue(response);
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

    /**
     * Follows the same dialog and result pattern as cancelOrder, but with the exception
     * transformer composed. The full response is posted on success, and null is posted on error.
     */
    public MutableLiveData<BaseResponse<Long>> changeVehicle(ChangeVehicleBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .changeVehicle(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showChangeVehicleDialog(disposable))
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        dismissDialog();
                        liveData.setValue(response);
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

    /**
     * The Boolean answer sits inside the posted BaseResponse. No exceptionTransformer is composed
     * in this chain.
     */
    public MutableLiveData<BaseResponse<Boolean>> checkStartTask(Long taskId) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .checkStartTask(taskId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> showCheckStartTaskDialog(disposable))
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> response) throws Exception {
                        liveData.setValue(response);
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

    /**
     * Uses a raw BaseResponse because no typed payload is read from it; observers get the response
     * itself or null.
     */
    public MutableLiveData<BaseResponse> createConsultOrComplaint(CreateConsultOrComplaintBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .createConsultOrComplaint(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showCreateConsultDialog(disposable))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Here setValue runs before dismissDialog, so observers are notified while
                        // the dialog is still showing.
                        liveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                        dismissDialog();
                    }
                });

        return liveData;
    }

    /**
     * Posts the unwrapped ExpireRemindBean rather than the response. Observers therefore cannot
     * tell a missing data field from a failed request, because both arrive as null.
     */
    public MutableLiveData<ExpireRemindBean> expireRemind(long taskId) {
        MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .expireRemind(taskId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showExpireRemindDialog(disposable))
                .subscribe(new Consumer<BaseResponse<ExpireRemindBean>>() {
                    @Override
                    public void accept(BaseResponse<ExpireRemindBean> response) throws Exception {
                        dismissDialog();
                        // Example: a response carrying a bean posts that bean. A response whose
                        // getData() is null posts null, the same as a thrown error.
                        if (response != null && response.getData() != null) {
                            liveData.setValue(response.getData());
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

    /**
     * No dialog is shown. waybillNo and type are passed to the API unchanged, and the list posted
     * is a filtered copy, not the server's list.
     */
    public MutableLiveData<List<ConfirmVehicleBean>> getConfirmVehicleList(String waybillNo, int type) {
        MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getConfirmVehicleList(waybillNo, type)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<ConfirmVehicleBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ConfirmVehicleBean>> response) throws Exception {
                        if (response != null && response.getData() != null) {
                            // keep only vehicles whose effective flag is 0
                            List<ConfirmVehicleBean> list = new ArrayList<>();
                            // Example: effective flags of 0, 1 and 0 give a list holding the first
                            // and third beans in their original order. A list with no 0 flags
                            // gives an empty list, not null.
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getEffective() == 0) {
                                    list.add(response.getData().get(i));
                                }
                            }
                            // An empty list here means the server answered but no entry passed the
                            // filter, while null means the response, its data or the request
                            // itself was missing or failed.
                            liveData.setValue(list);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        liveData.setValue(null);
                        Log.e("jdoe", throwable.toString());
                    }
                });

        return liveData;
    }

    /**
     * Like expireRemind, this posts only the unwrapped data, so observers get null both for an
     * absent payload and for a failure.
     */
    public MutableLiveData<GetConsultOrComplaintBean> getConsultOrComplaintList(GetConsultOrComplaintBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getConsultOrComplaint(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showConsultListDialog(disposable))
                .subscribe(new Consumer<BaseResponse<GetConsultOrComplaintBean>>() {
                    @Override
                    public void accept(BaseResponse<GetConsultOrComplaintBean> response) throws Exception {
                        dismissDialog();
                        if (response != null && response.getData() != null) {
                            liveData.setValue(response.getData());
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                        dismissDialog();
                    }
                });

        return liveData;
    }


    /**
     * The dialog is shown on subscribe, and the success consumer closes it before checking the
     * response.
     */
    public MutableLiveData<BaseResponse<WayBillDetailBean>> getShipment(Long waybillId) {
        MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getShipment(String.valueOf(waybillId))
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showShipmentDialog(disposable))
                .subscribe(new Consumer<BaseResponse<WayBillDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<WayBillDetailBean> response) throws Exception {
                        dismissDialog();
                        // Only a non-null, successful response is posted. Any other response
                        // leaves the LiveData without a value, and only a thrown error posts null.
                        if (response != null && response.isSuccess()) {
                            Log.i("jdoe", String.valueOf(response.getData()));
                            liveData.setValue(response);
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

    /**
     * No dialog is shown. As in getShipment, only a successful response is posted, and errors post
     * null.
     */
    public MutableLiveData<BaseResponse<String>> orderContract(long orderId) {
        MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .orderContract(orderId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response != null && response.isSuccess()) {
                            liveData.setValue(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * Takes no arguments and shows no dialog. Any response the server returns is posted, and null
     * means the request failed.
     */
    public MutableLiveData<BaseResponse<AuthorizationBean>> queryWxAuthorization() {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .queryWxAuthorization()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AuthorizationBean>>() {
                    @Override
                    public void accept(BaseResponse<AuthorizationBean> response) throws Exception {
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

    /**
     * Sends the body to the uploadReceipt endpoint and posts the whole response, or null on error,
     * after closing the dialog.
     */
    public MutableLiveData<BaseResponse<String>> receiptBill(ReceiptBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadReceipt(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showReceiptDialog(disposable))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        liveData.setValue(response);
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

    /**
     * Uses the same dialog and result pattern as the other calls, and also logs the error message
     * before cleaning up.
     */
    public MutableLiveData<BaseResponse<OperationBean>> transitPointOperation(OperationBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .transitPointOperation(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showTransitOperationDialog(disposable))
                .subscribe(new Consumer<BaseResponse<OperationBean>>() {
                    @Override
                    public void accept(BaseResponse<OperationBean> response) throws Exception {
                        dismissDialog();
                        liveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage() may return null, and string concatenation then logs the
                        // text "null" without throwing.
                        Log.e("throwable", "throwable = " + throwable.getMessage());

                        dismissDialog();
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * The params map and single file part are forwarded unchanged. No exceptionTransformer is
     * composed, so errors reach the error consumer directly.
     */
    public MutableLiveData<BaseResponse<String>> uploadFile(Map<String, Object> params, MultipartBody.Part file) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadFile(params, file)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> showUploadFileDialog(disposable))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        liveData.setValue(response);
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

    /**
     * Sends several parts in one request; the payload is a list of Long values. As in uploadFile,
     * no exceptionTransformer is composed.
     */
    public MutableLiveData<BaseResponse<List<Long>>> uploadFiles(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadFiles(params, parts)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> showUploadFilesDialog(disposable))
                .subscribe(new Consumer<BaseResponse<List<Long>>>() {
                    @Override
                    public void accept(BaseResponse<List<Long>> response) throws Exception {
                        dismissDialog();
                        liveData.setValue(response);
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

    /**
     * Each show helper in this class ignores the disposable it receives from doOnSubscribe and
     * calls showDialog with an empty message. The consumers of the matching request call
     * dismissDialog to close it.
     */
    private void showChangeVehicleDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showConsultListDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showCreateConsultDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showCheckStartTaskDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showCancelOrderDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showExpireRemindDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showReceiptDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showTransitOperationDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showShipmentDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showUploadFileDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showUploadFilesDialog(Object disposable) throws Exception {
        showDialog("");
    }
}
