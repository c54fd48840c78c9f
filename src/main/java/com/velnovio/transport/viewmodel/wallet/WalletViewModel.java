/*
 * Queries the tax status, whether a bank card is bound, and the list of bound cards, each
 * delivered through its own new LiveData. The methods report failure differently. HasBindBankCard
 * turns an unsuccessful response into null, while the other two forward any response and use null
 * only for thrown errors. Only getTaxStatus shows a progress dialog.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.BaseViewModel2;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetTaxStatusBean;
import com.velnovio.transport.entity.HasBindBankCardBean;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class WalletViewModel extends BaseViewModel {

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes a BaseViewModel2 as parent and hands it to the superclass; this class does not read it
     * itself.
     */
    public WalletViewModel(@NonNull Application application, BaseViewModel2 parentViewModel) {
        super(application, parentViewModel);
    }

    /**
     * Opens a dialog on subscription and dismisses it in both callbacks before publishing the
     * result.
     */
    public MutableLiveData<BaseResponse<GetTaxStatusBean>> getTaxStatus(){
        MutableLiveData<BaseResponse<GetTaxStatusBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getTaxStatus()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("");
                })
                .subscribe(new Consumer<BaseResponse<GetTaxStatusBean>>() {
                    @Override
                    public void accept(BaseResponse<GetTaxStatusBean> response) throws Exception {
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error yields null, while any response that arrives is forwarded
                        // unchanged, including one whose isSuccess() is false.
                        dismissDialog();
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * Reports null both on error and on an unsuccessful response, so a non-null value means
     * isSuccess() was true.
     */
    public MutableLiveData<BaseResponse<HasBindBankCardBean>> HasBindBankCard(){
        MutableLiveData<BaseResponse<HasBindBankCardBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .hasBindBankCard()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<HasBindBankCardBean>>() {
                    @Override
                    public void accept(BaseResponse<HasBindBankCardBean> response) throws Exception {
                        // For example, a response with isSuccess() false and a network exception
                        // both leave observers with null.
                        if(null == response || !response.isSuccess())
                            result.setValue(null);
                        else result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * Calls the searchBankCardList overload that takes no body, unlike VerifyBankCardViewModel,
     * which sends a SearchBankCardListBody; the payload here is a list of cards.
     */
    public MutableLiveData<BaseResponse<List<SearchBankCardBeanV2>>> searchBankCardListNew(){
        MutableLiveData<BaseResponse<List<SearchBankCardBeanV2>>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<List<SearchBankCardBeanV2>>>() {
            @Override
            public void accept(BaseResponse<List<SearchBankCardBeanV2>> response) throws Exception {
                // An empty list is forwarded as is; only a thrown error becomes null.
                result.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.setValue(null);
            }
        });
        return result;
    }

}
