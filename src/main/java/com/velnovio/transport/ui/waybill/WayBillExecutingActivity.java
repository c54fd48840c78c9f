/*
 * Shows a shipment in progress on an AMap map with a swipeable pager of its transit points. From
 * this screen the driver advances each point's operations and reports exceptions with photos.
 * initData sets up permissions, the map, the pager, a 60-second refresh timer, a geofence receiver
 * and an RxBus listener, then loads the detail, which updateWayBillDetail stores in mData for
 * every later handler. An operation click takes one location fix, then posts the first unfinished
 * operation that updateNext picks into operationType and executeId. Once every operation of every
 * point has status 2, location and track gathering stop and the result screen opens. An exception
 * report runs uploadFile, then getWeather, then reportException.
 */
package com.velnovio.transport.ui.waybill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.fence.GeoFence;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.TrackParam;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GetWeatherBean;
import com.velnovio.transport.entity.OperationBean;
import com.velnovio.transport.entity.OperationChildsBean;
import com.velnovio.transport.entity.RoutePlanBean;
import com.velnovio.transport.entity.TrackResultBean;
import com.velnovio.transport.entity.TransitPointsBean;
import com.velnovio.transport.entity.TransitPointsBean.OperationsBean;
import com.velnovio.transport.entity.WayBillDetailBean;
import com.velnovio.transport.entity.body.GetWeatherBody;
import com.velnovio.transport.entity.body.OperationBody;
import com.velnovio.transport.entity.body.QueryTrackBody;
import com.velnovio.transport.entity.body.ReportExceptionBody;
import com.velnovio.transport.entity.event.MessageEvent;
import com.velnovio.transport.service.MapLocationService;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.FileUtils;
import com.velnovio.transport.utils.GeoFenceHelper;
import com.velnovio.transport.utils.LocationHelper;
import com.velnovio.transport.utils.LocationUploader;
import com.velnovio.transport.utils.PermissionUtils;
import com.velnovio.transport.utils.TrackManager;
import com.velnovio.transport.utils.TrackServiceCallback;
import com.velnovio.transport.viewmodel.waybill.WayBillExecutingViewModel;
import com.velnovio.transport.widget.ExceptionReportDialog;
import com.velnovio.transport.widget.ViewPagerScroller;
import com.zhihu.matisse.Matisse;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.LaterOperationDialog;
import unnamed.MapPagerBinding;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TimeUtils;
import unnamed.DensityUtils;
import unnamed.ToastUtils;
import unnamed.TransitPointAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.SecondsFormatUtils;
import unnamed.ImageCompressor;
import unnamed.MessageDialog;

/**
 * The binding and viewModel fields used throughout come from BaseActivity, typed here as
 * MapPagerBinding and WayBillExecutingViewModel.
 */
public class WayBillExecutingActivity extends BaseActivity<MapPagerBinding, WayBillExecutingViewModel> {
    private static final String TAG = "ExecutingActivity";

    /**
     * Taken from the map view in initMap, which runs before getData, so the marker, circle and
     * camera calls made once the data arrives find it set.
     */
    private AMap aMap = null;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Server track id from the loaded detail, copied into each operation request body.
     */
    private Long trackId;
    private Long terminalId;
    /**
     * Shared track client from TrackManager, configured in initMap and stopped once every
     * operation is finished.
     */
    private AMapTrackClient mAMapTrackClient;
    private String mEndCity;
    private String mStartCity;
    /**
     * Periodic refresh subscription from initTimer; disposed in onDestroy or when an invalid-token
     * event arrives.
     */
    private Disposable mTimer;
    private Disposable messageEvent;
    /**
     * Replaced on every operation click; the field keeps the latest helper so onDestroy can
     * release it.
     */
    private LocationHelper mLocationUtil;
    /**
     * Set together with executeId by updateNext from the first unfinished operation of a point;
     * showSucToast picks its message from this value.
     */
    private long operationType;
    /**
     * Empty until updateNext has found an unfinished operation; it is sent as the body id and
     * matched against operation ids when the response arrives.
     */
    private String executeId = "";

    private TransitPointAdapter mWaybillPagerAdapter;
    /**
     * Index of the current pager page, kept in step with marker clicks and page changes;
     * updatePointStatus uses it to choose the selected icon.
     */
    private int selectPage = 0;
    /**
     * Shipment id from the launching intent, 0 when the extra is missing.
     */
    private long mId;
    /**
     * Defaults that updateWayBillDetail replaces with the first and last transit points on the
     * first load with at least two points.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(28.176394, 112.905835);
    private LatLonPoint mEndPoint = new LatLonPoint(22.540732, 114.088865);
    private WayBillDetailBean mData;
    /**
     * Holds the history-track polylines drawn by drawTrackOnMap.
     */
    private List<Polyline> polylines = new LinkedList<>();
    private DriveRouteResult truckRouteResult;
    /**
     * Last successful fix; drawLines joins it to the next fix, so the first fix draws nothing.
     */
    private AMapLocation privLocation;
    /**
     * Parallel to passedCity: index i holds the coordinates of transit point i, rebuilt on each
     * first-load pass.
     */
    private List<LatLonPoint> passedByPoints = new ArrayList<>();
    private List<String> passedCity = new ArrayList<>();

    /**
     * City code chosen in the exception dialog; getWeather parses it as a long.
     */
    String mCityCode = "";
    /**
     * Default weather text sent with a report; a successful weather lookup overwrites it, and a
     * failed one keeps the last value.
     */
    String mWeather = "无";

    /**
     * Flag returned by SiteDetailActivity; beforeFinish hands it back to the caller when this
     * screen closes.
     */
    private boolean mIsUploadOver = false;
    /**
     * Status taken from the intent, separate from mData's shipment status; it decides whether
     * geofences are created and is forwarded to the operation record screen.
     */
    private int shipmentStatus;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_executing;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The extras are read before getData so that the first request uses the real shipment id.
        if (getIntent() != null) {
            mId = getIntent().getLongExtra("id", 0);
            shipmentStatus = getIntent().getIntExtra("shipmentStatus", 0);
        }

