/*
 * Backs a settings screen. A set of public ActionCommand fields each open one other screen or
 * close this one, and two requests check for an app update and log the user out. The commands are
 * created with the instance and need no setup. Each wraps a BindingAction whose call() delegates
 * to BaseViewModel's finish or startActivity. The two requests return a MutableLiveData straight
 * away and fill it when the response arrives, and logout also shows a loading dialog while it
 * runs.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.lorvinix.lib.versionupdate.CheckVersionBean;
import com.velnovio.transport.entity.body.CheckVersionBody;
import com.velnovio.transport.ui.mine.AboutActivity;
import com.velnovio.transport.ui.mine.CancellationActivity;
import com.velnovio.transport.ui.mine.InfoUploadActivity;
import com.velnovio.transport.ui.mine.SafetyActivity;
import com.velnovio.transport.ui.mine.TaxReportActivity;
import com.velnovio.transport.ui.wallet.PaymentManageActivity;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.BindingAction;
import unnamed.ActionCommand;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionCommand closeCommand = new ActionCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * 注销账号
     */
    public ActionCommand cancellationCommand = new ActionCommand(new BindingAction() {
        @Override
        public void call() {
            // Only navigates to the cancellation screen; this command removes no account itself.
            startActivity(CancellationActivity.class);
        }
    });
    /**
     * 关于
     */
    public ActionCommand aboutCommand = new ActionCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });
    /**
     * 信息填报
     */
    public ActionCommand taxReportCommand = new ActionCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(TaxReportActivity.class);
        }
    });
    /**
     * 安全设置
     */
    public ActionCommand safetyCommand = new ActionCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SafetyActivity.class);
        }
    });
    /**
     * This field and the next use the diamond form, but the declared field type stays raw, so they
     * behave like the raw ActionCommand fields above.
     */
    public ActionCommand infoUploadCommand = new ActionCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(InfoUploadActivity.class);
        }
    });
    public ActionCommand paymentManageCommand = new ActionCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(PaymentManageActivity.class);
        }
    });
    /**
     * 检测更新
     */
    public MutableLiveData<BaseResponse<CheckVersionBean>> checkVersionUpdate(CheckVersionBody body) {
        // Any response, including one saying no update exists, is published unchanged. The
        // CheckVersionBean inside must be inspected by the observer.
        MutableLiveData<BaseResponse<CheckVersionBean>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .checkVersionUpdate(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<CheckVersionBean>>() {
                    @Override
                    public void accept(BaseResponse<CheckVersionBean> response) throws Exception {
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are consumed here so they do not reach RxJava's global error handler.
                    // No value is posted, so observers receive nothing when the check fails, not
                    // even null.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        return result;
    }

    /**
     * 退出登录
     */
    public MutableLiveData<BaseResponse<String>> logout() {
        // This method clears no local state. It only publishes the server's answer, or null on
        // error, and leaves any follow-up to whoever observes the result.
        MutableLiveData<BaseResponse<String>> result = new MutableLiveData<>();
        RetrofitClient.getInstance()
                .create(TransportApi.class)
                .logout()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showLogoutLoading(o))
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        result.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is closed on both paths, so a failed logout does not leave it
                        // showing.
                        dismissDialog();
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * Shows the dialog with an empty message when logout subscribes. The Disposable argument is
     * unused.
     */
    private void showLogoutLoading(Object o) throws Exception {
        showDialog("");
    }
}
