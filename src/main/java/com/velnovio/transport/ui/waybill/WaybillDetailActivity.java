/*
 * Shows one shipment fetched by id, lays out its detail cards in an order chosen by shipment
 * status, and drives the start of execution, cancellation, rating and receipt entry points.
 * getData loads the shipment; on the first load it fixes mType from the status, and initView
 * inflates and orders the cards and wires their clicks through initClick. Starting runs
 * clickStart, then startWaybill (GPS and permission checks), then queryTerminal (server check,
 * stop the previous track, find or create the terminal, add a track), then handler message 1,
 * startLocationService(), the track callbacks, message 2, executeWayBill and finally
 * startLocationService(response). The fields trackId and terminalId are set inside that chain and
 * read by its later steps. Cancelling goes through uploadFile, which compresses and uploads the
 * chosen images before the cancel request is sent with the returned file ids.
 */
package com.velnovio.transport.ui.waybill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.AuthorizationBean;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.ExpireRemindBean;
import com.velnovio.transport.entity.GetConsultOrComplaintBean;
import com.velnovio.transport.entity.OperationBean;
import com.velnovio.transport.entity.OperationChildsBean;
import com.velnovio.transport.entity.TransitPointsBean;
import com.velnovio.transport.entity.WayBillDetailBean;
import com.velnovio.transport.entity.body.AuthorizationBody;
import com.velnovio.transport.entity.body.CancelOrderBody;
import com.velnovio.transport.entity.body.ChangeVehicleBody;
import com.velnovio.transport.entity.body.CreateConsultOrComplaintBody;
import com.velnovio.transport.entity.body.GetConsultOrComplaintBody;
import com.velnovio.transport.entity.body.OperationBody;
import com.velnovio.transport.entity.event.WxAuthEvent;
import com.velnovio.transport.service.MapLocationService;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.home.RecruitContractDetailActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velnovio.transport.utils.FileUtils;
import com.velnovio.transport.utils.LocationHelper;
import com.velnovio.transport.utils.FileManager;
import com.velnovio.transport.utils.PermissionUtils;
import com.velnovio.transport.utils.TrackServiceCallback;
import com.velnovio.transport.utils.TrackResultCallbackAdapter;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.TrackManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.viewmodel.waybill.WayBillDetailViewModel;
import com.velnovio.transport.widget.ExceptionReportDialog;
import com.velnovio.transport.widget.PicturePickDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DateValidator;
import unnamed.ActivityWaybillDetailBinding;
import unnamed.CardTransportRequireBinding;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SpUtils;
import unnamed.OrderDetailBinding;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import com.amap.api.track.query.model.AddTerminalRequest;
import io.reactivex.schedulers.Schedulers;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import unnamed.VehicleCardBinding;
import com.amap.api.track.query.model.AddTrackResponse;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.InfoRowsBinding;
import unnamed.ItemImageLinearBinding;
import unnamed.ItemRowBinding;
import unnamed.AppraiseDialog;
import unnamed.RecyclerBinding;
import unnamed.ChangeVehicleDialog;
import com.amap.api.track.query.model.QueryTerminalRequest;
import unnamed.ExpireRemindDialog;
import com.amap.api.track.query.model.QueryTerminalResponse;
import unnamed.ImageCompressor;
import unnamed.MessageDialog;
import unnamed.TransitPointListAdapter;
import unnamed.GoodsDetailDialog;

public class WaybillDetailActivity extends BaseActivity<ActivityWaybillDetailBinding, WayBillDetailViewModel> {

