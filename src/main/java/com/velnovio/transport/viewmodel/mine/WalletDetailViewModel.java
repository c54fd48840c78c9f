/*
 * Backs the wallet detail screen: it exposes the list and row layout that a data-bound
 * RecyclerView renders, and fetches the account balance together with its transaction records. The
 * list is seeded in the constructor with ten empty row view models, and getAcctBalanceAndStream
 * does not change it. While the request runs, a loading dialog is shown; it opens when the chain
 * is subscribed and closes on both the success and the error path.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.TransportApi;
import com.velnovio.transport.utils.http.RetrofitClient;
import unnamed.RxTransformers;

public class WalletDetailViewModel extends BaseViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<WalletDetailItemViewModel> walletDetailItems = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding（3 为布局中的绑定变量 id）
    public ItemBinding<WalletDetailItemViewModel> walletDetailItemBinding = ItemBinding.of(3, R.layout.item_wallet_detail);

    public WalletDetailViewModel(@NonNull Application application) {
        super(application);

        //初始化Item数据
        for (int i = 0; i < 10; i++) {
            WalletDetailItemViewModel walletDetailItemViewModel = new WalletDetailItemViewModel(application);
            //双向绑定动态添加Item
            walletDetailItems.add(walletDetailItemViewModel);

        }
    }

    /**
     * 获取账户余额和流水
     */
    public MutableLiveData<BaseResponse<AcctBalanceAndStreamBean>> getAcctBalanceAndStream(GetAcctBalanceAndStreamBody body) {
        MutableLiveData<BaseResponse<AcctBalanceAndStreamBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getAcctBalanceAndStream(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog(""))
                .subscribe(acctBalanceAndStreamBeanBaseResponse -> {
                    // An unsuccessful or null reply leaves the LiveData unset, so observers are
                    // not called, yet the dialog is still dismissed on the next line.
                    if (acctBalanceAndStreamBeanBaseResponse != null && acctBalanceAndStreamBeanBaseResponse.isSuccess()) {
                        liveData.setValue(acctBalanceAndStreamBeanBaseResponse);
                    }
                    dismissDialog();
                }, throwable -> {
                    liveData.setValue(null);
                    dismissDialog();
                });
        return liveData;
    }

}
