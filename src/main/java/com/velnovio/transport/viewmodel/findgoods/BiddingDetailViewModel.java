/*
 * Loads one bidding's detail and the account's vehicles, unwrapping each response so that
 * observers get the data itself. Neither call shows a dialog. Failures, null responses and null
 * data all post null, and the vehicle list is cut down to entries whose getEffective() is 0.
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

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class BiddingDetailViewModel extends BaseViewModel {

    public BiddingDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BiddingDetailBean> getBiddingDetail(Long biddingNo) {
        // A new LiveData per call, so observers of an earlier call do not see this result.
        final MutableLiveData liveData = new MutableLiveData<BiddingDetailBean>();
        RetrofitClient.getInstance().create(TransportApi.class).getBiddingDetail(biddingNo)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BiddingDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<BiddingDetailBean> biddingDetailBeanBaseResponse) throws Exception {
                        // Only getData() is posted, and the rest of the response is dropped.
                        if (biddingDetailBeanBaseResponse != null && biddingDetailBeanBaseResponse.getData() != null) {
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
                            // Builds a new list, leaving the response's own list as it was.
                            // Example: effective values 0, 1, 0 yield the first and third items.
                            // If none is 0, an empty list, not null, is posted.
                            List<ConfirmVehicleBean> selectedList = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getEffective() == 0) {
                                    selectedList.add(response.getData().get(i));
                                }
                            }
                            liveData.setValue(selectedList);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        liveData.setValue(null);
                        Log.e("devlog", throwable.toString());
                    }
                });
        return liveData;
    }
}
