/*
 * Fetches a goods list in a single request. It shows a dialog while the request is pending and
 * closes it in both consumers. Each call returns a new LiveData that later holds the full
 * response, or null if the chain errors.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.entity.body.GetGoodsListBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class GoodsListViewModel extends BaseViewModel {
    public GoodsListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Serves as the doOnSubscribe consumer. It ignores the subscription handle it is given and
     * only opens the dialog.
     */
    private void showGoodsListDialog(Object object) throws Exception {
        showDialog("");
    }
    public MutableLiveData<BaseResponse<List<GetGoodsListBean>>> getGoodsList(GetGoodsListBody body) {
        MutableLiveData<BaseResponse<List<GetGoodsListBean>>> liveData = new MutableLiveData<>();
        // No exception transformer is composed, so errors go straight to the error consumer below.
        RetrofitClient.getInstance().create(TransportApi.class)
                .getGoodsList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(this::showGoodsListDialog)
                .subscribe(new Consumer<BaseResponse<List<GetGoodsListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<GetGoodsListBean>> listBaseResponse) throws Exception {
                        // The dialog is dismissed before the value is posted, so observers react
                        // after it has closed.
                        dismissDialog();
                        liveData.setValue(listBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // The error path closes the dialog too and posts null. The throwable is
                        // not passed on.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
