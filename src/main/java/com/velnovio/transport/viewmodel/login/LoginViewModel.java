/*
 * Drives the login screen. It holds the current login mode and two checkbox states as LiveEvent
 * values the view observes, and exposes ActionCommand objects for mode switches, going back and
 * checkbox changes. The constructor builds every command first and then seeds the state, choosing
 * password mode when OneKeyLoginManager reports "login_password" and SMS mode otherwise. Each
 * request method returns a new MutableLiveData for the server response. On failure, registration
 * publishes null, while SMS-code, password and SMS login only close the dialog and leave the
 * holder empty, and one-key login publishes nothing.
 */
package com.velnovio.transport.viewmodel.login;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.LoginSucBean;
import com.velnovio.transport.entity.OneKeyLoginBean;
import com.velnovio.transport.entity.body.GetSmsBody;
import com.velnovio.transport.entity.body.LoginByPasswordBody;
import com.velnovio.transport.entity.body.LoginForSmsBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.OneKeyLoginManager;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.Map;

import unnamed.ActionCommand;
import unnamed.RxTransformers;
import io.reactivex.functions.Consumer;
import unnamed.BindingAction;
import unnamed.BindingConsumer;
import unnamed.ToastUtils;
import unnamed.TransportApi;
import unnamed.LiveEvent;

public class LoginViewModel extends BaseViewModel {

    /**
     * Single state object read and written by every command and by back(); the constructor creates
     * it before any command is built.
     */
    public LoginViewState viewState;
    public ActionCommand backCommand;
    public ActionCommand oneKeyLoginCommand;
    public ActionCommand smsLoginCommand;
    public ActionCommand passwordLoginCommand;
    public ActionCommand<Boolean> agreementCheckCommand;
    public ActionCommand<Boolean> policyCheckCommand;

    /**
     * loginType holds the mode code set by the commands: 0 for one-key login, 1 for SMS login, 3
     * for password login, and 4 as set by back(). agreementChecked and submitEnabled mirror the
     * two checkboxes.
     */
    public class LoginViewState {
        public LiveEvent<Integer> loginType = new LiveEvent<>();
        public LiveEvent<Boolean> agreementChecked = new LiveEvent<>();
        public LiveEvent<Boolean> submitEnabled = new LiveEvent<>();
    }

