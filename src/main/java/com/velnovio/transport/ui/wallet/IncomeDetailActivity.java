/*
 * Shows one income flow row passed in the detailsBean extra and lets the user open its receipt.
 * initData reads the extra and, when it is present, fills the views through initView. It also
 * wires the back icon and the remark view, whose click runs openReceipt.
 */
package com.velnovio.transport.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.entity.QuerySummaryDetailBean;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.FileManager;
import com.velnovio.transport.utils.FormatValidateUtils;

import io.reactivex.functions.Consumer;
import unnamed.ActivityIncomeDetailBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TimeUtils;

/**
 * 收入详情
 */
public class IncomeDetailActivity extends BaseActivity<ActivityIncomeDetailBinding, BaseViewModel> {

    /**
     * Null when the activity was started without the extra; openReceipt checks for that.
     */
    private QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean mDetailsBean;

    private void openReceipt(Object o) throws Exception {
        if (mDetailsBean != null && !TextUtils.isEmpty(mDetailsBean.getReceiptFileUrl())) {
            // A receipt URL ending in pdf goes to FileManager; any other non-empty URL is treated
            // as an image and passed as the url extra to PreviewPhotoActivity.
            if (mDetailsBean.getReceiptFileUrl().endsWith("pdf")) {
                FileManager.getInstance().openFile(IncomeDetailActivity.this, mDetailsBean.getReceiptFileUrl(), "查看回单");
            } else {
                Intent intent = new Intent(IncomeDetailActivity.this, PreviewPhotoActivity.class);
                intent.putExtra("url", mDetailsBean.getReceiptFileUrl());
                startActivity(intent);
            }
        }

    }

    private void initView(QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean detailsBean) {
        // Payment method 1 is labelled as bank card and 2 as WeChat; every other value is labelled
        // as Alipay.
        if (detailsBean.getPaymentMethod() == 1) {
            binding.time.setText("入账至银行卡");
        } else if (detailsBean.getPaymentMethod() == 2) {
            binding.time.setText("入账至微信");
        } else {
            binding.time.setText("入账至支付宝");
        }
        // The amount is divided by 100.0 before formatting, so 12345 becomes 123.45, and it always
        // gets a plus sign.
        binding.title.setText("+" + FormatValidateUtils.formatDouble(detailsBean.getAmount() / 100.0));
        binding.subtitle.setText(detailsBean.getBusinessTradeNo());
        // createTime is a numeric string; parseLong throws if it is not.
        binding.status.setText(TimeUtils.convertToTime(Long.parseLong(detailsBean.getCreateTime())));
        binding.price.setText(detailsBean.getBusinessShipmentNo());
    }

    @Override
    public void initData() {
        super.initData();
        binding.name.setText("收入详情");

        Intent intent = getIntent();
        if (intent != null) {
            mDetailsBean = (QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean) intent.getSerializableExtra("detailsBean");
            if (mDetailsBean != null)
                initView(mDetailsBean);
        }

        RxView.clicks(binding.icon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(binding.remark).subscribe(o -> openReceipt(o));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492926;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
