/*
 * Result screen shown after a transport is executed. It decides which follow-up prompt to show.
 * initData reads the request id, photo flag, vehicle id and order business type from the Intent,
 * then starts a chain of observed LiveData checks for business types above 10. The bank-card
 * binding check runs first. For type 20 it leads to the certificate-expiry check, which reaches
 * the face-photo check only when no certificate needs attention; for type 30 it leads to the
 * contract-signing prompt, read from a stored flag. RxBinding click streams route buttons to other
 * screens. An RxBus string subscription closes this screen whenever "event_finish" is posted, and
 * it is disposed in onDestroy.
 */
package com.velnovio.transport.ui.waybill;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.ExpireRemindBean;
import com.velnovio.transport.entity.HasBindCardBean;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.ui.mine.MyVehicleActivity;
import com.velnovio.transport.ui.wallet.BankCardActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.viewmodel.waybill.ExecutingResultViewModel;
import com.velnovio.transport.widget.PicturePickDialog;

import io.reactivex.disposables.Disposable;

import unnamed.ActivityExecutingResultBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;

/**
 * 执行运输
 */
public class ExecutingResultActivity extends BaseActivity<ActivityExecutingResultBinding, ExecutingResultViewModel> {

    private static final String TAG = "ExecutingResultActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_executing_result;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private PicturePickDialog mDialog;
    private String mRequestId;
    private boolean uploadPhoto;
    /**
     * Sent to the expiry query; it is 0 when the extra is absent.
     */
    private long mVehicleId;
    /**
     * Drives which checks run; its default of 0 means none run, because initView requires a value
     * above 10.
     */
    private int mOrderBusinessType;

    /**
     * Posting before finishing lets every screen subscribed to the same bus string close as well,
     * not only this one.
     */
    private void onFinishEvent(Object obj) throws Exception {
        RxBus.getDefault().post("event_finish");
        finish();
    }

