/*
 * Searches recruits with a caller-built SearchRecruitBody and publishes the whole BaseResponse in
 * a new MutableLiveData per call, or null on error. The chain goes through the lifecycle,
 * scheduler and exception RxTransformers. A dialog opens on subscribe and closes in both callbacks
 * after the value is set.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchRecruitBean;
import com.velnovio.transport.entity.body.SearchRecruitBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class RecruitHallViewModel extends BaseViewModel {
    public RecruitHallViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call shows the dialog again and creates a new LiveData, so observers attached to an
     * earlier instance receive no later results.
     */
    public MutableLiveData<BaseResponse<SearchRecruitBean>> searchRecruit(SearchRecruitBody searchRecruitBody) {
        MutableLiveData<BaseResponse<SearchRecruitBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).searchRecruit(searchRecruitBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showSearchRecruitDialog(o))
                .subscribe(new Consumer<BaseResponse<SearchRecruitBean>>() {
            @Override
            public void accept(BaseResponse<SearchRecruitBean> searchRecruitBeanBaseResponse) throws Exception {
                liveData.setValue(searchRecruitBeanBaseResponse);
                dismissDialog();
            }
        }, new Consumer<Throwable>() {
            // The error is dropped and only null reaches observers, set while the dialog is still
            // open.
            @Override
            public void accept(Throwable throwable) throws Exception {
                liveData.setValue(null);
                dismissDialog();
            }
        });

        return liveData;
    }

    private void showSearchRecruitDialog(Object o) throws Exception {
        showDialog("");
    }
}
