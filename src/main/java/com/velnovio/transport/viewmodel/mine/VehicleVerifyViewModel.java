/*
 * Drives vehicle registration: OCR of a vehicle document image, submitting vehicle details,
 * loading a vehicle's stored details, removing a vehicle, listing selectable vehicle types, and
 * linking a vehicle to a driver. Each public method returns a new MutableLiveData at once and
 * fills it when the request ends, showing a loading dialog while it runs. Submission is the one
 * call with side effects beyond the LiveData. On success it broadcasts event_finish, may broadcast
 * EVENT_NEED_UPLOAD_CARD depending on two stored SpUtils integers and the vehicle length, and
 * closes the screen. queryVehicleDetail and vehiclePropFit unwrap the response and publish only
 * its data.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.EmptyBean;
import com.velnovio.transport.entity.InsertVehicleBean;
import com.velnovio.transport.entity.VehicleAccessBean;
import com.velnovio.transport.entity.VehiclePropFitBean;
import com.velnovio.transport.entity.body.VehicleRefDriverBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.RxTransformers;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.TransportApi;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

public class VehicleVerifyViewModel extends BaseViewModel {
    public VehicleVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 证件识别
     */
    public MutableLiveData<BaseResponse<String>> OCR(Map<String, Object> map, MultipartBody.Part file) {
        // Logs each response under the VehicleVerify tag, then publishes it unchanged. Errors
        // become null.
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .ocr(map, file)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showOcrLoading(o))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        Log.e("VehicleVerify", response.toString());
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
     * 提交车辆信息
     */
    public MutableLiveData<BaseResponse<Long>> insertVehicleAccess(InsertVehicleBean bean) {
        // The bean is captured by the success lambda because handleInsertResult needs its vehicle
        // length after the response arrives. Errors go to hideLoading, which only dismisses the
        // dialog, so the LiveData gets no value when the request fails.
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .insertVehicleLicense(bean)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showInsertLoading(o))
                .subscribe(response -> handleInsertResult(result,bean,response),
                        o -> hideLoading (o));
        return result;
    }

    /**
     * 查询车辆信息
     */
    public MutableLiveData<InsertVehicleBean> queryVehicleDetail(VehicleAccessBean bean) {
        // Publishes only response.getData(). Observers therefore cannot tell a failed request, a
        // null response and a response without data apart, because all three arrive as null.
        MutableLiveData<InsertVehicleBean> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .queryVehicleDetail(bean)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showDetailLoading(o))
                .subscribe(new Consumer<BaseResponse<InsertVehicleBean>>() {
                    @Override
                    public void accept(BaseResponse<InsertVehicleBean> response) throws Exception {
                        dismissDialog();
                        if (response != null) {
                            result.setValue(response.getData());
                        } else {
                            result.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        result.setValue(null);
                        dismissDialog();
                    }
                });
        return result;
    }

    /**
     * 移除车辆
     */
    public MutableLiveData<BaseResponse<Long>> removeVehicle(VehicleAccessBean bean) {
        // A successful removal and a refused one both arrive as a non-null response. null means
        // the call itself failed.
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .removeVehicle(bean)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showRemoveLoading(o))
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        dismissDialog();
                        if (response != null) {
                            result.setValue(response);
                        } else {
                            result.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        result.setValue(null);
                        dismissDialog();
                    }
                });
        return result;
    }

    /**
     * 查询车型选择
     */
    public MutableLiveData<List<VehiclePropFitBean>> vehiclePropFit() {
        // No filter is sent, because the request body is an empty EmptyBean. The list from the
        // response data is published, or null when the response is null or the call fails.
        MutableLiveData<List<VehiclePropFitBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .vehiclePropFit(new EmptyBean())
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showPropFitLoading(o))
                .subscribe(new Consumer<BaseResponse<List<VehiclePropFitBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehiclePropFitBean>> response) throws Exception {
                        dismissDialog();
                        if (response != null) {
                            result.setValue(response.getData());
                        } else {
                            result.setValue(null);
                        }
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
     * 车辆关联司机
     */
    public MutableLiveData<BaseResponse<Long>> vehicleRefDriver(VehicleRefDriverBody body) {
        // Linking has no side effects here, unlike submission. Success and refusal are both
        // published as the raw response, and errors as null.
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .vehicleRefDriver(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showRefDriverLoading(o))
                .subscribe(response -> postRefDriverResult(result, response), o -> failWithNullResult(result, o));
        return result;
    }

    private void showOcrLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showInsertLoading(Object o) throws Exception {
        showDialog("");
    }

    /**
     * Serves as the submission error handler; the Throwable is discarded.
     */
    private void hideLoading(Object o) throws Exception {
        dismissDialog();
    }

    private void showDetailLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showRemoveLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showPropFitLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showRefDriverLoading(Object o) throws Exception {
        showDialog("");
    }

    /**
     * The response is published before its success is checked, so observers see it even while the
     * screen is finishing. A null response only dismisses the dialog and publishes null.
     */
    private void handleInsertResult(MutableLiveData<BaseResponse<Long>> result, InsertVehicleBean bean, BaseResponse<Long> response) throws Exception {
        dismissDialog();
        result.setValue(response);
        if (response != null) {
            if (response.isSuccess()) {
                // event_finish is posted on every successful submission, before the conditional
                // upload-card event and before finish() closes this screen.
                RxBus.getDefault().post("event_finish");
                // All three conditions must hold, and they are evaluated left to right with
                // short-circuiting, so the length is parsed only when driver_status is 1. For
                // example, status 1, length "45.5" and a stored upload flag of 3 post the event,
                // but a length of "42" does not, because the comparison is strictly greater. A
                // length string that is not a number makes parseFloat throw. RxJava then passes
                // that exception to the error consumer, after the value above was already
                // published.
                if(SpUtils.getInstance().getInt("driver_status") == 1
                        && Float.parseFloat(bean.getVehicleLength()) > 42
                        && SpUtils.getInstance().getInt("upload_qualificationcertificate") == 3){
                    RxBus.getDefault().post("EVENT_NEED_UPLOAD_CARD");
                }
                ToastUtils.showShort("提交成功！");
                finish();
            } else {
                // A refused submission shows the server's message and keeps the screen open.
                ToastUtils.showShort(response.getMsg());
            }
        }
    }

    /**
     * Publishes the raw response for vehicleRefDriver. The observer must check its code, since no
     * success test is made here.
     */
    private void postRefDriverResult(MutableLiveData<BaseResponse<Long>> result, BaseResponse<Long> response) throws Exception {
        dismissDialog();
        if (response != null) {
            result.setValue(response);
        } else {
            result.setValue(null);
        }
    }

    /**
     * It is typed for BaseResponse<Long>, so it can serve only the Long-valued calls in this
     * class. The Throwable is dropped and null is published.
     */
    private void failWithNullResult(MutableLiveData<BaseResponse<Long>> result, Object o) throws Exception {
        dismissDialog();
        result.setValue(null);
    }
}
