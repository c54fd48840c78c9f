/*
 * Lets the user view, upload and resubmit the vehicle's road transport operating permit (licence
 * type 90, photo file type 1013) for one vehicle identified by plate number and plate colour from
 * the intent. initData reads the intent, subscribes to RxBus, wires clicks and then loads the
 * vehicle detail, whose result fills mBusinessBean, the expiry text and the photo, and then sets
 * the widget states through updateStatus. A new photo arrives as a PhotoBean event, is compressed,
 * sent for OCR, and on success its returned id is stored on mBusinessBean. Submitting writes the
 * chosen expiry date and reset status codes into mBusinessBean and sends mInsertBean, whose
 * licence list initBean filled, through the view model.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.InsertVehicleBean;
import com.velnovio.transport.entity.PhotoBean;
import com.velnovio.transport.entity.VehicleAccessBean;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel;
import com.velnovio.transport.widget.VerifyWidget;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.bigkoo.pickerview.listener.CustomListener;
import unnamed.ImageCompressor;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.TimeFormatUtils;
import unnamed.VehicleVerifyBinding;

/**
 * 道路运输经营许可证
 */
public class BusinessVerifyActivity extends BaseActivity<VehicleVerifyBinding, VehicleVerifyViewModel> {

    private String mVehicleNumber;
    private String mVehiclePlateColorCode;
    /**
     * Request body sent on submit; vehicle number and plate colour are copied in from the intent,
     * and initBean appends mBusinessBean to its licence list.
     */
    private InsertVehicleBean mInsertBean = new InsertVehicleBean();
    /**
     * The type 90 licence taken from the server response, or a fresh one created in initBean when
     * the response has none.
     */
    private InsertVehicleBean.LicenseListBean mBusinessBean;//营运证

    private Disposable mPhotoBeanSubscription;
    private TimePickerView pvTime;
    /**
     * True once a usable permit photo is present: set after a successful OCR upload, or when the
     * server file exists and the licence has remark 0 and auth status 10; the photo view callback
     * clears it, and submit is refused while it is false.
     */
    private boolean mIsBusinessUpload = false;//经营
    /**
     * Set when the server already holds a file of type 1013; updateStatus changes nothing unless
     * this is true.
     */
    private boolean mIsBusinessExist = false;//营运
    /**
     * Copied from the loaded licence; 20 and 30 mark the expiring and expired states that
     * updateStatus shows and that make a photo tap go to the example screen.
     */
    private int authStatus = 10;


    /**
     * Audit status of the loaded licence; it stays null when no type 90 licence was returned,
     * which leaves the default editable layout in place.
     */
    private Long mAuditStatus;
    private int mType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_business_verify;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    private void initListener() {

        RxView.clicks(binding.includedTitle.backView)
                .subscribe(o -> closeActivity(o));

        RxView.clicks(binding.statusText)
                .subscribe(o -> onSubmitClicked(o));

        RxView.clicks(binding.photoView)
                .subscribe(o -> onPhotoClicked(o));

        RxView.clicks(binding.verifyWidget.getTvExample())
                .subscribe(o -> onExampleClicked(o));

        RxView.clicks(binding.verifyWidget.getEtContent())
                .subscribe(o -> onValidPeriodClicked(o));

        // Runs when the photo view reports a change through its callback, so a removed photo can
        // no longer be submitted.
        binding.photoView.setCallBack(() -> {
            clearUploadState();
        });
    }

    private void clearUploadState() {
        mIsBusinessUpload = false;
    }

    private void closeActivity(Object o) throws Exception {
        finish();
    }

    private void onValidPeriodClicked(Object o) throws Exception {
        showTimePicker(binding.verifyWidget, true);
    }

    private void onExampleClicked(Object o) throws Exception {
        gotoExampleActivity(64);
    }

