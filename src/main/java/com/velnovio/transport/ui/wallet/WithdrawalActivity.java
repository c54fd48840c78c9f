/*
 * Runs the page that withdraws wallet balance to a bank card. initData sets up the amount field,
 * reads the withdrawable balance from the launching intent, loads the card list to preselect the
 * card whose getBindEjzb() is 1, and wires the clicks. Tapping the card field reloads the list
 * into a bottom dialog, and a card whose getBindEjzb() is 0 must pass an SMS code check before it
 * is filled in. The withdraw button checks the card and amount, asks the server whether a payment
 * password exists, collects it in a PaymentCodeDialog and posts the request, then branches on the
 * result code. The card list, selected index and card number are shared fields that every one of
 * these steps reads or writes.
 */
package com.velnovio.transport.ui.wallet;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.adapter.OnItemClickListener;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.entity.body.CheckOldPwdBody;
import com.velnovio.transport.entity.body.CheckSMSCodeBodyV2;
import com.velnovio.transport.entity.body.GetVerificationCodeBodyV2;
import com.velnovio.transport.entity.body.WithdrawDepositBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.WithdrawalViewModel;
import com.velnovio.transport.widget.DecimalInputFilter;
import com.velnovio.transport.widget.PasswordCode;
import com.velnovio.transport.widget.PaymentCodeDialog;
import com.velnovio.transport.widget.RequiredInputWatcher;
import com.velnovio.transport.widget.VerifyWidget;

import java.math.BigDecimal;
import java.util.List;

import unnamed.BankCardAdapter;
import io.reactivex.functions.Consumer;
import unnamed.MessageDialog;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.WithdrawalPageBinding;

/**
 * 提现到银行卡
 */
