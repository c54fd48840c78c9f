/*
 * Shows and edits a vehicle's road transport certificate and business permit for verification.
 * initData reads the vehicle type, number and plate colour from the intent, subscribes to RxBus
 * events, wires the clicks and calls getData. getData's observer fills the fields and photos and
 * records the audit and auth status. It then calls updateStatus to lock or unlock widgets and
 * initBean to put both license beans into mInsertBean. Captured photos arrive as PhotoBean events
 * and are compressed and sent to OCR by prepareOcr, which stores the returned image id. Submitting
 * copies the field text into the beans and sends mInsertBean.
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
import android.text.InputType;
import android.text.TextUtils;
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

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.TimeFormatUtils;
import unnamed.ActivityTransportVerifyBinding;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.ImageCompressor;
import unnamed.MessageDialog;

public class TransportVerifyActivity extends BaseActivity<ActivityTransportVerifyBinding, VehicleVerifyViewModel> {

    /**
     * Vehicle type from the intent extra "type"; 0, 1 and 2 choose the heading texts, and the
     * value is passed to the example screen as "vehicleType".
     */
    private int mType;
    /**
     * Audit status of the license with type 70, copied in getData; it stays null until such a
     * license is loaded, and updateStatus does nothing while it is null.
     */
    private Long mAuditStatus;
    /**
     * Comes from the loaded license list when an entry has type 70, otherwise initBean creates it
     * with type 70; assignment and the OCR callback write into it.
     */
    private InsertVehicleBean.LicenseListBean mTransportBean;//道路运输证
    /**
     * Comes from the loaded list when an entry has type 90, otherwise initBean creates it with
     * type 90.
     */
    private InsertVehicleBean.LicenseListBean mBusinessBean;//经营许可
    /**
     * Request body for insertVehicleAccess; initData sets its vehicle number and plate colour, and
     * initBean adds both license beans to its list by reference.
     */
    private InsertVehicleBean mInsertBean = new InsertVehicleBean();
    /**
     * Front photo flag, set by getData when a loaded file of type 1009 is accepted or by a
     * successful front OCR; onSubmitClick refuses to submit while it is false.
     */
    private boolean mIsTransportUpload = false;
    /**
     * Back photo flag; updateStatus reads it only for audit status 1 with an auth status other
     * than 20 or 30.
     */
    private boolean mIsTransportBackUpload = false;
    /**
     * Set when the loaded file list holds a type 1019 photo; updateStatus switches the back photo
     * widget to types 2, 4 or 5 only when this is true.
     */
    private boolean mIsTransportBackExist = false;

    /**
     * Vehicle number and plate colour from the intent; used for the detail query and handed on to
     * BusinessVerifyActivity.
     */
    private String mVehicleNumber;
    private String mVehiclePlateColorCode;
    /**
     * Subscriptions created in initRxBus and disposed in onDestroy.
     */
    private Disposable mPhotoBeanSubscription;
    private Disposable messageEvent;

    /**
     * Auth status of the type 70 license, 10 until getData loads one; updateStatus treats 20 as
     * about to expire and 30 as expired.
     */
    private int authStatus = 10;
    /**
     * Routes each view's clicks through RxView to a handler; the returned Disposables are not
     * stored. plateText acts as the submit button, typeVerify holds the transport certificate
     * number, plateVerify the business permit number and ownerVerify the validity date.
     */
    @SuppressWarnings("unused")
    @SuppressLint("CheckResult")
    private void initListener() {
        // titleBar
        RxView.clicks(binding.titleBar.backIcon).subscribe(this::onFinishClick);
        // 提交
        RxView.clicks(binding.plateText).subscribe(this::onSubmitClick);
        // 正本照片
        RxView.clicks(binding.transportPhoto).subscribe(this::onTransportPhotoClick);
        // The back page photo widget opens the back photo handler.
        RxView.clicks(binding.drivingLicensePhoto).subscribe(this::onTransportBackPhotoClick);
        // 道路运输证号码
        RxView.clicks(binding.typeVerify.getEtContent()).subscribe(this::showLicenseNumberKeyboard);
        // Tapping the business permit number field opens the soft keyboard on it.
        RxView.clicks(binding.plateVerify.getEtContent()).subscribe(this::showBusinessNumberKeyboard);
        // 示例说明
        RxView.clicks(binding.ownerVerify.getTvExample()).subscribe(this::onValidPeriodExampleClick);
        // The example links of the number fields open example types 52 and 53.
        RxView.clicks(binding.typeVerify.getTvExample()).subscribe(this::onLicenseNumberExampleClick);

        RxView.clicks(binding.plateVerify.getTvExample()).subscribe(this::onBusinessExampleClick);
        // 有效期
        RxView.clicks(binding.ownerVerify.getEtContent()).subscribe(this::onValidPeriodClick);

        // 重置上传状态
        binding.transportPhoto.setCallBack(this::resetTransportUpload);
        // When a photo widget fires its callback, its upload flag is cleared, so the photo must be
        // uploaded again before onSubmitClick accepts it.
        binding.drivingLicensePhoto.setCallBack(this::resetTransportBackUpload);
    }

    /**
     * Both streams are delivered on the main thread, so their handlers can touch views directly.
     */
    private void initRxBus() {
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPhotoBeanReceived);

        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String aBoolean) throws Exception {
                        // Only the exact string "event_finish" closes this screen; any other
                        // String event is ignored.
                        if(aBoolean.equals("event_finish")){
                            finish();
                        }
                    }
                });
    }

    /**
     * Prepares the three input widgets before any data is loaded.
     */
    private void initView() {
        // setFilters replaces the whole filter array, so this empty array drops any length or
        // character filters already on the date field.
        binding.ownerVerify.getEtContent().setFilters(new InputFilter[]{});
        binding.ownerVerify.setInputRuleType(6);

        // Both number fields accept digits only and are capped at 14 characters by the widget's
        // length filter.
        binding.typeVerify.getEtContent().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.plateVerify.getEtContent().setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.typeVerify.setFilterLength(14);
        binding.plateVerify.setFilterLength(14);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transport_verify;
    }

    /**
     * 有效期说明
     */
    private void onValidPeriodExampleClick(Object obj) throws Exception {
        // Each example handler passes a type code to gotoExampleActivity; 57 belongs to the
        // validity date field.
        gotoExampleActivity(57);
    }

    private void showLicenseNumberKeyboard(Object obj) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.typeVerify.getEtContent());
    }

    private void showBusinessNumberKeyboard(Object obj) throws Exception {
        ClickUtils.showSoftInputFromWindow(binding.plateVerify.getEtContent());
    }

    private void onLicenseNumberExampleClick(Object obj) throws Exception {
        gotoExampleActivity(52);
    }

    /**
     * Checks run in order: the front photo flag first, then the three widgets; the back photo is
     * not required. The && chain stops at the first widget whose check fails. assignment runs
     * right before the request so the beans carry the current text.
     */
    private void onSubmitClick(Object obj) throws Exception {
        //check
        if(!mIsTransportUpload){
            ClickUtils.showErrorDialog(this, "请上传道路运输证");
            return;
        }
        if (binding.ownerVerify.checkInputSuccess()
                && binding.typeVerify.checkInputSuccess()
                && binding.plateVerify.checkInputSuccess()
        ) {
            // mInsertBean already holds references to both beans from initBean, so the values set
            // here reach the request without re-adding them.
            assignment();
            //submit
            viewModel.insertVehicleAccess(mInsertBean);
        }
    }

    private void resetTransportUpload() {
        mIsTransportUpload = false;
    }

    private void resetTransportBackUpload() {
        mIsTransportBackUpload = false;
    }

    /**
     * Copies field text into the beans and resets remark to 0, audit status to 0 and auth status
     * to 10 on both. Only the transport bean gets a validity date; Long.parseLong("0") yields 0.
     */
    private void assignment(){
        mTransportBean.setLicenseNumber(binding.typeVerify.getText());
        // The displayed date text is turned back into a timestamp by TimeFormatUtils.getStamp.
        mTransportBean.setValidPeriodTo(TimeFormatUtils.getStamp(binding.ownerVerify.getText()));
        mTransportBean.setLicenseAuditRemark(0L);
        mTransportBean.setAuditStatus(Long.parseLong("0"));
        mTransportBean.setAuthStatus(10);

        mBusinessBean.setLicenseNumber(binding.plateVerify.getText());
        mBusinessBean.setLicenseAuditRemark(0L);
        mBusinessBean.setAuditStatus(Long.parseLong("0"));
        mBusinessBean.setAuthStatus(10);
    }

    /**
     * Loads the vehicle detail for the number and plate colour from the intent and fills the
     * screen when the LiveData emits.
     */
    private void getData() {
        //获取到传过来的数据，根据数据调用queryVehicleDetail()获取详细过期时间数据并判断auth_status值
        viewModel.queryVehicleDetail(new VehicleAccessBean(mVehicleNumber, mVehiclePlateColorCode))
                .observe(this, new Observer<InsertVehicleBean>() {
                    @Override
                    public void onChanged(
                            @Nullable InsertVehicleBean vehicleDetail) {
                        if (null != vehicleDetail) {
                            // 获取车辆许可证
                            List<InsertVehicleBean.LicenseListBean> licenseListBeans = vehicleDetail.getLicenseList();
                            // Licenses are read before files so that mAuditStatus and authStatus
                            // are known when the photo flags are decided. Type 70 becomes
                            // mTransportBean, type 90 becomes mBusinessBean, other types are
                            // skipped, and if a type repeats the last entry wins.
                            if (null != licenseListBeans && licenseListBeans.size() != 0) {
                                for (int i = 0; i < licenseListBeans.size(); i++) {
                                    InsertVehicleBean.LicenseListBean mBean = licenseListBeans.get(i);
                                    int type = mBean.getLicenseType();
                                    if (type == 70) {
                                        authStatus = mBean.getAuthStatus();
                                        mAuditStatus = mBean.getAuditStatus();
                                        binding.backPhotoLayout.setVisibility(View.VISIBLE);
                                        // 获取到道路运输证
                                        mTransportBean = mBean;
                                        // 有效期
                                        if (TimeFormatUtils.getTime3(mTransportBean.getValidPeriodTo())
                                                .equals("2038-01-01")) {
                                            binding.ownerVerify.setText("长期");
                                        } else {
                                            binding.ownerVerify.setText(TimeFormatUtils.getTime3(mTransportBean.getValidPeriodTo()));
                                        }
                                        // 证件号码
                                        binding.typeVerify.setText(mBean.getLicenseNumber());
                                    }else if(type==90){
                                        binding.backPhotoLayout.setVisibility(View.VISIBLE);
                                        // 获取到这个经营证
                                        mBusinessBean = mBean;
                                        // 经营许可证号码
                                        binding.plateVerify.setText(mBean.getLicenseNumber());
                                    }
                                }
                            }
                            // 获取照片列表
                            List<InsertVehicleBean.fileListBean> fileListBeans = vehicleDetail.getFileList();
                            if (null != fileListBeans && fileListBeans.size() != 0) {
                                for (int i = 0; i < fileListBeans.size(); i++) {
                                    Long fileType = fileListBeans.get(i).getFileType();
                                    // File type 1009 fills the front photo and 1019 the back
                                    // photo. A flag is set only when the audit status is not 2 and
                                    // authStatus is 10; for example audit status 1 with authStatus
                                    // 20 leaves the flag false, so submit asks for a new front
                                    // photo.
                                    if (fileType == 1009L) {
                                        binding.transportPhoto.setImage(TransportVerifyActivity.this, fileListBeans.get(i).getFileUrl(), true);
                                        // 道路运输证正本
                                        if ((mAuditStatus == null || mAuditStatus != 2L)&&authStatus==10) {
                                            mIsTransportUpload = true;
                                        }
                                    } else if (fileType == 1019L) {
                                        mIsTransportBackExist=true;
                                        binding.drivingLicensePhoto.setImage(TransportVerifyActivity.this, fileListBeans.get(i).getFileUrl(), true);
                                        // 道路运输证副页
                                        if ((mAuditStatus == null || mAuditStatus != 2L)&&authStatus==10) {
                                            mIsTransportBackUpload = true;
                                        }
                                    }
                                }
                            }
                        }
                        // These two calls also run when vehicleDetail is null; initBean then
                        // creates both beans from scratch.
                        updateStatus();
                        initBean();
                    }
                });
    }

    /**
     * Makes sure both license beans exist, creating them with types 70 and 90 when the query
     * returned none, and appends them to mInsertBean's list, transport first.
     */
    private void initBean(){
        if (null == mTransportBean) {
            mTransportBean=new InsertVehicleBean.LicenseListBean();
            //认证类型
            mTransportBean.setLicenseType(70);
        }
        mInsertBean.getLicenseList().add(mTransportBean);
        if(null==mBusinessBean){
            mBusinessBean=new InsertVehicleBean.LicenseListBean();
            mBusinessBean.setLicenseType(90);
        }
        mInsertBean.getLicenseList().add(mBusinessBean);
    }

    /**
     * Opens PhotoExampleActivity with the example type and mType; the codes used here are 57, 52,
     * 53, 24 and 56.
     */
    private void gotoExampleActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putInt("vehicleType", mType);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    /**
     * 否则打开预览
     */
    private void onTransportPhotoClick(Object obj) throws Exception {
        if (binding.transportPhoto.getIvPhoto().getDrawable() == null
                || (mAuditStatus != null && mAuditStatus == 2L)
                || (authStatus == 20 && binding.transportPhoto.getType() == 4)
                || (authStatus == 30 && binding.transportPhoto.getType() == 5)
        ) {
            gotoExampleActivity(24);
        } else {
            previewPhoto(binding.transportPhoto.getPath());
        }
    }

    /**
     * Opens the preview only when mAuditStatus is null or 2. From the photo handlers status 2
     * never gets here, so in practice only null previews; with audit status 1, authStatus 10 and
     * an image present, the click does nothing.
     */
    private void previewPhoto(String path) {
        if (null == mAuditStatus || mAuditStatus == 2L) {
            Intent intent = new Intent(this, PreviewPhotoActivity.class);
            intent.putExtra("url", path);
            startActivity(intent);
        }
    }

    /**
     * Same rules as the front photo, with example type 56, which onPhotoBeanReceived sends to back
     * page OCR.
     */
    private void onTransportBackPhotoClick(Object obj) throws Exception {
        if (binding.drivingLicensePhoto.getIvPhoto().getDrawable() == null
                || (mAuditStatus != null && mAuditStatus == 2L)
                || (authStatus == 20 && binding.drivingLicensePhoto.getType() == 4)
                || (authStatus == 30 && binding.drivingLicensePhoto.getType() == 5)
        ) {
            gotoExampleActivity(56);
        } else {
            previewPhoto(binding.drivingLicensePhoto.getPath());
        }
    }

    /**
     * 设置不可编辑
     */
    private void setTransportEnabled() {
        binding.typeVerify.setEnabled(false);
        binding.plateVerify.setEnabled(false);
        binding.ownerVerify.setEnabled(false);
    }

    /**
     * Builds a message dialog whose left button returns to the list and closes this screen, and
     * whose right button opens BusinessVerifyActivity for the same vehicle and closes this screen.
     */
    private void showErrorDialog() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent("经监管要求，需要完善道路运输经营许可证信息 ")
                .setLeftListener("返回列表", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setRightListener("去上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vehicleNumber", mVehicleNumber);
                        bundle.putSerializable("vehiclePlateColorCode", mVehiclePlateColorCode);
                        startActivity(BusinessVerifyActivity.class, bundle);
                        finish();
                    }
                });
    }

    /**
     * 根据状态 更新 UI
     */
    private void updateStatus() {
        if(null==mAuditStatus){
            return;
        }
        if(mAuditStatus==0L){
            binding.transportPhoto.setType(1);
            binding.drivingLicensePhoto.setType(1);
            binding.plateText.setVisibility(View.GONE);
            setTransportEnabled();
        }else if(mAuditStatus==1L){
            //审核中状态
            binding.transportPhoto.setType(3);
            binding.drivingLicensePhoto.setType(3);
            setTransportEnabled();
            // authStatus 20 or 30 overrides the type 3 just set on the front photo, and on the
            // back photo only if one was loaded, and re-enables only the date field.
            if(authStatus==20){
                //即将过期
                binding.transportPhoto.setType(4);
                if (mIsTransportBackExist) {
                    binding.drivingLicensePhoto.setType(4);
                }
                binding.ownerVerify.showError("即将过期");
                binding.ownerVerify.setEnabled(true);
                binding.plateText.setVisibility(View.VISIBLE);
            }else if(authStatus==30){
                //已过期
                binding.transportPhoto.setType(5);
                if (mIsTransportBackExist) {
                    binding.drivingLicensePhoto.setType(5);
                }
                binding.ownerVerify.showError("已过期");
                binding.ownerVerify.setEnabled(true);
                binding.plateText.setVisibility(View.VISIBLE);
            }else{
                // With authStatus 10 and both photos loaded and accepted, submit stays hidden; if
                // the back photo is missing, submit is shown.
                if(mIsTransportUpload&&mIsTransportBackUpload){
                    binding.plateText.setVisibility(View.GONE);
                    return;
                }
                binding.plateText.setVisibility(View.VISIBLE);
            }
        }else if(mAuditStatus==2L){
            // A nonzero transport remark fills the first remark line. The dialog opens only when
            // that remark is 311 and the business bean has no image id.
            if ((mTransportBean != null && mTransportBean.getLicenseAuditRemark() != 0L)) {
                binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
                binding.bottomBar.remarkFirst.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(mTransportBean.getLicenseAuditRemark())));
                if (mBusinessBean != null && mBusinessBean.getImageId() == null&&mTransportBean.getLicenseAuditRemark()==311L) {
                    //如果没有照片
                    showErrorDialog();
                }
            }
            // A business remark of 313 or 314 opens the dialog when that bean has no image, then
            // fills the first line if empty, else the second. For example, with transport remark 0
            // and business remark 313 the business text lands on the first line.
            if (mBusinessBean!=null&&mBusinessBean.getLicenseAuditRemark() != 0L&&(mBusinessBean.getLicenseAuditRemark()==313L||mBusinessBean.getLicenseAuditRemark()==314L)) {
                if(mBusinessBean.getImageId()==null){
                    showErrorDialog();
                }
                binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(binding.bottomBar.remarkFirst.getText())) {
                    binding.bottomBar.remarkFirst.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(mBusinessBean.getLicenseAuditRemark())));
                } else if (TextUtils.isEmpty(binding.bottomBar.remarkSecond.getText())) {
                    binding.bottomBar.remarkSecond.setVisibility(View.VISIBLE);
                    binding.bottomBar.remarkSecond.setText("2、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(mBusinessBean.getLicenseAuditRemark())));
                }
            }
            // Same two triggers as above: if either remark applies, the photos switch to type 2
            // and all three fields unlock; otherwise everything stays locked with type 1.
            if ((mTransportBean != null && mTransportBean.getLicenseAuditRemark() != 0L)||mBusinessBean!=null&&mBusinessBean.getLicenseAuditRemark()!=0L&&(mBusinessBean.getLicenseAuditRemark()==313L||mBusinessBean.getLicenseAuditRemark()==314L)) {
                binding.transportPhoto.setType(2);
                if (mIsTransportBackExist) {
                    binding.drivingLicensePhoto.setType(2);
                }
                binding.ownerVerify.setEnabled(true);
                binding.plateVerify.setEnabled(true);
                binding.typeVerify.setEnabled(true);
            } else {
                binding.transportPhoto.setType(1);
                binding.drivingLicensePhoto.setType(1);
                binding.ownerVerify.setEnabled(false);
                binding.plateVerify.setEnabled(false);
                binding.typeVerify.setEnabled(false);
            }
        }
    }

    /**
     * The validity date can only be chosen from today up to a hundred years ahead.
     */
    private void onValidPeriodClick(Object obj) throws Exception {
        showTimePicker(binding.ownerVerify, true);
    }

    /**
     * Type 24 is compressed and sent to front OCR as file type 1009, type 56 to back page OCR as
     * 1019; any other PhotoBean type is ignored.
     */
    private void onPhotoBeanReceived(PhotoBean photoBean) throws Exception {
        if (photoBean.getType() == 24) {
            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), file -> runFrontOcr(file));
        }else if(photoBean.getType()==56){
            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), file -> runBackOcr(file));
        }
    }
    /**
     * 正本 OCR
     */
    private void runFrontOcr(File file) throws Exception {
        prepareOcr(file,1009);
    }

    /**
     * Sends the image as a multipart part named "file" with type image/jpeg, along with fileType,
     * fileSource 11 and the file name. On failure it shows a message for the file type and leaves
     * the flags as they are. On success it reads "id" from the JSON in the response data and
     * stores it on mTransportBean.
     */
    private void prepareOcr(File file,int fileType) {
        final RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(),
                image);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("fileType", fileType);
        params.put("fileSource", 11);
        params.put("fileName", file.getName());
        viewModel.OCR(params, part).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> result) {
                if (result != null) {
                    if(!result.isSuccess()) {
                        if(fileType==1009){
                            ClickUtils.showErrorDialog(TransportVerifyActivity.this,"道路运输证无法识别，请重新上传～");
                        }else if(fileType==1019){
                            ClickUtils.showErrorDialog(TransportVerifyActivity.this,"道路运输证副页无法识别，请重新上传～");
                        }
                        return;
                    }
                    String responseJsonString = result.getData();
                    Gson gson = new Gson();
                    //道路运输证正本
                    if (fileType == 1009) {
                        binding.backPhotoLayout.setVisibility(View.VISIBLE);
                        //OCR数据回传
                        try {
                            JSONObject response = new JSONObject(responseJsonString);
                            // getLong throws JSONException when "id" is missing or not numeric;
                            // the catch below then leaves the flag, the image id and the picture
                            // unchanged.
                            Long imageId=response.getLong("id");
                            mIsTransportUpload=true;
                            mTransportBean.setImageId(imageId);
                            binding.typeVerify.setEnabled(true);
                            // The widget now shows the local compressed file, not a URL as getData
                            // uses.
                            binding.transportPhoto.setImage(TransportVerifyActivity.this, file.getAbsolutePath(), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(fileType==1019){
                        binding.backPhotoLayout.setVisibility(View.VISIBLE);
                        try{
                            JSONObject response = new JSONObject(responseJsonString);
                            Long imageId=response.getLong("id");
                            mIsTransportBackUpload=true;
                            // The back page id is also kept on mTransportBean, as its reverse
                            // image id, not on a separate bean.
                            mTransportBean.setImageReverseId(imageId);
                            binding.drivingLicensePhoto.setImage(TransportVerifyActivity.this, file.getAbsolutePath(), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 副页 OCR
     */
    private void runBackOcr(File file) throws Exception {
        prepareOcr(file,1019);
    }

    /**
     * Kept in a field so the confirm and cancel handlers inside the custom layout can reach the
     * picker built around them; each showTimePicker call replaces it.
     */
    private TimePickerView pvTime;

    @SuppressLint("CheckResult")
    private void showTimePicker(final VerifyWidget widget, boolean hasForeverOption) {
        Calendar startDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 选择未来的时间时，起始时间是当前时间，终止时间是100年后
        if (hasForeverOption) {
            endDate.add(Calendar.YEAR, 100);
        } else { // 过去的时间
            startDate.add(Calendar.YEAR, -100);
        }

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                widget.getEtContent().setText(TimeFormatUtils.getTime(date));
                widget.hideError();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        final TextView mTv = (TextView) view.findViewById(R.id.tv_colum);
                        mTv.setText("选择日期");
                        // 确定
                        final TextView mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                        // 取消
                        final TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);

                        RxView.clicks(mTvConfirm).subscribe(this::onConfirmClick);

                        RxView.clicks(mTvCancel).subscribe(this::onCancelClick);
                    }

                    private void onConfirmClick(Object obj) throws Exception {
                        // returnData makes the picker report its current selection to the
                        // OnTimeSelectListener above before the dialog closes.
                        pvTime.returnData();
                        pvTime.dismiss();
                    }

                    private void onCancelClick(Object obj) throws Exception {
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
                .setRangDate(startDate, endDate) //起始终止年月日设定
                .setDate(currentDate)
                .build();

        // Because the picker runs as a dialog, its window is moved to the bottom, made full width
        // with no padding and given a 0.3 dim; when the dialog or window is null, this styling is
        // skipped.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);

                View decorView = dialogWindow.getDecorView(); // 获取的DecorView
                decorView.setPadding(0, 0, 0, 0); // 消除边距
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取属性
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        }

        pvTime.show();
    }

    private void onBusinessExampleClick(Object obj) throws Exception {
        gotoExampleActivity(53);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both RxBus subscriptions stops PhotoBean and finish events from reaching this
        // destroyed screen.
        if (mPhotoBeanSubscription != null && !mPhotoBeanSubscription.isDisposed()) {
            mPhotoBeanSubscription.dispose();
        }
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
    }

    @SuppressWarnings("unused")
    private void onFinishClick(Object obj) throws Exception {
        finish();
    }

    /**
     * Intent values are read before getData, which needs the vehicle number and plate colour. A
     * type other than 0, 1 or 2 leaves the heading texts as they are in the layout. If there is no
     * intent, the query runs with null number and colour.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (null != intent) {
            binding.titleBar.titleText.setText("道路运输证");
            mType = getIntent().getIntExtra("type", 0);
            switch (mType){
                case 0:
                    binding.typeText.setText("车辆道路运输证");
                    binding.lengthText.setText("车辆道路运输证信息");
                    break;
                case 1:
                    binding.typeText.setText("车头道路运输证");
                    binding.lengthText.setText("车头道路运输证信息");
                    break;
                case 2:
                    binding.typeText.setText("车身道路运输证");
                    binding.lengthText.setText("车身道路运输证信息");
                    break;
            }
            mVehicleNumber = getIntent().getStringExtra("vehicleNumber");
            mVehiclePlateColorCode = getIntent().getStringExtra("vehiclePlateColorCode");
            mInsertBean.setVehicleNumber(mVehicleNumber);
            mInsertBean.setVehiclePlateColorCode(mVehiclePlateColorCode);
        }
        initRxBus();
        initListener();
        initView();
        getData();
    }
}
