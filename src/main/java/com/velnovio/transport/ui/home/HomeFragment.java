package com.velnovio.transport.ui.home;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.TrackParam;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.GetUnReadMsgCountBean;
import com.velnovio.transport.entity.RowsBean;
import com.velnovio.transport.entity.SearchWaybillBean;
import com.velnovio.transport.entity.body.SearchWaybillBody;
import com.velnovio.transport.service.MapLocationService;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.waybill.WayBillExecutingActivity;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;
import com.velnovio.transport.utils.GlideImageLoader;
import com.velnovio.transport.utils.AgreementLinks;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.PermissionUtils;
import com.velnovio.transport.utils.TrackManager;
import com.velnovio.transport.viewmodel.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.listener.OnBannerListener;
import unnamed.DensityUtils;
import unnamed.SpUtils;
import unnamed.TransportOrderAdapter;
import unnamed.RxBus;
import unnamed.HomeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.MessageDialog;
import unnamed.LogUtils;

/**
 * Home tab. It shows a banner, up to two current waybills and the unread message badge, and starts
 * location tracking for the first waybill with status 10.
 */
public class HomeFragment extends BaseFragment<HomeBinding, HomeViewModel> {
    /**
     * The banner click handler keys on indexes into this array, so reordering it changes which
     * entry opens which page.
     */
    public static final int[] RES = {
            2131230887,
            2131230884,
            2131230885,
            2131230886,
            2131230888,
    };
    private Long mTrackId; // 当前轨迹id
    /**
     * Set once a token-bearing first load has run. Until then every onVisible repeats the first
     * load, which is the only path that starts tracking.
     */
    private boolean isFristInit = false;
    private AMapTrackClient mAMapTrackClient;
    private TransportOrderAdapter mAdapter;
    private List<RowsBean> mDatas;
    private RowsBean selectRowsBean;


