/*
 * Backs the initial password screen with a single request that sends the new password body and
 * returns a MutableLiveData holding the response, or null on error, while a dialog is shown.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.InitPwdBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

/**
 * 初始化密码界面使用的ViewModel
 */
public class InitPasswordViewModel extends BaseViewModel {

    public InitPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 提交数据中
     */
    private void showSubmitDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * 初始化密码
     */
    public MutableLiveData<BaseResponse> initPasswordV2(InitPwdBody body) {
        // The raw BaseResponse type leaves the payload type unchecked.
        MutableLiveData<BaseResponse> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .initPasswordV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this::showSubmitDialog)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The value is set before the dialog is dismissed; LiveData calls active
                        // observers inside setValue, so they run while the dialog is still up.
                        result.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error, whatever its cause, becomes null, again set before the dialog
                        // is dismissed.
                        result.setValue(null);
                        dismissDialog();
                    }
                });
        return result;
    }
}
