/*
 * Drives a form for adding, viewing or resubmitting one vehicle record. It reads a type and an
 * optional vehicle number and plate color from the launching Intent, loads any existing record
 * through VehicleVerifyViewModel, and fills the fields and four document-photo slots from it.
 * Photos arrive as PhotoBean events on RxBus; they are compressed, sent to the view model's OCR
 * call, and the recognised values are written back into the form. One shared TextWatcher copies
 * every edit into a single InsertVehicleBean and its three LicenseListBean entries, and
 * checkNextEnable then recomputes whether binding.U is enabled. mAuditStatus, which is assigned
 * only from a loaded record, switches the screen between an editable, a read-only and a
 * rejected-with-reasons mode.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.velnovio.transport.utils.VerifyEnum;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.FileUtils;
import com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel;
import com.velnovio.transport.widget.MyScrollView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MessageDialog;
import unnamed.aax;
import unnamed.HeadInfoSelectDialog;
import unnamed.VehicleInfoDialog;
import unnamed.VehicleSelectDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.RxBus;
import unnamed.ImageCompressor;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import unnamed.ua;

public class VehicleVerifyActivity extends BaseActivity<ua, VehicleVerifyViewModel> {
    /**
     * PhotoBean subscription created in initRxBus; it lives as long as the activity and is
     * disposed in onDestroy together with messageEvent.
     */
    private Disposable mPhotoBeanSubscription;
    private boolean mIsLicensePositiveUpload = false;//是否已经上传行驶证正面
    /**
     * Set when a record loads a file of type 1008 or when OCR of a back-side photo succeeds, and
     * cleared by binding.ad's callback; checkNextEnable requires it to be true.
     */
    private boolean mIsLicenseBackUpload = false;
    /**
     * Set by a loaded file of type 1009 or a successful OCR result for TRANSPORT_CERTIFICATE,
     * cleared by binding.af's callback; it feeds the certificate rule in checkNextEnable.
     */
    private boolean mIsTransportUpload = false;
    /**
     * Set by a loaded file of type 1013 or a successful OCR result for BUSINESS_CERTIFICATE,
     * cleared by binding.ac's callback; it pairs with mIsTransportUpload in checkNextEnable.
     */
    private boolean mIsBusinessUpload = false;
    /**
     * Recomputed whenever a record loads and when the type-0 or type-2 selection dialog returns.
     * Example: a length of "42" or "17.5" gives false, while "42.5", or a loaded record with a
     * null length, gives true.
     */
    private boolean isNeedTransport = false;//车辆长度超过42时需要运输证和营运证
    /**
     * Written only by checkNextEnable, and always equal to the enabled state it gives binding.U.
     */
    private boolean isAllFit;//所有项是否已经填完
    /**
     * The one request object passed to insertVehicleAccess. It is either the record returned by
     * queryVehicleDetail or a new bean built in addTextChangeListener. Edits reach it through
     * mTextWatcher, the selection-dialog callbacks and the OCR handlers.
     */
    private InsertVehicleBean mInsertBean;
    /**
     * The entries of mInsertBean's license list with types 40, 70 and 90. They are taken from a
     * loaded record or created and appended in addTextChangeListener, so writing to these fields
     * changes the list that gets submitted.
     */
    private InsertVehicleBean.LicenseListBean mLicenseBean, mTransportBean, mBusinessBean;
    /**
     * Built lazily on the first tap of binding.O for its type and then reused. Its preset values
     * therefore reflect the bean only as it was when the dialog was first opened.
     */
    private VehicleSelectDialog mVehicleDialog;
    private aax mBodyInfoSelectDialog;
    private HeadInfoSelectDialog mHeadInfoSelectDialog;
    /**
     * Taken from the "type" extra and defaulting to 0. The values 0, 1 and 2 choose the labels,
     * the body type set in addTextChangeListener, the allowed plate colors and the dialog that
     * binding.O opens.
     */
    private int mType;
    private String mVehicleId;
    /**
     * Stays null for a new vehicle; a loaded record sets it to 0, 1 or 2. Many branches use the
     * null check to decide whether the duplicate lookup and photo preview may run.
     */
    private Long mAuditStatus;
    /**
     * Plate color key obtained from DictionaryLookupUtils. It must be non-empty before the
     * selection dialog opens or a duplicate lookup runs, and it is copied into mInsertBean when
     * the radio selection changes.
     */
    private String selectColor;
    /**
     * Filled asynchronously by vehiclePropFit. VehicleSelectDialog receives whatever this field
     * holds at the moment the dialog is first constructed.
     */
    private List<VehiclePropFitBean> mFitBeans;
    /**
     * Together with mVehiclePlateColorCode, taken from the Intent; both load the existing record
     * and are used by the unbind request, regardless of what is later typed into binding.c.
     */
    String mVehicleNumber;
    String mVehiclePlateColorCode;
    /**
     * Rebuilt on every ShowTimePicker call; the custom layout's OK and cancel handlers read this
     * field, so they act on the most recently built picker.
     */
    TimePickerView pvTime;

    @Override
    public int initVariableId() {

        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_vehicle_verify;
    }

    /**
     * Sets the header and labels for the given type, loads the existing record when number and
     * color are both present, then wires plate input, RxBus, clicks, the color restriction, scroll
     * handling and the vehicle property list.
     */
    @Override
    public void initData() {
        super.initData();
        // Only the steps that use Intent extras are inside this check; the plate-input binding,
        // click wiring and type-based color restriction below run either way.
        if (getIntent() != null) {
            binding.i.c.setText("完善车辆信息");
            mType = getIntent().getIntExtra("type", 0);
            // Only texts change per type; any value other than 0, 1 or 2 leaves the layout's own
            // labels. Type 1 also relabels binding.X for the traction mass that the back-side OCR
            // writes into binding.d.
            switch (mType) {
                case 0:
                    binding.aa.setText("行驶证");
                    binding.ab.setText("行驶证信息");
                    binding.R.setText("车辆信息");
                    break;
                case 1:
                    binding.aa.setText("车头行驶证");
                    binding.ab.setText("车头信息");
                    binding.R.setText("车头信息");
                    binding.X.setText("准牵引总质量（kg）");
                    break;
                case 2:
                    binding.aa.setText("车身行驶证");
                    binding.ab.setText("车身信息");
                    binding.R.setText("车身信息");
                    break;
            }
            mVehicleId = getIntent().getStringExtra("vehicleId");
            mVehicleNumber = getIntent().getStringExtra("vehicleNumber");
            mVehiclePlateColorCode = getIntent().getStringExtra("vehiclePlateColorCode");
            // Both extras must be non-empty to load a record; otherwise the screen starts as a
            // blank new-vehicle form with the default color.
            if (!TextUtils.isEmpty(mVehicleNumber) && !TextUtils.isEmpty(mVehiclePlateColorCode)) {
                // The result is observed with this activity as lifecycle owner, so the callback
                // runs on the main thread and stops when the activity is destroyed.
                viewModel.queryVehicleDetail(new VehicleAccessBean(mVehicleNumber, mVehiclePlateColorCode)).observe(this, new Observer<InsertVehicleBean>() {
                    @Override
                    public void onChanged(@Nullable InsertVehicleBean bean) {
                        // A null result leaves every field empty, but addTextChangeListener still
                        // runs at the end of this callback and creates a fresh bean.
                        if (bean != null) {//显示认证信息
                            binding.F.setVisibility(View.VISIBLE);
                            mAuditStatus = bean.getAuditStatus();//0-待审核 1 审核通过 2-审核拒绝
                            // updateStatus runs before the fields are filled, so for statuses 0
                            // and 1 the inputs are already locked when the values arrive.
                            updateStatus();
                            // Only approved and rejected records relabel binding.i.b; its click
                            // handler in initClick opens the unbind confirmation whatever the
                            // label says.
                            if (mAuditStatus == 1 || mAuditStatus == 2) {
                                binding.i.b.setText("解绑");
                            }
                            // Once assigned, addTextChangeListener keeps this loaded bean instead
                            // of building a new one, and later edits overwrite the loaded values.
                            mInsertBean = bean;
                            binding.g.setText(mInsertBean.getVin());
                            selectColor = mInsertBean.getVehiclePlateColorCode();
                            if (bean.getVehicleLength() != null && Double.parseDouble(bean.getVehicleLength()) <= 42) {//长度不超过42时不需要运输证和营运证
                                isNeedTransport = false;
                            } else {
                                isNeedTransport = true;
                            }
                            binding.b.setText(bean.getOwner());
                            binding.c.setText(bean.getVehicleNumber());
                            binding.f.setText(bean.getCountryVehicleType());
                            binding.h.setText(bean.getVolume());
                            binding.d.setText(bean.getVehicleTonnage());
                            // Entries are matched by license type; types other than 40, 70 and 90
                            // are skipped. If a list holds the same type twice, the later entry
                            // wins the matching field.
                            List<InsertVehicleBean.LicenseListBean> licenseList = bean.getLicenseList();
                            if (licenseList != null && licenseList.size() != 0) {
                                for (int i = 0; i < licenseList.size(); i++) {
                                    InsertVehicleBean.LicenseListBean licenseListBean = licenseList.get(i);
                                    if (licenseListBean.getLicenseType() == 40) {//行驶证
                                        mLicenseBean = licenseListBean;
                                        // The stored color code is mapped to its display name.
                                        // Only 蓝牌 and 黄牌 are matched here; every other name checks
                                        // and shows binding.I alone, so exactly one color button
                                        // stays visible.
                                        String plateColor = DictionaryLookupUtils.findPlateColorValue(mInsertBean.getVehiclePlateColorCode());
                                        if (plateColor.equals("蓝牌")) {
                                            binding.H.setChecked(true);
                                            binding.H.setVisibility(View.VISIBLE);
                                            binding.I.setVisibility(View.GONE);
                                            binding.J.setVisibility(View.GONE);
                                        } else if (plateColor.equals("黄牌")) {
                                            binding.J.setChecked(true);
                                            binding.J.setVisibility(View.VISIBLE);
                                            binding.H.setVisibility(View.GONE);
                                            binding.I.setVisibility(View.GONE);
                                        } else {
                                            binding.I.setChecked(true);
                                            binding.I.setVisibility(View.VISIBLE);
                                            binding.H.setVisibility(View.GONE);
                                            binding.J.setVisibility(View.GONE);
                                        }
                                        // Set after the radio check on purpose: the binding.K
                                        // listener registered in initClick clears binding.Q
                                        // whenever the checked button changes.
                                        binding.Q.setText(DictionaryLookupUtils.findVehicleTypeValue(bean.getVehicleType()));
                                        // For a rejected record, a nonzero remark on this entry
                                        // shows the reason panel binding.x and unlocks only
                                        // tonnage and volume. A zero remark locks everything
                                        // through setLicenseEnabled.
                                        if (mAuditStatus == 2) {
                                            if (licenseListBean.getLicenseAuditRemark() != 0) {//审核拒绝映射原因
                                                binding.x.getRoot().setVisibility(View.VISIBLE);
                                                // Reasons are numbered in the order entries appear
                                                // in the list: the first nonzero remark fills
                                                // binding.x.a as "1、", and later ones fill
                                                // binding.x.c and then binding.x.b.
                                                binding.x.a.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(licenseListBean.getLicenseAuditRemark())));
                                                binding.ae.setType(2);
                                                binding.ad.setType(2);
                                                binding.c.setEnabled(false);
                                                binding.f.setEnabled(false);
                                                binding.b.setEnabled(false);
                                                binding.g.setEnabled(false);
                                                //容积、吨位可以修改
                                                binding.h.setEnabled(true);
                                                binding.d.setEnabled(true);
                                            } else {
                                                binding.ae.setType(1);
                                                binding.ad.setType(1);
                                                setLicenseEnabled();
                                            }
                                        }
                                        // Dates arrive as stored values and are shown through
                                        // getTime4. The expiry is also formatted with getTime3 and
                                        // compared with 2038-01-01, the value mTextWatcher stores
                                        // for 长期, so the label round-trips. getValidPeriodTo must
                                        // be a numeric string here or Long.parseLong throws.
                                        binding.Y.setText(TimeFormatUtils.getTime4(mLicenseBean.getLicenseFirstDate()));
                                        binding.T.setText(TimeFormatUtils.getTime4(mLicenseBean.getValidPeriodFrom()));
                                        if (TimeFormatUtils.getTime3(Long.parseLong(mLicenseBean.getValidPeriodTo())).equals("2038-01-01")) {
                                            binding.S.setText("长期");
                                        } else {
                                            binding.S.setText(TimeFormatUtils.getTime4(mLicenseBean.getValidPeriodTo()));
                                        }
                                    } else if (licenseListBean.getLicenseType() == 70) {
                                        binding.E.setVisibility(View.VISIBLE);
                                        mTransportBean = licenseListBean;
                                        binding.e.setText(licenseListBean.getLicenseNumber());
                                        if (mAuditStatus == 2) {
                                            if (licenseListBean.getLicenseAuditRemark() != 0) {//审核拒绝映射原因
                                                binding.x.getRoot().setVisibility(View.VISIBLE);
                                                // Slot a is already filled when a type-40 entry with
                                                // a remark came earlier in the list, and in that
                                                // case this remark becomes reason 2.
                                                if (TextUtils.isEmpty(binding.x.a.getText())) {
                                                    binding.x.a.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(licenseListBean.getLicenseAuditRemark())));
                                                } else {
                                                    binding.x.c.setVisibility(View.VISIBLE);
                                                    binding.x.c.setText("2、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(licenseListBean.getLicenseAuditRemark())));
                                                }
                                            }
                                        }

                                    } else if (licenseListBean.getLicenseType() == 90) {
                                        binding.E.setVisibility(View.VISIBLE);
                                        mBusinessBean = licenseListBean;
                                        binding.a.setText(licenseListBean.getLicenseNumber());
                                        if (mAuditStatus == 2) {
                                            if (licenseListBean.getLicenseAuditRemark() != 0) {//审核拒绝映射原因
                                                binding.x.getRoot().setVisibility(View.VISIBLE);
                                                if (TextUtils.isEmpty(binding.x.a.getText())) {
                                                    binding.x.a.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(licenseListBean.getLicenseAuditRemark())));
                                                } else if (TextUtils.isEmpty(binding.x.c.getText())) {
                                                    binding.x.c.setVisibility(View.VISIBLE);
                                                    binding.x.c.setText("2、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(licenseListBean.getLicenseAuditRemark())));
                                                } else {
                                                    binding.x.b.setVisibility(View.VISIBLE);
                                                    binding.x.b.setText("3、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(licenseListBean.getLicenseAuditRemark())));
                                                }
                                            } else {
                                                // In rejected state, a type-90 entry without a
                                                // remark sets both certificate slots, af and ac, to
                                                // type 1.
                                                binding.af.setType(1);
                                                binding.ac.setType(1);
                                            }
                                        }
                                    }
                                }
                            }
                            // Loaded files fill the photo slot that matches their type and set the
                            // matching upload flag: 1007 goes to ae, 1008 to ad, 1009 to af, 1013
                            // to ac. Server URLs pass true as the last argument, while OCR results
                            // pass a local path with false.
                            List<InsertVehicleBean.fileListBean> list = bean.getFileList();
                            if (list != null && list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    Long fileType = list.get(i).getFileType();
                                    if (fileType == 1007) {
                                        binding.ae.setImage(VehicleVerifyActivity.this, list.get(i).getFileUrl(), true);
                                        mIsLicensePositiveUpload = true;
                                    } else if (fileType == 1008) {
                                        binding.ad.setImage(VehicleVerifyActivity.this, list.get(i).getFileUrl(), true);
                                        mIsLicenseBackUpload = true;
                                    } else if (fileType == 1009) {
                                        binding.af.setImage(VehicleVerifyActivity.this, list.get(i).getFileUrl(), true);
                                        mIsTransportUpload = true;
                                        // A certificate slot gets type 2 only when the record is
                                        // rejected and that certificate's license entry carries a
                                        // remark; otherwise it gets type 1.
                                        if (mAuditStatus == 2 && mTransportBean.getLicenseAuditRemark() != 0) {
                                            binding.af.setType(2);
                                        } else {
                                            binding.af.setType(1);
                                        }
                                    } else if (fileType == 1013) {
                                        binding.ac.setImage(VehicleVerifyActivity.this, list.get(i).getFileUrl(), true);
                                        mIsBusinessUpload = true;
                                        if (mAuditStatus == 2 && mBusinessBean != null && mBusinessBean.getLicenseAuditRemark() != 0) {
                                            binding.ac.setType(2);
                                        } else {
                                            binding.ac.setType(1);
                                        }
                                    }
                                }
                            }
                            // In rejected state binding.U starts disabled; once the user edits,
                            // checkNextEnable runs and can enable it again.
                            if (mAuditStatus == 2) {
                                binding.U.setEnabled(false);
                            }
                            // Hidden only when the record has exactly four files and is pending or
                            // approved. Example: an approved record with three files keeps
                            // binding.U visible, and so does any rejected record.
                            if (list != null && list.size() == 4 && mAuditStatus != null && (mAuditStatus == 0 || mAuditStatus == 1)) {
                                binding.U.setVisibility(View.GONE);
                            } else {
                                binding.U.setVisibility(View.VISIBLE);
                            }
                            // The certificate section binding.G shows when either certificate
                            // photo was loaded or the record was rejected, and stays hidden for
                            // other records with no certificate files.
                            if (mIsTransportUpload || mIsBusinessUpload || mAuditStatus == 2) {
                                binding.G.setVisibility(View.VISIBLE);
                            } else {
                                binding.G.setVisibility(View.GONE);
                            }
                        }
                        // Runs after the fields are filled, so the setText calls above do not
                        // trigger mTextWatcher. It also creates any license entries the loaded
                        // record lacked, so the watcher always has three targets.
                        addTextChangeListener();
                        if (mAuditStatus == 2) {
                            // Applied again after listener registration so that a rejected record
                            // still opens with binding.U disabled.
                            binding.U.setEnabled(false);
                        }
                    }
                });
            } else {
                // A new type-0 vehicle starts with binding.H checked and selectColor set to the 蓝牌
                // key; types 1 and 2 get their color from the block after initClick.
                if (mType == 0) {
                    binding.H.setChecked(true);
                    selectColor = DictionaryLookupUtils.findPlateColorKey("蓝牌");
                }
                // Without a loaded record the bean and its three entries are created here, because
                // mTextWatcher writes to all of them on every change.
                addTextChangeListener();
            }
        }
        com.velnovio.transport.widget.vehicleedittext.PlateInputHelper.bind(binding.c, this);
        initRxBus();
        initClick();
        // For types 1 and 2 only binding.J stays visible. Checking it fires the binding.K listener
        // that initClick has just registered, which sets selectColor to the 黄牌 key, but only if
        // the checked button actually changes.
        if (mType == 1) {//车头、车身只能选黄牌
            binding.H.setVisibility(View.GONE);
            binding.I.setVisibility(View.GONE);
            binding.J.setChecked(true);
        } else if (mType == 2) {
            binding.H.setVisibility(View.GONE);
            binding.I.setVisibility(View.GONE);
            binding.J.setChecked(true);
        }
        hideInput();
        // The list arrives asynchronously and is only stored; it matters only when
        // VehicleSelectDialog is first built.
        viewModel.vehiclePropFit().observe(this, new Observer<List<VehiclePropFitBean>>() {
            @Override
            public void onChanged(@Nullable List<VehiclePropFitBean> list) {
                mFitBeans = list;
            }
        });
    }

    /**
     * Statuses 0 and 1 retitle the screen, set all four photo slots to type 1 for pending or type
     * 3 for approved, and lock the license and certificate inputs. A null status or status 2
     * leaves the screen unchanged.
     */
    private void updateStatus() {
        //待审核和审核通过时禁止修改证件信息
        if (mAuditStatus != null && (mAuditStatus == 0 || mAuditStatus == 1)) {
            binding.i.c.setText("车辆详情");
            if (mAuditStatus == 0) {
                binding.ae.setType(1);
                binding.ad.setType(1);
                binding.af.setType(1);
                binding.ac.setType(1);
            } else {
                binding.ae.setType(3);
                binding.ad.setType(3);
                binding.af.setType(3);
                binding.ac.setType(3);
            }
            setLicenseEnabled();
            setTransportEnabled();
        }
    }


    /**
     * Always disables: it turns off the vehicle, date and tonnage inputs, hides the views bound as
     * q, m, t, o, p, n, r, u, v, k and j, and disables every button in binding.K.
     */
    private void setLicenseEnabled() {
        binding.c.setEnabled(false);
        binding.f.setEnabled(false);
        binding.b.setEnabled(false);
        binding.g.setEnabled(false);
        binding.N.setEnabled(false);
        binding.M.setEnabled(false);
        binding.L.setEnabled(false);
        binding.d.setEnabled(false);
        binding.h.setEnabled(false);
        binding.q.setVisibility(View.GONE);
        binding.m.setVisibility(View.GONE);
        binding.t.setVisibility(View.GONE);
        binding.o.setVisibility(View.GONE);
        binding.p.setVisibility(View.GONE);
        binding.n.setVisibility(View.GONE);
        binding.r.setVisibility(View.GONE);
        binding.u.setVisibility(View.GONE);
        binding.v.setVisibility(View.GONE);
        binding.k.setVisibility(View.GONE);
        binding.j.setVisibility(View.GONE);
        setRadioGroupEnabled(false);
    }

    /**
     * Always disables the two certificate-number inputs and hides binding.s and binding.l.
     */
    private void setTransportEnabled() {
        binding.e.setEnabled(false);
        binding.a.setEnabled(false);
        binding.s.setVisibility(View.GONE);
        binding.l.setVisibility(View.GONE);
    }

    /**
     * Walks only the direct children of binding.K, so it reaches the color buttons only as long as
     * they are direct children of the group.
     */
    private void setRadioGroupEnabled(boolean enabled) {
        for (int i = 0; i < binding.K.getChildCount(); i++) {
            binding.K.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * A scroll step that moves more than 20 units vertically closes both the system keyboard and
     * the custom plate keyboard. Example: oldScrollY 100 and scrollY 130 differ by 30, so both
     * close; a change of 20 or less leaves them open.
     */
    private void hideInput() {
        binding.P.setOnScrollChanged(new MyScrollView.a() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (Math.abs(oldScrollY - scrollY) > 20) {
                    ClickUtils.hideKeyboard(binding.P);
                    com.velnovio.transport.widget.vehicleedittext.PlateInputHelper.hideCustomInput(binding.c);
                }
            }
        });
    }

    /**
     * Each RxView.clicks subscription here is kept for the life of the view without being stored,
     * which is why the CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private void initClick() {
        RxView.clicks(binding.D).subscribe(o -> {
            com.velnovio.transport.widget.vehicleedittext.PlateInputHelper.hideCustomInput(binding.c);
        });
        RxView.clicks(binding.i.a).subscribe(o -> {
            finish();
        });
        // Unbinding uses mVehicleNumber and mVehiclePlateColorCode from the Intent, not the plate
        // being edited. A response code of 200 closes the screen; any other code shows the server
        // message and keeps the screen open.
        RxView.clicks(binding.i.b).subscribe(o -> {
            MessageDialog dialog = new MessageDialog(VehicleVerifyActivity.this);
            dialog.setContent("确定解绑车辆信息？").setRightListener("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    viewModel.removeVehicle(new VehicleAccessBean(mVehicleNumber, mVehiclePlateColorCode)).observe(VehicleVerifyActivity.this, new Observer<BaseResponse<Long>>() {
                        @Override
                        public void onChanged(@Nullable BaseResponse<Long> response) {
                            if (response.getCode() == 200) {
                                ToastUtils.showShort("解绑成功");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    });
                }
            }).show();

        });
        // Logs the bean, then submits through checkVehicelExist(true), which for a new vehicle
        // first checks whether the plate is already registered.
        RxView.clicks(binding.U).subscribe(o -> {//下一步
            Log.i("VehicleVerifyActivity", mInsertBean.toString());
            checkVehicelExist(true);
        });
        // A slot with an image previews it unless the record is rejected; an empty slot or a
        // rejected record opens PhotoExampleActivity with the VerifyEnum value that initRxBus
        // later matches. previewPhoto itself acts only when mAuditStatus is null, so on pending or
        // approved records tapping a filled slot does nothing.
        RxView.clicks(binding.ae).subscribe(o -> {//预览大图
            if (!(binding.ae.getIvPhoto().getDrawable() == null || mAuditStatus != null && mAuditStatus == 2)) {
                previewPhoto(binding.ae.getPath());
            } else {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("type", VerifyEnum.VEHICLE_LICENSE_POSITIVE);
                startActivity(PhotoExampleActivity.class, bundle1);
            }
        });
        RxView.clicks(binding.ad).subscribe(o -> {//预览大图
            if (!(binding.ad.getIvPhoto().getDrawable() == null || mAuditStatus != null && mAuditStatus == 2)) {
                previewPhoto(binding.ad.getPath());
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("type", VerifyEnum.VEHICLE_LICENSE_BACK);
                startActivity(PhotoExampleActivity.class, bundle2);
            }
        });
        RxView.clicks(binding.af).subscribe(o -> {
            if (!(binding.af.getIvPhoto().getDrawable() == null || mAuditStatus != null && mAuditStatus == 2)) {
                previewPhoto(binding.af.getPath());
            } else {
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("type", VerifyEnum.TRANSPORT_CERTIFICATE);
                startActivity(PhotoExampleActivity.class, bundle3);
            }
        });
        RxView.clicks(binding.ac).subscribe(o -> {
            if (!(binding.ac.getIvPhoto().getDrawable() == null || mAuditStatus != null && mAuditStatus == 2)) {
                previewPhoto(binding.ac.getPath());
            } else {
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("type", VerifyEnum.BUSINESS_CERTIFICATE);
                startActivity(PhotoExampleActivity.class, bundle4);
            }
        });
        // Read-only VehicleInfoDialog is used for pending or approved records, and for rejected
        // ones whose license has no remark or whose front slot has type 2. Every other case opens
        // the editable dialog that matches mType.
        RxView.clicks(binding.O).subscribe(o -> {
            com.velnovio.transport.widget.vehicleedittext.PlateInputHelper.hideCustomInput(binding.c);
            if (mAuditStatus != null && (mAuditStatus == 0 || mAuditStatus == 1 || (mAuditStatus == 2 && (mLicenseBean.getLicenseAuditRemark() == 0 || binding.ae.getType() == 2)))) {
                VehicleInfoDialog dialog = new VehicleInfoDialog(VehicleVerifyActivity.this, mType);
                dialog.show();
                dialog.setData(mInsertBean);
            } else {
                if (TextUtils.isEmpty(selectColor)) {
                    ToastUtils.showShort("请先选择车牌颜色！");
                    return;
                }
                if (mType == 0) {
                    // Built once. The preset array is filled only when the bean already has a
                    // color code; otherwise all five entries stay null and the dialog starts
                    // without presets.
                    if (mVehicleDialog == null) {
                        String[] TypeLengthTailEngine = new String[5];
                        if (!TextUtils.isEmpty(mInsertBean.getVehiclePlateColorCode())) {//车辆类型 车辆长度 尾板 车辆能源类型 车辆轴数
                            TypeLengthTailEngine[0] = mInsertBean.getVehicleType();
                            TypeLengthTailEngine[1] = mInsertBean.getVehicleLength();
                            TypeLengthTailEngine[2] = mInsertBean.getTailboard();
                            TypeLengthTailEngine[3] = mInsertBean.getVehicleEnergyType();
                            TypeLengthTailEngine[4] = mInsertBean.getVehicleAxisNumber();
                        }
                        mVehicleDialog = new VehicleSelectDialog(VehicleVerifyActivity.this, mFitBeans, TypeLengthTailEngine);
                    }
                    mVehicleDialog.show();
                    mVehicleDialog.setSelectColor(selectColor);//设置车牌颜色
                    // The result must hold exactly five values in the order type, length,
                    // tailboard, energy type, axis count; a null or differently sized result is
                    // ignored.
                    mVehicleDialog.setOnOkClickListener(typeLengthStrs -> {
                        if (typeLengthStrs != null && typeLengthStrs.length == 5) {
                            String typeNameStr = DictionaryLookupUtils.findVehicleTypeValue(typeLengthStrs[0]);
                            binding.Q.setText(typeNameStr);
                            mInsertBean.setVehicleType(typeLengthStrs[0]);//车辆类型
                            mInsertBean.setVehicleLength(typeLengthStrs[1]);//车辆长度
                            // Setting binding.Q above already ran checkNextEnable through
                            // mTextWatcher using the old transport rule, so the rule is recomputed
                            // here and checked again. Example: length "9.6" makes the certificates
                            // optional, and "45" makes them required.
                            if (Double.parseDouble(mInsertBean.getVehicleLength()) <= 42) {//长度不超过42时不需要运输证和营运证
                                isNeedTransport = false;
                            } else {
                                isNeedTransport = true;
                            }
                            checkNextEnable();
                            mInsertBean.setTailboard(typeLengthStrs[2]);//尾板
                            mInsertBean.setVehicleEnergyType(typeLengthStrs[3]);//车辆能源类型
                            mInsertBean.setVehicleAxisNumber(typeLengthStrs[4]);//车辆轴数
                            binding.C.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                        }
                    });
                } else if (mType == 1) {
                    if (mHeadInfoSelectDialog == null) {//车辆类型 车辆长度 车辆能源类型 车辆轴数
                        String[] TypeLength = new String[4];
                        if (!TextUtils.isEmpty(mInsertBean.getVehiclePlateColorCode())) {
                            TypeLength[0] = mInsertBean.getVehicleType();
                            TypeLength[1] = mInsertBean.getVehicleLength();
                            TypeLength[2] = mInsertBean.getVehicleEnergyType();
                            TypeLength[3] = mInsertBean.getVehicleAxisNumber();
                        }
                        mHeadInfoSelectDialog = new HeadInfoSelectDialog(this, TypeLength);
                    }
                    mHeadInfoSelectDialog.show();
                    // The head dialog returns four values without a tailboard, and this branch
                    // leaves isNeedTransport unchanged.
                    mHeadInfoSelectDialog.setOnOkClickListener(typeLengthStrs -> {
                        if (typeLengthStrs != null && typeLengthStrs.length == 4) {
                            String typeNameStr = DictionaryLookupUtils.findVehicleTypeValue(typeLengthStrs[0]);
                            binding.Q.setText(typeNameStr);
                            mInsertBean.setVehicleType(typeLengthStrs[0]);//车辆类型
                            mInsertBean.setVehicleLength(typeLengthStrs[1]);//车辆长度
                            mInsertBean.setVehicleEnergyType(typeLengthStrs[2]);//车辆能源类型
                            mInsertBean.setVehicleAxisNumber(typeLengthStrs[3]);//车辆轴数
                            binding.C.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                        }
                    });
                } else {
                    if (mBodyInfoSelectDialog == null) {//车辆类型 车辆长度 尾板 车辆轴数
                        String[] TypeLengthTailEngines = new String[4];
                        if (!TextUtils.isEmpty(mInsertBean.getVehiclePlateColorCode())) {
                            TypeLengthTailEngines[0] = mInsertBean.getVehicleType();
                            TypeLengthTailEngines[1] = mInsertBean.getVehicleLength();
                            TypeLengthTailEngines[2] = mInsertBean.getTailboard();
                            TypeLengthTailEngines[3] = mInsertBean.getVehicleAxisNumber();
                        }
                        mBodyInfoSelectDialog = new aax(this, TypeLengthTailEngines);
                    }
                    mBodyInfoSelectDialog.show();
                    // The aax dialog returns type, length, tailboard and axis count, and like the
                    // type-0 branch it recomputes isNeedTransport from the new length before
                    // checking again.
                    mBodyInfoSelectDialog.setOnOkClickListener(typeLengthStrs -> {
                        if (typeLengthStrs != null && typeLengthStrs.length == 4) {
                            String typeNameStr = DictionaryLookupUtils.findVehicleTypeValue(typeLengthStrs[0]);
                            binding.Q.setText(typeNameStr);
                            mInsertBean.setVehicleType(typeLengthStrs[0]);//车辆类型
                            mInsertBean.setVehicleLength(typeLengthStrs[1]);//车辆长度
                            mInsertBean.setTailboard(typeLengthStrs[2]);//尾板
                            mInsertBean.setVehicleAxisNumber(typeLengthStrs[3]);//车辆轴数
                            binding.C.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                            if (Double.parseDouble(mInsertBean.getVehicleLength()) <= 42) {//长度不超过42时不需要运输证和营运证
                                isNeedTransport = false;
                            } else {
                                isNeedTransport = true;
                            }
                            checkNextEnable();
                        }
                    });
                }

            }
        });
        //登记时间
        RxView.clicks(binding.N).subscribe(o -> {
            // binding.N, binding.M and binding.L open the same picker for the register, issue and
            // expiry fields; ShowTimePicker picks which underline to reset from the target view's
            // id.
            ShowTimePicker(binding.Y);
        });
        RxView.clicks(binding.M).subscribe(o -> {
            ShowTimePicker(binding.T);
        });

        //有效期至
        RxView.clicks(binding.L).subscribe(o -> {
            ShowTimePicker(binding.S);
        });

        //设置证件照 回调
        binding.ae.setCallBack(() -> {
            // Clearing these fields fires mTextWatcher, which checks while the flag is still true.
            // The flag is reset afterwards, so the explicit checkNextEnable call is what takes the
            // missing front photo into account.
            binding.c.setText("");//车牌号
            binding.f.setText("");//车辆类型
            binding.b.setText("");//所有人
            binding.Q.setText("");//用途识别
            mIsLicensePositiveUpload = false;
            checkNextEnable();
        });
        binding.ad.setCallBack(() -> {
            // Same order as the front callback: clear the fields, drop the flag, then check again
            // so binding.U reflects the missing back photo.
            binding.d.setText("");//核载质量
            binding.h.setText("");//容积
            mIsLicenseBackUpload = false;
            checkNextEnable();
        });
        binding.af.setCallBack(() -> {
            // Clearing the certificate flag and number lets the rule in checkNextEnable treat the
            // certificate as absent, or as incomplete when it is required.
            mIsTransportUpload = false;
            binding.e.setText("");
            checkNextEnable();
        });
        binding.ac.setCallBack(() -> {
            mIsBusinessUpload = false;
            binding.a.setText("");
            checkNextEnable();
        });
        //选择车牌颜色
        binding.K.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Any checked id other than the three buttons leaves selectColor as it was. The
                // new key is copied into the bean and the open VehicleSelectDialog, binding.Q is
                // cleared so the type must be chosen again, and the duplicate lookup runs again
                // when a plate is already typed.
                switch (checkId) {
                    case R.id.rb_blue:
                        selectColor = DictionaryLookupUtils.findPlateColorKey("蓝牌");
                        break;
                    case R.id.rb_green:
                        selectColor = DictionaryLookupUtils.findPlateColorKey("绿牌");
                        break;
                    case R.id.rb_yellow:
                        selectColor = DictionaryLookupUtils.findPlateColorKey("黄牌");
                        break;
                }
                if (mInsertBean != null) {
                    mInsertBean.setVehiclePlateColorCode(selectColor);
                }
                binding.Q.setText("");
                if (mVehicleDialog != null) {
                    mVehicleDialog.setSelectColor(selectColor);
                }
                binding.C.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                if (!TextUtils.isEmpty(binding.c.getText().toString())) {//已经填写车牌号
                    checkVehicelExist(false);
                }
            }
        });
    }

    /**
     * 预览大图
     */
    private void previewPhoto(String path) {
        // Preview opens only for a new vehicle; once a status exists, taps on filled slots do
        // nothing.
        if (mAuditStatus == null) {
            Intent intent = new Intent(VehicleVerifyActivity.this, PreviewPhotoActivity.class);
            intent.putExtra("url", path);
            startActivity(intent);
        }
    }

    /**
     * Makes sure the bean and all three license entries exist before the watcher can fire. A new
     * bean gets body type 0, 10 or 20 from mType and, if one is selected, the current color.
     * getLicenseList must return a list that accepts add.
     */
    private void addTextChangeListener() {
        if (mInsertBean == null) {
            mInsertBean = new InsertVehicleBean();
            if (!TextUtils.isEmpty(selectColor)) {
                mInsertBean.setVehiclePlateColorCode(selectColor);
            }
            if (mType == 0) {
                mInsertBean.setVehicleBodyType(0);//主车
            } else if (mType == 1) {
                mInsertBean.setVehicleBodyType(10);//车头
            } else if (mType == 2) {
                mInsertBean.setVehicleBodyType(20);//车身
            }
        }
        if (mLicenseBean == null) {
            mLicenseBean = new InsertVehicleBean.LicenseListBean();
            mLicenseBean.setLicenseType(40);//行驶证
            mInsertBean.getLicenseList().add(mLicenseBean);
        }
        if (mTransportBean == null) {
            mTransportBean = new InsertVehicleBean.LicenseListBean();
            mTransportBean.setLicenseType(70);//运输证
            mInsertBean.getLicenseList().add(mTransportBean);
        }
        if (mBusinessBean == null) {
            mBusinessBean = new InsertVehicleBean.LicenseListBean();
            mBusinessBean.setLicenseType(90);//营运证
            mInsertBean.getLicenseList().add(mBusinessBean);
        }
        // The same watcher is attached to twelve fields; any change in one of them copies all
        // twelve into the bean.
        binding.c.addTextChangedListener(mTextWatcher);
        binding.f.addTextChangedListener(mTextWatcher);
        binding.b.addTextChangedListener(mTextWatcher);
        binding.g.addTextChangedListener(mTextWatcher);
        binding.Q.addTextChangedListener(mTextWatcher);
        binding.Y.addTextChangedListener(mTextWatcher);
        binding.T.addTextChangedListener(mTextWatcher);
        binding.S.addTextChangedListener(mTextWatcher);
        binding.d.addTextChangedListener(mTextWatcher);
        binding.h.addTextChangedListener(mTextWatcher);
        binding.e.addTextChangedListener(mTextWatcher);
        binding.a.addTextChangedListener(mTextWatcher);
        binding.a.setFilterLength(12);
        // When the plate field loses focus on a new vehicle with a color chosen, the duplicate
        // lookup runs without submitting.
        binding.c.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(selectColor) && mAuditStatus == null) {
                    checkVehicelExist(false);

                }
            }
        });

    }


    /**
     * Ignores the edited text itself and re-reads every watched field, so after any change the
     * bean matches the whole screen. The four bean fields must be non-null, which
     * addTextChangeListener guarantees before attaching it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mInsertBean.setVehicleNumber(binding.c.getText().toString());
            mInsertBean.setCountryVehicleType(binding.f.getText().toString());
            mInsertBean.setVin(binding.g.getText().toString());
            mLicenseBean.setLicenseName(binding.b.getText().toString());
            mLicenseBean.setLicenseFirstDate(binding.Y.getText().toString());
            mLicenseBean.setValidPeriodFrom(binding.T.getText().toString());
            // Any expiry text containing 长期 is stored as 2038-01-01, the value initData turns back
            // into 长期 when a record loads.
            if (binding.S.getText().toString().contains("长期")) {
                mLicenseBean.setValidPeriodTo("2038-01-01");
            } else {
                mLicenseBean.setValidPeriodTo(binding.S.getText().toString());
            }
            mInsertBean.setOwner(binding.b.getText().toString());
            mInsertBean.setVehicleTonnage(binding.d.getText().toString());
            mInsertBean.setVolume(binding.h.getText().toString());
            mTransportBean.setLicenseNumber(binding.e.getText().toString());
            mBusinessBean.setLicenseNumber(binding.a.getText().toString());
            checkNextEnable();
        }
    };

    /**
     * 判断车辆是否存在
     */
    private void checkVehicelExist(boolean isNext) {
        // The lookup runs only for a new vehicle with both color and plate set; otherwise the
        // method goes straight to the submit branch below.
        if (mAuditStatus == null && !TextUtils.isEmpty(selectColor) && !TextUtils.isEmpty(binding.c.getText().toString())) {
            viewModel.queryVehicleDetail(new VehicleAccessBean(binding.c.getText().toString(), selectColor)).observe(this, new Observer<InsertVehicleBean>() {
                @Override
                public void onChanged(@Nullable InsertVehicleBean insertVehicleBean) {
                    if (insertVehicleBean != null) {
                        Long verifyStatus = insertVehicleBean.getAuditStatus();
                        // An approved match offers to link that vehicle to the driver through
                        // vehicleRefDriver. On success it posts event_finish, which this
                        // activity's own String subscriber also receives, and then closes. Cancel
                        // hides binding.U.
                        if (verifyStatus == 1) {
                            MessageDialog dialog1 = new MessageDialog(VehicleVerifyActivity.this);
                            dialog1.setContent("车辆已存在平台，为您自动同步车辆信息").setLeftListener("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.U.setVisibility(View.GONE);//隐藏下一步
                                    dialog1.dismiss();
                                }
                            }).setRightListener("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();
                                    viewModel.vehicleRefDriver(new VehicleRefDriverBody(String.valueOf(insertVehicleBean.getId()))).observe(VehicleVerifyActivity.this, new Observer<BaseResponse<Long>>() {
                                        @Override
                                        public void onChanged(@Nullable BaseResponse<Long> response) {
                                            if (response != null && response.isSuccess()) {
                                                RxBus.getDefault().post("event_finish");
                                                finish();
                                            }
                                        }
                                    });
                                }
                            }).show();
                        } else {
                            // A pending match hides binding.U with a toast. Any other status shows
                            // it again but submits nothing, even when isNext is true.
                            if (verifyStatus == 0) {//审核中
                                ToastUtils.showShort("车辆正在审核中，等等再来添加吧～");
                                binding.U.setVisibility(View.GONE);
                            } else {
                                binding.U.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {//车辆不存在
                        // No match: submit only when isNext is true. The guard compares against
                        // the exact text "0", so values such as "0.0" or "00" pass it.
                        if (isNext) {
                            if (binding.d.getText().toString().equals("0")) {
                                ToastUtils.showShort("核载质量不能为0！");
                                return;
                            }
                            viewModel.insertVehicleAccess(mInsertBean);
                        }
                        binding.U.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // A loaded record, or a form missing color or plate, skips the lookup and, for a
            // submit, sends the bean as it stands.
            if (isNext) {//已有审核状态或未填写车牌时不查询，直接提交
                if (binding.d.getText().toString().equals("0")) {
                    ToastUtils.showShort("核载质量不能为0！");
                    return;
                }
                viewModel.insertVehicleAccess(mInsertBean);
            }
        }
    }

    /**
     * Enables binding.U only when the plate, vehicle type, owner, VIN, usage type, the three dates
     * and tonnage are all non-empty, both license photos are present, and the certificate rule
     * holds. Volume in binding.h is not part of the check.
     */
    private void checkNextEnable() {
        Editable vehicleNum = binding.c.getText();
        Editable vehicleType = binding.f.getText();
        Editable owner = binding.b.getText();
        Editable vinNum = binding.g.getText();
        CharSequence usageRecognize = binding.Q.getText();
        CharSequence registerTime = binding.Y.getText();
        CharSequence issueTime = binding.T.getText();
        CharSequence hasRegisterTime = binding.S.getText();
        Editable coreQuality = binding.d.getText();
        boolean transportFlag;
        Editable transportCer = binding.e.getText();
        Editable businessCer = binding.a.getText();
        // When certificates are required, both numbers must be filled and at least one certificate
        // photo uploaded. Example: both numbers typed and only the business photo uploaded passes.
        if (isNeedTransport) {//需要填写 营运证和运输证
            if ((mIsTransportUpload || mIsBusinessUpload) && !TextUtils.isEmpty(transportCer) && !TextUtils.isEmpty(businessCer)) {
                transportFlag = true;
            } else {
                transportFlag = false;
            }
        } else {//不需要，如果填写了，还是要保验证
            // When optional, the certificate part passes if it is left completely empty, or if it
            // is as complete as the required case. Example: a transport photo with empty numbers
            // fails and keeps binding.U disabled.
            if (!mIsTransportUpload && !mIsBusinessUpload && TextUtils.isEmpty(transportCer) && TextUtils.isEmpty(businessCer)) {
                transportFlag = true;
            } else {
                if ((mIsTransportUpload || mIsBusinessUpload) && !TextUtils.isEmpty(transportCer) && !TextUtils.isEmpty(businessCer)) {//上传和填写了，都要保验证
                    transportFlag = true;
                } else {
                    transportFlag = false;
                }
            }
        }
        isAllFit = !TextUtils.isEmpty(vehicleNum) && !TextUtils.isEmpty(vehicleType) && !TextUtils.isEmpty(owner)
                && !TextUtils.isEmpty(vinNum) && !TextUtils.isEmpty(usageRecognize)
                && !TextUtils.isEmpty(registerTime) && !TextUtils.isEmpty(issueTime)
                && !TextUtils.isEmpty(hasRegisterTime) && !TextUtils.isEmpty(coreQuality)
                && mIsLicensePositiveUpload && mIsLicenseBackUpload && transportFlag;
        if (isAllFit) {
            binding.U.setEnabled(true);
        } else {
            binding.U.setEnabled(false);
        }
    }

    /**
     * 订阅者
     */
    private Disposable messageEvent;

    /**
     * Photo events are matched by their VerifyEnum type to the file types 1007, 1008, 1009 and
     * 1013. Above API 28 the path is resolved from the content Uri; otherwise the camera image
     * path is used. Each image is compressed before prepareOcr runs.
     */
    private void initRxBus() {
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PhotoBean>() {
                    @Override
                    public void accept(PhotoBean bean) throws Exception {
                        if (bean.getType() == VerifyEnum.VEHICLE_LICENSE_POSITIVE) {//行驶证正面
                            if (Build.VERSION.SDK_INT > 28) {
                                ImageCompressor.compressWithRx(FileUtils.getRealPathFromUri(VehicleVerifyActivity.this, bean.getUri()), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1007);
                                    }
                                });
                            } else {
                                ImageCompressor.compressWithRx(bean.getCameraImagePath(), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1007);
                                    }
                                });
                            }
                        } else if (bean.getType() == VerifyEnum.VEHICLE_LICENSE_BACK) {//行驶证反面
                            if (Build.VERSION.SDK_INT > 28) {
                                ImageCompressor.compressWithRx(FileUtils.getRealPathFromUri(VehicleVerifyActivity.this, bean.getUri()), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1008);
                                    }
                                });
                            } else {
                                ImageCompressor.compressWithRx(bean.getCameraImagePath(), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1008);
                                    }
                                });
                            }
                        } else if (bean.getType() == VerifyEnum.TRANSPORT_CERTIFICATE) {//运输证
                            if (Build.VERSION.SDK_INT > 28) {
                                ImageCompressor.compressWithRx(FileUtils.getRealPathFromUri(VehicleVerifyActivity.this, bean.getUri()), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1009);
                                    }
                                });
                            } else {
                                ImageCompressor.compressWithRx(bean.getCameraImagePath(), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1009);
                                    }
                                });
                            }
                        } else if (bean.getType() == VerifyEnum.BUSINESS_CERTIFICATE) {//营运证
                            if (Build.VERSION.SDK_INT > 28) {
                                ImageCompressor.compressWithRx(FileUtils.getRealPathFromUri(VehicleVerifyActivity.this, bean.getUri()), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1013);
                                    }
                                });
                            } else {
                                ImageCompressor.compressWithRx(bean.getCameraImagePath(), new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        prepareOcr(file, 1013);
                                    }
                                });
                            }
                        }
                    }
                });
        // Any String event equal to event_finish closes this screen, including the one
        // checkVehicelExist posts itself.
        messageEvent = RxBus.getDefault().toObservable(String.class).
                subscribeOn(Schedulers.io())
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

    /**
     * Uploads the file as the multipart part "file" with type image/jpeg, together with fileType,
     * fileSource 11 and the file name. A null response is ignored; an unsuccessful one shows a
     * toast and changes nothing.
     */
    private void prepareOcr(File file, int fileType) {
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        Map<String, Object> params = new HashMap<>();
        params.put("fileType", fileType);
        params.put("fileSource", 11);
        params.put("fileName", file.getName());
        viewModel.OCR(params, photo).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response != null) {
                    if (!response.isSuccess()) {
                        ToastUtils.showShort("识别失败，请重新上传图片！");
                        return;
                    }
                    String data = response.getData();
                    Gson meterGson = new Gson();
                    // The front-side result replaces the slot image with the local file, marks the
                    // slot as type 0, unlocks the identity fields and shows all three color
                    // buttons. Each setText below fires mTextWatcher, so the bean and binding.U
                    // follow the recognised values. A duplicate lookup without submitting follows.
                    if (fileType == 1007) {//行驶证正面
                        binding.F.setVisibility(View.VISIBLE);
                        DrivingLicenseBean drivingLicenseBean = meterGson.fromJson(data, DrivingLicenseBean.class);
                        binding.ae.setImage(VehicleVerifyActivity.this, file.getAbsolutePath(), false);
                        binding.ae.setType(0);
                        mIsLicensePositiveUpload = true;
                        binding.Q.setText("");//用途识别
                        binding.c.setEnabled(true);
                        binding.f.setEnabled(true);
                        binding.b.setEnabled(true);
                        binding.g.setEnabled(true);
                        binding.I.setVisibility(View.VISIBLE);
                        binding.J.setVisibility(View.VISIBLE);
                        binding.H.setVisibility(View.VISIBLE);
                        checkNextEnable();
                        if (mLicenseBean != null) {
                            binding.c.setText(drivingLicenseBean.getFrontInfo().getPlateNo());//车牌号
                            binding.b.setText(drivingLicenseBean.getFrontInfo().getOwner());//所有人
                            binding.f.setText(drivingLicenseBean.getFrontInfo().getVehicleType());//车辆类型
                            binding.g.setText(drivingLicenseBean.getFrontInfo().getVin());//vin
                            binding.Y.setText(drivingLicenseBean.getFrontInfo().getRegisterDate());//注册日期
                            binding.T.setText(drivingLicenseBean.getFrontInfo().getIssueDate());//发证日期
                            mLicenseBean.setImageId(drivingLicenseBean.getId());//主键ID
                            mLicenseBean.setAddress(drivingLicenseBean.getFrontInfo().getAddress());//地址
                            mLicenseBean.setIssuingOrganizations(drivingLicenseBean.getFrontInfo().getSeal());//发证单位
                            mLicenseBean.setLicenseNumber(drivingLicenseBean.getFrontInfo().getVin());//行驶证号
                        }
                        //绑定  车辆用途识别
                        mInsertBean.setVin(drivingLicenseBean.getFrontInfo().getVin());//vin
                        mInsertBean.setUseCharacter(drivingLicenseBean.getFrontInfo().getUseCharacter());//车辆用途识别
                        checkVehicelExist(false);
                    } else if (fileType == 1008) {//行驶证反面
                        binding.F.setVisibility(View.VISIBLE);
                        DrivingLicenseBackBean drivingLicenseBean = meterGson.fromJson(data, DrivingLicenseBackBean.class);
                        binding.ad.setImage(VehicleVerifyActivity.this, file.getAbsolutePath(), false);
                        mIsLicenseBackUpload = true;
                        checkNextEnable();
                        // The curb weight is copied into the gross mass only when the load quality
                        // is not "--", and "kg" is stripped from it. Example: "1500kg" becomes
                        // "1500".
                        if (!drivingLicenseBean.getBackInfo().getLoadQuality().equals("--")) {//核载质量
                            mInsertBean.setGrossMass(drivingLicenseBean.getBackInfo().getCurbWeight().replace("kg", ""));//整备质量（空车质量）
                        }
                        if (mLicenseBean != null) {
                            mLicenseBean.setImageReverseId(drivingLicenseBean.getId());//反面ID
                            // Type 1 fills binding.d from the total traction mass, matching the
                            // label set in initData; other types use the load quality. A value of
                            // "--" leaves the field untouched.
                            if (mType == 1) {
                                if (!drivingLicenseBean.getBackInfo().getTotalQuasiMass().equals("--")) {//准牵引总质量
                                    binding.d.setText(drivingLicenseBean.getBackInfo().getTotalQuasiMass().replace("kg", ""));//核载质量
                                }
                            } else {
                                if (!drivingLicenseBean.getBackInfo().getLoadQuality().equals("--")) {//核载质量
                                    binding.d.setText(drivingLicenseBean.getBackInfo().getLoadQuality().replace("kg", ""));//核载质量
                                }
                            }
                            // Takes the four characters before the first 年 as the year and the two
                            // after it as the month, then writes the last day of that month as the
                            // expiry. There must be at least four characters before 年 and two
                            // after it, or substring throws; with no 年 the expiry is left as it
                            // was.
                            int startRecord = drivingLicenseBean.getBackInfo().getRecord().indexOf("年");
                            if (startRecord != -1) {
                                String startSecondRecord = drivingLicenseBean.getBackInfo().getRecord().substring(startRecord - 4, startRecord);
                                String startThirdRecord = drivingLicenseBean.getBackInfo().getRecord().substring(startRecord + 1, startRecord + 3);
                                binding.S.setText(TimeFormatUtils.getLastDayOfMonth(startSecondRecord + "-" + startThirdRecord + "-01"));//有效期至
                            }
                        }
                    } else if (fileType == 1009) {//运输证
                        binding.E.setVisibility(View.VISIBLE);
                        // Only the id from the response is used. If parsing fails, the stack trace
                        // is printed and neither the flag nor the slot image changes.
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            Long id = jsonObject.getLong("id");
                            mIsTransportUpload = true;
                            checkNextEnable();
                            mTransportBean.setImageId(id);
                            binding.af.setImage(VehicleVerifyActivity.this, file.getAbsolutePath(), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (fileType == 1013) {//营运证
                        binding.E.setVisibility(View.VISIBLE);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            Long id = jsonObject.getLong("id");
                            mIsBusinessUpload = true;
                            checkNextEnable();
                            mBusinessBean.setImageId(id);
                            binding.ac.setImage(VehicleVerifyActivity.this, file.getAbsolutePath(), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new year-month-day picker on each call and shows it as a bottom dialog. Choosing a
     * date resets the underline of the matching row: binding.B for the register time, binding.z
     * for the issue time and binding.y for any other target. It then writes the date formatted by
     * getTime.
     */
    @SuppressLint("CheckResult")
    private void ShowTimePicker(TextView targetView) {
        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (targetView.getId() == R.id.tv_register_time) {
                    binding.B.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                } else if (targetView.getId() == R.id.tv_issue_time) {
                    binding.z.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                } else {
                    binding.y.setBackgroundColor(getResources().getColor(R.color.viewLineColor));
                }
                targetView.setText(TimeFormatUtils.getTime(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                tvTitle.setText("选择日期");
                TextView pvTime_finish = (TextView) v.findViewById(R.id.tv_ok);
                TextView pvTime_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                // returnData delivers the chosen date to onTimeSelect before the dialog closes;
                // cancel closes it without writing anything.
                RxView.clicks(pvTime_finish).subscribe(o2 -> {
                    pvTime.returnData();
                    pvTime.dismiss();
                });
                RxView.clicks(pvTime_cancel).subscribe(o2 -> {
                    pvTime.dismiss();
                });
            }

        }).setType(new boolean[]{true, true, true, false, false, false}).
                //只显示年月日
                        isDialog(true).//是否显示为对话框样式
                        setItemVisibleCount(5).
                        setLineSpacingMultiplier(3.0f).isAlphaGradient(false).setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9")).setContentTextSize(16).build();
        // Window changes are applied only when the picker was built as a dialog. They anchor it at
        // the bottom, make it full width and dim the screen behind it to 0.3.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);//设置背景变暗程度
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        }
        pvTime.show();
    }

    /**
     * Disposes both RxBus subscriptions so that later photo or finish events no longer reach this
     * destroyed activity.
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
}