        //-------------------------权限检查---------------------
        XXPermissions.with(this).permission(PermissionUtils.getPermissionsGroup()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    MessageDialog dialog = new MessageDialog(WayBillExecutingActivity.this);
                    StringBuffer content = new StringBuffer();
                    content.append("未开启");
                    if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        content.append("定位、");
                    }
                    if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        content.append("存储、");
                    }
                    if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                        content.append("电话、");
                    }
                    // Drops the separator appended after the last matched permission name before
                    // the closing text is added.
                    content.deleteCharAt(content.length() - 1);
                    content.append("权限，请点击授权进行操作");
                    dialog.setContent(content)
                            .setRightListener("去授权", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    XXPermissions.startPermissionActivity(WayBillExecutingActivity.this, permissions);
                                    dialog.dismiss();
                                }
                            });
                }
            }
        });

        // Order matters: the map and track client must exist before the data arrives, and the
        // adapter must exist because updateWayBillDetail calls setAutoFence on it.
        initClick();
        //-------------------------地图初始化显示---------------------
        initMap();//初始化地图数据
        //-------------------------初始化pagerAdapter---------------
        mWaybillPagerAdapter = new TransitPointAdapter(null, this);
        //--------------------------获取到网络数据-------------------
        getData(false);
        // The timer starts here and keeps refreshing in the background until onDestroy or an
        // invalid-token event disposes it.
        initTimer();


        // Geofence events arrive as broadcasts with this action; the receiver also listens for
        // connectivity changes, but onReceive acts only on the geofence action.
        GeoFenceHelper.getInstance().getmGeoFenceClient().createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        registerReceiver(mGeoFenceReceiver, filter);


        // The 8dp margin between pages works with the side padding set in onPageSelected, which
        // lets neighbouring cards peek in.
        binding.pager.setPageMargin(DensityUtils.dp2px(this, 8));
        binding.pager.setAdapter(mWaybillPagerAdapter);

        // A custom scroller fixes page animations at 200 ms, including the jumps from
        // setCurrentItem.
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(200);
        scroller.initViewPagerScroll(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Icons are refreshed from mData by index, which relies on updatePager having
                // built exactly one left-panel icon per transit point.
                selectPage = position;
                if (binding.leftPanel.getChildCount() != 0) {

                    for (int i = 0; i < binding.leftPanel.getChildCount(); i++) {
                        ImageView iv = (ImageView) binding.leftPanel.getChildAt(i);
                        updatePointStatus(i, mData.getTaskRespBo().getTransitPoints().get(i), iv);
                    }
                }
                // Only the marker of the selected page gets the big labelled pin; all others are
                // reset to small numbered pins.
                if (mMarkers != null && mMarkers.size() != 0) {

                    for (int i = 0; i < mMarkers.size(); i++) {
                        if (position == i) {
                            setMarkerBig(mMarkers.get(i), i);
                        } else {
                            setMarkerSmall(mMarkers.get(i), i);
                        }
                    }
                }
                // Side padding always totals 78dp: 16 left and 62 right on page 0, the reverse on
                // the page equal to the pager's attached child count minus one, and 39 on both
                // sides otherwise.
                if (binding.leftPanel.getChildCount() != 0) {
                    if (position == 0) {
                        binding.pager.setPadding(DensityUtils.dp2px(WayBillExecutingActivity.this, 16), 0,
                                DensityUtils.dp2px(WayBillExecutingActivity.this, 62), 0);
                    } else if (position == binding.pager.getChildCount() - 1) {
                        binding.pager.setPadding(DensityUtils.dp2px(WayBillExecutingActivity.this, 62), 0,
                                DensityUtils.dp2px(WayBillExecutingActivity.this, 16), 0);

                    } else {

                        binding.pager.setPadding(DensityUtils.dp2px(WayBillExecutingActivity.this, 39), 0,
                                DensityUtils.dp2px(WayBillExecutingActivity.this, 39), 0);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mWaybillPagerAdapter.setOnChildClickListener(new TransitPointAdapter.OnChildClickListener() {
            @Override
            public void onNextClick(int position, String nextText) {
                // Clicks within 2000 ms of the previous one are dropped, so one tap cannot post
                // the same operation twice.
                if (ClickUtils.isFastDoubleClick(2000)) {
                    return;
                }
                // Only the two complete-all-goods labels ask for confirmation first; any other
                // label posts the operation at once.
                if (nextText.equals("全部装货完成") || nextText.equals("全部卸货完成")) {
                    String content = "";
                    if (nextText.equals("全部装货完成")) {
                        content = "请确认全部货物装货完成？";
                    } else {
                        content = "请确认全部货物卸货完成？";
                    }
                    MessageDialog dialog = new MessageDialog(WayBillExecutingActivity.this);
                    dialog.setContent(content).setLeftButtonVisibility(true)
                            .setRightListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    nextClick(position);
                                    dialog.dismiss();
                                }
                            });
                } else {
                    nextClick(position);
                }
            }

            @Override
            public void onGoodsClick(int position) {

                // updateNext runs first so that executeId, passed to the site screen, belongs to
                // the point's first unfinished operation.
                updateNext(position);
                List<OperationChildsBean> operationChilds =
                        mData.getTaskRespBo().getTransitPoints().get(position).getOperationChilds();
                ArrayList<Integer> installRequestIds = new ArrayList<>();
                ArrayList<Integer> unInstallRequestIds = new ArrayList<>();
                // Child operations of type 1 and type 2 are split into two business-id lists for
                // the site screen; other types are ignored.
                for (int j = 0; j < operationChilds.size(); j++) {
                    if (operationChilds.get(j).getOperationType() == 1) {
                        installRequestIds.add(Integer.valueOf(operationChilds.get(j).getBusinessId()));
                    }
                    if (operationChilds.get(j).getOperationType() == 2) {
                        unInstallRequestIds.add(Integer.valueOf(operationChilds.get(j).getBusinessId()));
                    }
                }
                Intent intent = new Intent(WayBillExecutingActivity.this, SiteDetailActivity.class);
                intent.putExtra("shipmentId", mId);
                intent.putExtra("siteNum", position + 1);
                intent.putExtra("executeId", executeId);
                intent.putIntegerArrayListExtra("installRequestIds", installRequestIds);
                intent.putIntegerArrayListExtra("unInstallRequestIds", unInstallRequestIds);
                intent.putExtra("vehicleId", mData.getTaskRespBo().getVehicleId());
                intent.putExtra("vehicleNumber", mData.getTaskRespBo().getVehicleNumber());
                intent.putExtra("vehiclePlateColorCode", mData.getTaskRespBo().getVehiclePlateColorCode());
                intent.putExtra("pxxTrackId", mData.getTaskRespBo().getPxxTrackId());
                // Request code 11 is handled in onActivityResult, which may trigger a refresh.
                startActivityForResult(intent, 11);
            }

            @Override
            public void onLaterClick(int position, Long operationId, Long taskId) {
                LaterOperationDialog dialog = new LaterOperationDialog(WayBillExecutingActivity.this, operationId, taskId);
                dialog.show();
            }
        });
        // String events come over RxBus. This screen posts "event_finish" itself when the shipment
        // completes, so it also closes through this subscription. An invalid-token event only
        // stops the refresh timer.
        messageEvent = RxBus.getDefault().toObservable(String.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {
                        if (message.equals("event_finish")) {
                            finish();
                        }
                        if (message.equals("EVENT_INVALID_TOKEN")) {
                            if (mTimer != null) {
                                mTimer.dispose();
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing until mData is loaded. Both location callbacks post the operation, and a failed
     * fix sends latitude and longitude 0, so the operation is still attempted without a position.
     */
    private void nextClick(final int position) {
        if (mData != null) {
            OperationBody body = new OperationBody();
            //        通过定位用来请求哪个站点到达的情况
            mLocationUtil = new LocationHelper();
            // 开启定位
            mLocationUtil.startLocate(this.getApplicationContext());
            // 定位结果回调
            mLocationUtil.setLocationCallBack(new LocationHelper.LocationCallback() {
                @Override
                public void callBack(String province_ad_Code, double latitude, double longitude, AMapLocation location) {
                    transiPointOperation(position, latitude, longitude, body);
                }

                @Override
                public void errorCallBack(String errorString) {
                    transiPointOperation(position, 0, 0, body);
                }
            });

        }
    }

    /**
     * Each call observes a new LiveData from the view model; isRefresh is passed through to choose
     * between the full first-load path and a light refresh.
     */
    private void getData(boolean isRefresh) {
        viewModel.getShipment(mId).observe(this, response -> updateWayBillDetail(isRefresh, response));
    }

    private void updateWayBillDetail(boolean isRefresh, BaseResponse<WayBillDetailBean> response) {


        // A failed or empty response leaves the previous mData and the screen unchanged.
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return;
        }
        mData = response.getData();
        mWaybillPagerAdapter.setAutoFence(mData.getTaskRespBo().getAutoFence());
        // A refresh that finds task status 2 runs the same shutdown as a finished last operation:
        // it closes screens through the event, stops the location service and track gathering,
        // clears the stored track id, deletes files and opens ExecutingResultActivity.
        if (isRefresh && mData.getTaskRespBo().getTaskStatus() == 2) {
            RxBus.getDefault().post("event_finish");
            Intent intent1 = new Intent(WayBillExecutingActivity.this, MapLocationService.class);
            WayBillExecutingActivity.this.stopService(intent1);
            //轨迹服务
            mAMapTrackClient.stopGather(new TrackServiceCallback());
            //去停止超时轨迹

            if(TrackManager.getTerminalId() != null) {
                // The track is stopped only when TrackManager holds a terminal id, using the same
                // fixed service id that operation requests send.
                mAMapTrackClient.stopTrack(
                        new TrackParam(227878L, TrackManager.getTerminalId()),
                        new TrackServiceCallback()
                );
            }
            TrackManager.setTrackId(null);

            FileUtils.deleteFile(this);
            Bundle bundle = new Bundle();
            bundle.putString("requestId", String.valueOf(mData.getTaskRespBo().getTaskId()));
            bundle.putLong("vehicleId", mData.getTaskRespBo().getVehicleId());
            bundle.putInt("orderBusinessType", mData.getOrderBusinessType());
            startActivity(ExecutingResultActivity.class, bundle);
            return;
        }
        // Auto-fence 0 hides the right panel, which opens the operation record screen.
        if (mData.getTaskRespBo().getAutoFence() == 0) {
            binding.rightPanel.setVisibility(View.GONE);
        }
        // For shipment status 10 or 0, the exception-report button is shown and the screen stays
        // on.
        if (mData.getShipmentStatus() == 10 || mData.getShipmentStatus() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //显示底部异常上报
                    binding.thirdIcon.setVisibility(View.VISIBLE);
                    //设置屏幕保持亮屏
                    WayBillExecutingActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                }
            });
        }
        // The estimate is shown in km with two decimals; for example, 123456 m divided by 1000
        // formats as "123.46km", and the seconds go through SecondsFormatUtils.
        if (mData.getTaskRespBo().getEstimateDurationSecond() != null && mData.getTaskRespBo().getEstimateMeter() != null) {

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String milesVisualNum = decimalFormat.format(mData.getTaskRespBo().getEstimateMeter() / 1000D);
            binding.subtitleText.setText("预计里程");
            binding.statusText.setText("预计时长");
            binding.countText.setText(SecondsFormatUtils.getTime2(mData.getTaskRespBo().getEstimateDurationSecond()));
            binding.titleText.setText(milesVisualNum + "km");
        }

        // For status 99, the first operation of the first point decides the layout, so at least
        // one point with one operation is required. Status 2 shows actual figures with the map,
        // and anything else hides the map and shows the second icon.
        if (mData.getShipmentStatus() == 99) {
            int status = response.getData().getTaskRespBo().getTransitPoints().get(0).getOperations().get(0)
                    .getOperationStatus();
            if (status == 2) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String milesVisualNum = decimalFormat.format(mData.getTaskRespBo().getActualMeter() / 1000D);
                binding.subtitleText.setText("实际里程");
                binding.statusText.setText("实际时长");
                binding.countText.setText(SecondsFormatUtils.getTime2(mData.getTaskRespBo().getActualDurationSecond()));
                binding.titleText.setText(milesVisualNum + "km");
                binding.secondIcon.setVisibility(View.GONE);
                binding.mapContainer.setVisibility(View.VISIBLE);
            } else {
                binding.secondIcon.setVisibility(View.VISIBLE);
                binding.mapContainer.setVisibility(View.GONE);
            }
        } else {
            binding.secondIcon.setVisibility(View.GONE);
            binding.mapContainer.setVisibility(View.VISIBLE);
            // Status 10 keeps the estimate text set above; every other non-99 status replaces it
            // with actual figures when an actual distance exists.
            if (mData.getShipmentStatus() != 10) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                if (mData.getTaskRespBo().getActualMeter() != null) {
                    String milesVisualNum = decimalFormat.format(mData.getTaskRespBo().getActualMeter() / 1000D);
                    binding.subtitleText.setText("实际里程");
                    binding.statusText.setText("实际时长");
                    binding.countText.setText(SecondsFormatUtils.getTime2(mData.getTaskRespBo().getActualDurationSecond()));
                    binding.titleText.setText(milesVisualNum + "km");
                }
            }
        }
        trackId = mData.getTaskRespBo().getAmapTrackId();
        List<TransitPointsBean> points = mData.getTaskRespBo().getTransitPoints();
        // The pager and side icons are built before the size check, so they appear even when there
        // are too few points to draw start and end on the map.
        updatePager(points, isRefresh);
        if (points == null || points.size() < 2) {
            return;
        }
        // A refresh stops here, so markers, route and track are drawn only by a first-load pass.
        if (isRefresh) {
            return;
        }
        mStartPoint = new LatLonPoint(points.get(0).getPointLat(), points.get(0).getPointLon());
        mEndPoint =
                new LatLonPoint(points.get(points.size() - 1).getPointLat(),
                        points.get(points.size() - 1).getPointLon());


        // Builds the point and city lists in transit-point order; each city comes from
        // CityDataManager using the point code as a string.
        if (mData != null && mData.getTaskRespBo().getTransitPoints() != null) {
            passedCity.clear();
            passedByPoints.clear();
            for (int i = 0; i < mData.getTaskRespBo().getTransitPoints().size(); i++) {
                TransitPointsBean pointsBean = mData.getTaskRespBo().getTransitPoints().get(i);
                LatLonPoint latLonPoint =
                        new LatLonPoint(pointsBean.getPointLat(), pointsBean.getPointLon());

                String pointCode = pointsBean.getPointCode() + "";
                String city = CityDataManager.findCityName(pointCode);

                passedCity.add(city);
                passedByPoints.add(latLonPoint);
            }
        }
        mStartCity = CityDataManager.findCityName(points.get(0).getPointCode() + "");
        mEndCity = CityDataManager.findCityName(points.get(points.size() - 1).getPointCode() + "");
        // Markers are placed from passedByPoints, which was just rebuilt.
        addThroughPointMarker(passedCity);
        //绘制路径
        if (mData.getShipmentStatus() != 99 && mData.getTaskRespBo()
                .getIsOrderly() == 1) {
            viewModel.locationRoutePlan(String.valueOf(mData.getTaskRespBo()
                    .getTaskId())).observe(this, new Observer<BaseResponse<RoutePlanBean>>() {
                @Override
                public void onChanged(@Nullable BaseResponse<RoutePlanBean> routePlanBeanBaseResponse) {
                    if (routePlanBeanBaseResponse==null||routePlanBeanBaseResponse.getData() == null)
                        return;
                    drawRoutePlan(routePlanBeanBaseResponse.getData());

                }
            });
        }
        // The recorded track is requested on every first-load pass, whatever the status, and drawn
        // when the response has points.
        viewModel.queryTrack(
                new QueryTrackBody(String.valueOf(mData.getTaskRespBo().getAmapServiceId()),
                        String.valueOf(mData.getTaskRespBo().getAmapTerminalId()),
                        String.valueOf(mData.getTaskRespBo().getAmapTrackId())))
                .observe(this, new Observer<BaseResponse<TrackResultBean>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<TrackResultBean> trackResultBeanBaseResponse) {
                        if (trackResultBeanBaseResponse != null &&
                                trackResultBeanBaseResponse.getData() != null &&
                                trackResultBeanBaseResponse.getData().getPoints() != null) {
                            List<TrackResultBean.PointsBean> trackLines = trackResultBeanBaseResponse.getData().getPoints();
                            drawTrackOnMap(trackLines);
                        }
                    }
                });
        // terminalId is only set on a first-load pass; operation requests send whatever value it
        // holds.
        terminalId = mData.getTaskRespBo().getAmapTerminalId();
        showLocationMarker();
    }

    private void drawRoutePlan(RoutePlanBean routePlanBeanBaseResponse) {

        // Repeats the status-99 guard, because the route response arrives later and the status may
        // have been reloaded in the meantime.
        if (mData.getShipmentStatus() == 99) {
            return;
        }

        List<List<Double>> lists = routePlanBeanBaseResponse.getPlanRoutes();
        List<Polyline> routePolylines = new LinkedList<>();
        PolylineOptions polylineOptions = new PolylineOptions();
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        polylineOptions.color(Color.parseColor("#1E58F0")).width(DensityUtils.dp2px(this, 5));
        for (int i = 0; i < lists.size(); i++) {
            List<Double> latLons = lists.get(i);
            // Each route entry is read as [longitude, latitude], so index 1 becomes the latitude;
            // entries that do not have exactly two values are skipped.
            if (latLons != null && latLons.size() == 2) {
                LatLng latLng = new LatLng(latLons.get(1), latLons.get(0));
                polylineOptions.add(latLng);
                latLngBuilder.include(latLng);
            }
        }
        routePolylines.add(binding.mapView.getMap().addPolyline(polylineOptions));

        // For status 0 or 10, the route plan's own distance and duration replace the detail's
        // estimate, for example 45500 m shown as "45.50km".
        if (mData.getShipmentStatus() == 0 || mData.getShipmentStatus() == 10) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String milesVisualNum = decimalFormat.format(routePlanBeanBaseResponse
                    .getEstimateDistanceMeter() / 1000D);
            binding.subtitleText.setText("预计里程");
            binding.statusText.setText("预计时长");
            binding.countText.setText(SecondsFormatUtils.getTime2(routePlanBeanBaseResponse
                    .getEstimateDurationSecond()));
            binding.titleText.setText(milesVisualNum + "km");
        }
    }

    /**
     * Each point's location string is "longitude,latitude": "112.9,28.1" becomes LatLng(28.1,
     * 112.9). A string without a comma, or with a non-numeric part, throws while parsing.
     */
    private void drawTrackOnMap(List<TrackResultBean.PointsBean> trackLines) {
        //轨迹点集合
        if (trackLines == null || trackLines.size() == 0)
            return;

        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        PolylineOptions polylineOption = new PolylineOptions();
        polylineOption.color(Color.parseColor("#828794")).width(DensityUtils.dp2px(this, 5));
        for (TrackResultBean.PointsBean pointsBean : trackLines) {
            String[] latLogArray = pointsBean.getLocation().split(",");
            LatLng latLng = new LatLng(Double.valueOf(latLogArray[1]), Double.valueOf(latLogArray[0]));
            polylineOption.add(latLng);
            latLngBuilder.include(latLng);
        }

        Polyline polyline = binding.mapView.getMap().addPolyline(polylineOption);
        polylines.add(polyline);

        // The camera fits the track bounds into a box the screen's width wide and 250dp tall, with
        // 130 px padding, the same framing used for start and end markers.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(),
                DensityUtils.getScreenWidth(this), DensityUtils.dp2px(this, 250), 130));
    }

    /**
     * 请求运营接口
     *
     * @param position
     * @param latitude
     * @param longitude
     * @param body
     */
    private void transiPointOperation(final int position, double latitude, double longitude,
                                      OperationBody body) {

        // updateNext is called again, so operationType and executeId are chosen from the point's
        // current state even if the location fix took a while.
        updateNext(position);
        // 请求参数填充
        body.setShipmentId(mId);
        body.setId(executeId);
        body.setAmapTrackId(trackId);
        body.setTaskId(mData.getTaskRespBo().getTaskId());
        body.setAmapTerminalId(terminalId);
        // The service id is a fixed value, the same one used for stopTrack; lat and lon are 0 when
        // the location fix failed.
        body.setAmapServiceId(227878L);
        body.setLon(BigDecimal.valueOf(longitude));
        body.setLat(BigDecimal.valueOf(latitude));
        body.setOperationType(operationType);

        viewModel.transitPointOperation(body).observe(this, new Observer<BaseResponse<OperationBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<OperationBean> resp) {
                if (null == resp) return;
                // On code 200, the matching operation is marked status 2 locally with the server's
                // time, so the pager and the finish scan update without a reload.
                if (resp.getCode() == 200) {
                    LocationUploader.addLocation(WayBillExecutingActivity.this, mId, mData.getTaskRespBo().getPxxTrackId(),
                            mData.getTaskRespBo().getVehicleId(), mData.getTaskRespBo().getVehicleNumber(), mData.getTaskRespBo().getVehiclePlateColorCode());
                    List<TransitPointsBean> lists = mData.getTaskRespBo().getTransitPoints();
                    List<OperationsBean> childrenList = lists.get(position).getOperations();
                    for (int i = 0; i < childrenList.size(); i++) {
                        if (TextUtils.equals(executeId, childrenList.get(i).getId())) {
                            childrenList.get(i).setOperationTime(resp.getData().getOperateTime());
                            childrenList.get(i).setOperationStatus(2);
                            break;
                        }
                    }

                    // The toast is shown before the pager reloads; for operation type 40 it also
                    // moves the pager to the next point.
                    showSucToast(position);
                    mWaybillPagerAdapter.setNewData(mData, false);
                    // The scan stops at the first operation whose status is not 2; points with
                    // empty operation lists do not block finishing.
                    boolean finish = true;
                    for (int i = 0; i < lists.size(); i++) {
                        List<OperationsBean> list = lists.get(i).getOperations();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getOperationStatus() != 2) {
                                finish = false;
                                break;
                            }
                        }
                        if (!finish) {
                            break;
                        }
                    }

                    // Shutdown matches the refresh path in updateWayBillDetail: close screens,
                    // stop the location service and track gathering, clear the track id, delete
                    // files, show the result.
                    if (finish) {
                        RxBus.getDefault().post("event_finish");

                        //关闭定位服务
                        Intent intent1 = new Intent(WayBillExecutingActivity.this, MapLocationService.class);
                        WayBillExecutingActivity.this.stopService(intent1);
                        //轨迹服务
                        mAMapTrackClient.stopGather(new TrackServiceCallback());
                        //去停止超时轨迹
                        if(TrackManager.getTerminalId() != null) {
                            mAMapTrackClient.stopTrack(
                                    new TrackParam(227878L, TrackManager.getTerminalId()),
                                    new TrackServiceCallback()
                            );
                        }
                        TrackManager.setTrackId(null);
                        FileUtils.deleteFile(WayBillExecutingActivity.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("requestId", String.valueOf(mData.getTaskRespBo().getTaskId()));
                        bundle.putLong("vehicleId", mData.getTaskRespBo().getVehicleId());
                        bundle.putInt("orderBusinessType", mData.getOrderBusinessType());
                        startActivity(ExecutingResultActivity.class, bundle);
                    }
                } else if (resp.getCode() == 2421) {
                    ToastUtils.showShort(resp.getMsg());
                    getData(false);
                } else {
                    ToastUtils.showShort(resp.getMsg());
                }
            }
        });
    }

    /**
     * 根据operationType设置要运营的状态
     *
     * @param position
     */
    private void updateNext(int position) {
        if (mData != null) {
            List<TransitPointsBean> list = mData.getTaskRespBo().getTransitPoints();
            if (list != null) {
                List<OperationsBean> temList = list.get(position).getOperations();

                for (int i = 0; i < temList.size(); i++) {
                    int status = temList.get(i).getOperationStatus();
                    if (status != 2) {
                        operationType = temList.get(i).getOperationType();
                        executeId = temList.get(i).getId();
                        Log.i("wxy", "executeId = " + executeId);
                        break;
                    }
                }
            }
        }
    }

    private void updatePager(final List<TransitPointsBean> points, boolean isRefresh) {
        // The adapter always gets the whole mData; points must be non-null here, because its size
        // is read before updateWayBillDetail checks it.
        mWaybillPagerAdapter.setNewData(mData, true);
        binding.priceText.setText(points.size() + "个站点");
        binding.leftPanel.removeAllViews();
        LinearLayout.LayoutParams verticalParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        verticalParam.setMargins(0, 0, DensityUtils.dp2px(this, 8), 0);
        for (int i = 0; i < points.size(); i++) {
            TransitPointsBean pointsBean = points.get(i);
            // Geofences are created only when the intent status is 10, auto-fence is 1 and this is
            // not a refresh, so timer refreshes do not add duplicate fences or circles.
            if (shipmentStatus == 10) {
                if (mData.getTaskRespBo().getAutoFence() == 1 && !isRefresh) {

                    DPoint centerpoint = new DPoint();
                    centerpoint.setLatitude(pointsBean.getPointLat());
                    centerpoint.setLongitude(pointsBean.getPointLon());
                    // Each fence has a 1000 m radius and uses the point index as its custom id;
                    // the receiver later stores that id in mCustomId.
                    GeoFenceHelper.getInstance().addGeoFence(centerpoint, 1000.0f, String.valueOf(i),
                            new GeoFenceHelper.GeoFenceCallback() {

                                @Override
                                public void addGeoFence(boolean isSuccess) {
                                    Log.d("andy", "addGeoFence  is :" + isSuccess);
                                }
                            });
                    LatLng latLng = new LatLng(pointsBean.getPointLat(), pointsBean.getPointLon());
                    // A 1000 m circle is drawn around each fenced point, matching the fence
                    // radius.
                    aMap.addCircle(new CircleOptions().center(latLng)
                            .radius(1000.00d)
                            .fillColor(Color.parseColor("#1A0085FF"))
                            .strokeColor(Color.parseColor("#FF1E58F0"))
                            .strokeWidth(DensityUtils.dp2px(this, 2)));
                }
            }
            ImageView imageView = new ImageView(this);

            // One icon per point, in order, so that onPageSelected can address icons by page
            // index.
            updatePointStatus(i, pointsBean, imageView);
            binding.leftPanel.addView(imageView, verticalParam);
        }

        //定位到进行中的站点
        List<TransitPointsBean> pointList;
        boolean isLocation = false;
        // For ordered tasks, the pager jumps to the first point that still has an unfinished
        // operation; if every operation is done, the page stays where it was.
        if (mData.getTaskRespBo().getIsOrderly() == 1) {
            pointList = mData.getTaskRespBo().getTransitPoints();
            if (pointList != null) {
                for (int i = 0; i < pointList.size(); i++) {
                    List<OperationsBean> list = pointList.get(i).getOperations();
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getOperationStatus() != 2) {
                            binding.pager.setCurrentItem(i);
                            isLocation = true;
                            break;
                        }
                    }
                    if (isLocation) {
                        break;
                    }
                }
            }
        }
    }

    Marker currentMarker;

    /**
     * Redraws a marker from the view_polygon layout as the big pin with the site label and the
     * 1-based number (index 0 shows 1), keeps its position and brings it to the top.
     */
    private void setMarkerBig(Marker currentMarker, int position) {
        MarkerOptions markerOption = currentMarker.getOptions();
        View markerView = LayoutInflater.from(this).inflate(R.layout.view_polygon, null);
        TextView iv_num = markerView.findViewById(R.id.tv_number);
        iv_num.setBackgroundResource(R.mipmap.map_pin_big);
        iv_num.setTextSize(14);
        iv_num.setText("站点" + (position + 1));
        Bitmap markerBitmap = ClickUtils.convertViewToBitmap(markerView);
        markerOption.position(new LatLng(currentMarker.getPosition().latitude, currentMarker.getPosition().longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
        currentMarker.setMarkerOptions(markerOption);
        currentMarker.setToTop();
    }


    /**
     * Counterpart of setMarkerBig: small pin, 12sp, only the 1-based number, same position, with
     * no change to drawing order.
     */
    private void setMarkerSmall(Marker currentMarker, int position) {
        MarkerOptions markerOption = currentMarker.getOptions();
        View markerView = LayoutInflater.from(this).inflate(R.layout.view_polygon, null);
        TextView iv_num = markerView.findViewById(R.id.tv_number);
        iv_num.setBackgroundResource(R.mipmap.map_pin_small);
        iv_num.setTextSize(12);
        iv_num.setText(String.valueOf((position + 1)));
        Bitmap markerBitmap = ClickUtils.convertViewToBitmap(markerView);
        markerOption.position(new LatLng(currentMarker.getPosition().latitude, currentMarker.getPosition().longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
        currentMarker.setMarkerOptions(markerOption);
    }


    /**
     * Chooses one of four icons from two facts: whether index i is the selected page, and whether
     * the point's last operation has status 2. Only the last operation counts, and an empty
     * operations list throws.
     */
    private void updatePointStatus(int i, TransitPointsBean pointsBean, ImageView imageView) {

        if (selectPage == i) {
            if (pointsBean.getOperations()
                    .get(pointsBean.getOperations().size() - 1)
                    .getOperationStatus() == 2) {
                imageView.setImageResource(R.mipmap.round_select_1);
            } else {
                imageView.setImageResource(R.mipmap.round_select_2);
            }
        } else {
            if (pointsBean.getOperations()
                    .get(pointsBean.getOperations().size() - 1)
                    .getOperationStatus() == 2) {
                imageView.setImageResource(R.mipmap.round_pass);
            } else {
                imageView.setImageResource(R.mipmap.round_nor);
            }
        }
    }

    private void showSucToast(int position) {
        String content = "到车成功";
        // operationType was set by updateNext before the request; 10, 20, 30 and 40 each have
        // their own message, and any other type shows the same text as 10.
        if (operationType == 10) {
            content = "到车成功";
        } else if (operationType == 20) {
            content = "全部装货完成";
        } else if (operationType == 30) {
            content = "全部卸货完成";
        } else if (operationType == 40) {
            // After operation type 40, the pager moves on to the next point unless position equals
            // the pager's attached child count.
            if (position != binding.pager.getChildCount()) {
                binding.pager.setCurrentItem(position + 1);
            }

            content = "发车成功";
        }
        showSuccessToast(content);
    }

    private void showLocationMarker() {
        // The live location layer and a separate location client run only for shipment status 0 or
        // 10.
        if (mData != null && (0 == mData.getShipmentStatus() || 10 == mData.getShipmentStatus())) {
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationType(4);
            style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon_big));
            style.radiusFillColor(Color.parseColor("#3d1e58f0"));
            style.strokeColor(Color.parseColor("#3d1e58f0"));
            style.interval(5000);
            aMap.setMyLocationStyle(style);
            aMap.setMyLocationEnabled(true);

            // If the location client cannot be created, the method returns; the my-location layer
            // stays enabled, but no fixes reach mAMapLocationListener and no live line is drawn.
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                return;
            }
            mLocationClient.setLocationListener(mAMapLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(5000);
            // Fixes come every 5000 ms in high-accuracy transport mode, with address lookup, a 20
            // s HTTP timeout and mock locations allowed.
            mLocationOption.setNeedAddress(true);
            mLocationOption.setHttpTimeOut(20000);
            mLocationOption.setMockEnable(true);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            }
        }
    }


    @SuppressLint("CheckResult")
    private void initClick() {
        // The second icon sets the upload result before closing, while the first icon simply
        // finishes.
        RxView.clicks(binding.secondIcon).subscribe(o -> finishWithResult(o));
        RxView.clicks(binding.firstIcon).subscribe(o -> finishActivity(o));
        RxView.clicks(binding.thirdIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The exception dialog is created once and reused, so its state remains between
                // openings; onCommit stores the body and city code and starts the upload chain.
                if (mDialog == null) {
                    mDialog = new ExceptionReportDialog(WayBillExecutingActivity.this,
                            true, new ExceptionReportDialog.OnCommitListener() {
                        @Override
                        public void onCommit(List<String> list, Object body, String cityCode) {
                            mReportExceptionBody = (ReportExceptionBody) body;
                            mCityCode = cityCode;
                            uploadFile(list);
                        }
                    });
                }
                mDialog.show();
            }
        });
        RxView.clicks(binding.rightPanel).subscribe(o -> openOperationRecord(o));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with a code other than RESULT_OK, or without data, are ignored for all three
        // request codes.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // From the site screen: the upload flag is always taken, and a refresh runs only
                // when the goods were reported done.
                if (requestCode == 11) {
                    mIsUploadOver = data.getBooleanExtra("isUploadOver", false);
                    if (data.getBooleanExtra("goodsOver", false)) {
                        getData(true);
                    }
                } else if (requestCode == 17 && mDialog != null) {
                    List<String> pathList = Matisse.obtainPathResult(data);
                    mDialog.setPicPathList(pathList);
                } else if (requestCode == 15) {
                    Log.d(TAG, "onActivityResult  REQUEST_CODE_RECORD");
                    // Coming back from the record screen triggers a refresh only for shipment
                    // status 10 or 0, the same rule the timer uses.
                    if (mData.getShipmentStatus() == 10 || mData.getShipmentStatus() == 0) {
                        getData(true);
                    }
                }
            }
        }
    }

    /**
     * Passes the task id, the fence id the device is currently inside ("" outside every fence) and
     * the intent status; the result comes back as request code 15.
     */
    private void openOperationRecord(Object o) throws Exception {
        //打开操作记录界面
        Intent intent = new Intent(this, OperationRecordActivity.class);
        intent.putExtra("taskId", mData.getTaskRespBo().getTaskId());
        intent.putExtra("fenceId", mCustomId);
        intent.putExtra("status", shipmentStatus);
        startActivityForResult(intent, 15);
    }

    /**
     * Draws one geodesic grey segment from the previous fix to this one; privLocation is updated
     * by the listener after this call.
     */
    public void drawLines(AMapLocation location) {
        if (privLocation == null) {
            return;
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(new LatLng(privLocation.getLatitude(), privLocation
                .getLongitude()));
        polylineOptions.add(new LatLng(location.getLatitude(), location.getLongitude()));
        polylineOptions.width(DensityUtils.dp2px(this, 5)).geodesic(true)
                .color(Color.parseColor("#828794"));
        aMap.addPolyline(polylineOptions);
    }

    private void finishWithResult(Object o) throws Exception {
        beforeFinish();
        finish();
    }

    /**
     * A result is set only when the upload flag is true; otherwise the caller gets the default
     * result.
     */
    private void beforeFinish() {
        if (mIsUploadOver) {
            Intent intent = new Intent();
            intent.putExtra("isUploadOver", mIsUploadOver);
            setResult(RESULT_OK, intent);
        }
    }

    private void finishActivity(Object o) throws Exception {
        finish();
    }

    /**
     * Frames the start and end points in the same screen-width by 250dp box, then adds start and
     * end markers rendered from labelled layouts.
     */
    protected void addStartAndEndMarker(String callStart, String callEnd) {
        LatLngBounds.Builder latLngBuilder = LatLngBounds.builder();
        latLngBuilder.include(TimeUtils.convertToLatLng(mStartPoint));
        latLngBuilder.include(TimeUtils.convertToLatLng(mEndPoint));

        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), DensityUtils.getScreenWidth(this), DensityUtils.dp2px(this, 250), 130));

        LayoutInflater mInflater = LayoutInflater.from(this);
        View startView = mInflater.inflate(R.layout.view_start, null);
        TextView tvStart = startView.findViewById(R.id.tv_depart);
        tvStart.setText(callStart);
        Bitmap startBitmap = ClickUtils.convertViewToBitmap(startView);

        View endView = mInflater.inflate(R.layout.view_end, null);
        TextView tvEnd = endView.findViewById(R.id.tv_depart);
        tvEnd.setText(callEnd);
        Bitmap endBitmap = ClickUtils.convertViewToBitmap(endView);

        aMap.addMarker(new MarkerOptions()
                .position(TimeUtils.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromBitmap(startBitmap)));
        aMap.addMarker(new MarkerOptions().position(TimeUtils.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromBitmap(endBitmap)));
    }

    private void initMap() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
        // Style data is read from the assets style.data and style_extra.data before the map shows
        // any content.
        mapStyleOptions.setEnable(true)
                .setStyleData(ClickUtils.getAssetsStyle(this, "style.data"))
                .setStyleExtraData(ClickUtils.getAssetsStyle(this, "style_extra.data"));
        aMap.setCustomMapStyle(mapStyleOptions);

        // Tapping a marker selects the page with the same index in mMarkers; returning true tells
        // AMap the click is handled, so its default marker behaviour is skipped.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String markerId = marker.getId();
                for (int i = 0; i < mMarkers.size(); i++) {
                    Marker cMarker = mMarkers.get(i);
                    String cId = cMarker.getId();
                    if (cId.equals(markerId)) {
                        selectPage = i;
                        binding.pager.setCurrentItem(selectPage);
                    }
                }
                return true;
            }

        });
        aMap.getUiSettings().setZoomControlsEnabled(false);//去掉默认的缩放按钮
        //不带动画的缩放
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));

        //------------------------------设置轨迹服务参数------------------------------
        mAMapTrackClient = TrackManager.getTrackClient();
        //设置采集间隔和打包上传间隔，单位秒
        mAMapTrackClient.setInterval(5, 30);
        //缓存点的数量
        mAMapTrackClient.setCacheSize(20);

        mAMapTrackClient.setLocationMode(1);
    }

    public AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Error code 0 is success. Every successful fix becomes privLocation, but only
                // fixes of location type 1 extend the live line.
                if (location.getErrorCode() == 0) {
                    float accuracy = location.getAccuracy();
                    float bearing = location.getBearing();
                    float speed = location.getSpeed();
                    int locationType = location.getLocationType();
                    Log.e(TAG, "获取点的类型" + location.getLocationType());
                    if (location.getLocationType() == 1) {
                        drawLines(location);
                    }
                    privLocation = location;
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };
    /**
     * One marker per non-null entry of passedByPoints, in that order; onPageSelected and the
     * marker click handler both treat the list index as the page index.
     */
    List<Marker> mMarkers = new ArrayList<Marker>();
    private ExceptionReportDialog mDialog;
    ReportExceptionBody mReportExceptionBody;

    /**
     * 在地图上addMarker
     */
    private void addThroughPointMarker(List<String> throughCity) {
        // Returns without touching mMarkers when there are no points. Otherwise it rebuilds the
        // list with numbered markers, 1 for the first point, and enlarges the first marker.
        if (passedByPoints != null && passedByPoints.size() > 0) {
            mMarkers.clear();
            for (int i = 0; i < passedByPoints.size(); i++) {
                LatLonPoint point = passedByPoints.get(i);
                if (point != null) {
                    View view = LayoutInflater.from(this).inflate(R.layout.view_polygon, null);
                    TextView tv_num = view.findViewById(R.id.tv_number);
                    tv_num.setText(String.valueOf(i + 1));
                    Bitmap bitmap = ClickUtils.convertViewToBitmap(view);
                    Marker marker = aMap.addMarker(new MarkerOptions()
                            .position(new LatLng(point.getLatitude(), point.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                    mMarkers.add(marker);
                }
            }
            currentMarker = mMarkers.get(0);
            setMarkerBig(currentMarker, selectPage);
        }

    }

    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";


    private void initTimer() {
        // The first tick comes 60 s after start and then every 60 s; the result is delivered on
        // the main thread, so getData runs there.
        mTimer = Flowable.interval(60, 60, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A tick refreshes only while the shipment status is 10 or 0, so other
                        // statuses keep their data until an activity result or operation reloads
                        // it.
                        if (mData != null && (mData.getShipmentStatus() == 10 ||
                                mData.getShipmentStatus() == 0)) {
                            getData(true);
                        }
                        Log.e("======>", aLong + "");
                    }
                });


    }

    /**
     * Custom id of the fence the device is inside, or "" when outside; openOperationRecord sends
     * it along.
     */
    private String mCustomId = "";

    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";
    /**
     * Entering a fence (status 1) records its id and posts it. Leaving (status 2) clears the id
     * only when it is the same fence. For example, entering "2" then leaving "1" keeps "2", and
     * leaving "2" posts "".
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("andy", "mGeoFenceReceiver onReceive ");
            //接收广播
            if (intent.getAction().equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                //根据广播的事件类型、Intent的类型(IN/OUT)做相应的处理
                int status = bundle.getInt("event");
                String customId = bundle.getString("customId");
                GeoFence fence = bundle.getParcelable("fence");
                Log.d("andy", "mCustomId:" + mCustomId);
                if (status == 1) {
                    //进入围栏
                    mCustomId = bundle.getString("customId");
                    Log.d("andy", "STATUS_IN");
                    RxBus.getDefault().post(new MessageEvent(mCustomId));
                } else if (status == 2) {
                    //离开围栏
                    Log.d("andy", "STATUS_OUT");
                    String messageEvent = bundle.getString("customId");
                    if (mCustomId.equals(messageEvent)) {
                        mCustomId = "";
                        RxBus.getDefault().post(new MessageEvent(mCustomId));
                    }
                }
            }
        }
    };

    private void uploadFile(List<String> lists) {
        // With no photos the report is not sent at all, since weather lookup and submission run
        // only after a successful upload.
        if (lists.size() <= 0) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Each compressed file is added as a "file" part of type image/jpeg; the request is built
        // only in onComplete, after all files have arrived.
        ImageCompressor.compressWithRx(lists, new io.reactivex.Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d(TAG, "uploadFile onSubscribe");
            }

            @Override
            public void onNext(File file) {
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("image/jpeg"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);

            }

            @Override
            public void onError(Throwable e) {

                Log.d(TAG, "uploadFile onError");
            }

            @Override
            public void onComplete() {
                List<MultipartBody.Part> multiPartBodyList;
                try {
                    // OkHttp refuses to build a multipart body with no parts, so when compression
                    // produced no files the upload stops here.
                    multiPartBodyList = builder
                            .build().parts();  //根据已有信息,创建多部分请求上的列表
                } catch (IllegalStateException e) {
                    Log.d(TAG, "uploadFile onComplete" + e.getMessage());
                    return;
                }
                Map<String, RequestBody> bodyMap = new HashMap<>();
                // Plain form fields that tag the upload, using the task id as business id.
                bodyMap.put("serviceName",
                        RequestBody.create(null, "service"));
                bodyMap.put("moduleName",
                        RequestBody.create(null, "monitor"));
                bodyMap.put("businessId", RequestBody.create(null,
                        String.valueOf(mData.getTaskRespBo().getTaskId())));
                bodyMap.put("fileType", RequestBody.create(null, "exception"));

                //上传图片并获取图片id
                viewModel.uploadFiles(bodyMap, multiPartBodyList).observe(WayBillExecutingActivity.this, new Observer<BaseResponse<List<Long>>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<List<Long>> listBaseResponse) {
                        if (listBaseResponse == null) {
                            ToastUtils.showShort("网络连接异常，请稍后再试");
                            return;
                        }
                        if (listBaseResponse.isSuccess()) {
                            List<Long> mUrls = listBaseResponse.getData();
                            // The returned image ids feed the weather lookup; an empty id list
                            // stops the chain with a toast.
                            if (mUrls != null && mUrls.size() > 0) {
                                getWeather(mUrls);
                            } else {
                                ToastUtils.showShort("图片上传失败，请重新上传！");
                            }
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(listBaseResponse.getMsg());
                        }
                    }

                });
            }
        });
    }

    private void getWeather(final List<Long> mUrls) {
        GetWeatherBody body = new GetWeatherBody();
        // The city code chosen in the dialog must be numeric, because Long.parseLong throws
        // otherwise.
        body.setCityCode(Long.parseLong(mCityCode));
        viewModel.getWeather(body).observe(this, new Observer<BaseResponse<GetWeatherBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetWeatherBean> response) {
                if (response != null && response.isSuccess()) {
                    if (response.getData() != null) {
                        GetWeatherBean getWeather = response.getData();
                        mWeather = getWeather.getWeather();
                    }
                }
                // The report is submitted whatever the weather lookup returned, using the last
                // known or default weather text.
                reportException(mUrls);

            }
        });
    }

    private void reportException(final List<Long> mUrls) {
        // The body stored by the dialog gets the task id, weather and image ids; only a successful
        // response dismisses the dialog, so the user can retry on failure.
        mReportExceptionBody.setTaskId(mData.getTaskRespBo().getTaskId());
        mReportExceptionBody.setWeather(mWeather);
        mReportExceptionBody.setImgIdList(mUrls);
        viewModel.reportException(mReportExceptionBody).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> responseBody) {
                if (responseBody == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else if (responseBody.isSuccess()) {
                    ToastUtils.showShort("提交成功");
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(responseBody.getMsg());
                }
            }
        });


    }

    @Override
    protected void onResume() {
        // MapView needs the activity lifecycle forwarded to it; each override passes on the
        // matching call after the superclass.
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read after super.onCreate, and the map view's onCreate must run before it is
        // displayed.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, the latest helper, the RxBus and timer subscriptions, the
        // location client and all geofences held by GeoFenceHelper.
        super.onDestroy();
        binding.mapView.onDestroy();
        if (mLocationUtil != null)
            mLocationUtil.destroy();
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (mTimer != null) {
            mTimer.dispose();
        }

        GeoFenceHelper.getInstance().getmGeoFenceClient().removeGeoFence();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the upload result the same way as the second icon before the default
        // handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            beforeFinish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
