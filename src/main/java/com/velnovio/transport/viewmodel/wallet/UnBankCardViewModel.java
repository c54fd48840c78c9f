/*
 * Backs a card-unbinding screen with three server calls: whether a pay password is set, whether an
 * entered old pay password is accepted, and the unbind request itself. Each method builds a new
 * MutableLiveData, subscribes the TransportApi call through the shared RxTransformers steps with
 * no dialog, and returns the LiveData before the reply arrives. Replies are posted unchanged and
 * any error is posted as null, so callers must check for null before reading a response. Nothing
 * here enforces an order between the calls; any sequence is left to the screen that uses them.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseModel;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.CheckOldPwdBody;
import com.velnovio.transport.entity.body.UnBandCardBody;
import com.velnovio.transport.utils.http.RetrofitClient;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * There are two constructors: one takes only the Application, and the other also hands a BaseModel
 * to the base class.
 */
public class UnBankCardViewModel extends BaseViewModel{
    public UnBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    // check app user is set pay pwd
    public MutableLiveData<BaseResponse<Boolean>> checkHasPayPwd(){
        // Same request and null-on-error handling as the checkHasPayPwd in the other wallet view
        // models.
        final MutableLiveData<BaseResponse<Boolean>> r = new MutableLiveData<>();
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

    // check old pay password
    public MutableLiveData<BaseResponse<Boolean>> checkOldPassword(CheckOldPwdBody checkOldPwdBody){
        // Sends checkOldPwdBody as given, with no local check of its fields; the result type is
        // BaseResponse<Boolean>, and null still means the request failed.
        final MutableLiveData<BaseResponse<Boolean>> r = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .checkOldPassword(checkOldPwdBody)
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

    // unbind card
    public MutableLiveData<BaseResponse> unBindCard(UnBandCardBody unBandCardBody){
        // Uses the raw BaseResponse type because no payload is read, so observers can only inspect
        // the response's own fields.
        final MutableLiveData<BaseResponse> r = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .unBindCard(unBandCardBody)
                .compose(RxTransformers.<BaseResponse>bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.<BaseResponse>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse>exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse booleanBaseResponse) throws Exception {
                        // The parameter name says Boolean, but the type is raw BaseResponse, so no
                        // payload type is checked.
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

    /**
     * Passes model on to BaseViewModel; otherwise this constructor is an ordinary alternative to
     * the first one.
     */
    public UnBankCardViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }
}
