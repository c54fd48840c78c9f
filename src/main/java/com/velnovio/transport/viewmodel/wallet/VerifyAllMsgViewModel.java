/*
 * Wraps four backend calls as LiveData: checking an SMS code, requesting one, looking up a bank
 * name and confirming a bank card. Every method builds a fresh TransportApi proxy from the
 * RetrofitClient singleton and runs the call through the lifecycle, scheduler and exception
 * transformers in that order. It then publishes the response, or null on any error, into a new
 * MutableLiveData that it returns at once. No state is shared between calls, so each invocation
 * starts an independent request, and the caller must observe the object it was given.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.ConfirmAddBankCardBody;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.entity.body.GetBankNameBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class VerifyAllMsgViewModel extends ToolbarViewModel {
    public VerifyAllMsgViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns immediately with an empty LiveData. The value arrives later as the server's
     * response, or as null if the request throws, so observers must treat null as a failed call.
     */
    public MutableLiveData<BaseResponse<Boolean>> checkSmsCodeForgetPayPwd(ForgetPayPwdByGetSmsCodeBody body) {
        MutableLiveData<BaseResponse<Boolean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkSmsCodeForgetPayPwd(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<Boolean>>() {
            @Override
            public void accept(BaseResponse<Boolean> response) throws Exception {
                // setValue must run on the main thread, so any change to the schedulers step
                // earlier in the chain has to keep delivery there.
                result.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are collapsed to null; the throwable itself is not passed on to the
                // caller.
                result.setValue(null);
            }
        });
        return result;
    }

    /**
     * Same shape as the SMS check, but the success payload is a Long. An unsuccessful response is
     * still forwarded, and only a thrown error becomes null.
     */
    public MutableLiveData<BaseResponse<Long>> confirmAddBankCard(ConfirmAddBankCardBody body) {
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .confirmAddBankCard(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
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

    public MutableLiveData<BaseResponse<String>> getBankName(GetBankNameBody body) {
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getBankName(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Unlike the other methods here, an unsuccessful business response is also
                        // reported as null. For example, isSuccess() returning false and a network
                        // exception both give observers null, so they cannot tell a server
                        // rejection from a failed request.
                        if(null == response || null == response || !response.isSuccess())
                            result.setValue(null);
                        else result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.setValue(null);
                    }
                });
        return result;
    }


    //请求获取短信接口
    public MutableLiveData<BaseResponse<Boolean>> getSmsCode(ForgetPayPwdByGetSmsCodeBody body) {
        // Sends the body to the SMS-code endpoint. Like checkSmsCodeForgetPayPwd, it forwards any
        // response, successful or not, and maps only thrown errors to null.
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
