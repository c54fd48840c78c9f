/*
 * Runs a withdrawal from the wallet to a bank card. initData installs the money input filter,
 * reads the withdrawable amount from the Intent, requests the bank card list and wires the clicks.
 * The first card returned is selected by default, and the bottom dialog lets the user pick another
 * or open AddBankCardActivity. Typing compares the amount with the withdrawable amount. The
 * withdraw button validates the amount, sends it in cents with the selected card number, and on
 * success swaps the form for the success layout. mBankCardDatas, mBankNum and
 * mBalanceWithdrawableCent hold the state these steps share.
 */
package com.velnovio.transport.ui.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.entity.body.WithdrawDepositBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.viewmodel.mine.WithdrawalViewModel;
import com.velnovio.transport.widget.AllInputWatcher;
import com.velnovio.transport.widget.MoneyInputFilter;

import java.util.List;

import unnamed.ActivityWithdrawalBinding;
import unnamed.BankCardListAdapter;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 提现Activity
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithdrawalViewModel> {
    /**
     * Created on the first show and reused; its list and adapter are rebuilt on every show.
     */
    private Dialog mBankCardListDialog;
    /**
     * Cards from the first page of the card search. While the dialog is open, the list ends with
     * one extra blank row that serves as the add-card entry.
     */
    private List<SearchBankCardBean.RowsBean> mBankCardDatas;
    public static final int MAX_MONEY = 20000;
    /**
     * The withdrawable amount exactly as received in the intent. It is shown followed by 元, parsed
     * as a float to compare with the typed amount, and copied into the field by the withdraw-all
     * button.
     */
    private String mBalanceWithdrawableCent;
    /**
     * Number of the selected card, set by showDefault or by a pick in the dialog; withdrawDeposit
     * refuses to send while it is empty.
     */
    private String mBankNum;

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        InputFilter[] filters = {new MoneyInputFilter()};
        binding.etAmount.setFilters(filters);
        // Must run before initOnClick, since the text watcher added there parses
        // mBalanceWithdrawableCent on every change.
        initIntent();
        getBankCardList();
        initOnClick();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String balanceWithdrawableCent = intent.getStringExtra("balanceWithdrawableCent");
        mBalanceWithdrawableCent = balanceWithdrawableCent;
        binding.tvMaxAmount.setText("最多可提现" + balanceWithdrawableCent + "元");
        // The withdraw button is enabled only while this watcher reports the field as filled.
        binding.etAmount.addTextChangedListener(new AllInputWatcher(1, new AllInputWatcher.AllInputListener() {
            @Override
            public void allInput(boolean isFilled) {
                if (isFilled) {
                    binding.btnWithdraw.setEnabled(true);
                } else {
                    binding.btnWithdraw.setEnabled(false);
                }
            }
        }));
    }

    private void initOnClick() {
        RxView.clicks(binding.layoutSelectBank).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog opens only after the card list has arrived with at least one card.
                if (mBankCardDatas != null && mBankCardDatas.size() > 0) {
                    showBankCardListDialog();
                } else {
                    ToastUtils.showShort("银行卡数据列表异常");
                }

            }
        });

        RxView.clicks(binding.btnWithdraw).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                withdrawDeposit();
            }
        });

        RxView.clicks(binding.tvWithdrawAll).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Setting the text fires the text watchers, so the limit message and the button
                // state update. The cursor then goes to the end, or to 0 when there is no amount.
                binding.etAmount.setText(mBalanceWithdrawableCent);
                binding.etAmount.requestFocus();
                binding.etAmount.setSelection(mBalanceWithdrawableCent == null ? 0 : mBalanceWithdrawableCent.length());
            }
        });

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String text = s.toString();
                    // Empty text leaves the message unchanged. Otherwise a warning shows while the
                    // amount exceeds the limit, and the usual limit text returns once it does not,
                    // e.g. 150 against 100 warns and 80 restores.
                    if (!TextUtils.isEmpty(text)) {
                        Float money = Float.parseFloat(text);
                        Float maxMoney = Float.parseFloat(mBalanceWithdrawableCent);
                        if (money > maxMoney) {
                            binding.tvMaxAmount.setText("输入金额超过可提现金额");
                            return;
                        }
                        binding.tvMaxAmount.setText("最多可提现" + mBalanceWithdrawableCent + "元");

                    }

                }
            }
        });

        RxView.clicks(binding.ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        binding.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ClickUtils.hideKeyboard(binding.etAmount);
                }

            }
        });
    }

    private void withdrawDeposit() {
        WithdrawDepositBody body = new WithdrawDepositBody();
        final String amount = binding.etAmount.getText().toString();
        // The checks run in this order, and each stops with a toast before anything is sent:
        // empty, zero, above the withdrawable amount, no card selected.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        if (Float.parseFloat(amount) == 0) {
            ToastUtils.showShort("金额须大于0");
            return;
        }
        if (Float.parseFloat(amount) > Float.parseFloat(mBalanceWithdrawableCent)) {
            ToastUtils.showShort("提现金额不能超过可提现金额");
            return;
        }
        if (TextUtils.isEmpty(mBankNum)) {
            ToastUtils.showShort("请选择银行卡");
            return;
        }
        // The button stays disabled until the response arrives, so no second request can start
        // meanwhile; onChanged re-enables it whatever the result.
        binding.btnWithdraw.setEnabled(false);
        // Converts yuan to cents, rounding to the nearest cent, e.g. "12.5" gives
        // 1250.
        int cashAmt = Math.round(Float.parseFloat(amount) * 100);
        body.setCashAmt(cashAmt);
        body.setBankCardNo(mBankNum);
        viewModel.withdrawDeposit(body).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> stringBaseResponse) {
                binding.btnWithdraw.setEnabled(true);
                if (stringBaseResponse == null) {
                    ToastUtils.showShort("接口请求异常");
                    return;
                }
                // On success the form is hidden and the success layout shows the typed amount,
                // formatted. Otherwise the server message is shown and the form stays.
                if (stringBaseResponse.isSuccess()) {
                    binding.layoutSuccess.setVisibility(View.VISIBLE);
                    binding.tvSuccessAmount.setText("¥" + MoneyUtils.formatDouble(Double.parseDouble(amount)));
                    binding.layoutWithdraw.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort(stringBaseResponse.getMsg());
                }
            }
        });
    }

    private void getBankCardList() {
        SearchBankCardListBody body = new SearchBankCardListBody();
        // Only the first page of up to 10 cards is requested.
        body.setPage(1).setPageSize(10);
        viewModel.searchBankCardList(body).observe(this, new Observer<BaseResponse<SearchBankCardBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<SearchBankCardBean> searchBankCardBeanBaseResponse) {
                if (searchBankCardBeanBaseResponse == null || searchBankCardBeanBaseResponse.getData() == null) {
                    return;
                }

                SearchBankCardBean searchBankCardBean = searchBankCardBeanBaseResponse.getData();
                if (searchBankCardBean != null) {
                    mBankCardDatas = searchBankCardBean.getRows();
                    // Each arrival of the list selects its first card.
                    showDefault();
                }
            }
        });
    }

    private void showDefault() {
        if (mBankCardDatas == null || mBankCardDatas.isEmpty()) return;
        SearchBankCardBean.RowsBean bankCard = mBankCardDatas.get(0);
        String name = bankCard.getBankName();
        String cardNo = bankCard.getBankCardNo();
        // Shows the bank name and the last four digits, e.g. card number 1234567890123456 gives
        // "(3456)".
        binding.tvBankCard.setText(name + " (" + cardNo.substring(cardNo.length() - 4) + ")");
        mBankNum = cardNo;
    }

    private void showBankCardListDialog() {
        // The dialog itself is built only once; later calls reuse it.
        if (mBankCardListDialog == null) {
            mBankCardListDialog = new Dialog(this, R.style.BottomSheetDialog);
            mBankCardListDialog.setContentView(R.layout.dialog_bankcard_list);
        }

        TextView cancel = mBankCardListDialog.findViewById(R.id.cancel);
        RecyclerView recyclerview = mBankCardListDialog.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Appends the blank footer row. onDismiss removes the last row again, so each show and
        // dismiss add and remove exactly one row and the list returns to the server rows.
        mBankCardDatas.add(new SearchBankCardBean.RowsBean());
        BankCardListAdapter adapter = new BankCardListAdapter(this, mBankCardDatas);
        recyclerview.setAdapter(adapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBankCardListDialog != null) {
                    mBankCardListDialog.dismiss();
                }
            }
        });

        adapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                if (mBankCardDatas == null || mBankCardDatas.isEmpty()) return;

                // The last position is the footer row, which opens AddBankCardActivity; any other
                // position selects that card.
                if (position == mBankCardDatas.size() - 1) {
                    startActivity(AddBankCardActivity.class);
                } else {
                    SearchBankCardBean.RowsBean bankCard = mBankCardDatas.get(position);
                    String name = bankCard.getBankName();
                    String cardNo = bankCard.getBankCardNo();
                    binding.tvBankCard.setText(name + " (" + cardNo.substring(cardNo.length() - 4) + ")");
                    mBankNum = cardNo;
                }

                // Dismissing triggers onDismiss, which drops the footer row.
                mBankCardListDialog.dismiss();
            }

            @Override
            public void clickView(View view, int position) {

            }
        });

        mBankCardListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mBankCardDatas != null && mBankCardDatas.size() > 0) {
                    //removeFooter
                    mBankCardDatas.remove(mBankCardDatas.size() - 1);
                }
            }
        });

        if (mBankCardListDialog != null) {
            // Shows the dialog at the bottom of the screen, at full screen width, with a 0.3 dim
            // behind it.
            Window win = mBankCardListDialog.getWindow();
            if (win != null) {
                win.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画
                win.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                win.setDimAmount(0.3f);
                win.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                win.setAttributes(lp);
            }
        }


        mBankCardListDialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