    /**
     * statusText acts as the submit button. Before sending, the typed expiry text is turned into a
     * timestamp and the remark, audit status and auth status are reset to 0, 0 and 10 on the same
     * mBusinessBean object that initBean put into mInsertBean.
     */
    private void onSubmitClicked(Object o) throws Exception {
        if (!mIsBusinessUpload) {
            ClickUtils.showErrorDialog(BusinessVerifyActivity.this, "请上传道路运输经营许可证(营运证)");
            return;
        }
        if (!binding.verifyWidget.checkInputSuccess()) {
            return;
        }
        mBusinessBean.setValidPeriodTo(TimeFormatUtils.getStamp(binding.verifyWidget.getText()));
        mBusinessBean.setLicenseAuditRemark(0L);
        mBusinessBean.setAuditStatus(Long.parseLong("0"));
        mBusinessBean.setAuthStatus(10);
        viewModel.insertVehicleAccess(mInsertBean);
    }

    /**
     * Goes to the example screen with type 25 instead of previewing when there is no image yet,
     * when the audit status is 2, or when the photo view is in the expiring (type 4, auth 20) or
     * expired (type 5, auth 30) state; only other cases reach previewPhoto.
     */
    private void onPhotoClicked(Object o) throws Exception {
        if (binding.photoView.getIvPhoto().getDrawable() == null || (mAuditStatus != null && mAuditStatus == 2) || (authStatus == 20 && binding.photoView.getType() == 4) || (authStatus == 30 && binding.photoView.getType() == 5)) {
            gotoExampleActivity(25);
            return;
        }
        previewPhoto(binding.photoView.getPath());
    }