public class WithdrawalActivity extends BaseActivity<WithdrawalPageBinding, WithdrawalViewModel> {
    /**
     * Full number of the card in use. It is set by showDefault, by the list dialog's confirm
     * button or by a passed SMS check, and it is sent as the withdrawal's card number.
     */
    private String mBankNum;
    /**
     * Cards from the latest list load, replaced on each load. While the list dialog is open, it
     * holds one extra empty entry at the end.
     */
    private List<SearchBankCardBeanV2> mBankCardDatas;
    /**
     * Index into mBankCardDatas of the card in use. getVerificationCode and checkSmsCode read the
     * card id at this index.
     */
    private int mSelectPosition = 0;
    /**
     * Row last tapped in the list dialog. It is copied into mSelectPosition only when the confirm
     * button is pressed.
     */
    private int mSelectPositionTmp = 0;
    /**
     * Withdrawable balance exactly as given by the intent. It is shown with a yuan suffix and
     * parsed as a float for the limit checks.
     */
    private String mBalanceWithdrawableCent;
    /**
     * Card list dialog, created on first show and reused afterwards.
     */
    private Dialog mBankCardListDialog;
    /**
     * Sixty-second SMS countdown, created lazily in showAuthenticationDialog and cancelled in
     * onDestroy.
     */
    private SendCodeCountDownTimer time;
    /**
     * Get-code label of the authentication dialog. It is looked up again on each show so the timer
     * callbacks can write to it.
     */
    private TextView mTvGetCode;
    private Dialog mAuthenticationDialog;
    private TextView mTvAuthenticationDialogHelp;
    /**
     * Payment password dialog, reused across attempts.
     */
    private PaymentCodeDialog mDialog;
    public static final int MAX_MONEY = 20000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化ToolBar
        viewModel.initToolbar();
        // setFilters replaces any filters the amount field already had with this single
        // DecimalInputFilter.
        InputFilter[] filters = {new DecimalInputFilter()};
        binding.etMoney.setFilters(filters);
        // initIntent runs before initOnClick, so the balance is read before the amount watchers
        // that parse it are attached.
        initIntent();
        // true means the loaded list only preselects the default card. No dialog opens, and a null
        // response shows no toast.
        getBankCardList(true);
        initOnClick();
    }

    /**
     * 初始化intent
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // An empty filter array removes every input filter from the card field's text box.
            binding.bankCardWidget.getEtContent().setFilters(new InputFilter[]{});

            // The account holder name comes from the preferences key user_name.
            binding.tvName.setText(SpUtils.getInstance().getString("user_name"));
            //用户当前可提现金额
            mBalanceWithdrawableCent = intent.getStringExtra("balanceWithdrawableCent");
            // For example, a balance extra of "100.50" shows "最多可提现100.50元". A missing extra makes
            // both the text and the later float parses see null.
            binding.tvMaxMoney.setText("最多可提现" + mBalanceWithdrawableCent + "元");
            //监听输入框
            binding.etMoney.addTextChangedListener(new RequiredInputWatcher(1, new RequiredInputWatcher.OnAllInputListener() {
                @Override
                public void allInput(boolean allInput) {
                    // The watcher reports whether the amount field is filled, and the withdraw
                    // button is enabled only while it is.
                    if (allInput) {
                        binding.btnWithdraw.setEnabled(true);
                    } else {
                        binding.btnWithdraw.setEnabled(false);
                    }
                }
            }));

        }
    }

    /**
     * 初始化点击事件
     */
    private void initOnClick() {


        // Each tap on the card field fetches the list again with isShowDefault false, so the
        // dialog always opens on fresh server data.
        RxView.clicks(binding.bankCardWidget.getEtContent()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getBankCardList(false);
            }
        });

        //提现
        RxView.clicks(binding.btnWithdraw).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The && short-circuits, so the amount is checked only after the card widget
                // passes. The password lookup is a network call made only when both checks pass.
                if (binding.bankCardWidget.checkInputSuccess()  && checkWithdrawMoney()) {
                    checkHasPassword();
                }
            }
        });

        //全部提现金额
        RxView.clicks(binding.tvAllWithdraw).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Fills in the whole balance. The cursor then moves to the end of the text, or to
                // position 0 when the balance is null.
                binding.etMoney.setText(mBalanceWithdrawableCent);
                binding.etMoney.requestFocus();
                //设置editText的光标在最后
                binding.etMoney.setSelection(mBalanceWithdrawableCent == null ? 0 : mBalanceWithdrawableCent.length());
            }
        });

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is compared. For example, with a balance of "100", typing
                // "150" turns the hint red with the over-limit text, and "80" restores the grey
                // limit text. Clearing the field leaves whatever message was last shown.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    Float parseInt = Float.parseFloat(s.toString());
                    Float parseInt1 = Float.parseFloat(mBalanceWithdrawableCent);
                    if (parseInt > parseInt1) {
                        binding.tvMaxMoney.setText("输入金额超过可提现金额");
                        binding.tvMaxMoney.setTextColor(Color.parseColor("#F0364A"));
                    } else {
                        binding.tvMaxMoney.setText("最多可提现" + mBalanceWithdrawableCent + "元");
                        binding.tvMaxMoney.setTextColor(Color.parseColor("#9919264B"));
                    }
                }

            }
        });

        RxView.clicks(binding.back).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                WithdrawalActivity.this.finish();
            }
        });

        binding.etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ClickUtils.hideKeyboard(binding.etMoney);
                }
            }
        });
    }

    /**
     * 获取银行卡列表
     */
    private void getBankCardList(final boolean isShowDefault) {
        // Each call observes a new LiveData from the view model. The flag decides whether the
        // result only preselects a card or opens the list dialog.
        viewModel.searchBankCardListNew().observe(this, new Observer<BaseResponse<List<SearchBankCardBeanV2>>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<List<SearchBankCardBeanV2>> response) {
                // A null response counts as a network failure and shows a toast only when the user
                // asked for the list. A response with null data shows the server message.
                if (response != null) {
                    if (response.getData() != null) {
                        List<SearchBankCardBeanV2> data = response.getData();
                        if (data != null) {
                            mBankCardDatas = data;
                            if (isShowDefault) {
                                //赋值默认银行卡
                                showDefault();
                            } else {
                                showBankCardListDialog();
                            }
                        }
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                } else {
                    if (!isShowDefault) {
                        ToastUtils.showShort("网络连接异常，请稍后再试");
                    }
                }
            }
        });
    }

    /**
     * 显示默认银行卡
     */
    private void showDefault() {
        // The loop does not break, so if several cards have the flag set to 1, the last one wins.
        // If none does, the field, mBankNum and mSelectPosition keep their values.
        if (mBankCardDatas != null && mBankCardDatas.size() != 0) {
            for (int i = 0; i < mBankCardDatas.size(); i++) {
                SearchBankCardBeanV2 bankCard = mBankCardDatas.get(i);
                if (bankCard.getBindEjzb() == 1) {
                    String bankName = bankCard.getBankName();
                    String bankNo = bankCard.getBankNo();
                    // Only the last four digits are shown. For example, a bankNo of
                    // "1234567812345678" with a bank name gives "name (5678)". substring needs at
                    // least four characters.
                    binding.bankCardWidget.setText(bankName + " (" + bankNo.substring(bankNo.length() - 4)+")");
                    mSelectPosition = i;
                    mBankNum = bankNo;
                }
            }
        }
    }

    /**
     * 显示银行卡列表
     */
    private void showBankCardListDialog() {
        // The dialog is built once, but its views are looked up and its adapter and listeners are
        // set again on every show.
        if (mBankCardListDialog == null) {
            mBankCardListDialog = new Dialog(WithdrawalActivity.this, R.style.login_dialog);
            mBankCardListDialog.setContentView(R.layout.dialog_bank_card);
        }
        ImageView cancel = mBankCardListDialog.findViewById(R.id.dialog_close);
        RecyclerView bankCardRecyclerView = mBankCardListDialog.findViewById(R.id.bank_card_rlv);
        TextView sure_bank_card = mBankCardListDialog.findViewById(R.id.tv_confirm);

        bankCardRecyclerView.setLayoutManager(new LinearLayoutManager(WithdrawalActivity.this));


        // An empty bean is appended as the last row, which the item click treats as the add-card
        // entry. The dismiss listener removes it again, so each show adds exactly one entry and
        // each dismiss takes one away.
        mBankCardDatas.add(new SearchBankCardBeanV2());
        final BankCardAdapter bankCardAdapter = new BankCardAdapter(WithdrawalActivity.this, true, mBankCardDatas);
        // The adapter starts with the card currently in use highlighted.
        bankCardAdapter.setSelectPosition(mSelectPosition);
        bankCardRecyclerView.setAdapter(bankCardAdapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBankCardListDialog != null) {
                    mBankCardListDialog.dismiss();
                }
            }
        });

        sure_bank_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSelectPosition == -1){
                    ToastUtils.showShort("请选择提现银行卡");
                    return;
                }
                // Guards against an empty list before indexing. If no row was tapped since the
                // activity started, mSelectPositionTmp is still 0, so the first card is taken.
                if (mBankCardDatas == null || mBankCardDatas.isEmpty()) return;
                mSelectPosition = mSelectPositionTmp;
                SearchBankCardBeanV2 bankCardBean = mBankCardDatas.get(mSelectPosition);
                // An unflagged card needs SMS verification first. The list dialog stays open until
                // checkSmsCode succeeds and closes both dialogs. A flagged card is filled in at
                // once.
                if (bankCardBean.getBindEjzb() == 0) {
                    showAuthenticationDialog();
                } else {
                    String bankName = bankCardBean.getBankName();
                    String bankNo = bankCardBean.getBankNo();
                    binding.bankCardWidget.setText(bankName + " (" + bankNo.substring(bankNo.length() - 4)+")");
                    mBankNum = bankNo;
                    mBankCardListDialog.dismiss();
                }
            }
        });

        bankCardAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // The last position is the appended empty entry, so tapping it opens the add-card
                // page and closes the dialog. Any other row only records the tapped index until
                // confirm is pressed.
                if(position == mBankCardDatas.size() - 1){
                    Intent intent = new Intent(WithdrawalActivity.this, AddBankCardActivity.class);
                    boolean hasCard;
                    if(mBankCardDatas != null && mBankCardDatas.size() > 0){
                        hasCard = true;
                    }else{
                        hasCard = false;
                    }
                    intent.putExtra("hasBankCard", hasCard);
                    WithdrawalActivity.this.startActivity(intent);
                    mBankCardListDialog.dismiss();
                }else{
                    mSelectPositionTmp = position;
                }
            }

            @Override
            public void clickView(View view, int position) {

            }
        });

        // Every dismiss path (close icon, confirm, add-card row, or a passed SMS check) ends here.
        // The appended entry is therefore always removed, and mBankCardDatas returns to the
        // server's size.
        mBankCardListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(mBankCardDatas != null && mBankCardDatas.size() > 0){
                    mBankCardDatas.remove(mBankCardDatas.size() - 1);
                }
            }
        });

        // The window is styled as a full-width bottom sheet with no padding, a slide animation and
        // a 0.3 dim behind it.
        if (mBankCardListDialog != null) {
            Window window = mBankCardListDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.bottom_toast_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
        // The dialog is shown only after the sentinel, adapter and listeners are in place.
        mBankCardListDialog.show();
    }

    /**
     * 获取提现验证码
     */
    private void getVerificationCode() {
        // The bind id is the selected card's id parsed as a long, and an empty id is sent as 0. An
        // id that is not numeric makes Long.parseLong throw.
        String id = mBankCardDatas.get(mSelectPosition).getId();
        GetVerificationCodeBodyV2 getVerificationCodeBody = new GetVerificationCodeBodyV2();
        if (TextUtils.isEmpty(id)) {
            getVerificationCodeBody.setBindId(0L);
        } else {
            getVerificationCodeBody.setBindId(Long.parseLong(id));
        }
        // The code goes to the phone number stored under the preferences key user_phone.
        getVerificationCodeBody.setTelephone(SpUtils.getInstance().getString("user_phone"));

        viewModel.getVerificationCode(getVerificationCodeBody).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response != null) {
                    // Both isSuccess() and code 200 are required. On success, the help text
                    // appears and the shared countdown starts, which disables the get-code label
                    // until it finishes.
                    if (response.isSuccess() && response.getCode() == 200) {
                        ToastUtils.showShort("验证码已发送");
                        //显示帮助
                        mTvAuthenticationDialogHelp.setVisibility(View.VISIBLE);
                        // 验证码倒计时
                        time.start();
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                } else {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                }
            }
        });

    }

    /**
     * 验证码倒计时
     */
    class SendCodeCountDownTimer extends CountDownTimer {
        /**
         * In this file it is built with 60000 ms in total and one tick every 1000 ms.
         */
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            mTvGetCode.setClickable(true);
            // When the countdown ends, the label becomes clickable again, reads as a resend
            // prompt, and the help text is hidden.
            mTvGetCode.setText("重新发送");
            mTvAuthenticationDialogHelp.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            mTvGetCode.setClickable(false);
            // Integer division drops the fraction. For example, 59400 ms remaining shows "剩余59秒".
            // Clickable is reset to false on every tick.
            mTvGetCode.setText("剩余"+millisUntilFinished / 1000+"秒");
        }
    }

    /**
     * 验证验证码
     */
    private void checkSmsCode(String smsCode) {
        // Same id rule as getVerificationCode: an empty id becomes 0, otherwise the id is parsed
        // as a long.
        String id = mBankCardDatas.get(mSelectPosition).getId();
        CheckSMSCodeBodyV2 checkSMSCodeBody = new CheckSMSCodeBodyV2();
        checkSMSCodeBody.setSmsCode(smsCode);
        if (TextUtils.isEmpty(id)) {
            checkSMSCodeBody.setBindId(0L);
        } else {
            checkSMSCodeBody.setBindId(Long.parseLong(id));
        }
        viewModel.checkSMSCode(checkSMSCodeBody).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response != null) {
                    if (response.isSuccess() && response.getCode() == 200) {
                        // On success, the card at mSelectPosition is filled in and both dialogs
                        // close. Closing the list dialog also triggers its removal of the appended
                        // entry.
                        SearchBankCardBeanV2 bankCardBean = mBankCardDatas.get(mSelectPosition);
                        String bankName = bankCardBean.getBankName();
                        String bankNo = bankCardBean.getBankNo();
                        binding.bankCardWidget.setText(bankName + " (" + bankNo.substring(bankNo.length() - 4)+ ")");
                        mBankNum = bankNo;
                        if (mBankCardListDialog != null) {
                            mBankCardListDialog.dismiss();
                        }
                        if (mAuthenticationDialog != null) {
                            mAuthenticationDialog.dismiss();
                        }
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                } else {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                }
            }
        });

    }

    /**
     * 显示验证码验证弹框
     */
    private void showAuthenticationDialog() {
        // A single timer is shared across every showing of the dialog.
        if (time == null) {
            time = new SendCodeCountDownTimer(60000,1000);
        }
        // The dialog is built once. Its views are looked up again on each show, and the code field
        // is cleared and set to numeric input, so a reopened dialog starts empty.
        if(mAuthenticationDialog == null) {
            mAuthenticationDialog = new Dialog(WithdrawalActivity.this, R.style.login_dialog);
            mAuthenticationDialog.setContentView(R.layout.dialog_authentication);
        }
        final TextView  confirm = mAuthenticationDialog.findViewById(R.id.tv_confirm);
        TextView phone = mAuthenticationDialog.findViewById(R.id.tv_authentication_phone);
        mTvGetCode = mAuthenticationDialog.findViewById(R.id.tv_authentication_dialog_get_code);
        final VerifyWidget vwCode = mAuthenticationDialog.findViewById(R.id.vw_code);
        vwCode.getEtContent().setInputType(InputType.TYPE_CLASS_NUMBER);
        vwCode.getEtContent().setText("");
        mTvAuthenticationDialogHelp = mAuthenticationDialog.findViewById(R.id.tv_authentication_dialog_help);

        ImageView dialogClose = mAuthenticationDialog.findViewById(R.id.dialog_close);
        DialogUtils.dialogSetting(mAuthenticationDialog);

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuthenticationDialog != null) {
                    mAuthenticationDialog.dismiss();
                }
            }
        });
        // Shows the stored phone number through ClickUtils.formatPhone so the user knows where the
        // code goes.
        phone.setText("手机号："+ClickUtils.formatPhone(SpUtils.getInstance().getString("user_phone")));
        // 发送验证码
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerificationCode();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is sent for checking only when the VerifyWidget reports complete input.
                if (vwCode.checkInputSuccess()) {
                    checkSmsCode(vwCode.getText());
                }
            }
        });

        mAuthenticationDialog.show();
    }

    /**
     * 检测用户是否设置支付密码
     */
    private void checkHasPassword(){
        // A null response gives a network toast. A success with data TRUE opens the password
        // dialog. A success with FALSE or null data opens the set-password prompt. Any failure
        // shows the server message.
        viewModel.checkHasPayPwd().observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> data) {
                if(data == null){
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if(data.isSuccess()){
                    if(Boolean.TRUE.equals(data.getData())){
                        // The amount is re-read from the field, parsed as a double and formatted
                        // by formatDouble for display in the dialog.
                        showPaymentDialog(FormatValidateUtils.formatDouble(Double.parseDouble(binding.etMoney.getText().toString())));
                    }else{
                        showSetPwdDialog();
                    }
                }else{
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    /**
     * 显示输入密码对话框
     */
    private void showPaymentDialog(String money) {
        // The password dialog is reused, so on later shows the old digits are cleared first.
        if (mDialog == null) {
            mDialog = new PaymentCodeDialog(WithdrawalActivity.this);
        } else {
            mDialog.clearPassword();
        }
        // The callback is replaced on every show. A completed password immediately submits the
        // withdrawal with that code.
        mDialog.setOnCallback(new PasswordCode.InputListener() {
            @Override
            public void onSuccess(String code) {
                //输入完成后提交提现
                withdrawDeposit(code);
            }
            @Override
            public void onInput() { }
        });
        mDialog.show();
        mDialog.setMoney(money);
        mDialog.setRemark("提现金额");
    }

    /**
     * 校验原密码
     */
    private void checkOldPassword(String pwd) {
        CheckOldPwdBody checkBody = new CheckOldPwdBody();
        checkBody.setOldPassword(FormatValidateUtils.md5Decode32(pwd));
        viewModel.checkOldPassword(checkBody).observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> response) {
                if(response != null){
                    if(response.isSuccess() && response.getData()){
                        mDialog.dismiss();
                    }else{
                        ToastUtils.showShort(response.getMsg());
                    }
                }else{
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                }
            }
        });
    }

    /**
     * 校验提现金额和接口返回金额
     */
    private boolean checkWithdrawMoney() {
        // Checks run in order: empty, zero, then over the balance. For example, "0.00" parses to 0
        // and is rejected as zero, and "120" with a balance of "100" is rejected as too large.
        String money = binding.etMoney.getText().toString();
        if(TextUtils.isEmpty(money)){
            ToastUtils.showShort("请输入提现金额");
            return false;
        }
        if(Float.parseFloat(money) == 0){
            ToastUtils.showShort("金额须大于0");
            return false;
        }
        if (Float.parseFloat(money) > Float.parseFloat(mBalanceWithdrawableCent)) {
            ToastUtils.showShort("提现金额不能超过可提现金额");
            return false;
        }
        return true;
    }

    /**
     * 提现
     */
    private void withdrawDeposit(String code) {
        String money = binding.etMoney.getText().toString();
        WithdrawDepositBody withdrawDepositBody = new WithdrawDepositBody();
        // The button stays disabled while the request is pending. The observer re-enables it on
        // every response, whichever branch follows.
        binding.btnWithdraw.setEnabled(false);

        // Converts yuan to cents. "12.34" becomes 1234, and "12.3" becomes 1230. intValue drops
        // anything past two decimals, so "1.239" becomes 123.
        withdrawDepositBody.setCashAmt(new BigDecimal(money).movePointRight(2).intValue());
        withdrawDepositBody.setUserType(1);
        // The password is hashed with md5Decode32 before sending, and the card is identified by
        // the full number held in mBankNum.
        withdrawDepositBody.setPayPassword(FormatValidateUtils.md5Decode32(code));
        withdrawDepositBody.setBankCardNo(mBankNum);
        viewModel.withdrawDeposit(withdrawDepositBody).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                //重新开放点击
                binding.btnWithdraw.setEnabled(true);
                // Result codes are handled as follows: 200 with success shows the success screen,
                // 10000001 offers a retry, 10000005 shows the lock notice, anything else shows the
                // server message, and a null response shows a generic error toast.
                if(response != null){
                    if(response.isSuccess() && response.getCode() == 200){
                        // Success swaps the form for the success layout and shows the amount with
                        // a yuan sign.
                        binding.successLayout.setVisibility(View.VISIBLE);
                        binding.tvSuccessMoney.setText("¥" + FormatValidateUtils.formatDouble(Double.parseDouble(money)));
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("预计最快2小时内到账");
                        // The span covers characters 2 to 7 (end exclusive at 8), colouring
                        // "最快2小时内" in orange within the arrival tip.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8B1C")), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvArrivalTip.setText(spannableStringBuilder);
                        binding.withdrawalLayout.setVisibility(View.GONE);
                        binding.back.setFocusable(true);
                        mDialog.dismiss();

                    }else if(response.getCode() == 10000001){
                        // The password dialog is closed before the retry prompt, so the retry path
                        // can show it again freshly cleared.
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        showAgainDialog(response.getMsg());
                    }else if(response.getCode() == 10000005){
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        showLockDialog(response.getMsg());
                    }else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }else{
                    ToastUtils.showShort("接口请求异常");
                }
            }
        });
    }

    /**
     * 显示密码错误重试弹框
     */
    private void showAgainDialog(String content){
        // The left button closes this prompt and opens VerifyPhoneCodeActivity. The right button
        // reopens the password dialog for the same amount.
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setContent(content).setLeftListener("忘记密码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                Intent intent = new Intent(WithdrawalActivity.this,VerifyPhoneCodeActivity.class);
                startActivity(intent);
            }
        }).setRightListener("重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPaymentDialog clears the previously entered digits, so the retry starts with
                // an empty password.
                showPaymentDialog(FormatValidateUtils.formatDouble(Double.parseDouble(binding.etMoney.getText().toString())));
                messageDialog.dismiss();
            }
        });
    }

    /**
     * 显示账户锁定提示弹框
     */
    private void showLockDialog(String content){
        // Only one button is shown, and it just closes the notice.
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setContent(content).setLeftButtonVisibility(false).setRightListener("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
    }

    /**
     * 显示设置密码对话框
     */
    private void showSetPwdDialog() {
        // The cancel button only closes the prompt. The set button opens the password setup page
        // with input type 2, then closes the prompt.
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setDialogTitle("尚未设置支付密码").setContent("为了您的资金安全，缴纳保证金之前需设置支付密码")
                .setLeftListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                    }
                }).setRightListener("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPaymentPasswordActivity(2);
                messageDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown stops tick callbacks from writing to dialog views after the
        // activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 启动设置支付密码页面
     */
    private void startPaymentPasswordActivity(int type) {
        // The inputType extra tells the password page which mode to open in.
        Intent intent = new Intent(this, InputPaymentPasswordActivity.class);
        intent.putExtra("inputType", type);
        startActivity(intent);
    }
}
