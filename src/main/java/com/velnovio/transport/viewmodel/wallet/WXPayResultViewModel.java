/*
 * Closes or queries a payment order on the backend and hands the result to the screen as LiveData,
 * with a progress dialog around each request. Both methods follow one pattern. They open the
 * dialog on subscription, then set the response, or null on error, and only afterwards dismiss the
 * dialog.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.QueryPayOrderBean;
import com.velnovio.transport.entity.body.ClosePayOrderBody;
import com.velnovio.transport.entity.body.QueryPayOrderBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class WXPayResultViewModel extends BaseViewModel {
    public WXPayResultViewModel(@NonNull Application application) {
        super(application);
    }

    //取消订单
    public MutableLiveData<BaseResponse<Integer>> closePayOrder(ClosePayOrderBody body){
        // Returns the Integer result of the close-order endpoint. An unsuccessful response is
        // still delivered, and only exceptions become null.
        MutableLiveData<BaseResponse<Integer>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .closePayOrder(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("");
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
            @Override
            public void accept(BaseResponse<Integer> response) throws Exception {
                // The value is set before dismissDialog. LiveData.setValue dispatches
                // synchronously to active observers, so they run while the dialog is still shown.
                result.setValue(response);
                dismissDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Same order on failure: observers get null first, then the dialog closes.
                result.setValue(null);
                dismissDialog();
            }
        });
        return result;
    };

    //查询订单
    public MutableLiveData<BaseResponse<QueryPayOrderBean>> queryPayOrder(QueryPayOrderBody body){
        // Uses a separate LiveData per call, so repeated queries never overwrite each other's
        // results.
        MutableLiveData<BaseResponse<QueryPayOrderBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .queryPayOrder(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("");
                })
                .subscribe(new Consumer<BaseResponse<QueryPayOrderBean>>() {
            @Override
            public void accept(BaseResponse<QueryPayOrderBean> response) throws Exception {
                result.setValue(response);
                dismissDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Null here means the query threw; a server-side failure arrives as a response
                // instead.
                result.setValue(null);
                dismissDialog();
            }
        });
        return result;
    };

}
