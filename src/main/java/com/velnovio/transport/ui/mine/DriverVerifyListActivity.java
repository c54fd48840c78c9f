/*
 * Lists the driver's four admission items (ID card, face image, driving licence, qualification
 * certificate) with a status label for each, and opens the matching upload screen when an item is
 * tapped. Statuses flow in one direction: a server query through the view model is written into
 * SpUtils, and updateUi reads them back from SpUtils to set every label's text and colour. The
 * same query-store-refresh path runs again whenever "EVENT_NEED_UPLOAD_CARD" arrives on RxBus, and
 * afterwards picks the first item still marked as not uploaded. When started with isFinish set,
 * the activity posts "event_finish" on destruction so listeners such as DriverPrepareActivity
 * close as well.
 */
package com.velnovio.transport.ui.mine;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.MyResourceInfoBean;
import com.velnovio.transport.viewmodel.mine.DriverVerifyListViewModel;

import io.reactivex.disposables.Disposable;

import unnamed.MessageDialog;
import unnamed.OrderTitleBindingBase;
import unnamed.RxBus;
import unnamed.SpUtils;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class DriverVerifyListActivity extends BaseActivity<OrderTitleBindingBase,DriverVerifyListViewModel> {

    /**
     * Taken from the "isFinish" extra (false when absent) and only used in onDestroy to decide
     * whether to broadcast "event_finish".
     */
    private boolean isFinish;

    /**
     * Handle for the RxBus subscription created in initData; disposed in onDestroy.
     */
    private Disposable messageEvent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492912;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Rebuilds all four labels purely from SpUtils, so it shows whatever was last stored even when
     * a query returned nothing. Each upload status maps the same way: 1 means verified, 0 under
     * review, 2 failed, and any other value, including the 3 stored for a null server field, shows
     * "去上传" in #FF0256FF. For the first three items a verified status is then refined by its auth
     * status, where 20 switches to "即将过期" and 30 to "已过期".
     */
    private void updateUi(){
        int idCardStatus = SpUtils.getInstance().getInt("id_card_status");
        int drivingStatus = SpUtils.getInstance().getInt("driving_status");
        int qcStatus = SpUtils.getInstance().getInt("upload_qualificationcertificate");
        int faceImageStatus = SpUtils.getInstance().getInt("face_image_status");

        int idCardAuthStatus = SpUtils.getInstance().getInt("id_card_auth_status");
        int drivingAuthStatus = SpUtils.getInstance().getInt("driving_auth_status");
        int qcAuthStatus = SpUtils.getInstance().getInt("qc_auth_status");

        // Example: idCardStatus 1 with idCardAuthStatus 30 first sets "已认证" in #CC1A2B4E, then is
        // overwritten with "已过期" in #FFF0364A, the same colour used for a failed check; auth 20
        // reuses the under-review orange #FFFF8B1C.
        if(idCardStatus == 1){
            binding.idCardStatusText.setText("已认证");
            binding.idCardStatusText.setTextColor(Color.parseColor("#CC1A2B4E"));
            if(idCardAuthStatus == 20){
                binding.idCardStatusText.setText("即将过期");
                binding.idCardStatusText.setTextColor(Color.parseColor("#FFFF8B1C"));
            }else if(idCardAuthStatus == 30){
                binding.idCardStatusText.setText("已过期");
                binding.idCardStatusText.setTextColor(Color.parseColor("#FFF0364A"));
            }
        }else if(idCardStatus == 0){
            binding.idCardStatusText.setText("审核中");
            binding.idCardStatusText.setTextColor(Color.parseColor("#FFFF8B1C"));
        }else if(idCardStatus == 2){
            binding.idCardStatusText.setText("认证失败");
            binding.idCardStatusText.setTextColor(Color.parseColor("#FFF0364A"));
        }else{
            binding.idCardStatusText.setText("去上传");
            binding.idCardStatusText.setTextColor(Color.parseColor("#FF0256FF"));
        }


        // Same mapping as the ID card, using the driving licence upload status and its own auth
        // status.
        if(drivingStatus == 1){
            binding.drivingStatusText.setText("已认证");
            binding.drivingStatusText.setTextColor(Color.parseColor("#CC1A2B4E"));
            if(drivingAuthStatus == 20){
                binding.drivingStatusText.setText("即将过期");
                binding.drivingStatusText.setTextColor(Color.parseColor("#FFFF8B1C"));
            }else if(drivingAuthStatus == 30){
                binding.drivingStatusText.setText("已过期");
                binding.drivingStatusText.setTextColor(Color.parseColor("#FFF0364A"));
            }
        }else if(drivingStatus == 0){
            binding.drivingStatusText.setText("审核中");
            binding.drivingStatusText.setTextColor(Color.parseColor("#FFFF8B1C"));
        }else if(drivingStatus == 2){
            binding.drivingStatusText.setText("认证失败");
            binding.drivingStatusText.setTextColor(Color.parseColor("#FFF0364A"));
        }else{
            binding.drivingStatusText.setText("去上传");
            binding.drivingStatusText.setTextColor(Color.parseColor("#FF0256FF"));
        }

        // Same mapping again for the qualification certificate, keyed by
        // "upload_qualificationcertificate" and "qc_auth_status".
        if(qcStatus == 1){
            binding.qualificationStatusText.setText("已认证");
            binding.qualificationStatusText.setTextColor(Color.parseColor("#CC1A2B4E"));
            if(qcAuthStatus == 20){
                binding.qualificationStatusText.setText("即将过期");
                binding.qualificationStatusText.setTextColor(Color.parseColor("#FFFF8B1C"));
            }else if(qcAuthStatus == 30){
                binding.qualificationStatusText.setText("已过期");
                binding.qualificationStatusText.setTextColor(Color.parseColor("#FFF0364A"));
            }
        }else if(qcStatus == 0){
            binding.qualificationStatusText.setText("审核中");
            binding.qualificationStatusText.setTextColor(Color.parseColor("#FFFF8B1C"));
        }else if(qcStatus == 2){
            binding.qualificationStatusText.setText("认证失败");
            binding.qualificationStatusText.setTextColor(Color.parseColor("#FFF0364A"));
        }else{
            binding.qualificationStatusText.setText("去上传");
            binding.qualificationStatusText.setTextColor(Color.parseColor("#FF0256FF"));
        }

        // The face image has no auth status, so a verified face image never shows an expiring or
        // expired label.
        if(faceImageStatus == 1){
            binding.faceImageStatusText.setText("已认证");
            binding.faceImageStatusText.setTextColor(Color.parseColor("#CC1A2B4E"));
        }else if(faceImageStatus == 0){
            binding.faceImageStatusText.setText("审核中");
            binding.faceImageStatusText.setTextColor(Color.parseColor("#FFFF8B1C"));
        }else if(faceImageStatus == 2){
            binding.faceImageStatusText.setText("认证失败");
            binding.faceImageStatusText.setTextColor(Color.parseColor("#FFF0364A"));
        }else{
            binding.faceImageStatusText.setText("去上传");
            binding.faceImageStatusText.setTextColor(Color.parseColor("#FF0256FF"));
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The title is set before the intent is read, so it appears even if there is no intent.
        binding.titleBar.title.setText("司机准入");
        if(this.getIntent() != null){
            isFinish = this.getIntent().getBooleanExtra("isFinish", false);
        }

        // Each row opens its own upload screen directly, regardless of that row's current status.
        RxView.clicks(binding.titleBar.back).subscribe(this::onBackClicked);
        RxView.clicks(binding.idCardItem).subscribe(this::onIdVerifyClicked);
        RxView.clicks(binding.faceImageItem).subscribe(this::onFaceImageClicked);
        RxView.clicks(binding.driverLicenseItem).subscribe(this::onDriverLicenseClicked);
        RxView.clicks(binding.qualificationItem).subscribe(this::onQualificationClicked);

        // Writes the server result into SpUtils first and calls updateUi afterwards, because
        // updateUi reads only from SpUtils; updateUi runs even when the response is null.
        viewModel.queryMyResourceInfo().observe(this, new Observer<BaseResponse<MyResourceInfoBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<MyResourceInfoBean> response) {
                if(null != response){
                    // A null upload status is stored as 3, which updateUi shows as "去上传" and which
                    // the follow-up check after "EVENT_NEED_UPLOAD_CARD" treats as not yet
                    // uploaded.
                    SpUtils.getInstance().put("id_card_status", response.getData().getIdCardStatus() == null ? 3 : response.getData().getIdCardStatus());
                    SpUtils.getInstance().put("driving_status", response.getData().getDrivingStatus() == null ? 3 : response.getData().getDrivingStatus());
                    SpUtils.getInstance().put("upload_qualificationcertificate", response.getData().getQcStatus() == null ? 3 :  response.getData().getQcStatus());
                    SpUtils.getInstance().put("face_image_status", response.getData().getFaceImageStatus() == null ? 3 :  response.getData().getFaceImageStatus());

                    // Stored for use elsewhere; nothing in this class reads "vehicle_maxlen".
                    SpUtils.getInstance().put("vehicle_maxlen", response.getData().getVehicleMaxLen());

                    // Auth statuses are stored as returned, with no null substitution, unlike the
                    // four upload statuses above.
                    SpUtils.getInstance().put("id_card_auth_status", response.getData().getIdCardAuthStatus());
                    SpUtils.getInstance().put("driving_auth_status", response.getData().getDrivingAuthStatus());
                    SpUtils.getInstance().put("qc_auth_status", response.getData().getQcAuthStatus());

                }

                updateUi();
            }
        });

        // Delivered on the main thread so the re-query, label updates and dialog building below
        // happen on the UI thread; every other string on the bus is ignored.
        messageEvent = RxBus.getDefault().toObservable(String.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        if(str.equals("EVENT_NEED_UPLOAD_CARD")){
                            // Repeats the initial query and store steps, then goes on to find the
                            // next item the driver still has to upload.
                            viewModel.queryMyResourceInfo().observe(DriverVerifyListActivity.this, response -> {
                                if(null != response){
                                    SpUtils.getInstance().put("id_card_status", response.getData().getIdCardStatus() == null ? 3 : response.getData().getIdCardStatus());
                                    SpUtils.getInstance().put("driving_status", response.getData().getDrivingStatus() == null ? 3 : response.getData().getDrivingStatus());
                                    SpUtils.getInstance().put("upload_qualificationcertificate", response.getData().getQcStatus() == null ? 3 :  response.getData().getQcStatus());
                                    SpUtils.getInstance().put("face_image_status", response.getData().getFaceImageStatus() == null ? 3 :  response.getData().getFaceImageStatus());
                                    SpUtils.getInstance().put("vehicle_maxlen", response.getData().getVehicleMaxLen());

                                    SpUtils.getInstance().put("id_card_auth_status", response.getData().getIdCardAuthStatus());
                                    SpUtils.getInstance().put("driving_auth_status", response.getData().getDrivingAuthStatus());
                                    SpUtils.getInstance().put("qc_auth_status", response.getData().getQcAuthStatus());
                                }

                                updateUi();

                                // Checks the stored statuses in a fixed order, ID card, then face
                                // image, then driving licence, then qualification, and builds a
                                // dialog only for the first one still at 3. Example: ID card at 1
                                // and face image at 3 builds the face image dialog and never looks
                                // at the licence or qualification.
                                if(SpUtils.getInstance().getInt("id_card_status") == 3){
                                    MessageDialog dialog = new MessageDialog(DriverVerifyListActivity.this);
                                    // The left button only dismisses; the right button opens the
                                    // ID card upload screen and then dismisses.
                                    dialog.setDialogTitle("提交成功").setContent("您可以继续上传身份证").setLeftListener("稍后再传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    }).setRightListener("去上传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DriverVerifyListActivity.this.startActivity(IdVerifyActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                                }else if(SpUtils.getInstance().getInt("face_image_status") == 3){
                                    MessageDialog dialog = new MessageDialog(DriverVerifyListActivity.this);
                                    // Same two-button layout, with the right button opening the
                                    // face image screen.
                                    dialog.setDialogTitle("提交成功").setContent("您可以继续上传个人照片").setLeftListener("稍后再传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    }).setRightListener("上传人像照", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DriverVerifyListActivity.this.startActivity(FaceImageVerifyActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                                }else if(SpUtils.getInstance().getInt("driving_status") == 3){
                                    MessageDialog dialog = new MessageDialog(DriverVerifyListActivity.this);
                                    // The right button here opens the driving licence upload
                                    // screen.
                                    dialog.setDialogTitle("提交成功").setContent("您可以继续上传驾驶证").setLeftListener("稍后再传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    }).setRightListener("去上传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DriverVerifyListActivity.this.startActivity(DriverLicenseVerifyActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                                }else if(SpUtils.getInstance().getInt("upload_qualificationcertificate") == 3){
                                    MessageDialog dialog = new MessageDialog(DriverVerifyListActivity.this);
                                    // The right button here opens the qualification certificate
                                    // upload screen.
                                    dialog.setDialogTitle("提交成功").setContent("您可以继续上传从业资格证").setLeftListener("稍后再传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    }).setRightListener("去上传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DriverVerifyListActivity.this.startActivity(QualificationVerifyActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
    }

    private void onQualificationClicked(Object o) throws Exception {
        startActivity(QualificationVerifyActivity.class);
    }

    private void onDriverLicenseClicked(Object o) throws Exception {
        startActivity(DriverLicenseVerifyActivity.class);
    }

    private void onFaceImageClicked(Object o) throws Exception{
        startActivity(FaceImageVerifyActivity.class);
    }

    private void onIdVerifyClicked(Object o) throws Exception {
        startActivity(IdVerifyActivity.class);
    }

    /**
     * Only finishes this activity; the "event_finish" broadcast, if any, happens in onDestroy.
     */
    private void onBackClicked(Object o) throws Exception {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted before this activity's own subscription is disposed, but that subscription only
        // reacts to "EVENT_NEED_UPLOAD_CARD", so the post reaches other listeners such as
        // DriverPrepareActivity.
        if(isFinish)
            RxBus.getDefault().post("event_finish");
        // Disposing stops the bus handler from re-querying and touching views after the activity
        // is gone.
        if(messageEvent != null && !messageEvent.isDisposed())
            messageEvent.dispose();
    }
}
