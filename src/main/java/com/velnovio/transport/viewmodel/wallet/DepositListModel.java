/*
 * Fetches the deposits that can be refunded and submits a refund, each through the shared Retrofit
 * chain with a loading dialog that opens at subscribe time. Both methods post whatever arrives,
 * including unsuccessful responses, and post null when the call fails. In both cases the dialog
 * closes only after observers have run. The list query takes the same body type that is used for
 * balance-and-stream queries. initToolbar has an empty body, so the toolbar keeps whatever the
 * base class sets.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetRansomDepositListBean;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.entity.body.RansomDepositBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class DepositListModel extends ToolbarViewModel {
    public DepositListModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取可退款的保证金的列表数据
     */
    public MutableLiveData<BaseResponse<GetRansomDepositListBean>> getRansomDepositList(GetAcctBalanceAndStreamBody body) {
        MutableLiveData<BaseResponse<GetRansomDepositListBean>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .getRansomDepositList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<GetRansomDepositListBean>>() {
                    @Override
                    public void accept(BaseResponse<GetRansomDepositListBean> data) throws Exception {
                        // Observers run inside setValue, before dismissDialog, so they see the
                        // dialog still open.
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
     * 退保证金
     */
    public MutableLiveData<BaseResponse<Object>> ransomDeposit(RansomDepositBody body) {
        MutableLiveData<BaseResponse<Object>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .ransomDeposit(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showRansomLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> data) throws Exception {
                        // The payload type is Object, so observers can rely only on the response
                        // status, not on any typed data.
                        result.setValue(data);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null here means the refund call failed with an error rather than with a
                        // server response; the dialog closes either way.
                        result.setValue(null);
                        dismissDialog();
                    }
                });

        return result;
    }

    /**
     * 初始化toolbar
     */
    public void initToolbar() {
    }

    private void showLoadingDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * Used only by the refund request; it has the same effect as showLoadingDialog.
     */
    private void showRansomLoadingDialog(Object o) throws Exception {
        showDialog("");
    }
}
