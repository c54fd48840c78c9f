/*
 * Fetches vehicle access info and hands the result back through a LiveData, and keeps a list of
 * ten placeholder child view models built in the constructor. getVehicleAccessInfo builds the
 * request, shows a loading dialog when it subscribes, and closes the dialog in both the success
 * and the error consumer. Observers receive the response only when its code is 200; any other
 * code, or an error, gives them null.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.CarDetailBean;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import com.velnovio.transport.utils.http.RetrofitClient;
import unnamed.TransportApi;
import unnamed.RxTransformers;

public class MyCarDetailViewModel extends BaseViewModel<BaseModel> {
    /**
     * Observable list for binding; the constructor always fills it with ten plain BaseViewModel
     * instances, none of which are tied to the request below.
     */
    public ObservableList<BaseViewModel> models=new ObservableArrayList<>();
    public MyCarDetailViewModel(@NonNull Application application) {
        super(application);
        // 预先填充10个子项ViewModel
        for (int i = 0; i < 10; i++) {
            BaseViewModel model=new BaseViewModel(application);
            models.add(model);
        }
    }
    /**
     * Each call creates a fresh LiveData and starts a new request, so callers must observe the
     * instance this call returns.
     */
    public MutableLiveData<BaseResponse<ArrayList<CarDetailBean>>> getVehicleAccessInfo(){
        MutableLiveData<BaseResponse<ArrayList<CarDetailBean>>> liveData = new MutableLiveData<>();
        // Alias of this, so the doOnSubscribe lambda can open the dialog on this view model.
        MyCarDetailViewModel viewModel=this;
        RetrofitClient.getInstance().create(TransportApi.class)
                .getVehicleAccessInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> viewModel.showDialog(""))
                .subscribe(new Consumer<BaseResponse<ArrayList<CarDetailBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CarDetailBean>> arrayListBaseResponse) throws Exception {
                        dismissDialog();
                        // Any code other than 200 becomes null, so observers cannot tell a
                        // rejected response from a network failure.
                        if (arrayListBaseResponse.getCode() == 200) {
                            liveData.setValue(arrayListBaseResponse);
                        }else{
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the dialog is closed and null is set, so observers learn of
                        // the failure.
                        dismissDialog();
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