    public LoginViewModel(@NonNull Application application) {
        super(application);
        viewState = new LoginViewState();
        // backCommand only delegates, so a bound back action and a direct call to back() share the
        // same mode transition.
        backCommand = new ActionCommand(new BindingAction() {
            @Override
            public void call() {
                back();
            }
        });
        oneKeyLoginCommand = new ActionCommand(new BindingAction() {
            @Override
            public void call() {
                // One-key mode is entered only when ClickUtils reports a SIM card; without one the
                // mode is left unchanged and a toast is shown instead.
                if(ClickUtils.hasSimCard(getApplication().getApplicationContext())) {
                    viewState.loginType.setValue(0);
                } else {
                    ToastUtils.showShort("未检测到SIM卡");
                }
            }
        });
        smsLoginCommand = new ActionCommand(new BindingAction() {
            @Override
            public void call() {
                viewState.loginType.setValue(1);
            }
        });
        passwordLoginCommand = new ActionCommand(new BindingAction() {
            @Override
            public void call() {
                viewState.loginType.setValue(3);
            }
        });

        // The if unboxes the Boolean, so the command expects a non-null value; true and false are
        // copied unchanged into agreementChecked.
        agreementCheckCommand = new ActionCommand(new BindingConsumer<Boolean>(){
            @Override
            public void call(Boolean checked) {
                if (checked) {
                    viewState.agreementChecked.setValue(true);
                }else {
                    viewState.agreementChecked.setValue(false);
                }
            }
        });
        // The policy checkbox alone sets submitEnabled; agreementChecked plays no part in it.
        policyCheckCommand = new ActionCommand(new BindingConsumer<Boolean>(){
            @Override
            public void call(Boolean checked) {
                if (checked) {
                    viewState.submitEnabled.setValue(true);
                }else {
                    viewState.submitEnabled.setValue(false);
                }
            }
        });

        // equals is called on the manager's value, so getLoginType() must not return null here.
        // Example: a stored "login_password" opens the screen in mode 3, and any other value opens
        // it in mode 1.
        if(OneKeyLoginManager.getInstance().getLoginType().equals("login_password")) {
            viewState.loginType.setValue(3);
        } else {
            viewState.loginType.setValue(1);
        }
        // Both checkbox states start false, so submitEnabled stays false until the policy command
        // receives true.
        viewState.agreementChecked.setValue(false);
        viewState.submitEnabled.setValue(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps the current mode to the next one: from 0, 1 or 3 the mode becomes 4, and from any other
     * value, such as 4, it returns to 1. Each comparison unboxes getValue(), which relies on the
     * constructor having seeded loginType.
     */
    public void back() {
        if(viewState.loginType.getValue() == 1
                || viewState.loginType.getValue() == 3 //密码登录
                || viewState.loginType.getValue() == 0) //一键登录
            viewState.loginType.setValue(4);
        else
            viewState.loginType.setValue(1);
    }

    public MutableLiveData<BaseResponse> driverRegister() {
        // Registration sends no body; the holder receives the response, or null if the request
        // fails.
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .driverRegister()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showRegisterLoading(o))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The value is published before the dialog closes; LiveData's setValue
                        // notifies active observers synchronously, so they run while the dialog is
                        // still showing.
                        liveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        liveData.setValue(null);
                        dismissDialog();
                    }
                });
        return liveData;
    }

    /**
     * Requests an SMS code. The error callback only closes the dialog, so observers get no value
     * at all when the request fails.
     */
    public MutableLiveData<BaseResponse<String>> getSmsV2(GetSmsBody body) {
        MutableLiveData<BaseResponse<String>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getSmsV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showSmsLoading(o))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        liveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
        return liveData;
    }

    public MutableLiveData<BaseResponse<LoginSucBean>> loginByPasswordV2(LoginByPasswordBody body) {
        // Password login returns a LoginSucBean; as with SMS codes, a failed request closes the
        // dialog without publishing anything.
        MutableLiveData<BaseResponse<LoginSucBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .loginByPasswordV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showPasswordLoginLoading(o))
                .subscribe(new Consumer<BaseResponse<LoginSucBean>>() {
                    @Override
                    public void accept(BaseResponse<LoginSucBean> response) throws Exception {
                        liveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
        return liveData;
    }

    public MutableLiveData<BaseResponse<LoginSucBean>> loginForSmsV2(LoginForSmsBody body) {
        // SMS-code login follows the same order as password login: the response is published, then
        // the dialog closes, and errors only close the dialog.
        MutableLiveData<BaseResponse<LoginSucBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .loginForSmsV2(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .doOnSubscribe(o -> showSmsLoginLoading(o))
                .subscribe(new Consumer<BaseResponse<LoginSucBean>>() {
                    @Override
                    public void accept(BaseResponse<LoginSucBean> response) throws Exception {
                        liveData.setValue(response);
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
        return liveData;
    }

    /**
     * Takes an untyped Map as the request parameters and has no doOnSubscribe, so this method
     * opens no dialog.
     */
    public MutableLiveData<BaseResponse<OneKeyLoginBean>> oneKeyLogin(Map map) {
        MutableLiveData<BaseResponse<OneKeyLoginBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .one(map)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())//异常处理
                .subscribe(new Consumer<BaseResponse<OneKeyLoginBean>>() {
                    @Override
                    public void accept(BaseResponse<OneKeyLoginBean> response) throws Exception {
                        // Only non-null responses whose isSuccess() is true reach the holder,
                        // through postValue, which LiveData allows from any thread. An
                        // unsuccessful response or an error leaves the holder empty.
                        if(response != null && response.isSuccess())
                            liveData.postValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
        return liveData;
    }

    /**
     * The four loading helpers match the doOnSubscribe callback, ignore the subscription token and
     * show the same dialog with an empty message.
     */
    private void showPasswordLoginLoading(Object token) throws Exception {
        showDialog("");
    }

    private void showSmsLoginLoading(Object token) throws Exception {
        showDialog("");
    }

    private void showSmsLoading(Object token) throws Exception {
        showDialog("");
    }

    private void showRegisterLoading(Object token) throws Exception {
        showDialog("");
    }
}
