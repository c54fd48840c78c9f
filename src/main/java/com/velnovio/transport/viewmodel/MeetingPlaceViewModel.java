/*
 * Sends a search body to searchRecruitBiddingList and a bidding id to signUpBefore through
 * TransportApi. Each method returns a new MutableLiveData at once and fills it from its
 * subscriber: the response on success, null on failure. A dialog is shown on subscribe and
 * dismissed after the value is posted in both callbacks.
 */
package com.velnovio.transport.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchRecruitBiddingBean;
import com.velnovio.transport.entity.body.SearchRecruitBiddingBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class MeetingPlaceViewModel extends BaseViewModel {

    public MeetingPlaceViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse<SearchRecruitBiddingBean>> searchRecruitBiddingList(SearchRecruitBiddingBody body) {
        // A new raw-typed LiveData per call, so observers must attach to the instance this call
        // returns.
        final MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class).searchRecruitBiddingList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showSearchDialog(disposable);
                }).subscribe(new Consumer<BaseResponse<SearchRecruitBiddingBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchRecruitBiddingBean> response) throws Exception {
                        liveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null on failure, so observers need a null check before reading the
                        // response.
                        liveData.setValue(null);
                        dismissDialog();
                    }
                });
        return liveData;
    }

    public MutableLiveData<BaseResponse> signUpBefore(long biddingId) {
        // Raw BaseResponse, so its data comes back untyped and the caller must cast it; success
        // and failure are handled as in the search.
        final MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class).signUpBefore(biddingId)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showSignUpDialog(disposable);
                }).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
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
     * Both dialog helpers pass an empty message.
     */
    private void showSearchDialog(Object disposable) throws Exception {
        showDialog("");
    }

    private void showSignUpDialog(Object disposable) throws Exception {
        showDialog("");
    }
}
