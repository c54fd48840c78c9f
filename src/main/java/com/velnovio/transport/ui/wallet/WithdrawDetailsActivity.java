/*
 * Shows the details of one withdrawal or freeze record that arrives through the launching Intent.
 * initData reads the serialized row under "data" and the "type" string. When a row is present,
 * initView casts it to the withdrawal-stream or freeze-stream row type and maps its numeric status
 * to a label, an icon and the remark's visibility. It then writes the amount, card, bank, serial
 * number and times into the binding. The back icon's click handler is wired whether or not a row
 * was supplied.
 */
package com.velnovio.transport.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.utils.BankCardUtils;
import com.velnovio.transport.utils.FormatValidateUtils;

import unnamed.DetailInfoBinding;
import unnamed.TimeUtils;
import unnamed.TimeFormatUtils;

/**
 * 提现详情
 */
public class WithdrawDetailsActivity extends BaseActivity<DetailInfoBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_details;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    private void initView(AcctBalanceAndStreamBean.BaseRowsBean data,String type) {
        double formatAmount = 0d;
        String userName = "";
        String bankCardNo = "";
        String bankName = "";
        String frontSeqNo = "";
        String staTime = "";
        String updateTime = "";
        String state = "";
        int image = 0;
        // Only the exact string "usable" selects the withdrawal branch; any other value, including
        // a null type, is handled as a freeze record.
        boolean flag = "usable".equals(type);
        int status = 0;
        String remark = "";
        // 可用
        if (flag) {
            // The cast relies on the sender pairing the type string with the matching row class; a
            // mismatch throws ClassCastException here.
            AcctBalanceAndStreamBean.AcctStreamBean.RowsBean rowsBean = (AcctBalanceAndStreamBean.AcctStreamBean.RowsBean) data;
            formatAmount = (double) rowsBean.getTranAmtCent();
            userName = rowsBean.getInUserName();
            bankCardNo = rowsBean.getInBankNo();
            bankName = rowsBean.getInBankName();
            frontSeqNo = rowsBean.getFrontSeqNo();
            staTime = rowsBean.getTranTime();
            status = rowsBean.getTranStatus();
            remark = rowsBean.getRemark();
            updateTime = rowsBean.getUpdateTime();
            // Withdrawal codes: 0 succeeded, 4 processing, 1 failed, and only a failure reveals
            // the remark. Any other code leaves the label empty and the image resource 0.
            if (status == 0) {
                state = "提现成功";
                image = R.drawable.icon_unfrozen;
            } else if (status == 4) {
                state = "处理中";
                image = R.drawable.icon_treatment;
            } else if (status == 1) {
                state = "提现失败";
                image = R.drawable.icon_frozen;
                binding.tvRemark.setVisibility(View.VISIBLE);
            }
        // 冻结
        } else {
            AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean rowsBean = (AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean) data;
            formatAmount = (double) rowsBean.getFundAmtCent();
            userName = rowsBean.getUserName();
            bankCardNo = rowsBean.getBankCardNo();
            bankName = rowsBean.getBankName();
            frontSeqNo = rowsBean.getFrontSeqNo();
            staTime = rowsBean.getCreateTime();
            // The freeze status arrives as a string, so a non-numeric value throws
            // NumberFormatException before any field is filled.
            status = Integer.parseInt(rowsBean.getStatus());
            remark = rowsBean.getRemark();
            updateTime = rowsBean.getUpdateTime();
            // Freeze codes: 1 frozen, 2 freeze failed, 3 unfrozen, 4 unfreeze failed. Only the two
            // failure codes reveal the remark; unlisted codes leave the label empty.
            if (status == 1) {
                state = "冻结";
                image = R.drawable.icon_unfrozen;
            } else if (status == 2) {
                state = "冻结失败";
                image = R.drawable.icon_frozen;
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else if (status == 3) {
                state = "解冻";
                image = R.drawable.icon_unfrozen;
            } else if (status == 4) {
                state = "解冻失败";
                binding.tvRemark.setVisibility(View.VISIBLE);
                image = R.drawable.icon_frozen;
            }
        }

        // Amounts are held in cents and divided as a double, so 12345 becomes 123.45 before
        // formatting, and the result is always prefixed with a minus sign.
        binding.tvAmount.setText("-"+ FormatValidateUtils.formatDouble(formatAmount / 100));
        binding.tvUserName.setText(userName);
        binding.tvBankCardNo.setText(BankCardUtils.formattingBankCardNum(bankCardNo));
        binding.tvBankName.setText(bankName);
        binding.tvSerialNo.setText(frontSeqNo);
        // Both times are parsed as long values before conversion, so an empty or non-numeric
        // string throws here.
        binding.tvCreateTime.setText(TimeUtils.convertToTime(Long.parseLong(staTime)));
        binding.tvRemark.setText(remark);
        binding.ivStatus.setImageResource(image);
        binding.tvStatus.setText(state);
        binding.tvUpdateTime.setText(TimeUtils.convertToTime(Long.parseLong(updateTime)));

        // For a withdrawal still processing (code 4), this overwrites the update time set just
        // above. It shows an expected-arrival label computed from the start time with an offset of
        // 2.
        if ("usable".equals(type) && status== 4) {
            binding.tvUpdateTime.setText("预计到账时间："+TimeFormatUtils.getFutureTime(Long.parseLong(staTime), 2));

        }

    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing or not of this type, no fields are filled and the layout
            // keeps its defaults.
            AcctBalanceAndStreamBean.BaseRowsBean baseRowsBean = (AcctBalanceAndStreamBean.BaseRowsBean) intent.getSerializableExtra("data");
            String type = intent.getStringExtra("type");
            if(baseRowsBean!=null) {
                initView(baseRowsBean, type);
            }
        }
        initOnclick();
    }


    private void initOnclick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
