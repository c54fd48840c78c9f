/*
 * Fetches one recruit contract's detail by id and publishes the whole BaseResponse in a new
 * MutableLiveData, or null on error. The request goes through the lifecycle, scheduler and
 * exception RxTransformers. It shows a dialog from subscription until either callback dismisses
 * it.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetRecruitContractDetailBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class RecruitContractDetailViewModel extends BaseViewModel {
    public RecruitContractDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Here setValue runs before dismissDialog. Because LiveData calls observers synchronously,
     * they still see the dialog open while they react.
     */
    public MutableLiveData<BaseResponse<GetRecruitContractDetailBean>> getRecruitContractDetail(long id) {
        MutableLiveData<BaseResponse<GetRecruitContractDetailBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).getRecruitContractDetail(id)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showRecruitContractDialog(o))
                .subscribe(new Consumer<BaseResponse<GetRecruitContractDetailBean>>() {
            @Override
            public void accept(BaseResponse<GetRecruitContractDetailBean> getRecruitContractDetailBeanBaseResponse) throws Exception {
                liveData.setValue(getRecruitContractDetailBeanBaseResponse);
                dismissDialog();
            }
        }, new Consumer() {
            // This is a raw Consumer, so the error arrives as Object and is discarded apart from
            // publishing null.
            @Override
            public void accept(Object o) throws Exception {
                liveData.setValue(null);
                dismissDialog();
            }
        });

        return liveData;
    }

    private void showRecruitContractDialog(Object o) throws Exception {
        showDialog("");
    }
}
