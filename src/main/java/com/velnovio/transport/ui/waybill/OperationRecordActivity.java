/*
 * Shows a task's arrival and departure clock records and lets the user overwrite a record's time,
 * tagged with the device's latest coordinates. initData reads the intent extras and wires the
 * adapter so that a row action opens showConfirmDialog. It registers a location callback that
 * stores the coordinates, then calls getData, which locates once, loads the records and starts a
 * 30-second relocation timer. Two RxBus subscriptions run alongside: a MessageEvent replaces the
 * adapter's tracking id and reloads the list, and the string "EVENT_INVALID_TOKEN" stops the
 * timer. onDestroy releases all three subscriptions.
 */
package com.velnovio.transport.ui.waybill;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.GetClockRecordBean;
import com.velnovio.transport.entity.body.UpdateClockRecordBody;
import com.velnovio.transport.entity.event.MessageEvent;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.LocationHelper;
import com.velnovio.transport.utils.PermissionUtils;
import com.velnovio.transport.viewmodel.waybill.OperationRecordViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.ClockRecordAdapter;
import unnamed.ListBinding;
import unnamed.MessageDialog;

/**
 * 到达/发车记录
 */
public class OperationRecordActivity extends BaseActivity<ListBinding, OperationRecordViewModel> {

    //地理围栏广播action
    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";

    /**
     * messageEvent watches for token invalidation, mTimer drives periodic locating and
     * mUpdateFenceId receives new tracking ids; onDestroy disposes each of them that was created.
     */
    private Disposable messageEvent;
    private Disposable mTimer;
    private Disposable mUpdateFenceId;

    /**
     * mTaskId selects whose records are fetched and is 0 when the "taskId" extra is absent.
     * mCustomId comes from the "fenceId" extra and is only passed to the adapter.
     */
    private long mTaskId;
    private String mCustomId;
    private ClockRecordAdapter mAdapter;
    private LocationHelper mLocationUtil;
    /**
     * Only the location callback writes these and only updateClockRecord reads them, so an update
     * sends the most recent fix, or 0.0/0.0 if no callback has arrived yet.
     */
    private double mLatPresent, mLgtPresent;//当前经纬度

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_operation_record;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // Subscribing first means tracking-id events are already being received by the time
        // records are loaded below.
        initRxBus();

        Intent intent = getIntent();
        if(null != intent){
            mTaskId = intent.getLongExtra("taskId", 0L);
            mCustomId = intent.getStringExtra("fenceId");
            // A missing status defaults to 10, which keeps the header visible; any other value
            // hides it.
            int status = intent.getIntExtra("status", 10);
            if(status != 10){
                binding.headerLayout.setVisibility(View.GONE);
            }
        }

        binding.toolbar.titleText.setText("到达/发车记录");
        RxView.clicks(binding.toolbar.backButton)
                .subscribe(this::onBackClick);   //通过lambda将具体的点击事件就行实现

        // Each row action from the adapter goes through a confirmation dialog instead of updating
        // directly.
        mAdapter = new ClockRecordAdapter(this, null, (type, clockRecordId, transitSort) -> {
            showConfirmDialog(type, clockRecordId, transitSort);
        });
        mAdapter.setCustomId(mCustomId);

        binding.listView.setAdapter(mAdapter);
        // Marks the next fix as the initial one, so it updates the text without a toast.
        isFirstLocation = true;
        // This text shows until a fix with a non-empty address replaces it.
        binding.emptyText.setText(AppApplication.currentEnvironment);
        mLocationUtil = new LocationHelper();

        RxView.clicks(binding.contentLayout).subscribe(this::onLocationClick);

        mLocationUtil.setLocationCallBack(new LocationHelper.LocationCallback() {
            @Override
            public void callBack(String address, double lat, double lgt, AMapLocation location) {
                mLatPresent = lat;
                mLgtPresent = lgt;
                // A fix with an empty address still updates the coordinates, but leaves the text
                // unchanged and shows no toast.
                if (!TextUtils.isEmpty(address)) {
                    if (!isFirstLocation) {
                        ToastUtils.showShort("定位成功！");
                    }
                    binding.emptyText.setText(address);
                }
                // The flag is cleared after the first callback, whether it succeeded, had no
                // address or, below, failed. Later fixes from the timer or a tap therefore toast.
                isFirstLocation = false;
            }

            @Override
            public void errorCallBack(String errmsg) {
                isFirstLocation = false;
            }
        });
        // getData runs only after the callback is set, so its immediate locate already reports
        // back here.
        getData();

