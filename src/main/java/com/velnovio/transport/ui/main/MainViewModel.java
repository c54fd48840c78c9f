/*
 * Wraps four TransportApi calls for MainActivity. Each builds a fresh MutableLiveData, subscribes
 * through RxTransformers and returns the LiveData at once, before any reply arrives. The error
 * consumers are empty, so on failure the LiveData never gets a value and observers simply wait.
 * Only queryMyInfo and checkVersionUpdate bind their request to the lifecycle provider, and the
 * dictionary call also fills AppApplication.dictionaryCache and stores one config value in
 * SpUtils.
 */
package com.velnovio.transport.ui.main;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.internal.LinkedTreeMap;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.lorvinix.lib.versionupdate.CheckVersionBean;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.DictionaryEntity;
import com.velnovio.transport.entity.DictionaryTree;
import com.velnovio.transport.entity.UserInfo;
import com.velnovio.transport.entity.body.CheckVersionBody;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import unnamed.RxTransformers;
import unnamed.SpUtils;
import unnamed.TransportApi;
import io.reactivex.functions.Consumer;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse<Map<String, List<DictionaryTree>>>> getDictionaryTree() {
        // Each call makes its own LiveData; MainActivity ignores the return value, so only the
        // cache and preference side effects matter there.
        MutableLiveData<BaseResponse<Map<String, List<DictionaryTree>>>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .getDictionaryTree(new DictionaryEntity())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Map<String, List<DictionaryTree>>>>() {
                    @Override
                    public void accept(BaseResponse<Map<String, List<DictionaryTree>>> response) throws Exception {
                        // The loading dialog is dismissed only on this path; an error leaves it as
                        // it is.
                        dismissDialog();
                        if ( response!= null && response.getData() != null) {
                            // setValue is only legal on the main thread, so this consumer must be
                            // delivered there, as must the others in this class.
                            liveData.setValue(response);
                            // The cast requires the decoded data map to be a Gson LinkedTreeMap;
                            // each successful reply replaces the cached map.
                            AppApplication.dictionaryCache = (LinkedTreeMap) response.getData();
                            String code = DictionaryLookupUtils.findAppConfig("cs_sdk_release_code");
                            // Logs which reporting label applies: "0" and "1" pick the first two,
                            // any other value the third.
                            System.out.println("交通部上报策略：" + (code.equals("0") ? "不上报" : code.equals("1") ? "长沙" : "宁波"));
                            // The same config lookup is stored under its own preference key.
                            SpUtils.getInstance().put("cs_sdk_release_code", DictionaryLookupUtils.findAppConfig("cs_sdk_release_code"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        return liveData;
    }

    public MutableLiveData<BaseResponse<UserInfo>> queryMyInfo() {
        MutableLiveData<BaseResponse<UserInfo>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class)
                .queryMyInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) throws Exception {
                        // Unsuccessful replies are dropped, so MainActivity's observer only sees
                        // successful profiles.
                        if (response != null && response.isSuccess()) {
                            liveData.setValue(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        return liveData;
    }


    /**
     * 升级app
     */
    public MutableLiveData<BaseResponse<CheckVersionBean>> checkVersionUpdate(CheckVersionBody checkVersionBody) {
        final MutableLiveData<BaseResponse<CheckVersionBean>> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().create(TransportApi.class).checkVersionUpdate(checkVersionBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<CheckVersionBean>>() {
                    @Override
                    public void accept(BaseResponse<CheckVersionBean> response) throws Exception {
                        // Every reply is passed on, success or not; the activity checks isSuccess
                        // itself.
                        liveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        return liveData;
    }

    /**
     * 升级app
     */
    public MutableLiveData<BaseResponse<CheckVersionBean>> checkVersionNoLog(CheckVersionBody checkVersionBody) {
        final MutableLiveData<BaseResponse<CheckVersionBean>> liveData = new MutableLiveData<>();
        // Uses the logged-out endpoint, and its subscription is not tied to the lifecycle
        // provider.
        RetrofitClient.getInstance().create(TransportApi.class).checkVersionNoLogin(checkVersionBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<CheckVersionBean>>() {
                    @Override
                    public void accept(BaseResponse<CheckVersionBean> response) throws Exception {
                        liveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        return liveData;
    }
}
