/*
 * Backs the driver verification screen: six public commands each open the photo example screen
 * with their own integer type, and three request methods run OCR, load the driver's existing
 * verification data and submit it. Every request builds a Retrofit call and composes the
 * lifecycle, scheduler and exception transformers in that order. It shows a dialog on subscribe
 * and closes it in the success and error consumers. OCR and loading hand results back through a
 * fresh MutableLiveData per call, with null standing for failure. Submission instead either
 * navigates to the result fragment or shows the server message.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.ui.mine.DriverVerifyResultFragment;
import com.velnovio.transport.ui.mine.PhotoExampleActivity;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.ActionCommand;
import unnamed.RxTransformers;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtils;
import unnamed.TransportApi;

/**
 * 司机认证界面使用的ViewModel
 */

public class DriverVerifyViewModel extends BaseViewModel {

    /**
     * Public so a layout binding can reach them; each is built in the constructor from a method
     * reference to the matching showPhotoExample method.
     */
    public ActionCommand photoExample36Command;
    public ActionCommand photoExample35Command;
    public ActionCommand photoExample39Command;
    public ActionCommand photoExample37Command;
    public ActionCommand photoExample33Command;
    public ActionCommand photoExample32Command;

    public DriverVerifyViewModel(@NonNull Application application) {
        super(application);
        // The digits in each name match the integer the bound method puts under type; for example,
        // photoExample36Command opens the example screen with type 36.
        photoExample36Command = new ActionCommand<>(this::showPhotoExample36);
        photoExample35Command = new ActionCommand<>(this::showPhotoExample35);
        photoExample39Command = new ActionCommand<>(this::showPhotoExample39);
        photoExample37Command = new ActionCommand<>(this::showPhotoExample37);
        photoExample33Command = new ActionCommand<>(this::showPhotoExample33);
        photoExample32Command = new ActionCommand<>(this::showPhotoExample32);
    }

    /**
     * 展示ocr弹窗
     */
    private void showOcrDialog(Object o) throws Exception {
        // The Object parameter only lets this method fit the Consumer that doOnSubscribe expects;
        // its value is not read.
        showDialog("");
    }

    /**
     * 显示获取司机认证基础信息弹窗
     */
    private void showAccessInfoDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * 重置司机认证基础信息状态
     */
    private void resetAccessInfoOnError(MutableLiveData<BaseResponse<InsertDriverBean>> result, Object o) throws Exception {
        // Used as the error consumer of getDriverAccessInfo; posting null mirrors the non-200
        // branch, so observers treat network errors and rejected answers alike.
        dismissDialog();
        result.setValue(null);
    }

    /**
     * 显示请求中弹窗
     */
    private void showRequestingDialog(Object o) throws Exception {
        showDialog("正在请求...");
    }

    /**
     * 跳转示例界面
     */
    private void showPhotoExample36() {
        Bundle args = new Bundle();
        // The integer is autoboxed to Integer for putSerializable; this value is the only thing
        // that differs between the six example methods.
        args.putSerializable("type", 36);
        startActivity(PhotoExampleActivity.class, args);
    }

    private void showPhotoExample35() {
        Bundle args = new Bundle();
        args.putSerializable("type", 35);
        startActivity(PhotoExampleActivity.class, args);
    }

    private void showPhotoExample39() {
        Bundle args = new Bundle();
        args.putSerializable("type", 39);
        startActivity(PhotoExampleActivity.class, args);
    }

    private void showPhotoExample37() {
        Bundle args = new Bundle();
        args.putSerializable("type", 37);
        startActivity(PhotoExampleActivity.class, args);
    }

    private void showPhotoExample33() {
        Bundle args = new Bundle();
        args.putSerializable("type", 33);
        startActivity(PhotoExampleActivity.class, args);
    }

    private void showPhotoExample32() {
        Bundle args = new Bundle();
        args.putSerializable("type", 32);
        startActivity(PhotoExampleActivity.class, args);
    }

    /**
     * OCR识别
     */
    public MutableLiveData<BaseResponse<String>> OCR(Map<String, Object> map, MultipartBody.Part body) {
        // Each call creates a new LiveData, so a caller observes only its own request; LiveData
        // still delivers the latest value to an observer that attaches after it was set.
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        // The transformers are composed before doOnSubscribe, so the dialog callback runs when
        // this subscription starts, and the two consumers below receive either the response or the
        // error.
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
                        // The response is passed on with no code check, unlike
                        // getDriverAccessInfo; setValue is only allowed on the main thread, so
                        // this consumer has to be called there.
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Null is the only signal of an error; the throwable itself is not passed
                        // on.
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * 获取司机认证基础信息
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
                        // Only code 200 reaches observers; any other code, for example 401,
                        // becomes null, the same value the error path posts.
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
     * 提交司机认证基础信息
     */
    public MutableLiveData<BaseResponse<Long>> insertDriverAccess(InsertDriverBean body) {
        MutableLiveData<BaseResponse<Long>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .insertDriverAccess(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((this::showRequestingDialog))
                .subscribe(new Consumer<BaseResponse<Long>>() {
                    @Override
                    public void accept(BaseResponse<Long> response) throws Exception {
                        if (response != null) {
                            if (response.isSuccess()) {
                                // A successful submit opens the result fragment by its canonical
                                // class name inside the container activity; a failure shows the
                                // server message and stays on this screen.
                                startContainerActivity(DriverVerifyResultFragment.class.getCanonicalName());
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                        // Dismissing after the branch keeps the dialog up while navigation starts,
                        // and this line also runs when the response is null.
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only close the dialog, with no message shown to the user.
                        dismissDialog();
                    }
                });
        return result;
    }
}
