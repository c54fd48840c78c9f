/*
 * Searches bidding quote records for a body and exposes the result as LiveData, showing a dialog
 * while the request runs. A result with any code other than 200 posts null.
 */
package com.velnovio.transport.viewmodel.findgoods;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchBiddingBean;
import com.velnovio.transport.entity.body.SearchBiddingQuoteBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class BiddingRecordViewModel extends BaseViewModel<BaseModel> {

    public BiddingRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse<SearchBiddingBean>> searchBiddingQuoteInfo(SearchBiddingQuoteBody body) {
        final MutableLiveData liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class).searchBiddingQuoteInfo(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showSearchDialog(disposable);
                })
                .subscribe(new Consumer<BaseResponse<SearchBiddingBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchBiddingBean> response) throws Exception {
                        // The dialog closes first; then only a response with code 200 is posted,
                        // and any other code posts null.
                        dismissDialog();
                        // getCode() is read directly, so this path expects a non-null response.
                        if (response.getCode() == 200) {
                            liveData.setValue(response);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On failure the dialog is closed but nothing is posted, so the returned
                    // LiveData stays empty.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
        return liveData;
    }

    /**
     * Shows the dialog with an empty message.
     */
    private void showSearchDialog(Object disposable) throws Exception {
        showDialog("");
    }
}
