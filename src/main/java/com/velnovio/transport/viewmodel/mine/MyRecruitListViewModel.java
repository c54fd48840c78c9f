/*
 * Backs the recruit list with one search request that sends the filter body, shows a dialog while
 * it runs, and returns a fresh MutableLiveData holding the response, or null on error.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.MyRecruitBean;
import com.velnovio.transport.entity.body.MyRecruitBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

/**
 * 我的招募列表使用的ViewModel
 */

public class MyRecruitListViewModel extends BaseViewModel {
    public MyRecruitListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询我的招募
     */
    public MutableLiveData<BaseResponse<MyRecruitBean>> searchMyRecruitList(MyRecruitBody body) {
        // Each search creates its own LiveData, so each repeated search needs a new observer on
        // the returned instance.
        MutableLiveData<BaseResponse<MyRecruitBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchMyRecruitList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this::showSearchDialog)
                .subscribe(new Consumer<BaseResponse<MyRecruitBean>>() {
                    @Override
                    public void accept(BaseResponse<MyRecruitBean> response) throws Exception {
                        // The response is posted whatever its code; the value is set before
                        // dismissal, so active observers run while the dialog is still shown.
                        result.setValue(response);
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
     * 显示查询中弹窗
     */
    private void showSearchDialog(Object o) throws Exception {
        // Declared after its use, which the method reference in doOnSubscribe allows; the Object
        // argument is not read.
        showDialog("");
    }
}
