/*
 * Searches recruit bidding records with a caller-built body and publishes the whole BaseResponse
 * in a new MutableLiveData per call, or null on error. The chain composes the lifecycle, scheduler
 * and exception transformers. It shows a dialog from subscription until either callback dismisses
 * it.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchRecruitBiddingBean;
import com.velnovio.transport.entity.body.SearchRecruitBiddingBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class RecruitRecordListViewModel extends BaseViewModel {
    public RecruitRecordListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * setValue runs before dismissDialog in both callbacks, so observers react while the dialog is
     * still up. A new LiveData is created on every call.
     */
    public MutableLiveData<BaseResponse<SearchRecruitBiddingBean>> searchRecruitBiddingList(SearchRecruitBiddingBody searchRecruitBiddingBody) {
        MutableLiveData<BaseResponse<SearchRecruitBiddingBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).searchRecruitBiddingList(searchRecruitBiddingBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showRecruitBiddingDialog(o))
                .subscribe(new Consumer<BaseResponse<SearchRecruitBiddingBean>>() {
            @Override
            public void accept(BaseResponse<SearchRecruitBiddingBean> searchRecruitBiddingBeanBaseResponse) throws Exception {
                liveData.setValue(searchRecruitBiddingBeanBaseResponse);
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
     * The Disposable passed by doOnSubscribe is ignored; only the dialog is opened.
     */
    private void showRecruitBiddingDialog(Object o) throws Exception {
        showDialog("");
    }
}
