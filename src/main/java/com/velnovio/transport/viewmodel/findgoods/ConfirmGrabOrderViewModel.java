/*
 * Loads and sorts the account's vehicles, calls grabShipmentOrder with a ship number and a
 * truck-load number, and calls grabShipmentOrderTimeConflict with a vendor order number. The two
 * order calls show a dialog on subscribe. They route success through handleGrabResponse or
 * handleTimeConflictResponse, which dismiss the dialog and post the response. Their failure paths
 * dismiss the dialog and post null. The vehicle call runs without a dialog and posts the bare
 * sorted list.
 */
package com.velnovio.transport.viewmodel.findgoods;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.GrabShipmentOrderBean;
import com.velnovio.transport.entity.OrderTimeConflictBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.Collections;
import java.util.List;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class ConfirmGrabOrderViewModel extends BaseViewModel {

    public ConfirmGrabOrderViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ConfirmVehicleBean>> getConfirmVehicleList(String account, int application) {
        final MutableLiveData liveData = new MutableLiveData<BaseResponse<List<ConfirmVehicleBean>>>();
        RetrofitClient.getInstance().create(TransportApi.class).getConfirmVehicleList(account, application)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<ConfirmVehicleBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ConfirmVehicleBean>> response) throws Exception {
                        if (response != null && response.getData() != null) {
                            // Sorts the response's own list in place, ascending by getEffective().
                            // Collections.sort is stable, so ties keep their arrival order.
                            // Example: effective values 1, 0, 0 become 0, 0, 1, with the two zeros
                            // in server order.
                            Collections.sort(response.getData(), (o1, o2) -> {
                                int compare = o1.getEffective() - o2.getEffective();
                                if (compare == 0) {
                                    compare = o1.getEffective() - o2.getEffective();
                                }
                                return compare;
                            });
                            liveData.setValue(response.getData());
                        } else {
                            // A null response or null data posts null, as does a failed request.
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        liveData.setValue(null);
                        // The failure is posted as null first, then logged under devlog.
                        Log.e("devlog", throwable.toString());
                    }
                });
        return liveData;
    }

    /**
     * The dialog is shown on subscribe and closed on both the success and the failure path.
     */
    public MutableLiveData<BaseResponse<GrabShipmentOrderBean>> grabShipmentOrder(Long shipNo, Long truckLoadNo) {
        final MutableLiveData liveData = new MutableLiveData<BaseResponse<GrabShipmentOrderBean>>();
        RetrofitClient.getInstance().create(TransportApi.class).grabShipmentOrder(shipNo, truckLoadNo)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showGrabDialog(disposable);
                })
                .subscribe(response -> handleGrabResponse(liveData, response), new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        liveData.setValue(null);
                        dismissDialog();
                    }
                });
        return liveData;
    }

    public MutableLiveData<BaseResponse<OrderTimeConflictBean>> grabShipmentOrderTimeConflict(String vendorOrderNo) {
        final MutableLiveData liveData = new MutableLiveData<BaseResponse<OrderTimeConflictBean>>();
        RetrofitClient.getInstance().create(TransportApi.class).grabShipmentOrderTimeConflict(vendorOrderNo)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showTimeConflictDialog(disposable);
                })
                .subscribe(response -> handleTimeConflictResponse(liveData, response), new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        liveData.setValue(null);
                        dismissDialog();
                    }
                });
        return liveData;
    }

    /**
     * Shows the dialog with an empty message.
     */
    private void showGrabDialog(Object disposable) throws Exception {
        showDialog("");
    }

    /**
     * Dismisses the dialog before posting; both branches post what was received, the response
     * itself or null when it is null.
     */
    private void handleGrabResponse(final MutableLiveData<BaseResponse<GrabShipmentOrderBean>> liveData, BaseResponse<GrabShipmentOrderBean> response) throws Exception {
        dismissDialog();
        if (response != null) {
            liveData.setValue(response);
        } else {
            liveData.setValue(null);
        }
    }

    /**
     * Shows the dialog with an empty message.
     */
    private void showTimeConflictDialog(Object disposable) throws Exception {
        showDialog("");
    }

    /**
     * Same flow as handleGrabResponse for the time-conflict result: dismiss, then post the
     * response or null.
     */
    private void handleTimeConflictResponse(final MutableLiveData<BaseResponse<OrderTimeConflictBean>> liveData, BaseResponse<OrderTimeConflictBean> response) throws Exception {
        dismissDialog();
        if (response != null) {
            liveData.setValue(response);
        } else {
            liveData.setValue(null);
        }
    }
}
