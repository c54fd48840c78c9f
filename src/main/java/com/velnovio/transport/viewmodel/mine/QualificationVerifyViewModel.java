/*
 * Wraps three driver-qualification requests: recognising text from an uploaded certificate image,
 * loading the driver's previously entered access information, and submitting qualification license
 * records. Each public method builds a fresh MutableLiveData, starts the TransportApi call through
 * the same three RxTransformers steps, and returns the LiveData at once. The value arrives later
 * in a callback, so callers must observe it rather than read it immediately. A loading dialog is
 * shown when the request subscribes and is dismissed in every callback, and a null value is the
 * failure signal seen by callers.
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

public class QualificationVerifyViewModel extends BaseViewModel {
    public QualificationVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the form fields in map together with the single multipart image. Any response,
     * including an unsuccessful one, is handed to observers unchanged, while a thrown error
     * becomes null.
     */
    public MutableLiveData<BaseResponse<String>> OCR(Map<String, Object> map, MultipartBody.Part file) {
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .ocr(map, file)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showOcrLoading(o))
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
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * 获取驾驶员录入信息
     */
    public MutableLiveData<BaseResponse<InsertDriverBean>> getDriverAccessInfo() {
        MutableLiveData<BaseResponse<InsertDriverBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .getDriverAccessInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showAccessInfoLoading(o))
                .subscribe(new Consumer<BaseResponse<InsertDriverBean>>() {
                    @Override
                    public void accept(BaseResponse<InsertDriverBean> response) throws Exception {
                        dismissDialog();
                        // Only a body code of 200 is passed on. Any other code is flattened to
                        // null, so observers see the same value for a server refusal as for an
                        // error routed through failWithNullResult.
                        if (response.getCode()==200) {
                            result.setValue(response);
                        } else {
                            result.setValue(null);
                        }
                    }
                }, o -> failWithNullResult(result, o));
        return result;
    }

    /**
     * 提交道路运输从业人员从业资格证件发证（记录）
     */
    public MutableLiveData<BaseResponse<Long>> insertLicense(List<LicenseBean> bean) {
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .insertLicense(bean)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showSubmitLoading(o))
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        // A null response skips the success side effects and reaches observers as
                        // null. On success the stored upload_qualificationcertificate flag is
                        // reset to 0, event_finish and EVENT_NEED_UPLOAD_CARD are broadcast to
                        // RxBus subscribers, and the screen is closed. On refusal only the server
                        // message is shown.
                        if (response != null) {
                            if (response.isSuccess()) {
                                SpUtils.getInstance().put("upload_qualificationcertificate",0);
                                RxBus.getDefault().post("event_finish");
                                RxBus.getDefault().post("EVENT_NEED_UPLOAD_CARD");
                                ToastUtils.showShort("提交成功！");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                        // The dialog is dismissed and the value published after finish() has been
                        // requested, so observers still receive the response on the success path.
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Unlike the other two methods, a failed submission also tells the user
                        // with a toast before publishing null.
                        ToastUtils.showShort("提交失败，请重试！");
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * The Disposable passed in by doOnSubscribe is unused, and showDialog gets an empty message,
     * whereas the submit path shows visible text.
     */
    private void showOcrLoading(Object o) throws Exception {
        showDialog("");
    }

    private void showAccessInfoLoading(Object o) throws Exception {
        showDialog("");
    }

    /**
     * Error handler for getDriverAccessInfo. The Throwable is dropped, so the cause of the failure
     * never reaches observers.
     */
    private void failWithNullResult(MutableLiveData<BaseResponse<InsertDriverBean>> result, Object o) throws Exception {
        dismissDialog();
        result.setValue(null);
    }

    private void showSubmitLoading(Object o) throws Exception {
        showDialog("正在请求...");
    }
}
