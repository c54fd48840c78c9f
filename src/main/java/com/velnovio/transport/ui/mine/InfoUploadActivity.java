/*
 * Shows and edits the user's political status and permanent address, then sends them back through
 * the view model. On start it loads the saved record and fills the two status labels, the region
 * text and the detail input. The fields identity and selectCode are shared with the click
 * handlers: the status labels set identity, the region picker sets selectCode and writes the
 * region name into label1, and submitInfo reads both. Submitting checks the inputs, builds an
 * InfoUploadBody and closes the screen when the reply code is 200.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.InfoUploadBean;
import com.velnovio.transport.entity.ProvinceBean;
import com.velnovio.transport.entity.body.InfoUploadBody;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.viewmodel.mine.InfoUploadViewModel;

import java.util.ArrayList;

import com.bigkoo.pickerview.listener.CustomListener;
import unnamed.ActivityInfoUploadBinding;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

public class InfoUploadActivity extends BaseActivity<ActivityInfoUploadBinding, InfoUploadViewModel> {
    /**
     * The three lists are taken from CityDataManager's static fields, not copied; onOptionsSelect
     * indexes them in parallel, so entry i of each outer list must belong to province i, and entry
     * j of that must belong to city j.
     */
    private ArrayList<ProvinceBean> options1Items = CityDataManager.allProvinces;
    private ArrayList<ArrayList<ProvinceBean.CityListBean>> options2Items = CityDataManager.cityListsByProvince;
    private ArrayList<ArrayList<ArrayList<ProvinceBean.CityListBean.AreaListBean>>> options3Items = CityDataManager.areaListsByCity;

    private OptionsPickerView mPvOptions;//三级联动
    /**
     * Code of the chosen city or area; comes from the loaded record or the picker, and stays null
     * until one of them sets it.
     */
    private String selectCode;
    /**
     * 10 means the status shown by label3 and 20 the status shown by label4; the default 10
     * matches label3 being selected in initData.
     */
    private long identity = 10;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492927;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();
        binding.titleBar.titleText.setText("信息维护");
        binding.label3.setSelected(true);
        RxView.clicks(binding.titleBar.backButton).subscribe(this::finishActivity);
        RxView.clicks(binding.label3).subscribe(this::selectFirstIdentity);
        RxView.clicks(binding.label4).subscribe(this::selectSecondIdentity);
        RxView.clicks(binding.container).subscribe(this::onAddressClick);
        RxView.clicks(binding.label2).subscribe(this::submitInfo);
        viewModel.getDriverMoreInfo().observe(this, new Observer<BaseResponse<InfoUploadBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<InfoUploadBean> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        InfoUploadBean data = response.getData();
                        if (data != null) {
                            // A stored status of 0 keeps the current value, so identity stays at
                            // the default 10.
                            if (data.getPoliticCountenance() != 0) {
                                identity = data.getPoliticCountenance();
                            }
                            selectCode = data.getPermanentAddressCode();
                            // Any status other than 10 or 20 is still kept in identity but leaves
                            // the label selection as it was.
                            if (data.getPoliticCountenance() == 10) {
                                binding.label3.setSelected(true);
                                binding.label4.setSelected(false);
                            } else if (data.getPoliticCountenance() == 20) {
                                binding.label3.setSelected(false);
                                binding.label4.setSelected(true);
                            }
                            binding.label1.setText(data.getPermanentAddress());
                            binding.input.setText(data.getPermanentAddressDetail());
                        }
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }
        });
    }

    private void finishActivity(Object o) throws Exception {
        finish();
    }

    private void selectFirstIdentity(Object o) throws Exception {
        // Tapping an already selected label does nothing, so each tap either switches the pair or
        // is ignored.
        if (!binding.label3.isSelected()) {
            identity = 10;
            binding.label3.setSelected(true);
            binding.label4.setSelected(false);
        }
    }

    private void selectSecondIdentity(Object o) throws Exception {
        if (!binding.label4.isSelected()) {
            identity = 20;
            binding.label3.setSelected(false);
            binding.label4.setSelected(true);
        }
    }


    private void onAddressClick(Object o) throws Exception {
        showPickerView(binding.label1);
    }


    /**
     * Checks run in order and the first one that fails shows its message and stops, so nothing is
     * sent until status, region and detail are all present.
     */
    private void submitInfo(Object o) throws Exception {
        if (identity == 0) {
            ToastUtils.showShort("请选择政治面貌！");
            return;
        }
        if (TextUtils.isEmpty(binding.label1.getText())) {
            ToastUtils.showShort("请选择所在地区！");
            return;
        }
        if (TextUtils.isEmpty(binding.input.getText())) {
            ToastUtils.showShort("请填写常住地址！");
            return;
        }
        InfoUploadBody body = new InfoUploadBody();
        body.setPermanentAddress(binding.label1.getText().toString());
        body.setPermanentAddressCode(selectCode);
        body.setPermanentAddressDetail(binding.input.getText().toString());
        body.setPoliticCountenance(identity);
        // Success here is decided by code 200 rather than isSuccess; any other code shows the
        // server message and keeps the screen open.
        viewModel.editDriverMoreInfo(body).observe(this, new Observer<BaseResponse<Long>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Long> response) {
                if (response != null) {
                    if (response.getCode() == 200) {
                        ToastUtils.showShort("信息更新成功！");
                        finish();
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    private void showPickerView(TextView view) {// 弹出选择器
        // A new picker is built on every tap, so wheel positions are not kept between openings.
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //省（options1）
                String provinceName = "";
                // Each level stays an empty string when its list is empty, so the later checks can
                // tell whether an area level exists.
                if (options1Items.size() > 0) provinceName = options1Items.get(options1).getPickerViewText();
                //市（options2）
                String cityName = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0)
                    cityName = options2Items.get(options1).get(options2).getPickerViewText();
                //区（options3）
                String areaName = "";
                if (options3Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0)
                    areaName = options3Items.get(options1).get(options2).get(options3).getPickerViewText();

                // With no area under the chosen city, the city code is stored; otherwise the more
                // specific area code is.
                if (TextUtils.isEmpty(areaName)) {
                    selectCode = options2Items.get(options1).get(options2).getCode();
                } else {
                    selectCode = options3Items.get(options1).get(options2).get(options3).getCode();
                }
                String nameAddress = provinceName + cityName + areaName;
                // 省名与市名相同时只显示一次
                if (provinceName.equals(cityName)) {
                    nameAddress = provinceName + areaName;
                }
                view.setText(nameAddress);
            }
        }).setLayoutRes(2131493172, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                tvTitle.setText("所在地区");
                TextView tvCommit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                // returnData passes the current wheel positions to the listener above, which fills
                // label1 and selectCode before the dialog closes.
                RxView.clicks(tvCommit).subscribe(o -> {
                    mPvOptions.returnData();
                    mPvOptions.dismiss();
                });
                RxView.clicks(ivCancel).subscribe(o -> mPvOptions.dismiss());
            }
        })
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3f)//行距
                .isAlphaGradient(false)//透明度渐变
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setContentTextSize(16)
                .build();
        // The lists must be set before show so the wheels have data and the indices in
        // onOptionsSelect match them.
        mPvOptions.setPicker(options1Items, options2Items, options3Items);
        Dialog mDialog = mPvOptions.getDialog();
        // The null checks skip the styling when no dialog or window is available; the picker is
        // still shown.
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2131821089);
                window.setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置
                window.setDimAmount(0.3f);
                // Clearing the decor padding and setting the width to MATCH_PARENT makes the
                // bottom dialog span the full screen width.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        mPvOptions.show();
    }
}
