/*
 * Lets a driver view and update one license entry: an uploaded photo, run through an OCR request,
 * plus a validity date. initData reads mQualificationStatus from SpUtils, registers bus listeners
 * and click handlers, and then loads the driver's records, whose license of type 50 and file of
 * type 1010 fill the screen. A new photo arrives either as a PhotoBean of type 21 on RxBus or as a
 * gallery result with request code 1010. It is compressed, sent to viewModel.OCR, and the returned
 * id is stored in mQualificationBean. Submitting requires mIsQualificationUpload and a valid date,
 * then sends mQualificationBean through viewModel.insertLicense.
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

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.LicenseBean;
import com.velnovio.transport.entity.PhotoBean;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.mine.QualificationVerifyViewModel;
import com.velnovio.transport.widget.VerifyWidget;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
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
import unnamed.SpUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import unnamed.ActivityQualificationVerifyBinding;

/**
 * Suppresses the unused-result warning because the click subscriptions are not stored; only the
 * two bus subscriptions are kept and disposed in onDestroy.
 */
@SuppressLint("CheckResult")
public class QualificationVerifyActivity extends BaseActivity<ActivityQualificationVerifyBinding, QualificationVerifyViewModel> {

    private Disposable mPhotoBeanSubscription;
    private Disposable messageEvent;
    /**
     * Rebuilt on each submit so it holds only mQualificationBean.
     */
    private List<LicenseBean> mInsertBean = new ArrayList<>();
    /**
     * Collects the validity date (from the server or the picker) and the type, image id and number
     * set after a successful OCR.
     */
    private LicenseBean mQualificationBean = new LicenseBean();
    /**
     * Kept as a field so the custom layout's confirm and cancel handlers can reach the picker
     * built after them.
     */
    private TimePickerView pvTime;
    /**
     * Gates submission; set after a successful OCR or when an existing photo is accepted on load,
     * and cleared by the photo widget's callback.
     */
    private boolean mIsQualificationUpload = false;
    private int mQualificationStatus;
    /**
     * Stays 10 until a type-50 license from the server supplies its own value; 20 and 30 force a
     * fresh upload.
     */
    private int authStatus = 10;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qualification_verify;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Scans licenses and files only for code 200 with a non-empty license list, but any non-null
     * response still runs updateStatus and dismissDialog.
     */
    private void handleAccessInfo(BaseResponse response) {
        if (response != null) {
            InsertDriverBean reponse = (InsertDriverBean) response.getData();
            if (response.getCode() == 200 && reponse != null
                    && reponse.getLicenseList() != null &&
                    reponse.getLicenseList().size() != 0) {
                List<InsertDriverBean.LicenseListBean> listBean = reponse.getLicenseList();
                for (int a = 0; a < listBean.size(); a++) {
                    InsertDriverBean.LicenseListBean bean = listBean.get(a);
                    // Each type-50 entry overwrites the fields, so the last matching entry in the
                    // list decides what is shown.
                    if (bean.getLicenseType() == 50) { //从业资格证
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        authStatus = bean.getAuthStatus();
                        mQualificationBean.setValidPeriodTo(bean.getValidPeriodTo());
                        // A date equal to the fixed value compared here is shown as the text "长期"
                        // instead of the formatted date.
                        if (TimeFormatUtils.getTime3(bean.getValidPeriodTo()).equals("2038-01-01")) {
                            binding.nameVerify.setText("长期");
                        } else {
                            binding.nameVerify.setText(TimeFormatUtils.getTime3(bean.getValidPeriodTo()));
                        }
                        mInsertBean = new ArrayList<>();
                        // In status 2, shows the audit remark prefixed with "1、" and picks photo
                        // type 2 when the remark code is non-zero, otherwise type 1.
                        if (mQualificationStatus == 2) {
                            binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
                            binding.bottomBar.remarkText.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(bean.getLicenseAuditRemark())));
                            if (bean.getLicenseAuditRemark() != 0) {
                                binding.idPhotoView.setType(2);
                            } else {
                                binding.idPhotoView.setType(1);
                            }
                        }
                    }
                }

                List<InsertDriverBean.fileListBean> fileList = reponse.getFileList();

                for (int i = 0; fileList != null && i < fileList.size(); i++) {
                    if (fileList.get(i).getFileType() == 1010) {
                        binding.idPhotoView.setImage(QualificationVerifyActivity.this, fileList.get(i).getFileUrl(), true);
                        // An existing photo counts as uploaded only when the status is not 2 and
                        // authStatus is 10, so any other combination needs a new upload before
                        // submit.
                        if (mQualificationStatus != 2 && authStatus == 10) {
                            mIsQualificationUpload = true;
                        }
                    }
                }

            }

