/*
 * Fetches a recruit's detail, checks a commit request, and commits an application. Each call
 * returns a new MutableLiveData holding the whole BaseResponse, or null on error. All three chains
 * have the same shape: lifecycle, scheduler and exception transformers, a dialog shown on
 * subscribe, and setValue followed by dismissDialog in each callback. The calls are independent,
 * so nothing here makes commitApply wait for checkCommitApply.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.CheckCommitApplyBean;
import com.velnovio.transport.entity.GetRecruitDetailBean;
import com.velnovio.transport.entity.body.CheckCommitApplyBody;
import com.velnovio.transport.entity.body.CommitApplyBody;
import com.velnovio.transport.entity.body.GetRecruitDetailBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class RecruitDetailViewModel extends BaseViewModel {
    public RecruitDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the body unchanged and publishes the raw response, so any success check belongs to the
     * observer.
     */
    public MutableLiveData<BaseResponse<GetRecruitDetailBean>> getRecruitDetail(GetRecruitDetailBody getRecruitDetailBody) {
        MutableLiveData<BaseResponse<GetRecruitDetailBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).getRecruitDetail(getRecruitDetailBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showRecruitDetailDialog(o))
                .subscribe(new Consumer<BaseResponse<GetRecruitDetailBean>>() {
            @Override
            public void accept(BaseResponse<GetRecruitDetailBean> getRecruitDetailBeanBaseResponse) throws Exception {
                // setValue comes first, so the dialog is still showing while observers handle the
                // result.
                liveData.setValue(getRecruitDetailBeanBaseResponse);
                dismissDialog();
            }
        }, new Consumer() {
            // This is a raw Consumer, so the error is typed Object and goes no further than
            // publishing null.
            @Override
            public void accept(Object o) throws Exception {
                liveData.setValue(null);
                dismissDialog();
            }
        });

        return liveData;
    }

    private void showRecruitDetailDialog(Object o) throws Exception {
        showDialog("");
    }


    /**
     * Publishes the check response whole; its result gates nothing in this class.
     */
    public MutableLiveData<BaseResponse<CheckCommitApplyBean>> checkCommitApply(CheckCommitApplyBody checkCommitApplyBody) {
        MutableLiveData<BaseResponse<CheckCommitApplyBean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).checkCommitApply(checkCommitApplyBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showCheckCommitDialog(o))
                .subscribe(new Consumer<BaseResponse<CheckCommitApplyBean>>() {
            @Override
            public void accept(BaseResponse<CheckCommitApplyBean> checkCommitApplyBeanBaseResponse) throws Exception {
                liveData.setValue(checkCommitApplyBeanBaseResponse);
                dismissDialog();
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                liveData.setValue(null);
                dismissDialog();
            }
        });

        return liveData;
    }

    private void showCheckCommitDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * The payload type is Long, and this method passes the whole response on without reading it.
     */
    public MutableLiveData<BaseResponse<Long>> commitApply(CommitApplyBody commitApplyBody) {
        MutableLiveData<BaseResponse<Long>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class).commitApply(commitApplyBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showCommitApplyDialog(o))
                .subscribe(new Consumer<BaseResponse<Long>>() {
            @Override
            public void accept(BaseResponse<Long> longBaseResponse) throws Exception {
                liveData.setValue(longBaseResponse);
                dismissDialog();
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                liveData.setValue(null);
                dismissDialog();
            }
        });
        return liveData;
    }

    private void showCommitApplyDialog(Object o) throws Exception {
        showDialog("");
    }
}
