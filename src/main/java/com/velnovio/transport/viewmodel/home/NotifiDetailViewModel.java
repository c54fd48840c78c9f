/*
 * Holds a list of NotifiItemViewModel rows and two message requests, one fetching push messages
 * and one updating a message's status. Each request publishes the whole response in a new
 * MutableLiveData. getPushMsg is lifecycle-bound and shows a dialog that both callbacks dismiss.
 * updateMsgStatus composes only the scheduler transformer and shows no dialog. In both requests an
 * error publishes null.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.BaseViewModel2;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetPushMsgBean;
import com.velnovio.transport.entity.body.GetPushMsgBody;
import com.velnovio.transport.entity.body.UpdateMsgStatusBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Uses BaseViewModel2 as the type argument, unlike the raw BaseViewModel the other view models
 * here extend.
 */
public class NotifiDetailViewModel extends BaseViewModel<BaseViewModel2> {

    /**
     * Assigned and filled in the constructor, so it is never null after construction.
     */
    public ObservableList<NotifiItemViewModel> items;

    public NotifiDetailViewModel(@NonNull Application application) {
        super(application);
        ItemBinding<NotifiItemViewModel> itemBinding = ItemBinding.of(3, 2131493094);

        items = new ObservableArrayList<>();
        // Adds ten rows, each built from the application rather than from this view model; they
        // hold no data of their own.
        for (int i = 0; i < 10; i++) {
            NotifiItemViewModel viewModel = new NotifiItemViewModel(application);
            items.add(viewModel);
        }
    }

    /**
     * 获取推送消息
     */
    public MutableLiveData<BaseResponse<GetPushMsgBean>> getPushMsg(GetPushMsgBody body) {
        MutableLiveData<BaseResponse<GetPushMsgBean>> liveData = new MutableLiveData<>();

        // Lifecycle binding and the dialog are applied, but not the exception transformer.
        RetrofitClient.getInstance().create(TransportApi.class).getPushMsg(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(o -> showPushMsgDialog(o))
                .subscribe(new Consumer<BaseResponse<GetPushMsgBean>>() {
                    @Override
                    public void accept(BaseResponse<GetPushMsgBean> getPushMsgBeanBaseResponse) throws Exception {
                        // Dismissing before setValue means observers run with the dialog already
                        // closed.
                        dismissDialog();
                        liveData.setValue(getPushMsgBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    private void showPushMsgDialog(Object o) throws Exception {
        showDialog("");
    }

    /**
     * 更新消息状态
     */
    public MutableLiveData<BaseResponse> updateMsgStatus(UpdateMsgStatusBody body) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();

        // Composes only the scheduler transformer, with no lifecycle binding, exception
        // transformer or dialog.
        RetrofitClient.getInstance().create(TransportApi.class).updateMsgStatus(body)
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The response type is raw, so observers get no typed payload from it.
                        liveData.setValue(baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