            // Runs after authStatus has been updated from the response, because the layout choice
            // depends on it.
            updateStatus();
            dismissDialog();
        }
    }

    private void getData() {
        viewModel.getDriverAccessInfo().observe(this, this::handleAccessInfo);
    }

    private void showExamplePhoto(Object o) throws Exception {
        gotoExampleActivity(55);
    }

    private void gotoExampleActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void onValidityClick(Object o) throws Exception {
        showTimePicker(binding.nameVerify, true);
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }

    /**
     * Checks run in order: upload flag (with a different message for status 2 or authStatus
     * 20/30), then the date widget's own check, then insertLicense.
     */
    private void onSubmitClick(Object o) throws Exception {
        if (!mIsQualificationUpload) {
            if (mQualificationStatus == 2 || authStatus == 20 || authStatus == 30) {
                //弹窗提示：请重新上传从业资格证
                ClickUtils.showErrorDialog(this, "请重新上传从业资格证");
                return;
            }
            //弹窗提示：请上传从业资格证
            ClickUtils.showErrorDialog(this, "请上传从业资格证");
            return;
        }
        if (!binding.nameVerify.checkInputSuccess()) {
            return;
        }

        insertLicense();

    }

    /**
     * The list holds a reference to mQualificationBean, so setting the validity after adding it
     * still changes the object that is sent; the picker's text is turned into a timestamp by
     * getStamp.
     */
    private void insertLicense() {
        mInsertBean.clear();
        if (mQualificationBean != null) {
            mInsertBean.add(mQualificationBean);
        }
        mQualificationBean.setValidPeriodTo(TimeFormatUtils.getStamp(binding.nameVerify.getText()));
        viewModel.insertLicense(mInsertBean);
    }

    private void onPhotoClick(Object o) throws Exception {
        // With no image, status 2 or authStatus 20/30, the tap opens the example screen with type
        // 21, the same value onPhotoBeanReceived accepts. In the else branch the status is never
        // 2, so previewPhoto only opens for status 3.
        if (binding.idPhotoView.getIvPhoto().getDrawable() == null || mQualificationStatus == 2 || authStatus == 20 || authStatus == 30) {
            gotoExampleActivity(21);
        } else {
            previewPhoto(binding.idPhotoView.getPath());
        }
    }

    /**
     * Called through the photo widget's callback; clears the date and requires a new upload before
     * submit.
     */
    private void resetLicenseInput() {
        binding.nameVerify.setText("");
        mIsQualificationUpload = false;
    }

    private void initClick() {
        // Replaces any input filters on the date field with none.
        binding.nameVerify.getEtContent().setFilters(new InputFilter[0]);
        binding.nameVerify.setInputRuleType(6);
        RxView.clicks(binding.nameVerify.getTvExample()).subscribe(o -> showExamplePhoto(o));
        RxView.clicks(binding.nameVerify.getEtContent()).subscribe(o -> onValidityClick(o));
        RxView.clicks(binding.titleBar.backButton).subscribe(o -> onBackClick(o));
        // hintText works as the submit button.
        RxView.clicks(binding.hintText).subscribe(o -> onSubmitClick(o));
        RxView.clicks(binding.idPhotoView).subscribe(o -> onPhotoClick(o));

        binding.idPhotoView.setCallBack(() -> {
            resetLicenseInput();

        });

    }

    private void initRxBus() {
        // Photo results from other screens arrive on the main thread; the Disposable is kept so
        // onDestroy can stop delivery.
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> onPhotoBeanReceived(bean));

        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        // The "event_finish" string closes this screen; other strings are ignored.
                        if (event.equals("event_finish")) {
                            finish();
                        }
                    }
                });
    }


    private void onPhotoBeanReceived(PhotoBean bean) throws Exception {
        // Only type 21 is handled; the compressed file goes to OCR with fileType 1010.
        if (bean.getType() == 21) {//从业资格证
            ImageCompressor.compressWithRx(bean.getCameraImagePath(),
                    file -> onCompressedLicense(file));
        }
    }

    /**
     * isYearLong true allows dates from today to 100 years ahead, false from 100 years back to
     * today; the picker opens on the current date and shows only year, month and day.
     */
    private void showTimePicker(final VerifyWidget widget, boolean isYearLong) {

        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (isYearLong) {
            endDate.add(Calendar.YEAR, 100);
        } else {
            startDate.add(Calendar.YEAR, -100);
        }
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the chosen date into the widget and clears any error shown by
                // updateStatus.
                widget.getEtContent().setText(TimeFormatUtils.getTime(date));
                widget.hideError();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.pickerview_tv_title);
                        tvTitle.setText("选择日期");
                        final TextView tvSubmit = v.findViewById(R.id.pickerview_tv_confirm);
                        TextView tvCancel = v.findViewById(R.id.pickerview_tv_cancel);

                        RxView.clicks(tvSubmit).subscribe(o -> onConfirm(o));

                        RxView.clicks(tvCancel).subscribe(o -> onCancel(o));
                    }

                    private void onCancel(Object o) throws Exception {
                        pvTime.dismiss();
                    }

                    private void onConfirm(Object o) throws Exception {
                        // returnData fires onTimeSelect with the current wheel values before the
                        // dialog closes.
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))  //设置选中项文字颜色
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();

        // Turns the picker dialog into a full-width sheet at the bottom with no padding and 0.3
        // dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            Window window = mDialog.getWindow();

            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.3f);
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        pvTime.show();
    }

    private void onCompressedLicense(File file) throws Exception {
        prepareOcr(file, 1010);

    }

    /**
     * Uses the request code as the OCR fileType; from onActivityResult that is always 1010, the
     * same as the bus path.
     */
    private void onCompressedPhoto(int requestCode, File file) throws Exception {

        prepareOcr(file, requestCode);

    }

    /**
     * Sends the compressed file as the multipart part "file" with type image/jpeg, along with
     * fileType, fileSource 11 and fileName. A null response shows a toast and a failed one shows
     * an error dialog. A successful one with fileType 1010 shows the local image and stores the
     * returned id.
     */
    private void prepareOcr(File file, int requestCode) {
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), body);
        Map<String, Object> params = new HashMap<>();
        params.put("fileType", requestCode);
        params.put("fileSource", 11);
        params.put("fileName", file.getName());

        viewModel.OCR(params, multipartBody).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response != null) {
                    if (!response.isSuccess()) {
                        ClickUtils.showErrorDialog(QualificationVerifyActivity.this, "从业资格证无法识别，请重新上传～");
                        return;
                    }
                    String reponse = response.getData();
                    if (requestCode == 1010) {

                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.idPhotoView.setImage(QualificationVerifyActivity.this,
                                file.getAbsolutePath(), false);
                        mIsQualificationUpload = true;
                        try {
                            // Expects the data to be a JSON object with a numeric "id"; a parse
                            // failure is only printed.
                            JSONObject object = new JSONObject(reponse);
                            Long imageId = object.getLong("id");
                            if (mQualificationBean == null) {
                                mQualificationBean = new LicenseBean();
                            }
                            // Sets the fields the insert request needs: license type 50, the OCR
                            // image id and the number "0".
                            mQualificationBean.setLicenseType(50L);
                            mQualificationBean.setImageId(imageId);
                            mQualificationBean.setLicenseNumber("0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    ToastUtils.showShort("识别失败，请重新上传图片！");
                }

            }
        });
    }

    private void previewPhoto(String url) {
        // Opens the preview only for status 2 or 3; otherwise the tap does nothing.
        if (mQualificationStatus == 2 || mQualificationStatus == 3) {
            Intent intent = new Intent(QualificationVerifyActivity.this, PreviewPhotoActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }


    }

    /**
     * Status 0 and status 1 with authStatus 20/30 or other values each set the title, photo type
     * and submit visibility; any other status leaves the layout as it is.
     */
    private void updateStatus() {
        if (mQualificationStatus == 0) {
            binding.titleBar.titleText.setText("从业资格证信息");
            binding.idPhotoView.setType(1);
            binding.nameVerify.setEnabled(false);
            binding.hintText.setVisibility(View.GONE);
        } else if (mQualificationStatus == 1) {
            binding.titleBar.titleText.setText("从业资格证信息");
            if (authStatus == 20) {
                binding.idPhotoView.setType(4);
                binding.nameVerify.showError("即将过期");
                binding.hintText.setVisibility(View.VISIBLE);
            } else if (authStatus == 30) {
                binding.idPhotoView.setType(5);
                binding.nameVerify.showError("已过期");
                binding.hintText.setVisibility(View.VISIBLE);
            } else {
                binding.idPhotoView.setType(3);
                binding.nameVerify.setEnabled(false);
                binding.hintText.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        binding.titleBar.titleText.setText("完善从业资格证信息");
        // Read before getData so that handleAccessInfo and updateStatus see the stored status.
        mQualificationStatus = SpUtils.getInstance().getInt("upload_qualificationcertificate");
        initRxBus();
        initClick();
        getData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only request code 1010 is handled; the first selected path is compressed and sent to
            // OCR.
            if (requestCode == 1010) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                if (mSelected == null) {
                    return;
                }
                String path = mSelected.get(0);
                ImageCompressor.compressWithRx(path, file -> onCompressedPhoto(requestCode, file));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery so events do not reach a destroyed activity.
        if (mPhotoBeanSubscription != null && !mPhotoBeanSubscription.isDisposed()) {
            mPhotoBeanSubscription.dispose();
        }

        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
    }
}
