/*
 * Offers two SMS calls on the plain BaseViewModel, with no toolbar: requesting a code and checking
 * one. Each method returns a new LiveData that later receives the server response, or null if the
 * request throws. Nothing is stored between the two calls, so the check depends only on the body
 * passed in.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class VerifyPhoneCodeModel extends BaseViewModel {
    public VerifyPhoneCodeModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the body to the SMS-check endpoint. The Boolean payload is delivered inside the full
     * response, so callers should read both isSuccess() and the payload.
     */
    public MutableLiveData<BaseResponse<Boolean>> checkSmsCodeForgetPayPwd(ForgetPayPwdByGetSmsCodeBody body) {
        MutableLiveData<BaseResponse<Boolean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkSmsCodeForgetPayPwd(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<Boolean>>() {
            @Override
            public void accept(BaseResponse<Boolean> response) throws Exception {
                // Forwarded as is, including a response whose isSuccess() is false.
                result.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A thrown error, such as a network failure, reaches observers only as null.
                result.setValue(null);
            }
        });
        return result;
    }

    //请求获取短信接口
    public MutableLiveData<BaseResponse<Boolean>> getSmsCode(ForgetPayPwdByGetSmsCodeBody body) {
        // Independent of checkSmsCodeForgetPayPwd; calling it again starts a new request with a
        // new LiveData.
        MutableLiveData<BaseResponse<Boolean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getSmsCode(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<Boolean>>() {
            @Override
            public void accept(BaseResponse<Boolean> response) throws Exception {
                result.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.setValue(null);
            }
        });
        return result;
    }

}
