/*
 * Backs the withdrawal screen, with one network request for each public method. Each method gets a
 * TransportApi proxy from the RetrofitClient singleton, composes the lifecycle, scheduler and
 * exception transformers, and subscribes at once. The result comes back through a MutableLiveData
 * that the method returns right away and that is still empty at that point. The success consumer
 * stores the whole BaseResponse and the error consumer stores null, so observers must treat null
 * as failure. The class keeps no fields, so repeated calls start separate requests with separate
 * LiveData objects.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.entity.body.CheckOldPwdBody;
import com.velnovio.transport.entity.body.CheckSMSCodeBodyV2;
import com.velnovio.transport.entity.body.GetVerificationCodeBodyV2;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.entity.body.WithdrawDepositBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Extends ToolbarViewModel so that setTitleText is available for the screen's title bar, in
 * addition to the dialog and lifecycle helpers the chains use.
 */
public class WithdrawalViewModel extends ToolbarViewModel {

    public WithdrawalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets a fixed title. The constructor does not call this, so the screen must call it itself.
     */
    public void initToolbar() {
        setTitleText("提现");
    }

    /**
     * 搜索已绑定的银行卡
     */
    public MutableLiveData<BaseResponse<SearchBankCardBean>> searchBankCardList(SearchBankCardListBody body) {
        // A new holder is made on every call, so an observer attached to the LiveData from an
        // earlier call never receives this request's result.
        MutableLiveData<BaseResponse<SearchBankCardBean>> liveData = new MutableLiveData<>();
        // The proxy is created again on every call rather than cached, and nothing is sent until
        // subscribe is reached at the end of the chain.
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<SearchBankCardBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchBankCardBean> results) throws Exception {
                        // The BaseResponse is passed on unchanged, so checking its status and
                        // reading its data is left to whoever observes the LiveData.
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error that reaches this point becomes a plain null and the
                        // throwable is dropped, so an observer cannot tell one kind of failure
                        // from another.
                        liveData.setValue(null);
                    }
                });
        // Returned before the response arrives. The value is set later by exactly one of the two
        // consumers, or never if the subscription ends first.
        return liveData;
    }
    
    /**
     * 搜索已绑定的银行卡(新)
     */
    public MutableLiveData<BaseResponse<List<SearchBankCardBeanV2>>> searchBankCardListNew() {
        // Follows the same pattern as searchBankCardList, but calls the API overload that takes no
        // body and yields a list of cards inside the response.
        MutableLiveData<BaseResponse<List<SearchBankCardBeanV2>>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<SearchBankCardBeanV2>>>() {
                    @Override
                    public void accept(BaseResponse<List<SearchBankCardBeanV2>> results) throws Exception {
                        // Whatever the chain emits, including an empty list, is stored as it is;
                        // only the error path turns into null.
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * 提现
     */
    public MutableLiveData<BaseResponse<String>> withdrawDeposit(WithdrawDepositBody body) {
        // The body is forwarded untouched; this method does no local validation before the request
        // goes out.
        MutableLiveData<BaseResponse<String>> liveData = new MutableLiveData<>();

        // No retry step is composed, so a failed withdrawal request is reported once as null and
        // is not sent again here.
        RetrofitClient.getInstance().create(TransportApi.class)
                .withdrawDeposit(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> results) throws Exception {
                        // The String payload stays inside the response, so the caller must read
                        // getData() to use it.
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * 检查用户是否设置过支付密码
     */
    public MutableLiveData<BaseResponse<Boolean>> checkHasPayPwd() {
        // This request takes no argument, so its answer depends only on the session the HTTP
        // client sends.
        MutableLiveData<BaseResponse<Boolean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .checkHasPayPwd()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> results) throws Exception {
                        // The Boolean is wrapped in BaseResponse, so observers must check the null
                        // that the error path stores before reading getData().
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * 检查原密码是否正确
     */
    public MutableLiveData<BaseResponse<Boolean>> checkOldPassword(CheckOldPwdBody body) {
        // The body is passed straight to the API, and the Boolean result is delivered the same way
        // as in checkHasPayPwd.
        MutableLiveData<BaseResponse<Boolean>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .checkOldPassword(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> results) throws Exception {
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The same null marker is used here for failure, so a failed check looks
                        // no different from a missing response.
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * 获取验证码
     */
    public MutableLiveData<BaseResponse<String>> getVerificationCode(GetVerificationCodeBodyV2 body) {
        // Uses the V2 API call with its V2 body type. The response's String payload is handed over
        // without change.
        MutableLiveData<BaseResponse<String>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getVerificationCodeV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> results) throws Exception {
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    /**
     * 验证验证码
     */
    public MutableLiveData<BaseResponse<String>> checkSMSCode(CheckSMSCodeBodyV2 body) {
        // Calls the V2 check endpoint with the given body. The result reaches the observer exactly
        // as the server returned it, or as null on error.
        MutableLiveData<BaseResponse<String>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .checkSMSCodeV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> results) throws Exception {
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }
}
