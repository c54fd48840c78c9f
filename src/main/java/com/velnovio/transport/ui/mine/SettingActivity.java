/*
 * Runs the settings screen. initData hides aboutRow unless the stored driver_status is 1 or 10,
 * then shows the app version name. It wires three actions: nicknameText logs out, feedbackRow
 * dials the service number, and phoneRow runs checkVersion. Logout waits for the view model's
 * response and then clears the stored tokens, removes the push account, stops location and track
 * collection, and returns to LoginActivity after closing every activity.
 */
package com.velnovio.transport.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.amap.api.track.TrackParam;
import com.lorvinix.lib.base.AppManager;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.lorvinix.lib.versionupdate.CheckVersionBean;
import com.lorvinix.lib.versionupdate.VersionUpdateManage;
import com.velnovio.transport.entity.body.CheckVersionBody;
import com.velnovio.transport.service.MapLocationService;
import com.velnovio.transport.tpns.PushManager;
import com.velnovio.transport.ui.login.LoginActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.TrackManager;
import com.velnovio.transport.utils.TrackServiceCallback;
import com.velnovio.transport.viewmodel.mine.SettingViewModel;

import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SettingBinding;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 设置页
 */
public class SettingActivity
        extends BaseActivity<SettingBinding, SettingViewModel> {
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492953;
    }

    private void onCallServiceClick(Object s) throws Exception {
        ClickUtils.callPhone(this, "0000-00000000");
    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {
        // The request carries fixed values; the version sent is this literal string, not the one
        // read by AppUtils for versionText.
        CheckVersionBody body = new CheckVersionBody();
        body.setOsType(0);
        body.setAppKey("pxx");
        body.setCurrentVersion("V2.12.2");
        body.setFinishFlag(0);
        viewModel.checkVersionUpdate(body).observe(this, new Observer<BaseResponse<CheckVersionBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<CheckVersionBean> response) {
                // A null response shows a generic error and returns before finishFlag is reset.
                if (response == null) {
                    ToastUtils.showShort("接口请求异常");
                    return;
                }
                // finishFlag is reset to 0 for every non-null response, before success is checked.
                SpUtils.getInstance().put("finishFlag", 0);
                if (response != null && response.isSuccess() && response.getData() != null) {
                    CheckVersionBean checkVersionBean = response.getData();
                    // Only needUpdate equal to 1 starts the update, with the server's URL, message
                    // and version code; any other value reports that this is already the latest
                    // version.
                    if (1 == (checkVersionBean.getNeedUpdate())) {
                        VersionUpdateManage.updateVersion(1
                                , checkVersionBean.getDownloadUrl(), checkVersionBean.getUpdateMessage()
                                , checkVersionBean.getVersionCode());
                    } else {
                        ToastUtils.showShort("当前已是最新版本");
                    }
                } else {
                    // Reached when the response is not successful or has no data; the server's
                    // message is shown.
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        int driverStatus = SpUtils.getInstance().getInt("driver_status");
        // For example, status 1 or 10 shows aboutRow, while 0 or any other value hides it.
        if (driverStatus != 1 && driverStatus != 10) {
            binding.aboutRow.setVisibility(View.GONE);
        } else {
            binding.aboutRow.setVisibility(View.VISIBLE);
        }
        binding.versionText.setText(AppUtils.getVersionName(this));
        binding.nicknameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastDoubleClick(3000) reports as repeats are dropped, so a burst of
                // taps sends one logout request.
                if (ClickUtils.isFastDoubleClick(3000)) {
                    return;
                }
                viewModel.logout()
                        .observe(SettingActivity.this, new Observer<BaseResponse<String>>() {
                            @Override
                            public void onChanged(@Nullable BaseResponse<String> response) {
                                // Runs for any response, including null or failure, so local
                                // logout always goes ahead. user_id is read before the tokens are
                                // cleared and is passed to delAccount.
                                dismissDialog();
                                String id = SpUtils.getInstance().getString("user_id");
                                SpUtils.getInstance().put("user_token_id", "");
                                SpUtils.getInstance().put("user_refresh_token_id", "");
                                PushManager.getInstance().delAccount(id);
                                Intent intent = new Intent(SettingActivity.this, MapLocationService.class);
                                stopService(intent);

                                TrackManager.setTrackId(null);
                                TrackManager.getTrackClient().stopGather(new TrackServiceCallback());
                                // stopTrack runs only when a terminal id exists; gathering is
                                // stopped either way.
                                if (null != TrackManager.getTerminalId()) {
                                    TrackManager.getTrackClient().stopTrack(new TrackParam(227878L, TrackManager.getTerminalId()), new TrackServiceCallback());
                                }
                                // Every activity is finished before LoginActivity starts, and this
                                // one finishes last, so back navigation cannot return to a
                                // logged-in screen.
                                AppManager.getAppManager().finishAllActivity(SettingActivity.this);
                                SettingActivity.this.startActivity(LoginActivity.class);
                                SettingActivity.this.finish();
                            }
                        });
            }
        });
        /**
         * 意见反馈
         */
        RxView.clicks(binding.feedbackRow)
                .subscribe(o -> onCallServiceClick(o));
        RxView.clicks(binding.phoneRow)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //版本更新
                        checkVersion();
                    }
                });
    }
}
