/*
 * Loads a bidding's detail and an expiry reminder from TransportApi, and runs a bidding search,
 * returning each result in a new MutableLiveData that the subscribe callbacks fill later. Every
 * request goes through the same three RxTransformers steps (lifecycle binding, schedulers,
 * exception handling) before subscribing, so the request starts inside the method call. The two
 * detail-style calls show a dialog on subscribe and dismiss it in both callbacks. They publish
 * null on error and also when the response or its data is null, so observers cannot tell those
 * cases apart.
 */
package com.velnovio.transport.viewmodel.findgoods;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.entity.ExpireRemindBean;
import com.velnovio.transport.entity.SearchBiddingBean;
import com.velnovio.transport.entity.body.SearchBiddingBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class FindGoodsDetailViewModel extends BaseViewModel {

    public FindGoodsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a fresh LiveData on each call and caches nothing, so two calls send two requests and
     * each caller must observe the instance it got back. LiveData keeps the last value, so an
     * observer attached after the reply still receives it.
     */
    public MutableLiveData<BiddingDetailBean> getBiddingDetail(Long biddingId) {
        MutableLiveData<BiddingDetailBean> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).getBiddingDetail(biddingId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showBiddingDetailDialog(o))
                .subscribe(new Consumer<BaseResponse<BiddingDetailBean>>() {

                    @Override
                    public void accept(BaseResponse<BiddingDetailBean> biddingDetailBeanBaseResponse) throws Exception {
                        // Dismissing before setValue means the dialog is already gone when
                        // observers run, because LiveData's setValue calls active observers
                        // synchronously. setValue is the main-thread setter, so this callback must
                        // be delivered on the main thread.
                        dismissDialog();
                        // Unwraps the payload: a null response and a response whose getData() is
                        // null both publish null, not an empty bean.
                        if (null != biddingDetailBeanBaseResponse && biddingDetailBeanBaseResponse.getData() != null) {
                            liveData.setValue(biddingDetailBeanBaseResponse.getData());
                        } else {
                            liveData.setValue(null);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Errors also publish null, so a failed request looks the same to an
                        // observer as an empty response.
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * Runs from doOnSubscribe, so the dialog appears as the subscription starts; the Object
     * parameter is the Disposable handed in and is ignored.
     */
    private void showBiddingDetailDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * Unlike the two detail calls, this passes the whole BaseResponse through without unwrapping
     * and shows no dialog; only an error yields null.
     */
    public MutableLiveData<BaseResponse<SearchBiddingBean>> searchBidding(SearchBiddingBody body) {
        MutableLiveData<BaseResponse<SearchBiddingBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).searchBidding(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<SearchBiddingBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchBiddingBean> searchBiddingBeanBaseResponse) throws Exception {
                        liveData.setValue(searchBiddingBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    public MutableLiveData<ExpireRemindBean> expireRemind() {
        MutableLiveData<ExpireRemindBean> liveData = new MutableLiveData<>();

        // Sends a fixed 0L argument; the result is unwrapped and the dialog handled exactly as in
        // getBiddingDetail.
        RetrofitClient.getInstance().create(TransportApi.class).expireRemind(0L)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showExpireRemindDialog(o))
                .subscribe(new Consumer<BaseResponse<ExpireRemindBean>>() {
                    @Override
                    public void accept(BaseResponse<ExpireRemindBean> expireRemindBeanBaseResponse) throws Exception {
                        dismissDialog();
                        if (null != expireRemindBeanBaseResponse && expireRemindBeanBaseResponse.getData() != null) {
                            liveData.setValue(expireRemindBeanBaseResponse.getData());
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

    private void showExpireRemindDialog(Object o) throws Exception {
        showDialog("");
    }

}
