/*
 * Holds the rows of a detail list and loads the account balance together with its transaction
 * stream. The constructor fills items with ten empty row view models, so a list bound to items
 * shows ten rows from the start. getAcctBalanceAndStream does not touch that list and returns its
 * result through LiveData.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

public class WalletDetailViewModel extends BaseViewModel {

    /**
     * Observable list, so adding or removing rows notifies a data-bound list. It is created in the
     * constructor and not replaced afterwards.
     */
    public ObservableList<WalletDetailItemViewModel> items;

    public WalletDetailViewModel(@NonNull Application application) {
        super(application);
        //列表项绑定（返回值未使用）
        me.tatarka.bindingcollectionadapter2.ItemBinding.of(3, 2131493108);
        items = new ObservableArrayList<>();
        // Ten identical rows, each built with the same Application; none of them carries data from
        // the stream request.
        for (int i = 0; i < 10; i++) {
            WalletDetailItemViewModel viewModel = new WalletDetailItemViewModel(application);
            items.add(viewModel);
        }
    }


    //获取账户流水
    public MutableLiveData<BaseResponse<AcctBalanceAndStreamBean>> getAcctBalanceAndStream(GetAcctBalanceAndStreamBody body){
        // Shows a dialog while the request runs and returns a LiveData for the result.
        MutableLiveData<BaseResponse<AcctBalanceAndStreamBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getAcctBalanceAndStream(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider())).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("");
                })
                .subscribe(new Consumer<BaseResponse<AcctBalanceAndStreamBean>>() {
            @Override
            public void accept(BaseResponse<AcctBalanceAndStreamBean> response) throws Exception {
                // Only a non-null successful response is published. A failed business response
                // leaves the LiveData without any value, while a thrown error sets it to null.
                if(null != response && response.isSuccess()){
                    //获取成功
                    result.setValue(response);
                }
                // Reached on every path through this callback, including the unpublished case, so
                // the dialog always closes.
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
}
