/*
 * Sends the requests behind a running waybill through TransportApi (shipment detail, weather,
 * route plan, track, exception report, transit-point operations and file uploads) and returns each
 * result as a fresh MutableLiveData. Every chain composes lifecycle binding and the scheduler
 * transformer, and most also compose the exception transformer, before subscribing. The success
 * consumer posts the response, and the error consumer posts null. Many calls open the
 * BaseViewModel dialog from doOnSubscribe and close it with dismissDialog in both consumers. The
 * class holds no state, so callers must observe the LiveData each call returns.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetWeatherBean;
import com.velnovio.transport.entity.OperationBean;
import com.velnovio.transport.entity.RoutePlanBean;
import com.velnovio.transport.entity.TrackResultBean;
import com.velnovio.transport.entity.WayBillDetailBean;
import com.velnovio.transport.entity.body.GetWeatherBody;
import com.velnovio.transport.entity.body.OperationBody;
import com.velnovio.transport.entity.body.QueryTrackBody;
import com.velnovio.transport.entity.body.ReportExceptionBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Declares no fields. Each request's outcome exists only in the LiveData that request returns.
 */
public class WayBillExecutingViewModel extends BaseViewModel {

    public WayBillExecutingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据运单id查询运单详情信息
     */
    public MutableLiveData<BaseResponse<WayBillDetailBean>> getShipment(Long waybillId) {
        // The waybill id is converted with String.valueOf before sending, so 42L is sent as "42".
        // Only a non-null, successful response is posted, and a thrown error posts null.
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
                        // A response that is null or reports failure leaves the LiveData unset.
                        // Observers hear nothing in that case, and null arrives only on error.
                        if (response != null && response.isSuccess()) {
                            Log.i("jdoe", response.getData().toString());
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
     * No dialog is shown. The whole response is posted whatever its success flag, and null means
     * the request failed.
     */
    public MutableLiveData<BaseResponse<GetWeatherBean>> getWeather(GetWeatherBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getWeather(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<GetWeatherBean>>() {
                    @Override
                    public void accept(BaseResponse<GetWeatherBean> response) throws Exception {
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
     * The route plan is requested by the given id, with a dialog shown on subscribe. Both
     * consumers close the dialog before posting.
     */
    public MutableLiveData<BaseResponse<RoutePlanBean>> locationRoutePlan(String id) {
        MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .locationRoutePlan(id)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showRoutePlanDialog(disposable))
                .subscribe(new Consumer<BaseResponse<RoutePlanBean>>() {
                    @Override
                    public void accept(BaseResponse<RoutePlanBean> response) throws Exception {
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
     * Shows a dialog while the track query runs, posts the whole response, and posts null on
     * error.
     */
    public MutableLiveData<BaseResponse<TrackResultBean>> queryTrack(QueryTrackBody body) {
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .queryTrack(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showTrackDialog(disposable))
                .subscribe(new Consumer<BaseResponse<TrackResultBean>>() {
                    @Override
                    public void accept(BaseResponse<TrackResultBean> response) throws Exception {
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
     * 上报异常
     */
    public MutableLiveData<BaseResponse<String>> reportException(ReportExceptionBody body) {
        // No dialog is opened on subscribe, yet both consumers call dismissDialog. No
        // exceptionTransformer is composed, so errors reach the error consumer directly.
        MutableLiveData liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .abnormalReport(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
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
     * Calls the same endpoint with the same body type as the detail view model's
     * transitPointOperation. It closes the dialog and posts the response, or posts null on error.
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
                        dismissDialog();
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * The multipart parts and params are forwarded unchanged. No exceptionTransformer is composed,
     * and the posted payload is a list of Long values.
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
     * Each show helper here ignores its disposable argument and shows the base dialog with an
     * empty message. The matching request's consumers close it.
     */
    private void showShipmentDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showTransitOperationDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showTrackDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showRoutePlanDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showUploadFilesDialog(Object disposable) throws Exception {
        showDialog("");
    }
}
