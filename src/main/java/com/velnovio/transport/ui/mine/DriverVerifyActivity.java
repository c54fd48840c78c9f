/*
 * Runs a driver verification form: it loads any earlier submission, lets the user photograph an ID
 * card front and back, a driving licence and an optional qualification certificate, and fills text
 * fields from OCR results. initData loads the server record through DriverVerifyViewModel. It
 * copies the licence entries into mIdBean, mDriverBean and mQualificationBean and the files into
 * the four photo views, then calls checkNextEnable. checkNextEnable combines seven text fields so
 * that every edit is written back into those beans inside mInsertBean, and it decides whether
 * binding.E is enabled. Photos arrive as PhotoBean events on RxBus and are compressed and sent by
 * prepareOcr. Clicking binding.E sends mInsertBean through insertDriverAccess.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.velnovio.transport.entity.DriverLicenseBean;
import com.velnovio.transport.entity.IdCardBean;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.PhotoBean;
import com.velnovio.transport.entity.ProvinceBean;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.VerifyEnum;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.FileUtils;
import com.velnovio.transport.viewmodel.mine.DriverVerifyViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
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
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.RxBus;
import unnamed.ImageCompressor;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import unnamed.rq;

public class DriverVerifyActivity extends BaseActivity<rq, DriverVerifyViewModel> {

    /**
     * Licence entry of type 60, filled from the server list or from driving licence OCR, or
     * created empty by checkNextEnable; it holds the licence number, validity dates and issuing
     * code.
     */
    private InsertDriverBean.LicenseListBean mDriverBean;
    /**
     * Licence entry of type 10, holding the ID card name, number and the OCR image ids;
     * checkNextEnable creates it if the server sent none.
     */
    private InsertDriverBean.LicenseListBean mIdBean;
    /**
     * Licence entry of type 50, created only when a qualification photo is recognised or at submit
     * time, so it stays null until then.
     */
    private InsertDriverBean.LicenseListBean mQualificationBean;
    /**
     * Last result of the combineLatest check that all seven text fields are non-empty; the photo
     * callbacks and OCR handlers reuse it without re-reading the fields.
     */
    private boolean isAllFit;
    /**
     * Issuing organisation code for the driving licence. It is set from the server record or the
     * province/city picker and copied into mDriverBean on each text emission.
     */
    private String selectCode;
    /**
     * Audit status copied from the server record; 0 and 1 lock the form in updateStatus, and 2
     * turns on the per-licence highlighting and keeps binding.E disabled after load.
     */
    private int mAuditStatus;

    @Override
    public void initData() {
        super.initData();
        binding.f.c.setText("个人信息");
        initRxBus();
        initClick();
        // The record only counts as existing when the response code is 200 and it has at least one
        // licence entry; otherwise the form starts empty and only checkNextEnable runs.
        viewModel.getDriverAccessInfo().observe(this, response -> {
            if (response!=null && response.getCode() == 200 && response.getData()!=null
            && response.getData().getLicenseList()!=null && response.getData().getLicenseList().size()!=0
            ){
                // From here on mInsertBean is the server's object, so the beans picked out below
                // live in its licence list, and later edits and the final submit go into that same
                // list.
                mInsertBean = response.getData();
                binding.t.setVisibility(View.GONE);
                binding.u.setVisibility(View.VISIBLE);
                binding.s.setVisibility(View.VISIBLE);
                List<InsertDriverBean.LicenseListBean> licenseList = mInsertBean.getLicenseList();
                mAuditStatus = mInsertBean.getAuditStatus();
                updateStatus();
                for (int i = 0; i < licenseList.size(); i++) {
                    InsertDriverBean.LicenseListBean bean = licenseList.get(i);
                    // With status 2, any ID entry whose audit remark is non-zero gets type 2 on
                    // both ID photo views and has its name and number fields marked selected.
                    if (bean.getLicenseType() == 10){
                        mIdBean = bean;
                        binding.b.setText(bean.getLicenseNumber());
                        binding.c.setText(bean.getLicenseName());
                        if (mAuditStatus == 2 && bean.getLicenseAuditRemark() != 0){
                            if (bean.getLicenseAuditRemark() != 0){
                                binding.I.setType(2);
                                binding.H.setType(2);
                                binding.c.setSelected(true);
                                binding.b.setSelected(true);
                            }else {
                                binding.I.setType(1);
                                binding.H.setType(1);
                                binding.c.setEnabled(false);
                                binding.b.setEnabled(false);
                            }
                        }
                    }else if (bean.getLicenseType() == 60){
                        mDriverBean = bean;
                        // validPeriodTo arrives as a millisecond string and is parsed with
                        // Long.parseLong. When it equals the sentinel end date that
                        // checkNextEnable writes for the "长期" label, the label is shown instead of
                        // a date, so the round trip keeps a long-term licence long-term.
                        binding.C.setText(TimeFormatUtils.getTime4(bean.getValidPeriodFrom()));
                        if (TimeFormatUtils.getTime3(Long.parseLong(bean.getValidPeriodTo())).equals("2038-01-01")){
                            binding.B.setText("长期");
                        }else {
                            binding.B.setText(TimeFormatUtils.getTime4(bean.getValidPeriodTo()));
                        }
                        // selectCode must be set before the province/city text, because
                        // checkNextEnable's first emission copies it into mDriverBean.
                        selectCode = bean.getIssuingOrganizations();
                        binding.a.setText(bean.getLicenseNumber());
                        // Only the code is stored, so the displayed province and city text is
                        // rebuilt from it through CityDataManager.
                        binding.F.setText(CityDataManager.findProvinceForCity(bean.getIssuingOrganizations()));
                        if (mAuditStatus == 2 && bean.getLicenseAuditRemark() != 0){
                            if (bean.getLicenseAuditRemark() != 0){
                                binding.G.setType(2);
                                binding.e.setSelected(true);
                                binding.B.setSelected(true);
                                binding.C.setSelected(true);
                                binding.F.setSelected(true);
                                // The red line colour is later reset to viewLineColor by
                                // ShowTimePicker or showPickerView once the user picks a new
                                // value.
                                binding.p.setBackgroundColor(Color.parseColor("#F0364A"));
                                binding.q.setBackgroundColor(Color.parseColor("#F0364A"));
                                binding.r.setBackgroundColor(Color.parseColor("#F0364A"));
                            }else {
                                binding.G.setType(1);
                                binding.e.setEnabled(false);
                                binding.B.setEnabled(false);
                                binding.C.setEnabled(false);
                                binding.a.setEnabled(false);
                                binding.F.setEnabled(false);
                                binding.n.setEnabled(false);
                                binding.i.setEnabled(false);
                                binding.j.setEnabled(false);
                                binding.l.setEnabled(false);
                                binding.k.setVisibility(View.GONE);
                                binding.i.setVisibility(View.GONE);
                                binding.j.setVisibility(View.GONE);
                                binding.l.setVisibility(View.GONE);
                                binding.n.setVisibility(View.GONE);
                            }
                        }
                    }else if (bean.getLicenseType() == 50){
                        mQualificationBean = bean;
                        // The qualification entry has no text fields, so a non-zero remark under
                        // status 2 only changes its photo view type.
                        if (mAuditStatus == 2 && bean.getLicenseAuditRemark() != 0){
                            if (bean.getLicenseAuditRemark() != 0){
                                binding.J.setType(2);
                            }else {
                                binding.J.setType(1);
                            }
                        }
                    }
                }
                // File entries are matched to photo views by fileType, using the codes listed in
                // prepareOcr; each match also sets the upload flag that gates binding.E.
                List<InsertDriverBean.fileListBean> fileList = mInsertBean.getFileList();
                for (int i = 0; fileList != null && i < fileList.size(); i++) {
                    Long type = fileList.get(i).getFileType();
                    if (type == 1001L){
                        binding.I.setImage(this,fileList.get(i).getFileUrl(),true);
                        mIsIdPositiveUpload = true;
                    }else if (type == 1002L){
                        binding.H.setImage(this,fileList.get(i).getFileUrl(),true);
                        mIsIdBackUpload = true;
                    }else if (type == 1011L){
                        binding.G.setImage(this,fileList.get(i).getFileUrl(),true);
                        mIsDriverLicenseUpload = true;
                    }else if (type == 1010L){
                        mIsQualificationUpload = true;
                        // binding.D is hidden once a qualification photo exists, the same as after
                        // a qualification OCR in prepareOcr.
                        binding.D.setVisibility(View.GONE);
                        binding.J.setImage(this,fileList.get(i).getFileUrl(),true);
                    }
                }
                // The qualification row stays hidden only when no qualification photo was loaded
                // and the status is not 2.
                if (!mIsQualificationUpload && mAuditStatus !=2){
                    binding.v.setVisibility(View.GONE);
                }else {
                    binding.v.setVisibility(View.VISIBLE);
                }
                binding.e.setText(mInsertBean.getVehicleClass());
                // The loading dialog is dismissed only on this success path.
                dismissDialog();
                checkNextEnable();
                // This must follow checkNextEnable, because its text subscription emits at once
                // and could enable binding.E for a status-2 record; later text edits can still
                // change binding.E.
                if (mAuditStatus == 2){
                    binding.E.setEnabled(false);
                }
            }else {
                checkNextEnable();
            }
        });
    }

    /**
     * Applies the lock for statuses 0 and 1: all four photo views get a type (1 for status 0, 3
     * for status 1, and 1 for the qualification view in both), the input fields are disabled, and
     * a set of views including binding.E is hidden. Other status values leave the form as it is.
     */
    private void updateStatus() {
        if (mAuditStatus == 0 || mAuditStatus ==1){
            if (mAuditStatus == 0){
                binding.I.setType(1);
                binding.H.setType(1);
                binding.G.setType(1);
            }else {
                binding.I.setType(3);
                binding.H.setType(3);
                binding.G.setType(3);
            }
            binding.J.setType(1);
            binding.c.setEnabled(false);
            binding.b.setEnabled(false);
            binding.e.setEnabled(false);
            binding.z.setEnabled(false);
            binding.y.setEnabled(false);
            binding.x.setEnabled(false);
            binding.a.setEnabled(false);
            binding.h.setVisibility(View.GONE);
            binding.g.setVisibility(View.GONE);
            binding.o.setVisibility(View.GONE);
            binding.i.setVisibility(View.GONE);
            binding.k.setVisibility(View.GONE);
            binding.j.setVisibility(View.GONE);
            binding.l.setVisibility(View.GONE);
            binding.n.setVisibility(View.GONE);
            binding.m.setVisibility(View.GONE);
            binding.E.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        // A vertical scroll of more than 20 pixels between two callbacks hides the soft keyboard.
        binding.A.setOnScrollChanged((x, y, oldx, oldy) -> {
            if (Math.abs((oldy - y)) > 20){
                ClickUtils.hideKeyboard(binding.A);
            }
        });
        RxView.clicks(binding.f.a).subscribe(o -> finish());
        RxView.clicks(binding.E).subscribe(o ->{
                // Submission requires the ID entry's name to equal the driving licence entry's
                // name. The latter is set only from driving licence OCR or from the server record,
                // so a typed ID name alone can't pass. On a mismatch only a toast is shown.
                if (!mIdBean.getLicenseName().equals(mDriverBean.getLicenseName())){
                    ToastUtils.showShort("身份证号和驾驶证号不一致，请检查后提交~");
                }else {
                    // A qualification entry of type 50 with an empty number is always appended
                    // before sending, even when no certificate photo was taken.
                    if (mQualificationBean == null){
                        mQualificationBean = new InsertDriverBean.LicenseListBean();
                        mQualificationBean.setLicenseType(50);
                        mQualificationBean.setLicenseNumber("");
                        mInsertBean.getLicenseList().add(mQualificationBean);
                    }
                    viewModel.insertDriverAccess(mInsertBean);
                }
            }
        );
        RxView.clicks(binding.y).subscribe(o -> ShowTimePicker(binding.C));
        RxView.clicks(binding.x).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The validity dialog offers two choices: the long-term label or a date from
                // ShowTimePicker, and either choice closes the dialog.
                Dialog dialog = new Dialog(DriverVerifyActivity.this, R.style.currency_dialog_no_frame);
                dialog.setContentView(R.layout.dialog_select_validity);
                dialog.show();
                RxView.clicks(dialog.findViewById(R.id.tv_long)).subscribe(o1 -> {
                    binding.B.setText("长期");
                    dialog.dismiss();
                });
                RxView.clicks(dialog.findViewById(R.id.tv_short)).subscribe(o1 -> {
                    ShowTimePicker(binding.B);
                    dialog.dismiss();
                });

            }
        });
        RxView.clicks(binding.z).subscribe(o -> showPickerView(binding.F));
        // Each photo view opens PhotoExampleActivity with its VerifyEnum value while it has no
        // image, and opens a full-screen preview of its path once it has one; initRxBus handles
        // PhotoBean events carrying these same enum values.
        RxView.clicks(binding.J).subscribe(o -> {
            if (binding.J.getIvPhoto().getDrawable() == null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", VerifyEnum.QUALIFICATION_CERTIFICATE);
                startActivity(PhotoExampleActivity.class,bundle);
            }else {
                previewPhoto(binding.J.getPath());
            }
        });
        RxView.clicks(binding.H).subscribe(o -> {
            if (binding.H.getIvPhoto().getDrawable() == null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", VerifyEnum.IDENTITY_CARD_BACK);
                startActivity(PhotoExampleActivity.class,bundle);
            }else {
                previewPhoto(binding.H.getPath());
            }
        });
        RxView.clicks(binding.I).subscribe(o -> {
            if (binding.I.getIvPhoto().getDrawable() == null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", VerifyEnum.IDENTITY_CARD_POSITIVE);
                startActivity(PhotoExampleActivity.class,bundle);
            }else {
                previewPhoto(binding.I.getPath());
            }
        });
        RxView.clicks(binding.G).subscribe(o -> {
            if (binding.G.getIvPhoto().getDrawable() == null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", VerifyEnum.DRIVER_LICENSE_POSITIVE);
                startActivity(PhotoExampleActivity.class,bundle);
            }else {
                previewPhoto(binding.G.getPath());
            }
        });
        // Clearing the ID front photo also clears the name and number it filled, so stale OCR text
        // is not submitted; binding.E is disabled until the flags are rebuilt.
        binding.I.setCallBack(
                () -> {
                    binding.c.setText("");
                    binding.b.setText("");
                    mIsIdPositiveUpload = false;
                    binding.E.setEnabled(false);
                }
        );
        binding.H.setCallBack(
                () -> {
                    mIsIdBackUpload = false;
                    binding.E.setEnabled(false);
                }
        );
        // Clearing the licence photo empties the four fields its OCR or picker filled, which makes
        // the next combined emission set isAllFit to false.
        binding.G.setCallBack(
                () -> {
                    binding.C.setText("");
                    binding.B.setText("");
                    binding.e.setText("");
                    binding.F.setText("");
                    mIsDriverLicenseUpload = false;
                    binding.E.setEnabled(false);
                }
        );
        // The qualification photo is not part of the enable rule, so removing it re-evaluates the
        // rule with the other three flags and isAllFit instead of disabling binding.E.
        binding.J.setCallBack(
                () -> {
                    mIsQualificationUpload = false;
                    if (mIsIdBackUpload && mIsDriverLicenseUpload && mIsIdPositiveUpload && isAllFit){
                        binding.E.setEnabled(true);
                    }else {
                        binding.E.setEnabled(false);
                    }
                }
        );
    }

    /**
     * Opens PreviewPhotoActivity with the path passed as the "url" extra.
     */
    private void previewPhoto(String path) {
        Intent intent = new Intent(this,PreviewPhotoActivity.class);
        intent.putExtra("url",path);
        startActivity(intent);
    }

    /**
     * The target of submission; replaced by the server object in initData when a record exists,
     * and its licence list gains entries in checkNextEnable, at submit and in prepareOcr.
     */
    private InsertDriverBean mInsertBean = new InsertDriverBean();
    /**
     * Upload flags for the four photos; the first three must all be true, together with isAllFit,
     * for binding.E to be enabled.
     */
    private boolean mIsIdBackUpload = false;
    private boolean mIsIdPositiveUpload = false;
    private boolean mIsDriverLicenseUpload = false;
    private boolean mIsQualificationUpload = false;

    /**
     * Must run after initData has picked out existing entries, because it only creates the ID
     * (type 10) and licence (type 60) entries that are still null and appends them to mInsertBean.
     */
    private void checkNextEnable() {
        if (mIdBean == null){
            mIdBean = new InsertDriverBean.LicenseListBean();
            mIdBean.setLicenseType(10);
            mInsertBean.getLicenseList().add(mIdBean);
        }
        if (mDriverBean == null){
            mDriverBean = new InsertDriverBean.LicenseListBean();
            mDriverBean.setLicenseType(60);
            mInsertBean.getLicenseList().add(mDriverBean);
        }
        // The phone is read from SpUtils under "user_phone" on each call and placed on the
        // submission.
        mInsertBean.setPhone(SpUtils.getInstance().getString("user_phone"));
        // combineLatest needs a value from all seven streams. RxTextView.textChanges emits each
        // view's current text on subscribe, so the combiner runs right away and again on every
        // later edit in any of the fields.
        Observable.combineLatest(RxTextView.textChanges(binding.c), RxTextView.textChanges(binding.b),
                RxTextView.textChanges(binding.a), RxTextView.textChanges(binding.C), RxTextView.textChanges(binding.B), RxTextView.textChanges(binding.e), RxTextView.textChanges(binding.F),
                (charSequence, charSequence2, charSequence3, charSequence4, charSequence5, charSequence6, charSequence7) -> {
                    // The combiner writes the field values into the beans as a side effect, so the
                    // beans always mirror the text on screen; the first-issue date is written both
                    // as the validity start and as the first licence date.
                    mIdBean.setLicenseName(charSequence.toString());
                    mIdBean.setLicenseNumber(charSequence2.toString());
                    mDriverBean.setLicenseNumber(charSequence3.toString());
                    mDriverBean.setValidPeriodFrom(charSequence4.toString());
                    mDriverBean.setLicenseFirstDate(charSequence4.toString());
                    // Any text containing the long-term label is stored as the fixed sentinel end
                    // date that initData turns back into the label.
                    if (charSequence5.toString().contains("长期")){
                        mDriverBean.setValidPeriodTo("2038-01-01");
                    }else {
                        mDriverBean.setValidPeriodTo(charSequence5.toString());
                    }
                    mDriverBean.setIssuingOrganizations(selectCode);
                    mInsertBean.setVehicleClass(charSequence6.toString());
                    mInsertBean.setQualificationCertificateNumber("");
                    // The photo flags are rebuilt from whether each view currently has a drawable,
                    // which overrides values set earlier by initData or prepareOcr.
                    mIsIdBackUpload = binding.H.getIvPhoto().getDrawable() != null;
                    mIsIdPositiveUpload = binding.I.getIvPhoto().getDrawable() != null;
                    mIsDriverLicenseUpload = binding.G.getIvPhoto().getDrawable() != null;
                    isAllFit = !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) && !TextUtils.isEmpty(charSequence3) &&
                            !TextUtils.isEmpty(charSequence4) && !TextUtils.isEmpty(charSequence5) && !TextUtils.isEmpty(charSequence6) && !TextUtils.isEmpty(charSequence7);
                    // Example: with all seven fields filled and ID front, ID back and licence
                    // images present this gives true; an empty province/city field alone makes it
                    // false.
                    return isAllFit && mIsIdBackUpload && mIsIdPositiveUpload && mIsDriverLicenseUpload;
                }
        ).subscribe(aBoolean -> {
            if (aBoolean){
                binding.E.setEnabled(true);
            }else {
                binding.E.setEnabled(false);
            }
        });
    }

    /**
     * Held in fields because the custom picker layouts call returnData and dismiss on these
     * instances from their own button clicks.
     */
    OptionsPickerView mPvOptions;
    TimePickerView pvTime;
    private Disposable mPhotoBeanSubscription;
    private Disposable messageEvent;

    private void initRxBus() {
        // Photo events are handled on the main thread because the handlers reach binding and the
        // activity context.
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoBean -> {
                    if (photoBean.getType() == VerifyEnum.DRIVER_LICENSE_POSITIVE){
                        // Above Android 9 (API 28) the photo is resolved from its content Uri to a
                        // file path; on older versions the camera image path is used directly.
                        // Both paths are compressed before upload.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            String realPathFromUri = FileUtils.getRealPathFromUri(this, photoBean.getUri());
                            // The fileType passed to prepareOcr matches the enum: licence front
                            // 1011, qualification 1010, ID front 1001, ID back 1002.
                            ImageCompressor.compressWithRx(realPathFromUri, (Consumer<File>) file -> prepareOcr(file,1011));
                        }else {
                            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), (Consumer<File>) file -> prepareOcr(file,1011));
                        }
                    }else if (photoBean.getType() == VerifyEnum.QUALIFICATION_CERTIFICATE){
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            String realPathFromUri = FileUtils.getRealPathFromUri(this, photoBean.getUri());
                            ImageCompressor.compressWithRx(realPathFromUri, (Consumer<File>) file -> prepareOcr(file,1010));
                        }else {
                            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), (Consumer<File>) file -> prepareOcr(file,1010));
                        }
                    }else if (photoBean.getType() == VerifyEnum.IDENTITY_CARD_POSITIVE){
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            String realPathFromUri = FileUtils.getRealPathFromUri(this, photoBean.getUri());
                            ImageCompressor.compressWithRx(realPathFromUri, (Consumer<File>) file -> prepareOcr(file,1001));
                        }else {
                            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), (Consumer<File>) file -> prepareOcr(file,1001));
                        }
                    }else if (photoBean.getType() == VerifyEnum.IDENTITY_CARD_BACK){
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            String realPathFromUri = FileUtils.getRealPathFromUri(this, photoBean.getUri());
                            ImageCompressor.compressWithRx(realPathFromUri, (Consumer<File>) file -> prepareOcr(file,1002));
                        }else {
                            ImageCompressor.compressWithRx(photoBean.getCameraImagePath(), (Consumer<File>) file -> prepareOcr(file,1002));
                        }
                    }

                });
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        // Any other string event is ignored; "event_finish" closes this screen.
                        if (event.equals("event_finish")){
                            finish();
                        }
                    }
                });
    }

    /**
     * Uploads one compressed image as a multipart "file" part with a JPEG media type, plus
     * fileType, fileSource and fileName, and applies the recognised data according to fileType. A
     * null or unsuccessful response only shows a toast, so neither the photo nor the flags change.
     */
    private void prepareOcr(File file,int fileType) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);//文件类型 1001:身份证，1002:身份证反面，1010:从业资格证，1011:驾驶证正面
        map.put("fileSource", 11);
        map.put("fileName",file.getName());
        // Each call observes a new LiveData with this activity as lifecycle owner, so results are
        // dropped once the activity is destroyed.
        viewModel.OCR(map, part).observe(this,new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response!=null){
                    if (!response.isSuccess()){
                        ToastUtils.showShort("识别失败，请重新上传图片！");
                    }else {
                        String data = response.getData();
                        Gson gson = new Gson();
                        if (fileType == 1001){
                            binding.u.setVisibility(View.VISIBLE);
                            // The local compressed file is shown in the view; setting the name and
                            // number text then flows through checkNextEnable into mIdBean.
                            binding.I.setImage(DriverVerifyActivity.this, file.getAbsolutePath(), false);
                            binding.I.hideHint();
                            IdCardBean bean = gson.fromJson(data,IdCardBean.class);
                            binding.c.setText(bean.getName());
                            binding.b.setText(bean.getIdNum());
                            if (mIdBean != null){
                                // Image id and address come only from OCR and are written straight
                                // to the bean, since no text field carries them.
                                mIdBean.setImageId(bean.getId());
                                mIdBean.setAddress(bean.getAddress());
                            }
                            mIsIdPositiveUpload = true;
                            if (mIsIdBackUpload && mIsDriverLicenseUpload && mIsIdPositiveUpload &&isAllFit ){
                                binding.E.setEnabled(true);
                            }else {
                                binding.E.setEnabled(false);
                            }
                        }else if (fileType == 1002){
                            binding.H.setImage(DriverVerifyActivity.this, file.getAbsolutePath(),false);
                            binding.H.hideHint();
                            IdCardBean bean = gson.fromJson(data,IdCardBean.class);
                            String validDate = bean.getValidDate();
                            // The validity text is split on "-" and dots become dashes, so
                            // "A.B.C-D.E.F" gives a start of "A-B-C" and an end of "D-E-F"; any
                            // split that does not give exactly two parts leaves the ID validity
                            // unset.
                            String[] split = validDate.split("-");
                            if (mIdBean != null){
                                mIdBean.setImageReverseId(bean.getId());
                                mIdBean.setIssuingOrganizations(bean.getAuthority());
                                if (split != null && split.length == 2){
                                    try {
                                        mIdBean.setValidPeriodFrom(split[0].replace(".","-"));
                                        mIdBean.setValidPeriodTo(split[1].replace(".","-"));
                                    }catch (Exception err){}

                                }
                            }
                            mIsIdBackUpload = true;
                            if (mIsIdBackUpload && mIsDriverLicenseUpload && mIsIdPositiveUpload &&isAllFit){
                                binding.E.setEnabled(true);
                            }else {
                                binding.E.setEnabled(false);
                            }
                        }else if (fileType == 1011){
                            binding.G.setImage(DriverVerifyActivity.this, file.getAbsolutePath(), false);
                            binding.G.hideHint();
                            binding.s.setVisibility(View.VISIBLE);
                            DriverLicenseBean bean = gson.fromJson(data,DriverLicenseBean.class);
                            if (mDriverBean != null){
                                mDriverBean.setAddress(bean.getAddress());
                                // The licence holder name is set here and not through a field, and
                                // it is the value the submit check compares with the ID name.
                                mDriverBean.setLicenseName(bean.getName());
                                mDriverBean.setImageId(bean.getId());
                                binding.a.setText(bean.getCardCode());
                            }
                            binding.C.setText(bean.getDateOfFirstIssue());
                            String validity = "";
                            // An end date ending in "年" is a duration in years. For example, a
                            // start of "YYYY-MM-DD" and an end of "6年" give (YYYY + 6) followed by
                            // "-MM-DD", assuming the start begins with a four-digit year.
                            if (bean.getEndDate().endsWith("年")){
                                int validStartYear = Integer.parseInt(bean.getStartDate().substring(0, 4));
                                int validYear = Integer.parseInt(bean.getEndDate().substring(0,bean.getEndDate().length()-1));
                                int endYear = validStartYear + validYear;
                                validity = endYear + bean.getStartDate().substring(4);
                            }else {
                                validity = bean.getEndDate();
                            }
                            binding.B.setText(validity);
                            // The issuing province/city is not filled by OCR, so the user must
                            // still pick it before isAllFit can become true.
                            binding.e.setText(bean.getClass_());
                            mIsDriverLicenseUpload = true;
                            if (mIsIdBackUpload && mIsDriverLicenseUpload && mIsIdPositiveUpload &&isAllFit){
                            binding.E.setEnabled(true);
                            }else {
                                binding.E.setEnabled(false);
                            }
                        }else if (fileType == 1010){
                            binding.J.setImage(DriverVerifyActivity.this, file.getAbsolutePath(), false);
                            binding.J.hideHint();
                            mIsQualificationUpload = true;
                            binding.D.setVisibility(View.GONE);
                            if (mIsIdBackUpload && mIsDriverLicenseUpload && mIsIdPositiveUpload &&isAllFit){
                                binding.E.setEnabled(true);
                            }else {
                                binding.E.setEnabled(false);
                            }
                            try {
                                // The qualification entry only needs the uploaded image id, read
                                // from the "id" key; the entry is created and appended on first
                                // use in the same way as at submit time.
                                JSONObject object = new JSONObject(data);
                                Long  id = object.getLong("id");
                                if (mQualificationBean == null){
                                    mQualificationBean = new InsertDriverBean.LicenseListBean();
                                    mQualificationBean.setLicenseType(50);
                                    mQualificationBean.setLicenseNumber("");
                                    mInsertBean.getLicenseList().add(mQualificationBean);
                                }
                                mQualificationBean.setImageId(id);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }else {
                    ToastUtils.showShort("识别失败，请重新上传图片！");
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    final void ShowTimePicker(TextView textView) {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a date resets the underline of the edited field to the normal line
                // colour, undoing the red set in initData for rejected entries: binding.q for the
                // first-issue field and binding.p for any other.
                if (textView.getId() == R.id.tv_first_time){
                    binding.q.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                }else {
                    binding.p.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                }
                textView.setText(TimeFormatUtils.getTime(date));
            }
        })
        .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        tvTitle.setText("选择日期");
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_ok);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        RxView.clicks(tvSubmit).subscribe(o -> {
                            // returnData passes the current wheel value to the
                            // OnTimeSelectListener above, which writes the formatted date; cancel
                            // only dismisses.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        RxView.clicks(tvCancel).subscribe(o -> {
                            pvTime.dismiss();
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16)
                .build();
        // The dialog window is moved to the bottom, given full width with no decor padding and a
        // light dim, so it appears as a bottom sheet.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        pvTime.show();
    }

    /**
     * These refer to CityDataManager's shared province and city lists, so the picker indexes line
     * up with the list positions used to read the selection.
     */
    private ArrayList<ProvinceBean> options1Items = CityDataManager.allProvinces;
    private ArrayList<ArrayList<ProvinceBean.CityListBean>> options2Items = CityDataManager.cityListsByProvince;
    private ArrayList<ArrayList<ArrayList<ProvinceBean.CityListBean.AreaListBean>>> options3Items = CityDataManager.areaListsByCity;

    @SuppressLint("CheckResult")
    private void showPickerView(final TextView textView) {
        // 条件选择器
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // option1 and option2 are indexes into those lists. The label is province text
                // plus city text, and selectCode becomes the city's code.
                String option1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String option2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getPickerViewText() : "";
                // selectCode is set before the text change below, so the combined emission that
                // follows copies the new code into mDriverBean.
                selectCode = options2Items.get(options1).get(option2).getCode();
                String tx = option1tx + option2tx;
                // Resets the issuing-authority underline from red to the normal line colour once a
                // value is picked.
                binding.r.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                textView.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        tvTitle.setText("驾驶证发证机关");
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_ok);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        RxView.clicks(tvSubmit).subscribe(o -> {
                            mPvOptions.returnData();
                            mPvOptions.dismiss();
                        });
                        RxView.clicks(tvCancel).subscribe(o -> {
                            mPvOptions.dismiss();
                        });
                    }
                })
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16)
                .build();
        // Only the province and city levels are set, so the third option index passed to the
        // listener is not read.
        mPvOptions.setPicker(options1Items, options2Items);
        Dialog mDialog = mPvOptions.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }

        mPvOptions.show();
    }

    @Override
    protected void onDestroy() {
        // Both RxBus subscriptions are disposed here so that later photo or finish events can't
        // reach the binding of a destroyed activity.
        super.onDestroy();
        if (mPhotoBeanSubscription != null && !mPhotoBeanSubscription.isDisposed()){
            mPhotoBeanSubscription.dispose();
        }
        if (messageEvent != null && !messageEvent.isDisposed()){
            messageEvent.dispose();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_driver_verify;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