    /**
     * Passes isFinish=true to the verify-list screen; this screen stays open underneath it.
     */
    private void openVerifyListFinish(Object obj) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinish", true);
        startActivity(DriverVerifyListActivity.class, bundle);
    }

    /**
     * Observed with this activity as the lifecycle owner, so results stop arriving once it is
     * destroyed. Each call registers a fresh observer.
     */
    private void checkExpire() {
        ((ExecutingResultViewModel) viewModel).expireRemind(mVehicleId).observe(ExecutingResultActivity.this, new Observer<ExpireRemindBean>() {
            @Override
            public void onChanged(@Nullable ExpireRemindBean expireRemindBean) {
                if (null != expireRemindBean) {
                    long idCardAuthStatus = expireRemindBean.getIdCardAuthStatus();
                    long drivingAuthStatus = expireRemindBean.getDrivingAuthStatus();
                    long qcAuthStatus = expireRemindBean.getQcAuthStatus();
                    long xszAuthStatus = expireRemindBean.getXszAuthStatus();
                    long xkAuthStatus = expireRemindBean.getXkAuthStatus();
                    long yszAuthStatus = expireRemindBean.getYszAuthStatus();
                    // Code 10 is the all-clear value for every one of the six statuses. Only when
                    // all six are 10 does the face-photo check run; otherwise the expiry panel
                    // shows and the face check is skipped. A null response also falls through to
                    // the face check.
                    if (idCardAuthStatus == 10L &&
                            drivingAuthStatus == 10L &&
                            qcAuthStatus == 10L &&
                            xszAuthStatus == 10L &&
                            xkAuthStatus == 10L &&
                            yszAuthStatus == 10L) {
                        checkFaceImage();
                    } else {
                        binding.expireRemindLayout.setVisibility(View.VISIBLE);
                        // The driver group (id card, driving licence, qualification) is hidden as
                        // a whole block when all three statuses are 10.
                        if (idCardAuthStatus == 10L &&
                                drivingAuthStatus == 10L &&
                                qcAuthStatus == 10L) {
                            binding.driverCertificateLayout.setVisibility(View.GONE);
                            binding.idCardLayout.setVisibility(View.GONE);
                            binding.drivingLicenseLayout.setVisibility(View.GONE);
                            binding.qualificationLayout.setVisibility(View.GONE);
                        } else {
                            binding.driverCertificateLayout.setVisibility(View.VISIBLE);
                            // Within a visible group, 20 shows "about to expire" and 30 shows
                            // "expired". Any other code hides that row, so a group with one
                            // expired item and two clear items shows only that one row.
                            if (idCardAuthStatus == 20L) {//即将到期
                                binding.tvIdCardStatus.setText("即将过期");
                            } else if (idCardAuthStatus == 30L){//已过期
                                binding.tvIdCardStatus.setText("已过期");
                            } else {
                                binding.idCardLayout.setVisibility(View.GONE);
                            }
                            if (drivingAuthStatus == 20L) {
                                binding.tvDrivingLicenseStatus.setText("即将过期");
                            } else if(drivingAuthStatus == 30L){
                                binding.tvDrivingLicenseStatus.setText("已过期");
                            } else {
                                binding.drivingLicenseLayout.setVisibility(View.GONE);
                            }
                            if (qcAuthStatus == 20L) {
                                binding.tvQualificationStatus.setText("即将过期");
                            } else if(qcAuthStatus == 30L){
                                binding.tvQualificationStatus.setText("已过期");
                            } else {
                                binding.qualificationLayout.setVisibility(View.GONE);
                            }
                        }
                        // The vehicle group uses the xsz, ysz and xk statuses and follows the same
                        // hide-or-label rules as the driver group above.
                        if (xszAuthStatus == 10L &&
                                yszAuthStatus == 10L &&
                                xkAuthStatus == 10L) {
                            binding.vehicleCertificateLayout.setVisibility(View.GONE);
                            binding.vehicleLicenseLayout.setVisibility(View.GONE);
                            binding.transportCertificateLayout.setVisibility(View.GONE);
                            binding.permitLayout.setVisibility(View.GONE);
                        } else {
                            binding.vehicleCertificateLayout.setVisibility(View.VISIBLE);
                            if (xszAuthStatus == 20L) {
                                binding.tvVehicleLicenseStatus.setText("即将过期");
                            } else if(xszAuthStatus == 30L) {
                                binding.tvVehicleLicenseStatus.setText("已过期");
                            } else {
                                binding.vehicleLicenseLayout.setVisibility(View.GONE);
                            }
                            if (yszAuthStatus == 20L){
                                binding.tvTransportCertificateStatus.setText("即将过期");
                            }else if(yszAuthStatus == 30L){
                                binding.tvTransportCertificateStatus.setText("已过期");
                            } else {
                                binding.transportCertificateLayout.setVisibility(View.GONE);
                            }
                            if (xkAuthStatus == 20L) {
                                binding.tvPermitStatus.setText("即将过期");
                            } else if (xkAuthStatus == 30L) {
                                binding.tvPermitStatus.setText("已过期");
                            } else {
                                binding.permitLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    checkFaceImage();
                }
            }
        });
    }

    private void checkFaceImage(){
        int faceImageStatus = SpUtils.getInstance().getInt("face_image_status");
        // Only a stored value of 3 shows the tip and the upload button; every other value hides
        // both.
        if (faceImageStatus==3){
            //未上传人像照片
            binding.tvFaceImageTip.setText("您还未上传人像照片进行实名认证，请尽快上传");
            binding.tvFaceImageTip.setVisibility(View.VISIBLE);
            binding.uploadFaceImageButton.setVisibility(View.VISIBLE);
        }else {
            binding.tvFaceImageTip.setVisibility(View.GONE);
            binding.uploadFaceImageButton.setVisibility(View.GONE);
        }
    }

    private void openBankCard(Object obj) throws Exception {
        startActivity(BankCardActivity.class);
    }

    private void openMyVehicle(Object obj) throws Exception {
        startActivity(MyVehicleActivity.class);
    }

    private void hasBindCard() {
        ((ExecutingResultViewModel) viewModel).hasBindCard().observe(ExecutingResultActivity.this, new Observer<HasBindCardBean>() {
            @Override
            public void onChanged(@Nullable HasBindCardBean hasBindCardBean) {
                if (null != hasBindCardBean) {
                    // Bind status 2 shows the bank-card prompt and stops the chain, so neither the
                    // expiry nor the contract check runs. Any other status, or a null response,
                    // branches on business type exactly as the else block does.
                    if (hasBindCardBean.getBindCardStatus() == 2) {
                        binding.bindCardLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (mOrderBusinessType == 20) {
                            checkExpire();
                        } else if (mOrderBusinessType == 30){
                            // The contract prompt appears only when the stored status equals 20. A
                            // missing key reads as 0 and keeps it hidden. Business types above 10
                            // other than 20 and 30 show no further prompt.
                            if (SpUtils.getInstance().getInt("signing_contract_status",0) == 20){
                                binding.signContractLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (mOrderBusinessType == 20) {
                        checkExpire();
                    } else if (mOrderBusinessType == 30){
                        if (SpUtils.getInstance().getInt("signing_contract_status",0) == 20){
                            binding.signContractLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void openDriverVerifyList(Object obj) throws Exception {
        startActivity(DriverVerifyListActivity.class);
    }

    private void initView() {
        // Types of 10 or below, including the default 0, make no network call and leave every
        // prompt at its layout default.
        if (mOrderBusinessType > 10) {
            hasBindCard();
        }
    }

    private void openContract(Object obj) throws Exception {
        Bundle bundle = new Bundle();
        // The contract page is the H5 base URL plus a fixed route, opened in the web view titled
        // "My contracts".
        bundle.putString("url", ClickUtils.getH5BaseUrl() + "/native/#/pages/contract/index");
        bundle.putString("title", "我的合同");
        startActivity(WebViewActivity.class, bundle);
    }

    private Disposable messageEvent;
    @Override
    public void initData() {
        super.initData();
        if(getIntent()!=null){
            mRequestId = getIntent().getStringExtra("requestId");
            uploadPhoto = getIntent().getBooleanExtra("uploadPhoto", false);
            mVehicleId = getIntent().getLongExtra("vehicleId", 0);
            mOrderBusinessType = getIntent().getIntExtra("orderBusinessType", 0);
        }
        initView();

        RxView.clicks(binding.finishButton).subscribe(this::onFinishEvent);
        RxView.clicks(binding.uploadFaceImageButton).subscribe(this::openVerifyListFinish);
        RxView.clicks(binding.bindCardButton).subscribe(this::openBankCard);
        RxView.clicks(binding.vehicleCertificateLayout).subscribe(this::openMyVehicle);
        RxView.clicks(binding.driverCertificateLayout).subscribe(this::openDriverVerifyList);
        RxView.clicks(binding.signContractButton).subscribe(this::openContract);
        // The handle is kept so onDestroy can dispose it. observeOn routes delivery to the main
        // thread, so finish runs on the UI thread.
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        // Any other string posted on the bus is ignored.
                        if (msg.equals("event_finish")){
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the bus from delivering to, and holding a reference to, this destroyed
        // activity.
        if(messageEvent!=null&&!messageEvent.isDisposed()){
            messageEvent.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the finish button or a bus event is the only way out of
        // this screen; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
