/*
 * Lets a driver fill in or review identity-card details. getData loads the stored licence data and
 * handleDriverInfo copies it into the inputs, both photo views and mLicenseBean; updateStatus then
 * locks or unlocks controls from mIdStatus and authStatus. New photos arrive as RxBus PhotoBean
 * events (types 16/17) or through onActivityResult (codes 1001/1002); each is compressed and sent
 * to prepareOcr, whose result fills mLicenseBean and sets that side's upload flag. submitLicense
 * needs both flags and valid inputs before sending mLicenseBean. The status fields, both flags and
 * mLicenseBean are shared by nearly every handler.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.IdCardBean;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.LicenseBean;
import com.velnovio.transport.entity.PhotoBean;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.mine.IdVerifyViewModel;
import com.velnovio.transport.widget.MyScrollView;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityIdVerifyBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.ImageCompressor;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;

/**
 * 完善人个信息（身份信息认证）
 */
public class IdVerifyActivity extends BaseActivity<ActivityIdVerifyBinding, IdVerifyViewModel> {
    /**
     * Read from the "id_card_status" preference in initData. 2 marks a failed review, 0 and 1 make
     * the screen read-only in updateStatus, and previewPhoto opens only for 2 or 3.
     */
    private int mIdStatus;
    /**
     * Subscription to PhotoBean bus events from initRxBus; it is disposed in onDestroy.
     */
    private Disposable mPhotoBeanSubscription;
    /**
     * Subscription to String bus events; it closes the screen on "event_finish" and is disposed in
     * onDestroy.
     */
    private Disposable messageEvent;
    /**
     * 身份证信息获取状态
     */
    private boolean mIsIdBackUpload = false, mIsIdPositiveUpload = false;

