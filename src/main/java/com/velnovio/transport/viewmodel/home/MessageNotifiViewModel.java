/*
 * Sets the toolbar title and fetches the unread-message count, publishing the whole BaseResponse
 * in a new MutableLiveData. The request shows a dialog when subscribed, dismisses it in both
 * callbacks and publishes null on error. It is bound to the lifecycle but has no exception
 * transformer.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetUnReadMsgCountBean;
import com.velnovio.transport.entity.body.EmptyBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class MessageNotifiViewModel extends ToolbarViewModel {
    public MessageNotifiViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Overrides the ToolbarViewModel hook with a fixed title text.
     */
    @Override
    public void initToolbar() {
        setTitleText("消息通知");
    }

    /**
     * 获取消息未读数量
     */
    public MutableLiveData<BaseResponse<GetUnReadMsgCountBean>> getUnReadCount() {

        MutableLiveData<BaseResponse<GetUnReadMsgCountBean>> liveData = new MutableLiveData<>();

        // Same endpoint and body as HomeViewModel.getUnReadCount, with the loading dialog added.
        RetrofitClient.getInstance().create(TransportApi.class).getUnReadCount(new EmptyBody())
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(o -> showUnReadCountDialog(o))
                .subscribe(new Consumer<BaseResponse<GetUnReadMsgCountBean>>() {
                    @Override
                    public void accept(BaseResponse<GetUnReadMsgCountBean> baseResponse) throws Exception {
                        // Dismissing first means observers, which setValue calls synchronously,
                        // run after the dialog is gone.
                        dismissDialog();
                        liveData.setValue(baseResponse);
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

    /**
     * The Disposable from doOnSubscribe is ignored; the method only opens the dialog.
     */
    private void showUnReadCountDialog(Object o) throws Exception {
        showDialog("");
    }
}
