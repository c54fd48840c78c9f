/*
 * Provides a command that opens MessageNotifiActivity and three requests: home rows, unread
 * message count and waybill search. Each result goes into a new MutableLiveData that the subscribe
 * callbacks fill. All three requests are bound to the lifecycle and schedulers through
 * RxTransformers, and getHome and searchWaybill also apply the exception transformer. None shows a
 * dialog, and every error publishes null.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetUnReadMsgCountBean;
import com.velnovio.transport.entity.RowsBean;
import com.velnovio.transport.entity.SearchWaybillBean;
import com.velnovio.transport.entity.body.EmptyBody;
import com.velnovio.transport.entity.body.SearchWaybillBody;
import com.velnovio.transport.ui.home.notification.MessageNotifiActivity;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;

import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class HomeViewModel extends BaseViewModel {


    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    //通知中心
    public ActionCommand notifyCommand = new ActionCommand(() -> {
        // Runs when the bound command fires; it only delegates to openMessageNotifi.
        openMessageNotifi();
    });

    /**
     * Passes only the activity class, with no extras for the opened screen.
     */
    private void openMessageNotifi() {
        startActivity(MessageNotifiActivity.class);
    }


    /**
     * Publishes the RowsBean list from the response data, or null when the response or its data is
     * null; an empty list is passed through as it is.
     */
    public MutableLiveData<List<RowsBean>> getHome() {
        MutableLiveData<List<RowsBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).getHome()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(getHomeBeanBaseResponse -> {
                    if (null != getHomeBeanBaseResponse && getHomeBeanBaseResponse.getData() != null) {
                        liveData.setValue(getHomeBeanBaseResponse.getData());
                    } else {
                        liveData.setValue(null);
                    }
                }, new Consumer() {
                    // This is a raw Consumer, so the error arrives as Object; it is dropped and
                    // null is published.
                    @Override
                    public void accept(Object o) throws Exception {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Publishes the whole BaseResponse. This chain skips the exception transformer that getHome
     * and searchWaybill apply, but an error still ends as null.
     */
    public MutableLiveData<BaseResponse<GetUnReadMsgCountBean>> getUnReadCount() {
        MutableLiveData<BaseResponse<GetUnReadMsgCountBean>> liveData = new MutableLiveData<>();

        // A new EmptyBody is sent on every call.
        RetrofitClient.getInstance().create(TransportApi.class).getUnReadCount(new EmptyBody())
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<GetUnReadMsgCountBean>>() {
                    @Override
                    public void accept(BaseResponse<GetUnReadMsgCountBean> baseResponse) throws Exception {
                        liveData.setValue(baseResponse);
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
     * Passes the search body through and publishes the whole response, so any inspection of it is
     * left to the observer.
     */
    public MutableLiveData<BaseResponse<SearchWaybillBean>> searchWaybill(SearchWaybillBody body) {
        MutableLiveData<BaseResponse<SearchWaybillBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).searchWaybill(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<SearchWaybillBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchWaybillBean> searchWaybillBeanBaseResponse) throws Exception {
                        liveData.setValue(searchWaybillBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }


}
