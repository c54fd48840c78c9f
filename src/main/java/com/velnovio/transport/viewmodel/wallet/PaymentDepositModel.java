/*
 * Wraps five wallet server calls as LiveData a screen can observe: paying, checking for a pay
 * password, closing a pay order, reading the account balance and reading deposit rules. Every
 * public method builds a fresh MutableLiveData, subscribes a TransportApi request through the same
 * three RxTransformers steps, and returns the LiveData at once, before any reply arrives. A reply
 * is posted unchanged and any error is posted as null, so observers must treat null as failure.
 * Every method except checkHasPayPwd shows a blank progress dialog when the request is subscribed
 * and dismisses it on either outcome.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.AppPayResultBean;
import com.velnovio.transport.entity.GetAcctBalanceBean;
import com.velnovio.transport.entity.GetDepositRuleBean;
import com.velnovio.transport.entity.body.AppPayBody;
import com.velnovio.transport.entity.body.ClosePayOrderBody;
import com.velnovio.transport.entity.body.GetDepositRuleBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * showDialog and dismissDialog are not declared here, so they come from the ToolbarViewModel base
 * chain.
 */
public class PaymentDepositModel extends ToolbarViewModel {
    public PaymentDepositModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call sends a new request and returns a new LiveData, so an observer of one call never
     * sees the reply to another call.
     */
    public MutableLiveData<BaseResponse<AppPayResultBean>> appPay(AppPayBody appPayBody){
        // Stays empty until the request ends, then receives the response, or null on error.
        final MutableLiveData<BaseResponse<AppPayResultBean>> r = new MutableLiveData<>();
        // The dialog is raised through doOnSubscribe, so it appears when this chain is subscribed,
        // not when the method returns.
        RetrofitClient.getInstance().create(TransportApi.class)
                .appPay(appPayBody)
                .compose(RxTransformers.<BaseResponse<AppPayResultBean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.<BaseResponse<AppPayResultBean>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<AppPayResultBean>>exceptionTransformer())
                .doOnSubscribe(this::showAppPayDialog)
                .subscribe(new Consumer<BaseResponse<AppPayResultBean>>() {
                    @Override
                    public void accept(BaseResponse<AppPayResultBean> appPayResultBeanBaseResponse) throws Exception {
                        // Dismissing first means observers run with the dialog already closed;
                        // closePayOrder and getDepositRule use the opposite order.
                        dismissDialog();
                        r.setValue(appPayResultBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Null tells the observer that the call failed, but the Throwable is not
                        // passed on, so the error detail is dropped here.
                        r.setValue(null);
                    }
                });
        return r;
    }

    /**
     * Takes Object so the method reference fits doOnSubscribe's consumer of the subscription; the
     * argument is ignored and the dialog gets an empty message.
     */
    private void showAppPayDialog(Object o) throws Exception {
        showDialog("");
    }

    // check app user is set pay pwd
    public MutableLiveData<BaseResponse<Boolean>> checkHasPayPwd(){
        final MutableLiveData<BaseResponse<Boolean>> r = new MutableLiveData<>();
        // There is no doOnSubscribe here, so this check runs without a progress dialog and neither
        // callback has one to dismiss.
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkHasPayPwd()
                .compose(RxTransformers.<BaseResponse<Boolean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.<BaseResponse<Boolean>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<Boolean>>exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
                        r.setValue(booleanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        r.setValue(null);
                    }
                });
        return r;
    }

    // close payment order
    public MutableLiveData<BaseResponse<Integer>> closePayOrder(ClosePayOrderBody closePayOrderBody){
        final MutableLiveData<BaseResponse<Integer>> r = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .closePayOrder(closePayOrderBody)
                .compose(RxTransformers.<BaseResponse<Integer>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.<BaseResponse<Integer>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<Integer>>exceptionTransformer())
                .doOnSubscribe(this::showClosePayOrderDialog)
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> integerBaseResponse) throws Exception {
                        // setValue delivers synchronously to active observers, so they run while
                        // the dialog is still showing and it is dismissed only afterwards.
                        r.setValue(integerBaseResponse);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        r.setValue(null);
                        dismissDialog();
                    }
                });

        return r;
    }

    /**
     * Each request has its own helper, but all four show the same empty-message dialog.
     */
    private void showClosePayOrderDialog(Object o) throws Exception {
        showDialog("");
    }

    // get account balance
    public MutableLiveData<BaseResponse<GetAcctBalanceBean>> getAcctBalance(){
        // Follows the same pattern as appPay: the dialog opens on subscribe and is dismissed
        // before the balance, or null, is posted.
        final MutableLiveData<BaseResponse<GetAcctBalanceBean>> r = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getAcctBalance()
                .compose(RxTransformers.<BaseResponse<GetAcctBalanceBean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.<BaseResponse<GetAcctBalanceBean>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<GetAcctBalanceBean>>exceptionTransformer())
                .doOnSubscribe(this::showAcctBalanceDialog)
                .subscribe(new Consumer<BaseResponse<GetAcctBalanceBean>>() {
                    @Override
                    public void accept(BaseResponse<GetAcctBalanceBean> getAcctBalanceBeanBaseResponse) throws Exception {
                        dismissDialog();
                        r.setValue(getAcctBalanceBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        r.setValue(null);
                    }
                });
        return r;
    }

    private void showAcctBalanceDialog(Object o) throws Exception {
        showDialog("");
    }

    // get deposit rule
    public MutableLiveData<BaseResponse<GetDepositRuleBean>> getDepositRule(GetDepositRuleBody getDepositRuleBody){
        // Follows the same pattern as closePayOrder: the result is posted before the dialog is
        // dismissed.
        final MutableLiveData<BaseResponse<GetDepositRuleBean>> r = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getDepositRule(getDepositRuleBody)
                .compose(RxTransformers.<BaseResponse<GetDepositRuleBean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.<BaseResponse<GetDepositRuleBean>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<GetDepositRuleBean>>exceptionTransformer())
                .doOnSubscribe(this::showDepositRuleDialog)
                .subscribe(new Consumer<BaseResponse<GetDepositRuleBean>>() {
                    @Override
                    public void accept(BaseResponse<GetDepositRuleBean> getDepositRuleBeanBaseResponse) throws Exception {
                        r.setValue(getDepositRuleBeanBaseResponse);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Observers cannot tell a network failure from any other error, because
                        // both arrive as null.
                        r.setValue(null);
                        dismissDialog();
                    }
                });
        return r;
    }

    private void showDepositRuleDialog(Object o) throws Exception {
        showDialog("");
    }
}