    /**
     * Shipment id read from the "id" extra, defaulting to 0; it is sent with the detail, contract,
     * vehicle change, upload and cancel requests and put into the extras of the pages this screen
     * opens.
     */
    private Long mId;
    /**
     * Starts from the "type" extra (default -1) but is overwritten by the shipment status on the
     * first successful load; later getData(false) refreshes leave it unchanged, so card order, the
     * rating row and the cancel link follow the status seen at first load.
     */
    private int mType;
    /**
     * Tags stored in mPicTyp and passed to uploadFile; they decide whether picked photos go to the
     * cancel dialog or the receipt picker, and whether uploaded file ids go to cancelOrder or
     * receiptBill.
     */
    public static final String UPLOAD_RECEIPT = "upload_receipt";//上传
    public static final String CANCEL_ORDER = "cancel_order";
    /**
     * RxBus subscriptions created in initData and disposed in onDestroy.
     */
    private Disposable messageEvent;
    private Disposable authEvent;
    /**
     * Receipt picture picker, rebuilt on every showUploadDialog call; onActivityResult hands it
     * picked paths for request 17 when mPicTyp is UPLOAD_RECEIPT.
     */
    private PicturePickDialog mDialog;
    /**
     * The card bindings are inflated in initView on the first successful load, so they are null
     * before that; getVehicle, updateUi and the click handlers touch them only after getData has
     * run initView.
     */
    private RecyclerBinding mLineBinding;
    private ItemImageLinearBinding mCostBinding;
    private VehicleCardBinding mCarBinding;
    private CardTransportRequireBinding mTransportBinding;//运输信息
    private OrderDetailBinding mWaybillInfoBinding;//运单信息
    /**
     * Created lazily on the first cancel-link click and then reused, so its state survives between
     * opens.
     */
    private ExceptionReportDialog mCancelDialog;//取消运单dialog
    /**
     * Filled by the cancel dialog's commit callback; uploadFile reads its cancel type for an empty
     * image list and cancelOrder adds the id and file ids before sending it.
     */
    private CancelOrderBody mCancelOrderBody;
    private String mPicTyp;
    /**
     * Candidate vehicles from getVehicle; the change-vehicle dialog opens just when this list is
     * non-null and non-empty.
     */
    private List<ConfirmVehicleBean> mVehicleList;
    /**
     * Latest shipment detail, replaced on each successful getData; the click handlers and the
     * start chain read it and skip their work while it is null.
     */
    private WayBillDetailBean mData;
    private LocationHelper mLocationUtil;
    private InfoRowsBinding mCloseBinding;
    /**
     * Set from the track SDK callbacks in queryTerminal; 0 means no track was obtained, and
     * onStartTrackCallback starts gathering just when it is non-zero.
     */
    private long trackId;
    /**
     * Terminal found or created in queryTerminal; used by startLocationService() and sent with the
     * executeWayBill operation.
     */
    private long terminalId;
    private static final String TAG = "WaybillDetailActivity";
    /**
     * Obtained from TrackManager in initClick, so it stays null until the first successful load
     * has inflated the cards.
     */
    private AMapTrackClient mAMapTrackClient;
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
    /**
     * Moves the start chain back onto this handler's looper: message 1 starts track reporting,
     * message 2 runs executeWayBill. The no-argument Handler binds to the looper of the thread
     * that builds the activity.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    startLocationService();
                    break;
                case 2:
                    executeWayBill();
                    break;
            }
        }
    };

    /**
     * 轨迹服务与采集的状态回调
     */
    OnTrackLifecycleListener onTrackListener = new OnTrackLifecycleListener() {
        // The codes 2010 and 2009 are the ones this code accepts as a started gather; it then
        // marks AppApplication.isStarted and posts message 2 so executeWayBill runs through
        // mhandler. Other codes close the progress dialog, posted with runOnUiThread so the
        // dismissal runs on the main thread, and are logged.
        @Override
        public void onStartGatherCallback(int status, String msg) {
            if (status == 2010 || status == 2009) {
                AppApplication.isStarted = true;
                Message message = new Message();
                message.what = 2;
                mhandler.sendMessage(message);
                Log.i("TrackListen", "定位采集开启成功");
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
                Log.w(TAG, "error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            // Codes 2005, 2006 and 2007 are accepted; the trackId from queryTerminal is handed to
            // the client and gathering is started with this same listener, so success continues in
            // onStartGatherCallback. Other codes close the dialog and show the status in a toast.
            if (status == 2005 || status == 2006 || status == 2007) {
                Log.i("TrackListen", "定位服务开启成功");
                if (trackId != 0) {
                    mAMapTrackClient.setTrackId(trackId);
                    // 设置结果回调
                    mAMapTrackClient.startGather(onTrackListener);
                }
            } else {
                dismissDialog();
                ToastUtils.showShort("error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            // Code 2013 is the accepted stop result and clears AppApplication.isStarted; other
            // codes are logged and the flag keeps its value.
            if (status == 2013) {
                AppApplication.isStarted = false;
            } else {
                Log.w(TAG, "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            // Code 2014 is the accepted stop result; any other code is logged and shown.
            if (status != 2014) {
                Log.w(TAG, "error onStopTrackCallback, status: " + status + ", msg: " + msg);
                ToastUtils.showShort("error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        // Bind results are not acted on here.
        @Override
        public void onBindServiceCallback(int status, String msg) {

        }
    };

    /**
     * Opens the goods dialog when the detail and its goods list exist; without them the click does
     * nothing.
     */
    private void showGoodsList(Object o) throws Exception {
        if (mData != null) {
            if (mData.getShipmentRequestGoodsList() != null) {
                new GoodsDetailDialog(this, mData.getShipmentRequestGoodsList()).show();
            }
        }
    }

    /**
     * Adds the cancel link below the cards for a not-started shipment whose business type is above
     * 10; getData calls it just on the first load, after updateUi, so the link is added once and
     * sits after the cards already in binding.b.
     */
    private void addCancelView() {
        if (mType == 0) {
            if (mData != null) {
                if (mData.getOrderBusinessType() > 10) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 38 dp top margin, converted to pixels for the current screen density.
                    layoutParams.setMargins(0, DensityUtils.dp2px(this, 38), 0, 0);
                    TextView cancelOrder = new TextView(this);
                    cancelOrder.setText("取消订单");
                    cancelOrder.setGravity(Gravity.CENTER);
                    cancelOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    cancelOrder.setTextColor(Color.parseColor("#1E58F0"));
                    cancelOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is built on the first click; its commit stores the cancel
                            // body and uploads the chosen images tagged CANCEL_ORDER, which leads
                            // to cancelOrder.
                            if (mCancelDialog == null) {
                                mCancelDialog = new ExceptionReportDialog(WaybillDetailActivity.this, false, new ExceptionReportDialog.OnCommitListener() {
                                    @Override
                                    public void onCommit(List<String> imgList, Object o, String otherContent) {
                                        mCancelOrderBody = (CancelOrderBody) o;
                                        uploadFile(imgList, CANCEL_ORDER);
                                    }
                                });
                            }
                            // Set before showing so that picker results under request 17 are
                            // routed to the cancel dialog.
                            mPicTyp = CANCEL_ORDER;
                            mCancelDialog.show();
                            if (mData != null) {
                                // The deposit flag is passed after show and only turned on, never
                                // reset to false here.
                                if (mData.isDepositStatus()) {
                                    mCancelDialog.setHasDeposit(true);
                                }
                            }
                        }
                    });
                    binding.b.addView(cancelOrder, layoutParams);
                }
            }
        }
    }

    /**
     * The agreement number is parsed with Long.parseLong, so a non-numeric value throws inside the
     * click consumer; a null number means the page is not opened.
     */
    private void openRecruitContract(Object o) throws Exception {
        Bundle bundle = new Bundle();
        if (mData != null) {
            if (mData.getAgreementNo() != null) {
                bundle.putLong("id", Long.parseLong(mData.getAgreementNo()));
                startActivity(RecruitContractDetailActivity.class, bundle);
            }
        }

    }

    /**
     * For a not-started shipment the start path depends on business type: 0 and 10 start at once,
     * 20 may first check the vehicle's certificates, 30 may first prompt for an unsigned contract,
     * and other types start at once. For a started or finished shipment the button opens the
     * receipt list instead.
     */
    private void clickStart() {
        if (mType == 0) {
            //未开始，点击开始运单
            if (mData != null) {
                if (mData.getOrderBusinessType() == 10 || mData.getOrderBusinessType() == 0) {
                    startWaybill();

                } else if (mData.getOrderBusinessType() == 20) {
                    // The certificate check runs while AppApplication.isInitialized is false and
                    // task data exists; once the reminder dialog has been shown the flag is set,
                    // so later starts in the same process skip the check.
                    if (!AppApplication.isInitialized && mData.getTaskRespBo() != null) {
                        viewModel.expireRemind(mData.getTaskRespBo().getVehicleId()).observe(this, new Observer<ExpireRemindBean>() {
                            @Override
                            public void onChanged(@android.support.annotation.Nullable ExpireRemindBean expireRemindBean) {
                                if (expireRemindBean != null) {
                                    // Six statuses must all equal 10 to start without a prompt; if
                                    // one differs, the reminder dialog is shown and its right
                                    // button still starts the waybill. A null result also starts
                                    // directly.
                                    if (expireRemindBean.getIdCardAuthStatus() == 10 &&
                                            expireRemindBean.getDrivingAuthStatus() == 10 &&
                                            expireRemindBean.getQcAuthStatus() == 10 &&
                                            expireRemindBean.getXkAuthStatus() == 10 && expireRemindBean.getXszAuthStatus() == 10 && expireRemindBean.getYszAuthStatus() == 10) {
                                        startWaybill();
                                    } else {
                                        ExpireRemindDialog expireRemindDialog = new ExpireRemindDialog(WaybillDetailActivity.this, expireRemindBean, 2);
                                        expireRemindDialog.show();
                                        expireRemindDialog.setOnRightClickListener(new ExpireRemindDialog.OnRightClickListener() {
                                            @Override
                                            public void click() {
                                                startWaybill();
                                                expireRemindDialog.dismiss();
                                            }
                                        });
                                        AppApplication.isInitialized = true;
                                    }

                                } else {
                                    startWaybill();
                                }
                            }
                        });
                    } else {
                        startWaybill();
                    }

                } else if (mData.getOrderBusinessType() == 30) {
                    // The stored contract status defaults to 0 when the key is absent, which falls
                    // through to a direct start; 20 shows the dialog with a sign button and a
                    // continue button that starts the task.
                    int contractStatus = SpUtils.getInstance().getInt("signing_contract_status", 0);
                    if (contractStatus == 20) {
                        //待签署弹框
                        MessageDialog dialog = new MessageDialog(this);
                        dialog.setContent("您还未签署合同，请尽快签署").setLeftListener("去签署", view -> {
                            Bundle bundle = new Bundle();
                            // The contract page URL is the H5 base URL from ClickUtils plus a
                            // fixed path, opened in WebViewActivity titled as the contract list.
                            String url = ClickUtils.getH5BaseUrl() + "/native/#/pages/contract/index";
                            bundle.putString("url", url);
                            bundle.putString("title", "我的合同");
                            startActivity(WebViewActivity.class, bundle);
                            dialog.dismiss();
                        }).setRightListener("继续执行任务", view -> {
                            dialog.dismiss();
                            startWaybill();
                        });
                    } else {
                        startWaybill();
                    }
                } else {
                    startWaybill();
                }
            }
        } else if (mData != null) {
            //执行中或已完成，点击上传回单 或 去查看
            Intent intent = new Intent(this, UploadReceiptListActivity.class);
            intent.putExtra("shipmentId", mId);
            // mBool is true just for an executing shipment (status 10) and false for statuses 20,
            // 30 and 99.
            intent.putExtra("mBool", mType == 10);
            startActivityForResult(intent, 11);
        }
    }

    /**
     * 复制运单号
     */
    private void copyShipmentNo(Object o) throws Exception {
        // Copies the text shown in valueOne, which updateUi fills with the shipment number.
        ClickUtils.addToClipboard(mWaybillInfoBinding.valueOne.getText().toString());
    }

    /**
     * Runs from handler message 2 after gathering has started. It builds a new LocationHelper, and
     * either callback reports a start operation (type 0) for the current task with the track ids;
     * on code 200 startLocationService(response) starts the location service and moves to the
     * executing page.
     */
    private void executeWayBill() {
        mLocationUtil = new LocationHelper();
        mLocationUtil.startLocate(getApplicationContext());
        mLocationUtil.setLocationCallBack(new LocationHelper.LocationCallback() {
            @Override
            public void callBack(String currentLocation, double lat, double lon, AMapLocation location) {
                // A task with a non-zero id is required; otherwise the start fails with a toast
                // and no request is sent.
                if (mData != null && mData.getTaskRespBo() != null && mData.getTaskRespBo().getTaskId() != 0) {
                    Log.i(TAG, "获取位置信息成功");
                    OperationBody operationBody = new OperationBody();
                    operationBody.setShipmentId(mId);
                    operationBody.setId("");
                    operationBody.setAmapTrackId(trackId);
                    operationBody.setAmapTerminalId(terminalId);
                    // The same constant 227878 is passed as the service value in queryTerminal and
                    // startLocationService, so the operation refers to the track objects created
                    // there.
                    operationBody.setAmapServiceId(227878L);
                    operationBody.setLon(BigDecimal.valueOf(lon));
                    operationBody.setLat(BigDecimal.valueOf(lat));
                    operationBody.setOperationType(0L);
                    operationBody.setTaskId(mData.getTaskRespBo().getTaskId());

                    viewModel.transitPointOperation(operationBody).observe(WaybillDetailActivity.this, new Observer<BaseResponse<OperationBean>>() {
                        @Override
                        public void onChanged(@Nullable BaseResponse<OperationBean> operationBeanBaseResponse) {
                            // The dialog is closed before the result is read; on code 200 the
                            // activity then finishes inside startLocationService.
                            dismissDialog();
                            if (operationBeanBaseResponse != null) {
                                if (operationBeanBaseResponse.getCode() == 200) {
                                    startLocationService(operationBeanBaseResponse);
                                } else {
                                    ToastUtils.showShort("运单执行失败，请稍后重试!");
                                }
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort("运单执行失败，请稍后重试!");
                }
            }

            @Override
            public void errorCallBack(String errorInfo) {
                // When location fails the operation is still reported, with coordinates 0 and 0,
                // so the start can go on without a position; a missing task or a task id of 0 ends
                // here silently.
                if (mData != null) {
                    if (mData.getTaskRespBo() != null) {
                        if (mData.getTaskRespBo().getTaskId() != 0) {
                            OperationBody operationBody = new OperationBody();
                            operationBody.setAmapTrackId(trackId);
                            operationBody.setShipmentId(mId);
                            operationBody.setId("");
                            operationBody.setAmapTerminalId(terminalId);
                            operationBody.setAmapServiceId(227878L);
                            operationBody.setLon(BigDecimal.valueOf(0));
                            operationBody.setLat(BigDecimal.valueOf(0));
                            operationBody.setOperationType(0L);
                            operationBody.setTaskId(mData.getTaskRespBo().getTaskId());
                            viewModel.transitPointOperation(operationBody).observe(WaybillDetailActivity.this, new Observer<BaseResponse<OperationBean>>() {
                                @Override
                                public void onChanged(@Nullable BaseResponse<OperationBean> operationBeanBaseResponse) {
                                    if (operationBeanBaseResponse != null) {
                                        if (operationBeanBaseResponse.getCode() == 200) {
                                            startLocationService(operationBeanBaseResponse);
                                        } else {
                                            // In this path the dialog is closed just on failure,
                                            // because success finishes the activity through
                                            // startLocationService.
                                            dismissDialog();
                                            ToastUtils.showShort("运单执行失败，请稍后重试!");
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Finishes the activity; bound to binding.a.a in initClick.
     */
    private void closePage(Object o) throws Exception {
        finish();
    }

    /**
     * Asks for the first page of up to 10 feedback records of business type 3 for this shipment
     * number; the first row, if any, supplies the rating, then the label is refreshed and
     * rowLayoutFour is bound to the rating dialog.
     */
    private void getConsultOrComplaintList() {
        GetConsultOrComplaintBody getBody = new GetConsultOrComplaintBody();
        GetConsultOrComplaintBody.QueryBean bean = new GetConsultOrComplaintBody.QueryBean();
        bean.setBusinessNo(mData.getShipmentNo());
        bean.setBusinessType(3L);
        getBody.setPage(1L);
        getBody.setPageSize(10L);
        getBody.setQuery(bean);
        viewModel.getConsultOrComplaintList(getBody).observe(this, new Observer<GetConsultOrComplaintBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(@Nullable GetConsultOrComplaintBean consultOrComplaintBean) {
                if (consultOrComplaintBean != null) {
                    if (consultOrComplaintBean.getRows() != null && consultOrComplaintBean.getRows().size() > 0) {
                        // A level of 0 means no rating yet; values 1 to 3 pick the labels in
                        // updateAppraise, and the code goes with it for the read-only dialog.
                        level = consultOrComplaintBean.getRows().get(0).getSatisfactionLevel();
                        satisfactionCode = consultOrComplaintBean.getRows().get(0).getSatisfactionCode();
                    }
                }
                updateAppraise();
                RxView.clicks(mWaybillInfoBinding.rowLayoutFour).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showAppraiseDialog(o);
                    }

                    private void showAppraiseDialog(Object o) throws Exception {
                        // With no rating the editable dialog is shown and its result is submitted;
                        // otherwise a dialog built with the saved level and code is shown.
                        if (level == 0) {
                            //弹框评价
                            AppraiseDialog appraiseDialog = new AppraiseDialog(WaybillDetailActivity.this);

                            appraiseDialog.show();

                            appraiseDialog.setOnCallback(new AppraiseDialog.OnAppraiseCallback() {
                                @Override
                                public void appraiseResult(int level2, String satisfactionCode2) {
                                    //评价
                                    CreateConsultOrComplaintBody createBody = new CreateConsultOrComplaintBody();
                                    createBody.setBusinessNo(mData.getShipmentNo());
                                    // Business type 3 matches the query in
                                    // getConsultOrComplaintList, so the new record is what the
                                    // next load reads back; submit source is fixed at 2.
                                    createBody.setBusinessType(3L);
                                    createBody.setSatisfactionLevel(level2);
                                    createBody.setSatisfactionCode(satisfactionCode2);
                                    createBody.setFeedbackName(mData.getConsignorCompanyName());
                                    createBody.setSubmitSource(2L);
                                    viewModel.createConsultOrComplaint(createBody).observe(WaybillDetailActivity.this, new Observer<BaseResponse>() {
                                        @Override
                                        public void onChanged(@Nullable BaseResponse baseResponse) {
                                            if (baseResponse != null && baseResponse.isSuccess()) {
                                                // On success the fields take the new rating, so the
                                                // next click opens the read-only dialog without a
                                                // reload.
                                                level = level2;
                                                satisfactionCode = satisfactionCode2;
                                                updateAppraise();
                                                ToastUtils.showShort("评价成功");
                                            } else {
                                                ToastUtils.showShort("评价失败");
                                            }

                                            // The dialog is dismissed whether the submit succeeded
                                            // or failed.
                                            appraiseDialog.dismiss();
                                        }
                                    });
                                }
                            });

                        } else {
                            new AppraiseDialog(WaybillDetailActivity.this, level, satisfactionCode).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * On the first load, mType is taken from the shipment status, the cards are inflated and
     * ordered, and the cancel link is added. Every load refreshes buttons, content, vehicle candidates,
     * evaluation (statuses 20 and 30) and the contract link (business type above 10).
     */
    private void getData(boolean isInit) {
        // A null response, a failed response or missing data leaves the screen unchanged and shows
        // no message.
        viewModel.getShipment(mId).observe(this, new Observer<BaseResponse<WayBillDetailBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<WayBillDetailBean> wayBillBean) {
                if (wayBillBean != null) {
                    if (wayBillBean.isSuccess()) {
                        if (wayBillBean.getData() != null) {
                            mData = wayBillBean.getData();
                            if (isInit) {
                                // mType is set here and nowhere else after initData, so refreshes
                                // keep the first-load status.
                                mType = mData.getShipmentStatus();
                                initView();
                                //没有任务信息时移除车辆与线路并隐藏查看详情
                                if (mData.getTaskRespBo() == null) {
                                    binding.b.removeView(mCarBinding.getRoot());
                                    binding.b.removeView(mLineBinding.getRoot());
                                    binding.c.setVisibility(View.GONE);
                                }
                            }
                            // Runs before updateUi; both read mData, which was just replaced.
                            showUploadReceiptBtn();
                            updateUi(mData);
                            if (isInit) {
                                // Called after updateUi so the cancel link is appended after the
                                // cards added by initView.
                                addCancelView();
                            }
                            // The vehicle length string is parsed with Integer.parseInt, so a
                            // non-numeric length throws inside this observer; without task data no
                            // vehicle list is fetched.
                            if (mData.getTaskRespBo() != null)
                                getVehicle(mData.getTaskRespBo().getVehicleType(), Integer.parseInt(mData.getTaskRespBo().getVehicleLength()));
                            // mType, not the fresh status, decides whether the rating data is
                            // requested.
                            if (mType == 20 || mType == 30) {
                                getConsultOrComplaintList();
                            }

                            // The same business-type test shows rowLayoutTwo in updateUi, so the
                            // contract row becomes clickable just when it is visible.
                            if (mData.getOrderBusinessType() > 10) {
                                getOrderContract();
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * 获取订单相关联合同
     */
    private void getOrderContract() {
        // The response data is used as the contract file location; a null response binds nothing,
        // and an empty location makes the click do nothing.
        viewModel.orderContract(mId).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@android.support.annotation.Nullable BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse != null) {
                    String url = stringBaseResponse.getData();
                    RxView.clicks(mWaybillInfoBinding.rowLayoutTwo).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            openContract(url, o);
                        }
                    });
                }
            }

            private void openContract(String url, Object o) throws Exception {
                if (!TextUtils.isEmpty(url)) {
                    // FileManager opens the file with the contract title; its path cache is
                    // cleared in onDestroy.
                    FileManager.getInstance().openFile(WaybillDetailActivity.this, url, "电子合同");
                }
            }
        });
    }

    /**
     * Fetches replacement vehicles of the task's type and length; the vehicle card turns
     * clickable, with its arrow, only when candidates exist, the latest status is 0 and the
     * business type is above 10.
     */
    private void getVehicle(String vehicleType, int len) {
        viewModel.getConfirmVehicleList(vehicleType, len).observe(this, new Observer<List<ConfirmVehicleBean>>() {
            @Override
            public void onChanged(@Nullable List<ConfirmVehicleBean> confirmVehicleBeans) {
                if (confirmVehicleBeans != null) {
                    mVehicleList = confirmVehicleBeans;

                    // A null list leaves the previous arrow and enabled state as they were; an
                    // empty list, a started shipment or business type 10 or less disables the
                    // card.
                    if (mVehicleList == null || mVehicleList.size() == 0 || mData.getShipmentStatus() != 0 || mData.getOrderBusinessType() <= 10) {
                        mCarBinding.arrowImage.setVisibility(View.GONE);
                        mCarBinding.vehicleLayout.setEnabled(false);
                    } else {
                        mCarBinding.arrowImage.setVisibility(View.VISIBLE);
                        mCarBinding.vehicleLayout.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * Needs the detail, task data and at least one candidate; the chosen vehicle's number and
     * plate color are posted with the shipment id as text.
     */
    private void showChangeVehicleDialog(Object o) throws Exception {
        //换车
        if (mData != null && mData.getTaskRespBo() != null && mVehicleList != null && mVehicleList.size() != 0) {
            ChangeVehicleDialog vehicleDialog = new ChangeVehicleDialog(this, mVehicleList, mData.getTaskRespBo().getVehicleNumber());
            vehicleDialog.show();
            vehicleDialog.setListener(new ChangeVehicleDialog.OnVehicleSelectListener() {
                @Override
                public void onClick(int position) {
                    ConfirmVehicleBean vehicle = mVehicleList.get(position);//车辆信息
                    viewModel.changeVehicle(new ChangeVehicleBody(String.valueOf(mId), vehicle.getVehicleNumber(), vehicle.getVehiclePlateColorCode())).observe(WaybillDetailActivity.this, new Observer<BaseResponse<Long>>() {
                        @Override
                        public void onChanged(@Nullable BaseResponse<Long> longBaseResponse) {
                            if (longBaseResponse != null) {
                                if (longBaseResponse.isSuccess()) {
                                    // Only the plain vehicle number is shown here, without the
                                    // trailer suffix that updateUi adds.
                                    mCarBinding.vehicleText.setText(vehicle.getVehicleNumber());
                                    // The local task is updated so later steps such as
                                    // queryTerminal build the terminal name from the new vehicle;
                                    // a returned id replaces the task id.
                                    mData.getTaskRespBo().setVehicleNumber(vehicle.getVehicleNumber());
                                    if (longBaseResponse.getData() != null) {
                                        mData.getTaskRespBo().setTaskId(longBaseResponse.getData());
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Called from initView, so it runs once per first load and binds views of the freshly inflated
     * cards. It also fetches the track client and sets its two intervals to 5 and 30 before any
     * start can be clicked.
     */
    @SuppressLint("CheckResult")
    private void initClick() {
        //货物详情
        RxView.clicks(mWaybillInfoBinding.rowLayoutFive).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showGoodsList(o);
            }
        });
        //招募协议
        RxView.clicks(mWaybillInfoBinding.rowLayoutOne).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openRecruitContract(o);
            }
        });
        //复制运单号
        RxView.clicks(mWaybillInfoBinding.actionTextOne).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                copyShipmentNo(o);
            }
        });
        //关闭页面
        RxView.clicks(binding.a.a).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closePage(o);
            }
        });
        //换车
        RxView.clicks(mCarBinding.vehicleLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showChangeVehicleDialog(o);
            }
        });
        //查看详情
        RxView.clicks(binding.c).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openExecutingPage(o);
            }
        });
        // queryTerminal and startLocationService use this client, so starting depends on initView
        // having run.
        mAMapTrackClient = TrackManager.getTrackClient();

        mAMapTrackClient.setInterval(5, 30);
        //底部按钮：开始执行运单或处理回单
        RxView.clicks(binding.d).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onStartClick(o);
            }
        });

    }

    /**
     * Inflates the six cards, clears binding.b and adds the cards in a status-specific order with
     * an 8 dp top margin. A status outside 0, 10, 20, 30 and 99 adds no cards; initClick still
     * runs at the end.
     */
    private void initView() {
        mLineBinding = RecyclerBinding.inflate(getLayoutInflater());

        mCostBinding = ItemImageLinearBinding.inflate(getLayoutInflater());

        mCarBinding = VehicleCardBinding.inflate(getLayoutInflater());

        mTransportBinding = CardTransportRequireBinding.inflate(getLayoutInflater());

        mWaybillInfoBinding = OrderDetailBinding.inflate(getLayoutInflater());

        mCloseBinding = InfoRowsBinding.inflate(getLayoutInflater());

        binding.b.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtils.dp2px(this, 8), 0, 0);

        switch (mType) {
            case 0://未开始
                // Not started: binding.c is hidden and binding.d shows the start label.
                binding.c.setVisibility(View.GONE);
                binding.d.setVisibility(View.VISIBLE);
                binding.d.setText("开始执行");
                binding.a.d.setText("待执行");
                binding.b.addView(mLineBinding.getRoot(), layoutParams);
                binding.b.addView(mCarBinding.getRoot(), layoutParams);
                binding.b.addView(mTransportBinding.getRoot(), layoutParams);
                binding.b.addView(mCostBinding.getRoot(), layoutParams);
                binding.b.addView(mWaybillInfoBinding.getRoot(), layoutParams);
                break;
            case 10://执行中
                // Executing: binding.d is not set here; showUploadReceiptBtn decides its label and
                // visibility from the receipts.
                binding.a.d.setText("执行中");
                binding.b.addView(mLineBinding.getRoot(), layoutParams);
                binding.b.addView(mCarBinding.getRoot(), layoutParams);
                binding.b.addView(mTransportBinding.getRoot(), layoutParams);
                binding.b.addView(mCostBinding.getRoot(), layoutParams);
                binding.b.addView(mWaybillInfoBinding.getRoot(), layoutParams);

                binding.c.setVisibility(View.VISIBLE);
                break;
            case 20://待结算 && 已完成
            case 30:
                // Statuses 20 and 30 share the layout, with the cost card moved to the top; just
                // the header text differs.
                if (mType == 20) {
                    binding.a.d.setText("待结算");
                } else {
                    binding.a.d.setText("已完成");
                }

                binding.c.setVisibility(View.VISIBLE);
                binding.b.addView(mCostBinding.getRoot(), layoutParams);
                binding.b.addView(mLineBinding.getRoot(), layoutParams);
                binding.b.addView(mCarBinding.getRoot(), layoutParams);
                binding.b.addView(mTransportBinding.getRoot(), layoutParams);
                binding.b.addView(mWaybillInfoBinding.getRoot(), layoutParams);

                break;
            case 99:
                //已关闭
                binding.c.setVisibility(View.VISIBLE);
                binding.a.d.setText("已关闭");
                if (binding.b.getChildCount() != 0) {
                    binding.b.removeViewAt(0);
                }

                // For a closed shipment the cancellation card, filled from the operation history
                // in updateUi, comes first.
                binding.b.addView(mCloseBinding.getRoot(), layoutParams);
                binding.b.addView(mLineBinding.getRoot(), layoutParams);
                binding.b.addView(mCostBinding.getRoot(), layoutParams);
                binding.b.addView(mCarBinding.getRoot(), layoutParams);
                binding.b.addView(mTransportBinding.getRoot(), layoutParams);
                binding.b.addView(mWaybillInfoBinding.getRoot(), layoutParams);
                break;
        }

        // Must follow inflation because initClick subscribes to views inside these bindings.
        initClick();
    }

    /**
     * Opens the executing page with the current id and latest status under request 11, so
     * returning with the upload or goods flags reloads the detail.
     */
    private void openExecutingPage(Object o) throws Exception {
        if (mData == null) {
            return;
        }
        Intent intent = new Intent(this, WayBillExecutingActivity.class);
        //执行中页面
        intent.putExtra("id", mId);
        intent.putExtra("shipmentStatus", mData.getShipmentStatus());
        startActivityForResult(intent, 11);
    }

    private void onStartClick(Object o) throws Exception {
        clickStart();
    }

    /**
     * 页面退出
     */
    private void exitPage(Object o) throws Exception {
        finish();
    }

    /**
     * 查看大图
     */
    private void previewPhoto(String imageUrl, Object object) throws Exception {
        // Shows one cancellation photo full screen by its URL.
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        intent.putExtra("url", imageUrl);
        startActivity(intent);
    }

    /**
     * Runs after permissions are granted. The server must confirm the task with code 200; then the
     * stored track id is cleared, gathering and the previous track are stopped, the terminal named
     * from vehicle number and plate color is found or created, a track is added, and message 1
     * continues the chain.
     */
    private void queryTerminal() {
        if (mData != null && mData.getTaskRespBo() != null && mData.getTaskRespBo().getTaskId() != 0) {
            viewModel.checkStartTask(mData.getTaskRespBo().getTaskId()).observe(this, new Observer<BaseResponse<Boolean>>() {
                @Override
                public void onChanged(@Nullable BaseResponse<Boolean> booleanBaseResponse) {
                    if (booleanBaseResponse != null) {
                        if (booleanBaseResponse.getCode() == 200) {
                            // Clearing the stored ids first means startLocationService later
                            // stores the new pair; the previous terminal stays in TrackManager
                            // until then, which stopTrack below needs.
                            TrackManager.setTrackId(null);

                            TrackManager.getTrackClient().stopGather(new TrackServiceCallback());
                            if (TrackManager.getTerminalId() != null) {
                                TrackManager.getTrackClient().stopTrack(new TrackParam(227878L, TrackManager.getTerminalId()), new TrackServiceCallback());
                            }

                            // The terminal name is the vehicle number, an underscore and the plate
                            // color code, passed through DateValidator.regexTerminal; for "A123"
                            // and color "2" the input is "A123_2".
                            mAMapTrackClient.queryTerminal(new QueryTerminalRequest(227878L, DateValidator.regexTerminal(mData.getTaskRespBo().getVehicleNumber() + "_" + mData.getTaskRespBo().getVehiclePlateColorCode())), new TrackResultCallbackAdapter() {
                                @Override
                                public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                                    if (queryTerminalResponse.isSuccess()) {
                                        if (queryTerminalResponse.isTerminalExist()) {
                                            // An existing terminal is reused, so the same vehicle
                                            // keeps one terminal across shipments.
                                            terminalId = queryTerminalResponse.getTid();
                                            mAMapTrackClient.addTrack(new AddTrackRequest(227878L, terminalId), new TrackResultCallbackAdapter() {
                                                @Override
                                                public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                                                    if (addTrackResponse.isSuccess()) {
                                                        trackId = addTrackResponse.getTrid();
                                                        // A track id of 0 is treated as failure and stops
                                                        // the chain before message 1.
                                                        if (trackId == 0) {
                                                            ToastUtils.showShort("运单执行失败，请稍后重试!");
                                                            return;
                                                        }
                                                        Log.e("dev", "trackId = " + trackId + "");
                                                        Message message = new Message();
                                                        message.what = 1;
                                                        mhandler.sendMessage(message);
                                                    } else {
                                                        dismissDialog();
                                                        ToastUtils.showShort("网络请求失败，" + addTrackResponse.getErrorMsg());
                                                    }
                                                }
                                            });

                                        } else {
                                            // A new terminal is created under the same name and
                                            // constant, then a track is added exactly as in the
                                            // existing-terminal branch.
                                            mAMapTrackClient.addTerminal(new AddTerminalRequest(DateValidator.regexTerminal(mData.getTaskRespBo().getVehicleNumber() + "_" + mData.getTaskRespBo().getVehiclePlateColorCode()), 227878L), new TrackResultCallbackAdapter() {
                                                @Override
                                                public void onCreateTerminalCallback(AddTerminalResponse terminalResponse) {
                                                    if (terminalResponse.isSuccess()) {
                                                        terminalId = terminalResponse.getTid();
                                                        mAMapTrackClient.addTrack(new AddTrackRequest(227878L, terminalId), new TrackResultCallbackAdapter() {
                                                            @Override
                                                            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                                                                if (addTrackResponse.isSuccess()) {
                                                                    trackId = addTrackResponse.getTrid();
                                                                    if (trackId == 0) {
                                                                        ToastUtils.showShort("运单执行失败，请稍后重试!");
                                                                        return;
                                                                    }
                                                                    Log.e("dev", "trackId2 = " + trackId + "");
                                                                    Message message = new Message();
                                                                    message.what = 1;
                                                                    mhandler.sendMessage(message);
                                                                } else {
                                                                    ToastUtils.showShort("网络请求失败，" + addTrackResponse.getErrorMsg());
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        dismissDialog();
                                                        ToastUtils.showShort("网络请求失败，" + terminalResponse.getErrorMsg());
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        dismissDialog();
                                        ToastUtils.showShort("网络请求失败，" + queryTerminalResponse.getErrorMsg());
                                    }
                                }
                            });
                        } else {
                            // A non-200 answer shows the server message and nothing is stopped or
                            // created.
                            dismissDialog();
                            ToastUtils.showShort(booleanBaseResponse.getMsg());
                        }
                    }
                }
            });
        } else {
            ToastUtils.showShort("运单执行失败，请稍后重试");
        }
    }

    /**
     * A new picker is built per call; an empty or null selection uploads nothing.
     */
    private void showUploadDialog() {
        mPicTyp = UPLOAD_RECEIPT;
        mDialog = new PicturePickDialog(this, new PicturePickDialog.CommitListener() {
            @Override
            public void onCommit(List<String> imgList) {
                if (imgList != null) {
                    if (imgList.size() > 0) {
                        uploadFile(imgList, UPLOAD_RECEIPT);
                    }
                }
            }
        });
        mDialog.show();
    }

    /**
     * For statuses 10, 20, 30 and 99 the button reflects receipts: shown when a receipt has a
     * non-zero audit status, labelled for upload when one is at 10 or 40 and the shipment is not
     * closed. For example, status 10 with audit statuses [0, 40] shows the upload label, and
     * status 99 with [10] shows the details label.
     */
    private void showUploadReceiptBtn() {
        //按钮控制
        int type = mData.getShipmentStatus();
        boolean isDisplayButton = false;
        boolean hasReceipt = false;
        if (type == 10 || type == 20 || type == 30 || type == 99) {
            if (mData.getReceiptList() != null && mData.getReceiptList().size() > 0) {
                for (int i = 0; i < mData.getReceiptList().size(); i++) {
                    WayBillDetailBean.RequestReceiptBean requestReceiptBean = mData.getReceiptList().get(i);
                    int auditStatus = requestReceiptBean.getReceiptAuditStatus();
                    // Audit status 0 does not count as a receipt; if every receipt is 0 the button
                    // is left as it was.
                    if (auditStatus != 0) {
                        hasReceipt = true;
                    }
                    // Audit statuses 10 and 40 ask for upload, except on a closed shipment.
                    if ((auditStatus == 10 || auditStatus == 40) && type != 99) {
                        isDisplayButton = true;
                    }
                }

                if (hasReceipt) {
                    binding.d.setVisibility(View.VISIBLE);
                    if (isDisplayButton) {
                        binding.d.setText("去上传回单");
                    } else {
                        binding.d.setText("查看回单详情");
                    }
                }
            } else {
                //已关闭、已完成、待结算
                if (type == 99 || type == 30 || type == 20) {
                    binding.d.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * With location off, a dialog offers the system location settings under request 888, and
     * onActivityResult then re-enters clickStart. With location on, the permission group is
     * requested; queryTerminal runs just when the callback's all flag is true, and partial grants
     * do nothing more.
     */
    private void startWaybill() {
        if (!ClickUtils.isLocationOpen(this)) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setContent("为了更好的为您服务，请您打开您的GPS!").setLeftButtonVisibility(true).setRightListener("确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * 转到手机设置界面，用户设置GPS
                     */
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request 888 brings the user back into clickStart through onActivityResult,
                    // whatever the result code.
                    startActivityForResult(intent, 888); // 设置完成后返回到原来的界面
                    dialog.dismiss();
                }
            });
        } else {
            //申请权限
            try {
                XXPermissions.with(this)
                        .permission(PermissionUtils.getPermissionsGroup())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    queryTerminal();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean report) {
                                // When the report flag is set, the message names the denied
                                // location, storage and phone permissions, and its button opens
                                // the permission settings for exactly the denied list.
                                if (report) {
                                    MessageDialog dialog = new MessageDialog(WaybillDetailActivity.this);
                                    StringBuffer buffer = new StringBuffer();
                                    buffer.append("未开启");
                                    if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        buffer.append("定位、");
                                    }
                                    if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        buffer.append("存储、");
                                    }
                                    if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                                        buffer.append("电话、");
                                    }
                                    // Removes the trailing separator, so location and phone denied
                                    // gives the prefix, "定位、电话", then the closing text.
                                    buffer.deleteCharAt(buffer.length() - 1);
                                    buffer.append("权限，请点击授权进行操作");
                                    dialog.setContent(buffer).setRightListener("去授权", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            XXPermissions.startPermissionActivity(WaybillDetailActivity.this, permissions);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Rating state: 0 means not rated, 1 to 3 are the levels shown by updateAppraise; filled from
     * the feedback query or after a successful submit.
     */
    private int level = 0;
    private String satisfactionCode;

    /**
     * Levels 1, 2 and 3 show their label in the same dark color; 0 or another value shows the
     * prompt to rate in a blue color.
     */
    private void updateAppraise() {
        if (level == 1) {
            mWaybillInfoBinding.labelFour.setText("糟糕");
            mWaybillInfoBinding.labelFour.setTextColor(Color.parseColor("#FF19264B"));
        } else if (level == 2) {
            mWaybillInfoBinding.labelFour.setText("一般");
            mWaybillInfoBinding.labelFour.setTextColor(Color.parseColor("#FF19264B"));
        } else if (level == 3) {
            mWaybillInfoBinding.labelFour.setText("满意");
            mWaybillInfoBinding.labelFour.setTextColor(Color.parseColor("#FF19264B"));
        } else {
            mWaybillInfoBinding.labelFour.setText("去评价");
            mWaybillInfoBinding.labelFour.setTextColor(Color.parseColor("#FF0256FF"));
        }
    }

    /**
     * 更新UI
     */
    private void updateUi(WayBillDetailBean data) {
        //线路
        if (data.getTaskRespBo() != null) {
            // The route card gets an adapter just with at least two transit points; with fewer, an
            // earlier adapter stays in place.
            List<TransitPointsBean> transitPoints = data.getTaskRespBo().getTransitPoints();
            if (transitPoints != null && transitPoints.size() >= 2) {
                //设置运输点Adapter
                TransitPointListAdapter adapter = new TransitPointListAdapter(this, transitPoints);
                adapter.setShipmentStatus(data.getShipmentStatus());
                mLineBinding.recyclerView.setAdapter(adapter);
                mLineBinding.recyclerView.setNestedScrollingEnabled(false);
                adapter.setOnItemClick(new TransitPointListAdapter.OnItemClickListener() {
                    @Override
                    public void clickItem(int pos) {
                        // Splits the tapped point's child operations by type, 1 for loading and 2
                        // for unloading, e.g. types [1, 2, 1] with ids 5, 6, 7 give [5, 7] and
                        // [6]; siteNum is the 1-based position.
                        List<OperationChildsBean> operationChilds = data.getTaskRespBo().getTransitPoints().get(pos).getOperationChilds();
                        ArrayList<Integer> installRequestIds = new ArrayList<>();
                        ArrayList<Integer> uninstallRequestIds = new ArrayList<>();
                        for (int i = 0; i < operationChilds.size(); i++) {
                            //1 装货、2 卸货
                            if (operationChilds.get(i).getOperationType() == 1) {
                                installRequestIds.add(Integer.valueOf(operationChilds.get(i).getBusinessId()));
                            }

                            if (operationChilds.get(i).getOperationType() == 2) {
                                uninstallRequestIds.add(Integer.valueOf(operationChilds.get(i).getBusinessId()));
                            }
                        }
                        Intent intent = new Intent(WaybillDetailActivity.this, SiteDetailActivity.class);
                        intent.putExtra("shipmentId", mId);
                        intent.putExtra("siteNum", pos + 1);
                        intent.putIntegerArrayListExtra("installRequestIds", installRequestIds);
                        intent.putIntegerArrayListExtra("unInstallRequestIds", uninstallRequestIds);
                        intent.putExtra("vehicleId", mData.getTaskRespBo().getVehicleId());
                        intent.putExtra("vehicleNumber", mData.getTaskRespBo().getVehicleNumber());
                        intent.putExtra("vehiclePlateColorCode", mData.getTaskRespBo().getVehiclePlateColorCode());
                        intent.putExtra("pxxTrackId", mData.getTaskRespBo().getPxxTrackId());
                        //站点详情
                        startActivityForResult(intent, 11);
                    }
                });
            }

            //车信息界面
            String vehicleLine;
            // A trailer number is appended in parentheses, so "A1" with trailer "B2" shows
            // "A1(B2)".
            if (TextUtils.isEmpty(data.getTaskRespBo().getTrailerVehicleNumber())) {
                vehicleLine = data.getTaskRespBo().getVehicleNumber();
            } else {
                vehicleLine = data.getTaskRespBo().getVehicleNumber() + "(" + data.getTaskRespBo().getTrailerVehicleNumber() + ")";
            }
            mCarBinding.vehicleText.setText(vehicleLine);
        }

        //费用明细
        if (data.getShipmentPriceCent() != null) {
            // Amounts are converted with MoneyUtils.changeF2Y; the text "0.00" is shown as "¥ 0"
            // here and for each cost row.
            mCostBinding.firstText.setText("合计");
            if (MoneyUtils.changeF2Y(data.getShipmentPriceCent()).equals("0.00")) {
                mCostBinding.secondText.setText("¥ 0");
            } else {
                mCostBinding.secondText.setText("¥ " + MoneyUtils.changeF2Y(data.getShipmentPriceCent()));
            }

            List<WayBillDetailBean.ShipmentCostListBean> costItems = data.getShipmentCostList();
            // The rows are cleared first so a refresh rebuilds them instead of appending
            // duplicates.
            mCostBinding.container.removeAllViews();
            if (costItems != null) {
                for (int i = 0; i < costItems.size(); i++) {
                    ItemRowBinding itemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_cost_item, mCostBinding.container, false);
                    // Cost type 10 uses the amount without tax and no time; other types use their
                    // dictionary name, creation time and cost amount.
                    if (costItems.get(i).getCostType() == 10) {
                        //运费
                        itemRowBinding.nameText.setText("承运费");
                        if (MoneyUtils.changeF2Y(costItems.get(i).getExcludeTaxCent()).equals("0.00")) {
                            itemRowBinding.amountText.setText("¥ 0");
                        } else {
                            itemRowBinding.amountText.setText("¥ " + MoneyUtils.changeF2Y(costItems.get(i).getExcludeTaxCent()));
                        }
                    } else {
                        itemRowBinding.nameText.setText(DictionaryLookupUtils.findCostItemValue(costItems.get(i).getCostItem()));
                        itemRowBinding.timeText.setText("创建时间：" + TimeFormatUtils.getTime2(costItems.get(i).getCreateTime()));
                        itemRowBinding.timeText.setVisibility(View.VISIBLE);
                        if (MoneyUtils.changeF2Y(costItems.get(i).getCostCent()).equals("0.00")) {
                            itemRowBinding.amountText.setText("¥ 0");
                        } else {
                            itemRowBinding.amountText.setText("¥ " + MoneyUtils.changeF2Y(costItems.get(i).getCostCent()));
                        }
                    }
                    mCostBinding.container.addView(itemRowBinding.getRoot());
                }
            }
        } else {
            mCostBinding.secondText.setText("¥ --");
        }

        //回单信息界面
        String text = "无需回单";
        List<WayBillDetailBean.RequestReceiptBean> receiptList = data.getReceiptList();
        if (receiptList != null && data.getReceiptList().size() != 0) {
            // Each receipt adds a bit pattern: 16 for photo upload, 1 for mailing, 17 for both;
            // OR-ing them gives the combined need, e.g. one photo-only receipt and one mail-only
            // receipt give 16 | 1 = 17.
            int flag = 0;
            for (int i = 0; i < data.getReceiptList().size(); i++) {
                WayBillDetailBean.RequestReceiptBean requestReceiptBean = data.getReceiptList().get(i);
                int currentFlag = 0;
                if (requestReceiptBean != null) {
                    if (requestReceiptBean.getUploadPhoto() != 0) {//需上传回单照片
                        if (requestReceiptBean.getMailBack() != 0) {//同时邮寄回单
                            currentFlag = 17;
                        } else {//上传回单照片
                            currentFlag = 16;
                        }
                    } else {
                        if (requestReceiptBean.getMailBack() != 0) {//邮寄回单
                            currentFlag = 1;
                        }
                    }
                }

                flag = flag | currentFlag;
            }

            // The OR of 0, 1, 16 and 17 can only be 0, 1, 16 or 17, so the switch covers every
            // non-zero outcome; 0 keeps the no-receipt text.
            if (flag != 0) {
                switch (flag) {
                    case 17:
                        //邮寄回单、上传回单照片
                        text = "邮寄回单、上传回单照片";
                        break;
                    case 1:
                        //邮寄回单
                        text = "邮寄回单";
                        break;
                    case 16:
                        //上传回单照片
                        text = "上传回单照片";
                        break;
                }
            }
        }

        mTransportBinding.receipt.setText(text);
        StringBuffer buffer = new StringBuffer();
        // Attachment group 40 sets the remark, the last one winning; group 10 entries are looked
        // up as requirement names and joined with "、".
        if (data.getShipmentAttachList() != null) {
            for (int i = 0; i < data.getShipmentAttachList().size(); i++) {
                if (data.getShipmentAttachList().get(i).getAttachGroup() == 40) {
                    mTransportBinding.remark.setText(data.getShipmentAttachList().get(i).getAttachValue());
                }
                if (data.getShipmentAttachList().get(i).getAttachGroup() == 10) {
                    buffer.append(DictionaryLookupUtils.findRequirementValue(data.getShipmentAttachList().get(i).getAttachItem()));
                    buffer.append("、");
                }
            }
        }

        if (!TextUtils.isEmpty(buffer)) {
            // Drops the final separator; with no group 10 entries the no-requirement text is
            // shown.
            buffer.deleteCharAt(buffer.length() - 1);
            mTransportBinding.requirement.setText(buffer);
        } else {
            mTransportBinding.requirement.setText("无要求");
        }

        //运单信息
        mWaybillInfoBinding.valueTwo.setText(TimeFormatUtils.getTime2(data.getCreateTime()));
        // copyShipmentNo reads this view, so it must hold the shipment number.
        mWaybillInfoBinding.valueOne.setText(data.getShipmentNo());
        mWaybillInfoBinding.valueThree.setText(DictionaryLookupUtils.findTradeTypeValue(String.valueOf(data.getTradeType())));
        // The agreement row shows when the trade type's dictionary text contains "优选"; its click
        // parses the agreement number in openRecruitContract.
        if (DictionaryLookupUtils.findTradeTypeValue(String.valueOf(data.getTradeType())).contains("优选")) {
            mWaybillInfoBinding.rowLayoutOne.setVisibility(View.VISIBLE);
            mWaybillInfoBinding.labelOne.setText(data.getAgreementNo());
        } else {
            mWaybillInfoBinding.rowLayoutOne.setVisibility(View.GONE);
        }
        mWaybillInfoBinding.valueFour.setText(TextUtils.isEmpty(data.getConsignorCompanyName()) ? "--" : data.getConsignorCompanyName());

        if (data.getShipmentRequestGoodsList() != null && data.getShipmentRequestGoodsList().size() > 0) {
            //货物详情
            long m = 0;//体积
            long n = 0;//件数
            long j = 0;//重量

            String num = "--";
            String weightToString;
            String cubeToString = "--";
            // Weight, cube and package totals are summed over the goods; weight is divided by 1000
            // and cube by 1,000,000 before formatting, e.g. weights 1500 and 2500 give 4000 / 1000
            // = 4.0.
            for (int i = 0; i < data.getShipmentRequestGoodsList().size(); i++) {
                WayBillDetailBean.ShipmentRequestGoodsListBean requestGood = data.getShipmentRequestGoodsList().get(i);
                j = j + requestGood.getGoodsItemGrossWeight();
                m = m + requestGood.getGoodsItemCube();
                n = n + requestGood.getTotalNumberOfPackages();
            }

            // A zero total is shown as "--" for packages, weight and cube alike.
            num = (n == 0) ? "--" : String.valueOf(n);

            weightToString = (j == 0) ? "--" : FormatValidateUtils.formatDouble((double) j / 1000);

            if (m != 0) {
                cubeToString = FormatValidateUtils.formatDouble((double) m / 1000000);
            }

            mWaybillInfoBinding.labelFive.setText(weightToString + "kg/" + cubeToString + "m³/" + num + "件");
        } else {
            mWaybillInfoBinding.labelFive.setText("暂无货物信息");
            // Without goods the header icon is hidden as well as the summary text replaced.
            mWaybillInfoBinding.headerIcon.setVisibility(View.GONE);
        }

        //运单头部保证金信息
        if (data.getTradeType() != 0 && data.getNeedDeposit() == 1) {
            // The deposit row shows for a non-zero trade type whose deposit flag is 1.
            mWaybillInfoBinding.rowLayoutThree.setVisibility(View.VISIBLE);
            mWaybillInfoBinding.labelThree.setText(MoneyUtils.changeF2Y(data.getDeposit()));
        } else {
            mWaybillInfoBinding.rowLayoutThree.setVisibility(View.GONE);
        }

        //评价布局隐藏展示
        if (mType == 20 || mType == 30) {
            // Decided by mType from the first load, matching the test in getData that fetches the
            // rating.
            mWaybillInfoBinding.rowLayoutFour.setVisibility(View.VISIBLE);
        } else {
            mWaybillInfoBinding.rowLayoutFour.setVisibility(View.GONE);
        }

        if (mData.getOrderBusinessType() > 10) {
            mWaybillInfoBinding.rowLayoutTwo.setVisibility(View.VISIBLE);
        } else {
            mWaybillInfoBinding.rowLayoutTwo.setVisibility(View.GONE);
        }

        if (data.getOperationHistory() != null) {
            // Names containing "司机" use the driver cancel dictionary and show the reason followed
            // by the type in full-width parentheses; for other names the reason is shown only when
            // the type is "其他", otherwise just the type.
            if (data.getOperationHistory().getName().contains("司机")) {
                //取消与取消类型
                String cancelType = DictionaryLookupUtils.findDriverCancelTypeValue(data.getOperationHistory().getCancelType());
                mCloseBinding.subtitleText.setText(data.getOperationHistory().getReason() + (StringUtils.isEmpty(cancelType) ? "" : ("（" + cancelType + "）")));
            } else {
                String cancelType = DictionaryLookupUtils.findCancelTypeValue(data.getOperationHistory().getCancelType());
                if (!TextUtils.isEmpty(cancelType) && cancelType.equals("其他")) {
                    mCloseBinding.subtitleText.setText(data.getOperationHistory().getReason() + (StringUtils.isEmpty(cancelType) ? "" : ("（" + cancelType + "）")));
                } else {
                    mCloseBinding.subtitleText.setText(cancelType);
                }
            }

            //取消时间
            mCloseBinding.valueText.setText(TimeFormatUtils.getTime2(data.getOperationHistory().getTime()));
            //取消人
            String name = data.getOperationHistory().getName();
            // Removes the last two characters of names at least two long, so a four-character name
            // keeps its first two and a two-character name becomes empty.
            if (!TextUtils.isEmpty(name) && name.length() >= 2) {
                name = name.substring(0, name.length() - 2);
            }
            mCloseBinding.titleText.setText(name);

            List<String> urls = data.getOperationHistory().getUrl();
            // Without photos the right row is hidden; the image views keep whatever they showed
            // before.
            if (urls == null || urls.size() == 0) {
                mCloseBinding.rightRow.setVisibility(View.GONE);
            } else {
                mCloseBinding.rightRow.setVisibility(View.VISIBLE);

                for (int i = 0; i < urls.size(); i++) {
                    String url = urls.get(i);
                    // Only the first three URLs are shown. The container leftRow must hold at least
                    // three ImageView children at indexes 0 to 2.
                    if (i < 3) {
                        // Images get corners rounded by 10 dp, and each tap opens that image's URL
                        // in the preview page.
                        Glide.with(this)
                                .load(url)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(this, 10))))
                                .into((ImageView) mCloseBinding.leftRow.getChildAt(i));

                        String finalUrl = url;
                        RxView.clicks(mCloseBinding.leftRow.getChildAt(i)).subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                previewPhoto(finalUrl, o);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // Missing extras leave type -1 and id 0; getData then replaces the type from the
            // loaded status.
            mType = getIntent().getIntExtra("type", -1);
            mId = getIntent().getLongExtra("id", 0);
        }

        // getData runs asynchronously, so the cards, the start chain and the card clicks exist
        // only after its response arrives.
        getData(true);

        //退出页面
        RxView.clicks(binding.a.a).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                exitPage(o);
            }
        });
        //接收页面事件
        messageEvent = RxBus.getDefault()
                .toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // "event_finish" closes this page; "event_refuse_auth" restarts the start
                        // flow.
                        if (s.equals("event_finish")) {
                            finish();
                        } else if (s.equals("event_refuse_auth")) {
                            startWaybill();
                        }
                    }
                });

        authEvent = RxBus.getDefault()
                .toObservable(WxAuthEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxAuthEvent>() {
                    @Override
                    public void accept(WxAuthEvent event) throws Exception {
                        // The code and state from the WeChat auth event are sent for binding; code
                        // 200 with account status 1 counts as bound and restarts the start flow,
                        // otherwise the server message is shown.
                        String code = event.getCode();
                        String state = event.getState();
                        AuthorizationBody authorizationBody = new AuthorizationBody();
                        authorizationBody.setCode(code);
                        authorizationBody.setState(state);
                        viewModel.WxAuthorization(authorizationBody).observe(WaybillDetailActivity.this, new Observer<BaseResponse<AuthorizationBean>>() {
                            @Override
                            public void onChanged(@Nullable BaseResponse<AuthorizationBean> authorizationBeanBaseResponse) {
                                if (authorizationBeanBaseResponse != null) {
                                    if (authorizationBeanBaseResponse.getCode() == 200 && authorizationBeanBaseResponse.getData().getAcctStatus() == 1) {
                                        ToastUtils.showShort("绑定成功");
                                        startWaybill();
                                    } else {
                                        ToastUtils.showShort(authorizationBeanBaseResponse.getMsg());
                                    }
                                }
                            }
                        });
                    }
                });
    }

    public void receiptBill(List<Long> receiptFileIds) {
    }

    /**
     * 上传图片
     */
    private void uploadFile(List<String> imgList, String picType) {
        // An empty list ends here: a receipt upload, or a cancel whose type needs photos, asks for
        // images; other cancels go straight to cancelOrder with no files. For example, cancel type
        // 40 with no images cancels at once, while type 20 asks for images.
        if (imgList.size() <= 0) {
            if (isMustSelectPic(mCancelOrderBody.getCancelType()) || UPLOAD_RECEIPT.equals(picType)) {
                ToastUtils.showShort("请添加图片");
            } else {
                if (CANCEL_ORDER.equals(picType)) {
                    cancelOrder(new ArrayList<>());
                }
            }
            return;
        }
        // One builder collects the compressed files, each as a "file" part typed image/jpeg, and
        // is built in onComplete.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ImageCompressor.compressWithRx(imgList, new io.reactivex.Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d(TAG, "uploadFile onSubscribe");
            }

            @Override
            public void onNext(File file) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "uploadFile onError");
                dismissDialog();
                ToastUtils.showShort("图片上传失败，请重新上传！");
            }

            @Override
            public void onComplete() {
                List<MultipartBody.Part> parts = null;
                try {
                    // OkHttp's MultipartBody.Builder.build throws IllegalStateException when no
                    // part was added, which ends the upload with only a log entry.
                    parts = builder.build().parts();
                } catch (IllegalStateException e) {
                    Log.d(TAG, "uploadFile onComplete" + e.getMessage());
                    return;
                }
                Map<String, RequestBody> showBody = new HashMap<>();
                // Plain form fields sent with the files: service and module names and the shipment
                // id as the business id.
                showBody.put("serviceName", RequestBody.create(null, "matching"));
                showBody.put("moduleName", RequestBody.create(null, "request"));
                showBody.put("businessId", RequestBody.create(null, String.valueOf(mId)));
                viewModel.uploadFiles(showBody, parts).observe(WaybillDetailActivity.this, new Observer<BaseResponse<List<Long>>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<List<Long>> baseResponse) {
                        if (baseResponse == null) {
                            ToastUtils.showShort("请求异常");
                            dismissDialog();
                            return;
                        }
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            List<Long> benefitFiles = baseResponse.getData();
                            // A non-empty list of file ids goes to cancelOrder for CANCEL_ORDER
                            // and to receiptBill otherwise; an empty list shows the upload failure
                            // toast.
                            if (benefitFiles != null && benefitFiles.size() > 0) {
                                if (CANCEL_ORDER.equals(picType)) {
                                    cancelOrder(benefitFiles);
                                } else {
                                    receiptBill(benefitFiles);
                                }
                            } else {
                                ToastUtils.showShort("图片上传失败，请重新上传！");
                            }
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * 取消运单
     */
    public void cancelOrder(List<Long> filesId) {
        // Requires mCancelOrderBody from the cancel dialog; the shipment id and uploaded file ids
        // are added before posting, and success finishes the page.
        mCancelOrderBody.setId(mId);
        mCancelOrderBody.setReceiptUploadFileId(filesId);
        viewModel.cancelOrder(mCancelOrderBody).observe(this, new Observer<BaseResponse<Long>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Long> baseResponse) {
                if (baseResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (baseResponse.isSuccess()) {
                    ToastUtils.showShort("取消成功");
                    finish();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 是否必须选择图片
     *
     * @param cancelType 取消类型
     * @return 是否必须选
     */
    private boolean isMustSelectPic(long cancelType) {
        // Cancel types 20, 30, 60, 80 and 90 need at least one photo; for example 20 returns true
        // and 40 returns false.
        return (cancelType == 20 || cancelType == 30 || cancelType == 60 || cancelType == 80 || cancelType == 90);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_waybill_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 888 returns from the location settings; it is handled before the result-code
        // check, so it does not need RESULT_OK or data.
        if (requestCode == 888) {
            // Location settings return no OK result, so the start is retried on any result.
            clickStart();
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            // Request 17 carries Matisse picks, routed by mPicTyp to the cancel dialog or the
            // receipt picker that is open.
            if (requestCode == 17) {
                List<String> list = com.zhihu.matisse.Matisse.obtainPathResult(data);
                if (CANCEL_ORDER.equals(mPicTyp) && mCancelDialog != null) {
                    mCancelDialog.setPicPathList(list);
                } else if (UPLOAD_RECEIPT.equals(mPicTyp) && mDialog != null) {
                    mDialog.setPicPathList(list);
                }
            } else if (requestCode == 11) {
                // Either flag reloads the detail; when both are set, two reloads are started.
                if (data.getBooleanExtra("isUploadOver", false)) {
                    getData(false);
                }
                if (data.getBooleanExtra("goodsOver", false)) {
                    getData(false);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the location helper from executeWayBill and the event subscriptions, and
        // clears the file path cache.
        if (mLocationUtil != null) {
            mLocationUtil.destroy();
        }

        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
        if (authEvent != null && !authEvent.isDisposed()) {
            authEvent.dispose();
        }
        //退出时清除文件缓存
        FileManager.getInstance().clearFilePathMap();

    }

    /**
     * Runs from handler message 1; stores the new track and terminal ids in TrackManager, which
     * queryTerminal reads to stop this track on a later start, then starts reporting with
     * onTrackListener, whose success calls start gathering.
     */
    public void startLocationService(){
        TrackParam trackParam = new TrackParam(227878L, terminalId);
        TrackManager.setTrackId(trackId);
        TrackManager.setTerminalId(terminalId);

        //启动上报轨迹服务
        mAMapTrackClient.startTrack(trackParam, onTrackListener);
    }

    private void startLocationService(BaseResponse<OperationBean> operationBeanBaseResponse) {
        // The files FileUtils.deleteFile removes are cleared before the location service starts
        // for the new shipment.
        FileUtils.deleteFile(this);
        Intent intent = new Intent(this, MapLocationService.class);
        if (mData != null) {
            if (mData.getTaskRespBo() != null) {
                List<TransitPointsBean> transitPoints = mData.getTaskRespBo().getTransitPoints();
                intent.putExtra("shipmentId", mId);
                intent.putExtra("isFirst", true);
                intent.putExtra("startCode", String.valueOf(mData.getTaskRespBo().getStartCode()));
                intent.putExtra("endCode", String.valueOf(mData.getTaskRespBo().getEndCode()));
                intent.putExtra("driverName", mData.getTaskRespBo().getDriverName());
                // The service gets start data from the first transit point and end data from the
                // last, e.g. indexes 0 and 2 with three points, so a non-empty point list is
                // needed.
                intent.putExtra("startLongitude", transitPoints.get(0).getPointLon());
                intent.putExtra("startLatitude", transitPoints.get(0).getPointLat());
                intent.putExtra("startLocationText", transitPoints.get(0).getAddress());
                intent.putExtra("endLongitude", transitPoints.get(transitPoints.size() - 1).getPointLon());
                intent.putExtra("endLatitude", transitPoints.get(transitPoints.size() - 1).getPointLat());
                intent.putExtra("endLocationText", transitPoints.get(transitPoints.size() - 1).getAddress());
                intent.putExtra("vehicleId", mData.getTaskRespBo().getVehicleId());
                intent.putExtra("vehicleNumber", mData.getTaskRespBo().getVehicleNumber());
                intent.putExtra("vehiclePlateColorCode", mData.getTaskRespBo().getVehiclePlateColorCode());
                // pxxTrackId comes from the start operation's response data, not from the stored
                // detail.
                intent.putExtra("pxxTrackId", operationBeanBaseResponse.getData().getPxxTrackId());
                intent.putExtra("orderBusinessType", mData.getOrderBusinessType());
                intent.putExtra("createTime", mData.getCreateTime());
                intent.putExtra("reportDailyNo", mData.getReportDailyNo());
                startService(intent);
            }
        }

        // Status 10 is passed because the start operation has just succeeded; this page finishes
        // so going back does not show the stale not-started state.
        Bundle bundle = new Bundle();
        bundle.putLong("id", mId);
        bundle.putInt("shipmentStatus", 10);
        startActivity(WayBillExecutingActivity.class, bundle);
        finish();
    }
}
