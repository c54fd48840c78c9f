/*
 * Serves a bank-card view: it sets the toolbar title, keeps an observable list of item view models
 * for data binding, and runs three card requests through the shared Retrofit chain. The
 * constructor fills the list with ten item models, and none of the requests below change that
 * list. Two requests open a loading dialog at subscribe time and close it in both outcomes. The
 * list query that takes a body shows no dialog and posts only successful responses. Each request
 * returns its own new LiveData, which stays unset until the server answers or the call fails.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.entity.body.SetDefaultCardBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class BankCardViewModel extends ToolbarViewModel {

    /**
     * The list is observable so that bound views update when entries are added or removed; the
     * constructor leaves it holding ten entries.
     */
    public ObservableList<BankCardItemViewModel> items = new ObservableArrayList<>();

    public BankCardViewModel(@NonNull Application application) {
        super(application);
        //列表项绑定(变量id, 布局资源)
        ItemBinding.of(3, 2131493066);

        // Adds ten item models, each built with the same Application, so items.size() is 10 right
        // after construction.
        for (int i =0; i < 10;i++) {
            BankCardItemViewModel itemViewModel = new BankCardItemViewModel(application);
            items.add(itemViewModel);
        }
    }

    public void initToolbar() {
        // The constructor does not call this, so the title is set only when something invokes
        // initToolbar.
        setTitleText("银行卡");
    }

    /**
     * 查询银行卡列表
     */
    public MutableLiveData<BaseResponse<SearchBankCardBean>> searchBankCardList(SearchBankCardListBody body) {
        MutableLiveData<BaseResponse<SearchBankCardBean>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<SearchBankCardBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchBankCardBean> data) throws Exception {
                        // A response that is not successful is dropped, so the LiveData is never
                        // set and observers get no callback; only a thrown error reaches them, as
                        // null.
                        if (data != null && data.isSuccess()) {
                            result.setValue(data);
                        }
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
     * 查询银行卡列表
     */
    public MutableLiveData<BaseResponse<List<SearchBankCardBeanV2>>> searchBankCardListNew() {
        MutableLiveData<BaseResponse<List<SearchBankCardBeanV2>>> result = new MutableLiveData<>();

        // This uses the same endpoint name as the query above but sends no request body and
        // returns a plain list of the V2 bean.
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<List<SearchBankCardBeanV2>>>() {
                    @Override
                    public void accept(BaseResponse<List<SearchBankCardBeanV2>> data) throws Exception {
                        dismissDialog();
                        // Posted as received, so an unsuccessful response still reaches observers;
                        // the dialog is closed first because setValue calls observers
                        // synchronously.
                        result.setValue(data);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        result.setValue(null);
                    }
                });

        return result;
    }


    /**
     * 设置为默认银行卡
     */
    public MutableLiveData<BaseResponse<String>> setDefaultCard(SetDefaultCardBody body) {
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .setDefaultCard(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(disposable -> { showSetDefaultLoadingDialog(disposable); })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        dismissDialog();
                        // The raw response is posted, so the observer must check isSuccess before
                        // treating the card as the default.
                        result.setValue(data);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        result.setValue(null);
                    }
                });

        return result;
    }

    /**
     * Opens the shared loading dialog at subscribe time; the argument passed from doOnSubscribe is
     * not read.
     */
    private void showLoadingDialog(Object o) throws Exception {
        showDialog("");
    }
    private void showSetDefaultLoadingDialog(Object o) throws Exception {
        showDialog("");
    }
}
