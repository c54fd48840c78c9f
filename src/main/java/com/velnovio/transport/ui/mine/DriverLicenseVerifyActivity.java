/*
 * Shows and edits a driver's license record. It loads the saved record through the view model,
 * lets the user photograph the front and back pages, sends each photo for OCR, fills the form from
 * the result, and submits the assembled LicenseBean. mDrivingStatus (first read from SpUtils, then
 * replaced by the server's audit status) and authStatus together decide which fields are editable,
 * which error texts appear and which submit messages are used. Photos arrive asynchronously as
 * PhotoBean events on RxBus. Two upload flags gate submission: loading or a successful OCR sets
 * them, and removing a photo clears them.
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
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.DriverLicenseBean;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.LicenseBean;
import com.velnovio.transport.entity.PhotoBean;
import com.velnovio.transport.entity.ProvinceBean;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.mine.DriverLicenseVerifyViewModel;
import com.velnovio.transport.widget.MyScrollView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DateValidator;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.SpUtils;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import unnamed.DriverLicenseVerifyBinding;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.ImageCompressor;

/**
 * Form screen bound to DriverLicenseVerifyBinding. The widget names don't match their content, so
 * go by what the code writes into each: birthWidget holds the license number, nameWidget the
 * validity end date or 长期, addressWidget the first-issue date, expiryWidget the vehicle class, and
 * issueWidget the issuing organization's display text.
 */
public class DriverLicenseVerifyActivity extends BaseActivity<DriverLicenseVerifyBinding, DriverLicenseVerifyViewModel> {

