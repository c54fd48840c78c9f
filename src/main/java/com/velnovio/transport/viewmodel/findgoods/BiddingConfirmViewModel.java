/*
 * Sends a bidding quote, loads the account's vehicles and fetches the last quote for an id. Each
 * call returns a fresh MutableLiveData that its subscriber fills later. Only biddingQuote shows a
 * loading dialog; the other two run without one. Every failure posts null, and
 * getConfirmVehicleList unwraps the response so its observers get the bare list rather than a
 * BaseResponse.
 */
package com.velnovio.transport.viewmodel.findgoods;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.GetLastQuoteBean;
import com.velnovio.transport.entity.body.BiddingQuoteBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.Collections;
import java.util.List;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class BiddingConfirmViewModel extends BaseViewModel {

    public BiddingConfirmViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse> biddingQuote(BiddingQuoteBody body) {
        final MutableLiveData liveData = new MutableLiveData<BaseResponse>();
        RetrofitClient.getInstance().create(TransportApi.class).biddingQuote(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).doOnSubscribe(disposable -> {
                    showQuoteDialog(disposable);
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Dismisses first, then posts; the error path below does the same with
                        // null.
                        dismissDialog();
                        liveData.setValue(response);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissDialog();
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    public MutableLiveData<List<ConfirmVehicleBean>> getConfirmVehicleList(String account, int application) {
        // Receives the bare list or null, not the BaseResponse.
        final MutableLiveData liveData = new MutableLiveData<BaseResponse<List<ConfirmVehicleBean>>>();
        RetrofitClient.getInstance().create(TransportApi.class).getConfirmVehicleList(account, application)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<List<ConfirmVehicleBean>>>() {
            @Override
            public void accept(BaseResponse<List<ConfirmVehicleBean>> response) throws Exception {
                if (response != null && response.getData() != null) {
                    // Sorts the response's own list in place, ascending by getEffective().
                    // Collections.sort is stable, so equal values keep the order they arrived in.
                    // Example: effective values 1, 0, 1, 0 become 0, 0, 1, 1, with each pair in
                    // arrival order.
                    Collections.sort(response.getData(), (o1, o2) -> {
                        int compare = o1.getEffective() - o2.getEffective();
                        if (compare == 0) {
                            compare = o1.getEffective() - o2.getEffective();
                        }
                        return compare;
                    });
                    liveData.setValue(response.getData());
                } else {
                    // A null response or null data list posts null, the same value a failed
                    // request produces.
                    liveData.setValue(null);
                }
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object throwable) throws Exception {
                liveData.setValue(null);
                // The failure is logged under the devlog tag after null is posted.
                Log.e("devlog", throwable.toString());
            }
        });
        return liveData;
    }

    /**
     * No dialog and no unwrapping: the whole response is posted, or null on error.
     */
    public MutableLiveData<BaseResponse<GetLastQuoteBean>> getLastQuoteBean(long id) {
        final MutableLiveData liveData = new MutableLiveData<BaseResponse<GetLastQuoteBean>>();
        RetrofitClient.getInstance().create(TransportApi.class).getLastQuoteBean(id)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<GetLastQuoteBean>>() {
                    @Override
                    public void accept(BaseResponse<GetLastQuoteBean> response) throws Exception {
                        liveData.setValue(response);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Shows the dialog with an empty message.
     */
    private void showQuoteDialog(Object disposable) throws Exception {
        showDialog("");
    }
}
