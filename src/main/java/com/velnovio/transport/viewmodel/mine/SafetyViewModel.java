/*
 * Exposes five account-security requests: WeChat authorization, its removal, SMS code retrieval,
 * the check for whether a password must be initialised, and the query of the current WeChat
 * authorization. Every method follows one pattern. It creates a MutableLiveData, calls the
 * matching TransportApi endpoint through the lifecycle, scheduler and exception transformers, and
 * returns the LiveData before the call finishes. The raw BaseResponse is forwarded unchanged, so
 * success codes and messages must be interpreted by the observer, and any thrown error is reported
 * only as null. None of these requests shows a loading dialog, unlike the request methods in the
 * other view models here.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.AuthorizationBean;
import com.velnovio.transport.entity.body.AuthorizationBody;
import com.velnovio.transport.entity.body.CheckInitPasswordBean;
import com.velnovio.transport.entity.body.GetSmsBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class SafetyViewModel extends BaseViewModel {
    public SafetyViewModel(@NonNull Application application) {
        super(application);
    }

    //微信授权登录
    public MutableLiveData<BaseResponse<AuthorizationBean>> WxAuthorization(AuthorizationBody body) {
        // Posts the authorization body and publishes whatever the server returns. A refused
        // authorization therefore still arrives as a non-null response whose code the caller has
        // to check.
        MutableLiveData<BaseResponse<AuthorizationBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .WxAuthorization(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AuthorizationBean>>() {
                    @Override
                    public void accept(BaseResponse<AuthorizationBean> response) throws Exception {
                        // LiveData.setValue must run on the main thread, so this callback depends
                        // on the transformer chain delivering results there.
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // null is the only failure signal. The Throwable is dropped, so observers
                        // cannot tell a timeout from a server error.
                        result.setValue(null);
                    }
                });
        return result;
    }

    //微信注销授权
    public MutableLiveData<BaseResponse<AuthorizationBean>> WxUnAuthorized() {
        // Sends no body. The response has the same AuthorizationBean wrapper as the authorization
        // call and is forwarded as is.
        MutableLiveData<BaseResponse<AuthorizationBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .WxUnAuthorized()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AuthorizationBean>>() {
                    @Override
                    public void accept(BaseResponse<AuthorizationBean> response) throws Exception {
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

    /**
     * 获取验证码
    */
    public MutableLiveData<BaseResponse<String>> getSmsV2(GetSmsBody body) {
        // The GetSmsBody is sent unchecked, and the String payload of the response is passed
        // through without inspection. A failed send surfaces as null.
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .getSmsV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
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

    /**
     * 查询当前用户是否需要初始化密码
     */
    public MutableLiveData<BaseResponse<CheckInitPasswordBean>> isNeedInitPassword() {
        // A null value means the check itself failed, and observers should not read it as meaning
        // that no initialisation is needed.
        MutableLiveData<BaseResponse<CheckInitPasswordBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .isNeedInitPassword()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<CheckInitPasswordBean>>() {
                    @Override
                    public void accept(BaseResponse<CheckInitPasswordBean> response) throws Exception {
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

    /**
     * 查询微信授权信息
     */
    public MutableLiveData<BaseResponse<AuthorizationBean>> queryWxAuthorization() {
        // Uses the same pass-through as the authorization call but sends no body, and nothing in
        // this class changes when it runs, so it can be repeated to refresh the displayed state.
        MutableLiveData<BaseResponse<AuthorizationBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .queryWxAuthorization()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AuthorizationBean>>() {
                    @Override
                    public void accept(BaseResponse<AuthorizationBean> response) throws Exception {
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
