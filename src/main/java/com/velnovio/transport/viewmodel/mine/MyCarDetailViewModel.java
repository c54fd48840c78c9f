/*
 * Backs the vehicle detail screen: it keeps a bindable pool of child view models and loads the
 * user's vehicle verification entries. The load shows a dialog on subscribe. It returns a fresh
 * MutableLiveData that holds the list response when the code is 200, and null for other codes or
 * errors.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.CarDetailBean;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.ArrayList;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

/**
 * 我的车辆详情ViewModel
 */

public class MyCarDetailViewModel extends BaseViewModel<BaseModel> {
    /**
     * ObservableArrayList notifies data binding on every change; the pool is filled once in the
     * constructor and is not changed by the methods here.
     */
    public ObservableList<BaseViewModel> carDetailPool = new ObservableArrayList<>();

    public MyCarDetailViewModel(@NonNull Application application) {
        super(application);
        //预先放入10个子ViewModel
        for (int i = 0; i < 10; i++) {
            // Each child is a plain BaseViewModel built with this view model's application; the
            // loop leaves the pool with entries at indexes 0 to 9.
            BaseViewModel baseViewModel = new BaseViewModel(application);
            carDetailPool.add(baseViewModel);
        }
    }

    /**
     * 显示获取车辆信息弹窗
     */
    private void showAccessInfoDialog(Object o) throws Exception {
        // The Object parameter matches the Consumer of doOnSubscribe; its value is not used.
        showDialog("");
    }

    /**
     * 获取车辆认证基础信息
     */
    public MutableLiveData<BaseResponse<ArrayList<CarDetailBean>>> getVehicleAccessInfo() {
        MutableLiveData<BaseResponse<ArrayList<CarDetailBean>>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getVehicleAccessInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((this::showAccessInfoDialog))
                .subscribe(new Consumer<BaseResponse<ArrayList<CarDetailBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CarDetailBean>> response) throws Exception {
                        dismissDialog();
                        // Only code 200 reaches observers with the list; for example, a 404 answer
                        // posts null.
                        if (response.getCode() == 200) {
                            result.setValue(response);
                        } else {
                            result.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors post null, like non-200 answers.
                        dismissDialog();
                        result.setValue(null);
                    }
                });
        return result;
    }
}