    private Long selectTerminalId;

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return 2131493048;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < RES.length; i++) {
            list.add(RES[i]);
        }
        //Glide 加载图片简单用法 设置图片加载器
        binding.bannerView.setImageLoader(new GlideImageLoader());
        // The banner takes a List<Integer>, so the int array is boxed into a list above.
        binding.bannerView.setImages(list);
        binding.bannerView.start();
        binding.bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position 1 has no click action.
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", AgreementLinks.vehicleReportUrl);
                    bundle.putString("title", "入甬货车报备");
                    startActivity(WebViewActivity.class, bundle);
                } else if (position == 2) {
                    // Taps within 1000 ms of the previous one are ignored so the tutorial page
                    // opens only once.
                    if (ClickUtils.isFastDoubleClick(1000)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    String url = ClickUtils.getH5BaseUrl() + "/video.html?cover=cover-noviceTutorial.png&videoSrc=noviceTutorial.mp4";
                    bundle.putString("url", url);
                    bundle.putString("title", "司机APP操作指南");
                    startActivity(WebViewActivity.class, bundle);
                } else if (position == 3) {
                    startActivity(RecruitHallActivity.class);
                } else if (position == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://res.cc.cmbimg.com/itafront/" +
                            "Frog/index.html#/login3/api3xxfhhj/remote?webAddress=WEB_ADDRESS_PLACEHOLDER&dsid=DSID_PLACEHOLDER&promodCode=PROMO_CODE_PLACEHOLDER");
                    bundle.putString("title", "招商银行信用卡申请");
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });

        mAdapter = new TransportOrderAdapter(getActivity(), null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last item also gets a 16dp bottom inset, so items are separated by
                // their top inset alone.
                int index = parent.getChildAdapterPosition(view);
                int size = parent.getAdapter().getItemCount() - 1;
                if (index == size) {
                    outRect.set(DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16));
                } else {
                    outRect.set(DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), 0);
                }
            }
        });

        mAdapter.setOnItemClick(new com.lorvinix.lib.base.BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                Bundle bundle = new Bundle();
                // Indexes mDatas directly, which works because the adapter is given this same list
                // in onWaybillsLoaded.
                bundle.putInt("type", mDatas.get(position).getShipmentStatus());
                bundle.putLong("id", mDatas.get(position).getShipmentId());
                startActivity(WaybillDetailActivity.class, bundle);
            }

            @Override
            public void clickView(View view, int position) {
                if (view.getId() == R.id.tv_action && mDatas != null && mDatas.size() != 0) {
                    int shipmentStatus = mDatas.get(position).getShipmentStatus();
                    Bundle bundle = new Bundle();
                    // Status 10 opens the executing screen. Any other status opens the detail
                    // screen.
                    if (shipmentStatus == 10) {
                        bundle.putLong("id", mDatas.get(position).getShipmentId());
                        bundle.putInt("shipmentStatus", mDatas.get(position).getShipmentStatus());
                        startActivity(WayBillExecutingActivity.class, bundle);
                    } else {
                        bundle.putInt("type", mDatas.get(position).getShipmentStatus());
                        bundle.putLong("id", mDatas.get(position).getShipmentId());
                        startActivity(WaybillDetailActivity.class, bundle);
                    }
                }

            }
        });

        RxView.clicks(binding.secondText).subscribe(o -> {
            RxBus.getDefault().post("event_home");
        });

        mAMapTrackClient = TrackManager.getTrackClient();
        mAMapTrackClient.setInterval(5, 30); // 设置定位周期
        mAMapTrackClient.setCacheSize(20); // 设置离线定位数据缓存的最大条数
        mAMapTrackClient.setLocationMode(1);
        // Passes true so the first load may start tracking.
        getData(true);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh passes false, so refreshing never restarts tracking.
        getData(false);
    }

    private void getData(boolean isFirst) {
        // With no saved token nothing is requested, and isFristInit stays false.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
            return;
        }
        if (isFirst) {
            isFristInit = true;
        }
        SearchWaybillBody body = new SearchWaybillBody();
        body.setPage(0);
        // Fetches at most two rows with order status 0 or 10. onWaybillsLoaded trims these to at
        // most one row per status.
        body.setPageSize(2);
        body.getQuery().getOrderStatusList().add(0);
        body.getQuery().getOrderStatusList().add(10);
        viewModel.searchWaybill(body).observe(this, response -> onWaybillsLoaded(isFirst,response));
    }

    private void onWaybillsLoaded(boolean isFirst, BaseResponse<SearchWaybillBean> response) {
        // Both are finished first, so the refresh indicator stops even when the response is null.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // On a null response or null rows, mDatas keeps its previous list, and the visibility
        // below follows that old data.
        if (response != null && response.getData() != null && response.getData().getRows() != null) {
            mDatas = response.getData().getRows();
            // Two rows with the same status collapse to one. For example, statuses [10, 10] become
            // [10], while [0, 10] keeps both.
            if (mDatas.size() == 2) {
                if (mDatas.get(0).getShipmentStatus() == 0 && mDatas.get(1).getShipmentStatus() == 0) {
                    mDatas.remove(1);
                }

                if (mDatas.get(0).getShipmentStatus() == 10 && mDatas.get(1).getShipmentStatus() == 10) {
                    mDatas.remove(1);
                }
            }
            mAdapter.setNewData(mDatas);

            if (isFirst) {
                // Tracking starts only for the first row with status 10. The selection is stored
                // so onActivityResult can retry it.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getShipmentStatus() == 10) {
                        selectTerminalId = mDatas.get(i).getTerminalId();
                        selectRowsBean = mDatas.get(i);
                        // mTrackId is assigned before startTrack, whose permission callback may
                        // run synchronously and read it.
                        mTrackId = mDatas.get(i).getTrackId();
                        startTrack(mDatas.get(i).getTerminalId(), mDatas.get(i));
                        break;
                    }
                }
            }
        }
        if (mDatas == null || mDatas.size() == 0) {
            binding.listContainer.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.listContainer.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the tab becomes visible, the list and unread count are reloaded. Tracking is
        // started only until a first load has happened.
        if (!isFristInit) {
            getData(true);
        } else {
            getData(false);
        }
        getUnReadMsgCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("HomeFragment", "收到回调");
        // 888 is the request code used when opening the GPS settings in startTrack. Both codes
        // retry tracking with the stored selection.
        if (requestCode == 888) {
            startTrack(selectTerminalId, selectRowsBean);
        } else if (requestCode == 1025) {
            startTrack(selectTerminalId, selectRowsBean);
        }

    }

    private void getUnReadMsgCount() {
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
            return;
        }
        viewModel.getUnReadCount().observe(this, new Observer<BaseResponse<GetUnReadMsgCountBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetUnReadMsgCountBean> response) {
                if (response == null) {
                    LogUtils.d("getUnReadMsgCount  onChanged response is  null");
                    return;
                }

                if (response.getData() == null) return;
                int unReadCount = response.getData().getUnReadCount();

                // A count of zero or less hides the badge. Counts above 99 show as "99+".
                if (unReadCount > 0) {
                    if (unReadCount > 99) {
                        binding.firstText.setText("99+");
                    } else {
                        binding.firstText.setText(String.valueOf(unReadCount));
                    }

                    binding.firstText.setVisibility(View.VISIBLE);
                } else {
                    binding.firstText.setVisibility(View.GONE);
                }


            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification createNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        // From Android O a notification needs a channel. Creating a channel with an existing id
        // leaves it as it is, so calling this repeatedly is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID_SERVICE_RUNNING", "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(getActivity().getApplicationContext(), "CHANNEL_ID_SERVICE_RUNNING");
        } else {
            builder = new Notification.Builder(getActivity().getApplicationContext());
        }
        Intent nfIntent = new Intent(getActivity(), MainActivity.class);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(getActivity(), 0, nfIntent, 0)) // 设置PendingIntent
                .setSmallIcon(2131558400) // 设置状态栏内的小图标
                .setContentTitle("猎鹰sdk运行中") // 设置标题
                .setContentText("猎鹰sdk运行中"); // 设置上下文内容

        notification = builder.build(); // 获取构建好的Notification
        return notification;
    }

    /**
     * Tracking runs in this order: GPS check, runtime permissions, location service, then the
     * track SDK. If GPS is off, the user is sent to settings, and the result re-enters here
     * through onActivityResult with code 888.
     */
    private void startTrack(long mTerminalId, RowsBean rowsBean) {
        if (!ClickUtils.isLocationOpen(getActivity())) {
            MessageDialog dialog = new MessageDialog(getActivity());
            dialog.setContent("为了更好的为您服务，请您打开您的GPS!")
                    .setLeftButtonVisibility(true)
                    .setRightListener("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 888); //此为设置完成后返回到获取界面
                            dialog.dismiss();
                        }
                    });
        } else {
            XXPermissions.with(this).permission(PermissionUtils.getPermissionsGroup()).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    // A plain denial does nothing. Only "don't ask again" shows a dialog that
                    // leads to the app's permission settings.
                    if (doNotAskAgain) {
                        MessageDialog dialog = new MessageDialog(getActivity());
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("未开启");
                        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            stringBuffer.append("定位、");
                        }

                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            stringBuffer.append("存储、");
                        }

                        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                            stringBuffer.append("电话、");
                        }
                        // Drops the trailing "、" after the last listed permission name.
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        stringBuffer.append("权限，请点击授权进行操作");
                        dialog.setContent(stringBuffer)
                                .setRightListener("去授权", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        dialog.dismiss();
                                    }
                                });
                    }
                }

                @Override
                public void onGranted(List<String> permissions, boolean b) {
                    // The flag is true only when every requested permission was granted. A partial
                    // grant starts nothing.
                    if (b) {
                        Intent serviceIntent = new Intent(getActivity(), MapLocationService.class);
                        // With no row, the service is still started, just without waybill extras.
                        if (rowsBean != null) {
                            serviceIntent.putExtra("shipmentId", rowsBean.getShipmentId());
                            serviceIntent.putExtra("isFrist", false);
                            serviceIntent.putExtra("vehicleId", rowsBean.getVehicleId());
                            serviceIntent.putExtra("vehicleNumber", rowsBean.getVehicleNumber());
                            serviceIntent.putExtra("vehiclePlateColorCode", rowsBean.getVehiclePlateColorCode());
                            serviceIntent.putExtra("startCode", String.valueOf(rowsBean.getFirstPointCode()));
                            serviceIntent.putExtra("endCode", String.valueOf(rowsBean.getLastPointCode()));
                            serviceIntent.putExtra("pxxTrackId", rowsBean.getPxxTrackId());
                            serviceIntent.putExtra("driverName", rowsBean.getMainDriverName());
                            serviceIntent.putExtra("startLongitude", rowsBean.getFirstPointLongitude());
                            serviceIntent.putExtra("startLatitude", rowsBean.getFirstPointLatitude());
                            serviceIntent.putExtra("startLocationText", rowsBean.getFirstPointAddressName());
                            serviceIntent.putExtra("endLongitude", rowsBean.getLastPointLongitude());
                            serviceIntent.putExtra("endLatitude", rowsBean.getLastPointLatitude());
                            serviceIntent.putExtra("endLocationText", rowsBean.getLastPointAddressName());
                            serviceIntent.putExtra("orderBusinessType", rowsBean.getOrderBusinessType());
                            serviceIntent.putExtra("createTime", rowsBean.getCreateTime());
                            serviceIntent.putExtra("reportDailyNo", rowsBean.getReportDailyNo());
                        }


                        getActivity().startService(serviceIntent);


                        TrackParam trackParam = new TrackParam(227878L, mTerminalId);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            // Below Android O no notification is passed to the track SDK.
                            trackParam.setNotification(createNotification());//设置前台service的通知

                        }
                        // Stored in TrackManager before the track starts so other screens see the
                        // ids of this run.
                        TrackManager.setTrackId(mTrackId);
                        TrackManager.setTerminalId(mTerminalId);
                        mAMapTrackClient.startTrack(trackParam, onTrackListener);
                    }

                }
            });
        }
    }


    private com.amap.api.track.OnTrackLifecycleListener onTrackListener = new com.amap.api.track.OnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int i, String s) {
        }

        @Override
        public void onStartGatherCallback(int code, String msg) {
            if (code == 2010) { // 采集开启成功
                Log.i("TrackListen", "定位采集开启成功");
                // Only a fresh start sets the flag. When gathering is already running (2009), the
                // flag is left as it was.
                AppApplication.isStarted = true;
            } else if (code == 2009) { // 采集已经开启
                Log.i("TrackListen", "定位采集已经开启");
            }
        }

        @Override
        public void onStopGatherCallback(int i, String s) {
            // Cleared on any stop callback, whatever its code.
            AppApplication.isStarted = false;
        }

        @Override
        public void onStartTrackCallback(int i, String s) {

            if (i == 2005 || i == 2006) {
                // 成功启动
                if (mTrackId != null && mTrackId != 0) {
                    // A null or zero id is skipped, and gathering then starts without an explicit
                    // track id.
                    mAMapTrackClient.setTrackId(mTrackId);
                }
                // 采集启动
                mAMapTrackClient.startGather(onTrackListener);
            }
        }

        @Override
        public void onStopTrackCallback(int i, String s) {
        }
    };
}
