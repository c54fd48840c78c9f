/*
 * Backs the personal page: four public commands open the wallet, the vehicle list, the recruit
 * list and the settings, and one request loads the user's profile. Only the wallet command is
 * gated, on a driver status read from preferences. The profile request shows a dialog on
 * subscribe. It returns a fresh MutableLiveData that holds the response when the request succeeds
 * and null otherwise.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.UserInfo;
import com.velnovio.transport.ui.mine.MyRecruitActivity;
import com.velnovio.transport.ui.mine.MyVehicleActivity;
import com.velnovio.transport.ui.mine.SettingActivity;
import com.velnovio.transport.ui.wallet.WalletParentActivity;
import com.velnovio.transport.utils.http.RetrofitClient;

import unnamed.RxTransformers;
import unnamed.SpUtils;
import unnamed.ActionCommand;
import unnamed.ToastUtils;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

/**
 * 我的界面使用的ViewModel
 */

public class MineViewModel extends BaseViewModel {
    /**
     * Each command is created in the constructor from a method reference, so it is non-null once
     * the view model exists.
     */
    public ActionCommand walletCommand;
    public ActionCommand vehicleCommand;
    public ActionCommand recruitCommand;
    public ActionCommand settingCommand;

    public MineViewModel(@NonNull Application application) {
        super(application);
        walletCommand = new ActionCommand<>(this::openWalletIfVerified);
        vehicleCommand = new ActionCommand<>(this::openMyVehicles);
        recruitCommand = new ActionCommand<>(this::openMyRecruits);
        settingCommand = new ActionCommand<>(this::openSettings);
    }

    /**
     * 判断是否认证通过，展示钱包
     */
    private void openWalletIfVerified() {
        // Only a stored driver_status of exactly 1 opens the wallet; any other value, for example
        // 0 or 2, shows a toast asking for driver verification first.
        if (SpUtils.getInstance().getInt("driver_status") == 1) {
            startActivity(WalletParentActivity.class);
        } else {
            ToastUtils.showShort("请先进行司机认证");
        }
    }

    /**
     * 我的车辆
     */
    private void openMyVehicles() {
        startActivity(MyVehicleActivity.class);
    }

    /**
     * 我的招募
     */
    private void openMyRecruits() {
        startActivity(MyRecruitActivity.class);
    }

    /**
     * 设置
     */
    private void openSettings() {
        startActivity(SettingActivity.class);
    }

    /**
     * 显示请求中弹窗
     */
    private void showRequestingDialog(Object o) throws Exception {
        showDialog("正在请求...");
    }

    /**
     * 查询个人信息
     */
    public MutableLiveData<BaseResponse<UserInfo>> queryMyInfo() {
        MutableLiveData<BaseResponse<UserInfo>> result = new MutableLiveData<>();
        // The lambda o -> showRequestingDialog(o) acts like a method reference; the dialog opens
        // when the subscription starts.
        RetrofitClient.getInstance().create(TransportApi.class)
                .queryMyInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(o -> showRequestingDialog(o))
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) throws Exception {
                        dismissDialog();
                        // Success is judged by isSuccess rather than a code of 200, and a null
                        // response is allowed; both null and failed answers post null.
                        if (response != null && response.isSuccess()) {
                            result.setValue(response);
                        } else {
                            result.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Errors post the same null as a failed answer, so observers see a single
                        // failure value.
                        result.setValue(null);
                    }
                });
        return result;
    }
}
