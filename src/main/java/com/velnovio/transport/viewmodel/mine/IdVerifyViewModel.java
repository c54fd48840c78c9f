/*
 * Backs the identity verification screen with the same three requests as the face image flow: OCR,
 * loading the driver's verification data, and submitting licenses. Each request composes the
 * lifecycle, scheduler and exception transformers, shows a dialog when subscribed, and closes it
 * when the response or error arrives. OCR and loading hand back a fresh MutableLiveData holding
 * the response or null. On success, submission stores id_card_status, posts two RxBus events,
 * shows a toast and finishes.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.LicenseBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.RxTransformers;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.TransportApi;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

/**
 * 身份认证界面使用的ViewModel
 */

public class IdVerifyViewModel extends BaseViewModel {
    /**
     * Takes only the application; no commands or fields are set up.
     */
    public IdVerifyViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 展示ocr弹窗
     */
    private void showOcrDialog(Object o) throws Exception {
        // The Object parameter only matches the Consumer shape of doOnSubscribe; its value is not
        // read.
        showDialog("");
    }

    /**
     * 显示获取司机认证信息弹窗
     */
    private void showAccessInfoDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * 显示请求中弹窗
     */
    private void showRequestingDialog(Object o) throws Exception {
        showDialog("正在请求...");
    }

    /**
     * 重置司机认证信息状态
     */
    private void resetAccessInfoOnError(MutableLiveData<BaseResponse<InsertDriverBean>> result, Object o) throws Exception {
        // Error consumer for getDriverAccessInfo; the error itself is dropped and only null
        // reaches observers.
        dismissDialog();
        result.setValue(null);
    }

    /**
     * OCR识别
     */
    public MutableLiveData<BaseResponse<String>> OCR(Map<String, Object> map, MultipartBody.Part body) {
        // A fresh LiveData per call is returned at once and filled later by one of the two
        // consumers.
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .ocr(map, body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((this::showOcrDialog))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Null is posted on any error, so observers must handle a null value as
                        // well as a response.
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * 获取司机认证信息
     */
    public MutableLiveData<BaseResponse<InsertDriverBean>> getDriverAccessInfo() {
        MutableLiveData<BaseResponse<InsertDriverBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getDriverAccessInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((this::showAccessInfoDialog))
                .subscribe(new Consumer<BaseResponse<InsertDriverBean>>() {
                    @Override
                    public void accept(BaseResponse<InsertDriverBean> response) throws Exception {
                        dismissDialog();
                        // Only code 200 survives; any other code posts null.
                        if (response.getCode() == 200) {
                            result.setValue(response);
                        } else {
                            result.setValue(null);
                        }
                    }
                }, (o) -> resetAccessInfoOnError(result, o));
        return result;
    }

    /**
     * 提交证件信息
     */
    public MutableLiveData<BaseResponse<Long>> insertLicense(List<LicenseBean> body) {
        // Success and failure are reported through toasts and events; result is written only on
        // error.
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .insertLicense(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((this::showRequestingDialog))
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        // A null response skips both branches, and only the dialog is closed.
                        if (response != null) {
                            if (response.isSuccess()) {
                                // On success the status is stored first, then event_finish and
                                // EVENT_NEED_UPLOAD_CARD are posted in that order, then the toast
                                // is shown and finish is called.
                                SpUtils.getInstance().put("id_card_status", 0);
                                RxBus.getDefault().post("event_finish");
                                RxBus.getDefault().post("EVENT_NEED_UPLOAD_CARD");
                                ToastUtils.showShort("提交成功！");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                        // Dismissal comes after the branch, so it also runs after finish has been
                        // requested.
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors hide the dialog, show a message and set the result to null.
                        dismissDialog();
                        ToastUtils.showShort("提交失败，请重试！");
                        result.setValue(null);
                    }
                });
        return result;
    }
}