    /**
     * 请求执照信息列表
     */
    private List<LicenseBean> mInsertBean = new ArrayList<>();
    /**
     * The one bean that collects server data, OCR results and typed input, and is sent by
     * submitLicense.
     */
    private LicenseBean mLicenseBean = new LicenseBean();
    /**
     * Starts at 10 and is replaced by the auth status of a type-10 licence from the server. Values
     * 20 and 30 keep the name and ID fixed, so OCR only checks them, and they let both photos be
     * picked again.
     */
    private int authStatus = 10;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492923;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.title.setText("完善个人信息");
        // Must be read before initView and getData, because handleDriverInfo, updateStatus and the
        // photo callbacks all branch on it.
        mIdStatus = SpUtils.getInstance().getInt("id_card_status");
        initRxBus();
        initView();
        getData();
    }

    private void getData() {
        // The observer is tied to this activity's lifecycle, and each emitted response goes to
        // handleDriverInfo.
        viewModel.getDriverAccessInfo().observe(this, response -> {
            handleDriverInfo(response);
        });
    }

    /**
     * 处理请求回来的数据
     *
     * @param response
     */
    @SuppressLint("SetTextI18n")
    private void handleDriverInfo(BaseResponse<InsertDriverBean> response) {
        // A null response does nothing, so updateStatus and dismissDialog run only when a response
        // object arrives.
        if (response != null) {
            InsertDriverBean data = response.getData();
            //请求成功，并且数据不为空
            if (response.getCode() == 200 && data != null && data.getLicenseList() != null && data.getLicenseList().size() != 0) {
                // The licence layout is shown only when the request succeeded and returned at
                // least one licence.
                binding.licenseLayout.setVisibility(View.VISIBLE);
                List<InsertDriverBean.LicenseListBean> licenseList = data.getLicenseList();
                for (int i = 0; i < licenseList.size(); i++) {
                    // Only entries with licence type 10 are read. If several have that type, the
                    // last one's values remain.
                    InsertDriverBean.LicenseListBean licenseListBean = licenseList.get(i);
                    //身份证（光反面认证信息）
                    if (licenseListBean.getLicenseType() == 10) {
                        //认证信息里面的字段
                        mLicenseBean.setAddress(licenseListBean.getAddress());
                        // Gender, nation and nationality come from the top-level driver data, not
                        // from the licence entry.
                        mLicenseBean.setGender(data.getGender());
                        mLicenseBean.setImageId(licenseListBean.getImageId());
                        mLicenseBean.setImageReverseId(licenseListBean.getImageReverseId());
                        mLicenseBean.setIssuingOrganizations(licenseListBean.getIssuingOrganizations());
                        mLicenseBean.setLicenseFirstDate(licenseListBean.getLicenseFirstDate());
                        mLicenseBean.setLicenseName(licenseListBean.getLicenseName());
                        mLicenseBean.setLicenseNumber(licenseListBean.getLicenseNumber());
                        mLicenseBean.setLicenseType(licenseListBean.getLicenseType());
                        mLicenseBean.setNation(data.getNation());
                        mLicenseBean.setNationality(data.getNationality());
                        mLicenseBean.setValidPeriodFrom(licenseListBean.getValidPeriodFrom());
                        mLicenseBean.setValidPeriodTo(licenseListBean.getValidPeriodTo());
                        // This value later decides the photo view types in updateStatus, whether
                        // clearPositiveFields keeps the inputs, and whether OCR may overwrite the
                        // name and ID.
                        authStatus = licenseListBean.getAuthStatus();
                        binding.idNumberInput.setText(licenseListBean.getLicenseNumber());
                        binding.nameInput.setText(licenseListBean.getLicenseName());
                        //未通过认证
                        if (mIdStatus == 2) {
                            binding.auditRemarkLayout.getRoot().setVisibility(View.VISIBLE);
                            // The remark code is looked up by its string form and shown with a
                            // "1、" prefix.
                            binding.auditRemarkLayout.auditRemarkText.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(licenseListBean.getLicenseAuditRemark())));
                            binding.positivePhotoView.setType(2);
                            binding.backPhotoView.setType(2);
                        }
                    }
                }
                // The file list is read even when no type-10 licence was found. A null list stops
                // the loop through its own condition.
                List<InsertDriverBean.fileListBean> fileList = data.getFileList();
                for (int i = 0; fileList != null && i < fileList.size(); i++) {
                    long fileType = fileList.get(i).getFileType();
                    //身份证正面图片
                    if (fileType == 1001L) {
                        binding.positivePhotoView.setImage(this, fileList.get(i).getFileUrl(), true);
                        // A stored portrait photo counts as uploaded only when the status is not 2
                        // and authStatus is still 10. For example, with status 2 both flags stay
                        // false, so submitting asks for both sides to be uploaded again.
                        if (mIdStatus != 2 && authStatus == 10) {
                            mIsIdPositiveUpload = true;
                        }
                    } else if (fileType == 1002L) {
                        binding.backPhotoView.setImage(this, fileList.get(i).getFileUrl(), true);
                        if (mIdStatus != 2 && authStatus == 10) {
                            mIsIdBackUpload = true;
                        }
                    }
                }
            }
            // Runs for every non-null response, failed ones included, so the read-only states
            // still apply.
            updateStatus();
            dismissDialog();
        }
    }

    /**
     * 根据状态修改身份证是否能输入
     */
    private void updateStatus() {
        // Status 0 makes the whole screen read-only and hides submit.
        if (mIdStatus == 0) {
            binding.titleBar.title.setText("个人信息");
            binding.positivePhotoView.setType(1);
            binding.backPhotoView.setType(1);
            binding.nameInput.setEnabled(false);
            binding.idNumberInput.setEnabled(false);
            binding.submitButton.setVisibility(View.GONE);
        }
        // Status 1 disables both inputs. authStatus 20 or 30 picks the photo view type, and any
        // other value also hides submit. Other statuses, such as 2 or 3, leave the inputs and
        // submit unchanged.
        if (mIdStatus == 1) {
            binding.titleBar.title.setText("个人信息");
            switch (authStatus) {
                case 20:
                    binding.positivePhotoView.setType(4);
                    binding.backPhotoView.setType(4);
                    break;
                case 30:
                    binding.positivePhotoView.setType(5);
                    binding.backPhotoView.setType(5);
                    break;
                default:
                    binding.positivePhotoView.setType(3);
                    binding.backPhotoView.setType(3);
                    binding.submitButton.setVisibility(View.GONE);
            }
            binding.nameInput.setEnabled(false);
            binding.idNumberInput.setEnabled(false);
        }
    }

    @SuppressLint("CheckResult")
    private void initView() {
        binding.idNumberInput.setInputRuleType(2);
        // The licence type is set here so a submission carries type 10 even when the server
        // returned no licence.
        mLicenseBean.setLicenseType(10L);
        // Typed or pasted text keeps only digits and uppercase X; lowercase x and spaces are
        // removed. For example, "1101 05x" becomes "110105". The length filter then caps the field
        // at 18 characters.
        binding.idNumberInput.getEtContent().setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[^0-9X]";//正则表达式
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                return matcher.replaceAll("").trim();//返回修改后的新的字符串
            }
        }, new InputFilter.LengthFilter(18)});
        binding.scrollView.setOnScrollChanged(new MyScrollView.ScrollListener() {
            @Override
            public void onScroll(int i, int i1, int i2, int i3) {
                // Hides the keyboard once the fourth and second scroll arguments differ by more
                // than 20, so small scroll moves keep it open.
                if (Math.abs(i3 - i1) > 20) {
                    ClickUtils.hideKeyboard(binding.scrollView);
                }
            }
        });
        // Each click is routed to a method reference below.
        RxView.clicks(binding.idNumberInput).subscribe(this::showIdNumberInput);
        RxView.clicks(binding.nameInput).subscribe(this::showNameInput);
        RxView.clicks(binding.titleBar.back).subscribe(this::onBackClick);
        RxView.clicks(binding.submitButton).subscribe(this::submitLicense);
        RxView.clicks(binding.positivePhotoView).subscribe(this::onPositivePhotoClick);
        RxView.clicks(binding.backPhotoView).subscribe(this::onBackPhotoClick);
        // When the portrait view fires its callback, the inputs may be cleared and the portrait
        // flag is reset, so submit needs a new portrait.
        binding.positivePhotoView.setCallBack(() -> {
            clearPositiveFields();
        });
        binding.backPhotoView.setCallBack(() -> {
            resetBackUploadFlag();
        });
    }

    private void clearPositiveFields() {
        // 清空姓名和身份证号
        if (mIdStatus != 2) {
            // Outside status 2, authStatus 20 or 30 keeps the name and ID, because OCR there only
            // compares against the stored number. In status 2 they are always cleared.
            if (!(authStatus == 20 || authStatus == 30)) {
                binding.idNumberInput.setText("");
                binding.nameInput.setText("");
            }
        } else {
            binding.idNumberInput.setText("");
            binding.nameInput.setText("");
        }
        mIsIdPositiveUpload = false;
    }

    /**
     * The emblem side has no text fields to clear, so only its flag is reset.
     */
    private void resetBackUploadFlag() {
        mIsIdBackUpload = false;
    }


    private void showIdNumberInput(Object o) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.idNumberInput.getEtContent());
    }

    /**
     * 注册通知
     */
    private void initRxBus() {
        // Bus events are handled on the main thread because handlePhotoBean leads to UI updates.
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePhotoBean);
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        // Any other String event is ignored.
                        if (msg.equals("event_finish")) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 处理PhotoBean
     *
     * @param photoBean
     * @throws Exception
     */
    private void handlePhotoBean(PhotoBean photoBean) throws Exception {
        // Type 16 goes to portrait OCR (1001) and type 17 to emblem OCR (1002); other types are
        // ignored. These are the codes gotoExampleActivity passes.
        if (photoBean.getType() == 16) {
            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), file -> ocrPositivePhoto(file));
        } else if (photoBean.getType() == 17) {
            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), file -> ocrBackPhoto(file));
        }
    }

    private void showNameInput(Object o) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.nameInput.getEtContent());
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }

    private void submitLicense(Object o) throws Exception {
        // The portrait is checked first, then the emblem, then the inputs, and the first failure
        // stops the submit. In status 2 the messages ask for a new upload.
        if (!mIsIdPositiveUpload) {
            if (mIdStatus == 2) {
                ClickUtils.showErrorDialog(this, "请重新上传身份证人像面");
            } else {
                ClickUtils.showErrorDialog(this, "请上传身份证人像面");
            }
            return;
        }
        if (!mIsIdBackUpload) {
            if (mIdStatus == 2) {
                ClickUtils.showErrorDialog(this, "请重新上传身份证国徽面");
            } else {
                ClickUtils.showErrorDialog(this, "请上传身份证国徽面");
            }
            return;
        }
        // Typed values replace any OCR-filled name and number, so manual corrections are what gets
        // sent.
        if (binding.nameInput.checkInputSuccess() && binding.idNumberInput.checkInputSuccess()) {
            mLicenseBean.setLicenseName(binding.nameInput.getText());
            mLicenseBean.setLicenseNumber(binding.idNumberInput.getText());
            // Clearing first makes each submit send exactly one bean.
            mInsertBean.clear();
            mInsertBean.add(mLicenseBean);
            viewModel.insertLicense(mInsertBean);
        }
    }

    private void ocrPositivePhoto(File file) throws Exception {
        prepareOcr(file, 1001);
    }

    private void ocrBackPhoto(File file) throws Exception {
        prepareOcr(file, 1002);
    }

    /**
     * ocr识别身份证图片
     *
     * @param file
     * @param fileType
     */
    private void prepareOcr(File file, int fileType) {
        // The image goes out as a JPEG multipart field "file", with fileType, a source of 11 and
        // the file name in the form map.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part fileCard = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("fileType", fileType);
        requestBodyMap.put("fileSource", 11);
        requestBodyMap.put("fileName", file.getName());
        // Each OCR call makes its own LiveData and observer, so the fileType captured here matches
        // this file.
        viewModel.OCR(requestBodyMap, fileCard).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response != null) {
                    // When OCR fails, a message names the side and the upload flags stay as they
                    // were.
                    if (!response.isSuccess()) {
                        if (fileType == 1001) {
                            ClickUtils.showErrorDialog(IdVerifyActivity.this, "身份证人像面无法识别，请重新上传～");
                        } else if (fileType == 1002) {
                            ClickUtils.showErrorDialog(IdVerifyActivity.this, "身份证国徽面无法识别，请重新上传～");
                        }
                        return;
                    }
                    // The data is a JSON string parsed into IdCardBean for both sides.
                    String data = response.getData();
                    Gson gson = new Gson();
                    if (fileType == 1001) {
                        IdCardBean idCardBean = gson.fromJson(data, IdCardBean.class);
                        //可编辑时填入识别结果
                        if (mIdStatus == 2 || !(authStatus == 20 || authStatus == 30)) {
                            // In the editable case the inputs are enabled and filled from OCR, and
                            // mLicenseBean gets the name, number and address.
                            binding.nameInput.setEnabled(true);
                            binding.idNumberInput.setEnabled(true);
                            binding.nameInput.setText(idCardBean.getName());
                            binding.idNumberInput.setText(idCardBean.getIdNum());
                            mLicenseBean.setLicenseNumber(idCardBean.getIdNum());
                            mLicenseBean.setLicenseName(idCardBean.getName());
                            mLicenseBean.setAddress(idCardBean.getAddress());
                        } else {// 证件号码不等于已认证的数据
                            // In the locked case the recognised number must equal the stored
                            // licence number. On a mismatch a toast appears and the method returns
                            // before the image id, the preview or the flag is set.
                            if (idCardBean.getIdNum().equals(mLicenseBean.getLicenseNumber())) {
                            } else {
                                ToastUtils.showShort("请上传本人身份证");
                                return;
                            }
                        }
                        // The image id returned by OCR links this upload to the portrait field of
                        // the licence.
                        mLicenseBean.setImageId(idCardBean.getId());
                        binding.licenseLayout.setVisibility(View.VISIBLE);
                        binding.positivePhotoView.setImage(IdVerifyActivity.this, file.getAbsolutePath(), false);
                        mIsIdPositiveUpload = true;
                    } else if (fileType == 1002) {
                        IdCardBean idCardBean = gson.fromJson(data, IdCardBean.class);
                        binding.backPhotoView.setImage(IdVerifyActivity.this, file.getAbsolutePath(), false);
                        String validDate = idCardBean.getValidDate();
                        // The validity text is split on "-" into start and end, and dots become
                        // dashes before TimeFormatUtils.getStamp. An end containing "长期" uses a
                        // fixed stamp instead.
                        String[] split = validDate.split("-");
                        mLicenseBean.setIssuingOrganizations(idCardBean.getAuthority());
                        // If the split does not give exactly two parts, the dates stay unchanged,
                        // but the authority and reverse image id are still set.
                        if (split != null && split.length == 2) {
                            try {
                                // A parse exception stops at the failing date, so a start date
                                // that was already set stays.
                                mLicenseBean.setValidPeriodFrom(TimeFormatUtils.getStamp(split[0].replace(".", "-")));
                                if (split[1].contains("长期")) {
                                    mLicenseBean.setValidPeriodTo(TimeFormatUtils.getStamp("2038-01-01"));
                                } else {
                                    mLicenseBean.setValidPeriodTo(TimeFormatUtils.getStamp(split[1].replace(".", "-")));
                                }
                            } catch (Exception e) {
                            }
                        }
                        mLicenseBean.setImageReverseId(idCardBean.getId());
                        mIsIdBackUpload = true;
                    }
                } else {
                    // A null OCR response only shows a toast, and the flags stay unchanged.
                    ToastUtils.showShort("识别失败，请重新上传图片！");
                }
            }
        });
    }

    private void onPositivePhotoClick(Object o) throws Exception {
        //未上传图片或者上传后失败可以重新上传
        if (binding.positivePhotoView.getIvPhoto().getDrawable() == null || mIdStatus == 2 || (authStatus == 20 || authStatus == 30)) {
            gotoExampleActivity(16);
        } else {
            previewPhoto(binding.positivePhotoView.getPath());
        }
    }

    /**
     * 跳转到demo实例界面
     *
     * @param type
     */
    private void gotoExampleActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The side code, 16 or 17, is passed in the "type" extra.
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void onBackPhotoClick(Object o) throws Exception {
        //未上传图片或者上传后失败可以重新上传
        if (binding.backPhotoView.getIvPhoto().getDrawable() == null || mIdStatus == 2 || (authStatus == 20 || authStatus == 30)) {
            gotoExampleActivity(17);
        } else {
            previewPhoto(binding.backPhotoView.getPath());
        }
    }

    /**
     * 预览照片
     *
     * @param path
     */
    private void previewPhoto(String path) {
        // Only statuses 2 and 3 open a preview. The click handlers send status 2 to the picker, so
        // from them only status 3 reaches this point.
        if (mIdStatus == 2 || mIdStatus == 3) {
            Intent intent = new Intent(this, PreviewPhotoActivity.class);
            intent.putExtra("url", path);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The request code is passed straight to prepareOcr as the file type: 1001 for the
            // portrait side, 1002 for the emblem side.
            if (requestCode == 1001 || requestCode == 1002) {
                List<String> paths = Matisse.obtainPathResult(data);
                if (paths != null) {
                    // Only the first selected path is compressed and sent to OCR.
                    ImageCompressor.compressWithRx(paths.get(0), file -> prepareOcr(file, requestCode));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both bus subscriptions are disposed so later events cannot reach the destroyed activity.
        if (mPhotoBeanSubscription != null && !mPhotoBeanSubscription.isDisposed()) {
            mPhotoBeanSubscription.dispose();
        }
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
    }
}
