/*
 * Shows the details of one recruit contract. initData first reads the contract id from the
 * launching intent, then asks the view model for the detail. A successful response with data is
 * kept in mData and written into the bound views. The file button and the two description buttons
 * read mData, so before the response arrives they do nothing or show a toast. The status flow list
 * starts collapsed to three entries with a toggle button. onDestroy clears the file path map of
 * the shared FileManager.
 */
package com.velnovio.transport.ui.home;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GetRecruitContractDetailBean;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.utils.FileManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.home.RecruitContractDetailViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityRecruitContractDetailBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import unnamed.ValuationFlowAdapter;

public class RecruitContractDetailActivity extends BaseActivity<ActivityRecruitContractDetailBinding, RecruitContractDetailViewModel> {

    /**
     * Contract id from the intent extra "id", 0 when absent; it must be set before the detail
     * request, which initData's call order ensures.
     */
    private long mId;
    private HashMap<String, String> mFilePathMap = new HashMap<>();
    /**
     * Null until a successful response carries data; every click handler checks it before use.
     */
    private GetRecruitContractDetailBean mData;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recruit_contract_detail;//页面layout.xml
    }

    @Override
    public int initVariableId() {
        return BR.recruitContractDetailVM;//viewModel的BR id
    }

    @Override
    public void initData() {
        super.initData();
        // initView must run before getData, or the request would go out with mId still 0.
        initView();
        getData();
        initOnClick();
    }

    private void getData() {
        getRecruitContractDetail();
    }

    private void getRecruitContractDetail() {
        // A null response is treated as a connection failure. A success with null data and a
        // failed response both show the server message, and mData is left as set by that response.
        viewModel.getRecruitContractDetail(mId).observe(this, new Observer<BaseResponse<GetRecruitContractDetailBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetRecruitContractDetailBean> response) {
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (response.isSuccess()) {
                    mData = response.getData();
                    if (mData != null) {
                        refreshUI(mData);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Turns comma-separated vehicle type codes into their display values joined by "/". For "1,3"
     * the loop builds value(1)/value(3)/ and the final substring drops the trailing slash.
     */
    private String getVehicleType(String vehicleTypes) {
        String[] types = vehicleTypes.split(",");
        String vehicleType = "";
        for (int i = 0; i < types.length; i++) {
            vehicleType = vehicleType + DictionaryLookupUtils.findVehicleTypeValue(types[i]);
            vehicleType = vehicleType + "/";
        }
        vehicleType = vehicleType.substring(0, vehicleType.length() - 1);
        return vehicleType;
    }

    private void initOnClick() {
        RxView.clicks(binding.backButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(binding.fileButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openFile();
            }
        });

        RxView.clicks(binding.valuationDescButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mData != null) {
                    // A null pricing description is shown as an empty dialog rather than skipped.
                    showDescDialog(1, mData.getValuationDesc() == null ? "" : mData.getValuationDesc());
                }
            }
        });

        RxView.clicks(binding.serviceDescButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A null service description opens no dialog. refreshUI also hides this button
                // when the description is empty.
                if (mData != null) {
                    if (mData.getServiceDesc() != null)
                        showDescDialog(2, mData.getServiceDesc() == null ? "" : mData.getServiceDesc());
                }
            }
        });
    }

    private void initView() {
        if (getIntent() != null) {
            // getLongExtra falls back to 0 when the extra is missing.
            mId = getIntent().getLongExtra("id", 0);
        }
    }

    private void openFile() {
        // Shows a toast both before the detail has loaded and when the contract has no file URL.
        if (mData != null && mData.getFileUrl() != null) {
            String fileUrl = mData.getFileUrl();
            FileManager.getInstance().openFile(this, fileUrl, mData.getFileName());
        } else {
            ToastUtils.showShort("未获取到对应协议");
        }
    }

    private void refreshUI(GetRecruitContractDetailBean data) {
        // The file name is wrapped in book-title marks.
        binding.fileNameText.setText("《" + data.getFileName() + "》");
        if (TextUtils.isEmpty(data.getServiceDesc())) {
            binding.serviceDescButton.setVisibility(View.GONE);
        }
        binding.resultStatusText.setText(DictionaryLookupUtils.findRecruitContractValue(String.valueOf(data.getResultStatus())));
        // Only status 40 makes the terminate layout visible and fills in the end reason and end
        // time; other statuses leave the layout as inflated.
        if (40L == data.getResultStatus()) {//展示结束原因和结束时间
            binding.terminateLayout.setVisibility(View.VISIBLE);
            binding.terminateReasonText.setText(DictionaryLookupUtils.findTerminateReasonValue(String.valueOf(data.getTerminateReason())));
            binding.terminateTimeText.setText(TimeFormatUtils.getTime7(data.getTerminateTime()));//结束时间
        }
        binding.companyNameText.setText(data.getCompanyName());
        // Start and end times come as strings and are parsed as long timestamps, so both must be
        // numeric or Long.parseLong throws.
        binding.serviceTimeText.setText(TimeFormatUtils.getTimeOblique(Long.parseLong(data.getServiceStartTime())) + "-" + TimeFormatUtils.getTimeOblique(Long.parseLong(data.getServiceEndTime())));
        binding.vehicleTypeText.setText(getVehicleType(data.getVehicleType()));
        binding.vehicleLengthText.setText(DictionaryLookupUtils.findVehicleLengthValue(String.valueOf(data.getVehicleLength())));
        binding.serviceTypeText.setText(DictionaryLookupUtils.findServiceTypeValue(String.valueOf(data.getServiceType())));
        binding.remarkText.setText(data.getRemark());
        binding.resultVehicleNumberText.setText(data.getResultVehicleNumber());
        // The resulting vehicle is shown as type/length, each looked up separately.
        binding.resultVehicleText.setText(DictionaryLookupUtils.findVehicleTypeValue(data.getResultVehicleType()) + "/" + DictionaryLookupUtils.findVehicleLengthValue(String.valueOf(data.getResultVehicleLength())));
        binding.flowRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created empty and filled below; each refresh builds a new adapter and replaces the old
        // one.
        final ValuationFlowAdapter adapter = new ValuationFlowAdapter(this, null);//状态流转
        binding.flowRecyclerView.setAdapter(adapter);
        // mData is the same object as data here, since refreshUI is only called with mData.
        adapter.setValuationUnit(mData.getValuationUnit());
        if (data.getFlowList() != null && data.getFlowList().size() > 0) {
            final List datas = data.getFlowList();
            // With more than three entries the list starts collapsed. For five entries, subList(0,
            // 3) shows indices 0 to 2 and the button is tagged "show".
            if (datas.size() > 3) {
                binding.expandButton.setVisibility(View.VISIBLE);
                binding.expandButton.setTag("show");
                adapter.setNewData(datas.subList(0, 3));
            } else {
                binding.expandButton.setVisibility(View.GONE);
                adapter.setNewData(datas);
            }
            // The button tag holds the toggle state: "show" means collapsed, "hide" means
            // expanded. The listener is attached even with three or fewer entries, but the button
            // is then gone.
            binding.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("show".equals(binding.expandButton.getTag())) {
                        adapter.setNewData(datas);
                        binding.expandButton.setText("收起");
                        binding.expandButton.setTag("hide");
                    } else {
                        // subList is a view over datas rather than a copy, so collapsing again
                        // shows the same first three entries.
                        adapter.setNewData(datas.subList(0, 3));
                        binding.expandButton.setText("显示全部");
                        binding.expandButton.setTag("show");
                    }
                }
            });
        }
    }

    private void showDescDialog(int type, String content) {
        // Type 1 gives the pricing-rules title; any other type gives the service-description
        // title.
        String title = type == 1 ? "计价规则" : "服务说明";
        final Dialog dialog = new Dialog(this, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_valuation);
        final TextView text = dialog.findViewById(R.id.valuation_rule_text);
        TextView titleText = dialog.findViewById(R.id.title_text);
        titleText.setText(title);
        DialogUtils.dialogSetting(dialog);
        text.setText(content);
        // The close icon is the dialog's own dismiss path.
        dialog.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the path map held by the FileManager singleton when this screen is destroyed.
        FileManager.getInstance().clearFilePathMap();
    }
}
