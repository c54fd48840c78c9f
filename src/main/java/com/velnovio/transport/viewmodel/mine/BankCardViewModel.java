/*
 * Backs the bank card screen: it holds the list and item layout that a data-bound RecyclerView
 * reads, sets the toolbar title, and queries the cards bound to the user. The list is filled once
 * in the constructor with ten item view models that carry no data. searchBankCardList does not
 * touch that list, so the screen shows those ten rows whatever the server returns.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.TransportApi;
import com.velnovio.transport.utils.http.RetrofitClient;
import unnamed.RxTransformers;

public class BankCardViewModel extends ToolbarViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<BankCardItemViewModel> bankCardItems = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding（3 为布局中的绑定变量 id）
    public ItemBinding<BankCardItemViewModel> bankCardItemBinding = ItemBinding.of(3, R.layout.item_bankcard_detail);

    public BankCardViewModel(@NonNull Application application) {
        super(application);

        //初始化item数据
        for (int i = 0; i < 10; i++) {
            BankCardItemViewModel bankCardItemViewModel = new BankCardItemViewModel(application);
            //双向绑定动态添加Item
            bankCardItems.add(bankCardItemViewModel);
        }
    }

    @Override
    public void initToolbar() {
        //初始化标题
        setTitleText("银行卡");
    }

    /**
     * 查询用户所绑定的银行卡信息
     */
    public MutableLiveData<BaseResponse<SearchBankCardBean>> searchBankCardList(SearchBankCardListBody body) {
        MutableLiveData<BaseResponse<SearchBankCardBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(bankCardBeanBaseResponse -> {
                    // Only a successful response is posted; an unsuccessful or null reply leaves
                    // the LiveData unset, so observers receive nothing at all in that case, while
                    // a stream error posts null.
                    if (bankCardBeanBaseResponse != null && bankCardBeanBaseResponse.isSuccess()) {
                        liveData.setValue(bankCardBeanBaseResponse);
                    }
                }, throwable -> {
                    liveData.setValue(null);
                });
        return liveData;
    }
}
