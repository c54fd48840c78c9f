/*
 * Backs the bank card entry screen with three server calls: checking a card, looking up the bank
 * behind a card number, and a four-element verification. Each call builds its own MutableLiveData,
 * starts the TransportApi request through the shared lifecycle, scheduler and exception
 * transformers, and returns the holder at once. The caller observes that holder and later receives
 * either the server response or null when the request fails. Card checking and four-element
 * verification keep a dialog open while they run, while the bank lookup runs without one.
 */
package com.velnovio.transport.viewmodel.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.FourAuthenticationBean;
import com.velnovio.transport.entity.body.CheckBankCardBody;
import com.velnovio.transport.entity.body.FourAuthenticationBody;
import com.velnovio.transport.entity.body.GetBankNameBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class InputBankCardViewModel extends BaseViewModel {

    public InputBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 校验银行卡
     */
    public MutableLiveData<BaseResponse<String>> checkBankCard(CheckBankCardBody body){
        // Each call gets a new holder and nothing is cached between calls, so calling twice sends
        // two requests and only observers of each returned object see its result.
        MutableLiveData<BaseResponse<String>> checkLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkBankCard(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showDialog(""))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(com.lorvinix.lib.http.BaseResponse<String> response) throws Exception {
                        // The dialog closes before the value is published, so observers react with
                        // the dialog already gone.
                        dismissDialog();
                        checkLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Null is the failure signal here, so observers must check for null before
                        // reading the response.
                        checkLiveData.setValue(null);
                    }
                });
        return checkLiveData;
    }

    /**
     * 获取银行卡对应的银行
     */
    public MutableLiveData<BaseResponse<String>> getBankName(GetBankNameBody body){
        // Same request shape as the card check but with no doOnSubscribe, so no dialog is opened
        // and neither callback has one to close.
        MutableLiveData<BaseResponse<String>> checkLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getBankName(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(com.lorvinix.lib.http.BaseResponse<String> response) throws Exception {
                        checkLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        checkLiveData.setValue(null);
                    }
                });
        return checkLiveData;
    }

    /**
     * 四要素验证
     */
    public MutableLiveData<BaseResponse<FourAuthenticationBean>> checkBankCard(FourAuthenticationBody body){
        // This overloads checkBankCard: Java picks this version for a FourAuthenticationBody
        // argument and the card-only check for a CheckBankCardBody, and the result type changes to
        // carry a FourAuthenticationBean.
        MutableLiveData<BaseResponse<FourAuthenticationBean>> checkLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .fourAuthentication(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showDialog(""))
                .subscribe(new Consumer<BaseResponse<FourAuthenticationBean>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(com.lorvinix.lib.http.BaseResponse<FourAuthenticationBean> response) throws Exception {
                        dismissDialog();
                        checkLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        checkLiveData.setValue(null);
                    }
                });
        return checkLiveData;
    }
}
