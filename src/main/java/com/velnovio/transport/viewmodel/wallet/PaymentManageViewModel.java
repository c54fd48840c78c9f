/*
 * Exposes one server check, whether the user has set a pay password, as LiveData for a
 * payment-management screen. checkHasPayPwd subscribes the request through the shared
 * RxTransformers steps without any dialog and returns the LiveData before the reply arrives. The
 * response is posted unchanged and any error is posted as null.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class PaymentManageViewModel extends BaseViewModel {
    public PaymentManageViewModel(@NonNull Application application) {
        super(application);
    }

    // 检测是否设置支付密码
    public MutableLiveData<BaseResponse<Boolean>> checkHasPayPwd(){
        // Observers must treat a null value as a failed request, not as an answer to the check.
        final MutableLiveData<BaseResponse<Boolean>> r = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkHasPayPwd()
                .compose(RxTransformers.<BaseResponse<Boolean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.<BaseResponse<Boolean>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<Boolean>>exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
                        r.setValue(booleanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The Throwable is discarded, so callers only learn that the request
                        // failed, not why.
                        r.setValue(null);
                    }
                });
        return r;
    }
}
