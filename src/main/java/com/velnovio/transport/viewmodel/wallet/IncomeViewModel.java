/*
 * Queries the wallet summary amount list, the account detail and the bank-card list, with no
 * loading dialog for any of them. All three follow one rule: a successful response is posted, an
 * unsuccessful one is dropped so the LiveData never fires, and a failed call posts null. An
 * observer therefore sees either data from a successful response or null. For rejected requests it
 * sees nothing at all. Each call creates its own LiveData, so callers must observe the instance
 * that is returned.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.QuerySummaryAmtListBean;
import com.velnovio.transport.entity.QuerySummaryDetailBean;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.body.QuerySummaryAmtListBody;
import com.velnovio.transport.entity.body.QuerySummaryDetailBody;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;

import unnamed.RxTransformers;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class IncomeViewModel extends BaseViewModel {
    public IncomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 钱包首页- 明细金额列表接口
     */
    public MutableLiveData<BaseResponse<List<QuerySummaryAmtListBean>>> querySummaryAmtList(QuerySummaryAmtListBody body) {
        // The payload is a List, so a successful response may still carry an empty list; nothing
        // here checks its contents.
        MutableLiveData<BaseResponse<List<QuerySummaryAmtListBean>>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .querySummaryAmtList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<List<QuerySummaryAmtListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<QuerySummaryAmtListBean>> data) throws Exception {
                        // Rejected responses are not posted, which leaves observers waiting with
                        // no callback.
                        if (data != null && data.isSuccess()) {
                            result.setValue(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null is the only value observers get for errors, and it cannot be
                        // confused with a rejected response because those post nothing.
                        result.setValue(null);
                    }
                });

        return result;
    }

    /**
     * 钱包- 账户明细-
     */
    public MutableLiveData<BaseResponse<QuerySummaryDetailBean>> querySummaryDetail(QuerySummaryDetailBody body) {
        MutableLiveData<BaseResponse<QuerySummaryDetailBean>> result = new MutableLiveData<>();

        RetrofitClient.getInstance().create(TransportApi.class)
                .querySummaryDetail(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<QuerySummaryDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<QuerySummaryDetailBean> data) throws Exception {
                        // The same filter as the amount list: only a response with isSuccess true
                        // is delivered.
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
    public MutableLiveData<BaseResponse<SearchBankCardBean>> searchBankCardList(SearchBankCardListBody body) {
        MutableLiveData<BaseResponse<SearchBankCardBean>> result = new MutableLiveData<>();

        // Request and result handling are identical to searchBankCardList in BankCardViewModel,
        // which also shows no dialog.
        RetrofitClient.getInstance().create(TransportApi.class)
                .searchBankCardList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer()) //网络请求线程切换
                .compose(RxTransformers.exceptionTransformer()) //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<SearchBankCardBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchBankCardBean> data) throws Exception {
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
}
