/*
 * Shows the details of one wallet stream row passed in the Intent, either a withdrawal from the
 * usable balance or a freeze record. initData reads the "data" and "type" extras set by
 * WalletDetailFragment. When a row is present, initView casts it to the row class that matches the
 * type, maps its status code to a text and an icon, and fills the views. The back button only
 * finishes the activity.
 */
package com.velnovio.transport.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.utils.BankCardUtils;
import com.velnovio.transport.utils.MoneyUtils;

import unnamed.ActivityWithdrawDetailsBinding;
import unnamed.TimeFormatUtils;

/**
 * 提现详情集合了可用余额的提现和冻结款的提现
 */
public class WithdrawDetailsActivity extends BaseActivity<ActivityWithdrawDetailsBinding, BaseViewModel> {
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            AcctBalanceAndStreamBean.BaseRowsBean data = (AcctBalanceAndStreamBean.BaseRowsBean) intent.getSerializableExtra("data");
            String type = intent.getStringExtra("type");
            // Without a row, the views keep their layout content and only the back button is
            // wired.
            if (data != null) {
                initView(data, type);
            }
        }
        initOnclick();
    }

    private void initOnclick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView(AcctBalanceAndStreamBean.BaseRowsBean data, String type) {
        String amount = "";
        String userName = "";
        String bankCardNo = "";
        String bankName = "";
        String tradeNum = "";
        String dateTime = "";
        String desc = "";
        String updateTime = "";
        // Starts as the success icon, which freeze statuses 1 and 3 keep; status codes not listed
        // set it to 0.
        int rid = R.drawable.icon_withdraw_success;
        String statusText = "";
        int status = 1;
        // Any type other than USABLE, null included, takes the freeze branch, so the row must be
        // of the class matching the type or the cast throws ClassCastException.
        if (WalletDetailFragment.USABLE.equals(type)) {
            AcctBalanceAndStreamBean.AcctStreamBean.RowsBean rowsBean = (AcctBalanceAndStreamBean.AcctStreamBean.RowsBean) data;
            amount = String.valueOf(rowsBean.getTranAmtCent());
            userName = rowsBean.getInUserName();
            bankCardNo = rowsBean.getInBankNo();
            bankName = rowsBean.getInBankName();
            tradeNum = rowsBean.getFrontSeqNo();
            dateTime = rowsBean.getTranTime();
            //提现状态:0成功, 1失败, 4处理中
            status = rowsBean.getTranStatus();
            desc = rowsBean.getRemark();
            updateTime = rowsBean.getUpdateTime();
            if (status == 0) {
                statusText = "提现成功";
                rid = R.drawable.icon_withdraw_success;
            } else if (status == 4) {
                statusText = "处理中";
                rid = R.drawable.icon_withdrawing;
            } else if (status == 1) {
                statusText = "提现失败";
                // The remark line is made visible only for failure statuses; otherwise it keeps
                // its layout visibility.
                binding.tvRemark.setVisibility(View.VISIBLE);
                rid = R.drawable.icon_withdraw_fail;
            } else {
                rid = 0;
            }
        } else {
            AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean rowsBean = (AcctBalanceAndStreamBean.FreezeStreamBean.RowsBean) data;
            amount = String.valueOf(rowsBean.getFundAmtCent());
            userName = rowsBean.getUserName();
            bankCardNo = rowsBean.getBankCardNo();
            bankName = rowsBean.getBankName();
            tradeNum = rowsBean.getFrontSeqNo();
            dateTime = rowsBean.getCreateTime();
            // The freeze status comes as a string and is parsed here; a value that is not a number
            // throws NumberFormatException.
            status = Integer.parseInt(rowsBean.getStatus());
            desc = rowsBean.getRemark();
            updateTime = rowsBean.getUpdateTime();
            //1冻结, 2冻结失败, 3解冻, 4解冻失败
            if (status == 1) {
                statusText = "冻结";
            } else if (status == 2) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                rid = R.drawable.icon_withdraw_fail;
                statusText = "冻结失败";
            } else if (status == 3) {
                statusText = "解冻";
            } else if (status == 4) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                rid = R.drawable.icon_withdraw_fail;
                statusText = "解冻失败";
            } else {
                rid = 0;
            }
        }
        // Both row kinds give the amount in cents, shown as negative yuan, e.g. 12345 gives "-"
        // followed by 123.45 formatted.
        binding.tvAmount.setText("-" + MoneyUtils.formatDouble(Double.parseDouble(amount) / 100));
        binding.tvUserName.setText(userName);
        binding.tvBankCardNo.setText(BankCardUtils.formattingBankCardNum(bankCardNo));
        binding.tvBankName.setText(bankName);
        binding.tvSerialNo.setText(tradeNum);
        // Times arrive as numeric strings and are parsed as long timestamps before conversion.
        binding.tvTranTime.setText(TimeFormatUtils.convertToTime(Long.parseLong(dateTime)));
        binding.tvRemark.setText(desc);
        binding.ivStatus.setImageResource(rid);
        binding.tvStatus.setText(statusText);
        // For a usable withdrawal that is still processing (status 4), this text is replaced just
        // below by an expected arrival time computed from the transaction time with
        // getFutureTime(..., 2).
        binding.tvUpdateTime.setText(TimeFormatUtils.convertToTime(Long.parseLong(updateTime)));
        //提现状态:0成功, 1失败, 4处理中
        if (WalletDetailFragment.USABLE.equals(type) && status == 4) {
            //加一个到账时间
            binding.tvUpdateTime.setText("预计到账时间：" + TimeFormatUtils.getFutureTime(Long.parseLong(dateTime), 2));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_details;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
