/*
 * Activity screen where a driver enters and submits a vehicle's driving-licence data for one of
 * three body kinds chosen by the "type" extra, either for a new vehicle or over an existing record
 * loaded by plate number and plate colour. Photos arrive as PhotoBean events on RxBus, are
 * compressed, sent to the view model's OCR call, and the parsed front, back or validity-page data
 * fills the form widgets and the shared mInsertBean and mLicenseBean. mAuditStatus and authStatus
 * from the loaded licence drive updateStatus, which decides which fields stay editable, how photo
 * taps behave and whether the submit view binding.titleText shows. Submitting checks the upload
 * flags and widgets in a fixed order, copies widget text into the beans with assignment, then lets
 * checkVehicelExist choose between inserting, linking the driver to an approved vehicle, or
 * stopping. Both paths of getData end with initBean, which attaches mLicenseBean to mInsertBean's
 * licence list.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.DrivingLicenseBackBean;
import com.velnovio.transport.entity.DrivingLicenseBean;
import com.velnovio.transport.entity.InsertVehicleBean;
import com.velnovio.transport.entity.PhotoBean;
import com.velnovio.transport.entity.VehicleAccessBean;
import com.velnovio.transport.entity.VehiclePropFitBean;
import com.velnovio.transport.entity.body.VehicleRefDriverBody;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel;
import com.velnovio.transport.widget.DecimalInputFilter;
import com.velnovio.transport.widget.EmojiInputFilter;
import com.velnovio.transport.widget.VerifyWidget;
import com.velnovio.transport.widget.vehicleedittext.PlateInputHelper;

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

import io.reactivex.functions.Consumer;
import com.bigkoo.pickerview.listener.CustomListener;
import unnamed.DateValidator;
import unnamed.DensityUtils;
import unnamed.HeadInfoSelectDialog;
import unnamed.ImageCompressor;
import unnamed.MessageDialog;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import unnamed.VehicleInfoDialog;
import unnamed.VehicleSelectDialog;
import unnamed.ActivityVehicleLicenseVerifyBinding;

/**
 * The binding and viewModel fields used throughout are not declared here and are reached through
 * BaseActivity, typed by the two generic arguments.
 */
public  class VehicleLicenseVerifyActivity extends BaseActivity<ActivityVehicleLicenseVerifyBinding, VehicleVerifyViewModel> {