    /**
     * Registered before getData in initData so photo events are already observed while the detail
     * request is running. The second stream closes this screen whenever any sender posts the
     * string "event_finish" on the bus.
     */
    private void initRxBus() {
        //接收发送过来的照片
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoBean -> handlePhotoBean(photoBean));
        //关闭
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (s.equals("event_finish")) {
                            finish();
                        }
                    }
                });
    }

    private void initView() {
        // An empty filter array drops any input filters on the expiry field.
        binding.verifyWidget.getEtContent().setFilters(new InputFilter[]{});
        binding.verifyWidget.setInputRuleType(6);
    }

    @Override
    public void initData() {
        super.initData();
        // The vehicle number and plate colour must be read before getData, which builds its query
        // from them.
        if (getIntent() != null) {
            binding.includedTitle.titleText.setText("道路运输经营许可证(营运证)");
            mType = getIntent().getIntExtra("type", 0);
            mVehicleNumber = getIntent().getStringExtra("vehicleNumber");
            mVehiclePlateColorCode = getIntent().getStringExtra("vehiclePlateColorCode");
            mInsertBean.setVehicleNumber(mVehicleNumber);
            mInsertBean.setVehiclePlateColorCode(mVehiclePlateColorCode);
        }

        initRxBus();//接收发送过来的照片
        initListener();
        initView();
        getData();
    }

    private Disposable messageEvent;

    /**
     * Both bus subscriptions are disposed here because they are not tied to the lifecycle
     * otherwise.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPhotoBeanSubscription != null && !mPhotoBeanSubscription.isDisposed()) {
            mPhotoBeanSubscription.dispose();
        }
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
    }

    private static final String TAG = "VehicleVerifyActivity";

    /**
     * A null response skips parsing but still runs updateStatus and initBean, so a type 90 licence
     * is always added to mInsertBean. If several type 90 licences arrive, the last one wins. Its
     * licence number is cleared, and a fixed far-future sentinel date is shown as 长期 (long-term)
     * instead of a date.
     */
    private void getData() {
        viewModel.queryVehicleDetail(new VehicleAccessBean(mVehicleNumber, mVehiclePlateColorCode))
                .observe(this, new Observer<InsertVehicleBean>() {
                    @Override
                    public void onChanged(@Nullable InsertVehicleBean insertVehicleBean) {
                        if (insertVehicleBean != null) {
                            List<InsertVehicleBean.LicenseListBean> licenseList = insertVehicleBean.getLicenseList();
                            if (licenseList != null && licenseList.size() != 0) {
                                for (int i = 0; i < licenseList.size(); i++) {
                                    binding.contentLayout.setVisibility(View.VISIBLE);
                                    InsertVehicleBean.LicenseListBean licenseItem = licenseList.get(i);
                                    if (licenseItem.getLicenseType() == 90) {
                                        mBusinessBean = licenseItem;
                                        mBusinessBean.setLicenseNumber(null);
                                        authStatus = licenseItem.getAuthStatus();
                                        mAuditStatus = licenseItem.getAuditStatus();
                                        if (TimeFormatUtils.getTime3(mBusinessBean.getValidPeriodTo()).equals("2038-01-01"))
                                            binding.verifyWidget.setText("长期");
                                        else
                                            binding.verifyWidget.setText(TimeFormatUtils.getTime3(mBusinessBean.getValidPeriodTo()));
                                    }
                                }
                            }
                            List<InsertVehicleBean.fileListBean> fileList = insertVehicleBean.getFileList();
                            if (fileList != null && fileList.size() != 0) {
                                for (int j = 0; j < fileList.size(); j++) {
                                    if (fileList.get(j).getFileType() == 1013) {//道路运输经营许可证
                                        mIsBusinessExist = true;
                                        binding.photoView.setImage(BusinessVerifyActivity.this, fileList.get(j).getFileUrl(), true);
                                        // Reads mBusinessBean, so this relies on a type 90 licence
                                        // having been found in the loop above.
                                        if (mBusinessBean.getLicenseAuditRemark() == 0 && mBusinessBean.getAuthStatus() == 10)
                                            mIsBusinessUpload = true;
                                    }
                                }
                            }
                        }
                        // updateStatus runs before initBean, so when no licence was found
                        // mBusinessBean is still null there, which the audit status 2 branch
                        // checks for.
                        updateStatus();
                        initBean();
                    }
                });
    }

    /**
     * The example type goes in as a serializable Integer, and vehicleType passes on the "type"
     * extra this screen received, or 0 if it was absent.
     */
    private void gotoExampleActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putInt("vehicleType", mType);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void initBean() {
        if (mBusinessBean == null) {
            mBusinessBean = new InsertVehicleBean.LicenseListBean();
            mBusinessBean.setLicenseType(90);
        }
        mInsertBean.getLicenseList().add(mBusinessBean);
    }

    /**
     * Only photo events tagged 25, the same type this screen passes to the example screen, are
     * handled; the compressed file is then sent as permit type 1013.
     */
    private void handlePhotoBean(PhotoBean photoBean) throws Exception {
        if (photoBean.getType() == 25) {//经营
            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), (Consumer<File>) file -> onImageCompressed(file));
        }
    }

    private void onImageCompressed(File file) throws Exception {
        prepareOcr(file, 1013);
    }

    /**
     * Sends the image as multipart part "file" with fileType, fileSource 11 and the file name as
     * extra fields. On success the response data is parsed as JSON and its "id" becomes the image
     * id, after which the local file is shown and the form made visible. A JSON error leaves the
     * upload flag unchanged, and a null response does nothing.
     */
    private void prepareOcr(File file, int fileType) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("fileSource", 11);
        map.put("fileName", file.getName());
        viewModel.OCR(map, body).observe(BusinessVerifyActivity.this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> s) {
                if (s != null) {
                    if (s.isSuccess()) {
                        String data = s.getData();
                        Gson gson = new Gson();
                        if (fileType == 1013) {//道路运输经营许可证

                            try {
                                JSONObject jsonObj = new JSONObject(data);

                                Long annexId;
                                annexId = jsonObj.getLong("id");

                                mIsBusinessUpload = true;
                                mBusinessBean.setImageId(annexId);
                                binding.photoView.setImage(BusinessVerifyActivity.this, file.getAbsolutePath(), false);
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (fileType == 1013)
                            ClickUtils.showErrorDialog(BusinessVerifyActivity.this, "道路运输经营许可证无法识别，请重新上传～");
                    }
                }
            }
        });
    }

    /**
     * Reached from onPhotoClicked only when the audit status is not 2, so on that path the preview
     * opens only while the status is still null.
     */
    private void previewPhoto(String photoPath) {
        if (mAuditStatus == null || mAuditStatus == 2) {
            Intent intent = new Intent(this, PreviewPhotoActivity.class);
            intent.putExtra("url", photoPath);
            startActivity(intent);
        }
    }

    @SuppressLint("CheckResult")
    private void showTimePicker(final VerifyWidget widget, boolean isLong) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (isLong) {
            endDate.add(Calendar.YEAR, 100);
        } else {
            startDate.add(Calendar.YEAR, -100);
        }

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                widget.getEtContent().setText(TimeFormatUtils.getTime(date));
                widget.hideError();
            }
        })
                .setLayoutRes(R.layout.time_picker_layout, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView title = (TextView) v.findViewById(R.id.tv_title);
                        title.setText("选择日期");
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        RxView.clicks(tvSubmit)
                                .subscribe(o -> onConfirmClick(o));

                        RxView.clicks(ivCancel)
                                .subscribe(o -> onCancelClick(o));
                    }

                    private void onCancelClick(Object o) throws Exception {
                        pvTime.dismiss();
                    }

                    private void onConfirmClick(Object o) throws Exception {
                        // returnData fires the onTimeSelect callback above, which writes the
                        // formatted date into the widget and clears its error, before the dialog
                        // closes.
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();

        // Anchors the picker dialog to the bottom of the screen at full width, with no decor
        // padding and a light dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            Window win = mDialog.getWindow();
            if (win != null) {
                win.setWindowAnimations(R.style.BottomAnimFade);
                //设置宽到屏幕宽
                win.setGravity(Gravity.BOTTOM);
                win.setDimAmount(0.3f);
                win.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                win.setAttributes(lp);
            }
        }
        pvTime.show();

    }

    /**
     * With the permit file present: status 0 locks the form and hides submit. Status 1 shows type
     * 3 and locks the form unless auth status is 20 or 30, which switch to type 4 or 5 with an
     * "expiring" or "expired" error and keep submit visible. Status 2 with remark 315 shows the
     * rejection reason looked up by that id in the footer and allows resubmission; any other
     * status 2 remark is treated like status 0.
     */
    private void updateStatus() {
        if (mAuditStatus != null) {
            if (mIsBusinessExist) {
                if (mAuditStatus == 0) {
                    binding.photoView.setType(1);
                    binding.verifyWidget.setEnabled(false);
                    binding.statusText.setVisibility(View.GONE);
                } else if (mAuditStatus == 1) {
                    binding.photoView.setType(3);
                    if (authStatus == 20) {
                        binding.photoView.setType(4);
                        binding.verifyWidget.showError("即将过期");
                        binding.statusText.setVisibility(View.VISIBLE);
                    } else if (authStatus == 30) {
                        binding.photoView.setType(5);
                        binding.verifyWidget.showError("已过期");
                        binding.statusText.setVisibility(View.VISIBLE);
                    } else
                        binding.verifyWidget.setEnabled(false);
                } else if (mAuditStatus == 2) {
                    if (mBusinessBean != null && mBusinessBean.getLicenseAuditRemark() == 315) {
                        binding.photoView.setType(2);
                        binding.includedFooter.getRoot().setVisibility(View.VISIBLE);
                        String id = String.valueOf(mBusinessBean.getLicenseAuditRemark());
                        String value = DictionaryLookupUtils.findLicenseAuditRemarkValue(id);
                        binding.includedFooter.remarkText.setText("1、" + value);
                        binding.statusText.setVisibility(View.VISIBLE);
                    } else {
                        binding.photoView.setType(1);
                        binding.verifyWidget.setEnabled(false);
                        binding.statusText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