    /**
     * Starts from the cached "driving_status" preference and is overwritten by the audit status of
     * the type-60 entry in handleDriverInfo. Value 2 switches messages to the re-upload texts, and
     * 0 or 1 lock the form in updateStatus.
     */
    private int mDrivingStatus;
    /**
     * Record being edited. handleDriverInfo replaces it with a fresh bean built from server data,
     * and onSubmitClicked writes the form values into it before sending.
     */
    private LicenseBean mDriverBean = new LicenseBean();
    private Disposable mPhotoBeanSubscription;
    /**
     * Both flags must be true before submit proceeds. Loaded photos set them only when status
     * isn't 2 and authStatus is 10, successful OCR also sets them, and the photo views' clear
     * callbacks reset them.
     */
    private boolean mIsDriverLicenseUpload = false;
    private boolean mIsDriverLicenseBackUpload = false;
    /**
     * Payload passed to viewModel.insertLicense; insertLicense appends mDriverBean to it before
     * each send.
     */
    private List<LicenseBean> mInsertBean = new ArrayList<>();
    private TimePickerView pvFirstTime;
    private TimePickerView pvDeadLineTime;
    private Disposable messageEvent;
    /**
     * Stays 10 until the server supplies a value. 20 and 30 show the 即将过期 and 已过期 errors and
     * reopen only the end date for editing.
     */
    private int authStatus = 10;
    private OptionsPickerView mPvOptions;
    /**
     * Shared references to CityDataManager's lists, used as the two levels of the
     * issuing-organization picker; entry options1 of the second list holds the cities for entry
     * options1 of the first.
     */
    private ArrayList<ProvinceBean> options1Items = CityDataManager.allProvinces;
    private ArrayList<ArrayList<ProvinceBean.CityListBean>> options2Items = CityDataManager.cityListsByProvince;
    /**
     * Code of the selected city, taken from the server record or from the picker, and sent as
     * issuingOrganizations on submit; issueWidget only shows its display text.
     */
    private String selectCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_driver_license_verify;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.titleView.setText("完善驾驶证信息");
        mDrivingStatus = SpUtils.getInstance().getInt("driving_status");
        // Subscribing to RxBus before getData means photo events are received from the start,
        // while getData fills the form asynchronously.
        initRxBus();
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both RxBus subscriptions are disposed here so events posted after the screen closes no
        // longer reach this activity's views.
        if (mPhotoBeanSubscription != null && !mPhotoBeanSubscription.isDisposed()) {
            mPhotoBeanSubscription.dispose();
        }
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
    }

    private void initRxBus() {
        // Photo results from the selection flow arrive here; observing on the main thread lets
        // onPhotoSelected touch views directly.
        mPhotoBeanSubscription = RxBus.getDefault()
                .toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())               //订阅在子线程
                .observeOn(AndroidSchedulers.mainThread())  //观察在主线程
                .subscribe(photoBean -> onPhotoSelected(photoBean));

        messageEvent = RxBus.getDefault()
                .toObservable(String.class)
                .subscribeOn(Schedulers.io())               //订阅在子线程
                .observeOn(AndroidSchedulers.mainThread())  //观察在主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        // Any other String event is ignored; "event_finish" lets another screen
                        // close this one.
                        if (event.equals("event_finish")) {
                            finish();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // A new record is marked as type 60, the same type handleDriverInfo picks out of the
        // server list.
        mDriverBean.setLicenseType(60L);
        // Setting an empty array replaces whatever input filters these edit texts already had with
        // none.
        binding.nameWidget.getEtContent().setFilters(new InputFilter[]{});
        binding.addressWidget.getEtContent().setFilters(new InputFilter[]{});
        binding.nameWidget.setInputRuleType(6);
        binding.birthWidget.setInputRuleType(2);
        // Keeps only digits and uppercase X and caps the text at 18 characters; for example,
        // pasting "12a-3x" yields "123" because lowercase x is dropped too.
        binding.birthWidget.getEtContent().setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String line = source.toString();
                        Pattern p = Pattern.compile("[^0-9X]");
                        Matcher m = p.matcher(line);
                        line = m.replaceAll("").trim();
                        return line;
                    }
                }, new InputFilter.LengthFilter(18)});

        binding.scrollView.setOnScrollChanged(new MyScrollView.ScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldX, int oldY) {
                // Hides the keyboard only when one scroll step moves more than 20 pixels
                // vertically, so small movements leave it open.
                if (Math.abs(oldY - scrollY) > 20) {
                    ClickUtils.hideKeyboard(binding.scrollView);
                }
            }
        });

        // Each click stream routes to one handler: the field edit texts open the keyboard or a
        // picker, and the example links open sample pages.
        RxView.clicks(binding.titleBar.backView).subscribe(this::onCloseClicked);
        RxView.clicks(binding.titleText).subscribe(this::onSubmitClicked);
        RxView.clicks(binding.birthWidget.getEtContent()).subscribe(this::onLicenseNumberClicked);
        RxView.clicks(binding.addressWidget.getEtContent()).subscribe(this::onFirstTimeClicked);
        RxView.clicks(binding.nameWidget.getEtContent()).subscribe(this::showLongTermDialog);
        RxView.clicks(binding.expiryWidget.getEtContent()).subscribe(this::onVehicleClassClicked);
        RxView.clicks(binding.issueWidget.getEtContent()).subscribe(this::onIssuingOrgClicked);
        RxView.clicks(binding.frontPhotoView).subscribe(this::onFrontPhotoClicked);
        RxView.clicks(binding.backPhotoView).subscribe(this::onBackPhotoClicked);
        RxView.clicks(binding.birthWidget.getTvExample()).subscribe(this::onLicenseNumberExampleClicked);
        RxView.clicks(binding.addressWidget.getTvExample()).subscribe(this::onFirstTimeExampleClicked);
        RxView.clicks(binding.nameWidget.getTvExample()).subscribe(this::onDeadLineExampleClicked);
        RxView.clicks(binding.expiryWidget.getTvExample()).subscribe(this::onVehicleClassExampleClicked);
        RxView.clicks(binding.issueWidget.getTvExample()).subscribe(this::onIssuingOrgExampleClicked);
        // Clearing a photo resets its upload flag, so submit demands a new upload.
        binding.frontPhotoView.setCallBack(() -> onFrontPhotoCleared());
        binding.backPhotoView.setCallBack(() -> onBackPhotoCleared());
    }

    /**
     * Each example handler opens PhotoExampleActivity with its own "type" value in the bundle.
     */
    private void onLicenseNumberExampleClicked(Object event) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 32);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void onFirstTimeExampleClicked(Object event) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 36);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void onDeadLineExampleClicked(Object event) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 35);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void onVehicleClassExampleClicked(Object event) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 39);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void onIssuingOrgExampleClicked(Object event) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 37);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void onCloseClicked(Object event) throws Exception {
        finish();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: front photo, back photo, then
     * license number, end date, first-issue date, vehicle class and issuing organization. Status 2
     * or authStatus 20/30 switches the photo message to the re-upload text.
     */
    private void onSubmitClicked(Object event) throws Exception {
        if (!mIsDriverLicenseUpload) {
            if (mDrivingStatus != 2 && authStatus != 20 && authStatus != 30) {
                ClickUtils.showErrorDialog(this, "请上传驾驶证");
            } else {
                ClickUtils.showErrorDialog(this, "请重新上传驾驶证");
            }
            return;
        }

        if (!mIsDriverLicenseBackUpload) {
            if (mDrivingStatus != 2 && authStatus != 20 && authStatus != 30) {
                ClickUtils.showErrorDialog(this, "请上传驾驶证副页");
            } else {
                ClickUtils.showErrorDialog(this, "请重新上传驾驶证副页");
            }
            return;
        }

        // Each widget check returns early on failure without any message from this method.
        if (!binding.birthWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.nameWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.addressWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.expiryWidget.checkInputSuccess()) {
            return;
        }

        if (!binding.issueWidget.checkInputSuccess()) {
            return;
        }


        // 长期 is stored as the timestamp of 2038-01-01, the same date handleDriverInfo turns back
        // into 长期 when loading.
        if (binding.nameWidget.getText().contains("长期")) {
            mDriverBean.setValidPeriodTo(TimeFormatUtils.getStamp("2038-01-01"));
        } else {
            mDriverBean.setValidPeriodTo(TimeFormatUtils.getStamp(binding.nameWidget.getText()));
        }

        mDriverBean.setLicenseNumber(binding.birthWidget.getText());
        // The first-issue date from addressWidget fills both validPeriodFrom and licenseFirstDate.
        mDriverBean.setValidPeriodFrom(TimeFormatUtils.getStamp(binding.addressWidget.getText()));
        mDriverBean.setLicenseFirstDate(TimeFormatUtils.getStamp(binding.addressWidget.getText()));
        // The code in selectCode is sent, not the displayed text; if nothing was loaded or picked
        // it is still null.
        mDriverBean.setIssuingOrganizations(selectCode);
        mDriverBean.setVehicleClass(binding.expiryWidget.getText());
        insertLicense();
    }

    private void onLicenseNumberClicked(Object event) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.birthWidget.getEtContent());
    }

    private void onFirstTimeClicked(Object event) throws Exception {
        showFirstTimePicker();
    }

    /**
     * Bottom dialog offering 长期 or a specific end date; either choice dismisses it.
     */
    private void showLongTermDialog(Object event) throws Exception {
        Dialog dialog = new Dialog(this, R.style.WishDialog);
        dialog.setContentView(R.layout.layout_longtime_bottom_dialog);
        dialog.show();
        RxView.clicks(dialog.findViewById(R.id.tv_dialog_left_button)).subscribe(o -> onLongTermClicked(dialog, o));
        RxView.clicks(dialog.findViewById(R.id.tv_dialog_right_button)).subscribe(o -> onDeadLineClicked(dialog, o));

    }

    private void onLongTermClicked(Dialog dialog, Object event) throws Exception {
        binding.nameWidget.setText("长期");
        dialog.dismiss();
    }

    private void onDeadLineClicked(Dialog dialog, Object event) throws Exception {
        // The date picker is opened first, then this choice dialog is closed.
        showDeadLineTimePicker();
        dialog.dismiss();
    }

    private void onVehicleClassClicked(Object event) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.expiryWidget.getEtContent());
    }

    private void onIssuingOrgClicked(Object event) throws Exception {
        // Opens the province and city picker, which writes its text into issueWidget's edit text.
        showPickerView(binding.issueWidget.getEtContent());
    }

    private void onFrontPhotoClicked(Object event) throws Exception {
        // Preview happens only when a photo is shown and the record is neither status 2 nor
        // authStatus 20/30. Otherwise the example page opens with type 19, the same value
        // onPhotoSelected routes to front-page OCR.
        if (binding.frontPhotoView.getIvPhoto().getDrawable() != null && mDrivingStatus != 2 && authStatus != 20 && authStatus != 30) {
            previewPhoto(binding.frontPhotoView.getPath());
        } else {
            gotoExampleActivity(19);
        }
    }

    private void previewPhoto(String url) {
        // Combined with the callers' exclusion of status 2, the preview opens only when
        // mDrivingStatus is 3.
        if (mDrivingStatus == 2 || mDrivingStatus == 3) {
            Intent intent = new Intent(this, PreviewPhotoActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    private void onBackPhotoClicked(Object event) throws Exception {
        // Same rule as the front photo, with type 20 for the back page.
        if (binding.backPhotoView.getIvPhoto().getDrawable() != null && mDrivingStatus != 2 && authStatus != 20 && authStatus != 30) {
            previewPhoto(binding.backPhotoView.getPath());
        } else {
            gotoExampleActivity(20);
        }
    }

    private void gotoExampleActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // LiveData tied to this activity's lifecycle; each emitted response repopulates the form.
        viewModel.getDriverAccessInfo().observe(this, response -> {
            handleDriverInfo(response);
        });
    }

    private void handleDriverInfo(BaseResponse response) {
        // A null response or payload returns before updateStatus and dismissDialog run.
        if (response == null || response.getData() == null) {
            return;
        }

        InsertDriverBean data = (InsertDriverBean) response.getData();
        // Only a 200 response with a non-empty license list fills the form; in other cases only
        // updateStatus and dismissDialog run.
        if (response.getCode() == 200 && data != null && data.getLicenseList() != null && data.getLicenseList().size() != 0) {
            // The container stays hidden when the status is 3.
            if (mDrivingStatus != 3){
                binding.container.setVisibility(View.VISIBLE);
            }
            List<InsertDriverBean.LicenseListBean> listBeans = data.getLicenseList();
            for (int i = 0; i < listBeans.size(); i++) {
                InsertDriverBean.LicenseListBean dataBean = listBeans.get(i);
                // Only type-60 entries are used; if several appear, the last one's values remain.
                if (dataBean.getLicenseType() == 60) {
                    // The server's audit status replaces the cached one, so updateStatus below
                    // works from current data.
                    mDrivingStatus = dataBean.getAuditStatus();
                    mDriverBean = new LicenseBean();
                    mDriverBean.setAddress(dataBean.getAddress());
                    // Gender, nation, nationality and vehicle class come from the outer data
                    // object; the rest comes from the list entry.
                    mDriverBean.setGender(data.getGender());
                    mDriverBean.setImageId(dataBean.getImageId());
                    mDriverBean.setImageReverseId(dataBean.getImageReverseId());
                    mDriverBean.setIssuingOrganizations(dataBean.getIssuingOrganizations());
                    mDriverBean.setLicenseFirstDate(dataBean.getLicenseFirstDate());
                    mDriverBean.setLicenseName(dataBean.getLicenseName());
                    mDriverBean.setLicenseNumber(dataBean.getLicenseNumber());
                    mDriverBean.setLicenseType(dataBean.getLicenseType());
                    mDriverBean.setNation(data.getNation());
                    mDriverBean.setVehicleClass(data.getVehicleClass());
                    mDriverBean.setNationality(data.getNationality());
                    mDriverBean.setValidPeriodFrom(dataBean.getValidPeriodFrom());
                    mDriverBean.setValidPeriodTo(dataBean.getValidPeriodTo());
                    authStatus = dataBean.getAuthStatus();

                    binding.addressWidget.setText(TimeFormatUtils.getTime3(dataBean.getValidPeriodFrom()));
                    // Inverse of submit: a 2038-01-01 end date is shown as 长期.
                    if (TimeFormatUtils.getTime3(dataBean.getValidPeriodTo()).equals("2038-01-01")) {
                        binding.nameWidget.setText("长期");
                    } else {
                        binding.nameWidget.setText(TimeFormatUtils.getTime3(dataBean.getValidPeriodTo()));
                    }
                    selectCode = dataBean.getIssuingOrganizations();
                    binding.birthWidget.setText(dataBean.getLicenseNumber());
                    // The stored value is a city code. findProvinceForCity turns it into display
                    // text, while selectCode keeps the code for submit.
                    binding.issueWidget.setText(CityDataManager.findProvinceForCity(dataBean.getIssuingOrganizations()));
                    binding.expiryWidget.setText(data.getVehicleClass());

                    if (mDrivingStatus == 2) {
                        binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
                        // Status 2 shows the bottom bar with the audit remark looked up by its
                        // code and prefixed "1、".
                        binding.bottomBar.remarkView.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(dataBean.getLicenseAuditRemark())));
                    }
                }
            }

            List<InsertDriverBean.fileListBean> beanList = data.getFileList();
            // A null file list skips the loop. File type 1011 fills the front page and 1020 the
            // back, the same values prepareOcr sends.
            for (int i = 0; beanList != null && i < beanList.size(); i++) {
                long fileType = beanList.get(i).getFileType();
                if (fileType == 1011L) {
                    binding.frontPhotoView.setImage(this, beanList.get(i).getFileUrl(), true);
                    // Loaded photos count as uploaded only for a status other than 2 with
                    // authStatus 10; in other states submit requires fresh uploads.
                    if (mDrivingStatus != 2 && authStatus == 10) {
                        mIsDriverLicenseUpload = true;
                    }
                } else if (fileType == 1020) {
                    binding.backPhotoView.setImage(this, beanList.get(i).getFileUrl(), true);
                    if (mDrivingStatus != 2 && authStatus == 10) {
                        mIsDriverLicenseBackUpload = true;
                    }
                }
            }
        }

        updateStatus();
        dismissDialog();
    }

    /**
     * 更新驾驶证状态
     */
    private void updateStatus() {
        // Status 0 makes everything read-only, sets both photo views to type 1 and hides submit.
        if (mDrivingStatus == 0) {
            binding.titleBar.titleView.setText("驾驶证信息");
            binding.frontPhotoView.setType(1);
            binding.backPhotoView.setType(1);
            binding.expiryWidget.setEnabled(false);
            binding.issueWidget.setEnabled(false);
            binding.addressWidget.setEnabled(false);
            binding.nameWidget.setEnabled(false);
            binding.birthWidget.setEnabled(false);
            binding.titleText.setVisibility(View.GONE);
        } else if (mDrivingStatus == 1) {

            // Status 1 locks every text field; authStatus 20 or 30 then reopens only the end date
            // and shows an error text on it.
            binding.titleBar.titleView.setText("驾驶证信息");
            binding.expiryWidget.setEnabled(false);
            binding.issueWidget.setEnabled(false);
            binding.addressWidget.setEnabled(false);
            binding.nameWidget.setEnabled(false);
            binding.birthWidget.setEnabled(false);

            if (authStatus == 20) {
                binding.frontPhotoView.setType(4);
                binding.backPhotoView.setType(4);
                binding.nameWidget.setEnabled(true);
                binding.nameWidget.showError("即将过期");
            } else if (authStatus == 30) {
                binding.frontPhotoView.setType(5);
                binding.backPhotoView.setType(5);
                binding.nameWidget.setEnabled(true);
                binding.nameWidget.showError("已过期");
            } else {
                binding.frontPhotoView.setType(3);
                binding.backPhotoView.setType(3);
                // With any other authStatus, submit is shown only while at least one page still
                // lacks a photo.
                if (mIsDriverLicenseUpload && mIsDriverLicenseBackUpload) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                }
            }
        } else if (mDrivingStatus == 2) {
            // Status 2 only changes the photo view type; fields stay editable. Any status other
            // than 0, 1 or 2 changes nothing here.
            binding.frontPhotoView.setType(2);
            binding.backPhotoView.setType(2);
        }
    }

    /**
     * 选择图片时使用了RxBus把选中的图片传递过来，这里接收选择
     * 然后压缩图片并上传服务器解析驾驶证
     */
    private void onPhotoSelected(PhotoBean photoBean) throws Exception {
        // Types 19 and 20 match the values the front and back photo clicks pass on, and other
        // types are ignored. The image is compressed first, and the compressed file goes to OCR.
        if (photoBean.getType() == 19) {
            Consumer<File> consumer = file -> ocrFrontPhoto(file);
            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), consumer);
        } else if (photoBean.getType() == 20) {
            Consumer<File> consumer = file -> ocrBackPhoto(file);
            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), consumer);
        }
    }

    /**
     * 准备进入ocr识别
     * 正面走文件上传接口
     */
    private void ocrFrontPhoto(File file) throws Exception {
        // fileType 1011 is the front-page type also read in handleDriverInfo, and prepareOcr uses
        // it to choose DriverLicenseBean parsing.
        prepareOcr(file, 1011);
    }

    private void ocrBackPhoto(File file) throws Exception {
        prepareOcr(file, 1020);
    }

    /**
     * 进行ocr识别
     */
    private void prepareOcr(File file, final int fileType) {
        // The file is sent as multipart part "file" with type image/jpeg, alongside the fileType,
        // fileSource 11 and the file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Map<String, Object> params = new HashMap<>();
        params.put("fileType", fileType);
        params.put("fileSource", 11);
        params.put("fileName", file.getName());
        // Front responses carry a JSON license object; back responses carry a JSON object whose id
        // becomes imageReverseId.
        viewModel.OCR(params, body).observe(this,
                new Observer<BaseResponse<String>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<String> response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                String res = response.getData();
                                Gson gson = new Gson();
                                if (fileType == 1011) {
                                    DriverLicenseBean bean = gson.fromJson(res, DriverLicenseBean.class);
                                    String endTime;
                                    // A validity given as years is turned into a date by adding to
                                    // the start year: start "2015-03-12" with end "6年" gives 2015
                                    // + 6 = 2021, so "2021-03-12". The start date must begin with
                                    // a four-digit year.
                                    if (bean.getEndDate().endsWith("年")) {
                                        int startYear = Integer.parseInt(bean.getStartDate().substring(0, 4));
                                        int toInt = Integer.parseInt(bean.getEndDate().substring(0, bean.getEndDate().length() - 1));
                                        int year = startYear + toInt;
                                        endTime = year + bean.getStartDate().substring(4);
                                    } else {
                                        endTime = bean.getEndDate();
                                    }
                                    mIsDriverLicenseUpload = true;
                                    binding.frontPhotoView.setImage(DriverLicenseVerifyActivity.this, file.getAbsolutePath(), false);
                                    binding.container.setVisibility(View.VISIBLE);
                                    mDriverBean.setImageId(bean.getId());
                                    // The end date is written only if DateValidator accepts it.
                                    if (DateValidator.isDate(endTime)) {
                                        binding.nameWidget.setText(endTime);
                                    }
                                    // For authStatus 20/30 outside status 2, the new photo must
                                    // carry the stored license number, and only the end date is
                                    // re-checked. In every other case OCR fills the license
                                    // number, first-issue date and vehicle class, and the address
                                    // goes into the bean.
                                    if (mDrivingStatus != 2 && (authStatus == 20 || authStatus == 30)) {

                                        if (!bean.getCardCode().equals(mDriverBean.getLicenseNumber())) {
                                            ToastUtils.showShort("请上传本人驾驶证");
                                            return;
                                        }

                                        binding.nameWidget.checkInputSuccess();
                                    } else {
                                        binding.birthWidget.setEnabled(true);
                                        mDriverBean.setAddress(bean.getAddress());
                                        binding.birthWidget.setText(bean.getCardCode());
                                        if (DateValidator.isDate(bean.getDateOfFirstIssue())) {
                                            binding.addressWidget.setText(bean.getDateOfFirstIssue());
                                        }
                                        binding.expiryWidget.setText(bean.getClass_());
                                    }
                                } else if (fileType == 1020) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(res);
                                        // Only the file id is read from the back-page response; a
                                        // JSON error is printed and leaves the back flag
                                        // unchanged.
                                        Long fileId = jsonObject.getLong("id");
                                        mIsDriverLicenseBackUpload = true;
                                        mDriverBean.setImageReverseId(fileId);
                                        binding.backPhotoView.setImage(DriverLicenseVerifyActivity.this, file.getAbsolutePath(), false);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Failed recognition shows a dialog naming the page; a null
                                // response gets a generic toast instead.
                                if (fileType == 1011) {
                                    ClickUtils.showErrorDialog(DriverLicenseVerifyActivity.this, "驾驶证正页无法识别，请重新上传～");
                                } else if (fileType == 1020) {
                                    ClickUtils.showErrorDialog(DriverLicenseVerifyActivity.this, "驾驶证副页无法识别，请重新上传～");
                                }
                            }
                        } else {
                            ToastUtils.showShort("识别失败，请重新上传图片！");
                        }
                    }
                });
    }

    /**
     * 显示日期选择器
     */
    @SuppressLint("CheckResult")
    private void showFirstTimePicker() {
        // The range runs from 100 years ago up to today, and the wheel starts at today.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -100);
        Calendar endDate = Calendar.getInstance();

        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.addressWidget.setText(TimeFormatUtils.getTime(date));
                binding.addressWidget.hideError();
            }
        }).setLayoutRes(R.layout.pickerview_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView title = v.findViewById(R.id.title);
                title.setText("选择日期");
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                // The buttons use pvFirstTime, which is assigned before show, so it is set by the
                // time any click arrives.
                RxView.clicks(tvSubmit).subscribe(o -> onConfirmClicked(o));
                RxView.clicks(ivCancel).subscribe(o -> onCancelClicked(o));
            }


            private void onConfirmClicked(Object event) throws Exception {
                // returnData makes the picker hand the current selection to onTimeSelect, which
                // writes it into addressWidget.
                pvFirstTime.returnData();
                pvFirstTime.dismiss();
            }

            private void onCancelClicked(Object event) throws Exception {
                pvFirstTime.dismiss();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setContentTextSize(16)
                .build();
        // Anchors the dialog to the bottom at full width, with 0.3 dimming and no decor padding;
        // the other two pickers use the same setup.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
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
        pvFirstTime = pickerView;
        pvFirstTime.show();
    }


    /**
     * 显示日期选择器
     */
    @SuppressLint("CheckResult")
    private void showDeadLineTimePicker() {
        // The end-date range runs from today to 100 years ahead.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 100);

        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a date replaces 长期 or any earlier value and clears the widget's error.
                binding.nameWidget.setText(TimeFormatUtils.getTime(date));
                binding.nameWidget.hideError();
            }
        }).setLayoutRes(R.layout.pickerview_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView title = v.findViewById(R.id.title);
                title.setText("选择日期");
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                RxView.clicks(tvSubmit).subscribe(o -> onConfirmClicked(o));
                RxView.clicks(ivCancel).subscribe(o -> onCancelClicked(o));
            }


            private void onConfirmClicked(Object event) throws Exception {
                // Delivers the selection to onTimeSelect, which writes it into nameWidget, then
                // closes the picker.
                pvDeadLineTime.returnData();
                pvDeadLineTime.dismiss();
            }

            private void onCancelClicked(Object event) throws Exception {
                pvDeadLineTime.dismiss();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setContentTextSize(16)
                .build();
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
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
        pvDeadLineTime = pickerView;
        pvDeadLineTime.show();
    }

    /**
     * Appends the current bean and sends the whole list through the view model.
     */
    private void insertLicense() {
        if (mDriverBean != null) {
            mInsertBean.add(mDriverBean);
        }

        viewModel.insertLicense(mInsertBean);
    }

    private void onFrontPhotoCleared() {
        // In the authStatus 20/30 state outside status 2, filled fields are kept because only the
        // end date is editable. Otherwise the four date, class and organization fields are
        // cleared, while birthWidget keeps its text.
        if (mDrivingStatus != 2 && (authStatus == 20 || authStatus == 30)) {
            mIsDriverLicenseUpload = false;
            return;
        }
        binding.addressWidget.setText("");
        binding.nameWidget.setText("");
        binding.expiryWidget.setText("");
        binding.issueWidget.setText("");
        mIsDriverLicenseUpload = false;
    }

    private void onBackPhotoCleared() {
        // The back page fills no form fields, so only its flag resets.
        mIsDriverLicenseBackUpload = false;
    }

    /**
     * 选择发证机关
     */
    @SuppressLint("CheckResult")
    private void showPickerView(TextView textView) {
        OptionsPickerBuilder pickerPopupBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String tx1 = "";
                String tx2;
                // The indices come from the picker, which was given these same lists in setPicker.
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                }

                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    tx1 = options2Items.get(options1).get(option2).getPickerViewText();
                }
                // selectCode comes from the second level, the same city whose name fills tx1.
                selectCode = options2Items.get(options1).get(option2).getCode();
                tx2 = tx + tx1;
                // When both levels have the same name it is shown once; for example, "A" and "A"
                // give "A" rather than "AA".
                if (tx.equals(tx1)) {
                    tx2 = tx;
                }
                textView.setText(tx2);
                binding.issueWidget.hideError();
            }
        }).setLayoutRes(R.layout.pickerview_custom2, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView title = v.findViewById(R.id.title);
                title.setText("驾驶证发证机关");
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                RxView.clicks(tvSubmit).subscribe(o -> onConfirmClicked(o));
                RxView.clicks(ivCancel).subscribe(o -> onCancelClicked(o));
            }

            private void onConfirmClicked(Object event) throws Exception {
                mPvOptions.returnData();
                mPvOptions.dismiss();
            }

            private void onCancelClicked(Object event) throws Exception {
                mPvOptions.dismiss();
            }
        })
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16);

        // A new picker is built on each call and kept in mPvOptions so the custom buttons can
        // reach it.
        mPvOptions = pickerPopupBuilder.build();
        Dialog dialog = mPvOptions.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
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
        // The lists are attached after build and before show; the builder itself carries none.
        mPvOptions.setPicker(options1Items, options2Items);
        mPvOptions.show();

    }
}