    /**
     * Kept so onDestroy can dispose the PhotoBean subscription and stop compressed photos reaching
     * this screen after it is gone.
     */
    private Disposable mPhotoBeanSubscription;
    /**
     * Front page (file type 1007) counts as uploaded. Set by a successful front OCR, or by the
     * detail load when the audit is not 2 and authStatus is 10; cleared by clearPositiveFields.
     * onSubmitClick stops while it is false.
     */
    private boolean mIsLicensePositiveUpload = false;
    /**
     * Back page (file type 1008) counts as uploaded, set and cleared the same way as the front
     * flag but through the back OCR and clearBackFields.
     */
    private boolean mIsLicenseBackUpload = false;
    /**
     * Validity page (file type 1018) counts as uploaded. Only checked at submit when
     * mIsLicenseValidityExist is true; updateStatus also reads it for an approved record in
     * authStatus 10.
     */
    private boolean mIsLicenseValidityUpload = false;
    /**
     * Becomes true only in the detail load when the record already holds a 1018 file. Nothing
     * resets it, so once a loaded record has a validity page the page stays required at submit.
     */
    private boolean mIsLicenseValidityExist = false;
    /**
     * Request body built up across the detail load, OCR results, dialog selections and assignment;
     * insertVehicleAccess receives it whole.
     */
    private InsertVehicleBean mInsertBean = new InsertVehicleBean();
    /**
     * The licence entry of type 40: taken from the loaded record when present, otherwise created
     * by initBean. OCR results and assignment write into it, and prepareOcr's handlers assume it
     * exists.
     */
    private InsertVehicleBean.LicenseListBean mLicenseBean;
    /**
     * Audit state of the loaded licence, null for a new vehicle. Code branches on 0, 1 and 2; null
     * or 2 keeps fields editable and lets checkVehicelExist-driven checks and clears run.
     */
    private Long mAuditStatus;
    /**
     * Starts at 10 and is replaced by the loaded licence's value. On an approved record, 20 and 30
     * reopen the validity-end field, show submit and route photo taps to the example screen.
     */
    private int authStatus = 10;
    /**
     * Built lazily on the first showInfoDialog call for types 0 and 2 and then reused, so its
     * earlier choices stay; onPlateTypeChanged pushes each new colour into it.
     */
    private VehicleSelectDialog mVehicleDialog;
    /**
     * Plate number and colour code from the intent. getData loads a record only when both are
     * non-empty, and onUnbindClick removes the vehicle by these two values rather than by the
     * edited plate.
     */
    private String mVehicleNumber, mVehiclePlateColorCode;
    /**
     * The "type" extra: 0, 1 and 2 choose labels, body type, visible plate colours, OCR tonnage
     * source and which picker showInfoDialog opens.
     */
    private int mType;
    /**
     * Built lazily for type 1 in showInfoDialog and reused on later opens.
     */
    private HeadInfoSelectDialog mHeadInfoSelectDialog;
    /**
     * Filled when vehiclePropFit delivers; VehicleSelectDialog receives whatever value this holds
     * at the moment the dialog is first built.
     */
    private List<VehiclePropFitBean> mFitBeans;
    /**
     * Plate colour code from the radio group, the loaded record or the type-0 default.
     * showInfoDialog refuses to open a picker while it is empty, and checkVehicelExist needs it to
     * query.
     */
    private String selectColor;
    /**
     * Picker most recently built by showTimePicker; the confirm and cancel handlers inside its
     * custom layout read this field, so they act on the latest picker.
     */
    private TimePickerView pvTime;

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vehicle_license_verify;
    }



    @Override
    public void initData() {
        super.initData();
        // Labels and body type follow the type extra: 0 sets body type 0, 1 sets 10 and retitles
        // phoneWidget for tractive mass, 2 sets 20. Any other value leaves the layout's labels and
        // the bean's body type as they were.
        if (getIntent() != null) {
            binding.headerLayout.tvTitle.setText("完善车辆信息");
            // A missing extra falls back to 0, the plain licence case.
            mType = getIntent().getIntExtra("type", 0);
            if (mType == 0) {
                binding.hintText.setText("行驶证");
                binding.noticeText.setText("行驶证信息");
                binding.typeWidget.setTitle("车辆信息");
                mInsertBean.setVehicleBodyType(0);
            } else if (mType == 1) {
                binding.hintText.setText("车头行驶证");
                binding.noticeText.setText("车头行驶证信息");
                binding.typeWidget.setTitle("车头信息");
                binding.phoneWidget.setTitle("准牵引总质量（kg）");
                mInsertBean.setVehicleBodyType(10);
            } else if (mType == 2) {
                binding.hintText.setText("车身行驶证");
                binding.noticeText.setText("车身行驶证信息");
                binding.typeWidget.setTitle("车身行驶证信息");
                mInsertBean.setVehicleBodyType(20);
            }
            // Either extra may be absent; getData treats the screen as a new vehicle unless both
            // are non-empty.
            mVehicleNumber = getIntent().getStringExtra("vehicleNumber");
            mVehiclePlateColorCode = getIntent().getStringExtra("vehiclePlateColorCode");
        }
        // initListener runs before initView and getData, so the radio group listener is already
        // registered when those calls check radio buttons.
        initRxBus();
        initListener();
        initView();
        getData();
    }

    /**
     * Creates the type-40 licence entry only when the detail load did not supply one, then adds
     * mLicenseBean to the bean's list. Each getData path calls it once; a second call would add
     * the same object again.
     */
    private void initBean() {
        if (mLicenseBean == null) {
            mLicenseBean = new InsertVehicleBean.LicenseListBean();
            mLicenseBean.setLicenseType(40);
        }

        mInsertBean.getLicenseList().add(mLicenseBean);


    }


    /**
     * Subscription to plain String events; this screen finishes on "event_finish", which it also
     * posts itself after linking the driver to an existing vehicle.
     */
    private Disposable messageEvent;

    @SuppressLint("CheckResult")
    private void initRxBus() {
        // Photo event types map to pages: 22 to the front page (1007), 23 to the back page (1008),
        // 54 to the validity page (1018); any other type is ignored. These are the same numbers
        // the photo taps pass to gotoExampleActivity, so each example screen is paired with its
        // page.
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoBean -> {
                    if (photoBean.getType() == 22) {
                        // Compression runs first and its resulting file is handed to prepareOcr
                        // through the matching on*FileCompressed handler.
                        ImageCompressor.compressWithRx(photoBean.getCameraImagePath(),
                                file -> onPositiveFileCompressed(file));
                    } else if (photoBean.getType() == 23) {
                        ImageCompressor.compressWithRx(photoBean.getCameraImagePath(),
                                file -> onBackFileCompressed(file));
                    } else if (photoBean.getType() == 54) {
                        ImageCompressor.compressWithRx(photoBean.getCameraImagePath(),
                                file -> onValidityFileCompressed(file));
                    }

                });

        messageEvent= RxBus.getDefault()
                .toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        // Any other String posted on the bus is ignored.
                        if (msg.equals("event_finish")){
                            finish();
                        }
                    }
                });
    }

    private void initView() {
        // Types 1 and 2 hide binding.typeRadioOne and binding.typeRadioTwo and check binding.typeRadioThree, which the detail load
        // checks for 黄牌.
        if (mType == 1 || mType == 2) {
            binding.typeRadioOne.setVisibility(View.GONE);
            binding.typeRadioTwo.setVisibility(View.GONE);
            binding.typeRadioThree.setChecked(true);
        }

        // PlateInputHelper attaches its custom plate keyboard to the plate edit text and province
        // view; onPlateFocusChanged and scrollLayout depend on this binding.
        PlateInputHelper.bind(binding.plateInput.getEtContent(), binding.plateInput.getTvProvince(), this);
        binding.plateWidget.setInputRuleType(6);
        // The three plate buttons share one width: screen width less 64 dp, split in three. For a
        // 1080 px screen at density 3, dp2px gives 192, so each button is (1080 − 192) / 3 = 296
        // px.
        ViewGroup.LayoutParams layoutParams = binding.typeRadioOne.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(this);
        int itemWidth = (screenWidth - DensityUtils.dp2px(this, 64.0F)) / 3;
        layoutParams.width = itemWidth;
        binding.typeRadioOne.setLayoutParams(layoutParams);
        // One LayoutParams object is set on all three buttons, so any later change to it reaches
        // all of them.
        binding.typeRadioTwo.setLayoutParams(layoutParams);
        binding.typeRadioThree.setLayoutParams(layoutParams);
        // Tonnage takes a decimal filter; volume takes the emoji filter and the decimal filter
        // together.
        binding.phoneWidget.getEtContent().setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.remarkWidget.getEtContent().setFilters(new InputFilter[]{new EmojiInputFilter(), new DecimalInputFilter()});
        // Empty arrays replace whatever filters these three date widgets had with none; their text
        // comes from the date picker or OCR.
        binding.ownerWidget.getEtContent().setFilters(new InputFilter[]{});
        binding.addressWidget.getEtContent().setFilters(new InputFilter[]{});
        binding.plateWidget.getEtContent().setFilters(new InputFilter[]{});
    }

    private void getData() {
        // Vehicle property data loads asynchronously; mFitBeans stays null until onChanged
        // delivers it.
        viewModel.vehiclePropFit()
                .observe(this, new Observer<List<VehiclePropFitBean>>() {
                    @Override
                    public void onChanged(@Nullable List<VehiclePropFitBean> vehiclePropFitBeans) {
                        mFitBeans = vehiclePropFitBeans;
                    }
                });
        //查询车辆详情
        if (!TextUtils.isEmpty(mVehicleNumber) && !TextUtils.isEmpty(mVehiclePlateColorCode)) {
            viewModel
                    .queryVehicleDetail(new VehicleAccessBean(mVehicleNumber, mVehiclePlateColorCode))
                    .observe(this, new Observer<InsertVehicleBean>() {
                        @Override
                        public void onChanged(@Nullable InsertVehicleBean bean) {

                            // A null bean skips all filling, but updateStatus and initBean below
                            // still run, leaving mAuditStatus null so the screen behaves as new.
                            if (bean != null) {
                                binding.ownerContainer.setVisibility(View.VISIBLE);
                                List<InsertVehicleBean.LicenseListBean> list = bean.getLicenseList();
                                if (list != null && list.size() != 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        InsertVehicleBean.LicenseListBean licenseBean = list.get(i);
                                        // Only the licence of type 40 is read; its authStatus and
                                        // auditStatus feed updateStatus and the upload-flag checks
                                        // below.
                                        if (licenseBean.getLicenseType() == 40) {
                                            mLicenseBean = licenseBean;
                                            authStatus = mLicenseBean.getAuthStatus();
                                            mAuditStatus = mLicenseBean.getAuditStatus();
                                            binding.typeWidget
                                                    .setText(DictionaryLookupUtils
                                                            .findVehicleTypeValue(bean.getVehicleType()));
                                            // addressWidget carries the first-licence date,
                                            // ownerWidget the validity start and plateWidget the
                                            // validity end, the same mapping assignment reads
                                            // back.
                                            binding.addressWidget.setText(TimeFormatUtils
                                                    .getTime3(mLicenseBean.getLicenseFirstDate()));
                                            binding
                                                    .ownerWidget
                                                    .setText(TimeFormatUtils
                                                            .getTime3(mLicenseBean.getValidPeriodFrom()));
                                            // The validity end equal to the literal string also
                                            // used in assignment is shown as 长期; assignment turns
                                            // 长期 back into that stamp, so the value survives a
                                            // resubmit.
                                            if (TimeFormatUtils
                                                    .getTime3(mLicenseBean.getValidPeriodTo())
                                                    .equals("2038-01-01")) {
                                                binding.plateWidget.setText("长期");
                                            } else {
                                                binding.plateWidget.setText(TimeFormatUtils
                                                        .getTime3(mLicenseBean.getValidPeriodTo()));
                                            }
                                        }
                                    }
                                }
                                // The record's plate colour decides the one radio button left
                                // visible and checked: 蓝牌 keeps typeRadioOne, 黄牌 keeps
                                // typeRadioThree, and any other dictionary value, including an
                                // unknown one, keeps typeRadioTwo.
                                selectColor = bean.getVehiclePlateColorCode();
                                String plateType = DictionaryLookupUtils
                                        .findPlateColorValue(selectColor);
                                if (plateType.equals("蓝牌")) {
                                    binding.typeRadioOne.setChecked(true);
                                    binding.typeRadioOne.setVisibility(View.VISIBLE);
                                    binding.typeRadioTwo.setVisibility(View.GONE);
                                    binding.typeRadioThree.setVisibility(View.GONE);
                                } else if (plateType.equals("黄牌")) {
                                    binding.typeRadioThree.setChecked(true);
                                    binding.typeRadioThree.setVisibility(View.VISIBLE);
                                    binding.typeRadioOne.setVisibility(View.GONE);
                                    binding.typeRadioTwo.setVisibility(View.GONE);
                                } else {
                                    binding.typeRadioTwo.setChecked(true);
                                    binding.typeRadioTwo.setVisibility(View.VISIBLE);
                                    binding.typeRadioOne.setVisibility(View.GONE);
                                    binding.typeRadioThree.setVisibility(View.GONE);
                                }

                                // Every stored field is copied into mInsertBean so a resubmit
                                // sends the record's values for anything the form does not edit,
                                // such as tailboard, axles and gross mass.
                                mInsertBean.setVehicleNumber(bean.getVehicleNumber());
                                mInsertBean.setVehiclePlateColorCode(bean.getVehiclePlateColorCode());
                                mInsertBean.setVehicleType(bean.getVehicleType());
                                mInsertBean.setCountryVehicleType(bean.getCountryVehicleType());
                                mInsertBean.setVehicleBodyType(bean.getVehicleBodyType());
                                mInsertBean.setVehicleEnergyType(bean.getVehicleEnergyType());
                                mInsertBean.setVehicleTonnage(bean.getVehicleTonnage());
                                mInsertBean.setVehicleLength(bean.getVehicleLength());
                                mInsertBean.setVehicleAxisNumber(bean.getVehicleAxisNumber());
                                mInsertBean.setOwner(bean.getOwner());
                                mInsertBean.setUseCharacter(bean.getUseCharacter());
                                mInsertBean.setVin(bean.getVin());
                                mInsertBean.setVolume(bean.getVolume());
                                mInsertBean.setGrossMass(bean.getGrossMass());
                                mInsertBean.setTailboard(bean.getTailboard());
                                // axleWidget holds the VIN, lengthWidget the owner, loadWidget the
                                // national vehicle type, phoneWidget tonnage and remarkWidget
                                // volume; assignment reads them back by this mapping.
                                binding.axleWidget.setText(bean.getVin());
                                binding.lengthWidget.setText(bean.getOwner());
                                binding.plateInput.setText(bean.getVehicleNumber());
                                binding.loadWidget.setText(bean.getCountryVehicleType());
                                binding.remarkWidget.setText(bean.getVolume());
                                binding.phoneWidget.setText(bean.getVehicleTonnage());
                                // Files are matched by type: 1007 fills backPhotoView, 1008
                                // frontPhotoView and 1018 licensePhotoView. A loaded page counts
                                // as uploaded only when the audit is not 2 and authStatus is 10,
                                // so rejected, expiring or expired records need new photos before
                                // submit.
                                List<InsertVehicleBean.fileListBean> fileList = bean.getFileList();
                                if (fileList != null && fileList.size() != 0) {
                                    for (int i = 0; i < fileList.size(); i++) {
                                        Long fileType = fileList.get(i).getFileType();
                                        if (fileType.longValue() == 1007) {//正页
                                            binding.backPhotoView
                                                    .setImage(VehicleLicenseVerifyActivity.this,
                                                            fileList.get(i).getFileUrl(), true);
                                            if (mAuditStatus.longValue() != 2 && authStatus == 10) {
                                                mIsLicensePositiveUpload = true;
                                            }
                                        } else if (fileType.longValue() == 1008) {//副页
                                            binding.frontPhotoView
                                                    .setImage(VehicleLicenseVerifyActivity.this,
                                                            fileList.get(i).getFileUrl(), true);
                                            if (mAuditStatus.longValue() != 2 && authStatus == 10) {
                                                mIsLicenseBackUpload = true;
                                            }

                                        } else if (fileType.longValue() == 1018) {//有效期页
                                            // A 1018 file alone makes the validity page required
                                            // at submit, whatever the statuses are.
                                            mIsLicenseValidityExist = true;
                                            binding.licensePhotoView
                                                    .setImage(VehicleLicenseVerifyActivity.this,
                                                            fileList.get(i).getFileUrl(), true);
                                            if (mAuditStatus.longValue() != 2 && authStatus == 10) {
                                                mIsLicenseValidityUpload = true;
                                            }
                                        }
                                    }
                                }

                            }
                            // Both run once the response arrives, whether or not a record came
                            // back, so mLicenseBean is only attached after the load finishes.
                            updateStatus();
                            initBean();
                        }
                    });
            // Returning here keeps the new-vehicle defaults below from running while a record is
            // being loaded.
            return;
        }
        // New type-0 vehicles start on the blue plate, with selectColor set directly to its
        // dictionary code; types 1 and 2 keep the button initView checked.
        if (mType==0){
            binding.typeRadioOne.setChecked(true);
            selectColor= DictionaryLookupUtils.findPlateColorKey("蓝牌");
        }
        initBean();
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        // Focus changes on the plate field swap keyboards and, on blur, may run an existence
        // check.
        binding.plateInput.setMyOnFocusChangeListener(focus -> onPlateFocusChanged(focus));
        // Any touch on the scroll view hides both the system keyboard and the custom plate
        // keyboard; returning false lets the scroll view still handle the touch.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ClickUtils.hideKeyboard(binding.scrollView);
                PlateInputHelper.hideCustomInput(binding.plateInput.getEtContent());
                return false;
            }
        });

        // Each click stream calls one handler; handlers declared with throws Exception fit the
        // RxJava Consumer signature used by subscribe.
        RxView.clicks(binding.plateContainer).subscribe(o -> onPlateTextClick(o));
        RxView.clicks(binding.headerLayout.ivBack).subscribe(o -> onBackClick(o));
        RxView.clicks(binding.headerLayout.tvRightText).subscribe(o -> onUnbindClick(o));
        RxView.clicks(binding.titleText).subscribe(o -> onSubmitClick(o));
        RxView.clicks(binding.backPhotoView).subscribe(o -> onPositivePhotoClick(o));
        RxView.clicks(binding.frontPhotoView).subscribe(o -> onBackPhotoClick(o));
        RxView.clicks(binding.licensePhotoView).subscribe(o -> onValidityPhotoClick(o));
        // Taps on the type field open the vehicle or head picker, or the read-only info dialog,
        // depending on status.
        RxView.clicks(binding.typeWidget.getEtContent()).subscribe(o -> onTypeClick(o));
        RxView.clicks(binding.plateInput.getEtContent()).subscribe(o -> onPlateRequestFocus(o));
        RxView.clicks(binding.loadWidget).subscribe(o -> onCountryTypeClick(o));
        RxView.clicks(binding.lengthWidget).subscribe(o -> onOwnerClick(o));
        RxView.clicks(binding.axleWidget).subscribe(o -> onAxleClick(o));
        RxView.clicks(binding.phoneWidget.getEtContent()).subscribe(o -> onTonnageClick(o));
        RxView.clicks(binding.remarkWidget.getEtContent()).subscribe(o -> onVolumeClick(o));
        // Example links open PhotoExampleActivity with a number per field, passed on unchanged by
        // gotoExampleActivity.
        RxView.clicks(binding.loadWidget.getTvExample()).subscribe(o -> onCountryTypeExampleClick(o));
        RxView.clicks(binding.lengthWidget.getTvExample()).subscribe(o -> onOwnerExampleClick(o));
        RxView.clicks(binding.axleWidget.getTvExample()).subscribe(o -> onAxleExampleClick(o));
        RxView.clicks(binding.addressWidget.getTvExample()).subscribe(o -> onAddressExampleClick(o));
        RxView.clicks(binding.ownerWidget.getTvExample()).subscribe(o -> onIssueExampleClick(o));
        RxView.clicks(binding.plateWidget.getTvExample()).subscribe(o -> onValidToExampleClick(o));
        RxView.clicks(binding.phoneWidget.getTvExample()).subscribe(o -> onTonnageExampleClick(o));
        RxView.clicks(binding.remarkWidget.getTvExample()).subscribe(o -> onVolumeExampleClick(o));
        // Date fields open the picker: the first two allow past dates only, the validity end
        // allows future dates only.
        RxView.clicks(binding.addressWidget.getEtContent()).subscribe(o -> onRegisterDateClick(o));
        RxView.clicks(binding.ownerWidget.getEtContent()).subscribe(o -> onIssueDateClick(o));
        RxView.clicks(binding.plateWidget.getEtContent()).subscribe(o -> onValidToDateClick(o));//有效期止
        // Photo-view callbacks reset the matching upload flag; the front and back callbacks also
        // clear OCR-filled fields when the record is new or rejected.
        binding.backPhotoView.setCallBack(() -> clearPositiveFields());
        binding.frontPhotoView.setCallBack(() -> clearBackFields());
        binding.licensePhotoView.setCallBack(() -> resetValidityUpload());
        binding.typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onPlateTypeChanged(group, checkedId));
    }

    /**
     * Resets the front-page flag. Plate, national type, owner and vehicle type are wiped only when
     * there is no status or the audit is 2, so a locked record keeps its values.
     */
    private void clearPositiveFields() {
        if (mAuditStatus == null || mAuditStatus == 2) {
            binding.plateInput.setText("");
            binding.loadWidget.setText("");
            binding.lengthWidget.setText("");
            binding.typeWidget.setText("");
        }

        mIsLicensePositiveUpload = false;
    }

    /**
     * Same rule as the front page, for tonnage and volume filled from the back OCR.
     */
    private void clearBackFields() {
        if (mAuditStatus == null || mAuditStatus == 2) {
            binding.phoneWidget.setText("");
            binding.remarkWidget.setText("");
        }
        mIsLicenseBackUpload = false;
    }

    private void resetValidityUpload() {
        mIsLicenseValidityUpload = false;
    }

    private void onTypeClick(Object o) throws Exception {
        showInfoDialog();
    }

    private void onAxleClick(Object o) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.axleWidget.getEtContent());
    }

    private void onTonnageClick(Object o) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.phoneWidget.getEtContent());
    }

    private void onVolumeClick(Object o) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.remarkWidget.getEtContent());
    }

    private void onIssueExampleClick(Object o) throws Exception {
        gotoExampleActivity(48);
    }

    private void onValidToExampleClick(Object o) throws Exception {
        gotoExampleActivity(49);
    }

    private void onTonnageExampleClick(Object o) throws Exception {
        gotoExampleActivity(50);
    }

    private void onVolumeExampleClick(Object o) throws Exception {
        gotoExampleActivity(51);
    }

    /**
     * Past-only range: the picker spans the 100 years up to today.
     */
    private void onRegisterDateClick(Object o) throws Exception {
        showTimePicker(binding.addressWidget, false);
    }

    private void onIssueDateClick(Object o) throws Exception {
        showTimePicker(binding.ownerWidget, false);
    }

    /**
     * Future-only range: the picker spans today to 100 years ahead.
     */
    private void onValidToDateClick(Object o) throws Exception {
        showTimePicker(binding.plateWidget, true);
    }

    @SuppressLint("CheckResult")
    private void showTimePicker(VerifyWidget timeWidget, boolean hasDate) {
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (hasDate) {
            endDate.add(Calendar.YEAR, 100);
        } else {
            startDate.add(Calendar.YEAR, -100);
        }

        // A new picker is built on every call and replaces pvTime.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeWidget.getEtContent().setText(TimeFormatUtils.getTime(date));
                timeWidget.hideError();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView title = v.findViewById(R.id.tv_title);
                        title.setText("选择日期");
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        RxView.clicks(tvConfirm).subscribe(o -> confirmClick(o));
                        RxView.clicks(tvCancel).subscribe(o -> cancelClick(o));
                    }

                    private void cancelClick(Object o) throws Exception {
                        pvTime.dismiss();
                    }

                    private void confirmClick(Object o) throws Exception {
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();

        // The dialog window is restyled to sit full width at the bottom with a light dim; without
        // a dialog or window these steps are skipped and the picker still shows.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.BottomDialog_Animation);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
        pvTime.show();
    }

    private void onCountryTypeClick(Object o) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.loadWidget.getEtContent());
    }

    private void onOwnerClick(Object o) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.lengthWidget.getEtContent());
    }

    private void onPlateRequestFocus(Object o) throws Exception {
        binding.plateInput.getEtContent().requestFocus();
    }

    /**
     * Maps the checked radio id to its plate colour code, clears the chosen vehicle type and
     * passes the new colour to an already built vehicle dialog. An id outside the three cases
     * leaves selectColor unchanged.
     */
    private void onPlateTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_bluePlate:
                selectColor = DictionaryLookupUtils.findPlateColorKey("蓝牌");
                break;
            case R.id.rb_yellowPlate:
                selectColor = DictionaryLookupUtils.findPlateColorKey("黄牌");
                break;
            case R.id.rb_greenPlate:
                selectColor = DictionaryLookupUtils.findPlateColorKey("绿牌");
                break;
        }
        binding.typeWidget.setText("");
        if (mVehicleDialog!=null){
            mVehicleDialog.setSelectColor(selectColor);
        }

        // checkVehicelExist queries only when mAuditStatus is null, so for a rejected record
        // (audit 2) this call does nothing.
        if (!TextUtils.isEmpty(binding.plateInput.getText()) && (mAuditStatus == null || mAuditStatus == 2)) {
            checkVehicelExist(false);
        }
    }

    private void onCountryTypeExampleClick(Object o) throws Exception {
        gotoExampleActivity(39);
    }

    private void onOwnerExampleClick(Object o) throws Exception {
        gotoExampleActivity(38);
    }

    private void onAxleExampleClick(Object o) throws Exception {
        gotoExampleActivity(40);
    }

    private void onAddressExampleClick(Object o) throws Exception {
        gotoExampleActivity(41);
    }

    private void onValidityPhotoClick(Object o) throws Exception {
        // The example screen opens instead of a preview when there is no image, the audit was
        // rejected, or the view is in the state updateStatus sets for expiring (type 4 with
        // authStatus 20) or expired (type 5 with authStatus 30).
        if (binding.licensePhotoView.getIvPhoto().getDrawable() == null || (mAuditStatus != null && mAuditStatus == 2) || (authStatus == 20 && binding.licensePhotoView.getType() == 4) || (authStatus == 30 && binding.licensePhotoView.getType() == 5)) {
            gotoExampleActivity(54);
        } else {
            previewPhoto(binding.licensePhotoView.getPath());
        }
    }

    /**
     * backPhotoView holds the front page: example number 22, which returns as PhotoBean type 22
     * and OCR file type 1007.
     */
    private void onPositivePhotoClick(Object o) throws Exception {
        if (binding.backPhotoView.getIvPhoto().getDrawable() == null || (mAuditStatus != null && mAuditStatus == 2) || (authStatus == 20 && binding.backPhotoView.getType() == 4) || (authStatus == 30 && binding.backPhotoView.getType() == 5)) {
            gotoExampleActivity(22);
        } else {
            previewPhoto(binding.backPhotoView.getPath());
        }
    }

    /**
     * frontPhotoView holds the back page: example number 23, which returns as PhotoBean type 23
     * and OCR file type 1008.
     */
    private void onBackPhotoClick(Object o) throws Exception {
        if (binding.frontPhotoView.getIvPhoto().getDrawable() == null || (mAuditStatus != null && mAuditStatus == 2) || (authStatus == 20 && binding.frontPhotoView.getType() == 4) || (authStatus == 30 && binding.frontPhotoView.getType() == 5)) {
            gotoExampleActivity(23);
        } else {
            previewPhoto(binding.frontPhotoView.getPath());
        }
    }

    /**
     * Checks stop at the first failure, in this order: three upload flags, plate text, each
     * widget's own check, vehicle type, numeric limits, then expiry.
     */
    private void onSubmitClick(Object o) throws Exception {
        if (!mIsLicensePositiveUpload) {
            ClickUtils.showErrorDialog(this, "请上传行驶证正面");
            return;
        }
        if (!mIsLicenseBackUpload) {
            ClickUtils.showErrorDialog(this, "请上传行驶证反面");
            return;
        }

        // The validity page is required only when the loaded record already had one.
        if (mIsLicenseValidityExist) {
            if (!mIsLicenseValidityUpload) {
                ClickUtils.showErrorDialog(this, "请上传行驶证有效期页");
                return;
            }
        }


        if (TextUtils.isEmpty(binding.plateInput.getText())) {
            binding.plateInput.showError();
            return;
        }

        if (!binding.loadWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.lengthWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.axleWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.addressWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.ownerWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.plateWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.phoneWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.remarkWidget.checkInputSuccess()) {
            return;
        }

        // An empty vehicle type shows the error and opens the picker straight away.
        if (TextUtils.isEmpty(binding.typeWidget.getText())) {
            binding.typeWidget.showError("请选择车辆信息");
            showInfoDialog();
            return;
        }

        // The numbers are parsed only after checkInputSuccess has passed for binding.phoneWidget and
        // binding.remarkWidget. Limits are at most 150000 kg load and at most 200 m³ volume.
        double maxTonnage = Double.parseDouble(binding.phoneWidget.getText());
        // Example: 150000 passes, 150001 is rejected; the comparison is strictly greater than.
        if (maxTonnage > 150000) {
            ClickUtils.showErrorDialog(this, "请填写正确的核载质量（≤150000kg）");
            return;
        }

        double maxVolume = Double.parseDouble(binding.remarkWidget.getText());
        if (maxVolume > 200) {
            ClickUtils.showErrorDialog(this, "请填写正确的容积（≤200m³）");
            return;
        }

        // TimeFormatUtils.getStamp parses the validity end; an end earlier than the current time
        // blocks submit.
        if (!TextUtils.isEmpty(binding.plateWidget.getText())) {
            long stamp = TimeFormatUtils.getStamp(binding.plateWidget.getText());
            long timeMillis = System.currentTimeMillis();
            if (stamp < timeMillis) {
                ClickUtils.showErrorDialog(this, "您的行驶证已过期，请更换后重新上传");
                return;
            }

        }
        // assignment must run first, because the insert sends mInsertBean exactly as it stands.
        assignment();
        checkVehicelExist(true);
    }


    /**
     * Queries only for a new record (mAuditStatus null) with both a colour and a plate. An
     * approved match offers to link the driver, a pending one hides submit, anything else shows
     * submit. isBack true comes from submit and allows the insert; blur, colour-change and
     * front-OCR calls pass false.
     */
    private void checkVehicelExist(boolean isBack) {
        if (mAuditStatus == null && !TextUtils.isEmpty(selectColor) && !TextUtils.isEmpty(binding.plateInput.getText())) {
            viewModel.queryVehicleDetail(new VehicleAccessBean(binding.plateInput.getText(), selectColor))
                    .observe(this, new Observer<InsertVehicleBean>() {
                        @Override
                        public void onChanged(@Nullable InsertVehicleBean insertVehicleBean) {
                            if (insertVehicleBean != null) {
                                Long auditStatus = insertVehicleBean.getAuditStatus();
                                // Approved vehicle: cancel only hides binding.titleText; confirm
                                // links the driver to the vehicle's id and, on success, posts
                                // event_finish so other listening screens close too, then finishes
                                // this one.
                                if (auditStatus.longValue() == 1) {
                                    //审核通过
                                    MessageDialog myCertifyNoticeDialog = new MessageDialog(VehicleLicenseVerifyActivity.this);
                                    myCertifyNoticeDialog
                                            .setContent("车辆已存在平台，为您自动同步车辆信息")
                                            .setLeftListener(
                                                    "取消",
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {

                                                            binding.titleText.setVisibility(View.GONE);
                                                            myCertifyNoticeDialog.dismiss();
                                                        }
                                                    })
                                            .setRightListener(
                                                    "知道了",
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            myCertifyNoticeDialog.dismiss();
                                                            // The vehicle id is sent as text through
                                                            // String.valueOf.
                                                            viewModel.vehicleRefDriver(new VehicleRefDriverBody(String.valueOf(insertVehicleBean.getId())))
                                                                    .observe(VehicleLicenseVerifyActivity.this, new Observer<BaseResponse<Long>>() {
                                                                        @Override
                                                                        public void onChanged(@Nullable BaseResponse<Long> longBaseResponse) {
                                                                            // A null or failed response leaves the screen open
                                                                            // with nothing shown.
                                                                            if (longBaseResponse!=null&&longBaseResponse.isSuccess()){
                                                                                RxBus.getDefault().post("event_finish");
                                                                                finish();
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    }
                                            ).show();
                                } else if (auditStatus.longValue() == 0) {
                                    //审核中
                                    ToastUtils.showShort("车辆正在审核中，等等再来添加吧～");
                                    binding.titleText.setVisibility(View.GONE);
                                } else {
                                    // For any other existing status, the insert is sent only when
                                    // this came from submit. Blur and colour checks pass false, so
                                    // they only adjust binding.titleText.
                                    if (isBack) {
                                        viewModel.insertVehicleAccess(mInsertBean);
                                    }

                                    binding.titleText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //没有添加过
                                binding.titleText.setVisibility(View.VISIBLE);
                                if (isBack) {
                                    viewModel.insertVehicleAccess(mInsertBean);
                                }

                            }

                        }
                    });
            return;
        } else {
            if (isBack) {
                viewModel.insertVehicleAccess(mInsertBean);
            }

        }

    }

    /**
     * Copies widget text into the beans just before insertion; mLicenseBean must exist and the
     * date widgets must hold text getStamp can parse. The licence is set to audit 0, auth 10 and
     * remark 0 whatever its earlier state.
     */
    private void assignment() {
        mInsertBean.setVehiclePlateColorCode(selectColor);
        mInsertBean.setVehicleNumber(binding.plateInput.getText());
        mInsertBean.setCountryVehicleType(binding.loadWidget.getText());
        mInsertBean.setVin(binding.axleWidget.getText());

        mLicenseBean.setLicenseName(binding.lengthWidget.getText());
        mLicenseBean.setLicenseFirstDate(TimeFormatUtils.getStamp(binding.addressWidget.getText()));
        mLicenseBean.setValidPeriodFrom(TimeFormatUtils.getStamp(binding.ownerWidget.getText()));
        mLicenseBean.setAuditStatus(Long.parseLong("0"));
        mLicenseBean.setAuthStatus(10);
        mLicenseBean.setLicenseAuditRemark(0L);
        // A validity end containing 长期 is stored as the same literal stamp getData shows back as
        // 长期.
        if (binding.plateWidget.getText().contains("长期")) {
            mLicenseBean.setValidPeriodTo(TimeFormatUtils.getStamp("2038-01-01"));
        } else {
            mLicenseBean.setValidPeriodTo(TimeFormatUtils.getStamp(binding.plateWidget.getText()));
        }

        // The owner text is sent both as licence name and as vehicle owner.
        mInsertBean.setOwner(binding.lengthWidget.getText());
        mInsertBean.setVehicleTonnage(binding.phoneWidget.getText());
        mInsertBean.setVolume(binding.remarkWidget.getText());

    }

    /**
     * A compressed front photo goes to OCR as file type 1007.
     */
    private void onPositiveFileCompressed(File file) throws Exception {
        prepareOcr(file, 1007);
    }

    private void onBackFileCompressed(File file) throws Exception {
        prepareOcr(file, 1008);
    }

    private void onValidityFileCompressed(File file) throws Exception {
        prepareOcr(file, 1018);
    }

    /**
     * Uploads the compressed file as multipart part "file" of type image/jpeg, with fileType,
     * fileSource 11 and fileName in the map, then parses the OCR response by file type. A failed
     * response shows a page-specific error and changes nothing; a null response is ignored.
     */
    private void prepareOcr(File file, int fileType) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("fileSource", 11);
        map.put("fileName", file.getName());

        viewModel
                .OCR(map, body)
                .observe(this, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<String> ocrResponse) {
                        if (ocrResponse!=null){
                            if (!ocrResponse.isSuccess()) {
                                if (fileType == 1007) {
                                    ClickUtils.showErrorDialog(VehicleLicenseVerifyActivity.this,
                                            "行驶证正页无法识别，请重新上传～");
                                } else if (fileType == 1008) {
                                    ClickUtils.showErrorDialog(VehicleLicenseVerifyActivity.this,
                                            "行驶证副页无法识别，请重新上传～");
                                } else if (fileType == 1018) {
                                    ClickUtils.showErrorDialog(VehicleLicenseVerifyActivity.this,
                                            "行驶证有效期页无法识别，请重新上传～");
                                }

                                return;
                            }
                            String data = ocrResponse.getData();
                            Gson gson = new Gson();
                            if (fileType == 1007) {
                                binding.ownerContainer.setVisibility(View.VISIBLE);
                                DrivingLicenseBean drivingLicenseBean = gson.fromJson(data, DrivingLicenseBean.class);

                                // On an approved record in authStatus 20 or 30, the plate read
                                // from the photo must equal the stored plate; a mismatch returns
                                // before the upload flag or image id is set.
                                if (mAuditStatus != null && mAuditStatus != 2 && (authStatus == 20 || authStatus == 30)) {
                                    if (!drivingLicenseBean.getFrontInfo().getPlateNo().equals(mInsertBean.getVehicleNumber())) {
                                        ToastUtils.showShort("请上传车牌号一致的行驶证");
                                        return;
                                    }

                                } else {
                                    // Otherwise the vehicle type is cleared and the OCR-fed fields
                                    // are re-enabled before being refilled.
                                    binding.typeWidget.setText("");
                                    binding.plateInput.setEnabled(true);
                                    binding.loadWidget.setEnabled(true);
                                    binding.lengthWidget.setEnabled(true);
                                    binding.axleWidget.setEnabled(true);

                                    // Types 1 and 2 keep only the third plate button; type 0 shows
                                    // all three again.
                                    if (mType == 1 || mType == 2) {
                                        binding.typeRadioOne.setVisibility(View.GONE);
                                        binding.typeRadioTwo.setVisibility(View.GONE);
                                        binding.typeRadioThree.setChecked(true);
                                    } else {
                                        binding.typeRadioTwo.setVisibility(View.VISIBLE);
                                        binding.typeRadioThree.setVisibility(View.VISIBLE);
                                        binding.typeRadioOne.setVisibility(View.VISIBLE);
                                    }

                                    binding.plateInput.setText(drivingLicenseBean.getFrontInfo().getPlateNo());
                                    binding.lengthWidget.setText(drivingLicenseBean.getFrontInfo().getOwner());
                                    binding.loadWidget.setText(drivingLicenseBean.getFrontInfo().getVehicleType());
                                    binding.axleWidget.setText(drivingLicenseBean.getFrontInfo().getVin());
                                    // Dates are copied only when DateValidator accepts them, so an
                                    // unreadable date leaves the field as it was.
                                    boolean dateFormat1 = DateValidator.isDate(drivingLicenseBean.getFrontInfo().getRegisterDate());
                                    if (dateFormat1) {
                                        binding.addressWidget.setText(drivingLicenseBean.getFrontInfo().getRegisterDate());
                                    }
                                    boolean dateFormat2 = DateValidator.isDate(drivingLicenseBean.getFrontInfo().getIssueDate());
                                    if (dateFormat2) {
                                        binding.ownerWidget.setText(drivingLicenseBean.getFrontInfo().getIssueDate());
                                    }
                                    mLicenseBean.setAddress(drivingLicenseBean.getFrontInfo().getAddress());
                                    mLicenseBean.setIssuingOrganizations(drivingLicenseBean.getFrontInfo().getSeal());
                                    // The VIN is stored both as licence number and as vehicle VIN.
                                    mLicenseBean.setLicenseNumber(drivingLicenseBean.getFrontInfo().getVin());
                                    mInsertBean.setVin(drivingLicenseBean.getFrontInfo().getVin());
                                    mInsertBean.setUseCharacter(drivingLicenseBean.getFrontInfo().getUseCharacter());
                                    // The new plate triggers an existence check that never
                                    // inserts.
                                    checkVehicelExist(false);
                                }
                                // The flag, image id and photo are set in both branches that pass
                                // the plate check.
                                mIsLicensePositiveUpload = true;
                                mLicenseBean.setImageId(drivingLicenseBean.getId());
                                binding.backPhotoView
                                        .setImage(VehicleLicenseVerifyActivity.this, file.getAbsolutePath(), false);
                            } else if (fileType == 1008) {

                                binding.ownerContainer.setVisibility(View.VISIBLE);
                                DrivingLicenseBackBean drivingLicenseBackBean = gson.fromJson(data, DrivingLicenseBackBean.class);
                                binding.frontPhotoView
                                        .setImage(VehicleLicenseVerifyActivity.this, file.getAbsolutePath(), false);
                                mIsLicenseBackUpload = true;
                                // Gross mass is taken from the curb weight with "kg" removed, and
                                // only when load quality is not "--"; for example "1500kg" becomes
                                // "1500".
                                if (!drivingLicenseBackBean.getBackInfo().getLoadQuality().equals("--")) {
                                    mInsertBean
                                            .setGrossMass(drivingLicenseBackBean.getBackInfo().getCurbWeight()
                                                    .replace("kg", ""));
                                }

                                mLicenseBean.setImageReverseId(drivingLicenseBackBean.getId());
                                // Type 1 fills phoneWidget from the total tractive mass, other
                                // types from load quality; "--" means unreadable and leaves the
                                // field alone.
                                if (mType == 1) {
                                    if (!drivingLicenseBackBean.getBackInfo().getTotalQuasiMass().equals("--")) {
                                        binding.phoneWidget
                                                .setText(drivingLicenseBackBean.getBackInfo().getTotalQuasiMass()
                                                        .replace("kg", ""));
                                    }

                                } else {
                                    if (!drivingLicenseBackBean.getBackInfo().getLoadQuality().equals("--")) {
                                        binding.phoneWidget
                                                .setText(drivingLicenseBackBean.getBackInfo().getLoadQuality()
                                                        .replace("kg", ""));
                                    }

                                }
                                // The inspection record is scanned for the first 年: the four
                                // characters before it form the year and the two after it the
                                // month, and the last day of that month becomes the validity end.
                                // For text shaped like YYYY年MM月, this gives YYYY-MM-01 and then
                                // that month's last day.
                                int i = drivingLicenseBackBean.getBackInfo().getRecord().indexOf("年");
                                if (i != -1) {
                                    String substring = drivingLicenseBackBean.getBackInfo().getRecord()
                                            .substring(i - 4, i);
                                    String substring1 = drivingLicenseBackBean.getBackInfo().getRecord().substring(
                                            i + 1, i + 3);
                                    boolean dateFormat = DateValidator
                                            .isDate(TimeFormatUtils.getLastDayOfMonth(substring + "-" + substring1 + "-01"));
                                    if (dateFormat) {
                                        binding.plateWidget
                                                .setText(TimeFormatUtils.getLastDayOfMonth(substring + "-" + substring1 + "-01"));
                                    }

                                }
                                // This validates binding.plateWidget at once so a filled date clears an
                                // earlier error.
                                binding.plateWidget.checkInputSuccess();
                            } else if (fileType == 1018) {
                                // The validity OCR data is read only for its id; a JSON error
                                // leaves the flag unset and the photo view unchanged.
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    Long id = jsonObject.getLong("id");
                                    mIsLicenseValidityUpload = true;
                                    mLicenseBean.setImageList(String.valueOf(id));
                                    binding.licensePhotoView
                                            .setImage(VehicleLicenseVerifyActivity.this, file.getAbsolutePath(), false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                });

    }

    private void previewPhoto(String url) {
        // Preview opens only with no status, a rejected audit, or authStatus 20 or 30; for a
        // pending record in authStatus 10 a tap does nothing.
        if (mAuditStatus == null || mAuditStatus == 2 || authStatus == 20 || authStatus == 30) {
            Intent intent = new Intent(this, PreviewPhotoActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }

    }

    /**
     * This disables every field and every child of binding.typeRadioGroup, so neither the colour nor the text
     * can change. The vehicle type name is then shown from the stored code.
     */
    private void setLicenseEnabled() {
        binding.plateInput.setEnabled(false);
        binding.loadWidget.setEnabled(false);
        binding.lengthWidget.setEnabled(false);
        binding.axleWidget.setEnabled(false);
        binding.addressWidget.setEnabled(false);
        binding.ownerWidget.setEnabled(false);
        binding.plateWidget.setEnabled(false);
        binding.phoneWidget.setEnabled(false);
        binding.remarkWidget.setEnabled(false);

        for (int i = 0; i < binding.typeRadioGroup.getChildCount(); i++) {
            binding.typeRadioGroup.getChildAt(i).setEnabled(false);
        }
        binding.typeWidget.setText(DictionaryLookupUtils.findVehicleTypeValue(mInsertBean.getVehicleType()));
    }

    /**
     * The custom plate keyboard is hidden first so it does not cover the dialog.
     */
    private void showInfoDialog() {
        PlateInputHelper.hideCustomInput(binding.plateInput.getEtContent());

        // An editable picker opens when there is no audit status, or the audit was rejected with a
        // non-zero remark code; every other case shows the read-only VehicleInfoDialog.
        if (mAuditStatus == null || (mAuditStatus == 2 && mLicenseBean.getLicenseAuditRemark() != 0)) {
            if (TextUtils.isEmpty(selectColor)) {
                ToastUtils.showShort("请先选择车牌颜色！");
                return;
            }
            if (mType == 0 || mType == 2) {
                //变更车辆信息
                if (mVehicleDialog == null) {
                    // Initial values come from the bean only when it already has a plate colour,
                    // as after a record load or an earlier assignment; otherwise all five stay
                    // null.
                    String[] initValues = new String[5];
                    if (!TextUtils.isEmpty(mInsertBean.getVehiclePlateColorCode())) {
                        initValues[0] = mInsertBean.getVehicleType();
                        initValues[1] = mInsertBean.getVehicleLength();
                        initValues[2] = mInsertBean.getTailboard();

                        initValues[3] = mInsertBean.getVehicleEnergyType();
                        initValues[4] = mInsertBean.getVehicleAxisNumber();
                    }

                    mVehicleDialog = new VehicleSelectDialog(this, mFitBeans, initValues);
                }

                // Colour and listener are set after show on every open, so a reused dialog always
                // receives the current colour.
                mVehicleDialog.show();
                mVehicleDialog.setSelectColor(selectColor);
                mVehicleDialog.setOnOkClickListener(strings -> onVehicleTypeSelected(strings));

            } else if (mType == 1) {// 车头行驶证
                if (mHeadInfoSelectDialog == null) {
                    // The head picker takes four values: type, length, energy and axles, with no
                    // tailboard.
                    String[] initValues = new String[4];
                    if (!TextUtils.isEmpty(mInsertBean.getVehiclePlateColorCode())) {
                        initValues[0] = mInsertBean.getVehicleType();
                        initValues[1] = mInsertBean.getVehicleLength();
                        initValues[2] = mInsertBean.getVehicleEnergyType();
                        initValues[3] = mInsertBean.getVehicleAxisNumber();
                    }

                    mHeadInfoSelectDialog = new HeadInfoSelectDialog(this, initValues);
                }

                mHeadInfoSelectDialog.show();
                mHeadInfoSelectDialog.setOnOkClickListener(strings -> onHeadTypeSelected(strings));
            }
        } else {
            // A new read-only dialog is built on each tap and shows the current mInsertBean.
            VehicleInfoDialog dialog = new VehicleInfoDialog(this, mType);
            dialog.show();
            dialog.setData(mInsertBean);
        }

    }

    /**
     * Accepts exactly five values in the order type, length, tailboard, energy, axles; null or any
     * other length is ignored. Tonnage and volume are refilled from dictionary values keyed by the
     * length code, overwriting any OCR values.
     */
    private void onVehicleTypeSelected(String[] strings) {
        if (strings != null && strings.length == 5) {
            binding.typeWidget.hideError();
            String typeValue = DictionaryLookupUtils.findVehicleTypeValue(strings[0]);
            binding.typeWidget.setText(typeValue);
            mInsertBean.setVehicleType(strings[0]);
            mInsertBean.setVehicleLength(strings[1]);
            mInsertBean.setTailboard(strings[2]);
            mInsertBean.setVehicleEnergyType(strings[3]);
            mInsertBean.setVehicleAxisNumber(strings[4]);
            binding.phoneWidget.setText(DictionaryLookupUtils.findQualityValue(strings[1]));
            binding.remarkWidget.setText(DictionaryLookupUtils.findVolumeValue(strings[1]));
        }
    }

    /**
     * Same as the vehicle picker but with four values and no tailboard; tonnage and volume are
     * again refilled from the length code.
     */
    private void onHeadTypeSelected(String[] strings) {
        if (strings != null && strings.length == 4) {
            binding.typeWidget.hideError();
            String typeValue = DictionaryLookupUtils.findVehicleTypeValue(strings[0]);
            binding.typeWidget.setText(typeValue);
            mInsertBean.setVehicleType(strings[0]);
            mInsertBean.setVehicleLength(strings[1]);
            mInsertBean.setVehicleEnergyType(strings[2]);
            mInsertBean.setVehicleAxisNumber(strings[3]);

            binding.phoneWidget.setText(DictionaryLookupUtils.findQualityValue(strings[1]));
            binding.remarkWidget.setText(DictionaryLookupUtils.findVolumeValue(strings[1]));
        }
    }

    /**
     * Audit 0 locks everything and hides binding.titleText. Audit 1 locks the fields and only reopens
     * binding.plateWidget and binding.titleText when authStatus is 20 or 30. Audit 2 shows the remark and marks the
     * photos for re-upload. A null status means a new record with binding.titleText shown.
     */
    private void updateStatus() {
        if (mAuditStatus != null) {
            if (mAuditStatus == 0) {
                //审核中
                binding.backPhotoView.setType(1);
                binding.frontPhotoView.setType(1);
                binding.licensePhotoView.setType(1);
                setLicenseEnabled();
                binding.titleText.setVisibility(View.GONE);
            } else if (mAuditStatus == 1) {
                //审核通过
                binding.headerLayout.tvRightText.setText("解绑");
                binding.backPhotoView.setType(3);
                binding.licensePhotoView.setType(3);
                binding.frontPhotoView.setType(3);

                setLicenseEnabled();
                // Expiring and expired states reopen only the validity end and submit; the photo
                // views get the types that make taps open the example screen.
                if (authStatus == 20) {
                    binding.backPhotoView.setType(4);
                    binding.frontPhotoView.setType(4);
                    if (mIsLicenseValidityExist) {
                        binding.licensePhotoView.setType(4);
                    }

                    binding.plateWidget.showError("即将过期");
                    binding.plateWidget.setEnabled(true);
                    binding.titleText.setVisibility(View.VISIBLE);
                } else if (authStatus == 30) {
                    binding.backPhotoView.setType(5);
                    binding.frontPhotoView.setType(5);
                    if (mIsLicenseValidityExist) {
                        binding.licensePhotoView.setType(5);
                    }
                    binding.plateWidget.showError("已过期");
                    binding.plateWidget.setEnabled(true);
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    // For an approved record in authStatus 10, binding.titleText stays hidden only when
                    // all three upload flags were set by the detail load.
                    if (mIsLicensePositiveUpload && mIsLicenseBackUpload
                            && mIsLicenseValidityUpload) {
                        binding.titleText.setVisibility(View.GONE);
                    } else {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                }
            } else if (mAuditStatus == 2) {
                //审核失败
                binding.headerLayout.tvRightText.setText("解绑");
                // Rejection shows the action bar with text looked up from the licence's remark
                // code, and photo views get type 2.
                binding.actionBarLayout.getRoot().setVisibility(View.VISIBLE);
                binding.actionBarLayout.remarkFirst.setText("1、" + DictionaryLookupUtils
                        .findLicenseAuditRemarkValue(String.valueOf(mLicenseBean.getLicenseAuditRemark())));
                binding.backPhotoView.setType(2);
                binding.frontPhotoView.setType(2);
                if (mIsLicenseValidityExist) {
                    binding.licensePhotoView.setType(2);
                }
                binding.titleText.setVisibility(View.VISIBLE);
            }
        } else {
            // A new vehicle always shows submit.
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the page number and mType to PhotoExampleActivity; for the photo pages, 22, 23 and 54
     * come back as PhotoBean types in initRxBus.
     */
    private void gotoExampleActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putInt("vehicleType", mType);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    /**
     * Gaining focus swaps the system keyboard for the custom plate keyboard and scrolls the field
     * into view; losing focus hides it and, for a new or rejected record with a colour, runs an
     * existence check that never inserts.
     */
    private void onPlateFocusChanged(boolean focus) {
        if (focus) {
            PlateInputHelper.hideSoftInputMethod(binding.plateInput.getEtContent());
            PlateInputHelper.hideSysInput(binding.plateInput.getEtContent());
            PlateInputHelper.showCustomInput(binding.plateInput.getEtContent());
            scrollLayout();
        } else {
            PlateInputHelper.hideCustomInput(binding.plateInput.getEtContent());
        }

        if (!focus) {
            if (!TextUtils.isEmpty(selectColor) &&
                    (mAuditStatus == null || mAuditStatus == 2)) {
                checkVehicelExist(false);
            }
        }
    }

    private void onPlateTextClick(Object o) throws Exception {
        // Tapping the plate container closes the custom keyboard.
        PlateInputHelper.hideCustomInput(binding.plateInput.getEtContent());
    }

    private void onUnbindClick(Object o) throws Exception {
        // Confirmation removes the vehicle by the intent's number and colour, not the edited
        // plate; code 200 shows a toast and finishes, any other code shows the server message.
        MessageDialog myCertifyNoticeDialog = new MessageDialog(this);

        myCertifyNoticeDialog
                .setContent("确定解绑车辆信息？")
                .setRightListener(
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                myCertifyNoticeDialog.dismiss();
                                viewModel.removeVehicle(new VehicleAccessBean(mVehicleNumber, mVehiclePlateColorCode))
                                        .observe(VehicleLicenseVerifyActivity.this, new Observer<BaseResponse<Long>>() {
                                            @Override
                                            public void onChanged(@Nullable BaseResponse<Long> longBaseResponse) {
                                                if (longBaseResponse.getCode() == 200) {
                                                    ToastUtils.showShort("解绑成功");
                                                    finish();
                                                } else {
                                                    ToastUtils.showShort(longBaseResponse.getMsg());
                                                }

                                            }
                                        });
                            }
                        }
                ).show();
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }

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

    //自动向上滚动
    public void scrollLayout() {
        // 键盘显示时自动滚动让输入框可见
        int[] location = new int[2];
        // location[1] is the field's top on screen; adding the current scroll gives editTextBottom
        // in scroll coordinates.
        binding.plateInput.getEtContent().getLocationOnScreen(location);
        int editTextBottom = location[1] + binding.scrollView.getScrollY();
        int editTextHeight = binding.plateInput.getEtContent().getHeight();

        // keyboardHeight ends as the screen height less the custom keyboard's measured height, the
        // height left visible above that keyboard.
        int keyboardHeight = DensityUtils.getScreenHeight(VehicleLicenseVerifyActivity.this);
        // measure(0, 0) passes unspecified size specs, so the keyboard content reports its natural
        // height even before it is laid out.
        PlateInputHelper.getKeyboardWindow().getContentView().measure(0, 0);
        int measuredHeight = PlateInputHelper.getKeyboardWindow().getContentView().getMeasuredHeight();
        keyboardHeight -= measuredHeight;

        // 计算ScrollView的可见区域
        int scrollViewVisibleBottom = binding.scrollView.getScrollY() + keyboardHeight;

        // 如果输入框底部被键盘遮挡
        if (scrollViewVisibleBottom < editTextBottom + editTextHeight) {
            // Example: screen 2000 px, keyboard 600 gives 1400; field top 1500, height 100, scroll
            // 0 gives 1400 < 1600, so the view scrolls to 1600 − 1400 = 200.
            binding.scrollView.smoothScrollTo(0, editTextBottom + editTextHeight - keyboardHeight);
        }
    }

}
