/*
 * Sends the server requests for adding a bank card and hands each result back as a new
 * MutableLiveData. Every method uses the same chain: the API call is tied to the view model's
 * lifecycle, switched between threads, and has its errors converted. It is then subscribed with
 * one consumer that posts the response and another that posts null when the call fails. Only the
 * bind request opens a loading dialog, at subscribe time, and closes it in both outcomes.
 * Confirming a binding posts null for any response that is not successful, while the other calls
 * post whatever the server returned. Nothing is kept in fields, so callers must observe the
 * instance that each method returns.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.CheckSMSCodeBean;
import com.velnovio.transport.entity.GetVerificationCodeBean;
import com.velnovio.transport.entity.body.AddBankCardBody;
import com.velnovio.transport.entity.body.CheckSMSCodeBody;
import com.velnovio.transport.entity.body.ConfirmAddBankCardBody;
import com.velnovio.transport.entity.body.GetVerificationCodeBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class AddBankCardViewModel extends ToolbarViewModel {
    public AddBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     *  绑定银行卡
     */
    public MutableLiveData<BaseResponse<String>> addBankCard(AddBankCardBody body) {
        // A new LiveData is made on each call, so two calls never share a result; it stays unset
        // until one of the consumers below runs.
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();

        // The service proxy is created from the shared Retrofit client on every call, and the
        // Disposable returned by subscribe is not stored by this class.
        RetrofitClient.getInstance().create(TransportApi.class)
                .bindCard(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(@SuppressLint("CheckResult") BaseResponse<String> data) throws Exception {
                        // The dialog is closed before setValue because setValue notifies active
                        // observers synchronously, so an observer that opens another view finds
                        // the loading dialog already gone.
                        dismissDialog();
                        // The response is posted as received, including unsuccessful ones, so the
                        // observer has to check isSuccess itself.
                        result.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Null marks a call that ended in an error rather than a server response;
                        // the dialog is closed first for the same reason as in the success path.
                        result.setValue(null);
                    }
                });

        return result;
    }

    /**
     * 校验短信验证码
     */
    public MutableLiveData<BaseResponse<CheckSMSCodeBean>> checkSMSCode(CheckSMSCodeBody body) {
        MutableLiveData<BaseResponse<CheckSMSCodeBean>> result = new MutableLiveData<>();

        // This chain has no doOnSubscribe step, so no dialog opens or closes for this request.
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkSMSCode(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<CheckSMSCodeBean>>() {
                    @Override
                    public void accept(BaseResponse<CheckSMSCodeBean> data) throws Exception {
                        // The response is posted whether or not the server accepted the code, so
                        // callers read isSuccess and the bean to decide what to do.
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
     * 确认绑定银行卡
     */
    public MutableLiveData<BaseResponse<Long>> confirmAddBankCard(ConfirmAddBankCardBody body) {
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .confirmAddBankCard(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(@SuppressLint("CheckResult") BaseResponse<Long> data) throws Exception {
                        // Only a successful response is posted; an unsuccessful one becomes null,
                        // the same value a failed call produces, so observers can tell success
                        // from non-success but not which kind of failure occurred.
                        if (data != null && data.isSuccess()) {
                            result.setValue(data);
                        } else {
                            result.setValue(null);
                        }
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
    public MutableLiveData<BaseResponse<GetVerificationCodeBean>> getVerificationCode(GetVerificationCodeBody body) {
        MutableLiveData<BaseResponse<GetVerificationCodeBean>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getVerificationCode(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<GetVerificationCodeBean>>() {
                    @Override
                    public void accept(BaseResponse<GetVerificationCodeBean> data) throws Exception {
                        // As in checkSMSCode, no dialog is shown and the raw response is posted
                        // unfiltered.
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
     * Called from doOnSubscribe, so the dialog opens as soon as the chain is subscribed;
     * dismissDialog in each consumer closes it, and the argument is not read.
     */
    private void showLoadingDialog(Object o) throws Exception {
        showDialog("");
    }
}
