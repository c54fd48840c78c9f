/*
 * Serves the change-password screen with two requests: submitting a new password and fetching an
 * SMS verification code. Each returns a new MutableLiveData that later holds the server response,
 * or null when the request fails. The password change keeps a dialog open from subscription until
 * either outcome, while the SMS request runs without one.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.ChangePasswordBody;
import com.velnovio.transport.entity.body.GetSmsBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class ChangePasswordViewModel extends BaseViewModel {

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 修改密码
     */
    public MutableLiveData<BaseResponse> changePasswordV2(ChangePasswordBody body) {
        // Declared with the raw BaseResponse type, so the compiler checks no payload type for this
        // result.
        MutableLiveData<BaseResponse> changePasswordLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .changePasswordV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showChangePasswordLoading(o))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Publishes before closing the dialog, so active observers run while it is
                        // still visible; the error path keeps the same order with null.
                        changePasswordLiveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        changePasswordLiveData.setValue(null);
                        dismissDialog();
                    }
                });
        return changePasswordLiveData;
    }

    /**
     * 获取验证码V2
     */
    public MutableLiveData<BaseResponse<String>> getSmsV2(GetSmsBody body) {
        // Unlike getSmsV2 in LoginViewModel, a failed request here publishes null, so observers
        // must handle a null value.
        MutableLiveData<BaseResponse<String>> smsLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getSmsV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        smsLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        smsLiveData.setValue(null);
                    }
                });
        return smsLiveData;
    }

    /**
     * Ignores its argument; it only adapts showDialog to the doOnSubscribe callback.
     */
    private void showChangePasswordLoading(Object o) throws Exception {
        showDialog("");
    }
}
