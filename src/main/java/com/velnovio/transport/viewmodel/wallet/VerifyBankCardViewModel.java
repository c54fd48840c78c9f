/*
 * Sets the toolbar title for the forgot-payment-password screen and fetches bank card information
 * from a request body. The result is exposed as LiveData holding the response, or null when the
 * request throws.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class VerifyBankCardViewModel extends ToolbarViewModel {
    public VerifyBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Overrides the toolbar hook from ToolbarViewModel; the title text reads "forgot payment
     * password".
     */
    @Override
    public void initToolbar() {
        setTitleText("忘记支付密码");
    }

    /**
     * Each call creates its own LiveData and request. An unsuccessful response is forwarded
     * unchanged, and only a thrown error becomes null.
     */
    public MutableLiveData<BaseResponse<SearchBankCardBean>> searchBankCardList(SearchBankCardListBody body){
        MutableLiveData<BaseResponse<SearchBankCardBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<SearchBankCardBean>>() {
            @Override
            public void accept(BaseResponse<SearchBankCardBean> response) throws Exception {
                result.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Null is the only failure signal this method gives; the exception is dropped.
                result.setValue(null);
            }
        });
        return result;
    }


}
