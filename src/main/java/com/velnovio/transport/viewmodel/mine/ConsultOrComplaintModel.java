/*
 * Submits consultations or complaints and loads the list of existing ones. Both methods follow the
 * same pattern: a new MutableLiveData per call, a TransportApi request run through the shared
 * transformers, a dialog opened on subscription and closed in both callbacks, and the response or
 * null pushed to the holder. Each private helper adapts showDialog to one doOnSubscribe and shows
 * an empty message.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetConsultOrComplaintBean;
import com.velnovio.transport.entity.body.CreateConsultOrComplaintBody;
import com.velnovio.transport.entity.body.GetConsultOrComplaintBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class ConsultOrComplaintModel extends BaseViewModel {
    public ConsultOrComplaintModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse> createConsultOrComplaint(CreateConsultOrComplaintBody body) {
        // Holds the submit result: the raw server response, or null after a failed request.
        MutableLiveData<BaseResponse> createLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .createConsultOrComplaint(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showSubmitLoading(o))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        createLiveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        createLiveData.setValue(null);
                        dismissDialog();
                    }
                });
        return createLiveData;
    }

    public MutableLiveData<BaseResponse<GetConsultOrComplaintBean>> getConsultOrComplaintList(GetConsultOrComplaintBody body) {
        // The body alone decides which records are requested; each call issues a new request and
        // returns a new holder.
        MutableLiveData<BaseResponse<GetConsultOrComplaintBean>> listLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getConsultOrComplaint(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showListLoading(o))
                .subscribe(new Consumer<BaseResponse<GetConsultOrComplaintBean>>() {
                    @Override
                    public void accept(BaseResponse<GetConsultOrComplaintBean> response) throws Exception {
                        // Any non-null response is passed on as it is, whether or not the server
                        // reports success, so the caller must check it.
                        listLiveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null marks that the request itself failed rather than that the list is
                        // empty.
                        listLiveData.setValue(null);
                        dismissDialog();
                    }
                });
        return listLiveData;
    }

    private void showSubmitLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showListLoading(Object o) throws Exception {
        showDialog("");
    }
}
