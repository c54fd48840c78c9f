/*
 * Verifies the old payment password and sets or updates the payment password, both through the
 * shared Retrofit chain. Neither shows a dialog. Both post the server response as received, or
 * null when the call fails, each into a new LiveData.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.CheckOldPwdBody;
import com.velnovio.transport.entity.body.SetOrUpdatePayPasswordBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class InputPaymentPasswordModel extends BaseViewModel {
    public InputPaymentPasswordModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 验证旧密码是否匹配
     */
    public MutableLiveData<BaseResponse<Boolean>> checkOldPassword(CheckOldPwdBody body) {
        MutableLiveData<BaseResponse<Boolean>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .checkOldPassword(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> data) throws Exception {
                        // The response is posted unfiltered, so observers must check both
                        // isSuccess and the Boolean payload themselves.
                        result.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.setValue(null);
                    }
                });

        return result;
    }

    /**
     * The body is passed through unchanged; this method adds no fields or checks of its own.
     */
    public MutableLiveData<BaseResponse<Boolean>> setOrUpdatePayPwd(SetOrUpdatePayPasswordBody body) {
        MutableLiveData<BaseResponse<Boolean>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .setOrUpdatePayPassword(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> data) throws Exception {
                        result.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null is the only failure signal, and each call gets its own LiveData, so
                        // a null from an earlier call is never replayed to observers of a later
                        // one.
                        result.setValue(null);
                    }
                });

        return result;
    }
}
