/*
 * Loads one deposit record by id and sets the toolbar title for its view. The request opens a
 * loading dialog when it is subscribed. It then posts the server response, or null on failure, to
 * a new LiveData and closes the dialog only after that.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetDepositDetailBean;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class DepositDetailViewModel extends ToolbarViewModel {
    public DepositDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The id is passed straight to the API without a check, and each call starts a separate
     * request with its own LiveData.
     */
    public MutableLiveData<BaseResponse<GetDepositDetailBean>> getDepositDetail(long id) {
        MutableLiveData<BaseResponse<GetDepositDetailBean>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getDepositDetail(id)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<GetDepositDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<GetDepositDetailBean> data) throws Exception {
                        // setValue runs before dismissDialog here, and LiveData delivers
                        // synchronously, so observers run while the loading dialog is still
                        // showing.
                        result.setValue(data);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.setValue(null);
                        dismissDialog();
                    }
                });

        return result;
    }

    /**
     * 初始化toolbar
     */
    public void initToolbar(String title) {
        //初始化标题
        setTitleText(title);
    }

    private void showLoadingDialog(Object o) throws Exception {
        showDialog("");
    }
}