        //token失效时停止定时定位
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        // Only this exact string stops the timer; other strings on the bus are
                        // ignored.
                        if (event.equals("EVENT_INVALID_TOKEN")) {
                            if(null != mTimer){
                                mTimer.dispose();
                            }
                        }
                    }
                });
    }

    /**
     * The false initializer runs before initData, which sets the flag to true before the first
     * locate.
     */
    private boolean isFirstLocation = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("wxy", "收到回调");
        // startLocation opens the GPS settings with 888. Both codes call startLocate directly,
        // skipping the GPS and permission checks that startLocation does.
        if(requestCode == 888){
            mLocationUtil.startLocate(this);
        }else if(requestCode == 1025){
            mLocationUtil.startLocate(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != messageEvent && !messageEvent.isDisposed()){
            messageEvent.dispose();
        }
        if(null != mTimer){
            mTimer.dispose();
        }
        if(null != mUpdateFenceId && !mUpdateFenceId.isDisposed()){
            mUpdateFenceId.dispose();
        }
    }

    /*****************************************************************************/
    /* 以下是点击事件和具体实现逻辑 */
    /*****************************************************************************/

    //返回上一页
    private void onBackClick(Object o) throws Exception{
        beforeFinish();
    }

    /**
     * The toolbar button and the hardware back key both end here, so the caller gets RESULT_OK
     * with an empty intent either way.
     */
    private void beforeFinish(){
        setResult(RESULT_OK, new Intent());
        finish();
    }

    //物理返回键，回到上一页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key finishes the page; every key is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            beforeFinish();
        }

        return super.onKeyDown(keyCode, event);
    }

    //定位当前位置
    private void onLocationClick(Object o) throws Exception{
        startLocation();
    }

    //更新追踪id并刷新数据
    private void updateCustomId(MessageEvent messageEvent) throws Exception{
        // The event's message text becomes the new tracking id for every row.
        String customId = messageEvent.getMsg();
        // mAdapter is created in initData after the subscription, so this check skips any event
        // handled before it exists.
        if(null != mAdapter){
            mAdapter.setCustomId(customId);
            getClockRecord();
        }
    }

    private void getClockRecord(){
        viewModel.getClockRecord(mTaskId).observe(this, new Observer<BaseResponse<List<GetClockRecordBean>>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<List<GetClockRecordBean>> response) {
                // A null response is reported as a network failure. A successful response with
                // null data goes to the else branch and shows the server message.
                if (null == response) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else {
                    if (response.isSuccess() && response.getData() != null) {
                        List<GetClockRecordBean> list = response.getData();
                        // The whole list is replaced, not merged.
                        mAdapter.setNewData(list);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }
        });
    }

    private void getData(){
        //立即定位一次
        startLocation();
        getClockRecord();

        //30s定位一次
        mTimer = Flowable.interval(30, 30, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //异常逻辑处理
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick runs the full startLocation, so the GPS dialog or the
                        // permission request can appear again every 30 seconds while the problem
                        // lasts.
                        startLocation();
                        aLong.longValue();
                        Log.e("======>", aLong + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An error ends the interval stream, so periodic locating stops after it
                        // is logged.
                        Log.e("======>", "timer error", e);
                    }
                });
    }

    //订阅异步返回的更新追踪信息
    private void initRxBus(){
        // Every MessageEvent on the bus is treated as a tracking-id update, whatever sent it.
        mUpdateFenceId = RxBus.getDefault().toObservable(MessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((messageEvent) -> {
                    updateCustomId(messageEvent);
                });
    }

    private void showConfirmDialog(String type, long clockRecordId, int transitSort){
        // Only the exact value "arrive" selects the arrival wording; any other type, null
        // included, gets the departure wording.
        String tips = "arrive".equals(type) ? "确定更新该站点【到达时间】" : "确定更新该站点【发车时间】";
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(tips)
                .setRightListener("确定更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Confirming this dialog is the only path from a row action to the update
                        // request.
                        updateClockRecord(clockRecordId, transitSort);
                    }
                });
    }

    private void startLocation() {
        // GPS is checked before permissions. When GPS is off, the dialog is set up and the method
        // returns without a permission request; locating resumes through onActivityResult with
        // code 888.
        if (!ClickUtils.isLocationOpen(OperationRecordActivity.this)) {
            MessageDialog dialog = new MessageDialog(OperationRecordActivity.this);
            dialog.setContent("为了更好的为您服务，请您打开您的GPS!")
                    .setLeftButtonVisibility(true)
                    .setRightListener("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 888);
                            dialog.dismiss();
                        }
                    });
            return;
        }
        //先获取权限
        XXPermissions.with(OperationRecordActivity.this)
                .permission(PermissionUtils.getPermissionsGroup())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Only a permanent denial builds a dialog; an ordinary denial does nothing
                        // here, and the next timer tick asks again.
                        if (doNotAskAgain) {
                            MessageDialog dialog = new MessageDialog(OperationRecordActivity.this);
                            StringBuffer sb = new StringBuffer();
                            sb.append("未开启");
                            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) { //此权限组中是否包含定位权限
                                sb.append("定位、");
                            }
                            if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//此权限组中是否包含存储权限
                                sb.append("存储、");
                            }
                            if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) { //此权限组中是否包含电话权限
                                sb.append("电话、");
                            }
                            // Example: if location and phone are denied, the text is "未开启定位、电话、".
                            // Removing the final "、" then gives "未开启定位、电话权限，请点击授权进行操作".
                            sb.deleteCharAt(sb.length() - 1);
                            sb.append("权限，请点击授权进行操作");

                            dialog.setContent(sb)
                                    .setRightListener("去授权", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            XXPermissions.startPermissionActivity(OperationRecordActivity.this, permissions);    //直接跳转到应用权限系统设置页面
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does not start locating.
                        if (all) {
                            mLocationUtil.startLocate(OperationRecordActivity.this);
                        }
                    }
                });
    }

    private void updateClockRecord(long clockRecordId, int transitSort){
        // The body uses the stored coordinates rather than a new fix, so they may be up to a timer
        // period old.
        UpdateClockRecordBody body = new UpdateClockRecordBody();
        body.setPointLat(mLatPresent);
        body.setPointLon(mLgtPresent);
        body.setId(clockRecordId);
        body.setTransitSort(transitSort);

        viewModel.updateClockRecord(body).observe(OperationRecordActivity.this, new Observer<BaseResponse<Long>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Long> response) {
                if (null == response) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else if (response.isSuccess() && response.getData() != null) {
                    ToastUtils.showShort("更新操作时间成功！");
                    getClockRecord();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }
}
