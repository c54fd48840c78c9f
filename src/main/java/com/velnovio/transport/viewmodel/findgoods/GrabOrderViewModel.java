/*
 * Fetches a bidding's detail and a filtered list of ConfirmVehicleBean items, each returned in a
 * new MutableLiveData that the subscribe callbacks fill later. Both requests go through the
 * lifecycle, scheduler and exception RxTransformers, and neither shows a dialog. A null response,
 * null data and an error all publish null, so observers see those three cases the same way.
 */
package com.velnovio.transport.viewmodel.findgoods;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class GrabOrderViewModel extends BaseViewModel {
    public GrabOrderViewModel(Application application) {
        super(application);
    }

    /**
     * Same unwrapping as FindGoodsDetailViewModel.getBiddingDetail, but without the loading
     * dialog.
     */
    public MutableLiveData<BiddingDetailBean> getBiddingDetail(Long biddingId) {
        MutableLiveData<BiddingDetailBean> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).getBiddingDetail(biddingId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BiddingDetailBean>>() {

                    @Override
                    public void accept(BaseResponse<BiddingDetailBean> biddingDetailBeanBaseResponse) throws Exception {
                        if (biddingDetailBeanBaseResponse != null && null != biddingDetailBeanBaseResponse.getData()) {
                            liveData.setValue(biddingDetailBeanBaseResponse.getData());
                        } else {
                            liveData.setValue(null);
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
     * Sends keywords and vehicleType unchanged and publishes the filtered list built in the
     * callback. When nothing matches, observers get an empty list. Null is reserved for a null
     * response, null data or an error.
     */
    public MutableLiveData<List<ConfirmVehicleBean>> getConfirmVehicleList(String keywords, int vehicleType) {
        MutableLiveData<List<ConfirmVehicleBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).getConfirmVehicleList(keywords, vehicleType)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(confirmVehicleBeanBaseResponse -> {
                    if (null != confirmVehicleBeanBaseResponse && confirmVehicleBeanBaseResponse.getData() != null) {
                        // keep only vehicles whose effective flag is 0
                        List<ConfirmVehicleBean> list = new ArrayList<>();
                        // A new ArrayList is built, so the response's own list is only read and
                        // never modified; getData() is fetched again on each pass.
                        for (int i = 0; i < confirmVehicleBeanBaseResponse.getData().size(); i++) {
                            // Example: effective flags [0, 1, 0] keep the first and third vehicles
                            // in their original order, giving a two-item list.
                            if (confirmVehicleBeanBaseResponse.getData().get(i).getEffective() == 0) {
                                list.add(confirmVehicleBeanBaseResponse.getData().get(i));
                            }
                        }

                        liveData.setValue(list);
                    } else {
                        liveData.setValue(null);
                    }
                }, new Consumer() {
                    // This is a raw Consumer, so the argument is typed Object; it is the error,
                    // published as null first and then logged under the GrabOrder tag.
                    @Override
                    public void accept(Object o) throws Exception {
                        liveData.setValue(null);
                        Log.e("GrabOrder", o.toString());
                    }
                });

        return liveData;
    }
}
