/*
 * Shows the details of one deposit transaction. The transaction id, its category and a "+" or "-"
 * sign arrive as intent extras. `initData` reads the extras, `initView` relabels fields for
 * category 2, and `getData` requests the detail, which `refreshUI` writes into the views. The
 * response is kept in `mData`, so a tap on `trailerAuditText` can open the related waybill by its
 * shipment id.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetDepositDetailBean;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.PaymentTypeUtils;
import com.velnovio.transport.viewmodel.wallet.DepositDetailViewModel;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TimeUtils;
import unnamed.ToastUtils;
import unnamed.VehicleInfoBinding;

/**
 * 保证金详情
 */
public class DepositDetailActivity extends BaseActivity<VehicleInfoBinding, DepositDetailViewModel> {
    private long mTranId;
    /**
     * Category passed by the list screen, defaulting to 1 when the extra is absent. It controls
     * the type-2 relabeling and whether the payment type is shown.
     */
    private long mType;
    private GetDepositDetailBean mData;
    /**
     * Sign string placed before the amount in `refreshUI`.
     */
    private String mIncomeType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492908;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void getData(long tranId) {
        viewModel.getDepositDetail(tranId).observe(this, new Observer<BaseResponse<GetDepositDetailBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetDepositDetailBean> stringBaseResponse) {
                // A null response only shows a network-error toast. A failed response shows the
                // server's message instead.
                if (stringBaseResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (stringBaseResponse.isSuccess()) {
                    // Stored before `refreshUI` so the waybill click can use it. Until a
                    // successful response arrives, `mData` stays null.
                    mData = stringBaseResponse.getData();
                    refreshUI(mData);


                } else {
                    ToastUtils.showShort(stringBaseResponse.getMsg());
                }
            }
        });

    }

    private void initOnClick() {
        RxView.clicks(binding.logoImage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(binding.trailerAuditText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Taps made before the detail has loaded are ignored.
                if (mData != null) {
                    Intent intent = new Intent(DepositDetailActivity.this, WaybillDetailActivity.class);
                    intent.putExtra("id", mData.getShipmentId());

                    startActivity(intent);
                }

            }
        });

    }

    private void initView() {
        // Only category 2 is relabeled here. Category 3 is relabeled in `refreshUI`, based on the
        // response's own category.
        if (mType == 2) {
            binding.auditStatusText.setVisibility(View.GONE);
            binding.plateColorValueText.setVisibility(View.GONE);
            binding.plateColorText.setText("订单编号");
            binding.imageStatusText.setText("赎回时间");

        }
    }

    private void refreshUI(GetDepositDetailBean data) {
        // Branches on the category in the response, not on `mType`. Values other than 1, 2 and 3
        // leave the labels as laid out.
        if (data.getTransCategory() == 1) {
            binding.lengthValueText.setText("缴纳保证金（元）");
            binding.headAuditText.setText("缴纳详情");

        } else if (data.getTransCategory() == 2) {
            binding.lengthValueText.setText("赎回保证金（元）");
            binding.headAuditText.setText("赎回详情");

        } else if (data.getTransCategory() == 3) {
            binding.lengthValueText.setText("扣除保证金（元）");
            binding.headAuditText.setText("扣除详情");
            binding.trailerAuditText.setVisibility(View.VISIBLE);
            binding.plateColorText.setText("订单编号");
            binding.plateColorValueText.setVisibility(View.GONE);
            binding.imageStatusText.setText("扣除时间");

        }

        // The stored amount is divided by 100 after taking its absolute value. For example, -12345
        // becomes 123.45 before formatting, and the sign comes from `mIncomeType` followed by a
        // space.
        binding.bodyTypeText.setText(mIncomeType + " " + FormatValidateUtils.formatDouble(Math.abs(data.getDepositAmount()) / 100.0));
        binding.plateNumberText.setText(data.getDepositDescription());
        binding.lengthText.setText(data.getSeqNo());

        // The payment type is filled only for category 1. Category 2 has already hidden that view
        // in `initView`.
        if (mType == 1) {
            binding.auditStatusText.setText(PaymentTypeUtils.getPaymentType(data.getPaymentType()));
        }

        // `operateTime` arrives as a string and is parsed as a long before conversion. A null or
        // non-numeric value throws `NumberFormatException`.
        binding.vehicleNumberText.setText(TimeUtils.convertToTime(Long.parseLong(data.getOperateTime())));
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing id defaults to 0 and a missing category defaults to 1.
            mTranId = intent.getLongExtra("tranId", 0);
            mType = intent.getLongExtra("type", 1);
            mIncomeType = intent.getStringExtra("incomeType");
        }


        // Runs after the extras are read because `initView` depends on `mType`.
        initView();
        getData(mTranId);
        initOnClick();
    }
}
